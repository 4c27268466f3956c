/*
 * Shows one album's media in a picker grid. onAttach reads the settings that newInstance packed
 * into the arguments and configures a MediaGridAdapter with them. It also wires the host activity
 * in as the adapter's picker and click listener when the host implements those interfaces. onStart
 * subscribes to paged items from MediaViewModel and submits them to the adapter, and it pops the
 * screen when the list is empty; onStop clears that subscription. The host pushes selection
 * changes in through onItemSelected, onItemDeselected and clear, and these are applied to the
 * adapter.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.adapter.MediaGridAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.media.viewmodel.MediaViewModel;

import java.util.ArrayList;

/**
 * Selectable lets the host pop this screen; SelectionListener lets the host push selection changes
 * into the adapter.
 */
public class PickerChildFragment extends StorageAccessFragment implements Selectable,
        SelectionListener {
    private Album album;
    private int mediaType;
    private MediaGridAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Holds the paging subscription made in onStart; it is cleared rather than disposed in onStop,
     * so the next onStart can add a new one.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Both checks use equals, so an item that is not equal is treated as removed and reinserted
     * rather than changed.
     */
    private androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem> diffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areContentsTheSame(MediaItem mediaItem, MediaItem t1) {
            return mediaItem.equals(t1);
        }

        @Override
        public boolean areItemsTheSame(MediaItem mediaItem, MediaItem t1) {
            return mediaItem.equals(t1);
        }
    };

    /**
     * Packs the picker settings into the fragment arguments, which are read back in onAttach and
     * kept by the framework across recreation.
     */
    public static PickerChildFragment newInstance(Album album, int mediaType, int maxPicked,
                                                  int countPicked, ArrayList<MediaItem> pickedList,
                                                  boolean enable4KVideo) {
        PickerChildFragment fragment = new PickerChildFragment();
        Bundle args = new Bundle();
        args.putParcelable("args-album", album);
        args.putInt("key-media-type", mediaType);
        args.putInt("key-max-picked", maxPicked);
        args.putInt("key_select_count", countPicked);
        args.putParcelableArrayList("key_select_list", pickedList);
        args.putBoolean("key-video-4k", enable4KVideo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof ListenerHost) {
            ((ListenerHost) hostActivity).attachListener(this);
        }
        // These defaults apply only when there are no arguments; with arguments, a missing
        // max-picked key reads as 0, not 9.
        int maxPicked = 9;
        int pickedCount = 0;
        ArrayList<MediaItem> pickedList = null;
        boolean enable4KVideo = true;
        Bundle args = getArguments();
        if (args != null) {
            album = args.getParcelable("args-album");
            mediaType = args.getInt("key-media-type", 0b0);
            pickedCount = args.getInt("key_select_count", 0);
            pickedList = args.getParcelableArrayList("key_select_list");
            maxPicked = args.getInt("key-max-picked");
            enable4KVideo = args.getBoolean("key-video-4k", true);
        }
        // The adapter gets the running count, the preselected list, the maximum, and the 4K flag
        // as its video-size-limit setting.
        adapter = new MediaGridAdapter(context, diffCallback);
        adapter.setSelectedCount(pickedCount);
        adapter.setPreselectedItems(pickedList);
        adapter.setMaxSelection(maxPicked);
        adapter.setVideoSizeLimited(enable4KVideo);

        // The host activity receives picker and item-check callbacks only if it implements those
        // interfaces.
        if (hostActivity instanceof PickerCallback) {
            adapter.setListener((PickerCallback) hostActivity);
        }
        if (hostActivity instanceof ItemCheckListener) {
            adapter.setClickListener((ItemCheckListener) hostActivity);
        }
    }

    @Override
    public boolean isSelectable() {
        // Returns true in every case, after asking the fragment manager, when there is one, to pop
        // this screen.
        androidx.fragment.app.FragmentManager manager = getFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.cgallery_fragment_grid_picker_children, container, false);
    }

    @Override
    public void onDetach() {
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof ListenerHost) {
            ((ListenerHost) hostActivity).detachListener(this);
        }
        super.onDetach();
    }

    @Override
    public void onItemSelected(MediaItem item) {
        if (adapter != null) {
            // The null check covers calls that arrive before onAttach has built the adapter.
            adapter.select(item);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops delivery of paged lists while the fragment is not started.
        disposables.clear();
    }

    @Override
    public void clear() {
        if (adapter != null) {
            adapter.clearSelection();
        }
    }

    @Override
    public void onItemDeselected(MediaItem item) {
        if (adapter != null) {
            adapter.deselect(item);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no album, nothing is loaded and the grid stays empty.
        if (album != null) {
            MediaViewModel pickerViewModel = ViewModelProviders.of(this).get(MediaViewModel.class);
            // The subscription is added to disposables, which onStop clears.
            disposables.add(pickerViewModel.loadPagedItems(mediaType, album)
                    .subscribe(new io.reactivex.functions.Consumer<androidx.paging.PagedList<MediaItem>>() {
                        @Override
                        public void accept(androidx.paging.PagedList<MediaItem> mediaItems) {
                            // A null or empty page list closes the screen instead of showing an
                            // empty grid.
                            if (mediaItems != null && mediaItems.size() > 0) {
                                if (adapter != null) {
                                    adapter.submitList(mediaItems);
                                }
                            } else {
                                // Nothing left in this album: leave the screen
                                androidx.fragment.app.FragmentManager manager = getFragmentManager();
                                if (manager != null) {
                                    // Exceptions from popBackStack are printed instead of reaching
                                    // the subscription.
                                    try {
                                        manager.popBackStack();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }, new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Load errors are only printed, and the grid keeps whatever list it
                            // had.
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(ResourceIds.cgallery_album_children_recyclerView);

        // Change animations are turned off, so rebinding an item, for example after a selection
        // toggle, skips the default crossfade.
        androidx.recyclerview.widget.SimpleItemAnimator defaultAnimator = (androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator();
        if (defaultAnimator != null) {
            defaultAnimator.setSupportsChangeAnimations(false);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // The span count of 4 is overwritten by the adapter's column count; the adapter must
        // already exist from onAttach.
        layoutManager.setSpanCount(adapter.getColumnCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

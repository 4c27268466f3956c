/*
 * Shows media of one type as a paged grid in which the user picks items, up to a limit.
 * newInstance packs the type, limit, current count, preselected items and video size flag into
 * arguments. onAttach reads them back, builds the MediaGridAdapter and wires its listeners.
 * onViewCreated then attaches the adapter to the list and feeds it pages from MediaViewModel. The
 * adapter and mediaType are set in onAttach and read later in onViewCreated and the selection
 * callbacks, so the code depends on that lifecycle order.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.paging.PagedList;

import app.gallery.lib.core.R;
import app.gallery.adapter.MediaGridAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.MediaItem;
import app.media.viewmodel.MediaViewModel;

import com.fenvaro.lib.cgallery.widget.MyGridLayoutManager;

import java.util.ArrayList;

/**
 * Paged media grid whose items can be picked.
 */
public class SortMediaFragment extends Fragment implements SelectionListener {

    private MediaGridAdapter adapter;
    private int mediaType;

    private DiffUtil.ItemCallback<MediaItem> diffCallback = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * All five values are always written, so onAttach reads back these stored values rather than
     * its own fallbacks.
     */
    public static SortMediaFragment newInstance(int mediaType, int maxNumber, int selectedCount, ArrayList<MediaItem> preselectedItems, boolean isVideoSizeLimited) {
        SortMediaFragment fragment = new SortMediaFragment();
        Bundle args = new Bundle();
        args.putInt("media-type", mediaType);
        args.putInt("key_select_count", selectedCount);
        args.putInt("key-max-picked", maxNumber);
        args.putParcelableArrayList("key_select_list", preselectedItems);
        args.putBoolean("key-video-4k", isVideoSizeLimited);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A new adapter is built on each attach, so its selection state lasts only as long as that
        // attachment.
        adapter = new MediaGridAdapter(context, diffCallback);
        Fragment parentFragment = getParentFragment();
        FragmentActivity activity = getActivity();
        // A parent fragment that implements PickerCallback takes priority over the activity, while
        // item check clicks go only to the activity.
        if (parentFragment instanceof PickerCallback) {
            adapter.setListener((PickerCallback) parentFragment);
        } else if (activity instanceof PickerCallback) {
            adapter.setListener((PickerCallback) activity);

        }
        if (activity instanceof ItemCheckListener) {
            adapter.setClickListener((ItemCheckListener) activity);
        }

        // These fallbacks apply only when there are no arguments at all: with a bundle present, a
        // missing max key reads as 0 and a missing video flag as false, not 9 and true.
        int selectedCount = 0;
        int selectedCountMax = 9;
        ArrayList<MediaItem> preselectedItems = null;
        boolean isVideoSizeLimited = true;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mediaType = bundle.getInt("media-type", 0);
            selectedCount = bundle.getInt("key_select_count", 0);
            preselectedItems = bundle.getParcelableArrayList("key_select_list");
            selectedCountMax = bundle.getInt("key-max-picked");
            isVideoSizeLimited = bundle.getBoolean("key-video-4k");
        }
        adapter.setSelectedCount(selectedCount);
        adapter.setPreselectedItems(preselectedItems);
        adapter.setMaxSelection(selectedCountMax);

        adapter.setVideoSizeLimited(isVideoSizeLimited);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cgallery_fragment_sort_media, container, false);
    }

    @Override
    public void onItemSelected(MediaItem item) {
        adapter.deselect(item);
    }

    @Override
    public void clear() {
        // The adapter is null until the first attach, so clearing before then does nothing.
        if (adapter != null) {
            adapter.clearSelection();
        }

    }

    @Override
    public void onItemDeselected(MediaItem item) {
        adapter.select(item);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.cgallery_sort_recycler_view);

        // Change animations are turned off, so updates to an item's picked state redraw in place
        // without a cross-fade.
        DefaultItemAnimator animator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        if (animator != null) {
            animator.setSupportsChangeAnimations(false);
        }

        // The 4 columns are only a starting value; the adapter's column count replaces it.
        GridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 4);

        layoutManager.setSpanCount(adapter.getColumnCount());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        MediaViewModel viewModel = ViewModelProviders.of(this).get(MediaViewModel.class);


        // Pages are loaded for the media type read in onAttach, and each new PagedList replaces
        // the adapter's current list.
        viewModel.observePagedByCount(0, mediaType).observe(getViewLifecycleOwner(), new Observer<PagedList<MediaItem>>() {
            @Override
            public void onChanged(PagedList<MediaItem> pagedList) {
                adapter.submitList(pagedList);
            }
        });
    }
}

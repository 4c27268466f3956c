/*
 * Shows a vertically scrolling grid of albums for one media type, fed by a paged list that
 * MediaViewModel exposes through LiveData. The media type comes from the fragment arguments. The
 * adapter is built in onAttach and forwards item clicks to the parent fragment or, failing that,
 * the activity, whichever implements PickerCallback. The first visible grid position is written to
 * the saved state and scrolled back to once the observed list is delivered again after recreation.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.DiffUtil;

import androidx.paging.PagedList;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.adapter.AlbumAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.Album;
import app.media.viewmodel.MediaViewModel;

public class AlbumFragment extends Fragment {

    /**
     * Read from the "media-type" argument and passed as the key to observeMediaList; it stays 0
     * when no arguments are set.
     */
    private int mediaType = 0;

    /**
     * Saved first-visible position to return to. -1 equals RecyclerView.NO_POSITION, which the
     * observer treats as nothing to restore, so it does not scroll and restorePending stays set.
     */
    private int restoredPosition = -1;
    private boolean restorePending = false;

    private AlbumAdapter adapter;
    private GridLayoutManager layoutManager;

    /**
     * Both checks use Album.equals, so an album counts as the same item only when it is also equal
     * in content, and any change is diffed as a removal plus an insertion.
     */
    private DiffUtil.ItemCallback<Album> diffCallback = new DiffUtil.ItemCallback<Album>() {
        @Override
        public boolean areContentsTheSame(Album oldItem, Album newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Album oldItem, Album newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Stores the media type in the arguments, where it is kept across recreation and read back in
     * onCreate.
     */
    public static AlbumFragment newInstance(int mediaType) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putInt("media-type", mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The adapter is created here rather than in onCreate because onCreate already calls
        // adapter.setInfoMode; every attach builds a fresh adapter.
        adapter = new AlbumAdapter(context, diffCallback, 1);
        // The parent fragment is preferred. The activity is tried only when there is no parent or
        // it does not implement PickerCallback, and attaching fails with ClassCastException when
        // neither does.
        Object listener = getParentFragment();
        if (!(listener instanceof PickerCallback)) {
            listener = getActivity();
            if (!(listener instanceof PickerCallback)) {
                throw new ClassCastException("Host Fragment|Activity must impl OnMediaClickListener.");
            }
        }
        adapter.setClickListener((PickerCallback) listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key also yields 0; setInfoMode is called only when arguments exist.
            mediaType = args.getInt("media-type", 0);
            adapter.setInfoMode(mediaType);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.cgallery_fragment_album, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // layoutManager is assigned only in onViewCreated, so state saved before a view exists
        // stores nothing, and the restore then reads the Bundle default of 0.
        if (layoutManager != null) {
            outState.putInt("firstVisibleItem", layoutManager.findFirstVisibleItemPosition());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(ResourceIds.cgallery_album_recycler_view);

        // The span count of 2 given here is replaced at once by the adapter's own count.
        layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanCount(adapter.getSpanCount());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        ((androidx.recyclerview.widget.SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        // The observer is bound to the view lifecycle, so it is removed when the view is destroyed
        // and a new one is added on the next onViewCreated.
        ViewModelProviders.of(this).get(MediaViewModel.class)
                .observeMediaList(mediaType, false)
                .observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<androidx.paging.PagedList<Album>>() {
                    @Override
                    public void onChanged(androidx.paging.PagedList<Album> albums) {
                        adapter.submitList(albums);
                        // The flag is cleared before scrolling, so the jump happens at most once
                        // per restore and later list updates keep the user's position. Example: a
                        // saved position of 12 puts item 12 at the top with offset 0.
                        if (restorePending && restoredPosition != RecyclerView.NO_POSITION) {
                            restorePending = false;
                            layoutManager.scrollToPositionWithOffset(restoredPosition, 0);
                        }
                    }
                });

        // These fields are set after the observer is registered. That order works because LiveData
        // delivers to an observer only once its owner is started, which is after onViewCreated
        // returns.
        if (savedInstanceState != null) {
            restorePending = true;
            restoredPosition = savedInstanceState.getInt("firstVisibleItem");
        }
    }
}

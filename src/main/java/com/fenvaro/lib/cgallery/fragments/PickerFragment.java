/*
 * Lists albums in a grid for the album-pick screen. The adapter is built in onAttach, and album
 * clicks go to the host activity when that activity implements PickerCallback. The album list is
 * subscribed in onStart, filtered by the media type argument, and the subscription is cleared in
 * onStop. The toolbar's back button finishes the whole activity.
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
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.gallery.media.core.R;
import app.gallery.adapter.AlbumAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.media.viewmodel.MediaViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class PickerFragment extends Fragment {

    private final CompositeDisposable disposables = new CompositeDisposable();
    private MaterialToolbar toolbar;
    private RecyclerView recyclerView;
    private AlbumAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Albums count as the same entry when their cover items share an id, while content changes
        // are judged by equals.
        adapter = new AlbumAdapter(context, new DiffUtil.ItemCallback<Album>() {
            @Override
            public boolean areItemsTheSame(@NonNull Album oldItem, @NonNull Album newItem) {
                MediaItem oldCoverItem = oldItem.getItem();
                MediaItem newCoverItem = newItem.getItem();
                return oldCoverItem.getId() == newCoverItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Album oldItem, @NonNull Album newItem) {
                return oldItem.equals(newItem);
            }
        }, 1);
        FragmentActivity activity = getActivity();
        // A host that is not a PickerCallback gets no click listener, so taps do nothing.
        if (activity instanceof PickerCallback) {
            adapter.setClickListener((PickerCallback) activity);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout's root layout parameters are not applied.
        return inflater.inflate(R.layout.cgallery_fragment_picker, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onStart() {
        super.onStart();
        MediaViewModel mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel.class);

        // Without arguments or the key, the media type is 0, and the adapter's info mode is set
        // from it before loading.
        int mediaType = 0;
        if (getArguments() != null) {
            mediaType = getArguments().getInt("key-media-type", 0);
        }
        adapter.setInfoMode(mediaType);
        disposables.add(mediaViewModel.loadMediaList(mediaType, false).subscribe(new Consumer<PagedList<Album>>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull PagedList<Album> albums) throws Exception {
                adapter.submitList(albums);
            }
        }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing here stops list submits while stopped and lets onStart add a fresh
        // subscription.
        disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.cgallery_picker_album_toolbar);
        recyclerView = view.findViewById(R.id.cgallery_picker_album_recyclerView);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole activity instead of popping this fragment.
                getActivity().finish();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        // The adapter's span count replaces the starting value of 2.
        layoutManager.setSpanCount(adapter.getSpanCount());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

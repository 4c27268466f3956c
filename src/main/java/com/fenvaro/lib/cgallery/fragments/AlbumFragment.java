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

    private int mediaType = 0;

    private int restoredPosition = -1;
    private boolean restorePending = false;

    private AlbumAdapter adapter;
    private GridLayoutManager layoutManager;

    private h_2.d_2<Album> diffCallback = new h_2.d_2<Album>() {
        @Override
        public boolean areContentsTheSame(Album oldItem, Album newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Album oldItem, Album newItem) {
            return oldItem.equals(newItem);
        }
    };

    public static AlbumFragment newInstance(int mediaType) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putInt("media-type", mediaType);
        fragment.V2(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        adapter = new AlbumAdapter(context, diffCallback, 1);
        Object listener = a1();
        if (!(listener instanceof PickerCallback)) {
            listener = G0();
            if (!(listener instanceof PickerCallback)) {
                throw new ClassCastException("Host Fragment|Activity must impl OnMediaClickListener.");
            }
        }
        adapter.setClickListener((PickerCallback) listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = M0();
        if (args != null) {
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
        outState.putInt("firstVisibleItem", layoutManager.b2());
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

        layoutManager = new GridLayoutManager(O0(), 2);
        layoutManager.h3(adapter.getSpanCount());
        layoutManager.F2(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        ((g_2) recyclerView.getItemAnimator()).R(false);
        recyclerView.setAdapter(adapter);

        c0.a(this)
                .a(MediaViewModel.class)
                .getAlbumList(mediaType, false)
                .g(n1(), new s<f_2<Album>>() {
                    @Override
                    public void a(f_2<Album> albums) {
                        adapter.submitList(albums);
                        if (restorePending && restoredPosition != RecyclerView.NO_POSITION) {
                            restorePending = false;
                            layoutManager.E2(restoredPosition, 0);
                        }
                    }
                });

        if (savedInstanceState != null) {
            restorePending = true;
            restoredPosition = savedInstanceState.getInt("firstVisibleItem");
        }
    }
}

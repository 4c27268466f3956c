/*
 * Shows the stickers of one group, named in the arguments, as a five-column grid fed by
 * StickerViewModel. newInstance puts the group name in the arguments, onCreate reads it and
 * creates the Glide request manager, and onViewCreated wires the adapter and observes that group's
 * stickers. On each update the cell width is set to one fifth of the list's current width before
 * the data is handed over. The host activity gets adapter callbacks only when it implements
 * StickerPackCallback.
 */
package app.sticker.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.photos.download.model.entity.Sticker;
import app.sticker.LayoutIds;
import app.resources.strings.ViewIds;
import app.sticker.adapter.StickerDetailAdapter;
import app.sticker.listener.StickerPackCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fenvaro.lib.photos.download.data.StickerViewModel;

import java.util.List;

public class StickerShowFragment extends Fragment {

    private String groupName;
    private RequestManager requestManager;

    public static StickerShowFragment newInstance(String groupName) {
        StickerShowFragment fragment = new StickerShowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupName", groupName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            groupName = args.getString("groupName");
        }
        // Created in onCreate so the adapter built in onViewCreated gets a manager tied to this
        // fragment's lifecycle.
        requestManager = Glide.with(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.sticker_fragment_show_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(ViewIds.sticker_show_list);
        Context context = getContext();
        // Without a context no layout manager is set, and a RecyclerView without one lays out no
        // items.
        if (context != null)
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        StickerDetailAdapter adapter = new StickerDetailAdapter(context, requestManager, false);
        recyclerView.setAdapter(adapter);
        Activity activity = getActivity();
        if (activity != null) {
            if (activity instanceof StickerPackCallback)
                adapter.setCallback((StickerPackCallback) activity);
            // create() builds a new view model instance each time the view is created.
            StickerViewModel imageViewModel = ViewModelProvider.AndroidViewModelFactory
                    .getInstance(activity.getApplication()).create(StickerViewModel.class);
            imageViewModel.observeStickersByGroup(groupName).observe(getViewLifecycleOwner(), new Observer<List<Sticker>>() {
                @Override
                public void onChanged(List<Sticker> videoItems) {
                    if (videoItems != null) {
                        // The width is read when data arrives and divided with integer division.
                        // For example, 1083 px gives 216 px cells, and a list that has not been
                        // laid out yet reports 0.
                        int width = recyclerView.getWidth();
                        adapter.setItemWidth(width / 5);
                        adapter.setData(videoItems);
                    }
                }
            });
        }
    }

}

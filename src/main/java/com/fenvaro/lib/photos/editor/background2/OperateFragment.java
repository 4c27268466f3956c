/*
 * Shows a horizontal list of eight operation buttons and forwards each tap, by its position in the
 * list, to the slider controller that the hosting activity provides. onCreate builds the item list
 * from two parallel arrays of title and icon ids. onViewCreated binds that list to an
 * OperateAdapter and registers this fragment as its click listener. Taps do nothing when the
 * activity is not an EditorHost or returns no slider controller. The last two positions read the
 * controller's maximum or minimum value and may show a toast when that value reaches a zoom limit.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.adapter.OperateAdapter;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.SliderController;
import com.fenvaro.photos.imageprocs.OperateItem;

import java.util.ArrayList;
import java.util.List;

public class OperateFragment extends Fragment implements OperateAdapter.OnOperateClickListener {
    private EditorHost callback;
    private OperateAdapter operateAdapter;
    private RecyclerView operateListView;
    /**
     * Holds the value read by the last tap on position 6 or 7, and starts at zero.
     */
    private float currentZoom = 0f;

    private List<OperateItem> operateItems = new ArrayList<>();
    /**
     * Paired by index with operateIconIds, and each array holds eight ids. buildItems reads the
     * icon array with the same index, so it must be at least as long as this one.
     */
    private int[] operateTitleIds = new int[]{
            EditorStringIds.editor_operate_replace,
            EditorStringIds.editor_operate_swap,
            EditorStringIds.editor_operate_flip_horizontal,
            EditorStringIds.editor_operate_flip_vertical,
            EditorStringIds.editor_operate_rorate_smooth,
            EditorStringIds.editor_operate_rorate_inverse,
            EditorStringIds.editor_operate_zoom,
            EditorStringIds.editor_operate_zoom_out
    };
    private int[] operateIconIds = new int[]{
            EditorDrawableIds.ic_single_replace,
            EditorDrawableIds.ic_single_swap,
            EditorDrawableIds.ic_single_flip,
            EditorDrawableIds.ic_single_up,
            EditorDrawableIds.ic_single_rotate_2,
            EditorDrawableIds.ic_single_rotate,
            EditorDrawableIds.ic_single_zoom_in,
            EditorDrawableIds.ic_single_zoom_out
    };

    /**
     * Creates one OperateItem per title, in array order, so this order is the position order that
     * onOperateClick dispatches on. Only indices 6 and 7, the two zoom entries, are flagged as
     * sliders.
     */
    private void buildItems() {
        for (int i = 0; i < operateTitleIds.length; i++) {
            OperateItem item = new OperateItem();
            item.setTitleId(operateTitleIds[i]);
            item.setIconId(operateIconIds[i]);
            if (i == 6 || i == 7) {
                item.setSlider(true);
            } else {
                item.setSlider(false);
            }
            operateItems.add(item);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Without an EditorHost activity, callback stays null and every tap returns at once in
        // onOperateClick.
        if (activity instanceof EditorHost) {
            callback = (EditorHost) activity;
        }
        // Runs before onViewCreated, so the adapter created there receives the filled list.
        buildItems();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(EditorLayout.editor_fragment_operating, container, false);
        return view;
    }

    /**
     * Only the ends of the range produce a toast. A value of 3 or more shows the zoom-in limit
     * message, 0.5 or less shows the zoom-out limit, and a value such as 1.5 shows nothing.
     */
    private void showZoomLimit(float zoom) {
        if (zoom >= 3) {
            Toast.makeText(getActivity(), EditorStringIds.editor_operate_zoom_in_max, Toast.LENGTH_SHORT).show();
        } else if (zoom <= 0.5) {
            Toast.makeText(getActivity(), EditorStringIds.editor_operate_zoom_out_min, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOperateClick(View view, int position) {
        if (callback == null) {
            return;
        }
        SliderController sliderController = callback.getSliderController();
        if (sliderController == null) {
            return;
        }

        // Positions follow the order of operateTitleIds. Each of positions 0 to 5 makes a single
        // call on the controller, and any position outside 0 to 7 does nothing.
        if (position == 0) {
            sliderController.notifyChanged();
        } else if (position == 1) {
            sliderController.hide();
        } else if (position == 2) {
            sliderController.onDragStart();
        } else if (position == 3) {
            sliderController.onDragEnd();
        } else if (position == 4) {
            sliderController.reset();
        } else if (position == 5){
            sliderController.show();
        } else if (position == 6) {
            // Takes the controller's maximum as the new zoom, so a maximum of 3 leads to the
            // zoom-in limit toast.
            currentZoom = sliderController.getMaxValue();
            showZoomLimit(currentZoom);
        } else if (position == 7) {
            // Takes the controller's minimum, so a minimum of 0.5 leads to the zoom-out limit
            // toast.
            currentZoom = sliderController.getMinValue();
            showZoomLimit(currentZoom);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        operateListView = view.findViewById(EditorResourceIds.editor_operate_listView);
        // The adapter receives the list built in onCreate.
        operateAdapter = new OperateAdapter(getActivity(), operateItems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        operateListView.setLayoutManager(layoutManager);
        operateListView.setAdapter(operateAdapter);
        operateAdapter.setOnOperateClickListener(this);
    }
}

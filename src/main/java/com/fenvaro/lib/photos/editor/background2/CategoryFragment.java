/*
 * Shows a horizontal strip of editor tool entries and routes each tap to the matching
 * CategoryListener callback. The host's selection mode decides which entries appear and in what
 * order. onCreate builds the entry list and takes the listener from the host's tool controller.
 * onViewCreated hands that same list to the inner adapter, whose view holders bind the rows and
 * handle clicks. The shared selectedIndex records which panel-style entry (layout, ratio or
 * border) is open, so a tap on a different entry first re-sends the open entry's callback before
 * the highlight moves or is cleared.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.listener.CategoryListener;
import com.fenvaro.lib.photos.editor.listener.EditorHost;

import java.util.ArrayList;
import java.util.List;

public final class CategoryFragment extends Fragment {
    /**
     * Immutable strip entry. id picks the callback in onClick and the highlight rule in bind, and
     * titleRes and iconRes are resource ids bound into the row. The constructor takes the title
     * before the icon, which is the reverse of the field order.
     */
    private final class CategoryItem {
        private final int id;
        private final int iconRes;
        private final int titleRes;

        public CategoryItem(int id, int titleRes, int iconRes) {
            this.id = id;
            this.iconRes = iconRes;
            this.titleRes = titleRes;
        }
    }


    /**
     * Stays null when the activity is not an EditorHost. In that case the list stays empty, and
     * clicks do nothing because listener stays null too.
     */
    private EditorHost editorActivity;
    private CategoryAdapter adapter;
    private RecyclerView categoryList;
    private List<CategoryItem> categories;
    private CategoryListener listener;
    /**
     * Adapter position of the open layout, ratio or border entry, or -1 when none is open. Only
     * those three ids ever store a position here.
     */
    private int selectedIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            this.editorActivity = (EditorHost) activity;
            // onClick tolerates a null listener, so a controller that returns null only disables
            // the taps.
            this.listener = this.editorActivity.getToolController();
        }

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        int itemWidth = metrics.widthPixels / 5;

        categories = new ArrayList<>();
        // Every entry is created up front, and the mode checks below decide which ones are added
        // and where. The ids are not contiguous (background is 19, and curves, filter and white
        // balance are 16 to 18), and each must match a case in onClick.
        CategoryItem layout = new CategoryItem(1, EditorStringIds.layout_text, EditorDrawable.editor_ic_layouts);
        CategoryItem ratio = new CategoryItem(2, EditorStringIds.ratio_text, EditorDrawable.editor_ic_aspect_ratio);
        CategoryItem border = new CategoryItem(3, EditorStringIds.borders, EditorDrawable.editor_ic_border);
        CategoryItem background = new CategoryItem(19, EditorStringIds.editor_background, EditorDrawable.editor_ic_background);
        CategoryItem sticker = new CategoryItem(5, EditorStringIds.fenvaro_stickers, EditorDrawableIds.ic_sticker);
        CategoryItem crop = new CategoryItem(6, EditorStringIds.fenvaro_crop, EditorDrawableIds.ic_clip);
        CategoryItem draw = new CategoryItem(7, EditorStringIds.imageDraw, EditorDrawableIds.ic_brush);
        CategoryItem text = new CategoryItem(8, EditorStringIds.fenvaro_text, EditorDrawableIds.ic_text);
        CategoryItem adjust = new CategoryItem(9, EditorStringIds.fenvaro_adjust, EditorDrawableIds.ic_tune);
        CategoryItem curve = new CategoryItem(16, EditorStringIds.curvesRGB, EditorDrawableIds.ic_curve);
        CategoryItem filter = new CategoryItem(17, EditorStringIds.fenvaro_filters, EditorDrawableIds.ic_filter);
        CategoryItem wb = new CategoryItem(18, EditorStringIds.editor_wb, EditorDrawableIds.ic_wb);
        // Collage mode gives layout, border, background, adjust, filter, ratio, sticker, draw,
        // text (9 rows). Single mode gives adjust, filter, curves, white balance, crop, sticker,
        // draw, text (8 rows). Any other mode gives only adjust, filter, sticker, draw, text.
        if (editorActivity != null) {
            if (editorActivity.getSelectionMode() == EditorHost.SelectionMode.Collage) {
                categories.add(layout);
                categories.add(border);
                categories.add(background);
            }
            categories.add(adjust);
            categories.add(filter);
            if (editorActivity.getSelectionMode() == EditorHost.SelectionMode.Single) {
                categories.add(curve);
                categories.add(wb);
                categories.add(crop);
            }
            if (editorActivity.getSelectionMode() == EditorHost.SelectionMode.Collage) {
                categories.add(ratio);
            }
            categories.add(sticker);
            categories.add(draw);
            categories.add(text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(EditorLayout.editor_fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        categoryList = view.findViewById(EditorResourceIds.editor_categoryRecyclerView);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(RecyclerView.HORIZONTAL);
        categoryList.setLayoutManager(lm);
        // The adapter holds the categories list itself, so the positions used in onClick index the
        // same list that the rows were bound from.
        adapter = new CategoryAdapter(getContext(), categories);
        categoryList.setAdapter(adapter);
    }

    /**
     * Non-static inner holder, so it reads the fragment's categories, listener, selectedIndex and
     * adapter directly. Each row is registered as its own click listener.
     */
    private class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView titleView;
        private ImageView iconView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(EditorResourceIds.editor_categoryItemText);
            iconView = itemView.findViewById(EditorResourceIds.editor_categoryItemIcon);
            itemView.setOnClickListener(this);
        }

        private void bind(CategoryItem item) {
            titleView.setText(item.titleRes);
            iconView.setImageResource(item.iconRes);
            int position = getAdapterPosition();
            // The row's selected state follows selectedIndex. The text colour is then chosen below
            // from the same comparison.
            itemView.setSelected(selectedIndex == position);
            // layout, ratio and border stay highlighted while their panel is open
            if (selectedIndex == position && (item.id == 1 || item.id == 3 || item.id == 2)) {
                titleView.setTextColor(getResources().getColor(ColorRes.editor_colorDefaultText));
            } else {
                titleView.setTextColor(getResources().getColor(ColorRes.editor_colorCategoryText));
            }
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned when the row no longer maps to an adapter position, and the
            // tap is dropped in that case.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                if (listener == null)
                    return;
                CategoryItem category = categories.get(position);
                // Each listed id calls exactly one callback. An id with no case calls nothing but
                // still runs through the selection logic below.
                switch (category.id) {
                    case 1:
                        listener.onLayoutClicked();
                        break;
                    case 2:
                        listener.onRatioClicked();
                        break;
                    case 3:
                        listener.onBorderClicked();
                        break;
                    case 4:
                        listener.onExtraToolClicked();
                        break;
                    case 5:
                        listener.onStickerClicked();
                        break;
                    case 6:
                        listener.onCropClicked();
                        break;
                    case 7:
                        listener.onDrawClicked();
                        break;
                    case 8:
                        listener.onTextClicked();
                        break;
                    case 9:
                        listener.onAdjustClicked();
                        break;
                    case 16:
                        listener.onCurvesClicked();
                        break;
                    case 17:
                        listener.onFilterClicked();
                        break;
                    case 18:
                        listener.onWhiteBalanceClicked();
                        break;
                    case 19:
                        listener.onBackgroundClicked();
                        break;
                }
                // show is true only for the three panel-style entries that keep a highlight.
                boolean show = category.id == 2 || category.id == 3 || category.id == 1;
                // Example: in Collage mode, tapping layout at position 0 with nothing open fires
                // onLayoutClicked, sets selectedIndex to 0 and redraws row 0 highlighted.
                if (show && selectedIndex == -1) {
                    selectedIndex = position;
                    if (adapter == null)
                        return;
                    adapter.notifyItemChanged(position);
                } else {
                    // A non-panel tap with nothing open stops here, after its callback.
                    if (selectedIndex == -1)
                        return;
                    // Example: with border open at position 1, tapping ratio at position 5 fires
                    // onRatioClicked, then onBorderClicked, clears row 1 and highlights row 5.
                    // Tapping layout again while it is open fires only its own callback and clears
                    // the highlight.
                    CategoryItem selected = categories.get(selectedIndex);
                    // close the panel that is still open before switching
                    if (category.id != selected.id) {
                        if (selected.id == 2) {
                            listener.onRatioClicked();
                        } else if (selected.id == 3) {
                            listener.onBorderClicked();
                        } else if (selected.id == 1) {
                            listener.onLayoutClicked();
                        }
                    }
                    // The old position is kept before clearing so that its row can be redrawn
                    // without the highlight.
                    int last = selectedIndex;
                    selectedIndex = -1;
                    if (adapter != null) {
                        adapter.notifyItemChanged(last);
                    }
                    // Stop when the open panel was tapped again, which toggles it shut, or when
                    // the tapped entry is not a panel entry.
                    if (category.id == selected.id || !show)
                        return;
                    selectedIndex = position;
                    if (adapter == null)
                        return;
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * Binds rows from the list passed in, which is the fragment's categories object itself, not a
     * copy.
     */
    private class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
        private final LayoutInflater inflater;
        private final List<CategoryItem> items;

        public CategoryAdapter(Context context, List<CategoryItem> items) {
            this.inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            CategoryItem item = items.get(position);
            // Any exception from bind, such as a missing resource, is logged, and the row may be
            // left partly bound.
            try {
                holder.bind(item);
            } catch (Exception e) {
                Log.e("CategoryMainFragment", "resources not found");
            }
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(EditorLayout.editor_category_item, parent, false);
            CategoryViewHolder holder = new CategoryViewHolder(view);
            return holder;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Does nothing before onViewCreated has created the adapter. It calls no listener callback, so
     * it only drops the highlight and leaves any open panel to the caller. notifyDataSetChanged
     * rebinds on a later layout pass, by which time selectedIndex is already -1.
     */
    public void resetSelection() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            selectedIndex = -1;
        }
    }
}

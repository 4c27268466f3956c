/*
 * Lists filters as equal-width rows, each showing a title, an icon and a progress value, and
 * highlights the row tapped last. A tap sets currentIndex, rebinds every row so the highlight
 * moves, and reports the tapped filter to the listener. A row's value comes from the pairs given
 * to setFilterPairs, matched by filter class, or from the filter's default parameter when no pair
 * matches.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.widget.ProgressView;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imagefilters.parameter.IntFilterParameter;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

    /**
     * Held as given, not copied. A null list shows no rows because getItemCount then returns 0.
     */
    private List<ImageFilter.Item> filters;
    private OnFilterSelectedListener listener;
    private LayoutInflater inflater;
    /**
     * Position of the highlighted row. It starts at the first row and is replaced on each tap.
     */
    private int currentIndex = 0;
    private int itemWidth;
    private int selectedPosition;
    private Context context;
    /**
     * Per-class values set through setFilterPairs. bind searches this list for a row's filter
     * class before it falls back to the filter's default.
     */
    private List<androidx.core.util.Pair<Class<? extends ImageFilter>, ? extends FilterPreset>> filterPairs = new ArrayList<>();

    public FilterAdapter(Context context, List<ImageFilter.Item> filters) {
        this.context = context;
        this.filters = filters;
        inflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // One fifth of the screen width in pixels, so five rows fill the width; a 1080-pixel-wide
        // screen gives 1080 / 5 = 216.
        itemWidth = outMetrics.widthPixels / 5;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_tune_item, parent, false);
        // Overrides the width from the layout file so every row gets the same itemWidth.
        view.getLayoutParams().width = itemWidth;
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        holder.bind(filters.get(position), position);
    }

    @Override
    public int getItemCount() {
        return filters != null ? filters.size() : 0;
    }

    public void onFilterClicked(int position) {
        // Without a listener, a tap only moves the highlight.
        ImageFilter.Item filter = filters.get(position);
        if (listener != null) {
            listener.onFilterSelected(filter);
        }
    }

    public void setListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView textView;
        private ProgressView progressView;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(EditorResourceIds.editor_categoryItemText);
            progressView = itemView.findViewById(EditorResourceIds.editor_categoryItemIcon);
            itemView.setOnClickListener(this);
        }

        /**
         * Colors the title and marks the progress view by comparing position with currentIndex,
         * then fills in the icon, range and value.
         */
        private void bind(ImageFilter.Item filter, int position) {
            textView.setText(filter.getTitle());
            if (position == currentIndex) {
                progressView.setSelect(true);
                textView.setTextColor(context.getResources().getColor(ColorRes.editor_colorDefaultText));
            } else {
                progressView.setSelect(false);
                textView.setTextColor(context.getResources().getColor(ColorRes.editor_colorCategoryText));
            }
            progressView.setResource(filter.getIcon());
            Class<? extends ImageFilter> filterClass = filter.getFilterClass();
            FilterPreset params = null;
            // use the stored parameters of this filter class, if any
            for (int i = 0; i < filterPairs.size(); i++) {
                androidx.core.util.Pair pair = filterPairs.get(i);
                // Classes are compared by identity. If a class appears twice, the first pair wins.
                if (pair.first == filterClass) {
                    params = (FilterPreset) pair.second;
                    break;
                }
            }
            if (params == null) {
                params = filter.getDefaultParameter();
            }
            // HUE rows get a maximum of 180; every other type gets 100.
            if ("HUE".equals(filter.getType())) {
                progressView.setMaxValue(180);
            } else {
                progressView.setMaxValue(100);
            }
            // Every filter listed here must supply a IntFilterParameter, or this cast throws
            // ClassCastException.
            progressView.setProgressValue(((IntFilterParameter) params).getValue());
        }

        @Override
        public void onClick(View v) {
            int index = getAdapterPosition();
            // Set before the position check, so a tap that yields NO_POSITION (-1) leaves no row
            // highlighted.
            currentIndex = index;
            if (index != RecyclerView.NO_POSITION) {
                onFilterClicked(index);
            }
            // Rebinds all rows so the old highlight is cleared as the new one is drawn.
            FilterAdapter.this.notifyDataSetChanged();
            selectedPosition = index;
        }
    }

    public interface OnFilterSelectedListener {

        void onFilterSelected(ImageFilter.Item filter);

    }

    public void setFilterPairs(List<androidx.core.util.Pair<Class<? extends ImageFilter>, ? extends FilterPreset>> filterParams) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list have no effect. Only the highlighted row is refreshed now; other rows pick up new
        // values when they are next bound.
        filterPairs.clear();
        filterPairs.addAll(filterParams);
        notifyItemChanged(currentIndex);
    }

}

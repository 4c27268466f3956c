/*
 * Lists effect categories from a LayoutSettings list, one cell per item at a fifth of the display
 * width, and frames the selected cell with a select or unselect border drawable. Each row takes
 * its icon, label and background color from the item's getSpacing, getRowCount and getColumnCount
 * values, all of which are used as resource ids. A tap moves the selection and notifies the
 * OnFxCategorySelectedListener. Unlike the other paths, a tap reports even when the tapped cell
 * was already selected, while setSelectedPosition never calls the listener.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.layout.LayoutSettings;

import java.util.List;

public class FxCategoryAdapter extends RecyclerView.Adapter<FxCategoryAdapter.FxCategoryViewHolder> {

    private List<LayoutSettings> categories;
    /**
     * Starts at 0 so the first category is framed; getSelectedPosition exposes it to callers.
     */
    private int selectedPosition = 0;
    private int previousPosition;
    private OnFxCategorySelectedListener listener;
    private Context context;
    private LayoutInflater inflater;

    private int itemWidth;

    public FxCategoryAdapter(Context context, List<LayoutSettings> categories) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // One fifth of the display width; for example, 1080 px gives 216 px, which bind applies to
        // the icon.
        this.itemWidth = metrics.widthPixels / 5;
        this.categories = categories;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(FxCategoryViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public FxCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_adapter_category_fx, parent, false);
        FxCategoryViewHolder holder = new FxCategoryViewHolder(view);
        return holder;
    }

    public void setOnFxCategorySelectedListener(OnFxCategorySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds the old and new rows without calling the listener, and makes no range check.
     */
    public void setSelectedPosition(int position) {
        previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(previousPosition);
    }

    @Override
    public int getItemCount() {
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    public class FxCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private TextView nameView;
        private View backgroundView;
        private RelativeLayout itemLayout;

        public FxCategoryViewHolder(View itemView) {
            super(itemView);
            this.iconView = itemView.findViewById(EditorResourceIds.iv_fx_icon);
            this.nameView = itemView.findViewById(EditorResourceIds.tv_fx_name);
            this.backgroundView = itemView.findViewById(EditorResourceIds.tv_bg);
            this.itemLayout = itemView.findViewById(EditorResourceIds.rl_fx);
            itemView.setOnClickListener(this);
        }

        public void bind() {
            int position = getAdapterPosition();
            if (position != -1) {
                ViewGroup.LayoutParams params = iconView.getLayoutParams();
                params.width = itemWidth;
                iconView.setLayoutParams(params);
                // setImageResource and setText(int) treat these values as resource ids, so they
                // must name a drawable and a string respectively.
                iconView.setImageResource(categories.get(position).getSpacing());
                nameView.setText(categories.get(position).getRowCount());
                // getColumnCount holds a color resource id, not a color value, and it is resolved
                // here through the context's resources.
                backgroundView.setBackgroundColor(context.getResources().getColor(categories.get(position).getColumnCount()));
                // The border drawable is the only selection marker in this row and is set on every
                // bind, so recycled views are reset.
                itemLayout.setBackgroundResource(position == selectedPosition ? EditorDrawable.editor_border_select : EditorDrawable.editor_border_unselect);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1) {
                previousPosition = selectedPosition;
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(previousPosition);
                }
                // This sits outside the change test, so tapping the selected category again still
                // reports it.
                if (listener != null) {
                    listener.onFxCategorySelected(position);
                }
            }
        }
    }


    /**
     * Receives the tapped position, including repeat taps on the current selection.
     */
    public interface OnFxCategorySelectedListener {
        void onFxCategorySelected(int position);
    }

}

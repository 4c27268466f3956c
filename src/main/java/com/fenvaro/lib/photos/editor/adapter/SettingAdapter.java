/*
 * Lists settings from a SettingItem list as text cells a quarter of the display width wide, with a
 * highlighted shape behind the selected cell. Binding happens directly in onBindViewHolder from
 * the position argument. A tap on a different cell moves the selection, rebinds both cells and
 * reports the index to an OnSettingSelectedListener.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.layout.SettingItem;

import java.util.List;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingViewHolder> {

    private List<SettingItem> settings;
    /**
     * Starts at 0 so the first setting is highlighted before any tap.
     */
    private int selectedPosition = 0;
    private OnSettingSelectedListener listener;
    private LayoutInflater inflater;

    private int previousPosition;
    private int itemWidth;

    public SettingAdapter(Context context, List<SettingItem> settings) {
        this.inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // For example, 1080 px wide gives 270 px, applied once per holder in its constructor.
        this.itemWidth = metrics.widthPixels / 4;
        this.settings = settings;
    }

    @Override
    public void onBindViewHolder(SettingViewHolder holder, int position) {
        // Uses the position argument rather than getAdapterPosition, so there is no -1 case to
        // skip here.
        holder.nameView.setText(settings.get(position).getText());
        // Selected rows get editor_setting_shape and all others the default shape, so a recycled
        // view is always reset.
        holder.nameView.setBackgroundResource(position == selectedPosition ? EditorDrawable.editor_setting_shape : EditorDrawable.editor_setting_default_shape);
    }

    @Override
    public SettingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_adapter_setting, parent, false);
        SettingViewHolder holder = new SettingViewHolder(view);
        return holder;
    }

    public void setOnSettingSelectedListener(OnSettingSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Gives previousPosition the same value and rebinds every row; the listener is not called.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        this.previousPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (settings != null) {
            return settings.size();
        }
        return 0;
    }

    public class SettingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatTextView nameView;

        public SettingViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(EditorResourceIds.editor_adapter_setting_name);
            itemView.setOnClickListener(this);
            ViewGroup.LayoutParams params = nameView.getLayoutParams();
            params.width = itemWidth;
            nameView.setLayoutParams(params);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1) {
                // A repeat tap on the selected cell stops after this assignment.
                previousPosition = selectedPosition;
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(previousPosition);
                    if (listener != null) {
                        listener.onSettingSelected(position);
                    }
                }
            }
        }
    }

    /**
     * Receives the tapped index only when it differs from the previous selection.
     */
    public interface OnSettingSelectedListener {
        void onSettingSelected(int position);
    }
}

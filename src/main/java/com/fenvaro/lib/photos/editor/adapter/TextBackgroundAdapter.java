/*
 * Shows a list of text background choices, each a drawable resource id, and marks one as selected.
 * selectedIndex is the shared state. setSelectedIndex stores it and rebinds every row, and bind
 * sets each image's selected state from it, so the drawable can show a selected look. A tap on a
 * row's container selects that row and then tells OnTextBackgroundSelectedListener.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;

import java.util.ArrayList;
import java.util.List;

public class TextBackgroundAdapter extends RecyclerView.Adapter<TextBackgroundAdapter.TextBackgroundViewHolder> {
    /**
     * Each Integer is a drawable resource id passed to setBackgroundResource.
     */
    private List<Integer> backgrounds = new ArrayList<>();
    private LayoutInflater inflater;
    private OnTextBackgroundSelectedListener listener;
    /**
     * -1 means no background is selected.
     */
    private int selectedIndex = -1;
    private int itemWidth;

    public TextBackgroundAdapter(Context context, List<Integer> data) {
        this.inflater = LayoutInflater.from(context);
        if (data != null) {
            backgrounds.clear();
            backgrounds.addAll(data);
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Each item's width is the screen width divided by 5.3, so a little over five items fit
        // across. Example: 1080 pixels gives 1080 / 5.3 ≈ 203.8, truncated to 203.
        float density = 5.3f;
        itemWidth = (int) (metrics.widthPixels / density);
    }

    @Override
    public void onBindViewHolder(TextBackgroundViewHolder holder, int position) {
        Integer background = backgrounds.get(position);
        holder.image.setBackgroundResource(background);
        // setSelected drives the view's selected state, which a state-list drawable can use. Every
        // row is set either way, because holders are reused.
        holder.image.setSelected(position == selectedIndex);
    }

    @Override
    public TextBackgroundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(EditorLayout.editor_adapter_text_background, parent, false);
        return new TextBackgroundViewHolder(itemView);
    }

    /**
     * Any index is stored without a range check, including -1, and notifyDataSetChanged() is called each time.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setOnTextBackgroundSelectedListener(OnTextBackgroundSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return backgrounds != null ? backgrounds.size() : 0;
    }

    public interface OnTextBackgroundSelectedListener {
        void onTextBackgroundSelected(int index);
    }

    public class TextBackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatImageView image;
        private LinearLayout container;

        public TextBackgroundViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(EditorResourceIds.iv_text_background);
            container = itemView.findViewById(EditorResourceIds.ll_text_background);
            // The container has layout params because inflate was given the parent; itemWidth
            // replaces the width from the layout file.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.width = itemWidth;
            container.setLayoutParams(layoutParams);
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Without a listener, a tap changes nothing, not even the selection.
            if (listener != null) {
                // The selection is stored and every row rebound before the listener runs, so the
                // new index is already applied when the listener is called.
                setSelectedIndex(position);
                listener.onTextBackgroundSelected(position);
            }
        }
    }
}

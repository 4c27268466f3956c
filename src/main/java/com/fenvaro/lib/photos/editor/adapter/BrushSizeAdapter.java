/*
 * Lists brush shapes from a supplied ShapeItem list in cells one sixth of the display width wide,
 * and tracks one selected index. There are two display modes: mode 0 shows each item's icon
 * resource, and any other mode shows its size resource. setMode switches the images and restores
 * the selection remembered for that mode. A tap updates both the live selection and the current
 * mode's remembered slot, then tells the OnBrushSizeChangeListener the new index. setClickable can
 * freeze taps while the list keeps drawing.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.background2.BrushFragment;

import java.util.List;

public class BrushSizeAdapter extends RecyclerView.Adapter<BrushSizeAdapter.BrushSizeViewHolder> {

    private List<BrushFragment.ShapeItem> sizes;
    private OnBrushSizeChangeListener listener;
    private LayoutInflater inflater;
    private int selectedPosition = 0;

    private int previousPosition;
    /**
     * Remembered selections: mode 0 starts at index 0, and all other modes share one slot that
     * also starts at index 0, the brush's starting shape.
     */
    private int normalModePosition = 0;
    private int otherModePosition = 0;
    /**
     * A value of 0 selects icon images and normalModePosition; any other value selects size images
     * and otherModePosition.
     */
    private int mode;

    private int itemWidth;

    /**
     * When this is false, taps are ignored entirely, with no selection change and no listener
     * call.
     */
    private boolean clickable = true;

    public BrushSizeAdapter(Context context, List<BrushFragment.ShapeItem> sizes) {
        this.inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Each cell is one sixth of the display width; for example, a 1080 px wide display gives
        // 180 px, which bind applies to the image.
        this.itemWidth = metrics.widthPixels / 6;

        mode = 0;
        this.sizes = sizes;
    }

    /**
     * Uses notifyDataSetChanged because every row's image changes with the mode, not only the
     * selected rows.
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Each mode remembers its own selection
        selectedPosition = mode == 0 ? normalModePosition : otherModePosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BrushSizeViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public BrushSizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_adapter_brush_item, parent, false);
        BrushSizeViewHolder holder = new BrushSizeViewHolder(view);
        return holder;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnBrushSizeChangeListener(OnBrushSizeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the live selection without touching either remembered slot, so the next setMode call
     * restores that slot and drops this index; the listener is not called.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.previousPosition = this.selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (this.sizes != null) {
            return this.sizes.size();
        }
        return 0;
    }

    public class BrushSizeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView sizeImage;

        public BrushSizeViewHolder(View itemView) {
            super(itemView);

            this.sizeImage = itemView.findViewById(EditorResourceIds.editor_adapter_brush_img);
            itemView.setOnClickListener(this);
        }

        public void bind() {
            int position = getAdapterPosition();
            if (position != -1) {
                ViewGroup.LayoutParams params = sizeImage.getLayoutParams();
                params.width = itemWidth;
                sizeImage.setLayoutParams(params);
                BrushFragment.ShapeItem size = sizes.get(position);
                if (mode == 0) {
                    sizeImage.setImageResource(size.getIconRes());
                } else {
                    sizeImage.setImageResource(size.getSizeRes());
                }
                sizeImage.setSelected(position == selectedPosition);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1 && clickable) {
                // Recorded before the equality test; a repeat tap returns without rebinding or
                // notifying.
                previousPosition = selectedPosition;
                if (selectedPosition != position) {
                    selectedPosition = position;
                    // Stores the choice in the active mode's slot so setMode can return to it. For
                    // example, picking 3 in mode 0, switching to mode 1 (slot still 0) and back to
                    // mode 0 shows 3 selected again.
                    if (mode == 0) {
                        normalModePosition = selectedPosition;
                    } else {
                        otherModePosition = selectedPosition;
                    }

                    notifyItemChanged(selectedPosition);
                    if (previousPosition >= 0) {
                        notifyItemChanged(previousPosition);
                    }
                    if (listener != null) {
                        listener.onBrushSizeChanged(position);
                    }
                }
            }
        }
    }

    /**
     * Receives the tapped index into the list passed to the constructor, only when it differs from
     * the previous selection.
     */
    public interface OnBrushSizeChangeListener {
        void onBrushSizeChanged(int position);
    }
}

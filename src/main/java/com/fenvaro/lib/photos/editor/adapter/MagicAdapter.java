/*
 * Lists magic brushes from a DrawableHolder list. Each cell is a fifth of the display width wide
 * and draws the item's getState image, with an optional badge chosen by the item's getLevel. The
 * one selected index gets a select-shape background. Taps change the selection and report the new
 * index to an OnMagicSelectedListener, unless setClickable(false) has frozen the list.
 * setSelectedPosition sets the index from outside and rebinds every row.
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

import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.layout.DrawableHolder;

import java.util.List;

public class MagicAdapter extends RecyclerView.Adapter<MagicAdapter.MagicViewHolder> {

    private List<DrawableHolder> items;
    private int selectedPosition = 0;
    private int previousPosition;
    private OnMagicSelectedListener listener;
    private LayoutInflater inflater;

    /**
     * When this is false, taps do nothing, though bind still draws the current selection.
     */
    private boolean clickable = true;

    private int itemWidth;

    public MagicAdapter(Context context, List<DrawableHolder> items) {
        this.inflater = LayoutInflater.from(context);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // For example, a 1080 px wide display gives 216 px per image, applied once per holder in
        // its constructor.
        this.itemWidth = metrics.widthPixels / 5;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(MagicViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public MagicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_adapter_brush_magic_item, parent, false);
        MagicViewHolder holder = new MagicViewHolder(view);
        return holder;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setOnMagicSelectedListener(OnMagicSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Gives previousPosition the same value and rebinds all rows, so the old highlight is cleared
     * without tracking its index; the listener is not called.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.previousPosition = this.selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    public class MagicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView magicImage;
        private ImageView colorImage;

        public MagicViewHolder(View itemView) {
            super(itemView);
            this.magicImage = itemView.findViewById(EditorResourceIds.editor_adapter_brush_magic_img);
            this.colorImage = itemView.findViewById(EditorResourceIds.editor_adapter_magic_color);
            itemView.setOnClickListener(this);
            // The width is set once here rather than in bind, because it is the same for every
            // row.
            ViewGroup.LayoutParams params = magicImage.getLayoutParams();
            params.width = itemWidth;
            magicImage.setLayoutParams(params);
        }

        public void bind() {
            int position = getAdapterPosition();
            if (position != -1) {
                DrawableHolder item = items.get(position);
                magicImage.setImageResource(item.getState());
                if (position == selectedPosition) {
                    magicImage.setBackgroundResource(EditorDrawable.editor_brush_select_shape);
                } else {
                    // Clears the background so a recycled view loses any earlier selection shape.
                    magicImage.setBackground(null);
                }
                int level = items.get(position).getLevel();
                // Level 0 hides the badge, 1 shows the text badge and 2 shows the color badge; any
                // other level leaves the badge's visibility and image unchanged.
                switch (level) {
                    case 0:
                        colorImage.setVisibility(View.GONE);
                        break;
                    case 1:
                        colorImage.setVisibility(View.VISIBLE);
                        colorImage.setImageResource(EditorDrawableIds.ic_magic_text);
                        break;
                    case 2:
                        colorImage.setVisibility(View.VISIBLE);
                        colorImage.setImageResource(EditorDrawableIds.ic_magic_color);
                        break;
                }
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1 && clickable) {
                // A repeat tap on the selected item stops after this assignment, with no rebind
                // and no listener call.
                previousPosition = selectedPosition;
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    notifyItemChanged(previousPosition);
                    if (listener != null) {
                        listener.onMagicSelected(position);
                    }
                }
            }
        }
    }

    /**
     * Receives the newly tapped index; it is not called for setSelectedPosition or while taps are
     * disabled.
     */
    public interface OnMagicSelectedListener {
        void onMagicSelected(int position);
    }
}

/*
 * Lists brush colors read from the color.json asset as swatches, highlights one selected index,
 * and reports taps to an OnBrushColorSelectedListener as parsed color ints. The constructor loads
 * the hex strings once. onBindViewHolder hands off to the holder's bind, which parses each string
 * with Color.parseColor and draws the selection frame for selectedPosition. The selection can
 * change in three ways: a tap, selectColor with a color int, or setSelectedPosition with an index.
 * Each way stores the old index in previousPosition and asks for both rows to be rebound.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.widget.BorderTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BrushColorAdapter extends RecyclerView.Adapter<BrushColorAdapter.BrushColorViewHolder> {

    private List<String> colors;
    /**
     * Starts at index 1, the same index selectColor assigns to white, so row 1 is framed before
     * any choice is made.
     */
    private int selectedPosition = 1;
    private OnBrushColorSelectedListener listener;
    private LayoutInflater inflater;
    /**
     * Holds the last color handed to the listener, and is written only when a tap reaches a
     * non-null listener.
     */
    private int selectedColor;
    private int themeColor;
    private int previousPosition;

    public BrushColorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        // Resolved once here, and used by bind as the border color of the selected swatch.
        this.themeColor = context.getResources().getColor(ColorRes.editor_theme_color);
        loadColors(context);
    }

    /**
     * Fills colors from the keys color0, color1 and so on, up to one less than the JSON object's
     * size, and skips missing keys. For example, an object with color0, color2 and color3 has size
     * 3, so i runs from 0 to 2 and only color0 and color2 are kept. An IOException leaves the list
     * empty, and getItemCount then reports 0.
     */
    private void loadColors(Context context) {
        this.colors = new ArrayList<>();
        AssetManager manager = context.getAssets();
        if (manager != null) {
            try (java.io.InputStream in = manager.open("color.json")) {
                String json = org.apache.commons.io.IOUtils.toString(in, "UTF-8");
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(json);
                if (object != null) {
                    for (int i = 0; i < object.size(); i++) {
                        String color = object.getString("color" + i);
                        if (color != null) {
                            colors.add(color);
                        }
                    }
                }
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onBindViewHolder(BrushColorViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public BrushColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_adapter_brush_color_item, parent, false);
        BrushColorViewHolder holder = new BrushColorViewHolder(view);
        return holder;
    }

    /**
     * Moves the selection to the first swatch whose entry appears in the color's hex form; if no
     * entry matches, the selection is left as it is and nothing is rebound.
     */
    public void selectColor(int color) {
        // White skips the lookup and always maps to index 1, and both the old and new rows are
        // rebound even when they are the same row.
        if (color == Color.WHITE) {
            previousPosition = selectedPosition;
            selectedPosition = 1;
            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);
        } else {
            // Swap the alpha digits for '#' to compare against the color list
            String newColor = "#" + new StringBuilder(Integer.toHexString(color)).replace(0, 2, "");
            for (int i = 0; i < colors.size(); i++) {
                String c = colors.get(i);
                // This is a substring test, and the break below makes the first matching entry
                // win.
                if (newColor.contains(c)) {
                    if (selectedPosition != i) {
                        previousPosition = selectedPosition;
                        notifyItemChanged(previousPosition);
                        selectedPosition = i;
                        notifyItemChanged(selectedPosition);
                    }
                    break;
                }
            }
        }
    }

    public void setOnBrushColorSelectedListener(OnBrushColorSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts any index without a range check and rebinds the old and new rows; the listener is
     * not called.
     */
    public void setSelectedPosition(int position) {
        previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(selectedPosition);
        notifyItemChanged(previousPosition);
    }

    @Override
    public int getItemCount() {
        if (colors != null) {
            return colors.size();
        }
        return 0;
    }

    public class BrushColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private BorderTextView colorView;
        private BorderTextView selectorView;

        public BrushColorViewHolder(View itemView) {
            super(itemView);
            this.colorView = itemView.findViewById(EditorResourceIds.editor_adapter_brush_color_text);
            this.selectorView = itemView.findViewById(EditorResourceIds.editor_adapter_brush_color_selector_text);
            itemView.setOnClickListener(this);
        }

        public void bind() {
            // A value of -1 means the holder has no current adapter position, and binding is
            // skipped then.
            int position = getAdapterPosition();
            if (position != -1) {
                String c = colors.get(position);
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // every entry from color.json must be a color it accepts.
                int color = Color.parseColor(c);
                // The selected row shows the selector view filled with the swatch color and frames
                // colorView in the theme color; other rows hide the selector and drop the border.
                if (position == selectedPosition) {
                    selectorView.setVisibility(View.VISIBLE);
                    selectorView.setShowBorder(true);
                    selectorView.setBackgroundColor(color);
                    colorView.setShowBorder(true);
                    colorView.setBorderColor(themeColor);
                } else {
                    colorView.setShowBorder(false);
                    selectorView.setVisibility(View.GONE);
                }
                colorView.setBackgroundColor(color);
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1) {
                // previousPosition is overwritten even on a repeat tap, but re-tapping the
                // selected swatch does nothing else, so the listener hears only real changes.
                previousPosition = selectedPosition;
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    // Keeps a negative index, which can come from setSelectedPosition, from being
                    // passed to notifyItemChanged.
                    if (previousPosition >= 0) {
                        notifyItemChanged(previousPosition);
                    }
                    if (listener != null) {
                        String c = colors.get(selectedPosition);
                        int color = Color.parseColor(c);
                        selectedColor = color;
                        listener.onBrushColorSelected(selectedColor);
                    }
                }
            }
        }

    }

    /**
     * Receives the parsed color int of a newly tapped swatch; it is not called for selectColor or
     * setSelectedPosition.
     */
    public interface OnBrushColorSelectedListener {
        void onBrushColorSelected(int color);
    }
}

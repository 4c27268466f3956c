/*
 * Lists colors from the color.json asset as swatches and reports the color int of a tapped swatch
 * to an OnColorPickListener. Each swatch has an unselected and a selected height, both taken from
 * dimension resources. Loading happens once in the constructor, with a manual stream read if the
 * commons-io helper class cannot be loaded. Heights are applied when each holder is created. bind
 * then shows either the plain swatch or the taller selector view for selectedPosition.
 * selectedPosition starts at -1, so no swatch is selected until a tap or a call to
 * setSelectedPosition.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ColorSelectorAdapter extends RecyclerView.Adapter<ColorSelectorAdapter.ColorSelectorViewHolder> {

    private List<String> colors;
    /**
     * -1 means no swatch is selected; onClick checks previousPosition >= 0, so this value never
     * reaches notifyItemChanged.
     */
    private int selectedPosition = -1;
    private OnColorPickListener listener;
    private LayoutInflater inflater;

    private int previousPosition;
    /**
     * Read by the holder constructor, so changing these later affects only holders created
     * afterwards.
     */
    private int itemHeight;
    private int selectedItemHeight;

    public ColorSelectorAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        loadColors(context);
    }

    /**
     * Reads both heights first, so they are in place before any holder exists. Colors come from
     * the keys color0 up to one less than the object's size, missing keys are skipped, and an
     * IOException leaves the list empty.
     */
    private void loadColors(Context context) {
        Resources resources = context.getResources();
        itemHeight = resources.getDimensionPixelOffset(EditorDimen.editor_defaultColorSelectorItemHeight);
        selectedItemHeight = resources.getDimensionPixelOffset(EditorDimen.editor_defaultColorSelectorItemSelectedHeight);
        this.colors = new ArrayList<>();
        AssetManager manager = context.getAssets();
        if (manager != null) {
            try (InputStream inputStream = manager.open("color.json")) {
                String json;
                try {
                    json = org.apache.commons.io.IOUtils.toString(inputStream, "UTF-8");
                } catch (NoClassDefFoundError e) {
                    // Read the stream by hand when the helper class is unavailable
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // Copies 1024-byte chunks until read returns -1 at the end of the stream.
                    byte[] buf = new byte[1024];
                    for (int len; (len = inputStream.read(buf)) != -1; ) {
                        stream.write(buf, 0, len);
                    }
                    // ByteArrayOutputStream.toString decodes with the platform default charset,
                    // whereas the helper path decodes as UTF-8.
                    json = stream.toString();
                }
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
    public void onBindViewHolder(ColorSelectorViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public ColorSelectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(EditorLayout.editor_adapter_color_item, parent, false);
        ColorSelectorViewHolder holder = new ColorSelectorViewHolder(view);
        return holder;
    }

    /**
     * Only holders created after this call use the new height, because heights are set in the
     * holder constructor; rows already on screen keep theirs.
     */
    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void setSelectedItemHeight(int selectedItemHeight) {
        this.selectedItemHeight = selectedItemHeight;
    }

    public void setOnColorPickListener(OnColorPickListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the index without notifying, so the new highlight appears only once the rows are
     * rebound, for example through notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        if (colors != null) {
            return colors.size();
        }
        return 0;
    }

    public class ColorSelectorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView colorText;
        private TextView selectorText;

        public ColorSelectorViewHolder(View itemView) {
            super(itemView);
            this.colorText = itemView.findViewById(EditorResourceIds.editor_adapter_color_text);
            this.selectorText = itemView.findViewById(EditorResourceIds.editor_adapter_color_selector_text);
            // The casts require both text views to have FrameLayout parameters; otherwise this
            // throws ClassCastException.
            FrameLayout.LayoutParams colorParams = (FrameLayout.LayoutParams) colorText.getLayoutParams();
            colorParams.height = itemHeight;
            colorText.setLayoutParams(colorParams);
            FrameLayout.LayoutParams selectorParams = (FrameLayout.LayoutParams) selectorText.getLayoutParams();
            selectorParams.height = selectedItemHeight;
            selectorText.setLayoutParams(selectorParams);
            itemView.setOnClickListener(this);
        }

        public void bind() {
            int position = getAdapterPosition();
            if (position != -1) {
                String c = colors.get(position);
                int color = Color.parseColor(c);
                // The selected row shows the selector view filled with the swatch color; other
                // rows hide it and paint colorText instead.
                if (position == selectedPosition) {
                    selectorText.setBackgroundColor(color);
                    selectorText.setVisibility(View.VISIBLE);
                } else {
                    selectorText.setVisibility(View.GONE);
                    colorText.setBackgroundColor(color);
                }
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1) {
                // A repeat tap on the selected swatch only overwrites previousPosition; nothing is
                // rebound and the listener is not called.
                previousPosition = selectedPosition;
                if (selectedPosition != position) {
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    if (previousPosition >= 0) {
                        notifyItemChanged(previousPosition);
                    }
                    if (listener != null) {
                        String c = colors.get(selectedPosition);
                        int color = Color.parseColor(c);
                        listener.onColorPicked(color);
                    }
                }
            }
        }
    }

    /**
     * Receives the Color.parseColor result of a newly tapped swatch, and is not called on repeat
     * taps or for setSelectedPosition.
     */
    public interface OnColorPickListener {
        void onColorPicked(int color);
    }

}

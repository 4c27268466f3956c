/*
 * Lists the text fonts the editor offers and reports the one the user taps. The constructor builds
 * fontNames from a JSON asset, with "default" at index 0. The label of each row comes from the
 * parallel fontNameResIds table, and both are read by the same position when a row is bound or
 * clicked. A bound row is drawn in its own typeface, loaded from the asset path stored in
 * fontNames. A click passes that stored string to the listener set through
 * setOnFontSelectedListener.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    private OnFontSelectedListener fontListener;
    private LayoutInflater inflater;
    private AssetManager assets;
    private List<String> fontNames;
    /**
     * Row labels, indexed by the same position as fontNames; entry 0 labels the "default" row.
     */
    private int[] fontNameResIds = new int[]{EditorStringIds.editor_text_font_normal, EditorStringIds.editor_text_font_poiretone, EditorStringIds.editor_text_font_raleway,
            EditorStringIds.editor_text_font_rubikmonoone, EditorStringIds.editor_text_font_handlee, EditorStringIds.editor_text_font_dancing, EditorStringIds.editor_text_font_monoton,
            EditorStringIds.editor_text_font_limelight, EditorStringIds.editor_text_font_permanent, EditorStringIds.editor_text_font_orbitron};

    public FontAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.assets = context.getAssets();
        loadFonts(); // load the names of font
    }

    /**
     * Fills fontNames with "default" first, then the values of keys font1, font2 and so on from
     * font/font.json. The loop looks up keys font1 to fontN, where N is the number of keys in the
     * object, and skips a missing key. Example: {"font1":"a.ttf","font3":"c.ttf"} has two keys, so
     * only font1 and font2 are looked up and the list becomes ["default","a.ttf"].
     */
    private void loadFonts() {
        fontNames = new ArrayList<>();
        fontNames.add("default");
        if (assets != null) {
            String path = "font" + File.separatorChar + "font.json";
            try (java.io.InputStream in = assets.open(path)) {
                String content = org.apache.commons.io.IOUtils.toString(in, "UTF-8");
                com.alibaba.fastjson.JSONObject object = com.alibaba.fastjson.JSON.parseObject(content);
                if (object != null) {
                    for (int i = 1; i < object.size() + 1; i++) {
                        String fontName = object.getString("font" + i);
                        if (fontName != null)
                            fontNames.add(fontName);
                    }
                }
            } catch (IOException e) {
                // If the file cannot be opened or read, the list keeps only "default".
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(EditorLayout.editor_adapter_font_item, parent, false);
        return new FontViewHolder(itemView);
    }

    public void setOnFontSelectedListener(OnFontSelectedListener listener) {
        this.fontListener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is the length of fontNameResIds, ten rows, not the size of fontNames.
        // fontNames is always set in the constructor, so the zero branch is not reached after
        // construction.
        return fontNames != null ? fontNameResIds.length : 0;
    }

    public interface OnFontSelectedListener {
        void onFontSelected(String font);
    }

    protected class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView fontText;

        public FontViewHolder(View itemView) {
            super(itemView);
            fontText = itemView.findViewById(EditorResourceIds.editor_adapter_font);
            fontText.setOnClickListener(this);
        }

        public void bind() {
            int position = getAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, returned while the holder has no current adapter
            // position.
            if (position != -1) {
                fontText.setText(fontNameResIds[position]);
                if (position != 0) {
                    // Entries after index 0 are asset paths read from the JSON, so the typeface is
                    // loaded from the asset of that name; index 0 uses the system default face.
                    fontText.setTypeface(Typeface.createFromAsset(assets, fontNames.get(position)));
                } else {
                    fontText.setTypeface(Typeface.DEFAULT);
                }
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1 && fontListener != null) {
                // Row 0 reports the literal "default", and other rows report their asset path
                // string.
                fontListener.onFontSelected(fontNames.get(position));
            }
        }
    }
}

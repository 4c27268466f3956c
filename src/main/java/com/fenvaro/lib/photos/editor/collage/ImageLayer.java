/*
 * A layer of SizedLayer elements that is enabled as soon as it is built and returns
 * EditorStringIds.fenvaro_mime_type_image from getOrder.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.crop.view.SizedLayer;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

/**
 * A layer of free images placed over the canvas.
 */
public class ImageLayer extends BaseLayer<SizedLayer, Void> {

    public ImageLayer(Context context, FilterRegistry registry) {
        super(context, registry);
        // Enabled here, so the layer takes touches straight after construction without a later
        // setEnabled call.
        setEnabled(true);
    }

    @Override
    public int getOrder() {
        return EditorStringIds.fenvaro_mime_type_image;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
    }

    @Override
    public Void parse(JSONObject json, ProcessType type) {
        return null;
    }
}

/*
 * Concrete bitmap-sticker layer whose content bounds are a fixed rectangle anchored at the origin.
 * It can be built from a width and height or from a prepared RectF, and the host layer is passed
 * on to BitmapSticker. It adds no extra JSON fields, returns null from parse, and reports -1 as
 * its maximum size.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.graphics.RectF;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.collage.BaseLayer;
import com.fenvaro.lib.photos.editor.brush.BitmapSticker;
import com.fenvaro.photos.imageprocs.ProcessType;

public class SizedLayer extends BitmapSticker {

    public SizedLayer(int width, int height, BaseLayer host) {
        this(new RectF(0, 0, width, height), host);
    }

    public SizedLayer(RectF rectF, BaseLayer host) {
        super(rectF, host);
    }

    @Override
    protected void writeExtraParams(JsonWriter jsonWriter) {

    }

    @Override
    public Void parse(JSONObject json, ProcessType processType) {
        return null;
    }

    /**
     * -1 makes TransformLayer.initializeTransform skip its first fit-to-size scale, so the layer
     * keeps its given width and height.
     */
    @Override
    protected int getMaxSize() {
        return -1;
    }
}

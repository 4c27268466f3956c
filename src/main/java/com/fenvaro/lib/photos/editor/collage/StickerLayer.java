/*
 * Holds a layer of sticker drawables, either added one at a time or rebuilt from JSON, and pairs
 * each with a StickerItem whose callback is that drawable. The drawables live in the inherited
 * layerElements. initialized turns on at the first onTransform or fitBounds call, and only that
 * call can report true, when stickers exist and neither parse nor getFirstRequest has run.
 * writeJson emits the layer only when it holds drawables.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.JsonWriter;
import android.view.MotionEvent;

import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.crop.view.StickerDrawable;
import com.fenvaro.lib.photos.editor.sticker.StickerInfo;
import com.fenvaro.lib.photos.editor.sticker.StickerItem;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.UriBatchProcess;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StickerLayer extends BaseLayer<StickerDrawable, List<StickerItem>> {
    /**
     * Every StickerInfo passed to addSticker; parse does not add to it.
     */
    private final List<StickerInfo> stickers = new ArrayList<>();
    private final AssetManager assets;
    private boolean initialized = false;
    /**
     * Cleared by parse and getFirstRequest, so a layer restored or requested before the first
     * layout pass does not report a change.
     */
    private boolean firstPass = true;

    public StickerLayer(Context context, FilterRegistry imageProcessor) {
        super(context, imageProcessor);
        assets = context.getAssets();
        setEnabled(true);
    }

    /**
     * Before the first layout pass this returns null, and the drawable gets its item later from
     * getFirstRequest; afterwards the item is made here at once.
     */
    public StickerItem addSticker(StickerInfo info, boolean placeCenter) {
        stickers.add(info);
        StickerDrawable drawable = new StickerDrawable(this, info);
        drawable.setPendingCenter(true);
        drawable.setInCollage(placeCenter);
        addItem(drawable);
        if (initialized) {
            StickerItem result = new StickerItem(getContext(), info);
            result.setCallback(drawable);
            return result;
        }
        return null;
    }

    public String getLayerTag() {
        return "StickerLayer";
    }

    @Override
    public int getOrder() {
        return EditorStringIds.fenvaro_stickers;
    }

    public void setRefreshListener(app.sticker.listener.StickerRefreshListener listener) {
        // Only drawables present at the time of the call get the listener.
        for (StickerDrawable drawable : layerElements) {
            drawable.setView(listener);
        }
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // An empty layer writes nothing, so the saved output has no object for it.
        if (layerElements.size() > 0) {
            jsonWriter.beginObject();
            jsonWriter.name("LAYER").value(getLayerTag());
            jsonWriter.name("StickerElement");
            jsonWriter.beginArray();
            for (StickerDrawable drawable : layerElements) {
                drawable.writeJson(jsonWriter);
            }
            jsonWriter.endArray();
            jsonWriter.endObject();
        }
    }

    @Override
    public List<StickerItem> parse(com.alibaba.fastjson.JSONObject obj, ProcessType noneCached) {
        firstPass = false;
        com.alibaba.fastjson.JSONArray elements = obj.getJSONArray("StickerElement");
        if (elements != null) {
            List<StickerItem> result = new ArrayList<>();
            int size = elements.size();
            for (int i = 0; i < size; i++) {
                StickerDrawable drawable = StickerDrawable.create(this, elements.getJSONObject(i));
                layerElements.add(drawable);

                StickerItem r = new StickerItem(getContext(), drawable.getStickerInfo());
                r.setCallback(drawable);
                result.add(r);
            }
            return result;
        }
        return null;
    }

    @Override
    public ProcessRequest getFirstRequest() {
        firstPass = false;
        // Extend batch with no URI and one child item per drawable held now.
        UriBatchProcess result = new UriBatchProcess<>(ProcessType.Extend, null);
        for (StickerDrawable drawable : layerElements) {
            StickerItem r = new StickerItem(getContext(), drawable.getStickerInfo());
            r.setCallback(drawable);
            result.addChild(r);
        }
        return result;
    }

    @Override
    protected void drawLayer(Canvas canvas) {

    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    // Only the first layout pass after stickers were queued reports a change.
    @Override
    public boolean onTransform(boolean success, float x, float y, float width, float height, Matrix baseImgMatrix, boolean justDecoded) {
        super.onTransform(success, x, y, width, height, baseImgMatrix, justDecoded);
        if (!initialized) {
            initialized = true;
            return firstPass && layerElements.size() > 0;
        }
        return false;
    }

    @Override
    public boolean fitBounds(RectF param, RectF sizeLimit, RectF crop, boolean fit) {
        super.fitBounds(param, sizeLimit, crop, fit);
        if (!initialized) {
            initialized = true;
            return firstPass && layerElements.size() > 0;
        }
        return false;
    }
}

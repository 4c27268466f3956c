/*
 * Shows a sticker image as a transformable layer, created directly or restored from saved JSON
 * through create. Restoring parses the base transform state and marks the sticker as loaded. The
 * image arrives later in onResult, which sets the bounds from the drawable's size, initializes the
 * transform, and gives only new (not restored) stickers a random nudge and a bounce. writeJson
 * puts the base layer fields and the sticker info into one JSON object. The undo stack is the
 * listener given to setView, held weakly.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import app.sticker.listener.StickerRefreshListener;
import com.fenvaro.lib.photos.editor.collage.BaseLayer;
import com.fenvaro.lib.photos.editor.sticker.StickerInfo;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.ResultCallback;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Random;

public class StickerDrawable extends TransformLayer implements ResultCallback<Drawable> {
    /**
     * Set only by parse, so it tells restored stickers apart from newly added ones when onResult
     * runs.
     */
    private boolean loaded = false;
    private RectF bounds;
    private final StickerInfo stickerInfo;
    /**
     * Held weakly, so getUndoStack returns null once the view is collected, or if setView was
     * never called.
     */
    private WeakReference<StickerRefreshListener> viewRef;
    private Drawable drawable;
    private Paint paint;
    private Random random;

    public StickerDrawable(BaseLayer parent, StickerInfo info) {
        super(parent);
        stickerInfo = info;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        random = new Random();
    }

    public static StickerDrawable create(BaseLayer parent, JSONObject json) {
        // The sticker info must be nested under the "EditorSticker" key; parse is then given a
        // null process type.
        StickerInfo info = StickerInfo.fromJson(json.getJSONObject("EditorSticker"));
        StickerDrawable drawable = new StickerDrawable(parent, info);
        // parse runs before any image result arrives, so the later onResult sees loaded as true
        // and skips the random offset.
        drawable.parse(json, null);
        return drawable;
    }

    @Override
    public void onFinished() {

    }

    @Override
    public RectF getLayerBounds() {
        return bounds;
    }

    @Override
    protected void writeExtraParams(JsonWriter writer) {

    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.beginObject();
        // The base fields and the sticker info share one object, so a reader must find both in the
        // same JSON object.
        super.writeJson(writer);
        stickerInfo.writeJson(writer);
        writer.endObject();
    }

    @Override
    public void onResult(Drawable result) {
        drawable = result;
        // A null result leaves the bounds as they were, and drawLayer then draws nothing.
        if (drawable == null) {
            return;
        }

        if (drawable instanceof BitmapDrawable) {
            // Bitmaps use their intrinsic pixel size as layer bounds, and drawLayer scales them
            // into these bounds.
            bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            bounds = new RectF(drawable.copyBounds());
        }
        // refresh runs only when initializeTransform returns true.
        if (initializeTransform()) {
            refresh();
        }

        // Only stickers that were not restored get a random offset and a bounce.
        // Each offset, with a random sign, stays under 120 px and under the room that keeps the
        // corner handles (half an icon past each corner) inside the view.
        if (!loaded) {
            // For example, with a view 1000 wide, content 400 wide and icon 60, (1000 - 400 - 60)
            // / 2 = 270 is capped to 120, so dx falls in -119..119. The floor of 1 keeps nextInt's
            // bound positive when there is no room, and the offset is then 0.
            int roomX = (int) Math.max(1, Math.min(120, (viewBounds.width() - contentRect.width() - iconSize) / 2));
            int roomY = (int) Math.max(1, Math.min(120, (viewBounds.height() - contentRect.height() - iconSize) / 2));
            // nextInt(2) only picks the sign; the magnitude is always below roomX.
            int dx = random.nextInt(roomX) * (random.nextInt(2) == 1 ? 1 : -1);
            int dy = random.nextInt(roomY) * (random.nextInt(2) == 1 ? 1 : -1);
            translateBy(dx, dy);
            animateBounce(1f, 1.1f);
        }
    }

    @Override
    public Void parse(JSONObject json, ProcessType callback) {
        super.parse(json, callback);
        // Set after the base parse; parse always returns null here.
        loaded = true;
        return null;
    }

    public StickerInfo getStickerInfo() {
        return stickerInfo;
    }

    public void setView(StickerRefreshListener view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    protected int getMaxSize() {
        return -1;
    }

    @Override
    protected StickerRefreshListener getUndoStack() {
        return viewRef != null ? viewRef.get() : null;
    }

    @Override
    public void drawLayer(Canvas canvas) {
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                // A null source rect draws the whole bitmap scaled into bounds. Other drawables
                // draw at their own bounds, so the bounds field does not place them.
                canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), null, bounds, paint);
            } else {
                drawable.draw(canvas);
            }
        }
    }
}

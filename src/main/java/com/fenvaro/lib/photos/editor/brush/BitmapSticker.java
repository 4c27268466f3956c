/*
 * Draws a bitmap that arrives through an asynchronous processing result inside a transformable
 * layer rectangle. The constructor adopts the caller's rectangle as the layer bounds and builds
 * the transform handles from it. When onResult delivers the bitmap, that same rectangle is
 * reshaped to the bitmap's aspect ratio around its old center, and the layer refreshes. drawLayer
 * draws nothing until a result has arrived.
 */
package com.fenvaro.lib.photos.editor.brush;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import com.fenvaro.lib.photos.editor.collage.BaseLayer;
import com.fenvaro.lib.photos.editor.crop.view.TransformLayer;
import com.fenvaro.photos.imageprocs.ResultCallback;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

public abstract class BitmapSticker extends TransformLayer implements ResultCallback<ProcessResult> {
    /**
     * The caller's RectF object itself, not a new one, so onResult's edits to it are also visible
     * to whoever passed it in.
     */
    private RectF rect;
    private Bitmap bitmap;
    private Rect bitmapBounds;
    private Paint paint;
    private PaintFlagsDrawFilter drawFilter;


    public BitmapSticker(RectF rect, BaseLayer parent) {
        super(parent);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.rect = rect;
        updateMatrixAndHandles();
    }

    @Override
    public RectF getLayerBounds() {
        return rect;
    }

    @Override
    public void onResult(ProcessResult result) {
        bitmap = result.getBitmap();
        bitmapBounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        // The longer bitmap side is fitted to the current rect width, and the aspect ratio is
        // kept. For example, a 400x200 bitmap in a 100-wide rect gives scale 0.25 and a 100x50
        // rect; the old rect height plays no part.
        float max;
        if (bitmapBounds.width() > bitmapBounds.height()) {
            max = bitmapBounds.width();
        } else {
            max = bitmapBounds.height();
        }
        float scale = rect.width()/max;
        float outWidth = bitmapBounds.width() * scale;
        float outHeight = bitmapBounds.height() * scale;

        // The center is read before any edge is rewritten, so the resized rect stays centered
        // where the old one was.
        float centerX = rect.centerX();
        float centerY = rect.centerY();
        rect.left = centerX - outWidth / 2f;
        rect.right = centerX + outWidth / 2f;
        rect.top = centerY - outHeight / 2f;
        rect.bottom = centerY + outHeight / 2f;
        refresh();
    }

    @Override
    public void onFinished() {

    }

    public void setUri(Uri uri) {

    }

    @Override
    protected void drawLayer(Canvas canvas) {
        if(bitmap!=null){
            // Turns on anti-aliasing and bitmap filtering for the scaled draw; the filter stays
            // set on the canvas after this call.
            canvas.setDrawFilter(drawFilter);
            // Scales the whole bitmap into rect, which onResult has already given the bitmap's
            // aspect ratio.
            canvas.drawBitmap(bitmap, bitmapBounds, rect, paint);
        }
    }
}

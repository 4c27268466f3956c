/*
 * Stateless, non-instantiable drawing helpers for the crop overlay.
 */
package com.fenvaro.photos.imageprocs.crop;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

final class CropDrawHelper {

    private CropDrawHelper() {
    }

    /**
     * The rule-of-thirds grid inside crop, lines half as wide as the frame's.
     */
    static void drawGuides(Canvas canvas, Paint paint, RectF crop, int strokeWidth) {
        final float oldWidth = paint.getStrokeWidth();
        // The stroke is half the frame's width but at least 1. A width of 3 gives 1.5, and a width
        // of 1 gives 1.
        paint.setStrokeWidth(Math.max(1, strokeWidth / 2f));
        for (int i = 1; i < 3; i++) {
            // i = 1 and 2 place lines at one third and two thirds of the crop.
            final float x = crop.left + crop.width() * i / 3f;
            final float y = crop.top + crop.height() * i / 3f;
            canvas.drawLine(x, crop.top, x, crop.bottom, paint);
            canvas.drawLine(crop.left, y, crop.right, y, paint);
        }
        // The caller's stroke width is restored.
        paint.setStrokeWidth(oldWidth);
    }
}

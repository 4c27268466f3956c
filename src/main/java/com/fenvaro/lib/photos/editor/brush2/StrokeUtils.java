package com.fenvaro.lib.photos.editor.brush2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenvaro.lib.photos.editor.layout.BrushPoint;

public class StrokeUtils {
    // Draws ovals from (d, d2) to (d4, d5), interpolating the oval size from d3 to d6.
    public static void drawDottedLine(Canvas canvas, double d, double d2, double d3, double d4, double d5, double d6, Paint paint) {
        double d7 = d;
        double hypot = Math.hypot(d7 - d4, d2 - d5);
        // One dot per 2 px below stroke width 6, per 4 px above 60, otherwise per 3; a 30 px line
        // at width 10 gives 11 dots. The +1 keeps steps at least 1, so a zero-length line draws
        // one oval and never divides by zero.
        int steps = ((int) (((double) paint.getStrokeWidth()) < 6.0d ? hypot / 2.0d : ((double) paint.getStrokeWidth()) > 60.0d ? hypot / 4.0d : hypot / 3.0d)) + 1;
        double d10 = (d4 - d7) / ((double) steps);
        double d11 = (d5 - d2) / ((double) steps);
        double d12 = (d6 - d3) / ((double) steps);
        int i = 0;
        while (i < steps) {
            RectF rectF = new RectF();
            double d14 = d3 / 4.0d;
            double d15 = d3 / 2.0d;
            // Each oval is d3/2 wide and d3 tall.
            rectF.set((float) (d7 - d14), (float) (d2 - d15), (float) (d7 + d14), (float) (d2 + d15));
            canvas.drawOval(rectF, paint);
            d7 += d10;
            d2 += d11;
            d3 += d12;
            i++;
        }
    }

    public static int measureTextHeight(String str, Paint paint) {
        Rect rect = new Rect();
        // Tight glyph bounds from getTextBounds, not the advance width.
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    public static int measureTextWidth(String str, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.width();
    }

    public static BrushPoint withAlpha(BrushPoint brushPoint, double d) {
        BrushPoint copy = new BrushPoint();
        copy.x = brushPoint.x;
        copy.y = brushPoint.y;
        copy.width = brushPoint.width;
        // Alpha is half of width*255/d, clamped to 10..255: width 20 with d 100 gives 51, then 25.
        // With d 0 and a positive width this yields Integer.MAX_VALUE, which clamps to 255.
        int i = (int) ((brushPoint.width * 255.0f) / d);
        int i2 = i / 2;
        if (i2 < 10) {
            i2 = 10;
        } else if (i2 > 255) {
            i2 = 255;
        }
        copy.alpha = i2;
        return copy;
    }
}

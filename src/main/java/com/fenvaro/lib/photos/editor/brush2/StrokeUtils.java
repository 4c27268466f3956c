package com.fenvaro.lib.photos.editor.brush2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.fenvaro.lib.photos.editor.layout.BrushPoint;

public class StrokeUtils {
    // Draws ovals from (startX, startY) to (endX, endY), interpolating the oval size from startSize to endSize.
    public static void drawDottedLine(Canvas canvas, double startX, double startY, double startSize, double endX, double endY, double endSize, Paint paint) {
        double hypot = Math.hypot(startX - endX, startY - endY);
        // One dot per 2 px below stroke width 6, per 4 px above 60, otherwise per 3; a 30 px line
        // at width 10 gives 11 dots. The +1 keeps steps at least 1, so a zero-length line draws
        // one oval and never divides by zero.
        int steps = ((int) (paint.getStrokeWidth() < 6.0d ? hypot / 2.0d : paint.getStrokeWidth() > 60.0d ? hypot / 4.0d : hypot / 3.0d)) + 1;
        double stepX = (endX - startX) / steps;
        double stepY = (endY - startY) / steps;
        double stepSize = (endSize - startSize) / steps;
        int i = 0;
        while (i < steps) {
            RectF rectF = new RectF();
            double halfWidth = startSize / 4.0d;
            double halfHeight = startSize / 2.0d;
            // Each oval is startSize/2 wide and startSize tall.
            rectF.set((float) (startX - halfWidth), (float) (startY - halfHeight), (float) (startX + halfWidth), (float) (startY + halfHeight));
            canvas.drawOval(rectF, paint);
            startX += stepX;
            startY += stepY;
            startSize += stepSize;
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

    public static BrushPoint withAlpha(BrushPoint brushPoint, double baseWidth) {
        BrushPoint result = new BrushPoint();
        result.x = brushPoint.x;
        result.y = brushPoint.y;
        result.width = brushPoint.width;
        // Alpha is half of width*255/baseWidth, clamped to 10..255: width 20 with baseWidth 100 gives 51, then 25.
        // With baseWidth 0 and a positive width this yields Integer.MAX_VALUE, which clamps to 255.
        int i = (int) ((brushPoint.width * 255.0f) / baseWidth);
        int alpha = i / 2;
        if (alpha < 10) {
            alpha = 10;
        } else if (alpha > 255) {
            alpha = 255;
        }
        result.alpha = alpha;
        return result;
    }
}

/*
 * Draws a bitmap scaled to cover a given rectangle, then enlarged by a further 10 percent, at
 * partial opacity. setImage stores the bitmap and rectangle, rebuilds the matrix and redraws, and
 * onDraw draws the bitmap through that matrix.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class FloatImageView extends View {
    private Bitmap bitmap;

    private Paint paint;
    private Matrix matrix;
    private RectF bounds;

    public FloatImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setAntiAlias(true);
        // Alpha 220 out of 255 leaves the image slightly see-through.
        paint.setAlpha(220);

        matrix = new Matrix();
    }

    /**
     * The scale fills whichever side of the rectangle makes the image cover it, and the offset
     * centers the overflow. A 200x100 bitmap in 100x100 bounds gives scale 1 and dx -50, and the
     * final matrix scale is 1.1.
     */
    private void updateMatrix(Bitmap b) {
        if (matrix == null || b == null) {
            return;
        }
        float dx = 0.0f;
        float dy = 0.0f;

        final float imageWidth = b.getWidth();
        final float imageHeight = b.getHeight();

        final float w = bounds.width();
        final float h = bounds.height();

        float scale;
        if (imageWidth * h > w * imageHeight) {
            scale = h / imageHeight;
            dx = (w - imageWidth * scale) * 0.5f;
        } else {
            scale = w / imageWidth;
            dy = (h - imageHeight * scale) * 0.5f;
        }

        dx += (w / 2.0f - w / 2.0f);
        dy += (h / 2.0f - h / 2.0f);
        matrix.reset();
        matrix.setScale(scale * 1.1f, scale * 1.1f);
        matrix.postTranslate(Math.round(dx), Math.round(dy));
        RectF target = new RectF();
        if (bounds != null) {
            matrix.mapRect(target, bounds);
        }
    }

    /**
     * The rectangle is stored before the matrix is built, since updateMatrix reads its size.
     */
    public void setImage(Bitmap b, RectF rect) {
        this.bitmap = b;
        this.bounds = rect;
        updateMatrix(b);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, matrix, paint);
        }
    }
}

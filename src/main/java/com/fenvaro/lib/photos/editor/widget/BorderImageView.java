/*
 * Image button that can outline its clip area with a stroke in the theme color, drawn after the
 * normal image. The border is off by default, and setShowBorder toggles it and redraws.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDimen;

public class BorderImageView extends AppCompatImageButton {
    private boolean showBorder = false;
    private Paint borderPaint;
    /**
     * Field initializers run before the constructor body, so this color is already set when the
     * constructor builds the border paint.
     */
    private int borderColor = getResources().getColor(ColorRes.editor_theme_color);

    public BorderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderWidth = getResources().getDimensionPixelSize(EditorDimen.editor_bg_border_size);
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public boolean isShowBorder() {
        return showBorder;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw, so the border sits on top of the image.
        if (showBorder) {
            // getClipBounds returns a new Rect, so shrinking it below leaves the canvas clip
            // unchanged.
            Rect clipBounds = canvas.getClipBounds();
            // Rect right and bottom are exclusive, so pulling them in by one pixel puts the stroke
            // on the last visible row and column instead of just outside them.
            clipBounds.bottom -= 1;
            clipBounds.right -= 1;
            canvas.drawRect(clipBounds, borderPaint);
        }
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }
}

/*
 * Text view that can outline its clip area with a colored stroke. The stroke is drawn before the
 * text, so the text stays on top of it. The color starts from a resource and can be replaced
 * through setBorderColor, which updates the paint and redraws. setShowBorder toggles the outline.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDimen;

public class BorderTextView extends AppCompatTextView {
    private boolean showBorder = false;
    private Paint borderPaint;
    private int borderColor = getResources().getColor(ColorRes.editor_colorSaveBg);

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int borderWidth = getResources().getDimensionPixelSize(EditorDimen.editor_bg_border_size);
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    public int getBorderColor() {
        return borderColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The border is painted before super.onDraw, so the text overlaps the stroke where they
        // meet.
        if (showBorder) {
            Rect clipBounds = canvas.getClipBounds();
            // Right and bottom are exclusive, so pulling them in by one pixel keeps the stroke on
            // the last visible row and column.
            clipBounds.bottom -= 1;
            clipBounds.right -= 1;
            canvas.drawRect(clipBounds, borderPaint);
        }

        super.onDraw(canvas);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        // onDraw reads the color only from the paint, so the paint must be updated along with the
        // field.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }
}

/*
 * Draws a download bar: a light-grey track, a blue fill whose width follows the percentage, and a
 * centred white label. Each setter stores its value and calls invalidate so that onDraw repaints
 * with it.
 */
package com.fenvaro.lib.photos.stickershop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A download bar: the done share (0..100) filled, with a label in the middle.
 */
public class DownLoadProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    private String text = "";

    public DownLoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14sp: scaledDensity converts it to pixels, so the label follows the user's font-size
        // setting.
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped so the fill never runs past either end: 150 becomes 100, and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null becomes the empty string, so drawText in onDraw always gets a string.
        this.text = text != null ? text : "";
        invalidate();
    }

    public void setText(int resId) {
        setText(getResources().getString(resId));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(0xFF1E88E5);
        // The float divisor keeps the fraction: a width of 300 at 37 fills to 111.0.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        paint.setColor(Color.WHITE);
        // Centres the text vertically. Ascent is negative, so height 40, ascent -13 and descent 3
        // put the baseline at (40+13-3)/2 = 25.
        canvas.drawText(text, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}

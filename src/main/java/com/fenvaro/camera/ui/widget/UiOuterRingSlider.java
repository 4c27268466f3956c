/*
 * A Material Slider that, after its normal drawing, strokes a 2 px ring with the halo radius
 * around the thumb position, in the thumb's current tint. It also exposes a track-top dimension
 * that ProIsoView uses as the y of its ticks.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.slider.Slider;

import com.fenvaro.camera.ui.DimenIds;

public class UiOuterRingSlider extends Slider {
    private Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList thumbTint;
    /**
     * Read once from resources; layout and padding do not change it.
     */
    private float trackTop;

    public UiOuterRingSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiOuterRingSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackTop = context.getResources().getDimension(DimenIds.fork_slider_track_top);
        setLabelBehavior(2);
        // The ring colour comes from this list, which is read once at construction.
        thumbTint = getThumbTintList();
    }

    /**
     * Picks the colour for the view's current drawable state, such as pressed or focused, and
     * falls back to the list's default.
     */
    private int resolveThumbColor(ColorStateList list) {
        return list.getColorForState(getDrawableState(), list.getDefaultColor());
    }

    /**
     * Maps a value to 0..1 along the track, mirrored when the layout direction is LAYOUT_DIRECTION_RTL.
     * Example: 4 in 1..7 gives 0.5; 1 gives 0, or 1 when mirrored.
     */
    private float normalizeValue(float value) {
        float range = getValueTo() - getValueFrom();
        float progress = (value - getValueFrom()) / range;
        if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
            progress = 1f - progress;
        }
        return progress;
    }

    public float getTrackTop(){
        return trackTop;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float progress = getValue();
        int width = getTrackWidth();
        // Example: value 4 in 1..7 on a 600 px track with 24 px side padding gives 24 + 300 = 324.
        // The cast drops the fraction before the padding is added.
        float thumbX = getTrackSidePadding() + (int) (normalizeValue(progress) * width);
        // The ring is centred on the view's vertical middle.
        int thumbY = getHeight() / 2;
        trackPaint.setColor(resolveThumbColor(thumbTint));
        trackPaint.setStrokeWidth(2f);
        trackPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(thumbX, thumbY, getHaloRadius(), trackPaint);
        canvas.restore();
    }


}

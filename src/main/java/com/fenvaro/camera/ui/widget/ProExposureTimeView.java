/*
 * Provides an exposure-time picker made of a stepped slider whose integer positions index the
 * entries of a ListPreference, a reset button that selects auto, and text labels drawn above the
 * slider ticks. setListPreference sets the slider range to 0..n-1 and marks the ticks as stale;
 * the next onDraw computes the tick coordinates from the slider's track geometry and draws a label
 * at every batch-th tick. User moves write the chosen entry value into the preference and report
 * it as a long, and reset writes "0" and reports 0.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.slider.Slider;

import com.fenvaro.camera.ui.DimenIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.lib.cameracompat.preferences.ListPreference;

public class ProExposureTimeView extends ConstraintLayout implements View.OnClickListener, Slider.OnChangeListener {
    private UiOuterRingSlider slider;
    private ImageButton resetButton;
    private ListPreference listPreference;
    private OnExposureTimeChangedListener listener;
    /**
     * Flat array of x,y pairs, one pair per drawn tick.
     */
    private float[] tickPositions;
    /**
     * Set by setListPreference and cleared in onDraw, so ticks are recomputed during drawing, once
     * the slider has been laid out.
     */
    private boolean needsTickUpdate;
    private Paint textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProExposureTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProExposureTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ViewGroups skip onDraw by default; this enables the label drawing.
        setWillNotDraw(false);
        Resources resources = context.getResources();
        textPaint.setTextSize(resources.getDimension(DimenIds.ui_camera_pro_slider_tipSize));
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Tick count is the number of steps, capped so ticks sit at least two track heights apart;
     * e.g. 0..9 step 1 gives 10, but width 300 and height 20 cap it at 300 / 40 + 1 = 8, spaced
     * 300 / 7 ≈ 42.9 px.
     */
    private void updateTickPositions() {
        float from = slider.getValueFrom();
        float to = slider.getValueTo();
        float stepSize = slider.getStepSize();
        int width = slider.getTrackWidth();
        int radius = slider.getTrackHeight();
        int padding = slider.getTrackSidePadding();
        int count = (int) ((to - from) / stepSize + 1);
        int maxCount = (width / (radius * 2)) + 1;
        count = Math.min(count, maxCount);
        if (tickPositions == null || tickPositions.length != count * 2) {
            tickPositions = new float[count * 2];
        }
        float space = (float) width / (count - 1);
        float dx = padding;
        float top = slider.getTrackTop();
        for (int i = 0, value; i < count * 2; i += 2) {
            value = (i / 2);
            tickPositions[i] = value * space + dx;
            tickPositions[i + 1] = top;
        }
    }

    @Override
    public void onValueChange(Slider thumb, float value, boolean fromUser) {
        handleSliderChange(thumb, value, fromUser);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.ui_slider_resetBtn) {
            resetExposure();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (slider == null || listPreference == null) return;
        if (needsTickUpdate) {
            updateTickPositions();
            needsTickUpdate = false;
        }
        int sliderHeight = slider.getHeight();
        int resetButtonWidth = resetButton.getWidth();
        int top = height - sliderHeight;
        int paddingStart = getPaddingStart() + resetButtonWidth;
        int offset;
        float x;
        CharSequence[] values = listPreference.getEntries();
        // Labels every batch-th entry, about six in all; e.g. 13 entries give batch 2 (labels at
        // 0, 2, 4...), and fewer than 6 entries give batch 1.
        int batch = values.length / 6;
        batch = Math.max(batch, 1);
        boolean isRTL = ViewCompat.getLayoutDirection(this) == LAYOUT_DIRECTION_RTL;
        if (!isRTL) {
            CharSequence text;
            float length;
            for (int i = 0, count = values.length; i < count; i += batch) {
                // Entries beyond the capped tick count have no tick and are skipped.
                if (i >= tickPositions.length / 2) continue;
                text = values[(int) (i + slider.getValueFrom())];
                length = textPaint.measureText(text.toString());
                // Centres the label on its tick, shifted right by the reset button width and the
                // start padding.
                x = paddingStart + tickPositions[i * 2] - (int) (length / 2f);
                canvas.drawText(text, 0, text.length(), x, top, textPaint);
            }
        } else {
            int paddingEnd = getPaddingStart();
            CharSequence text;
            float length;
            for (int i = 0, count = values.length; i < count; i += batch) {
                if (i >= tickPositions.length / 2) continue;
                // mirror the tick index for right-to-left layouts
                offset = (tickPositions.length / 2 - i - 1);
                text = values[(int) (i + slider.getValueFrom())];
                length = textPaint.measureText(text.toString());
                x = paddingEnd + tickPositions[offset * 2] - (int) (length / 2f);
                canvas.drawText(text, 0, text.length(), x, top, textPaint);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        resetButton = findViewById(ResourceIds.ui_slider_resetBtn);
        slider = findViewById(ResourceIds.ui_slider_slider);
        slider.addOnChangeListener(this);
        resetButton.setOnClickListener(this);
    }

    /**
     * Works only after onFinishInflate has found the slider; the thumb goes to 0, and the reset
     * button is selected when the preference has no current index.
     */
    public void setListPreference(ListPreference listPreference) {
        this.listPreference = listPreference;
        if (slider != null && listPreference != null) {
            CharSequence[] values = listPreference.getEntryValues();
            if (values != null && values.length > 0) {
                final int maxValue = values.length - 1;
                slider.setValueFrom(0);
                slider.setValueTo(maxValue);
                slider.setStepSize(1);
                slider.setValue(0);
                boolean selected = this.listPreference.getCurrentIndex() == -1;
                resetButton.setSelected(selected);
                slider.setSelected(!selected);
            }
            needsTickUpdate = true;
            postInvalidate();
        }
    }

    public void setOnExposureTimeChangedListener(OnExposureTimeChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores programmatic changes; the first user move switches the selected state from the reset
     * button to the slider. Entry values must parse as long, or Long.parseLong throws.
     */
    public void handleSliderChange(Slider thumb, float value, boolean fromUser) {
        if (listener != null && fromUser) {
            if (resetButton.isSelected()) {
                resetButton.setSelected(false);
                thumb.setSelected(true);
            }
            if (listPreference != null) {
                CharSequence[] values = listPreference.getEntryValues();
                int index = (int) (value);
                if (values != null && index >= 0 && index < values.length) {
                    final String caption = values[index].toString();
                    listPreference.setValue(caption);
                    listener.onExposureTimeChanged(Long.parseLong(caption));
                }
            }
        }
    }

    /**
     * Does nothing when already reset or when no listener is set, so repeated calls do not notify
     * again; the listener receives 0, which ProContrlView treats as auto.
     */
    public void resetExposure() {
        if (listPreference != null && !resetButton.isSelected() && listener != null) {
            resetButton.setSelected(true);
            slider.setSelected(false);
            listPreference.setValue(String.valueOf(0));
            listener.onExposureTimeChanged(0);
        }
    }

    public interface OnExposureTimeChangedListener {
        void onExposureTimeChanged(long exposureTime);
    }
}

/*
 * Shows an ISO picker made of a slider and a reset button, bound to a ListPreference whose entry
 * values are ISO mode names. setListPreference sizes the slider to those entry values, leaving out
 * a leading AUTO entry, and marks the tick cache stale. The next onDraw recomputes tick x
 * positions from the measured slider track and paints entry labels above them, in reverse order
 * for right-to-left layouts. User drags go through handleSliderValue, which stores the chosen
 * value in the preference and reports it as an IsoMode. The reset button stores AUTO instead, and
 * the selected flags of the button and the slider show which of the two is active.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.ViewCompat;

import com.google.android.material.slider.Slider;

import com.fenvaro.camera.ui.DimenIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.lib.cameracompat.CameraCapabilities;
import com.fenvaro.lib.cameracompat.preferences.ListPreference;

public class ProIsoView extends ConstraintLayout implements View.OnClickListener, Slider.OnChangeListener {

    private UiOuterRingSlider slider;
    private ImageButton resetButton;
    private ListPreference listPreference;
    /**
     * Set by setListPreference and cleared by onDraw after it recomputes tickPositions, so the
     * computation runs at draw time, after the slider has been laid out.
     */
    private boolean pendingTickUpdate;
    /**
     * Interleaved pairs, one per drawn tick: index 2k holds the x of tick k and 2k+1 its y.
     */
    private float[] tickPositions;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProIsoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProIsoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        textPaint.setTextSize(context.getResources().getDimension(DimenIds.ui_camera_pro_slider_tipSize));
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Caps the tick count so ticks stay at least twice the track height apart, then spaces them
     * evenly across the track. Example: values 1..7 with step 1 give 7 ticks; a 600 px track 4 px
     * high caps the count at 600/8+1 = 76, so 7 stays, the span is 600/6 = 100, and x runs
     * padding, padding+100, ... padding+600.
     */
    private void computeTickPositions() {
        float minValue = slider.getValueFrom(); // 滑动条最小的value
        float maxValue = slider.getValueTo(); // 滑动条最大的value
        float stepSize = slider.getStepSize(); // 滑动条的步长
        int trackWidth = slider.getTrackWidth(); // 滑动条轨道宽度
        int trackSidePadding = slider.getTrackSidePadding();// Slider的padding
        int trackHeight = slider.getTrackHeight();// 滑动条轨道高度
        int count = (int) ((maxValue - minValue) / stepSize + 1);
        // 计算最大间隔数
        int maxIntervals = (trackWidth / (trackHeight * 2)) + 1;
        // 间隔数取实际间隔数与最大间隔数中的较小值
        count = Math.min(count, maxIntervals);

        // The array is reused when the tick count is unchanged, so most redraws allocate nothing.
        if (tickPositions == null || tickPositions.length != count * 2) {
            tickPositions = new float[count * 2];
        }
        float span = trackWidth * 1f / (count - 1); // 计算间隔
        for (int i = 0; i < count * 2; i += 2) {
            tickPositions[i] = trackSidePadding + span * (i / 2);// X轴坐标
            tickPositions[i + 1] = slider.getTrackTop();// y轴坐标
        }
    }

    @Override
    public void onValueChange(Slider o, float v, boolean b) {
        handleSliderValue(o, v, b);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ui_slider_resetBtn) {
            resetToAuto();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn until onFinishInflate has found the slider and a preference has been
        // set.
        if (slider == null || listPreference == null) return;
        if (pendingTickUpdate) {
            computeTickPositions();
            pendingTickUpdate = false;
        }
        // The text baseline is the view height minus the slider height, so labels sit just above a
        // slider placed at the bottom.
        int top = height - slider.getHeight();
        int buttonWidth = resetButton.getWidth();
        // In left-to-right layouts the ticks are shifted by the reset button's width; the
        // right-to-left branch uses the start padding alone.
        int start = getPaddingStart() + buttonWidth;
        float y = top;

        CharSequence[] charSequences = listPreference.getEntries();
        // Steps through the entries so that roughly six labels appear: 13 entries give a step of 2
        // (every other label), and 5 entries give a step of 1.
        int diff = Math.max(charSequences.length / 6, 1);
        if (ViewCompat.getLayoutDirection(this) != View.LAYOUT_DIRECTION_RTL) {
            for (int i = 0; i < charSequences.length; i += diff) {
                // Labels beyond the last computed tick are skipped, which happens when the tick
                // cap trims the count.
                if (i < tickPositions.length / 2) {
                    // Offset by valueFrom so that, when a leading AUTO entry puts valueFrom at 1,
                    // tick 0 shows entry 1.
                    CharSequence v = charSequences[(int) (i + slider.getValueFrom())];
                    float textWidth = textPaint.measureText(v.toString());
                    // Half the width is cut to a whole pixel, which centres the label on the tick
                    // to within one pixel.
                    float center = (int) (textWidth / 2);
                    float x = start +  tickPositions[i * 2] - center;
                    canvas.drawText(v, 0, v.length(), x, y, textPaint);
                }
            }
        }else {
            start = getPaddingStart();
            for (int i = 0; i < charSequences.length; i += diff) {
                if (i < tickPositions.length / 2) {
                    CharSequence v = charSequences[(int) (i + slider.getValueFrom())];
                    float textWidth = textPaint.measureText(v.toString());
                    float center = (int) (textWidth / 2);
                    // RTL时从最后一个刻度往前取位置
                    int count = (tickPositions.length / 2 -  i -1);
                    // Example with 7 ticks: label 0 uses tick 6 and label 6 uses tick 0, so the
                    // lowest value sits at the right.
                    float x = start +  tickPositions[count * 2]- center;
                    canvas.drawText(v, 0, v.length(), x, y, textPaint);
                }
            }
        }


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so the listeners are attached here. If
        // setListPreference runs before this, it returns early and only stores the field.
        resetButton = findViewById(ResourceIds.ui_slider_resetBtn);
        slider = findViewById(ResourceIds.ui_slider_slider);
        slider.addOnChangeListener(this);
        resetButton.setOnClickListener(this);
    }

    public void setListPreference(ListPreference listPreference) {
        this.listPreference = listPreference;
        if (slider == null || listPreference == null) {
            return;
        }
        CharSequence[] charSequences = listPreference.getEntryValues();
        if (charSequences != null && charSequences.length > 0) {
            float min = 0;
            float max = charSequences.length - 1;
            // A leading AUTO value is kept out of the slider range and is set through resetToAuto
            // instead. Example: values AUTO,100,200,400 give a range of 1..3.
            if ("AUTO".equals(charSequences[0].toString())) {
                min = 1;
            }
            slider.setValueFrom(min);
            slider.setValueTo(max);
            slider.setStepSize(1);
            // The thumb starts at min whatever value the preference currently holds.
            slider.setValue(min);

            // Current index 0 marks the reset button as selected and the slider as unselected; any
            // other index does the reverse.
            boolean isSelected = this.listPreference.getCurrentIndex() == 0;
            resetButton.setSelected(isSelected);
            slider.setSelected(!isSelected);
        }
        pendingTickUpdate = true;
        postInvalidate();
    }

    private OnIsoSelectedListener isoListener;

    public void setOnIsoValueChangedListener(OnIsoSelectedListener listener) {
        isoListener = listener;
    }

    /**
     * Only user-driven changes with a listener set are applied; programmatic setValue calls, such
     * as the one in setListPreference, only log. The slider value is used directly as an
     * entry-values index (value 2 picks entry 2), and that entry must name an IsoMode constant for
     * valueOf to succeed.
     */
    public void handleSliderValue(Slider slider, float value, boolean fromUser) {
        Log.e("ProIsoView", "value=" + value);
        if (isoListener != null && fromUser) {
            // Dragging takes over from AUTO, so the selection passes from the reset button to the
            // slider.
            if (resetButton.isSelected()) {
                resetButton.setSelected(false);
                slider.setSelected(true);
            }
            if (listPreference != null) {
                CharSequence[] charSequences = listPreference.getEntryValues();
                int index = (int) value;
                if (charSequences != null && index >= 0 && index < charSequences.length) {
                    String curValue = charSequences[index].toString();
                    listPreference.setValue(curValue);
                    isoListener.onIsoSelected(CameraCapabilities.IsoMode.valueOf(curValue));
                }
            }
        }
    }

    /**
     * Does nothing when AUTO is already active, when no preference is set or when no listener is
     * registered, so the selection flags change only together with a report.
     */
    public void resetToAuto() {
        if (listPreference != null && !resetButton.isSelected()) {
            if (isoListener != null) {
                resetButton.setSelected(true);
                slider.setSelected(false);
                listPreference.setValue("AUTO");
                isoListener.onIsoSelected(CameraCapabilities.IsoMode.AUTO);
            }
        }
    }

    /**
     * Receives the IsoMode picked by a drag or by the reset button.
     */
    public interface OnIsoSelectedListener {
        void onIsoSelected(CameraCapabilities.IsoMode ISO);
    }

}

/*
 * Draws and drags a two-thumb range over a video timeline, keeping the start (index 1) and end
 * (index 2) as percentages from 0 to 100. Pixel positions come from xOf, which scales a percentage
 * onto maxWidth, the view width less one thumb. A touch near a thumb drags that thumb and reports
 * the start, each move and the stop to every registered listener. Any other touch goes to the
 * relate callback for its whole gesture.
 */
package com.fenvaro.video.trimmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import life.knowledge4.videotrimmer.interfaces.OnRangeSeekBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The trimmer's range bar: thumb 1 sets the start, thumb 2 the end, both in percent of the video. A touch
 * that lands on neither thumb goes to the OnRelateTouchEventCallback (the seek bar under it).
 */
public class TrimmerRangeSeekBarView extends View {
    public interface OnRelateTouchEventCallback {
        boolean onRelateTouchEvent(MotionEvent ev);
    }

    private final List<OnRangeSeekBarListener<TrimmerRangeSeekBarView>> listeners = new ArrayList<>();
    private OnRelateTouchEventCallback relateTouchEventCallback;
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    /**
     * Index 0 is unused; 1 is the start and 2 the end, both in percent.
     */
    private final float[] values = {0f, 0f, 100f};
    private int thumbWidth;
    private int maxWidth;
    /** The thumb being dragged (1 or 2), 0 when the touch went to the seek bar. */
    private int dragged;

    public TrimmerRangeSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(0xFFFF6F00);
        shadowPaint.setColor(0xB0000000);
        // 12 dp converted to pixels, for example 36 px at density 3.
        thumbWidth = (int) (12 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRelateTouchEventCallback(OnRelateTouchEventCallback callback) {
        relateTouchEventCallback = callback;
    }

    public void addOnRangeSeekBarListener(OnRangeSeekBarListener<TrimmerRangeSeekBarView> listener) {
        listeners.add(listener);
    }

    public void setThumbValue(int index, float value) {
        // Clamped to 0–100 only; the start-before-end order is applied during drags.
        values[index] = Math.max(0f, Math.min(100f, value));
        invalidate();
    }

    public float getThumbValue(int index) {
        return values[index];
    }

    /** Measures the usable width again and tells the listeners where both thumbs stand. */
    public void refreshThumbs() {
        // Reads the current width, so it needs the view laid out; at width 0, maxWidth goes
        // negative and drags are ignored until a size arrives.
        maxWidth = getWidth() - thumbWidth;
        for (OnRangeSeekBarListener<TrimmerRangeSeekBarView> listener : listeners) {
            // Each listener hears both thumbs, the start first.
            listener.onCreate(this, 1, values[1]);
            listener.onCreate(this, 2, values[2]);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A thumb is drawn from its x to x plus thumbWidth, so subtracting one width keeps a thumb
        // at 100 percent inside the view.
        maxWidth = w - thumbWidth;
    }

    private float xOf(int index) {
        // For example, at a width of 1000 px with 36 px thumbs, maxWidth is 964, so 50 percent
        // sits at x 482.
        return values[index] / 100f * maxWidth;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = 0;
                for (int i = 1; i <= 2; i++) {
                    // A hit lies within one and a half thumb widths of a thumb's centre (54 px
                    // each side for 36 px thumbs); the start is tested first, so it wins where the
                    // thumbs overlap.
                    if (Math.abs(x - (xOf(i) + thumbWidth / 2f)) <= thumbWidth * 1.5f) {
                        dragged = i;
                        break;
                    }
                }
                if (dragged == 0) {
                    // If this returns false on the down, the view gets no further events of that
                    // gesture, so the seek bar decides whether it tracks the whole swipe.
                    return relateTouchEventCallback != null && relateTouchEventCallback.onRelateTouchEvent(ev);
                }
                for (OnRangeSeekBarListener<TrimmerRangeSeekBarView> l : listeners) l.onSeekStart(this, dragged, values[dragged]);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragged == 0) {
                    return relateTouchEventCallback != null && relateTouchEventCallback.onRelateTouchEvent(ev);
                }
                // Skips drags while the width is zero or negative before layout, since the value
                // is divided by it.
                if (maxWidth > 0) {
                    // Subtracting half a thumb puts the finger at the thumb's centre: x 500 with
                    // the sizes above gives 482 / 964 = 50 percent.
                    float value = Math.max(0f, Math.min(100f, (x - thumbWidth / 2f) / maxWidth * 100f));
                    // The start stays before the end.
                    value = dragged == 1 ? Math.min(value, values[2]) : Math.max(value, values[1]);
                    values[dragged] = value;
                    for (OnRangeSeekBarListener<TrimmerRangeSeekBarView> l : listeners) l.onSeek(this, dragged, value);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged == 0) {
                    return relateTouchEventCallback != null && relateTouchEventCallback.onRelateTouchEvent(ev);
                }
                for (OnRangeSeekBarListener<TrimmerRangeSeekBarView> l : listeners) l.onSeekStop(this, dragged, values[dragged]);
                // Cleared so that a move arriving without a down goes to the callback instead of a
                // thumb.
                dragged = 0;
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float start = xOf(1), end = xOf(2);
        // Dims the parts that are cut off: before the start thumb, and after the end thumb's right
        // edge.
        canvas.drawRect(0, 0, start, getHeight(), shadowPaint);
        canvas.drawRect(end + thumbWidth, 0, getWidth(), getHeight(), shadowPaint);
        canvas.drawRect(start, 0, start + thumbWidth, getHeight(), thumbPaint);
        canvas.drawRect(end, 0, end + thumbWidth, getHeight(), thumbPaint);
        // The paint is shared with the thumbs, so white is set for the 4 px frame lines at top and
        // bottom, and orange is restored for the next draw.
        thumbPaint.setColor(Color.WHITE);
        canvas.drawRect(start, 0, end + thumbWidth, 4, thumbPaint);
        canvas.drawRect(start, getHeight() - 4, end + thumbWidth, getHeight(), thumbPaint);
        thumbPaint.setColor(0xFFFF6F00);
    }
}

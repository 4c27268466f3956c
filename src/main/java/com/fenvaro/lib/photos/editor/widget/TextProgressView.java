/*
 * A horizontal seek bar whose zero sits at the centre, with progress running from -max at the left
 * end to max at the right end. It draws a background track, a coloured line from the centre to the
 * thumb, and the thumb bitmap at thumbX. Touches move thumbX and updateProgress turns it into
 * progress, while setProgress maps progress back to thumbX; both use the same range, from
 * thumbPadding up to the width minus thumbPadding and the left padding. A progress set before the
 * first size change is marked with pendingLayout and applied from onSizeChanged, and the listener
 * hears progress on down, move and up.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorStyleableRes;

public class TextProgressView extends View {

    private int progress = 0;
    private int max = 100;
    private Bitmap thumbBitmap;
    private int seekBarSize = 10;
    private int bgColor;
    private int progressColor;
    private float thumbX;
    /**
     * 0 until the first onSizeChanged; setProgress uses that to defer placing the thumb.
     */
    private int viewWidth = 0;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * True when setProgress ran before the width was known.
     */
    private boolean pendingLayout = false;
    private boolean firstLayout = true; //判断是不是第一次执行onSizeChanged()
    /**
     * Replaced by a dimension resource in initPaints; it is the inset of both track ends.
     */
    private int thumbPadding = 10;
    private int touchSlop;
    private float downX;
    private float downY;
    private OnSeekBarTouchListener listener;
    private Paint bgPaint;
    private Paint progressPaint;

    public TextProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, EditorStyleableRes.textSeekBarView, defStyle, 0);
        progress = (int) a.getDimension(EditorStyleableRes.textSeekBarView_progress, 0);
        seekBarSize = a.getDimensionPixelSize(EditorStyleableRes.textSeekBarView_seekBarSize, 10);
        bgColor = a.getColor(EditorStyleableRes.textSeekBarView_bgColor, context.getResources().getColor(ColorRes.editor_while_fifteen));
        progressColor = a.getColor(EditorStyleableRes.textSeekBarView_progressColor, Color.WHITE);
        int drawableId = a.getResourceId(EditorStyleableRes.textSeekBarView_thumbIcon, EditorDrawableIds.ic_x);
        // decodeResource gives null when the resource cannot be decoded as a bitmap, which is why
        // initPaints and onDraw check for null.
        thumbBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
        a.recycle();
        initPaints(context);
    }

    private void updateProgress() {
        int center = getWidth() / 2;

        int minTrans = 0;
        // With a width of 400, thumbPadding 20 and no left padding, maxTrans is 380 and center
        // 200; thumbX 290 gives 100 * 90 / 180 = 50 and thumbX 110 gives 100 * (-90) / 180 = -50,
        // the int cast truncating toward zero.
        int maxTrans = getWidth() - thumbPadding - getPaddingLeft();
        // Keeps the thumb on the track; the lower clamp uses thumbPadding alone because minTrans
        // is 0.
        if (thumbX > maxTrans)
            thumbX = maxTrans;
        if (thumbX < thumbPadding + minTrans)
            thumbX = thumbPadding;
        //重新计算进度progress
        if (thumbX >= center)
            progress = (int) (max * ((float) (thumbX - center) / (float) (maxTrans - center)));
        else
            progress = (int) (max * ((thumbX - thumbPadding - (float) (center - thumbPadding)) / (float) (center - thumbPadding)));
        // Final guard keeps progress within -max..max.
        if (progress > max)
            progress = max;
        if (progress < -max)
            progress = -max;
    }

    private void initPaints(Context context) {
        if (null != thumbBitmap) {
            thumbHeight = thumbBitmap.getHeight();
            thumbWidth = thumbBitmap.getWidth();
        }
        thumbPadding = context.getResources().getDimensionPixelSize(EditorDimen.editor_text_progress_padding_size);

        // Scaled touch slop in pixels, used to ignore small moves after the down.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeJoin(Paint.Join.ROUND);
        progressPaint.setStrokeWidth(seekBarSize);
        progressPaint.setAntiAlias(true);

        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeJoin(Paint.Join.ROUND);
        bgPaint.setStrokeWidth(seekBarSize);
        bgPaint.setAntiAlias(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Stops a scrolling parent from taking over horizontal drags; any exception, such as a
            // null parent while detached, is swallowed.
            getParent().requestDisallowInterceptTouchEvent(true);
        } catch (Exception e) {
        }
        return super.dispatchTouchEvent(event);
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getMax() {
        return max;
    }

    public float getProgress() {
        return progress;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public int getSeekBarSize() {
        return seekBarSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        float centerY = this.getHeight() / 2;
        canvas.save();

        // The track spans the padded inset, and the progress line runs from the centre to the
        // thumb, so it grows left for negative values and right for positive ones.
        float startX = paddingLeft + thumbPadding;
        float endX = viewWidth - getPaddingRight() - thumbPadding;
        canvas.drawLine(startX, centerY, endX, centerY, bgPaint);
        canvas.drawLine(viewWidth / 2, centerY, thumbX, centerY, progressPaint);
        if (null != thumbBitmap)
            canvas.drawBitmap(thumbBitmap, thumbX - thumbWidth / 2, centerY - thumbHeight / 2, new Paint());
        canvas.restore();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Calls the default measuring with the two specs exchanged, then sets the measured width
        // to the resulting height and the height to the resulting width.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
        viewWidth = w;
        // Only the first size change centres the thumb, which matches progress 0; later ones keep
        // thumbX unless a pending progress is applied again.
        if (firstLayout) {
            firstLayout = false;
            thumbX = w / 2;
        }
        // Applies again a progress that was set while viewWidth was still 0.
        if (pendingLayout)
            setProgress(progress);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // A down jumps the thumb straight to the touch point.
                thumbX = event.getX();
                updateProgress();
                if (null != listener)
                    listener.onTouchDown(this, progress);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // Moves within touchSlop of the down point on both axes are ignored, so a tap does
                // not jitter the value.
                if (Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop) {
                    thumbX = event.getX();
                    updateProgress();
                    if (null != listener)
                        listener.onTouchMove(this, progress);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The up position is applied even when the gesture never passed the slop.
                thumbX = event.getX();
                updateProgress();
                if (null != listener)
                    listener.onTouchUp(this, progress);
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        bgPaint.setColor(bgColor);
        invalidate();
    }

    public void setMax(int max) {
        // Applies the current progress again against the new max, without clamping it.
        this.max = max;
        setProgress(progress);
    }

    public void setProgress(int p) {

        this.progress = p;
        // Inverse of updateProgress: with width 400 and thumbPadding 20, progress 50 of 100 gives
        // 200 + 180 * 50 / 100 = 290, and -50 gives -0.5 * 180 + 180 + 20 = 110.
        if (viewWidth != 0) {
            pendingLayout = false;
            int width = viewWidth / 2;
            int minTrans = 0;
            int maxTrans = viewWidth - thumbPadding - getPaddingLeft();
            // The non-negative branch is int arithmetic, so max must be nonzero or the division
            // throws ArithmeticException; p is not clamped, so values beyond max put the thumb
            // past the track end.
            if (progress >= 0)
                thumbX = width + (maxTrans - width) * progress / max;
            else
                thumbX = (1.0f * progress / max) * (width - thumbPadding) + (width - thumbPadding) + minTrans + thumbPadding;
        } else
            pendingLayout = true;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    public void setSeekBarProgressClickListener(OnSeekBarTouchListener listener) {
        // Holds a single listener; a new one replaces the previous.
        this.listener = listener;
    }

    public void setSeekBarSize(int size) {
        this.seekBarSize = size;
        progressPaint.setStrokeWidth(seekBarSize);
        bgPaint.setStrokeWidth(seekBarSize);
        invalidate();
    }

    /**
     * Each callback gets the view and the progress that updateProgress derived from that touch
     * event.
     */
    public interface OnSeekBarTouchListener {

        void onTouchUp(TextProgressView view, int progress);

        void onTouchMove(TextProgressView view, int progress);

        void onTouchDown(TextProgressView view, int progress);
    }
}

/*
 * Draws a round shutter thumb with a progress ring, and beside it either colored dots or a zoom
 * scale, and turns touches into ZoomShotListener calls. onLayout sets the view bounds, the
 * horizontal limits for the thumb's center and the ring's rectangle. A GestureDetector takes
 * gestures that start on the thumb: taps, long presses and horizontal drags. A drag moves the
 * thumb and reports a zoom value on a 0–100 scale. On release the thumb snaps back to the center
 * through resetState. startProgress animates the "Progress" property toward 100 through
 * setProgress, and onDraw draws the ring while the value lies between 1 and 99.
 */
package com.fenvaro.camera.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fenvaro.camera.ui.ColorIds;
import com.fenvaro.camera.ui.DimenIds;
import com.fenvaro.camera.ui.Styleables;

public final class ZoomAndShotView extends View {
    private String tag = ZoomAndShotView.class.getSimpleName();
    private final Rect bounds = new Rect();
    private final RectF thumbBounds = new RectF();
    /**
     * trackLength is maxX minus minX; minX and maxX bound the thumb's center x and are set in
     * onLayout.
     */
    private int trackLength = 0;
    private int maxX = 0;
    private int minX = 0;
    private ZoomShotListener listener;
    /**
     * dragLeft sums positive distanceX while movingRight is set, and dragRight sums negative
     * distanceX while movingLeft is set. Both are cleared by resetState.
     */
    private float dragLeft = 0;
    private float dragRight = 0;
    private final Paint textPaint = new Paint();
    private final Rect textBounds = new Rect();
    private Context context;
    private int progress;
    private Drawable thumb;
    private ObjectAnimator animator;
    /**
     * The net thumb displacement since the last reset, the running sum of -distanceX.
     */
    private float offset = 0;
    /**
     * It is measured in pixels from 0 to trackLength, and onProgressChanged reports it as 100 *
     * progressOffset / trackLength.
     */
    private float progressOffset = 0; // 当前当前圆的位置
    /**
     * One color for each of the three pairs of dots drawn on either side of the thumb.
     */
    private final int[] pointColors = new int[]{
            ColorIds.point_color0,
            ColorIds.point_color1,
            ColorIds.point_color2
    };
    private boolean dragging = false;
    private boolean movingLeft = false;
    private boolean movingRight = false;
    private RectF progressBounds = new RectF();
    private Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int thumbWidth;
    /**
     * The zoom position saved at each reset. The snapping in onScroll jumps half a track away from
     * it.
     */
    private float center = 0;
    private GestureDetector gestureDetector;

    public ZoomAndShotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomAndShotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e(tag, "ZoomAndShotView");
        TypedArray a =
                context.obtainStyledAttributes(
                        attrs, Styleables.ZoomAndShotView, defStyleAttr, 0);
        setThumb(a.getDrawable(Styleables.ZoomAndShotView_thumb));
        a.recycle();
        init(context);
    }

    /**
     * The animator calls setProgress through the "Progress" property name. With autoCancel set,
     * starting it again cancels a run already in progress.
     */
    private void init(Context context) {
        this.context = context;
        Resources resources = getResources();
        float textSize = resources.getDimension(DimenIds.ui_camea_bottom_textSize);
        textPaint.setTextSize(textSize);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);
        float width = resources.getDimension(DimenIds.ui_camera_shutterProgressWidth);
        int color = ResourcesCompat.getColor(resources, ColorIds.uiCameraShotProgressColor, context.getTheme());
        progressPaint.setStrokeWidth(width);
        progressPaint.setColor(color);
        gestureDetector = new GestureDetector(context, gestureListener);
        animator = ObjectAnimator.ofInt(this,"Progress",100);
        animator.setAutoCancel(true);
    }

    /**
     * 重置状态
     */
    private void resetState() {
        offset = 0;
        movingLeft = movingRight = false;
        dragLeft = dragRight = 0;
        // Keeps the current zoom as the base for the next drag, while the thumb itself goes back
        // to the middle of the view.
        center = progressOffset;
        if (thumb != null) {
            int w = thumb.getIntrinsicWidth();
            int h = thumb.getIntrinsicHeight();
            int x = bounds.centerX();
            int y = bounds.centerY();
            // Bounds must already be set (onLayout or onSizeChanged), or the thumb is centered at
            // 0,0.
            thumb.setBounds(x - w / 2, y - h / 2, x + w / 2, y + h / 2);
            thumbBounds.set(thumb.getBounds());
            invalidate();
        }
    }


    /**
     * Mutating gives this view its own drawable state, so setState here does not change other
     * drawables that share the same constant state.
     */
    private void mutateThumb() {
        if (thumb != null) {
            thumb = thumb.mutate();
            if (thumb.isStateful()) {
                thumb.setState(getDrawableState());
            }
        }
    }

    private void requestParentNoIntercept() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * The view stays selected until setProgress receives 100.
     */
    public void startProgress(long duration) {
        setSelected(true);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * For each color i it draws one dot 20*(i+1) px outside each edge of the thumb. With a thumb
     * 100 wide and startX 500, the left dots fall at 430, 410 and 390, and the right dots at 570,
     * 590 and 610.
     */
    public void drawDots(Canvas canvas, int startX, int startY) {
        textPaint.setStrokeWidth(10);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < pointColors.length; i++) {
            int x1 = startX - thumb.getIntrinsicWidth() / 2;
            int x2 = startX + thumb.getIntrinsicWidth() / 2 + 20 * (i + 1);
            int colorResourceId = pointColors[i];
            textPaint.setColor(ContextCompat.getColor(context, colorResourceId));
            canvas.drawPoint(x1 - (20 * (i + 1)), startY, textPaint);
            canvas.drawPoint(x2, startY, textPaint);
        }
    }

    /**
     * Puts "-" and "+" at the two ends and draws circles every 20 px outward from the center,
     * stopping when one comes within 30 px of a sign. With width 1000, "+" 20 wide and startX 500:
     * startLeft 10, endRight 990, and the loop ends at i=24 because 20 < 40. middleX holds the
     * text baseline y, not an x.
     */
    public void drawScale(Canvas canvas, int startX, int startY) {
        if (null == thumb) {
            return;
        }
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(ContextCompat.getColor(context, ColorIds.point_color0));
        textPaint.getTextBounds("+", 0, 1, textBounds);
        int startLeft = textBounds.width() / 2;
        int endRight = bounds.width() - textBounds.width() / 2;
        int middleX = startY + textBounds.height() / 2;
        canvas.drawText("-", 0, 1, startLeft, middleX, textPaint);
        canvas.drawText("+", 0, 1, endRight, middleX, textPaint);
        int total = (endRight - startLeft) / 20;
        for (int i = 0; i < total; i++) {
            int x_left = startX - i * 20;
            int x_right = startX + i * 20;
            if (x_left < startLeft + 30 || x_right > endRight - 30) {
                break;
            }
            canvas.drawCircle(x_left, startY, 5, textPaint);
            canvas.drawCircle(x_right, startY, 5, textPaint);
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (thumb != null) {
            thumb.setHotspot(x, y);
        }
    }


    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (thumb != null) {
            Drawable d = thumb;
            if (d.isStateful() && d.setState(getDrawableState())) {
                invalidateDrawable(d);
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (thumb != null) {
            Drawable d = thumb;
            d.jumpToCurrentState();
        }

    }

    /**
     * The scale appears only while a drag is in progress; otherwise the dots are drawn.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int startY = bounds.centerY();
        int startX = bounds.centerX();
        if (dragging) {
            // drawScale
            drawScale(canvas, startX, startY);
        } else {
            //draw dots
            drawDots(canvas, startX, startY);
        }

        if (thumb != null) {
            thumb.draw(canvas); // 画圆
            if (progress > 0 && progress < 100) {
                // The ring starts at 12 o'clock (-90 degrees); progress 25 sweeps 90 degrees.
                int sweepAngle = 360 * progress / 100;
                canvas.drawArc(progressBounds, -90, sweepAngle, false, progressPaint);
            } else {
                // At 0, or at 100 and above, progress is set to 0, so the ring disappears once the
                // animation finishes.
                progress = 0;
                postInvalidate();
            }
        }
    }

    /**
     * 初始化每个控件的位置啊
     *
     * @param changed 是否改变
     * @param left    左
     * @param top     上
     * @param right   右
     * @param bottom  下
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Log.e(tag, "onLayout");
        super.onLayout(changed, left, top, right, bottom);
        bounds.set(0, 0, right - left, bottom - top);
        // resetState runs before resetValues, so every layout also resets the zoom: center and
        // progressOffset both end at 0.
        resetState();
        resetValues();
        textPaint.getTextBounds("+", 0, 1, textBounds);
        thumbWidth = thumb.getIntrinsicWidth();
        // The thumb's center stays clear of the sign text, half a thumb and a 15 px margin. With
        // width 1000, "+" 20 wide and thumb 100: minX 85, maxX 915, trackLength 830.
        minX = textBounds.width() + thumbWidth / 2 + 15;  //左边屏幕的坐标
        maxX = bounds.width() - textBounds.width() - thumbWidth / 2 - 15;  //右边屏幕的坐标
        trackLength = maxX - minX;

        int startX = bounds.centerX();
        int startY = bounds.centerY();
        // The ring is a square of thumb width at the view's center, which is the thumb's rest
        // position; it does not follow a dragged thumb.
        progressBounds.set(startX - thumbWidth / 2, startY - thumbWidth / 2, startX + thumbWidth / 2, startY + thumbWidth / 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetState();
    }

    /**
     * Release is handled here because OnGestureListener has no up callback. The view snaps back,
     * then reports onScrollEnd after a drag or onTouchUp otherwise. On a tap, onTouchUp is
     * therefore called before the detector calls onSingleTap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != event) {
            if (!isEnabled()) {
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    setPressed(false);
                    resetState();
                    if (listener != null) {
                        if (dragging) {
                            dragging = false;
                            listener.onScrollEnd();
                        } else {
                            listener.onTouchUp();
                        }
                    }
                    dragging = false;
                    invalidate();
                    break;
            }
        }
        // On ACTION_DOWN this returns onDown's result; false means the view gets no more events
        // for that gesture.
        return gestureDetector.onTouchEvent(event);
    }

    private GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
        // Only a touch inside the thumb claims the gesture. The parent is also stopped from
        // intercepting, so it cannot take over the drag.
        @Override
        public boolean onDown(MotionEvent e) {
            if (thumb != null) {
                thumbBounds.set(thumb.getBounds());
                float down_x = e.getX();
                float down_y = e.getY();
                if (thumbBounds.contains((int) down_x, (int) down_y)) {
                    setPressed(true);
                    requestParentNoIntercept();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (listener != null) {
                listener.onSingleTap();
                return true;
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!dragging) {
                dragging = true;
                if (listener != null) {
                    listener.onScrollStart();
                }
            }
            movingLeft = distanceX < 0;
            movingRight = distanceX > 0;
            float left, right;
            if (thumb != null) {
                offset = offset - distanceX;
                float x = thumbBounds.centerX();
                // offset位移的Total
                if (Math.abs(offset) <= (trackLength / 2)
                        || (x > minX && x < maxX)) {
                    // Despite its name, this is the new center x of the thumb, clamped to
                    // minX..maxX.
                    float thumbLeft = thumbBounds.centerX() - distanceX;
                    if (thumbLeft < minX) {
                        thumbLeft = minX;
                    }
                    if (thumbLeft > maxX) {
                        thumbLeft = maxX;
                    }
                    // thumbBounds follows the finger without clamping, so its center can pass the
                    // limits while the drawn thumb stays clamped.
                    thumbBounds.offset(-distanceX, 0); //携带进距离
                    int left1 = (int) (thumbLeft - (thumbWidth / 2));
                    int top = (int) thumbBounds.top;
                    int right1 = (int) (thumbLeft + (thumbWidth / 2));
                    int bottom = (int) thumbBounds.bottom;
                    thumb.setBounds(left1, top, right1, bottom);
                    progressOffset = progressOffset - distanceX;
                    if (movingRight) {
                        dragLeft = dragLeft + distanceX;
                    }
                    if (movingLeft) {
                        dragRight = dragRight - distanceX;
                    }
                    if (progressOffset < 0) {
                        progressOffset = 0;
                    } else {
                        left = dragLeft - distanceX;
                        // This fires on the step where dragLeft first passes half the track. With
                        // trackLength 830 and center 500, dragLeft going from 410 to 420 sets
                        // progressOffset to 500 - 415 = 85.
                        if (left < (trackLength / 2) && dragLeft > (trackLength / 2) && movingRight) {
                            progressOffset = center - trackLength / 2;
                        }
                    }
                    right = dragRight + distanceX;
                    // This mirrors the snap above for the other direction: with center 100,
                    // progressOffset becomes 100 + 415 = 515.
                    if (right < (trackLength / 2) && dragRight > (trackLength / 2) && movingLeft) {
                        progressOffset = center + trackLength / 2;
                    }
                    if (progressOffset > trackLength) { // 防止越过范围
                        progressOffset = trackLength;
                    }
                    if (listener != null) {
                        // For example, progressOffset 415 on an 830 track reports 50. If layout
                        // left trackLength at 0, the float division gives a non-finite value
                        // instead of throwing.
                        listener.onProgressChanged(100 * progressOffset / trackLength);
                    }
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (listener != null) {
                listener.onLongPress();
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The fling is consumed, so the thumb does not keep moving after the finger lifts.
            return true;
        }
    };

    public void setListener(ZoomShotListener listener) {
        this.listener = listener;
    }

    /**
     * The animator calls this; reaching 100 clears the selected state that startProgress set.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progress == 100) {
            setSelected(false);
        }
        postInvalidate();
    }

    /**
     * needUpdate is true only when a different thumb replaces a non-null one. In that case the old
     * callback is detached, a relayout is requested if the size differs, and the thumb is
     * re-centered.
     */
    public void setThumb(Drawable thumb) {
        boolean needUpdate;
        if (this.thumb != null && thumb != this.thumb) {
            this.thumb.setCallback(null);
            needUpdate = true;
        } else {
            needUpdate = false;
        }
        if (thumb != null) {
            thumb.setCallback(this);
            if (Build.VERSION.SDK_INT >= 23) {
                if (canResolveLayoutDirection()) {
                    thumb.setLayoutDirection(getLayoutDirection());
                }
            }
            if (needUpdate && (thumb.getIntrinsicWidth() != this.thumb.getIntrinsicWidth()
                    || thumb.getIntrinsicHeight() != this.thumb.getIntrinsicHeight())) {
                requestLayout(); // Make sure the view is laid out again if
                // the thumb's intrinsic size changed
            }
        }
        this.thumb = thumb;
        mutateThumb();
        if (needUpdate) {
            resetState();
            if (thumb != null && thumb.isStateful()) {
                thumb.setState(getDrawableState());
            }
        }
        invalidate();
    }

    /**
     * Lets the thumb's own invalidation redraw this view.
     */
    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == thumb || super.verifyDrawable(who);
    }

    /**
     * Sets the zoom position and its snapping base back to 0.
     */
    public void resetValues() {
        Log.e(tag, "initValue");
        progressOffset = 0;
        center = 0;
    }

    /**
     * A drag gives onScrollStart, then onProgressChanged on each move, then onScrollEnd. After a
     * long press, release gives onTouchUp.
     */
    public interface ZoomShotListener {
        void onScrollStart();

        void onProgressChanged(float progress);

        void onSingleTap();

        void onLongPress();

        void onTouchUp();

        void onScrollEnd();
    }
}

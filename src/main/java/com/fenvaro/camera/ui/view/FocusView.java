/*
 * Draws a tap-to-focus indicator over a camera preview, with an exposure slider thumb beside it.
 * Gesture callbacks record the touch point and move the thumb. Focus callbacks then start a
 * shrinking ring at that point or at the view centre, tint it by the result and may clear it
 * later. The ring's state is shared with onDraw: the cleared and focused flags, the colour, the
 * centre and the thumb bounds. onTouchDown must come before onFocusStart, which centres on the
 * stored touch. setExposureRange must be called before exposure scrolls yield usable values.
 */
package com.fenvaro.camera.ui.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenvaro.camera.ui.DimenIds;
import com.fenvaro.camera.ui.Styleables;
import com.fenvaro.lib.cameracompat.CameraAreaProvider;
import com.fenvaro.lib.cameracompat.PreviewGestures;

public class FocusView extends View implements CameraAreaProvider.FocusListener, PreviewGestures.GestureListener {
    private Paint paint;
    private int color = Color.WHITE;
    private int exposureColor = Color.WHITE;

    private FocusCallback focusCallback;

    private RectF focusRect;
    private int rectRadius;
    private int centralRadius;
    private int evTrackHeight;
    private float strokeWidth;

    private Drawable thumb;
    private final Rect thumbBounds = new Rect();

    private int touchX, touchY;

    /**
     * Both values stay 0 until setExposureRange is called, and while they do, canAdjustExposure is
     * false.
     */
    private int maxEv = 0;
    private int minEv = 0;

    private float scale = 1;
    private int centerX;
    private int centerY;

    /**
     * cleared starts true, so nothing is drawn until a focus starts. focused alone decides whether
     * the thumb is shown.
     */
    private boolean cleared = true;
    private boolean focused = false;

    private boolean exposureDragged = false;
    private int dragOffset;

    private ObjectAnimator scaleAnimator;

    /**
     * Posted one second after a successful focus. A new focus, a centre focus, a cancel or a clear
     * removes it, so an old timer never wipes a newer indicator.
     */
    private Runnable clearFocusRunnable = new Runnable() {
        @Override
        public void run() {
            clearFocus();
        }
    };

    public interface FocusCallback {
        void onValueChanged(int progress);
    }

    public void setExposureRange(int minEv, int maxEv) {
        this.maxEv = maxEv;
        this.minEv = minEv;
    }

    public FocusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        // evTrackHeight aside, the evThumb attribute must be set, because thumb is used without
        // null checks in onLayout and on every touch.
        TypedArray tArray = context.obtainStyledAttributes(attrs, Styleables.FocusView, style, 0);
        thumb = tArray.getDrawable(Styleables.FocusView_evThumb);
        tArray.recycle();

        initView(context);
    }

    /**
     * Keeps the thumb's size and moves its centre to x + thumb width + rectRadius, level with y.
     * For example, x=300, width 20 and rectRadius 60 give a centre of 380.
     */
    private void updateThumbPosition(int x, int y) {
        // 更新 ThumbBounds
        thumb.copyBounds(thumbBounds);
        int dx = (x - thumbBounds.centerX()) + thumbBounds.width() + rectRadius;
        int dy = (y - thumbBounds.centerY());
        thumbBounds.offset(dx, dy);
        thumb.setBounds(thumbBounds);
    }

    private boolean hasExposureRange() {
        // maxEv must be positive, so a range such as -2..0 counts as no range at all.
        return maxEv > 0 && maxEv > minEv;
    }

    private void initView(Context context) {
        // The "Scale" property resolves to setScale. Each start animates from 1.5 down to 1, so
        // the ring shrinks onto the point.
        scaleAnimator = ObjectAnimator.ofFloat(this, "Scale", 1.5f, 1f);
        scaleAnimator.setAutoCancel(true);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);

        focusRect = new RectF();
        rectRadius = context.getResources().getDimensionPixelSize(DimenIds.ui_camera_focus_rect_radius);
        strokeWidth = context.getResources().getDimension(DimenIds.ui_camera_focus_stroke);
        centralRadius = context.getResources().getDimensionPixelSize(DimenIds.ui_camera_focus_central_radius);
        evTrackHeight = context.getResources().getDimensionPixelSize(DimenIds.ui_camera_focus_evTrackHeight);
    }

    @Override
    public void onFocusStart() {
        removeCallbacks(clearFocusRunnable);
        cleared = false;
        focused = true;
        color = Color.WHITE;
        // The ring centres on the point stored by the last onTouchDown.
        centerX = touchX;
        centerY = touchY;

        scaleAnimator.start();
    }

    @Override
    public void onFocusSucceeded(boolean shutterSound) {
        color = Color.GREEN;
        // postInvalidate lets these callbacks arrive on any thread.
        postInvalidate();

        // Only when shutterSound is true is the green ring cleared after one second. Otherwise it
        // stays until clearFocus or a new focus.
        if (shutterSound) {
            postDelayed(clearFocusRunnable, 1000);
        }
    }

    @Override
    public void onFocusFailed(boolean shutterSound) {
        color = Color.RED;
        postInvalidate();
    }

    @Override
    public void clearFocus() {
        cleared = true;
        focused = false;
        exposureDragged = false;
        removeCallbacks(clearFocusRunnable);
        postInvalidate();
    }

    @Override
    public void onTouchDown(float x, float y) {
        touchX = (int) x;
        touchY = (int) y;
        // Each touch restarts the thumb at the middle of its track, level with the touch.
        dragOffset = 0;
        updateThumbPosition(touchX, touchY);
    }

    @Override
    public void onExposureScroll(float distanceY) {
        // The scroll is scaled from the view height to the track height and negated. For example,
        // view height 1000, track 200 and distanceY 50 give delta -10, which moves the thumb up 10
        // px.
        float progressDelta = -distanceY / getHeight();
        int delta = (int) (evTrackHeight * progressDelta);
        int pin = evTrackHeight / 2;
        // dragOffset is kept within ±pin. A move that stays inside that range is applied in full.
        if (Math.abs(dragOffset + delta) <= pin) {
            exposureDragged = true;
            thumbBounds.offset(0, delta);
            dragOffset += delta;
            thumb.setBounds(thumbBounds);
            invalidate();
        } else if (Math.abs(dragOffset) <= pin) {
            // 移到轨道末端为止
            exposureDragged = true;
            // An overshooting move is shortened to land exactly on the track end in the direction
            // of delta. For example, dragOffset 95, delta 10 and pin 100 give remaining 5.
            int remaining = pin - dragOffset;
            if (delta < 0) {
                remaining = -pin - dragOffset;
            }
            dragOffset += remaining;
            thumbBounds.offset(0, remaining);
            thumb.setBounds(thumbBounds);
            invalidate();
        }
        // The top of the track (dragOffset = -pin) maps to maxEv and the bottom to minEv. For
        // example, with -4..4 and dragOffset -10: 110/200 = 0.55, 0.55*8 truncates to 4, and 4 +
        // (-4) gives 0. The callback fires on every scroll, even when the thumb is pinned.
        float relativeProgress= ((float)(pin - dragOffset)) / evTrackHeight;
        int finalProgress = (int) (relativeProgress * (maxEv - minEv)) + minEv;
        if (focusCallback != null) {
            focusCallback.onValueChanged(finalProgress);
        }
    }

    @Override
    public void onFocusCenter() {
        cleared = false;
        // With focused false, the thumb is hidden and exposure cannot be adjusted until the next
        // onFocusStart.
        focused = false;
        exposureDragged = false;
        removeCallbacks(clearFocusRunnable);
        color = Color.WHITE;
        int width = getWidth();
        int height = getHeight();
        centerX = width / 2;
        centerY = height / 2;

        scaleAnimator.start();
    }

    @Override
    public void onFocusCancel() {
        removeCallbacks(clearFocusRunnable);
        // The animation stops at its current scale and the indicator stays on screen.
        scaleAnimator.cancel();
    }

    @Override
    public boolean canAdjustExposure() {
        return focused && hasExposureRange();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!cleared) {
            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);

            // The inner circle and the four ticks use the animated radius. Each tick runs inward
            // from one side of focusRect along the centre lines.
            int centerRadius = (int) (centralRadius * scale);
            canvas.drawCircle(centerX, centerY, centerRadius, paint);

            // focusRect is set only by setScale, so it holds the animator's latest frame.
            canvas.drawRoundRect(focusRect, 5, 5, paint);
            canvas.drawLine(focusRect.left, centerY, focusRect.left + centerRadius, centerY, paint);
            canvas.drawLine(focusRect.right - centerRadius, centerY, focusRect.right, centerY, paint);
            canvas.drawLine(centerX, focusRect.top, centerX, focusRect.top + centerRadius, paint);
            canvas.drawLine(centerX, focusRect.bottom - centerRadius, centerX, focusRect.bottom, paint);

            if (focused) {
                if (exposureDragged) {
                    paint.setColor(exposureColor);
                    float thumbCenterX = thumbBounds.centerX();
                    // The track is evTrackHeight tall and centred on focusRect. It is drawn above
                    // and below the thumb, leaving a gap where the thumb sits, and only after a
                    // drag.
                    float evTrackStartY = (int) focusRect.centerY() - evTrackHeight / 2f;
                    float evTrackStopY = evTrackStartY + evTrackHeight;
                    if (evTrackStartY < thumbBounds.top) {
                        canvas.drawLine(thumbCenterX, evTrackStartY, thumbCenterX, (float) thumbBounds.top, paint);
                    }
                    if (thumbBounds.bottom < evTrackStopY) {
                        canvas.drawLine(thumbCenterX, (float) thumbBounds.bottom, thumbCenterX, evTrackStopY, paint);
                    }
                }

                thumb.draw(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getWidth();
        int height = getHeight();
        centerX = width / 2;
        centerY = height / 2;

        int thumbWidth = thumb.getIntrinsicWidth();
        int thumbHeight = thumb.getIntrinsicHeight();
        Rect thumbBounds = thumb.getBounds();
        // Bounds are reset only when they differ from the thumb's intrinsic size, so they are set
        // on the first layout and then left to the touch logic.
        if (thumbBounds.width() != thumbWidth || thumbBounds.height() != thumbHeight) {
            int thumbLeft = centerX - thumbWidth / 2;
            int thumbTop = centerY - thumbHeight / 2;
            thumb.setBounds(thumbLeft, thumbTop, thumbLeft + thumbWidth, thumbTop + thumbHeight);
        }
    }

    public void setFocusCallback(FocusCallback focusCallback) {
        this.focusCallback = focusCallback;
    }

    public void setScale(float scale) {
        this.scale = scale;
        // focusRect is a square with a half side of rectRadius*scale around the centre. For
        // example, 60 at scale 1.5 gives a square 180 px wide.
        float rWidth = rectRadius * scale;
        focusRect.left = centerX - rWidth;
        focusRect.right = centerX + rWidth;
        focusRect.top = centerY - rWidth;
        focusRect.bottom = centerY + rWidth;
        postInvalidate();
    }

}

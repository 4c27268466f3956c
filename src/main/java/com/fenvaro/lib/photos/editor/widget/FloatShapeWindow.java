/*
 * Shows a floating copy of a shape in its own application window above the activity, so it can be
 * dragged with the finger and then either dismissed or slid back. The constructor adds the window
 * hidden at the given position, sized to bounds enlarged by expandRatio. setBitmap supplies the
 * snapshot that animateExpand puts into the image view. The caller feeds touch events to
 * handleTouch, which moves the window centred on the raw finger position. On release it either
 * removes the window or runs animateToOrigin, which shrinks and slides it back before removing it;
 * rawX and rawY are shared by all these steps, and removeView nulls windowManager so that later
 * layout updates do nothing.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;

import java.text.DecimalFormat;

public class FloatShapeWindow extends LinearLayout {
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Bitmap snapshot;
    private Context hostContext;
    /**
     * Fraction added to the width and height of bounds for the window size; 0.1 turns a
     * 200-pixel-wide shape into a 220-pixel-wide window.
     */
    private float expandRatio = 0.1f;
    private RectF bounds;
    private FloatImageView imageView;
    /**
     * Latest screen coordinates of the finger, starting at the constructor's x and y;
     * animateExpand and animateToOrigin read them as the window centre.
     */
    private float rawX;
    private float rawY;

    /**
     * Expanded window size fixed in the constructor; updateBounds always centres on these,
     * whatever size it is given.
     */
    private int width;
    private int height;

    /**
     * View-relative point of the last ACTION_DOWN, used only for the touch-slop check.
     */
    private float downX;
    private float downY;
    private int touchSlop;//滑动距离
    private int statusBarHeight;
    /**
     * Constructor position that animateToOrigin slides back to.
     */
    private float originX;
    private float originY;

    public FloatShapeWindow(Activity context, RectF bounds, float x, float y, int statusBarHeight) {
        super(context);
        this.hostContext = context;
        this.bounds = bounds;
        LayoutInflater.from(context).inflate(EditorLayout.view_shape, this);
        imageView = (FloatImageView) findViewById(EditorResourceIds.iv_shape);
        // Starts hidden, so the window is added invisible until show() is called.
        hide();

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input with the activity window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        width = (int) (this.bounds.width() * (expandRatio + 1));
        height = (int) (this.bounds.height() * (expandRatio + 1));
        layoutParams.width = width;
        layoutParams.height = height;
        // The first placement uses x and y directly as the top-left corner; later placements go
        // through updateBounds, which treats the point as the centre.
        layoutParams.y = (int) y;
        layoutParams.x = (int) x;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // removeView is the only place in this class that takes the window off again.
        windowManager.addView(this, layoutParams);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        this.statusBarHeight = statusBarHeight;
        this.originX = x;
        this.originY = y;
        this.rawX = x;
        this.rawY = y;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * 移动到原始位置
     */
    public void animateToOrigin() {
        // Size shrinks by expandRatio of the expanded size: with bounds of 200x100 the window goes
        // from 220x110 to 198x99 over 300 ms.
        final float widthOffset = width * expandRatio;
        final float heightOffset = height * expandRatio;

        // Offsets are fixed at the start, but each frame reads the current rawX and rawY, so at
        // progress 1 the centre lands on originX, originY only if no touch changed them meanwhile.
        final float xOffset = rawX - originX;
        final float yOffset = rawY - originY;

        final DecimalFormat format = new DecimalFormat(".00");
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (Float) valueAnimator.getAnimatedValue();
                format.format(progress);
                // Linear interpolation: at progress 0.5 with rawX 500 and originX 300 the centre
                // is at 400.
                float x = rawX - (xOffset * progress);
                float y = rawY - (yOffset * progress);
                int newWidth = (int) (width - (widthOffset * progress));
                int newHeight = (int) (height - (heightOffset * progress));
                updateBounds(x, y, newWidth, newHeight);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // This is what ends the window's life after a release outside the background area.
                removeView();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    /**
     * Nulling windowManager makes repeated calls no-ops and also makes later updateBounds calls
     * and the animateExpand end step do nothing.
     */
    public void removeView() {
        if (windowManager != null) {
            hide();
            windowManager.removeViewImmediate(this);
            windowManager = null;
        }
    }

    public void hide() {
        setAlpha(0f);
        imageView.setVisibility(View.GONE);
        setVisibility(View.GONE);
    }

    /**
     * Stores the raw position on every event, including down and up, before acting on it; returns
     * this LinearLayout's own onTouchEvent result.
     */
    public boolean handleTouch(MotionEvent event, boolean onBackgroundArea) {
        rawX = event.getRawX();
        rawY = event.getRawY();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = event.getX() - downX;
                float moveY = event.getY() - downY;
                // Distance is always measured from the down point, so moves that stay within
                // touchSlop of it on both axes leave the window where it is.
                if (Math.abs(moveX) > touchSlop || Math.abs(moveY) > touchSlop) {
                    updateBounds(rawX, rawY, width, height);
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                // onBackgroundArea comes from the caller: true removes the window at once, false
                // slides it back first.
                if (onBackgroundArea) {
                    removeView();
                } else {
                    animateToOrigin();
                }
                break;
            }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    public void animateExpand() {
        // The animated value from 1 to 1.1 is never read; the animator only times the switch from
        // the shape's own size at start to the expanded size 300 ms later.
        ValueAnimator animator = ValueAnimator.ofFloat(1, 1.1f);
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                updateBounds(rawX, rawY, (int) bounds.width(), (int) bounds.height());
                // snapshot must have been set through setBitmap beforehand for the image view to
                // show the shape.
                imageView.setImage(snapshot, bounds);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (layoutParams != null && windowManager != null) {
                    // Only the size changes here; x and y keep whatever the last updateBounds set.
                    layoutParams.width = width;
                    layoutParams.height = height;
                    windowManager.updateViewLayout(FloatShapeWindow.this, layoutParams);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.start();
    }

    public void show() {
        // isShown is true only when this view and all its ancestors are visible, so an already
        // visible window returns early.
        if (isShown()) return;
        setAlpha(1f);
        imageView.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
    }

    public void updateBounds(float x, float y, int newWidth, int newHeight) {
        if (windowManager != null && bounds != null) {
            // Centres on (x, y) using the expanded width and height even when newWidth and
            // newHeight are smaller; for example x 500 with width 220 gives a left edge of 390.
            layoutParams.x = (int) (x - width / 2);
            // y is a raw screen coordinate, so statusBarHeight is subtracted to place it in the
            // window layout's coordinates.
            layoutParams.y = (int) (y - height / 2 - statusBarHeight);
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            windowManager.updateViewLayout(this, layoutParams);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // Only stores the bitmap; it reaches the image view when animateExpand starts.
        this.snapshot = bitmap;
    }
}

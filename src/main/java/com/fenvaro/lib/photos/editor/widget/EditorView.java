/*
 * Shows an editor surface whose measured size follows the aspect ratio of the crop rectangles, and
 * lets the user pinch, pan, fling and double-tap to zoom it. Crop updates and ratio operations
 * store the source and target rectangles and request layout. onMeasure then fits the editor size
 * into the measure spec minus padding, and onLayout hands the resulting rectangle to the registry
 * and to the bounds listener. Touch gestures change the view's own scale and translation
 * properties, not what the registry draws. The shared scaling flag makes measure, layout,
 * updateCrop and onOperation skip their work until the gesture ends, and every touch event is also
 * passed to the registry.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.core.util.Pair;

import com.fenvaro.lib.photos.editor.BoundsListener;
import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.OperationListener;
import com.fenvaro.photos.imageprocs.AspectRatio;
import com.fenvaro.photos.imageprocs.ExportConfig;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.ProcessChain;
import com.fenvaro.photos.imageprocs.crop.CropView;

/**
 * All drawing comes from the FilterRegistry given to setEditor, and getFinalBitmap returns null
 * for this view.
 */
public final class EditorView extends View implements ProcessChain, OperationListener {
    /**
     * Draws the content in onDraw and gets every touch event; null until setEditor is called.
     */
    private FilterRegistry editor;
    /**
     * Gets the editor bounds after each layout, but only while fitToBounds is false.
     */
    private BoundsListener layerOverEditor;

    private AspectRatio ratio;
    /**
     * The width-to-height ratio of sourceRect sets the measured size, or that of targetRect when
     * fitToBounds is true.
     */
    private RectF sourceRect;
    private RectF targetRect;
    /**
     * Rebuilt on each layout as a rectangle from the origin with the measured editor size.
     */
    private RectF editorRect;

    private boolean fitToBounds;
    /**
     * Gestures are handled only in Single selection mode.
     */
    private boolean singleMode;
    /**
     * Becomes true on the first layout; after that, setEditor and setLayerOverEditor pass the
     * current size to the new object at once.
     */
    private boolean laidOut;
    private boolean canScale;
    private boolean animating;

    private int editPadding;
    private int editorWidth;
    private int editorHeight;
    private boolean wBalanceMode;

    /**
     * Time of the last up or cancel, used to spot a second tap within 200 ms.
     */
    private long lastTapTime;
    private boolean panning;

    private float touchDownX;
    private float touchDownY;
    private float lastTouchX;
    private float lastTouchY;

    /**
     * These mirror the view's translation properties so gestures can add to them.
     */
    private float translationX, translationY;
    private float velocityX, velocityY;
    /**
     * scale is the current zoom, baseScale the scale when the last pinch ended, and previousScale
     * the scale at the previous pinch move.
     */
    private float baseScale, scale, previousScale;
    /**
     * Pointer distance at the previous pinch event; reset on each second pointer down.
     */
    private float pinchStartDistance;
    /**
     * False from a down until a pan or pinch passes the touch slop; a lifted second finger resets
     * the transform only while this is false.
     */
    private boolean moved;
    private boolean scaling;

    private int touchSlop;
    private VelocityTracker velocityTracker;

    public EditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        editPadding = 0;
        wBalanceMode = false;
        fitToBounds = false;

        sourceRect = new RectF(CropView.UNIT_RECT);
        targetRect = new RectF(CropView.UNIT_RECT);
        editorRect = new RectF(CropView.UNIT_RECT);

        canScale = true;
        baseScale = scale = previousScale = 1.0f;
        touchDownX = touchDownY = 0.0f;
        pinchStartDistance = 1.0f;
        scaling = false;
        moved = true;
        animating = false;
        panning = false;
        lastTapTime = 0;
        // On API 24 and below the view draws into a hardware layer.
        if (Build.VERSION.SDK_INT <= 24) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // The padding is taken off both sides in measureEditor, so a spec of 1080 with padding 24
        // leaves 1032.
        editPadding = getResources().getDimensionPixelSize(EditorDimen.editor_edit_padding);
        final ViewConfiguration conf = ViewConfiguration.get(context);
        touchSlop = conf.getScaledTouchSlop();
        // The tracker is recycled on detach and obtained again on attach.
        velocityTracker = VelocityTracker.obtain();
    }

    /**
     * Euclidean distance between the first two pointers, so the event must carry at least two;
     * pointers at (0,0) and (30,40) give 50.
     */
    private float pointerDistance(final MotionEvent event) {
        final float x = event.getX(0) - event.getX(1);
        final float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void measureEditor(int widthMeasureSpec, int heightMeasureSpec) {
        final int availableWidth = MeasureSpec.getSize(widthMeasureSpec) - editPadding * 2;
        final int availableHeight = MeasureSpec.getSize(heightMeasureSpec) - editPadding * 2;
        // With fitToBounds the editor follows the target crop, otherwise the source crop.
        float ratio = fitToBounds ? (targetRect.width() / targetRect.height()) : (sourceRect.width() / sourceRect.height());

        fitEditorSize(availableWidth, availableHeight, ratio);
    }

    /* Fits the editor into the available space while keeping the given aspect ratio */
    private void fitEditorSize(int availableWidth, int availableHeight, float ratio) {
        // A zero ratio fills the whole available space.
        if (ratio == 0) {
            editorWidth = availableWidth;
            editorHeight = availableHeight;
            return;
        }
        // Wide ratio: take the full width, and if the height overflows, take the full height
        // instead. With 1000x800 available and ratio 2 this gives 1000x500; with ratio 1.1 the
        // height of 909 overflows, so the result is 880x800.
        if (ratio > 1) {
            editorWidth = availableWidth;
            editorHeight = (int) (availableWidth / ratio);
            if (editorHeight > availableHeight) {
                editorHeight = availableHeight;
                editorWidth = (int) (availableHeight * ratio);
            }
        } else if (ratio != 1) {
            editorHeight = availableHeight;
            editorWidth = (int) (availableHeight * ratio);
            if (editorWidth > availableWidth) {
                editorWidth = availableWidth;
                editorHeight = (int) ((availableWidth * 1) / ratio);
            }
        } else {
            // Square ratio: both sides take the shorter available side.
            if (availableWidth < availableHeight) {
                editorWidth = availableWidth;
                editorHeight = availableWidth;
            } else {
                editorWidth = availableHeight;
                editorHeight = availableHeight;
            }
        }
    }


    /**
     * Animates the view scale from mScale to nScale over 300 ms. With withTranslation the
     * translation shrinks linearly to zero and resetTransform runs at the end. A call made while
     * another zoom or fling runs is ignored, because both share the animating flag.
     */
    private void animateZoom(float mScale, float nScale, float dx, float dy, boolean withTranslation) {
        if (!animating) {
            animating = true;
            final ValueAnimator zoom = ValueAnimator.ofFloat(mScale, nScale);
            zoom.setDuration(300);
            zoom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float val = (float) animation.getAnimatedValue();
                    setScaleX(val);
                    setScaleY(val);
                    if (withTranslation) {
                        // The translation fields keep their values during the animation, so each
                        // frame scales the starting offset: translationX 100 at fraction 0.25
                        // gives 75.
                        float aniX = (1 - animation.getAnimatedFraction()) * translationX;
                        float aniY = (1 - animation.getAnimatedFraction()) * translationY;
                        setTranslationX(aniX);
                        setTranslationY(aniY);
                    }
                }
            });
            zoom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // resetTransform puts scale at 1 and clears the translation fields so they
                    // match the view again.
                    if (withTranslation) resetTransform();
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Clearing the flag on cancel lets the next zoom or fling start.
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            zoom.start();

        }
    }


    /**
     * Adds the delta to the stored translation and clamps each axis to half of the extra size that
     * zooming creates, so a zoomed view can move only until its edge meets the view edge. With
     * width 1000 and scale 2 the limit is 500; at scale 1 the limit is 0, which holds the view
     * centered.
     */
    private void translateBy(float dx, float dy) {
        // A zero delta returns without clamping or touching the view.
        if (dx == 0 && dy == 0)
            return;
        final float maxTx = getWidth() * (scale - 1) / 2;
        final float maxTy = getHeight() * (scale - 1) / 2;
        translationX += dx;
        translationY += dy;
        if (Math.abs(translationX) > maxTx || Math.abs(translationY) > maxTy) {
            if (translationX > 0 && translationX > maxTx) {
                translationX = maxTx;
            }
            if (translationX < 0 && translationX < -maxTx) {
                translationX = -maxTx;
            }
            if (translationY > 0 && translationY > maxTy) {
                translationY = maxTy;
            }
            if (translationY < 0 && translationY < -maxTy) {
                translationY = -maxTy;
            }
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }


    /**
     * Runs a decelerating value from mV to nV over 400 ms. Each frame moves the view by that value
     * times the last tracked velocity divided by 100, so a velocityX of 1000 px/s at value 0.5
     * moves 5 px in that frame. translateBy clamps every step.
     */
    private void animateFling(float mV, float nV) {
        if (!animating) {
            animating = true;
            final ValueAnimator zoom = ValueAnimator.ofFloat(mV, nV);
            zoom.setDuration(400L);
            zoom.setInterpolator(new DecelerateInterpolator());
            zoom.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    final float val = (float) animation.getAnimatedValue();
                    final float dx = val * velocityX / 100;
                    final float dy = val * velocityY / 100;
                    translateBy(dx, dy);
                }
            });
            zoom.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                    // Layout is requested once the fling has finished.
                    requestLayout();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            zoom.start();
        }
    }

    @Override
    public void refresh() {
        // postInvalidate may be called from any thread, not only the UI thread.
        postInvalidate();
    }

    @Override
    public void release() {
    }

    @Override
    public void onEditorInvalid() {
        postInvalidate();
    }

    @Override
    public void prepare() {
    }

    @Override
    public void updateCrop(RectF t, RectF s, boolean fitToBounds) {
        if (scaling) {
            return;
        }
        this.sourceRect.set(t);
        this.targetRect.set(s);
        this.fitToBounds = fitToBounds;
        requestLayout();
    }

    @Override
    public void onOperation(int op, AspectRatio ratio) {
        if (scaling) {
            return;
        }
        this.ratio = ratio;
        final Pair<Integer, Integer> layoutDims = ExportConfig.ImageSize.P1024.computeScaledSize(ratio);
        final RectF original = new RectF(0, 0, layoutDims.first, layoutDims.second);
        updateCrop(original, original, false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    /**
     * Height from the last measure that was not skipped for scaling.
     */
    public int getEditorHeight() {
        return editorHeight;
    }

    public int getEditorWidth() {
        return editorWidth;
    }

    @Override
    public Bitmap getFinalBitmap() {
        return null;
    }

    public AspectRatio getRatio() {
        return ratio;
    }

    /**
     * Returns to scale 1 with no offset, and sets the translation properties only for an axis that
     * was offset. baseScale and previousScale keep their values.
     */
    public void resetTransform() {
        scale = 1f;
        setScaleX(scale);
        setScaleY(scale);
        if (translationX != 0) {
            translationX = 0;
            setTranslationX(translationX);
        }
        if (translationY != 0) {
            translationY = 0;
            setTranslationY(translationY);
        }
        requestLayout();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        // Gets a tracker again after onDetachedFromWindow recycled it, so a reattached view can
        // still measure fling speed.
        super.onAttachedToWindow();
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (velocityTracker != null) {
            // The tracker is set to null after recycling so onAttachedToWindow knows to obtain a
            // new one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a registry nothing is drawn.
        if (editor != null) {
            editor.render(canvas);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            event.getAction();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Skipped during a pinch, so the editor rectangles stay as they were while the view is
        // scaled.
        if (scaling) {
            return;
        }

        if (!laidOut) {
            laidOut = true;
        }
        editorRect.set(0, 0, editorWidth, editorHeight);
        if (editor != null) {
            editor.updateRects(editorRect, sourceRect, targetRect, fitToBounds);
        }

        // The listener hears of the bounds only when the editor follows the source crop.
        if (!fitToBounds) {
            if (layerOverEditor != null) {
                layerOverEditor.onBoundsChanged(0.0f, 0.0f, editorWidth, editorHeight);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so a measured size is always set, even when scaling returns
        // early. After that the measured size becomes the fitted editor size, with the padding
        // already taken off.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (scaling) {
            return;
        }
        measureEditor(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(editorWidth, editorHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        if (singleMode && editor != null && !editor.isBusy() && canScale) {
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // Velocity tracking starts at the down.
                    velocityTracker.addMovement(event);
                    moved = false;
                    panning = false;
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    lastTouchX = touchDownX;
                    lastTouchY = touchDownY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // dx and dy, taken from the down position, only decide whether the slop is
                    // passed; stepX and stepY, taken from the previous event, are what move the
                    // view.
                    final float dx = event.getX() - this.touchDownX;
                    final float dy = event.getY() - this.touchDownY;
                    final float stepX = event.getX() - lastTouchX;
                    final float stepY = event.getY() - lastTouchY;
                    lastTouchX = event.getX();
                    lastTouchY = event.getY();
                    boolean topped = Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop;
                    // Two pointers past the slop pinch. One pointer pans only if no pinch has run
                    // since the last up, because scaling stays true until then.
                    if (event.getPointerCount() == 2 && topped) {
                        moved = true;
                        scaling = true;
                        panning = false;
                        final float mScale = pointerDistance(event);
                        // The distance is compared with the distance at the previous event, so
                        // each move event adds only the change since then. With width 1000, a
                        // previous distance of 200 and a current distance of 300, the move adds
                        // 0.1. The result is clamped to 0.8 to 5.
                        final float difference = (mScale - pinchStartDistance) / getWidth();
                        pinchStartDistance = mScale;
                        scale += difference;
                        scale = scale > 5 ? 5 : scale;
                        scale = scale < 0.8f ? 0.8f : scale;
                        if (scale <= 5 && scale >= 0.8f) {
                            setScaleX(scale);
                            setScaleY(scale);
                        }

                        // While shrinking, the view follows the finger's movement since the
                        // previous event.
                        if (scale < previousScale) {
                            translationX += stepX;
                            translationY += stepY;
                            setTranslationX(translationX);
                            setTranslationY(translationY);
                        }
                        previousScale = scale;
                    } else if (event.getPointerCount() == 1 && topped && !scaling) {
                        moved = true;
                        panning = true;
                        // Velocity is in pixels per second and is kept for a possible fling on up.
                        velocityTracker.addMovement(event);
                        velocityTracker.computeCurrentVelocity(1000);
                        velocityX = velocityTracker.getXVelocity();
                        velocityY = velocityTracker.getYVelocity();
                        // stepX and stepY are measured from the previous event, so translateBy
                        // adds only the new movement.
                        translateBy(stepX, stepY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    /* A second tap within 200 ms toggles between zoomed in and the original size */
                    if (System.currentTimeMillis() - lastTapTime < 200) {
                        scaling = false;
                        requestLayout();
                        // If zoomed in, animate back to 1 and drop the offset. Otherwise animate
                        // from 1 to 4 and set scale to 4 at once, so the next gesture starts from
                        // it.
                        final boolean isZoomIn = scale > 1;
                        final float md = isZoomIn ? scale : 1;
                        final float nd = isZoomIn ? 1 : 4;
                        final float mdx = isZoomIn ? event.getX() : 0;
                        final float mdy = isZoomIn ? event.getY() : 0;
                        if (!isZoomIn) scale = 4;
                        animateZoom(md, nd, mdx, mdy, isZoomIn);
                    } else if (panning && (Math.abs(velocityX) > 200 || Math.abs(velocityY) > 200) && scale > 1) {
                        panning = false;
                        animateFling(0, 1);
                    } else {
                        // This ends the pinch: the current scale becomes the base, and measure,
                        // layout and updateCrop work again.
                        scaling = false;
                        if (baseScale != scale) {
                            baseScale = scale;
                        }
                        requestLayout();
                    }
                    // Recorded on every up or cancel, so the next up within 200 ms counts as a
                    // second tap.
                    lastTapTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The parent may not intercept while two fingers are down, so it can't take
                    // over the pinch.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Resetting the distance here makes the first pinch move compare against this
                    // moment.
                    pinchStartDistance = pointerDistance(event);
                    setScaleX(scale);
                    setScaleY(scale);
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    // The offset is measured from the first down, not from the second finger.
                    final float mdx = event.getX() - touchDownX;
                    final float mdy = event.getY() - touchDownY;
                    // touchSlop / 5 is integer division, so a slop of 24 gives 4 px. A still
                    // gesture resets; a scale below 1 animates back to 1; a scale below the base
                    // moves the view by the offset.
                    if (Math.abs(mdx) < touchSlop / 5 && Math.abs(mdy) < touchSlop / 5 && !moved) {
                        resetTransform();
                    } else if (scale < 1f) {
                        animateZoom(scale, 1f, mdx, mdy, true);
                    } else if (scale - baseScale < 0) {
                        translateBy(mdx, mdy);
                    }
                    break;
            }
        }

        if (editor != null) return editor.onTouch(event, singleMode, canScale);
        return false;
    }

    public void setCanScale(boolean canScale) {
        this.canScale = canScale;
    }

    public void setEditor(FilterRegistry r) {
        // If layout has already run, the new registry gets the current size at once; otherwise it
        // waits for the next onLayout.
        if (laidOut && r != null) {
            r.onLayout(true, 0.0f, 0.0f, getWidth(), getHeight(), fitToBounds);
        }

        this.editor = r;
    }

    public void setLayerOverEditor(BoundsListener x) {
        // Same order as setEditor: the listener is told the current bounds only after the first
        // layout.
        if (laidOut && x != null) {
            x.onBoundsChanged(0.0f, 0.0f, getWidth(), getHeight());
        }

        this.layerOverEditor = x;
    }

    public void setScaling(boolean scaling) {
        // While true, measure, layout, updateCrop and onOperation are skipped.
        this.scaling = scaling;
    }

    public void setTypeOfEditor(EditorHost.SelectionMode mode) {
        // Any mode other than Single turns gesture handling off.
        singleMode = (mode == EditorHost.SelectionMode.Single);
    }

    public void setWBalanceMode(boolean wBalanceMode) {
        // The flag is passed to a registry that is already set; a registry set later is not given
        // it.
        this.wBalanceMode = wBalanceMode;
        if (editor != null){
            editor.setWhiteBalance(wBalanceMode);
        }
    }
}

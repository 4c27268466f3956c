/*
 * Turns touches on a transparent view into three kinds of callbacks: taps, vertical exposure drags
 * and horizontal swipes. Each event goes first through onTouchEvent, which records where the
 * finger went down and decides the swipe when it lifts. The event then goes to a GestureDetector,
 * which reports taps and classifies the drag. The two parts share scrollDirection: ACTION_DOWN
 * clears it, the detector's first scroll step fixes it for the rest of the gesture, and ACTION_UP
 * reads it. Each listener is optional and set on its own; a null one is skipped.
 */
package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Transparent layer over the preview: a tap focuses, a vertical drag after a focus adjusts the
 * exposure and a horizontal swipe changes the capture mode.
 */
public class PreviewGestures extends View {

    public interface Listener {
        /**
         * Gets the tap position in view coordinates, truncated to whole pixels.
         */
        void onSingleTapUp(int x, int y);
    }

    public interface GestureListener {
        /**
         * Called on every ACTION_DOWN, whether or not exposure can be adjusted at that moment.
         */
        void onTouchDown(float x, float y);

        void onExposureScroll(float distanceY);

        /**
         * Checked again on each vertical scroll step; returning false drops that step but not
         * later ones.
         */
        boolean canAdjustExposure();
    }

    public interface SwipeListener {
        void onSwipePrevious();

        void onSwipeNext();
    }

    public interface SwipeEndListener {
        /**
         * @param direction -1 for a swipe to the previous mode, 1 for the next one
         * @param distance  the horizontal distance in pixels
         */
        void onSwipeEnd(int direction, int distance);
    }

    /**
     * Axis of the current drag: NONE until the detector's first scroll step, then fixed until the
     * next ACTION_DOWN.
     */
    private static final int SCROLL_NONE = 0;
    private static final int SCROLL_VERTICAL = 1;
    private static final int SCROLL_HORIZONTAL = 2;

    private Listener camera;
    private GestureListener verticalScrollListener;
    private SwipeListener swipeListener;
    private SwipeEndListener gestureListener;
    /**
     * When false, horizontal drags reach no swipe listener; taps and exposure drags are
     * unaffected.
     */
    private boolean horizontalSwipe = true;
    private final GestureDetector detector;
    private final int swipeDistance;
    private int scrollDirection = SCROLL_NONE;
    /**
     * X of the ACTION_DOWN; the swipe distance runs from here to where the finger lifts, not
     * summed from scroll steps.
     */
    private float downX;

    public PreviewGestures(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A swipe needs four times the system touch slop; with a slop of 8 px the finger must lift
        // at least 32 px left or right of where it went down.
        swipeDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (camera != null) {
                    camera.onSingleTapUp((int) e.getX(), (int) e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scrollDirection == SCROLL_NONE) {
                    // The first scroll step picks the axis for the whole drag: a step with dx 5
                    // and dy 12 makes it vertical, so later sideways motion neither adjusts
                    // exposure nor counts as a swipe.
                    scrollDirection = Math.abs(distanceY) > Math.abs(distanceX) ? SCROLL_VERTICAL : SCROLL_HORIZONTAL;
                }
                if (scrollDirection == SCROLL_VERTICAL && verticalScrollListener != null
                        && verticalScrollListener.canAdjustExposure()) {
                    // GestureDetector gives distanceY as the previous position minus the current
                    // one, so it is positive while the finger moves up.
                    verticalScrollListener.onExposureScroll(distanceY);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Cleared for each new touch so the axis of the previous drag does not carry into
                // this one.
                scrollDirection = SCROLL_NONE;
                downX = event.getX();
                if (verticalScrollListener != null) {
                    verticalScrollListener.onTouchDown(event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Negative when the finger lifts left of its start; going down at 300 and up at
                // 250 gives -50.
                int distance = (int) (event.getX() - downX);
                if (scrollDirection == SCROLL_HORIZONTAL && horizontalSwipe && Math.abs(distance) >= swipeDistance) {
                    // A finger moving left brings the next mode in from the right.
                    int direction = distance < 0 ? 1 : -1;
                    // With -50 and a 32 px threshold, direction is 1 and onSwipeNext fires; when
                    // both listeners are set, both are called.
                    if (swipeListener != null) {
                        if (direction > 0) {
                            swipeListener.onSwipeNext();
                        } else {
                            swipeListener.onSwipePrevious();
                        }
                    }
                    if (gestureListener != null) {
                        gestureListener.onSwipeEnd(direction, Math.abs(distance));
                    }
                }
                break;
        }
        // The detector sees every event after the swipe check, including ACTION_UP, which is where
        // it reports a single tap.
        detector.onTouchEvent(event);
        // Returning true keeps this view receiving the rest of each gesture.
        return true;
    }

    public void setCamera(Listener camera) {
        this.camera = camera;
    }

    public void setOnVerticalScrollListener(GestureListener listener) {
        this.verticalScrollListener = listener;
    }

    public void setSwipeListener(SwipeListener listener) {
        this.swipeListener = listener;
    }

    public void setGestureListener(SwipeEndListener listener) {
        this.gestureListener = listener;
    }

    public void setIsHorizontalSwipe(boolean horizontalSwipe) {
        this.horizontalSwipe = horizontalSwipe;
    }
}

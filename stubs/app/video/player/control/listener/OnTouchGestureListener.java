// Stands for the player library's gesture callbacks, given to covers that implement it.
package app.video.player.control.listener;

import android.view.MotionEvent;

public interface OnTouchGestureListener {
    void onSingleTapConfirmed(MotionEvent event);

    void onDoubleTap(MotionEvent event);

    void onDown(MotionEvent event);

    void onScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY);

    void onStop();
}

/*
 * Pager that can run a slide show: startSlideShow schedules a runnable that advances one page
 * every 3 seconds with a smooth scroll. The show stops when the next page would be past the last
 * item, when there is no adapter, or when a finger touches down.
 */
package com.fenvaro.lib.cgallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenvaro.lib.cgallery.widget.pager.ViewPagerBase;

/**
 * The viewer's pager; a slide show moves to the next page every 3 seconds until the last page or
 * a touch.
 */
public class SlideShowViewPager extends ViewPagerBase {
    private boolean slideShowRunning;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Checking the flag first stops a run that was already posted when the show was
            // cancelled.
            if (!slideShowRunning) return;
            Adapter<?> adapter = getAdapter();
            int next = getCurrentItem() + 1;
            // With 5 items and the current page 4, next is 5, which is not below the count, so the
            // show stops on the last page.
            if (adapter == null || next >= adapter.getItemCount()) {
                slideShowRunning = false;
                return;
            }
            setCurrentItem(next, true);
            postDelayed(this, 3000);
        }
    };

    public SlideShowViewPager(Context context) {
        super(context);
    }

    public SlideShowViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startSlideShow() {
        slideShowRunning = true;
        // Removing a pending run first keeps a repeated start from running two timers at once.
        removeCallbacks(nextPage);
        postDelayed(nextPage, 3000);
    }

    public boolean isSlideShowRunning() {
        return slideShowRunning;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only ACTION_DOWN stops the show, and the event still goes to the superclass so the touch
        // scrolls as usual.
        if (slideShowRunning && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            slideShowRunning = false;
            removeCallbacks(nextPage);
        }
        return super.onInterceptTouchEvent(e);
    }
}

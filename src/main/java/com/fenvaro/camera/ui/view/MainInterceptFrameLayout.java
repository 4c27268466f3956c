/*
 * Lets this FrameLayout take every touch from its children while the flag is true, which is the
 * default. setIsIntercept(false) passes touches back to them. Intercepted events reach
 * onTouchEvent, which logs them and defers to FrameLayout.
 */
package com.fenvaro.camera.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MainInterceptFrameLayout extends FrameLayout {
    private boolean intercept = true;
    public MainInterceptFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainInterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("MainFrameLayout", "onInterceptTouchEvent: " + intercept);
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("MainFrameLayout", "onTouchEvent: ");
        return super.onTouchEvent(event);
    }

    public void setIsIntercept(boolean is) {
        Log.d("MainFrameLayout", "setIsIntercept: " + is);
        intercept = is;
    }
}

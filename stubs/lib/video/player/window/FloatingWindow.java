// Stands for the player library's floating window: an overlay window holding the given view, dragged by touch.
package lib.video.player.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class FloatingWindow {
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    private final FrameLayout frame;
    private boolean showing;
    private boolean dragEnable = true;

    @SuppressLint("ClickableViewAccessibility")
    public FloatingWindow(Context context, View view, FloatingWindowParams params) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams(params.width, params.height, params.type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = params.x;
        layoutParams.y = params.y;
        final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        frame = new FrameLayout(context) {
            private float downX, downY;
            private int startX, startY;
            private boolean dragging;

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    dragging = false;
                } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragEnable
                        && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > slop) {
                    dragging = true;
                }
                return dragging;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (dragging && dragEnable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    layoutParams.x = startX + (int) (ev.getRawX() - downX);
                    layoutParams.y = startY + (int) (ev.getRawY() - downY);
                    if (showing) {
                        windowManager.updateViewLayout(this, layoutParams);
                    }
                }
                return dragging;
            }
        };
        frame.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void show() {
        if (!showing) {
            windowManager.addView(frame, layoutParams);
            showing = true;
        }
    }

    public void close() {
        if (showing) {
            windowManager.removeView(frame);
            showing = false;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    public int getWindowWidth() {
        return layoutParams.width;
    }

    public void setSize(int width, int height) {
        layoutParams.width = width;
        layoutParams.height = height;
        if (showing) {
            windowManager.updateViewLayout(frame, layoutParams);
        }
    }

    /** The player is released: the window goes with it. */
    public void onRelease() {
        close();
    }
}

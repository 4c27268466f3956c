/*
 * Animates a picked thumbnail by adding a temporary ImageView copy to a decor view group and
 * moving it from the thumbnail's place to a target view while shrinking it. When the animation
 * ends, the copy is removed and the listener gets the payload; when there is nothing to animate
 * the listener is called at once.
 */
package com.fenvaro.lib.cgallery.widget;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Flies a copy of a picked thumbnail from the grid to the picked counter or strip, then reports
 * the pick.
 */
public class ImageSelectAnimator {
    private final ViewGroup decor;

    public interface OnAnimationEndListener {
        void onAnimationEnd(Object payload);
    }

    public ImageSelectAnimator(ViewGroup decor) {
        this.decor = decor;
    }

    public void animateSelection(ImageView from, View target, final OnAnimationEndListener listener,
                                 final Object payload) {
        Drawable drawable = from.getDrawable();
        // With no drawable, an unmeasured thumbnail or no target, the listener is still called
        // immediately so the pick is not lost.
        if (drawable == null || from.getWidth() == 0 || target == null) {
            if (listener != null) listener.onAnimationEnd(payload);
            return;
        }
        int[] start = new int[2];
        int[] end = new int[2];
        int[] base = new int[2];
        from.getLocationInWindow(start);
        target.getLocationInWindow(end);
        // Window coordinates are turned into decor-relative ones by subtracting the decor's own
        // position: a thumbnail at (120, 400) in a decor at (0, 80) starts at (120, 320).
        decor.getLocationInWindow(base);
        final ImageView flying = new ImageView(decor.getContext());
        // A new Drawable from the constant state gives the copy its own instance; without a
        // constant state it shares the thumbnail's drawable.
        flying.setImageDrawable(drawable.getConstantState() != null
                ? drawable.getConstantState().newDrawable() : drawable);
        flying.setScaleType(ImageView.ScaleType.CENTER_CROP);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(from.getWidth(), from.getHeight());
        decor.addView(flying, params);
        flying.setX(start[0] - base[0]);
        flying.setY(start[1] - base[1]);
        flying.animate()
                .x(end[0] - base[0])
                .y(end[1] - base[1])
                .scaleX(0.3f)
                .scaleY(0.3f)
                .setDuration(300)
                .withEndAction(() -> {
                    // The copy is removed before the listener runs.
                    decor.removeView(flying);
                    if (listener != null) listener.onAnimationEnd(payload);
                })
                .start();
    }
}

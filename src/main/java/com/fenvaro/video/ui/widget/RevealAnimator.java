/*
 * Runs a circular reveal or hide on a root view, centred on the middle of an anchor view and
 * reaching the root's farthest corner, and tells an optional listener when each one finishes.
 * Visibility is set around the animation: the root is shown before a reveal starts and hidden
 * after a hide ends.
 */
package com.fenvaro.video.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Circular reveal of a view from the centre of an anchor (the search icon), and its reverse. */
public class RevealAnimator {
    public interface AnimationListener {
        void onShown();

        void onHidden();
    }

    private AnimationListener listener;

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    private Animator create(View anchor, View root, boolean show) {
        int[] a = new int[2], r = new int[2];
        anchor.getLocationInWindow(a);
        root.getLocationInWindow(r);
        // The window coordinates of both views are subtracted, so the centre is relative to the
        // root.
        int cx = a[0] - r[0] + anchor.getWidth() / 2;
        int cy = a[1] - r[1] + anchor.getHeight() / 2;
        // The radius reaches the farthest corner: for a 1080 × 200 root with the centre at (1000,
        // 100), hypot(1000, 100) ≈ 1005.
        float radius = (float) Math.hypot(Math.max(cx, root.getWidth() - cx), Math.max(cy, root.getHeight() - cy));
        return ViewAnimationUtils.createCircularReveal(root, cx, cy, show ? 0 : radius, show ? radius : 0);
    }

    public void startShowAnimation(View anchor, View root) {
        // Made visible first so the growing circle is drawn from radius 0.
        root.setVisibility(View.VISIBLE);
        Animator animator = create(anchor, root, true);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) listener.onShown();
            }
        });
        animator.start();
    }

    public void startHideAnimation(View anchor, View root) {
        Animator animator = create(anchor, root, false);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hidden only at the end; otherwise the view would appear in full again once the
                // clipping animation finishes.
                root.setVisibility(View.INVISIBLE);
                if (listener != null) listener.onHidden();
            }
        });
        animator.start();
    }
}

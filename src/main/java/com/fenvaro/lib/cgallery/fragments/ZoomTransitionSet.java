package com.fenvaro.lib.cgallery.fragments;

import androidx.transition.TransitionSet;

/**
 * Combines bounds, transform, clip-bounds and image-matrix changes into one transition; ordering 0
 * is ORDERING_TOGETHER, so all four animate at the same time.
 */
public class ZoomTransitionSet extends TransitionSet {
    public ZoomTransitionSet() {
        initTransitions();
    }

    private void initTransitions() {
        setOrdering(0);
        addTransition(new androidx.transition.ChangeBounds());
        addTransition(new androidx.transition.ChangeTransform());
        addTransition(new androidx.transition.ChangeClipBounds());
        addTransition(new androidx.transition.ChangeImageTransform());
    }
}

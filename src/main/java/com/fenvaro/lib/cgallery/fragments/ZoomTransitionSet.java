package com.fenvaro.lib.cgallery.fragments;

import androidx.transition.TransitionSet;

/**
 * Every instance is configured in the constructor and holds no other state of its own.
 */
public class ZoomTransitionSet extends c0 {
    public ZoomTransitionSet() {
        initTransitions();
    }

    private void initTransitions() {
        r0(0);
        j0(new androidx.transition.ChangeBounds());
        j0(new androidx.transition.ChangeTransform());
        j0(new androidx.transition.ChangeClipBounds());
        j0(new androidx.transition.ChangeImageTransform());
    }
}

package com.fenvaro.lib.cgallery.fragments;

import b.w.c0;

/**
 * Every instance is configured in the constructor and holds no other state of its own.
 */
public class ZoomTransitionSet extends c0 {
    public ZoomTransitionSet() {
        initTransitions();
    }

    private void initTransitions() {
        r0(0);
        j0(new b.w.d_2());
        j0(new b.w.g_2());
        j0(new b.w.e_2());
        j0(new b.w.f_2());
    }
}

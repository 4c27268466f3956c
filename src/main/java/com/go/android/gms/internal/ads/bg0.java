/*
 * Listener that, when b() is called, calls A with "_videoMediaView" on its yf0 owner's d field,
 * and ignores motion events passed to a.
 */
package com.go.android.gms.internal.ads;

import android.view.MotionEvent;

final class bg0 implements z0 {
    private final yf0 a;

    bg0(yf0 owner) {
        this.a = owner;
    }

    @Override
    public final void b() {
        this.a.d.A("_videoMediaView");
    }

    @Override
    public final void a(MotionEvent motionEvent) {
    }
}

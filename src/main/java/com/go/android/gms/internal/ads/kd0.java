/*
 * Creates a new id0 on every get() call from the current values of its two mu1 holders, one typed
 * eg0 and one typed c_2.
 */
package com.go.android.gms.internal.ads;

public final class kd0 implements eu1 {
    private final mu1<eg0> a;
    private final mu1<com.go.android.gms.common.util.c_2> b;

    public kd0(mu1<eg0> eventBus, mu1<com.go.android.gms.common.util.c_2> clock) {
        this.a = eventBus;
        this.b = clock;
    }

    @Override
    public final Object get() {
        return new id0(a.get(), b.get());
    }
}

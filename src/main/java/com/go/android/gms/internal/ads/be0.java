/*
 * Provider whose get() returns the result of the wrapped yd0's c(), computed again on each call.
 */
package com.go.android.gms.internal.ads;

public final class be0 implements eu1 {
    private final yd0 a;

    public be0(yd0 source) {
        this.a = source;
    }

    @Override
    public final Object get() {
        return this.a.c();
    }
}

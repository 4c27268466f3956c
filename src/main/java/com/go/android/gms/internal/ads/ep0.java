/*
 * apply ignores its argument and returns the held kz's h() result.
 */
package com.go.android.gms.internal.ads;

final class ep0 implements xa1 {
    private final kz a;

    ep0(kz source) {
        this.a = source;
    }

    @Override
    public final Object apply(Object obj) {
        return this.a.h();
    }
}

/*
 * Provider whose get builds a new qu0 on each call. It pulls a Context, ec2, l61 and lz from the
 * four mu1 suppliers at that moment rather than caching them.
 */
package com.go.android.gms.internal.ads;

import android.content.Context;

public final class pu0 implements eu1 {
    private final mu1<Context> a;
    private final mu1<ec2> b;
    private final mu1<l61> c;
    private final mu1<lz> d;

    public pu0(mu1<Context> a, mu1<ec2> b, mu1<l61> c, mu1<lz> d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override // com.go.android.gms.internal.ads.eu1
    public final Object get() {
        return new qu0(this.a.get(), this.b.get(), this.c.get(), this.d.get());
    }
}

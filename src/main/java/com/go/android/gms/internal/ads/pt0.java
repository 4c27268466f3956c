/*
 * Holds ad event callbacks back until a view is first delivered. Calls to a and b reach the x30,
 * k40 and n80 targets only after c has run once. That first c runs dy.O and then hands the view to
 * i80.
 */
package com.go.android.gms.internal.ads;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

public final class pt0 implements com.go.android.gms.ads.internal.e_2 {
    private final x30 a;
    private final k40 b;
    private final n80 c;
    private final i80 d;
    private final dy e;
    /**
     * Set only by c and never reset, so after the first c every later a and b call goes through.
     */
    private AtomicBoolean f = new AtomicBoolean(false);

    pt0(x30 a, k40 b, n80 c, i80 d, dy e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override // com.go.android.gms.ads.internal.e_2
    public final void a() {
        if (this.f.get()) {
            this.a.s();
        }
    }

    @Override // com.go.android.gms.ads.internal.e_2
    public final void b() {
        if (this.f.get()) {
            this.b.A0();
            this.c.A0();
        }
    }

    @Override // com.go.android.gms.ads.internal.e_2
    public final synchronized void c(View view) {
        // Only the first call gets through
        if (this.f.compareAndSet(false, true)) {
            this.e.O();
            this.d.A0(view);
        }
    }
}

/*
 * The constructor registers the task with q.y(). b() calls d.v with the stored string and string
 * array, and the finally block posts an hr to tk.h even when v throws.
 */
package com.go.android.gms.internal.ads;

public final class er extends fk {
    final tp c;
    final jr d;
    private final String e;
    private final String[] f;

    er(tp webview, jr bridge, String methodName, String[] methodArgs) {
        this.c = webview;
        this.d = bridge;
        this.e = methodName;
        this.f = methodArgs;
        com.go.android.gms.ads.internal.q.y().a(this);
    }

    @Override
    public final void b() {
        try {
            this.d.v(e, f);
        } finally {
            tk.h.post(new hr(this));
        }
    }
}

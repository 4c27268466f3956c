/*
 * Success callback that calls v with the stored string and map on the fs result; it does nothing
 * when given a failure.
 */
package com.go.android.gms.internal.ads;

import java.util.Map;

final class kg0 implements pd1 {
    private final Map b;
    private final String a;

    kg0(eg0 parent, String str, Map map) {
        this.a = str;
        this.b = map;
    }

    @Override
    public final void a(Object obj) {
        ((fs) obj).v(this.a, this.b);
    }

    @Override
    public final void b(Throwable th) {
    }
}

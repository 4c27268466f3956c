/*
 * kr1 view whose iterator() returns a fresh br1 over the zq1 passed at construction.
 */
package com.go.android.gms.internal.ads;

import java.util.Iterator;

final class er1 extends kr1 {

    er1(zq1 on) {
        super(on);
        b = on;
    }

    private final zq1 b;

    @Override
    public final Iterator iterator() {
        return new br1(b);
    }

}

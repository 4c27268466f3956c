/*
 * Converts a wi1 into a new fl1 built from key.J().a().
 */
package com.go.android.gms.internal.ads;

final class kg1 extends if1 {
    kg1(Class cls) {
        super(cls);
    }

    @Override
    public final Object a(Object obj) {
        wi1 key = (wi1) obj;
        return new fl1(key.J().a());
    }
}

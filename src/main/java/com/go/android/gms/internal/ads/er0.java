/*
 * ro0 step with two roles. a() forwards a request through the dc held in adLoaderCreator.b and
 * turns RemoteException into u61. b() validates codes in adListQuery.a.a.g, builds a kc0 from db0
 * and hands its f() result to the zp0 in adLoaderCreator.c.
 */
package com.go.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class er0 implements ro0 {
    private final Context a;
    ta c_4;
    private final db0 b;

    public er0(Context context, db0 adLoaderFactory) {
        this.a = context;
        this.b = adLoaderFactory;
    }

    @Override
    public final void a(k61 adListQuery, c61 item, po0 adLoaderCreator) throws u61 {
        try {
            ((dc) adLoaderCreator.b).i1(item.Q);
            ((dc) adLoaderCreator.b).W3(item.K, item.s.toString(), adListQuery.a.a.d,
                    c.e.b.a.b.b_2.B2(a), new gr0(this, adLoaderCreator), (ka) adLoaderCreator.c);
        } catch (RemoteException e) {
            throw new u61(e);
        }
    }

    @Override
    public final Object b(k61 adListQuery, c61 queryParameters, po0 adLoaderCreator) throws ur0 {

        // Codes are compared as decimal strings, so g must contain "6" itself, or else ur0 is
        // thrown with code 1.
        if (!adListQuery.a.a.g.contains(Integer.toString(6))) {
            throw new ur0("Unified must be used for RTB.", 1);
        }

        jc0 ad_convert = jc0.O(c_4);
        // The second check uses the code from jc0's z(), converted the same way, and a miss throws
        // ur0 with code 0.
        if (!adListQuery.a.a.g.contains(Integer.toString(ad_convert.z()))) {
            throw new ur0("No corresponding native ad listener", 0);
        }
        kc0 ad_load = b.a(new w10(adListQuery, queryParameters, adLoaderCreator.a), new wc0(ad_convert),
                new yd0(null, null, c_4));
        ((zp0) adLoaderCreator.c).j8(ad_load.f());
        // g() is taken only after j8 has received f(), so both checks above must pass first.
        return ad_load.g();
    }
}

/*
 * ro0 step. a() calls i1 and then H6 on the dc in adLoaderCreator.b with an fs0 callback. b()
 * builds a yg0 from dh0 around a cs0 wrapper, passes l() to the zp0 and returns j().
 */
package com.go.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

public final class es0 implements ro0 {
    private final Context a;
    private final dh0 b;

    public es0(Context context, dh0 rtbProvider) {
        this.a = context;
        this.b = rtbProvider;
    }

    @Override
    public final void a(k61 adListQuery, c61 item, po0 adLoaderCreator) {
        try {
            ((dc) adLoaderCreator.b).i1(item.Q);
            ((dc) adLoaderCreator.b).H6(item.K, item.s.toString(), adListQuery.a.a.d,
                    c.e.b.a.b.b_2.B2(a), new fs0(this, adLoaderCreator), (ka) adLoaderCreator.c);
        } catch (RemoteException e) {
            // A RemoteException is handed to pm1.d instead of being thrown, so a() returns
            // normally.
            pm1.d(e);
        }
    }

    @Override
    public final Object b(k61 adListQuery, c61 item, po0 adLoaderCreator) {
        qo0 adapterListener = new qo0(item);
        yg0 ret = b.d(new w10(adListQuery, item, adLoaderCreator.a), new bh0(new cs0(adLoaderCreator, adapterListener)));
        // The qo0 was given to cs0 before yg0 existed, so it receives ret.d() only now.
        adapterListener.a(ret.d());
        ((zp0) adLoaderCreator.c).j8(ret.l());
        return ret.j();
    }
}

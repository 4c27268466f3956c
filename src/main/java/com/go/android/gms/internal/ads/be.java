/*
 * Binder proxy bound to the purchase-listener descriptor passed to ww1; it declares no calls of
 * its own.
 */
package com.go.android.gms.internal.ads;

import android.os.IBinder;

public final class be extends ww1 implements zd {
    be(IBinder iBinder) {
        super(iBinder, "com.go.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }
}

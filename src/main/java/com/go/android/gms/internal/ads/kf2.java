/*
 * Runnable that calls h0(1) on the object held in if2's field a, and skips the call entirely when
 * that field is null.
 */
package com.go.android.gms.internal.ads;

import android.os.RemoteException;

final class kf2 implements Runnable {
    private final if2 a;

    kf2(if2 h) {
        this.a = h;
    }

    @Override
    public final void run() {
        if2 h = this.a;
        if(h.a != null) {
            try {
                // Never taken; lets the RemoteException handler below compile.
                if (false) {
                    throw (RemoteException) null;
                }
                // A RemoteException from this call is logged through ln.d rather than rethrown, so
                // the thread running the task carries on.
                h.a.h0(1);
            } catch (RemoteException e) {
                ln.d("Could not notify onRewardedVideoAdFailedToLoad event.", e);
            }
        }
    }
}

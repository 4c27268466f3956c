/*
 * Binder stub for ISignalGenerator that decodes incoming transactions and forwards them to B5,
 * which subclasses provide. Only code 1 is handled. It reads a wrapped object, an lj request and a
 * callback binder in that order, calls B5, then writes a no-exception marker to the reply.
 */
package com.go.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class kj extends vw1 implements ij {
    public kj() {
        super("com.go.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    protected final boolean h8(int code, Parcel parcel, Parcel reply, int flags) {
        // Returning false reports any other code as not handled here.
        if(code != 1) {
            return false;
        }
        c.e.b.a.b.a_2 wrapper = c.e.b.a.b.a_2.a_3.I1(parcel.readStrongBinder());
        // The read order must match the sender's write order, since the parcel is read
        // positionally.
        lj request = xw1.b(parcel, lj.CREATOR);
        IBinder binder = parcel.readStrongBinder();
        hj callback;
        // A null binder produces a null callback, which is still passed on to B5.
        if (binder == null) {
            callback = null;
        } else {
            // Use the local implementation when the callback lives in this process.
            IInterface localInterface = binder.queryLocalInterface("com.go.android.gms.ads.internal.signals.ISignalCallback");
            callback = localInterface instanceof hj ? (hj) localInterface : new jj(binder);
        }
        B5(wrapper, request, callback);
        // Written after B5 returns, so an exception thrown by B5 leaves this marker unwritten.
        reply.writeNoException();
        return true;
    }
}

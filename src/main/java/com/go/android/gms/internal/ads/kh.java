/*
 * Binder proxy for IRewardedAdCreator with a single call. K7 writes the wrapper, the string, the
 * ea and the int in that order, sends them under code 1 through I1, and returns the strong binder
 * read from the reply.
 */
package com.go.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class kh extends ww1 implements hh {
    kh(IBinder iBinder) {
        super(iBinder, "com.go.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
    }

    @Override
    public final IBinder K7(c.e.b.a.b.a_2 wrapper, String str, ea adapter, int i) throws RemoteException {
        Parcel data = E1();
        xw1.c(data, wrapper);
        data.writeString(str);
        xw1.c(data, adapter);
        data.writeInt(i);
        Parcel reply = I1(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read before recycling, because the reply must not be touched afterwards.
        reply.recycle();
        return readStrongBinder;
    }
}

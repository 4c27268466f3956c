/*
 * Client-side binder proxy for the remote video controller interface. Each method builds a request
 * Parcel with E1() and sends it under a fixed transaction code. Commands with no result go through
 * Q1, while queries go through I1 and read their value from the reply before recycling it. The
 * codes must match the ones the remote stub dispatches on, so changing a code routes the call to a
 * different remote method.
 */
package com.go.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class be2 extends ww1 implements zd2 {
    be2(IBinder iBinder) {
        super(iBinder, "com.go.android.gms.ads.internal.client.IVideoController");
    }

    @Override
    public final void C0() {
        Q1(1, E1());
    }

    @Override
    public final void J1(ee2 callbacks) {
        Parcel data = E1();
        xw1.c(data, callbacks);
        Q1(8, data);
    }

    @Override
    public final void R2(boolean enabled) {
        Parcel data = E1();
        xw1.a(data, enabled);
        Q1(3, data);
    }

    @Override
    public final float W0() throws RemoteException {
        // Codes 7, 6 and 9 each return one float and differ only by code, so the code alone
        // decides which remote value is read.
        Parcel reply = I1(7, E1());
        float readFloat = reply.readFloat();
        // The value is read before recycle() because recycling returns the parcel to the pool, and
        // reading afterwards could see reused data.
        reply.recycle();
        return readFloat;
    }

    @Override
    public final boolean Y1() throws RemoteException {
        Parcel reply = I1(4, E1());
        // xw1.e decodes the boolean from the reply; as with the other queries, the reply is
        // recycled only after this read.
        boolean result = xw1.e(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float a2() throws RemoteException {
        Parcel reply = I1(6, E1());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float b0() throws RemoteException {
        Parcel reply = I1(9, E1());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final boolean b6() throws RemoteException {
        Parcel reply = I1(10, E1());
        boolean result = xw1.e(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean l1() throws RemoteException {
        Parcel reply = I1(12, E1());
        boolean result = xw1.e(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void pause() {
        Q1(2, E1());
    }

    @Override
    public final void stop() {
        Q1(13, E1());
    }

    @Override
    public final int u() throws RemoteException {
        // Code 5 returns an int read directly from the reply.
        Parcel reply = I1(5, E1());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override
    public final ee2 v7() throws RemoteException {
        Parcel reply = I1(11, E1());
        IBinder readStrongBinder = reply.readStrongBinder();
        ee2 callbacks;
        // A null binder in the reply yields null instead of a proxy.
        if (readStrongBinder == null) {
            callbacks = null;
        } else {
            // If the binder belongs to this process, queryLocalInterface returns the local object
            // and it is used directly; otherwise the remote binder is wrapped in a ge2 proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.go.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            if (queryLocalInterface instanceof ee2) {
                callbacks = (ee2) queryLocalInterface;
            } else {
                callbacks = new ge2(readStrongBinder);
            }
        }
        reply.recycle();
        return callbacks;
    }
}

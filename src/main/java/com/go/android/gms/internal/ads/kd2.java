/*
 * Client-side proxy that turns each id2 method into a Binder transaction on the
 * IMobileAdsSettingManager interface, using a fixed transaction code per method. Setters take a
 * parcel from E1(), write their arguments in a fixed order and send it through Q1 without reading
 * a reply. Getters send through I1, read a single value from the returned reply and recycle it
 * before returning. Parcels are read positionally, so codes and argument order have to match the
 * receiving side exactly.
 */
package com.go.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class kd2 extends ww1 implements id2 {
    kd2(IBinder iBinder) {
        super(iBinder, "com.go.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void A2(boolean enabled) {
        Parcel data = E1();
        xw1.a(data, enabled);
        Q1(4, data);
    }

    @Override
    public final void I7(String str) {
        Parcel data = E1();
        data.writeString(str);
        Q1(10, data);
    }

    @Override
    public final boolean O6() throws RemoteException {
        // Code 8 carries no arguments; xw1.e decodes the boolean before the reply is recycled,
        // because a recycled parcel must not be read.
        Parcel reply = I1(8, E1());
        boolean result = xw1.e(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final float P7() throws RemoteException {
        Parcel reply = I1(7, E1());
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final List<q5> Q5() throws RemoteException {
        Parcel reply = I1(13, E1());
        // The reply holds a typed list decoded with q5.CREATOR; createTypedArrayList returns null
        // when the remote side wrote a null list.
        ArrayList<q5> createTypedArrayList = reply.createTypedArrayList(q5.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void S0(c.e.b.a.b.a_2 wrapper, String str) {
        Parcel data = E1();
        // S0 and j4 send the same two kinds of value in opposite orders under codes 5 and 6, so
        // reordering either method's writes would make the receiver misread both values.
        xw1.c(data, wrapper);
        data.writeString(str);
        Q1(5, data);
    }

    @Override
    public final String d4() throws RemoteException {
        Parcel reply = I1(9, E1());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void f3(x5 listener) {
        Parcel data = E1();
        xw1.c(data, listener);
        Q1(12, data);
    }

    @Override
    public final void i2(mf2 settings) {
        Parcel data = E1();
        xw1.d(data, settings);
        Q1(14, data);
    }

    @Override
    public final void j4(String str, c.e.b.a.b.a_2 wrapper) {
        Parcel data = E1();
        data.writeString(str);
        xw1.c(data, wrapper);
        Q1(6, data);
    }

    @Override
    public final void j7(String str) {
        Parcel data = E1();
        data.writeString(str);
        Q1(3, data);
    }

    @Override
    public final void n6(float f) {
        Parcel data = E1();
        data.writeFloat(f);
        Q1(2, data);
    }

    @Override
    public final void v3(ea adapter) {
        Parcel data = E1();
        xw1.c(data, adapter);
        Q1(11, data);
    }

    @Override
    public final void y() {
        // Code 1 sends the parcel from E1() with no arguments added.
        Q1(1, E1());
    }
}

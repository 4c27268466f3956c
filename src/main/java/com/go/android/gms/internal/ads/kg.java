/*
 * Binder proxy for the IRewardedVideoAdListener interface. Each method sends one transaction
 * through Q1 with its own fixed code and reads no reply. Most methods carry no arguments; g2
 * writes a yf object and h0 writes an int. The codes must stay in step with the receiving side.
 */
package com.go.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class kg extends ww1 implements ig {
    kg(IBinder iBinder) {
        super(iBinder, "com.go.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void D() {
        Q1(3, E1());
    }

    @Override
    public final void E() {
        Q1(8, E1());
    }

    @Override
    public final void G0() {
        Q1(2, E1());
    }

    @Override
    public final void K0() {
        Q1(1, E1());
    }

    @Override
    public final void V() {
        Q1(4, E1());
    }

    @Override
    public final void g2(yf reward) {
        // The reward object is written with xw1.c before sending under code 5.
        Parcel data = E1();
        xw1.c(data, reward);
        Q1(5, data);
    }

    @Override
    public final void h0(int errorCode) {
        Parcel data = E1();
        data.writeInt(errorCode);
        Q1(7, data);
    }

    @Override
    public final void k0() {
        Q1(6, E1());
    }
}

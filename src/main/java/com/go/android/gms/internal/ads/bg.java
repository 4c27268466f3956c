/*
 * Receiving-side binder stub for the reward item interface. Transaction code 1 is answered with
 * the string from k(), and code 2 with the int from L(). Any other code returns false to mark the
 * transaction as not handled.
 */
package com.go.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class bg extends vw1 implements yf {
    public bg() {
        super("com.go.android.gms.ads.internal.reward.client.IRewardItem");
    }

    @Override
    protected final boolean h8(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            String type = k();
            // The no-exception header must come before the value so that the proxy reading the
            // reply stays aligned with it.
            reply.writeNoException();
            reply.writeString(type);
        } else if (code != 2) {
            return false;
        } else {
            int amount = L();
            reply.writeNoException();
            reply.writeInt(amount);
        }
        return true;
    }
}

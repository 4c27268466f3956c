/*
 * Binder client for the IAdRequestService. It passes the context through zf.b, plus the fixed
 * value 8 and both callbacks, to the superclass. q() supplies the interface descriptor and r() the
 * start action string. d() converts a connected binder into an interface object, and Z() exposes
 * the connected service as ue.
 */
package com.go.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ke extends com.go.android.gms.ads.internal.b_2 {
    public ke(Context context, Looper looper, com.go.android.gms.common.internal.b_2.a_2 connectionCallback,
            com.go.android.gms.common.internal.b_2.b_3 failureCallback) {
        super(zf.b(context), looper, 8, connectionCallback, failureCallback, null);
    }

    @Override
    protected final String q() {
        return "com.go.android.gms.ads.internal.request.IAdRequestService";
    }

    public final ue Z() throws DeadObjectException {
        // Returns the superclass's p() result cast to ue and lets a DeadObjectException from it
        // propagate to the caller.
        return (ue) super.p();
    }

    @Override
    protected final String r() {
        return "com.go.android.gms.ads.service.START";
    }

    @Override
    protected final IInterface d(IBinder iBinder) {
        if(iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.go.android.gms.ads.internal.request.IAdRequestService");
        // An in-process binder yields its own ue object directly; any other binder is wrapped in a
        // new we proxy.
        return (IInterface) (localInterface instanceof ue ? localInterface : new we(iBinder));
    }
}

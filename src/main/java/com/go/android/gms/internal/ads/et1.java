/*
 * Deferred lifecycle event: a() replays onActivityCreated with the stored activity and bundle on
 * whatever callbacks it is given, and the xt1 argument is not kept.
 */
package com.go.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class et1 implements xu1 {
    private final Activity a;
    private final Bundle b;

    et1(xt1 owner, Activity activity, Bundle bundle) {
        this.a = activity;
        this.b = bundle;
    }

    @Override
    public final void a(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityCreated(this.a, this.b);
    }
}

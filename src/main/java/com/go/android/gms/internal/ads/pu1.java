/*
 * Stores only the given Activity. When a receives lifecycle callbacks, it reports that activity to
 * them as resumed through onActivityResumed.
 */
package com.go.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;

final class pu1 implements xu1 {
    private final Activity a;

    pu1(xt1 owner, Activity activity) {
        this.a = activity;
    }

    @Override // com.go.android.gms.internal.ads.xu1
    public final void a(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityResumed(this.a);
    }
}

// Stand-in for the ads SDK's AppOpenAdPresentationCallback.
package com.go.android.gms.ads.appopen;

public abstract class AppOpenAdPresentationCallback {
    public abstract void onAppOpenAdClosed();
}

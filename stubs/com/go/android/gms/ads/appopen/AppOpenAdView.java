// Stand-in for the ads SDK's AppOpenAdView: an empty frame, as there is no ad to present.
package com.go.android.gms.ads.appopen;

import android.content.Context;
import android.widget.FrameLayout;

public class AppOpenAdView extends FrameLayout {
    public AppOpenAdView(Context context) {
        super(context);
    }

    public void setAppOpenAd(AppOpenAd appOpenAd) {
    }

    public void setAppOpenAdPresentationCallback(AppOpenAdPresentationCallback callback) {
    }
}

// Stand-in for the app-open ad manager: there is no ad service, so no app-open ad is ever available.
package net.fenvaro.android.xmlparser.application;

import android.content.Context;

import com.go.ads.consent.ConsentStatus;
import com.go.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdManager {
    public void fetchAd(Context context, ConsentStatus consentStatus) {
    }

    public boolean isAdAvailable() {
        return false;
    }

    public AppOpenAd getAppOpenAd() {
        return null;
    }
}

/*
 * Shows an app-open ad full screen when the application's ad manager has one ready, then fetches
 * the next ad once this one is dismissed. onCreate inflates the layout, creates the ad view and
 * calls showAppOpenAd. The close callback, the back button and onDestroy each clear the shared
 * AbstractApplication.appOpenAdShowing flag. The close callback and the back button also call
 * updateConsent to request a replacement ad with the current consent status.
 */
package net.fenvaro.android.xmlparser.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.go.ads.consent.ConsentInformation;
import com.go.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.go.android.gms.ads.appopen.AppOpenAdView;

import promotion.sdk.res.LayoutIds;
import promotion.sdk.res.ViewIds;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.AppUtils;

public class AdPresentationActivity extends Activity {

    private AppOpenAdView adView;
    private AppOpenAdPresentationCallback presentationCallback;
    private FrameLayout adFrame;

    /**
     * Requests a new app-open ad with the current consent status, and does nothing when the value
     * stored under key 4330 is empty, the same guard showAppOpenAd uses.
     */
    private void updateConsent() {
        if (TextUtils.isEmpty(AbstractApplication.get(4330))) {
            return;
        }

        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        AbstractApplication.getAppOpenAdManager().fetchAd(getApplicationContext(), consentInformation.getConsentStatus());
    }

    private void showAppOpenAd() {
        if (TextUtils.isEmpty(AbstractApplication.get(4330))) {
            return;
        }

        // When any of these three conditions holds, the frame stays empty and the activity stays
        // open, because nothing on this path calls finish.
        if (!AbstractApplication.getAppOpenAdManager().isAdAvailable() || AppUtils.isAdFree(this) || AppUtils.isAppOpenAdSuppressed(this)) {
            return;
        }

        presentationCallback = new AppOpenAdPresentationCallback() {
            @Override
            public void onAppOpenAdClosed() {
                // If back was already pressed, the activity is finishing, so this check skips a
                // second fetch and a second finish.
                if (!isFinishing()) {
                    AbstractApplication.appOpenAdShowing = false;
                    updateConsent();
                    finish();
                }
            }
        };

        adView.setAppOpenAd(AbstractApplication.getAppOpenAdManager().getAppOpenAd());
        adView.setAppOpenAdPresentationCallback(presentationCallback);

        // Clearing the frame first keeps at most one ad view in it.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        AbstractApplication.appOpenAdShowing = false;
        updateConsent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_ad_presentation);
        adFrame = findViewById(ViewIds.layout_ad_frame);

        adView = new AppOpenAdView(this);

        showAppOpenAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag even when the activity is destroyed without the ad closing or back being
        // pressed.
        AbstractApplication.appOpenAdShowing = false;

        adFrame = null;
        adView = null;
        presentationCallback = null;
    }
}

// Stand-in for the promotion host's interstitial event listener.
package net.fenvaro.android.xmlparser;

import com.go.android.gms.ads.InterstitialAd;

public interface AdEventListener {
    void onAdCreated(InterstitialAd ad);

    void onAdLoaded();

    void onAdFailedToLoad();

    void onAdOpened();

    void onAdClosed();

    void onAdShown();

    void onAdImpression();
}

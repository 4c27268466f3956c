/*
 * Loads interstitial ads through a three-level waterfall of ad units, falling back from the
 * highest price level to the lowest when a load fails. Both public entry points start at level 2.
 * Each level picks an ad unit key, builds a request that honours non-personalized consent and an
 * optional test device id, and attaches a listener that forwards events to the caller's
 * AdEventListener. Each fallback creates a fresh InterstitialAd, so onAdCreated can fire up to
 * three times; only a failure at level 0 reaches onAdFailedToLoad.
 */
package net.fenvaro.android.xmlparser.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.go.ads.consent.ConsentStatus;
import com.go.ads.mediation.admob.AdMobAdapter;
import com.go.android.gms.ads.AdListener;
import com.go.android.gms.ads.AdRequest;
import com.go.android.gms.ads.InterstitialAd;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.AdEventListener;
import net.fenvaro.android.xmlparser.AppUtils;

class PromotionGmsAds {

    private static final String TAG = "PromotionGmsAds";

    public static void loadInterstitial(Context context, ConsentStatus consentStatus, String id, boolean loadCallbackReload, boolean highFloor, AdEventListener listener) {
        loadInterstitialAd(context, consentStatus, id, loadCallbackReload, highFloor, listener);
    }

    public static void loadInterstitialAd(final Context context, final ConsentStatus consentStatus, String id, boolean loadCallbackReload, boolean highFloor, AdEventListener listener) {
        loadInterstitialWithLevel(context, consentStatus, 2, id, loadCallbackReload, highFloor, listener);
    }

    /**
     * @param level 高价格广告 -》 普通广告 -》 底价广告
     */
    private static void loadInterstitialWithLevel(final Context context, final ConsentStatus consentStatus, final int level,
                                                  final String id, final boolean loadCallbackReload, final boolean highFloor, final AdEventListener listener) {
        final InterstitialAd ad = new InterstitialAd(context);
        if (listener != null) {
            listener.onAdCreated(ad);
        }

        int adKey;
        // Level 2 is the high-price tier, 1 the normal tier and any other value the floor tier.
        // highFloor switches each tier to its own set of keys; for example, level 1 with highFloor
        // true reads key 4335.
        switch (level) {
            case 2:
                adKey = highFloor ? 4336 : 4323;
                break;
            case 1:
                adKey = highFloor ? 4335 : 4322;
                break;
            default:
                adKey = highFloor ? 4334 : 4321;
                break;
        }

        ad.setAdUnitId(AbstractApplication.get(adKey));

        applyAdRequest(context, ad, consentStatus, id);

        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (listener != null) {
                    listener.onAdLoaded();
                }

                // With loadCallbackReload set, each successful load requests another ad into the
                // same object unless reloads are suppressed, so onAdLoaded can fire repeatedly.
                if (loadCallbackReload) {
                    if (!AppUtils.isReloadSuppressed()) {
                        applyAdRequest(context, ad, consentStatus, id);
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // Level 0 ends the waterfall. For example, a start at 2 that fails, then fails at
                // 1 and again at 0, reports onAdFailedToLoad exactly once.
                if (level == 0) {
                    Log.i(TAG, "load low interstitialAd failed ");
                    if (listener != null) {
                        listener.onAdFailedToLoad();
                    }
                } else {
                    Log.i(TAG, level == 2 ? "load high interstitialAd failed " : "load common interstitialAd failed ");
                    loadInterstitialWithLevel(context, consentStatus, level == 2 ? 1 : 0, id, loadCallbackReload, highFloor, listener);
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                // Reports the left-application event to the listener as onAdShown and logs the
                // level the ad was loaded from.
                Log.i(TAG, level == 2 ? "load high interstitialAd successful " : level == 1 ? "load common interstitialAd successful " : "load low interstitialAd successful ");
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            // Reports onAdOpened, the same as onAdOpened().
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdOpened();
                }
            }
        });
    }

    private static void applyAdRequest(Context context, InterstitialAd ad, ConsentStatus consentStatus, String id) {

        // An ad-free user gets no request at all, so none of the load callbacks below fire.
        if (!AppUtils.isAdFree(context)) {
            try {
                AdRequest.Builder builder = new AdRequest.Builder();

                // Non-personalized consent goes to the mediation adapter as the npa extra set to
                // 1; a null status or any other status adds no extra.
                if (null != consentStatus && consentStatus.toString().equalsIgnoreCase(ConsentStatus.NON_PERSONALIZED.toString())) {
                    Bundle extras = new Bundle();
                    extras.putString("npa", "1");
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                }

                // A null or empty id leaves addTestDevice() uncalled on the builder.
                if (!TextUtils.isEmpty(id)) {
                    builder.addTestDevice(id);
                }

                if (ad != null) {
                    ad.loadAd(builder.build());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Loads a rewarded video ad and steps down through three quality tiers on failure. The quality
 * field holds the key of the current ad unit and starts at the high tier chosen by the
 * personalized flag. Each failed load moves quality one tier lower and calls loadAd again, which
 * replaces loadedAd. A successful load resets quality to the high tier and hands the ad to the
 * listener, while a failure at the lowest tier reports the error code instead.
 */
package net.fenvaro.android.xmlparser.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.go.ads.consent.ConsentStatus;
import com.go.ads.mediation.admob.AdMobAdapter;
import com.go.android.gms.ads.AdRequest;
import com.go.android.gms.ads.rewarded.RewardedAd;
import com.go.android.gms.ads.rewarded.RewardedAdLoadCallback;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.config.AdConfig;

public class VideoAdLoader {

    private Context context;
    private ConsentStatus consentStatus;
    private boolean personalized;
    private VideoAdListener listener;

    // 广告的质量
    private int quality;

    private RewardedAd loadedAd;

    VideoAdLoader(Context context, ConsentStatus consentStatus, boolean personalized, VideoAdListener listener) {
        this.context = context;
        this.consentStatus = consentStatus;
        this.personalized = personalized;
        this.listener = listener;

        // 默认广告的质量
        updateQuality();
    }

    /**
     * Personalized loaders use keys 4339, 4338 and 4337 from high to low, and other loaders use
     * 4329, 4328 and 4327.
     */
    private void updateQuality() {
        quality = personalized ? 4339 : 4329;
    }

    /**
     * Each call creates a new RewardedAd and overwrites loadedAd, so after a fallback the ad
     * passed to onLoaded differs from the one this first call returned.
     */
    RewardedAd loadAd() {
        // 创建广告对象
        loadedAd = new RewardedAd(
                context.getApplicationContext(),
                AbstractApplication.get(quality)
        );

        // 创建 AdRequest
        AdRequest.Builder builder = new AdRequest.Builder();
        // Adds the value from AdConfig as a test device on every request, unconditionally.
        builder.addTestDevice(AdConfig.getAdRequestValue());

        if (null != consentStatus && consentStatus.toString().equalsIgnoreCase(ConsentStatus.NON_PERSONALIZED.toString())) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        // 加载广告
        loadedAd.loadAd(builder.build(), loadCallback);

        return loadedAd;
    }


    /**
     * As a field initializer it is assigned before the constructor body runs, so it is ready
     * before the first loadAd.
     */
    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdFailedToLoad(int errorCode) {
            super.onRewardedAdFailedToLoad(errorCode);

            if (quality == 4329 || quality == 4339) {
                Log.i("Ads", "High quality video ads load failed");
                quality = personalized ? 4338 : 4328;

            } else if (quality == 4328 || quality == 4338) {
                Log.i("Ads", "Common quality video ads load failed");
                quality = personalized ? 4337 : 4327;

            } else {
                // Any quality outside the two higher tiers counts as the lowest tier. Quality
                // stays there, so a later loadAd starts from the lowest tier unless a success
                // resets it.
                Log.i("Ads", "Low quality video ads load failed");
                if (listener != null) {
                    listener.onLoadFailed(errorCode);
                }
                return;
            }

            loadAd();

        }

        @Override
        public void onRewardedAdLoaded() {
            super.onRewardedAdLoaded();
            updateQuality();
            if (listener != null) {
                listener.onLoaded(loadedAd);
            }
        }
    };

    public interface VideoAdListener {
        void onLoadFailed(int errorCode);

        void onLoaded(RewardedAd loadedAd);
    }
}

/*
 * Each test starts a loader with a listener that appends event names to the shared events list,
 * runs the main looper's queued work, and then compares the list with the expected sequence. The
 * interstitial test expects three creations followed by one failure and no load. The rewarded test
 * expects a single failure and no load.
 */
package net.fenvaro.android.xmlparser.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.go.ads.consent.ConsentStatus;
import com.go.android.gms.ads.InterstitialAd;
import com.go.android.gms.ads.rewarded.RewardedAd;

import net.fenvaro.android.xmlparser.AdEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** With no ad to fill, the loaders step down their three levels and report one failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFallbackTest {
    /**
     * Filled only by the listeners' callbacks. JUnit 4 makes a new instance of the class for each
     * test method, so every test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void interstitialTriesThreeLevelsAndOnlyTheLastReportsFailure() {
        PromotionGmsAds.loadInterstitial(RuntimeEnvironment.getApplication(), ConsentStatus.NON_PERSONALIZED, null, false, true, new AdEventListener() {
            public void onAdCreated(InterstitialAd ad) { events.add("created"); }
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdFailedToLoad() { events.add("failed"); }
            public void onAdOpened() { }
            public void onAdClosed() { }
            public void onAdShown() { }
            public void onAdImpression() { }
        });
        // Runs the tasks queued on the main looper, so callbacks the loaders post there reach the
        // listener before the assertion reads the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("created", "created", "created", "failed"), events);
    }

    @Test
    public void rewardedVideoReportsFailureOnceAfterItsFallbacks() {
        new VideoAdLoader(RuntimeEnvironment.getApplication(), null, true, new VideoAdLoader.VideoAdListener() {
            public void onLoadFailed(int errorCode) { events.add("failed"); }
            public void onLoaded(RewardedAd loadedAd) { events.add("loaded"); }
        }).loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("failed"), events);
    }
}

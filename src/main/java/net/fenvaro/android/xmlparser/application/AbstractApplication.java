package net.fenvaro.android.xmlparser.application;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.go.ads.consent.ConsentInformation;
import com.go.ads.consent.DebugGeography;

import net.fenvaro.android.xmlparser.activity.AdPresentationActivity;

/**
 * Base of the application: hosts the app-open ad, which is shown each time the process comes to
 * the foreground.
 */
public abstract class AbstractApplication extends Application {

    private static final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    public static boolean appOpenAdShowing;

    public abstract String getAppKey();

    public abstract int getAppIndex();

    public abstract DebugGeography getDebugGeography();

    public abstract String[] getTestDeviceIds();

    public abstract boolean isDebug();

    /**
     * Ad-unit value for a key. The key table is not in the tree, so every key answers "", which
     * leaves app-open ads off.
     */
    public static String get(int key) {
        return "";
    }

    public static AppOpenAdManager getAppOpenAdManager() {
        return appOpenAdManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AdPresentationLifecycleObserver(this));
    }

    /**
     * Shows the app-open ad when one is ready, else fetches one for the next time.
     */
    public void onMoveToForeground() {
        if (TextUtils.isEmpty(get(4330)) || appOpenAdShowing) {
            return;
        }
        if (appOpenAdManager.isAdAvailable()) {
            appOpenAdShowing = true;
            startActivity(new Intent(this, AdPresentationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            appOpenAdManager.fetchAd(this, ConsentInformation.getInstance(this).getConsentStatus());
        }
    }
}

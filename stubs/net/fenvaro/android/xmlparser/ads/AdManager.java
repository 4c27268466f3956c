// Stand-in for the promotion host's banner manager: there is no ad service, so no banner is loaded.
package net.fenvaro.android.xmlparser.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.go.android.gms.ads.AdView;

import net.fenvaro.android.xmlparser.AdListener;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdView loadBanner(Context context, FrameLayout container) {
        return null;
    }

    public AdView loadBanner(Activity activity, FrameLayout container, AdListener listener) {
        return null;
    }

    public AdView showBanner(Context context, FrameLayout container) {
        return null;
    }

    public AdView loadBannerAd(Context context, FrameLayout container) {
        return null;
    }
}

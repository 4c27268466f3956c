// Stand-in for the intro (splash) ad SDK: it has no ad to load, so it reports a timeout once the timeout passes.
package com.facebook.adx.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class IntroAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTimeout();
            }
        }
    };
    private IntroAdListener listener;
    private int timeout;

    public IntroAd(Activity activity) {
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAdListener(IntroAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.postDelayed(timeoutTask, timeout);
    }

    public void setSkip() {
        handler.removeCallbacks(timeoutTask);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        if (listener != null) {
            listener.onNext();
        }
    }
}

// Stand-in for the intro ad SDK's listener.
package com.facebook.adx.ads;

public interface IntroAdListener {
    void onAdReady();

    void onTimeout();

    void onAdClose();

    void onNext();
}

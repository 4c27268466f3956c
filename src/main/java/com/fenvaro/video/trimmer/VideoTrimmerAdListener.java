/*
 * Callback contract for loading, showing and destroying an ad inside a supplied container view.
 */
package com.fenvaro.video.trimmer;

import android.content.Context;
import android.view.ViewGroup;

public interface VideoTrimmerAdListener {
    void loadAd(Context context, ViewGroup container, boolean isLightStyle);

    void showAd(ViewGroup container);

    void destroyAd();
}

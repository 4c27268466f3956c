/*
 * Reads the platform's status_bar_height dimension by name and returns it in pixels, or 0 when the
 * context is null or the platform has no such resource.
 */
package com.fenvaro.camera.ui.screen;

import android.content.Context;
import android.content.res.Resources;

/**
 * Height of the status bar.
 */
public class ScreenInsets {

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

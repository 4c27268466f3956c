// Stand-in for the promotion host's gift configuration: no gift list, so the gift is off.
package net.fenvaro.android.xmlparser.config;

import android.content.Context;

public class GiftConfig {
    public static boolean isGiftEnabled(Context context) {
        return false;
    }
}

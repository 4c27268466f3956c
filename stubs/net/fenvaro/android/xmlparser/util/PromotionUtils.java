// Stand-in for the promotion host's switch: there is no promotion server, so promotion is off.
package net.fenvaro.android.xmlparser.util;

import android.content.Context;

public class PromotionUtils {
    public static boolean isEnabled(Context context) {
        return false;
    }
}

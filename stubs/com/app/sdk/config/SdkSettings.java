// Stand-in for the host SDK's settings: there is no host SDK to configure.
package com.app.sdk.config;

import android.content.Context;

public class SdkSettings {
    public static void init(Context context) {
    }

    public static void setVerifyLevel(int level) {
    }

    public static void setDebug(boolean debug) {
    }
}

// Stand-in for the Consent SDK's ConsentInformation: no consent form has run, so the status is unknown.
package com.go.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.UNKNOWN;
    }
}

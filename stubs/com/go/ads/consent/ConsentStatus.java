// Stand-in for the Consent SDK's ConsentStatus.
package com.go.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}

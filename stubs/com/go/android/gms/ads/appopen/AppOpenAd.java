// Stand-in for the ads SDK's AppOpenAd.
package com.go.android.gms.ads.appopen;

public class AppOpenAd {
}

// Stand-in for the ads SDK's AdMob mediation adapter, named as the key of a request's extras bundle.
package com.go.ads.mediation.admob;

public class AdMobAdapter {
}

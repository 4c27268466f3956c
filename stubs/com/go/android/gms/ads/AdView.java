// Stand-in for the ads SDK's banner AdView (no banner is ever loaded).
package com.go.android.gms.ads;

public class AdView {
}

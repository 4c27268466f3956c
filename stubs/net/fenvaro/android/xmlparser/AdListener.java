// Stand-in for the promotion host's banner listener.
package net.fenvaro.android.xmlparser;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}

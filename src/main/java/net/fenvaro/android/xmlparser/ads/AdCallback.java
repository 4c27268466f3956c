/*
 * A single-method callback that signals that some ad operation has finished.
 */
package net.fenvaro.android.xmlparser.ads;

public interface AdCallback {
    void onComplete();
}

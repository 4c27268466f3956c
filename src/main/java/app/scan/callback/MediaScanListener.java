package app.scan.callback;

import android.content.Context;

import c.b.a.e_2;

/**
 * Returns nothing, so any scan result has to leave through the arguments or through other state.
 */
public interface MediaScanListener {
    /**
     * scan Media
     */
    void scan(e_2 target, Context applicationContext);
}

// Stands for the player library's bundle pool: a fresh Bundle for each event.
package app.video.player.event;

import android.os.Bundle;

public final class BundlePool {
    private BundlePool() {
    }

    public static Bundle obtain() {
        return new Bundle();
    }
}

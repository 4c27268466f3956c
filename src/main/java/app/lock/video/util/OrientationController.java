package app.lock.video.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * The player's screen orientation: follows the sensor while unlocked, holds the current side (portrait or
 * landscape) while locked; reset flips the side.
 */
public class OrientationController {
    private final Activity activity;
    private boolean portrait = true;

    public OrientationController(Activity activity) {
        this.activity = activity;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void lock() {
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void unlock() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void reset() {
        portrait = !portrait;
    }
}

package app.lock.video.util;

import android.content.Context;
import android.os.Build;

import app.media.model.Video;

/** Broadcast actions of the player and small checks shared by the video screens. */
public class ActionUtils {
    /** Sent when the full-screen player takes over (and while the floating player changes state). */
    public static String getPlayerAction(Context context) {
        return context.getPackageName() + ".VIDEO_PLAYER";
    }

    /** Sent when playback moves to the background service. */
    public static String getBackgroundPlayAction(Context context) {
        return context.getPackageName() + ".VIDEO_BACKGROUND_PLAY";
    }

    /** Window.addExtraFlags exists only on Xiaomi's system. */
    public static boolean hasExtraFlags() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** A video never played yet gets the "new" badge. */
    public static boolean isNew(Video video) {
        return video.getStatus() == 0;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return PermissionUtils.hasPermissions(context, permissions);
    }
}

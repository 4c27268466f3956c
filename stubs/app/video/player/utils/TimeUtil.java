// Stands for the player library's time text: mm:ss, or HH:mm:ss when the total reaches an hour.
package app.video.player.utils;

import java.util.Locale;

public final class TimeUtil {
    private TimeUtil() {
    }

    public static String getFormat(int duration) {
        return duration >= 3600000 ? "%02d:%02d:%02d" : "%02d:%02d";
    }

    public static String format(int timeMs, String format) {
        int seconds = Math.max(timeMs, 0) / 1000;
        if (format.split("%").length > 3) {
            return String.format(Locale.US, format, seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, format, seconds / 60, seconds % 60);
    }
}

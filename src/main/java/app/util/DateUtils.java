/*
 * Formats epoch-millisecond timestamps and durations as display strings, and computes a timestamp
 * a given number of days ago. The three date formatters share one Date, and each format method
 * locks on it while setting the time and formatting, so concurrent callers cannot overwrite each
 * other's time or use a SimpleDateFormat simultaneously.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * Patterns and locale are fixed when the class loads; a later change of the default locale
     * does not affect them.
     */
    private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("LLLL dd, yyyy", Locale.getDefault());
    private static SimpleDateFormat weekTimeFormat = new SimpleDateFormat("EEEE, HH:mm, a", Locale.getDefault());
    private static Date sharedDate = new Date();

    public static String formatYear(long time) {
        synchronized (DateUtils.sharedDate) {
            sharedDate.setTime(time);
            return yearFormat.format(sharedDate);
        }
    }

    public static String formatDate(long time) {
        synchronized (sharedDate) {
            sharedDate.setTime(time);
            return dateFormat.format(sharedDate);
        }
    }

    public static String formatWeekTime(long time) {
        synchronized (sharedDate) {
            sharedDate.setTime(time);
            return weekTimeFormat.format(sharedDate);
        }
    }

    public static String formatDuration(long duration) {
        StringBuilder sb = new StringBuilder();
        // -1 yields an empty string. Minutes are not wrapped into hours: 75,000 ms is 75 s, giving
        // "01:15", and 3,600,000 ms gives "60:00".
        if (duration != -1) {
            int seconds = (int) (duration / 1000);
            int mins = seconds / 60;
            seconds %= 60;

            if (mins >= 0 && mins < 10) {
                sb.append("0");
            }
            sb.append(mins).append(":");
            if (seconds >= 0 && seconds < 10) {
                sb.append("0");
            }
            sb.append(seconds);
        }
        return sb.toString();
    }

    public static long daysAgoMillis(int days) {
        // Casting to long before multiplying avoids int overflow: 25 days is 2,160,000,000 ms,
        // above int's maximum of 2,147,483,647. The result is not aligned to midnight.
        return System.currentTimeMillis() - ((long)days) * 24 * 60 * 60 * 1000;
    }
}

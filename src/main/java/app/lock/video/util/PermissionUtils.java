/*
 * Reports whether every listed permission is granted, stopping at the first denied one. An empty
 * list yields true.
 */
package app.lock.video.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime permission check for the video screens. */
public class PermissionUtils {
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Sets or clears a status bar dark-mode flag through vendor-specific window hooks reached by
 * reflection. Both public methods call both setters with the same flag, and each setter swallows
 * any exception, so on a device offering neither hook the calls do nothing.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    @TargetApi(23)
    public static void setLightStatusBar(Activity activity) {
        // 小米
        setMiuiStatusBarMode(activity, false);

        // 魅族
        setMeizuStatusBarMode(activity, false);
    }

    @TargetApi(23)
    public static void setDarkStatusBar(Activity activity) {
        // 小米
        setMiuiStatusBarMode(activity, true);

        // 魅族
        setMeizuStatusBarMode(activity, true);
    }

    /**
     * Loads a vendor LayoutParams class, reads its dark-mode flag constant, and calls the window's
     * setExtraFlags with (flag, flag) when dark and (0, flag) otherwise, so the flag is the second
     * argument in both cases.
     */
    private static void setMiuiStatusBarMode(Activity activity, boolean dark) {
        final Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    method.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    method.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Reads a static bit and an instance flags field, sets or clears that bit, and writes the
     * attributes back; with flags 0b0100 and bit 0b0010, dark gives 0b0110 and light turns 0b0110
     * back into 0b0100.
     */
    private static void setMeizuStatusBarMode(Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The window applies the modified flags only when the attributes are set back on it.
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }
}

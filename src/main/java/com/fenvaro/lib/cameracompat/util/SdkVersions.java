/*
 * Caches Android API-level checks as flags computed once at class load. It also reads a static int
 * field by reflection with a fallback, and tests for KitKat or later.
 */
package com.fenvaro.lib.cameracompat.util;

import android.os.Build;

/**
 * Utility class for {@link Build.VERSION}
 */
public class SdkVersions {

    public static final boolean isJellyBean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean isJellyBeanPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    public static final boolean isJellyBeanMr1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    public static final boolean isJellyBeanMr2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    /**
     * This is true for any SDK level above M.
     */
    public static final boolean isNougatOrLater = Build.VERSION.SDK_INT > Build.VERSION_CODES.M;

    public static int getStaticIntField(Class<?> clazz, String fieldName, Class<?> receiver, int defaultValue) {
        try {
            // Any reflection failure, such as a missing or non-int field, returns defaultValue
            // instead of throwing.
            return clazz.getDeclaredField(fieldName).getInt(receiver);
        } catch (Exception unused) {
            return defaultValue;
        }
    }

    public static boolean isKitKatOrLater() {
        // The codename check makes this true even when SDK_INT is below KITKAT.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                || "KeyLimePie".equals(Build.VERSION.CODENAME);
    }
}

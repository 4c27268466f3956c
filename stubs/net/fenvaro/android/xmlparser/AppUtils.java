// Stand-in for the promotion/ad host: no promotion server, so no app or gift list loads; the user is unpaid (not ad-free, not pro).
package net.fenvaro.android.xmlparser;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import java.util.ArrayList;

public class AppUtils {
    public static boolean isAdFree(Context context) {
        return false;
    }

    public static boolean isProUser() {
        return false;
    }

    public static boolean isAppOpenAdSuppressed(Context context) {
        return false;
    }

    public static boolean isReloadSuppressed() {
        return false;
    }

    public static boolean shouldShowGift(Context context) {
        return false;
    }

    public static boolean isGiftHidden() {
        return true;
    }

    public static void showGift(Activity activity, GiftSwitchView giftView) {
    }

    public static void setupGiftMenuItem(Activity activity, MenuItem menuItem, GiftSwitchView giftView) {
    }

    public static void bindGiftView(Activity activity, GiftSwitchView giftView) {
    }

    public static void setGiftList(ArrayList<GiftEntry> giftList) {
    }

    public static void setAppList(ArrayList<AppInfo> appList) {
    }

    public static void loadAppList(Activity activity, String path) {
    }

    public static void setAppListCallback(Activity activity, AppListCallback callback) {
    }

    public static void registerAppListHost(Activity activity, GiftListListener listener) {
    }

    public static void refreshPromotion(Activity activity) {
    }

    public static boolean hasPendingDialog() {
        return false;
    }

    public static void showPendingDialog(Activity activity) {
    }

    public static void onActivityResumed(Activity activity) {
    }

    public static void onActivityStart(Activity activity) {
    }

    public static boolean shouldReload() {
        return false;
    }

    public static void reload(Activity activity) {
    }

    public static void release() {
    }

    public static void handleBackPressed(Activity activity) {
        activity.finish();
    }
}

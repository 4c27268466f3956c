/*
 * Forwards attach, detach and refresh calls for a ViewGroup to one delegate that initialize builds
 * by reflection from a class name, with all state held in static fields shared by the whole
 * process. initialize sets up SdkSettings, then may replace the delegate, then stores the shown
 * flag; until a delegate exists, attachView, detachView and refreshView return without doing
 * anything.
 */
package app.ids;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.app.sdk.config.SdkSettings;

import java.lang.reflect.Constructor;

public class ViewAdapterHelper {
    private static boolean visible;
    private static boolean active;
    private static int mode = 0xffffffb3;
    private static boolean locked;
    private static boolean shown = true;

    /**
     * Null until initialize gets a class name that builds a ViewDelegate; each later non-empty
     * name replaces it, with null if that build fails.
     */
    private static ViewDelegate delegate;

    public static void attachView(ViewGroup container) {
        if (delegate != null) {
            delegate.onAttach(container);
        }
    }

    public static boolean isActive() {
        return active;
    }

    public static int getMode() {
        return mode;
    }

    public static boolean isShown() {
        return shown;
    }

    public static void initialize(Context context, String delegateClass, boolean shown) {
        SdkSettings.init(context);
        SdkSettings.setVerifyLevel(0);
        SdkSettings.setDebug(true);

        if (!TextUtils.isEmpty(delegateClass)) {
            delegate = createDelegate(delegateClass);
        }
        // The parameter shadows the static field, so the class name is needed to write the field.
        ViewAdapterHelper.shown = shown;
    }

    public static boolean isVisible() {
        return visible;
    }

    public static boolean isLocked() {
        return locked;
    }

    // Instantiates the named class through its no-arg constructor; null if it fails or is no ViewDelegate
    private static ViewDelegate createDelegate(String delegateClass) {
        ViewDelegate viewDelegate = null;
        try {
            Class<?> cls = Class.forName(delegateClass);
            if (cls != null) {
                // getConstructor finds only a public no-arg constructor; without one it throws
                // NoSuchMethodException, caught below, and null is returned.
                Constructor constructor = cls.getConstructor();
                Object o = null;
                if (constructor != null) {
                    o = constructor.newInstance();
                }

                if (o != null && o instanceof ViewDelegate) {
                    viewDelegate = (ViewDelegate) o;
                }
            }
        } catch (Exception e) {
            // Errors from Class.forName, such as ExceptionInInitializerError, are not Exceptions
            // and pass through this catch.
            e.printStackTrace();
        }
        return viewDelegate;
    }

    public abstract static class ViewDelegate {
        public abstract void onAttach(ViewGroup root);

        public abstract void onDetach(ViewGroup root);

        public abstract void onRefresh();
    }

    public static void detachView(ViewGroup container) {
        if (delegate != null) {
            delegate.onDetach(container);
        }
    }

    public static void refreshView() {
        if (delegate != null) {
            delegate.onRefresh();
        }
    }
}

/*
 * Creates a StickerShopCallback by loading one fixed class name through reflection and calling its
 * no-argument constructor. When the class is absent, cannot be instantiated or is not accessible,
 * the error is logged and null is returned, so every caller has to handle null.
 */
package app.sticker.callback;

import android.util.Log;

public class StickerShopCallbackUtil {
    // Loads the generated callback implementation by reflection; returns null if it is not available.
    public static StickerShopCallback loadCallback() {
        try {
            Class<?> className = Class.forName("com.fenvaro.lib.photos.stickershop.puzzle.GeneratedStickerShopCallbackProxyImpl");
            // If the loaded class does not extend StickerShopCallback, this cast throws
            // ClassCastException, which none of the catch blocks below handle.
            return (StickerShopCallback) className.newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("StickerShopCallbackUtil", "ClassNotFoundException  " + e.getMessage());
        } catch (InstantiationException e) {
            Log.e("StickerShopCallbackUtil", "InstantiationException  " + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("StickerShopCallbackUtil", "IllegalAccessException  " + e.getMessage());
        }
        return null;
    }
}

/*
 * Supplies the icon and the action for the sticker shop's update dialog.
 */
package app.sticker.callback;

import android.content.Context;

public interface StickerUpdateInfo {
    int getIconResId();

    void startUpdate(Context context);
}

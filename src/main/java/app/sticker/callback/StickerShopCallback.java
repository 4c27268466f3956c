/*
 * Abstract source of the update info that the sticker shop shows in its update dialog.
 */
package app.sticker.callback;

public abstract class StickerShopCallback {

    public abstract StickerUpdateInfo getUpdateInfo();
}

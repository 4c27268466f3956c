/*
 * Callback a sticker loader runs when it finishes, to refresh stickers.
 */
package com.fenvaro.lib.photos.stickershop.prepare;

public interface StickerLoadListener {
    void refreshStickers();
}

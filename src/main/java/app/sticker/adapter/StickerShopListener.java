/*
 * Receives the sticker group tapped in StickerShopAdapter's list.
 */
package app.sticker.adapter;

import app.common.photos.download.model.entity.StickerGroup;

public interface StickerShopListener {
    void onStickerSelected(StickerGroup group);
}

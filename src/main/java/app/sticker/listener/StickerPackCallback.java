/*
 * Lets sticker screens ask the host to hide a fragment, update, go back, or handle a chosen
 * sticker.
 */
package app.sticker.listener;

import androidx.fragment.app.Fragment;

import app.common.photos.download.model.entity.Sticker;

public interface StickerPackCallback {
    void hideStickerFragment(Fragment fragment);
    void onUpdate();
    void onVideoSelected(Sticker videoItem);
    void onBack();
}

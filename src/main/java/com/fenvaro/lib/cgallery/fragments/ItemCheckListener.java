/*
 * Callback that reports a media item's new checked or unchecked state.
 */
package com.fenvaro.lib.cgallery.fragments;

import app.gallery.model.MediaItem;

public interface ItemCheckListener {
    void onItemChecked(MediaItem item, boolean isChecked);
}

package com.fenvaro.lib.cgallery.fragments;

import app.gallery.model.MediaItem;

/**
 * Callbacks for adding, removing, and clearing media items in a selection.
 */
public interface SelectionListener {

    void onItemSelected(MediaItem item);

    void onItemDeselected(MediaItem item);

    void clear();
}

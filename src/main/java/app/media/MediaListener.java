/*
 * Callbacks that report per-item changes to media data as well as whole-set resets and changes.
 */
package app.media;

import app.gallery.model.MediaItem;

public interface MediaListener {
    void onReset();
    void onItemAdded(MediaItem item);
    void onItemRemoved(MediaItem item);
    void onItemUpdated(MediaItem item);
    void onItemMoved(MediaItem item);
    void onDataChanged();
}

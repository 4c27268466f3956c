/*
 * Receives a tapped media item with its position, or selected albums as SortableItem varargs with
 * a view.
 */
package app.gallery.adapter;

import android.view.View;

import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;

public interface PickerCallback {
    void onItemClick(MediaItem item, int position);

    void onAlbumsSelected(View view, SortableItem... albums);
}

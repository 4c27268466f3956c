package app.gallery.select;

import app.gallery.lib.core.SelectionController;
import app.gallery.model.MediaItem;

import java.util.List;

/**
 * The selection side of a media list adapter.
 */
public interface MediaSelectable {
    void setSelectionMode(boolean enabled);

    boolean isSelectionMode();

    void setSelectionListener(SelectionController.CountListener listener);

    /** Selects every item and keeps the selection observed for the loader's lifecycle. */
    void setLoader(SelectionController.DataLoader loader);

    void selectItem(int position);

    void setItemSelected(MediaItem item, boolean selected);

    void setRangeSelected(int start, int end, boolean on);

    List<MediaItem> getSelectedItems();
}

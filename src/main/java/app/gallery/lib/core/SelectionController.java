package app.gallery.lib.core;

import androidx.lifecycle.LifecycleOwner;

import app.gallery.model.MediaItem;
import app.gallery.select.MediaSelectable;
import app.media.DataRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Selection mode of a media list screen: holds the list's {@link MediaSelectable} and applies
 * the screen's commands (delete, move to private, favorite, restore) to the selected items.
 */
public class SelectionController {
    private final Object host;
    private MediaSelectable source;

    /** Told the number of selected items and of all items. */
    public interface CountListener {
        void onSelectedCountChanged(int selected, int total);
    }

    /** Told when the selection changed; its lifecycle bounds the observation. */
    public interface DataLoader extends LifecycleOwner {
        void refreshSelectionCount();
    }

    /** A page that holds a selectable list. */
    public interface SelectionHost {
        MediaSelectable getSelectionSource();
    }

    /** @param host the screen, a {@link CountListener} told of selection counts */
    public SelectionController(Object host) {
        this.host = host;
    }

    public void setSelectionSource(MediaSelectable source) {
        this.source = source;
        if (source != null && host instanceof CountListener) {
            source.setSelectionListener((CountListener) host);
        }
    }

    public void setSelecting(boolean selecting) {
        if (source != null) source.setSelectionMode(selecting);
    }

    public boolean isSelecting() {
        return source != null && source.isSelectionMode();
    }

    public List<MediaItem> getSelectedItems() {
        return source != null ? source.getSelectedItems() : new ArrayList<MediaItem>();
    }

    public void selectAll(DataLoader loader) {
        if (source != null) source.setLoader(loader);
    }

    public void setItemPicked(MediaItem item, boolean picked) {
        if (source != null) source.setItemSelected(item, picked);
    }

    /** Deletes the selected items to the recycle bin. */
    public void deleteSelected() {
        DataRepository.getInstance().submitItems(new ArrayList<>(getSelectedItems()));
    }

    public void moveSelectedToPrivate() {
        DataRepository.getInstance().queueInserts(new ArrayList<>(getSelectedItems()));
    }

    public void addSelectedToFavorites() {
        List<MediaItem> items = new ArrayList<>(getSelectedItems());
        for (MediaItem item : items) {
            item.setFlagged(true);
        }
        DataRepository.getInstance().removeItems(items);
    }

    /** Brings the selected items back from the private album or the recycle bin. */
    public void decryptSelected() {
        DataRepository.getInstance().queueUpdates(new ArrayList<>(getSelectedItems()));
    }
}

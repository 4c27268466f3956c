/*
 * Pages the media items of one album for the Android Paging library, keeping all items, or only
 * images or videos, by type. It can also open the list at a chosen item. The Factory takes the
 * MediaClassifier from DataRepository and, if no album is given but an initial item is, looks the
 * album up by that item's bucket id. With a full initial key the constructor searches the filtered
 * list for the item, stores the found position and reports it through the IndexCallback;
 * loadInitial then starts its window there. The source listens to the classifier until refresh()
 * unregisters and invalidates it.
 */
package app.media;

import androidx.core.util.Pair;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import app.gallery.model.Album;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.media.classifier.MediaClassifier;
import app.media.classifier.Refreshable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class MediaPagedSource extends PositionalDataSource<MediaItem> implements Refreshable {

    private final Album group;
    private final MediaClassifier repository;
    // 0 and 3 keep every item, 1 keeps images only, 2 keeps videos only;
    // 3 also falls back to the first group's items when no group is given
    private final int type;
    /**
     * Position of the initial item within the filtered list; stays 0 without a key and becomes 0
     * when the item is not found.
     */
    private int selectedIndex = 0;

    public static final class Factory extends DataSource.Factory<Integer, MediaItem> {

        /**
         * Not final: once create() resolves it from the initial item it is no longer null, so
         * later create() calls reuse that album without a new lookup.
         */
        Album group;
        private final int type;

        /**
         * Item to open at plus the callback told its position; null when built with the
         * two-argument constructor.
         */
        Pair<MediaItem, IndexCallback> initialKey;


        public Factory(Album group, int type) {
            this.group = group;
            this.type = type;
        }

        public Factory(Album group, int type, Pair<MediaItem, IndexCallback> initialKey) {
            this.group = group;
            this.type = type;
            this.initialKey = initialKey;
        }

        @Override
        public DataSource<Integer, MediaItem> create() {
            MediaClassifier repository = DataRepository.getInstance().getRepository(MediaClassifier.class);
            repository.onFinished();
            Pair<MediaItem, IndexCallback> key = this.initialKey;
            // The viewer's item may be classified after it opened: each new source looks its
            // group up again, so the list follows the sync.
            if(group == null && key != null && key.first != null) {
                group = repository.getGroup(key.first.getBucketId());
            }
            // A key is forwarded even if one of its parts is null; the constructor then skips the
            // search.
            if(key != null) {
                return new MediaPagedSource(group, type, repository, key);
            }
            else {
                return new MediaPagedSource(group, type, repository);
            }
        }
    }


    private MediaPagedSource(Album group, int type, MediaClassifier repository) {
        this(group, type, repository, null);
    }

    private MediaPagedSource(Album group, int type, MediaClassifier repository, Pair<MediaItem, IndexCallback> key) {
        this.group = group;
        this.type = type;
        this.repository = repository;

        if(key != null && key.first != null && key.second != null) {
            List<MediaItem> items;
            // Type 3 without an album falls back to the first group's items, the same source
            // countItems and loadRange use.
            if(this.type == 3 && group == null) {
                items = this.repository.getFirstGroupItems();
            }
            else {
                items = this.repository.getItemsOf(group);
            }
            if(items != null) {
                int index;
                if(this.type == 0) {
                    // Binary search needs the list ordered as the comparator expects, so compareTo
                    // is reversed to match descending data.
                    index = Collections.binarySearch(items, key.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            // We have data in descending order
                            return o2.compareTo(o1);
                        }
                    });
                    // A miss gives a negative insertion point, e.g. -3, which is replaced by 0 so
                    // the list opens at the top.
                    if(index < 0) index = 0;
                    this.selectedIndex = index;
                    key.second.onIndexSelected(index);
                }
                else if(this.type == 1) {
                    // The search runs over images only, so the index matches positions in the type
                    // 1 list, e.g. an image with two videos before it gets its rank among images.
                    List<MediaItem> temp = new ArrayList<>();
                    for(MediaItem item:items) {
                        if(item instanceof ImageItem) {
                            temp.add(item);
                        }
                    }
                    index = Collections.binarySearch(temp, key.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            // We have data in descending order
                            return o2.compareTo(o1);
                        }
                    });
                    if(index < 0) index = 0;
                    this.selectedIndex = index;
                    key.second.onIndexSelected(index);
                }
                else if(this.type == 2) {
                    // Videos are filtered the same way, so the index counts only video positions.
                    List<MediaItem> temp = new ArrayList<>();
                    for(MediaItem item:items) {
                        if(item instanceof VideoItem) {
                            temp.add(item);
                        }
                    }
                    index = Collections.binarySearch(temp, key.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            // We have data in descending order
                            return o2.compareTo(o1);
                        }
                    });
                    if(index < 0) index = 0;
                    this.selectedIndex = index;
                    key.second.onIndexSelected(index);
                }
                else if(this.type == 3) {
                    // Type 3 searches the unfiltered list, as type 0 does.
                    index = Collections.binarySearch(items, key.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            // We have data in descending order
                            return o2.compareTo(o1);
                        }
                    });
                    if(index < 0) index = 0;
                    this.selectedIndex = index;
                    key.second.onIndexSelected(index);
                }
            }
        }

        // Registered after the search; refresh() removes it.
        this.repository.addListener(this);
    }

    /**
     * Returns the size of the list the type selects: the whole list for 0, 3 and any other type,
     * only images or videos for 1 and 2. Returns 0 when there is no album and the type is not 3,
     * or when no list comes back.
     */
    private int countItems(Album group) {
        List<MediaItem> items = null;
        if(group != null) {
            items = this.repository.getItemsOf(group);
        }
        else if(this.type == 3) {
            items = this.repository.getFirstGroupItems();
        }
        if(items != null) {
            if (this.type == 0) {
                return items.size();
            } else if (this.type == 1) {
                List<MediaItem> temp = new ArrayList<>();
                try {
                    for (MediaItem item : items) {
                        // Stops early once the source has been invalidated, returning a partial
                        // count.
                        if (isInvalid()) break;
                        if (item instanceof ImageItem) {
                            temp.add(item);
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
                return temp.size();
            } else if (this.type == 2) {
                List<MediaItem> temp = new ArrayList<>();
                try {
                    for (MediaItem item : items) {
                        if (isInvalid()) break;
                        if (item instanceof VideoItem) {
                            temp.add(item);
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
                return temp.size();
            } else {
                return items.size();
            }
        }
        return 0;
    }

    /**
     * Builds the same filtered list as countItems and copies up to count items from position. n
     * counts tried indexes, not added items, so a failed index still uses up a slot. Example:
     * position 8 and count 4 over 10 items yields items 8 and 9 only.
     */
    private List<MediaItem> loadRange(Album group, int position, int count) {
        List<MediaItem> items = new ArrayList<>();
        List<MediaItem> temp = null;
        List<MediaItem> source = null;
        if(group != null) {
            source = this.repository.getItemsOf(group);
        }
        else if(this.type == 3) {
            source = this.repository.getFirstGroupItems();
        }
        // Types 0 and 3 read the source list directly rather than a filtered copy.
        if(this.type == 0 || this.type == 3) {
            temp = source;
        }
        else if(this.type == 1 && source != null) {
            temp = new ArrayList<>();
            try {
                for (MediaItem item : source) {
                    if (isInvalid()) break;
                    if (item instanceof ImageItem) {
                        temp.add(item);
                    }
                }
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
            }
        }
        else if(this.type == 2 && source != null) {
            temp = new ArrayList<>();
            try {
                for (MediaItem item : source) {
                    if (isInvalid()) break;
                    if (item instanceof VideoItem) {
                        temp.add(item);
                    }
                }
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
            }
        }
        if(temp != null) {
            int n = 0;
            int size = temp.size();
            for (int i = position; i < size; i++) {
                n++;
                // Ends with a short result once invalidated, which loadInitial then treats as a
                // failed load.
                if (isInvalid()) break;
                try {
                    // Position can be beyond items size at times, if data changes while we are reading
                    items.add(temp.get(i));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
                // Break out of loop if we already found requested number of items
                if (n == count) {
                    break;
                }
            }
        }
        return items;
    }

    @Override
    public void refresh() {
        this.repository.removeListener(this);
        invalidate();
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<MediaItem> callback) {
        int totalCount = countItems(this.group);

        // Start the initial load at the selected item
        LoadInitialParams pageParams = new LoadInitialParams(this.selectedIndex, params.requestedLoadSize, params.pageSize, params.placeholdersEnabled);
        // Paging helpers round the selected index down to a page start and keep a full load inside
        // the list, e.g. index 25, page size 10, requested size 30 and 100 items start at 20 and
        // load 30.
        int position = computeInitialLoadPosition(pageParams, totalCount);
        int size = computeInitialLoadSize(pageParams, position, totalCount);
        List<MediaItem> items = loadRange(this.group, position, size);
        // A shortfall, e.g. items removed after countItems ran, invalidates the source instead of
        // reporting a page that disagrees with totalCount.
        if (items.size() == size) {
            callback.onResult(items, position, totalCount);
        } else {
            //force retry
            refresh();
        }
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<MediaItem> callback) {
        // Later pages are passed on as found, even when short.
        callback.onResult(loadRange(this.group, params.startPosition, params.loadSize));
    }
}

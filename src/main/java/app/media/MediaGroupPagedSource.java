/*
 * Pages a list of albums for the Android Paging library, filtered by album type: type 1 keeps
 * albums with a positive primary count, type 2 those with a positive secondary count, others take
 * the classifier's group list as is. The Factory fetches the MediaClassifier and SortedItemCache
 * from DataRepository and creates a source listening to both. loadInitial fills the album list
 * through countItems, then copies the requested window through loadRange, and refreshes instead of
 * answering when fewer albums come back than asked. refresh() unregisters and invalidates the
 * source. An optional header album built from the whole store can be placed first.
 */
package app.media;

import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import app.gallery.model.Album;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.media.classifier.MediaClassifier;
import app.media.classifier.Refreshable;
import app.media.classifier.SortedItemCache;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class MediaGroupPagedSource extends PositionalDataSource<Album> implements Refreshable {

    private MediaClassifier repository;
    private SortedItemCache store;
    // 1 keeps albums with images, 2 keeps albums with videos, anything else keeps all albums
    private final int type;
    /**
     * Album list built by countItems and read by loadRange; for types other than 1 and 2 it is the
     * very list getGroups returned.
     */
    private List<Album> items;
    private final Object lock = new Object();
    /**
     * When true, the header album is prepended in countItems if it has items of the selected kind.
     */
    private boolean includeHeader;
    private Album headerItem;

    private MediaGroupPagedSource(MediaClassifier repository, SortedItemCache store, int type, boolean includeHeader) {
        this.repository = repository;
        this.store = store;
        // Registered on both; refresh() removes both registrations before invalidating.
        this.repository.addListener(this);
        this.store.addListener(this);
        this.type = type;
        this.items = new ArrayList<>();
        this.includeHeader = includeHeader;
        if(this.includeHeader) {
            ArrayList<MediaItem> images = this.store.getImageItems();
            ArrayList<MediaItem> videos = this.store.getVideoItems();
            ArrayList<MediaItem> all = this.store.getAll();
            // Header album takes the store's image and video counts.
            this.headerItem = new Album(5, images.size(), videos.size());
            try {
                // Type 0 takes the first of all items as cover, 1 the first image, 2 the first
                // video; any other type, or an empty list, leaves the header without a cover item.
                if (type == 0 && all.size() > 0) {
                    this.headerItem.setItem(all.get(0));
                } else if (type == 1 && images.size() > 0) {
                    this.headerItem.setItem(images.get(0));
                } else if (type == 2 && videos.size() > 0) {
                    this.headerItem.setItem(videos.get(0));
                }
            } catch(IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    }

    public static final class Factory extends DataSource.Factory<Integer, Album> {
        private final int type;
        private boolean includeHeader;

        public Factory(int type, boolean includeHeader) {
            this.type = type;
            this.includeHeader = includeHeader;
        }

        @Override
        public DataSource<Integer, Album> create() {
            MediaClassifier repository = DataRepository.getInstance().getRepository(MediaClassifier.class);
            repository.onFinished();
            SortedItemCache store = DataRepository.getInstance().getRepository(SortedItemCache.class);
            store.onFinished();
            return new MediaGroupPagedSource(repository, store, type, includeHeader);
        }
    }

    /**
     * Fills this.items under the lock and returns its size, which loadInitial passes to Paging as
     * the total count.
     */
    private int countItems() {
        int groupCount;
        synchronized (this.lock) {
            List<Album> items = this.repository.getGroups();
            if (this.type == 1) {
                try {
                    for (Album item : items) {
                        if (item.getPrimaryCount() > 0) {
                            try {
                                this.items.add(item);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (this.includeHeader) {
                        if (this.headerItem != null && this.headerItem.getPrimaryCount() > 0) {
                            // The header goes to index 0 only when it has images, e.g. four image
                            // albums plus the header report a total of 5.
                            this.items.add(0, this.headerItem);
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
            } else if (this.type == 2) {
                try {
                    for (Album item : items) {
                        if (item.getSecondaryCount() > 0) {
                            try {
                                this.items.add(item);
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (this.includeHeader) {
                        if (this.headerItem != null && this.headerItem.getSecondaryCount() > 0) {
                            this.items.add(0, this.headerItem);
                        }
                    }
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                }
            } else {
                // No per-album filter applies here, so empty albums stay in the list.
                this.items = items;
                if (this.includeHeader) {
                    if (this.headerItem != null && this.headerItem.getTotalCount() > 0) {
                        this.items.add(0, this.headerItem);
                    }
                }
            }
            groupCount = this.items.size();
        }
        return groupCount;
    }

    /**
     * Walks this.items from position, skipping albums with no items of the type, until count
     * albums are found or the list ends. Each result is a clone whose cover is set to the album's
     * first image (type 1) or video (type 2). Example: position 2 and count 3 over five albums
     * where the fourth has no images returns clones of the third and fifth only.
     */
    private List<Album> loadRange(int position, int count) {
        List<Album> range = new ArrayList<>();
        Album item;
        int n = 0;
        // Size is read once; an index that goes stale during the walk ends the loop through the
        // catches below.
        int temp = this.items.size();
        for (int i = position; i < temp; i++) {
            try {
                item = this.items.get(i);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
                // Some exception happened, break out
                break;
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
                // Some exception happened, break out
                break;
            }
            Album newItem;
            if(item != null) {
                if(this.type == 1) {
                    if(item.getPrimaryCount() > 0) {
                        try {
                            List<MediaItem> items = this.repository.getItemsOf(item);
                            for (MediaItem mediaItem : items) {
                                if (mediaItem instanceof ImageItem) {
                                    item.setItem(mediaItem);
                                    break;
                                }
                            }
                            // The clone is taken after setting the cover, so the returned album
                            // carries it; the listed album keeps the cover too.
                            newItem = item.clone();
                            range.add(newItem);
                        } catch (ConcurrentModificationException e) {
                            // A concurrent change while reading an album's items empties the whole
                            // result, so loadInitial sees a short list and refreshes.
                            range.clear();
                            break;
                        }
                        n++;
                    }
                } else if(this.type == 2) {
                    if(item.getSecondaryCount() > 0) {
                        try {
                            List<MediaItem> items = this.repository.getItemsOf(item);
                            for (MediaItem mediaItem : items) {
                                if (mediaItem instanceof VideoItem) {
                                    item.setItem(mediaItem);
                                    break;
                                }
                            }
                            newItem = item.clone();
                            range.add(newItem);
                        } catch (ConcurrentModificationException e) {
                            range.clear();
                            break;
                        }
                        n++;
                    }
                } else {
                    newItem = item.clone();
                    range.add(newItem);
                    n++;
                }
            }
            // Break out of loop if we already found requested number of items
            if (n == count) {
                break;
            }
        }
        return range;
    }

    @Override
    public void refresh() {
        // Unregistering first stops this stale source from receiving further changes once it is
        // invalidated.
        this.repository.removeListener(this);
        this.store.removeListener(this);
        invalidate();
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<Album> callback) {
        int totalCount = countItems();
        // Paging helpers fit the window inside totalCount, e.g. a requested size of 10 from
        // position 0 with 4 albums gives size 4.
        int position = computeInitialLoadPosition(params, totalCount);
        int size = computeInitialLoadSize(params, position, totalCount);
        List<Album> ranges = loadRange(position, size);
        // Any shortfall invalidates the source rather than reporting a page that disagrees with
        // totalCount, so Paging builds a fresh source and loads again.
        if (ranges.size() == size) {
            callback.onResult(ranges, position, totalCount);
        } else {
            //force retry
            refresh();
        }
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<Album> callback) {
        // Later pages are passed on as found, even when shorter than loadSize.
        callback.onResult(loadRange(params.startPosition, params.loadSize));
    }
}

/*
 * Pages a sorted media cache into a list that serves all items, the image items or the video
 * items, chosen by mode. The constructor takes the image and video lists, can locate a key item by
 * binary search and report its index through the callback, and then registers itself as a listener
 * on the cache. loadInitial starts from that stored index, and loadRange serves later pages by
 * copying slices from the list that matches the mode. When the cache reports a change, refresh
 * detaches the listener and invalidates this source, so the paging library asks the factory for a
 * new one.
 */
package app.media;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import app.gallery.model.MediaItem;
import app.media.classifier.Refreshable;
import app.media.classifier.SortedItemCache;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

public final class SortedMediaSource extends PositionalDataSource<MediaItem>
        implements Refreshable {
    /**
     * Set once from getImageItems in the constructor and never re-read; mode 0 instead fetches the
     * all-items list from the cache on every call.
     */
    private List<MediaItem> firstList = new ArrayList<>();

    private List<MediaItem> secondList = new ArrayList<>();

    private SortedItemCache source;
    /**
     * Start index handed to loadInitial; stays 0 unless the constructor locates a key item.
     */
    private int position;
    // 0 = all items, 1 = first list, 2 = second list
    private int mode;

    private SortedMediaSource(SortedItemCache source, int mode) {
        this(source, null, mode);
    }

    /**
     * The key pairs the item to open with a callback that receives its index; if any part of it is
     * null, no lookup happens and position stays 0.
     */
    private SortedMediaSource(SortedItemCache source, Pair<MediaItem, IndexCallback> key, int mode) {
        this.mode = mode;

        this.source = source;

        firstList = this.source.getImageItems();
        secondList = this.source.getVideoItems();

        if (key != null && key.first != null && key.second != null) {
            if (this.mode == 0) {
                // findPosition searches the all-items list the same way as the branches below.
                position = findPosition(key.first);
                key.second.onIndexSelected(position);
            } else if (this.mode == 1) {
                // With an empty list no index is reported and the callback is never invoked.
                if (firstList.size() != 0) {
                    // The reversed comparator searches the list as if it is sorted in descending
                    // compareTo order; a miss returns a negative insertion point, which is clamped
                    // to 0 so the pager opens at the top.
                    position = Collections.binarySearch(firstList, key.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (position < 0) {
                        position = 0;
                    }
                    key.second.onIndexSelected(position);
                }
            } else if (this.mode == 2) {
                if (secondList.size() != 0) {
                    position = Collections.binarySearch(secondList, key.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (position < 0) {
                        position = 0;
                    }
                    key.second.onIndexSelected(position);
                }
            }
        }

        // Registered last; refresh unregisters it again before invalidating.
        this.source.addListener(this);
    }

    /**
     * Picks the same list that loadRange reads for the current mode, so the total the pager sees
     * matches what can be loaded.
     */
    private int countItems() {
        int count;

        if (mode == 1) {
            count = firstList.size();
        } else if (mode == 2) {
            count = secondList.size();
        } else {
            count = source.getAll().size();
        }

        return count;
    }

    /**
     * Copies up to loadSize items from startPosition and returns early at the end of the list; for
     * example, a 10-item list with start 8 and size 5 yields items 8 and 9. A start beyond the end
     * throws inside the loop, and that or a concurrent change is logged, with the items collected
     * so far returned.
     */
    private List<MediaItem> loadRange(int startPosition, int loadSize) {
        final List<MediaItem> data = new ArrayList<>();

        int size;

        if (mode == 0) {
            ArrayList<MediaItem> items = source.getAll();
            size = items.size();

            try {
                for (int i = 0; i < loadSize; i++) {
                    if (i + startPosition != size) {
                        data.add(items.get(i + startPosition));
                    } else {
                        return data;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("SortedMediaSource", e.getMessage());
            } catch (ConcurrentModificationException e) {
                Log.e("SortedMediaSource", e.getMessage());
            }
        } else if (mode == 1) {
            size = firstList.size();

            try {
                for (int i = 0; i < loadSize; i++) {
                    if (i + startPosition != size) {
                        data.add(firstList.get(i + startPosition));
                    } else {
                        return data;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("SortedMediaSource", e.getMessage());
            } catch (ConcurrentModificationException e) {
                Log.e("SortedMediaSource", e.getMessage());
            }
        } else if (mode == 2) {
            size = secondList.size();

            try {
                for (int i = 0; i < loadSize; i++) {
                    if (i + startPosition != size) {
                        data.add(secondList.get(i + startPosition));
                    } else {
                        return data;
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("SortedMediaSource", e.getMessage());
            } catch (ConcurrentModificationException e) {
                Log.e("SortedMediaSource", e.getMessage());
            }
        }

        return data;
    }

    @Override
    public void refresh() {
        source.removeListener(this);
        invalidate();
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<MediaItem> callback) {
        int totalCount = countItems();

        // Rebuilds the params so the requested start is the stored key index rather than the one
        // the pager asked for; the library helpers then clamp the start and the load size to
        // totalCount.
        LoadInitialParams loadInitialParams
                = new LoadInitialParams(position, params.requestedLoadSize, params.pageSize, params.placeholdersEnabled);

        final int position = computeInitialLoadPosition(loadInitialParams, totalCount);

        int loadSize = computeInitialLoadSize(loadInitialParams, position, totalCount);

        List<MediaItem> data = loadRange(position, loadSize);

        // A short load means the list shrank between counting and loading; the source is
        // invalidated instead of answering, and its replacement counts again.
        if (data.size() == loadSize) {
            callback.onResult(data, position, totalCount);
        } else {
            refresh();
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<MediaItem> callback) {
        // A short result here is passed to the pager as is.
        callback.onResult(loadRange(params.startPosition, params.loadSize));
    }

    /**
     * Index of key in the all-items list by the same descending binary search, or 0 when it is
     * absent.
     */
    public int findPosition(MediaItem key) {
        int position = Collections.binarySearch(source.getAll(), key, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem lhs, MediaItem rhs) {
                return rhs.compareTo(lhs);
            }
        });

        if (position < 0) {
            position = 0;
        }

        return position;
    }

    /**
     * The int stored in position is passed to the constructor as the mode, not as a start index.
     */
    public static final class SortedMediaSourceFactory extends Factory<Integer, MediaItem> {
        private int position;
        Pair<MediaItem, IndexCallback> key;

        public SortedMediaSourceFactory(int position) {
            this.position = position;
        }

        public SortedMediaSourceFactory(Pair<MediaItem, IndexCallback> key, int position) {
            this.key = key;
            this.position = position;
        }

        @NonNull
        @Override
        public DataSource<Integer, MediaItem> create() {
            SortedItemCache source = DataRepository.getInstance().getRepository(SortedItemCache.class);
            source.onFinished();

            // The same key is reused on every create, so after each invalidation the key item is
            // looked up and reported again.
            if (key != null) {
                return new SortedMediaSource(source, key, position);
            } else {
                return new SortedMediaSource(source, position);
            }
        }
    }
}

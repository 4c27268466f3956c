/*
 * Pages a date-grouped timeline into a list in one of two layouts: each section header followed by
 * that section's items, or the items alone. The classifier supplies an ordered list of sections
 * and a map from each section's date string to its items. Both load methods walk the sections in
 * order and sum sizes until they reach the requested index. The constructor fixes the layout: the
 * keyed one, used by the factory when a key is set, lists items only and reports the key's index,
 * and the other keeps headers. A change in the classifier calls refresh, which invalidates this
 * source so the factory builds another.
 */
package app.media;

import android.util.Log;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.paging.DataSource;
import androidx.paging.PositionalDataSource;
import app.gallery.model.CountedItem;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.classifier.Refreshable;
import app.media.classifier.TimeLineClassifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

public class TimeLineDataSource<T extends SortableItem> extends PositionalDataSource<T>
        implements Refreshable {

    private TimeLineClassifier source;

    /**
     * Start index for loadInitial; only the keyed constructor sets it, otherwise it is 0.
     */
    private int initialPosition;

    // true: only group items are listed, without section headers
    private boolean initialized;

    /**
     * Header-and-items layout, starting at index 0.
     */
    private TimeLineDataSource(TimeLineClassifier source) {
        this.source = source;
        this.source.addListener(this);
        initialized = false;
    }

    /**
     * The items-only layout is set even when the key is incomplete; then no index is reported and
     * the start stays 0. The lookup runs before the listener is registered.
     */
    private TimeLineDataSource(TimeLineClassifier source, Pair<MediaItem, IndexCallback> key) {
        this.source = source;

        if (key != null && key.first != null && key.second != null) {
            initialPosition = findPosition(key.first);
            key.second.onIndexSelected(initialPosition);
        }

        this.source.addListener(this);
        initialized = true;
    }

    /**
     * Example: 2 sections holding 3 and 2 items give 5 in items-only mode and 7 with headers.
     */
    private int countItems() {
        int sc = source.getSectionCount();
        int gc = source.getGroupCount();

        if (initialized) {
            return gc;
        } else {
            return sc + gc;
        }
    }

    /**
     * Finds the item's index among items only, ignoring headers, which matches the items-only
     * layout. A section whose date differs adds its whole group size, and inside the matching
     * section items are compared by id. If no id matches, the sum of all group sizes is returned;
     * stopping early on invalidation returns the partial count.
     */
    private int findPosition(MediaItem mediaItem) {
        int order = 0;

        List<CountedItem> sections = source.getSections();
        ArrayListValuedHashMap<String, MediaItem> pile = source.getGroupMap();

        for (int i = 0; i < sections.size(); i++) {
            if (isInvalid()) {
                break;
            }

            SortableItem section = sections.get(i);
            List<MediaItem> group = pile.get(section.getDateString());

            if (mediaItem.getDateString().equals(section.getDateString())) {
                for (MediaItem item : group) {
                    if (mediaItem.getId() == item.getId()) {
                        return order;
                    }

                    order++;
                }
            } else {
                order += group.size();
            }
        }

        return order;
    }

    /**
     * Each section takes one index for its header, then one per item. With sections A (3 items)
     * and B (2 items), index 0 is A's header, 1 to 3 are A's items, 4 is B's header and 5 to 6 are
     * B's items. For from 2 and loadSize 4, A yields its items 1 and 2, then B yields its header
     * and item 0.
     */
    private List<T> loadRange(int from, int loadSize) {
        List<T> data = new ArrayList<>();

        List<CountedItem> sections = source.getSections();
        ArrayListValuedHashMap<String, MediaItem> pile = source.getGroupMap();

        int position = 0;
        int loaded = 0;

        for (int i = 0; i < sections.size(); i++) {
            if (isInvalid()) {
                break;
            }

            // The header index is counted before the null check, so a null section still takes one
            // index.
            position++;

            SortableItem section = sections.get(i);

            if (section == null) {
                continue;
            }

            try {
                List<MediaItem> group = pile.get(section.getDateString());
                int groupSize = group.size();

                // position now points one past this section's last item.
                position += groupSize;

                // True when the next index to load lies in this section's block; otherwise the
                // whole section is skipped.
                if (from < position) {
                    // the section header itself is the next item to load
                    if (from + groupSize + 1 == position) {
                        // The header sits at position - groupSize - 1; advancing from afterward
                        // makes the item offset below start at 0.
                        data.add((T) section);
                        from++;

                        loaded++;

                        if (loaded >= loadSize) {
                            return data;
                        }
                    }

                    // Offset of from within the group, which is groupSize minus the indexes left
                    // before position; with groupSize 3, position 4 and from 2 it is 1.
                    int itr = groupSize - (position - from);

                    while (itr < groupSize) {
                        data.add((T) group.get(itr));
                        itr++;
                        from++;

                        loaded++;

                        if (loaded >= loadSize) {
                            return data;
                        }
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                // Ends the walk, so the caller gets a short list.
                Log.e("TimeLineDayDataSource", e.getMessage());
                break;
            }
        }

        return data;
    }

    /**
     * Items-only counterpart of loadRange: position counts items alone, so with groups of 3 and 2
     * items, index 3 is the first item of the second section. Null sections take no index here.
     */
    private List<T> loadTailRange(int from, int loadSize) {
        List<T> data = new ArrayList<>();

        List<CountedItem> sections = source.getSections();
        ArrayListValuedHashMap<String, MediaItem> pile = source.getGroupMap();

        int position = 0;
        int loaded = 0;

        for (int i = 0; i < sections.size(); i++) {
            if (isInvalid()) {
                break;
            }

            SortableItem section = sections.get(i);

            if (section == null) {
                continue;
            }

            try {
                List<MediaItem> group = pile.get(section.getDateString());
                int groupSize = group.size();

                position += groupSize;

                if (from < position) {
                    int itr = groupSize - (position - from);

                    while (itr < groupSize) {
                        data.add((T) group.get(itr));
                        itr++;
                        from++;

                        loaded++;

                        if (loaded >= loadSize) {
                            return data;
                        }
                    }
                }
            } catch (IndexOutOfBoundsException e) {
                Log.e("TimeLineDayDataSource", e.getMessage());
                break;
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
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<T> callback) {
        int totalCount = countItems();

        // An empty timeline is answered at once with no items and a zero total.
        if (totalCount == 0) {
            callback.onResult(Collections.emptyList(), 0, 0);
        } else {
            // Replaces the pager's requested start with the key index, which the library helpers
            // then clamp and size against totalCount.
            LoadInitialParams loadInitialParams
                    = new LoadInitialParams(initialPosition, params.requestedLoadSize, params.pageSize, params.placeholdersEnabled);

            final int position = computeInitialLoadPosition(loadInitialParams, totalCount);

            int loadSize = computeInitialLoadSize(loadInitialParams, position, totalCount);

            List<T> data;

            // The load method must match the layout that countItems used for totalCount.
            if (initialized) {
                data = loadTailRange(position, loadSize);
            } else {
                data = loadRange(position, loadSize);
            }

            // A short result means the groups changed after counting; the source is invalidated
            // instead of answering.
            if (data.size() == loadSize) {
                callback.onResult(data, position, totalCount);
            } else {
                refresh();
            }
        }
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        List<T> data;
        if (initialized) {
            data = loadTailRange(params.startPosition, params.loadSize);
        } else {
            data = loadRange(params.startPosition, params.loadSize);
        }

        callback.onResult(data);
    }

    /**
     * key is set through package access; when it is null the sources keep headers, and otherwise
     * they list items only and report the key's index on every create.
     */
    public static final class TimeLineDataSourceFactory<V extends SortableItem> extends Factory<Integer, V> {
        Pair<MediaItem, IndexCallback> key;

        @Override
        public DataSource<Integer, V> create() {
            TimeLineClassifier source = DataRepository.getInstance().getRepository(TimeLineClassifier.class);
            // onFinished is called on the shared classifier before each source is built.
            source.onFinished();

            if (key != null) {
                return new TimeLineDataSource<V>(source, key);
            } else {
                return new TimeLineDataSource<V>(source);
            }
        }
    }
}

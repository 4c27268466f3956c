/*
 * Groups classified media items for a timeline in two multimaps, byGroup keyed by each item's date
 * string and byDate keyed by its date label, with one CountedItem section per date-string group
 * and an id index. Group and date lists stay in descending order of MediaItem's compareTo, and
 * sections in descending CountedItem order, by inserting at binary-search positions. classify
 * first moves an item whose id is already stored out of its old lists, onItemRemoved drops a group
 * and its section once the group empties, and visitKeepCommand swaps stored instances for incoming
 * ones. The private lock guards this state, and classify also holds the instance monitor.
 */
package app.media.classifier;

import android.util.Log;
import android.util.SparseArray;

import app.gallery.model.CountedItem;
import app.gallery.model.MediaItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TimeLineClassifier extends AbstractClassifier {
    private final Object lock = new Object();
    /**
     * get on these multimaps returns a list view backed by the map, so removing from or adding to
     * the returned list changes the map itself.
     */
    protected org.apache.commons.collections4.multimap.ArrayListValuedHashMap<String, MediaItem> byDate = new org.apache.commons.collections4.multimap.ArrayListValuedHashMap<>();
    protected org.apache.commons.collections4.multimap.ArrayListValuedHashMap<String, MediaItem> byGroup = new org.apache.commons.collections4.multimap.ArrayListValuedHashMap<>();
    /**
     * One CountedItem per byGroup key, in descending order. sectionsByKey maps the same date
     * strings to the same objects, so a section can be found and removed when its group empties.
     */
    protected List<CountedItem> sections = new ArrayList<>();
    private final androidx.collection.ArrayMap<String, CountedItem> sectionsByKey = new androidx.collection.ArrayMap<>();
    /**
     * Maps an id to the item stored for it, so a reclassified or kept item can be found under its
     * old date string and label.
     */
    private SparseArray<MediaItem> byId;

    public TimeLineClassifier() {
        byId = new SparseArray<>();
    }

    /**
     * Returns the live map without taking the lock.
     */
    public org.apache.commons.collections4.multimap.ArrayListValuedHashMap<String, MediaItem> getGroupMap() {
        return byGroup;
    }

    /**
     * Counts distinct date strings, which is the number of groups and, while the two stay in step,
     * the number of sections.
     */
    public int getGroupCount() {
        synchronized (lock) {
            return byGroup.keySet().size();
        }
    }

    public int getSectionCount() {
        synchronized (lock) {
            return sections.size();
        }
    }

    /**
     * Returns the live list without taking the lock.
     */
    public List<CountedItem> getSections() {
        return sections;
    }

    @Override
    public void visitDeleteCommand(List<MediaItem> mediaItemList) {
        // Each removal locks and may notify on its own, so one batch can notify several times.
        for(MediaItem item : mediaItemList) {
            onItemRemoved(item);
        }
    }

    @Override
    public void visitKeepCommand(List<MediaItem> items) {
        synchronized (lock) {
            for (MediaItem item : items) {
                final List<MediaItem> list;
                int idx;
                // Items whose id is not stored are skipped, and nothing is added for them.
                MediaItem spt = byId.get(item.getId());
                if(spt == null) {
                    continue;
                }
                // The group is looked up by the stored item's date string, so the incoming item
                // goes back into that same group even if its own date string differs.
                list = byGroup.get(spt.getDateString());
                if(list != null) {
                    idx = Collections.binarySearch(list, spt, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        // The stored item is removed before the search so the incoming item lands
                        // at its own sorted place. If the stored item is not found, the incoming
                        // one is not inserted either.
                        list.remove(idx);
                        idx = Collections.binarySearch(list, item, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx < 0) {
                            list.add(Math.abs(idx) - 1, item);
                        }
                    }
                }

                List<MediaItem> byDateList = byDate.get(spt.getDateLabel());
                if(byDateList != null) {
                    idx = Collections.binarySearch(byDateList, spt, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        byDateList.remove(idx);
                        // Unlike the group list, the incoming item is inserted into the list for
                        // its own date label.
                        byDateList = byDate.get(item.getDateLabel());
                        idx = Collections.binarySearch(byDateList, item, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx < 0) {
                            byDateList.add(Math.abs(idx) - 1, item);
                        }
                    }
                }

                byId.remove(item.getId());
                byId.put(item.getId(), item);
            }
            // Listeners are notified once per batch, even when every item was skipped.
            notifyListeners();
        }
    }

    @Override
    public void onItemAdded(MediaItem mediaItem) {
        super.onItemAdded(mediaItem);
    }

    @Override
    public void onItemRemoved(MediaItem item) {
        boolean notify = false;
        // The key comes from the removed item itself, so it must carry the date string it was
        // stored under.
        final String key = item.getDateString();
        int idx;
        synchronized (lock) {
            final List<MediaItem> list = byGroup.get(key);
            if(list != null && !list.isEmpty()) {
                idx = Collections.binarySearch(list, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx >= 0) {
                    // On ArrayIndexOutOfBoundsException the error is logged and the whole removal
                    // is tried again with the same item.
                    try {
                        byId.remove(item.getId());
                        list.remove(idx);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Log.e("TimeLineClassifier", e.getMessage());
                        onItemRemoved(item);
                    }
                    notify = true;
                }
            }

            List<MediaItem> byDateList = byDate.get(item.getDateLabel());
            if(byDateList != null && !byDateList.isEmpty()) {
                idx = Collections.binarySearch(byDateList, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx >= 0) {
                    try {
                        byDateList.remove(idx);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Log.e("TimeLineClassifier", e.getMessage());
                        onItemRemoved(item);
                    }
                    notify = true;
                }
            }

            // Drop the group and its section once the group has no items left
            if (list != null && list.isEmpty()) {
                byGroup.remove(key);
                CountedItem section = sectionsByKey.get(key);
                sectionsByKey.remove(key);
                if (section != null) {
                    sections.remove(section);
                }
                notify = true;
            }
            // Listeners are notified while the lock is still held.
            if (notify) {
                notifyListeners();
            }
        }
    }

    @Override
    protected synchronized void classify(MediaItem item, boolean post) {
        synchronized (lock) {
            // spt is the entry stored earlier under the same id; it is taken out of its old group
            // and date lists before the new item is placed.
            MediaItem spt = byId.get(item.getId());
            int idx;
            // Remove the previously stored entry with the same id
            if(spt != null) {
                List<MediaItem> dst = byGroup.get(spt.getDateString());
                idx = Collections.binarySearch(dst, spt, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx >= 0) {
                    dst.remove(idx);
                }
                // If taking spt out emptied its group, the group key and its section are dropped
                // as well.
                if (dst.isEmpty()) {
                    String key = spt.getDateString();
                    byGroup.remove(key);
                    CountedItem section = sectionsByKey.get(key);
                    sectionsByKey.remove(key);
                    if (section != null) {
                        sections.remove(section);
                    }
                }

                dst = byDate.get(spt.getDateLabel());
                idx = Collections.binarySearch(dst, spt, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx >= 0) {
                    dst.remove(idx);
                }

                byId.remove(spt.getId());
            }

            // A new section is built from the item that opens the group, with its three dates
            // copied, so the section's order follows that first item. Its sorted place comes from
            // binarySearch, e.g. idx -1 gives insertion at 0.
            if (!sectionsByKey.containsKey(item.getDateString())) {
                CountedItem section = new CountedItem(item);
                section.setDateTaken(item.getDateTaken());
                section.setDateAdded(item.getDateAdded());
                section.setDateModified(item.getDateModified());
                idx = Collections.binarySearch(sections, section, new Comparator<CountedItem>() {
                    @Override
                    public int compare(CountedItem lhs, CountedItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx < 0) {
                    sections.add(Math.abs(idx) - 1, section);
                }
                sectionsByKey.put(item.getDateString(), section);
            }

            List<MediaItem> list = byGroup.get(item.getDateString());
            if (list != null) {

                idx = Collections.binarySearch(list, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        if (lhs == null || rhs == null) {
                            return -1;
                        } else {
                            return rhs.compareTo(lhs);
                        }
                    }
                });
                if (idx < 0) {
                    // byId is set only when the item is actually inserted. If an entry comparing
                    // equal is already in the group, neither the list nor byId changes.
                    byId.put(item.getId(), item);
                    list.add(Math.abs(idx) - 1, item);
                }
            } else {
                byId.put(item.getId(), item);
                byGroup.put(item.getDateString(), item);
            }

            // Re-sorts the group list after the insertion. Here nulls compare as equal, and any
            // exception is printed and ignored.
            try {
                Collections.sort(list, new Comparator<MediaItem>() {
                    public int compare(MediaItem a, MediaItem b) {
                        if (a == null || b == null) {
                            return 0;
                        } else {
                            return b.compareTo(a);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The date-label list gets the same sorted insertion, independent of the group list.
            list = byDate.get(item.getDateLabel());
            if (list != null) {
                idx = Collections.binarySearch(list, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx < 0) {
                    list.add(Math.abs(idx) - 1, item);
                }
            } else {
                byDate.put(item.getDateLabel(), item);
            }
        }
    }

    @Override
    protected void clearState() {
        // Clears every map and list together so sections, groups and the id index stay consistent.
        synchronized (lock) {
            byDate.clear();
            byGroup.clear();
            sections.clear();
            sectionsByKey.clear();
            byId.clear();
        }
    }

    @Override
    protected void sortGroups() {
        // Sorts sections in descending order without taking the lock.
        Collections.sort(sections, new Comparator<CountedItem>() {
            public int compare(CountedItem a, CountedItem b) {
                return b.compareTo(a);
            }
        });
    }
}

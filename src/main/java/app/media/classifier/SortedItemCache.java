/*
 * Keeps classified media items in three lists (all items, images only, videos only) plus an id
 * index, each list in descending order of MediaItem's own compareTo. Non-post classify calls
 * append without sorting, and sortGroups later sorts all three lists. Post calls insert each item
 * at its sorted place and first replace any entry stored under the same id. Keep commands copy the
 * flagged state onto the stored entries, and delete commands remove items and notify listeners.
 * Every method below that reads or changes the lists holds the private lock while it does.
 */
package app.media.classifier;

import android.util.SparseArray;

import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

public class SortedItemCache extends AbstractClassifier {
    /**
     * Guards the three lists and byId. classify also holds the instance monitor, which the other
     * methods do not take.
     */
    private final Object lock = new Object();
    private ArrayList<MediaItem> images;
    private ArrayList<MediaItem> videos;
    private ArrayList<MediaItem> all;
    /**
     * Maps each item's id to the object stored for it, so a later post item with the same id can
     * find the earlier entry and remove it from the lists.
     */
    private SparseArray<MediaItem> byId;

    public SortedItemCache() {
        images = new ArrayList<>();
        videos = new ArrayList<>();
        all = new ArrayList<>();
        byId = new SparseArray<>();
    }

    /**
     * Returns the live list, not a copy, so later changes made here show through to the caller;
     * the lock covers only the read of the field.
     */
    public ArrayList<MediaItem> getAll() {
        synchronized (lock) {
            return all;
        }
    }

    public ArrayList<MediaItem> getImageItems() {
        synchronized (lock) {
            return images;
        }
    }

    public ArrayList<MediaItem> getVideoItems() {
        synchronized (lock) {
            return videos;
        }
    }

    @Override
    public void visitDeleteCommand(List<MediaItem> mediaItemList) {
        // Each item goes through onItemRemoved, which locks and notifies on its own, so removing n
        // items can notify listeners up to n times.
        for(MediaItem item : mediaItemList) {
            onItemRemoved(item);
        }
    }

    @Override
    public void visitKeepCommand(List<MediaItem> mediaItemList) {
        synchronized (lock) {
            for(MediaItem item : mediaItemList) {
                // byId now points to the incoming object, while the lists keep the instance they
                // already held.
                byId.remove(item.getId());
                byId.put(item.getId(), item);
                // The reversed comparator matches the descending order of the list. The search
                // finds an entry that compares equal, which can be a different instance from the
                // incoming one.
                int idx = Collections.binarySearch(all, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o2.compareTo(o1);
                    }
                });
                if (idx >= 0) {
                    MediaItem past = all.get(idx);
                    // Only the flag is copied; the stored object stays in place, so its position
                    // in the sorted list does not change.
                    if(past != null && item != past) {
                        past.setFlagged(item.isFlagged());
                    }
                }
                if(item instanceof ImageItem) {
                    idx = Collections.binarySearch(images, item, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            return o2.compareTo(o1);
                        }
                    });
                    if (idx < 0) {
                        continue;
                    }
                    MediaItem past = images.get(idx);

                    if(past != null && item != past) {
                        past.setFlagged(item.isFlagged());
                    }
                } else if(item instanceof VideoItem) {
                    idx = Collections.binarySearch(videos, item, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            return o2.compareTo(o1);
                        }
                    });
                    if (idx < 0) {
                        continue;
                    }
                    MediaItem past = videos.get(idx);

                    if(past != null && item != past) {
                        past.setFlagged(item.isFlagged());
                    }
                }
            }
        }
    }

    @Override
    public void onItemAdded(MediaItem mediaItem) {
        super.onItemAdded(mediaItem);
    }

    @Override
    public void onItemRemoved(MediaItem mediaItem) {
        // notify becomes true only when an entry is removed from a list; dropping the id from byId
        // alone does not notify.
        boolean notify = false;
        int idx;

        synchronized (lock) {
            if(mediaItem instanceof ImageItem) {
                idx = Collections.binarySearch(images, mediaItem, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o2.compareTo(o1);
                    }
                });
                if (idx >= 0) {
                    images.remove(idx);
                    notify = true;
                }
            } else if(mediaItem instanceof VideoItem) {
                idx = Collections.binarySearch(videos, mediaItem, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o2.compareTo(o1);
                    }
                });
                if (idx >= 0) {
                    videos.remove(idx);
                    notify = true;
                }
            }

            idx = Collections.binarySearch(all, mediaItem, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem o1, MediaItem o2) {
                    return o2.compareTo(o1);
                }
            });
            if (idx >= 0) {
                all.remove(idx);
                notify = true;
            }

            byId.remove(mediaItem.getId());
            // Listeners are called while the lock is still held.
            if (notify) {
                notifyListeners();
            }
        }
    }

    @Override
    protected synchronized void classify(MediaItem mediaItem, boolean post) {
        ArrayList<MediaItem> list;
        // The non-post path appends without sorting. The lists stay unordered until sortGroups
        // runs, and binary searches before that can miss items. Both the method monitor and lock
        // are held here.
        if(!post) {
            synchronized (lock) {
                all.add(mediaItem);
                byId.put(mediaItem.getId(), mediaItem);

                if (mediaItem instanceof ImageItem) {
                    images.add(mediaItem);
                } else if (mediaItem instanceof VideoItem) {
                    videos.add(mediaItem);
                }
            }
        } else {
            // Once stopped, post items are dropped without touching any list.
            if(isStopped()) {
                return;
            }
            synchronized (lock) {
                MediaItem prev = byId.get(mediaItem.getId());
                int idx;
                // On this path anything that is not an ImageItem goes to videos, whereas the
                // non-post path adds such items to neither type list.
                if(mediaItem instanceof ImageItem) {
                    list = images;
                } else {
                    list = videos;
                }

                // Replace the previously stored entry with the same id
                if(prev != null) {
                    idx = Collections.binarySearch(all, prev, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        all.remove(idx);
                    }

                    idx = Collections.binarySearch(list, prev, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        list.remove(idx);
                    }
                    byId.remove(prev.getId());
                }

                idx = Collections.binarySearch(all, mediaItem, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                // A negative result from binarySearch is -(insertion point) - 1, so idx -3 gives
                // Math.abs(-3) - 1 = 2 and the item goes in at index 2, keeping descending order.
                // An item that compares equal to one already present is not added here, though
                // byId is still pointed at it.
                if (idx < 0) {
                    all.add(Math.abs(idx) - 1, mediaItem);
                }
                byId.put(mediaItem.getId(), mediaItem);

                idx = Collections.binarySearch(list, mediaItem, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                // Same sorted insertion as above, into the type list chosen for this item.
                if (idx < 0) {
                    list.add(Math.abs(idx) - 1, mediaItem);
                }
            }
        }
    }

    @Override
    protected void clearState() {
        // Empties the lists and the id index together, so none of them keeps entries the others
        // have dropped.
        synchronized (lock) {
            images.clear();
            videos.clear();
            all.clear();
            byId.clear();
        }
    }

    @Override
    protected void sortGroups() {
        synchronized (lock) {
        // All three sorts share one try, so a ConcurrentModificationException in an earlier sort
        // skips the later ones and is only printed. A null on either side compares as -1.
        try {
            Collections.sort(videos, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem lhs, MediaItem rhs) {
                    if (lhs == null || rhs == null) {
                        return -1;
                    }
                    return rhs.compareTo(lhs);
                }
            });
            Collections.sort(all, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem lhs, MediaItem rhs) {
                    if (lhs == null || rhs == null) {
                        return -1;
                    }
                    return rhs.compareTo(lhs);
                }
            });
            Collections.sort(images, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem lhs, MediaItem rhs) {
                    if (lhs == null || rhs == null) {
                        return -1;
                    }
                    return rhs.compareTo(lhs);
                }
            });
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
        }
        }
    }

}

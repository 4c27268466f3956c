/*
 * Groups media items into one Album per bucket ID and keeps four structures under groupLock: the
 * ordered groups list, groupByBucket, itemsByBucket and itemsById. Each bucket's list is kept in
 * descending compareTo order through a comparator that swaps its arguments, and the list's first
 * item becomes the album's cover through setItem. classify inserts or moves an item, onItemRemoved
 * drops it and removes an emptied group, and visitKeepCommand replaces items that stay in the same
 * bucket. Album counts track images as primary and videos as secondary.
 */
package app.media.classifier;

import android.util.SparseArray;

import app.gallery.model.Album;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ConcurrentModificationException;
import java.util.List;

public class MediaClassifier extends AbstractClassifier {
    private final Object groupLock = new Object();
	/**
	 * Groups.
	 *
	 * @see #groupLock
	 */
	private final ArrayList<Album> groups = new ArrayList<>();

	/**
	 * Bucket ID to group.
	 *
	 * @see #groupLock
	 */
	private final SparseArray<Album> groupByBucket = new SparseArray<>();

	/**
	 * Holds a list of items per bucket. Binary searches and inserts on these lists rely on the
	 * descending order that classify keeps.
	 */
	private org.apache.commons.collections4.multimap.ArrayListValuedHashMap<Integer, MediaItem> itemsByBucket = new org.apache.commons.collections4.multimap.ArrayListValuedHashMap<>();
    /**
     * Maps each ID to the instance last classified for it, which tells later updates the item's
     * previous bucket.
     */
    private SparseArray<MediaItem> itemsById = new SparseArray<>();
	/**
	 * Notifies the {@link Album}'s count is changed.
	 */
	private void notifyGroupChanged(final Album group, final MediaItem item) {
		if (group == null) {
			return;
		}

		// A null group, or a type that is neither image nor video, leaves the counts unchanged.
		if (item instanceof ImageItem) {
			group.incrementPrimaryCount();
		} else if (item instanceof VideoItem) {
			group.incrementSecondaryCount();
		}
	}

	/* Group informations */

    public Album getGroup(int bucketId) {
        return groupByBucket.get(bucketId);
    }

    public List<MediaItem> getItemsOf(Album group) {
        synchronized(groupLock) {
            try {
                return group == null ? null : itemsByBucket.get(group.getBucketId());
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

	public List<Album> getGroups() {
		synchronized(groupLock) {
			// The lock covers only the return, so callers get the same list that classify and
			// sortGroups change.
			return groups;
		}
	}

	/**
	 * 获取第一个分组中的集合
	 */
	public List<MediaItem> getFirstGroupItems() {
		synchronized(groupLock) {
            if (groups.size() > 0) {
                Album d = groups.get(0);
                try {
                    return itemsByBucket.get(d.getBucketId());
                } catch (ConcurrentModificationException e) {
                    e.printStackTrace();
                    return Collections.emptyList();
                }
            } else {
                return Collections.emptyList();
            }
		}
	}

	/**
	 * 移除列表中的每个item
	 * @param items a list of media item..
	 */
	@Override
	public void visitDeleteCommand(List<MediaItem> items) {
		for (MediaItem item : items) {
			onItemRemoved(item);
		}
	}

	@Override
	public void visitKeepCommand(List<MediaItem> items) {
		List<MediaItem> group;
		List<MediaItem> moved = new ArrayList<>();
		synchronized (groupLock) {
			for (MediaItem item : items) {
				// Unknown IDs are skipped. Items whose bucket changed are collected and
				// reclassified after the lock is released, and classify removes them from the old
				// group.
				MediaItem oldItem = itemsById.get(item.getId());
				if (oldItem == null) {
					continue;
				}
				if (oldItem.getBucketId() != item.getBucketId()) {
					moved.add(item);
					continue;
				}

				group = itemsByBucket.get(oldItem.getBucketId());
				// The swapped comparator matches the descending order of the list. The old entry
				// is found and removed, then the new one goes in at its own sorted position.
				int bs = Collections.binarySearch(group, oldItem, new Comparator<MediaItem>() {
					@Override
					public int compare(MediaItem o1, MediaItem o2) {
						return (o2 == null || o1 == null) ? -1 : o2.compareTo(o1);
					}});
				if (bs >= 0) {
					group.remove(bs);
				}
				int searchResult = Collections.binarySearch(group, item, new Comparator<MediaItem>() {
					@Override
					public int compare(MediaItem o1, MediaItem o2) {
						return (o2 == null || o1 == null) ? -1 : o2.compareTo(o1);
					}});
				// For a miss, binarySearch returns -(insertionPoint) - 1; for example, -3 gives
				// index 2.
				int index = Math.abs(searchResult) - 1;
				group.add(index, item);
				itemsById.remove(oldItem.getId());
				itemsById.put(item.getId(), item);
			}
		}
		for (MediaItem item : moved) {
			classify(item, true);
		}
	}

    @Override
    public void onItemAdded(MediaItem item) {
        // super blocks until the current run has finished, and only items already known by ID are
        // replaced.
        super.onItemAdded(item);
        int bucketId = item.getBucketId();
        synchronized(groupLock) {
            MediaItem oldItem = itemsById.get(item.getId());
            if (oldItem == null) {
                return;
            }

            List<MediaItem> s = itemsByBucket.get(bucketId);
            try {
                // if find the old item, remove from the list.
                int groupPath = -1;
                // A linear search by ID is used because the new version may sort differently from
                // the stored one.
                for (int x = 0, y = s.size(); x < y; x++) {
                    MediaItem oi = s.get(x);
                    if (oldItem.getId() != oi.getId()) {
                        continue;
                    }

                    groupPath = x;
                    break;
                }
                if (groupPath < 0) {
                    return;
                }
                s.remove(groupPath);

                // find the pivot and insert.
                groupPath = Collections.binarySearch(s, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return (o2 == null || o1 == null) ? -1 : o2.compareTo(o1);
                    }
                });
                if (groupPath < 0) {
                    groupPath = Math.abs(groupPath) - 1;
                    try {
                        s.add(groupPath, item);
                    } catch (IndexOutOfBoundsException e) {
                        itemsByBucket.put(bucketId, item);
                    }
                    itemsById.remove(item.getId());
                    itemsById.put(item.getId(), item);
                }
                notifyListeners();
            } catch (ConcurrentModificationException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
	public void onItemRemoved(MediaItem item) {
		int bucketId = item.getBucketId();

		synchronized(groupLock) {
			List<MediaItem> s = itemsByBucket.get(bucketId);
			boolean notify = false;

			if (s != null && !s.isEmpty()) {
                // The item must compare equal to the stored entry under compareTo for the binary
                // search to find it.
                int groupPath = Collections.binarySearch(s, item, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return (o2 == null || o1 == null) ? -1 : o2.compareTo(o1);
                    }
                });
				if (groupPath >= 0) {
					s.remove(groupPath);
					itemsById.remove(item.getId());
					notify = true;
					Album group = groupByBucket.get(bucketId);
					if (group != null) {
						// Counts and cover change only while the bucket still has items; an
						// emptied bucket is dropped whole by the next block.
						if (!s.isEmpty()) {
							if (item instanceof ImageItem) {
								group.decrementPrimaryCount();
							} else if (item instanceof VideoItem) {
								group.decrementSecondaryCount();
							}
							group.setItem(s.get(0));
						}
					}
				}
			}

			// An emptied bucket loses its list, its map entry and its album. The fallback loop
			// matches by bucket ID when the list's remove does not find the same album.
			if (s != null && s.isEmpty()) {
				itemsByBucket.remove(bucketId);
				Album group = groupByBucket.get(bucketId);
				groupByBucket.remove(bucketId);
				itemsById.remove(item.getId());
				if (group != null) {
					if (!groups.remove(group)) {
						int index = -1;
						for (int i = 0; i < groups.size(); i++) {
							if (groups.get(i).getBucketId() == group.getBucketId()) {
								index = i;
								break;
							}
						}
						if (index != -1) {
							groups.remove(index);
						}
					}
				}
				notify = true;
			}

			if (notify) notifyListeners();
		}
	}

	@Override
	protected synchronized void classify(final MediaItem item, boolean removeOld) {
		synchronized(groupLock) {
			MediaItem oldItem = itemsById.get(item.getId());
			// On reclassification the old entry is found by ID in its previous bucket, and that
			// album's count is decremented. The album is then dropped if empty, or else given the
			// list's new first item as its cover.
			if (oldItem != null) {
				// if the media has been classified, first remove it from its previous group
				List<MediaItem> s = itemsByBucket.get(oldItem.getBucketId());
				if (s != null) {
					int index = -1;
					for (int x = 0, y = s.size(); x < y; x++) {
						MediaItem oi = s.get(x);
						if (oldItem.getId() != oi.getId()) {
							continue;
						}

						index = x;
						break;
					}
					if (index >= 0) {
						itemsById.remove(item.getId());
						s.remove(index);
						Album oldGroup = groupByBucket.get(oldItem.getBucketId());
						// Here every non-image counts as secondary, whereas notifyGroupChanged
						// increments only for VideoItem.
						if (oldItem instanceof ImageItem) {
							oldGroup.decrementPrimaryCount();
						} else {
							oldGroup.decrementSecondaryCount();
						}
						final int bid = oldItem.getBucketId();
						Album group = groupByBucket.get(bid);
						if (s.isEmpty()) {
							itemsByBucket.remove(bid);
							groupByBucket.remove(bid);
							if (group != null) groups.remove(group);
						} else {
							group.setItem(s.get(0));
						}
					}
				}
			}

			final int bucketId = item.getBucketId();
			// find the group by bucket ID
			Album group = groupByBucket.get(bucketId);

			// create new group when the group is not found
			if (!itemsByBucket.containsKey(bucketId) && group == null) {
				group = new Album(item);
				group.setDateTaken(item.getDateTaken());
				group.setDateAdded(item.getDateAdded());
				group.setDateModified(item.getDateModified());
				groupByBucket.put(bucketId, group);
				// put "Camera" group to first
				if ("/storage/emulated/0/DCIM/Camera".equals(group.getBucketKey())) {
					groups.add(0, group);
				} else {
					groups.add(group);
				}
			}

			// insert the item to a sorted position
			List<MediaItem> s = itemsByBucket.get(bucketId);
			if (s == null) {
				// have to create the photo list
                itemsById.put(item.getId(), item);
				itemsByBucket.put(bucketId, item);
				notifyGroupChanged(group, item);
			} else {
				int groupPath = Collections.binarySearch(s, item, new Comparator<MediaItem>() {
					@Override
					public int compare(MediaItem o1, MediaItem o2) {
						return (o2 == null || o1 == null) ? -1 : o2.compareTo(o1);
					}});
				// Only a miss is inserted; an insertion point of 0, from a result of -1, makes the
				// item the new cover.
				if (groupPath < 0) {
					groupPath = Math.abs(groupPath) - 1;
                    itemsById.put(item.getId(), item);
                    s.add(groupPath, item);
					notifyGroupChanged(group, item);
					if (groupPath == 0) {
						// this item now becomes the first in the photo list
						group.setItem(item);
					}
				}
			}
			try {
			// This full re-sort treats null pairs as equal, and any exception it throws is only
			// printed.
			Collections.sort(s, new Comparator<MediaItem>() {
				@Override
				public int compare(MediaItem o1, MediaItem o2) {
					return (o1 == null || o2 == null) ? 0 : o2.compareTo(o1);
				}
			});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void clearState() {
		// start calls this before launching the worker, so each run rebuilds all four structures
		// from empty.
		synchronized(groupLock) {
			itemsByBucket.clear();
			groups.clear();
			groupByBucket.clear();
            itemsById.clear();
		}
	}

	@Override
	protected void sortGroups() {
		// sort groups
		Collections.sort(groups, new Comparator<Album>() {
			@Override
			public int compare(Album g1, Album g2) {
				// put "Camera" group to first
				if ("/storage/emulated/0/DCIM/Camera".equals(g1.getBucketKey())) {
					return -1;
				} else {
					return "/storage/emulated/0/DCIM/Camera".equals(g2.getBucketKey()) ? 1 : 0;
				}
			}
		});
	}
}

/*
 * Keeps a local media database in step with the images and videos a media scan reports through the
 * AbstractClassifier callbacks. classify merges each scanned item into a pending list and an id
 * map, either right away in descending compareTo order or by appending it for later. sortGroups
 * then either bulk-inserts the pending lists once, recording that in preferences, or diffs the
 * stored lists loaded from the repository against the pending lists and applies the inserts,
 * deletes and flag changes. The visit methods apply keep, delete, insert and move edits to the
 * pending lists, stored lists, id map and database rows together. reconcile separately reloads
 * both tables off the main thread and replays every row to the listener in one merged order. One
 * lock object guards the shared lists and map on most paths, and every binary search uses the same
 * reversed comparator, so the lists must stay in that descending order.
 */
package com.fenvaro.lib.cgallery.datas.sync;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteConstraintException;
import android.util.Log;
import android.util.SparseArray;

import androidx.work.ListenableWorker;

import app.media.MediaListener;
import app.media.classifier.AbstractClassifier;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import org.apache.commons.collections4.sequence.SequencesComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Receives scan results through the overridden classify, visit, clearState and sortGroups hooks of
 * AbstractClassifier; isStopped, also inherited, decides whether classify merges an item at once
 * or defers it.
 */
public class LocalMediaSync extends AbstractClassifier {

    /**
     * Source of the stored image and video rows and target of every insert, update and delete;
     * reconcile calls it on RxJava io threads, the other methods on whatever thread calls them.
     */
    private final MediaDao repository;
    /**
     * Holds the isMediaSynchronized flag, which is read once in the constructor and written only
     * by the first sortGroups call.
     */
    private final SharedPreferences prefs;
    /**
     * Optional; every notification is skipped while it is null.
     */
    private MediaListener syncListener;

    /**
     * Guards the pending lists, stored lists and id map in classify, clearState and the visit
     * methods; sortGroups takes no lock itself, and the sync passes lock only inside their insert
     * and keep steps, after the keep step's first search.
     */
    private Object lock = new Object();
    /**
     * False until the first bulk insert has run; it decides between the bulk insert and the diff
     * in sortGroups and is persisted so that a new instance starts in diff mode.
     */
    private boolean mediaSynchronized;

    /**
     * Items reported for the current scan, waiting for the diff or the first bulk insert. The
     * sorted classify path and the visit methods keep it in descending compareTo order, while the
     * deferred classify path appends.
     */
    private ArrayList<ImageItem> pendingImages;
    private ArrayList<VideoItem> pendingVideos;

    /**
     * Stored rows as loaded from the repository, null until the first sync pass loads them. Every
     * method that edits it skips it while it is null, and clearState leaves it alone, so later
     * passes diff against this cached copy rather than re-reading the table.
     */
    private List<ImageItem> images;
    private List<VideoItem> videos;

    /**
     * Latest item seen for each id, filled by classify and the visit methods; the delete and keep
     * steps of the sync passes consult it to decide whether a stored row still has a scanned
     * counterpart.
     */
    private SparseArray<MediaItem> itemsById;

    /**
     * Completion hook for reconcile, invoked on a computation thread after the listener's onReset.
     */
    public interface Callback {
        void onComplete();
    }

    /**
     * Restores the flag from preferences, so on a later start sortGroups diffs instead of
     * inserting everything again; the stored lists stay null until a sync pass loads them.
     */
    public LocalMediaSync(MediaDao repository,
                          SharedPreferences prefs) {
        this.repository = repository;
        this.prefs = prefs;
        // A missing key reads as false, so a first run takes the bulk-insert path.
        mediaSynchronized = prefs.getBoolean("isMediaSynchronized", false);

        pendingImages = new ArrayList<>();
        pendingVideos = new ArrayList<>();
        itemsById = new SparseArray<>();
    }

    /**
     * Diffs the stored images against the pending ones with the shortest edit script from Apache
     * Commons SequencesComparator and applies the commands in script order: deletes for stored
     * entries missing from the scan, inserts for scanned images not yet stored, keeps for the
     * rest. The stored list is loaded on first use.
     */
    private void syncImages() {
        if (images == null) {
            // Loaded only once; later passes reuse and edit this in-memory list, and the searches
            // below treat it as ordered by the reversed comparator.
            images = repository.getImages();
        }
        // Images match through ImageItem.equals, unlike the video pass, which compares ids only;
        // the hash uses the id, with 0 for null.
        SequencesComparator<ImageItem> result = new SequencesComparator<>(images, pendingImages, new org.apache.commons.collections4.Equator<ImageItem>() {
            @Override
            public boolean equate(ImageItem oldItem, ImageItem newItem) {
                if (oldItem != null && newItem != null) {
                    return oldItem.equals(newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public int hash(ImageItem o) {
                return o == null ? 0 : o.getId();
            }
        });
        // The whole script is built before visiting and its commands carry items rather than
        // positions, so the visitor can insert into and reorder the stored list while it runs.
        result.getScript().visit(new org.apache.commons.collections4.sequence.CommandVisitor<ImageItem>() {
            @Override
            public void visitDeleteCommand(ImageItem image) {
                MediaItem item = itemsById.get(image.getId());
                if (item instanceof ImageItem) {
                    visitKeepCommand(image);
                    return;
                }
                // Files in the internal or cache directory keep their row even though the scan did
                // not report them.
                if (image.isInInternalDir() || image.isInCacheDir()) return;
                if (syncListener != null) syncListener.onItemAdded(image);
                repository.deleteImage(image);
            }

            @Override
            public void visitInsertCommand(ImageItem image) {
                if (image == null) return;
                synchronized (lock) {
                    // Reversed comparator, the same one used throughout, so lists run from the
                    // highest to the lowest compareTo rank; a null on either side returns -1,
                    // which makes the search move toward the end of the list instead of throwing.
                    int idx = Collections.binarySearch(images, image, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            if (lhs == null || rhs == null) {
                                return -1;
                            }
                            return rhs.compareTo(lhs);
                        }
                    });
                    // binarySearch returns minus the insertion point minus one; for example -3
                    // means the image belongs at index 2, since Math.abs(-3) - 1 = 2.
                    if (idx < 0) {
                        // calculate insertion position
                        int insert = Math.abs(idx) - 1;
                        // insert image into database
                        try {
                            repository.insertImage(image);
                            images.add(insert, image);
                        } catch (SQLiteConstraintException e) {
                            // On a constraint failure the list is left unchanged and the row is
                            // refreshed from the id map's copy, if that copy is an image.
                            Log.e("Synchro4Media2Local", e.getMessage());
                            MediaItem mediaItem = itemsById.get(image.getId());
                            if (mediaItem instanceof ImageItem) {
                                repository.updateImage((ImageItem) mediaItem);
                            }
                        }
                    }
                    if (syncListener != null) {
                        syncListener.onItemUpdated(image);
                    }
                }
            }

            @Override
            public void visitKeepCommand(ImageItem image) {
                int idx = Collections.binarySearch(images, image, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        if (lhs == null || rhs == null) {
                            return -1;
                        }
                        return rhs.compareTo(lhs);
                    }
                });
                // Not in the stored list, so there is nothing to refresh; this search runs before
                // the lock is taken.
                if (idx < 0) return;
                synchronized (lock) {
                    MediaItem item = itemsById.get(image.getId());
                    if (item == null) return;
                    if (item instanceof ImageItem) {
                        // Only a mapped item that differs triggers work; it receives the passed
                        // image's flag and then replaces the stored entry.
                        if (!image.equals(item)) {
                            if (image.isFlagged()) {
                                item.setFlagged(true);
                            } else {
                                item.setFlagged(false);
                            }
                            ImageItem newItem = (ImageItem) item;
                            // The old entry is removed and the mapped item searched afresh because
                            // its rank may differ; if an equal-ranked entry is still present, the
                            // mapped item is not added back.
                            images.remove(idx);
                            idx = Collections.binarySearch(images, newItem, new Comparator<ImageItem>() {
                                @Override
                                public int compare(ImageItem lhs, ImageItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx < 0) {
                                // calculate insertion position
                                int insert = Math.abs(idx) - 1;
                                // keep the list sorted
                                images.add(insert, newItem);
                            }
                            // The row update and onItemMoved follow the re-sort, so the listener
                            // sees the item already at its new list position.
                            repository.updateImage(newItem);
                            if (syncListener != null) {
                                syncListener.onItemMoved(newItem);
                            }
                            // Putting the same object back under the same id leaves the map
                            // content as it was.
                            itemsById.remove(item.getId());
                            itemsById.put(item.getId(), newItem);
                        }
                    }
                }
            }
        });
    }

    /**
     * Same diff-and-apply steps as syncImages, for videos, with the stored video list loaded on
     * first use.
     */
    private void syncVideos() {
        if (videos == null) {
            videos = repository.getVideos();
        }
        SequencesComparator<VideoItem> result = new SequencesComparator<>(videos, pendingVideos, new org.apache.commons.collections4.Equator<VideoItem>() {
            @Override
            public boolean equate(VideoItem oldItem, VideoItem newItem) {
                // Matching is by id alone, so a video whose other fields changed still counts as
                // kept and reaches visitKeepCommand.
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public int hash(VideoItem o) {
                return o == null ? 0 : o.getId();
            }
        });
        result.getScript().visit(new org.apache.commons.collections4.sequence.CommandVisitor<VideoItem>() {
            @Override
            public void visitDeleteCommand(VideoItem video) {
                MediaItem item = itemsById.get(video.getId());
                if (item != null && item instanceof VideoItem) {
                    visitKeepCommand(video);
                    return;
                }
                if (video.isInInternalDir() || video.isInCacheDir()) return;
                if (syncListener != null) syncListener.onItemAdded(video);
                repository.deleteVideo(video);
            }

            @Override
            public void visitInsertCommand(VideoItem video) {
                if (video == null) return;
                synchronized (lock) {
                    int idx = Collections.binarySearch(videos, video, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            if (lhs == null || rhs == null) {
                                return -1;
                            }
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        // calculate insertion position
                        int insert = Math.abs(idx) - 1;
                        // insert video into database
                        try {
                            videos.add(insert, video);
                            repository.insertVideo(video);
                        } catch (SQLiteConstraintException e) {
                            Log.e("Synchro4Media2Local", e.getMessage());
                            MediaItem mediaItem = itemsById.get(video.getId());
                            if (mediaItem instanceof VideoItem) {
                                repository.updateVideo((VideoItem) mediaItem);
                            }
                        }
                    }
                    if (syncListener != null) {
                        syncListener.onItemUpdated(video);
                    }
                }
            }

            @Override
            public void visitKeepCommand(VideoItem video) {
                int idx = Collections.binarySearch(videos, video, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem lhs, MediaItem rhs) {
                        return rhs.compareTo(lhs);
                    }
                });
                if (idx < 0) return;
                synchronized (lock) {
                    MediaItem item = itemsById.get(video.getId());
                    if (item == null) return;
                    if (item instanceof VideoItem) {
                        if (!video.equals(item)) {
                            if (video.isFlagged()) {
                                item.setFlagged(true);
                            } else {
                                item.setFlagged(false);
                            }
                            VideoItem newItem = (VideoItem) item;
                            videos.remove(idx);
                            idx = Collections.binarySearch(videos, newItem, new Comparator<VideoItem>() {
                                @Override
                                public int compare(VideoItem lhs, VideoItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx < 0) {
                                // calculate insertion position
                                int insert = Math.abs(idx) - 1;
                                // keep the list sorted
                                videos.add(insert, newItem);
                            }
                            repository.updateVideo(newItem);
                            if (syncListener != null) {
                                syncListener.onItemMoved(newItem);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports whether the first bulk insert has happened, either in this instance or in an earlier
     * one through the stored preference.
     */
    public boolean getMediaSynchronized() {
        return mediaSynchronized;
    }

    /**
     * Reloads both tables from the repository, each on an io thread, replays them to the listener
     * in one merged order, then on a computation thread sends onReset and runs the callback if one
     * is given. It returns at once and does not touch the cached stored lists, the pending lists
     * or the id map.
     */
    public void reconcile(final Callback callback) {
        io.reactivex.Observable.zip(
                io.reactivex.Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
                            @Override
                            public void subscribe(io.reactivex.ObservableEmitter<List<ImageItem>> emitter) {
                                emitter.onNext(repository.getImages());
                                emitter.onComplete();
                            }
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                io.reactivex.Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {
                            @Override
                            public void subscribe(io.reactivex.ObservableEmitter<List<VideoItem>> emitter) {
                                emitter.onNext(repository.getVideos());
                                emitter.onComplete();
                            }
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                new io.reactivex.functions.BiFunction<List<ImageItem>, List<VideoItem>,
                        ListenableWorker.Result>() {
                    // Merges the two lists like the merge step of a merge sort, with one held slot
                    // per side, and reports every item exactly once through onItemRemoved, the
                    // higher compareTo rank first; the replay follows one descending order only if
                    // each list already does.
                    @Override
                    public ListenableWorker.Result apply(List<ImageItem> images,
                                         List<VideoItem> videos) {
                        // The listener hears onDataChanged before any item is replayed.
                        if (syncListener != null) {
                            syncListener.onDataChanged();
                        }
                        MediaItem left = null;
                        MediaItem right = null;
                        // Example: images [A, C] and videos [B] with A > B > C by compareTo. A is
                        // reported first (A > B), then B (C < B), then C once the videos run out;
                        // now i = 2, j = 1 and both slots are empty, so the loop ends.
                        for (int i = 0, j = 0; ; ) {
                            if (i < images.size() && left == null) {
                                left = images.get(i++);
                            }
                            if (j < videos.size() && right == null) {
                                right = videos.get(j++);
                            }
                            // if both pointers are valid
                            if (left != null && right != null) {
                                int compare = left.compareTo(right);
                                // the image sorts after the video: report the image
                                if (compare > 0) {
                                    if (syncListener != null) {
                                        syncListener.onItemRemoved(left);
                                    }
                                    left = null;
                                }
                                // the video sorts after the image: report the video
                                else if (compare < 0) {
                                    if (syncListener != null) {
                                        syncListener.onItemRemoved(right);
                                    }
                                    right = null;
                                }
                                // if the image and the video have the same order,
                                // move on to the next pair
                                else {
                                    // Equal ranks report both items, the image first.
                                    if (syncListener != null) {
                                        syncListener.onItemRemoved(left);
                                        syncListener.onItemRemoved(right);
                                    }
                                    left = null;
                                    right = null;
                                }
                            }
                            // reached the end of the first list
                            else if (left == null) {
                                // This branch also covers two empty lists: with no held video
                                // nothing is reported, and the end check breaks out on the first
                                // round.
                                if (right != null) {
                                    if (syncListener != null) {
                                        syncListener.onItemRemoved(right);
                                    }
                                    right = null;
                                }
                            }
                            // reached the end of the second list
                            else {
                                if (syncListener != null) {
                                    syncListener.onItemRemoved(left);
                                }
                                left = null;
                            }

                            // if we have reached the end of both lists,
                            // break the loop and stop the process
                            if (i == images.size() && j == videos.size()
                                    && left == null && right == null) {
                                break;
                            }
                        }

                        // The result is only a completion signal; the subscriber below ignores its
                        // value.
                        return ListenableWorker.Result.success();
                    }
                }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(new Consumer<ListenableWorker.Result>() {
                    @Override
                    public void accept(ListenableWorker.Result output) {
                        if (syncListener != null) {
                            syncListener.onReset();
                        }

                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * Replaces the listener without taking the lock; passing null silences all notifications.
     */
    public void setSyncListener(MediaListener syncListener) {
        this.syncListener = syncListener;
    }

    @Override
    public void visitDeleteCommand(List<MediaItem> items) {
        synchronized (lock) {
            for (MediaItem obj : items) {
                int idx;
                // For images the pending search uses the mapped copy as its key when the map holds
                // an image for this id, and the given object otherwise.
                MediaItem item = itemsById.get(obj.getId());
                if (obj instanceof ImageItem) {
                    if (item instanceof ImageItem) {
                        idx = Collections.binarySearch(pendingImages, item, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        // if fail to locate this item, we manually go through the list
                        if (idx < 0) {
                            // The fallback scan keeps the last index whose id matches, so with
                            // duplicate ids the later entry is the one removed.
                            for (int i = 0; i < pendingImages.size(); i++) {
                                if (pendingImages.get(i).getId() == item.getId()) {
                                    idx = i;
                                }
                            }
                        }
                    } else {
                        // calculate removal position
                        idx = Collections.binarySearch(pendingImages, obj, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        // if fail to locate this item, we manually go through the list
                        if (idx < 0) {
                            for (int i = 0; i < pendingImages.size(); i++) {
                                if (pendingImages.get(i).getId() == obj.getId()) {
                                    idx = i;
                                }
                            }
                        }
                    }
                    // A pending entry was found: the given object takes the stored entry's place
                    // at its rank, the map entry and the row, and its file is left alone.
                    if (idx >= 0) {
                        pendingImages.remove(idx);
                        if (images != null) {
                            idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                images.set(idx, (ImageItem) obj);
                            }
                        }

                        itemsById.remove(obj.getId());
                        itemsById.put(obj.getId(), obj);

                        repository.updateImage((ImageItem) obj);
                    } else {
                        // No pending entry: the row goes first, then the file, the map entry and
                        // the stored entry.
                        repository.deleteImage((ImageItem) obj);
                        obj.deleteFile();
                        itemsById.remove(obj.getId());
                        if (images != null) {
                            idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                images.remove(idx);
                            }
                        }
                    }
                } else if (obj instanceof VideoItem) {
                    // The video path has no linear fallback, so a miss in the binary search goes
                    // straight to deletion.
                    if (item instanceof VideoItem) {
                        idx = Collections.binarySearch(pendingVideos, item, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                    } else {
                        // calculate removal position
                        idx = Collections.binarySearch(pendingVideos, obj, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                    }
                    if (idx >= 0) {
                        pendingVideos.remove(idx);
                        if (videos != null) {
                            idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                videos.set(idx, (VideoItem) obj);
                            }
                        }
                        itemsById.remove(obj.getId());
                        itemsById.put(obj.getId(), obj);
                        repository.updateVideo((VideoItem) obj);
                    } else {
                        repository.deleteVideo((VideoItem) obj);
                        obj.deleteFile();
                        itemsById.remove(obj.getId());
                        if (videos != null) {
                            idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                videos.remove(idx);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The item replaces its pending entry, where a later delete looks for it to keep it in the
     * recycle bin. A missing pending entry is not an error here. The item is still replaced in the
     * stored list and the id map, and its row is updated.
     */
    @Override
    public void visitKeepCommand(List<MediaItem> items) {
        synchronized (lock) {
            for (MediaItem obj : items) {
                if (obj instanceof ImageItem) {
                    // A search miss in either list leaves that list unchanged; nothing is inserted
                    // here, unlike visitInsertCommand.
                    int idx = Collections.binarySearch(pendingImages, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        pendingImages.set(idx, (ImageItem) obj);
                    }
                    if (images != null) {
                        idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx >= 0) {
                            images.set(idx, (ImageItem) obj);
                        }
                    }
                    itemsById.remove(obj.getId());
                    itemsById.put(obj.getId(), obj);
                    repository.updateImage((ImageItem) obj);
                } else if (obj instanceof VideoItem) {
                    int idx = Collections.binarySearch(pendingVideos, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        pendingVideos.set(idx, (VideoItem) obj);
                    }
                    if (videos != null) {
                        idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx >= 0) {
                            videos.set(idx, (VideoItem) obj);
                        }
                    }
                    itemsById.remove(obj.getId());
                    itemsById.put(obj.getId(), obj);
                    repository.updateVideo((VideoItem) obj);
                }
            }
        }
    }

    @Override
    public void visitInsertCommand(List<MediaItem> items) {
        synchronized (lock) {
            List<ImageItem> updateImages = null;
            List<VideoItem> updateVideos = null;
            for (MediaItem obj : items) {
                // The id map is updated before the type checks, so items of any other type are
                // mapped too but are otherwise skipped. The item is passed on to the classifiers,
                // as the other insert paths do.
                itemsById.remove(obj.getId());
                itemsById.put(obj.getId(), obj);
                if (syncListener != null) syncListener.onItemUpdated(obj);
                // Every branch that reaches the add below sets insert first; the zero starting
                // values are only placeholders.
                int idx = 0, insert = 0;
                MediaItem newItem = obj;
                if (obj instanceof ImageItem) {
                    if (updateImages == null) {
                        updateImages = new ArrayList<>();
                    }
                    updateImages.add((ImageItem) obj);
                    // Pending too, where a later delete looks for it to keep it in the recycle bin.
                    idx = Collections.binarySearch(pendingImages, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        pendingImages.add(Math.abs(idx) - 1, (ImageItem) obj);
                    }
                    // While the stored list is not loaded, only the map, the pending list and the
                    // bulk update see the item.
                    if (images == null) {
                        continue;
                    }
                    idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        // calculate insertion position
                        insert = Math.abs(idx) - 1;
                    } else {
                        // Example: stored [A, X, C] with obj ranking equal to X. X at index 1 is
                        // removed, leaving [A, C]; the new search returns -2, so obj goes in at
                        // index 1, giving [A, obj, C].
                        images.remove(idx);
                        idx = Collections.binarySearch(images, newItem, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx >= 0) {
                            // Another entry of equal rank remains, so obj is not added and that
                            // entry stays.
                            continue;
                        } else {
                            // calculate insertion position
                            insert = Math.abs(idx) - 1;
                        }
                    }
                } else if (obj instanceof VideoItem) {
                    if (updateVideos == null) {
                        updateVideos = new ArrayList<>();
                    }
                    updateVideos.add((VideoItem) obj);
                    idx = Collections.binarySearch(pendingVideos, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        pendingVideos.add(Math.abs(idx) - 1, (VideoItem) obj);
                    }
                    // Same handling as for images: with no stored list, only the map, pending list
                    // and bulk update record the video.
                    if (videos == null) {
                        continue;
                    }
                    idx = Collections.binarySearch(videos, newItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        // calculate insertion position
                        insert = Math.abs(idx) - 1;
                    } else {
                        videos.remove(idx);
                        idx = Collections.binarySearch(videos, newItem, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx >= 0) {
                            continue;
                        } else {
                            // calculate insertion position
                            insert = Math.abs(idx) - 1;
                        }
                    }
                } else {
                    continue;
                }

                // Reached only by images and videos that have a computed slot; newItem is the same
                // object as obj.
                if (newItem instanceof ImageItem) {
                    images.add(insert, (ImageItem) newItem);
                } else {
                    videos.add(insert, (VideoItem) newItem);
                }
            }

            // One bulk update per type after the loop, skipped when no item of that type came in.
            if (updateImages != null && updateImages.size() > 0) {
                repository.updateImages(updateImages);
            }

            if (updateVideos != null && updateVideos.size() > 0) {
                repository.updateVideos(updateVideos);
            }
        }
    }

    @Override
    public void visitMove(List<MediaItem> itemsOut, List<MediaItem> itemsIn) {
        if (itemsOut.size() != itemsIn.size()) {
            throw new IllegalArgumentException();
        }
        synchronized (lock) {
            for (int i = 0; i < itemsOut.size(); i++) {
                MediaItem oldItem = itemsOut.get(i);
                MediaItem newItem = itemsIn.get(i);
                if (oldItem instanceof ImageItem) {
                    // drop the outgoing image if it is still pending
                    int idx = Collections.binarySearch(pendingImages, oldItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    // An outgoing image with no pending entry keeps its row, its map entry and its
                    // stored entry.
                    if (idx >= 0) {
                        pendingImages.remove(idx);
                        repository.deleteImage((ImageItem) oldItem);
                        itemsById.remove(oldItem.getId());
                        if (images != null) {
                            idx = Collections.binarySearch(images, oldItem, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                images.remove(idx);
                            }
                        }
                    }
                    // insert the incoming image
                    idx = Collections.binarySearch(pendingImages, newItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    // An incoming image that the pending list already ranks is skipped entirely:
                    // no map entry, row or stored entry is added for it.
                    if (idx >= 0) {
                        continue;
                    }
                    pendingImages.add(Math.abs(idx) - 1, (ImageItem) newItem);
                    itemsById.put(newItem.getId(), newItem);
                    // The row is inserted after the pending and map additions; if insertImage
                    // throws, the exception leaves the method and the remaining pairs are not
                    // processed.
                    repository.insertImage((ImageItem) newItem);
                    if (images == null) {
                        continue;
                    }
                    idx = Collections.binarySearch(images, newItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        continue;
                    }
                    try {
                        images.add(Math.abs(idx) - 1, (ImageItem) newItem);
                    } catch (SQLiteConstraintException e) {
                        Log.e("Synchro4Media2Local", e.getMessage());
                    }
                } else if (oldItem instanceof VideoItem) {
                    // drop the outgoing video if it is still pending
                    int idx = Collections.binarySearch(pendingVideos, oldItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        pendingVideos.remove(idx);
                        repository.deleteVideo((VideoItem) oldItem);
                        itemsById.remove(oldItem.getId());
                        if (videos != null) {
                            idx = Collections.binarySearch(videos, oldItem, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                videos.remove(idx);
                            }
                        }
                    }
                    // insert the incoming video
                    idx = Collections.binarySearch(pendingVideos, newItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        continue;
                    }
                    pendingVideos.add(Math.abs(idx) - 1, (VideoItem) newItem);
                    itemsById.put(newItem.getId(), newItem);
                    repository.insertVideo((VideoItem) newItem);
                    if (videos == null) {
                        continue;
                    }
                    idx = Collections.binarySearch(videos, newItem, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx >= 0) {
                        continue;
                    }
                    try {
                        videos.add(Math.abs(idx) - 1, (VideoItem) newItem);
                    } catch (SQLiteConstraintException e) {
                        Log.e("Synchro4Media2Local", e.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void visitInsert(List<MediaItem> items) {
        synchronized (lock) {
            for (MediaItem obj : items) {
                int idx;
                if (obj instanceof ImageItem) {
                    // an image whose id changed is re-inserted under its new id
                    if (obj.getId() != obj.getStoredId()) {
                        // The delete and the stored-list removal run before setId, so they act on
                        // the item as it was before the id change.
                        repository.deleteImage((ImageItem) obj);
                        if (images != null) {
                            idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                images.remove(idx);
                            }
                        }
                        obj.setId(obj.getStoredId());
                        repository.insertImage((ImageItem) obj);
                    } else {
                        repository.updateImage((ImageItem) obj);
                    }
                    // Removing the equal-ranked entry and searching again replaces that entry with
                    // obj at the same place; if another equal-ranked entry remains, obj is not
                    // added a second time.
                    if (images != null) {
                        idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx < 0) {
                            images.add(Math.abs(idx) - 1, (ImageItem) obj);
                        } else {
                            images.remove(idx);
                            idx = Collections.binarySearch(images, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx < 0) {
                                images.add(Math.abs(idx) - 1, (ImageItem) obj);
                            }
                        }
                    }
                    // The map update comes after setId, so the entry is stored under the stored
                    // id.
                    itemsById.remove(obj.getId());
                    itemsById.put(obj.getId(), obj);
                    idx = Collections.binarySearch(pendingImages, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        pendingImages.add(Math.abs(idx) - 1, (ImageItem) obj);
                    }
                } else if (obj instanceof VideoItem) {
                    // a video whose id changed is re-inserted under its new id
                    if (obj.getId() != obj.getStoredId()) {
                        repository.deleteVideo((VideoItem) obj);
                        if (videos != null) {
                            idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                videos.remove(idx);
                            }
                        }
                        obj.setId(obj.getStoredId());
                        // After the id change the video is placed in the stored list here, and the
                        // block below finds it again, removes it and adds it back at the same
                        // place.
                        if (videos != null) {
                            idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx < 0) {
                                videos.add(Math.abs(idx) - 1, (VideoItem) obj);
                            }
                        }
                        // In the video path the row is inserted after the list update, the reverse
                        // of the image path.
                        repository.insertVideo((VideoItem) obj);
                    } else {
                        repository.updateVideo((VideoItem) obj);
                    }
                    if (videos != null) {
                        idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx < 0) {
                            videos.add(Math.abs(idx) - 1, (VideoItem) obj);
                        } else {
                            videos.remove(idx);
                            idx = Collections.binarySearch(videos, obj, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx < 0) {
                                videos.add(Math.abs(idx) - 1, (VideoItem) obj);
                            }
                        }
                    }
                    itemsById.remove(obj.getId());
                    itemsById.put(obj.getId(), obj);
                    idx = Collections.binarySearch(pendingVideos, obj, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        itemsById.put(obj.getId(), obj);
                        pendingVideos.add(Math.abs(idx) - 1, (VideoItem) obj);
                    }
                }
            }
        }
    }

    @Override
    public void onItemRemoved(MediaItem item) {
    }

    @Override
    public void classify(MediaItem item, boolean sorted) {
        synchronized (lock) {
            // get corresponding item from initial list
            MediaItem finalItem = itemsById.get(item.getId());
            // if the input list is sorted, directly merge the two lists,
            // otherwise, we put the input item into the pending list
            // and handle it later in sortGroups()
            if (sorted && !isStopped()) {
                // whether a matching item was taken from the pending list,
                // in which case the database row is updated instead of inserted
                boolean absMatch = false;
                if (item instanceof ImageItem) {
                    int idx;
                    if (finalItem instanceof ImageItem) {
                        idx = Collections.binarySearch(pendingImages,
                                finalItem, new Comparator<MediaItem>() {
                                    @Override
                                    public int compare(MediaItem lhs, MediaItem rhs) {
                                        return rhs.compareTo(lhs);
                                    }
                                });
                        // if locate the matching item in the pending list, remove it
                        if (idx >= 0) {
                            pendingImages.remove(idx);
                            itemsById.remove(item.getId());
                            absMatch = true;
                        }
                        // try to remove the matching item in the images list
                        if (images != null) {
                            // The stored copy is removed even when no pending copy was found; with
                            // absMatch still false, the item below is then inserted as a new row,
                            // and a constraint failure is only logged.
                            idx = Collections.binarySearch(images, finalItem, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                images.remove(idx);
                            }
                        }
                    }
                    idx = Collections.binarySearch(pendingImages, item, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    // An equal-ranked entry already in the pending list means no database write
                    // and no list change, though the listener still hears onItemUpdated.
                    if (idx < 0) {
                        if (!absMatch) {
                            try {
                                // insert the image into database
                                repository.insertImage((ImageItem) item);
                            } catch (SQLiteConstraintException e) {
                                Log.e("Synchro4Media2Local", "Single insertImage failed.");
                            }
                        } else {
                            // or update the image
                            repository.updateImage((ImageItem) item);
                        }
                        // Each add uses the position found in its own list. If an add fails,
                        // the exception is printed and swallowed.
                        try {
                            // insert into the pending list
                            pendingImages.add(Math.abs(idx) - 1, (ImageItem) item);
                            // push into the initial list if it is not null
                            if (images != null) {
                                int pos = Collections.binarySearch(images, item, new Comparator<MediaItem>() {
                                    @Override
                                    public int compare(MediaItem lhs, MediaItem rhs) {
                                        return rhs.compareTo(lhs);
                                    }
                                });
                                if (pos < 0) {
                                    images.add(Math.abs(pos) - 1, (ImageItem) item);
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (item instanceof VideoItem) {
                    int idx;
                    // Mirrors the image merge for videos, including the choice between insert and
                    // update through absMatch.
                    if (finalItem instanceof VideoItem) {
                        idx = Collections.binarySearch(pendingVideos, finalItem, new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem lhs, MediaItem rhs) {
                                return rhs.compareTo(lhs);
                            }
                        });
                        if (idx >= 0) {
                            pendingVideos.remove(idx);
                            itemsById.remove(item.getId());
                            absMatch = true;
                        }
                        if (videos != null) {
                            idx = Collections.binarySearch(videos, finalItem, new Comparator<MediaItem>() {
                                @Override
                                public int compare(MediaItem lhs, MediaItem rhs) {
                                    return rhs.compareTo(lhs);
                                }
                            });
                            if (idx >= 0) {
                                videos.remove(idx);
                            }
                        }
                    }
                    idx = Collections.binarySearch(pendingVideos, item, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem lhs, MediaItem rhs) {
                            return rhs.compareTo(lhs);
                        }
                    });
                    if (idx < 0) {
                        if (!absMatch) {
                            try {
                                repository.insertVideo((VideoItem) item);
                            } catch (SQLiteConstraintException e) {
                                Log.e("Synchro4Media2Local", "Single insertImage failed.");
                            }
                        } else {
                            repository.updateVideo((VideoItem) item);
                        }
                        try {
                            pendingVideos.add(Math.abs(idx) - 1, (VideoItem) item);
                            if (videos != null) {
                                int pos = Collections.binarySearch(videos, item, new Comparator<MediaItem>() {
                                    @Override
                                    public int compare(MediaItem lhs, MediaItem rhs) {
                                        return rhs.compareTo(lhs);
                                    }
                                });
                                if (pos < 0) {
                                    videos.add(Math.abs(pos) - 1, (VideoItem) item);
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (syncListener != null) {
                    syncListener.onItemUpdated(item);
                }
            } else {
                // Deferred path: the item is appended in arrival order, with no search and no
                // database write.
                if (item instanceof ImageItem) {
                    pendingImages.add((ImageItem) item);
                } else if (item instanceof VideoItem) {
                    pendingVideos.add((VideoItem) item);
                }
            }
            // SparseArray.put replaces any entry under this id, so the map holds the latest item
            // whichever path ran.
            itemsById.put(item.getId(), item);
        }
    }

    @Override
    public void clearState() {
        synchronized (lock) {
            pendingImages.clear();
            pendingVideos.clear();
            itemsById.clear();
        }
    }

    @Override
    protected void sortGroups() {
        if (!mediaSynchronized) {
            mediaSynchronized = true;
            try {
                // Each type is inserted on its own, so a failure with the images still lets the
                // videos be inserted.
                repository.insertImages(pendingImages);
            } catch (Exception e) {
                Log.e("Synchro4Media2Local", e.getMessage());
            }
            try {
                repository.insertVideos(pendingVideos);
            } catch (Exception e) {
                Log.e("Synchro4Media2Local", e.getMessage());
            }
            // apply writes the flag to disk in the background; the field was already set above, so
            // this instance does not wait for the write to finish.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isMediaSynchronized", true);
            editor.apply();
        } else {
            // Images are diffed before videos, and each pass loads its stored list on first use.
            syncImages();
            syncVideos();
        }
    }
}

/*
 * Builds three merged image-and-video lists from the media DAO and reloads each one whenever Room
 * reports a write to the ImageItem or VideoItem tables. Each observe method registers an
 * invalidation observer, runs its loader once with the caller's selection, and returns a LiveData.
 * Each loader queries images and videos on IO threads, zips the two results into one list sorted
 * in reverse of MediaItem's natural order, optionally reports where a given item sits, and posts
 * the list. The three lists differ only in their DAO queries: all items, the DAO's secondary
 * images and videos, and items from the last 15 days.
 */
package app.media.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import androidx.core.util.Pair;

import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.media.DataRepository;
import app.media.IndexCallback;
import app.util.DateUtils;

import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public class MediaListViewModel extends AndroidViewModel {

    /**
     * Room's addWeakObserver keeps only a weak reference, so these fields keep each registered
     * observer reachable while the ViewModel lives; reassigning one lets the earlier observer be
     * collected and dropped from the tracker.
     */
    private InvalidationTracker.Observer primaryObserver;
    private InvalidationTracker.Observer secondaryObserver;
    private InvalidationTracker.Observer tertiaryObserver;
    /**
     * Holders returned by the observe methods. Two are crossed: loadSecondaryList posts into
     * tertiaryItems, which observeSecondaryList returns, and loadTertiaryList posts into
     * secondaryItems, which observeTertiaryList returns.
     */
    private MutableLiveData<List<MediaItem>> primaryItems = new MutableLiveData<>();
    private MutableLiveData<List<MediaItem>> secondaryItems = new MutableLiveData<>();
    private MutableLiveData<List<MediaItem>> tertiaryItems = new MutableLiveData<>();

    public MediaListViewModel(Application application) {
        super(application);
    }

    /**
     * Resolved once while the ViewModel is constructed; if the repository has no DAO at that
     * point, every loader emits empty lists instead of querying.
     */
    private MediaDao syncManager = DataRepository.getInstance().getMediaDao();

    /**
     * The selection pair, when non-null, names an item to locate in the merged list and a callback
     * that receives its position; invalidation reloads pass null, so only the first load reports a
     * position.
     */
    private void loadPrimaryList(final Pair<MediaItem, IndexCallback> selectItemData) {

        // Deferred source: the DAO query runs only when zip subscribes, on an IO thread, and emits
        // exactly one list before completing, which is the single pairing zip needs.
        io.reactivex.Observable allImages = io.reactivex.Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<ImageItem>> observableEmitter) {
                List<ImageItem> allImages = syncManager != null ?
                        syncManager.getAllImages() : new ArrayList<ImageItem>();
                observableEmitter.onNext(allImages);
                observableEmitter.onComplete();
            }
        }).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // Mirrors the image source; because each source subscribes on its own IO worker, the image
        // and video queries can overlap.
        io.reactivex.Observable allVideoItems = io.reactivex.Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<VideoItem>> observableEmitter) {
                List<VideoItem> allVideos = syncManager != null ?
                        syncManager.getAllVideos(): new ArrayList<VideoItem>();
                observableEmitter.onNext(allVideos);
                observableEmitter.onComplete();
            }

        }).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // zip waits for both sources and calls the function once with the two lists, so the merge
        // always sees both results together.
        io.reactivex.Observable.zip(allImages, allVideoItems, new io.reactivex.functions.BiFunction<List<ImageItem>, List<VideoItem>, List<MediaItem>>() {
            @Override
            public List<MediaItem> apply(List<ImageItem> images, List<VideoItem> videoItems) {
                List<MediaItem> mediaItems = new ArrayList<>();
                // A null list is skipped rather than added, so a missing result just contributes
                // no items.
                if (images != null) {
                    mediaItems.addAll(images);
                }

                if (videoItems != null) {
                    mediaItems.addAll(videoItems);
                }

                // o2.compareTo(o1) reverses MediaItem's natural order: if A naturally comes before
                // B, B comes first here.
                Collections.sort(mediaItems, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o2.compareTo(o1);
                    }
                });

                if (selectItemData != null) {
                    // The search must use the same reversed comparator as the sort, otherwise it
                    // would probe a list ordered the opposite way. It finds an element comparing
                    // equal to the selected item, not necessarily the same instance.
                    int index = Collections.binarySearch(mediaItems, selectItemData.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            return o2.compareTo(o1);
                        }
                    });
                    // A negative result means no element compares equal; for example -3 (insertion
                    // point 2) is not used, and the callback is told 0, the head of the list.
                    if (index < 0) {
                        index = 0;
                    }

                    // The callback runs inside the zip function, so it is invoked on an IO thread
                    // before the list is posted, not on the main thread.
                    selectItemData.second.onIndexSelected(index);
                }
                // A new list is built on every load, so lists already posted are never modified
                // afterwards.
                return mediaItems;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.from(androidx.arch.core.executor.ArchTaskExecutor.getInstance().getMainThreadExecutor()))
                .subscribe(new io.reactivex.functions.Consumer<List<MediaItem>>() {
                    @Override
                    public void accept(List<MediaItem> items) {
                        // postValue hands the list to LiveData observers on the main thread; a
                        // later post before delivery replaces an undelivered earlier one.
                        primaryItems.postValue(items);
                    }
                });
    }

    /**
     * Same pipeline as loadPrimaryList over the DAO's secondary image and video queries; here the
     * sources set only subscribeOn, which is enough to run each query on an IO thread.
     */
    private void loadSecondaryList(final Pair<MediaItem, IndexCallback> selectItemData) {
        io.reactivex.Observable allImages = io.reactivex.Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<ImageItem>> observableEmitter) {
                List<ImageItem> allImages = syncManager != null ?
                        syncManager.getSecondaryImages() : new ArrayList<ImageItem>();
                observableEmitter.onNext(allImages);
                observableEmitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        io.reactivex.Observable allVideoItems = io.reactivex.Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<VideoItem>> observableEmitter) {
                List<VideoItem> allVideos = syncManager != null ?
                        syncManager.getSecondaryVideos() : new ArrayList<VideoItem>();
                observableEmitter.onNext(allVideos);
                observableEmitter.onComplete();
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        io.reactivex.Observable.zip(allImages, allVideoItems, new io.reactivex.functions.BiFunction<List<ImageItem>, List<VideoItem>, List<MediaItem>>() {
            @Override
            public List<MediaItem> apply(List<ImageItem> images, List<VideoItem> videoItems) {
                List<MediaItem> mediaItems = new ArrayList<>();
                if (images != null) {
                    mediaItems.addAll(images);
                }

                if (videoItems != null) {
                    mediaItems.addAll(videoItems);
                }

                Collections.sort(mediaItems, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o2.compareTo(o1);
                    }
                });

                if (selectItemData != null) {
                    int index = Collections.binarySearch(mediaItems, selectItemData.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            return o2.compareTo(o1);
                        }
                    });
                    if (index < 0) {
                        index = 0;
                    }

                    selectItemData.second.onIndexSelected(index);
                }
                return mediaItems;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.from(androidx.arch.core.executor.ArchTaskExecutor.getInstance().getMainThreadExecutor()))
                .subscribe(new io.reactivex.functions.Consumer<List<MediaItem>>() {
                    @Override
                    public void accept(List<MediaItem> items) {
                        // Goes to tertiaryItems, the holder observeSecondaryList hands out, so
                        // secondary-list observers receive it.
                        tertiaryItems.postValue(items);
                    }
                });
    }

    /**
     * Same pipeline limited to items the DAO returns for a cutoff 15 days before the moment each
     * query runs; the cutoff is recomputed on every reload, so the window moves forward with time.
     */
    private void loadTertiaryList(final Pair<MediaItem, IndexCallback> selectItemData) {
        io.reactivex.Observable allImages = io.reactivex.Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<ImageItem>> observableEmitter) {
                // daysAgoMillis(15) subtracts 15 × 86,400,000 = 1,296,000,000 ms from now; the
                // image and video queries each compute their own cutoff, so the two can differ by
                // the milliseconds between them.
                List<ImageItem> allImages = syncManager != null ?
                        syncManager.getImagesSince(DateUtils.daysAgoMillis(15)) : new ArrayList<ImageItem>();
                observableEmitter.onNext(allImages);
                observableEmitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        io.reactivex.Observable allVideoItems = io.reactivex.Observable.create(new ObservableOnSubscribe<List<VideoItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<List<VideoItem>> observableEmitter) {
                List<VideoItem> allVideos = syncManager != null ?
                        syncManager.getVideosSince(DateUtils.daysAgoMillis(15)) : new ArrayList<VideoItem>();
                observableEmitter.onNext(allVideos);
                observableEmitter.onComplete();
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.io());

        io.reactivex.Observable.zip(allImages, allVideoItems, new io.reactivex.functions.BiFunction<List<ImageItem>, List<VideoItem>, List<MediaItem>>() {
            @Override
            public List<MediaItem> apply(List<ImageItem> images, List<VideoItem> videoItems) {
                List<MediaItem> mediaItems = new ArrayList<>();
                if (images != null) {
                    mediaItems.addAll(images);
                }

                if (videoItems != null) {
                    mediaItems.addAll(videoItems);
                }

                Collections.sort(mediaItems, new Comparator<MediaItem>() {
                    @Override
                    public int compare(MediaItem o1, MediaItem o2) {
                        return o2.compareTo(o1);
                    }
                });

                if (selectItemData != null) {
                    int index = Collections.binarySearch(mediaItems, selectItemData.first, new Comparator<MediaItem>() {
                        @Override
                        public int compare(MediaItem o1, MediaItem o2) {
                            return o2.compareTo(o1);
                        }
                    });
                    if (index < 0) {
                        index = 0;
                    }

                    selectItemData.second.onIndexSelected(index);
                }
                return mediaItems;
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.from(androidx.arch.core.executor.ArchTaskExecutor.getInstance().getMainThreadExecutor()))
                .subscribe(new io.reactivex.functions.Consumer<List<MediaItem>>() {
                    @Override
                    public void accept(List<MediaItem> items) {
                        // Goes to secondaryItems, the holder observeTertiaryList returns.
                        secondaryItems.postValue(items);
                    }
                });
    }

    /**
     * Each call replaces primaryObserver, so only the latest registration stays strongly held, and
     * the same primaryItems holder is returned every time.
     */
    public LiveData<List<MediaItem>> observePrimaryList(final Pair<MediaItem, IndexCallback> selectItemData) {
        // Any invalidation of either table triggers a full reload rather than an incremental
        // update.
        primaryObserver = new InvalidationTracker.Observer(new String[]{"ImageItem", "VideoItem"}) {
            @Override
            public void onInvalidated(Set<String> set) {
                // Reloads pass no selection, so the callback from the original call is not invoked
                // again.
                loadPrimaryList(null);
            }
        };

        RoomDatabase roomDatabase = DataRepository.getInstance().getDatabase();
        // Without a database nothing is registered or loaded, and the returned LiveData stays
        // without a value.
        if (roomDatabase != null) {
            // Registering before the first load means a write that lands while the initial query
            // runs still triggers a reload.
            roomDatabase.getInvalidationTracker().addWeakObserver(primaryObserver);
            loadPrimaryList(selectItemData);
        }

        return primaryItems;
    }

    /**
     * Registers secondaryObserver and loads through loadSecondaryList; the returned holder is
     * tertiaryItems, the one that loader writes to.
     */
    public LiveData<List<MediaItem>> observeSecondaryList(final Pair<MediaItem, IndexCallback> selectItemData) {
        secondaryObserver = new InvalidationTracker.Observer(new String[]{"ImageItem", "VideoItem"}) {
            @Override
            public void onInvalidated(Set<String> set) {
                loadSecondaryList(null);
            }
        };

        RoomDatabase roomDatabase = DataRepository.getInstance().getDatabase();
        if (roomDatabase != null) {
            roomDatabase.getInvalidationTracker().addWeakObserver(secondaryObserver);
            loadSecondaryList(selectItemData);
        }

        return tertiaryItems;
    }

    /**
     * Registers tertiaryObserver and loads through loadTertiaryList; the returned holder is
     * secondaryItems, the one that loader writes to.
     */
    public LiveData<List<MediaItem>> observeTertiaryList(final Pair<MediaItem, IndexCallback> selectItemData) {
        tertiaryObserver = new InvalidationTracker.Observer(new String[]{"ImageItem", "VideoItem"}) {
            @Override
            public void onInvalidated(Set<String> set) {
                loadTertiaryList(null);
            }
        };

        RoomDatabase roomDatabase = DataRepository.getInstance().getDatabase();
        if (roomDatabase != null) {
            roomDatabase.getInvalidationTracker().addWeakObserver(tertiaryObserver);
            loadTertiaryList(selectItemData);
        }

        return secondaryItems;
    }
}

/*
 * Builds paged lists of media items, albums and timeline entries from several data source
 * factories that share one paging configuration. Methods named load return a Flowable that does no
 * work until subscribed, so the caller owns and disposes that subscription. Methods named observe
 * subscribe at once, push each PagedList into a fresh MutableLiveData, and register the
 * subscription in a CompositeDisposable emptied by onCleared. Every Flowable uses the LATEST
 * backpressure strategy, so a slow consumer receives only the newest list.
 */
package app.media.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.core.util.Pair;
import androidx.paging.PagedList;
import androidx.paging.RxPagedListBuilder;

import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.IndexCallback;
import app.media.MediaGroupPagedSource;
import app.media.MediaPagedSource;
import app.media.SortedMediaSource;
import app.media.TimeLineDataSource;

public class MediaViewModel extends AndroidViewModel {
    /**
     * Built once in the constructor and shared by every builder in this class.
     */
    private PagedList.Config pagingConfig;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public MediaViewModel(Application application) {
        super(application);
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        // Page size, prefetch distance and initial load hint are all 100000, so the first load
        // asks for up to 100000 items and a collection of that size or smaller arrives in a single
        // page.
        builder.setPageSize(100000);
        builder.setPrefetchDistance(100000);
        builder.setInitialLoadSizeHint(100000);
        // With placeholders off, a PagedList's size equals the number of items actually loaded
        // rather than the total count.
        builder.setEnablePlaceholders(false);
        pagingConfig = builder.build();
    }

    public io.reactivex.Flowable<PagedList<MediaItem>> loadPagedItems(int selectedIndex, Album album) {
        MediaPagedSource.Factory factory = new MediaPagedSource.Factory(album, selectedIndex);
        // map routes each item through apply, and identity returns its argument, so the list holds
        // exactly the items the factory produces.
        return new RxPagedListBuilder<>(factory.map(new androidx.arch.core.util.Function<MediaItem, MediaItem>() {
            public MediaItem identity(MediaItem x) {
                return x;
            }

            @Override
            public MediaItem apply(MediaItem mediaItem) {
                return identity(mediaItem);
            }
        }), pagingConfig).buildFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Same as loadPagedItems except that the factory receives an item type and the selection pair
     * instead of a selected index.
     */
    public io.reactivex.Flowable<PagedList<MediaItem>> loadFilteredPagedItems(int itemType, Album album, Pair<MediaItem, IndexCallback> selectItemData) {
        MediaPagedSource.Factory factory = new MediaPagedSource.Factory(
                album, itemType, selectItemData);
        return new RxPagedListBuilder<>(factory.map(new androidx.arch.core.util.Function<MediaItem, MediaItem>() {
            public MediaItem identity(MediaItem x) {
                return x;
            }

            @Override
            public MediaItem apply(MediaItem mediaItem) {
                return identity(mediaItem);
            }
        }), pagingConfig).buildFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Returns the album list as a Flowable; nothing is queried until a subscriber attaches.
     */
    public io.reactivex.Flowable<PagedList<Album>> loadMediaList(int itemType, boolean hasTimeLine) {
        MediaGroupPagedSource.Factory factory = new MediaGroupPagedSource.Factory(itemType, hasTimeLine);
        return new RxPagedListBuilder<>(factory, pagingConfig)
                .buildFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Subscribes right away and hands each emitted value to the returned holder. The subscription
     * is disposed when the ViewModel is cleared.
     */
    public LiveData<PagedList<Album>> observeMediaList(int itemType, boolean hasTimeLine) {
        // A new holder and a new subscription on every call; calling twice leaves two live
        // subscriptions until the ViewModel is cleared.
        final MutableLiveData<PagedList<Album>> mediamGroupList = new MutableLiveData<>();
        final MediaGroupPagedSource.Factory factory = new MediaGroupPagedSource.Factory(itemType, hasTimeLine);
        RxPagedListBuilder lst = new RxPagedListBuilder(factory, pagingConfig);
        // postValue accepts values from any thread, so delivery does not depend on which scheduler
        // the builder emits on.
        disposables.add(lst.buildFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new io.reactivex.functions.Consumer<PagedList<Album>>() {
                    @Override
                    public void accept(PagedList<Album> albums) {
                        mediamGroupList.postValue(albums);
                    }
                }));
        return mediamGroupList;
    }

    public io.reactivex.Flowable<PagedList<MediaItem>> loadPagedByCount(int index, int count) {

        SortedMediaSource.SortedMediaSourceFactory factory = new SortedMediaSource.SortedMediaSourceFactory(count);
        RxPagedListBuilder lst = new RxPagedListBuilder<>(factory, pagingConfig);
        // The first load starts at index instead of the source's default key.
        lst.setInitialLoadKey(index);
        return lst.buildFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * Like loadPagedByCount, with the selection pair passed to the factory as well.
     */
    public io.reactivex.Flowable<PagedList<MediaItem>> loadFilteredByCount(Pair<MediaItem, IndexCallback> selectItemData, int index, int count) {

        SortedMediaSource.SortedMediaSourceFactory factory = new SortedMediaSource.SortedMediaSourceFactory(selectItemData, count);
        RxPagedListBuilder lst = new RxPagedListBuilder<>(factory, pagingConfig);
        lst.setInitialLoadKey(index);
        return lst.buildFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    /**
     * LiveData counterpart of loadPagedByCount: same factory and initial key, but subscribed at
     * once and disposed in onCleared.
     */
    public LiveData<PagedList<MediaItem>> observePagedByCount(int index, int count) {
        final MutableLiveData<PagedList<MediaItem>> mediaList = new MutableLiveData<>();

        SortedMediaSource.SortedMediaSourceFactory factory = new SortedMediaSource.SortedMediaSourceFactory(count);
        RxPagedListBuilder lst = new RxPagedListBuilder<>(factory, pagingConfig);
        lst.setInitialLoadKey(index);
        disposables.add(lst.buildFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new io.reactivex.functions.Consumer<PagedList<MediaItem>>() {
                    @Override
                    public void accept(PagedList<MediaItem> items) {
                        mediaList.postValue(items);
                    }
                }));
        return mediaList;
    }

    /**
     * Timeline entries always start from key 0; each call makes its own holder and subscription.
     */
    public LiveData<PagedList<SortableItem>> observeFolders() {
        final MutableLiveData<PagedList<SortableItem>> mediaGroups = new MutableLiveData<>();
        RxPagedListBuilder lst = new RxPagedListBuilder<>(
                new TimeLineDataSource.TimeLineDataSourceFactory<>(), pagingConfig);
        lst.setInitialLoadKey(0);
        disposables.add(lst.buildFlowable(io.reactivex.BackpressureStrategy.LATEST)
                .subscribe(new io.reactivex.functions.Consumer<PagedList<SortableItem>>() {
                    @Override
                    public void accept(PagedList<SortableItem> groups) {
                        mediaGroups.postValue(groups);
                    }
                }));
        return mediaGroups;
    }

    @Override
    protected void onCleared() {
        // clear disposes every subscription the observe methods added; Flowables handed out by the
        // load methods are not tracked here and stay the caller's to dispose.
        disposables.clear();
        super.onCleared();
    }


}

package app.media.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

import b.i.o.d_2;
import b.r.f_2;
import b.r.k;

import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.IndexCallback;
import app.media.MediaGroupPagedSource;
import app.media.MediaPagedSource;
import app.media.SortedMediaSource;
import app.media.TimeLineDataSource;

/**
 * Every method builds a new source factory and a new stream on each call; none are cached.
 */
public class MediaViewModel extends AndroidViewModel {
    /**
     * One configuration, set once in the constructor and shared by every stream built here.
     */
    private f_2.f_3 pagingConfig;

    public MediaViewModel(Application application) {
        super(application);
        f_2.f_3.a_2 builder = new f_2.f_3.a_2();
        builder.d(100000);
        builder.e(100000);
        builder.c(100000);
        builder.b(false);
        pagingConfig = builder.a();
    }

    public d.a.c_2<f_2<MediaItem>> loadPagedItems(int selectedIndex, Album album) {
        MediaPagedSource.Factory factory = new MediaPagedSource.Factory(album, selectedIndex);
        // The mapper returns each item unchanged.
        return new k<>(factory.b(new b.b.a.c.a_2<MediaItem, MediaItem>() {
            public MediaItem identity(MediaItem x) {
                return x;
            }

            @Override
            public MediaItem apply(MediaItem mediaItem) {
                return identity(mediaItem);
            }
        }), pagingConfig).a(d.a.a_2.LATEST);
    }

    /**
     * Same as loadPagedItems, but the factory is built from an item type and the selection data
     * instead of a selected index.
     */
    public d.a.c_2<f_2<MediaItem>> loadFilteredPagedItems(int itemType, Album album, d_2<MediaItem, IndexCallback> selectItemData) {
        MediaPagedSource.Factory factory = new MediaPagedSource.Factory(
                album, itemType, selectItemData);
        return new k<>(factory.b(new b.b.a.c.a_2<MediaItem, MediaItem>() {
            public MediaItem identity(MediaItem x) {
                return x;
            }

            @Override
            public MediaItem apply(MediaItem mediaItem) {
                return identity(mediaItem);
            }
        }), pagingConfig).a(d.a.a_2.LATEST);
    }

    public d.a.c_2<f_2<Album>> loadMediaList(int itemType, boolean hasTimeLine) {
        MediaGroupPagedSource.Factory factory = new MediaGroupPagedSource.Factory(itemType, hasTimeLine);
        return new k<>(factory, pagingConfig)
                .a(d.a.a_2.LATEST);
    }

    /**
     * Subscribes right away and hands each emitted value to the returned holder. The subscription
     * result is not kept.
     */
    public LiveData<f_2<Album>> observeMediaList(int itemType, boolean hasTimeLine) {
        final r<f_2<Album>> mediamGroupList = new r<>();
        final MediaGroupPagedSource.Factory factory = new MediaGroupPagedSource.Factory(itemType, hasTimeLine);
        k lst = new k(factory, pagingConfig);
        lst.a(d.a.a_2.LATEST)
                .g(new d.a.q.d_2<f_2<Album>>() {
                    @Override
                    public void accept(f_2<Album> albumF_2) {
                        mediamGroupList.m(albumF_2);
                    }
                });
        return mediamGroupList;
    }

    public d.a.c_2<f_2<MediaItem>> loadPagedByCount(int index, int count) {

        SortedMediaSource.SortedMediaSourceFactory factory = new SortedMediaSource.SortedMediaSourceFactory(count);
        k lst = new k<>(factory, pagingConfig);
        // The index is given to the builder before the stream is built from it.
        lst.c(index);
        return lst.a(d.a.a_2.LATEST);
    }

    /**
     * Same as loadPagedByCount, with the selection data also passed to the factory.
     */
    public d.a.c_2<f_2<MediaItem>> loadFilteredByCount(d_2<MediaItem, IndexCallback> selectItemData, int index, int count) {

        SortedMediaSource.SortedMediaSourceFactory factory = new SortedMediaSource.SortedMediaSourceFactory(selectItemData, count);
        k lst = new k<>(factory, pagingConfig);
        lst.c(index);
        return lst.a(d.a.a_2.LATEST);
    }

    /**
     * Like observeMediaList, this subscribes at once and forwards each value to the returned
     * holder.
     */
    public LiveData<f_2<MediaItem>> observePagedByCount(int index, int count) {
        final r<f_2<MediaItem>> mediaList = new r<>();

        SortedMediaSource.SortedMediaSourceFactory factory = new SortedMediaSource.SortedMediaSourceFactory(count);
        k lst = new k<>(factory, pagingConfig);
        lst.c(index);
        lst.a(d.a.a_2.LATEST)
                .g(new d.a.q.d_2<f_2<MediaItem>>() {
                    @Override
                    public void accept(f_2<MediaItem> mediaItemF_2) {
                        mediaList.m(mediaItemF_2);
                    }
                });
        return mediaList;
    }

    public LiveData<f_2<SortableItem>> observeFolders() {
        final r<f_2<SortableItem>> mediaGroups = new r<>();
        k lst = new k<>(
                new TimeLineDataSource.TimeLineDataSourceFactory<>(), pagingConfig);
        // Always starts from index 0.
        lst.c(0);
        lst.a(d.a.a_2.LATEST)
                .g(new d.a.q.d_2<f_2<SortableItem>>() {
                    @Override
                    public void accept(f_2<SortableItem> sortableItemF_2) {
                        mediaGroups.m(sortableItemF_2);
                    }
                });
        return mediaGroups;
    }


}

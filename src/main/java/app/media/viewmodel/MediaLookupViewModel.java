/*
 * Looks up media records on a background thread and hands them back as LiveData. getLatestMedia
 * queries the device media store for the newest image and the newest video under a path prefix,
 * keeps the later one and wraps it in an Album. loadMedia resolves a URI to an item from the app's
 * database. Image and video content URIs are resolved by id through the matcher built in the
 * constructor; other URIs fall back to a path lookup chosen by MIME type. Each call returns a new
 * LiveData that is given one value, null when nothing is found.
 */
package app.media.viewmodel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.media.DataRepository;
import app.media.ValueHolder;
import app.gallery.model.Album;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.util.MimeTypes;

import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

public class MediaLookupViewModel extends ViewModel {
    //content://media/external/images/media/1246
    //content://media/external/video/media/1479

    private UriMatcher uriMatcher;

    /**
     * Registers the two content URI shapes noted above; # matches a numeric last segment, so an id
     * such as 1246 yields code 1 for images and 2 for videos, and anything else yields NO_MATCH.
     */
    public MediaLookupViewModel() {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("media", "/external/images/media/#", 1);
        uriMatcher.addURI("media", "/external/video/media/#", 2);
    }

    /**
     * The path is a LIKE prefix on _data, so "/sdcard/DCIM" also matches files under
     * "/sdcard/DCIM2"; a null path skips both queries and yields a null Album.
     */
    public LiveData<Album> getLatestMedia(ContentResolver resolver, String path) {
        MutableLiveData<Album> liveData = new MutableLiveData<>();
        io.reactivex.Observable.create(new ObservableOnSubscribe<ValueHolder<Album>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<ValueHolder<Album>> emitter) {
                MediaItem latest = null;

                if (path != null) {// load image cursor
                    // Sorting by datetaken then _id descending puts the newest image first, so
                    // only the first row is read.
                    try (Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            ImageItem.PROJECTION,
                            "_data LIKE ?",
                            new String[]{path + "%"},
                            "datetaken DESC, _id DESC")) {
                        // A null cursor or an empty result leaves latest null instead of failing.
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                latest = ImageItem.fromCursor(cursor);
                            }
                        }
                    }
                    // load video cursor
                    try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            VideoItem.PROJECTION,
                            "_data LIKE ?",
                            new String[]{path + "%"},
                            "datetaken DESC, _id DESC")) {
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                VideoItem videoItem = VideoItem.fromCursor(cursor);
                                // The video replaces the image only when latest.compareTo returns
                                // negative, so a tie keeps the image; a null video never
                                // overwrites an image already found.
                                if (latest != null && videoItem != null) {
                                    if (latest.compareTo(videoItem) < 0) {
                                        latest = videoItem;
                                    }
                                } else if (latest == null) {
                                    latest = videoItem;
                                }
                            }
                        }
                    }
                }
                // A holder is emitted even for a missing result because RxJava 2 rejects null
                // items passed to onNext.
                if (latest != null) {
                    Album album = new Album(latest);
                    album.setDateTaken(latest.getDateTaken());
                    album.setDateAdded(latest.getDateAdded());
                    album.setDateModified(latest.getDateModified());
                    emitter.onNext(new ValueHolder<Album>(album));
                    emitter.onComplete();
                } else {
                    emitter.onNext(new ValueHolder<Album>(null));
                    emitter.onComplete();
                }
            }
        }
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.from(androidx.arch.core.executor.ArchTaskExecutor.getInstance().getMainThreadExecutor()))
                .subscribe(new Consumer<ValueHolder<Album>>() {
                    @Override
                    public void accept(ValueHolder<Album> valueHolder) {
                        // Unwraps the holder so a missing album reaches observers as null.
                        Album value = valueHolder.getValue();
                        liveData.postValue(value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // A query failure still posts null, so observers are notified rather than
                        // left without a value.
                        liveData.postValue(null);
                    }
                });
        // Returned at once, before the background work finishes; callers get the result only by
        // observing it.
        return liveData;
    }

    public LiveData<MediaItem> loadMedia(ContentResolver resolver, Uri uri) {
        MutableLiveData<MediaItem> liveData = new MutableLiveData<>();
        io.reactivex.Observable.create(new ObservableOnSubscribe<ValueHolder<MediaItem>>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<ValueHolder<MediaItem>> emitter) {
                // With no repository, no DAO or a null uri, every lookup is skipped and a null
                // item is emitted at the end.
                DataRepository dataRepository = DataRepository.getInstance();
                MediaDao mediaDao = null;
                if (dataRepository != null) {
                    mediaDao = dataRepository.getMediaDao();
                }
                if (uri != null && mediaDao != null) {
                    int matchType = uriMatcher.match(uri);
                    if (matchType == 1) {// image
                        MediaItem item = null;
                        try {
                            // parseId reads the last path segment; a number too large for a long
                            // throws NumberFormatException, which is caught so item stays null and
                            // null is emitted.
                            long imageId = ContentUris.parseId(uri);
                            item = mediaDao.getImageById(imageId);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (item != null) {
                            emitter.onNext(new ValueHolder<MediaItem>(item));
                        } else {
                            emitter.onNext(new ValueHolder<MediaItem>(null));
                        }
                        // Completing and returning here keeps the path lookup below from emitting
                        // a second value.
                        emitter.onComplete();
                        return;
                    } else if (matchType == 2) {// video
                        MediaItem item = null;
                        try {
                            long videoId = ContentUris.parseId(uri);
                            item = mediaDao.getVideoById(videoId);
                        } catch (NumberFormatException e) {
                        }
                        if (item != null) {
                            emitter.onNext(new ValueHolder<MediaItem>(item));
                        } else {
                            emitter.onNext(new ValueHolder<MediaItem>(null));
                        }
                        emitter.onComplete();
                        return;
                    }
                    // Normalizing resolves "." and ".." before the path is used for MIME detection
                    // and as a database key, e.g. "/a/./b/../c.jpg" becomes "/a/c.jpg".
                    String url = org.apache.commons.io.FilenameUtils.normalize(uri.getPath());
                    // The detected type picks which table is searched; a type that is neither
                    // image nor video, or no MIME info, falls through to a null result.
                    MimeTypes.MimeInfo mimeInfo = MimeTypes.getMimeInfo(url);
                    if (mimeInfo != null) {
                        if (MimeTypes.isImage(mimeInfo.type)) {
                            MediaItem item = mediaDao.getImageByPath(url);
                            if (item != null) {
                                emitter.onNext(new ValueHolder<MediaItem>(item));
                            } else {
                                emitter.onNext(new ValueHolder<MediaItem>(null));
                            }
                            emitter.onComplete();
                            return;
                        } else if (MimeTypes.isVideo(mimeInfo.type)) {
                            MediaItem item = mediaDao.getVideoByPath(url);
                            if (item != null) {
                                emitter.onNext(new ValueHolder<MediaItem>(item));
                            } else {
                                emitter.onNext(new ValueHolder<MediaItem>(null));
                            }
                            emitter.onComplete();
                            return;
                        }
                    }
                }
                // Reached for a null uri, a missing DAO, or a path whose type is neither image nor
                // video.
                emitter.onNext(new ValueHolder<MediaItem>(null));
                emitter.onComplete();
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.from(androidx.arch.core.executor.ArchTaskExecutor.getInstance().getMainThreadExecutor()))
                .subscribe(new Consumer<ValueHolder<MediaItem>>() {
                    @Override
                    public void accept(ValueHolder<MediaItem> valueHolder) {
                        MediaItem value = valueHolder.getValue();
                        liveData.postValue(value);
                    }
                });
        return liveData;
    }
}

/*
 * A process-wide singleton that runs MediaStore work one message at a time on a single
 * HandlerThread. Callers queue single queries for the newest image or video, or a full merge of
 * both tables. The handler runs each message's Runnable in arrival order, but first blocks while
 * paused. EventDispatcher callbacks toggle that pause: onAfterWait sets it, and onBeforeWait
 * clears it and wakes the handler. The merge reads both tables in descending date order and
 * reports their rows to the MediaListener in one interleaved stream. It then reports onReset and
 * the optional SyncCallback.
 */
package app.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.util.Log;

import androidx.work.ListenableWorker;

import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import java.lang.ref.WeakReference;

public class MediaStoreSynchronizer implements EventDispatcher.Listener {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MediaStoreSynchronizer instance = null;

    /**
     * Each task copies this field when it is queued, so a later setCallback does not change tasks
     * already waiting.
     */
    private MediaListener callback;
    /**
     * Volatile because onAfterWait writes it without holding the lock, while the handler reads it
     * under the lock.
     */
    private volatile boolean paused = false;
    private final Object lock = new Object();
    private HandlerThread thread;
    private SyncHandler handler;

    /**
     * The HandlerThread starts here and lives as long as the singleton; nothing in this class
     * quits it.
     */
    private MediaStoreSynchronizer() {
        thread = new HandlerThread("MediaStoreSynchro");
        thread.start();
        handler = new SyncHandler(thread.getLooper());
    }

    @Override
    public void onBeforeWait() {
        // Clears the pause and wakes a handler message that is blocked in lock.wait.
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    @Override
    public void onAfterWait() {
        // Only sets the flag; the handler checks it at the start of the next message, so a message
        // already running finishes.
        paused = true;
    }

    static MediaStoreSynchronizer getInstance() {
        if (instance == null) {
            synchronized (MediaStoreSynchronizer.class) {
                if (instance == null) {
                    instance = new MediaStoreSynchronizer();
                }
            }
        }
        return instance;
    }

    void queueImageQuery(ContentResolver resolver, Uri uri) {
        Runnable task = new LatestImageQuery(resolver, uri, callback);
        // what 3 marks an image query and what 4 a video query; the handler treats both like any
        // other Runnable message.
        handler.obtainMessage(3, task).sendToTarget();
    }

    void notifyItem(MediaItem item) {
        // Reads the field once into a local, so a concurrent setCallback(null) between the check
        // and the call cannot cause a NullPointerException.
        MediaListener callback = this.callback;
        if (callback != null) {
            callback.onItemUpdated(item);
        }
    }

    void queueVideoQuery(ContentResolver resolver, Uri uri) {
        Runnable task = new LatestVideoQuery(resolver, uri, callback);
        handler.obtainMessage(4, task).sendToTarget();
    }

    void setCallback(MediaListener callback) {
        this.callback = callback;
    }

    @SuppressWarnings("all")
    public void startMerge(ContentResolver resolver, SyncCallback listener) {
        if (listener != null) {
            handler.removeCallbacksAndMessages(null);
            handler.obtainMessage(1, new MergeSyncTask(resolver, listener, callback)).sendToTarget();
        } else {
            if (!handler.hasMessages(1)) {
                handler.removeCallbacksAndMessages(null);
                handler.obtainMessage(2, new MergeSyncTask(resolver, null,
                        callback)).sendToTarget();
            } else {
                return;
            }
        }
        handler.sendEmptyMessage(0);
    }

    public interface SyncCallback {
        void onSyncFinished();
    }

    /**
     * SyncMediaStore消息传递处理器，最终执行
     */
    private class SyncHandler extends Handler {

        SyncHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Blocks the handler thread until onBeforeWait clears paused; an interrupt is only
            // logged, and the message is then processed.
            synchronized (lock) {
                if (paused) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        Log.e("MediaStoreSynchro", e.getMessage());
                    }
                }
            }
            switch (msg.what) {
                case 1:
                case 2:
                case 3:
                case 4:
                    Object obj = msg.obj;
                    if (obj instanceof Runnable) {
                        ((Runnable) obj).run();
                    }
                    break;
                case 0:
                default:
                    break;
            }
        }
    }

    /**
     * 查询指定MediaStore，获取最新的媒体信息
     */
    private static class LatestImageQuery implements Runnable {

        final ContentResolver resolver;
        final Uri uri;
        final MediaListener callback;

        LatestImageQuery(ContentResolver resolver, Uri uri, MediaListener listener) {
            this.resolver = resolver;
            this.uri = uri;
            this.callback = listener;
        }

        @Override
        public void run() {
            // Sorting by date taken and then by _ID, both descending, puts a single chosen row
            // first, and only that row is reported.
            try (Cursor cursor = resolver.query(uri, ImageItem.PROJECTION, null, null,
                     Images.Media.DATE_TAKEN + " DESC, " + Images.Media._ID + " DESC")) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        ImageItem item = ImageItem.fromCursor(cursor);
                        if (callback != null) {
                            callback.onItemUpdated(item);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("MediaStoreSynchro", e.getMessage());
            }
        }
    }

    /**
     * 查询指定MediaStore，获取最新的媒体信息
     */
    private static class LatestVideoQuery implements Runnable {

        final ContentResolver resolver;
        final Uri uri;
        final MediaListener callback;

        LatestVideoQuery(ContentResolver resolver, Uri uri, MediaListener listener) {
            this.resolver = resolver;
            this.uri = uri;
            this.callback = listener;
        }

        @Override
        public void run() {
            try (Cursor cursor = resolver.query(uri, VideoItem.PROJECTION, null, null,
                    Video.Media.DATE_TAKEN + " DESC, " + Video.Media._ID + " DESC")) {
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        VideoItem item = VideoItem.fromCursor(cursor);
                        if (callback != null) {
                            callback.onItemUpdated(item);
                        }
                    }
                }
            } catch (Exception e) {
                Log.e("MediaStoreSynchro", e.getMessage());
            }
        }
    }

    /**
     * 对图片库和视频库中的DateTaken字段进行倒序合并查询
     */
    private static class MergeSyncTask implements Runnable {

        final ContentResolver resolver;
        final MediaListener callback;
        /**
         * Weak so that a queued merge does not keep the caller alive; if the listener is collected
         * first, onSyncFinished is not called.
         */
        final WeakReference<SyncCallback> listenerRef;

        /**
         * A per-task monitor, separate from the outer lock; finished is written and read only
         * while holding it.
         */
        final Object lock = new Object();
        private boolean finished;

        MergeSyncTask(ContentResolver resolver, SyncCallback listener, MediaListener callback) {
            this.resolver = resolver;
            listenerRef = new WeakReference<>(listener);
            this.callback = callback;
        }

        @Override
        public void run() {
            // Both table queries run in parallel on io threads. zip pairs their cursors, and the
            // combiner runs on whichever io thread delivers the second cursor. The final consumer
            // runs on a computation thread. run itself then blocks the handler thread until the
            // consumer marks the task finished.
            io.reactivex.Observable.zip(io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<ValueHolder<Cursor>>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<ValueHolder<Cursor>> e) {
                    try {
                        Cursor cursor = resolver.query(Images.Media.EXTERNAL_CONTENT_URI,
                                ImageItem.PROJECTION, null, null, Images.Media.DATE_TAKEN + " DESC, " + Images.Media._ID + " DESC");
                        // RxJava 2 rejects null items, so the cursor travels inside a ValueHolder.
                        // A failed query still emits a holder, so zip still gets its pair and the
                        // combiner and consumer run.
                        e.onNext(new ValueHolder<>(cursor));
                    } catch (Exception ee) {
                        /*接口异常*/
                        e.onNext(new ValueHolder<>((Cursor) null));
                    }
                    e.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()), io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<ValueHolder<Cursor>>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<ValueHolder<Cursor>> e) {
                    try {
                        Cursor cursor = resolver.query(Video.Media.EXTERNAL_CONTENT_URI,
                                VideoItem.PROJECTION, null, null, Video.Media.DATE_TAKEN + " DESC, " + Video.Media._ID + " DESC");
                        e.onNext(new ValueHolder<>(cursor));
                    } catch (Exception ee) {
                        /*接口异常*/
                        e.onNext(new ValueHolder<>((Cursor) null));
                    }
                    e.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()), new io.reactivex.functions.BiFunction<ValueHolder<Cursor>, ValueHolder<Cursor>, ListenableWorker.Result>() {
                @Override
                public ListenableWorker.Result apply(ValueHolder<Cursor> imageHolder, ValueHolder<Cursor> videoHolder) {
                    Cursor imgCursor = imageHolder.getValue();
                    Cursor vidCursor = videoHolder.getValue();
                    try {
                    if (callback != null) {
                        // Listeners hear onDataChanged before any row of this pass is reported.
                        callback.onDataChanged();
                    }
                    MediaItem imgItem = null;
                    VideoItem vidItem = null;
                    // If a cursor is empty, moveToFirst leaves it before the first row, so the
                    // isBeforeFirst checks in the loop never read from it.
                    if (imgCursor == null || !imgCursor.moveToFirst()) {
                        Log.w("MediaStoreSynchro", "Query ImageTable failed!");
                    }
                    if (vidCursor == null || !vidCursor.moveToFirst()) {
                        Log.w("MediaStoreSynchro", "Query VideoTable failed!");
                    }
                    boolean endImg = false;
                    boolean endVid = false;
                    // Each pass fills at most one pending item per cursor and then reports. If
                    // imgItem.compareTo(vidItem) is above 0, the image is reported and the video
                    // is kept; at 0 both are reported; below 0 the video is reported and the image
                    // is kept. A lone pending item is reported. A continue jumps straight to the
                    // loop condition.
                    do {
                        if (imgCursor != null && !imgCursor.isAfterLast() && !imgCursor.isBeforeFirst()) {
                            if (imgItem == null && !endImg) {
                                try {
                                    imgItem = ImageItem.fromCursor(imgCursor);
                                    // The cursor advances right after its row is read; an
                                    // IllegalStateException instead ends that table for the rest
                                    // of the pass.
                                    imgCursor.moveToNext();
                                } catch (IllegalStateException e) {
                                    Log.e("MediaStoreSynchro", e.getMessage());
                                    endImg = true;
                                }
                            }
                        }
                        if (vidCursor != null && !vidCursor.isAfterLast() && !vidCursor.isBeforeFirst()) {
                            if (vidItem == null && !endVid) {
                                try {
                                    vidItem = VideoItem.fromCursor(vidCursor);
                                    vidCursor.moveToNext();
                                } catch (IllegalStateException e) {
                                    Log.e("MediaStoreSynchro", e.getMessage());
                                    endVid = true;
                                }
                            }
                        }

                        if (imgItem != null && vidItem != null) {
                            int compare = imgItem.compareTo(vidItem);
                            if (compare > 0) {
                                if (callback != null) {
                                    callback.onItemRemoved(imgItem);
                                }
                                imgItem = null;
                                continue;
                            } else if (compare == 0) {
                                if (callback != null) {
                                    callback.onItemRemoved(imgItem);
                                    callback.onItemRemoved(vidItem);
                                }
                                imgItem = null;
                                vidItem = null;
                                continue;
                            } else {
                                if (callback != null) {
                                    callback.onItemRemoved(vidItem);
                                }
                            }
                        } else if (imgItem != null) {
                            if (callback != null) {
                                callback.onItemRemoved(imgItem);
                            }
                            imgItem = null;
                            continue;
                        } else if (vidItem != null) {
                            if (callback != null) {
                                callback.onItemRemoved(vidItem);
                            }
                        } else {
                            continue;
                        }
                        // Reached only after the video was reported, either alone or as the
                        // smaller item of a pair, so its slot is emptied for the next read.
                        vidItem = null;
                    } while ((imgCursor != null && !endImg && !imgCursor.isAfterLast())
                            || (vidCursor != null && !endVid && !vidCursor.isAfterLast()));

                    // Reports the item still pending when the loop ended, such as the image in the
                    // example above.
                    if (callback != null) {
                        if (imgItem != null) {
                            callback.onItemRemoved(imgItem);
                        } else if (vidItem != null) {
                            callback.onItemRemoved(vidItem);
                        }
                    }

                    } finally {
                    if (imgCursor != null) {
                        imgCursor.close();
                    }
                    if (vidCursor != null) {
                        vidCursor.close();
                    }
                    }
                    // The result value only signals the consumer that the merge is done.
                    return ListenableWorker.Result.success();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.single()).observeOn(io.reactivex.schedulers.Schedulers.computation())
                    .subscribe(new io.reactivex.functions.Consumer<ListenableWorker.Result>() {
                        @Override
                        public void accept(ListenableWorker.Result result) {
                            // The order is onReset, then the SyncCallback, then waking run, so the
                            // handler thread moves on only after both notifications.
                            if (callback != null) {
                                callback.onReset();
                            }
                            SyncCallback listener = listenerRef.get();
                            if (listener != null) {
                                listener.onSyncFinished();
                            }
                            synchronized (lock) {
                                finished = true;
                                lock.notifyAll();
                            }
                        }
                    });
            // Waiting here keeps the handler from starting the next queued message while the merge
            // is still running.
            synchronized (lock) {
                try {
                    // The merge may already have ended while this thread was on its way here.
                    while (!finished) {
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    Log.e("MediaStoreSynchro", e.getMessage());
                }
            }
        }
    }
}

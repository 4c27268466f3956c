/*
 * Keeps the app's media index in step with the Android media store and routes media changes to a
 * set of classifiers. A caller first runs init with a context to create the Room database,
 * preferences and resolver. It then runs initialize, which registers a content observer on a
 * background handler thread, builds the classifiers, sync manager and event queue, and starts
 * either a full media store merge or a reconcile followed by a merge. Change notifications flow
 * through MediaChangeObserver, which queues a single-item query on the synchronizer or falls back
 * to a full refresh, while public methods submit item commands to the same queue or move and copy
 * files on an io thread and then update the media store. getRepository blocks on initLock until
 * initialize finishes, so other threads can wait for the classifiers to exist.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.resource.ids.AppHolder;
import app.media.classifier.Classifier;
import app.media.classifier.DelayedLoadCache;
import app.media.classifier.MediaClassifier;
import app.media.classifier.SortedItemCache;
import app.media.classifier.TimeLineClassifier;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.util.StorageDirs;

import com.fenvaro.lib.cgallery.datas.sync.AppMediaDatabase;
import com.fenvaro.lib.cgallery.datas.sync.LocalMediaSync;
import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Single shared instance that also receives media scanner completion callbacks through
 * onScanCompleted; most fields below stay null until init and initialize have run.
 */
public class DataRepository implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DataRepository instance;
    /**
     * Built by init; initialize and the DAO getters dereference it, so init must succeed before
     * initialize runs.
     */
    private AppMediaDatabase database;
    /**
     * The three classifiers are created in initialize, stored in repositories, and fed by the
     * queue and the broadcasters.
     */
    private Classifier imageTask;
    private Classifier videoTask;
    private Classifier audioTask;
    /**
     * Fans scanner events to the shared queue, every classifier, the sync manager and
     * directoryTask; it is the scanner callback only during the first full merge.
     */
    private TaskBroadcaster dispatcher;
    /**
     * Wraps only syncManager with its own started EventDispatcher and becomes the scanner callback
     * once the media store is synchronized.
     */
    private TaskBroadcaster syncDispatcher;
    /**
     * Wraps the three classifiers with its own started EventDispatcher and is the sync manager's
     * listener after synchronization.
     */
    private TaskBroadcaster taskDispatcher;
    private DelayedLoadCache directoryTask;
    private LocalMediaSync syncManager;
    /**
     * Handed to the queue as its first target; setRefreshing forwards its delete-files flag.
     */
    private MediaCommandVisitor refresher;
    /**
     * Started at the end of initialize with the same DAO as the sync manager.
     */
    private ExpiredItemClearer loader;
    private SharedPreferences preferences;
    private ContentResolver contentResolver;
    /**
     * Central queue created in initialize; the submit methods and the move code route commands
     * through it, and some of them fall back to refresh while it is null.
     */
    private EventDispatcher<List<MediaItem>> queue;
    private MediaStoreSynchronizer scanController;
    /**
     * Keyed by the class each instance was stored under, so getRepository only finds
     * SortedItemCache, TimeLineClassifier, MediaClassifier or LocalMediaSync.
     */
    private Map<Class<? extends Classifier>, Classifier> repositories;
    /**
     * Set true only as the last step of initialize, after which initLock is notified.
     */
    private boolean initialized = false;
    /**
     * Monitor that getRepository waits on until initialize sets initialized.
     */
    private final Object initLock = new Object();

    private MediaChangeObserver observer;
    /**
     * Weak references so registering a lifecycle does not keep it alive; cleared references stay
     * in the list and every loop over it skips them.
     */
    private List<WeakReference<Lifecycle>> observers;
    /**
     * Match codes used by onScanCompleted and MediaChangeObserver; a uri outside the five patterns
     * below yields a code neither switch handles.
     */
    private UriMatcher uriMatcher = new UriMatcher(0xffffffff);


    private DataRepository() {
        // Codes: 0 is the external volume root, 1 and 2 a single image or video row (the # segment
        // is a numeric id), 3 and 4 the whole image or video table.
        uriMatcher.addURI("media", "/external", 0);
        uriMatcher.addURI("media", "/external/images/media/#", 1);
        uriMatcher.addURI("media", "/external/images/media", 3);
        uriMatcher.addURI("media", "/external/video/media/#", 2);
        uriMatcher.addURI("media", "/external/video/media", 4);
        observers = new ArrayList<>();
    }

    /**
     * Lazily creates the singleton; the constructor only sets up the uri matcher and lifecycle
     * list, so init and initialize must still be called.
     */
    public static DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    /**
     * Returns true if any registered lifecycle is in the RESUMED state.
     */
    private boolean isAnyResumed() {
        // Locks the same list as register and unregister so the scan sees a stable list; it is
        // called from the observer's handler thread.
        synchronized (observers) {
            for (int i = 0; i < observers.size(); ++i) {
                WeakReference<Lifecycle> ref = observers.get(i);
                if (ref == null) {
                    continue;
                }
                Lifecycle observer = ref.get();
                if (observer != null) {
                    if (observer.getCurrentState() == Lifecycle.State.RESUMED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Caches the application context's resolver on first success; returns null while
     * AppHolder.appContext is unset and tries again on the next call.
     */
    private ContentResolver getResolver() {
        if (contentResolver == null) {
            Context context = AppHolder.appContext;
            if (context == null) return null;
            contentResolver = context.getContentResolver();
        }
        return contentResolver;
    }

    /**
     * Check whether this Uri can be opened for reading.
     */
    private boolean canOpen(Uri uri) {
        // Opening for read checks the row still has a readable file; a null descriptor, a missing
        // resolver or any exception from the provider all give false.
        try {
            AssetFileDescriptor fd = getResolver().openAssetFileDescriptor(uri, "r");
            if (fd == null) {
                return false;
            }
            // The descriptor is only a probe, so it is closed at once.
            fd.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Initializes the repository and schedules a merge; later calls do nothing.
     */
    public void initialize() {

        // only initialize when we need to
        if(initialized) { return; }

        // thread that receives the content observer callbacks
        HandlerThread handlerThread = new HandlerThread("data-repo");
        // Observer callbacks run on this dedicated thread, so canOpen's file probes and the
        // refresh calls from onChange stay off the main thread.
        handlerThread.start();

        Handler handlerLooper = new Handler(handlerThread.getLooper());

        observer = new MediaChangeObserver(handlerLooper);
        ContentResolver resolver = getResolver();

        // true also delivers notifications for descendant uris, so single rows such as
        // .../images/media/42 arrive and match codes 1 and 2.
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        resolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);

        repositories = new HashMap<>();

        //populate map of repositories...
        imageTask = new SortedItemCache();
        repositories.put(SortedItemCache.class, imageTask);

        videoTask = new TimeLineClassifier();
        repositories.put(TimeLineClassifier.class, videoTask);

        audioTask = new MediaClassifier();
        repositories.put(MediaClassifier.class, audioTask);

        // Needs database and preferences from init; without a prior successful init this line
        // throws a NullPointerException.
        syncManager = new LocalMediaSync(database.mediaDao(), preferences);
        repositories.put(LocalMediaSync.class, syncManager);

        scanController = MediaStoreSynchronizer.getInstance();
        refresher = new MediaCommandVisitor(getResolver());

        // The queue feeds the refresher, sync manager and classifiers, reports to the synchronizer
        // through setListener, and is started before any merge can submit to it.
        queue = new EventDispatcher<>(refresher, syncManager, imageTask, videoTask, audioTask);
        queue.setListener(scanController);
        queue.start();

        directoryTask = new DelayedLoadCache(database.mediaDao());

        // All three broadcasters must exist before the branch below picks which one the
        // synchronizer reports to.
        dispatcher = new TaskBroadcaster(queue, imageTask, videoTask, audioTask, syncManager, directoryTask);
        syncDispatcher = new TaskBroadcaster(syncManager);
        taskDispatcher = new TaskBroadcaster(imageTask, videoTask, audioTask);

        // First run: the full merge reports through dispatcher so every consumer sees it, then its
        // callback swaps to the narrower syncDispatcher and taskDispatcher pair. Later runs set
        // that pair at once, reconcile stored data first, then merge with no callback.
        if (!syncManager.getMediaSynchronized()) {
            scanController.setCallback(dispatcher);
            refresh(new MediaStoreSynchronizer.SyncCallback() {
                @Override
                public void onSyncFinished() {
                    scanController.setCallback(syncDispatcher);
                    syncManager.setSyncListener(taskDispatcher);
                }
            });
        } else {
            scanController.setCallback(syncDispatcher);
            syncManager.setSyncListener(taskDispatcher);
            syncManager.reconcile(new LocalMediaSync.Callback() {
                @Override
                public void onComplete() {
                    refresh(null);
                }
            });

        }

        // Started last, after the merge or reconcile has been set going.
        loader = new ExpiredItemClearer(database.mediaDao());
        loader.start();

        // Set before the notify so each waiter in getRepository rechecks its loop condition and
        // leaves it.
        initialized = true;
        synchronized (initLock) {
            initLock.notifyAll();
        }
    }

    /**
     * Calling this method will setup the repository.
     *
     * @return true if the repository is setup correctly.
     */

    public boolean init(Context context) {
        // A null context changes nothing and returns false; otherwise each of resolver, database
        // and preferences is created only if still unset, so repeated calls keep the first
        // instances and return true.
        if (context != null) {
            if (contentResolver == null) {
                contentResolver = context.getContentResolver();
            }

            if (database == null) {
                database = Room.databaseBuilder(context, AppMediaDatabase.class, "cgallery-db").build();
            }

            if (preferences == null) {
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
            }

            return true;
        }
        return false;
    }


    /**
     * Submits an array of items as one update.
     */
    public void removeItemsVarargs(MediaItem... items) {

        // The whole array becomes one KeepCommand; queue must already be set by initialize.
        org.apache.commons.collections4.sequence.KeepCommand update = new org.apache.commons.collections4.sequence.KeepCommand<>(Arrays.asList(items));
        queue.submitKeepCommand(update);
    }

    /**
     * Submits a list of items as one update.
     */
    public void removeItems(List<MediaItem> items) {

        // The whole list goes into a single KeepCommand rather than one per item, unlike
        // queueUpdates and queueInserts.
        org.apache.commons.collections4.sequence.KeepCommand update = new org.apache.commons.collections4.sequence.KeepCommand<>(items);
        queue.submitKeepCommand(update);
    }

    /**
     * No-op until initialize has created the refresher; the flag is passed straight to
     * setDeleteFiles.
     */
    public void setRefreshing(boolean cleanUp) {
        if (refresher != null) {
            refresher.setDeleteFiles(cleanUp);
        }
    }

    /**
     * Registers a lifecycle; while any registered lifecycle is resumed, media changes are ignored.
     */
    public void registerLifecycleOwner(Lifecycle owner) {
        synchronized (observers) {
            // Identity check keeps each lifecycle in the list at most once; registering the same
            // owner twice leaves one entry.
            boolean added = false;
            for (int i = 0; i < observers.size(); ++i) {
                WeakReference<Lifecycle> ref = observers.get(i);
                if (ref == null) {
                    continue;
                }
                Lifecycle observer = ref.get();
                if (owner == observer) {
                    added = true;
                    break;
                }
            }
            if (!added) {
                observers.add(new WeakReference<>(owner));
            }
        }
    }

    /**
     * Removes a lifecycle registered with {@link #registerLifecycleOwner}.
     */
    public void unregisterLifecycleOwner(Lifecycle owner) {
        synchronized (observers) {
            // Only the first entry referring to owner is removed, enough since register never adds
            // duplicates; an unknown owner leaves the list unchanged, and passing null removes the
            // first cleared reference because its get returns null.
            int index = -1;
            for (int i = 0; i < observers.size(); ++i) {
                WeakReference<Lifecycle> ref = observers.get(i);
                if (ref == null) {
                    continue;
                }
                Lifecycle observer = ref.get();
                if (owner == observer) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                observers.remove(index);
            }
        }
    }

    /**
     * Submits each item of the list as its own event, or refreshes if the queue is not ready.
     */
    public void queueUpdates(List<MediaItem> list) {

        // Each item gets its own SingleValueEvent through submitDelete; while the queue is still
        // null, refresh is called once per item, and an empty list does nothing.
        for (MediaItem item : list) {
            SingleValueEvent single = new SingleValueEvent<>(Collections.singletonList(item));
            if (queue != null) {
                queue.submitDelete(single);
            } else {
                refresh(null);
            }
        }
    }


    /**
     * Submits each item of the list as its own command, or refreshes if the queue is not ready.
     */
    public void queueInserts(List<MediaItem> list) {
        // Same per-item shape as queueUpdates but through SingleItemCommand and submitSingle.
        for (MediaItem item : list) {
            SingleItemCommand single = new SingleItemCommand<>(Collections.singletonList(item));
            if (queue != null) {
                queue.submitSingle(single);
            } else {
                refresh(null);
            }
        }
    }

    /**
     * Submits each item of the array as its own command.
     */
    public void queueInsertsVarargs(MediaItem... items) {
        // Unlike queueInserts there is no null check here, so it needs the queue from initialize.
        for (MediaItem item : items) {
            SingleItemCommand single = new SingleItemCommand<>(Collections.singletonList(item));
            queue.submitSingle(single);
        }
    }

    /**
     * Starts a media store merge, or runs the callback directly if there is no synchronizer yet.
     */
    public void refresh(MediaStoreSynchronizer.SyncCallback callback) {
        // Before initialize sets scanController no merge happens; a non-null callback then runs at
        // once on the caller's thread and a null one is dropped.
        if (scanController != null) {
            scanController.startMerge(getResolver(), callback);
        } else if (callback != null) {
            callback.onSyncFinished();
        }
    }

    public void submitItems(List<MediaItem> items) {

        // Null or empty input submits nothing. A single item goes through submitDeleteCommand. Several
        // items are each wrapped separately and handed over together in one submitList call.
        if (items == null) {
            return;
        }

        if (items.size() == 1) {
            org.apache.commons.collections4.sequence.DeleteCommand insert = new org.apache.commons.collections4.sequence.DeleteCommand<>(Collections.singletonList(items.get(0)));
            queue.submitDeleteCommand(insert);
        } else if (items.size() > 1) {
            List list = new ArrayList<>();
            for (MediaItem item : items) {
                list.add(new org.apache.commons.collections4.sequence.DeleteCommand<>(Collections.singletonList(item)));
            }
            queue.submitList(list);
        }
    }

    public void submitItemsVarargs(MediaItem... items) {
        if (items == null) {
            return;
        }

        // Same rule as submitItems: null or empty submits nothing, one item uses submitDeleteCommand, and
        // several go in one submitList call.
        if (items.length == 1) {
            org.apache.commons.collections4.sequence.DeleteCommand insert = new org.apache.commons.collections4.sequence.DeleteCommand<>(Collections.singletonList(items[0]));
            queue.submitDeleteCommand(insert);
        } else if (items.length > 1) {
            List list = new ArrayList<>();
            for (MediaItem item : items) {
                list.add(new org.apache.commons.collections4.sequence.DeleteCommand<>(Collections.singletonList(item)));
            }
            queue.submitList(list);
        }
    }

    /**
     * Returns the data access object instance.
     */
    public synchronized MediaDao getMediaDao() {
        // A missing database means init never ran, so it runs init with the application context
        // and then initialize, returning null when there is no context; callers of this method are
        // serialized on the instance.
        if (database == null) {
            if (!init(AppHolder.appContext)) {
                return null;
            }
            initialize();
        }

        if (database != null) {
            return database.mediaDao();
        }
        return null;
    }

    public RoomDatabase getDatabase() {
        // Same lazy init and initialize path as getMediaDao; returns null when there is no
        // application context.
        if (database == null) {
            if (!init(AppHolder.appContext)) {
                return null;
            }
            initialize();
        }

        return database;
    }


    /**
     * Returns the repository registered for the given class,
     * waiting for initialization first if it has not finished.
     */
    public final <T extends Classifier> T getRepository(Class<T> classifier) {
        // Blocks until initialize finishes; an interrupt does not end the wait, it is only
        // remembered and the flag restored afterwards so the caller still sees it.
        boolean interrupted = false;
        synchronized (initLock) {
            while (!initialized) {
                try {
                    // Waiting in a loop covers wakeups that arrive while initialized is still
                    // false.
                    initLock.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Unchecked cast; returns null for a class not stored in initialize, and lookup is by
        // exact class, so a superclass or interface key finds nothing.
        return (T) repositories.get(classifier);
    }

    /**
     * Queues an image query for single image uris reported by the media scanner.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Only code 1, a single image row, is forwarded; null uris, video rows and table uris are
        // ignored.
        if (uri != null) {
            final int matchCode = uriMatcher.match(uri);
            switch (matchCode) {
                case 1:
                    if (scanController != null) {
                        scanController.queueImageQuery(contentResolver, uri);
                    }
                    break;
            }
        }
    }

    /**
     * Turns media store change notifications into a targeted image or video query or a full
     * refresh; runs on the data-repo handler thread.
     */
    private class MediaChangeObserver extends ContentObserver {

        /**
         * Alternates between 1 and 0 on root notifications so only every second one reaches
         * refresh.
         */
        private int toggle = 0;
        /**
         * Last single uris queued, used to skip immediate repeats of the same notification.
         */
        private Uri lastImageUri = null;
        private Uri lastVideoUri = null;

        MediaChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            // While any registered lifecycle is resumed, notifications are dropped rather than
            // deferred.
            if (isAnyResumed()) {
                return;
            }
            if (uri == null) {
                return;
            }
            // Notifications that arrive before initialize completes are also dropped.
            if (initialized) {

                final int matchCode = uriMatcher.match(uri);
                switch (matchCode) {
                    case 0:
                        // only refresh on every second hit
                        toggle = (++toggle) % 2;
                        if (toggle != 0) {
                            return;
                        }
                        break;
                    case 1:
                        // A new, openable row is queued as a single image query and remembered; a
                        // repeat of the last uri that still opens is ignored by the next check; a
                        // row that cannot be opened falls through to a full refresh.
                        if ((lastImageUri == null || !lastImageUri.equals(uri)) && canOpen(uri)) {
                            lastImageUri = uri;
                            scanController.queueImageQuery(contentResolver, uri);
                            return;
                        }
                        if (canOpen(uri)) { return; }
                        break;
                    case 2:
                        // Same three outcomes as the image case, using lastVideoUri and a video
                        // query.
                        if ((lastVideoUri == null || !lastVideoUri.equals(uri)) && canOpen(uri)) {
                            lastVideoUri = uri;
                            scanController.queueVideoQuery(contentResolver, uri);
                            return;
                        }
                        if (canOpen(uri)) { return; }
                        break;
                    case 3:
                        // Table-level image uri, handled like a single image row and sharing
                        // lastImageUri with case 1.
                        if ((lastImageUri == null || !lastImageUri.equals(uri)) && canOpen(uri)) {
                            lastImageUri = uri;
                            scanController.queueImageQuery(contentResolver, uri);
                            return;
                        }
                        if (canOpen(uri)) { return; }
                        break;
                    case 4:
                        // Table-level video uri, handled like case 2 and sharing lastVideoUri.
                        if ((lastVideoUri == null || !lastVideoUri.equals(uri)) && canOpen(uri)) {
                            lastVideoUri = uri;
                            scanController.queueVideoQuery(contentResolver, uri);
                            return;
                        }
                        if (canOpen(uri)) { return; }
                        break;
                    default:
                        return;
                }
                // Reached by every second root hit and by any row or table uri that cannot be
                // opened.
                refresh(null);
            }
        }

        @Override
        public boolean deliverSelfNotifications() {
            // false: notifications flagged as caused by this observer itself are not delivered to
            // it.
            return false;
        }
    }

    /**
     * Forwards media events to a set of classifiers.
     */

    private static class TaskBroadcaster implements MediaListener {

        /**
         * Target for onItemUpdated; either the shared queue or a private one from the second
         * constructor.
         */
        private EventDispatcher<List<MediaItem>> queue;
        private Classifier[] repositories;

        /**
         * Uses the caller's queue as is; initialize passes the shared queue only for dispatcher.
         */
        public TaskBroadcaster(EventDispatcher<List<MediaItem>> queue, Classifier... args) {
            repositories = args;
            this.queue = queue;
        }

        /**
         * Builds and starts a private EventDispatcher over the same classifiers, so syncDispatcher
         * and taskDispatcher each get their own.
         */
        public TaskBroadcaster(Classifier... repositories) {
            this.repositories = repositories;
            this.queue = new EventDispatcher<>(repositories);
            this.queue.start();
        }

        @Override
        public void onReset() {
            // A reset finishes every classifier held by this broadcaster.
            for (Classifier task : repositories) {
                task.finish();
            }
        }

        @Override
        public void onItemAdded(MediaItem item) {
            for (Classifier task : repositories) {
                task.onItemRemoved(item);
            }
        }

        @Override
        public void onItemRemoved(MediaItem item) {
            for (Classifier task : repositories) {
                task.onItemUpdated(item);
            }
        }

        @Override
        public void onItemUpdated(MediaItem item) {
            // Wraps the item in a one-element InsertCommand for this broadcaster's queue instead
            // of calling the classifiers directly.
            org.apache.commons.collections4.sequence.InsertCommand insert = new org.apache.commons.collections4.sequence.InsertCommand<>(Collections.singletonList(item));
            queue.submitInsertCommand(insert);
        }

        @Override
        public void onItemMoved(MediaItem item) {
            for (Classifier task : repositories) {
                task.onItemAdded(item);
            }
        }

        @Override
        public void onDataChanged() {
            // A data change starts each classifier in array order.
            for (Classifier task : repositories) {
                task.start();
            }
        }
    }

    /**
     * Moves the items into the given album on a background thread.
     * Items already in that album are skipped.
     */
    public void moveItemsToAlbum(Album album, List<MediaItem> items) {
        // Single.just captures album and items now; subscribeOn runs onSuccess on the io
        // scheduler, so the method returns at once and all file and provider work happens there.
        io.reactivex.Single.just(androidx.core.util.Pair.create(album, items))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.SingleObserver<androidx.core.util.Pair<Album, List<MediaItem>>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(androidx.core.util.Pair<Album, List<MediaItem>> pair) {
                        final Album album = pair.first;
                        final List<MediaItem> items = pair.second;
                        if (album != null && items != null) {
                            for (MediaItem image : items) {
                                // Items whose bucket id already equals the album's are skipped, so
                                // moving into the current album does nothing.
                                if (image.getBucketId() != album.getBucketId()) {
                                    MediaItem clone = image.clone();
                                    clone.setBucketId(album.getBucketId());
                                    clone.setBucketName(album.getName());
                                    // The target path is the album folder, a separator, then the
                                    // display name passed through org.apache.commons.io.FilenameUtils.e.
                                    String fullPath = album.getBucketKey()
                                            + File.separator + org.apache.commons.io.FilenameUtils.normalize(clone.getDisplayName());
                                    // Example: album key /storage/Pictures/Trip and display name
                                    // a.jpg give /storage/Pictures/Trip/a.jpg where the separator
                                    // is /.
                                    clone.setFilePath(fullPath);

                                    File from = new File(image.getFilePath());
                                    File to = new File(clone.getFilePath());
                                    try {
                                        // moveFile throws an IOException, for instance when the
                                        // target already exists, and the catch below then logs and
                                        // skips the item.
                                        org.apache.commons.io.FileUtils.moveFile(from, to);
                                        // The old row is deleted by its _id only after the file
                                        // has moved.
                                        if (getResolver().delete(image.getContentUri(), "_id=?", new String[]{String.valueOf(image.getId())}) == -1) {
                                            Log.e("DataRepository", "RemoteException 2 move2Album : " + image.getFilePath());
                                        }

                                        ContentValues values = clone.getContentValues();
                                        // _id and bucket_id are removed so the provider assigns a
                                        // fresh id and works out the bucket itself.
                                        values.remove("_id");
                                        values.remove("bucket_id");
                                        Uri uri = getResolver().insert(clone.getContentUri(), values);
                                        if (uri != null) {
                                            // The new row's id is the last segment of the returned
                                            // uri, narrowed to int.
                                            int id = (int) ContentUris.parseId(uri);
                                            clone.setId(id);
                                            if (queue != null) {
                                                // Old and new item travel together so consumers can
                                                // replace one with the other; without a queue a full
                                                // refresh is used instead.
                                                ItemPairEvent update = new ItemPairEvent<>(Collections.singletonList(image), Collections.singletonList(clone));
                                                queue.submitLoad(update);
                                            } else {
                                                refresh(null);
                                            }
                                        }
                                    } catch (IOException e) {
                                        Log.e("DataRepository", "Failed copy file(" + image.getFilePath() + ") 2  file(" + fullPath + ")");
                                    }
                                }
                            }
                        }
                    }

                    // Errors are swallowed; nothing reports a failed move back to the caller.
                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }

    /**
     * Moves the items into the given album on a background thread.
     */
    public void moveToAlbum(Album album, MediaItem... items) {
        // The array is viewed as a list and processed on the io thread like moveItemsToAlbum,
        // including the same-album skip.
        moveItemsToAlbum(album, Arrays.asList(items));
    }

    /**
     * Moves the items into the named folder under the pictures directory on a background thread.
     */
    public void moveToBucket(String bucket, MediaItem... items) {
        // Same io-thread pattern as moveItemsToAlbum, but with a folder name instead of an Album
        // and no skip for items already there.
        io.reactivex.Single.just(androidx.core.util.Pair.create(bucket, items))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.SingleObserver<androidx.core.util.Pair<String, MediaItem[]>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(androidx.core.util.Pair<String, MediaItem[]> pair) {
                        // A null pair, bucket name or item array ends the work silently.
                        if (pair == null || pair.first == null || pair.second == null) {
                            return;
                        }

                        final String bucket = pair.first;
                        final MediaItem[] items = pair.second;
                        for (MediaItem image : items) {
                            MediaItem clone = image.clone();
                            clone.setBucketName(bucket);

                            // Example: with picturesDir /storage/Pictures, bucket Trip and name
                            // a.jpg the target is /storage/Pictures/Trip/a.jpg where the separator
                            // is /.
                            String fullPath = StorageDirs.picturesDir
                                    + File.separator + bucket + File.separator
                                    + org.apache.commons.io.FilenameUtils.normalize(clone.getDisplayName());
                            clone.setFilePath(fullPath);

                            File from = new File(image.getFilePath());
                            File to = new File(clone.getFilePath());
                            try {
                                org.apache.commons.io.FileUtils.moveFile(from, to);
                                if (getResolver().delete(image.getContentUri(), "_id=?", new String[]{String.valueOf(image.getId())}) == -1) {
                                    Log.e("DataRepository", "RemoteException 2 move2Album : " + image.getFilePath());
                                }
                                ContentValues values = clone.getContentValues();
                                values.remove("_id");
                                values.remove("bucket_id");
                                Uri uri = getResolver().insert(clone.getContentUri(), values);
                                if (uri != null) {
                                    int id = (int) ContentUris.parseId(uri);
                                    clone.setId(id);
                                }

                                Cursor cursor = null;
                                try {
                                    // bucket_id was stripped before insert, so the new row is read
                                    // back to learn the bucket id the provider chose; the event is
                                    // sent only when that row is found.
                                    cursor = getResolver().query(ContentUris.withAppendedId(clone.getContentUri(), clone.getId()), new String[]{"bucket_id"}, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        clone.setBucketId(cursor.getInt(0));
                                        if (queue != null) {
                                            ItemPairEvent update = new ItemPairEvent<>(Collections.singletonList(image), Collections.singletonList(clone));
                                            queue.submitLoad(update);
                                        } else {
                                            refresh(null);
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failed read-back is logged and that item's event is
                                    // skipped; the moved file and new row stay.
                                    Log.e("DataRepository", e.getMessage());
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            } catch (IOException ignored) {
                                // A failed move is logged and the item is skipped.
                                Log.e("DataRepository", "Failed copy file(" + image.getFilePath() + ") 2  file(" + fullPath + ")");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    /**
     * Copies the items into the given album on a background thread.
     * Items already in that album are skipped.
     */
    public void copyItemsToAlbum(Album album, List<MediaItem> images) {
        // Like moveItemsToAlbum but the source file and its row are kept, and the new row is
        // reported through scanController.notifyItem instead of the queue.
        io.reactivex.Single.just(androidx.core.util.Pair.create(album, images))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.SingleObserver<androidx.core.util.Pair<Album, List<MediaItem>>>() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(androidx.core.util.Pair<Album, List<MediaItem>> pair) {
                        final Album album = pair.first;
                        final List<MediaItem> images = pair.second;
                        if (album != null && images != null) {
                            for (MediaItem image : images) {
                                // Same same-album skip as the move.
                                if (image.getBucketId() != album.getBucketId()) {
                                    MediaItem clone = image.clone();
                                    clone.setBucketId(album.getBucketId());
                                    clone.setBucketName(album.getName());
                                    String fullPath = album.getBucketKey()
                                            + File.separator + org.apache.commons.io.FilenameUtils.normalize(clone.getDisplayName());
                                    clone.setFilePath(fullPath);

                                    File from = new File(image.getFilePath());
                                    File to = new File(clone.getFilePath());
                                    try {
                                        // copyFile leaves the source in place, so no delete of the
                                        // old row follows.
                                        org.apache.commons.io.FileUtils.copyFile(from, to);
                                        ContentValues values = clone.getContentValues();
                                        values.remove("_id");
                                        values.remove("bucket_id");
                                        Uri uri = getResolver().insert(clone.getContentUri(), values);
                                        if (uri != null) {
                                            int id = (int) ContentUris.parseId(uri);
                                            clone.setId(id);
                                            if (scanController != null) {
                                                // The clone already carries the album's bucket id
                                                // set above, so no read-back query is needed.
                                                scanController.notifyItem(clone);
                                            } else {
                                                refresh(null);
                                            }
                                        }
                                    } catch (IOException e) {
                                        Log.e("DataRepository", "Failed copy file(" + image.getFilePath() + ") 2  file(" + fullPath + ")");
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    /**
     * Copies the items into the given album on a background thread.
     */
    public void copyToAlbum(Album album, MediaItem... items) {
        // The array is viewed as a list and processed on the io thread like copyItemsToAlbum,
        // including the same-album skip.
        copyItemsToAlbum(album, Arrays.asList(items));
    }

    /**
     * Copies the items into the named folder under the pictures directory on a background thread.
     */
    public void copyToBucket(String bucket, MediaItem... items) {
        // Same io-thread pattern as copyItemsToAlbum, but targets a named folder under the
        // pictures directory and reports all copies after one bucket id lookup.
        io.reactivex.Single.just(androidx.core.util.Pair.create(bucket, items))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new io.reactivex.SingleObserver<androidx.core.util.Pair<String, MediaItem[]>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    }

                    @Override
                    public void onSuccess(androidx.core.util.Pair<String, MediaItem[]> pair) {
                        final String bucket = pair.first;
                        final MediaItem[] images = pair.second;
                        // A null bucket or item array skips all work.
                        if (bucket != null && images != null) {
                            // Holds only clones whose copy and insert both succeeded; only these
                            // are reported below.
                            List<MediaItem> list = new ArrayList<>();
                            for (MediaItem image : images) {
                                MediaItem clone = image.clone();
                                clone.setBucketName(bucket);

                                String fullPath = StorageDirs.picturesDir
                                        + File.separator + bucket + File.separator
                                        + org.apache.commons.io.FilenameUtils.normalize(clone.getDisplayName());
                                clone.setFilePath(fullPath);

                                File from = new File(image.getFilePath());
                                File to = new File(clone.getFilePath());
                                try {
                                    org.apache.commons.io.FileUtils.copyFile(from, to);
                                    ContentValues values = clone.getContentValues();
                                    values.remove("_id");
                                    values.remove("bucket_id");
                                    Uri uri = getResolver().insert(clone.getContentUri(), values);
                                    if (uri != null) {
                                        int id = (int) ContentUris.parseId(uri);
                                        clone.setId(id);
                                        list.add(clone);
                                    }
                                } catch (IOException e) {
                                    // A failed copy is logged and the item left out of the list.
                                    Log.e("DataRepository", "Failed copy file(" + image.getFilePath() + ") 2  file(" + fullPath + ")");
                                    Log.e("DataRepository", e.getMessage());
                                }
                            }

                            // All copies went to the same folder, so the bucket id read for the
                            // first clone is applied to every clone; three copies need one query.
                            if (list.size() > 0) {
                                Cursor cursor = null;
                                try {
                                    MediaItem clone = list.get(0);
                                    cursor = getResolver().query(ContentUris.withAppendedId(clone.getContentUri(), clone.getId()), new String[]{"bucket_id"}, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        int bucketId = cursor.getInt(0);
                                        for (MediaItem item : list) {
                                            item.setBucketId(bucketId);
                                            if (scanController != null) {
                                                // Each clone is reported separately; without a
                                                // synchronizer refresh runs once per clone.
                                                scanController.notifyItem(item);
                                            } else {
                                                refresh(null);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A failed query is logged and then no clone in the list is
                                    // reported.
                                    Log.e("DataRepository", e.getMessage());
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }
}

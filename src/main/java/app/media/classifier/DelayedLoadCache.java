package app.media.classifier;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.media.MediaScanner;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects items by the name of their file in the private and recycler directories (display name
 * + id) until loading starts, then runs the scanner once and forwards
 * scanned items to the MediaDao. shouldSkip reports names that were collected before loading
 * began.
 */
public class DelayedLoadCache extends AbstractClassifier implements MediaScanner.ScanListener {
    private WeakReference<MediaDao> syncManagerRef;
    private MessageHandler handler;
    private MediaScanner loader;
    private final Map<String, MediaItem> pending;
    private boolean loaded = false;

    public DelayedLoadCache(MediaDao manager) {
        syncManagerRef = new WeakReference<>(manager);
        pending = new HashMap<>();
        handler = new MessageHandler(this);
        loader = new MediaScanner(this);
    }

    /**
     * Runs at most once. After this point classify and clearState no longer touch pending, so the
     * collected names stay fixed for shouldSkip.
     */
    private void startLoad() {
        if (loaded) {
            return;
        }
        loaded = true;

        loader.start();
    }


    @Override
    public void visitDeleteCommand(List<MediaItem> mediaItemList) {

    }

    @Override
    public void visitKeepCommand(List<MediaItem> mediaItemList) {

    }

    @Override
    public void onItemRemoved(MediaItem mediaItem) {

    }

    @Override
    public boolean shouldSkip(String displayName) {
        // Always false before loading starts, so nothing is skipped while pending is still being
        // filled.
        return loaded && pending.containsKey(displayName);
    }

    @Override
    public void onItemScanned(MediaItem item) {
        // The manager is only weakly held; once it has been collected, scanned items are dropped.
        MediaDao manager = syncManagerRef.get();
        if (manager == null) {
            return;
        }

        if(item instanceof ImageItem) {
            manager.onImageScanned((ImageItem) item);
        } else if(item instanceof VideoItem) {
            manager.onVideoScanned((VideoItem) item);
        }
    }

    @Override
    protected void classify(MediaItem item, boolean post) {
        // Only non-post items before loading are collected, under the name their file takes in the
        // private and recycler directories (display name + id), which is what shouldSkip is asked.
        // The first item seen for a name wins and later duplicates are ignored.
        if(!loaded && !post && !pending.containsKey(item.getDisplayName() + item.getId())) {
            pending.put(item.getDisplayName() + item.getId(), item);
        }
    }

    @Override
    protected void clearState() {
        // Once loading has started, pending is kept so shouldSkip keeps answering the same way.
        if(!loaded) {
            pending.clear();
        }
    }

    @Override
    protected void sortGroups() {
        // Restart the delay so loading begins 3 s after the last call
        handler.removeMessages(MESSAGE_LOAD);
        handler.sendEmptyMessageDelayed(MESSAGE_LOAD, 3000L);
    }

    private static final int MESSAGE_LOAD = 1;
    private static class MessageHandler extends Handler {
        private final WeakReference<DelayedLoadCache> ref;

        MessageHandler(DelayedLoadCache manager) {
            // Messages are handled on the main thread. The weak reference keeps a queued
            // MESSAGE_LOAD from holding the cache alive.
            super(Looper.getMainLooper());
            ref = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            DelayedLoadCache manager = ref.get();
            if (manager == null) {
                return;
            }

            switch (msg.what) {
                case MESSAGE_LOAD:
                    manager.startLoad();
                    break;
            }
        }
    }
}

package com.fenvaro.photos.imageprocs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.renderscript.RenderScript;
import android.util.Log;

import com.fenvaro.photos.imageprocs.history.HistoryStore;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.result.ResultCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The editor's image processing, bound by the editor: previews, batches, the per-image histories
 * and the final save.
 */
public class ProcessingService extends Service {

    public class LocalBinder extends Binder {
        public ProcessingService getService() {
            return ProcessingService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    private final HistoryStore historyStore = new HistoryStore();
    private final ResultCache resultCache = new ResultCache(historyStore);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RenderScript renderScript;
    private ImageProcessor imageProcessor;

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            renderScript = RenderScript.create(this);
        } catch (Throwable e) {
            // No RenderScript here: the filters work on the bitmaps' pixels.
            Log.w("ProcessingService", "RenderScript unavailable: " + e);
        }
        imageProcessor = new ImageProcessor(this, renderScript, resultCache);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        imageProcessor.shutdown();
        executor.shutdownNow();
        if (renderScript != null) {
            renderScript.destroy();
        }
        super.onDestroy();
    }

    public HistoryStore getHistoryStore() {
        return historyStore;
    }

    /**
     * Call on the main thread, except for what a FinalSaveTask submits. A save (UriProcess) starts a
     * FinalSaveTask; batches submit their children; an image state (ProcessResult) brings back its
     * image's current step and is dropped; a ResultProcess computes on a worker thread and finishes
     * on the main thread; any other request goes to the processor of its stage.
     */
    public void submit(ProcessRequest task) {
        if (task == null) {
            return;
        }
        if (task instanceof UriProcess) {
            new FinalSaveTask((UriProcess) task, this).requestStart();
        } else if (task instanceof BatchProcess) {
            for (Object child : (BatchProcess<?>) task) {
                submit((ProcessRequest) child);
            }
        } else if (task instanceof UriBatchProcess) {
            final UriBatchProcess<?> batch = (UriBatchProcess<?>) task;
            for (Object child : batch) {
                // Only ResultProcess children report to the batch by themselves.
                if (child instanceof FilterPresetProcess) {
                    ((FilterPresetProcess) child).setParent(batch);
                }
                submit((ProcessRequest) child);
            }
        } else if (task instanceof ProcessResult) {
            final ProcessResult image = (ProcessResult) task;
            resultCache.select(image.getUri());
            imageProcessor.cancelCurrent(image);
        } else if (task instanceof ResultProcess) {
            final ResultProcess<Object> process = (ResultProcess<Object>) task;
            executor.execute(() -> {
                final Object result = process.compute();
                mainHandler.post(() -> process.finishWith(result));
            });
        } else {
            imageProcessor.submit(task);
        }
    }

    /**
     * Makes each image state the current step of its image's history.
     */
    public void setImages(ProcessResult[] images) {
        for (ProcessResult image : images) {
            imageProcessor.submitTask(image);
        }
    }

    /**
     * Brings back each image's current step (a cancelled edit's images are not kept).
     */
    public void addImages(ProcessResult[] images) {
        for (ProcessResult image : images) {
            submit(image);
        }
    }
}

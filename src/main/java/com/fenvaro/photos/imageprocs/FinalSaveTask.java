/*
 * Runs the final export of a collage on its own HandlerThread as three message-driven steps.
 * requestStart queues step 1, which parses the host's JSON key into a request, binds the pipeline
 * and submits the request to the service. onProgress forwards progress to the host and, at 100,
 * queues step 2, which prepares the pipeline and queues step 3. Step 3 compresses the final bitmap
 * into a file chosen by the host's ExportConfig and registers it with MediaStore. It then reports
 * to the host's callback on the thread that built this task, releases the pipeline and stops the
 * worker thread.
 */
package com.fenvaro.photos.imageprocs;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.process.ProgressListener;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class FinalSaveTask extends ProcessTask implements ProgressListener {
    private static class WorkHandler extends Handler {
        /**
         * Held weakly so a queued message does not keep the task alive. Messages arriving after
         * the task was collected are dropped.
         */
        private WeakReference<FinalSaveTask> target;

        WorkHandler(Looper looper, FinalSaveTask task) {
            super(looper);
            target = new WeakReference<>(task);
        }

        @Override
        public void handleMessage(Message msg) {
            FinalSaveTask task = target.get();
            if (task != null) {
                task.runStep(msg.what);
            }
        }
    }

    private final HandlerThread workerThread;
    private final Handler workerHandler;
    /**
     * Handler() binds to the looper of the constructing thread, so the task must be built on a
     * thread that has one. Result callbacks run there.
     */
    private final Handler mainHandler = new Handler();

    private UriProcess host;
    private ProcessingService service;

    public FinalSaveTask(UriProcess host, ProcessingService service) {
        super(host.getKey(), ProcessType.Final);
        this.host = host;
        this.service = service;

        workerThread = new HandlerThread("FinalProcessor");
        workerThread.start();
        // The thread is started before its looper is taken, because getLooper returns null for a
        // thread that has not started.
        workerHandler = new WorkHandler(workerThread.getLooper(), this);
    }

    // 1: start the final request, 2: prepare the pipeline, 3: save the final bitmap.
    protected void runStep(int step) {
        switch (step) {
            case 1: {
                FilterRegistry source = host.getSource();
                ProcessChain chain = host.getPipeline();
                if (source != null) {
                    // The key is parsed as a JSON object and the parsed request is cast to
                    // BatchProcess. Setting this task as listener routes the request's progress to
                    // onProgress, which drives step 2.
                    ProcessRequest task = (BatchProcess) source.parse(JSON.parseObject(host.getKey()), ProcessType.Final);
                    task.setProgressListener(this);
                    source.bindChain(chain);
                    chain.requestLayout();
                    service.submit(task);
                }
                break;
            }
            case 2:
                host.getPipeline().prepare();
                // Step 3 is queued only after prepare returns, on the same worker thread, so the
                // save reads a prepared pipeline.
                workerHandler.obtainMessage(3).sendToTarget();
                break;
            case 3:
                try {
                    ProcessChain chain = host.getPipeline();
                    // Returning here still runs the finally block, so the worker thread quits.
                    if (chain == null) return;

                    Bitmap bitmap = chain.getFinalBitmap();
                    if (bitmap != null) {
                        final ExportConfig config = host.getResourceSource();
                        long time = System.currentTimeMillis();
                        String path = config.buildFilePath(time);
                        final File file = new File(path);
                        // These are the config's numbers, not the bitmap's. A zero from the config
                        // falls back to the bitmap's own size, and the values are only written
                        // into the MediaStore record.
                        int width = config.getWidth();
                        int height = config.getHeight();
                        try (FileOutputStream os = new FileOutputStream(file)) {
                            if (width == 0)
                                width = bitmap.getWidth();
                            if (height == 0)
                                height = bitmap.getHeight();
                            bitmap.compress(config.getFormat(), config.getQuality(), os);
                            // file.length is read after compress has written to the stream, so the
                            // record holds the size of the encoded file.
                            ContentValues values = buildContentValues(FilenameUtils.getBaseName(path), time, file.length(),
                                    path, width, height, config.getMimeType());

                            // The insert runs on the worker thread. Its result is captured so the
                            // main-thread runnable can choose between reporting the Uri and
                            // deleting the file.
                            final Uri insertedUri = service.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ResultCallback callback = host.getCallback();
                                    if (callback != null) {
                                        // With no callback, the file and any record are kept and
                                        // nothing is reported. A failed insert deletes the file
                                        // before onFinished.
                                        if (insertedUri != null)
                                            callback.onResult(insertedUri);
                                        else if (file.exists()) {
                                            FileUtils.deleteQuietly(file);
                                            callback.onFinished();
                                        }
                                    }
                                }
                            });

                        } catch (IOException e) {
                            e.printStackTrace();
                            // The file could not be written: the caller is told the save failed.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ResultCallback callback = host.getCallback();
                                    if (callback != null)
                                        callback.onFinished();
                                }
                            });
                        }
                    }
                    // Released after the save on both the success and IOException paths. The
                    // bitmap is recycled only after the pipeline is released.
                    chain.release();
                    if (bitmap != null && !bitmap.isRecycled())
                        bitmap.recycle();
                } catch (OutOfMemoryError e) {
                    // On OutOfMemoryError only a log line is written and no callback is posted.
                    Log.e("FinalProcessor", " e=" + e.getMessage());
                } finally {
                    // The worker thread stops after step 3, whatever its outcome.
                    // quitSafely lets messages already due finish, while quit drops all
                    // that are queued. After either, later step messages are not
                    // delivered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        workerThread.quitSafely();
                    } else {
                        workerThread.quit();
                    }
                }
                break;
        }
    }

    /**
     * Width and height columns are written only on API 16 and later. The annotation keeps lint
     * from flagging those columns on lower levels.
     */
    @TargetApi(16)
    private static void putSize(ContentValues values, int width, int height) {
        if (Build.VERSION.SDK_INT >= 16) {
            values.put(MediaStore.Images.Media.WIDTH, width);
            values.put(MediaStore.Images.Media.HEIGHT, height);
        }
    }

    public static ContentValues buildContentValues(String title, long date,
                 long len, String url, int width, int height, String mime) {
        // Nine is an initial capacity hint for the map.
        ContentValues values = new ContentValues(9);
        values.put(MediaStore.Images.Media.TITLE, title);
        // mime may be a short name or a full MIME type. Anything other than the png or webp forms
        // is named with .jpg.
        if (mime.equalsIgnoreCase("png") || mime.equalsIgnoreCase("image/png"))
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".png");
        else if (mime.equalsIgnoreCase("webp") || mime.equalsIgnoreCase("image/webp"))
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".webp");
        else
            values.put(MediaStore.Images.Media.DISPLAY_NAME, title + ".jpg");
        values.put(MediaStore.Images.Media.DATE_TAKEN, date);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // DATA receives the absolute file path built by ExportConfig.
        values.put(MediaStore.Images.ImageColumns.DATA, url);
        values.put(MediaStore.Images.Media.SIZE, len);
        putSize(values, width, height);
        return values;
    }

    public void requestStart() {
        // Step 1 runs on the worker thread, not the caller's.
        workerHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onProgress(ProcessRequest task, int progress) {
        // Every report of 100 queues step 2 again; once step 3 has run the worker thread has
        // quit, so later reports lead to no further prepare and save.
        if (progress == 100) {
            host.publishProgress(100);
            workerHandler.obtainMessage(2).sendToTarget();
        } else {
            host.publishProgress(progress);
        }
    }
}

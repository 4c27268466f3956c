/*
 * Produces preview results for FilterPresetProcess tasks in two modes. Mode 1 loads the task's
 * image through Glide as a thumbnail bounded by the screen's shorter side. Mode 2 runs the task's
 * filter presets over the bitmap of the renderer's current result and counts an RGB histogram.
 * Results come from and go into the ResultCache, and onResult hands them to the request's callback
 * unless the request was cancelled. enqueue keeps a newest-first list of pending tasks, and
 * process removes each task from it as the task runs.
 */
package com.fenvaro.photos.imageprocs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.util.Pair;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fenvaro.photos.imagefilters.FilterBank;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.process.ChainListener;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.process.Processor;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.result.ResultCache;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PreviewProcessor extends Processor<FilterPresetProcess, Void, ProcessResult> {
    private FilterBank filterRegistry;
    private ResultCache renderer;
    private ArrayList<FilterPresetProcess> pendingTasks = new ArrayList<>();
    private RequestBuilder<Bitmap> thumbnailRequest;

    PreviewProcessor(Context context, ResultCache renderer,
         FilterBank filterRegistry, ChainListener chainListener) {
        super(chainListener);
        this.renderer = renderer;
        this.filterRegistry = filterRegistry;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        // The shorter screen side, e.g. 1080 on a 1080 by 2340 display. fitCenter with this
        // override scales the image to fit inside a square of that size, keeping its aspect ratio.
        int size = width > height ? height : width;

        RequestOptions options =
                RequestOptions.fitCenterTransform().override(size, size);
        thumbnailRequest = Glide.with(context).asBitmap().apply(options);
    }

    @Override
    public Processor.Type getType() {
        return ProcessType.Preview;
    }

    @Override
    public ProcessResult process(FilterPresetProcess task) {
        // Removed first, so a task being run is no longer the head that enqueue compares new tasks
        // against.
        pendingTasks.remove(task);

        ProcessResult result;
        if (task.isCancelled()) {
            // A cancelled task returns before onStart and onFinish and yields no result.
            return null;
        } else {
            task.onStart();
            Log.d("PreviewProcessTask", "doInBackground");
            long startTime = System.currentTimeMillis();
            // Obtained before the mode is checked, so any other mode returns it unchanged.
            result = renderer.obtainResult(task, task.getUri());
            // Mode 2 runs the filter chain on the cached image, mode 1 loads a thumbnail.
            if (task.getProcessType() == 2) {
                ProcessResult previousProcess = renderer.current();
                if (previousProcess != null) {
                    List pairList = task.getPresets();
                    Bitmap source = previousProcess.getBitmap();
                    // Presets are applied in list order. Each filter is found by the class in
                    // pair.first and is fed the previous filter's output.
                    for (Pair pair : (List<Pair>) pairList) {
                        source = filterRegistry.getFilter((Class) pair.first).apply(source, (FilterPreset) pair.second);
                    }
                    result.setBitmap(source);
                    try {
                        // Red counts start at 0, green at 256, blue at 512.
                        int[] histogram = result.getHistogram();
                        if (source != null && !source.isRecycled()) {
                            int width = source.getWidth();
                            int height = source.getHeight();
                            int[] pixels = new int[width * height];
                            source.getPixels(pixels, 0, width, 0, 0, width, height);
                            for (int i=0; i<width; i++) {
                                for (int j=0; j<height; j++) {
                                    // Rows are width pixels apart, so column i of row j sits at j
                                    // * width + i. Counts are added onto the array getHistogram
                                    // returns; a pixel with red 200 and green 10 adds one at 200
                                    // and one at 266.
                                    int idx = j * width + i;
                                    int r = Color.red(pixels[idx]);
                                    int g = Color.green(pixels[idx]);
                                    int bl = Color.blue(pixels[idx]);
                                    histogram[r]++;
                                    histogram[g+256]++;
                                    histogram[bl+512]++;
                                }
                            }
                        }
                        result.setHistogram(histogram);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // Mode 2 results are cached only when the task is ready. A null current result
                    // leaves the bitmap unset and caches nothing.
                    if (task.getReady()) {
                        renderer.cacheResult(result);
                    }
                }
                Log.d("PreviewProcessTask", "doInBackground: costTime="+(System.currentTimeMillis()-startTime));
            } else if (task.getProcessType() == 1) {
                RequestBuilder<Bitmap> request = thumbnailRequest;
                request.load(task.getUri());
                Future future = request.submit();
                try {
                    // get blocks this processor's thread until Glide delivers the bitmap.
                    Bitmap bitmap = (Bitmap) future.get();
                    result.setBitmap(bitmap);
                    renderer.cacheResult(result);
                } catch (ExecutionException | InterruptedException e) {
                    // The interrupt flag is restored. On either failure the result keeps no bitmap
                    // and is not cached.
                    if (e instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    Log.e("PreviewProcessTask", String.valueOf(e.getMessage()), e);
                }
            }
            task.onFinish();
        }
        return result;
    }

    @Override
    public void onResult(ProcessResult result) {
        // Nothing is delivered for a null result or a result without a request.
        if (result != null) {
            ProcessRequest request = result.getRequest();
            if (request != null) {
                ResultCallback callback = request.getCallback();
                // A task cancelled while it was being made is dropped.
                if (callback != null && !request.isCancelled())
                    callback.onResult(result);
            }
        }
    }

    @Override
    public boolean enqueue(FilterPresetProcess value) {
        if (pendingTasks.size() > 0) {
            try {
                FilterPresetProcess first = pendingTasks.get(0);
                // When the new task equals the newest pending one, that one's skipped flag is
                // toggled and the new task is marked inactive. Enqueueing A and then an equal B
                // sets A skipped; a third equal C then finds B at the head and sets B skipped.
                if (first != null && first.equals(value)) {
                    if (first.isSkipped()) {
                        first.setSkipped(false);
                    } else {
                        first.setSkipped(true);
                    }
                    value.setActive(false);
                }
            } catch (IndexOutOfBoundsException e) {}
        }
        // Inserted at the front whether or not it matched, so the head is the most recently
        // enqueued task still pending.
        pendingTasks.add(0, value);
        return super.enqueue(value);
    }
}

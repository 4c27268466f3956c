/*
 * A Final-stage Processor. process runs on the processor's worker thread and onResult on the main
 * thread. The renders map, keyed by uri, links the two modes: mode 1 stores the decoded bitmap,
 * and mode 2 reads it, filters it and stores the output back. A uri's mode 1 request must
 * therefore be processed before its mode 2 requests, or mode 2 finds nothing and yields a null
 * bitmap.
 */
package com.fenvaro.photos.imageprocs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.core.util.Pair;

import com.fenvaro.photos.imagefilters.FilterBank;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.process.ChainListener;
import com.fenvaro.photos.imageprocs.process.Processor;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.result.ResultCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Renders the requests of a final save at full size: mode 1 decodes the image (its longer side at
 * most MAX_SIZE), mode 2 applies the presets on that image's last render. Each result goes to the
 * request's callback, then the request is finished. The previews' histories are not touched.
 */
class ImageTask extends Processor<FilterPresetProcess, Void, ProcessResult> {

    static final int MAX_SIZE = 2048;

    private final Context context;
    private final ResultCache cache;
    private final FilterBank filterBank;
    /**
     * Only process reads and writes this map. The processor runs one task at a time on its single
     * worker, so access is never concurrent.
     */
    private final Map<Uri, Bitmap> renders = new HashMap<>();

    ImageTask(Context context, ChainListener chainListener, ResultCache cache, FilterBank filterBank) {
        super(chainListener);
        // Decoding needs only the content resolver, so the application context is used when there
        // is one.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.cache = cache;
        this.filterBank = filterBank;
    }

    @Override
    public Processor.Type getType() {
        return ProcessType.Final;
    }

    @Override
    public ProcessResult process(FilterPresetProcess task) {
        task.onStart();
        final Uri uri = task.getUri();
        final ProcessResult result = cache.obtainResult(task, uri);
        Bitmap bitmap = null;
        if (task.getProcessType() == 1) {
            bitmap = decode(uri);
        } else if (task.getProcessType() == 2) {
            bitmap = renders.get(uri);
            if (bitmap != null) {
                for (Pair<Class<? extends ImageFilter>, ? extends FilterPreset> pair
                        : (List<Pair<Class<? extends ImageFilter>, ? extends FilterPreset>>) (List) task.getPresets()) {
                    // Presets are applied in list order, and each filter's output feeds the next.
                    // Two presets A then B give B(A(last render)).
                    bitmap = filterBank.getFilter(pair.first).apply(bitmap, pair.second);
                }
            }
        }
        // A null bitmap leaves the uri's previous render in place. That happens on a failed
        // decode, in mode 2 with no earlier render, or in any other mode.
        if (bitmap != null) {
            renders.put(uri, bitmap);
        }
        // The result is still returned when the bitmap is null.
        result.setBitmap(bitmap);
        return result;
    }

    @Override
    public void onResult(ProcessResult result) {
        final FilterPresetProcess task = (FilterPresetProcess) result.getRequest();
        final ResultCallback callback = task.getCallback();
        if (callback != null) {
            callback.onResult(result);
        }
        // The request is finished only after the callback has run. finish tells the parent once.
        task.finish();
    }

    private Bitmap decode(Uri uri) {
        try {
            // The first pass reads only the dimensions. It consumes the stream, so a second stream
            // is opened for the real decode.
            final BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // inSampleSize is doubled until the longer side, divided by it, is at most MAX_SIZE.
            // For 5000x3000: 5000 > 2048, then 2500 > 2048, then 1250 fits, so the sample size is
            // 4.
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            // Any failure is logged and gives a null bitmap.
            Log.e("ImageTask", "decode " + uri + ": " + e);
            return null;
        }
    }
}

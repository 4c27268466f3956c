/*
 * Process-wide singleton that builds CEffect filters off the caller's thread on a single worker,
 * so requests run one at a time in submission order. Each request becomes an EffectLoadTask whose
 * mode picks the source: mode 1 makes an asset-backed effect from a type id, and mode 4 decodes a
 * lookup-table image from resources. Results go back through FilterListener on the worker thread:
 * onFilterSet with the new effect, or onFilterCleared when the image cannot be decoded or has the
 * wrong size.
 */
package com.fenvaro.cfilters;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CEffectFactory {

    private static final CEffectFactory INSTANCE = new CEffectFactory();
    private ExecutorService executor;

    private CEffectFactory() {
        // One worker thread, so loads are serialized; a slow decode delays every later request.
        executor = Executors.newSingleThreadExecutor();
    }

    public static CEffectFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Create effect of the given type.
     *
     * @param assetId   The type of effect.
     * @param callback  {@link FilterListener} will be called after effect created.
     */
    public void createFromAssets(int assetId, AssetManager assetManager, FilterListener callback) {
        // assetId is passed on as the effect type of the legacy CEffect constructor.
        executor.submit(new EffectLoadTask(assetId, assetManager, callback));
    }

    public void createFromResources(int resourcesId, Resources resources, FilterListener callback) {
        // Only this entry checks the image size; an asset-backed effect is built without any
        // check.
        executor.submit(new EffectLoadTask(resourcesId, resources, callback));
    }

    /**
     * The async task to load filter.
     */
    private static class EffectLoadTask implements Runnable {

        private final int mode;

        /**
         * Held weakly: if the caller drops its listener before the task runs, the effect is still
         * built but nobody is told.
         */
        private final WeakReference<FilterListener> callbackRef;

        /**
         * If the AssetManager has been collected when the task runs, the effect receives null
         * instead.
         */
        private WeakReference<AssetManager> assetManagerRef;

        private int lutType;

        private String filePath;

        private ContentResolver resolver;

        private Uri uri;

        private Resources resources;

        private int resourceId;

        /**
         * Overloads are chosen by the second argument's type: AssetManager selects mode 1,
         * Resources selects mode 4.
         */
        public EffectLoadTask(int assetId, AssetManager assetManager, FilterListener callback) {
            this.lutType = assetId;
            this.assetManagerRef = new WeakReference<>(assetManager);
            this.callbackRef = new WeakReference<>(callback);
            this.mode = 1;
        }

        public EffectLoadTask(int resourceId, Resources resources, FilterListener callback) {
            this.callbackRef = new WeakReference<>(callback);
            this.resourceId = resourceId;
            this.resources = resources;
            this.mode = 4;
        }

        /**
         * Accepts exactly 256x16 or 512x512; any other size, such as 512x256, is rejected.
         */
        private boolean isValidLutSize(int width, int height) {
            return (width == 256 && height == 16) || (width == 512 && height == 512);
        }

        @Override
        public void run() {
            // Taking a strong reference here keeps the listener alive for the rest of this run.
            FilterListener callback = callbackRef.get();
            if (this.mode == 1) {
                CEffect filter = new CEffect(this.lutType, assetManagerRef.get());
                if (callback != null) {
                    callback.onFilterSet(filter);
                }
            } else if (this.mode == 3) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // The first pass decodes only the bounds, filling outWidth and outHeight without
                // allocating pixels, so a wrong-sized file is rejected cheaply.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(this.filePath, options);
                if (!isValidLutSize(options.outWidth, options.outHeight)) {
                    Log.e("CEffectFactory", "The size of the lookup table must be 256x16||512x512.");
                    if (callback != null) {
                        callback.onFilterCleared();
                    }
                    return;
                }
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(this.filePath, options);
                if (bitmap != null) {
                    // Four bytes per ARGB_8888 pixel: 512x512 needs 1,048,576 bytes and 256x16
                    // needs 16,384.
                    ByteBuffer buffer = ByteBuffer.allocate(options.outWidth * options.outHeight * 4);
                    bitmap.copyPixelsToBuffer(buffer);
                    // The byte-array constructor gives the effect type 256 and keeps the data so
                    // recreate can rebuild it.
                    CEffect filter = new CEffect(buffer.array(), options.outWidth, options.outHeight);
                    if (callback != null) {
                        callback.onFilterSet(filter);
                    }
                    // The bitmap is recycled only after its pixels have been copied into the
                    // buffer that the effect holds.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } else if (callback != null) {
                    callback.onFilterCleared();
                }
            } else if (this.mode == 4) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inJustDecodeBounds = true;
                // No density scaling, so the decoded size equals the image's pixel size and
                // matches the size check and the buffer length.
                options.inScaled = false;
                BitmapFactory.decodeResource(resources, this.resourceId, options);
                // Same check as for files; on failure the listener is cleared and no effect is
                // made.
                if (!isValidLutSize(options.outWidth, options.outHeight)) {
                    Log.e("CEffectFactory", "The size of the lookup table must be 256x16||512x512.");
                    if (callback != null) {
                        callback.onFilterCleared();
                    }
                    return;
                }
                options.inJustDecodeBounds = false;
                // The full decode reuses the same options, so the bitmap is ARGB_8888 and
                // unscaled.
                Bitmap bitmap = BitmapFactory.decodeResource(resources, this.resourceId, options);
                if (bitmap != null) {
                    ByteBuffer buffer = ByteBuffer.allocate(options.outWidth * options.outHeight * 4);
                    bitmap.copyPixelsToBuffer(buffer);
                    CEffect filter = new CEffect(buffer.array(), options.outWidth, options.outHeight);
                    if (callback != null) {
                        callback.onFilterSet(filter);
                    }
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                } else if (callback != null) {
                    // A failed decode also ends in onFilterCleared rather than an exception.
                    callback.onFilterCleared();
                }
            } else if (this.mode == 2) {
                try (InputStream inputStream = resolver.openInputStream(uri)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(inputStream);
                    if (!isValidLutSize(options.outWidth, options.outHeight)) {
                        Log.e("CEffectFactory", "The size of the lookup table must be 256x16||512x512.");
                        if (callback != null) {
                            callback.onFilterCleared();
                        }
                        return;
                    }
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap != null) {
                        ByteBuffer buffer = ByteBuffer.allocate(options.outWidth * options.outHeight * 4);
                        bitmap.copyPixelsToBuffer(buffer);
                        CEffect filter = new CEffect(buffer.array(), options.outWidth, options.outHeight);
                        if (callback != null) {
                            callback.onFilterSet(filter);
                        }
                        if (!bitmap.isRecycled()) {
                            bitmap.recycle();
                        }
                    } else if (callback != null) {
                        callback.onFilterCleared();
                    }
                } catch (IOException e) {
                    Log.e("CEffectFactory", "Create CEffect failed by IOException.");
                    if (callback != null) {
                        callback.onFilterCleared();
                    }
                }
            }
        }
    }
}

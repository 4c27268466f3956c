/*
 * Wires together the image pipeline. It keeps a RenderScript context, the app resources and a
 * result cache. It builds a FilterBank over a provider that manages a source and a result
 * allocation. It registers a preview processor and an image task with a ChainListener. Requests
 * enter through submit or submitTask and leave through removeTask, cancelCurrent or shutdown.
 */
package com.fenvaro.photos.imageprocs;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;

import com.fenvaro.photos.imagefilters.FilterBank;
import com.fenvaro.photos.imagefilters.FilterEnvironment;
import com.fenvaro.photos.imageprocs.process.ChainListener;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.result.ResultCache;

class ImageProcessor {
    private Resources resources;
    private RenderScript renderScript;
    private ResultCache pipeline;
    private ChainListener taskRunner;
    private FilterBank filterBank;
    /**
     * Gives filters the RenderScript context, resources and two allocations sized to the last
     * prepared bitmap; the cached size lets prepare reuse the allocations while the bitmap size
     * stays the same.
     */
    private FilterEnvironment.Provider filter = new FilterEnvironment.Provider() {
        protected volatile Allocation sourceAllocation, resultAllocation;
        private volatile int cachedWidth = 0, cachedHeight = 0;

        private synchronized void releaseAllocations() {
            if (resultAllocation != null) {
                resultAllocation.destroy();
                resultAllocation = null;
            }
            if (sourceAllocation != null) {
                sourceAllocation.destroy();
                sourceAllocation = null;
            }

            // Reset to 0 so the next prepare sees a size change and stores the new width and
            // height.
            cachedWidth = cachedHeight = 0;
        }

        @Override
        public Allocation getSourceAllocation() {
            return sourceAllocation;
        }

        @Override
        public boolean prepare(Bitmap sourceBitmap) {
            RenderScript rs = renderScript;
            boolean shouldInvalidateImage = sourceAllocation == null || resultAllocation == null
                    || sourceBitmap.getWidth() != cachedWidth || sourceBitmap.getHeight() != cachedHeight;

            // A bitmap whose config is null or not ARGB_8888 is copied into a mutable ARGB_8888
            // bitmap, since the allocations are created and filled from this converted bitmap.
            Bitmap argbBitmap = sourceBitmap.getConfig() != null && sourceBitmap.getConfig() == bitmapConfig
                    ? sourceBitmap : sourceBitmap.copy(bitmapConfig, true);
            // Example: a first 640x480 call finds no allocations and creates them, a second
            // 640x480 call reuses them, and an 800x600 call releases and recreates them.
            if (shouldInvalidateImage) {
                releaseAllocations();
                sourceAllocation = Allocation.createFromBitmap(
                        rs, argbBitmap,
                        Allocation.MipmapControl.MIPMAP_NONE, 1);
                resultAllocation = Allocation.createTyped(rs, sourceAllocation.getType());
            }

            if (rs != null) {
                // Runs on every call, so the source and the result start as a copy of the input
                // bitmap even when the allocations are reused.
                sourceAllocation.copyFrom(argbBitmap);
                resultAllocation.copyFrom(argbBitmap);
            }
            // Bitmap size has changed
            if (sourceBitmap.getWidth() != cachedWidth || sourceBitmap.getHeight() != cachedHeight) {
                cachedWidth = sourceBitmap.getWidth();
                cachedHeight = sourceBitmap.getHeight();
                shouldInvalidateImage = true;
            }

            // True when the allocations were rebuilt or the size changed, so the first call and
            // each size change return true and a repeat call with the same size returns false.
            return shouldInvalidateImage;
        }

        @Override
        public Resources getResources() {
            return resources;
        }

        @Override
        public Allocation getResultAllocation() {
            return resultAllocation;
        }

        @Override
        public RenderScript getRenderScript() {
            return renderScript;
        }
    };

    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    ImageProcessor(Context context, RenderScript rs, ResultCache pipeline) {
        this.resources = context.getResources();
        this.renderScript = rs;
        // The bank gets the provider, so filters work on the allocations that prepare fills.
        this.filterBank = new FilterBank(this.filter);
        this.pipeline = pipeline;
        final ChainListener tr = new ChainListener();
        // Both processors share the same cache, filter bank and chain; the preview processor is
        // added first.
        final PreviewProcessor previewProcessor = new PreviewProcessor(context, pipeline, filterBank, tr);
        final ImageTask imageTask = new ImageTask(context, tr, pipeline, filterBank);
        tr.add(previewProcessor);
        tr.add(imageTask);
        this.taskRunner = tr;
    }

    /**
     * Acts only when next and the cache are present: the request behind the cache's current
     * result, if there is one, receives that result through its callback, and next is then
     * finished.
     */
    public void cancelCurrent(final ProcessResult next) {
        if (next != null && pipeline != null) {
            final ProcessResult current = pipeline.current();
            if (current != null) {
                final ProcessRequest task = current.getRequest();
                if (task != null) {
                    task.getCallback().onResult(current);
                }
            }
            next.finish();
        }
    }

    public void submitTask(final ProcessResult item) {
        if (item != null && pipeline != null) {
            // A null item or a missing cache is ignored.
            pipeline.add(item);
        }
    }

    public void shutdown() {
        taskRunner.shutdown();
    }

    /**
     * Hands the task to the processor of its stage; a task no processor takes is finished.
     */
    public void submit(ProcessRequest task) {
        if (!taskRunner.submit(task)) {
            task.finish();
        }
    }

    public void removeTask(ProcessRequest task) {
        if (taskRunner != null) {
            taskRunner.remove(task);
        }
    }
}

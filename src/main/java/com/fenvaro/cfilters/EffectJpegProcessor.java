/*
 * Runs JPEG rendering requests through an off-screen renderer on one background HandlerThread and
 * passes each result to a ResultListener. configure starts the thread on first use and posts a
 * create or resize of the renderer, submit queues a request, and stop releases the renderer and
 * quits the thread. ProcessorHandler handles every message in order on that thread. For each
 * request it rebuilds the renderer whenever the request's size differs from the size it was built
 * with, then draws the JPEG either with the request's CEffect or by index.
 */
package com.fenvaro.cfilters;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class EffectJpegProcessor implements OffScreenRender.SizeListener {
    private static final String TAG = "CEffectJpegProcessor";

    private HandlerThread thread;
    private ProcessorHandler handler;
    /**
     * True from the first configure call until stop; submit drops requests while it is false.
     */
    private boolean running = false;
    private final ResultListener listener;
    private AssetManager assets;
    public EffectJpegProcessor(AssetManager assets, ResultListener listener) {
        this.listener = listener;
        this.assets=assets;
    }

    /**
     * Passed to each renderer as its size listener; the size it reports is not used.
     */
    @Override
    public void onSize(int width, int height, int orientation) {
    }

    public interface ResultListener {
        void onImageProcessed(byte[] jpeg, String label, long timestamp, int width, int height, Location location, int orientation, Object tag);
    }

    /**
     * Holds one JPEG to render, plus metadata that goes unchanged to the ResultListener. A width
     * or height of 0 means unknown: the worker reads the size from the JPEG bytes and writes it
     * back through the setters.
     */
    public static final class ProcessRequest {
        /**
         * When set, the JPEG is drawn with this effect; when null, drawJpeg is used with index
         * instead.
         */
        CEffect listener;
        final byte[] data;
        final int orientation;
        final Object tag;
        final Location location;
        int width;
        int height;
        final String label;
        final long timestamp;
        /**
         * Neither constructor sets index, so it stays 0 unless code in the package assigns it.
         */
        int index;

        public ProcessRequest(CEffect listener, byte[] data, String label, long timestamp, Location location, int width, int height, int orientation, Object tag) {
            this(data, label, timestamp, location, width, height, orientation, tag);
            this.listener = listener;
        }

        private ProcessRequest(byte[] data, String label, long timestamp, Location location, int width, int height, int orientation, Object tag) {
            this.data = data;
            this.timestamp = timestamp;
            this.label = label;
            this.location = location;
            this.width = width;
            this.height = height;
            this.orientation = orientation;
            this.tag = tag;
        }


        void setHeight(int height) {
            this.height = height;
        }

        void setWidth(int width) {
            this.width = width;
        }
    }

    private void postIdle() {
        if (handler != null) {
            handler.sendEmptyMessage(0x10);
        }
    }

    /**
     * Requests submitted before the first configure or after stop are dropped without notice. The
     * request is queued as message 3 and followed by message 0x10, for which ProcessorHandler's
     * switch has no branch.
     */
    public void submit(ProcessRequest req) {
        if (!running) return;
        if (handler != null) {
            handler.obtainMessage(3, req).sendToTarget();
            postIdle();
        }
    }

    /**
     * Synchronized so concurrent first calls start a single thread. Each later call only forwards
     * the size. After stop, the next call starts a fresh thread and handler.
     */
    public synchronized void configure(int width, int height) {
        if (!running) {
            running = true;
            thread = new HandlerThread("EffectJpegProc");
            thread.start();
            handler = new ProcessorHandler(thread.getLooper(), assets,this, listener);
        }
        handler.setSize(width, height);
    }

    /**
     * Message 4 is queued behind any requests already submitted, so those are handled before the
     * renderer is released and the thread quits.
     */
    public void stop() {
        running = false;
        if (handler != null) {
            handler.sendEmptyMessage(0x4);
        }
    }

    /**
     * All renderer work happens in handleMessage on the worker looper, one message at a time: 1
     * creates, 2 resizes, 3 draws a request, 4 shuts down.
     */
    private static class ProcessorHandler extends Handler {
        private OffScreenRender processor;
        private CEffect listener;
        private final OffScreenRender.SizeListener processListener;
        private final ResultListener resultListener;
        /**
         * Size the current renderer was initialized with; 0 until the first create.
         */
        private int currentWidth = 0;
        private int currentHeight = 0;
        private AssetManager assets;
        private final Object lock = new Object();
        /**
         * Starts with one permit. Each draw callback releases one and processRequest acquires one
         * afterwards, so the count is back to one once a callback has run. releaseProcessor
         * borrows a permit before stopping the renderer.
         */
        private final Semaphore permit = new Semaphore(1);

        public ProcessorHandler(Looper loop, AssetManager assets, OffScreenRender.SizeListener processListener, ResultListener resultListener) {
            super(loop);
            this.processListener = processListener;
            this.resultListener = resultListener;
            this.assets=assets;
        }

        /**
         * Does not stop an existing renderer. It records the size so that later requests and
         * setSize compare against it.
         */
        private void createProcessor(int width, int height) {
            processor = OffScreenRender.create(assets,processListener);
            processor.init(width, height);
            currentWidth = width;
            currentHeight = height;
        }

        private void postCreate(int width, int height) {
            this.obtainMessage(1, width, height).sendToTarget();
        }

        private void postResize(int width, int height) {
            this.obtainMessage(2, width, height).sendToTarget();
        }

        private void processRequest(final ProcessRequest req) {
            if (req != null) {
                synchronized (lock) {
                    // Example: a request built with width 0 is measured from its JPEG bytes, so a
                    // 4000x3000 photo gets 4000 and 3000 before the size check.
                    if (req.width == 0 || req.height == 0) {
                        int[] size = NativeFilterBridge.checkJpegSize(req.data);
                        req.setWidth(size[0]);
                        req.setHeight(size[1]);
                    }

                    // reset when either dimension differs from the current processor
                    boolean needReset = req.width != currentWidth || req.height != currentHeight;

                    // Example: with a 4000x3000 renderer, a 3000x4000 or a 4000x2250 request
                    // resets it.
                    if (needReset) {
                        // Only a ready renderer is stopped, and the request's effect releases its
                        // GL resources along with it.
                        if (processor != null && processor.isReady()) {
                            processor.stop();
                            if (req.listener != null) {
                                req.listener.releaseGlResources();
                            }
                        }
                        createProcessor(req.width, req.height);
                        processor.awaitDone();
                    }

                    // Covers the first request, when no renderer exists, and a renderer whose size
                    // matches but which is not ready.
                    if (processor == null || !processor.isReady()) {
                        createProcessor(req.width, req.height);
                        processor.awaitDone();
                    }

                    if (req.listener != null) {
                        // Kept so that recreateProcessor and quitThread can release or destroy the
                        // last effect used.
                        listener = req.listener;
                        processor.drawJpegWithFilter(req.data, req.listener, new OffScreenRender.ResultCallback() {
                            @Override
                            public void onJpeg(byte[] jpegData) {
                                permit.release();
                                if (resultListener != null) {
                                    resultListener.onImageProcessed(jpegData, req.label, req.timestamp, req.width, req.height, req.location, req.orientation,req.tag);
                                }
                            }

                            // A bitmap result only returns the permit; the ResultListener hears
                            // only about JPEG results.
                            @Override
                            public void onBitmap(Bitmap bitmap) {
                                permit.release();
                            }
                        });
                    } else {
                        processor.drawJpeg(req.data, req.index, new OffScreenRender.ResultCallback() {
                            @Override
                            public void onJpeg(byte[] jpegData) {
                                permit.release();
                                if (resultListener != null) {
                                    resultListener.onImageProcessed(jpegData, req.label, req.timestamp, req.width, req.height, req.location, req.orientation,req.tag);
                                }
                            }

                            @Override
                            public void onBitmap(Bitmap bitmap) {
                                permit.release();
                            }
                        });
                    }
                    try {
                        // If the callback already ran, this takes the permit it released;
                        // otherwise it takes the permit left from before. An interrupt is only
                        // logged.
                        permit.acquire();
                    } catch (InterruptedException e) {
                        Log.e(TAG, e.getMessage() + "");
                    }
                }
            }
        }

        /**
         * Unlike processRequest, this does not call awaitDone on the new renderer.
         */
        private void recreateProcessor(int width, int height) {
            synchronized (lock) {
                releaseProcessor();
                if (listener != null) {
                    listener.releaseGlResources();
                }

                createProcessor(width, height);
            }
        }

        private void releaseProcessor() {
            if (processor != null) {
                try {
                    // Waits up to 30 seconds for a permit. On timeout a RuntimeException leaves
                    // handleMessage; on interrupt the error is only logged and the renderer is
                    // still stopped. The finally block returns a permit in every case.
                    if (!permit.tryAcquire(30, TimeUnit.SECONDS)) {
                        Log.d(TAG, "Time out waiting for process finish.");
                        throw new RuntimeException("Time out waiting for process finish.");
                    }
                } catch (InterruptedException e) {
                    Log.e(TAG, e.getMessage() + "");
                } finally {
                    permit.release();
                }
                processor.stop();
                processor = null;
            }
        }

        private void quitThread() {
            // Destroys the last effect unless it is already destroyed, then ends the looper.
            if (listener != null && !listener.isDestroyed()) {
                listener.destroy();
            }
            listener = null;
            Looper loop = this.getLooper();
            // quitSafely, available from API 18, still delivers messages already due; quit drops
            // all pending messages.
            if (Build.VERSION.SDK_INT >= 18) {
                loop.quitSafely();
            } else {
                loop.quit();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A create when a renderer already exists waits on it and then rebuilds it at the
                // new size.
                case 1:
                    if (processor != null) {
                        processor.awaitDone();
                        recreateProcessor(msg.arg1, msg.arg2);
                    } else {
                        createProcessor(msg.arg1, msg.arg2);
                    }
                    break;
                case 2:
                    recreateProcessor(msg.arg1, msg.arg2);
                    break;
                case 3:
                    processRequest((EffectJpegProcessor.ProcessRequest) msg.obj);
                    break;
                case 4:
                    releaseProcessor();
                    quitThread();
                    break;
            }
        }

        /**
         * Runs on the thread that called configure and only posts messages; the renderer work
         * happens on the worker.
         */
        public void setSize(int width, int height) {
            if (processor == null) {
                postCreate(width, height);
            } else {
                if (currentWidth != width || currentHeight != height) {
                    // Example: with a 4000x3000 renderer, 3000x4000 counts as a swap and posts
                    // nothing, while 1920x1080 posts a resize. An equal size also posts nothing.
                    boolean swap = currentWidth == height && currentHeight == width;
                    if (!swap) {
                        postResize(width, height);
                    }
                }
            }
        }
    }
}

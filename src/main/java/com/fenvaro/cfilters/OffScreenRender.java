/*
 * Filters JPEG data off screen, and each instance owns a native renderer handle and its own
 * HandlerThread. init, the draw calls and stop post messages that RenderHandler runs in order on
 * that thread through NativeFilterBridge, and results reach ResultCallback on that thread. init is
 * asynchronous, so draws are dropped until the native side reports that it is inited. stop queues
 * the release, which also ends the thread. A static path measures the largest EGL pbuffer size in
 * the background for getMaxSize.
 */
package com.fenvaro.cfilters;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

public class OffScreenRender {

    /**
     * Passed to every NativeFilterBridge call made for this instance.
     */
    private long nativeHandle;
    /**
     * True from init until stop. It limits stop to one RELEASE per init and is half of the isReady
     * check.
     */
    private boolean requested = false;
    private static AtomicInteger activeCount = new AtomicInteger();
    /**
     * Used to number thread names. It rises in each constructor and falls on quit, so instances A
     * and B get "eglThread+1" and "eglThread+2", and once A quits a new instance is named
     * "eglThread+2" again.
     */
    private static int threadIndex = 0;
    private Handler handler;
    private HandlerThread thread;
    private AssetManager assets;
    private SizeListener listener;

    /**
     * Volatile and written after maxSize, so a thread that reads true here also sees the stored
     * maxSize.
     */
    private static volatile boolean initialized = false;
    /**
     * Width and height from queryMaxSize. It is null until the query ends and stays null when the
     * EGL14 path fails.
     */
    private static androidx.core.util.Pair<Integer, Integer> maxSize = null;

    private OffScreenRender(AssetManager assets, SizeListener listener) {
        this.listener = listener;
        this.assets = assets;
        threadIndex++;
        activeCount.incrementAndGet();
        thread = new HandlerThread("eglThread+" + threadIndex);
        // The thread is started before getLooper, which waits until the thread's looper exists.
        // The handler then runs every message on that thread.
        thread.start();
        handler = new RenderHandler(thread.getLooper(), this);
        WeakReference<OffScreenRender> ref = new WeakReference<>(this);
        nativeHandle = NativeFilterBridge.offScreenCreate(ref);
    }

    public static OffScreenRender create(AssetManager assets, SizeListener listener) {
        return new OffScreenRender(assets, listener);
    }

    /**
     * Throws IllegalStateException until the thread started by initMaxSizeAsync has stored its
     * result. The value can still be null if that query failed.
     */
    public static androidx.core.util.Pair<Integer, Integer> getMaxSize() {
        if (!initialized) {
            throw new IllegalStateException("Please inited OffScreen first!");
        }
        return maxSize;
    }

    /**
     * 异步初始化最大纹理尺寸，让out-screen render初始化提速，不过有可能在且时使用的时候最大纹尺寸计算还没完成。
     * 建议最初调用。
     */
    public static void initMaxSizeAsync() {
        // Every call starts a new thread and repeats the query, and the last one to finish sets
        // maxSize.
        new Thread(new Runnable() {
            @Override
            public void run() {
                maxSize = queryMaxSize();
                initialized = true;
            }
        }).start();
    }

    /**
     * Opens the default EGL display and picks the first config with 8-bit RGBA, a 16-bit depth
     * buffer, ES 2 rendering and pbuffer surfaces. It reads that config's maximum pbuffer width
     * and height, then terminates the display.
     */
    private static androidx.core.util.Pair<Integer, Integer> queryMaxSize() {
        final int EGL_OPENGL_ES2_BIT = 4;
        final int[] attribList = {
                EGL14.EGL_BUFFER_SIZE, 32,
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_DEPTH_SIZE, 16,
                EGL14.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            EGLDisplay eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            if (!EGL14.eglInitialize(eglDisplay, new int[1], 0, new int[1], 0)) {
                Log.e("OffScreenRender", "findSupportedMaxSize failed by EGLDisplay init.");
                return null;
            }

            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            if (!EGL14.eglChooseConfig(
                    eglDisplay, attribList, 0, configs, 0, configs.length, numConfigs, 0)) {
                Log.e("OffScreenRender", "findSupportedMaxSize failed by eglChooseConfig.");
                return null;
            }

            int[] values = new int[1];
            EGL14.eglGetConfigAttrib(eglDisplay, configs[0], EGL14.EGL_MAX_PBUFFER_WIDTH, values, 0);
            int maxWidth = values[0];
            EGL14.eglGetConfigAttrib(eglDisplay, configs[0], EGL14.EGL_MAX_PBUFFER_HEIGHT, values, 0);
            int maxHeight = values[0];
            EGL14.eglTerminate(eglDisplay);
            return new androidx.core.util.Pair<>(maxWidth, maxHeight);
        } else {
            EGL10 egl = (EGL10) EGLContext.getEGL();
            javax.microedition.khronos.egl.EGLDisplay dpy = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

            int[] vers = new int[2];
            egl.eglInitialize(dpy, vers);
            javax.microedition.khronos.egl.EGLConfig[] configs = new javax.microedition.khronos.egl.EGLConfig[1];
            int[] numConfig = new int[1];
            egl.eglChooseConfig(dpy, attribList, configs, 1, numConfig);
            javax.microedition.khronos.egl.EGLConfig config = configs[0];

            int[] values = new int[1];
            egl.eglGetConfigAttrib(dpy, config, EGL14.EGL_MAX_PBUFFER_WIDTH, values);
            int maxWidth = values[0];

            egl.eglGetConfigAttrib(dpy, config, EGL14.EGL_MAX_PBUFFER_HEIGHT, values);
            int maxHeight = values[0];
            egl.eglTerminate(dpy);
            return new androidx.core.util.Pair<>(maxWidth, maxHeight);
        }
    }

    /**
     * Called on the render thread when RELEASE is handled. quitSafely, available from API 18,
     * still runs messages that are already due, while quit drops all pending ones. After either,
     * posts are refused, so awaitDone returns false.
     */
    private void quitThread() {
        threadIndex--;
        activeCount.decrementAndGet();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            thread.quitSafely();
        } else {
            thread.quit();
        }
    }

    /**
     * Returns at once without queuing when the native side is already inited. Otherwise INIT
     * carries width and height in arg1 and arg2 and runs later on the render thread, so callers
     * poll isReady.
     */
    public void init(int width, int height) {
        if (NativeFilterBridge.offScreenIsInited(nativeHandle)) {
            return;
        }
        requested = true;
        Message msg = handler.obtainMessage();
        msg.what = RenderHandler.INIT;
        msg.arg1 = width;
        msg.arg2 = height;
        handler.sendMessage(msg);
    }

    /**
     * Goes false as soon as stop clears requested, even while the queued RELEASE has not run yet.
     */
    public boolean isReady() {
        return requested && NativeFilterBridge.offScreenIsInited(nativeHandle);
    }

    public void dispatchSize(int which, int width, int height, Object ext) {
        if (listener != null) {
            listener.onSize(which, width, height);
        }
    }

    /**
     * Without a native init, the request is logged and dropped and the callback never runs.
     * Otherwise onJpeg receives the native output on the render thread.
     */
    public void drawJpeg(byte[] jpeg, int intensity, ResultCallback callback) {
        if (!NativeFilterBridge.offScreenIsInited(nativeHandle)) {
            Log.w("OffScreenRender", "Con't draw before inited!");
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = RenderHandler.DRAW_JPEG;
        msg.obj = new RenderRequest(jpeg, intensity, callback);
        handler.sendMessage(msg);
        handler.sendEmptyMessage(RenderHandler.DRAW_JPEG_LAST);
    }

    /**
     * Uses the same gate as drawJpeg. The filter's native handle is read only when the message
     * runs, and this path passes neither intensity nor assets.
     */
    public void drawJpegWithFilter(byte[] jpeg, CEffect filter, ResultCallback callback) {
        if (!NativeFilterBridge.offScreenIsInited(nativeHandle)) {
            Log.w("OffScreenRender", "Con't draw before inited!");
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = RenderHandler.DRAW_JPEG_BY_CEFFECT;
        msg.obj = new RenderRequest(jpeg, filter, callback);
        handler.sendMessage(msg);
        handler.sendEmptyMessage(RenderHandler.DRAW_JPEG_LAST);
    }

    /**
     * Queues RELEASE once for an init that was asked for, so it also runs after an INIT still
     * queued. isReady reports false from here on.
     */
    public void stop() {
        if (!requested) {
            return;
        }
        requested = false;
        handler.sendEmptyMessage(RenderHandler.RELEASE);
    }

    /**
     * Blocks until every message queued before this call has been handled. The caller holds lock
     * while posting, so the posted runnable cannot reach notifyAll until wait releases the lock,
     * and the wakeup cannot be missed. Returns false when the post is refused or the wait is
     * interrupted, and there is no timeout.
     */
    public boolean awaitDone() {
        final Object lock = new Object();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    lock.notifyAll();
                }
            }
        };
        synchronized (lock) {
            if (!handler.post(runnable)) {
                return false;
            }
            try {
                lock.wait();
                return true;
            } catch (InterruptedException ex) {
                Log.v("OffScreenRender", "waitDone interrupted");
                return false;
            }
        }
    }

    /**
     * Holds the engine weakly, so once the engine is collected, messages still in the queue are
     * dropped.
     */
    private static class RenderHandler extends Handler {

        public static final int DRAW_JPEG = 3;
        public static final int DRAW_JPEG_LAST = 0x10;
        public static final int RELEASE = 2;
        public static final int INIT = 1;
        public static final int DRAW_BITMAP = 4;
        public static final int DRAW_JPEG_BY_CEFFECT = 5;

        private WeakReference<OffScreenRender> engineRef;

        public RenderHandler(Looper looper, OffScreenRender engine) {
            super(looper);
            this.engineRef = new WeakReference<>(engine);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OffScreenRender engine = engineRef.get();
            if (engine == null) {
                return;
            }
            switch (msg.what) {
                case INIT: {
                    NativeFilterBridge.offScreenInit(engine.nativeHandle, msg.arg1, msg.arg2);
                }
                break;
                case RELEASE: {
                    NativeFilterBridge.offScreenRelease(engine.nativeHandle);
                    engine.quitThread();
                }
                break;
                case DRAW_JPEG: {
                    // A request is skipped with no callback when assets is null or obj is not a
                    // RenderRequest.
                    if (engine.assets != null) {
                        Object obj = msg.obj;
                        if (obj instanceof RenderRequest) {
                            RenderRequest req = (RenderRequest) obj;
                            int intensity = req.intensity;
                            byte[] data = req.bytes;
                            byte[] ret = NativeFilterBridge.offScreenProcessJpeg(
                                    engine.nativeHandle, data, intensity, engine.assets);
                            if (req.callback != null) {
                                req.callback.onJpeg(ret);
                            }
                        }
                    }
                }
                break;
                case DRAW_BITMAP: {
                    if (engine.assets != null) {
                        Object obj = msg.obj;
                        if (obj instanceof RenderRequest) {
                            RenderRequest req = (RenderRequest) obj;
                            int intensity = req.intensity;
                            Bitmap bmp = req.bitmap;
                            NativeFilterBridge.offScreenProcessBitmap(
                                    engine.nativeHandle, bmp, intensity, engine.assets);
                            if (req.callback != null) {
                                req.callback.onBitmap(bmp);
                            }
                        }
                    }
                }
                break;
                case DRAW_JPEG_BY_CEFFECT: {
                    Object obj = msg.obj;
                    if (obj instanceof RenderRequest) {
                        RenderRequest req = (RenderRequest) obj;
                        // Only the filter constructor of RenderRequest, which drawJpegWithFilter
                        // uses, sets req.filter. A null filter throws here on the render thread.
                        long filterHandle = req.filter.getNativeHandle();
                        byte[] ret = NativeFilterBridge
                                .offScreenProcessJpegByCEffect(engine.nativeHandle, req.bytes, filterHandle);
                        if (req.callback != null) {
                            req.callback.onJpeg(ret);
                        }
                    }
                }
                break;
            }
        }

    }

    /**
     * Holds one queued draw job. The intensity constructor serves DRAW_JPEG and the filter
     * constructor serves DRAW_JPEG_BY_CEFFECT, and fields a constructor does not set keep their
     * defaults.
     */
    private static class RenderRequest {
        private byte[] bytes;
        private int intensity;
        private final ResultCallback callback;
        private Bitmap bitmap;
        private CEffect filter;

        RenderRequest(byte[] jpeg, int intensity, ResultCallback callback) {
            this.bytes = jpeg;
            this.intensity = intensity;
            this.callback = callback;
        }

        RenderRequest(byte[] jpeg, CEffect filter, ResultCallback callback) {
            this.bytes = jpeg;
            this.filter = filter;
            this.callback = callback;
        }
    }

    public interface SizeListener {
        void onSize(int which, int width, int height);
    }

    /**
     * Both methods are called on the render thread, so implementations that touch UI must switch
     * threads themselves.
     */
    public interface ResultCallback {
        void onJpeg(byte[] result);

        void onBitmap(Bitmap result);
    }
}

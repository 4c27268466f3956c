/*
 * Implements CameraAdvance on top of a Camera2Controller. Calls that change camera state
 * (configure, texture, surface, preview, capture, result delivery, listener, release, finish and
 * close) go to a dedicated HandlerThread as numbered messages. Getters and callback setters call
 * the controller directly on the caller's thread. open() must succeed first: it creates the
 * controller, and only on success starts the thread and its Camera2MessageHandler. One looper
 * drains the queue in order, so the queued controller calls run in the order they were issued.
 * close() queues message 7, which closes the controller and quits the looper, then clears the
 * fields.
 */
package com.fenvaro.lib.cameracompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

@SuppressLint("NewApi")
final class Camera2Advance extends CameraAdvance {

    /**
     * Created only after the controller opens successfully; its looper runs every message the
     * handler sends.
     */
    private HandlerThread advanceThread;
    private Camera2Controller camera;
    /**
     * Null before a successful open() and after close(), so the methods here that do not check it
     * need an open, unclosed instance.
     */
    private Camera2MessageHandler messageHandler;

    @Override
    public boolean handleUncaughtException(Thread thread, Throwable ex) {
        if (camera != null) {
            return camera.handleUncaughtException(thread, ex);
        }
        return false;
    }

    @Override
    public boolean deliverResult(CameraParameters params, boolean async) {
        // The true result only means the request was queued; the controller receives the
        // parameters later, with async carried in arg1.
        messageHandler.sendResult(params, async);
        return true;
    }

    @Override
    public void setListener(StateListener listener) {
        messageHandler.setListener(listener);
    }

    @Override
    public void release() {
        messageHandler.sendRelease();
    }

    @Override
    public void finish() {
        if (messageHandler != null) {
            messageHandler.sendFinish();
        }
    }

    @Override
    public int getState() {
        return camera.getState();
    }

    @Override
    public CameraCapabilities getCapabilities() {
        return camera.getCapabilities();
    }

    @Override
    public int getCameraState() {
        return camera.getCameraState();
    }

    @Override
    public CameraParameters getParameters() {
        return camera.getParameters();
    }

    @Override
    public void configure(int operation, ConfigCallback configCB, FrameCallback frameCB) {
        if (messageHandler != null) {
            messageHandler.sendConfigure(operation, configCB, frameCB);
        }
    }

    @Override
    public boolean open(Context context) {
        // The controller is opened synchronously on the calling thread, so the thread and handler
        // are never created when opening fails.
        camera = new Camera2Controller();
        if (camera.open(context)) {
            advanceThread = new HandlerThread("Thread-Camera2Advance");
            advanceThread.start();
            messageHandler = new Camera2MessageHandler(advanceThread.getLooper(), camera);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getFlashMode(int operation) {
        return camera.getFlashMode(operation);
    }

    @Override
    public int getPreviewFormat(int operation) {
        return camera.getPreviewFormat(operation);
    }

    /**
     * Queues message 7 (close and quit), then drops every reference. Calls that check
     * messageHandler for null become no-ops afterwards.
     */
    @Override
    public void close() {
        if (messageHandler != null) {
            messageHandler.sendClear();
            messageHandler = null;
        }
        if (advanceThread != null) {
            advanceThread = null;
        }
        camera = null;
    }

    @Override
    public void setStateCallback(StateCallback callback) {
        camera.setStateCallback(callback);
    }

    @Override
    public void setErrorCallback(ErrorCallback errorCallback) {
        camera.setErrorCallback(errorCallback);
    }

    @Override
    public void setPreviewCallback(PreviewCallback callback) {
        camera.setPreviewCallback(callback);
    }

    @Override
    public void setSettingListener(CameraSettingsEvents.SettingListener listener) {
        camera.setSettingListener(listener);
    }

    @Override
    public boolean setTexture(SurfaceTexture texture) {
        // The only call here that blocks the caller. Its result is whatever the controller
        // returned for this texture.
        return messageHandler.sendTextureAndWait(texture);
    }

    @Override
    public void setRecorder(VideoRecorder recorder) {
        camera.setRecorder(recorder);
    }

    @Override
    public void setSurface(SurfaceCallback callback, int operation) {
        messageHandler.sendSurface(callback, operation);
    }

    @Override
    public void startPreview() {
        if (messageHandler != null) {
            messageHandler.sendStart();
        }
    }

    @Override
    public void startCapture(CaptureRequest request, CaptureSettings settings, boolean updateOSD,
                             CooCamera.GuideMode operation) {
        messageHandler.sendCaptureRequest(request, settings, updateOSD, operation);
    }

    private static class Camera2MessageHandler extends Handler {

        /**
         * Held weakly: once nothing else keeps the controller reachable, handleMessage drops every
         * message.
         */
        private final WeakReference<Camera2Controller> cameraRef;
        /**
         * The listener and surface callback are stored in fields and read only when their message
         * runs. If a setter is called twice before that, both messages apply the later value.
         */
        private StateListener stateListener;
        private ConfigCallback configCallback;
        private FrameCallback frameCallback;
        private SurfaceCallback surfaceCallback;
        /**
         * Written on the handler thread by message 3 and read by sendTextureAndWait after it
         * wakes.
         */
        private boolean textureReady = false;

        public Camera2MessageHandler(Looper looper, Camera2Controller camera) {
            super(looper);
            cameraRef = new WeakReference<>(camera);
        }

        void sendResult(CameraParameters params, boolean async) {
            // Message 16 carries the parameters in obj and the async flag as arg1, where 1 means
            // true.
            Message msg = obtainMessage(16);
            msg.obj = params;
            msg.arg1 = async ? 1 : 0;
            msg.sendToTarget();
        }

        void setListener(StateListener listener) {
            stateListener = listener;
            Message msg = obtainMessage(8);
            msg.sendToTarget();
        }

        void sendRelease() {
            Message msg = obtainMessage(9);
            msg.sendToTarget();
        }

        void sendFinish() {
            Message msg = obtainMessage(6);
            msg.sendToTarget();
        }

        /**
         * The callbacks travel in the message, so each call keeps its own pair.
         */
        void sendConfigure(int operation, ConfigCallback configCB, FrameCallback frameCB) {
            Message msg = obtainMessage(2);
            msg.obj = new Object[]{configCB, frameCB};
            msg.arg1 = operation;
            msg.sendToTarget();
        }

        void sendClear() {
            Message msg = obtainMessage(7);
            msg.sendToTarget();
        }

        // Blocks the caller until the handler thread has applied the texture.
        boolean sendTextureAndWait(SurfaceTexture texture) {
            SyncWaiter waiter = new SyncWaiter();
            // The lock is held while posting, so a waiter task that synchronizes on the same lock
            // cannot run before wait() releases it.
            synchronized (waiter.lock) {
                Message msg = obtainMessage(3);
                msg.obj = texture;
                msg.sendToTarget();
                // Posted after message 3 on the same looper, so the waiter task runs only after
                // the texture has been handed to the controller.
                post(waiter.task);
                try {
                    waiter.lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            // After an interrupt this returns false, since the texture was not confirmed applied.
            return textureReady;
        }

        void sendSurface(SurfaceCallback callback, int operation) {
            surfaceCallback = callback;
            Message msg = obtainMessage(4);
            msg.arg1 = operation;
            msg.sendToTarget();
        }

        void sendStart() {
            Message msg = obtainMessage(5);
            msg.sendToTarget();
        }

        void sendCaptureRequest(CaptureRequest request, CaptureSettings settings, boolean updateOSD,
                                CooCamera.GuideMode operation) {
            Message msg = obtainMessage(17);
            msg.obj = new PendingCapture(request, settings, updateOSD, operation);
            msg.sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            // Resolved once per message; a collected controller makes the message a no-op.
            Camera2Controller camera = cameraRef.get();
            if (camera == null) {
                return;
            }
            // Codes sent by this class: 2 configure, 3 texture, 4 surface, 5 preview, 6 finish, 7
            // close and quit, 8 listener, 9 release, 16 result, 17 capture.
            switch (msg.what) {
                case 1:
                    if (msg.obj instanceof Context) {
                        camera.open((Context) msg.obj);
                    }
                    break;
                case 2:
                    // The array order matches sendConfigure: config callback at index 0, frame
                    // callback at index 1.
                    Object[] callbacks = (Object[]) msg.obj;
                    camera.configure(msg.arg1, (ConfigCallback) callbacks[0], (FrameCallback) callbacks[1]);
                    break;
                case 3:
                    textureReady = camera.setTexture((SurfaceTexture) msg.obj);
                    break;
                case 5:
                    camera.startPreview();
                    break;
                case 4:
                    // Uses the surface callback stored at the time this message runs, with the
                    // operation taken from arg1.
                    camera.setSurface(surfaceCallback, msg.arg1);
                    break;
                case 6:
                    camera.finish();
                    break;
                case 17:
                    if (msg.obj instanceof PendingCapture) {
                        PendingCapture request = (PendingCapture) msg.obj;
                        camera.startCapture(request.request, request.settings, request.useFlag, request.callback);
                    }
                    break;
                case 7: {
                    camera.close();
                    Looper looper = getLooper();
                    if (looper != null) {
                        // quitSafely lets messages that are already due finish, then ends the
                        // loop. Messages sent after that are not delivered.
                        looper.quitSafely();
                    }
                }
                break;
                case 9:
                    camera.release();
                    break;
                case 8:
                    camera.setListener(stateListener);
                    break;
                case 16:
                    // Reverses the encoding in sendResult: arg1 of 1 means async.
                    boolean async = msg.arg1 == 1;
                    camera.deliverResult((CameraParameters) msg.obj, async);
                    break;
            }
        }
    }

    /**
     * Bundles the four startCapture arguments so they travel as one msg.obj. useFlag carries
     * updateOSD and callback carries the GuideMode.
     */
    private static class PendingCapture {

        CaptureRequest request;
        CaptureSettings settings;
        boolean useFlag;
        CooCamera.GuideMode callback;

        PendingCapture(CaptureRequest request, CaptureSettings settings, boolean useFlag,
                       CooCamera.GuideMode callback) {
            this.request = request;
            this.settings = settings;
            this.useFlag = useFlag;
            this.callback = callback;
        }
    }
}

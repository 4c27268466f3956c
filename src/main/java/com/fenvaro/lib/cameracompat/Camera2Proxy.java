/*
 * Camera2Proxy implements CameraProxy by forwarding each command to a Camera2Advance. The advance
 * is created lazily by prepare or open, and close drops it, so every command except prepare and
 * open does nothing or returns a default until the next start. Results that reach the caller's
 * callbacks are wrapped in runnables posted to mainHandler. The proxy itself is the ConfigCallback
 * that the advance reports open and close outcomes to. The last parameters set are kept so that
 * getParameters reflects them before the advance has applied them.
 */
package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;

/**
 * The device layer over android.hardware.camera2, for devices whose camera2 offers manual sensor
 * control (Pro's exposure time and focus distance). A {@link Camera2Advance} runs the camera on its
 * own thread, made anew for each open; what the camera reports to CooCamera is posted to the main
 * looper, as LegacyCameraProxy reports it. The commands hold this proxy's lock, so closing waits
 * for a command that waits on the advance thread (setPreviewTexture) instead of ending that thread
 * under it.
 */
class Camera2Proxy extends CameraProxy implements CameraAdvance.ConfigCallback {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private Camera2Advance advance;
    /**
     * Volatile because onOpened writes it from outside this lock, and isOpened reads it without
     * taking the lock.
     */
    private volatile boolean opened;
    /**
     * The parameters last set, which the advance thread may not have taken yet.
     */
    private volatile CameraParameters parameters;
    private OpenCallback openCallback;
    private FrameProcessor frameProcessor;
    private PreviewFrameCallback frameCallback;

    @Override
    public synchronized boolean prepare(Context context) {
        this.context = context;
        // Reuses an existing advance. Otherwise it tries to start one, so a failed start returns
        // false and leaves advance null.
        return advance != null || start();
    }

    private boolean start() {
        Camera2Advance next = new Camera2Advance();
        // With no context from prepare, or if the device will not open, the new advance is
        // discarded and nothing is assigned.
        if (context == null || !next.open(context)) {
            return false;
        }
        advance = next;
        return true;
    }

    @Override
    public synchronized void open(int cameraId, OpenCallback callback, ErrorCallback errorCallback) {
        openCallback = callback;
        // An open without a prior prepare starts the advance here, using the context from an
        // earlier prepare if there was one.
        if (advance == null && !start()) {
            // The failure is posted rather than called directly, so the caller sees it on the main
            // thread like every other outcome.
            mainHandler.post(() -> callback.onOpenFailed(cameraId, "No camera2 device"));
            return;
        }
        // The session errors and the device errors passed to configure both go to the same
        // errorCallback.
        advance.setErrorCallback(errorCallback::onError);
        advance.configure(cameraId, this, errorCallback::onError);
    }

    @Override
    public void onOpened(int cameraId) {
        opened = true;
        mainHandler.post(() -> openCallback.onOpened(cameraId));
    }

    @Override
    public void onClosed(int cameraId) {
        // The callback is read now, so the close is reported to the caller that was current when
        // it happened, even if a later open replaces the field before the post runs.
        OpenCallback callback = openCallback;
        mainHandler.post(() -> callback.onClosed(cameraId));
    }

    @Override
    public void onOpenFailed(int cameraId, String error) {
        mainHandler.post(() -> openCallback.onOpenFailed(cameraId, error));
    }

    @Override
    public boolean isOpened() {
        return opened;
    }

    /**
     * The camera closes on the advance thread, which then ends; onClosed follows.
     */
    @Override
    public synchronized void close() {
        opened = false;
        // Clearing the kept parameters means that after a reopen, getParameters asks the new
        // advance instead of returning values set for the old camera.
        parameters = null;
        if (advance != null) {
            advance.close();
            advance = null;
        }
    }

    @Override
    public synchronized int getCameraId() {
        // With no advance this reports -1; the count, facing and orientation getters below report
        // 0.
        return advance == null ? -1 : advance.getState();
    }

    @Override
    public synchronized int getCameraCount() {
        return advance == null ? 0 : advance.getCameraState();
    }

    @Override
    public synchronized int getFacing(int cameraId) {
        return advance == null ? 0 : advance.getFlashMode(cameraId);
    }

    @Override
    public synchronized int getOrientation(int cameraId) {
        return advance == null ? 0 : advance.getPreviewFormat(cameraId);
    }

    @Override
    public synchronized CameraCapabilities getCapabilities() {
        return advance == null ? null : advance.getCapabilities();
    }

    @Override
    public synchronized CameraParameters getParameters() {
        CameraParameters last = parameters;
        // Returns a new object built from the last parameters set. Only when none have been set
        // since open does it ask the advance.
        return advance == null ? null : last != null ? new CameraParameters(last) : advance.getParameters();
    }

    @Override
    public synchronized void setParameters(CameraParameters parameters, boolean async) {
        if (advance != null && parameters != null) {
            // The kept value is built anew from the argument, while the argument itself goes on to
            // the advance.
            this.parameters = new CameraParameters(parameters);
            advance.deliverResult(parameters, async);
        }
    }

    /**
     * After a picture the preview returns from manual focus to autofocus, as Pro's focus panel
     * shows it once the preview has settled; the controller is told after that.
     */
    @Override
    public synchronized void setCaptureController(CaptureController controller) {
        if (advance != null) {
            // A null controller passes a null callback, which unregisters it. The posted runnable
            // takes the lock again on the main thread through getParameters and setParameters.
            advance.setStateCallback(controller == null ? null : () -> mainHandler.post(() -> {
                CameraParameters last = getParameters();
                // If the proxy was closed in the meantime, getParameters returns null and the
                // focus change is skipped, but the controller is still told.
                if (last != null && last.focusMode == CameraCapabilities.FlashMode.MANUAL) {
                    last.setFocusMode(CameraCapabilities.FlashMode.CONTINUOUS_PICTURE);
                    // Sent asynchronously, so the main thread does not wait for the advance to
                    // apply it.
                    setParameters(last, true);
                }
                controller.onCaptureDone();
            }));
        }
    }

    @Override
    public synchronized void autoFocus(AutoFocusCallback callback) {
        if (advance != null) {
            advance.setListener(callback::onAutoFocus);
        }
    }

    @Override
    public synchronized void cancelAutoFocus() {
        if (advance != null) {
            advance.release();
        }
    }

    @Override
    public synchronized void setFrameProcessor(FrameProcessor processor) {
        frameProcessor = processor;
        updateFrames();
    }

    @Override
    public synchronized void setPreviewFrameCallback(PreviewFrameCallback callback) {
        frameCallback = callback;
        updateFrames();
    }

    @Override
    public synchronized void setSettingListener(CameraSettingsEvents.SettingListener listener) {
        if (advance != null) {
            advance.setSettingListener(listener);
        }
    }

    /**
     * Rebuilds one combined preview callback whenever either receiver changes. It captures both at
     * that moment, and registers null when neither is set.
     */
    private void updateFrames() {
        final FrameProcessor processor = frameProcessor;
        final PreviewFrameCallback frames = frameCallback;
        if (advance != null) {
            // Frames are not posted to the main handler; both receivers run on whichever thread
            // the advance calls from.
            advance.setPreviewCallback(processor == null && frames == null ? null : (data, width, height, id) -> {
                if (processor != null) {
                    processor.processFrame(data, width, height);
                }
                if (frames != null) {
                    // The size passed is the whole buffer length; for NV21 at 640 by 480, that is
                    // 640 × 480 × 3 / 2 = 460800.
                    frames.onPreviewFrame(data, data.length, id);
                }
            });
        }
    }

    @Override
    public synchronized boolean setPreviewTexture(SurfaceTexture texture) {
        return advance != null && advance.setTexture(texture);
    }

    @Override
    public synchronized void startPreview(PreviewStartCallback callback, int displayOrientation) {
        if (advance != null) {
            // The start callback is registered before startPreview, so the advance has somewhere
            // to report the start.
            advance.setSurface(id -> mainHandler.post(() -> callback.onPreviewStarted(id)), displayOrientation);
            advance.startPreview();
        }
    }

    @Override
    public synchronized void stopPreview() {
        if (advance != null) {
            advance.finish();
        }
    }

    @Override
    public synchronized void setVideoRecorder(VideoRecorder recorder) {
        if (advance != null) {
            advance.setRecorder(recorder);
        }
    }

    @Override
    public synchronized void takePicture(PictureCallback pictureCallback, CaptureCompleteCallback completeCallback,
                                         boolean mirror, CooCamera.GuideMode guideMode) {
        if (advance != null) {
            advance.startCapture((data, id) -> mainHandler.post(() -> pictureCallback.onPictureTaken(data, id)),
                    id -> mainHandler.post(() -> completeCallback.onCaptureCompleted(id)), mirror, guideMode);
        }
    }

    @Override
    public synchronized void takeSnapshot(SnapshotCallback callback) {
        if (advance != null) {
            // Both snapshot notices run in one posted runnable, so onSnapshotDone always follows
            // onPictureTaken. Snapshots are never mirrored and use no guide mode.
            advance.startCapture((data, id) -> mainHandler.post(() -> {
                callback.onPictureTaken(data, id);
                callback.onSnapshotDone();
            }), id -> mainHandler.post(() -> callback.onCaptureCompleted(id)), false, CooCamera.GuideMode.NONE);
        }
    }
}

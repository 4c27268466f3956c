package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.graphics.SurfaceTexture;

/**
 * A camera2 device as {@link Camera2Proxy} drives it through {@link Camera2Advance}: the commands
 * of {@link CameraProxy} under the names the advance gives them, and the callbacks they report to.
 */
abstract class CameraAdvance {

    /**
     * The end of an autofocus run.
     */
    interface StateListener {
        void onAutoFocus(boolean focused);
    }

    /**
     * The outcome of opening and closing a camera.
     */
    interface ConfigCallback {
        void onOpened(int cameraId);

        void onClosed(int cameraId);

        void onOpenFailed(int cameraId, String error);
    }

    /**
     * Errors of an open camera: 4 means it was taken away and may be opened again, -1 that it failed.
     */
    interface FrameCallback {
        void onError(int error, int cameraId);
    }

    /**
     * Told when a picture has been handed on and the preview runs again.
     */
    interface StateCallback {
        void onCaptureDone();
    }

    /**
     * Told of the errors of a capture session (-1).
     */
    interface ErrorCallback {
        void onError(int error, int cameraId);
    }

    /**
     * Gets each preview frame as NV21.
     */
    interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height, int cameraId);
    }

    interface SurfaceCallback {
        void onPreviewStarted(int cameraId);
    }

    /**
     * Gets the JPEG of a picture.
     */
    interface CaptureRequest {
        void onPictureTaken(byte[] data, int cameraId);
    }

    /**
     * Told at the moment of exposure of a picture.
     */
    interface CaptureSettings {
        void onCaptureCompleted(int cameraId);
    }

    public abstract boolean handleUncaughtException(Thread thread, Throwable ex);

    public abstract boolean deliverResult(CameraParameters params, boolean async);

    public abstract void setListener(StateListener listener);

    public abstract void release();

    public abstract void finish();

    public abstract int getState();

    public abstract CameraCapabilities getCapabilities();

    public abstract int getCameraState();

    public abstract CameraParameters getParameters();

    public abstract void configure(int operation, ConfigCallback configCB, FrameCallback frameCB);

    public abstract boolean open(Context context);

    public abstract int getFlashMode(int operation);

    public abstract int getPreviewFormat(int operation);

    public abstract void close();

    public abstract void setStateCallback(StateCallback callback);

    public abstract void setErrorCallback(ErrorCallback errorCallback);

    public abstract void setPreviewCallback(PreviewCallback callback);

    public abstract void setSettingListener(CameraSettingsEvents.SettingListener listener);

    public abstract boolean setTexture(SurfaceTexture texture);

    public abstract void setRecorder(VideoRecorder recorder);

    public abstract void setSurface(SurfaceCallback callback, int operation);

    public abstract void startPreview();

    public abstract void startCapture(CaptureRequest request, CaptureSettings settings, boolean updateOSD,
                                      CooCamera.GuideMode operation);
}

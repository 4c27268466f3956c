package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.graphics.SurfaceTexture;

/**
 * One camera device as CooCamera drives it. Error codes given to {@link ErrorCallback}: 4 means
 * the camera was taken away and may be opened again, -1 means it failed.
 */
public abstract class CameraProxy {

    public interface OpenCallback {
        void onOpened(int cameraId);

        void onClosed(int cameraId);

        void onOpenFailed(int cameraId, String error);
    }

    public interface PreviewStartCallback {
        void onPreviewStarted(int cameraId);
    }

    public interface ErrorCallback {
        void onError(int error, int cameraId);
    }

    /**
     * The moment of exposure of a picture.
     */
    public interface CaptureCompleteCallback {
        void onCaptureCompleted(int cameraId);
    }

    public interface PictureCallback {
        void onPictureTaken(byte[] data, int cameraId);
    }

    /**
     * A picture taken while the preview keeps running.
     */
    public interface SnapshotCallback {
        void onCaptureCompleted(int cameraId);

        void onSnapshotDone();

        void onPictureTaken(byte[] data, int cameraId);
    }

    public interface PreviewFrameCallback {
        void onPreviewFrame(byte[] data, int dataLength, int cameraId);
    }

    /**
     * Sees each preview frame (NV21) before it is handed on.
     */
    public interface FrameProcessor {
        void processFrame(byte[] data, int width, int height);
    }

    public interface AutoFocusCallback {
        void onAutoFocus(boolean focused);
    }

    /**
     * @return whether the device layer can be used
     */
    public abstract boolean prepare(Context context);

    public abstract void open(int cameraId, OpenCallback openCallback, ErrorCallback errorCallback);

    public abstract boolean isOpened();

    public abstract void close();

    public abstract int getCameraId();

    public abstract int getCameraCount();

    /**
     * @return 0 for a back camera, 1 for a front camera
     */
    public abstract int getFacing(int cameraId);

    /**
     * @return the clockwise sensor orientation in degrees
     */
    public abstract int getOrientation(int cameraId);

    public abstract CameraCapabilities getCapabilities();

    public abstract CameraParameters getParameters();

    public abstract void setParameters(CameraParameters parameters, boolean async);

    public abstract void setCaptureController(CaptureController controller);

    public abstract void autoFocus(AutoFocusCallback callback);

    public abstract void cancelAutoFocus();

    public abstract void setFrameProcessor(FrameProcessor processor);

    public abstract void setPreviewFrameCallback(PreviewFrameCallback callback);

    /**
     * Told the values the camera chose for each frame; the legacy camera has none to tell.
     */
    public void setSettingListener(CameraSettingsEvents.SettingListener listener) {
    }

    public abstract boolean setPreviewTexture(SurfaceTexture texture);

    /**
     * @param displayOrientation the clockwise rotation that shows the frames upright
     */
    public abstract void startPreview(PreviewStartCallback callback, int displayOrientation);

    public abstract void stopPreview();

    public abstract void setVideoRecorder(VideoRecorder recorder);

    public abstract void takePicture(PictureCallback pictureCallback, CaptureCompleteCallback completeCallback,
                                     boolean mirror, CooCamera.GuideMode guideMode);

    public abstract void takeSnapshot(SnapshotCallback callback);
}

/*
 * Implements CameraProxy on android.hardware.Camera. open reads the camera's Camera.Parameters
 * once into a CameraCapabilities and a CameraParameters with its defaults snapshot. setParameters
 * later writes a CameraParameters onto freshly read Camera.Parameters through apply, writing only
 * values the camera lists as supported. Enum constants and the platform's string values convert
 * into each other by case change and underscore/hyphen swap. One lock guards the camera and the
 * state read from it, and releaseCamera drops capabilities, parameters and the controller
 * together. Pictures can be re-encoded by flip, and video recording lends the unlocked camera to
 * MediaRecorder.
 */
package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenvaro.lib.cameracompat.image.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device layer over android.hardware.Camera. The camera's own callbacks arrive on the looper
 * of the thread that opened it (the main thread when CooCamera opens it on resume); the result of
 * an open is reported on the main looper.
 */
@SuppressWarnings("deprecation")
class LegacyCameraProxy extends CameraProxy {
    private static final String TAG = "LegacyCameraProxy";

    /**
     * Guards camera, capabilities, parameters and controller. The frame processor and frame
     * callback fields are set without it and read under it in startPreview.
     */
    private final Object lock = new Object();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Camera camera;
    /**
     * -1 until the first open. releaseCamera leaves it alone, so after close getCameraId still
     * returns the last opened id.
     */
    private int cameraId = -1;
    private CameraCapabilities capabilities;
    private CameraParameters parameters;
    private CaptureController controller;
    private FrameProcessor frameProcessor;
    private PreviewFrameCallback frameCallback;
    private OpenCallback openCallback;

    @Override
    public boolean prepare(Context context) {
        // Only checks that a context was given.
        return context != null;
    }

    @Override
    public void open(int id, OpenCallback callback, ErrorCallback errorCallback) {
        String error = null;
        synchronized (lock) {
            // Replaced on every call, even when the same camera is already open, so close reports
            // onClosed to the most recent caller.
            openCallback = callback;
            // A different id releases the current camera first. The same id keeps the open camera
            // and reports onOpened without opening it again.
            if (camera != null && cameraId != id) {
                releaseCamera();
            }
            if (camera == null) {
                try {
                    // An id out of range takes the same failure path as a platform error.
                    if (id < 0 || id >= Camera.getNumberOfCameras()) {
                        throw new RuntimeException("No camera " + id);
                    }
                    camera = Camera.open(id);
                    if (camera == null) {
                        throw new RuntimeException("Camera " + id + " did not open");
                    }
                    cameraId = id;
                    // Eviction maps to 4 and every other platform error to -1, matching the codes
                    // CameraProxy documents. The reported id is the one opened here.
                    camera.setErrorCallback((code, cam) -> errorCallback.onError(
                            code == Camera.CAMERA_ERROR_EVICTED ? 4 : -1, id));
                    Camera.Parameters p = camera.getParameters();
                    capabilities = readCapabilities(p);
                    parameters = readParameters(p);
                    // A copy of the freshly read values. setParameters replaces parameters with
                    // copies that carry this same snapshot, so restoreDefaults always returns to
                    // the opening values.
                    parameters.defaults = new CameraParameters(parameters);
                } catch (RuntimeException e) {
                    Log.e(TAG, "open " + id + " failed", e);
                    error = String.valueOf(e.getMessage());
                    // Clears partial state, for example when the camera opened but reading its
                    // parameters threw.
                    releaseCamera();
                }
            }
        }
        // Reported from the main looper, as the platform reports a camera's state, so a retry made
        // in the callback does not run inside this call.
        final String failure = error;
        mainHandler.post(() -> {
            if (failure != null) {
                callback.onOpenFailed(id, failure);
            } else {
                callback.onOpened(id);
            }
        });
    }

    @Override
    public boolean isOpened() {
        synchronized (lock) {
            return camera != null;
        }
    }

    @Override
    public void close() {
        int id;
        OpenCallback callback;
        synchronized (lock) {
            // Returns without reporting onClosed when nothing is open.
            if (camera == null) {
                return;
            }
            id = cameraId;
            callback = openCallback;
            releaseCamera();
        }
        // The callback runs after the lock is released, so it does not hold the lock.
        if (callback != null) {
            callback.onClosed(id);
        }
    }

    /**
     * The preview callback is removed before stopping, so no frame is delivered during release.
     * Callers hold the lock.
     */
    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        capabilities = null;
        parameters = null;
        controller = null;
    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    /**
     * For an id out of range, the CameraInfo keeps its default zero fields, so facing reads as 0
     * (back) and orientation as 0.
     */
    private static Camera.CameraInfo info(int id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        if (id >= 0 && id < Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info);
        }
        return info;
    }

    @Override
    public int getFacing(int id) {
        return info(id).facing;
    }

    @Override
    public int getOrientation(int id) {
        return info(id).orientation;
    }

    @Override
    public CameraCapabilities getCapabilities() {
        synchronized (lock) {
            return capabilities;
        }
    }

    @Override
    public CameraParameters getParameters() {
        synchronized (lock) {
            // A copy, so a caller's edits reach the camera only through setParameters.
            return parameters == null ? null : new CameraParameters(parameters);
        }
    }

    @Override
    public void setParameters(CameraParameters next, boolean async) {
        synchronized (lock) {
            if (camera == null || next == null) {
                return;
            }
            // The stored copy is updated before the platform call, so it holds the requested
            // values even when camera.setParameters throws.
            parameters = new CameraParameters(next);
            try {
                // Starts from the camera's current parameters, so anything apply skips keeps its
                // present setting.
                Camera.Parameters p = camera.getParameters();
                apply(next, p);
                camera.setParameters(p);
            } catch (RuntimeException e) {
                Log.e(TAG, "setParameters failed", e);
            }
        }
    }

    @Override
    public void setCaptureController(CaptureController controller) {
        synchronized (lock) {
            this.controller = controller;
        }
    }

    @Override
    public void autoFocus(AutoFocusCallback callback) {
        synchronized (lock) {
            if (camera == null) {
                return;
            }
            try {
                // The platform callback arrives on the camera's looper. A platform exception is
                // reported as a failed focus, so the caller still gets exactly one result.
                camera.autoFocus((success, cam) -> callback.onAutoFocus(success));
            } catch (RuntimeException e) {
                callback.onAutoFocus(false);
            }
        }
    }

    @Override
    public void cancelAutoFocus() {
        synchronized (lock) {
            if (camera != null) {
                camera.cancelAutoFocus();
            }
        }
    }

    @Override
    public void setFrameProcessor(FrameProcessor processor) {
        // Takes effect at the next startPreview, which captures the processor and callback into
        // the preview callback.
        this.frameProcessor = processor;
    }

    @Override
    public void setPreviewFrameCallback(PreviewFrameCallback callback) {
        this.frameCallback = callback;
    }

    @Override
    public boolean setPreviewTexture(SurfaceTexture texture) {
        synchronized (lock) {
            if (camera == null || texture == null) {
                return false;
            }
            try {
                camera.setPreviewTexture(texture);
                return true;
            } catch (IOException e) {
                Log.e(TAG, "setPreviewTexture failed", e);
                return false;
            }
        }
    }

    @Override
    public void startPreview(PreviewStartCallback callback, int displayOrientation) {
        int id;
        synchronized (lock) {
            if (camera == null) {
                return;
            }
            id = cameraId;
            camera.setDisplayOrientation(displayOrientation);
            final FrameProcessor processor = frameProcessor;
            final PreviewFrameCallback frames = frameCallback;
            if (processor != null || frames != null) {
                // The preview size is read once here, not on every frame.
                final Camera.Size size = camera.getParameters().getPreviewSize();
                // Every frame goes first to the processor, with its size, and then to the frame
                // callback, with its byte length.
                camera.setPreviewCallback((data, cam) -> {
                    if (processor != null) {
                        processor.processFrame(data, size.width, size.height);
                    }
                    if (frames != null) {
                        frames.onPreviewFrame(data, data.length, id);
                    }
                });
            } else {
                camera.setPreviewCallback(null);
            }
            camera.startPreview();
        }
        // Called on the caller's thread after the lock is released, once startPreview has
        // returned.
        callback.onPreviewStarted(id);
    }

    @Override
    public void stopPreview() {
        synchronized (lock) {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            }
        }
    }

    @Override
    public void setVideoRecorder(VideoRecorder recorder) {
        // MediaRecorder drives recording itself, so start and stop have nothing to do. The session
        // only lends the camera in prepare and takes it back in release.
        recorder.session = new VideoRecorder.Session() {
            @Override
            public boolean prepare(MediaRecorder mediaRecorder) {
                synchronized (lock) {
                    if (camera == null) {
                        return false;
                    }
                    // unlock must come before setCamera, so the media process can use the camera.
                    camera.unlock();
                    mediaRecorder.setCamera(camera);
                    return true;
                }
            }

            @Override
            public void start() {
            }

            @Override
            public void stop() {
            }

            @Override
            public void release(boolean discard) {
                synchronized (lock) {
                    if (camera != null) {
                        try {
                            // Relocks the camera so this process can use it again. A failure is
                            // logged rather than thrown.
                            camera.lock();
                        } catch (RuntimeException e) {
                            Log.e(TAG, "lock after recording failed", e);
                        }
                    }
                }
            }
        };
    }

    /**
     * Android's camera stops the preview for a picture; it is started again before the picture is
     * handed on.
     */
    @Override
    public void takePicture(PictureCallback pictureCallback, CaptureCompleteCallback completeCallback,
                            boolean mirror, CooCamera.GuideMode guideMode) {
        synchronized (lock) {
            if (camera == null) {
                return;
            }
            final int id = cameraId;
            // Quality is read when the picture is requested and used if flip re-encodes it.
            final int quality = parameters.jpegQuality;
            // The shutter callback marks the moment of exposure. The raw callback is null, so only
            // JPEG data arrives in the last callback.
            camera.takePicture(() -> completeCallback.onCaptureCompleted(id), null, (data, cam) -> {
                CaptureController doneController;
                synchronized (lock) {
                    if (camera != null) {
                        // The preview is restarted before the picture is handed on, and the
                        // controller is told last, so the next shot is allowed only after the
                        // preview runs again.
                        camera.startPreview();
                    }
                    doneController = controller;
                }
                // Mirror or HORIZONTAL flips left-right. VERTICAL without mirror flips top-bottom.
                // Any other case returns the camera's bytes untouched, without re-encoding.
                boolean horizontal = mirror || guideMode == CooCamera.GuideMode.HORIZONTAL;
                byte[] picture = horizontal || guideMode == CooCamera.GuideMode.VERTICAL
                        ? flip(data, horizontal, quality) : data;
                pictureCallback.onPictureTaken(picture, id);
                if (doneController != null) {
                    doneController.onCaptureDone();
                }
            });
        }
    }

    @Override
    public void takeSnapshot(SnapshotCallback callback) {
        synchronized (lock) {
            if (camera == null) {
                return;
            }
            final int id = cameraId;
            // A snapshot returns the camera's JPEG as is: no flip, no preview restart and no
            // controller notice.
            camera.takePicture(() -> callback.onCaptureCompleted(id), null, (data, cam) -> {
                callback.onPictureTaken(data, id);
                callback.onSnapshotDone();
            });
        }
    }

    /**
     * Turns the picture upright and mirrors it left-right or top-bottom.
     */
    static byte[] flip(byte[] jpeg, boolean horizontal, int quality) {
        // Data that does not decode is returned unchanged.
        Bitmap bitmap = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return jpeg;
        }
        Matrix matrix = new Matrix();
        // The re-encoded JPEG holds pixels only, so the orientation read from the original must be
        // turned into the pixels before mirroring.
        matrix.postRotate(ImageUtils.getOrientation(ImageUtils.decode(jpeg)));
        // Horizontal negates x and vertical negates y. Example: horizontal=false gives scale
        // (1,-1), a top-bottom flip.
        matrix.postScale(horizontal ? -1 : 1, horizontal ? 1 : -1);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        flipped.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static String toValue(Enum<?> value) {
        // For example, CONTINUOUS_PICTURE becomes "continuous-picture".
        return value.name().toLowerCase(Locale.US).replace('_', '-');
    }

    private static <E extends Enum<E>> E fromValue(Class<E> type, String value) {
        try {
            // For example, "continuous-video" becomes CONTINUOUS_VIDEO. A string with no matching
            // constant returns null.
            return value == null ? null : Enum.valueOf(type, value.toUpperCase(Locale.US).replace('-', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static <E extends Enum<E>> void addAll(Class<E> type, List<String> values, java.util.Collection<E> out) {
        if (values != null) {
            for (String value : values) {
                E e = fromValue(type, value);
                // Unknown strings and duplicates are skipped and the camera's order is kept.
                // CaptureController falls back to the first focus mode in this order.
                if (e != null && !out.contains(e)) {
                    out.add(e);
                }
            }
        }
    }

    private static List<String> isoValues(Camera.Parameters p) {
        // Read through the generic get, because the typed getters do not cover it. When absent,
        // the list is empty and no ISO mode is offered.
        String values = p.get("iso-values");
        List<String> list = new ArrayList<>();
        if (values != null) {
            for (String value : values.split(",")) {
                list.add(value.trim());
            }
        }
        return list;
    }

    private static CameraCapabilities.IsoMode toIso(String value) {
        String v = value.toUpperCase(Locale.US);
        // Plain numbers gain the prefix: "100" becomes ISO100. "ISO400" and "auto" map directly. A
        // value such as "800x" finds no constant and returns null.
        return fromValue(CameraCapabilities.IsoMode.class, v.startsWith("ISO") || "AUTO".equals(v) ? v : "ISO" + v);
    }

    private static CameraCapabilities readCapabilities(Camera.Parameters p) {
        CameraCapabilities c = new CameraCapabilities();
        for (Camera.Size s : p.getSupportedPreviewSizes()) {
            c.previewSizes.add(new PreviewSize(s.width, s.height));
        }
        for (Camera.Size s : p.getSupportedPictureSizes()) {
            c.pictureSizes.add(new PreviewSize(s.width, s.height));
        }
        addAll(CameraCapabilities.FlashMode.class, p.getSupportedFocusModes(), c.focusModes);
        addAll(CameraCapabilities.FlashOption.class, p.getSupportedFlashModes(), c.flashOptions);
        addAll(CameraCapabilities.WhiteBalanceMode.class, p.getSupportedWhiteBalance(), c.whiteBalanceModes);
        addAll(CameraCapabilities.SceneMode.class, p.getSupportedSceneModes(), c.sceneModes);
        for (String iso : isoValues(p)) {
            CameraCapabilities.IsoMode mode = toIso(iso);
            if (mode != null) {
                c.isoModes.add(mode);
            }
        }
        if (p.isVideoSnapshotSupported()) {
            c.features.add(CameraCapabilities.Feature.VIDEO_SNAPSHOT);
        }
        if (p.getMaxNumFocusAreas() > 0) {
            c.features.add(CameraCapabilities.Feature.FOCUS_AREA);
        }
        if (p.getMaxNumMeteringAreas() > 0) {
            c.features.add(CameraCapabilities.Feature.METERING_AREA);
        }
        c.minExposureCompensation = p.getMinExposureCompensation();
        c.maxExposureCompensation = p.getMaxExposureCompensation();
        if (p.isZoomSupported() && p.getZoomRatios() != null && !p.getZoomRatios().isEmpty()) {
            List<Integer> ratios = p.getZoomRatios();
            // Ratios come in hundredths with the largest last. For example, a last ratio of 400
            // gives a maximum zoom of 4.0.
            c.maxZoom = ratios.get(ratios.size() - 1) / 100f;
        }
        return c;
    }

    private static CameraParameters readParameters(Camera.Parameters p) {
        CameraParameters params = new CameraParameters();
        Camera.Size picture = p.getPictureSize();
        Camera.Size preview = p.getPreviewSize();
        if (picture != null) {
            params.pictureSize = new CameraSize(picture.width, picture.height);
        }
        if (preview != null) {
            params.previewSize = new CameraSize(preview.width, preview.height);
        }
        params.pictureFormat = p.getPictureFormat();
        // A focus mode with no matching constant stays null. Flash, white balance and scene fall
        // back to OFF or AUTO instead.
        params.focusMode = fromValue(CameraCapabilities.FlashMode.class, p.getFocusMode());
        CameraCapabilities.FlashOption flash = fromValue(CameraCapabilities.FlashOption.class, p.getFlashMode());
        params.flashMode = flash == null ? CameraCapabilities.FlashOption.OFF : flash;
        CameraCapabilities.WhiteBalanceMode wb = fromValue(CameraCapabilities.WhiteBalanceMode.class, p.getWhiteBalance());
        params.whiteBalance = wb == null ? CameraCapabilities.WhiteBalanceMode.AUTO : wb;
        CameraCapabilities.SceneMode scene = fromValue(CameraCapabilities.SceneMode.class, p.getSceneMode());
        params.sceneMode = scene == null ? CameraCapabilities.SceneMode.AUTO : scene;
        params.exposureCompensation = p.getExposureCompensation();
        String quality = p.get("jpeg-quality");
        // For example, "95" gives 95, "110" is capped to 100, and an absent value gives 90.
        params.jpegQuality = (byte) (quality != null ? Math.min(Integer.parseInt(quality), 100) : 90);
        return params;
    }

    /**
     * Only an exact width-and-height match counts, so an unsupported size is never written.
     */
    private static boolean hasSize(List<Camera.Size> sizes, CameraSize size) {
        if (sizes != null && size != null) {
            for (Camera.Size s : sizes) {
                if (s.width == size.getWidth() && s.height == size.getHeight()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<Camera.Area> toAreas(List<Rect> rects) {
        if (rects == null) {
            return null;
        }
        List<Camera.Area> areas = new ArrayList<>();
        for (Rect rect : rects) {
            // Each area gets weight 1000.
            areas.add(new Camera.Area(rect, 1000));
        }
        return areas;
    }

    /**
     * Writes the values the camera supports; the others keep their current setting.
     */
    private void apply(CameraParameters c, Camera.Parameters p) {
        if (hasSize(p.getSupportedPreviewSizes(), c.previewSize)) {
            p.setPreviewSize(c.previewSize.getWidth(), c.previewSize.getHeight());
        }
        if (hasSize(p.getSupportedPictureSizes(), c.pictureSize)) {
            p.setPictureSize(c.pictureSize.getWidth(), c.pictureSize.getHeight());
        }
        p.setPictureFormat(c.pictureFormat);
        // Checked against the capabilities read at open.
        if (c.focusMode != null && capabilities.supports(c.focusMode)) {
            p.setFocusMode(toValue(c.focusMode));
        }
        // A null list is passed through, which hands area choice back to the camera.
        if (p.getMaxNumFocusAreas() > 0) {
            p.setFocusAreas(toAreas(c.focusAreas));
        }
        if (p.getMaxNumMeteringAreas() > 0) {
            p.setMeteringAreas(toAreas(c.meteringAreas));
        }
        if (capabilities.supports(c.flashMode)) {
            p.setFlashMode(toValue(c.flashMode));
        }
        if (capabilities.supports(c.whiteBalance)) {
            p.setWhiteBalance(toValue(c.whiteBalance));
        }
        if (capabilities.supports(c.sceneMode)) {
            p.setSceneMode(toValue(c.sceneMode));
        }
        // Writes the camera's own string for the requested mode. For example, ISO200 on a camera
        // listing "200" writes "200". With no match, "iso" is left unchanged.
        for (String iso : isoValues(p)) {
            if (toIso(iso) == c.iso) {
                p.set("iso", iso);
            }
        }
        // Clamped to the camera's range. For example, with a range of -12..12, a request of 20
        // writes 12.
        p.setExposureCompensation(Math.max(p.getMinExposureCompensation(),
                Math.min(p.getMaxExposureCompensation(), c.exposureCompensation)));
        if (p.isZoomSupported() && p.getZoomRatios() != null) {
            List<Integer> ratios = p.getZoomRatios();
            // Picks the ratio nearest the requested zoom times 100, keeping the earlier one on a
            // tie. Example: ratios [100,150,200,300] and zoom 1.8 give distances 80, 30, 20 and
            // 120, so index 2 is chosen.
            int index = 0;
            for (int i = 0; i < ratios.size(); i++) {
                if (Math.abs(ratios.get(i) - c.zoom * 100) < Math.abs(ratios.get(index) - c.zoom * 100)) {
                    index = i;
                }
            }
            p.setZoom(index);
        }
        p.setJpegQuality(c.jpegQuality);
        p.setRotation(c.rotation);
        if (c.gpsLocation != null) {
            p.setGpsLatitude(c.gpsLocation.latitude);
            p.setGpsLongitude(c.gpsLocation.longitude);
            p.setGpsAltitude(c.gpsLocation.altitude);
            p.setGpsTimestamp(c.gpsLocation.timestamp);
            if (c.gpsLocation.processingMethod != null) {
                p.setGpsProcessingMethod(c.gpsLocation.processingMethod);
            }
        } else {
            // Without a location, any GPS data from an earlier picture is removed.
            p.removeGpsData();
        }
    }
}

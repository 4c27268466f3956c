/*
 * Drives one camera2 device. open() fetches the CameraManager, configure() opens a camera by its
 * index and reads its capabilities, and startPreview() builds a capture session whose repeating
 * request is rebuilt from the current CameraParameters on each deliverResult(). Stills, autofocus
 * triggers and recording reuse that session, and every camera result comes back on the handler
 * created in configure(). Capabilities and parameters are guarded by the instance lock and device,
 * session, cameraId and handler are volatile, so the getters can run on other threads.
 */
package com.fenvaro.lib.cameracompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.location.Location;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One camera over android.hardware.camera2. Camera2Advance runs the commands on its thread, which
 * also gets the camera's callbacks; the getters and callback setters are called from any thread.
 * Camera ids are positions in the camera id list.
 */
@SuppressLint({"NewApi", "MissingPermission"})
class Camera2Controller {
    private static final String TAG = "Camera2Controller";
    /**
     * Focus modes by their camera2 number; OFF (0) is manual focus where the lens can be set.
     */
    private static final CameraCapabilities.FlashMode[] AF_MODES = {null, CameraCapabilities.FlashMode.AUTO,
            CameraCapabilities.FlashMode.MACRO, CameraCapabilities.FlashMode.CONTINUOUS_VIDEO,
            CameraCapabilities.FlashMode.CONTINUOUS_PICTURE, CameraCapabilities.FlashMode.EDOF};

    // Set by open(). Before that the queries below hit a null manager and fall back to 0 through
    // their RuntimeException catch.
    private CameraManager manager;
    // Created in configure() on the calling thread's looper. All camera, session, capture and
    // reader callbacks run on it, as do the recorder's posts. It is null until configure() runs,
    // which makes the recorder session's prepare() refuse.
    private volatile Handler handler;
    // Non-null only between onOpened and close(). Most commands check it, or session, and do
    // nothing when it is null.
    private volatile CameraDevice device;
    // Set in onConfigured and cleared by closeSession(). Captures and autofocus triggers are
    // dropped while it is null.
    private volatile CameraCaptureSession session;
    private CameraCharacteristics characteristics;
    // The camera's index in getCameraIdList(), or -1 while none is open. It is passed back in
    // every callback.
    private volatile int cameraId = -1;
    // Read once in onOpened and nulled by close().
    private CameraCapabilities capabilities;
    // The live settings. getParameters() hands out copies and deliverResult() replaces the whole
    // object, so callers edit a copy and send it back.
    private CameraParameters parameters;
    // Kept by setTexture() and reused by every session rebuild, including those made for
    // recording.
    private SurfaceTexture texture;
    private Surface previewSurface;
    // Non-null while a recorder is attached. It switches repeat() to TEMPLATE_RECORD and
    // startCapture() to TEMPLATE_VIDEO_SNAPSHOT.
    private Surface recorderSurface;
    private ImageReader pictureReader;
    // Created only if a preview callback is set when the session is built, so a callback set later
    // takes effect at the next rebuild.
    private ImageReader frameReader;
    private CameraAdvance.ConfigCallback configCallback;
    private CameraAdvance.ErrorCallback errorCallback;
    private CameraAdvance.StateCallback stateCallback;
    private CameraAdvance.PreviewCallback previewCallback;
    private CameraAdvance.SurfaceCallback surfaceCallback;
    // pendingFocusListener waits for the result of the request that carried AF_TRIGGER_START and
    // only then becomes focusListener, so lock states from frames sent before the trigger cannot
    // answer the new run.
    private CameraAdvance.StateListener focusListener;
    private CameraAdvance.StateListener pendingFocusListener;
    private CameraAdvance.CaptureRequest pictureCallback;
    private volatile CameraSettingsEvents.SettingListener settingListener;
    // Set by each startCapture() and read in onPicture(); they hold one capture's settings at a
    // time.
    private boolean flipHorizontal;
    private boolean flipVertical;
    /**
     * The exposure the camera chose last, used for the value Pro leaves automatic when it sets the
     * other one.
     */
    private long lastExposureTime = 33_333_333L;
    // Starts at ISO 100. Like lastExposureTime, it is replaced by each completed frame that
    // reports both values.
    private int lastSensitivity = 100;

    // Shared by the repeating preview request and the autofocus trigger captures, so it sees each
    // of their results on the handler thread. It records the last auto exposure, feeds Pro's
    // captions and hands autofocus from pending to active to done.
    private final CameraCaptureSession.CaptureCallback results = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest request, TotalCaptureResult result) {
            Long exposure = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
            Integer sensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);
            // Both values must be present, so the stored pair always comes from the same frame.
            if (exposure != null && sensitivity != null) {
                lastExposureTime = exposure;
                lastSensitivity = sensitivity;
            }
            CameraSettingsEvents.SettingListener settings = settingListener;
            if (settings != null && exposure != null && sensitivity != null) {
                CameraKeys.CaptureResult values = new CameraKeys.CaptureResult(result);
                settings.onCameraSettingChanged(CameraKeys.ISO, values);
                settings.onCameraSettingChanged(CameraKeys.EXPOSURE_TIME, values);
                // Focus distance is sent only when the frame carries it. ISO and exposure time
                // need both values, as above.
                if (result.get(CaptureResult.LENS_FOCUS_DISTANCE) != null) {
                    settings.onCameraSettingChanged(CameraKeys.FOCUS_DISTANCE, values);
                }
            }
            Integer afTrigger = request.get(CaptureRequest.CONTROL_AF_TRIGGER);
            // Only the result of the request that carried AF_TRIGGER_START arms the listener, so a
            // pending listener ignores frames sent before its trigger.
            if (pendingFocusListener != null && afTrigger != null && afTrigger == CaptureRequest.CONTROL_AF_TRIGGER_START) {
                focusListener = pendingFocusListener;
                pendingFocusListener = null;
            }
            Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
            CameraAdvance.StateListener listener = focusListener;
            // Either locked state ends the run. The listener is cleared before it is told, so it
            // fires once, with true only for FOCUSED_LOCKED.
            if (listener != null && af != null && (af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)) {
                focusListener = null;
                listener.onAutoFocus(af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
            }
        }
    };

    boolean open(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Success means at least one camera is listed; a failed query counts as zero.
        return getCameraState() > 0;
    }

    private CameraCharacteristics characteristics(int id) throws CameraAccessException {
        // The id is a position: id 0 is the first string in getCameraIdList(). An id past the end
        // throws ArrayIndexOutOfBoundsException, which the callers' RuntimeException catch turns
        // into their fallback.
        return manager.getCameraCharacteristics(manager.getCameraIdList()[id]);
    }

    // Optional characteristics come back null when absent. This puts the fallback in their place
    // so callers can unbox them.
    private static <T> T get(CameraCharacteristics c, CameraCharacteristics.Key<T> key, T fallback) {
        T value = c.get(key);
        return value == null ? fallback : value;
    }

    /**
     * @return the camera count
     */
    int getCameraState() {
        try {
            return manager.getCameraIdList().length;
        } catch (CameraAccessException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * @return the open camera's id, -1 when none is open
     */
    int getState() {
        return cameraId;
    }

    /**
     * @return 1 for a front camera, 0 for the others
     */
    int getFlashMode(int id) {
        try {
            // A missing LENS_FACING falls back to 1, which is LENS_FACING_BACK, so a camera of
            // unknown facing counts as not front.
            return get(characteristics(id), CameraCharacteristics.LENS_FACING, 1) == CameraCharacteristics.LENS_FACING_FRONT ? 1 : 0;
        } catch (CameraAccessException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * @return the sensor orientation
     */
    int getPreviewFormat(int id) {
        try {
            return get(characteristics(id), CameraCharacteristics.SENSOR_ORIENTATION, 0);
        } catch (CameraAccessException | RuntimeException e) {
            return 0;
        }
    }

    synchronized CameraCapabilities getCapabilities() {
        return capabilities;
    }

    synchronized CameraParameters getParameters() {
        // Returns a copy, so a caller's edits take effect only when passed to deliverResult().
        return parameters == null ? null : new CameraParameters(parameters);
    }

    void setStateCallback(CameraAdvance.StateCallback callback) {
        stateCallback = callback;
    }

    void setErrorCallback(CameraAdvance.ErrorCallback callback) {
        errorCallback = callback;
    }

    void setPreviewCallback(CameraAdvance.PreviewCallback callback) {
        previewCallback = callback;
    }

    /**
     * Told the exposure time, ISO and focus distance of each frame (Pro's captions).
     */
    void setSettingListener(CameraSettingsEvents.SettingListener listener) {
        settingListener = listener;
    }

    /**
     * Opens the camera. Runs on the advance thread, whose looper gets the camera's callbacks.
     */
    void configure(int id, CameraAdvance.ConfigCallback callback, CameraAdvance.FrameCallback errors) {
        // Binds the camera's callbacks to the caller's looper, so configure() must run on a thread
        // that has one.
        handler = new Handler(Looper.myLooper());
        configCallback = callback;
        try {
            // Characteristics are read before openCamera, so an invalid id fails here and goes to
            // onOpenFailed before any device is opened.
            final CameraCharacteristics c = characteristics(id);
            manager.openCamera(manager.getCameraIdList()[id], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // The lock sets device, capabilities and parameters together, so
                    // getCapabilities() and getParameters() never see a half-opened camera.
                    synchronized (Camera2Controller.this) {
                        device = camera;
                        cameraId = id;
                        characteristics = c;
                        capabilities = readCapabilities(c);
                        parameters = new CameraParameters();
                        // The fresh parameters keep a copy of themselves as their defaults.
                        parameters.defaults = new CameraParameters(parameters);
                    }
                    callback.onOpened(id);
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Disconnects go to the error callback as code 4, whatever state the camera is
                    // in.
                    errors.onError(4, id);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    // A null device means the open never completed. The camera handed in is then
                    // closed and onOpenFailed reported; errors on an open camera go out as code
                    // -1.
                    if (device == null) {
                        camera.close();
                        callback.onOpenFailed(id, "camera2 error " + error);
                    } else {
                        errors.onError(-1, id);
                    }
                }
            }, handler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "open " + id + " failed", e);
            callback.onOpenFailed(id, String.valueOf(e.getMessage()));
        }
    }

    // Turns characteristics into CameraCapabilities. A missing key only leaves its part unfilled
    // or at the fallback given to get().
    private static CameraCapabilities readCapabilities(CameraCharacteristics c) {
        CameraCapabilities caps = new CameraCapabilities();
        StreamConfigurationMap map = c.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null) {
            for (Size s : map.getOutputSizes(ImageFormat.JPEG)) {
                caps.pictureSizes.add(new PreviewSize(s.getWidth(), s.getHeight()));
            }
            for (Size s : map.getOutputSizes(SurfaceTexture.class)) {
                caps.previewSizes.add(new PreviewSize(s.getWidth(), s.getHeight()));
            }
        }
        boolean manual = false;
        // The MANUAL_SENSOR capability gates the manual focus modes and manual exposure below.
        for (int capability : get(c, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[0])) {
            manual |= capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR;
        }
        float nearest = get(c, CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 0f);
        for (int mode : get(c, CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[0])) {
            // Camera2 AF modes 1 to 5 map by index into AF_MODES; for example mode 4 gives
            // AF_MODES[4], CONTINUOUS_PICTURE. Mode 0 (OFF) becomes MANUAL and INFINITY only with
            // manual sensor control and a positive minimum focus distance, and FIXED otherwise.
            if (mode > 0 && mode < AF_MODES.length) {
                caps.focusModes.add(AF_MODES[mode]);
            } else if (mode == 0 && manual && nearest > 0) {
                caps.focusModes.add(CameraCapabilities.FlashMode.MANUAL);
                caps.focusModes.add(CameraCapabilities.FlashMode.INFINITY);
            } else if (mode == 0) {
                caps.focusModes.add(CameraCapabilities.FlashMode.FIXED);
            }
        }
        // In camera2 this is the nearest focus in diopters. MANUAL focus distances run from 0,
        // which is infinity, up to it.
        caps.maxFocusDistance = nearest;
        // OFF is always offered; a flash unit adds all FlashOption values.
        caps.flashOptions.add(CameraCapabilities.FlashOption.OFF);
        if (get(c, CameraCharacteristics.FLASH_INFO_AVAILABLE, false)) {
            caps.flashOptions.addAll(Arrays.asList(CameraCapabilities.FlashOption.values()));
        }
        for (int mode : get(c, CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[0])) {
            // AWB modes shift by one: camera2 mode 1 (AUTO) becomes WhiteBalanceMode.values()[0],
            // and apply() undoes this with ordinal() + 1. Mode 0 (OFF) and modes past the enum are
            // skipped.
            if (mode >= 1 && mode <= CameraCapabilities.WhiteBalanceMode.values().length) {
                caps.whiteBalanceModes.add(CameraCapabilities.WhiteBalanceMode.values()[mode - 1]);
            }
        }
        for (int mode : get(c, CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES, new int[0])) {
            // HDR has its own mapping. Other modes from 2 up to HDR's ordinal map to values()[mode
            // - 1], so mode 3 gives values()[2]; apply() reverses the shift with ordinal() + 1.
            if (mode == CaptureRequest.CONTROL_SCENE_MODE_HDR) {
                caps.sceneModes.add(CameraCapabilities.SceneMode.HDR);
            } else if (mode >= 2 && mode < CameraCapabilities.SceneMode.HDR.ordinal() + 1) {
                caps.sceneModes.add(CameraCapabilities.SceneMode.values()[mode - 1]);
            }
        }
        Range<Integer> isos = c.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
        Range<Long> times = c.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
        // Manual exposure needs MANUAL_SENSOR and both ranges. Without them no ISO or
        // exposure-time choices are listed.
        if (manual && isos != null && times != null) {
            caps.features.add(CameraCapabilities.Feature.MANUAL_EXPOSURE);
            for (CameraCapabilities.IsoMode iso : CameraCapabilities.IsoMode.values()) {
                // AUTO is always listed; a fixed ISO is listed only if the sensor range contains
                // it.
                if (iso == CameraCapabilities.IsoMode.AUTO || isos.contains(iso.getValue())) {
                    caps.isoModes.add(iso);
                }
            }
            // Shutter speeds from 1/8000 s to 1 s, in nanoseconds, are kept when the sensor range
            // contains them; for example 1/125 s is 1_000_000_000 / 125 = 8_000_000 ns.
            for (int denominator : new int[]{8000, 4000, 2000, 1000, 500, 250, 125, 60, 30, 15, 8, 4, 2, 1}) {
                if (times.contains(1_000_000_000L / denominator)) {
                    caps.exposureTimes.add(1_000_000_000L / denominator);
                }
            }
        }
        // Any hardware level but LEGACY counts as supporting VIDEO_SNAPSHOT. A missing key reads
        // as 0, which is LIMITED, so it qualifies too.
        if (get(c, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, 0) != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            caps.features.add(CameraCapabilities.Feature.VIDEO_SNAPSHOT);
        }
        if (get(c, CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0) > 0) {
            caps.features.add(CameraCapabilities.Feature.FOCUS_AREA);
        }
        if (get(c, CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 0) > 0) {
            caps.features.add(CameraCapabilities.Feature.METERING_AREA);
        }
        // Without the key the range is 0..0, which means no exposure compensation.
        Range<Integer> compensation = get(c, CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(0, 0));
        caps.minExposureCompensation = compensation.getLower();
        caps.maxExposureCompensation = compensation.getUpper();
        // A value of 1 means no digital zoom; apply() crops only above 1.
        caps.maxZoom = get(c, CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 1f);
        return caps;
    }

    /**
     * Keeps the texture for the next preview; false without an open camera.
     */
    boolean setTexture(SurfaceTexture texture) {
        // The texture is stored even without a device, so a later startPreview() can use it.
        this.texture = texture;
        return device != null && texture != null;
    }

    /**
     * @param displayOrientation not applied: camera2 hands the texture its frames with their own
     *                           transform
     */
    void setSurface(CameraAdvance.SurfaceCallback callback, int displayOrientation) {
        surfaceCallback = callback;
    }

    /**
     * Starts the preview on the texture; the surface callback is told once it runs.
     */
    void startPreview() {
        createSession(surfaceCallback);
    }

    /**
     * Builds a capture session for the texture, the pictures, the recorder while one records and
     * the frames while someone takes them, and repeats the preview request on it.
     */
    private void createSession(final CameraAdvance.SurfaceCallback started) {
        CameraParameters p = getParameters();
        // Without a device, texture or parameters there is nothing to build: the call does nothing
        // and the started callback is never told.
        if (device == null || texture == null || p == null) {
            return;
        }
        // Each rebuild makes new readers and a new preview surface, so the old session and its
        // surfaces are closed first.
        closeSession();
        // Without a chosen size the preview is 1280x720, and pictures take the preview size.
        CameraSize preview = p.previewSize != null ? p.previewSize : new CameraSize(1280, 720);
        CameraSize picture = p.pictureSize != null ? p.pictureSize : preview;
        texture.setDefaultBufferSize(preview.getWidth(), preview.getHeight());
        previewSurface = new Surface(texture);
        // Two JPEG buffers suffice because onPicture() copies each image out and closes it at
        // once.
        pictureReader = ImageReader.newInstance(picture.getWidth(), picture.getHeight(), ImageFormat.JPEG, 2);
        pictureReader.setOnImageAvailableListener(this::onPicture, handler);
        List<Surface> surfaces = new ArrayList<>(Arrays.asList(previewSurface, pictureReader.getSurface()));
        if (recorderSurface != null) {
            surfaces.add(recorderSurface);
        }
        if (previewCallback != null) {
            frameReader = ImageReader.newInstance(preview.getWidth(), preview.getHeight(), ImageFormat.YUV_420_888, 2);
            frameReader.setOnImageAvailableListener(this::onFrame, handler);
            surfaces.add(frameReader.getSurface());
        }
        try {
            device.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    // close() may have run while the session was being configured; the new session
                    // is then closed instead of used.
                    if (device == null) {
                        s.close();
                        return;
                    }
                    session = s;
                    // The repeating request is issued before the started callback is told.
                    repeat();
                    if (started != null) {
                        started.onPreviewStarted(cameraId);
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                    // A failure is reported as code -1, and the started callback is not told.
                    if (errorCallback != null) {
                        errorCallback.onError(-1, cameraId);
                    }
                }
            }, handler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "createCaptureSession failed", e);
        }
    }

    private void repeat() {
        CameraCaptureSession s = session;
        if (s == null) {
            return;
        }
        try {
            // While recording, TEMPLATE_RECORD feeds the preview and the recorder from one
            // request.
            CaptureRequest.Builder builder = device.createCaptureRequest(recorderSurface != null
                    ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            if (recorderSurface != null) {
                builder.addTarget(recorderSurface);
            }
            if (frameReader != null) {
                builder.addTarget(frameReader.getSurface());
            }
            // Parameters are read fresh here, which is how deliverResult() changes reach the
            // camera.
            apply(builder, getParameters());
            s.setRepeatingRequest(builder.build(), results, handler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "preview request failed", e);
        }
    }

    /**
     * Writes the parameters into a request: scene or manual exposure (Pro's exposure time and
     * ISO), flash, white balance, focus mode or manual focus distance (diopters), areas and zoom.
     */
    private void apply(CaptureRequest.Builder b, CameraParameters p) {
        // Anything but SceneMode.AUTO switches to USE_SCENE_MODE. The camera2 scene number is
        // ordinal() + 1 except for HDR, the reverse of readCapabilities().
        b.set(CaptureRequest.CONTROL_MODE, p.sceneMode == CameraCapabilities.SceneMode.AUTO
                ? CaptureRequest.CONTROL_MODE_AUTO : CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
        if (p.sceneMode != CameraCapabilities.SceneMode.AUTO) {
            b.set(CaptureRequest.CONTROL_SCENE_MODE, p.sceneMode == CameraCapabilities.SceneMode.HDR
                    ? CaptureRequest.CONTROL_SCENE_MODE_HDR : p.sceneMode.ordinal() + 1);
        }
        // For example WhiteBalanceMode.values()[0] goes out as 1, camera2's AWB AUTO.
        b.set(CaptureRequest.CONTROL_AWB_MODE, p.whiteBalance.ordinal() + 1);
        // A fixed exposure time or a fixed ISO turns auto exposure off, and the other value comes
        // from the last auto frame. ISO 400 with exposureTime 0 sends 400 and lastExposureTime,
        // 33_333_333 ns before any frame is read. Flash AE modes and compensation are then not
        // set.
        if (p.exposureTime > 0 || p.iso != CameraCapabilities.IsoMode.AUTO) {
            b.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
            b.set(CaptureRequest.SENSOR_EXPOSURE_TIME, p.exposureTime > 0 ? p.exposureTime : lastExposureTime);
            b.set(CaptureRequest.SENSOR_SENSITIVITY, p.iso != CameraCapabilities.IsoMode.AUTO ? p.iso.getValue() : lastSensitivity);
        } else {
            // With auto exposure, flash ON and AUTO are chosen through the AE mode; TORCH below is
            // a FLASH_MODE that works with plain AE_MODE_ON.
            b.set(CaptureRequest.CONTROL_AE_MODE, p.flashMode == CameraCapabilities.FlashOption.ON
                    ? CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH : p.flashMode == CameraCapabilities.FlashOption.AUTO
                    ? CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH : CaptureRequest.CONTROL_AE_MODE_ON);
            b.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, p.exposureCompensation);
        }
        b.set(CaptureRequest.FLASH_MODE, p.flashMode == CameraCapabilities.FlashOption.TORCH
                ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
        // MANUAL sends focusDistance in diopters; INFINITY sends 0, which camera2 treats as
        // infinity.
        if (p.focusMode == CameraCapabilities.FlashMode.MANUAL || p.focusMode == CameraCapabilities.FlashMode.INFINITY) {
            b.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
            b.set(CaptureRequest.LENS_FOCUS_DISTANCE, p.focusMode == CameraCapabilities.FlashMode.MANUAL ? p.focusDistance : 0f);
        } else if (p.focusMode != null) {
            // Other modes go out as their index in AF_MODES. A mode not in the table gives indexOf
            // -1, which is clamped to 0, AF OFF.
            b.set(CaptureRequest.CONTROL_AF_MODE, Math.max(0, Arrays.asList(AF_MODES).indexOf(p.focusMode)));
        }
        // characteristics is set in onOpened, so apply() relies on its callers having checked for
        // an open camera.
        Rect active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        if (active != null) {
            if (p.focusAreas != null) {
                b.set(CaptureRequest.CONTROL_AF_REGIONS, regions(p.focusAreas, active));
            }
            if (p.meteringAreas != null) {
                b.set(CaptureRequest.CONTROL_AE_REGIONS, regions(p.meteringAreas, active));
            }
            // Zoom crops a centred region: zoom 2 on a 4000x3000 array gives dx = 4000 * (1 - 1/2)
            // / 2 = 1000 and dy = 750, a 2000x1500 crop.
            if (p.zoom > 1f) {
                int dx = (int) (active.width() * (1 - 1 / p.zoom) / 2);
                int dy = (int) (active.height() * (1 - 1 / p.zoom) / 2);
                b.set(CaptureRequest.SCALER_CROP_REGION, new Rect(active.left + dx, active.top + dy, active.right - dx, active.bottom - dy));
            }
        }
    }

    /**
     * Maps areas of the -1000..1000 space onto the sensor's active array.
     */
    private static MeteringRectangle[] regions(List<Rect> areas, Rect active) {
        MeteringRectangle[] regions = new MeteringRectangle[areas.size()];
        for (int i = 0; i < regions.length; i++) {
            Rect a = areas.get(i);
            // Each coordinate maps linearly: with active width 4000 and left 0, a.left of -500
            // gives (-500 + 1000) * 4000 / 2000 = 1000. Every region gets weight 1000.
            regions[i] = new MeteringRectangle(new Rect(
                    active.left + (a.left + 1000) * active.width() / 2000, active.top + (a.top + 1000) * active.height() / 2000,
                    active.left + (a.right + 1000) * active.width() / 2000, active.top + (a.bottom + 1000) * active.height() / 2000), 1000);
        }
        return regions;
    }

    /**
     * Takes a picture while the preview runs; the JPEG goes to the picture callback, mirrored or
     * flipped as LegacyCameraProxy does it.
     */
    void startCapture(CameraAdvance.CaptureRequest picture, CameraAdvance.CaptureSettings shutter, boolean mirror,
                      CooCamera.GuideMode guideMode) {
        CameraCaptureSession s = session;
        CameraParameters p = getParameters();
        // Needs a running session; without one the call does nothing and neither callback is told.
        if (s == null || p == null) {
            return;
        }
        // Only one picture callback is kept; onPicture() takes it and clears it.
        pictureCallback = picture;
        // Mirroring and a HORIZONTAL guide both flip left to right; VERTICAL flips top to bottom.
        flipHorizontal = mirror || guideMode == CooCamera.GuideMode.HORIZONTAL;
        flipVertical = guideMode == CooCamera.GuideMode.VERTICAL;
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(recorderSurface != null
                    ? CameraDevice.TEMPLATE_VIDEO_SNAPSHOT : CameraDevice.TEMPLATE_STILL_CAPTURE);
            // Only the JPEG reader is a target; the preview keeps running from the repeating
            // request.
            builder.addTarget(pictureReader.getSurface());
            apply(builder, p);
            builder.set(CaptureRequest.JPEG_QUALITY, p.jpegQuality);
            // rotation goes straight into JPEG_ORIENTATION, which camera2 accepts as 0, 90, 180 or
            // 270.
            builder.set(CaptureRequest.JPEG_ORIENTATION, p.rotation);
            if (p.gpsLocation != null) {
                Location location = new Location(p.gpsLocation.processingMethod);
                location.setLatitude(p.gpsLocation.latitude);
                location.setLongitude(p.gpsLocation.longitude);
                location.setAltitude(p.gpsLocation.altitude);
                // The GPS timestamp is in seconds, and Location takes milliseconds.
                location.setTime(p.gpsLocation.timestamp * 1000);
                builder.set(CaptureRequest.JPEG_GPS_LOCATION, location);
            }
            s.capture(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
                    // The shutter callback fires when the capture starts, before the JPEG is
                    // ready.
                    shutter.onCaptureCompleted(cameraId);
                }
            }, handler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "capture failed", e);
        }
    }

    private void onPicture(ImageReader reader) {
        Image image = reader.acquireNextImage();
        if (image == null) {
            return;
        }
        // A JPEG Image has one plane that holds the whole file. It is copied out before close()
        // frees the buffer.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        image.close();
        // An image that arrives with no callback waiting is dropped after the copy.
        CameraAdvance.CaptureRequest callback = pictureCallback;
        pictureCallback = null;
        if (callback != null) {
            CameraParameters p = getParameters();
            // Flipping goes through LegacyCameraProxy.flip with the request's JPEG quality, or 90
            // if the camera closed in the meantime.
            callback.onPictureTaken(flipHorizontal || flipVertical
                    ? LegacyCameraProxy.flip(data, flipHorizontal, p == null ? 90 : p.jpegQuality) : data, cameraId);
            // onCaptureDone follows the picture callback, and only when one was waiting.
            if (stateCallback != null) {
                stateCallback.onCaptureDone();
            }
        }
    }

    /**
     * Hands on a YUV frame as NV21.
     */
    private void onFrame(ImageReader reader) {
        // acquireLatestImage drops older queued frames, so a slow consumer skips frames instead of
        // stalling the reader.
        Image image = reader.acquireLatestImage();
        CameraAdvance.PreviewCallback callback = previewCallback;
        if (image == null) {
            return;
        }
        int w = image.getWidth();
        int h = image.getHeight();
        // NV21 is a full Y plane followed by interleaved V and U at half resolution: 640x480 gives
        // 307_200 Y bytes plus 153_600 VU bytes, 460_800 in all.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        // Y fills bytes 0 to w*h - 1. V (plane 2) then goes to the even offsets after it and U
        // (plane 1) to the odd ones, the VU order NV21 needs.
        copyPlane(planes[0], w, h, nv21, 0, 1);
        copyPlane(planes[2], w / 2, h / 2, nv21, w * h, 2);
        copyPlane(planes[1], w / 2, h / 2, nv21, w * h + 1, 2);
        image.close();
        if (callback != null) {
            callback.onPreviewFrame(nv21, w, h, cameraId);
        }
    }

    private static void copyPlane(Image.Plane plane, int w, int h, byte[] out, int offset, int step) {
        ByteBuffer buffer = plane.getBuffer();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Reads go through the row and pixel strides, so row padding and interleaved
                // chroma in the source are skipped.
                out[offset + (y * w + x) * step] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
            }
        }
    }

    /**
     * Takes the parameters and repeats the preview request with them.
     *
     * @param async not needed: every request reaches the camera on the advance thread
     */
    void deliverResult(CameraParameters params, boolean async) {
        synchronized (this) {
            // Ignored while no camera is open, when parameters is null, or when given null.
            if (parameters == null || params == null) {
                return;
            }
            // Copied, so later edits to the caller's object do not change the live request.
            parameters = new CameraParameters(params);
        }
        // repeat() runs outside the lock and re-reads the parameters through getParameters().
        repeat();
    }

    /**
     * Starts an autofocus run; the listener is told when the lens has locked.
     */
    void setListener(CameraAdvance.StateListener listener) {
        // A new run drops any listener still waiting from an earlier one, and that listener is
        // never told.
        focusListener = null;
        pendingFocusListener = listener;
        trigger(CaptureRequest.CONTROL_AF_TRIGGER_START);
    }

    /**
     * Cancels an autofocus run.
     */
    void release() {
        focusListener = null;
        pendingFocusListener = null;
        trigger(CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
    }

    private void trigger(int afTrigger) {
        CameraCaptureSession s = session;
        CameraParameters p = getParameters();
        if (s == null || p == null) {
            return;
        }
        try {
            // A one-shot request with the same settings as the repeating one, so the trigger
            // changes neither exposure nor focus mode.
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(previewSurface);
            apply(builder, p);
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, afTrigger);
            // The shared results callback sees this result, so a START trigger can arm the pending
            // listener.
            s.capture(builder.build(), results, handler);
        } catch (CameraAccessException | RuntimeException e) {
            Log.e(TAG, "autofocus trigger failed", e);
        }
    }

    void setRecorder(VideoRecorder recorder) {
        // The recorder drives recording through this Session, which swaps the recorder surface
        // into and out of the capture session.
        recorder.session = new VideoRecorder.Session() {
            @Override
            public boolean prepare(MediaRecorder mediaRecorder) {
                // Refuses while no camera is open or before configure() has created the handler.
                Handler h = handler;
                if (device == null || h == null) {
                    return false;
                }
                Surface surface = mediaRecorder.getSurface();
                // The session is rebuilt with the recorder surface on the handler's thread, so
                // prepare() returns true before that rebuild has happened.
                h.post(() -> {
                    recorderSurface = surface;
                    createSession(null);
                });
                return true;
            }

            // Nothing to do here: after prepare()'s rebuild the repeating request already targets
            // the recorder.
            @Override
            public void start() {
            }

            /**
             * The recorder's surface gets no more frames before the recorder stops.
             */
            @Override
            public void stop() {
                CameraCaptureSession s = session;
                try {
                    if (s != null) {
                        s.stopRepeating();
                    }
                } catch (CameraAccessException | RuntimeException e) {
                    Log.e(TAG, "stopRepeating failed", e);
                }
            }

            // The recorder surface is dropped and the session rebuilt for preview only; discard
            // makes no difference here.
            @Override
            public void release(boolean discard) {
                Handler h = handler;
                if (h != null) {
                    h.post(() -> {
                        recorderSurface = null;
                        createSession(null);
                    });
                }
            }
        };
    }

    // The session closes first, then the readers and the preview surface it used. The texture is
    // kept for the next session.
    private void closeSession() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (pictureReader != null) {
            pictureReader.close();
            pictureReader = null;
        }
        if (frameReader != null) {
            frameReader.close();
            frameReader = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }

    /**
     * Stops the preview.
     */
    void finish() {
        // The camera stays open and the texture stays kept, so startPreview() can start the
        // preview again.
        closeSession();
    }

    /**
     * Closes the camera and reports it closed.
     */
    void close() {
        // The session closes before the device. Fields are cleared under the lock so getters see
        // no camera, and the device is closed and reported outside the lock.
        closeSession();
        CameraDevice camera = device;
        int id = cameraId;
        synchronized (this) {
            device = null;
            cameraId = -1;
            capabilities = null;
            parameters = null;
        }
        // Only a camera that was open is reported, so a second close() does nothing.
        if (camera != null) {
            camera.close();
            configCallback.onClosed(id);
        }
    }

    /**
     * Closes the camera before the process ends, so it is not left locked.
     */
    boolean handleUncaughtException(Thread thread, Throwable ex) {
        CameraDevice camera = device;
        if (camera != null) {
            camera.close();
        }
        // True only when an open camera was closed here.
        return camera != null;
    }
}

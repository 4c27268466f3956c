/*
 * Shadows a camera2 capture session so camera code can run under Robolectric. install adds two
 * cameras to the camera manager, characteristics builds what each camera reports, and the session
 * shadow records the latest repeating and single capture requests in static fields. A repeating
 * request gets a completed result at once on the caller's thread, while a single capture hands
 * each target surface a frame and posts its start to the caller's handler. The nested image shadow
 * makes every ImageReader image return bytes from JpegCamera.jpeg(64, 48). Both shadows take
 * effect only in tests that list them in their Robolectric configuration.
 */
package com.fenvaro.lib.cameracompat;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.nio.ByteBuffer;
import java.util.Set;

/**
 * Robolectric's camera2 with a back camera and a front camera that offer manual sensor control. A
 * capture session keeps the requests it gets and answers a capture with a real JPEG.
 */
@Implements(CameraCaptureSessionImpl.class)
public class Camera2Device extends ShadowCameraCaptureSessionImpl {
    /**
     * The last request given to setRepeatingRequest and to capture, across all sessions; volatile
     * so a test thread sees a write made on another thread. Nothing in this class clears them, so
     * they carry over between tests.
     */
    public static volatile CaptureRequest lastRepeating;
    public static volatile CaptureRequest lastCapture;

    /**
     * The real session being shadowed, handed back to the callbacks as their session.
     */
    @RealObject
    private CameraCaptureSessionImpl session;

    /**
     * The request's frame reports 1/60 s, ISO 320 and 2.5 diopters; it is handed on before the
     * request is kept, so a test that sees the request knows its result was handed on.
     */
    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        // The callback runs on the caller's thread before this method returns; the handler
        // argument is not used.
        callback.onCaptureCompleted(session, request, TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_EXPOSURE_TIME, 16_666_667L).set(CaptureResult.SENSOR_SENSITIVITY, 320)
                .set(CaptureResult.LENS_FOCUS_DISTANCE, 2.5f).build());
        lastRepeating = request;
        // Returned to the caller as the request's sequence id.
        return 1;
    }

    /**
     * Each picture surface of the request gets a frame.
     */
    @Implementation
    @Override
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        // Recorded before any frame is written, so a frame seen at a surface always follows a
        // recorded request.
        lastCapture = request;
        // Only the start is reported, and it runs only when the handler's looper is run.
        handler.post(() -> callback.onCaptureStarted(session, request, 1L, 1L));
        // CaptureRequest keeps its target surfaces in a private field, read here by reflection.
        Set<Surface> targets = ReflectionHelpers.getField(request, "mSurfaceSet");
        for (Surface surface : targets) {
            // Locking and then posting the canvas hands one frame to the surface.
            surface.unlockCanvasAndPost(surface.lockCanvas(null));
        }
        return 1;
    }

    /**
     * An image of an ImageReader holds the camera's JPEG.
     */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class JpegImage extends ShadowImageReader.ShadowSurfaceImage {
        /**
         * Each call wraps a new buffer, so its position starts at zero whatever an earlier reader
         * consumed.
         */
        @Implementation
        protected Image.Plane[] getPlanes() {
            ByteBuffer jpeg = ByteBuffer.wrap(JpegCamera.jpeg(64, 48));
            // A single plane whose buffer is the whole encoded picture; both strides are given as
            // zero rather than describing rows.
            return new Image.Plane[]{new Image.Plane() {
                public int getRowStride() {
                    return 0;
                }

                public int getPixelStride() {
                    return 0;
                }

                public ByteBuffer getBuffer() {
                    return jpeg;
                }
            }};
        }
    }

    /**
     * Back camera 0 reports a sensor orientation of 90 and front camera 1 an orientation of 270,
     * and both offer manual sensor control. Call it before the code under test lists cameras.
     */
    public static void install() {
        CameraManager manager = (CameraManager) ApplicationProvider.getApplicationContext().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, 90, true));
        shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 270, true));
    }

    /**
     * manualSensor decides whether MANUAL_SENSOR is listed beside BACKWARD_COMPATIBLE; every other
     * value is the same for any camera built here.
     */
    public static CameraCharacteristics characteristics(int facing, int orientation, boolean manualSensor) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, manualSensor
                ? new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE, CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR}
                : new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        // Exposure limits are in nanoseconds: 0.1 ms to 1 s.
        s.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100_000L, 1_000_000_000L));
        s.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(100, 3200));
        // Focus distance is in diopters, so 10 is the nearest focus the lens reaches.
        s.set(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE, 10f);
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{0, 1, 3, 4});
        // The 640 by 480 active array matches the only stream size offered below.
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        // Formats 0x21 (JPEG) and 0x22 (preview); no frame or stall durations.
        StreamConfiguration[] sizes = {new StreamConfiguration(0x21, 640, 480, false), new StreamConfiguration(0x22, 640, 480, false)};
        StreamConfigurationDuration[] none = new StreamConfigurationDuration[0];
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(sizes, none, none,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false));
        return c;
    }
}

/*
 * Wraps camera2 CaptureResult keys in a typed Key, so a settings listener can read a frame's ISO,
 * exposure time and focus distance through CaptureResult.get without naming camera2 types.
 */
package com.fenvaro.lib.cameracompat;

import android.annotation.TargetApi;
import android.os.Build;

/**
 * Typed keys of the live values a camera reports with each frame.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraKeys {

    public static final class Key<T> {
        /**
         * The camera2 key that CaptureResult.get passes to the wrapped result.
         */
        final android.hardware.camera2.CaptureResult.Key<T> key;

        Key(android.hardware.camera2.CaptureResult.Key<T> key) {
            this.key = key;
        }
    }

    public static final Key<Integer> ISO = new Key<>(android.hardware.camera2.CaptureResult.SENSOR_SENSITIVITY);
    public static final Key<Long> EXPOSURE_TIME = new Key<>(android.hardware.camera2.CaptureResult.SENSOR_EXPOSURE_TIME);
    public static final Key<Float> FOCUS_DISTANCE = new Key<>(android.hardware.camera2.CaptureResult.LENS_FOCUS_DISTANCE);

    /**
     * The values of one frame.
     */
    public static class CaptureResult {
        private final android.hardware.camera2.CaptureResult result;

        public CaptureResult(android.hardware.camera2.CaptureResult result) {
            this.result = result;
        }

        /**
         * Unwraps the key and asks the camera2 result, which returns null for a key the frame did
         * not report.
         */
        public <T> T get(Key<T> key) {
            return result.get(key.key);
        }
    }

    private CameraKeys() {
    }
}

package com.fenvaro.lib.cameracompat;

/**
 * Reports of the values the camera chose by itself (ISO, exposure time, focus distance).
 */
public final class CameraSettingsEvents {

    public interface SettingListener {
        void onCameraSettingChanged(CameraKeys.Key<?> key, CameraKeys.CaptureResult result);
    }

    private CameraSettingsEvents() {
    }
}

package com.fenvaro.lib.cameracompat;

/**
 * Creates the device layer. Every device is driven through android.hardware.Camera, which all
 * Android versions this app runs on provide.
 */
public class CameraFactory {

    private static CameraProxy device;

    public static CameraApi resolveApi(CameraApi requested) {
        return requested == CameraApi.AUTO ? CameraApi.API_1 : requested;
    }

    public static synchronized CameraProxy createCamera(CameraApi api) {
        if (api != CameraApi.API_1) {
            throw new IllegalArgumentException("Unsupported camera API: " + api);
        }
        device = new LegacyCameraProxy();
        return device;
    }

    /**
     * Closes the device made for the API, if any.
     */
    public static synchronized void release(CameraApi api) {
        if (device != null && api == CameraApi.API_1) {
            if (device.isOpened()) {
                device.close();
            }
            device = null;
        }
    }
}

package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Log;

/**
 * Creates the device layer: camera2 where the device's camera2 offers manual sensor control (Pro's
 * exposure time and focus distance), android.hardware.Camera, which all Android versions this app
 * runs on provide, for the rest.
 */
public class CameraFactory {

    private static CameraProxy device;

    public static CameraApi resolveApi(Context context, CameraApi requested) {
        if (requested != CameraApi.AUTO) {
            return requested;
        }
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            for (String id : manager.getCameraIdList()) {
                int[] capabilities = manager.getCameraCharacteristics(id).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                for (int capability : capabilities == null ? new int[0] : capabilities) {
                    if (capability == CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR) {
                        return CameraApi.API_2;
                    }
                }
            }
        } catch (CameraAccessException | RuntimeException e) {
            Log.e("CameraFactory", "camera2 not usable", e);
        }
        return CameraApi.API_1;
    }

    public static synchronized CameraProxy createCamera(CameraApi api) {
        if (api == CameraApi.AUTO) {
            throw new IllegalArgumentException("Unsupported camera API: " + api);
        }
        device = api == CameraApi.API_2 ? new Camera2Proxy() : new LegacyCameraProxy();
        return device;
    }

    /**
     * Closes the device made for the API, if any.
     */
    public static synchronized void release(CameraApi api) {
        if (device != null && api != null) {
            device.close();
            device = null;
        }
    }
}

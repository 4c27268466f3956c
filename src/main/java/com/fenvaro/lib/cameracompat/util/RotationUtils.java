package com.fenvaro.lib.cameracompat.util;

/**
 * Rotations between the display, the device, and a camera sensor.
 */
public class RotationUtils {

    /**
     * The clockwise rotation that shows the camera's frames upright on the display.
     */
    public static int getJpegRotation(int displayOrientation, int sensorOrientation, int facing) {
        return CameraUtils.getDisplayOrientation(displayOrientation, sensorOrientation, facing);
    }

    /**
     * The clockwise rotation that makes a picture upright for the device orientation it was taken
     * in.
     */
    public static int getPictureRotation(int deviceOrientation, int sensorOrientation, int facing) {
        return CameraUtils.getImageRotation(deviceOrientation, sensorOrientation, facing);
    }
}

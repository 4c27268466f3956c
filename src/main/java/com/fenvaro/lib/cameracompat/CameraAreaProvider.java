/*
 * Holds the interfaces of a focus indicator. CaptureController calls AreaProvider for focus start,
 * success or failure (passing false for shutterSound), centring, cancel and clearing; the class
 * cannot be instantiated.
 */
package com.fenvaro.lib.cameracompat;

/**
 * The focus indicator that the capture controller drives.
 */
public final class CameraAreaProvider {

    public interface AreaProvider {
        void onFocusStart();

        void onFocusSucceeded(boolean shutterSound);

        void onFocusFailed(boolean shutterSound);

        void clearFocus();

        void onFocusCenter();

        void onFocusCancel();
    }

    public interface FocusListener extends AreaProvider {
    }

    private CameraAreaProvider() {
    }
}

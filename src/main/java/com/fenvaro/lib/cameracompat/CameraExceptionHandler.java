package com.fenvaro.lib.cameracompat;

/**
 * Closes the camera before an uncaught exception ends the process, so the device is not left
 * locked, then hands the exception on.
 */
public class CameraExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final CameraProxy camera;
    private final Thread.UncaughtExceptionHandler next;

    public CameraExceptionHandler(CameraProxy camera) {
        this.camera = camera;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        this.next = current instanceof CameraExceptionHandler ? ((CameraExceptionHandler) current).next : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            if (camera != null && camera.isOpened()) {
                camera.close();
            }
        } catch (RuntimeException ignored) {
            // The original exception is the one to report.
        }
        if (next != null) {
            next.uncaughtException(thread, ex);
        }
    }
}

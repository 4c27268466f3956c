/*
 * Holds one camera's settings in package-visible fields that the device layer fills from the
 * camera and reads back when it applies them. The copy constructor copies every setting and keeps
 * the defaults reference, so a copy can still restore the opening values. LegacyCameraProxy builds
 * defaults as such a copy right after open. Sizes, area lists and the GPS location are shared by
 * reference between copies rather than duplicated.
 */
package com.fenvaro.lib.cameracompat;

import android.graphics.Rect;

import java.util.List;

/**
 * The settings for one camera, read with {@code CameraProxy.getParameters()} and written back
 * with {@code setParameters}. Each get returns a copy; restoreDefaults returns to the values the
 * camera had when it opened.
 */
public class CameraParameters {

    /**
     * Coordinates and altitude are written to the picture as given. processingMethod is optional:
     * the legacy apply sets it only when it is non-null.
     */
    public static class GpsLocation {
        final double latitude;
        final double longitude;
        final double altitude;
        final long timestamp;
        final String processingMethod;

        /**
         * @param timestamp seconds since 1970
         */
        public GpsLocation(double latitude, double longitude, double altitude, long timestamp, String processingMethod) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.altitude = altitude;
            this.timestamp = timestamp;
            this.processingMethod = processingMethod;
        }
    }

    /**
     * The snapshot from open time. It is null on an object built with the no-argument constructor,
     * and then restoreDefaults does nothing.
     */
    CameraParameters defaults;
    CameraSize pictureSize;
    CameraSize previewSize;
    int pictureFormat = 256;
    /**
     * The focus mode, as a FlashMode value. Null means none was chosen, and the legacy apply then
     * leaves the camera's focus mode unchanged.
     */
    CameraCapabilities.FlashMode focusMode;
    float focusDistance;
    CameraCapabilities.FlashOption flashMode = CameraCapabilities.FlashOption.OFF;
    CameraCapabilities.WhiteBalanceMode whiteBalance = CameraCapabilities.WhiteBalanceMode.AUTO;
    CameraCapabilities.SceneMode sceneMode = CameraCapabilities.SceneMode.AUTO;
    CameraCapabilities.IsoMode iso = CameraCapabilities.IsoMode.AUTO;
    long exposureTime;
    int exposureCompensation;
    /**
     * The legacy camera takes the supported zoom ratio nearest to this value.
     */
    float zoom = 1f;
    /**
     * Null lets the camera choose its own areas. CaptureController supplies one-element lists
     * after a tap.
     */
    List<Rect> focusAreas;
    List<Rect> meteringAreas;
    /**
     * Stored as a byte and kept within 0..100. readParameters caps the camera's value at 100
     * before the cast, so it never wraps past 127.
     */
    byte jpegQuality = 90;
    int rotation;
    GpsLocation gpsLocation;

    CameraParameters() {
    }

    /**
     * defaults is set after copyFrom because copyFrom skips it. Sharing the same snapshot means a
     * copy of a copy still restores to the values the camera had at open.
     */
    CameraParameters(CameraParameters other) {
        copyFrom(other);
        defaults = other.defaults;
    }

    /**
     * Copies every setting except defaults. The area lists, sizes and GPS object are shared, so
     * changing one of those objects in place affects every copy.
     */
    private void copyFrom(CameraParameters o) {
        pictureSize = o.pictureSize;
        previewSize = o.previewSize;
        pictureFormat = o.pictureFormat;
        focusMode = o.focusMode;
        focusDistance = o.focusDistance;
        flashMode = o.flashMode;
        whiteBalance = o.whiteBalance;
        sceneMode = o.sceneMode;
        iso = o.iso;
        exposureTime = o.exposureTime;
        exposureCompensation = o.exposureCompensation;
        zoom = o.zoom;
        focusAreas = o.focusAreas;
        meteringAreas = o.meteringAreas;
        jpegQuality = o.jpegQuality;
        rotation = o.rotation;
        gpsLocation = o.gpsLocation;
    }

    /**
     * Overwrites every setting but keeps defaults itself. The camera sees the change only after
     * the object is passed to setParameters.
     */
    public void restoreDefaults() {
        if (defaults != null) {
            copyFrom(defaults);
        }
    }

    public long getExposureTime() {
        return exposureTime;
    }

    /**
     * @param exposureTime nanoseconds; 0 is automatic exposure
     */
    public void setExposureTime(long exposureTime) {
        this.exposureTime = exposureTime;
    }

    public void setFocusMode(CameraCapabilities.FlashMode focusMode) {
        this.focusMode = focusMode;
    }

    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    public CameraCapabilities.WhiteBalanceMode getWhiteBalance() {
        return whiteBalance;
    }

    public void setWhiteBalance(CameraCapabilities.WhiteBalanceMode whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    public void setIso(CameraCapabilities.IsoMode iso) {
        this.iso = iso;
    }

    public CameraCapabilities.SceneMode getSceneMode() {
        return sceneMode;
    }

    public void setSceneMode(CameraCapabilities.SceneMode sceneMode) {
        this.sceneMode = sceneMode;
    }

    /**
     * @param zoom the zoom ratio, 1 for none
     */
    public void setZoom(float zoom) {
        this.zoom = zoom;
    }

    public int getExposureCompensation() {
        return exposureCompensation;
    }

    public void setExposureCompensation(int exposureCompensation) {
        this.exposureCompensation = exposureCompensation;
    }

    public void setFlashMode(CameraCapabilities.FlashOption flashMode) {
        this.flashMode = flashMode;
    }

    /**
     * @param pictureFormat an {@link android.graphics.ImageFormat} value
     */
    public void setPictureFormat(int pictureFormat) {
        this.pictureFormat = pictureFormat;
    }

    public void setPictureSize(CameraSize pictureSize) {
        this.pictureSize = pictureSize;
    }

    public void setPreviewSize(CameraSize previewSize) {
        this.previewSize = previewSize;
    }

    /**
     * The size of the next picture.
     */
    public void setCaptureSize(CameraSize captureSize) {
        // This writes the same field as setPictureSize, so whichever of the two is called last
        // decides the picture size.
        this.pictureSize = captureSize;
    }

    /**
     * @param focusAreas rectangles in the camera's -1000..1000 space, or null for the camera's own
     */
    public void setFocusAreas(List<Rect> focusAreas) {
        this.focusAreas = focusAreas;
    }

    public void setMeteringAreas(List<Rect> meteringAreas) {
        this.meteringAreas = meteringAreas;
    }

    public void setJpegQuality(byte jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    /**
     * @param rotation the clockwise rotation of the picture, in degrees
     */
    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Null makes the legacy apply remove any GPS data the camera still holds.
     */
    public void setGpsLocation(GpsLocation gpsLocation) {
        this.gpsLocation = gpsLocation;
    }
}

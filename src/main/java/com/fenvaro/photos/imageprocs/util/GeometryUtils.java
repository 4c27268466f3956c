package com.fenvaro.photos.imageprocs.util;

public final class GeometryUtils {

    private GeometryUtils() {
    }

    /**
     * How much farther (x1, y1) is from the centre than (x0, y0).
     */
    public static float scaleRatio(float cx, float cy, float x0, float y0, float x1, float y1) {
        final double d0 = Math.hypot(x0 - cx, y0 - cy);
        return d0 == 0 ? 1f : (float) (Math.hypot(x1 - cx, y1 - cy) / d0);
    }

    /**
     * The angle in degrees from (x0, y0) to (x1, y1) about the centre, clockwise on screen.
     */
    public static float rotationAngle(float cx, float cy, float x0, float y0, float x1, float y1) {
        final double a0 = Math.atan2(y0 - cy, x0 - cx);
        final double a1 = Math.atan2(y1 - cy, x1 - cx);
        double degrees = Math.toDegrees(a1 - a0);
        if (degrees > 180) degrees -= 360;
        if (degrees < -180) degrees += 360;
        return (float) degrees;
    }
}

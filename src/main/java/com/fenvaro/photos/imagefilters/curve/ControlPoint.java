package com.fenvaro.photos.imagefilters.curve;

/**
 * A point of a curve, both coordinates in 0..1, y growing downwards as drawn.
 */
public class ControlPoint {
    public float x;
    public float y;

    public ControlPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

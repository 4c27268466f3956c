package com.fenvaro.lib.photos.editor.brush2;

/**
 * One touch sample of a brush stroke in image coordinates, with its pressure and tool type.
 */
public class BrushTouchEvent {
    public final float x;
    public final float y;
    public final float pressure;
    public final int toolType;

    public BrushTouchEvent(float x, float y, float pressure, int toolType) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.toolType = toolType;
    }
}

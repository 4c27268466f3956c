/*
 * A mutable point of a brush stroke, holding its position, a width, and an alpha that starts fully
 * opaque at 255.
 */
package com.fenvaro.lib.photos.editor.layout;

import java.io.Serializable;

public class BrushPoint implements Serializable {
    public float x;
    public float y;
    public float width;
    public int alpha = 255;

    public BrushPoint() {
    }

    public BrushPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void set(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
    }

    /**
     * Copies only position and width; this point keeps its own alpha.
     */
    public void copyFrom(BrushPoint p) {
        this.x = p.x;
        this.y = p.y;
        this.width = p.width;
    }

    @Override
    public String toString() {
        return "X = " + this.x + "; Y = " + this.y + "; W = " + this.width;
    }
}

/*
 * Callback receiving the four edges of a rectangle as floats.
 */
package com.fenvaro.lib.photos.editor;

public interface BoundsListener {
    void onBoundsChanged(float left, float top, float right, float bottom);
}

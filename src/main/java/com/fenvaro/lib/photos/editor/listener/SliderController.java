/*
 * Drives a slider: value bounds, show and hide, reset, drag start and end, and change
 * notifications.
 */
package com.fenvaro.lib.photos.editor.listener;

public interface SliderController {
    float getMaxValue();

    float getMinValue();

    void hide();

    void notifyChanged();

    void onDragEnd();

    void onDragStart();

    void reset();

    void show();
}

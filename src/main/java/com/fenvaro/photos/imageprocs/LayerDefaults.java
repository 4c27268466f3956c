/*
 * Static fallbacks that ignore every argument: the boolean ones return false and the others do
 * nothing, so a layer can delegate gesture or draw callbacks it does not handle.
 */
package com.fenvaro.photos.imageprocs;

import android.graphics.Canvas;
import android.view.ScaleGestureDetector;

import com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector;

public final class LayerDefaults {
    public static boolean onScaleStart(Layer layer, ScaleGestureDetector detector) {
        return false;
    }

    public static void onScaleFinish(Layer layer, ScaleGestureDetector detector) {}

    public static void onLayerChanged(Layer layer, RotationGestureDetector source) {}

    public static boolean onLayerTouched(Layer layer, RotationGestureDetector op) {
        return false;
    }

    public static void onDraw(Layer layer, Canvas canvas) {}
}

/*
 * Static render hook that TransformLayer.drawContent hands each layer and canvas to.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.graphics.Canvas;

public final class LayerRenderer {
    public static void render(final Layer layer, final Canvas canvas) {
    }
}

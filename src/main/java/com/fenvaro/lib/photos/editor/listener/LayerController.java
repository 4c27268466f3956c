/*
 * Manages LayerItem layers: add, remove, edit a text layer, and report opacity changes.
 */
package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.lib.photos.editor.crop.view.LayerItem;

public interface LayerController {
    void addLayer(LayerItem layerItem);

    void removeLayer(LayerItem layerItem);

    void editTextLayer(LayerItem layerItem);

    void onLayerOpacityChanged(float f);

}

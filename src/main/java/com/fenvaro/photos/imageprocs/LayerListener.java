package com.fenvaro.photos.imageprocs;

/**
 * Told when a layer's item (E) is selected or deselected, and when the layer is removed.
 */
public interface LayerListener<E> {

    void onLayerSelected(boolean selected, E entity);

    void onLayerDeselected();

    void remove();
}

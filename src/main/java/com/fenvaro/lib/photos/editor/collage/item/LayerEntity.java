package com.fenvaro.lib.photos.editor.collage.item;

/**
 * An item of a layer whose state the editor sets: 8 selected, 16 deselected, 32 all selected.
 */
public interface LayerEntity {
    void setState(int state);
}

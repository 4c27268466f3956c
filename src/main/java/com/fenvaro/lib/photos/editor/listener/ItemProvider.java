package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import androidx.collection.SparseArrayCompat;

/**
 * Exposes the ShapeLayout items as a SparseArrayCompat and inserts new ones.
 */
public interface ItemProvider {
    SparseArrayCompat<ShapeLayout> getItems();

    void insertItem(ShapeLayout shapeLayout, int i);
}

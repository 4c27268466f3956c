package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import com.fenvaro.lib.photos.editor.util.DataSource;

/**
 * Exposes the ShapeLayout items as a DataSource and inserts new ones.
 */
public interface ItemProvider {
    DataSource<ShapeLayout> getItems();

    void insertItem(ShapeLayout shapeLayout, int i);
}

/*
 * A plain holder for grid settings: column and row counts, spacing, and a list of TextInfo items.
 * All three numbers start at 0 and the list starts as null until set, and nothing checks the
 * counts against the number of items.
 */
package com.fenvaro.lib.photos.editor.layout;

import java.util.List;

public class LayoutSettings {
    private int columnCount;
    private int spacing;
    private int rowCount;
    private List<TextInfo> items;

    public LayoutSettings() {
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public int getSpacing() {
        return this.spacing;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public List<TextInfo> getItems() {
        return this.items;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * Stores the caller's list by reference, so later changes to it show through getItems.
     */
    public void setItems(List<TextInfo> items) {
        this.items = items;
    }

    public void setOrder(int[] textOrder) {
    }

}

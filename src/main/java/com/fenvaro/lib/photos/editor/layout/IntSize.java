/*
 * A mutable pair of integer width and height, both 0 until set, with no check for negative values.
 */
package com.fenvaro.lib.photos.editor.layout;

public class IntSize {
    private int width;

    private int height;

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}

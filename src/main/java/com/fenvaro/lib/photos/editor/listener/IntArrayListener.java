/*
 * Callback that receives a changed array of colour ints.
 */
package com.fenvaro.lib.photos.editor.listener;

public interface IntArrayListener {
    void onColorsChanged(int[] iArr);
}

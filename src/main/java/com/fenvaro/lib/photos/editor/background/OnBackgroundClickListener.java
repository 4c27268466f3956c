/*
 * Receives the background item a user tapped in BackgroundAdapter's list.
 */
package com.fenvaro.lib.photos.editor.background;

public interface OnBackgroundClickListener {
    void onBackgroundClick(BackgroundItem backgroundItem);
}

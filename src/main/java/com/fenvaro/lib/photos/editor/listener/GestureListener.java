/*
 * Receives editor gestures: raw touch events, selection of a CropTransformView with a boolean
 * flag, and picked Uris.
 */
package com.fenvaro.lib.photos.editor.listener;

import android.net.Uri;
import android.view.MotionEvent;

import com.fenvaro.lib.photos.editor.crop.view.CropTransformView;

public interface GestureListener {
    void onItemSelected(CropTransformView cropTransformView, boolean z);

    void onTouch(MotionEvent motionEvent);

    void onUriPicked(Uri uri);
}

package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.photos.imageprocs.AspectRatio;

/**
 * Receives an int operation code together with its AspectRatio.
 */
public interface OperationListener {
    void onOperation(int i, AspectRatio processResult);
}

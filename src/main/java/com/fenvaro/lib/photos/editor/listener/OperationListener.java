package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.photos.imageprocs.ProcessResult;

/**
 * Receives an int operation code together with its ProcessResult.
 */
public interface OperationListener {
    void onOperation(int i, ProcessResult processResult);
}

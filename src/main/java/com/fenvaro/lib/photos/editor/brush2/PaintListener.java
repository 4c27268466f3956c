package com.fenvaro.lib.photos.editor.brush2;

/**
 * Receives brush paint settings: alpha, locked state and smoothing.
 */
public interface PaintListener {
    void setAlpha(int state);

    void setLocked(boolean lock);

    void setSmooth(boolean isTouching);
}

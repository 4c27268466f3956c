package com.fenvaro.lib.photos.editor.brush2;

/**
 * Receives brush paint settings: undo and redo state, locked state and smoothing.
 */
public interface PaintListener {
    void setUndoRedoState(int state);

    void setLocked(boolean lock);

    void setSmooth(boolean isTouching);
}

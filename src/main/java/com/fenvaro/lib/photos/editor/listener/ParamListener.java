/*
 * Reports alpha, colour and size changes as ints, and exposes the current EditorModel.
 */
package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.lib.photos.editor.layout.EditorModel;

public interface ParamListener {
    void onAlphaChanged(int i);

    void onColorChanged(int i);

    void onSizeChanged(int i);

    EditorModel getCurrentModel();
}

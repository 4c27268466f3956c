/*
 * Holds resolveModel, which ignores its ParamListener argument and always returns null.
 */
package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.lib.photos.editor.layout.EditorModel;

public final class StateHelper {
    public static EditorModel resolveModel(ParamListener paramListener) {
        return null;
    }
}

package com.fenvaro.lib.photos.editor.layout;

/**
 * The kind of a collage layout: cells built from quadrangles, or cells given as path data.
 */
public enum EditorModel {
    QUADRANGLE,
    PATH
}

package com.fenvaro.lib.cgallery.fragments;

/**
 * Lets an object answer whether it can currently be selected.
 */
public interface Selectable {
    boolean isSelectable();
}

/*
 * Callback pair for cancelling or confirming the current action.
 */
package com.fenvaro.lib.photos.editor.listener;

public interface ActionListener {
    void onCancel();

    void onConfirm();
}

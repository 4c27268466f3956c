/*
 * Single-method callback that hands back one result of type T.
 */
package com.fenvaro.video.ui.widget.dialog;

public interface ResultCallback<T> {
    void onResult(T result);
}

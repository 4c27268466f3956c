/*
 * Host activities register and unregister Selectable fragments through these two calls.
 */
package com.fenvaro.lib.cgallery.fragments;

public interface ListenerHost {
    void attachListener(Selectable selectable);

    void detachListener(Selectable selectable);
}

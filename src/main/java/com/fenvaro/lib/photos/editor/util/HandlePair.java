package com.fenvaro.lib.photos.editor.util;

/**
 * A pair whose two values can be replaced, as the crop view's drag handle does.
 */
public class HandlePair<F, S> {
    public F first;
    public S second;

    public HandlePair(F first, S second) {
        this.first = first;
        this.second = second;
    }
}

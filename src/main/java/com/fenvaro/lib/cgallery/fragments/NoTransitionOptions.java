package com.fenvaro.lib.cgallery.fragments;

import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.util.List;
import java.util.Map;

/**
 * Maps no shared element, so returning to a page without the item runs no shared transition.
 */
public class NoTransitionOptions extends SharedElementCallback {
    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        names.clear();
        sharedElements.clear();
    }
}

package com.fenvaro.lib.cgallery.fragments;

import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.util.List;
import java.util.Map;

/**
 * Keeps only the shared elements whose view is there (transition name = item id), so a removed
 * item does not break the return transition.
 */
public class DetailTransitionCallback extends SharedElementCallback {
    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        for (String name : names.toArray(new String[0])) {
            View view = sharedElements.get(name);
            if (view == null || !view.isAttachedToWindow()) {
                names.remove(name);
                sharedElements.remove(name);
            }
        }
    }
}

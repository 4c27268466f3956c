package com.fenvaro.lib.cgallery.fragments;

import androidx.core.app.SharedElementCallback;

/**
 * Shared-element mapping left as the framework makes it (views matched by transition name).
 */
public class DefaultTransitionOptions extends SharedElementCallback {
}

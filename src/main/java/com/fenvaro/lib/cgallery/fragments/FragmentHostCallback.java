/*
 * Contract through which an object is given its activity, receives request results, and supplies a
 * shared-element transition callback.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public interface FragmentHostCallback {

    void setFragmentHost(FragmentActivity fragmentHost);
    void handleResult(int requestCode, Intent data);
    androidx.core.app.SharedElementCallback getTransitionOptions();

}

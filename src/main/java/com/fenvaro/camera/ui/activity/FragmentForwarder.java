/*
 * Relays puzzle events to a CameraSettingsFragment: it registers itself with PuzzleListeners on
 * completion, unregisters when shown, and asks the fragment to hide its ad preference when
 * dismissed.
 */
package com.fenvaro.camera.ui.activity;

import promotion.puzzle.PuzzleListener;
import promotion.puzzle.PuzzleListeners;

public final class FragmentForwarder implements PuzzleListener {
    public final CameraSettingsFragment fragment;

    public FragmentForwarder(CameraSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
        PuzzleListeners.addListener(this);
    }

    @Override
    public void onShown() {
        PuzzleListeners.removeListener(this);
    }

    @Override
    public final void onDismissed() {
        fragment.hideAdPref();
    }

}

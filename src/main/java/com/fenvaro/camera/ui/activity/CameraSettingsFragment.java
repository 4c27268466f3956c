/*
 * Builds the camera settings screen from an XML preference resource and wires two entries. The
 * save-folder entry shows the stored path, or CameraStorage.DEFAULT_SAVE_PATH, as its summary and
 * opens a FolderPickerDialog whose pick is written to AppPreferences and shown at once. A
 * FragmentForwarder built on this fragment is registered with PuzzleListeners while the fragment
 * lives and removed in onDestroy, and the recommend entry is hidden at creation unless a puzzle is
 * loaded.
 */
package com.fenvaro.camera.ui.activity;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.XmlIds;
import com.fenvaro.camera.ui.view.FolderPickerDialog;
import com.fenvaro.lib.cameracompat.CameraStorage;

import promotion.puzzle.AdPuzzle;
import promotion.puzzle.PuzzleListeners;
import promotion.puzzle.PuzzleProxyLoader;

/**
 * The camera settings. The save folder is chosen with a folder browser; the promotion entry shows
 * only while a puzzle ad is loaded.
 */
public class CameraSettingsFragment extends PreferenceFragmentCompat {
    private FragmentForwarder forwarder;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(XmlIds.preference_camera_setting, rootKey);
        forwarder = new FragmentForwarder(this);
        PuzzleListeners.addListener(forwarder);
        AdPuzzle puzzle = PuzzleProxyLoader.getPuzzle();
        // A missing puzzle and one not yet loaded are treated alike.
        if (puzzle == null || !puzzle.isLoaded()) {
            hideAdPref();
        }
        final AppPreferences settings = AppPreferences.getInstance();
        final Preference savePath = findPreference("pref_picture_save");
        if (savePath != null) {
            savePath.setSummary(settings.getString("pref_picture_save", CameraStorage.DEFAULT_SAVE_PATH));
            savePath.setOnPreferenceClickListener(preference -> {
                new FolderPickerDialog(requireContext(), folder -> {
                    settings.putString("pref_picture_save", folder);
                    savePath.setSummary(folder);
                }).show();
                // Returning true marks the click as handled.
                return true;
            });
        }
    }

    public void hideAdPref() {
        Preference ad = findPreference("pref_recommend");
        if (ad != null) {
            ad.setVisible(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run without onCreatePreferences having run, which leaves forwarder null.
        if (forwarder != null) {
            PuzzleListeners.removeListener(forwarder);
        }
    }
}

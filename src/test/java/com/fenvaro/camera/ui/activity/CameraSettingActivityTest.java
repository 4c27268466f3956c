package com.fenvaro.camera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.UserPreferenceInitializer;
import com.fenvaro.lib.cameracompat.CameraStorage;
import com.fenvaro.lib.photos.editor.EditorScreenTest;
import com.fenvaro.video.VideoTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CameraSettingActivityTest {

    @Before
    public void startUp() {
        // Robolectric installs no content providers, so the startup initializer runs here, for each
        // test's fresh application.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        new UserPreferenceInitializer().create(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void settingsScreenStoresTheChosenSaveFolder() throws InterruptedException {
        CameraSettingActivity activity = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        CameraSettingsFragment fragment = (CameraSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.fragment_container);
        Preference savePath = fragment.findPreference("pref_picture_save");
        assertEquals(CameraStorage.DEFAULT_SAVE_PATH, savePath.getSummary());
        // No puzzle ad is loaded, so its entry is hidden.
        assertFalse(fragment.findPreference("pref_recommend").isVisible());

        RecyclerView list = fragment.getListView();
        int row = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(savePath);
        VideoTestSupport.tap(EditorScreenTest.shownItem(activity, list.getId(), row, android.R.id.title));
        Dialog picker = ShadowDialog.getLatestDialog();
        VideoTestSupport.tap(picker.findViewById(ResourceIds.ok_btn));

        String root = Environment.getExternalStorageDirectory().toString();
        assertEquals(root, AppPreferences.getInstance().getString("pref_picture_save", null));
        assertEquals(root, savePath.getSummary());
    }
}

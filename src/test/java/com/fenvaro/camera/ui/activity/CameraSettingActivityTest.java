/*
 * Robolectric test of the camera settings screen. It opens the settings activity and checks the
 * save-folder entry's default summary and that the recommend entry is hidden. It then taps the
 * save-folder entry to open a folder picker dialog and checks how each folder row is laid out. It
 * picks the Trips folder with raw touch events and the OK button, and expects the chosen path both
 * in AppPreferences and as the entry's summary. A fixed 360 by 640 dp xhdpi screen keeps view
 * sizes and positions the same between runs.
 */
package com.fenvaro.camera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.UserPreferenceInitializer;
import com.fenvaro.lib.cameracompat.CameraStorage;
import com.fenvaro.lib.cgallery.activitys.GalleryTestBase;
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

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CameraSettingActivityTest {

    /**
     * Clears the AppPreferences singleton first, so the initializer below builds it for this
     * test's application instead of reusing one left from an earlier test.
     */
    @Before
    public void startUp() {
        // Robolectric installs no content providers, so the startup initializer runs here, for each
        // test's fresh application.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        new UserPreferenceInitializer().create(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void settingsScreenStoresTheChosenSaveFolder() throws InterruptedException {
        // Made before the activity starts, so the picker has a folder named Trips under external
        // storage to list and choose.
        new File(Environment.getExternalStorageDirectory(), "Trips").mkdirs();
        // setup() takes the activity through create, start and resume, so the settings fragment is
        // attached and its list laid out before it is read.
        CameraSettingActivity activity = Robolectric.buildActivity(CameraSettingActivity.class).setup().get();
        CameraSettingsFragment fragment = (CameraSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(ResourceIds.fragment_container);
        Preference savePath = fragment.findPreference("pref_picture_save");
        // With no save folder chosen yet, the summary is the storage default.
        assertEquals(CameraStorage.DEFAULT_SAVE_PATH, savePath.getSummary());
        // No puzzle ad is loaded, so its entry is hidden.
        assertFalse(fragment.findPreference("pref_recommend").isVisible());

        RecyclerView list = fragment.getListView();
        // The list's rows are indexed by adapter position, not by preference order, so the adapter
        // is asked for the row of the save-folder entry before its title is tapped.
        int row = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(savePath);
        VideoTestSupport.tap(EditorScreenTest.shownItem(activity, list.getId(), row, android.R.id.title));
        // The tap opens the folder picker, taken as the most recent dialog; idling the main looper
        // then runs work posted while it opened, so its rows exist before they are read.
        Dialog picker = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // Each folder row shows its icon and name only, centred on each other: none of the video folder
        // list's views that share the row.
        ListView folders = picker.findViewById(ResourceIds.folder_lv);
        // Stays null unless some row's name reads Trips; the test then stops at the touch below.
        View trips = null;
        for (int i = 0; i < folders.getChildCount(); i++) {
            View entry = folders.getChildAt(i);
            View icon = entry.findViewById(ResourceIds.icon);
            TextView name = entry.findViewById(ResourceIds.text);
            assertTrue(GalleryTestBase.inWindow(icon) && GalleryTestBase.inWindow(name));
            for (int unused : new int[]{ResourceIds.iv_cover, ResourceIds.iv_more, ResourceIds.tv_title, ResourceIds.tv_num}) {
                assertFalse(entry.findViewById(unused).isShown());
            }
            int[] iconAt = new int[2], nameAt = new int[2];
            icon.getLocationInWindow(iconAt);
            name.getLocationInWindow(nameAt);
            // Vertical centres are top plus half the height and must agree within one pixel: an
            // icon at 100 with height 48 and a name at 112 with height 24 both centre at 124.
            assertEquals(iconAt[1] + icon.getHeight() / 2f, nameAt[1] + name.getHeight() / 2f, 1);
            // contentEquals is used because getText returns a CharSequence, which need not be a
            // String.
            if ("Trips".contentEquals(name.getText())) trips = entry;
        }
        // Choosing a folder: a tap on its row opens it, then OK.
        int[] at = new int[2];
        trips.getLocationInWindow(at);
        // The row's centre in window coordinates, the same space the decor view's touch events are
        // given in.
        float x = at[0] + trips.getWidth() / 2f, y = at[1] + trips.getHeight() / 2f;
        // Down and up are dispatched through the dialog's decor view, so the row is hit as a real
        // touch rather than by calling its click handler.
        EditorScreenTest.touch(picker.getWindow().getDecorView(), MotionEvent.ACTION_DOWN, x, y);
        EditorScreenTest.touch(picker.getWindow().getDecorView(), MotionEvent.ACTION_UP, x, y);
        // Advances the clock by 200 ms so work the touch posted with a delay runs before OK is
        // pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        VideoTestSupport.tap(picker.findViewById(ResourceIds.ok_btn));

        // The expected value is the absolute path of the folder made at the start of the test.
        String chosen = new File(Environment.getExternalStorageDirectory(), "Trips").toString();
        assertEquals(chosen, AppPreferences.getInstance().getString("pref_picture_save", null));
        assertEquals(chosen, savePath.getSummary());
    }
}

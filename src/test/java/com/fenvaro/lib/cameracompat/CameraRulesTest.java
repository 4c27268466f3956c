/*
 * Robolectric tests of camera menus and camera rules. They check which menu entries
 * CameraPreferenceInitializer builds from a camera's capabilities, which sizes it stores, how it
 * filters sizes and formats exposure times, when CameraFactory picks camera2, and how
 * CaptureController turns a tap into focus areas and holds the shutter until focus ends. Each test
 * starts from a fresh AppPreferences singleton and a new initializer. Stored values are read
 * straight from the default shared preferences, where the initializer writes them.
 */
package com.fenvaro.lib.cameracompat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.CameraPreferenceInitializer;
import com.fenvaro.camera.ui.XmlIds;
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;
import com.fenvaro.lib.cameracompat.preferences.ListPreference;
import com.fenvaro.lib.cameracompat.preferences.PreferenceGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraRulesTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private CameraPreferenceInitializer menus;

    @Before
    public void setUp() {
        // Dropping the singleton makes init build a fresh AppPreferences for this test's
        // application.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        menus = new CameraPreferenceInitializer(AppPreferences.init(context), context);
    }

    /**
     * Builds capabilities from {width, height} pairs, kept in the given order.
     */
    private static CameraCapabilities camera(int[][] pictures, int[][] previews) {
        CameraCapabilities caps = new CameraCapabilities();
        for (int[] s : pictures) {
            caps.pictureSizes.add(new PreviewSize(s[0], s[1]));
        }
        for (int[] s : previews) {
            caps.previewSizes.add(new PreviewSize(s[0], s[1]));
        }
        return caps;
    }

    /**
     * Gives null when nothing is stored under the key.
     */
    private static String stored(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    @Test
    public void ratioMenuOffersSupportedRatiosAndStoresTheirLargestSize() {
        // 3264x2448 and 4000x3000 are both 4:3 and 1920x1080 is 16:9, so two ratios are offered.
        CameraCapabilities caps = camera(new int[][]{{3264, 2448}, {4000, 3000}, {1920, 1080}}, new int[0][]);
        PreferenceGroup menu = menus.getPreferenceGroup(XmlIds.photo_menu_preferences, 0, caps);
        IconListPreference ratio = (IconListPreference) menu.findPreference("pref_camera_picture_ratio_key");

        // Each ratio's entry value is its largest size, with one icon per entry.
        assertArrayEquals(new CharSequence[]{"4000x3000", "1920x1080"}, ratio.getEntryValues());
        assertEquals(2, ratio.getIconIds().length);
        // A stored size of the same ratio selects that ratio's entry.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("picture_size_back", "3264x2448").commit();
        // The value is read from the store when asked: camera 0 uses the key ending in _back, and
        // 3264x2448 maps to the 4:3 entry.
        assertEquals("4000x3000", ratio.getValue());
        // Choosing the 16:9 entry stores its size under the same key.
        ratio.setValueIndex(1);
        assertEquals("1920x1080", stored(context, "picture_size_back"));
    }

    @Test
    public void flashAndManualMenusKeepOnlyWhatTheCameraSupports() {
        CameraCapabilities caps = camera(new int[][]{{640, 480}}, new int[0][]);
        caps.flashOptions.addAll(Arrays.asList(CameraCapabilities.FlashOption.OFF, CameraCapabilities.FlashOption.TORCH));
        caps.sceneModes.add(CameraCapabilities.SceneMode.NIGHT);
        PreferenceGroup menu = menus.getPreferenceGroup(XmlIds.photo_menu_preferences, 0, caps);

        ListPreference flash = (ListPreference) menu.findPreference("pref_camera_flash_mode_key");
        // Entries follow the flash options the camera lists, in their order.
        assertArrayEquals(new CharSequence[]{"off", "torch"}, flash.getEntryValues());
        IconListPreference scene = (IconListPreference) menu.findPreference("pref_camera_scene_mode_key");
        // AUTO is offered although only NIGHT was added, with one icon per entry.
        assertArrayEquals(new CharSequence[]{"AUTO", "NIGHT"}, scene.getEntryValues());
        assertEquals(2, scene.getIconIds().length);
        // No ISO values are listed, so the ISO menu keeps a single entry.
        assertEquals(1, ((ListPreference) menu.findPreference("pref_camera_iso_key")).getEntries().length);
        // Without manual exposure times there is no shutter-speed entry.
        assertNull(menu.findPreference("pref_camera_exposure_time_key"));

        caps.flashOptions.clear();
        // With no flash options, a newly built menu drops the flash entry rather than leaving it
        // empty.
        assertNull(menus.getPreferenceGroup(XmlIds.photo_menu_preferences, 0, caps).findPreference("pref_camera_flash_mode_key"));
    }

    @Test
    public void defaultSizesPreferFourThreeAndVideoUpTo1080p() {
        // Of the preview sizes, 3840x2160 is above 1080p, which leaves 1440x1080 and 1920x1080.
        CameraCapabilities caps = camera(new int[][]{{1920, 1080}, {4000, 3000}},
                new int[][]{{3840, 2160}, {1440, 1080}, {1920, 1080}});
        // Camera 1 writes the keys ending in _front.
        menus.setDefaultSizes(1, caps);
        // 4:3 wins over 16:9 even though it is listed second.
        assertEquals("4000x3000", stored(context, "picture_size_front"));
        // Of the two sizes at 1080, the wider one is chosen.
        assertEquals("1920x1080", stored(context, "pref_video_size_front"));
        // There is no 1:1 picture size, so there is no square mode.
        assertFalse(menus.isSquareSupported());

        // Stored sizes stay; a camera with a 1:1 size offers the square mode.
        menus.setDefaultSizes(1, camera(new int[][]{{1000, 1000}, {640, 480}}, new int[0][]));
        // It stays even though this camera does not offer 4000x3000.
        assertEquals("4000x3000", stored(context, "picture_size_front"));
        // The square flag follows the most recent camera passed in.
        assertTrue(menus.isSquareSupported());
    }

    @Test
    public void sizesAndExposureTimesAreFilteredAndFormatted() {
        List<PreviewSize> sizes = new ArrayList<>(Arrays.asList(new PreviewSize(4000, 3000), new PreviewSize(1920, 1080)));
        // 4000x3000 exceeds 2048 on both sides and is dropped; 1920x1080 fits.
        assertEquals(1, CameraPreferenceInitializer.filterSizesByMax(sizes, new Pair<>(2048, 2048)).size());
        // An unknown maximum (as when the GL query fails) keeps every size.
        assertEquals(2, CameraPreferenceInitializer.filterSizesByMax(sizes, new Pair<>(0, 0)).size());
        // Times are in nanoseconds: 8,000,000 ns is 1/125 s. Whole seconds get no decimal,
        // 1,500,000,000 ns gives 1.5s, and 0 means automatic exposure.
        assertEquals("1/125", CameraPreferenceInitializer.formatExposureTime(8000000L));
        assertEquals("2s", CameraPreferenceInitializer.formatExposureTime(2000000000L));
        assertEquals("1.5s", CameraPreferenceInitializer.formatExposureTime(1500000000L));
        assertEquals("AUTO", CameraPreferenceInitializer.formatExposureTime(0));
    }

    @Test
    public void camera2IsChosenOnlyWhereItOffersManualSensorControl() {
        // With no camera2 cameras added, AUTO falls back to API_1.
        assertEquals(CameraApi.API_1, CameraFactory.resolveApi(context, CameraApi.AUTO));
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", Camera2Device.characteristics(CameraCharacteristics.LENS_FACING_BACK, 90, false));
        // A camera without manual sensor control does not qualify.
        assertEquals(CameraApi.API_1, CameraFactory.resolveApi(context, CameraApi.AUTO));
        shadowOf(manager).addCamera("1", Camera2Device.characteristics(CameraCharacteristics.LENS_FACING_FRONT, 270, true));
        // One camera with manual sensor control is enough, even beside one without it.
        assertEquals(CameraApi.API_2, CameraFactory.resolveApi(context, CameraApi.AUTO));
    }

    @Test
    public void tapFocusesOnTheTappedAreaAndTheShutterWaitsForFocus() {
        CameraCapabilities caps = new CameraCapabilities();
        caps.focusModes.add(CameraCapabilities.FlashMode.AUTO);
        caps.features.addAll(Arrays.asList(CameraCapabilities.Feature.FOCUS_AREA, CameraCapabilities.Feature.METERING_AREA));
        CooCameraTest.Host ui = new CooCameraTest.Host();
        // calls[0] counts capture() and calls[1] counts requestAutoFocus().
        int[] calls = new int[2];
        CaptureController controller = new CaptureController(ui, new CaptureController.Listener() {
            public void onControllerReady() {
            }

            public void onFocusStarted() {
            }

            public void onFocusCompleted() {
            }

            public void cancelAutoFocus() {
            }

            public boolean capture() {
                calls[0]++;
                return true;
            }

            public void applyFocusParameters() {
            }

            public void requestAutoFocus() {
                calls[1]++;
            }
        });
        controller.setCapabilities(caps);
        // A 1000 by 1000 preview makes the tap's place easy to read: 200 is a fifth of the way
        // across and 500 is halfway down.
        controller.setPreviewRect(new Rect(0, 0, 1000, 1000));
        controller.setMirror(true);

        // A front camera is mirrored: a tap on the left is the sensor's right.
        controller.onSingleTapUp(200, 500);
        // A centre y of 0 for a tap halfway down shows that areas are in coordinates centred on
        // the preview; mirroring puts the left-side tap at positive x.
        Rect area = controller.getFocusAreas().get(0);
        assertTrue(area.centerX() > 0);
        assertEquals(0, area.centerY(), 1);
        assertEquals(CameraCapabilities.FlashMode.AUTO, controller.getFocusMode(false));
        // The tap asks for exactly one autofocus.
        assertEquals(1, calls[1]);

        controller.onShutterPressed();
        // Focus has not finished, so the shutter press is held and nothing is captured.
        assertEquals(0, calls[0]);
        controller.onAutoFocus(true);
        // After a successful focus, the held capture runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
    }
}

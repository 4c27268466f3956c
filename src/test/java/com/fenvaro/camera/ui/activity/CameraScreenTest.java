package com.fenvaro.camera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.CameraLauncher;
import com.fenvaro.camera.ui.StringResourceIds;
import com.fenvaro.lib.cameracompat.CooCamera;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.UserPreferenceInitializer;
import com.fenvaro.lib.cameracompat.Camera2Device;
import com.fenvaro.lib.cameracompat.JpegCamera;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorScreenTest;
import com.fenvaro.video.VideoTestSupport;
import com.google.android.material.slider.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import java.util.stream.IntStream;

import app.media.store.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured: the mode tabs are placed by their titles' widths
@Config(application = Application.class, shadows = JpegCamera.class, qualifiers = "w360dp-h640dp-xhdpi")
public class CameraScreenTest {

    private static Canvas frame;

    /**
     * Waits as the device would, drawing the screens' frames: Robolectric draws none, and a smooth
     * scroll (the mode tabs) or a view animation moves only as a frame is drawn.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ActivityController<CameraActivity> screen : launched) {
                View root = screen.get().getWindow().getDecorView();
                if (frame == null) frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
                root.draw(frame);
            }
            SystemClock.sleep(10);
            // Robolectric\'s clock moves without real time passing: the camera\'s own threads need some.
            LockSupport.parkNanos(10_000_000L);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() {
        // Robolectric installs no content providers, so the startup initializer runs here, for each
        // test's fresh application.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        new UserPreferenceInitializer().create(ApplicationProvider.getApplicationContext());
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.RECORD_AUDIO);
        JpegCamera.install();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("pref_picture_save", Environment.getExternalStorageDirectory() + "/DCIM/Camera").commit();
    }

    /**
     * The camera engine is one instance for the process; destroying the screen releases it.
     */
    @After
    public void tearDown() {
        List<ActivityController<CameraActivity>> screens = new ArrayList<>(launched);
        launched.clear();
        for (ActivityController<CameraActivity> controller : screens) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Starts the camera the way the app does, through CameraLauncher, hands the preview its
     * surface once the camera is open and waits until the preview has started: the screen then
     * takes touches (the transition mask is gone before the preview's first relayout as well).
     */
    private static final List<ActivityController<CameraActivity>> launched = new ArrayList<>();

    static ActivityController<CameraActivity> launch(String action) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraLauncher.with(caller).setAction(action).start();
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        launched.add(controller);
        CameraUiFragment fragment = fragment(controller.get());
        waitFor(() -> fragment.getCamera() != null);
        TextureView.SurfaceTextureListener surface = ReflectionHelpers.getField(fragment, "textureListener");
        View preview = controller.get().findViewById(ResourceIds.previewView);
        surface.onSurfaceTextureAvailable(new SurfaceTexture(0), preview.getWidth(), preview.getHeight());
        View bottom = controller.get().findViewById(ResourceIds.cameraUiBottom);
        waitFor(() -> bottom.findViewById(ResourceIds.ui_video_zoom_and_shot) != null
                && controller.get().findViewById(ResourceIds.preview_transitionMask).getVisibility() == View.GONE
                && !(boolean) ReflectionHelpers.getField(controller.get().findViewById(ResourceIds.contentView), "intercept"));
        return controller;
    }

    static CameraUiFragment fragment(CameraActivity activity) {
        return (CameraUiFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.camera_container);
    }

    /**
     * The view lies whole inside the window with a size; a text shows and reads.
     */
    static <T extends View> T shown(T view) {
        assertTrue("not on screen or unreadable: " + view, EditorScreenTest.onScreen(view) && (!(view instanceof TextView)
                || ((TextView) view).length() > 0 && VideoTestSupport.reads((TextView) view)));
        return view;
    }

    /**
     * A user's touch on the view, which must be shown.
     */
    static void tap(View view) {
        shown(view);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The rows published: a picture's row is inserted pending and published once its file is written.
     */
    static int count(android.net.Uri table) {
        try (Cursor c = ApplicationProvider.getApplicationContext().getContentResolver().query(table, null, "is_pending = 0", null, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    @Test
    public void cameraScreenOpensTheCameraOnResumeAndReleasesItOnPause() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraUiFragment fragment = fragment(controller.get());
        assertNotNull(fragment.getCamera());
        controller.pause();
        assertNull(fragment.getCamera());
        controller.resume();
        waitFor(() -> fragment.getCamera() != null);
    }

    @Test
    public void shutterTapSavesThePictureThroughMediaSaver() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        tap(controller.get().findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) == 1);
    }

    /**
     * Taps the mode tab with that title once the tabs have settled (their first settling selects
     * the shown mode's tab and reports it, which would undo a mode picked before) and waits until
     * the tab is selected. A tab cut off at the window's edge is brought in as a user does, by
     * tapping the whole tabs towards it first.
     */
    private static void select(Activity activity, String title) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(ResourceIds.cameraUiModeTabs)).getChildAt(0);
        int target = IntStream.range(0, tabs.getChildCount()).filter(i ->
                title.contentEquals(((TextView) tabs.getChildAt(i).findViewById(ResourceIds.tab_text_view)).getText())).findFirst().getAsInt();
        while (true) {
            waitFor(() -> IntStream.range(0, tabs.getChildCount()).anyMatch(i -> tabs.getChildAt(i).isSelected()));
            int at = IntStream.range(0, tabs.getChildCount()).filter(i -> tabs.getChildAt(i).isSelected()).findFirst().getAsInt();
            int next = at == target || EditorScreenTest.onScreen(tabs.getChildAt(target)) ? target : at + Integer.signum(target - at);
            View tab = tabs.getChildAt(next);
            shown(tab.findViewById(ResourceIds.tab_text_view));
            tap(tab);
            waitFor(tab::isSelected);
            if (next == target) return;
        }
    }

    @Test
    public void videoRecordsPausesResumesAndStopsAndIsSaved() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        CameraUiFragment fragment = fragment(activity);
        CooCamera camera = ReflectionHelpers.getField(fragment, "camera");
        select(activity, "Video");
        waitFor(() -> ReflectionHelpers.getField(camera, "recordConfig") != null);
        waitFor(() -> activity.findViewById(ResourceIds.ui_video_zoom_and_shot).isShown());

        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        assertTrue(camera.isRecording());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.video_timer).getVisibility());
        tap(activity.findViewById(ResourceIds.ui_video_pause));
        assertTrue(camera.isRecordingPaused());
        tap(activity.findViewById(ResourceIds.ui_video_pause));
        assertFalse(camera.isRecordingPaused());
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        assertFalse(camera.isRecording());
        waitFor(() -> pendingVideos(0) == 1);
    }

    static int pendingVideos(int pending) {
        try (Cursor c = ApplicationProvider.getApplicationContext().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "is_pending = ?", new String[]{String.valueOf(pending)}, null)) {
            return c == null ? 0 : c.getCount();
        }
    }

    @Test
    public void modesSwitchAndProControlsWriteTheCameraParameters() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        select(activity, "Pro");
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.cameraUiPro).getVisibility());
        // The scene panel of the PRO controls writes the camera's scene mode.
        waitFor(() -> activity.findViewById(ResourceIds.ui_pro_sce) != null
                && activity.findViewById(ResourceIds.ui_pro_sce).isShown());
        tap(activity.findViewById(ResourceIds.ui_pro_sce));
        ViewGroup scenes = activity.findViewById(ResourceIds.ui_pro_listView);
        assertEquals(2, scenes.getChildCount());
        tap(scenes.getChildAt(1).findViewById(ResourceIds.popup_icon_list_icon));
        waitFor(() -> "night".equals(JpegCamera.lastParameters.getSceneMode()));
        // The ISO scale's labels, drawn above its slider, lie whole in the window up to the last
        // (ISO3200, on the track's end), and a touch there sets that ISO.
        tap(activity.findViewById(ResourceIds.ui_pro_iso));
        View iso = activity.findViewById(ResourceIds.ui_pro_iso_view);
        Slider isoSlider = iso.findViewById(ResourceIds.ui_slider_slider);
        waitFor(() -> isoSlider.isShown() && !iso.isLayoutRequested());
        int[] at = new int[2];
        iso.getLocationInWindow(at);
        int window = iso.getRootView().getWidth(), margin = 100;
        Bitmap picture = Bitmap.createBitmap(window + 2 * margin, iso.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.translate(margin + at[0], 0);
        iso.draw(canvas);
        int right = -1, left = picture.getWidth();
        for (int y = 0; y < isoSlider.getTop(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (Color.alpha(picture.getPixel(x, y)) > 0) {
                    left = Math.min(left, x - margin);
                    right = Math.max(right, x - margin);
                }
            }
        }
        int lastTick = at[0] + isoSlider.getLeft() + isoSlider.getTrackSidePadding() + isoSlider.getTrackWidth();
        assertTrue("labels drawn from " + left + " to " + right + " of " + window, left >= 0 && right > lastTick && right < window);
        slide(isoSlider, isoSlider.getValueTo());
        waitFor(() -> "ISO3200".equals(JpegCamera.lastParameters.get("iso")));
        select(activity, "Beauty");
        assertEquals(View.INVISIBLE, activity.findViewById(ResourceIds.cameraUiPro).getVisibility());
        assertTrue(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot).isShown());
    }

    /**
     * Touches the shown slider's track where the value lies, as a user's finger does.
     */
    static void slide(View view, float value) {
        Slider slider = shown((Slider) view);
        float x = slider.getTrackSidePadding() + (value - slider.getValueFrom()) / (slider.getValueTo() - slider.getValueFrom()) * slider.getTrackWidth();
        long now = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = {Camera2Device.class, Camera2Device.JpegImage.class})
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the JPEG stand-in shadows the legacy ImageReader's image
    public void camera2ProCaptionsShutterAndFocusFollowTheDeviceAndPhotoAndVideoAreSaved() {
        Camera2Device.install();
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        CameraUiFragment fragment = fragment(activity);
        // The mode tabs first settle on PHOTO, which would undo a mode picked before.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(ResourceIds.cameraUiModeTabs)).getChildAt(0);
        waitFor(() -> tabs.getChildCount() > 1 && tabs.getChildAt(1).isSelected());
        // A camera2 device is closed and opened again for another mode: the closed one has no
        // parameters, and the old session may still send a request after the close.
        CooCamera camera = ReflectionHelpers.getField(fragment, "camera");
        Camera2Device.lastRepeating = null;
        select(activity, "Pro");
        waitFor(() -> Camera2Device.lastRepeating != null && camera.getParameters() != null
                && activity.findViewById(ResourceIds.ui_pro_af).isShown());
        // The captions show what the device reports: 1/60 s, ISO 320 and 2.5 of its 10 diopters.
        TextView shutterCaption = activity.findViewById(ResourceIds.ui_pro_shutter_speed);
        TextView isoCaption = activity.findViewById(ResourceIds.ui_pro_iso);
        waitFor(() -> "1/60".contentEquals(shutterCaption.getText()) && "320".contentEquals(isoCaption.getText())
                && "0.25".contentEquals(((TextView) activity.findViewById(ResourceIds.ui_pro_af)).getText()));
        // The shutter list runs from 1/8000 s: its third entry is 1/2000 s. The panels take the
        // reopened camera's menus a moment after it shows, so the drag is repeated until it holds.
        tap(activity.findViewById(ResourceIds.ui_pro_shutter_speed));
        View shutter = activity.findViewById(ResourceIds.ui_pro_exposureTimeView).findViewById(ResourceIds.ui_slider_slider);
        waitFor(() -> {
            slide(shutter, 2);
            return Long.valueOf(500_000L).equals(Camera2Device.lastRepeating.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
        });
        // Half way from infinity (0) to the nearest focus (10 diopters).
        tap(activity.findViewById(ResourceIds.ui_pro_af));
        waitFor(() -> {
            slide(activity.findViewById(ResourceIds.ui_mf_slider_slider), 50);
            return Float.valueOf(5f).equals(Camera2Device.lastRepeating.get(CaptureRequest.LENS_FOCUS_DISTANCE));
        });
        // The focus request's result came after the chosen shutter, which keeps its caption.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/2000", shutterCaption.getText().toString());
        assertEquals("320", isoCaption.getText().toString());

        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) == 1);
        assertEquals(500_000L, (long) Camera2Device.lastCapture.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
        assertEquals(5f, Camera2Device.lastCapture.get(CaptureRequest.LENS_FOCUS_DISTANCE), 0f);
        // Once the preview settles the focus panel shows autofocus, and so does the device's next
        // preview request; a drag and a reset tap then reach the device.
        View reset = activity.findViewById(ResourceIds.ui_mf_slider_resetBtn);
        Integer continuous = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
        waitFor(() -> reset.isSelected() && continuous.equals(Camera2Device.lastRepeating.get(CaptureRequest.CONTROL_AF_MODE)));
        // A touch at three quarters of the track (a fraction a float holds exactly).
        slide(activity.findViewById(ResourceIds.ui_mf_slider_slider), 75);
        waitFor(() -> Float.valueOf(7.5f).equals(Camera2Device.lastRepeating.get(CaptureRequest.LENS_FOCUS_DISTANCE)));
        tap(reset);
        waitFor(() -> continuous.equals(Camera2Device.lastRepeating.get(CaptureRequest.CONTROL_AF_MODE)));

        // Left: legacy graphics measure the tab titles 1 px a letter, so Video can't be centred.
        fragment.onTabSelected(2, new com.fenvaro.camera.ui.widget.CenteredTabLayout.TabItem(com.fenvaro.camera.ui.CameraMode.VIDEO));
        waitFor(() -> ReflectionHelpers.getField(camera, "recordConfig") != null
                && activity.findViewById(ResourceIds.ui_video_zoom_and_shot).isShown());
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        assertTrue(camera.isRecording());
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        waitFor(() -> pendingVideos(0) == 1);
    }

    @Test
    public void flashRatioGridSettingsAndSwitchCameraReachTheCamera() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        tap(activity.findViewById(ResourceIds.iv_main_flash));
        waitFor(() -> "on".equals(JpegCamera.lastParameters.getFlashMode()));
        // Each control of the top bar lies in the window with its picture (its word) whole inside it.
        ViewGroup top = activity.findViewById(ResourceIds.cameraUiTopMenu);
        for (int i = 0; i < top.getChildCount(); i++) {
            ImageView control = (ImageView) top.getChildAt(i);
            if (control.getVisibility() == View.VISIBLE) {
                Drawable picture = shown(control).getDrawable();
                assertTrue(control + " cuts its picture", picture.getIntrinsicWidth() <= control.getWidth() && picture.getIntrinsicHeight() <= control.getHeight());
            }
        }

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("picture_size_back", "640x480").apply();
        waitFor(() -> JpegCamera.lastParameters.getPictureSize().width == 640);

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("sp_is_have_grid", true).apply();
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.guideLineView).getVisibility());

        tap(activity.findViewById(ResourceIds.iv_main_setting));
        assertEquals(CameraSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(activity.findViewById(ResourceIds.ui_photo_switchCameraBtn));
        waitFor(() -> ShadowCamera.getLastOpenedCameraId() == 1);
    }

    @Test
    public void filterPanelSelectionIsAppliedToTheSavedPicture() throws Exception {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        tap(activity.findViewById(ResourceIds.iv_main_filter));
        waitFor(() -> activity.findViewById(ResourceIds.editor_fxRecyclerView_cover) != null);
        // Category 1 is FX, item 1 its first effect (a look-up table).
        pick(activity, ResourceIds.editor_fxRecyclerView_cover, 1, EditorResourceIds.tv_fx_name);
        pick(activity, ResourceIds.editor_fxRecyclerView, 1, EditorResourceIds.tv_fx_detail_name);
        assertTrue(activity.findViewById(ResourceIds.iv_main_filter).isSelected());
        waitFor(() -> ReflectionHelpers.getField(fragment(activity), "currentEffect") != null);

        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) == 1);
        try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            c.moveToFirst();
            int pixel = BitmapFactory.decodeFile(c.getString(c.getColumnIndex("_data"))).getPixel(10, 10);
            // The camera's picture is (200, 40, 40); the effect moves it well away.
            assertTrue(Math.abs(Color.red(pixel) - 200) + Math.abs(Color.green(pixel) - 40) + Math.abs(Color.blue(pixel) - 40) > 40);
        }
    }

    /**
     * Taps the list's item at that position once the list shows (the panel slides) and the item
     * lies in the window with its label.
     */
    static void pick(Activity activity, int list, int position, int label) throws InterruptedException {
        waitFor(activity.findViewById(list)::isShown);
        tap(EditorScreenTest.shownItem(activity, list, position, label));
    }

    @Test
    public void eachAssetFilterChangesTheSavedPicture() throws Exception {
        CameraActivity activity = launch("fenvaro.camera.action.CAMERA_APP").get();
        tap(activity.findViewById(ResourceIds.iv_main_filter));
        waitFor(() -> activity.findViewById(ResourceIds.editor_fxRecyclerView_cover) != null);
        RecyclerView categories = activity.findViewById(ResourceIds.editor_fxRecyclerView_cover);
        RecyclerView items = activity.findViewById(ResourceIds.editor_fxRecyclerView);
        int shots = 0;
        // The last three categories (art, funny, vignette) hold the asset filters.
        for (int category = categories.getAdapter().getItemCount() - 3; category < categories.getAdapter().getItemCount(); category++) {
            pick(activity, ResourceIds.editor_fxRecyclerView_cover, category, EditorResourceIds.tv_fx_name);
            for (int item = 1; item < items.getAdapter().getItemCount(); item++) {
                Object before = ReflectionHelpers.getField(fragment(activity), "currentEffect");
                pick(activity, ResourceIds.editor_fxRecyclerView, item, EditorResourceIds.tv_fx_detail_name);
                waitFor(() -> ReflectionHelpers.getField(fragment(activity), "currentEffect") != before);
                tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
                int saved = ++shots;
                waitFor(() -> count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) == saved);
                try (Cursor c = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_id DESC")) {
                    c.moveToFirst();
                    int pixel = BitmapFactory.decodeFile(c.getString(c.getColumnIndex("_data"))).getPixel(10, 10);
                    assertTrue(Math.abs(Color.red(pixel) - 200) + Math.abs(Color.green(pixel) - 40) + Math.abs(Color.blue(pixel) - 40) > 40);
                }
            }
            tap(activity.findViewById(ResourceIds.editor_detail_back));
        }
        assertEquals(17, shots);
    }

    @Test
    public void imageCaptureReturnsTheSavedPictureUri() {
        // The save path the caller passes (the default folder) wins over the preference.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putString("pref_picture_save", Environment.getExternalStorageDirectory() + "/Pictures").commit();
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.IMAGE_CAPTURE");
        CameraActivity activity = controller.get();
        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> activity.findViewById(ResourceIds.ui_photo_determine).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.show_preview_image).getVisibility());
        tap(activity.findViewById(ResourceIds.ui_photo_determine));
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("media", shadowOf(activity).getResultIntent().getData().getAuthority());
        try (Cursor c = activity.getContentResolver().query(shadowOf(activity).getResultIntent().getData(),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getString(0), c.getString(0).startsWith(Environment.getExternalStorageDirectory() + "/DCIM/Camera/"));
        }
    }

    @Test
    public void videoCaptureShowsTheRecordingAndReturnsItsUri() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.VIDEO_CAPTURE");
        CameraActivity activity = controller.get();
        CooCamera camera = ReflectionHelpers.getField(fragment(activity), "camera");
        waitFor(() -> ReflectionHelpers.getField(camera, "recordConfig") != null);
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        assertTrue(camera.isRecording());
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        waitFor(() -> activity.findViewById(ResourceIds.ui_fragment_video_determine) != null);
        tap(activity.findViewById(ResourceIds.ui_fragment_video_determine));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("media", shadowOf(activity).getResultIntent().getData().getAuthority());
    }

    @Test
    public void thumbnailOpensTheLatestShotInTheGallery() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> count(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) == 1);
        View thumbnail = activity.findViewById(ResourceIds.ui_photo_thumbnail);
        waitFor(() -> {
            tap(thumbnail);
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && "cgallery.intent.action.Camera2Detail".equals(next.getAction());
        });
    }

    static boolean shows(View thumbnail, int colour) {
        Drawable drawable = ((ImageView) thumbnail).getDrawable();
        if (!(drawable instanceof BitmapDrawable)) return false;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        return Math.abs(Color.red(pixel) - Color.red(colour)) + Math.abs(Color.green(pixel) - Color.green(colour))
                + Math.abs(Color.blue(pixel) - Color.blue(colour)) < 30;
    }

    @Test
    public void thumbnailShowsEachNewShotAndLoadsARecordedVideoFromItsItem() {
        // Glide keeps the application of an earlier test otherwise.
        Glide.tearDown();
        // Native graphics set up their JNI class references on first use, and two threads doing so at
        // once (Glide decoding the clip below on its workers) abort the JVM: this thread does it first.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(IntBuffer.allocate(1));
        CameraActivity activity = launch("fenvaro.camera.action.CAMERA_APP").get();
        View thumbnail = activity.findViewById(ResourceIds.ui_photo_thumbnail);
        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> shows(thumbnail, JpegCamera.colour));
        JpegCamera.colour = Color.rgb(40, 40, 200);
        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> shows(thumbnail, JpegCamera.colour));

        CooCamera camera = ReflectionHelpers.getField(fragment(activity), "camera");
        select(activity, "Video");
        waitFor(() -> ReflectionHelpers.getField(camera, "recordConfig") != null
                && activity.findViewById(ResourceIds.ui_video_zoom_and_shot).isShown());
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        waitFor(() -> pendingVideos(0) == 1);
        // Glide's request model (the full-size one beside the 0.1 thumbnail): what the video thumbnail is loaded from.
        View videoThumbnail = activity.findViewById(ResourceIds.ui_video_thumbnail);
        waitFor(() -> {
            Object request = videoThumbnail.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            return request != null && String.valueOf((Object) ReflectionHelpers.getField(ReflectionHelpers.getField(request, "full"), "model")).startsWith(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/");
        });
    }

    @Test
    public void thumbnailTapBeforeAnyShotOpensNothing() {
        CameraActivity activity = launch("fenvaro.camera.action.CAMERA_APP").get();
        shadowOf(activity).clearNextStartedActivities();
        tap(activity.findViewById(ResourceIds.ui_photo_thumbnail));
        select(activity, "Video");
        waitFor(activity.findViewById(ResourceIds.ui_video_thumbnail)::isShown);
        tap(activity.findViewById(ResourceIds.ui_video_thumbnail));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cameraErrorShowsAToastAndRelaunchesTheApp() {
        ShadowCamera.clearCameraInfo();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraLauncher.with(caller).setAction("fenvaro.camera.action.CAMERA_APP").start();
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).setup();
        launched.add(controller);
        CameraActivity activity = controller.get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(activity.getString(StringResourceIds.camera_error_title), ShadowToast.getTextOfLatestToast());
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}

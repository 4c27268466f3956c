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
import com.fenvaro.camera.ui.CameraMode;
import com.fenvaro.camera.ui.StringResourceIds;
import com.fenvaro.camera.ui.widget.CenteredTabLayout;
import com.fenvaro.lib.cameracompat.CooCamera;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.UserPreferenceInitializer;
import com.fenvaro.lib.cameracompat.Camera2Device;
import com.fenvaro.lib.cameracompat.JpegCamera;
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
@Config(application = Application.class, shadows = JpegCamera.class)
public class CameraScreenTest {

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
        for (ActivityController<CameraActivity> controller : launched) {
            controller.pause().stop().destroy();
        }
        launched.clear();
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
        surface.onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        View bottom = controller.get().findViewById(ResourceIds.cameraUiBottom);
        waitFor(() -> bottom.findViewById(ResourceIds.ui_video_zoom_and_shot) != null
                && controller.get().findViewById(ResourceIds.preview_transitionMask).getVisibility() == View.GONE
                && !(boolean) ReflectionHelpers.getField(controller.get().findViewById(ResourceIds.contentView), "intercept"));
        return controller;
    }

    static CameraUiFragment fragment(CameraActivity activity) {
        return (CameraUiFragment) activity.getSupportFragmentManager().findFragmentById(ResourceIds.camera_container);
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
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
     * Picks a mode once the mode tabs have settled: their first settling selects the shown mode's
     * tab and reports it, which would undo a mode picked before.
     */
    private static void select(CameraUiFragment fragment, CameraMode mode) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) fragment.requireView().findViewById(ResourceIds.cameraUiModeTabs)).getChildAt(0);
        waitFor(() -> IntStream.range(0, tabs.getChildCount()).anyMatch(i -> tabs.getChildAt(i).isSelected()));
        fragment.onTabSelected(0, new CenteredTabLayout.TabItem(mode));
    }

    @Test
    public void videoRecordsPausesResumesAndStopsAndIsSaved() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        CameraUiFragment fragment = fragment(activity);
        CooCamera camera = ReflectionHelpers.getField(fragment, "camera");
        select(fragment, CameraMode.VIDEO);
        waitFor(() -> ReflectionHelpers.getField(camera, "recordConfig") != null);
        waitFor(() -> activity.findViewById(ResourceIds.ui_video_zoom_and_shot).isShown());

        tap(activity.findViewById(ResourceIds.ui_video_zoom_and_shot));
        assertTrue(camera.isRecording());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.video_timer).getVisibility());
        activity.findViewById(ResourceIds.ui_video_pause).performClick();
        assertTrue(camera.isRecordingPaused());
        activity.findViewById(ResourceIds.ui_video_pause).performClick();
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
        CameraUiFragment fragment = fragment(activity);
        select(fragment, CameraMode.PRO);
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.cameraUiPro).getVisibility());
        // The scene panel of the PRO controls writes the camera's scene mode.
        waitFor(() -> activity.findViewById(ResourceIds.ui_pro_sce) != null
                && activity.findViewById(ResourceIds.ui_pro_sce).isShown());
        activity.findViewById(ResourceIds.ui_pro_sce).performClick();
        ViewGroup scenes = activity.findViewById(ResourceIds.ui_pro_listView);
        assertEquals(2, scenes.getChildCount());
        scenes.getChildAt(1).findViewById(ResourceIds.popup_icon_list_icon).performClick();
        waitFor(() -> "night".equals(JpegCamera.lastParameters.getSceneMode()));
        select(fragment, CameraMode.BEAUTY);
        assertEquals(View.INVISIBLE, activity.findViewById(ResourceIds.cameraUiPro).getVisibility());
        assertTrue(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot).isShown());
    }

    /**
     * Moves a slider as a drag does: its listeners hear the value from the user.
     */
    static void slide(View slider, float value) {
        List<Slider.OnChangeListener> listeners = ReflectionHelpers.getField(slider, "changeListeners");
        for (Slider.OnChangeListener listener : new ArrayList<>(listeners)) {
            listener.onValueChange((Slider) slider, value, true);
        }
    }

    @Test
    @Config(shadows = {Camera2Device.class, Camera2Device.JpegImage.class})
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
        select(fragment, CameraMode.PRO);
        waitFor(() -> Camera2Device.lastRepeating != null && camera.getParameters() != null
                && activity.findViewById(ResourceIds.ui_pro_af).isShown());
        // The captions show what the device reports: 1/60 s, ISO 320 and 2.5 of its 10 diopters.
        TextView shutterCaption = activity.findViewById(ResourceIds.ui_pro_shutter_speed);
        TextView isoCaption = activity.findViewById(ResourceIds.ui_pro_iso);
        waitFor(() -> "1/60".contentEquals(shutterCaption.getText()) && "320".contentEquals(isoCaption.getText())
                && "0.25".contentEquals(((TextView) activity.findViewById(ResourceIds.ui_pro_af)).getText()));
        // The shutter list runs from 1/8000 s: its third entry is 1/2000 s. The panels take the
        // reopened camera's menus a moment after it shows, so the drag is repeated until it holds.
        activity.findViewById(ResourceIds.ui_pro_shutter_speed).performClick();
        View shutter = activity.findViewById(ResourceIds.ui_pro_exposureTimeView).findViewById(ResourceIds.ui_slider_slider);
        waitFor(() -> {
            slide(shutter, 2);
            return Long.valueOf(500_000L).equals(Camera2Device.lastRepeating.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
        });
        // Half way from infinity (0) to the nearest focus (10 diopters).
        activity.findViewById(ResourceIds.ui_pro_af).performClick();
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
        slide(activity.findViewById(ResourceIds.ui_mf_slider_slider), 30);
        waitFor(() -> Float.valueOf(3f).equals(Camera2Device.lastRepeating.get(CaptureRequest.LENS_FOCUS_DISTANCE)));
        reset.performClick();
        waitFor(() -> continuous.equals(Camera2Device.lastRepeating.get(CaptureRequest.CONTROL_AF_MODE)));

        select(fragment, CameraMode.VIDEO);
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
        activity.findViewById(ResourceIds.iv_main_flash).performClick();
        waitFor(() -> "on".equals(JpegCamera.lastParameters.getFlashMode()));

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("picture_size_back", "640x480").apply();
        waitFor(() -> JpegCamera.lastParameters.getPictureSize().width == 640);

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("sp_is_have_grid", true).apply();
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.guideLineView).getVisibility());

        activity.findViewById(ResourceIds.iv_main_setting).performClick();
        assertEquals(CameraSettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(ResourceIds.ui_photo_switchCameraBtn).performClick();
        waitFor(() -> ShadowCamera.getLastOpenedCameraId() == 1);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void filterPanelSelectionIsAppliedToTheSavedPicture() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.CAMERA_APP");
        CameraActivity activity = controller.get();
        activity.findViewById(ResourceIds.iv_main_filter).performClick();
        waitFor(() -> activity.findViewById(ResourceIds.editor_fxRecyclerView_cover) != null);
        RecyclerView categories = activity.findViewById(ResourceIds.editor_fxRecyclerView_cover);
        waitFor(() -> categories.getChildCount() > 1);
        categories.getChildAt(1).performClick();
        RecyclerView items = activity.findViewById(ResourceIds.editor_fxRecyclerView);
        waitFor(() -> items.getChildCount() > 1);
        // Category 1 is FX, item 1 its first effect (a look-up table).
        items.getChildAt(1).performClick();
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

    static void pick(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachAssetFilterChangesTheSavedPicture() {
        CameraActivity activity = launch("fenvaro.camera.action.CAMERA_APP").get();
        activity.findViewById(ResourceIds.iv_main_filter).performClick();
        waitFor(() -> activity.findViewById(ResourceIds.editor_fxRecyclerView_cover) != null);
        RecyclerView categories = activity.findViewById(ResourceIds.editor_fxRecyclerView_cover);
        RecyclerView items = activity.findViewById(ResourceIds.editor_fxRecyclerView);
        int shots = 0;
        // The last three categories (art, funny, vignette) hold the asset filters.
        for (int category = categories.getAdapter().getItemCount() - 3; category < categories.getAdapter().getItemCount(); category++) {
            pick(categories, category);
            for (int item = 1; item < items.getAdapter().getItemCount(); item++) {
                Object before = ReflectionHelpers.getField(fragment(activity), "currentEffect");
                pick(items, item);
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
        }
        assertEquals(17, shots);
    }

    @Test
    public void imageCaptureReturnsTheSavedPictureUri() {
        ActivityController<CameraActivity> controller = launch("fenvaro.camera.action.IMAGE_CAPTURE");
        CameraActivity activity = controller.get();
        tap(activity.findViewById(ResourceIds.ui_photo_zoom_and_shot));
        waitFor(() -> activity.findViewById(ResourceIds.ui_photo_determine).isShown());
        assertEquals(View.VISIBLE, activity.findViewById(ResourceIds.show_preview_image).getVisibility());
        activity.findViewById(ResourceIds.ui_photo_determine).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("media", shadowOf(activity).getResultIntent().getData().getAuthority());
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
        activity.findViewById(ResourceIds.ui_fragment_video_determine).performClick();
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
        fragment(activity).onVideoBottomBound();
        View thumbnail = activity.findViewById(ResourceIds.ui_photo_thumbnail);
        waitFor(() -> {
            thumbnail.performClick();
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        select(fragment(activity), CameraMode.VIDEO);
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
        activity.findViewById(ResourceIds.ui_photo_thumbnail).performClick();
        activity.findViewById(ResourceIds.ui_video_thumbnail).performClick();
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

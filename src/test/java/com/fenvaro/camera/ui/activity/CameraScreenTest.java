package com.fenvaro.camera.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

import androidx.startup.AppInitializer;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.camera.ui.CameraLauncher;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.UserPreferenceInitializer;
import com.fenvaro.lib.cameracompat.JpegCamera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import app.media.store.MediaStoreStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = JpegCamera.class)
public class CameraScreenTest {

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Before
    public void setUp() {
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext())
                .initializeComponent(UserPreferenceInitializer.class);
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET,
                Manifest.permission.RECORD_AUDIO);
        JpegCamera.install();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
    }

    /**
     * Starts the camera the way the app does, through CameraLauncher, and hands the preview its
     * surface once the camera is open.
     */
    static ActivityController<CameraActivity> launch(String action) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraLauncher.with(caller).setAction(action).start();
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraUiFragment fragment = fragment(controller.get());
        waitFor(() -> fragment.getCamera() != null);
        TextureView.SurfaceTextureListener surface = ReflectionHelpers.getField(fragment, "textureListener");
        surface.onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        View bottom = controller.get().findViewById(ResourceIds.cameraUiBottom);
        waitFor(() -> bottom.findViewById(ResourceIds.ui_video_zoom_and_shot) != null
                && controller.get().findViewById(ResourceIds.preview_transitionMask).getVisibility() == View.GONE);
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

    static int count(android.net.Uri table) {
        try (Cursor c = ApplicationProvider.getApplicationContext().getContentResolver().query(table, null, null, null, null)) {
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
}

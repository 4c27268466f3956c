/*
 * Drives the storage-permission gate through a refusal and a later grant under Robolectric. The
 * test resets the media store and builds the gate. It answers the gate's request with two denials,
 * confirms the rationale dialog and expects a jump to the app's system settings page. After the
 * shadow application grants both permissions, a pause and resume of the same controller must
 * launch the main gallery.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionGateTest {

    /** Storage refused: the rationale leads to the app's settings; granted on return, the gallery opens. */
    @Test
    public void refusedThenSettingsThenGranted() throws Exception {
        // The store is reset first so the gallery reached at the end opens on known content.
        app.media.MediaTestSupport.freshMediaStore();
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class,
                new Intent("cgallery.intent.action.APP")).setup();
        PermissionActivity gate = controller.get();
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Setup alone must have fired the request, and code 1 is the one answered below.
        assertEquals(1, Shadows.shadowOf(gate).getLastRequestedPermission().requestCode);

        // Both entries are denied, in the same order as the two permissions in the storage array.
        gate.onRequestPermissionsResult(1, storage,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog click posted before the started activities are read.
        ShadowLooper.idleMainLooper();
        Intent settings;
        // The queue can hold permission-request intents from setup ahead of the settings intent,
        // so those are skipped. If the queue runs dry, settings is null and the next line throws.
        do {
            settings = Shadows.shadowOf(gate).getNextStartedActivity();
        } while (settings != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(settings.getAction()));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        Shadows.shadowOf(app).grantPermissions(storage);
        // Pause then resume stands for coming back from settings, so the gate must recheck the
        // grant on resume without any result callback.
        controller.pause().resume();
        Intent next = Shadows.shadowOf(gate).getNextStartedActivity();
        assertEquals(CGalleryActivity.class.getName(), next.getComponent().getClassName());
    }
}

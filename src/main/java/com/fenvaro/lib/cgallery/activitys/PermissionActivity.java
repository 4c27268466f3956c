/*
 * Makes sure both storage permissions are granted before the launching intent is passed on to a
 * gallery screen. checkPermissions requests whatever is missing. onRequestPermissionsResult then
 * asks again, offers a dialog that leads to the system app settings, or initializes AppHolder and
 * forwards the intent. returnedFromSettings links openAppSettings to onResume, which checks again
 * when the user comes back.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.resource.ids.AppHolder;
import app.resource.ids.StringIds;

import java.util.ArrayList;
import java.util.List;

public class PermissionActivity extends AppCompatActivity {
    /**
     * Set when the settings screen is opened; onResume and checkPermissions both read it.
     */
    private boolean returnedFromSettings;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        returnedFromSettings = false;
        checkPermissions();
    }

    private void checkPermissions() {
        String[] requiredPermissions = getStoragePermissions();
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            int status = ContextCompat.checkSelfPermission(this, permission);
            if (status != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (missingPermissions.size() > 0) {
            String[] missingPermissionArray = new String[missingPermissions.size()];
            missingPermissions.toArray(missingPermissionArray);
           // Request code 1 is the only code onRequestPermissionsResult handles.
           ActivityCompat.requestPermissions(this, missingPermissionArray, 1);
        } else {
            // A grant made in settings never reaches onRequestPermissionsResult, so AppHolder is
            // initialized here; onResume resets the flag only after this call, so it is still true
            // at this point.
            if (returnedFromSettings) AppHolder.init(getApplicationContext());
            openTargetActivity();
            finish();
        }
    }

    private void openTargetActivity() {
        // Zero enter and exit animations make the hand-off to the next screen look instant.
        overridePendingTransition(0, 0);
        Intent intent = getIntent();
        if (intent == null) return;
        // View intents are sent on as they are, with their data and extras; the app action gets a
        // new intent that copies only the extras. Any other action starts nothing.
        if (Intent.ACTION_VIEW.equals(intent.getAction())
                || Intent.ACTION_QUICK_VIEW.equals(intent.getAction())) {
            intent.setClass(this, CGalleryDetailActivity.class);
            startActivity(intent);
        } else if ("cgallery.intent.action.APP".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            Intent targetIntent = new Intent(this, CGalleryActivity.class);
            targetIntent.setAction("cgallery.intent.action.APP");
            if (bundle != null) targetIntent.putExtras(bundle);
            startActivity(targetIntent);
        }
    }

    protected String[] getStoragePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        if (requestCode == 1) {
            List<String> deniedPermissions = new ArrayList<>();
            List<String> rejectedPermissions = new ArrayList<>();
            for (int i = 0; i < grantResults.length; i++) {
                int result = grantResults[i];
                String permission = permissions[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // A denial the system would still prompt for goes to denied and is asked
                    // again; one with no rationale, where the system no longer shows its prompt,
                    // goes to rejected.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        deniedPermissions.add(permission);
                    } else {
                        rejectedPermissions.add(permission);
                    }
                }
            }
            // Rejected takes priority over denied: a single permanently refused permission shows
            // the settings dialog even if the other could still be asked again.
            if (rejectedPermissions.size() > 0) {
                showPermissionDialog();
            } else if (deniedPermissions.size() > 0){
                checkPermissions();
            } else {
                AppHolder.init(getApplicationContext());
                openTargetActivity();
                finish();
            }
        }
    }

    private void showPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage(StringIds.cgallery_hint_for_permission_grant);
        // Not cancelable, so the user has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.setNegativeButton(StringIds.cgallery_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        dialog.setPositiveButton(StringIds.cgallery_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        dialog.create().show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 2);
        // Set after settings is launched, so it is true when onResume runs on the user's return.
        returnedFromSettings = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Check again once the user comes back from the app settings screen.
        if (returnedFromSettings) {
            checkPermissions();
            returnedFromSettings = false;
        }
    }
}

/*
 * Hosts the camera screen: it reads the capture action and save path from the launching intent,
 * styles the window to draw under translucent system bars, and gates the camera fragment behind
 * runtime permissions. requestPermissions either asks for the permissions not yet granted or, when
 * none are missing, initialises AppHolder and adds the camera fragment. onRequestPermissionsResult
 * chooses between a settings dialog, a rationale dialog or setting a flag. The flags
 * openedSettings and permissionsGranted carry that outcome to onResume, which runs the check
 * again. The activity also loads an app list for AppUtils and hands back presses to it in
 * camera-app mode.
 */
package com.fenvaro.camera.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.StringResourceIds;
import com.fenvaro.lib.cameracompat.CameraStorage;

import java.util.ArrayList;
import java.util.List;

import app.resource.ids.AppHolder;
import net.fenvaro.android.xmlparser.AppInfo;
import net.fenvaro.android.xmlparser.AppListCallback;
import net.fenvaro.android.xmlparser.AppUtils;

public class CameraActivity extends AppCompatActivity implements AppListCallback {
    private String savePath;
    private String action;
    /**
     * Base permissions for every action; getRequiredPermissions adds RECORD_AUDIO on top of these
     * for some actions.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

    /**
     * Set when the app settings page was opened, so onResume checks the permissions again when the
     * user comes back.
     */
    private boolean openedSettings;
    /**
     * Set when a permission result held no denial; onResume then runs requestPermissions again,
     * which finds nothing missing and shows the camera.
     */
    private boolean permissionsGranted;

    /**
     * Collects every required permission not yet granted and asks for all of them at once under
     * request code 1, the code onRequestPermissionsResult matches. When nothing is missing it goes
     * straight to AppHolder.init and the camera fragment, and this is the only path that shows the
     * camera. Example: with CAMERA granted and both storage permissions denied, only the two
     * storage permissions are requested.
     */
    private void requestPermissions() {
        List<String> permissionsList = getRequiredPermissions();
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permissions : permissionsList) {
            if (ContextCompat.checkSelfPermission(this, permissions)
                    != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permissions);
            }
        }
        if (needRequestPermissionList.size() > 0) {
            String[] requestPermission = new String[needRequestPermissionList.size()];
            needRequestPermissionList.toArray(requestPermission);
            // The answer arrives later in onRequestPermissionsResult; the camera is not shown from
            // this branch.
            ActivityCompat.requestPermissions(this, requestPermission, 1);
        } else {
            AppHolder.init(getApplicationContext());
            showCameraFragment();
        }
    }

    private void showCameraFragment() {
        // requestPermissions can run more than once (from onResume and from the rationale dialog),
        // and a recreated activity restores its fragments, so an existing fragment in the
        // container means nothing is added.
        if (getSupportFragmentManager().findFragmentById(ResourceIds.camera_container) != null) {
            return;
        }
        // The fragment arguments use the keys "action" and "save_path", which differ from the
        // intent extra key "key-save-path".
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("save_path", savePath);
        Fragment cameraFragment = new CameraUiFragment();
        cameraFragment.setArguments(bundle);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(ResourceIds.camera_container , cameraFragment);
        // The camera fragment becomes the first back stack entry, so onBackPressed pops only
        // entries added after it and finishes when it is the only one.
        ft.addToBackStack(null);
        ft.setPrimaryNavigationFragment(cameraFragment);
        // Allows the commit after the state has been saved, for example when reached from a
        // permission callback, instead of throwing.
        ft.commitAllowingStateLoss();
    }

    /**
     * Opens this app's system details page under request code 2; the flag set afterwards makes
     * onResume check the permissions again on return.
     */
    private void openAppSettings() {
        final String APPLICATION_DETAILS_SETTINGS = "android.settings.APPLICATION_DETAILS_SETTINGS";
        Intent intent = new Intent(APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivityForResult(intent, 2);
        openedSettings = true;
    }

    /**
     * Used when a denied permission got false from the rationale check; OK sends the user to the
     * app settings and Cancel finishes the activity. It cannot be cancelled, so one of the two
     * buttons must be pressed.
     */
    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringResourceIds.hint_for_permission_grant);
        builder.setCancelable(false);
        builder.setNegativeButton(StringResourceIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.create().show();
    }

    /**
     * Used when a denied permission can still be asked for; OK runs requestPermissions again and
     * Cancel finishes the activity.
     */
    private void showRationaleDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(StringResourceIds.hint_for_permission_grant);
        builder.setCancelable(false);
        builder.setNegativeButton(StringResourceIds.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                requestPermissions();
            }
        });
        builder.create().show();
    }

    @Override
    public boolean onAppListLoaded(ArrayList<AppInfo> arrayList) {
        AppUtils.setAppList(arrayList);
        AppUtils.refreshPromotion(this);
        return true;
    }

    /**
     * Builds a new list from requiredPermissions, so the field array is never changed. Example:
     * action "fenvaro.camera.action.IMAGE_CAPTURE" gives the four base permissions, and any other
     * action gives five with RECORD_AUDIO at the end.
     */
    protected List<String> getRequiredPermissions() {
        List<String> permissions = new ArrayList<>();
        for (String p : requiredPermissions) {
            permissions.add(p);
        }

        if (!action.equals("fenvaro.camera.action.IMAGE_CAPTURE")) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        return permissions;
    }

    @Override
    public void onBackPressed() {
        // In camera-app mode AppUtils handles the back press on its own; otherwise the fragment
        // back stack is unwound before the activity finishes.
        if (action.equals("fenvaro.camera.action.CAMERA_APP")){
            AppUtils.handleBackPressed(CameraActivity.this);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CameraLauncher puts the action and the save path in the extras. Another app's intent has
        // only its action, and its media goes to the default folder.
        Bundle bundle = getIntent().getExtras();
        savePath = bundle != null ? bundle.getString("key-save-path", CameraStorage.DEFAULT_SAVE_PATH) : CameraStorage.DEFAULT_SAVE_PATH;
        action = bundle != null && bundle.getString("action") != null ? bundle.getString("action") : getIntent().getAction();

        Window window = getWindow();
        // keep screen on
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final int sdk = Build.VERSION.SDK_INT;
        // From Lollipop the layout extends under both system bars and the bars get
        // semi-transparent black backgrounds, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        // KitKat only gets a translucent navigation bar.
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor("#96000000"));
            getWindow().setStatusBarColor(Color.parseColor("#80000000"));
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        setContentView(LayoutIds.activity_camera);
        AppUtils.loadAppList(CameraActivity.this, "/PhotoAppList.xml");
        // Registers this activity as the AppListCallback, so onAppListLoaded stores the loaded
        // list and refreshes the promotion.
        AppUtils.setAppListCallback(CameraActivity.this, this);
        // Both flags start cleared, so the first onResume does not start a second permission
        // request on top of the one below.
        openedSettings = false;
        permissionsGranted = false;
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AppUtils is released only in camera-app mode, the same mode in which back presses go to
        // AppUtils.
        if (action.equals("fenvaro.camera.action.CAMERA_APP")){
            AppUtils.release();
        }
        if (android.os.Build.VERSION.SDK_INT == 29) {
            ActivityCompat.startPostponedEnterTransition(CameraActivity.this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {

                // A denied permission whose rationale check returns false leads to the settings
                // dialog, and one that returns true leads to the rationale dialog. When both kinds
                // occur, the settings dialog wins. Example: CAMERA denied with a rationale and
                // RECORD_AUDIO denied without one shows the settings dialog.
                boolean shouldShowSettings = false;
                boolean shouldShowRationale = false;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                            shouldShowRationale = true;
                        } else {
                            shouldShowSettings = true;
                        }
                    }
                }
                if (shouldShowSettings) {
                    showSettingsDialog();
                } else if (shouldShowRationale) {
                    showRationaleDialog();
                } else {
                    // Reached when no result was a denial, including an empty result array; the
                    // flag makes onResume run a fresh check.
                    permissionsGranted = true;
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both flags are cleared before requestPermissions, so each trigger causes exactly one
        // check; the check and its callbacks may set them again.
        if (openedSettings || permissionsGranted) {
            openedSettings = false;
            permissionsGranted = false;
            requestPermissions();
        }
        // Any dialog AppUtils holds as pending is shown once this activity is in the foreground.
        if (AppUtils.hasPendingDialog()) {
            AppUtils.showPendingDialog(this);
        }
        AppUtils.onActivityResumed(CameraActivity.this);
    }
}

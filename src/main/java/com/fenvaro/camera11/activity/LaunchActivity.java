/*
 * Launch screen built on AbstractLaunchActivity's hooks: it names the camera and storage
 * permissions to request, asks to launch at once, and starts the camera screen through
 * CameraLauncher with a custom action and no transition animation.
 */
package com.fenvaro.camera11.activity;

import android.Manifest;
import android.os.Build;

import com.fenvaro.camera.ui.CameraLauncher;
import com.fenvaro.camera.ui.activity.CameraActivity;

import net.fenvaro.android.xmlparser.activity.AbstractLaunchActivity;

public class LaunchActivity extends AbstractLaunchActivity {
    @Override
    protected String[] getRequestPermissions() {
        return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
    @Override
    protected Class getNextActivityClass() {
        if (Build.VERSION.SDK_INT < 23 || hasPermissions()) {
            return CameraActivity.class;
        } else {
            return CameraActivity.class;
        }
    }

    @Override
    protected boolean shouldLaunchImmediately() {
        return true;
    }

    @Override
    protected void launchNext() {
        CameraLauncher.with(this).setAction("fenvaro.camera.action.CAMERA_APP").start();
        // Zero enter and exit animations, so the switch to the camera screen is not animated.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initLaunchParams() {
        launchDelay = 1000;
        intervalDelay = 500;
        retryCount = 5;
    }
}

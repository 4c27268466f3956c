/*
 * A fluent helper for opening CameraActivity. with takes the calling activity, setAction sets the
 * action string, and start builds and sends the intent. Each step returns a new object, so the
 * activity and the action stay final once set.
 */
package com.fenvaro.camera.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenvaro.camera.ui.activity.CameraActivity;
import com.fenvaro.lib.cameracompat.CameraStorage;

public class CameraLauncher {

    public static ActivityLauncher with(Activity activity) {
        return new ActivityLauncher(activity);
    }

    public static class ActivityLauncher {

        private final Activity activity;

        public ActivityLauncher(Activity activity) {
            this.activity = activity;
        }

        public ActionLauncher setAction(@NonNull String action) {
            // Nothing starts here. The action is only checked when start runs.
            return new ActionLauncher(activity, action);
        }
    }

    public static class ActionLauncher {

        private final Activity activity;
        private final String action;
        private String savePath;

        public ActionLauncher(Activity activity, String action) {
            this.activity = activity;
            this.action = action;
        }

        public void start() {
            // Only these four actions start CameraActivity. Any other action makes start() do
            // nothing.
            if (action.equals("fenvaro.camera.action.CAMERA_APP") ||
                    action.equals("fenvaro.camera.action.CAMERA") ||
                    action.equals("fenvaro.camera.action.IMAGE_CAPTURE") ||
                    action.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                // The extras carry the save path under key-save-path and the action under action.
                Intent intent = new Intent(activity, CameraActivity.class);
                Bundle bundle = new Bundle();
                // A null savePath falls back to CameraStorage.DEFAULT_SAVE_PATH, so this extra is
                // always filled.
                bundle.putString("key-save-path",
                        savePath == null ? CameraStorage.DEFAULT_SAVE_PATH : savePath);
                bundle.putString("action", action);
                intent.putExtras(bundle);
                // Request code 1 is the code the calling activity receives in onActivityResult
                // when CameraActivity returns.
                activity.startActivityForResult(intent, 1);
            }
        }
    }
}

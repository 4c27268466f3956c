/*
 * Builds an explicit intent that opens CGalleryPickerActivity with the builder's action and pick
 * mode, then launches it for a result from a fragment if one was given, else from the activity.
 * The builder takes the activity and action up front and the fragment, request code and pick mode
 * as optional setters; build() copies them once into final fields, so later builder changes do not
 * reach a picker already built.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenvaro.lib.cgallery.activitys.CGalleryPickerActivity;

/**
 * Opens the gallery's picker for the given action ("cgallery.intent.action.MEDIA-PICK", ...) for
 * a result; the picked item comes back in the picker's result extras.
 */
public class MediaPicker {
    private final Activity activity;
    private final Intent intent;
    private final Fragment fragment;
    private final int requestCode;

    private MediaPicker(MediaPickerBuilder builder) {
        activity = builder.activity;
        fragment = builder.fragment;
        requestCode = builder.requestCode;
        intent = new Intent(builder.action);
        intent.setClass(activity, CGalleryPickerActivity.class);
        intent.putExtra("key-pick-mode", builder.pickMode);
    }

    public void show() {
        if (fragment != null) {
            // With a fragment set, the result goes to that fragment's onActivityResult instead of
            // the activity's; the activity still supplies the intent's context.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static class MediaPickerBuilder {
        private final Activity activity;
        private final String action;
        private Fragment fragment;
        /**
         * requestCode and pickMode stay 0 when their setters are not called.
         */
        private int requestCode;
        private int pickMode;

        public MediaPickerBuilder(Activity activity, String action) {
            this.activity = activity;
            this.action = action;
        }

        public MediaPickerBuilder setFragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public MediaPickerBuilder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public MediaPickerBuilder setPickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public MediaPicker build() {
            return new MediaPicker(this);
        }
    }
}

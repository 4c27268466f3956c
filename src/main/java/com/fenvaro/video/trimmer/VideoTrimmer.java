/*
 * Collects trimming options through a builder and turns them into an Intent for
 * VideoTrimmerActivity. The Intent is either launched at once by startTrimActivity or returned by
 * buildIntent for the caller to start. Wherever both a content Uri and a file path are set, the
 * Uri takes precedence. Both routes pass the options under the same string extra keys.
 */
package com.fenvaro.video.trimmer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class VideoTrimmer {

    private final Activity activity;
    private int maxTrimDuration;
    private String googleAdId;
    private String saveDirPath;
    private String videoFilePath;
    private Uri videoUri;
    private boolean isLightStyle = false;

    private VideoTrimmer(Activity activity, String videoFilePath) {
        this.activity = activity;
        this.videoFilePath = videoFilePath;
    }

    private VideoTrimmer(Activity activity, Uri uri) {
        this.activity = activity;
        this.videoUri = uri;
    }

    /**
     * Launches the trimmer screen. With neither a Uri nor a path it shows a toast and starts
     * nothing. The save directory and max duration extras are always put, even when unset (null
     * and -1 from the Builder). A requestCode of zero or below uses startActivity, so no result
     * comes back to the caller.
     */
    public void startTrimActivity(int requestCode) {
        Intent intent = new Intent(activity, VideoTrimmerActivity.class);
        if(videoUri != null){
            intent.putExtra("key_video_uri", videoUri);
        }else{
            if (videoFilePath == null) {
                Toast.makeText(activity, "Path of video not allow to be null.", Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra("key_video_file_path", videoFilePath);
        }

        if (googleAdId != null) {
            intent.putExtra("key_google_ad_id", googleAdId);
        }

        intent.putExtra("key_save_dir_path", saveDirPath);
        intent.putExtra("key_max_trim_duration", maxTrimDuration);
        intent.putExtra("key_is_light_style", isLightStyle);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }

    }

    public static final class Builder {
        private final Activity activity;
        /**
         * -1 means no limit was chosen; buildIntent adds the extra only when the value is
         * positive.
         */
        private int maxTrimDuration = -1;
        private Uri videoUri;
        private String videoFilePath;
        private String saveDirPath;
        private boolean isLightStyle = false;
        private String googleAdId = null;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder(Activity activity, Uri videoUri) {
            this.activity = activity;
            this.videoUri = videoUri;
        }

        public Builder setLightStyle(boolean lightStyle) {
            this.isLightStyle = lightStyle;
            return this;
        }

        /**
         * Starts from a trimmer with a null path so an instance exists even without a source. It
         * then replaces that with the Uri variant, or with the path variant when there is no Uri.
         * The remaining options are copied onto whichever instance was chosen.
         */
        public VideoTrimmer build() {
            VideoTrimmer m = new VideoTrimmer(activity, (String) null);
            if(videoUri != null){
                m = new VideoTrimmer(activity, videoUri);
            }else{
                if (videoFilePath != null) {
                    m = new VideoTrimmer(activity, videoFilePath);
                }
            }
            m.maxTrimDuration = maxTrimDuration;
            m.saveDirPath = saveDirPath;
            m.googleAdId = googleAdId;
            m.isLightStyle = isLightStyle;
            return m;
        }

        /**
         * Unlike startTrimActivity, this adds only the options that are set and does no
         * null-source check. Launching the Intent is left to the caller.
         */
        public Intent buildIntent() {
            Intent intent = new Intent(activity, VideoTrimmerActivity.class);
            intent.putExtra("key_is_light_style", isLightStyle);
            if (googleAdId != null) {
                intent.putExtra("key_google_ad_id", googleAdId);
            }
            if (saveDirPath != null) {
                intent.putExtra("key_save_dir_path", saveDirPath);
            }
            if (videoUri != null) {
                intent.putExtra("key_video_uri", videoUri);
            } else {
                if (videoFilePath != null) {
                    intent.putExtra("key_video_file_path", videoFilePath);
                }
            }
            if (maxTrimDuration > 0) {
                intent.putExtra("key_max_trim_duration", maxTrimDuration);
            }
            return intent;
        }

    }

}

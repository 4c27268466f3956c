package app.resource.ids;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.media.DataRepository;

import app.util.StorageDirs;

/**
 * Holds the application context for code that has none, and sets up the app's storage folders.
 */
public class AppHolder {

    public static Context appContext;

    /**
     * Supplies the name of the app's hidden storage folder; without one the package name is used.
     */
    public interface PackageNameProvider {
        String getPackageName();
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        StorageDirs.setupDirectories(appContext, null);
        DataRepository.getInstance().init(appContext);
        DataRepository.getInstance().initialize();
    }

    /**
     * True when an outside editor intent is given; the caller then starts it instead of the
     * built-in editor.
     */
    public static boolean hasEditor(Intent intent) {
        return intent != null;
    }

    /**
     * Opens the gallery screen that answers the given action ("cgallery.intent.action.*"), with the
     * extras the gallery reads: data uri, "intent-image-editor", "intent-video-editor",
     * "key-media-type" and "key-pick-mode".
     */
    public static class MediaPickerBuilder {
        private final Activity activity;
        private final String action;
        private Uri uri;
        private Intent editIntent;
        private Intent trimIntent;
        private int mediaType;
        private int pickMode;

        public MediaPickerBuilder(Activity activity, String action) {
            this.activity = activity;
            this.action = action;
        }

        public MediaPickerBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public MediaPickerBuilder setEditIntent(Intent editIntent) {
            this.editIntent = editIntent;
            return this;
        }

        public MediaPickerBuilder setTrimIntent(Intent trimIntent) {
            this.trimIntent = trimIntent;
            return this;
        }

        public MediaPickerBuilder setMediaType(int mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public MediaPickerBuilder setPickMode(int pickMode) {
            this.pickMode = pickMode;
            return this;
        }

        public MediaPickerBuilder build() {
            return this;
        }

        public void start() {
            Intent intent = new Intent(action);
            intent.setPackage(activity.getPackageName());
            if (uri != null) intent.setData(uri);
            if (editIntent != null) intent.putExtra("intent-image-editor", editIntent);
            if (trimIntent != null) intent.putExtra("intent-video-editor", trimIntent);
            intent.putExtra("key-media-type", mediaType);
            intent.putExtra("key-pick-mode", pickMode);
            activity.startActivity(intent);
        }

        public void launch() {
            start();
        }
    }
}

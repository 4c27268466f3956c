package lib.shared.media.gallery.intent;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the gallery screen that answers a "cgallery.intent.action.*" action for a result: the
 * picker returns the picked uri as data, the select screen the picked uris under "key-select-uris".
 */
public class GalleryIntentBuilder {
    private final Activity activity;
    private final String action;
    private int maxCount = 9;
    private int selectMode;
    private int requestCode;

    public GalleryIntentBuilder(Activity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    public GalleryIntentBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public GalleryIntentBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public GalleryIntentBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public GalleryIntentBuilder build() {
        return this;
    }

    public void launch() {
        Intent intent = new Intent(action);
        intent.setPackage(activity.getPackageName());
        // aapt 1 can't declare "-" in manifest actions, so the picker is named by class
        if (action.endsWith("-PICK")) intent.setClassName(activity, "com.fenvaro.lib.cgallery.activitys.CGalleryPickerActivity");
        intent.putExtra("key-max-picked", maxCount);
        intent.putExtra("key-min-picked", 1);
        intent.putExtra("key-select-mode", selectMode);
        activity.startActivityForResult(intent, requestCode);
    }
}

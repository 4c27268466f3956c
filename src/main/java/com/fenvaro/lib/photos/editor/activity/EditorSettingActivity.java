/*
 * Lets the user choose the quality, format and pixel size for saved images, plus the folder they
 * go to, and hands all four back to the caller. Starting values come from the launching Intent.
 * Each tap in one of the three grids updates a field, sets the changed flag and writes that one
 * key to the default SharedPreferences straight away. The folder is picked in StorageActivity,
 * started with request code 33. On back, the four values and the changed flag are returned as the
 * result Intent.
 */
package com.fenvaro.lib.photos.editor.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.AnimationIds;
import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.adapter.SettingAdapter;
import com.fenvaro.lib.photos.editor.background2.BaseDialog;
import com.fenvaro.lib.photos.editor.layout.SettingItem;
import com.fenvaro.lib.photos.editor.util.EditorUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditorSettingActivity extends AppCompatActivity implements View.OnClickListener {

    private SharedPreferences preferences;
    private RecyclerView qualityList,formatList, sizeList;
    private AppCompatImageView selectPathButton,backButton,saveButton;
    private AppCompatTextView savePathText, titleText;
    private String savePath;
    private SettingAdapter qualityAdapter,formatAdapter, sizeAdapter;
    private List<SettingItem> qualityItems = new ArrayList<>();
    private List<SettingItem> formatItems = new ArrayList<>();
    private List<SettingItem> sizeItems = new ArrayList<>();

    /**
     * Filled in setupLists from string resources. Index 0 maps to quality 90, index 1 to 60 and
     * index 2 to 30, both in the selection listener and in syncSelections.
     */
    private String[] qualityLabels;
    private String[] formatNames = {
            "JPEG","PNG","WEBP"
    };
    /**
     * Parallel to sizeValues: both arrays must keep the same length and order, because setupLists
     * pairs index i of each into one item.
     */
    private String[] sizeLabels = {
            "2048", "1920", "1660", "1080", "1024", "720"
    };

    /**
     * Also searched by syncSelections to find which grid cell to mark for the current imageSize.
     */
    private int[] sizeValues = {
            2048, 1920, 1660, 1080, 1024, 720
    };

    private BaseDialog dialog;
    private boolean suppressed;
    /**
     * These three defaults match the fallbacks used in readIntent; imageFormat is overwritten
     * there even when the extra is absent.
     */
    private int imageQuality = 90;
    private String imageFormat = "JPEG";
    private int imageSize = 1920;
    /**
     * Set by any grid selection or by a new folder from StorageActivity, and returned to the
     * caller as "isChange".
     */
    private boolean changed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorUtils.setSystemBarsColor(this, ColorRes.editor_colorBackground);
        setContentView(EditorLayout.activity_editor_settings);
        // bindViews must run before setupLists, which uses the RecyclerViews and savePathText.
        // readIntent must also run first, so that the savePath fallback check and syncSelections
        // see the incoming values.
        bindViews();
        readIntent();
        setupLists();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void setupInsetsListener() {
        // Window insets listeners on the decor view need an API level above KITKAT_WATCH, so older
        // devices skip this listener.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener(
                    (view, insets) -> {
                        if (insets != null) {
                            int inset = insets.getSystemWindowInsetBottom();
                            int navBarHeight = EditorUtils.getNavigationBarHeight(this);
                            // Compares the bottom system inset with the navigation bar height. For
                            // example, an inset of 48 and a bar height of 48 give true, while any
                            // larger bottom inset gives false.
                            boolean suppress = navBarHeight == inset;
                            if (dialog != null && dialog.isShowing()) {
                                dialog.onResult(suppress);
                            }
                        }
                        // The insets are returned unchanged, so the view's default inset handling
                        // still runs.
                        return insets;
                    });
        }
    }

    /**
     * Maps the current field values back to adapter positions; it is the inverse of the three
     * selection listeners. A value with no matching case, such as quality 75 or size 800, leaves
     * that adapter's selection as it was.
     */
    private void syncSelections() {
        switch (imageQuality){
            case 30:
                qualityAdapter.setSelectedPosition(2);
                break;
            case 60:
                qualityAdapter.setSelectedPosition(1);
                break;
            case 90:
                qualityAdapter.setSelectedPosition(0);
                break;
        }

        switch (imageFormat) {
            case "JPEG":
                formatAdapter.setSelectedPosition(0);
                break;
            case "PNG":
                formatAdapter.setSelectedPosition(1);
                break;
            case "WEBP":
                formatAdapter.setSelectedPosition(2);
                break;
        }

        // Linear search of sizeValues; for example, imageSize 1920 matches index 1, so the second
        // size cell is marked.
        for (int i = 0; i < sizeValues.length; i++) {
            if (imageSize == sizeValues[i]) {
                sizeAdapter.setSelectedPosition(i);
                break;
            }
        }
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Each extra falls back to the default shown when it is absent. savePath may still be
            // null or empty here; setupLists replaces that with a default folder.
            savePath = intent.getStringExtra("save_path");
            imageQuality = intent.getIntExtra("save_image_quality", 90);
            imageFormat = intent.getStringExtra("save_image_format");
            imageSize = intent.getIntExtra("save_image_size", 1920);
        }
    }

    private void setupLists() {
        // Preferences are set up here, not in onCreate. The save helpers check for null, so a save
        // before this point does nothing.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        qualityLabels = new String[]{
                getString(EditorStringIds.editor_setting_hd),
                getString(EditorStringIds.editor_setting_ordinary),
                getString(EditorStringIds.editor_setting_low)
        };

        // All items start unselected; syncSelections marks the one matching the current value once
        // the adapters exist.
        for (String label : qualityLabels) {
            SettingItem item = new SettingItem();
            item.setTitle(label);
            item.setSelected(false);
            qualityItems.add(item);
        }

        for (String f : formatNames) {
            SettingItem item = new SettingItem();
            item.setTitle(f);
            item.setSelected(false);
            formatItems.add(item);
        }

        // Each size item keeps its label as the title and its pixel count as the value; the size
        // listener reads the value back.
        for (int i = 0; i < sizeLabels.length; i++) {
            SettingItem item = new SettingItem();
            item.setTitle(sizeLabels[i]);
            item.setValue(sizeValues[i]);
            item.setSelected(false);
            sizeItems.add(item);
        }

        qualityAdapter = new SettingAdapter(this, qualityItems);
        // Four columns per row: the three quality and three format items fill one row each, and
        // the six sizes wrap into rows of four and two.
        qualityList.setLayoutManager(new GridLayoutManager(this, 4));
        qualityList.setAdapter(qualityAdapter);

        qualityAdapter.setOnSettingSelectedListener(new SettingAdapter.OnSettingSelectedListener() {
            @Override
            public void onSettingSelected(int position) {
                changed = true;
                suppressed = false;
                switch (position) {
                    case 0:
                        imageQuality = 90;
                        break;
                    case 1:
                        imageQuality = 60;
                        break;
                    case 2:
                        imageQuality = 30;
                        break;
                }

                // Persisted straight away with apply(), which writes asynchronously, so leaving
                // the screen does not depend on the save button.
                saveIntPreference("save_image_quality", imageQuality);
            }
        });

        formatAdapter = new SettingAdapter(this, formatItems);
        formatList.setLayoutManager(new GridLayoutManager(this, 4));
        formatList.setAdapter(formatAdapter);

        formatAdapter.setOnSettingSelectedListener(new SettingAdapter.OnSettingSelectedListener() {
            @Override
            public void onSettingSelected(int position) {
                changed = true;
                suppressed = false;
                // The format is read from the item title, so each entry in formatNames is both the
                // displayed label and the stored value.
                String title = formatItems.get(position).getTitle();
                imageFormat = title;
                saveStringPreference("save_image_format", imageFormat);
            }
        });

        sizeAdapter = new SettingAdapter(this, sizeItems);
        sizeList.setLayoutManager(new GridLayoutManager(this, 4));
        sizeList.setAdapter(sizeAdapter);

        sizeAdapter.setOnSettingSelectedListener(new SettingAdapter.OnSettingSelectedListener() {
            @Override
            public void onSettingSelected(int position) {
                changed = true;
                suppressed = false;
                // Example: tapping position 3 reads value 1080 from sizeItems and stores it as
                // "save_image_size".
                imageSize = sizeItems.get(position).getValue();
                saveIntPreference("save_image_size", imageSize);
            }
        });

        if (TextUtils.isEmpty(savePath)){
            // With no path supplied, the default is a "Collage" folder inside the public Pictures
            // directory.
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separatorChar + "Collage";
        }
        savePathText.setText(savePath);

        // Called only after all three adapters are created, because it sets positions on each of
        // them.
        syncSelections();
        setupInsetsListener();
    }

    /**
     * Writes all four settings in one editor and one apply(), unlike the per-key helpers used by
     * the listeners.
     */
    private void saveSettings() {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString("save_path", savePath);
                editor.putString("save_image_format", imageFormat);
                editor.putInt("save_image_quality", imageQuality);
                editor.putInt("save_image_size", imageSize);
                editor.apply();
            }
        }
    }

    /**
     * Does nothing while preferences is still null, that is, before setupLists has run.
     */
    private void saveIntPreference(String key, int value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putInt(key, value);
                editor.apply();
            }
        }
    }

    private void saveStringPreference(String key, String value) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    private void bindViews() {
        qualityList = findViewById(EditorResourceIds.editor_setting_quality);
        formatList = findViewById(EditorResourceIds.editor_setting_format);
        sizeList = findViewById(EditorResourceIds.editor_setting_resolution);
        selectPathButton = findViewById(EditorResourceIds.iv_setting_select_path);
        savePathText = findViewById(EditorResourceIds.tv_setting_save_path);
        backButton = findViewById(EditorResourceIds.iv_global_back);
        titleText = findViewById(EditorResourceIds.tv_global_title);
        // The right-hand header button is hidden but still gets a click listener that routes to
        // saveSettings.
        saveButton = (AppCompatImageView) findViewById(EditorResourceIds.iv_global_right);
        saveButton.setVisibility(View.GONE);
        backButton.setOnClickListener(this);
        selectPathButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 33 is handled. A null "storagePath" leaves the
        // current path and the changed flag as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 33:
                    String storagePath = data.getStringExtra("storagePath");
                    if (storagePath != null) {
                        changed = true;
                        savePath = storagePath;
                        savePathText.setText(storagePath);
                        saveStringPreference("save_path", storagePath);
                    }
                    break;
            }
        }
    }

    /**
     * Always returns RESULT_OK with every current value, even when nothing changed; the caller can
     * tell which case it got from "isChange". setResult has to come before super.onBackPressed(),
     * which finishes the activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("isChange", changed);
        intent.putExtra("save_path", savePath);
        intent.putExtra("save_image_format", imageFormat);
        intent.putExtra("save_image_quality", imageQuality);
        intent.putExtra("save_image_size", imageSize);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
        // Set after finishing so the closing screen slides out to the right.
        overridePendingTransition(0, AnimationIds.editor_slide_right_out);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == EditorResourceIds.iv_global_back) {
            onBackPressed();
        } else if (vId == EditorResourceIds.iv_global_right) {
            saveSettings();
            Toast.makeText(getApplication(),getResources().getString(EditorStringIds.fenvaro_results_page_save_complete),Toast.LENGTH_SHORT).show();
        } else if (vId == EditorResourceIds.iv_setting_select_path) {
            Intent intent = new Intent(EditorSettingActivity.this, StorageActivity.class);
            // The request code 33 here must match the case in onActivityResult, or the chosen
            // folder is ignored.
            startActivityForResult(intent, 33);
            overridePendingTransition(AnimationIds.editor_slide_right_in, AnimationIds.editor_fragment_none);
        }
    }
}

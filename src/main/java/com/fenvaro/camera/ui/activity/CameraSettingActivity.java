/*
 * Shows the camera settings screen: a CameraSettingsFragment in the fragment container under a
 * toolbar whose back arrow acts like the back key, with light system bars over a white navigation
 * bar. A gift menu item is shown only when PromotionUtils is enabled and AppUtils does not hide
 * the gift. onAppListLoaded stores the list, rebuilds the menu and binds the detached giftView. A
 * picked item returned under request code 0 is turned into a file path by getPathFromUri and saved
 * under "pref_picture_save".
 */
package com.fenvaro.camera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.camera.ui.AppPreferences;
import com.fenvaro.camera.ui.DrawableRes;
import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.MenuIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.StringResourceIds;

import java.util.ArrayList;

import net.fenvaro.android.xmlparser.AppInfo;
import net.fenvaro.android.xmlparser.AppListCallback;
import net.fenvaro.android.xmlparser.AppUtils;
import net.fenvaro.android.xmlparser.util.PromotionUtils;
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

public class CameraSettingActivity extends AppCompatActivity implements AppListCallback{

    private AppPreferences settings;
    private Toolbar toolbar;
    private GiftSwitchView giftView;

    /**
     * From Lollipop the content extends under a transparent status bar with dark icons, and from
     * Android P it may also extend into display cutouts along the short edges. KitKat only gets a
     * translucent navigation bar.
     */
    private void applyWindowFlags() {
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(Color.parseColor("#ffffff"));
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int option = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        } else if (sdk >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public static String getPathFromUri(final Context context, Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = { MediaStore.Files.FileColumns.DATA };
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                // A null cursor or a missing DATA column throws here and ends in the catch, so the
                // method returns null.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                // The cursor is closed in finally, so it is released after a return as well as
                // after an exception.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private void setupToolbar(){
        toolbar = findViewById(ResourceIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(StringResourceIds.pref_camera_settings_category));
        }
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setNavigationIcon(DrawableRes.setting_ic_back);
        // The navigation arrow goes through onBackPressed, so it behaves exactly like the system
        // back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onAppListLoaded(ArrayList<AppInfo> arrayList) {
        AppUtils.setAppList(arrayList);
        // Rebuilding the menu runs onCreateOptionsMenu again, which now sees the loaded list when
        // it decides whether to show the gift item.
        invalidateOptionsMenu();
        AppUtils.bindGiftView(CameraSettingActivity.this, giftView);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == RESULT_OK){
            Uri uri = data.getData();
            Log.d("SettingActivity" , "File Uri: " + uri.toString());
            String path = getPathFromUri(this , uri);
            // The path is null when the URI cannot be resolved, and it is stored as it is.
            settings.putString("pref_picture_save", path);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_camera_setting);
        settings = AppPreferences.getInstance();
        // The gift view is inflated from its own layout without a parent and is kept only in
        // giftView; it must exist before onCreateOptionsMenu passes it to setupGiftMenuItem.
        View viewC = LayoutInflater.from(this).inflate(LayoutIds.layout_toolbar_gift_item, null) ;
        giftView = viewC.findViewById(ResourceIds.iv_gift_cover);
        applyWindowFlags();
        setupToolbar();
        CameraSettingsFragment settingsFragment = new CameraSettingsFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Unlike add, replace leaves only this new fragment in the container, even when a restored
        // one was already there.
        ft.replace(ResourceIds.fragment_container, settingsFragment);
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuIds.main, menu);
        final MenuItem giftMenuItem = menu.findItem(ResourceIds.ml_menu_gift);
        // When either condition fails, the item stays hidden and giftView is not set up for it.
        if (PromotionUtils.isEnabled(CameraSettingActivity.this) && !AppUtils.isGiftHidden()){
            giftMenuItem.setVisible(true);
            AppUtils.setupGiftMenuItem(CameraSettingActivity.this, giftMenuItem, giftView);
        } else {
            giftMenuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the gift view created in onCreate; the null check covers a destroy that happens
        // before it was inflated.
        if(giftView != null){
            giftView.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

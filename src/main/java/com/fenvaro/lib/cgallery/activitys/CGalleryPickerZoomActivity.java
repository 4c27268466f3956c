/*
 * Shows one media item in a PickerZoomFragment and hands the fragment's result intent back to the
 * caller when Back is pressed. The item and its picked, checkable and single-select flags arrive
 * as launch extras and are passed to the fragment; the picker then reads "args-item" and
 * "key-item-picked" from the returned intent.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import app.gallery.lib.core.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.MediaItem;

import com.fenvaro.lib.cgallery.fragments.PickerZoomFragment;

public class CGalleryPickerZoomActivity extends FragmentActivity {

    /**
     * Null before onCreate assigns it and after the first Back press clears it.
     */
    private PickerZoomFragment detailsFragment;

    /**
     * Unlike the picker, no light bar flags are set and the translucent status bar on API 19 and
     * 20 is always added; ADJUST_PAN pans the window rather than resizing it when the keyboard
     * opens.
     */
    private void applyWindowFlags() {
        Window w = getWindow();
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int uiVisibility = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(uiVisibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.cgallery_zoom_navigationbar_color));
            w.setStatusBarColor(ContextCompat.getColor(this, ColorIds.cgallery_zoom_statusbar_color));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Does not call super, so Back never closes the screen without a result; the first press
     * returns the fragment's intent and clears the field, so later presses do nothing.
     */
    @Override
    public void onBackPressed() {
        if (detailsFragment != null) {
            setResult(RESULT_OK, detailsFragment.createResultIntent());
            detailsFragment = null;
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cgallery_activity_picker_zoom);
        applyWindowFlags();
        Intent intent = getIntent();
        if (intent != null) {
            MediaItem item = intent.getParcelableExtra("args-item");
            boolean isPicked = intent.getBooleanExtra("key-item-picked", false);
            // Defaults apply when absent: checkable is true, single-select is false; both go to
            // the fragment unchanged.
            boolean item_can_check = intent.getBooleanExtra("key-item_can_check",true);
            boolean isPickedInEdit = intent.getBooleanExtra("key-item-single-select",false);
            if (item == null) {
                finish();
            }
            // After recreation the restored fragment is found in its container and reused, so no
            // second copy is added and the new extras are not applied to it.
            detailsFragment = (PickerZoomFragment) getSupportFragmentManager().findFragmentById(ResourceIds.cgallery_details_fragment_container);
            if (detailsFragment == null) {
                detailsFragment = PickerZoomFragment.newInstance(item, isPicked,item_can_check,isPickedInEdit);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(ResourceIds.cgallery_details_fragment_container, detailsFragment);
                transaction.commit();
            }
        } else {
            finish();
        }
    }
}

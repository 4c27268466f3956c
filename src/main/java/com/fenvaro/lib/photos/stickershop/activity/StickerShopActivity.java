/*
 * Hosts the sticker shop screen: onCreate reads a background type from the launching intent,
 * styles the system bars to match, and on a fresh start puts the shop list fragment into the
 * sticker_shop_fragment container. Picking a group adds a detail fragment on top of the list in
 * that container under a back-stack entry, and onAction pops that entry to return to the list. The
 * background type is the one state shared by the window setup and both fragments.
 */
package com.fenvaro.lib.photos.stickershop.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.common.photos.download.model.entity.StickerGroup;
import app.sticker.ColorIds;
import app.sticker.LayoutIds;
import app.resources.strings.ViewIds;
import app.sticker.listener.StickerActionListener;
import app.sticker.screen.StickerDetailFragment;
import app.sticker.screen.StickerShopFragment;
import app.sticker.adapter.StickerShopListener;

public class StickerShopActivity extends AppCompatActivity implements StickerShopListener, StickerActionListener {
    /**
     * Value 0 picks the "white" bar colours and dark bar icons, and any other value picks the
     * "black" colours. It is passed unchanged to both fragments.
     */
    private int backgroundType = 0;

    /**
     * Must run after backgroundType is read, because every colour and icon choice below depends on
     * it.
     */
    private void configureWindow() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Dark icons are used only on the light style. The light status bar flag needs API 23
            // and the light navigation bar flag needs API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && backgroundType == 0) {
                systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    systemUiVisibility = systemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            }
            // Lets the content lay out under the status and navigation bars while the bars stay
            // visible. It is added for every background type.
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            systemUiVisibility = systemUiVisibility | flag;
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
        // Bar colours only take effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, backgroundType == 0 ? ColorIds.sticker_navigation_bar_color_white : ColorIds.sticker_navigation_bar_color_black));
            window.setStatusBarColor(ContextCompat.getColor(this, backgroundType == 0 ? ColorIds.sticker_status_bar_color_white : ColorIds.sticker_status_bar_color_black));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onStickerSelected(StickerGroup item) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        StickerDetailFragment fragment = StickerDetailFragment.newInstance(backgroundType, item.getFileName());
        fragmentTransaction.add(ViewIds.sticker_shop_fragment, fragment);
        fragmentTransaction.addToBackStack("shop2detail");
        fragmentTransaction.commit();
    }

    @Override
    public void onAction() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.sticker_activity_shop_layout);
        Intent intent = getIntent();
        if (intent != null) {
            backgroundType = intent.getIntExtra("key-background-type", 0);
        }
        configureWindow();
        // After a recreation the fragment manager restores the existing fragments, so adding one
        // here again would stack a second shop list.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            StickerShopFragment fragment = StickerShopFragment.newInstance(backgroundType);
            fragmentTransaction.add(ViewIds.sticker_shop_fragment, fragment);
            fragmentTransaction.commit();
        }
    }
}

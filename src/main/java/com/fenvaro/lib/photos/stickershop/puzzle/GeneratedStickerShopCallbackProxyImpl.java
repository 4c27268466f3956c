/*
 * Supplies the sticker shop's update prompt: an icon from the drawable resources, and an update
 * action that opens this app's own store page, found by the running package name.
 */
package com.fenvaro.lib.photos.stickershop.puzzle;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.sticker.callback.StickerShopCallback;
import app.sticker.callback.StickerUpdateInfo;

import io.hd.camera.app.R;

/**
 * The shop's update prompt (loaded by StickerShopCallbackUtil): the app icon, and the app's store
 * page to update from.
 */
public class GeneratedStickerShopCallbackProxyImpl extends StickerShopCallback {

    @Override
    public StickerUpdateInfo getUpdateInfo() {
        return new StickerUpdateInfo() {
            @Override
            public int getIconResId() {
                return R.drawable.sticker_update_icon;
            }

            @Override
            public void startUpdate(Context context) {
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + context.getPackageName()));
                // Needed because the passed Context need not be an Activity, and starting an
                // activity from a non-Activity context without this flag throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // When no installed app handles market: links, the prompt does nothing rather than
                // let startActivity throw.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
        };
    }
}

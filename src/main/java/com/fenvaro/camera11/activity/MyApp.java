/*
 * Application class that sets up shared libraries at process start: MultiDex in attachBaseContext,
 * then in onCreate the sticker data, the photo editor, off-screen render size limits and view
 * adapters. The configuration overrides return empty values: no app key, index 0, no debug
 * geography, no test devices, and not debug.
 */
package com.fenvaro.camera11.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;

import app.ids.ViewAdapterHelper;
import com.fenvaro.cfilters.OffScreenRender;
import app.resource.ids.AppHolder;
import com.fenvaro.core.app.MainModule;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;
import com.go.ads.consent.DebugGeography;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

public class MyApp extends AbstractApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        MultiDex.install(this);
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public int getAppIndex() {
        return 0;
    }

    @Override
    public DebugGeography getDebugGeography() {
        return null;
    }

    @Override
    public String[] getTestDeviceIds() {
        return new String[0];
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        //Sticker resource initialization
        StickerManager.getInstance(this).loadStickerData();
        PhotoEditor.init(this);
        OffScreenRender.initMaxSizeAsync();
        // AppHolder is set up only when storage read access is already granted; otherwise this
        // start skips it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AppHolder.init(getApplicationContext());
        }
        ViewAdapterHelper.initialize(getApplicationContext(), MainModule.class.getName(), false);
    }
}

/*
 * Holds process-wide sticker setup in static fields. The first getInstance call stores the
 * application context that AppStickerLoader reads. loadStickerData starts the bundled-asset
 * import, whose completion calls refreshStickers to enqueue the remote sticker.json download. In
 * parallel it starts a thread that fetches a country-specific strings.xml. A static map keyed by
 * country code is filled and read through putCached and getCached.
 */
package com.fenvaro.lib.photos.stickershop.prepare;

import android.content.Context;

import app.sticker.download.DownloadStringRunnable;
import com.fenvaro.lib.photos.download.remote.DownLoadConfigFileWorker;

import io.hd.camera.app.R;

import java.util.HashMap;
import java.util.Locale;

public class StickerManager implements StickerLoadListener {
    /**
     * Holds the application context, not an activity, and is set only when a non-null context is
     * passed.
     */
    public static Context appContext;

    public static StickerManager instance;

    /**
     * Every constructor run replaces this with a new empty map, including direct construction
     * outside getInstance.
     */
    public static HashMap<String, String> cache;

    private static final String JSON_PATH = "photolib/STICKER/sticker.json";

    /**
     * The sticker server's base address, ending in "/": the preference "sticker_server_url", else
     * the resource of that name.
     */
    public static String getServerUrl(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("sticker_server_url", context.getString(R.string.sticker_server_url));
    }

    /**
     * The base address of the sticker files, ending in "/": the preference "sticker_cdn_url", else
     * the resource of that name.
     */
    public static String getCdnUrl(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("sticker_cdn_url", context.getString(R.string.sticker_cdn_url));
    }

    /**
     * The check is not synchronized, so lazy creation assumes one calling thread. The context
     * argument matters only on the first call.
     */
    public static StickerManager getInstance(Context context) {
        if (instance == null) {
            instance = new StickerManager(context);
        }
        return instance;
    }

    public StickerManager(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        cache = new HashMap<>();
    }

    @Override
    public void refreshStickers() {
        // The job is tagged "sticker" and names StickerConfigFileParserWork as the worker that
        // parses what is downloaded.
        DownLoadConfigFileWorker.enqueueConfigUpdate(appContext, getServerUrl(appContext) + JSON_PATH, "sticker", StickerConfigFileParserWork.class);
    }

    public String getCached(String language) {
        return language != null ? cache.get(language) : null;
    }

    public void loadStickerData() {
        new AppStickerLoader(this).execute();
        // This is the locale's country code, for example "DE", or an empty string when the locale
        // has none, which gives the folder path "photolib/string//strings.xml". The same value is
        // both the folder in the address and the key passed to the runnable.
        String language = Locale.getDefault().getCountry();
        String folderName = language;
        String url = getServerUrl(appContext) + "photolib/string/" + folderName + "/strings.xml";
        DownloadStringRunnable downloadRunnable = new DownloadStringRunnable(appContext, url, language);
        new Thread(downloadRunnable).start();
    }

    public void putCached(String key, String value) {
        // Null values are never stored, so a null from getCached means the key is not cached.
        if (value == null) return;
        if (cache.get(key) != null) {
            cache.remove(key);
        }
        cache.put(key, value);
    }
}

package com.fenvaro.lib.photos.stickershop.prepare;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import vendor.common.io.util.IoUtils;

import app.model.media.ImageItem;
import app.model.media.VideoItem;
import app.json.parser.JsonArray;
import app.json.parser.JsonObject;
import app.json.parser.JsonParser;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Imports the stickers bundled in stickers/appsticker.json into the sticker database, then
 * notifies the listener. The import runs only when the file's top-level versionCode differs from
 * the one saved in preferences.
 */
public class AppStickerLoader extends AsyncTask<Void, Void, Boolean> {
    private StickerLoadListener listener;

    public AppStickerLoader(StickerLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false only when an exception escapes the import. A missing context or DAO still
     * yields true, and onPostExecute calls the listener whatever the result.
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        Context context = StickerManager.appContext;
        if (context != null) {
            StickerDao stickerDao = DownLoadDatabaseManager.getInstance(context).getStickerDao();
            if (stickerDao != null) {
                AssetManager assetManager = context.getAssets();
                try {
                    InputStream is = assetManager.open("stickers/appsticker.json");
                    String jsonString;
                    try {
                        jsonString = IoUtils.readString(is, "UTF-8");
                    } catch (NoClassDefFoundError error) {
                        // Stream utility unavailable: read the asset manually
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // Reads 1024 bytes at a time until read() returns -1. toString() decodes
                        // with the platform default charset, which is UTF-8 on Android.
                        byte[] bytes = new byte[1024];
                        int n;
                        while ((n = is.read(bytes)) != -1) {
                            bos.write(bytes, 0, n);
                        }
                        jsonString = bos.toString();
                    }

                    JsonObject jsonRoot = JsonParser.parseObject(jsonString);
                    if (jsonRoot != null) {
                        String versionCode = jsonRoot.getString("versionCode");
                        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                        // On a first run there is no saved value, so the default "0" differs from
                        // any other file version and the import runs.
                        String lastVersionCode = sharedPreferences.getString("appStickerVersionCode", "0");
                        // A matching version skips the whole import, including every per-group and
                        // per-sticker check.
                        if (!lastVersionCode.equals(versionCode)) {
                            JsonArray stickerGroupArray = jsonRoot.getArray("stickerGroup");
                            if (stickerGroupArray != null) {
                                int size = stickerGroupArray.size();
                                List<ImageItem> insertList = new ArrayList<>();
                                List<ImageItem> updateList = new ArrayList<>();
                                List<VideoItem> insertStickerList = new ArrayList<>();
                                List<VideoItem> updateStickerList = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    JsonObject stickerGroup = stickerGroupArray.getObject(i);
                                    if (stickerGroup != null) {
                                        long id = stickerGroup.getLong("id");
                                        String mime = stickerGroup.getString("name");
                                        String groupVersionCode = stickerGroup.getString("versionCode");
                                        ImageItem stickerPack = stickerDao.findGroup(id);
                                        if (stickerPack == null) {
                                            String resolution = stickerGroup.getString("thumbPath");
                                            String cover = stickerGroup.getString("highRes");
                                            cover = "file:///android_asset/stickers/" + cover;
                                            resolution = "file:///android_asset/stickers/" + resolution;
                                            long sizeBytes = stickerGroup.getLong("position");

                                            // Bundled groups start selected with orientation 0.
                                            // Remote groups created by StickerConfigFileParserWork
                                            // start unselected with orientation 1.
                                            stickerPack = new ImageItem(id, "sticker", mime);
                                            stickerPack.setResolution(resolution);
                                            stickerPack.setOrientation(0);
                                            stickerPack.setDateTaken(cover);
                                            stickerPack.setSelected(true);
                                            stickerPack.setDuration(groupVersionCode);
                                            stickerPack.setSizeBytes(sizeBytes);
                                            insertList.add(stickerPack);
                                        } else {
                                            // An update replaces the paths, version and position
                                            // but keeps the stored selected flag.
                                            if (!groupVersionCode.equals(stickerPack.getDuration())) {
                                                String resolution = stickerGroup.getString("thumbPath");
                                                String cover = stickerGroup.getString("highRes");
                                                cover = "file:///android_asset/stickers/" + cover;
                                                resolution = "file:///android_asset/stickers/" + resolution;
                                                long sizeBytes = stickerGroup.getLong("position");
                                                stickerPack.setResolution(resolution);
                                                stickerPack.setOrientation(0);
                                                stickerPack.setDateTaken(cover);
                                                stickerPack.setDuration(groupVersionCode);
                                                stickerPack.setSizeBytes(sizeBytes);
                                                updateList.add(stickerPack);
                                            }
                                        }
                                        // Stickers are checked even for unchanged groups, so new
                                        // stickers in an existing group still get inserted.
                                        JsonArray stickerArray = stickerGroup.getArray("sticker");
                                        if (stickerArray != null) {
                                            int length = stickerArray.size();
                                            for (int j = 0; j < length; j++) {
                                                JsonObject sticker = stickerArray.getObject(j);
                                                if (sticker != null) {
                                                    long sid = sticker.getLongValue("id");
                                                    String title = sticker.getString("name");
                                                    String code = sticker.getString("versionCode");
                                                    VideoItem stickerItem = stickerDao.findSticker(sid);
                                                    if (stickerItem == null) {
                                                        long duration = sticker.getLong("position");
                                                        String filePath = sticker.getString("thumbPath");
                                                        String cover = sticker.getString("highRes");
                                                        cover = "file:///android_asset/stickers/" + cover;
                                                        filePath = "file:///android_asset/stickers/" + filePath;
                                                        stickerItem = new VideoItem(sid, "sticker", title);
                                                        stickerItem.setDuration(code);
                                                        // Each sticker stores its group's name as its mime
                                                        // type.
                                                        stickerItem.setMimeType(mime);
                                                        stickerItem.setResolution(filePath);
                                                        stickerItem.setDateTaken(cover);
                                                        stickerItem.setSelected(true);
                                                        stickerItem.setRotation(0);
                                                        stickerItem.setDurationMillis(duration);
                                                        insertStickerList.add(stickerItem);
                                                    } else {
                                                        if (!stickerItem.getDuration().equals(code)) {
                                                            long duration = sticker.getLong("position");
                                                            String filePath = sticker.getString("thumbPath");
                                                            String cover = sticker.getString("highRes");
                                                            cover = "file:///android_asset/stickers/" + cover;
                                                            filePath = "file:///android_asset/stickers/" + filePath;
                                                            stickerItem.setDuration(code);
                                                            stickerItem.setResolution(filePath);
                                                            stickerItem.setRotation(0);
                                                            stickerItem.setDateTaken(cover);
                                                            stickerItem.setDurationMillis(duration);
                                                            updateStickerList.add(stickerItem);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // If any of these calls throws, the remaining ones are skipped;
                                // the per-sticker inserts below still run.
                                try {
                                    stickerDao.insertGroups(insertList);
                                    stickerDao.updateGroups(updateList);
                                    stickerDao.updateStickers(updateStickerList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Inserting one by one keeps a single failure from blocking the
                                // rest. An id listed twice fails on its second insert and is
                                // updated instead.
                                for (VideoItem item : insertStickerList) {
                                    try {
                                        stickerDao.insertSticker(item);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Insert failed: update the sticker if it is already stored
                                        VideoItem videoItem = stickerDao.findSticker(item.getId());
                                        if (videoItem != null) {
                                            stickerDao.updateSticker(item);
                                        }
                                    }
                                }
                            }
                            // The version is saved whenever this point is reached, including when
                            // stickerGroup is absent. Errors caught above do not stop it, so this
                            // file version is not imported again.
                            sharedPreferences.edit().putString("appStickerVersionCode", versionCode).apply();
                        }
                    }
                } catch (Exception e) {
                    // Other errors, such as a missing asset file, end the task with false and
                    // leave the saved version unchanged.
                    e.printStackTrace();
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (listener != null) {
            listener.refreshStickers();
        }
        // The listener is called at most once per task and is then dropped.
        listener = null;
    }
}

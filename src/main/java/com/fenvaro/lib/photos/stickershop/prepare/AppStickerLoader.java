/*
 * Seeds the sticker database on a background thread from stickers/appsticker.json in the app's
 * assets. It compares the file's top-level versionCode with the one saved in preferences and
 * imports only when they differ. Each group and sticker is looked up by id in StickerDao and
 * sorted into insert or update lists, which are then written in a fixed order before the new
 * versionCode is saved. Rows built here are type 0, marked downloaded, with paths pointing into
 * the asset folder. On the main thread, onPostExecute then calls the listener's refreshStickers
 * whatever the result.
 */
package com.fenvaro.lib.photos.stickershop.prepare;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import org.apache.commons.io.IOUtils;

import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppStickerLoader extends AsyncTask<Void, Void, Boolean> {
    /**
     * Notified once when the task ends and cleared afterwards, so the finished task keeps no
     * reference to it.
     */
    private StickerLoadListener listener;

    public AppStickerLoader(StickerLoadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Comes from StickerManager's static field, so a StickerManager must already exist with a
        // non-null context. Otherwise nothing is imported and the task still reports true.
        Context context = StickerManager.appContext;
        if (context != null) {
            StickerDao stickerDao = DownLoadDatabaseManager.getInstance(context).getStickerDao();
            if (stickerDao != null) {
                AssetManager assetManager = context.getAssets();
                try {
                    // Any exception from here on that is not caught by an inner try ends in the
                    // outer catch and returns false. Examples are a missing asset, unparsable
                    // JSON, or a group without "id" unboxing a null Long. The saved version is not
                    // updated in that case, so the next run tries again.
                    InputStream is = assetManager.open("stickers/appsticker.json");
                    String jsonString;
                    try {
                        // The fallback below catches NoClassDefFoundError, the case where the
                        // commons-io class cannot be loaded at runtime, and copies the stream in
                        // 1024-byte chunks instead.
                        jsonString = IOUtils.toString(is, "UTF-8");
                    } catch (NoClassDefFoundError error) {
                        // Stream utility unavailable: read the asset manually
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] bytes = new byte[1024];
                        int n;
                        while ((n = is.read(bytes)) != -1) {
                            bos.write(bytes, 0, n);
                        }
                        // Decodes with the platform default charset, which on Android is UTF-8,
                        // matching the primary path.
                        jsonString = bos.toString();
                    } finally {
                        // Closes the asset stream on both read paths, even when the fallback read
                        // throws.
                        is.close();
                    }

                    JSONObject jsonRoot = JSON.parseObject(jsonString);
                    if (jsonRoot != null) {
                        String versionCode = jsonRoot.getString("versionCode");
                        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                        // Any difference triggers an import, not only a higher value. For example,
                        // on a first run the saved "0" differs from a file value of "3", so
                        // everything is imported. On later runs both are "3" and no database
                        // lookups happen at all.
                        String lastVersionCode = sharedPreferences.getString("appStickerVersionCode", "0");
                        if (!lastVersionCode.equals(versionCode)) {
                            JSONArray stickerGroupArray = jsonRoot.getJSONArray("stickerGroup");
                            if (stickerGroupArray != null) {
                                int size = stickerGroupArray.size();
                                List<StickerGroup> insertList = new ArrayList<>();
                                List<StickerGroup> updateList = new ArrayList<>();
                                List<Sticker> insertStickerList = new ArrayList<>();
                                List<Sticker> updateStickerList = new ArrayList<>();
                                // Each group is checked on its own. Say group 5 is stored with
                                // versionCode "1": a file value of "2" refreshes it, while "1"
                                // leaves it alone. Its stickers are still checked one by one
                                // either way.
                                for (int i = 0; i < size; i++) {
                                    JSONObject stickerGroup = stickerGroupArray.getJSONObject(i);
                                    if (stickerGroup != null) {
                                        long id = stickerGroup.getLong("id");
                                        // The group's "name" is also copied onto each new sticker
                                        // as its groupName, which links stickers to their group.
                                        String mime = stickerGroup.getString("name");
                                        String groupVersionCode = stickerGroup.getString("versionCode");
                                        StickerGroup stickerPack = stickerDao.getStickerGroupById(id);
                                        if (stickerPack == null) {
                                            String resolution = stickerGroup.getString("thumbPath");
                                            String cover = stickerGroup.getString("highRes");
                                            cover = "file:///android_asset/stickers/" + cover;
                                            resolution = "file:///android_asset/stickers/" + resolution;
                                            long sizeBytes = stickerGroup.getLong("position");

                                            stickerPack = new StickerGroup(id, "sticker", mime);
                                            stickerPack.setThumbPath(resolution);
                                            stickerPack.setType(0);
                                            stickerPack.setLocalPath(cover);
                                            // Bundled groups count as downloaded at once, because
                                            // their local path already points to files in the
                                            // assets.
                                            stickerPack.setDownloaded(true);
                                            stickerPack.setVersionCode(groupVersionCode);
                                            stickerPack.setPosition(sizeBytes);
                                            insertList.add(stickerPack);
                                        } else {
                                            // On update only thumbnail, local path, type, version
                                            // and position are rewritten. The name and the
                                            // downloaded flag stay as stored.
                                            if (!groupVersionCode.equals(stickerPack.getVersionCode())) {
                                                String resolution = stickerGroup.getString("thumbPath");
                                                String cover = stickerGroup.getString("highRes");
                                                cover = "file:///android_asset/stickers/" + cover;
                                                resolution = "file:///android_asset/stickers/" + resolution;
                                                long sizeBytes = stickerGroup.getLong("position");
                                                stickerPack.setThumbPath(resolution);
                                                stickerPack.setType(0);
                                                stickerPack.setLocalPath(cover);
                                                stickerPack.setVersionCode(groupVersionCode);
                                                stickerPack.setPosition(sizeBytes);
                                                updateList.add(stickerPack);
                                            }
                                        }
                                        JSONArray stickerArray = stickerGroup.getJSONArray("sticker");
                                        if (stickerArray != null) {
                                            int length = stickerArray.size();
                                            for (int j = 0; j < length; j++) {
                                                JSONObject sticker = stickerArray.getJSONObject(j);
                                                if (sticker != null) {
                                                    // getLongValue gives 0 for a missing id, unlike
                                                    // getLong for the group id, which gives null. A
                                                    // sticker without "id" is therefore looked up as id
                                                    // 0.
                                                    long sid = sticker.getLongValue("id");
                                                    String title = sticker.getString("name");
                                                    String code = sticker.getString("versionCode");
                                                    Sticker stickerItem = stickerDao.getStickerById(sid);
                                                    if (stickerItem == null) {
                                                        long duration = sticker.getLong("position");
                                                        String filePath = sticker.getString("thumbPath");
                                                        String cover = sticker.getString("highRes");
                                                        cover = "file:///android_asset/stickers/" + cover;
                                                        filePath = "file:///android_asset/stickers/" + filePath;
                                                        stickerItem = new Sticker(sid, "sticker", title);
                                                        stickerItem.setVersionCode(code);
                                                        stickerItem.setGroupName(mime);
                                                        stickerItem.setThumbPath(filePath);
                                                        stickerItem.setLocalPath(cover);
                                                        stickerItem.setDownloaded(true);
                                                        stickerItem.setType(0);
                                                        stickerItem.setPosition(duration);
                                                        insertStickerList.add(stickerItem);
                                                    } else {
                                                        // The stored versionCode must be non-null. A null
                                                        // throws here and ends the whole import through the
                                                        // outer catch, before anything is written.
                                                        if (!stickerItem.getVersionCode().equals(code)) {
                                                            long duration = sticker.getLong("position");
                                                            String filePath = sticker.getString("thumbPath");
                                                            String cover = sticker.getString("highRes");
                                                            cover = "file:///android_asset/stickers/" + cover;
                                                            filePath = "file:///android_asset/stickers/" + filePath;
                                                            stickerItem.setVersionCode(code);
                                                            stickerItem.setThumbPath(filePath);
                                                            stickerItem.setType(0);
                                                            stickerItem.setLocalPath(cover);
                                                            stickerItem.setPosition(duration);
                                                            updateStickerList.add(stickerItem);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // Each call has its own try, so if one throws, the others still
                                // run; the per-sticker inserts below still run.
                                try {
                                    // Writes run in this order: group inserts, group updates,
                                    // sticker updates, and then sticker inserts one at a time.
                                    stickerDao.insertStickerGroups(insertList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    stickerDao.updateStickerGroups(updateList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    stickerDao.updateStickers(updateStickerList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Inserting singly means one failing sticker does not drop the
                                // rest. One example is an id listed twice in the file: the second
                                // insert fails and falls back to an update. The fallback lookup
                                // and update are not in a try, so an exception there goes to the
                                // outer catch and the version is not saved.
                                for (Sticker item : insertStickerList) {
                                    try {
                                        stickerDao.insertSticker(item);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Insert failed: update the sticker if it is already stored
                                        Sticker videoItem = stickerDao.getStickerById(item.getId());
                                        if (videoItem != null) {
                                            stickerDao.updateSticker(item);
                                        }
                                    }
                                }
                            }
                            // Saved once all writes have been attempted, even if some batch calls
                            // failed and were only logged. A file with no "stickerGroup" array
                            // also has its version saved. apply writes to disk asynchronously.
                            sharedPreferences.edit().putString("appStickerVersionCode", versionCode).apply();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Also returned when the DAO is null, in which case nothing is read.
            return true;
        }
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (listener != null) {
            // Runs on the main thread whether the import returned true or false. StickerManager's
            // implementation enqueues the remote config download, so the bundled import has
            // finished before that work is queued.
            listener.refreshStickers();
        }
        listener = null;
    }
}

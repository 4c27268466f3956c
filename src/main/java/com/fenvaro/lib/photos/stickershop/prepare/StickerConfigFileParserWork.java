/*
 * Runs as a WorkManager worker that StickerManager.refreshStickers enqueues through
 * DownLoadConfigFileWorker.enqueueConfigUpdate with the server's sticker.json address.
 * getMediaScanListener returns this object, so scan below is the base class's handler for the
 * parsed config root. scan mirrors AppStickerLoader, but for remote content. New rows are type 1
 * and not downloaded, and they carry the server's download path, store image, background colour,
 * English name and pay flag. Writes follow the same order and per-call error handling as the asset
 * import.
 */
package com.fenvaro.lib.photos.stickershop.prepare;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.scan.callback.MediaScanListener;
import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;
import com.fenvaro.lib.photos.download.remote.DownLoadConfigFileWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * Imports the remote sticker config. Groups become StickerGroup rows and their stickers become
 * Sticker rows. A row is written only when it is new or when its versionCode differs from the
 * stored one.
 */
public class StickerConfigFileParserWork extends DownLoadConfigFileWorker implements MediaScanListener {
    /**
     * WorkManager's default factory builds workers through a (Context, WorkerParameters)
     * constructor, so this signature has to stay.
     */
    public StickerConfigFileParserWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void scan(JSONObject jsonRoot, Context context) {
        // There is no file-level version check here. Each call compares every group and sticker
        // against the database.
        if (jsonRoot == null || context == null) return;
        StickerDao stickerDao = DownLoadDatabaseManager.getInstance(context).getStickerDao();
        if (stickerDao != null) {
            JSONArray stickerGroupArray = jsonRoot.getJSONArray("stickerGroup");
            if (stickerGroupArray != null) {
                int size = stickerGroupArray.size();
                List<StickerGroup> insertList = new ArrayList<>();
                List<StickerGroup> updateList = new ArrayList<>();
                List<Sticker> insertStickerList = new ArrayList<>();
                List<Sticker> updateStickerList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    JSONObject stickerGroup = stickerGroupArray.getJSONObject(i);
                    if (stickerGroup != null) {
                        long id = stickerGroup.getLong("id");
                        String mime = stickerGroup.getString("name");
                        String versionCode = stickerGroup.getString("versionCode");
                        StickerGroup stickerPack = stickerDao.getStickerGroupById(id);
                        if (stickerPack == null) {
                            // getInteger returns an Integer that is unboxed by the == 1
                            // comparison. A new group without "needPay" therefore throws out of
                            // scan, and only the value 1 marks it paid.
                            boolean needPay = stickerGroup.getInteger("needPay") == 1;
                            long sizeBytes = stickerGroup.getLong("position");
                            String resolution = stickerGroup.getString("thumbPath");
                            String path = stickerGroup.getString("storeImg");
                            String bg = stickerGroup.getString("bgColor");
                            String title = stickerGroup.getString("enName");
                            stickerPack = new StickerGroup(id, "sticker", mime);
                            stickerPack.setEnName(title);
                            stickerPack.setVersionCode(versionCode);
                            stickerPack.setNeedPay(needPay);
                            stickerPack.setBgColor(bg);
                            stickerPack.setThumbPath(resolution);
                            stickerPack.setStoreImg(path);
                            // No local path is set for remote groups; only the store and thumbnail
                            // addresses are recorded.
                            stickerPack.setDownloaded(false);
                            stickerPack.setType(1);
                            stickerPack.setPosition(sizeBytes);
                            insertList.add(stickerPack);
                        } else {
                            // The stored versionCode must be non-null. An update rewrites name,
                            // version, thumbnail, store image, position, type and colour, while
                            // needPay and the downloaded flag keep their stored values.
                            if (!stickerPack.getVersionCode().equals(versionCode)) {
                                // Read through getInteger and widened to long, whereas the insert
                                // path uses getLong. In both paths a missing "position" throws on
                                // unboxing.
                                long sizeBytes = stickerGroup.getInteger("position");
                                String resolution = stickerGroup.getString("thumbPath");
                                String path = stickerGroup.getString("storeImg");
                                String bg = stickerGroup.getString("bgColor");
                                String title = stickerGroup.getString("enName");
                                stickerPack.setEnName(title);
                                stickerPack.setVersionCode(versionCode);
                                stickerPack.setThumbPath(resolution);
                                stickerPack.setStoreImg(path);
                                stickerPack.setPosition(sizeBytes);
                                stickerPack.setType(1);
                                stickerPack.setBgColor(bg);
                                updateList.add(stickerPack);
                            }
                        }
                        JSONArray stickerArray = stickerGroup.getJSONArray("sticker");
                        if (stickerArray != null) {
                            int length = stickerArray.size();
                            for (int j = 0; j < length; j++) {
                                JSONObject sticker = stickerArray.getJSONObject(j);
                                if (sticker != null) {
                                    // A missing "id" becomes 0 rather than null, so such stickers
                                    // are looked up and stored as id 0.
                                    long sid = sticker.getLongValue("id");
                                    String title = sticker.getString("name");
                                    String code = sticker.getString("versionCode");
                                    Sticker stickerItem = stickerDao.getStickerById(sid);
                                    if (stickerItem == null) {
                                        long duration = sticker.getLong("position");
                                        String filePath = sticker.getString("thumbPath");
                                        String url = sticker.getString("downloadPath");
                                        stickerItem = new Sticker(sid, "sticker", title);
                                        stickerItem.setVersionCode(code);
                                        stickerItem.setGroupName(mime);
                                        stickerItem.setDownloadPath(url);
                                        stickerItem.setThumbPath(filePath);
                                        stickerItem.setDownloaded(false);
                                        stickerItem.setType(1);
                                        stickerItem.setPosition(duration);
                                        insertStickerList.add(stickerItem);
                                    } else if (!stickerItem.getVersionCode().equals(code)) {
                                        long duration = sticker.getLong("position");
                                        String filePath = sticker.getString("thumbPath");
                                        String url = sticker.getString("downloadPath");
                                        stickerItem.setVersionCode(code);
                                        stickerItem.setThumbPath(filePath);
                                        stickerItem.setType(1);
                                        stickerItem.setDownloadPath(url);
                                        stickerItem.setPosition(duration);
                                        updateStickerList.add(stickerItem);
                                    }
                                }
                            }
                        }
                    }
                }
                // Each call has its own try, so if one throws, the others still run.
                // The sticker inserts below still run.
                try {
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

                // One at a time, as in AppStickerLoader, so a duplicate id in the config falls
                // back to updateSticker. That fallback is not caught, so an exception there leaves
                // scan after the batch writes above have already been done.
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
        }
    }

    /**
     * Returning this makes the base class's scan callback the scan method of this same worker.
     */
    @Override
    protected MediaScanListener getMediaScanListener() {
        return this;
    }
}

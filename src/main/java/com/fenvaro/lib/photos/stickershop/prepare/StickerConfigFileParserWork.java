package com.fenvaro.lib.photos.stickershop.prepare;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.scan.callback.MediaScanListener;
import app.model.media.ImageItem;
import app.model.media.VideoItem;
import app.json.parser.JsonArray;
import app.json.parser.JsonObject;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;
import com.fenvaro.lib.photos.download.remote.DownLoadConfigFileWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * Imports the remote sticker config. Groups become ImageItem rows and their stickers become
 * VideoItem rows. A row is written only when it is new or when its versionCode differs from the
 * stored one.
 */
public class StickerConfigFileParserWork extends DownLoadConfigFileWorker implements MediaScanListener {
    public StickerConfigFileParserWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public void scan(JsonObject jsonRoot, Context context) {
        // Nothing is written when the config or the context is missing.
        if (jsonRoot == null || context == null) return;
        StickerDao stickerDao = DownLoadDatabaseManager.getInstance(context).getStickerDao();
        if (stickerDao != null) {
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
                        // The group name is stored as the item's mime value. It is also copied to
                        // every sticker of the group below, which ties the stickers to their
                        // group.
                        String mime = stickerGroup.getString("name");
                        String versionCode = stickerGroup.getString("versionCode");
                        ImageItem stickerPack = stickerDao.findGroup(id);
                        // New remote groups start unselected with orientation 1. A needPay value
                        // of 1 becomes the favourite flag.
                        if (stickerPack == null) {
                            boolean needPay = stickerGroup.getInteger("needPay") == 1;
                            long sizeBytes = stickerGroup.getLong("position");
                            String resolution = stickerGroup.getString("thumbPath");
                            String path = stickerGroup.getString("storeImg");
                            String bg = stickerGroup.getString("bgColor");
                            String title = stickerGroup.getString("enName");
                            stickerPack = new ImageItem(id, "sticker", mime);
                            stickerPack.setCameraModel(title);
                            stickerPack.setDuration(versionCode);
                            stickerPack.setFavorite(needPay);
                            stickerPack.setCameraMake(bg);
                            stickerPack.setResolution(resolution);
                            stickerPack.setLocation(path);
                            stickerPack.setSelected(false);
                            stickerPack.setOrientation(1);
                            stickerPack.setSizeBytes(sizeBytes);
                            insertList.add(stickerPack);
                        } else {
                            // Versions are compared as strings, so any textual difference triggers
                            // an update. The paid flag and the selected state are kept from the
                            // stored row.
                            if (!stickerPack.getDuration().equals(versionCode)) {
                                long sizeBytes = stickerGroup.getInteger("position");
                                String resolution = stickerGroup.getString("thumbPath");
                                String path = stickerGroup.getString("storeImg");
                                String bg = stickerGroup.getString("bgColor");
                                String title = stickerGroup.getString("enName");
                                stickerPack.setCameraModel(title);
                                stickerPack.setDuration(versionCode);
                                stickerPack.setResolution(resolution);
                                stickerPack.setLocation(path);
                                stickerPack.setSizeBytes(sizeBytes);
                                stickerPack.setOrientation(1);
                                stickerPack.setCameraMake(bg);
                                updateList.add(stickerPack);
                            }
                        }
                        // Stickers are checked even when their group is unchanged, so a sticker
                        // added to an existing group is still picked up.
                        JsonArray stickerArray = stickerGroup.getArray("sticker");
                        if (stickerArray != null) {
                            int length = stickerArray.size();
                            for (int j = 0; j < length; j++) {
                                JsonObject sticker = stickerArray.getObject(j);
                                if (sticker != null) {
                                    long sid = sticker.getLongValue("id");
                                    String title = sticker.getString("name");
                                    String code = sticker.getString("versionCode");
                                    // All lookups run before any insert. A sticker id listed twice
                                    // in the config is therefore queued for insert twice; the
                                    // second insert fails and falls back to an update below.
                                    VideoItem stickerItem = stickerDao.findSticker(sid);
                                    if (stickerItem == null) {
                                        long duration = sticker.getLong("position");
                                        String filePath = sticker.getString("thumbPath");
                                        String url = sticker.getString("downloadPath");
                                        stickerItem = new VideoItem(sid, "sticker", title);
                                        stickerItem.setDuration(code);
                                        stickerItem.setMimeType(mime);
                                        stickerItem.setBucketName(url);
                                        stickerItem.setResolution(filePath);
                                        stickerItem.setSelected(false);
                                        stickerItem.setRotation(1);
                                        stickerItem.setDurationMillis(duration);
                                        insertStickerList.add(stickerItem);
                                    } else if (!stickerItem.getDuration().equals(code)) {
                                        long duration = sticker.getLong("position");
                                        String filePath = sticker.getString("thumbPath");
                                        String url = sticker.getString("downloadPath");
                                        stickerItem.setDuration(code);
                                        stickerItem.setResolution(filePath);
                                        stickerItem.setRotation(1);
                                        stickerItem.setBucketName(url);
                                        stickerItem.setDurationMillis(duration);
                                        updateStickerList.add(stickerItem);
                                    }
                                }
                            }
                        }
                    }
                }
                // One try covers all three calls, so if one throws, the later ones are skipped.
                // The sticker inserts below still run.
                try {
                    stickerDao.insertGroups(insertList);
                    stickerDao.updateGroups(updateList);
                    stickerDao.updateStickers(updateStickerList);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Stickers are inserted one at a time so that a single failing row does not stop
                // the others.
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
        }
    }

    @Override
    protected MediaScanListener getUpdateHandler() {
        // This worker handles the downloaded config itself through scan.
        return this;
    }
}

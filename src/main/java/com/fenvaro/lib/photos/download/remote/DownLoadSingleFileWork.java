/*
 * Downloads one file for a sticker record in a background work request: it reads three input
 * strings, finds the stored sticker, creates a local file for it and fetches the content into that
 * file with the inherited helpers. On success it marks the record downloaded, stores the file's
 * path and writes the record back; every other path ends in failure.
 */
package com.fenvaro.lib.photos.download.remote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.common.photos.download.model.entity.Sticker;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;

import okhttp3.OkHttpClient;

import java.io.File;

public class DownLoadSingleFileWork extends BaseDownLoadWork {

    public DownLoadSingleFileWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    protected ListenableWorker.Result performDownload(@NonNull OkHttpClient httpClient, @NonNull Context context) {
        Data data = getInputData();
        String key = data.getString("key-uri");
        String filePath = data.getString("downloadPath");
        String downloadType = data.getString("downloadType");
        // All three inputs must be present; a missing one goes straight to failure, not to a
        // retry.
        if (key != null && filePath != null && downloadType != null) {
            StickerDao stickerDao = DownLoadDatabaseManager.getInstance(context).getStickerDao();
            if (stickerDao != null) {
                Sticker videoItem = null;
                // 获取数据库里的item
                if (downloadType.equals("sticker")) {
                    // The downloadPath input is the lookup key for the stored record; any type
                    // other than sticker leaves the item null and ends in failure.
                    videoItem = stickerDao.getSticker(filePath);
                }
                if (videoItem != null) {
                    // 创建下载文件
                    File file = createDownloadFile(context, videoItem);
                    if (file != null) {
                        // 网络下载
                        boolean isSuccess = downloadFile(httpClient, file, key);
                        if (isSuccess) {
                            // 数据库更新item
                            videoItem.setDownloaded(true);
                            videoItem.setLocalPath(file.getPath());
                            if (downloadType.equals("sticker")) {
                                stickerDao.updateSticker(videoItem);
                            }
                            return ListenableWorker.Result.success();
                        }
                    }
                }
            }
        }
        return ListenableWorker.Result.failure();
    }

}

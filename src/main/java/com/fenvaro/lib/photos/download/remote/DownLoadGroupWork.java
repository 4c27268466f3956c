/*
 * For the "sticker" type, downloads every sticker of one group, updates their rows and the group's
 * downloaded flag, and reports progress and failure. enqueueGroupDownload queues a worker tagged
 * with the group name. performDownload loads the group's stickers from the DAO, fetches each
 * absent or lost file from the CDN under photolib/, and publishes percent progress after each
 * item. The first failed item broadcasts a failure and cancels all work with that tag; database
 * rows are written only after every item succeeds.
 */
package com.fenvaro.lib.photos.download.remote;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownLoadGroupWork extends BaseDownLoadWork {
    public DownLoadGroupWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void enqueueGroupDownload(Context context, String groupName, String downloadType) {
        Context c = context.getApplicationContext();

        Constraints constraints = new Constraints.Builder()
                //网络可用
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                //当前下载的分类名称
                .putString("groupName", groupName)
                //下载类型
                .putString("downloadType", downloadType)
                .build();

        // Not unique work: enqueueing the same group twice runs two workers, and the tag lets a
        // failure cancel all of them at once.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownLoadGroupWork.class)
                .setConstraints(constraints)
                .addTag(groupName)
                .setInputData(inputData)
                .build();

        WorkManager workManager = WorkManager.getInstance(c);
        workManager.enqueue(request);
    }

    @Override
    protected Result performDownload(OkHttpClient client, Context context) {
        //获取外部参数
        Data input = getInputData();

        //当前下载的分类名称
        String groupName = input.getString("groupName");
        //下载类型
        String downloadType = input.getString("downloadType");

        DownLoadDatabaseManager manager = DownLoadDatabaseManager.getInstance(context);

        StickerDao dao = manager.getStickerDao();
        // Absent input ends as success, so WorkManager does not retry.
        if (downloadType == null || groupName == null || dao == null) {
            return Result.success();
        }

        List<Sticker> downlaodItems = new ArrayList();
        StickerGroup addItem = null;
        // Only the "sticker" type loads anything; any other type leaves the list empty, so the
        // loop is skipped and nothing is written.
        if (downloadType.equals("sticker")) {
            downlaodItems.addAll(dao.getStickersByGroup(groupName));
            addItem = dao.getStickerGroup(groupName);
        }

        int s = downlaodItems.size();
        boolean success;
        // number of items finished so far, used for the progress value
        int onePercent = 0;
        Data.Builder myData = new Data.Builder();

        for (int i = 0; i < s; i++) {
            Sticker mediaItem = downlaodItems.get(i);
            String downLoadPath = StickerManager.getCdnUrl(context) + "photolib/" + mediaItem.getDownloadPath();

            if (!mediaItem.isDownloaded()) {
                File downloadFile = createDownloadFile(context, mediaItem);
                // With no usable target path the work stops without a broadcast, and files fetched
                // earlier in this run are not recorded in the database.
                if (downloadFile == null) {
                    return Result.success();
                }
                success = downloadFile(client, downloadFile, downLoadPath);
                if (success) {
                    mediaItem.setDownloaded(true);
                    mediaItem.setLocalPath(downloadFile.getPath());
                }
            } else {
                //数据库已下载，然而实际文件并不存在
                File localFile = new File(mediaItem.getLocalPath());
                // A row marked downloaded whose file is gone is fetched again to a new path and
                // keeps its flag; an existing file counts as success without any network call.
                if (!localFile.exists()) {
                    File downloadFile = createDownloadFile(context, mediaItem);
                    if (downloadFile == null) {
                        return Result.success();
                    }
                    success = downloadFile(client, downloadFile, downLoadPath);
                    if (success) {
                        mediaItem.setDownloaded(true);
                        mediaItem.setLocalPath(downloadFile.getPath());
                    }
                } else {
                    success = true;
                }
            }
            if (!success) {
                // Setting the package limits the broadcast to this app; receivers get the download
                // type and the group name.
                Intent intent = new Intent();
                intent.setAction("action_sticker_download_failed");
                intent.setPackage(context.getPackageName());
                intent.putExtra("downloadType", downloadType);
                intent.putExtra("key-download-group-name", groupName);
                context.sendBroadcast(intent);
                // Cancels this and every other work tagged with the group, then still returns
                // success so nothing is retried.
                WorkManager.getInstance(context).cancelAllWorkByTag(groupName);
                return Result.success();
            }

            onePercent++;
            myData.putString("key-download-group-name", groupName)
                    .putInt("key-download-state", 2)
                    .putFloat("key-download-progress", ((onePercent * 1f) / s) * 100);
            setProgressAsync(myData.build());
        }
        if (downloadType.equals("sticker")) {
            List<Sticker> items = new ArrayList();
            for (Sticker item : downlaodItems) {
                if (item instanceof Sticker) {
                    items.add((Sticker) item);
                }
            }
            // Reached only when every item succeeded. Items that are not Sticker are left out of
            // the insert.
            dao.updateStickers(items);
            // The group is marked downloaded only after all its stickers succeeded; when the group
            // row does not exist, this step is skipped.
            if (addItem != null) {
                addItem.setDownloaded(true);
                dao.updateStickerGroup(addItem);
            }
        }
        return Result.success();
    }
}

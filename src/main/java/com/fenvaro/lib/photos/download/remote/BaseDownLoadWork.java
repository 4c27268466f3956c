/*
 * Base WorkManager worker for fetching sticker files: doWork builds a fresh OkHttp client and
 * hands it, with the application context, to the subclass's performDownload. Subclasses call
 * createDownloadFile to get a target path under the app storage directory, laid out as
 * downloadType, then an optional groupName, then fileName. They call downloadFile to stream a URL
 * into that file. Each path level is canonicalized and must stay inside the storage directory,
 * otherwise no file is returned.
 */
package com.fenvaro.lib.photos.download.remote;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.common.photos.download.model.entity.Sticker;
import app.util.storage.StorageUtils;

import org.apache.commons.io.FileUtils;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseDownLoadWork extends Worker {
    public BaseDownLoadWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        OkHttpClient client = new OkHttpClient.Builder().build();
        return performDownload(client, getApplicationContext());
    }

    /**
     * Returns null when there is no storage path, when any level escapes the storage directory, or
     * when removing an old file throws; otherwise it returns the target File, which is not yet
     * created. Example: storage /s, type sticker, group cute and name a.png give
     * /s/sticker/cute/a.png.
     */
    protected File createDownloadFile(Context context, Sticker item) {
        File d = null;
        String storagePath = StorageUtils.getStoragePath(context);
        if (storagePath != null) {
            File baseDir = new File(storagePath + File.separator);
            File parentFile = new File(storagePath + File.separator + item.getDownloadType());
            // Checked before mkdir, so a downloadType such as ../x never creates a directory
            // outside storage.
            if (!isWithin(baseDir, parentFile)) {
                return null;
            }
            if (!parentFile.exists()) {
                // mkdir creates one level only, so the storage directory itself must already
                // exist.
                parentFile.mkdir();
            }
            File fileName = null;
            if (null != item.getGroupName()) {
                // A leading separator on the child still resolves under parentFile, because
                // java.io.File joins it as a relative name.
                File thumbFile = new File(parentFile, File.separator + item.getGroupName());
                if (!isWithin(baseDir, thumbFile)) {
                    return null;
                }
                if (!thumbFile.exists()) {
                    thumbFile.mkdir();
                }
                fileName = new File(thumbFile, File.separator + item.getFileName());
            } else {
                fileName = new File(parentFile, File.separator + item.getFileName());
            }
            if (!isWithin(baseDir, fileName)) {
                return null;
            }
            try {
                if (fileName.exists()) {
                    // A file left from an earlier attempt is removed, so the download starts from
                    // an empty file.
                    FileUtils.forceDelete(fileName);
                }
                parentFile.createNewFile();
                d = fileName;
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return d;
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. The
     * separator-terminated prefix stops a sibling such as /s2 from matching base /s. Any I/O error
     * counts as outside.
     */
    private static boolean isWithin(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.equals(basePath) || filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Downloads the given url into the file; a partly written file is deleted on I/O errors.
     */
    protected boolean downloadFile(OkHttpClient client, File file, String url) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            Request request = new Request.Builder().url(url).build();
            Call call = client.newCall(request);
            Response response = call.execute();
            // On a non-2xx status the response is closed here and nothing is written.
            if (!response.isSuccessful()) {
                response.close();
                return false;
            }
            ResponseBody body = response.body();

            if (null == body) {
                return false;
            }

            long length = body.contentLength();
            inputStream = body.byteStream();
            // Opening the stream truncates any existing file at this path.
            fileOutputStream = new FileOutputStream(file);

            byte[] buffer = new byte[1024];
            int lenth = 0;
            int total = 0;
            // Copies in 1024-byte chunks until end of stream; true is returned only after the
            // whole body has been read and written.
            while ((lenth = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, lenth);
                total += lenth;
                long progress = total * 100 / length;
            }

            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    protected abstract Result performDownload(OkHttpClient client, Context context);
}

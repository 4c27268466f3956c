/*
 * Abstract worker that fetches a remote JSON config and decides whether its contents are applied.
 * enqueueConfigUpdate schedules it once per URL, on a connected network, passing the URL and a
 * type key. doWork downloads the body and compares its schema limits with the local database
 * version. It records a flag in the app's SharedPreferences, then hands the JSON to the subclass's
 * MediaScanListener when the remote versionCode differs from the one stored for that type.
 */
package com.fenvaro.lib.photos.download.remote;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.scan.callback.MediaScanListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class DownLoadConfigFileWorker extends Worker {

    public DownLoadConfigFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static void enqueueConfigUpdate(Context context, String path, String keyType, Class<? extends DownLoadConfigFileWorker> workerClass) {
        Context c = context.getApplicationContext();

        Constraints constraints = new Constraints.Builder()
                //网络可用
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString("downloadPath", path)
                .putString("downloadType", keyType)
                .build();

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(workerClass)
                .setConstraints(constraints)
                .setInputData(inputData)
                .build();

        WorkManager workManager = WorkManager.getInstance(c);
        // The URL is the unique work name, and KEEP ignores a new request while one for the same
        // URL is still pending or running.
        workManager.enqueueUniqueWork(path, ExistingWorkPolicy.KEEP, request);
    }

    @NonNull
    @Override
    public Result doWork() {
        //获取外部参数
        Data input = getInputData();
        String downloadPath = input.getString("downloadPath");
        String downloadType = input.getString("downloadType");

        // Absent input ends the work as a success, so it is not retried.
        if (downloadPath == null || downloadType == null)
            return Result.success();

        OkHttpClient client = new OkHttpClient.Builder().build();
        Request request = new Request.Builder().url(downloadPath).build();

        try {
            Response response = client.newCall(request).execute();

            ResponseBody body = response.body();
            if (body != null) {
                Context context = getApplicationContext();
                DownLoadDatabaseManager manager = DownLoadDatabaseManager.getInstance(context);

                SharedPreferences sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                String key = downloadType + "versionCode";
                // Last applied versionCode for this download type, "0" until a scan has succeeded.
                String s = sp.getString(key, "0");
                String string = body.string();
                JSONObject jsonObject = JSON.parseObject(string);
                String s1 = jsonObject.getString("versionCode");

                //当前数据库版本 sqlLiteVersionCode  最低数据库版本限制 noUpdateSqlLiteVersionCode
                boolean needUpdate = true;
                boolean isFirst = true;
                int versionCode = jsonObject.getIntValue("sqlLiteVersionCode");
                // Example: remote sqlLiteVersionCode 3, local dbVersion 2 and
                // noUpdateSqlLiteVersionCode 2. Since 2 <= 2, needUpdate and isFirst become false,
                // so the flag stored below is true and the scan is skipped. With a floor of 1
                // neither changes. Absent integer fields read as 0.
                if (versionCode > manager.dbVersion) {
                    int noUpdateSqlLiteVersionCode = jsonObject.getIntValue("noUpdateSqlLiteVersionCode");
                    if (manager.dbVersion <=  noUpdateSqlLiteVersionCode) {
                        needUpdate = false;
                        isFirst = false;
                    } else {
                        needUpdate = true;
                    }
                }

                SharedPreferences.Editor editor = sp.edit();
                // The stored "needUpdate" value is the negation of the local needUpdate variable;
                // apply writes asynchronously.
                editor.putBoolean("needUpdate", !needUpdate).apply();
                // Example: stored "3", remote "4": the listener scans, then "4" is saved. With no
                // listener the version is not saved, so a later run compares again.
                if (isFirst && !s.equals(s1)) {
                    MediaScanListener listener = getMediaScanListener();
                    if (listener != null) {
                        listener.scan(jsonObject, context);
                        editor.putString(key, s1).apply();
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a network error or a body that is not a JSON object, ends the
            // work as failure.
            e.printStackTrace();
            return Result.failure();
        }
        return Result.success();
    }

    protected abstract MediaScanListener getMediaScanListener();
}

/*
 * Hosts a VideoTrimmerView for one video and turns its trim callbacks into the activity's result.
 * onCreate passes the maximum trim duration, the output folder and the source to the view; the
 * save button or the save menu item then starts a trim. The view reports back through
 * OnTrimVideoListener. onTrimStarted sets a busy flag that blocks a second save, getResult returns
 * the new file's uri with RESULT_OK, and cancelAction leaves with RESULT_CANCELED.
 */
package com.fenvaro.video.trimmer;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ids.LayoutRes;
import app.ids.MenuRes;
import app.ids.StringIds;
import app.ids.ViewIds;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * Shows one video in a VideoTrimmerView (from the extras that VideoTrimmer puts, or the intent's data) and
 * returns the trimmed file's uri as the result. Cancel leaves with no result.
 */
public class VideoTrimmerActivity extends AppCompatActivity implements OnTrimVideoListener {
    private VideoTrimmerView trimmerView;
    private boolean trimming;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_video_trimmer);
        Toolbar toolbar = findViewById(ViewIds.trimmer_toolbar);
        setSupportActionBar(toolbar);
        trimmerView = findViewById(ViewIds.trimmer_timeLine);
        trimmerView.setOnTrimVideoListener(this);
        Intent intent = getIntent();
        // -1 when the extra is missing; the view receives it as it is.
        trimmerView.setMaxTrimDuration(intent.getIntExtra("key_max_trim_duration", -1));
        String saveDir = intent.getStringExtra("key_save_dir_path");
        if (saveDir != null) {
            trimmerView.setDestinationPath(saveDir);
        }
        Uri uri = intent.getParcelableExtra("key_video_uri");
        String path = intent.getStringExtra("key_video_file_path");
        // The intent's data is used only when neither extra is present; a uri wins over a file
        // path when both are given.
        if (uri == null && path == null) {
            uri = intent.getData();
        }
        if (uri != null) {
            trimmerView.setVideoURI(uri);
        } else if (path != null) {
            trimmerView.setVideoPath(path);
        } else {
            // With no source at all the screen closes at once without setting a result, so the
            // caller sees RESULT_CANCELED.
            Toast.makeText(this, "Path of video not allow to be null.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Cancel goes to the view's stop rather than closing the screen directly.
        findViewById(ViewIds.btCancel).setOnClickListener(v -> trimmerView.stop());
        findViewById(ViewIds.btSave).setOnClickListener(v -> save());
    }

    private void save() {
        // Ignores repeated taps while a trim runs; only getResult or onError clears the flag.
        if (!trimming) {
            trimmerView.trimVideo();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuRes.trimmer_menu_video_trimmer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.trimmer_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTrimStarted() {
        trimming = true;
    }

    @Override
    public void getResult(final Uri uri) {
        // Posted to the main thread, so the view may call these callbacks from any thread before
        // they touch Toast, the result or finish.
        runOnUiThread(() -> {
            trimming = false;
            // Adds the new file to the media store so that media queries can find it.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{uri.getPath()}, null, null);
            Toast.makeText(this, getString(StringIds.trimmerVideo_saved_at, uri.getPath()), Toast.LENGTH_LONG).show();
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        });
    }

    @Override
    public void cancelAction() {
        runOnUiThread(() -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public void onError(final String message) {
        runOnUiThread(() -> {
            trimming = false;
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    protected void onDestroy() {
        if (trimmerView != null) {
            trimmerView.release();
        }
        super.onDestroy();
    }
}

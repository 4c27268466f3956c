/*
 * onCreate reads the subclass's settings through initLaunchParams, then either schedules the
 * launch or asks for permissions. Each permission answer either schedules the launch or posts
 * another request on the main-looper Handler, until the permissions are granted or the retries run
 * out. The launch and every repeated request go through that one Handler, and onDestroy empties
 * it, so nothing fires after the activity is gone.
 */
package net.fenvaro.android.xmlparser.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Launch screen: asks for the permissions of getRequestPermissions(), then hands on to the next
 * screen through launchNext() after launchDelay. Unless shouldLaunchImmediately(), it waits for the
 * answer, asking again after intervalDelay up to retryCount times while a permission is refused.
 */
public abstract class AbstractLaunchActivity extends Activity {

    /**
     * The only request code this class sends; answers carrying any other code are ignored.
     */
    private static final int REQUEST_PERMISSIONS = 1;

    /**
     * All three stay 0 unless initLaunchParams sets them; with launchDelay 0 the launch is still
     * posted, not run inline.
     */
    protected long launchDelay;
    protected long intervalDelay;
    protected int retryCount;

    /**
     * Counts repeated requests. With retryCount 2, a user who keeps refusing is asked three times:
     * 0 < 2 gives a retry, 1 < 2 another, then 2 >= 2 launches anyway.
     */
    private int retries;
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected abstract String[] getRequestPermissions();

    protected abstract Class getNextActivityClass();

    protected abstract boolean shouldLaunchImmediately();

    /**
     * Runs before any check or delay is read, so overrides must set launchDelay, intervalDelay and
     * retryCount here.
     */
    protected void initLaunchParams() {
    }

    protected void launchNext() {
        startActivity(new Intent(this, getNextActivityClass()));
    }

    /**
     * True for an empty array, so a subclass that asks for nothing launches straight away.
     */
    protected boolean hasPermissions() {
        for (String permission : getRequestPermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLaunchParams();
        if (shouldLaunchImmediately() || hasPermissions()) {
            launchDelayed();
        } else {
            requestLaunchPermissions();
        }
    }

    private void requestLaunchPermissions() {
        ActivityCompat.requestPermissions(this, getRequestPermissions(), REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        // Launches even if permissions are still refused after the last retry, so launchNext must
        // cope with missing permissions.
        if (hasPermissions() || retries >= retryCount) {
            launchDelayed();
        } else {
            retries++;
            handler.postDelayed(this::requestLaunchPermissions, intervalDelay);
        }
    }

    private void launchDelayed() {
        handler.postDelayed(() -> {
            launchNext();
            // Finishing after starting the next screen removes the launch screen from the back
            // stack.
            finish();
        }, launchDelay);
    }

    @Override
    protected void onDestroy() {
        // Drops a pending launch or re-request.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Keeps playback alive without the player screen by running as a foreground service whose
 * notification mirrors the shared PlaybackManager's current item and play state. onCreate builds
 * the action names from the package name and registers one receiver for all of them. That receiver
 * pauses or resumes, tears everything down, or just rebuilds the notification, always through the
 * PlaybackManager singleton. Clients bind through LocalBinder to call startBackgroundPlayback. The
 * foreground flag records whether the notification is up, and it gates both notification updates
 * and the release done on exit.
 */
package com.fenvaro.video.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.player.PlaybackManager;

import lib.video.player.entity.MediaItem;

/**
 * Keeps the shared player going in the background with a foreground notification (title, play/pause,
 * close). The player screen binds to it and sends the broadcasts named by the static actions.
 */
public class VideoPlaybackService extends Service {
    /**
     * Filled in only by onCreate (package name plus a suffix), so these stay null until the
     * service has been created once; code reading them earlier gets null.
     */
    public static String stopAction;
    public static String exitAction;
    public static String updateMetadataAction;
    public static String updatePlayAction;
    public static String updateStatusAction;
    public static String newPlaylistAction;
    private static String togglePlayAction;

    private static final String CHANNEL_ID = "video_playback";
    /**
     * Shared by startForeground and notify, so each rebuild replaces the one posted notification
     * instead of adding another.
     */
    private static final int NOTIFICATION_ID = 0x7f09;

    private final IBinder binder = new LocalBinder();
    /**
     * True between startForeground and stopBackgroundPlayback; while it is false,
     * updateNotification posts nothing and exit skips the record and release.
     */
    private boolean foreground;

    /**
     * Hands bound clients the service object itself, so they call its public methods directly in
     * the same process.
     */
    public class LocalBinder extends Binder {
        public VideoPlaybackService getService() {
            return VideoPlaybackService.this;
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PlaybackManager manager = PlaybackManager.getInstance(getApplicationContext());
            // Checked before any comparison, because each equals call is made on action.
            if (action == null) {
                return;
            }
            if (action.equals(stopAction)) {
                // The player screen takes playback over again.
                manager.setLooping(false);
                stopBackgroundPlayback();
            } else if (action.equals(exitAction)) {
                // Only a service that was in the foreground records the playback and releases the
                // shared player; otherwise the player is left untouched and only the service
                // stops.
                if (foreground) {
                    manager.recordPlayback(getApplicationContext(), false);
                    manager.release();
                }
                stopBackgroundPlayback();
            } else if (action.equals(togglePlayAction)) {
                // State 3 is the same value buildNotification shows as playing, so the toggle
                // flips between pause and resume; the notification is then rebuilt to swap its
                // button.
                if (manager.getState() == 3) {
                    manager.pause();
                } else {
                    manager.resume();
                }
                updateNotification();
            } else if (action.equals(newPlaylistAction)) {
                updateNotification();
            } else {
                // Metadata, play and status updates only rebuild the notification from the
                // manager's current item and state, which posts nothing while not in the
                // foreground.
                updateNotification();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        String pkg = getPackageName();
        stopAction = pkg + ".VIDEO_STOP";
        exitAction = pkg + ".VIDEO_EXIT";
        updateMetadataAction = pkg + ".VIDEO_UPDATE_METADATA";
        updatePlayAction = pkg + ".VIDEO_UPDATE_PLAY";
        updateStatusAction = pkg + ".VIDEO_UPDATE_STATUS";
        newPlaylistAction = pkg + ".VIDEO_NEW_PLAYLIST";
        togglePlayAction = pkg + ".VIDEO_TOGGLE_PLAY";
        // One filter for all seven actions, so this single receiver handles the notification
        // buttons as well as the player screen's updates.
        IntentFilter filter = new IntentFilter();
        filter.addAction(stopAction);
        filter.addAction(exitAction);
        filter.addAction(updateMetadataAction);
        filter.addAction(updatePlayAction);
        filter.addAction(updateStatusAction);
        filter.addAction(newPlaylistAction);
        filter.addAction(togglePlayAction);
        // On API 33 and up the receiver is registered not exported, so only broadcasts from within
        // the app reach it; the notification's broadcasts are addressed to this package with
        // setPackage so they still arrive.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Started by startForegroundService: the notification must follow at once.
        startForeground(NOTIFICATION_ID, buildNotification());
        foreground = true;
        // The system does not recreate the service if it kills it; playback has to be started
        // again by the app.
        return START_NOT_STICKY;
    }

    /** Playback goes on without a screen; the notification shows and controls it. */
    public void startBackgroundPlayback() {
        // Same notification id as onStartCommand, so calling this on an already started service
        // replaces the notification rather than adding a second one.
        startForeground(NOTIFICATION_ID, buildNotification());
        foreground = true;
    }

    private void stopBackgroundPlayback() {
        if (foreground) {
            // The true argument removes the notification along with the foreground state.
            stopForeground(true);
            foreground = false;
        }
        // A client still bound keeps the service alive after stopSelf until it unbinds.
        stopSelf();
    }

    private void updateNotification() {
        if (foreground) {
            NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            nm.notify(NOTIFICATION_ID, buildNotification());
        }
    }

    private Notification buildNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel is created once, on Android O and up, where builders need a channel id;
        // later builds find it and skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Video", NotificationManager.IMPORTANCE_LOW));
        }
        PlaybackManager manager = PlaybackManager.getInstance(getApplicationContext());
        MediaItem item = manager.getCurrentItem();
        // The title falls back to the item's data when it has no title, and to an empty string
        // when there is no current item.
        String title = item == null ? "" : item.getTitle() != null ? item.getTitle() : item.getData();
        // Android 12 and up requires a mutability flag on every PendingIntent; FLAG_UPDATE_CURRENT
        // reuses an existing matching one and replaces its extras.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, VideoPlayActivity.class), flags);
        // Each button has its own request code, and setPackage makes the broadcast explicit to
        // this app, which the not-exported receiver needs.
        PendingIntent toggle = PendingIntent.getBroadcast(this, 1, new Intent(togglePlayAction).setPackage(getPackageName()), flags);
        PendingIntent exit = PendingIntent.getBroadcast(this, 2, new Intent(exitAction).setPackage(getPackageName()), flags);
        boolean playing = manager.getState() == 3;
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        return builder
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title)
                .setContentIntent(open)
                .setOngoing(playing)
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, playing ? "Pause" : "Play", toggle)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Close", exit)
                .build();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}

/*
 * Plays videos through the shared PlaybackManager singleton and routes control between the player,
 * its on-screen covers and three playback modes: normal, a floating overlay window and background
 * playback in VideoPlaybackService. onCreate binds the service, builds or restores the covers,
 * applies the saved orientation preference and then calls loadIntentVideo, which attaches the
 * player to the container and starts it. setupCovers must run before that, because startPlayback
 * writes into coverManager. Covers report numbered controller events to controllerListener, and
 * playbackListener reacts to player events such as completion. Menu and playlist dialogs call back
 * through the fragment Listener interfaces for repeat mode, speed, sleep timer, audio tracks and
 * deletion.
 */
package com.fenvaro.video.ui.activity;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import lib.video.player.ui.cover.CoverManager;
import lib.video.player.ui.cover.CoverManagerImpl;
import lib.video.player.event.ControllerEventListener;
import lib.video.player.event.PlaybackEventListener;
import lib.video.player.util.ScreenUtils;
import lib.video.player.window.FloatingWindow;
import lib.video.player.window.FloatingWindowParams;
import lib.video.permission.PermissionChecker;
import app.ids.DimenRes;
import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.StyleRes;
import app.ids.ViewAdapterHelper;
import app.ids.ViewIds;
import app.lock.video.util.ActionUtils;
import app.lock.video.util.FileUriHelper;
import app.lock.video.util.OrientationController;
import app.lock.video.util.PermissionUtils;
import app.lock.video.util.PrefsHelper;
import app.media.model.Video;
import app.viewmodel.FileViewModel;

import com.fenvaro.video.service.VideoPlaybackService;
import com.fenvaro.video.ui.widget.controller.CoverController;
import com.fenvaro.video.ui.widget.controller.ErrorCoverController;
import com.fenvaro.video.ui.widget.controller.GestureCover;
import com.fenvaro.video.ui.widget.controller.LoadingCover;
import com.fenvaro.video.ui.widget.controller.WindowControllerCover;
import com.fenvaro.video.ui.widget.dialog.DialogHelper;
import com.fenvaro.video.ui.widget.player.dialog.EqualizerFragment;
import com.fenvaro.video.ui.widget.player.dialog.MenuFragment;
import com.fenvaro.video.ui.widget.player.dialog.PlayerFragment;
import com.fenvaro.video.ui.widget.player.PlaybackManager;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class VideoPlayActivity extends AppCompatActivity implements PlayerFragment.Listener, MenuFragment.Listener {
    /**
     * Either created fresh or taken back from PlaybackManager.getPlaybackInfo, so the same cover
     * set can outlive one activity and be reused by the next one.
     */
    private CoverManager coverManager;
    private AudioManager audioManager;
    /**
     * Music stream volume taken in onCreate, on each volume key press and just before muting;
     * event 1006 writes it back on unmute, and it also seeds the is_mute cover flag.
     */
    private int savedVolume;

    private PlayerFragment playerFragment;

    private MenuFragment menuFragment;

    /**
     * Registered on the application context by registerFloatingReceiver; every path that
     * unregisters it first checks it for null.
     */
    private BroadcastReceiver floatingReceiver;

    private FileViewModel fileViewModel;
    /**
     * Size bounds set in showFloatingWindow and read again by the resize event 1015 to clamp the
     * overlay's width and height.
     */
    private int maxWidth;
    private int maxHeight;
    private int minWidth;
    private int minHeight;
    /**
     * Passed to the menu so it can show the current choice: 0 means no timer, a positive value is
     * the chosen minutes, and -1 is used when the timer was started with isTrack set.
     */
    private int sleepMinutes = 0;
    private CountDownTimer sleepTimer;
    /**
     * Time left on the sleep timer, refreshed by onTick once per second.
     */
    private long remainingMillis;
    private EqualizerFragment detailFragment;
    private ServiceConnection serviceConnection;
    /**
     * Set only while the service is bound; playInBackground does nothing while it is null.
     */
    private VideoPlaybackService service;
    /**
     * Set in onPause (true when the clip is playing, state 3) and read in onResume.
     */
    private boolean wasPlaying;
    private RelativeLayout container;
    private OrientationController orientationController;
    private FloatingWindow floatingWindow;
    /**
     * Updated from the player each time playbackListener receives event -16.
     */
    private int lastDuration;
    /**
     * Holds the video to delete while the storage access request is open, so that onActivityResult
     * can finish the delete once access is granted.
     */
    private Video pendingVideo;
    /**
     * True when the launching intent's action is the package name plus ".intent.action.VIDEO"; on
     * completion the activity then finishes instead of moving to the next item.
     */
    private boolean fromVideoAction;
    /**
     * Updated by controller event 1008. While true, back is blocked and onResume leaves the
     * orientation locked.
     */
    private boolean locked;

    /**
     * Static so the receiver and onCreate share it; it is built from the package name in onCreate
     * and rebuilt on demand if it is still null.
     */
    public static String floatingCloseAction;

    static {
        // Lets vector drawables be loaded from resources on older platform versions for the whole
        // class.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Asks for confirmation and then deletes by one of two routes. A non-favorite video goes
     * through deleteVideo, whose LiveData gives an Exception (null means success). A favorite
     * video goes through removeVideos, which gives a Boolean. The non-favorite branch deletes the
     * item at PlaybackManager's current index rather than the video argument itself. On success
     * both branches drop that item from the manager's media list and playlist and play a
     * neighbour.
     */
    private void confirmDelete(Video video) {
        AlertDialog.Builder deleteBuilder = new AlertDialog.Builder(this);
        deleteBuilder.setTitle(StringIds.delete_warning);
        deleteBuilder.setPositiveButton(StringIds.ok, (dialog, which) -> {
            LiveData result;
            Observer observer;
            // The two branches observe different result types, so the LiveData and Observer are
            // declared raw and given a type per branch.
            if (!video.isFavorite()) {
                result = fileViewModel.deleteVideo(PlaybackManager.getInstance(getApplicationContext()).getMediaItems().get(PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex()));
                observer = (Observer<Exception>) deleteResult -> {
                    if (deleteResult != null) {
                        Toast.makeText(this, StringIds.delete_fail, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, StringIds.delete_success, Toast.LENGTH_SHORT).show();
                        int size = PlaybackManager.getInstance(getApplicationContext()).getPlaylist().size();
                        // size is read before anything is removed, so 1 or less means the deleted
                        // item was the only one and the activity just closes.
                        if (size <= 1) {
                            finish();
                        } else {
                            int currentIndex = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
                            PlaybackManager.getInstance(getApplicationContext()).getMediaItems().remove(currentIndex);
                            PlaybackManager.getInstance(getApplicationContext()).getPlaylist().remove(currentIndex);
                            // Example: size 5 and currentIndex 4, the last item, gives index 3.
                            // With currentIndex 2 the index stays 2, which after the removal now
                            // holds what was item 3.
                            int index = currentIndex == size - 1 ? currentIndex - 1 : currentIndex;
                            PlaybackManager.getInstance(getApplicationContext()).playAt(index);
                        }
                    }
                };
            } else {
                result = fileViewModel.removeVideos(java.util.Collections.singletonList(video));
                observer = (Observer<Boolean>) deleteResult -> {
                    if (deleteResult != null && deleteResult) {
                        Toast.makeText(this, StringIds.delete_success, Toast.LENGTH_SHORT).show();
                        int size = PlaybackManager.getInstance(getApplicationContext()).getPlaylist().size();
                        if (size <= 1) {
                            finish();
                        } else {
                            int currentIndex = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
                            PlaybackManager.getInstance(getApplicationContext()).getMediaItems().remove(currentIndex);
                            PlaybackManager.getInstance(getApplicationContext()).getPlaylist().remove(currentIndex);
                            int index = currentIndex == size - 1 ? currentIndex - 1 : currentIndex;
                            PlaybackManager.getInstance(getApplicationContext()).playAt(index);
                        }
                    } else {
                        Toast.makeText(this, StringIds.delete_fail, Toast.LENGTH_SHORT).show();
                    }
                };
            }
            // The activity is the lifecycle owner, so the result is delivered only while it is
            // active. The dialog and the menu close at once without waiting for the result;
            // menuFragment is expected to be set because deletion starts from the menu.
            result.observe(this, observer);
            dialog.dismiss();
            menuFragment.dismiss();
        });
        deleteBuilder.setNegativeButton(StringIds.cancel, (dialog, which) -> dialog.dismiss());
        deleteBuilder.show();
    }

    /**
     * Moves playback into an overlay window sized to 80% of the screen's short side at 16:9 and
     * centred. It swaps the full-screen controls for a window controller cover and attaches the
     * player to the overlay view.
     */
    private void showFloatingWindow() {
        FrameLayout view = new FrameLayout(this);
        // Avoid sleep during playback in floating window mode.
        view.setKeepScreenOn(true);
        int type;
        // Android O and later require the application overlay window type for drawing over other
        // apps; older versions use the phone type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //noinspection all
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //noinspection all
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        maxWidth = ScreenUtils.getScreenWidth(this);
        maxHeight = ScreenUtils.getScreenHeight(this, false);
        minWidth = getResources().getDimensionPixelOffset(DimenRes.window_min_width);
        minHeight = getResources().getDimensionPixelOffset(DimenRes.window_min_height);

        // The short screen side is used in either orientation. Example: a 1080x2340 portrait
        // screen gives screenW 1080, w 864 and h = 864*9/16 = 486, limited to maxHeight.
        int screenW = orientationController.isPortrait() ? getResources().getDisplayMetrics().widthPixels : getResources().getDisplayMetrics().heightPixels;
        int w = (int) (0.8f * screenW);
        int h = Math.min(w * 9 / 16, maxHeight);
        // Shifting right by one halves the spare space, which centres the window. With maxWidth
        // 1080 and w 864, x is 108.
        int x = (maxWidth - w) >> 1;
        int y = (maxHeight - h) >> 1;
        Context context = getApplicationContext();
        FloatingWindowParams.Builder builder = new FloatingWindowParams.Builder();
        builder.setType(type);
        builder.setX(x);
        builder.setY(y);
        builder.setWidth(w);
        builder.setHeight(h);
        FloatingWindowParams params = builder.build();
        floatingWindow = new FloatingWindow(context, view, params);
        // Gesture and full controller covers are removed and replaced by the window controller.
        // is_playing (state 3) is written before that cover is added so it starts in the right
        // state.
        coverManager.removeCover("gesture_cover");
        coverManager.removeCover("controller_cover");
        coverManager.getCoverData().putBoolean("is_playing", PlaybackManager.getInstance(getApplicationContext()).getState() == 3);
        coverManager.addCover("window_controller_cover", new WindowControllerCover(this));
        floatingWindow.show();
        // The autoPlay flag set here is what other parts of this class read as "floating mode":
        // loadIntentVideo, the sleep timer's finish, onDestroy's timer handling and event -32.
        PlaybackManager.getInstance(getApplicationContext()).setPlayerListener(floatingWindow);
        PlaybackManager.getInstance(getApplicationContext()).setAutoPlay(true);
        // The view is attached last, once the window is showing, so the video renders into the
        // overlay.
        PlaybackManager.getInstance(getApplicationContext()).attachView(view);
    }


    /**
     * The flag lives on the singleton, so it stays set after the activity that registered the
     * receiver has finished.
     */
    private boolean isFloatingActive() {
        return PlaybackManager.getInstance(getApplicationContext()).isFloatingWindowEnabled();
    }

    /**
     * Listens, on the application context, for screen-off and for the package's floating-close
     * broadcast. Screen-off pauses playback. Close tears down the overlay only if this instance's
     * window is showing: it unregisters the receiver, closes the window, records playback, clears
     * the floating flag, releases the player and finishes.
     */
    private void registerFloatingReceiver() {
        floatingReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The static action may be null inside the receiver, so it is rebuilt before the
                // action is compared.
                if (floatingCloseAction == null) {
                    floatingCloseAction = getPackageName() + ".FLOATING_WINDOW_CLOSE";
                }
                String action = intent.getAction();
                if (TextUtils.equals(action, Intent.ACTION_SCREEN_OFF)) {
                    //Screen off with pause.
                    PlaybackManager.getInstance(getApplicationContext()).pause();
                } else if (TextUtils.equals(action, floatingCloseAction)) {
                    // Close the floating window and leave.
                    if (floatingWindow != null && floatingWindow.isShowing()) {
                        if (floatingReceiver != null) {
                            getApplicationContext().unregisterReceiver(floatingReceiver);
                        }
                        floatingWindow.close();
                        floatingWindow = null;
                        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), false);
                        PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(false);
                        PlaybackManager.getInstance(getApplicationContext()).release();
                        finish();
                    }

                }
            }
        };
        // The filter is built from this value, so it must be set before the actions are added.
        if (floatingCloseAction == null) {
            floatingCloseAction = getPackageName() + ".FLOATING_WINDOW_CLOSE";
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(floatingCloseAction);
        // From Android 13 a receiver of the app's own broadcasts is registered as not exported.
        if (Build.VERSION.SDK_INT >= 33) {
            getApplicationContext().registerReceiver(floatingReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApplicationContext().registerReceiver(floatingReceiver, filter);
        }
        // The flag is set right after registration; event 1007 checks it so that a second receiver
        // is not registered.
        PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(true);
    }

    /**
     * With intent data, storage permissions are needed first. If they are missing, the request
     * uses code 1 and this method runs again from onRequestPermissionsResult, so nothing plays
     * until they are granted. Without intent data it plays whatever PlaybackManager already holds.
     */
    private void loadIntentVideo() {
        if (getIntent().getData() != null) {
            if (!ActionUtils.hasPermissions(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return;
            }
            // If the floating window or background playback is running,
            // reset playback state and close the floating window.
            if (PlaybackManager.getInstance(getApplicationContext()).isAutoPlay() || PlaybackManager.getInstance(getApplicationContext()).isLooping()) {
                PlaybackManager.getInstance(getApplicationContext()).stop();
                if (floatingWindow != null && floatingWindow.isShowing()) {
                    floatingWindow.close();
                }
                PlaybackManager.getInstance(getApplicationContext()).setLooping(false);
                PlaybackManager.getInstance(getApplicationContext()).setAutoPlay(false);
            }
            // Set up intent path to player.
            Uri path = getIntent().getData();
            PlaybackManager.getInstance(getApplicationContext()).setSource(path);
            // The intent supplies a single source, so the current index is reset to 0.
            PlaybackManager.getInstance(getApplicationContext()).setCurrentIndex(0);
        }
        // The ViewModel must exist before playback, because screenshot events use fileViewModel.
        setupViewModel();
        startPlayback();
    }

    /**
     * Reads the "screen_orientation" preference: "0" is auto, "1" portrait and "2" landscape. Any
     * other value leaves the controller and cover flags unchanged. Only landscape also requests
     * the landscape orientation directly.
     */
    private void applyOrientation() {
        String orientation = PrefsHelper.getInstance(getApplicationContext()).getString("screen_orientation", "0");
        if (orientation.equals("0")) {
            // Auto.
            orientationController.setPortrait(true);
            orientationController.unlock();
        } else if (orientation.equals("1")) {
            // Portrait.
            orientationController.setPortrait(true);
            orientationController.lock();
            coverManager.getCoverData().putBoolean("is_landscape", false);
        } else if (orientation.equals("2")) {
            // Landscape.
            orientationController.setPortrait(false);
            orientationController.lock();
            coverManager.getCoverData().putBoolean("is_landscape", true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }


    private void setupCovers() {
        // A non-null value means covers were kept on the singleton from an earlier instance, for
        // example while the floating window was open.
        CoverManager savedCoverManager = PlaybackManager.getInstance(getApplicationContext()).getPlaybackInfo();
        if (savedCoverManager == null) {
            // Set up the covers view to controls the player.
            coverManager = new CoverManagerImpl();
            coverManager.addCover("error_cover", new ErrorCoverController(this));
            coverManager.addCover("loading_cover", new LoadingCover(this));
            coverManager.addCover("controller_cover", new CoverController(this));
            coverManager.addCover("gesture_cover", new GestureCover(this));
            coverManager.getCoverData().putBoolean("is_enable_timer_update", true);
        } else {
            // Restore the old covers.
            coverManager = PlaybackManager.getInstance(getApplicationContext()).getPlaybackInfo();
            // The restored set still holds the error and loading covers. The window controller is
            // dropped, and the controller and gesture covers are rebuilt with this activity as
            // their context.
            coverManager.removeCover("window_controller_cover");
            coverManager.addCover("controller_cover", new CoverController(this));
            coverManager.addCover("gesture_cover", new GestureCover(this));
            coverManager.getCoverData().putBoolean("is_enable_timer_update", true);
        }

        // savedVolume is read in onCreate before this method runs, so a zero volume at launch
        // shows the cover as muted.
        coverManager.getCoverData().putBoolean("is_mute", savedVolume <= 0);
        // Covers start in the playing state only if the player is already playing (state 3).
        coverManager.getCoverData().putBoolean("is_playing", PlaybackManager.getInstance(getApplicationContext()).getState() == 3);
        // Both listeners are fields set when the object is built, so they are non-null here. From
        // now on cover and player events reach this instance.
        PlaybackManager.getInstance(getApplicationContext()).setStateListener(controllerListener);
        PlaybackManager.getInstance(getApplicationContext()).setEventListener(playbackListener);
    }

    /**
     * Handles numbered events sent by the covers. Several branches finish the activity, but the
     * player is released only in the floating-window paths; otherwise onDestroy decides whether to
     * release it.
     */
    private ControllerEventListener controllerListener = new ControllerEventListener() {
        @Override
        public void onControllerEvent(int event, Bundle bundle) {
            switch (event) {
                case 1001:
                    // Close the player, or the floating window when it is showing.
                    if (floatingWindow != null && floatingWindow.isShowing()) {
                        // The floating flag and the receiver are cleared together, so a receiver
                        // is never unregistered twice by the paths that check both.
                        if (isFloatingActive()) {
                            if (floatingReceiver != null) {
                                PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(false);
                                getApplicationContext().unregisterReceiver(floatingReceiver);
                            }
                        }
                        if (sleepTimer != null) {
                            sleepTimer.cancel();
                        }
                        floatingWindow.close();
                        floatingWindow = null;
                        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), false);
                        PlaybackManager.getInstance(getApplicationContext()).release();
                        finish();
                    } else {
                        // In the normal path the player is not released here; onDestroy releases
                        // it unless background looping is active.
                        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), false);
                        finish();
                        ViewAdapterHelper.refreshView();
                    }
                    break;
                case 1003:
                    // Show the playlist.
                    playerFragment = PlayerFragment.newInstance(PlaybackManager.getInstance(getApplicationContext()).getMediaItems(), PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex(), !orientationController.isPortrait());
                    playerFragment.show(getSupportFragmentManager(), PlayerFragment.TAG);
                    break;
                case 1004:
                    // Show the menu.
                    MenuFragment menuDialog = MenuFragment.newInstance(!orientationController.isPortrait());
                    menuFragment = menuDialog;
                    // The menu is given the current repeat mode, speed, sleep choice and play mode
                    // so its controls show the live state.
                    menuDialog.setRepeatMode(PlaybackManager.getInstance(getApplicationContext()).getRepeatMode());
                    menuDialog.setSpeed(PlaybackManager.getInstance(getApplicationContext()).getSpeed());
                    menuDialog.setSleepTimer(sleepMinutes);
                    menuDialog.setMode(PlaybackManager.getInstance(getApplicationContext()).getMode());
                    menuDialog.show(getSupportFragmentManager(), MenuFragment.TAG);
                    break;
                case 1005:
                    // Take a screenshot.
                    Toast.makeText(getApplicationContext(), StringIds.screen_shots_now, Toast.LENGTH_SHORT).show();
                    // Only the frame is passed on here. The saved file path comes back through the
                    // getBitmapPath observer set in setupViewModel, which shows the result toast.
                    fileViewModel.setBitmap(PlaybackManager.getInstance(getApplicationContext()).getCurrentFrame());
                    break;
                case 1006:
                    // Set up mute.
                    if (bundle != null) {
                        boolean isMute = bundle.getBoolean("is_mute");
                        if (audioManager != null) {
                            if (isMute) {
                                // The level is saved before muting so that unmuting restores it.
                                // An unmute with no earlier mute restores the value from onCreate
                                // or from the last volume key press.
                                savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            }
                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, isMute ? 0 : savedVolume, 0);
                        }
                    }
                    break;
                case 1007:
                    // Open the floating window.
                    // Determine whether permission is available.
                    if (!PermissionChecker.getInstance().hasPermission(VideoPlayActivity.this)) {
                        PermissionChecker.getInstance().requestPermission(VideoPlayActivity.this);
                        return;
                    }
                    if (!isFloatingActive()) {
                        registerFloatingReceiver();
                    }
                    showFloatingWindow();
                    // The activity finishes while the overlay stays up. Because floatingWindow is
                    // showing, onPause does not pause the player and onDestroy does not release
                    // it.
                    finish();
                    break;
                case 1008:
                    if (bundle != null) {
                        // With no bundle, locked keeps its previous value and the lock is applied
                        // again.
                        locked = bundle.getBoolean("is_locked");
                    }
                    if (locked) {
                        orientationController.lock();
                    } else {
                        orientationController.unlock();
                    }
                    break;
                case 1009:
                    // Show the details.
                    EqualizerFragment detailDialog = EqualizerFragment.newInstance(!orientationController.isPortrait());
                    detailFragment = detailDialog;
                    detailDialog.setCancelable(true);
                    detailDialog.show(getSupportFragmentManager(), EqualizerFragment.TAG);
                    break;
                case 1011:
                    changeItem(false);
                    break;
                case 1012:
                    changeItem(true);
                    break;
                case 1013:
                    orientationController.reset();
                    orientationController.lock();

                    break;
                case 1014:
                    // Toggle full screen.
                    if (floatingWindow != null && floatingWindow.isShowing()) {
                        return;
                    }
                    // The full-screen choice arrives in the bundle under "key_boolean".
                    boolean isFull = bundle.getBoolean("key_boolean");
                    ScreenUtils.setFullScreen(VideoPlayActivity.this, isFull);
                    break;
                case 1015:
                    // Resize the floating window.
                    if (floatingWindow != null && floatingWindow.isShowing()) {
                        floatingWindow.setDragEnable(false);
                        if (bundle != null) {
                            // Example: width 600, resize_x 120 and maxWidth 1080 give width 720
                            // and height 405. Height comes from the unclamped width, and each
                            // dimension is then raised to its own minimum separately. Dragging
                            // stays off until event 1016 turns it back on.
                            int x = bundle.getInt("resize_x");
                            int width = Math.min(floatingWindow.getWindowWidth() + x, maxWidth);
                            int height = Math.min(width * 9 / 16, maxHeight);
                            if (width < minWidth) {
                                width = minWidth;
                            }
                            if (height < minHeight) {
                                height = minHeight;
                            }

                            floatingWindow.setSize(width, height);
                        }
                        break;
                    }
                    break;
                case 1016:
                    if (floatingWindow != null && floatingWindow.isShowing()) {
                        floatingWindow.setDragEnable(true);
                    }
                    break;
                case 1017:
                    // Return from the floating window to the app.
                    if (isFloatingActive()) {
                        if (floatingReceiver != null) {
                            PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(false);
                            getApplicationContext().unregisterReceiver(floatingReceiver);
                        }
                    }
                    PlaybackManager.getInstance(getApplicationContext()).setAutoPlay(false);
                    if (sleepTimer != null) {
                        sleepTimer.cancel();
                    }

                    Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent intent1 = new Intent();
                    intent1.setAction(getPackageName() + ".video.VIEW");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    Intent intent2 = new Intent();
                    intent2.setAction(getPackageName() + ".video.MAIN");
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getActivities starts the intents as one stack. If the PendingIntent is
                    // cancelled, startActivities is used with the same array.
                    PendingIntent pendingIntent = PendingIntent.getActivities(getApplicationContext(), 0, new Intent[]{intent2, intent1, intent}, PendingIntent.FLAG_UPDATE_CURRENT);
                    try {
                        pendingIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                        startActivities(new Intent[]{intent2, intent1, intent});
                    }
                    floatingWindow.close();
                    floatingWindow = null;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Records playback of the current item and then picks the neighbour. In mode 1 the edges wrap:
     * with 4 items, next from index 3 gives 0 and previous from 0 gives 3. Every other mode,
     * including repeat, stops at the edges with a hint toast and does not switch.
     */
    private void changeItem(boolean isNext) {
        int currentIndex = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
        int mediaCount = PlaybackManager.getInstance(getApplicationContext()).getPlaylist().size();
        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(this, false);
        int targetIndex;
        // Mode 1 wraps around the playlist.
        if (PlaybackManager.getInstance(getApplicationContext()).getMode() == 1) {
            if (!isNext && currentIndex == 0) {
                targetIndex = mediaCount - 1;
            } else if (isNext && currentIndex >= mediaCount - 1) {
                targetIndex = 0;
            } else {
                targetIndex = isNext ? currentIndex + 1 : currentIndex - 1;
            }
        } else {
            if (!isNext && currentIndex == 0) {
                Toast.makeText(VideoPlayActivity.this, StringIds.previous_hint, Toast.LENGTH_SHORT).show();
                return;
            }

            if (isNext && currentIndex >= mediaCount - 1) {
                Toast.makeText(VideoPlayActivity.this, StringIds.next_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            targetIndex = isNext ? currentIndex + 1 : currentIndex - 1;
        }
        PlaybackManager.getInstance(getApplicationContext()).playAt(targetIndex);


    }


    /**
     * If the player is not already playing, the cover manager is set as its info listener and
     * playback starts in the container. If it is playing, for example when taken back from the
     * overlay or the background, the view is only attached so playback continues without a
     * restart.
     */
    private void startPlayback() {
        coverManager.getCoverData().putBoolean("is_network_resource", PlaybackManager.getInstance(getApplicationContext()).isNetworkResource());
        if (!PlaybackManager.getInstance(getApplicationContext()).isPlaying()) {
            PlaybackManager.getInstance(getApplicationContext()).setInfoListener(coverManager);
            PlaybackManager.getInstance(getApplicationContext()).attachView(container);
            PlaybackManager.getInstance(getApplicationContext()).play();
        } else {
            PlaybackManager.getInstance(getApplicationContext()).attachView(container);
        }
    }

    private void setupViewModel() {
        FileViewModel.FileViewModelFactory factory = new FileViewModel.FileViewModelFactory(getApplication());
        // The factory supplies the Application that the ViewModel needs, and the ViewModel is
        // scoped to this activity.
        fileViewModel = new ViewModelProvider(this, factory).get(FileViewModel.class);
        fileViewModel.getBitmapPath().observe(this, s -> {
            String tips;
            if (!TextUtils.isEmpty(s)) {
                // A non-empty path is passed to the media scanner so the saved screenshot becomes
                // visible to other apps, and the path is also put into the success message. An
                // empty or null path shows the failure message.
                MediaScannerConnection.scanFile(VideoPlayActivity.this, new String[]{s}, null, null);
                tips = String.format(VideoPlayActivity.this.getString(StringIds.screen_shots_successful), s);
            } else {
                tips = VideoPlayActivity.this.getString(StringIds.screen_shots_fail);
            }
            Toast.makeText(VideoPlayActivity.this, tips, Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public void onPlaylistItemSelected(int position) {
        int currentIndex = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
        // Picking the item that is already playing does nothing, so it is not restarted.
        if (position == currentIndex) {
            return;
        }
        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(this, false);
        PlaybackManager.getInstance(getApplicationContext()).playAt(position);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        PlaybackManager.getInstance(getApplicationContext()).setRepeatMode(repeatMode);
    }

    @Override
    public void onSpeedChanged(float speed) {
        PlaybackManager.getInstance(getApplicationContext()).setSpeed(speed);
    }

    @Override
    public void setSleepTimer(int minutes, boolean isTrack) {
        // Cancel current timer.
        if (sleepTimer != null) {
            sleepTimer.cancel();
        }
        // -1 marks a timer started with isTrack set.
        if (minutes == 0) {
            sleepMinutes = 0;
            return;
        } else if (!isTrack) {
            sleepMinutes = minutes;
        } else {
            sleepMinutes = -1;
        }

        Toast.makeText(this, getString(StringIds.sleep_hint, minutes), Toast.LENGTH_SHORT)
                .show();
        // Example: 30 minutes gives 30*60*1000 = 1,800,000 ms, counted down in 1,000 ms ticks.
        remainingMillis = minutes * 60 * 1000;
        sleepTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // In floating mode, meaning autoPlay is set and a window exists, the timer
                // releases the player and closes the overlay itself. Otherwise it finishes the
                // activity and leaves release to onDestroy.
                PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), false);
                if (PlaybackManager.getInstance(getApplicationContext()).isAutoPlay() && floatingWindow != null) {
                    if (isFloatingActive() && floatingReceiver != null) {
                        PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(false);
                        getApplicationContext().unregisterReceiver(floatingReceiver);
                    }
                    PlaybackManager.getInstance(getApplicationContext()).release();
                    floatingWindow.close();
                    sleepTimer.cancel();
                } else {
                    finish();
                }
            }
        };
        sleepTimer.start();
    }

    /**
     * Keeps the manager's media list, playlist and current index in step after the playlist dialog
     * removes an entry. A negative index is ignored. playerFragment is expected to be set because
     * the call comes from that dialog.
     */
    @Override
    public void onPlaylistItemRemoved(int index) {
        if (index < 0) {
            return;
        }
        // Remove the last track.
        if (PlaybackManager.getInstance(getApplicationContext()).getPlaylist().size() <= 1) {
            playerFragment.dismiss();
            PlaybackManager.getInstance(getApplicationContext()).recordPlayback(this, false);
            finish();
        } else {
            int currentIndex = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
            // Remove current track.
            if (index == currentIndex) {
                PlaybackManager.getInstance(getApplicationContext()).recordPlayback(this, false);
                PlaybackManager.getInstance(getApplicationContext()).getMediaItems().remove(index);
                PlaybackManager.getInstance(getApplicationContext()).getPlaylist().remove(index);
                // Example: 5 items with current index 4 removed leaves 4 items; current then
                // equals the size, so index 3 plays. Otherwise the same index plays and now holds
                // the next item.
                int newIndex = currentIndex == PlaybackManager.getInstance(getApplicationContext()).getPlaylist().size() ? currentIndex - 1 : currentIndex;
                PlaybackManager.getInstance(getApplicationContext()).playAt(newIndex);
            } else {
                // Remove from mediaItems and playlist.
                // Remove a track before the current track.
                if (index < currentIndex) {
                    PlaybackManager.getInstance(getApplicationContext()).getMediaItems().remove(index);
                    PlaybackManager.getInstance(getApplicationContext()).getPlaylist().remove(index);
                    // Removing an earlier item shifts the current item down by one, so the index
                    // follows it. Removing a later item needs no index change.
                    PlaybackManager.getInstance(getApplicationContext()).setCurrentIndex(currentIndex - 1);
                } else {
                    // Remove a track after the current track.
                    PlaybackManager.getInstance(getApplicationContext()).getMediaItems().remove(index);
                    PlaybackManager.getInstance(getApplicationContext()).getPlaylist().remove(index);
                }
            }
        }
    }

    @Override
    public void onDeleteClicked() {
        if (!PermissionUtils.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        // Skip network resources.
        if (PlaybackManager.getInstance(getApplicationContext()).isNetworkResource()) {
            return;
        }
        List<Video> playlist = PlaybackManager.getInstance(getApplicationContext()).getMediaItems();
        int currentIndex = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
        if (playlist != null && !playlist.isEmpty() && currentIndex >= 0 && currentIndex < playlist.size()) {
            Video currentItem = PlaybackManager.getInstance(getApplicationContext()).getMediaItems().get(PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                try {
                    //if has permission, do the real logic.
                    getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(this, new File(currentItem.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    confirmDelete(currentItem);
                } catch (SecurityException e) {
                    //if do not have permission, request.
                    DialogHelper.showConfirmDialog(getSupportFragmentManager(), getString(StringIds.action_delete), getString(StringIds.saf_message), true, which -> {
                        if (which != DialogInterface.BUTTON_POSITIVE) {
                            return;
                        }
                        // The video is kept in a field because the folder picker answers later, in
                        // onActivityResult.
                        pendingVideo = currentItem;
                        FileUriHelper.requestFileAccess(this, new File(currentItem.getFolderPath()), 65285);
                    });
                }

            } else {
                confirmDelete(currentItem);
            }
        }
    }

    @Override
    public void playInBackground() {
        if (service != null) {
            sendBroadcast(new Intent(ActionUtils.getBackgroundPlayAction(this)));
            PlaybackManager.getInstance(getApplicationContext()).setLooping(true);
            coverManager.removeCover("gesture_cover");
            coverManager.removeCover("controller_cover");
            ContextCompat.startForegroundService(this, new Intent(this, VideoPlaybackService.class));
            service.startBackgroundPlayback();
            PlaybackManager.getInstance(getApplicationContext()).attachView(null);
            menuFragment.dismiss();
            finish();
        }
    }

    @Override
    public void onModeChanged(int mode) {
        PlaybackManager.getInstance(getApplicationContext()).setMode(mode);
    }

    @Override
    public void showAudioTracks() {
        MediaPlayer.TrackInfo[] trackInfos = PlaybackManager.getInstance(getApplicationContext()).getTrackInfos();
        SparseArray<String> audioTracks = new SparseArray<>();
        Locale locale;
        if (trackInfos != null) {
            int index = 0;
            for (int i = 0; i < trackInfos.length; i++) {
                // Only get the audio track info.
                if (trackInfos[i].getTrackType() == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                    index++;
                    locale = new Locale(trackInfos[i].getLanguage());
                    audioTracks.put(i, getString(StringIds.audio_track) + "#" + index + "-[" + locale.getDisplayLanguage(Locale.US) + "]");
                }
            }

            // SparseArray keeps keys in ascending order, and keys are added in rising order of i,
            // so the dialog rows follow the track order.
            String[] audioStrings = new String[audioTracks.size()];
            for (int i = 0; i < audioTracks.size(); i++) {
                audioStrings[i] = audioTracks.valueAt(i);
            }

            int length = audioStrings.length;
            if (length == 0) {
                Toast.makeText(this, "No audio track", Toast.LENGTH_SHORT).show();
            } else {
                int selected = PlaybackManager.getInstance(getApplicationContext()).getTrackIndex(MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO);
                AlertDialog.Builder builder = new AlertDialog.Builder(this, StyleRes.AppTheme_VideoAlertDialog);
                builder.setTitle(StringIds.audio_track);
                // indexOfKey turns the selected global index into a row, or -1, meaning no row
                // checked, when it is not an audio key. keyAt turns the chosen row back into the
                // global index for selectTrack.
                builder.setSingleChoiceItems(audioStrings, audioTracks.indexOfKey(selected), (dialog, which) -> {
                    PlaybackManager.getInstance(getApplicationContext()).selectTrack(audioTracks.keyAt(which));
                    dialog.dismiss();
                });
                builder.setCancelable(true);
                builder.show();
            }
        } else {
            Toast.makeText(this, "No tracks", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on OK results that carry data, and only under scoped storage. The picked tree
        // URI must exactly match the one fixed string; anything else shows an error dialog and
        // nothing is deleted.
        if (resultCode == RESULT_OK) {
            if (data == null) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                Uri uri = data.getData();
                if (uri == null) return;
                if (!TextUtils.equals(uri.toString(), "content://com.android.externalstorage.documents/tree/primary%3A")) {
                    DialogHelper.showConfirmDialog(getSupportFragmentManager(), getString(StringIds.action_delete), getString(StringIds.saf_select_error), false, null);
                    return;
                }
                switch (requestCode) {
                    case 65285:
                        getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(this, new File(pendingVideo.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        confirmDelete(pendingVideo);
                        break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the controls are locked, back only shows the unlock hint and the activity stays
        // open.
        if (locked) {
            Toast.makeText(this, StringIds.unlock, Toast.LENGTH_SHORT).show();
            return;
        }
        // super runs first and starts finishing the activity; the floating state is cleared and
        // playback recorded afterwards.
        super.onBackPressed();
        if (isFloatingActive()) {
            if (floatingReceiver != null) {
                PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(false);
                getApplicationContext().unregisterReceiver(floatingReceiver);
            }
        }
        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(this, false);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The open dialogs were built with the landscape flag for the old orientation, so they are
        // dismissed rather than left in the wrong layout.
        coverManager.getCoverData().putBoolean("is_landscape", newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (detailFragment != null && detailFragment.isAdded() && detailFragment.isVisible()) {
            detailFragment.dismiss();
        }
        if (playerFragment != null && playerFragment.isAdded() && playerFragment.isVisible()) {
            playerFragment.dismiss();
        }
        if (menuFragment != null && menuFragment.isAdded() && menuFragment.isVisible()) {
            menuFragment.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_video_play);
        sendBroadcast(new Intent(ActionUtils.getPlayerAction(this)));
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        floatingCloseAction = getPackageName() + ".FLOATING_WINDOW_CLOSE";
        fromVideoAction = TextUtils.equals(getIntent().getAction(), getPackageName() + ".intent.action.VIDEO");
        // The stop broadcast goes to VideoPlaybackService before this instance binds to it.
        sendBroadcast(new Intent(VideoPlaybackService.stopAction));
        // The connection keeps the service reference only while it is bound; playInBackground
        // depends on it.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                VideoPlaybackService.LocalBinder binder = (VideoPlaybackService.LocalBinder) service;
                VideoPlayActivity.this.service = binder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
            }
        };
        Intent intent = new Intent(this, VideoPlaybackService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        container = findViewById(ViewIds.rl_video_container);
        orientationController = new OrientationController(this);
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        if (audioManager != null) {
            savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        setupCovers();
        applyOrientation();
        loadIntentVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }

        if (floatingWindow == null || !floatingWindow.isShowing()) {
            if (!PlaybackManager.getInstance(getApplicationContext()).isLooping()) {
                PlaybackManager.getInstance(getApplicationContext()).release();
            }
        }
        orientationController.lock();
        if (playerFragment != null && playerFragment.isAdded() && playerFragment.isVisible()) {
            playerFragment.dismiss();
        }
        if (menuFragment != null && menuFragment.isAdded() && menuFragment.isVisible()) {
            menuFragment.dismiss();
        }
        if (detailFragment != null && detailFragment.isAdded() && detailFragment.isVisible()) {
            detailFragment.dismiss();
        }
        // In floating mode, where autoPlay is set, the sleep timer is left running so it can still
        // close the overlay later.
        if (sleepTimer != null) {
            if (!PlaybackManager.getInstance(getApplicationContext()).isAutoPlay()) {
                sleepTimer.cancel();
                sleepTimer = null;
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (audioManager != null) {
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                if (coverManager != null) {
                    coverManager.getCoverData().putBoolean("is_mute", savedVolume < 0);
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (audioManager != null) {
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                if (coverManager != null) {
                    coverManager.getCoverData().putBoolean("is_mute", savedVolume <= 1);
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Same rule as onDestroy: floating and background playback go on. wasPlaying records the
        // playing state so onResume can resume only what was running.
        if (floatingWindow == null || !floatingWindow.isShowing()) {
            if (!PlaybackManager.getInstance(getApplicationContext()).isLooping()) {
                wasPlaying = PlaybackManager.getInstance(getApplicationContext()).getState() == 3;
                PlaybackManager.getInstance(getApplicationContext()).pause();
            }
        }

        // Locked on pause; onResume unlocks it again only when the preference is auto and the user
        // has not locked the controls.
        orientationController.lock();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 is the storage request from loadIntentVideo. A refusal closes the player, and
            // a grant retries the load.
            case 1:
                if (!ActionUtils.hasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, StringIds.no_permission, Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                loadIntentVideo();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only if onPause saw the player in state 3, so a clip the user had paused stays
        // paused.
        if (wasPlaying) {
            PlaybackManager.getInstance(getApplicationContext()).resume();
        }
        if (!locked) {
            String orientation = PrefsHelper.getInstance(getApplicationContext()).getString("screen_orientation", "0");
            if (orientation.equals("0")) {
                orientationController.unlock();
            }
        }
    }

    /**
     * Runs once, at the first global layout, and then removes itself. It sets immersive layout
     * flags, translucent system bars and short-edge cutout mode on P and later. When ActionUtils
     * allows it, it also calls addExtraFlags by reflection; if that method is not found, the error
     * is only logged.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0x64000000);
                window.setNavigationBarColor(0x64000000);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
                if (ActionUtils.hasExtraFlags()) {
                    try {
                        //noinspection all
                        Window.class.getMethod("addExtraFlags", int.class).invoke(getWindow(), 0x00000100 | 0x00000200 | 0x00000400);
                    } catch (Exception e) {
                        Log.i("Error", "addExtraFlags not found.");
                    }
                }
            }
            getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    };

    /**
     * Handles numbered player events: equalizer setup, completion, status updates for the service
     * or overlay, and duration.
     */
    private PlaybackEventListener playbackListener = new PlaybackEventListener() {

        @Override
        public void onPlaybackEvent(int event, Bundle bundle) {
            switch (event) {
                // The equalizer is applied with the stored "is_eq_enable" preference, which
                // defaults to off.
                case -1048576:
                    // Apply the equalizer setting.
                    boolean isEnable = PrefsHelper.getInstance(getApplicationContext()).getBoolean("is_eq_enable", false);
                    PlaybackManager.getInstance(getApplicationContext()).applyEqualizerSettings(getApplicationContext(), isEnable);
                    break;
                case -512:
                    // Playback completed, move on according to the play mode.
                    int position = PlaybackManager.getInstance(getApplicationContext()).getCurrentIndex();
                    int mediaCount = PlaybackManager.getInstance(getApplicationContext()).getPlaylist().size();

                    // Opened with the VIDEO action: close after one item.
                    if (fromVideoAction) {
                        finish();
                        return;
                    }
                    switch (PlaybackManager.getInstance(getApplicationContext()).getMode()) {
                        // Play in order, stop after the last item.
                        case 0:
                            // At the last item there are three outcomes: the overlay is closed and
                            // the player released, background looping tells the service to exit
                            // and releases, or the normal player records playback and finishes.
                            // Completion records with true, while switches the user makes record
                            // with false.
                            if (position >= mediaCount - 1) {
                                if (floatingWindow != null && floatingWindow.isShowing()) {
                                    if (floatingReceiver != null) {
                                        PlaybackManager.getInstance(getApplicationContext()).setFloatingWindowEnabled(false);
                                        getApplicationContext().unregisterReceiver(floatingReceiver);
                                    }
                                    floatingWindow.close();
                                    PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), true);
                                    PlaybackManager.getInstance(getApplicationContext()).release();
                                } else {
                                    if (PlaybackManager.getInstance(getApplicationContext()).isLooping()) {
                                        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), true);
                                        sendBroadcast(new Intent(VideoPlaybackService.exitAction));
                                        PlaybackManager.getInstance(getApplicationContext()).release();
                                    } else {
                                        PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), true);
                                        finish();
                                    }
                                }
                            } else {
                                PlaybackManager.getInstance(getApplicationContext()).recordPlayback(getApplicationContext(), true);
                                // Advancing also moves the playlist dialog's highlight and tells
                                // the service to refresh its metadata.
                                PlaybackManager.getInstance(getApplicationContext()).playAt(position + 1);
                                if (playerFragment != null) {
                                    playerFragment.setCurrentIndex(position + 1);
                                }
                                sendBroadcast(new Intent(VideoPlaybackService.updateMetadataAction));

                            }
                            break;
                        // Play in order and wrap to the first item.
                        case 1:
                            // Example: 3 items and position 2 wraps to 0; position 1 goes to 2.
                            PlaybackManager.getInstance(getApplicationContext()).playAt(position < mediaCount - 1 ? position + 1 : 0);
                            if (playerFragment != null) {
                                playerFragment.setCurrentIndex(position < mediaCount - 1 ? position + 1 : 0);
                            }
                            sendBroadcast(new Intent(VideoPlaybackService.updateMetadataAction));
                            break;
                        // Repeat the current item.
                        case 2:
                            PlaybackManager.getInstance(getApplicationContext()).seek(0);
                            break;
                    }

                    break;
                case -32:
                    // The service gets status updates only during background looping while bound,
                    // and the player action is broadcast only while the overlay is showing.
                    if (PlaybackManager.getInstance(getApplicationContext()).isLooping()) {
                        if (service != null) {
                            sendBroadcast(new Intent(VideoPlaybackService.updateStatusAction));
                        }
                    }
                    if (PlaybackManager.getInstance(getApplicationContext()).isAutoPlay()) {
                        if (floatingWindow != null && floatingWindow.isShowing()) {
                            sendBroadcast(new Intent(ActionUtils.getPlayerAction(VideoPlayActivity.this)));
                        }
                    }
                    break;
                case -16:
                    lastDuration = PlaybackManager.getInstance(getApplicationContext()).getDuration();
                    break;
                default:
                    break;

            }
        }
    };
}

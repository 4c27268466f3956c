/*
 * Drives the video player screen under Robolectric with real taps, swipes and lifecycle steps,
 * then reads the results back from the shared playback manager, the audio manager, prefs, toasts
 * and started intents. Before each test the real playback service is built and its binder
 * registered, so the screen's bind to it connects; after each test the manager is released. Each
 * test first sets a queue or a source on the manager and only then opens the screen. control
 * reveals the hidden controls before tapping one. swipe sends a DOWN, five MOVEs and an UP, which
 * with equal ends acts as a tap. In these tests state 3 follows a play tap and state 4 a pause
 * tap.
 */
package com.fenvaro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.ids.StringIds;
import app.ids.ViewIds;
import app.media.model.Video;

import com.fenvaro.video.service.VideoPlaybackService;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.player.PlaybackManager;
import com.fenvaro.video.ui.widget.player.dialog.EqualizerFragment;
import com.fenvaro.video.ui.widget.player.dialog.MenuFragment;
import com.fenvaro.video.ui.widget.player.dialog.PlayerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayActivityTest {
    /**
     * Application context through which the manager, the services, audio, the window manager,
     * prefs and permissions are all reached.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void bindTheService() {
        // Builds the real service and registers its binder for that component, so a bindService
        // from the player receives this binder.
        VideoPlaybackService service = Robolectric.buildService(VideoPlaybackService.class).create().get();
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, VideoPlaybackService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // The manager comes from getInstance in every test, so it is released here to keep one
        // test's queue, state and floating window out of the next.
        PlaybackManager.getInstance(context).release();
    }

    private static void idle() {
        // Runs everything now due on the main looper, such as work the screen posts while it is
        // set up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a control of the player, first showing the controls (hidden until then) with a tap on the video. */
    private static void control(VideoPlayActivity activity, int id) {
        // The controls container stays hidden until the video is tapped, so a tap at the video's
        // centre goes first and 700 ms of looper time let the controls appear before the real tap.
        if (!activity.findViewById(ViewIds.cl_container).isShown()) {
            android.view.View player = ((android.view.ViewGroup) activity.findViewById(ViewIds.rl_video_container)).getChildAt(0);
            swipe(player, player.getWidth() / 2f, player.getHeight() / 2f, player.getWidth() / 2f, player.getHeight() / 2f);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        }
        VideoTestSupport.tap(activity.findViewById(id));
    }

    /** The gallery's play: setSource + the VIDEO action; play, pause, mute and the one-item end. */
    @Test
    public void galleryPlayActionPlaysPausesAndMutes() throws Exception {
        // An 8000 ms clip becomes the manager's source; the screen plays that source when opened
        // with the package's VIDEO action, which the assert checks the manifest routes to this
        // activity.
        File clip = VideoTestSupport.makeClip(context, "gallery.mp4", 8000);
        PlaybackManager.getInstance(context).setSource(Uri.fromFile(clip));
        Intent intent = new Intent(context.getPackageName() + ".intent.action.VIDEO");
        assertEquals(VideoPlayActivity.class.getName(),
                context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The volume starts at 5 so unmute can be shown to restore that level, not just raise it
        // above 0.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        idle();
        VideoPlayActivity activity = controller.get();
        // The screen is playing as soon as it opens, before any tap.
        assertEquals(3, PlaybackManager.getInstance(context).getState());
        assertEquals("gallery.mp4", ((TextView) activity.findViewById(ViewIds.tv_title)).getText().toString());

        control(activity, ViewIds.ib_play);
        assertEquals(4, PlaybackManager.getInstance(context).getState());
        // Home and back: the clip the user paused stays paused, a playing one plays on.
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(4, PlaybackManager.getInstance(context).getState());
        control(activity, ViewIds.ib_play);
        assertEquals(3, PlaybackManager.getInstance(context).getState());
        // Leaving pauses the clip that was playing, and coming back resumes it because the user
        // had not paused it.
        controller.pause().stop();
        assertEquals(4, PlaybackManager.getInstance(context).getState());
        controller.restart().resume();
        idle();
        assertEquals(3, PlaybackManager.getInstance(context).getState());

        control(activity, ViewIds.iv_mute);
        // Muting drops the music stream to 0, and unmuting returns it to the 5 set above.
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        control(activity, ViewIds.iv_mute);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // One item only: next says it is the last, and the end of the video closes the player.
        control(activity, ViewIds.iv_next);
        assertEquals(context.getString(StringIds.next_hint), ShadowToast.getTextOfLatestToast());
        // Seeking to 7990 of the 8000 ms clip leaves 10 ms; one second of looper time reaches the
        // end, and with no next item the screen finishes.
        PlaybackManager.getInstance(context).seek(7990);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    /** A list's queue: next in list-loop mode wraps and saves the progress; speed and sleep timer from the menu. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the menu's texts measured
    public void queueWrapsInListLoopAndMenuSetsSpeedAndSleepTimer() throws Exception {
        // Two 6000 ms clips with ids 1 and 2; the queue starts on the last one, index 1, so next
        // has to wrap.
        List<Video> videos = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File clip = VideoTestSupport.makeClip(context, "queue" + i + ".mp4", 6000);
            Video video = new Video(0, 6000, clip.length(), 0, 0, "queue" + i, null, clip.getPath(), clip.getParent());
            video.setId(i + 1);
            videos.add(video);
        }
        PlaybackManager.getInstance(context).setMediaItems(videos);
        PlaybackManager.getInstance(context).setCurrentIndex(1);
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class).setup();
        idle();
        VideoPlayActivity activity = controller.get();
        assertEquals(3, PlaybackManager.getInstance(context).getState());

        control(activity, ViewIds.iv_more);
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag(MenuFragment.TAG);
        assertNotNull(menu);
        VideoTestSupport.tap(menu.getView().findViewById(ViewIds.rb_play_mode_list_loop));
        VideoTestSupport.tap(menu.getView().findViewById(ViewIds.rb_play_speed_1_5));
        // The list-loop button sets mode 1 and the 1.5x button sets speed 1.5 on the manager.
        assertEquals(1, PlaybackManager.getInstance(context).getMode());
        assertEquals(1.5f, PlaybackManager.getInstance(context).getSpeed(), 0.001f);

        control(activity, ViewIds.iv_next);
        // In list loop, next from the last index wraps to 0; the "last_play" value checked after
        // it is 2, the id of queue1, the video left.
        assertEquals(0, PlaybackManager.getInstance(context).getCurrentIndex());
        assertEquals("queue0", ((TextView) activity.findViewById(ViewIds.tv_title)).getText().toString());
        // The progress of the video left is saved.
        assertEquals(2, app.lock.video.util.PrefsHelper.getInstance(context).getLong("last_play", 0));

        // The menu is still attached, so its 10-minute sleep button is tapped directly; it answers
        // with a toast naming the minutes.
        VideoTestSupport.tap(menu.getView().findViewById(ViewIds.rb_sleep_10));
        assertEquals(context.getString(StringIds.sleep_hint, 10), ShadowToast.getTextOfLatestToast());
        control(activity, ViewIds.ib_play);
        // Ten minutes of looper time run the timer out; the screen finishes while the queue stays
        // in the manager.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(10));
        assertTrue(activity.isFinishing());
        assertFalse(PlaybackManager.getInstance(context).getMediaItems().isEmpty());
    }

    /**
     * Builds count 6000 ms clips named item0, item1 and so on, with ids 1 to count, queues them
     * from index 0 and opens the screen.
     */
    private VideoPlayActivity startQueue(int count) throws Exception {
        List<Video> videos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File clip = VideoTestSupport.makeClip(context, "item" + i + ".mp4", 6000);
            Video video = new Video(0, 6000, clip.length(), 0, 0, "item" + i, null, clip.getPath(), clip.getParent());
            video.setId(i + 1);
            videos.add(video);
        }
        PlaybackManager.getInstance(context).setMediaItems(videos);
        PlaybackManager.getInstance(context).setCurrentIndex(0);
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The playlist dialog switches the item, the equalizer switch is kept, and the floating window takes over and pauses,
     *  also when opened or left for the app while paused. */
    @Test
    public void playlistEqualizerAndFloatingWindow() throws Exception {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // The volume is set to 0 before the screen opens, so its mute icon starts selected.
        VideoPlayActivity activity = startQueue(3);
        assertTrue(activity.findViewById(ViewIds.iv_mute).isSelected()); // a fresh player at volume 0 shows muted
        control(activity, ViewIds.iv_play_list);
        PlayerFragment playlist = (PlayerFragment) activity.getSupportFragmentManager().findFragmentByTag(PlayerFragment.TAG);
        // Waits for the playlist to show its 3 rows; tapping row 1 then switches playback to
        // item1.
        RecyclerView rows = VideoTestSupport.shown(playlist.getView(), ViewIds.rv_play_list, 3, null);
        VideoTestSupport.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.cl_playlist_item));
        assertEquals(1, PlaybackManager.getInstance(context).getCurrentIndex());
        assertEquals("item1", ((TextView) activity.findViewById(ViewIds.tv_title)).getText().toString());
        // Removing a row before the playing one renumbers the rest; removing the playing last row marks the one before.
        VideoTestSupport.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_remove));
        // Once item0's row is removed, item1 heads the list and the numbering restarts at 1.
        rows = VideoTestSupport.shown(playlist.getView(), ViewIds.rv_play_list, 2, "item1");
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(ViewIds.tv_num)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(ViewIds.tv_num)).getText().toString());
        // Item2 is selected and then removed, leaving only item1, which is marked as current, and
        // the title goes back to item1.
        VideoTestSupport.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.cl_playlist_item));
        VideoTestSupport.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.iv_remove));
        rows = VideoTestSupport.shown(playlist.getView(), ViewIds.rv_play_list, 1, "item1");
        assertTrue(rows.getChildAt(0).findViewById(ViewIds.cl_playlist_item).isSelected());
        assertEquals("item1", ((TextView) activity.findViewById(ViewIds.tv_title)).getText().toString());
        playlist.dismiss();

        control(activity, ViewIds.iv_eq);
        EqualizerFragment equalizer = (EqualizerFragment) activity.getSupportFragmentManager().findFragmentByTag(EqualizerFragment.TAG);
        // The equalizer switch writes its state to the "is_eq_enable" pref.
        VideoTestSupport.tap(equalizer.getView().findViewById(ViewIds.switch_eq));
        assertTrue(app.lock.video.util.PrefsHelper.getInstance(context).getBoolean("is_eq_enable", false));
        equalizer.dismiss();
        idle();

        // Overlay permission is granted and the window manager's view count noted, so the floating
        // window can be checked to add exactly one view.
        ShadowSettings.setCanDrawOverlays(true);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int windows = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews().size();
        control(activity, ViewIds.iv_floating_window);
        assertTrue(activity.isFinishing());
        // Opening the floating window finishes the screen and leaves both autoplay and the
        // floating-window flag set on the manager.
        assertTrue(PlaybackManager.getInstance(context).isAutoPlay());
        assertTrue(PlaybackManager.getInstance(context).isFloatingWindowEnabled());
        List<android.view.View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews();
        assertEquals(windows + 1, views.size());
        // The window's play/pause shows the clip playing (pause), and taps pause and play it again.
        android.widget.ImageView play = views.get(views.size() - 1).findViewById(ViewIds.iv_play);
        // The newest window view is the floating window; while playing, its play button is
        // unselected.
        assertEquals(3, PlaybackManager.getInstance(context).getState());
        assertFalse(play.isSelected());
        // The button's current drawable while playing is kept, to check that selection swaps it
        // and deselection brings it back.
        android.graphics.drawable.Drawable playing = play.getDrawable().getCurrent();
        VideoTestSupport.tap(play);
        assertEquals(4, PlaybackManager.getInstance(context).getState());
        assertTrue(play.isSelected() && play.getDrawable().getCurrent() != playing);
        VideoTestSupport.tap(play);
        assertEquals(3, PlaybackManager.getInstance(context).getState());
        assertTrue(!play.isSelected() && play.getDrawable().getCurrent() == playing);

        // Paused in the window, back to the app: the controls show paused and the first tap plays.
        VideoTestSupport.tap(play);
        // The pause tap just before restore leaves the clip paused when the app comes back.
        VideoTestSupport.tap(views.get(views.size() - 1).findViewById(ViewIds.iv_restore));
        Intent back; // the stack it starts: the video home, its list, then the player on top
        // Started activities are skipped until the one naming the player, the last of the stack
        // that restore starts.
        do {
            back = shadowOf((Application) context).getNextStartedActivity();
        } while (back.getComponent() == null || !back.getComponent().getClassName().equals(VideoPlayActivity.class.getName()));
        // The player is built from that intent, as the system would start it.
        activity = Robolectric.buildActivity(VideoPlayActivity.class, back).setup().get();
        idle();
        assertEquals(4, PlaybackManager.getInstance(context).getState());
        assertTrue(activity.findViewById(ViewIds.ib_play).isSelected());
        // They show where the clip is and its length, a tap at 3/4 of the bar seeks there, and the speaker is a fresh player's.
        int paused = PlaybackManager.getInstance(context).getCurrentPosition();
        // The clip had played for at least a second before the pause.
        assertTrue(paused >= 1000);
        android.view.View player = ((android.view.ViewGroup) activity.findViewById(ViewIds.rl_video_container)).getChildAt(0);
        // A tap on the video reveals the controls, which show the paused position, e.g. 2300 ms as
        // "00:02", and the 6000 ms length as "00:06".
        swipe(player, player.getWidth() / 2f, player.getHeight() / 2f, player.getWidth() / 2f, player.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(700));
        assertEquals(String.format("00:%02d", paused / 1000), ((TextView) activity.findViewById(ViewIds.tv_current_position)).getText().toString());
        assertEquals("00:06", ((TextView) activity.findViewById(ViewIds.tv_duration)).getText().toString());
        android.widget.SeekBar bar = activity.findViewById(ViewIds.seek_bar);
        assertTrue(com.fenvaro.lib.cgallery.activitys.GalleryTestBase.inWindow(bar) && bar.getProgress() == paused);
        // A tap at three quarters of the bar seeks to about 0.75 × 6000 = 4500 ms, allowed to be
        // 500 ms off either way.
        swipe(bar, bar.getWidth() * 0.75f, bar.getHeight() / 2f, bar.getWidth() * 0.75f, bar.getHeight() / 2f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(4500, PlaybackManager.getInstance(context).getCurrentPosition(), 500);
        // The volume is still 0, so the rebuilt screen also shows the mute icon selected.
        assertTrue(activity.findViewById(ViewIds.iv_mute).isSelected());
        control(activity, ViewIds.ib_play);
        assertEquals(3, PlaybackManager.getInstance(context).getState());

        // Opened while paused: the window's button shows paused and a tap plays on.
        control(activity, ViewIds.ib_play);
        // Paused by the tap before it, the clip moves to a new floating window whose play button
        // starts selected.
        control(activity, ViewIds.iv_floating_window);
        views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windowManager)).getViews();
        play = views.get(views.size() - 1).findViewById(ViewIds.iv_play);
        assertTrue(play.isSelected());
        // The position is read before the play tap, and half a second of looper time later it must
        // have moved on.
        int at = PlaybackManager.getInstance(context).getCurrentPosition();
        VideoTestSupport.tap(play);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(3, PlaybackManager.getInstance(context).getState());
        assertTrue(PlaybackManager.getInstance(context).getCurrentPosition() > at);
    }

    /** Play in the background hands the player to the foreground service and closes the screen. */
    @Test
    public void backgroundPlayMovesToTheService() throws Exception {
        VideoPlayActivity activity = startQueue(1);
        // The menu sheet is opened and then swiped up from 80% to 20% of its height, so its
        // background-play item can be reached and tapped.
        control(activity, ViewIds.iv_more);
        MenuFragment menu = (MenuFragment) activity.getSupportFragmentManager().findFragmentByTag(MenuFragment.TAG);
        android.view.View sheet = menu.getView();
        swipe(sheet, sheet.getWidth() / 2f, sheet.getHeight() * 0.8f, sheet.getWidth() / 2f, sheet.getHeight() * 0.2f);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        VideoTestSupport.tap(sheet.findViewById(ViewIds.tv_audio_play));
        // The screen closes, the manager loops and keeps playing, and the playback service is the
        // next service started.
        assertTrue(activity.isFinishing());
        assertTrue(PlaybackManager.getInstance(context).isLooping());
        assertEquals(3, PlaybackManager.getInstance(context).getState());
        assertEquals(VideoPlaybackService.class.getName(), shadowOf((Application) context).getNextStartedService().getComponent().getClassName());
    }

    private static void swipe(android.view.View view, float x1, float y1, float x2, float y2) {
        // All events share the down time t; the five moves are 20 ms apart and evenly spaced, e.g.
        // from x 0 to 100 they land at 20, 40, 60, 80 and 100, and the up comes 120 ms after the
        // down.
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x2, y2, 0));
    }

    /** Swipes over the video: up on the right half raises the volume, sideways seeks. */
    @Test
    public void gesturesSetVolumeAndSeek() throws Exception {
        VideoPlayActivity activity = startQueue(1);
        // The video view is the container's first child; it must already be laid out with a size
        // for the fractional points below to land on it.
        android.view.View player = ((android.view.ViewGroup) activity.findViewById(ViewIds.rl_video_container)).getChildAt(0);
        int w = player.getWidth(), h = player.getHeight();
        assertTrue(w > 0 && h > 0);
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
        // An upward swipe at 80% of the width, across 60% of the height, raises the volume above
        // the 1 set just before.
        swipe(player, w * 0.8f, h * 0.8f, w * 0.8f, h * 0.2f);
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 1);

        int before = PlaybackManager.getInstance(context).getCurrentPosition();
        // A rightward swipe across half the width must move the position at least 2000 ms forward.
        swipe(player, w * 0.1f, h * 0.5f, w * 0.6f, h * 0.5f);
        idle();
        assertTrue(PlaybackManager.getInstance(context).getCurrentPosition() >= before + 2000);
    }

    /** The screenshot button saves the current frame under Pictures/Screenshots and has it scanned. */
    @Test
    public void screenshotSavesTheFrameAndScansIt() throws Exception {
        // Legacy storage lets the screenshot be written by plain path under Pictures.
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageLegacy(true);
        File clip = VideoTestSupport.makeClip(context, "shot.mp4", 8000);
        PlaybackManager.getInstance(context).setSource(Uri.fromFile(clip));
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent(context.getPackageName() + ".intent.action.VIDEO")).setup().get();
        idle();
        // The pause holds the position, so the frame registered below is at the time the screen
        // asks for.
        control(activity, ViewIds.ib_play);
        // The frame the device's decoder gives at the paused position.
        long at = PlaybackManager.getInstance(context).getCurrentPosition() * 1000L;
        // The position in ms times 1000 gives microseconds, the unit MediaMetadataRetriever uses
        // for frame times; a 4×4 frame is registered at that time.
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        // The frame is registered under both the file Uri and the plain path, so the retriever
        // finds it with either form of source.
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(context, Uri.fromFile(clip), at, frame);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(context, Uri.parse(clip.getPath()), at, frame);
        control(activity, ViewIds.iv_screenshot);
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory("Pictures"), "Screenshots");
        // Waits up to 60 passes of 50 ms, 3 s in all, for the scanner to record a path, idling the
        // looper on each pass.
        for (int i = 0; i < 60 && org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        File[] shots = dir.listFiles();
        // Exactly one non-empty file must be in Pictures/Screenshots, and the scanner must have
        // been given its path.
        assertTrue(shots != null && shots.length == 1 && shots[0].length() > 0);
        assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(shots[0].getPath()));
    }
}

/*
 * Exercises the private-video vault in Robolectric: setting a PIN with a recovery e-mail,
 * unlocking, mailing a forgotten PIN through a local GreenMail SMTP server, listing hidden videos
 * from MediaDatabase, and recording a failed thumbnail read. The activity swaps fragments in
 * fl_container, and current reports which one is showing as the flow moves from PinFragment to
 * EmailFragment to PrivateVideoFragment. State carries from one activity instance to the next
 * through PrefsHelper keys such as pin_code, pin_email, last_play and last_send_time. Database
 * work runs on joined worker threads, and the tests idle the main looper in 50 ms steps, polling
 * until the screen catches up.
 */
package com.fenvaro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.EmailFragment;
import app.lock.PinFragment;
import app.lock.PrivateVideoFragment;
import app.lock.video.util.PrefsHelper;
import app.media.model.Video;
import app.media.model.VideoSummary;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.ui.activity.PrivateVideosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PrivateVideosTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Advances the main looper's clock by 50 ms, so delayed posts that fall due within that time
     * run too, not just those already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    /**
     * Each key on the pin_view pad is found by a tag equal to its digit; the pad idles once after
     * the last digit, so the whole PIN is handled before the caller checks the screen.
     */
    private static void typePin(View root, String pin) {
        View pad = root.findViewById(ViewIds.pin_view);
        for (char c : pin.toCharArray()) {
            VideoTestSupport.tap(pad.findViewWithTag(String.valueOf(c)));
        }
        idle();
    }

    /**
     * Tries up to 60 rounds of idle plus a 50 ms sleep, reading the shown fragment's RecyclerView
     * again each round, and ends with an assertion that reports the count still found; unlike the
     * loop in unlockedVaultListsItsVideos, it expects the adapter to be set already.
     */
    private androidx.recyclerview.widget.RecyclerView waitForRows(PrivateVideosActivity activity, int rows) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = null;
        for (int i = 0; i < 60; i++) {
            idle();
            list = current(activity).getView().findViewById(ViewIds.recycler_view);
            if (list.getAdapter().getItemCount() == rows) break;
            Thread.sleep(50);
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Searches only the rows attached to the RecyclerView, so the titled row has to be laid out,
     * and throws an AssertionError when none matches.
     */
    private static int titleColor(androidx.recyclerview.widget.RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView titleView = list.getChildAt(i).findViewById(ViewIds.tv_title);
            if (title.contentEquals(titleView.getText())) return titleView.getCurrentTextColor();
        }
        throw new AssertionError("no row titled " + title);
    }

    /**
     * The vault shows one screen at a time in fl_container, so the fragment there tells which step
     * of the flow is active.
     */
    private static Fragment current(PrivateVideosActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(ViewIds.fl_container);
    }

    /** First visit sets a PIN with a recovery e-mail; the next visit unlocks, and a wrong PIN keeps the pad. */
    @Test
    public void setPinWithEmailThenUnlockAndWrongPinIsRefused() {
        // With no PIN stored, the activity opens on the PIN pad, and after four digits it moves on
        // to the recovery e-mail form.
        PrivateVideosActivity activity = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
        idle();
        assertTrue(current(activity) instanceof PinFragment);
        typePin(activity.getWindow().getDecorView(), "1357");
        assertTrue(current(activity) instanceof EmailFragment);

        View email = current(activity).getView();
        ((android.widget.EditText) email.findViewById(ViewIds.et_mail)).setText("me@example.com");
        ((android.widget.EditText) email.findViewById(ViewIds.et_confirm_mail)).setText("other@example.com");
        VideoTestSupport.tap(email.findViewById(ViewIds.btn_confirm));
        idle();
        // A confirmation that differs from the address stores nothing, not even the PIN just
        // typed.
        assertEquals("", PrefsHelper.getInstance(context).getString("pin_code", ""));

        ((android.widget.EditText) email.findViewById(ViewIds.et_confirm_mail)).setText("me@example.com");
        // Once both fields match, the PIN and the address are saved together and the vault opens.
        VideoTestSupport.tap(email.findViewById(ViewIds.btn_confirm));
        idle();
        assertEquals("1357", PrefsHelper.getInstance(context).getString("pin_code", ""));
        assertEquals("me@example.com", PrefsHelper.getInstance(context).getString("pin_email", ""));
        assertTrue(current(activity) instanceof PrivateVideoFragment);

        // A new instance reads the saved PIN, so it opens on the pad instead of the setup flow.
        PrivateVideosActivity again = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
        idle();
        typePin(again.getWindow().getDecorView(), "2468");
        // A wrong PIN leaves the pad showing, and the right one then opens the vault.
        assertTrue(current(again) instanceof PinFragment);
        typePin(again.getWindow().getDecorView(), "1357");
        assertTrue(current(again) instanceof PrivateVideoFragment);
    }

    /** Forgot PIN: another address is refused; the right one gets the PIN by mail, then sending waits. */
    @Test
    public void forgotPinMailsThePinToTheRecoveryAddressOnly() throws Exception {
        // GreenMail listens on a free port, and the app is pointed at it through the smtp.host and
        // smtp.port system properties, which the finally block clears again.
        GreenMail mail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        mail.setUser("no-reply@videoplayer.example", "YOUR_MAIL_API_KEY");
        mail.start();
        System.setProperty("smtp.host", "127.0.0.1");
        System.setProperty("smtp.port", String.valueOf(mail.getSmtp().getPort()));
        try {
            // Prefilled preferences stand for a setup completed earlier, so the activity opens on
            // the pad with the forgot-PIN link.
            PrefsHelper.getInstance(context).putString("pin_code", "4321");
            PrefsHelper.getInstance(context).putString("pin_email", "me@example.com");
            PrivateVideosActivity activity = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
            idle();
            VideoTestSupport.tap(activity.findViewById(ViewIds.tv_forget_pin));
            idle();
            View email = current(activity).getView();
            assertNotNull(email);
            ((android.widget.EditText) email.findViewById(ViewIds.et_mail)).setText("someone@example.com");
            VideoTestSupport.tap(email.findViewById(ViewIds.btn_confirm));
            idle();
            // An address other than the saved one shows email_not_match on ti_email, and the
            // server receives nothing.
            assertEquals(context.getString(StringIds.email_not_match),
                    String.valueOf(((TextInputLayout) email.findViewById(ViewIds.ti_email)).getError()));
            assertEquals(0, mail.getReceivedMessages().length);

            ((android.widget.EditText) email.findViewById(ViewIds.et_mail)).setText("me@example.com");
            VideoTestSupport.tap(email.findViewById(ViewIds.btn_confirm));
            // Nothing idles the main looper before this wait, so the mail is sent off the main
            // looper; the wait blocks for up to 10 s for one message, whose body must contain the
            // stored PIN.
            assertTrue(mail.waitForIncomingEmail(10000, 1));
            assertTrue(GreenMailUtil.getBody(mail.getReceivedMessages()[0]).contains("4321"));
            // last_send_time is written after sending, so this polls up to 50 times every 100 ms
            // until it becomes non-zero.
            for (int i = 0; i < 50 && PrefsHelper.getInstance(context).getLong("last_send_time", 0) == 0; i++) {
                Thread.sleep(100);
                idle();
            }
            assertTrue(PrefsHelper.getInstance(context).getLong("last_send_time", 0) > 0);

            // A new instance within the wait after sending labels the button "Send again (" with a
            // countdown and keeps it disabled.
            PrivateVideosActivity again = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
            idle();
            VideoTestSupport.tap(again.findViewById(ViewIds.tv_forget_pin));
            idle();
            android.widget.TextView send = current(again).getView().findViewById(ViewIds.btn_confirm);
            assertTrue(send.getText().toString().startsWith("Send again ("));
            assertTrue(!send.isEnabled());
        } finally {
            System.clearProperty("smtp.host");
            System.clearProperty("smtp.port");
            mail.stop();
        }
    }

    /** After the PIN the vault lists its videos, and the list-or-grid choice is kept. */
    @Test
    public void unlockedVaultListsItsVideos() throws Exception {
        // Clears the database, so the only vault rows are the ones this test inserts.
        VideoTestSupport.resetDatabase();
        java.io.File clip = VideoTestSupport.makeClip(context, "secret.mp4", 4000);
        long[] ids = new long[2];
        // The insert runs on a worker thread that the test joins, keeping database calls off the
        // main looper's thread; ids[0] receives the new row's id.
        Thread writer = new Thread(() -> {
            app.media.model.VideoSummary summary = new app.media.model.VideoSummary();
            summary.setTitle("secret");
            summary.setUri(clip.getPath());
            summary.setMimeType(clip.getPath());
            summary.setThumbnail(clip.getPath() + ".jpg");
            summary.setFavorite(true);
            summary.setSize(clip.length());
            summary.setDuration(4000);
            ids[0] = com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase.getInstance(context).privateVideoDao().insert(summary);
        });
        writer.start();
        writer.join();
        // "secret" was played last: its title is drawn in the accent colour
        PrefsHelper.getInstance(context).put("last_play", ids[0]);
        PrefsHelper.getInstance(context).putString("pin_code", "1111");
        PrefsHelper.getInstance(context).putString("pin_email", "me@example.com");
        PrivateVideosActivity activity = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
        idle();
        typePin(activity.getWindow().getDecorView(), "1111");
        assertTrue(current(activity) instanceof PrivateVideoFragment);
        androidx.recyclerview.widget.RecyclerView list = null;
        // Like waitForRows, but it also waits while the newly shown fragment has no adapter yet.
        for (int i = 0; i < 60; i++) {
            idle();
            list = current(activity).getView().findViewById(ViewIds.recycler_view);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() == 1) break;
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // the cover is loaded from the thumbnail PrivateVideoManager writes (Glide's request model)
        assertEquals(clip.getPath() + ".jpg", VideoTestSupport.cover(list.getChildAt(0)));
        // "older" is hidden too, then played half way while "newer" is hidden: one list update
        // inserts a row and changes another, and only the last played title keeps the accent
        VideoSummary row = new VideoSummary();
        row.setTitle("older");
        row.setUri(clip.getPath() + "_older");
        row.setDateModified(-1);
        Thread older = new Thread(() -> ids[1] = MediaDatabase.getInstance(context).privateVideoDao().insert(row));
        older.start();
        older.join();
        waitForRows(activity, 2);
        // The row was built before its insert and has no id, so it is given ids[1] before
        // updateAll writes it back, and last_play moves to it inside the same transaction.
        Thread played = new Thread(() -> MediaDatabase.getInstance(context).runInTransaction(() -> {
            VideoSummary newer = new VideoSummary();
            newer.setTitle("newer");
            newer.setUri(clip.getPath() + "_newer");
            newer.setDateModified(1);
            MediaDatabase.getInstance(context).privateVideoDao().insert(newer);
            row.setId(ids[1]);
            row.setPlaybackPosition(50);
            MediaDatabase.getInstance(context).privateVideoDao().updateAll(row);
            PrefsHelper.getInstance(context).put("last_play", ids[1]);
        }));
        played.start();
        played.join();
        // Three rows: secret, older and the newly inserted newer.
        list = waitForRows(activity, 3);
        idle();
        // After last_play has moved, secret is drawn in white and only older keeps the accent.
        int accent = androidx.core.content.ContextCompat.getColor(context, app.ids.ColorRes.colorAccent);
        assertEquals(android.graphics.Color.WHITE, titleColor(list, "secret"));
        assertEquals(accent, titleColor(list, "older"));
        // Passing 0 opens the toolbar's overflow menu; choosing the grid stores video_is_list as
        // false.
        VideoTestSupport.action(activity.getWindow().getDecorView(), 0);
        VideoTestSupport.choose(ViewIds.action_view_grid);
        assertTrue(!PrefsHelper.getInstance(context).getBoolean("video_is_list", true));
    }

    /** A hidden video whose frames can't be read counts the failed try in its own vault row; the video home's row stays. */
    @Test
    public void failedThumbnailOfAHiddenVideoIsCountedInItsVaultRow() throws Exception {
        VideoTestSupport.resetDatabase();
        // Legacy external storage lets the vault folder under the public Movies directory be used
        // through plain file paths.
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageLegacy(true);
        MediaDatabase db = MediaDatabase.getInstance(context);
        java.io.File band = VideoTestSupport.makeClip(context, "band rehearsal.mp4", 4000);
        // The vault folder is Movies/VPrivate/<package name>; the hidden file holds a single byte,
        // which is not a readable video.
        java.io.File folder = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory("Movies"), "VPrivate/" + context.getPackageName());
        folder.mkdirs();
        java.io.File hidden = new java.io.File(folder, "secret.mp4_1");
        java.nio.file.Files.write(hidden.toPath(), new byte[]{0});
        // .config is a JSON object that maps the original path, beside the band clip, to its
        // hidden copy.
        java.nio.file.Files.write(new java.io.File(folder, ".config").toPath(),
                ("{\"" + new java.io.File(band.getParent(), "secret.mp4").getPath() + "\":\"" + hidden.getPath() + "\"}").getBytes());
        // Makes MediaMetadataRetriever throw for the hidden file, so reading its frames fails.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(context, Uri.parse(hidden.getPath())), new IllegalArgumentException("unreadable"));
        // rows[0] is the home's first video row flattened into "title|uri|path", and rows[1] is
        // the vault row keyed by the hidden path.
        Object[] rows = new Object[2];
        Runnable read = () -> {
            Video row = db.videoDao().getAll().get(0);
            rows[0] = row.getTitle() + "|" + row.getUri() + "|" + row.getPath();
            rows[1] = db.privateVideoDao().findByKey(hidden.getPath());
        };
        onBackground(() -> db.videoDao().insert(new Video(1000, 4000, band.length(), 0, 0, "band rehearsal", band.getPath() + ".jpg", band.getPath(), band.getParent())));
        onBackground(read);
        // Snapshot of the home's row taken before the vault opens, compared again at the end.
        Object home = rows[0];

        PrefsHelper.getInstance(context).putString("pin_code", "1111");
        PrivateVideosActivity activity = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
        idle();
        typePin(activity.getWindow().getDecorView(), "1111");
        // Polls up to 100 rounds, re-reading the database each time, until the vault row exists
        // and its bitrate is no longer 0; the assertion expects it to be 1 after the single failed
        // read.
        for (int i = 0; i < 100 && (rows[1] == null || ((VideoSummary) rows[1]).getBitrate() == 0); i++) {
            Thread.sleep(50);
            idle();
            onBackground(read);
        }
        assertEquals(1, ((VideoSummary) rows[1]).getBitrate());
        // The vault's failed read leaves the home's row for the band clip as it was.
        assertEquals(home, rows[0]);
    }

    /**
     * Runs work on a new thread and joins it, so the database calls stay off the test's looper
     * thread and their results are visible once this returns.
     */
    private static void onBackground(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }
}

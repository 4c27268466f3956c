/*
 * Drives the video list and vault screens through their row popups, toolbar actions and
 * confirmation dialogs under Robolectric, then checks files on external storage, rows in the app's
 * database and the vault's config file. Before each test, setUp clears FileProvider's roots and
 * the database, grants storage access, registers a media provider under the "media" authority and
 * writes one clip, "clip", that is both in that database and in the media store. The helpers pick
 * and confirm chain a popup choice to the dialog's positive button. moveIntoVault repeats that per
 * clip and then unlocks the vault by typing the PIN it stored. The playback manager is released
 * after every test.
 */
package com.fenvaro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ids.ViewIds;
import app.lock.video.util.PrefsHelper;
import app.media.model.Folder;
import app.media.model.Video;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.ui.activity.PrivateVideosActivity;
import com.fenvaro.video.ui.activity.VideoHomeActivity;
import com.fenvaro.video.ui.widget.player.PlaybackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The item menus of the video list and the vault, picked from the real popups. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class VideoItemMenuTest {
    /**
     * The application context from the test runner; the database, prefs, content-resolver and
     * permission calls in these tests all go through it.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The clip written in setUp; tests check its path for existence after moving, renaming and
     * deleting, and expect that path plus ".jpg" as its cover.
     */
    private File clip;

    /** Calls back once the file is scanned, as the device's scanner does (Robolectric's never calls back). */
    @Implements(MediaScannerConnection.class)
    public static class AnsweringScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Reports each path once, with a null Uri, straight away on the calling thread; with
            // no callback given the loop does nothing.
            for (String path : paths) {
                if (callback != null) callback.onScanCompleted(path, null);
            }
        }
    }

    /**
     * Order matters here: the cached roots and the database are cleared before any screen or clip
     * uses them, and the media provider is registered before addClip inserts into it.
     */
    @Before
    public void setUp() throws Exception {
        // FileProvider keeps its roots per authority for the process; each test has its own storage.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        VideoTestSupport.resetDatabase();
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageLegacy(true);
        // Legacy external storage plus both storage permissions let the screens read and write the
        // Movies folder by plain file paths.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(app.media.store.MediaStoreStandIn.class, "media");
        clip = addClip("clip");
    }

    /** A clip in Movies, as the device's MediaStore has it and an earlier scan of the video home recorded it. */
    private File addClip(String title) throws Exception {
        MediaDatabase db = MediaDatabase.getInstance(context);
        // The path comes from the title, e.g. "other" gives Movies/other.mp4 under external
        // storage; mkdirs makes Movies on the first call.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), "Movies/" + title + ".mp4");
        file.getParentFile().mkdirs();
        // The file gets a short fixed content so it exists with a non-zero length; no test reads
        // that content back.
        java.nio.file.Files.write(file.toPath(), new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The DAO calls run on a separate thread that is joined at once, so the rows exist before
        // addToMediaStore runs and before the caller opens a screen.
        Thread writer = new Thread(() -> {
            Folder folder = db.folderDao().findByPath(file.getParent());
            // Reuses the Movies folder row when an earlier clip already made it, so a second clip
            // joins the same folder instead of adding a duplicate.
            long folderId = folder != null ? folder.getId() : db.folderDao().insert(new Folder(1000, "Movies", file.getParent()));
            // The cover path given here is the file path plus ".jpg", the value
            // videoMovesIntoTheVaultAndBack later expects on the row.
            Video video = new Video(file.lastModified() / 1000, 5000, file.length(), 0, 0, title, file.getPath() + ".jpg", file.getPath(), file.getParent());
            video.setFolderId(folderId);
            video.setExtension(".mp4");
            db.videoDao().insert(video);
        });
        writer.start();
        writer.join();
        addToMediaStore(file);
        return file;
    }

    /**
     * Adds the MediaStore row the screens find for a clip: its path, its file name without ".mp4"
     * as the title, the mp4 type and the modification time in seconds.
     */
    private void addToMediaStore(File file) {
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", file.getPath());
        row.put("title", file.getName().replace(".mp4", ""));
        row.put("mime_type", "video/mp4");
        row.put("date_modified", file.lastModified() / 1000);
        context.getContentResolver().insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    @After
    public void tearDown() {
        // The manager comes from getInstance in each test and is not rebuilt between them, so
        // releasing it here keeps one test's playback state from reaching the next.
        PlaybackManager.getInstance(context).release();
    }

    /** Opens the row's "more" popup and picks the item as a user's tap on it would. */
    static void pick(RecyclerView list, int id) {
        // Only the row at adapter position 0 is used, so callers that need a given clip either
        // have a single row left or put the list in a known order first.
        VideoTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_more));
        VideoTestSupport.choose(id);
    }

    /** Sorts the list by title from the toolbar's sort menu. */
    static void sortByTitle(android.app.Activity screen) {
        VideoTestSupport.action(screen.getWindow().getDecorView(), ViewIds.action_sort);
        VideoTestSupport.choose(ViewIds.action_sort_by_title);
    }

    private static AlertDialog confirm() {
        // Takes the newest dialog Robolectric has recorded, so it must be called right after the
        // action that opens the confirmation.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        VideoTestSupport.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return dialog;
    }

    /** Moves the listed clips into the vault from the list's menu, then opens the vault with the PIN. */
    private Fragment moveIntoVault(VideoHomeActivity home, int clips) throws Exception {
        // The PIN is stored before any move so the vault screen opened later asks for it; it is
        // then typed digit by digit through the keys tagged with each digit.
        PrefsHelper.getInstance(context).putString("pin_code", "1111");
        // Each move takes the top row away, so the row count asked for drops by one per pass, e.g.
        // 2 clips ask for 2 rows, then 1.
        for (int left = clips; left > 0; left--) {
            pick(VideoTestSupport.shown(home, left, null), ViewIds.action_encrypt);
            confirm();
        }
        // Waits for the emptied list before checking that the original file has left Movies.
        VideoTestSupport.shown(home, 0, null);
        assertFalse(clip.exists());

        PrivateVideosActivity vault = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
        // Lets the vault's posted startup work run before its PIN keys are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        for (char c : "1111".toCharArray()) {
            VideoTestSupport.tap(vault.findViewById(ViewIds.pin_view).findViewWithTag(String.valueOf(c)));
        }
        // Once the PIN is accepted the vault shows its list in fl_container; the returned fragment
        // gives tests the activity that holds that list.
        return vault.getSupportFragmentManager().findFragmentById(ViewIds.fl_container);
    }

    /** A video moves into the vault from the list and back out from the vault's menu, showing its cover in both. */
    @Test
    public void videoMovesIntoTheVaultAndBack() throws Exception {
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        Fragment list = moveIntoVault(home, 1);
        // The vault row shows the cover recorded for the clip in the database, its path plus
        // ".jpg".
        RecyclerView vault = VideoTestSupport.shown(list.requireActivity(), 1, null);
        assertEquals(clip.getPath() + ".jpg", VideoTestSupport.cover(vault.findViewHolderForAdapterPosition(0).itemView));
        // Inside the vault the same encrypt item moves the clip back out; the vault list then
        // empties and the home list shows the clip again with the same cover.
        pick(vault, ViewIds.action_encrypt);
        VideoTestSupport.shown(list.requireActivity(), 0, null);
        assertTrue(clip.exists());
        assertEquals(clip.getPath() + ".jpg", VideoTestSupport.cover(VideoTestSupport.shown(home, 1, null).findViewHolderForAdapterPosition(0).itemView));
    }

    /** A hidden video that only the vault's config names (the home's scan dropped its row) is listed again with the
     *  cover the vault makes and can be moved out; the open video home then lists it at once with its length and
     *  that cover, and sorting reorders it. */
    @Test
    public void vaultRebuildsItsListFromTheConfig() throws Exception {
        // A second clip keeps the home list non-empty and gives the title sort below two rows to
        // order.
        addClip("other");
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory("Movies"), "VPrivate/" + context.getPackageName());
        folder.mkdirs();
        // Renaming clip to this hidden name takes it out of Movies, so the home screen's scan
        // drops its row and only the config written next still records it.
        File hidden = new File(folder, "clip.mp4_1");
        assertTrue(clip.renameTo(hidden));
        // The config is a JSON object whose key is the original path and whose value is the hidden
        // path.
        java.nio.file.Files.write(new File(folder, ".config").toPath(),
                ("{\"" + clip.getPath() + "\":\"" + hidden.getPath() + "\"}").getBytes());
        DataSource source = DataSource.toDataSource(context, Uri.parse(hidden.getPath()));
        // The retriever reports the hidden file as 9000 ms long with a frame at 3000000 µs, i.e. 3
        // s; the home row later shows that length as "00:09".
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "9000");
        ShadowMediaMetadataRetriever.addFrame(source, 3000000, Bitmap.createBitmap(480, 270, Bitmap.Config.ARGB_8888));
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        // The home screen opened here lists only "other" and stays open while the vault moves clip
        // back out.
        VideoTestSupport.shown(home, 1, null);
        PrefsHelper.getInstance(context).putString("pin_code", "1111");
        PrivateVideosActivity vault = Robolectric.buildActivity(PrivateVideosActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (char c : "1111".toCharArray()) {
            VideoTestSupport.tap(vault.findViewById(ViewIds.pin_view).findViewWithTag(String.valueOf(c)));
        }
        RecyclerView list = VideoTestSupport.shown(vault, 1, null);
        // Waits up to 60 passes of 50 ms, 3 s in all, for the cover file the vault writes,
        // fetching the list again each pass so the row's current cover is read.
        for (int i = 0; i < 60 && !new File(String.valueOf(VideoTestSupport.cover(list.getChildAt(0)))).exists(); i++) {
            Thread.sleep(50);
            list = VideoTestSupport.shown(vault, 1, null);
        }
        String cover = (String) VideoTestSupport.cover(list.getChildAt(0));
        assertTrue(new File(cover).exists());
        pick(list, ViewIds.action_encrypt);
        VideoTestSupport.shown(vault, 0, null);
        assertTrue(clip.exists());
        assertFalse(hidden.exists());

        // The home screen lists the returned clip without being reopened; row order is not fixed,
        // so the clip's row is found by title.
        RecyclerView videos = VideoTestSupport.shown(home, 2, null);
        int row = "clip".equals(VideoHomeTest.text(videos, 0, ViewIds.tv_title)) ? 0 : 1;
        assertEquals("clip", VideoHomeTest.text(videos, row, ViewIds.tv_title));
        assertEquals("00:09", VideoHomeTest.text(videos, row, ViewIds.tv_duration));
        assertEquals(cover, VideoTestSupport.cover(videos.findViewHolderForAdapterPosition(row).itemView));
        // Sorting by title twice flips the order: the first pass puts "other" first, the second
        // puts "clip" first.
        sortByTitle(home);
        VideoTestSupport.shown(home, 2, "other");
        sortByTitle(home);
        VideoTestSupport.shown(home, 2, "clip");
    }

    /** The vault's details show a hidden video; deleting a selected one (no thumbnail, as the scan leaves it) removes
     *  its hidden file, row and config entry and keeps the other; the item menu's delete removes the last. */
    @Test
    public void vaultDetailsAndDelete() throws Exception {
        // Taken before the move and cut to whole seconds, as the details dialog shows the time to
        // the second; e.g. 12345678 ms becomes 12345000.
        long modified = clip.lastModified() / 1000 * 1000;
        File other = addClip("other");
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        Fragment list = moveIntoVault(home, 2);
        File folder = new File(android.os.Environment.getExternalStoragePublicDirectory("Movies"), "VPrivate/" + context.getPackageName());
        // The hidden files keep the clip's name followed by a suffix after the underscore, so they
        // are found by that prefix.
        File hidden = folder.listFiles((dir, name) -> name.startsWith("clip.mp4_"))[0];
        File otherHidden = folder.listFiles((dir, name) -> name.startsWith("other.mp4_"))[0];

        RecyclerView vault = VideoTestSupport.shown(list.requireActivity(), 2, null);
        View row = vault.findViewHolderForAdapterPosition(0).itemView;
        // The vault's row order is not fixed, so the row titled "other" is taken from position 0
        // if it is there and otherwise from position 1.
        if (!"other".equals(((TextView) row.findViewById(ViewIds.tv_title)).getText().toString())) {
            row = vault.findViewHolderForAdapterPosition(1).itemView;
        }
        // The long press starts selection mode, the idle lets it settle, and the tap then selects
        // the row before the toolbar's delete.
        row.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoTestSupport.tap(row);
        VideoTestSupport.action(list.requireActivity().getWindow().getDecorView(), ViewIds.action_delete);
        confirm();
        assertEquals("clip", ((TextView) VideoTestSupport.shown(list.requireActivity(), 1, null).findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_title)).getText().toString());
        assertFalse(otherHidden.exists());
        assertTrue(hidden.exists());
        // A one-element array lets the lambda hand its result out, and the "unread" start value
        // tells a lookup that returned null apart from one that never ran.
        Object[] otherRow = {"unread"};
        // Like the writes in addClip, the lookup runs on its own thread, which is joined before
        // the result is checked.
        Thread reader = new Thread(() -> otherRow[0] = MediaDatabase.getInstance(context).privateVideoDao().findByKey(otherHidden.getPath()));
        reader.start();
        reader.join();
        assertEquals(null, otherRow[0]);
        // After the delete the config no longer names other's original path but still names
        // clip's.
        String config = new String(java.nio.file.Files.readAllBytes(new File(folder, ".config").toPath()));
        assertFalse(config.contains(other.getPath()));
        assertTrue(config.contains(clip.getPath()));

        pick(VideoTestSupport.shown(list.requireActivity(), 1, null), ViewIds.action_details);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("clip", ((TextView) details.findViewById(ViewIds.tv_details_name)).getText().toString());
        // The dialog's date is expected in this pattern, formatted in the default time zone from
        // the time saved before the move.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(modified)),
                ((TextView) details.findViewById(ViewIds.tv_details_date_modified)).getText().toString());
        details.dismiss();

        pick(VideoTestSupport.shown(list.requireActivity(), 1, null), ViewIds.action_delete);
        confirm();
        VideoTestSupport.shown(list.requireActivity(), 0, null);
        assertFalse(hidden.exists());
    }

    /** Rename, share through the FileProvider, details and delete from a video's menu. */
    @Test
    @Config(shadows = AnsweringScanner.class)
    public void renameShareDetailsAndDelete() throws Exception {
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        // With only clip listed, the popup at position 0 opens the rename dialog, whose field is
        // filled in and confirmed.
        pick(VideoTestSupport.shown(home, 1, null), ViewIds.action_rename);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(ViewIds.et_rename)).setText("holiday");
        confirm();
        RecyclerView list = VideoTestSupport.shown(home, 1, "holiday");
        assertEquals("holiday", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_title)).getText().toString());
        // The rename changes the file on disk, keeping its folder and the .mp4 extension.
        assertTrue(new File(clip.getParent(), "holiday.mp4").exists());

        pick(list, ViewIds.action_share);
        // The share item starts a chooser whose EXTRA_INTENT holds the send intent, which carries
        // the file's content Uri in EXTRA_STREAM.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(context.getPackageName() + ".video_fileprovider", shared.getAuthority());
        // Opening the stream resolves the Uri through the FileProvider's roots, which setUp
        // cleared so they are built for this test's storage.
        assertNotNull(context.getContentResolver().openInputStream(shared));

        pick(list, ViewIds.action_details);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) details.findViewById(ViewIds.tv_details_name)).getText().toString().contains("holiday"));
        details.dismiss();

        // The media provider is registered again and given a row for the renamed path before the
        // delete.
        Robolectric.setupContentProvider(app.media.store.MediaStoreStandIn.class, "media");
        addToMediaStore(new File(clip.getParent(), "holiday.mp4"));
        pick(list, ViewIds.action_delete);
        confirm();
        VideoTestSupport.shown(home, 0, null);
        assertFalse(new File(clip.getParent(), "holiday.mp4").exists());
    }

    /** Long press starts selecting; two picked videos are deleted together from the action bar. */
    @Test
    public void multiSelectDeletesThePickedVideos() throws Exception {
        File other = addClip("other");
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        RecyclerView list = VideoTestSupport.shown(home, 2, null);
        // Long press on the first row enters selection; each tap after it selects a row.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Thread.sleep(350); // taps closer than 300 ms are dropped
        VideoTestSupport.tap(list.findViewHolderForAdapterPosition(1).itemView);
        VideoTestSupport.action(root, ViewIds.action_delete);
        confirm();
        // The home list empties, and both files are gone from Movies.
        VideoTestSupport.shown(home, 0, null);
        assertFalse(clip.exists());
        assertFalse(other.exists());
    }
}

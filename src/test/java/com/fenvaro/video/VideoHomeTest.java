/*
 * Drives the video home, folder details and search screens in Robolectric against a
 * MediaStoreStandIn provider that holds sized .mp4 files. addVideo writes a file of the given size
 * together with a MediaStore row; the home scans these rows into MediaDatabase and lists them, and
 * the tests wait for rows through VideoTestSupport.shown. The checks cover duration and size
 * formatting, the sort preference, details, the grid, the playback playlist, the layout and
 * contrast of folder rows, folder rename and search. setUp clears the database and grants storage
 * permissions, and tearDown releases the PlaybackManager singleton so that no playlist carries
 * into the next test.
 */
package com.fenvaro.video;

import com.fenvaro.lib.cgallery.activitys.GalleryTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ids.StringIds;
import app.ids.ViewIds;
import app.video.list.FolderAdapter;
import app.lock.SearchDialogFragment;
import app.lock.video.util.PrefsHelper;
import app.media.store.MediaStoreStandIn;

import com.fenvaro.video.ui.activity.FolderDetailsActivity;
import com.fenvaro.video.ui.activity.VideoHomeActivity;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.player.PlaybackManager;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class VideoHomeTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Starts from an empty database with legacy external storage, so the files under
        // getExternalStorageDirectory are reached by plain paths, and with both storage
        // permissions already granted.
        VideoTestSupport.resetDatabase();
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageLegacy(true);
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // PlaybackManager is a per-context singleton; releasing it drops the playlist that
        // homeListsSortsGridsFoldersAndPlays fills.
        PlaybackManager.getInstance(context).release();
    }

    /** A video of the user's in the MediaStore, as the device's scanner lists it. */
    private void addVideo(String folder, String name, int durationMs, int megabytes, int width, int height, long modified) throws Exception {
        // The folder is relative to external storage, so "DCIM/Camera" gives a parent folder named
        // Camera, and that name is what the Folders tab shows.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), folder + "/" + name + ".mp4");
        file.getParentFile().mkdirs();
        try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(file, "rw")) {
            // Grows the file to megabytes MiB without writing any data; 3 gives 3,145,728 bytes,
            // shown as "3.0 MB".
            out.setLength(megabytes * 1024L * 1024L);
        }
        // Raw column names; date_modified is in seconds, and the details dialog shows it converted
        // to milliseconds, which is why the check multiplies by 1000.
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("title", name);
        row.put("mime_type", "video/mp4");
        row.put("duration", durationMs);
        row.put("width", width);
        row.put("height", height);
        row.put("date_modified", modified);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
    }

    /**
     * b-clip is 65 s, 3 MB, 1920×1080 and has the smaller date_modified; a-clip is 7 s, 1 MB,
     * 1280×720, in another folder, and is listed first by default.
     */
    private void addTwoClips() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        addVideo("DCIM/Camera", "b-clip", 65000, 3, 1920, 1080, 1700000000L);
        addVideo("Movies/Trips", "a-clip", 7000, 1, 1280, 720, 1700100000L);
    }

    /**
     * Reads the TextView with id from the row bound at position, so that row has to be bound when
     * this runs.
     */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    static RecyclerView waitForFirst(VideoHomeActivity activity, String title) throws InterruptedException {
        return VideoTestSupport.shown(activity, 2, title);
    }

    /** The video home scans the MediaStore, lists each video with its length and size, sorts, shows details,
     *  turns to a grid, plays a tap, and shows the folders with their videos. */
    @Test
    public void homeListsSortsGridsFoldersAndPlays() throws Exception {
        addTwoClips();

        Intent intent = new Intent(context.getPackageName() + ".video.MAIN");
        // The action packageName + ".video.MAIN" resolves to VideoHomeActivity, so the home is
        // reached through its intent filter and not only by class.
        assertEquals(VideoHomeActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        VideoHomeActivity activity = Robolectric.buildActivity(VideoHomeActivity.class, intent).setup().get();
        RecyclerView list = waitForFirst(activity, "a-clip");
        // Durations are shown as mm:ss: 7000 ms is "00:07" and 65000 ms is "01:05".
        assertEquals("00:07", text(list, 0, ViewIds.tv_duration));
        assertEquals("1.0 MB", text(list, 0, ViewIds.tv_size));
        assertEquals("01:05", text(list, 1, ViewIds.tv_duration));
        assertEquals("3.0 MB", text(list, 1, ViewIds.tv_size));
        // A clip whose size and length are filled in later shows the new ones.
        Thread write = new Thread(() -> {
            com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase database =
                    com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase.getInstance(context);
            for (app.media.model.Video video : database.videoDao().getAll()) {
                if (video.getTitle().equals("a-clip")) {
                    video.setSize(2L * 1024 * 1024);
                    video.setDuration(9000);
                    database.videoDao().update(video);
                }
            }
        });
        write.start();
        write.join();
        for (int i = 0; i < 50 && !text(list, 0, ViewIds.tv_size).equals("2.0 MB"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(50);
        }
        assertEquals("2.0 MB", text(list, 0, ViewIds.tv_size));
        assertEquals("00:09", text(list, 0, ViewIds.tv_duration));

        // Sorting by title starts descending and toggles on the next pick: desc puts b-clip first,
        // asc brings a-clip back.
        VideoItemMenuTest.sortByTitle(activity);
        assertEquals("video_title desc", PrefsHelper.getInstance(context).getString("video_sort", ""));
        waitForFirst(activity, "b-clip");
        VideoItemMenuTest.sortByTitle(activity);
        assertEquals("video_title asc", PrefsHelper.getInstance(context).getString("video_sort", ""));
        waitForFirst(activity, "a-clip");
        VideoTestSupport.action(activity.getWindow().getDecorView(), ViewIds.action_sort);
        // Longest first: 65 s b-clip before 9 s a-clip, and the choice is stored as
        // "video_duration desc".
        VideoTestSupport.choose(ViewIds.action_sort_by_duration);
        assertEquals("video_duration desc", PrefsHelper.getInstance(context).getString("video_sort", ""));
        list = waitForFirst(activity, "b-clip");

        // The details of the first row, b-clip, show its 3 MB size, its 1920×1080 resolution from
        // the MediaStore row, and the modified time in the device's time zone.
        VideoItemMenuTest.pick(list, ViewIds.action_details);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("3.0 MB", ((TextView) details.findViewById(ViewIds.tv_details_size)).getText().toString());
        assertEquals("1920×1080", ((TextView) details.findViewById(ViewIds.tv_details_resolution)).getText().toString());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(1700000000000L)),
                ((TextView) details.findViewById(ViewIds.tv_details_date_modified)).getText().toString());
        details.dismiss();

        // Passing 0 opens the overflow menu; the grid uses two columns on this 360dp-wide screen.
        VideoTestSupport.action(activity.getWindow().getDecorView(), 0);
        VideoTestSupport.choose(ViewIds.action_view_grid);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // A tap starts VideoPlayActivity with both clips as the playlist, in the order shown, so
        // b-clip comes first.
        VideoTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, PlaybackManager.getInstance(context).getPlaylist().size());
        assertEquals("b-clip", PlaybackManager.getInstance(context).getPlaylist().get(0).getTitle());

        VideoTestSupport.action(activity.getWindow().getDecorView(), 0);
        // Folder view stores is_video as false; each folder holds one clip, and the Trips row
        // comes before the Camera row.
        VideoTestSupport.choose(ViewIds.action_folder);
        RecyclerView folders = VideoTestSupport.shown(activity, 2, "Trips");
        assertTrue(!PrefsHelper.getInstance(context).getBoolean("is_video", true));
        assertEquals("Trips", text(folders, 0, ViewIds.tv_title));
        assertEquals("1", text(folders, 0, ViewIds.tv_num));
        assertEquals("Camera", text(folders, 1, ViewIds.tv_title));
        assertEquals("1", text(folders, 1, ViewIds.tv_num));
        VideoTestSupport.tap(folders.findViewHolderForAdapterPosition(1).itemView);
        // Launches the intent that the Camera row's tap started; the details list shows only that
        // folder's clip.
        FolderDetailsActivity camera = Robolectric.buildActivity(FolderDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView videos = VideoTestSupport.shown(camera, 1, null);
        assertEquals("b-clip", text(videos, 0, ViewIds.tv_title));
    }

    /** In a phone-size window the Folders tab shows each folder's name and clip count readably on the home's
     *  background, beside a cover box (the placeholder while no frame has loaded). */
    @Test
    public void folderRowsShowTheirNamesAndACover() throws Exception {
        addTwoClips();
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) home.findViewById(ViewIds.tab_layout)).getTabAt(1).view.performClick();
        RecyclerView folders = VideoTestSupport.shown(home, 2, null);
        assertTrue(folders.getAdapter() instanceof FolderAdapter);
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < folders.getChildCount(); i++) {
            View row = folders.getChildAt(i);
            TextView title = row.findViewById(ViewIds.tv_title), count = row.findViewById(ViewIds.tv_num);
            ImageView cover = row.findViewById(ViewIds.iv_cover);
            // Each row's title, cover and count must lie inside the window at the phone size set
            // in @Config.
            assertTrue(GalleryTestBase.inWindow(title) && GalleryTestBase.inWindow(cover) && GalleryTestBase.inWindow(count));
            // 4.5:1 is the usual minimum contrast ratio for body text; the backdrop is the nearest
            // opaque colour behind the view.
            assertTrue(ColorUtils.calculateContrast(title.getCurrentTextColor(), backdrop(title)) >= 4.5);
            assertTrue(ColorUtils.calculateContrast(count.getCurrentTextColor(), backdrop(count)) >= 4.5);
            // The cover has either a background or a drawable, whichever is present while no frame
            // has loaded.
            assertNotNull(cover.getBackground() != null ? cover.getBackground() : cover.getDrawable());
            names.add(title.getText().toString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Trips", "Camera")), names);
        // Selecting, then closing the selection and turning to the Videos tab at once, leaves the home standing.
        folders.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoTestSupport.tap(home.findViewById(ViewIds.action_mode_close_button));
        VideoTestSupport.tap(((TabLayout) home.findViewById(ViewIds.tab_layout)).getTabAt(0).view);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        VideoTestSupport.shown(home, 2, null);
    }

    /** Renaming the folder Trips from its row's menu keeps the path of its sibling Trips2 and of Trips2's clip. */
    @Test
    public void renamingAFolderKeepsASiblingThatSharesItsName() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Trips2's name starts with Trips, so a rename that matched paths by prefix would move
        // Trips2 as well.
        addVideo("Movies/Trips", "a-clip", 7000, 1, 1280, 720, 1700100000L);
        addVideo("Movies/Trips2", "c-clip", 7000, 1, 1280, 720, 1700000000L);
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TabLayout) home.findViewById(ViewIds.tab_layout)).getTabAt(1).view.performClick();
        RecyclerView folders = VideoTestSupport.shown(home, 2, null);
        // The order of the folder rows is not fixed here, so the Trips row is found by its title.
        int trips = text(folders, 0, ViewIds.tv_title).equals("Trips") ? 0 : 1;
        VideoTestSupport.tap(folders.findViewHolderForAdapterPosition(trips).itemView.findViewById(ViewIds.iv_more));
        VideoTestSupport.choose(ViewIds.action_rename);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(ViewIds.et_rename)).setText("Holiday");
        VideoTestSupport.tap(rename.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        File movies = new File(android.os.Environment.getExternalStorageDirectory(), "Movies");
        // The clip was moved on disk to the renamed folder.
        assertTrue(new File(movies, "Holiday/a-clip.mp4").exists());
        com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase db = com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase.getInstance(context);
        String[] saved = new String[2];
        // Polls up to 100 times, on a worker thread, until the Holiday folder row exists, then
        // reads Trips2's folder path and the uri of its first clip; "gone" marks a missing folder
        // so the assertion shows it.
        for (int i = 0; i < 100 && saved[0] == null; i++) {
            Thread reader = new Thread(() -> {
                if (db.folderDao().findByPath(new File(movies, "Holiday").getPath()) != null) {
                    app.media.model.Folder sibling = db.folderDao().findByPath(new File(movies, "Trips2").getPath());
                    saved[0] = sibling == null ? "gone" : sibling.getPath();
                    saved[1] = sibling == null ? "gone" : db.videoDao().getByFolderId(sibling.getId()).get(0).getUri();
                }
            });
            reader.start();
            reader.join();
            Thread.sleep(50);
        }
        assertEquals(new File(movies, "Trips2").getPath(), saved[0]);
        assertEquals(new File(movies, "Trips2/c-clip.mp4").getPath(), saved[1]);
    }

    /** The colour of the nearest opaque colour behind the view (a parent's or the window's). */
    private static int backdrop(View v) {
        // Walks up the parents until a background is a ColorDrawable with alpha 255; translucent
        // colours are skipped because they do not fix the colour seen behind the text.
        for (View at = v; ; at = (View) at.getParent()) {
            if (at.getBackground() instanceof ColorDrawable && Color.alpha(((ColorDrawable) at.getBackground()).getColor()) == 255) {
                return ((ColorDrawable) at.getBackground()).getColor();
            }
        }
    }

    /** Search from the home opens the folder screen with the matching videos only. */
    @Test
    public void searchOpensFolderDetailsWithMatches() throws Exception {
        addTwoClips();
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        VideoTestSupport.shown(home, 2, null);
        VideoTestSupport.action(home.getWindow().getDecorView(), ViewIds.action_search);
        // The search dialog is found by its tag in the activity's fragment manager.
        SearchDialogFragment search = (SearchDialogFragment) home.getSupportFragmentManager().findFragmentByTag(SearchDialogFragment.tag);
        ((android.widget.EditText) search.getView().findViewById(ViewIds.et_search)).setText("a-cl");
        VideoTestSupport.tap(search.getView().findViewById(ViewIds.iv_search));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The query goes to FolderDetailsActivity as the "query" extra, and only a-clip matches
        // "a-cl".
        assertEquals("a-cl", started.getStringExtra("query"));

        FolderDetailsActivity details = Robolectric.buildActivity(FolderDetailsActivity.class, started).setup().get();
        RecyclerView list = VideoTestSupport.shown(details, 1, "a-clip");
        assertEquals(1, list.getAdapter().getItemCount());
        // Search results offer neither the folder nor the encrypt action.
        VideoTestSupport.action(details.getWindow().getDecorView(), 0);
        // Passing 0 opens the overflow popup, and its ListView lists the menu items that are
        // offered.
        android.widget.ListView items = (android.widget.ListView) shadowOf(details.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            int id = ((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId();
            assertTrue(id != ViewIds.action_folder && id != ViewIds.action_encrypt_video);
        }
    }
}

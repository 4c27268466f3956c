package com.fenvaro.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.SearchDialogFragment;
import app.lock.video.util.PrefsHelper;
import app.media.model.Folder;
import app.media.model.Video;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.ui.activity.FolderDetailsActivity;
import com.fenvaro.video.ui.activity.VideoHomeActivity;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.player.PlaybackManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoHomeTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        VideoTestSupport.resetDatabase();
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageLegacy(true);
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        PlaybackManager.getInstance(context).release();
    }

    private static RecyclerView waitForRows(VideoHomeActivity activity, int rows) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(ViewIds.recycler_view);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows) {
                break;
            }
            Thread.sleep(50);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void addTwoClips() throws Exception {
        MediaDatabase db = MediaDatabase.getInstance(context);
        File first = VideoTestSupport.makeClip(context, "b-clip.mp4", 5000);
        File second = VideoTestSupport.makeClip(context, "a-clip.mp4", 7000);
        Thread writer = new Thread(() -> {
            long folderId = db.folderDao().insert(new Folder(1000, "Movies", first.getParent()));
            for (File file : new File[]{first, second}) {
                Video video = new Video(file.lastModified() / 1000, file.getName().startsWith("a") ? 7000 : 5000, file.length(), 0, 0,
                        file.getName().replace(".mp4", ""), file.getPath() + ".jpg", file.getPath(), file.getParent());
                video.setFolderId(folderId);
                video.setExtension(".mp4");
                db.videoDao().insert(video);
            }
        });
        writer.start();
        writer.join();

    }

    /** The video home lists the scanned videos, sorts by name, turns to a grid, shows folders and plays a tap. */
    @Test
    public void homeListsSortsGridsFoldersAndPlays() throws Exception {
        addTwoClips();

        Intent intent = new Intent(context.getPackageName() + ".video.MAIN");
        assertEquals(VideoHomeActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        VideoHomeActivity activity = Robolectric.buildActivity(VideoHomeActivity.class, intent).setup().get();
        RecyclerView list = waitForRows(activity, 2);
        assertEquals(2, list.getAdapter().getItemCount());

        shadowOf(activity).clickMenuItem(ViewIds.action_sort_by_title);
        assertEquals("video_title desc", PrefsHelper.getInstance(context).getString("video_sort", ""));
        shadowOf(activity).clickMenuItem(ViewIds.action_sort_by_title);
        assertEquals("video_title asc", PrefsHelper.getInstance(context).getString("video_sort", ""));
        list = waitForRows(activity, 2);
        for (int i = 0; i < 50 && !"a-clip".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_title)).getText().toString()); i++) {
            Thread.sleep(50);
            list = waitForRows(activity, 2);
        }
        assertEquals("a-clip", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_title)).getText().toString());

        shadowOf(activity).clickMenuItem(ViewIds.action_view_grid);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, PlaybackManager.getInstance(context).getPlaylist().size());
        assertEquals("a-clip", PlaybackManager.getInstance(context).getPlaylist().get(0).getTitle());

        shadowOf(activity).clickMenuItem(ViewIds.action_folder);
        RecyclerView folders = waitForRows(activity, 1);
        assertEquals("Movies", ((TextView) folders.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_title)).getText().toString());
        assertEquals("2", ((TextView) folders.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_num)).getText().toString());
        assertTrue(!PrefsHelper.getInstance(context).getBoolean("is_video", true));
    }

    /** Search from the home opens the folder screen with the matching videos only. */
    @Test
    public void searchOpensFolderDetailsWithMatches() throws Exception {
        addTwoClips();
        VideoHomeActivity home = Robolectric.buildActivity(VideoHomeActivity.class).setup().get();
        waitForRows(home, 2);
        shadowOf(home).clickMenuItem(ViewIds.action_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchDialogFragment search = (SearchDialogFragment) home.getSupportFragmentManager().findFragmentByTag(SearchDialogFragment.tag);
        ((android.widget.EditText) search.getView().findViewById(ViewIds.et_search)).setText("a-cl");
        search.getView().findViewById(ViewIds.iv_search).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FolderDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("a-cl", started.getStringExtra("query"));

        FolderDetailsActivity details = Robolectric.buildActivity(FolderDetailsActivity.class, started).setup().get();
        RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = details.findViewById(ViewIds.recycler_view);
            if (list.getAdapter() != null && list.getAdapter().getItemCount() == 1) break;
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }
}

/*
 * Tests the photo and video viewer. It covers opening from a camera's thumbnail; the share, edit,
 * delete, favourite, info, slide-show and move-to-private actions; the layout of its bars; and
 * handing playback to the video player. openFromCamera is the shared entry: a bare Activity
 * launches the viewer action through the builder with firstPhoto and an editor intent. The viewer
 * is built from the recorded intent, and the method waits until a DetailFragment and its share
 * item exist. Each action is then tapped, and its effect is checked in the started intents, the
 * dialogs or the dao's records.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.media.MediaTestSupport;
import app.resource.ids.AppHolder;
import app.resource.ids.ResourceIds;
import com.fenvaro.lib.cgallery.fragments.DetailFragment;
import com.fenvaro.video.VideoTestSupport;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewerTest extends GalleryTestBase {

    /**
     * The one-slot array passes the viewer back, since the return value is already the root view.
     */
    private View openFromCamera(CGalleryDetailActivity[] out) throws Exception {
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        new AppHolder.MediaPickerBuilder(camera, "cgallery.intent.action.Camera2Detail")
                .setUri(firstPhoto).setEditIntent(new Intent("test.EDIT")).build().launch();
        Intent sent = Shadows.shadowOf(camera).getNextStartedActivity();
        assertEquals("cgallery.intent.action.Camera2Detail", sent.getAction());
        CGalleryDetailActivity viewer = Robolectric.buildActivity(CGalleryDetailActivity.class, sent).setup().get();
        out[0] = viewer;
        // Runs the looper and sleeps 50 ms per round, up to 100 rounds of about 5 s in all, until
        // a fragment is attached and the share item exists.
        for (int i = 0; i < 100 && (viewer.getSupportFragmentManager().getFragments().isEmpty()
                || viewer.findViewById(ResourceIds.cgallery_detail_share) == null); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(viewer.getSupportFragmentManager().getFragments().get(0) instanceof DetailFragment);
        // Returns the root of the view found for the share item, so later lookups search the whole
        // tree.
        return withItem(viewer.getWindow().getDecorView(), ResourceIds.cgallery_detail_share).getRootView();
    }

    /** A video opened in the viewer plays through the video part: its source set, its VIDEO action started. */
    @Test
    public void playHandsOnToTheVideoPart() throws Exception {
        // Builds the first video's content URI from its dao id, as a camera would hand it over.
        android.net.Uri video = android.net.Uri.withAppendedPath(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                String.valueOf(MediaTestSupport.io(() -> dao.getVideos().get(0).getId())));
        Intent intent = new Intent("cgallery.intent.action.Camera2Detail", video);
        // As after the second item of a video list played.
        com.fenvaro.video.ui.widget.player.PlaybackManager.getInstance(app).setCurrentIndex(1);
        CGalleryDetailActivity viewer = Robolectric.buildActivity(CGalleryDetailActivity.class, intent).setup().get();
        View play = null;
        for (int i = 0; i < 100 && (play == null || !inWindow(play)); i++) {
            play = viewer.findViewById(ResourceIds.cgallery_detail_video_playVideo);
            pause(viewer.getWindow().getDecorView());
        }
        assertTrue(inWindow(play));
        play.performClick();
        Intent sent = Shadows.shadowOf(viewer).getNextStartedActivity();
        // Play must start an activity whose action is the package name followed by
        // .intent.action.VIDEO.
        assertEquals(app.getPackageName() + ".intent.action.VIDEO", sent.getAction());
        // The player opens on the one source.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.fenvaro.video.service.VideoPlaybackService.class),
                Robolectric.buildService(com.fenvaro.video.service.VideoPlaybackService.class).create().get().onBind(null));
        Robolectric.buildActivity(com.fenvaro.video.ui.activity.VideoPlayActivity.class, sent).setup();
        // Releasing the singleton manager keeps its state out of later tests.
        com.fenvaro.video.ui.widget.player.PlaybackManager.getInstance(app).release();
    }

    /** From the camera's thumbnail (no decryption or recovery there): share, edit hands on the camera's editor intent, delete to the recycle bin, favorite. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cameraThumbnailOpensViewerAndItsActionsWork() throws Exception {
        CGalleryDetailActivity[] viewer = new CGalleryDetailActivity[1];
        View root = openFromCamera(viewer);
        // Opened from the camera, the viewer hides its decryption and recovery actions.
        assertTrue(!root.findViewById(ResourceIds.cgallery_detail_decryption).isShown()
                && !root.findViewById(ResourceIds.cgallery_detail_recovery).isShown());

        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_share));
        // Share wraps an ACTION_SEND intent in a chooser, and the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(viewer[0]).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_edit));
        Intent edit = Shadows.shadowOf(viewer[0]).getNextStartedActivity();
        // Edit starts the camera's editor intent, with data naming the same item as firstPhoto,
        // compared by last path segment.
        assertEquals("test.EDIT", edit.getAction());
        assertEquals(firstPhoto.getLastPathSegment(), edit.getData().getLastPathSegment());


        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_delete));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the confirm, one image is in the bin and it must be p1.jpg.
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 1);
        assertEquals("p1.jpg", MediaTestSupport.io(() -> dao.getImagesSince(0).get(0).getDisplayName()));

        // the favourite goes to the item shown once the deleted one has left the viewer
        android.widget.TextView page = root.findViewById(ResourceIds.cgallery_detail_page_text);
        // The counter ends with /2 once the deleted item has left the pager, so the favourite tap
        // lands on an item still shown.
        for (int i = 0; i < 100 && !page.getText().toString().endsWith("/2"); i++) idle(1);
        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_favorite));
        // The favourite is seen when the count of images and videos from getAllImages and
        // getAllVideos reaches one.
        MediaTestSupport.await(() -> dao.getAllImages().size() + dao.getAllVideos().size() == 1);
    }

    /** In a 720x1280 window the viewer's toolbar and bottom buttons each have their own room inside it, and no text reads a placeholder word. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void viewerBarsFitTheWindowWithTheirLabels() throws Exception {
        View root = openFromCamera(new CGalleryDetailActivity[1]);
        android.view.ViewGroup bar = root.findViewById(ResourceIds.cgallery_detail_bottom);
        // Waits for the bottom bar to show before measuring.
        for (int i = 0; i < 100 && !bar.isShown(); i++) idle(1);
        java.util.List<android.graphics.Rect> taken = new java.util.ArrayList<>();
        java.util.List<View> shown = new java.util.ArrayList<>();
        shown.add(root.findViewById(ResourceIds.cgallery_detail_toolbar));
        // Collects the toolbar plus every shown child of the bottom bar.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i).isShown()) shown.add(bar.getChildAt(i));
        for (View v : shown) {
            assertTrue(v.toString(), inWindow(v));
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // Each rectangle is in window coordinates and must overlap no earlier one.
            // Rect.intersects is true only for positive overlap, so shared edges pass.
            android.graphics.Rect r = new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            for (android.graphics.Rect o : taken) assertTrue(v + " " + r + " " + o, !android.graphics.Rect.intersects(r, o));
            taken.add(r);
        }
        // Six rectangles means exactly five bottom buttons showed.
        assertEquals(6, taken.size()); // the toolbar, share, edit, favorite, delete, info
        // A shown TextView whose whole text equals one of these words fails the test.
        java.util.List<String> words = java.util.Arrays.asList("share", "edit", "favorite", "delete", "info", "title", "text", "noPhotos", "decryption", "recovery");
        // Walks the whole tree with a stack, pushing the children of every group.
        java.util.ArrayDeque<View> all = new java.util.ArrayDeque<>(java.util.Collections.singleton(root));
        while (!all.isEmpty()) {
            View v = all.pop();
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) all.push(((android.view.ViewGroup) v).getChildAt(i));
            if (v instanceof android.widget.TextView && v.isShown()) assertTrue(((android.widget.TextView) v).getText().toString(), !words.contains(((android.widget.TextView) v).getText().toString()));
        }
    }

    /** A favourite photo deleted in the viewer goes to the recycle bin, not away for good. */
    @Test
    public void favouriteThenDeleteGoesToTheRecycleBin() throws Exception {
        View root = openFromCamera(new CGalleryDetailActivity[1]);
        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_favorite));
        // One record after the tap shows the favourite was stored.
        MediaTestSupport.await(() -> dao.getAllImages().size() == 1);
        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 1);
        // A deleted favourite is still binned, and its cached file exists.
        assertTrue(new java.io.File(MediaTestSupport.io(() -> dao.getImagesSince(0).get(0).getCachePath())).exists());
    }

    /** Right after a shot (in the gallery's data) the viewer from the camera's thumbnail shows it among its album's items. */
    @Test
    public void viewerRightAfterAShotShowsIt() throws Exception {
        // A fresh shot is added and firstPhoto points at it, so openFromCamera opens it.
        firstPhoto = MediaTestSupport.addMedia(resolver, "DCIM/Shots", "shot.jpg", "image/jpeg", System.currentTimeMillis());
        MediaTestSupport.await(() -> image("shot.jpg") != null);
        View root = openFromCamera(new CGalleryDetailActivity[1]);
        android.widget.TextView page = root.findViewById(ResourceIds.cgallery_detail_page_text);
        // The viewer must count the new shot as its album's only item.
        for (int i = 0; i < 100 && !page.getText().toString().equals("1/1"); i++) idle(1);
        assertEquals("1/1", page.getText().toString());
    }

    /** Info dialog (its rows with icons, a video of 2.5 GB shown at its size), slide show (next page after 3 s), and move to private once a PIN is set. */
    @Test
    public void infoSlideShowAndMoveToPrivate() throws Exception {
        // A stored PIN enables move-to-private, and commit writes it at once.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("key_prefs_private_password", "1234").commit();
        // The newest, the first page: a video of 2.5 GB (a sparse file; the store takes its length as the size).
        java.io.File big = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera/big.mp4");
        // setLength makes a sparse file of 2560 MiB, that is 2560 * 1024 * 1024 = 2684354560
        // bytes, without writing them.
        try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(big, "rw")) { out.setLength(2560L * 1024 * 1024); }
        // The row holds only path, type and date, so the size shown later comes from the file's
        // length.
        android.content.ContentValues row = new android.content.ContentValues();
        row.put("_data", big.getPath());
        row.put("mime_type", "video/mp4");
        row.put("datetaken", System.currentTimeMillis());
        resolver.insert(android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        // Two videos means the big one is now listed.
        MediaTestSupport.await(() -> dao.getVideos().size() == 2);
        CGalleryDetailActivity[] viewer = new CGalleryDetailActivity[1];
        View root = openFromCamera(viewer);
        android.widget.TextView page = root.findViewById(ResourceIds.cgallery_detail_page_text);
        // the camera's photo is the oldest, the last page: swipe back to the first
        ((com.fenvaro.lib.cgallery.widget.pager.ViewPagerBase) root.findViewById(ResourceIds.cgallery_detail_pager2)).setCurrentItem(0, false);
        String first = page.getText().toString();
        assertTrue(first, first.startsWith("1/"));

        VideoTestSupport.tap(withItem(root, ResourceIds.cgallery_detail_info));
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        android.widget.ListView rows = ((AlertDialog) info).getListView();
        // Builds the first row's view straight from the adapter to check its icon.
        View icon = rows.getAdapter().getView(0, null, rows).findViewById(ResourceIds.cgalelry_details_item_icon);
        assertTrue(icon instanceof android.widget.ImageView && ((android.widget.ImageView) icon).getDrawable() != null);
        idle(2);
        // After idling, the first row's summary must end in 2560.0m, since 2684354560 / 1048576 =
        // 2560.0.
        String summary = ((android.widget.TextView) rows.getChildAt(0).findViewById(ResourceIds.cgalelry_details_item_summery)).getText().toString();
        assertTrue(summary, summary.endsWith(" 2560.0m"));
        info.dismiss();

        androidx.appcompat.widget.Toolbar toolbar = root.findViewById(ResourceIds.cgallery_detail_toolbar);
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_detail_action_slideShow, 0);
        // 3.1 s of looper time covers one slide step, moving from page 1 to page 2.
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(page.getText().toString(), page.getText().toString().startsWith("2/"));

        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_detail_action_move2Private, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A confirmed move puts exactly one item among the secondary images and videos.
        MediaTestSupport.await(() -> dao.getSecondaryImages().size() + dao.getSecondaryVideos().size() == 1);
    }
}

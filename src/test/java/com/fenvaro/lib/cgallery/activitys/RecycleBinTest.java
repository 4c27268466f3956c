/*
 * Tests the recycle bin: deleting from the main gallery, listing and restoring on the bin screen,
 * clearing for good, and binning a copy made by adding a photo to an album. Items are binned
 * through the UI or by submitting them to DataRepository. Each step is checked against the dao,
 * where getImagesSince(0) is read as the bin's rows. Background database work is awaited with
 * MediaTestSupport.await and read through MediaTestSupport.io, and confirmation dialogs are
 * accepted with ok.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

import app.gallery.model.MediaItem;
import app.media.DataRepository;
import app.media.MediaTestSupport;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecycleBinTest extends GalleryTestBase {

    /**
     * Accepts the newest dialog with its positive button. Each select-all, delete, recover and
     * clear step here is confirmed this way.
     */
    private static void ok() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A delete in the main gallery leaves one bin row per item, also after the first run's scan of the bin. */
    @Test
    public void oneDeleteOneRowPerItem() throws Exception {
        CGalleryActivity gallery = openGallery();
        // Enters selection mode, then select-all, whose dialog is confirmed.
        menu(gallery, ResourceIds.cgallery_action_select);
        gallery.findViewById(ResourceIds.cgallery_main_top_selected).findViewWithTag("selectAll").performClick();
        ok();
        idle(5);
        ((android.view.ViewGroup) gallery.findViewById(ResourceIds.cgallery_main_bottom_selected)).getChildAt(2).performClick();
        ok();
        // Three rows means one bin row for each deleted item.
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 3);
        // Advances the looper clock 3.1 s, then waits 1.5 s of real time, so a delayed scan of the
        // bin can run before the count is checked again.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Thread.sleep(1500);
        // Still three after the scan, so the scan added no duplicate rows.
        assertEquals(3, MediaTestSupport.io(() -> dao.getImagesSince(0).size()).intValue());
    }

    /** The bin lists deleted items, covering the screen behind, its bars only in selection mode; select all and restore brings them back; clearing deletes for good. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listRestoreAndClear() throws Exception {
        // Submitting items to the repository bins them directly, without the UI.
        DataRepository.getInstance().submitItems(Arrays.<MediaItem>asList(image("p1.jpg"), image("p2.jpg")));
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 2);

        CGalleryActivity gallery = openGallery();
        menu(gallery, ResourceIds.cgallery_action_recycleBin);
        View root = gallery.getWindow().getDecorView();
        RecyclerView list = root.findViewById(ResourceIds.cgallery_recycleBin_recyclerView);
        // The list fills asynchronously, so the loop idles up to 100 times until two rows show.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) idle(1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(app.getString(StringIds.cgallery_alert_hint_deleteAfter15Days),
                ((android.widget.TextView) root.findViewById(ResourceIds.cgallery_recycleBin_hint)).getText().toString());

        Toolbar toolbar = root.findViewById(ResourceIds.cgallery_recycleBin_toolbar);
        View selectBar = root.findViewById(ResourceIds.cgallery_recycleBin_select_bar);
        View bottomBar = root.findViewById(ResourceIds.cgallery_recycleBin_bottomBar);
        View top = root.findViewById(ResourceIds.cgallery_recycleBin_top_selected);
        // Outside selection mode none of the selection bars shows.
        assertTrue(!selectBar.isShown() && !top.isShown() && !bottomBar.isShown());
        // An opaque background on the toolbar's parent keeps the screen behind from showing
        // through.
        assertEquals(android.graphics.PixelFormat.OPAQUE, ((View) toolbar.getParent()).getBackground().getOpacity());
        // Enters selection mode through the toolbar menu.
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_recycleBin_action_select, 0);
        idle(2);
        assertTrue(inWindow(top) && inWindow(bottomBar));
        root.findViewById(ResourceIds.cgallery_recycleBin_top_selected).findViewWithTag("selectAll").performClick();
        ok();
        idle(5);
        // A confirmed recover must empty the bin.
        root.findViewById(ResourceIds.cgallery_recycleBin_recover).performClick();
        ok();
        MediaTestSupport.await(() -> dao.getImagesSince(0).isEmpty());
        // The file must exist again at the path of p1's record.
        File restored = new File(image("p1.jpg").getFilePath());
        assertTrue(restored.exists());

        // A third item is binned to test clearing.
        DataRepository.getInstance().submitItems(Arrays.<MediaItem>asList(image("p3.jpg")));
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 1);
        // The bin may still show a list from the restore (one item, p1 alone) before p3's arrives.
        long p3 = image("p3.jpg").getId();
        // Waits until the list holds p3 alone, not the stale one-item list left from the restore.
        for (int i = 0; i < 100 && !(list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemId(0) == p3); i++) idle(1);
        // Clearing must empty the bin and remove p3's record entirely.
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_recycleBin_action_delete, 0);
        ok();
        MediaTestSupport.await(() -> dao.getImagesSince(0).isEmpty() && image("p3.jpg") == null);
    }

    /** Main gallery: a photo added to an album, then the copy deleted: the copy is in the bin with its file and restores. */
    @Test
    public void aDeletedAlbumCopyIsBinnedAndRestores() throws Exception {
        CGalleryActivity gallery = openGallery();
        RecyclerView timeline = gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView);
        Toolbar selectBar = gallery.findViewById(ResourceIds.cgallery_main_select_bar);
        menu(gallery, ResourceIds.cgallery_action_select);
        // Selects p1 in the timeline by its id.
        click(timeline, image("p1.jpg").getId());
        // Add-to-album starts the album picker for a result. The picker is built from that intent
        // and the album titled Trips is tapped.
        selectBar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_add2album, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(gallery).getNextStartedActivityForResult();
        CGalleryPickerActivity picker = org.robolectric.Robolectric.buildActivity(CGalleryPickerActivity.class, pick.intent).setup().get();
        idle(20);
        click(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView), "Trips");
        // The picker's result is delivered to the gallery by hand, since the shadow does not route
        // it.
        org.robolectric.Shadows.shadowOf(gallery).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        picker.finish();
        // Four images means the copy was added next to the other three.
        MediaTestSupport.await(() -> dao.getImages().size() == 4);
        // The copy is found by a path containing Trips/p1.
        app.gallery.model.ImageItem copy = MediaTestSupport.io(() -> dao.getImages().stream()
                .filter(i -> i.getFilePath().contains("Trips/p1")).findFirst().get());

        menu(gallery, ResourceIds.cgallery_action_select);
        click(timeline, copy.getId());
        ((android.view.ViewGroup) gallery.findViewById(ResourceIds.cgallery_main_bottom_selected)).getChildAt(2).performClick();
        ok();
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 1);
        // The binned row's cache path must name an existing file, so the copy's bytes are kept
        // while it is in the bin.
        assertTrue(MediaTestSupport.io(() -> new File(dao.getImagesSince(0).get(0).getCachePath()).exists()));

        menu(gallery, ResourceIds.cgallery_action_recycleBin);
        View root = gallery.getWindow().getDecorView();
        RecyclerView bin = root.findViewById(ResourceIds.cgallery_recycleBin_recyclerView);
        // Waits for the bin's row to show before selecting.
        for (int i = 0; i < 100 && bin.getAdapter().getItemCount() < 1; i++) idle(1);
        ((Toolbar) root.findViewById(ResourceIds.cgallery_recycleBin_toolbar)).getMenu()
                .performIdentifierAction(ResourceIds.cgallery_recycleBin_action_select, 0);
        root.findViewById(ResourceIds.cgallery_recycleBin_top_selected).findViewWithTag("selectAll").performClick();
        ok();
        idle(5);
        root.findViewById(ResourceIds.cgallery_recycleBin_recover).performClick();
        ok();
        // Restore must empty the bin and recreate the copy's file at its album path, and the store
        // again counts four images.
        MediaTestSupport.await(() -> dao.getImagesSince(0).isEmpty() && new File(copy.getFilePath()).exists());
        assertEquals(4, MediaTestSupport.io(() -> dao.getImages().size()).intValue());
    }
}

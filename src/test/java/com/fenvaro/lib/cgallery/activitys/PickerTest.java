/*
 * Tests the media and album picker screens: the hand-off from a caller, the album list, an album's
 * grid, the zoom screen and the result each returns. Robolectric only records started activities.
 * So the test reads each start-for-result intent from a shadow, builds the target activity from
 * it, and hands the zoom screen's result back to the picker with receiveResult. The picker then
 * decides whether to finish.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.gallery.MediaPicker;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerTest extends GalleryTestBase {

    /**
     * Refuses to click a view that is not inside the window, then idles so the work the click
     * queued runs before the next check.
     */
    private static void tap(View view) throws Exception {
        assertTrue(inWindow(view));
        view.performClick();
        idle(25);
    }

    /** The toolbar's back arrow. */
    static View navigation(Toolbar toolbar) {
        // Only direct children are checked, and the first ImageButton among them is taken as the
        // navigation icon.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        // No ImageButton child means the toolbar has no navigation icon, which fails the test.
        throw new AssertionError("no back arrow");
    }

    /** The stickers' media picker: album list, then the album's grid, then the picked item goes back. */
    @Test
    public void mediaPickReturnsThePickedItem() throws Exception {
        // A bare FragmentActivity acts as the outside caller. show() only records its
        // start-for-result intent on this activity's shadow.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new MediaPicker.MediaPickerBuilder(caller, "cgallery.intent.action.MEDIA-PICK")
                .setRequestCode(1).setPickMode(1).build().show();
        ShadowActivity.IntentForResult sent = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        // The builder must resolve the custom action to the picker activity by class name.
        assertEquals(CGalleryPickerActivity.class.getName(), sent.intent.getComponent().getClassName());

        // The picker is built from exactly the intent sent, so the request code and pick mode set
        // above reach it.
        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, sent.intent).setup().get();
        idle(20);
        // First album, then its first cell. The cell tap alone must end the picker with RESULT_OK
        // and the item, with no confirm step.
        tap(item(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView), 0));
        tap(item(picker.findViewById(ResourceIds.cgallery_album_children_recyclerView), 0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        MediaItem picked = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("key-result-pick-media");
        // Either extension is accepted, since the first cell may hold a photo or a clip.
        assertTrue(picked.getDisplayName().endsWith(".jpg") || picked.getDisplayName().endsWith(".mp4"));
    }

    /** The album picker's bar shows its title and a back arrow, which leaves without an album; a tapped album is returned. */
    @Test
    public void albumPickerShowsItsBarAndReturnsTheAlbum() throws Exception {
        // With the album-pick action, a tapped album ends the screen instead of opening its grid.
        Intent intent = new Intent(app, CGalleryPickerActivity.class).setAction("cgallery.intent.action.ALBUM-PICK");
        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, intent).setup().get();
        idle(20);
        Toolbar bar = picker.findViewById(ResourceIds.cgallery_picker_album_toolbar);
        java.util.ArrayList<View> title = new java.util.ArrayList<>();
        // Collects the toolbar's views whose text equals the home-album title. Exactly one must
        // exist, inside the window.
        bar.findViewsWithText(title, picker.getString(StringIds.cgallery_title_home_album), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(title.size() == 1 && inWindow(title.get(0)));
        tap(item(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView), 0));
        Album album = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("key-result-pick-album");
        // A positive total shows the returned album carries its counts.
        assertTrue(album.getTotalCount() > 0);

        // A fresh picker is built because the first one has already finished with a result.
        picker = Robolectric.buildActivity(CGalleryPickerActivity.class, intent).setup().get();
        idle(20);
        tap(navigation(picker.findViewById(ResourceIds.cgallery_picker_album_toolbar)));
        assertTrue(picker.isFinishing());
        // Leaving by the back arrow must cancel rather than return an album.
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(picker).getResultCode());
    }

    /** Opens the zoom screen from the zoom icon of the grid's cell at the position. */
    private static CGalleryPickerZoomActivity zoom(CGalleryPickerActivity picker, RecyclerView grid, int position) throws Exception {
        // Taps the cell's zoom icon, not the cell, because a cell tap in the media picker picks
        // the item at once.
        tap(item(grid, position).findViewById(ResourceIds.cgallery_zoom_icon));
        Intent sent = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        CGalleryPickerZoomActivity zoom = Robolectric.buildActivity(CGalleryPickerZoomActivity.class, sent).setup().get();
        idle(20);
        return zoom;
    }

    /** Shown below the zoom screen's toolbar. */
    private static boolean belowTheBar(CGalleryPickerZoomActivity zoom, int id) {
        // Uses window coordinates, so nesting depth does not matter, and index 1 is the top edge.
        // For example, a bar at 48 with height 112 requires the view's top at 160 or lower.
        View bar = zoom.findViewById(ResourceIds.cgallery_picker_zoom_toolbar), view = zoom.findViewById(id);
        int[] barAt = new int[2], at = new int[2];
        bar.getLocationInWindow(barAt);
        view.getLocationInWindow(at);
        return inWindow(view) && at[1] >= barAt[1] + bar.getHeight();
    }

    /** The zoom screen from a grid cell's zoom icon shows the photo or the clip under its bar; its back arrow returns without
     *  picking, its check picks the item, which the picker returns. */
    @Test
    public void zoomBackReturnsWithoutPickingAndTheCheckPicks() throws Exception {
        Intent intent = new Intent(app, CGalleryPickerActivity.class).setAction("cgallery.intent.action.MEDIA-PICK");
        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, intent).setup().get();
        idle(20);
        // Opens the album titled Camera, whose first cell is treated as a clip and second as a
        // photo below.
        click(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView), "Camera");
        RecyclerView grid = picker.findViewById(ResourceIds.cgallery_album_children_recyclerView);

        CGalleryPickerZoomActivity zoom = zoom(picker, grid, 0);
        // For the clip, the video frame and its play button lie under the bar while the photo view
        // is hidden.
        assertTrue(belowTheBar(zoom, ResourceIds.cgallery_picker_zoom_video_layout)
                && belowTheBar(zoom, ResourceIds.cgallery_picker_zoom_video_play));
        assertFalse(zoom.findViewById(ResourceIds.cgallery_picker_zoom_photo).isShown());
        tap(navigation(zoom.findViewById(ResourceIds.cgallery_picker_zoom_toolbar)));
        assertTrue(zoom.isFinishing());

        // The grid's second cell, the photo.
        zoom = zoom(picker, grid, 1);
        assertTrue(belowTheBar(zoom, ResourceIds.cgallery_picker_zoom_photo) && belowTheBar(zoom, ResourceIds.cgallery_picker_zoom_check));
        // For the photo, neither the video frame nor the select control shows.
        assertFalse(zoom.findViewById(ResourceIds.cgallery_picker_zoom_video_layout).isShown()
                || zoom.findViewById(ResourceIds.cgallery_picker_zoom_select).isShown());
        Toolbar bar = zoom.findViewById(ResourceIds.cgallery_picker_zoom_toolbar);
        tap(navigation(bar));
        assertTrue(zoom.isFinishing());
        Intent back = Shadows.shadowOf(zoom).getResultIntent();
        // Hands zoom's result to the picker by hand, as a real return would.
        Shadows.shadowOf(picker).receiveResult(zoom.getIntent(), Shadows.shadowOf(zoom).getResultCode(), back);
        // The default true makes a missing key-item-picked extra fail as well. The picker must
        // also stay open.
        assertFalse(back.getBooleanExtra("key-item-picked", true) || picker.isFinishing());

        zoom = zoom(picker, grid, 1);
        // The check marks the item, and leaving by back then carries the pick in the result.
        tap(zoom.findViewById(ResourceIds.cgallery_picker_zoom_check));
        tap(navigation(zoom.findViewById(ResourceIds.cgallery_picker_zoom_toolbar)));
        Shadows.shadowOf(picker).receiveResult(zoom.getIntent(), Shadows.shadowOf(zoom).getResultCode(),
                Shadows.shadowOf(zoom).getResultIntent());
        // A picked result makes the picker finish and return the same item the zoom screen showed,
        // compared by id.
        assertTrue(picker.isFinishing());
        MediaItem picked = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("key-result-pick-media");
        assertEquals(((MediaItem) Shadows.shadowOf(zoom).getResultIntent().getParcelableExtra("args-item")).getId(), picked.getId());
    }
}

/*
 * Drives the gallery's activities end to end under Robolectric: each test builds an activity from
 * an intent, idles it, then acts through menus, clicks, dialogs and raw touch events. It checks
 * fragments, view state, started intents or the media DAO. An intent one activity started is read
 * from its shadow and used to build the next activity. Results go back through receiveResult, so
 * the permission gate, gallery, viewer and picker chain together without a device. The tests share
 * only what they inherit from GalleryTestBase, such as app, dao and the idle, click and menu
 * helpers.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import org.robolectric.shadows.ShadowDialog;

import app.media.MediaTestSupport;
import app.resource.ids.ResourceIds;
import com.fenvaro.lib.cgallery.fragments.FavoriteFragment;
import com.fenvaro.lib.cgallery.fragments.GalleryMainFragment;

/**
 * A plain Application is configured, so the gallery activities are built without an app-specific
 * Application subclass.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainGalleryTest extends GalleryTestBase {

    /** The permission gate forwards the APP action to the main gallery, which shows its pages. */
    @Test
    public void permissionGateOpensMainGallery() throws Exception {
        // setup() runs the gate's lifecycle through resume, and the checks below expect it to have
        // started the gallery and begun finishing in that single pass.
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class,
                new Intent("cgallery.intent.action.APP")).setup().get();
        // Pops the last intent recorded by the shadow; if the gate started nothing this is null
        // and the next line throws.
        Intent next = Shadows.shadowOf(gate).getNextStartedActivity();
        assertEquals(CGalleryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cgallery.intent.action.APP", next.getAction());
        assertTrue(gate.isFinishing());

        // The forwarded intent is reused as is, so the gallery receives the APP action the gate
        // passed on.
        CGalleryActivity gallery = Robolectric.buildActivity(CGalleryActivity.class, next).setup().get();
        idle(20);
        // The first fragment is taken as the main page; the instanceof check confirms that index 0
        // holds GalleryMainFragment.
        Fragment main = gallery.getSupportFragmentManager().getFragments().get(0);
        assertTrue(main instanceof GalleryMainFragment);
        RecyclerView timeline = gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView);
        item(timeline, 0);
        // A lower bound rather than an exact count, so rows beyond the media items do not fail the
        // check.
        assertTrue(timeline.getAdapter().getItemCount() >= 4);

        // selection mode: select all, add to favorites
        Toolbar toolbar = gallery.findViewById(ResourceIds.cgallery_main_toolbar);
        // performIdentifierAction fires the menu item directly, with no need to open the overflow
        // first.
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_select, 0);
        View top = gallery.findViewById(ResourceIds.cgallery_main_top_selected);
        // The select-all control has no id here and is found by its tag; the confirmation dialog
        // it raises is accepted with its positive button.
        top.findViewWithTag("selectAll").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Toolbar selectBar = gallery.findViewById(ResourceIds.cgallery_main_select_bar);
        selectBar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_add2favorites, 0);
        // Favoriting is polled rather than checked once; it ends when three images and one video
        // are stored, the four items that were selected.
        MediaTestSupport.await(() -> dao.getAllImages().size() == 3 && dao.getAllVideos().size() == 1);

        // the favorites screen
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_favorites, 0);
        idle(10);
        // Searched with anyMatch because the favorites fragment is not required to sit at any
        // particular index.
        assertTrue(gallery.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoriteFragment));
    }

    /** Cancelled after select all, selection mode starts again with nothing counted. */
    @Test
    public void selectionCountStartsAtZeroAfterCancel() throws Exception {
        CGalleryActivity gallery = openGallery();
        menu(gallery, ResourceIds.cgallery_action_select);
        android.view.ViewGroup top = gallery.findViewById(ResourceIds.cgallery_main_top_selected);
        // Select all raises a confirmation dialog, which the next line accepts.
        tapAndSettle(top.findViewWithTag("selectAll"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        // The count label is the top bar's second child; its text starts with the selected count,
        // then " / ".
        android.widget.TextView count = (android.widget.TextView) top.getChildAt(1);
        // All four items are selected, so the label reads "4 / ...".
        assertTrue(count.getText().toString().startsWith("4 / "));
        // The top bar's first child leaves selection mode.
        tapAndSettle(top.getChildAt(0));
        menu(gallery, ResourceIds.cgallery_action_select);
        // The same TextView is read again after re-entering selection mode, so a stale "4 / "
        // would fail here.
        assertTrue(count.getText().toString().startsWith("0 / "));
    }

    /** The timeline's cells are filled by their pictures, and the clip's length reads on it. */
    @Test
    public void timelineCellsAreFilledAndShowTheClipsLength() throws Exception {
        CGalleryActivity gallery = openGallery();
        // Exactly one length label is expected: the single clip's two seconds, shown as "00:02".
        assertEquals(java.util.Arrays.asList("00:02"), filledCells(gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView)));
    }

    /** Outside selection mode a tap at the toolbar's end opens its menu; the selection bar is not in the way. */
    @Test
    public void aTapReachesTheToolbarMenu() throws Exception {
        CGalleryActivity gallery = openGallery();
        Toolbar toolbar = gallery.findViewById(ResourceIds.cgallery_main_toolbar);
        // Filled with the toolbar's window coordinates, so the tap point below is in the same
        // space the decor view hit-tests in.
        int[] at = new int[2];
        toolbar.getLocationInWindow(at);
        // Five pixels inside the right edge and halfway down, where the overflow button sits.
        float x = at[0] + toolbar.getWidth() - 5, y = at[1] + toolbar.getHeight() / 2f;
        // Events go through the decor view rather than the toolbar, so any view overlapping the
        // toolbar, such as the selection bar, gets the chance to intercept them, as a real tap
        // would.
        View decor = gallery.getWindow().getDecorView();
        // DOWN at time 0 and UP at 10 ms form one short tap at the same point.
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(5);
        // The overflow menu is open only if the tap reached the toolbar and was not consumed on
        // the way.
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    /** A gallery started without an action opens a tapped photo in the viewer. */
    @Test
    public void galleryWithoutActionOpensTappedPhoto() throws Exception {
        // An explicit component with no action: the gallery's default behaviour is under test
        // here, not the APP or Simple path.
        CGalleryActivity gallery = Robolectric.buildActivity(CGalleryActivity.class, new Intent(app, CGalleryActivity.class)).setup().get();
        idle(20);
        // Clicks the timeline cell whose item id equals p3.jpg's id.
        click(gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView), image("p3.jpg").getId());
        // The viewer is started for a result, so it is read from the for-result queue.
        Intent detail = Shadows.shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(CGalleryDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** Album tab, an album's contents, its item in the viewer, then copy and move to another album picked in the picker. */
    @Test
    public void albumTabAlbumContentsAndCopyMoveToAlbum() throws Exception {
        CGalleryActivity gallery = openGallery();
        gallery.findViewById(ResourceIds.cgallery_action_album).performClick();
        idle(20);
        click(gallery.findViewById(ResourceIds.cgallery_album_recycler_view), "Camera");
        assertTrue(gallery.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.fenvaro.lib.cgallery.fragments.AlbumChildrenFragment));
        click(gallery.findViewById(ResourceIds.cgallery_album_children_recyclerView), null);
        Intent detail = Shadows.shadowOf(gallery).getNextStartedActivityForResult().intent;
        // Opened from an album's contents, the viewer's "args" bundle carries detail action 3.
        assertEquals(3, detail.getBundleExtra("args").getInt("args-detail-action"));

        CGalleryDetailActivity viewer = Robolectric.buildActivity(CGalleryDetailActivity.class, detail).setup().get();
        withItem(viewer.getWindow().getDecorView(), ResourceIds.cgallery_detail_toolbar);
        Toolbar toolbar = viewer.findViewById(ResourceIds.cgallery_detail_toolbar);
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_detail_action_copy2Album, 0);
        // Copy starts the picker for a result; its intent is used to build a real picker activity.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(viewer).getNextStartedActivityForResult();
        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, pick.intent).setup().get();
        idle(20);
        click(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView), "Trips");
        // The picker's result after tapping "Trips" is kept and reused below for the move, so both
        // operations target the same album.
        Intent picked = Shadows.shadowOf(picker).getResultIntent();
        Shadows.shadowOf(viewer).receiveResult(pick.intent, android.app.Activity.RESULT_OK, picked);
        // A copy adds a file, so the four items become five.
        MediaTestSupport.await(() -> dao.getImages().size() + dao.getVideos().size() == 5);

        // the next page (a photo of the camera album) moves to the same album
        ((com.fenvaro.lib.cgallery.widget.pager.ViewPagerBase) viewer.findViewById(ResourceIds.cgallery_detail_pager2)).setCurrentItem(1, false);
        // Move runs on page 1 of the viewer, which the comment above names as a photo of the
        // Camera album.
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_detail_action_move2Album, 0);
        pick = Shadows.shadowOf(viewer).getNextStartedActivityForResult();
        Shadows.shadowOf(viewer).receiveResult(pick.intent, android.app.Activity.RESULT_OK, picked);
        // The moved photo joins the images under Trips, bringing them to two.
        MediaTestSupport.await(() -> dao.getImages().stream().filter(i -> i.getFilePath().contains("Trips")).count() == 2);
        // A move relocates a file without adding one, so the total stays at five.
        assertEquals(5, MediaTestSupport.io(() -> dao.getImages().size() + dao.getVideos().size()).intValue());
    }

    /** An album's screen covers the gallery behind it and shows its bars only in selection mode, which a long press starts. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void albumScreenShowsItsBarsOnlyInSelectionMode() throws Exception {
        // The qualifiers give a fixed phone-sized screen, so views get real sizes and positions
        // for isShown and inWindow to judge.
        CGalleryActivity gallery = openGallery();
        gallery.findViewById(ResourceIds.cgallery_action_album).performClick();
        idle(20);
        click(gallery.findViewById(ResourceIds.cgallery_album_recycler_view), "Camera");
        View top = gallery.findViewById(ResourceIds.cgallery_album_children_top_selected);
        View bottom = gallery.findViewById(ResourceIds.cgallery_album_children_bottom);
        // Before selection mode both the top selection bar and the bottom bar are hidden.
        assertTrue(!top.isShown() && !bottom.isShown());
        View root = (View) gallery.findViewById(ResourceIds.cgallery_album_children_toolbar).getParent();
        // An opaque background keeps the gallery screen behind it from showing through.
        assertEquals(android.graphics.PixelFormat.OPAQUE, root.getBackground().getOpacity());
        RecyclerView grid = gallery.findViewById(ResourceIds.cgallery_album_children_recyclerView);
        // Waits up to 100 idle steps for the grid to lay out its first cell, stopping as soon as
        // any child exists.
        for (int i = 0; i < 100 && grid.getChildCount() == 0; i++) idle(1);
        // A long press, not a tap, on the first cell starts selection mode.
        grid.getChildAt(0).performLongClick();
        idle(2);
        // Both bars are now laid out inside the window, not merely marked visible.
        assertTrue(inWindow(top) && inWindow(bottom));
    }

    /** Create an album: a name, a picked photo, then "copy" puts it in the new album's folder. */
    @Test
    public void createAlbumCopiesThePickedItemIntoIt() throws Exception {
        CGalleryActivity gallery = openGallery();
        gallery.findViewById(ResourceIds.cgallery_action_album).performClick();
        idle(10);
        // Album creation is reached through the album tab's menu.
        menu(gallery, ResourceIds.cgallery_action_createAlbum);
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is found by type, via a depth-first search of the dialog's view tree.
        android.widget.EditText name = firstOf(nameDialog.getWindow().getDecorView(), android.widget.EditText.class);
        name.setText("Holiday");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(2);
        // Confirming the name starts the picker for a result with the MEDIA-PICK action.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals("cgallery.intent.action.MEDIA-PICK", pick.intent.getAction());

        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, pick.intent).setup().get();
        idle(20);
        click(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView), "Trips");
        // Opens the Trips album in the picker and then picks an item from its contents.
        click(picker.findViewById(ResourceIds.cgallery_album_children_recyclerView), null);
        Shadows.shadowOf(gallery).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        // Handing back the pick raises a dialog that asks how to add the item.
        AlertDialog mode = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 is chosen; this test's description names it "copy".
        mode.getListView().performItemClick(null, 0, 0);
        idle(2);
        // The copied file lands in a folder named after the new album, keeping its own file name.
        MediaTestSupport.await(() -> dao.getImages().stream().anyMatch(i -> i.getFilePath().contains("/Holiday/p3.jpg")));
    }

    /** Pull to refresh syncs and stops the spinner; the camera entry opens the system camera and scans its photo. */
    @Test
    public void pullToRefreshAndSystemCamera() throws Exception {
        CGalleryActivity gallery = openGallery();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = gallery.findViewById(ResourceIds.swipeRefreshLayout);
        // setRefreshing only shows the spinner and does not call the listener.
        refresh.setRefreshing(true);
        // The listener is read from the private mListener field by reflection and invoked
        // directly, standing in for a real pull gesture.
        java.lang.reflect.Field listener = refresh.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Idles one step at a time, up to 200 steps, until the sync turns the spinner off.
        for (int i = 0; i < 200 && refresh.isRefreshing(); i++) idle(1);
        assertTrue(!refresh.isRefreshing());

        // The camera entry needs the CAMERA permission granted before it starts the capture.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        // Registers a camera activity with an IMAGE_CAPTURE filter in the DEFAULT category, so
        // resolving the capture intent finds a handler.
        Shadows.shadowOf(app.getPackageManager()).addActivityIfNotPresent(new android.content.ComponentName("cam.era", "cam.era.Capture"));
        android.content.IntentFilter filter = new android.content.IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        Shadows.shadowOf(app.getPackageManager()).addIntentFilterForActivity(new android.content.ComponentName("cam.era", "cam.era.Capture"), filter);
        menu(gallery, ResourceIds.cgallery_action_camera);
        org.robolectric.shadows.ShadowActivity.IntentForResult capture = Shadows.shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The EXTRA_OUTPUT uri is where the camera is told to write its photo.
        android.net.Uri out = capture.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // A capture that writes to EXTRA_OUTPUT returns no data, hence the null result intent.
        Shadows.shadowOf(gallery).receiveResult(capture.intent, android.app.Activity.RESULT_OK, null);
        // Exactly one path is handed to the media scanner for the new photo.
        assertEquals(1, org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().size());
        assertTrue(out != null);
    }

    /** Simple mode: no bottom navigation; the toolbar switches to the albums, whose contents open. */
    @Test
    public void simpleModeSwitchesToAlbumsFromTheToolbar() throws Exception {
        // The Simple action selects the reduced layout.
        Intent intent = new Intent(app, CGalleryActivity.class).setAction("cgallery.intent.action.Simple");
        CGalleryActivity gallery = Robolectric.buildActivity(CGalleryActivity.class, intent).setup().get();
        idle(20);
        // In this mode the bottom navigation is GONE, not just invisible.
        assertEquals(View.GONE, gallery.findViewById(ResourceIds.cgallery_main_bottom_navigation).getVisibility());
        menu(gallery, ResourceIds.cgallery_action_album);
        click(gallery.findViewById(ResourceIds.cgallery_album_recycler_view), "Trips");
        assertTrue(gallery.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.fenvaro.lib.cgallery.fragments.AlbumChildrenFragment));
    }

    /**
     * Depth-first and pre-order: returns the view itself if it matches, else the first match among
     * its descendants, else null.
     */
    private static <T> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

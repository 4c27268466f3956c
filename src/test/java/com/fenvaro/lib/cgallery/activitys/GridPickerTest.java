package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridPickerTest extends GalleryTestBase {

    /** No view on the picker's screen reads "icon" or "tips". */
    private static void noPlaceholderWords(Activity picker) {
        ArrayList<View> found = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(found, "icon", View.FIND_VIEWS_WITH_TEXT);
        picker.getWindow().getDecorView().findViewsWithText(found, "tips", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.toString(), found.isEmpty());
    }


    /** A finger's tap at the middle of the view, dispatched to its window. */
    private static void touch(View view) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        idle(12);
    }

    /** Next before any pick: shown, off, and a tap on it leaves the picker open; answers its colour then. */
    private static int nextOff(Activity picker) throws Exception {
        TextView next = picker.findViewById(ResourceIds.cgallery_multi_next);
        assertTrue(inWindow(next) && !next.isEnabled());
        touch(next);
        assertTrue(!picker.isFinishing());
        return next.getCurrentTextColor();
    }

    /** Next is on after the picks, in another colour than when off. */
    private static boolean nextOn(Activity picker, int offColour) {
        TextView next = picker.findViewById(ResourceIds.cgallery_multi_next);
        return next.isEnabled() && next.getCurrentTextColor() != offColour;
    }

    /** The cell shows the picked mark: its check on and its mask over the picture. */
    private static boolean marked(View cell) {
        return cell.findViewById(ResourceIds.cgallery_select_checkbox).isSelected() && cell.findViewById(ResourceIds.cgallery_select_masking).isShown();
    }

    /** Opens the zoom screen from the cell's zoom icon, taps its check and comes back by its back arrow. */
    private static void checkInZoom(Activity picker, View cell) throws Exception {
        tapAndSettle(cell.findViewById(ResourceIds.cgallery_zoom_icon));
        Intent sent = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
        CGalleryPickerZoomActivity zoom = Robolectric.buildActivity(CGalleryPickerZoomActivity.class, sent).setup().get();
        idle(20);
        tapAndSettle(zoom.findViewById(ResourceIds.cgallery_picker_zoom_check));
        tapAndSettle(PickerTest.navigation(zoom.findViewById(ResourceIds.cgallery_picker_zoom_toolbar)));
        Shadows.shadowOf(picker).receiveResult(sent, Shadows.shadowOf(zoom).getResultCode(), Shadows.shadowOf(zoom).getResultIntent());
        idle(10);
    }

    /** MULTI-PICK: a back arrow, an album whose grid covers the album list and takes the taps, two photos, "Next" returns their uris. */
    @Test
    public void multiPickReturnsTheUris() throws Exception {
        Intent intent = new Intent(app, CGalleryGridEditorPickerActivity.class)
                .setAction("cgallery.intent.action.MULTI-PICK").putExtra("key-media-type", 1);
        CGalleryGridEditorPickerActivity picker = Robolectric.buildActivity(CGalleryGridEditorPickerActivity.class, intent).setup().get();
        idle(20);
        noPlaceholderWords(picker);
        int off = nextOff(picker);
        assertTrue(((TextView) picker.findViewById(ResourceIds.cgallery_grid_picker_toolbar_navi_icon)).getCompoundDrawablesRelative()[0] != null);
        RecyclerView albums = picker.findViewById(ResourceIds.cgallery_album_recycler_view);
        item(albums, 0);
        View lastAlbum = item(albums, albums.getAdapter().getItemCount() - 1);
        tapAndSettle(item(albums, 0));
        RecyclerView grid = picker.findViewById(ResourceIds.cgallery_album_children_recyclerView);
        View first = item(grid, 0), second = item(grid, 1);
        assertTrue(covered(lastAlbum));
        // A tap on the album's grid where it has no cell, over an album row, opens no other album.
        touch(lastAlbum);
        assertEquals(1, picker.getSupportFragmentManager().getBackStackEntryCount());
        // Checked in the zoom screen the cell shows marked, unchecked there unmarked, as the counter reads; a photo taken
        // off the strip is unmarked in the grid.
        TextView count = picker.findViewById(ResourceIds.cgallery_grid_max_picker_shim);
        checkInZoom(picker, first);
        assertTrue(marked(item(grid, 0)) && count.getText().toString().equals(picker.getString(StringIds.cgallery_selected, 1)));
        checkInZoom(picker, item(grid, 0));
        assertTrue(!marked(item(grid, 0)) && count.getText().toString().equals(picker.getString(StringIds.cgallery_selected, 0)));
        touch(item(grid, 0));
        tapAndSettle(item(picker.findViewById(ResourceIds.cgallery_grid_picker_list), 0));
        assertTrue(!marked(item(grid, 0)) && count.getText().toString().equals(picker.getString(StringIds.cgallery_selected, 0)));
        first = item(grid, 0);
        touch(first);
        touch(second);
        assertTrue(nextOn(picker, off));
        assertEquals(app.getString(StringIds.cgallery_next), ((TextView) picker.findViewById(ResourceIds.cgallery_multi_next)).getText().toString());
        touch(picker.findViewById(ResourceIds.cgallery_multi_next));

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ArrayList<Uri> uris = Shadows.shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_multi_pick");
        assertEquals(2, uris.size());
    }

    /** The all-media picker: a back arrow and its title; the count, delete and "next" side by side above the strip; two
     *  photos from the sorted grid, "next" returns their uris and paths. */
    @Test
    public void allMediaPickerReturnsUrisAndPaths() throws Exception {
        Intent intent = new Intent(app, CGalleryAllPickerActivity.class).putExtra("key-max-picked", 3);
        CGalleryAllPickerActivity picker = Robolectric.buildActivity(CGalleryAllPickerActivity.class, intent).setup().get();
        idle(20);
        int off = nextOff(picker);
        androidx.appcompat.widget.Toolbar bar = picker.findViewById(ResourceIds.cgallery_picker_all_toolbar);
        assertTrue(bar.getNavigationIcon() != null && bar.isShown());
        RecyclerView grid = picker.findViewById(ResourceIds.cgallery_sort_recycler_view);
        ImageView delete = picker.findViewById(ResourceIds.cgallery_picker_all_delete_btn);
        // Off at 0 picked, Clear shows another picture than when on.
        android.graphics.drawable.Drawable clearOff = delete.getDrawable().getCurrent();
        assertTrue(!delete.isEnabled());
        tapAndSettle(item(grid, 1));
        tapAndSettle(item(grid, 2));
        assertTrue(delete.isEnabled() && delete.getDrawable().getCurrent() != clearOff);
        View count = picker.findViewById(ResourceIds.cgallery_picker_all_max_picker_shim);
        View next = picker.findViewById(ResourceIds.cgallery_multi_next);
        RecyclerView strip = picker.findViewById(ResourceIds.cgallery_picker_all_picker_list);
        assertEquals(picker.getString(StringIds.cgallery_selected, 2), ((TextView) count).getText().toString());
        assertNotNull(item(strip, 1));
        assertTrue(inWindow(count) && inWindow(delete) && inWindow(next) && inWindow(strip));
        assertTrue(count.getRight() <= delete.getLeft() && delete.getRight() <= next.getLeft()
                && Math.max(count.getBottom(), next.getBottom()) <= strip.getTop());
        // Full, a photo unchecked in the zoom screen leaves the strip.
        tapAndSettle(item(grid, 3));
        checkInZoom(picker, item(grid, 1));
        assertEquals(2, strip.getAdapter().getItemCount());
        // Clear unmarks the cells; a cell tapped after it is picked once.
        tapAndSettle(delete);
        assertTrue(!marked(item(grid, 1)) && !marked(item(grid, 2)));
        tapAndSettle(item(grid, 1));
        assertEquals(picker.getString(StringIds.cgallery_selected, 1), ((TextView) count).getText().toString());
        tapAndSettle(item(grid, 2));
        // Taken off the strip the photo is unmarked; checked in the zoom screen it is marked again.
        tapAndSettle(item(strip, 0));
        assertTrue(!marked(item(grid, 1)) && ((TextView) count).getText().toString().equals(picker.getString(StringIds.cgallery_selected, 1)));
        checkInZoom(picker, item(grid, 1));
        assertTrue(marked(item(grid, 1)) && ((TextView) count).getText().toString().equals(picker.getString(StringIds.cgallery_selected, 2)));
        assertTrue(nextOn(picker, off));
        touch(next);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        assertEquals(2, result.getParcelableArrayListExtra("key-all-pick-uris").size());
        assertEquals(2, result.getStringArrayListExtra("key-all-pick-paths").size());
    }

    /** The video-edit picker: a back arrow and its tip; the video from its video tab, a photo from its photo tab, each
     *  counted; "Next" returns paths, uris and types. */
    @Test
    public void videoEditPickerReturnsPathsUrisAndTypes() throws Exception {
        Intent intent = new Intent(app, CGalleryVideoEditPickerActivity.class);
        CGalleryVideoEditPickerActivity picker = Robolectric.buildActivity(CGalleryVideoEditPickerActivity.class, intent).setup().get();
        idle(20);
        noPlaceholderWords(picker);
        int off = nextOff(picker);
        assertTrue(((androidx.appcompat.widget.Toolbar) picker.findViewById(ResourceIds.cgallery_grid_picker_toolbar)).getNavigationIcon() != null);
        assertEquals(app.getString(StringIds.cgallery_video_edit_picker_select_tips),
                ((TextView) picker.findViewById(ResourceIds.cgallery_video_picker_tips)).getText().toString());
        androidx.viewpager.widget.ViewPager pages = picker.findViewById(ResourceIds.cgallery_video_picker_view_pager);
        tapAndSettle(item(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView()
                .findViewById(ResourceIds.cgallery_sort_recycler_view), 0));
        TextView count = picker.findViewById(ResourceIds.cgallery_grid_max_picker_shim);
        assertEquals("Videos: 1, photos: 0", count.getText().toString());
        tapAndSettle(((com.google.android.material.tabs.TabLayout) picker.findViewById(ResourceIds.cgallery_video_picker_tab)).getTabAt(1).view);
        tapAndSettle(item(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView()
                .findViewById(ResourceIds.cgallery_sort_recycler_view), 0));
        assertTrue(inWindow(count));
        assertEquals("Videos: 1, photos: 1", count.getText().toString());
        assertTrue(nextOn(picker, off));
        assertEquals(app.getString(StringIds.cgallery_next), ((TextView) picker.findViewById(ResourceIds.cgallery_multi_next)).getText().toString());
        touch(picker.findViewById(ResourceIds.cgallery_multi_next));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ArrayList<String> types = Shadows.shadowOf(picker).getResultIntent().getStringArrayListExtra("key-video-edit-picker-types");
        assertEquals(java.util.Arrays.asList("video/mp4", "image/jpeg"), types);

        // Recreated, as on turning the phone, the picker still takes a pick.
        picker = Robolectric.buildActivity(CGalleryVideoEditPickerActivity.class, intent).setup().recreate().get();
        idle(20);
        pages = picker.findViewById(ResourceIds.cgallery_video_picker_view_pager);
        tapAndSettle(item(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView()
                .findViewById(ResourceIds.cgallery_sort_recycler_view), 0));
        assertEquals("Videos: 1, photos: 0", ((TextView) picker.findViewById(ResourceIds.cgallery_grid_max_picker_shim)).getText().toString());
    }
}

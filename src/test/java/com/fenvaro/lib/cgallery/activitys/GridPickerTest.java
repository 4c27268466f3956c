package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridPickerTest extends GalleryTestBase {

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) throws Exception {
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(position) == null; i++) {
            list.measure(800, 1200);
            list.layout(0, 0, 800, 1200);
            idle(1);
        }
        return list.findViewHolderForAdapterPosition(position);
    }

    /** No view on the picker's screen reads "icon" or "tips". */
    private static void noPlaceholderWords(Activity picker) {
        ArrayList<android.view.View> found = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(found, "icon", android.view.View.FIND_VIEWS_WITH_TEXT);
        picker.getWindow().getDecorView().findViewsWithText(found, "tips", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(found.toString(), found.isEmpty());
    }

    /** MULTI-PICK: a back arrow, an album, two of its photos, "next" returns their uris. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void multiPickReturnsTheUris() throws Exception {
        Intent intent = new Intent(app, CGalleryGridEditorPickerActivity.class)
                .setAction("cgallery.intent.action.MULTI-PICK").putExtra("key-media-type", 1);
        CGalleryGridEditorPickerActivity picker = Robolectric.buildActivity(CGalleryGridEditorPickerActivity.class, intent).setup().get();
        idle(20);
        noPlaceholderWords(picker);
        assertTrue(((android.widget.TextView) picker.findViewById(ResourceIds.cgallery_grid_picker_toolbar_navi_icon)).getCompoundDrawablesRelative()[0] != null);
        holder(picker.findViewById(ResourceIds.cgallery_album_recycler_view), 0).itemView.performClick();
        idle(20);
        RecyclerView grid = picker.findViewById(ResourceIds.cgallery_album_children_recyclerView);
        holder(grid, 0).itemView.performClick();
        idle(12);
        holder(grid, 1).itemView.performClick();
        idle(12);
        picker.findViewById(ResourceIds.cgallery_multi_next).performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ArrayList<Uri> uris = Shadows.shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_multi_pick");
        assertEquals(2, uris.size());
    }

    private static void pickPhotos(RecyclerView grid, int count) throws Exception {
        holder(grid, 0);
        for (int p = 0, picked = 0; picked < count && p < grid.getAdapter().getItemCount(); p++) {
            RecyclerView.ViewHolder h = holder(grid, p);
            if (h == null || h.itemView.findViewById(ResourceIds.cgallery_image_thumb) == null) continue;
            h.itemView.performClick();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            idle(12);
            picked++;
        }
    }

    /** The all-media picker: two photos from the sorted grid, "next" returns their uris and paths. */
    @Test
    public void allMediaPickerReturnsUrisAndPaths() throws Exception {
        Intent intent = new Intent(app, CGalleryAllPickerActivity.class).putExtra("key-max-picked", 3);
        CGalleryAllPickerActivity picker = Robolectric.buildActivity(CGalleryAllPickerActivity.class, intent).setup().get();
        idle(20);
        pickPhotos(picker.findViewById(ResourceIds.cgallery_sort_recycler_view), 2);
        picker.findViewById(ResourceIds.cgallery_multi_next).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        assertEquals(2, result.getParcelableArrayListExtra("key-all-pick-uris").size());
        assertEquals(2, result.getStringArrayListExtra("key-all-pick-paths").size());
    }

    /** The video-edit picker: a back arrow and its tip; the video from its video tab, a photo from its photo tab; "next" returns paths, uris and types. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void videoEditPickerReturnsPathsUrisAndTypes() throws Exception {
        Intent intent = new Intent(app, CGalleryVideoEditPickerActivity.class);
        CGalleryVideoEditPickerActivity picker = Robolectric.buildActivity(CGalleryVideoEditPickerActivity.class, intent).setup().get();
        idle(20);
        noPlaceholderWords(picker);
        assertTrue(((androidx.appcompat.widget.Toolbar) picker.findViewById(ResourceIds.cgallery_grid_picker_toolbar)).getNavigationIcon() != null);
        assertEquals(app.getString(StringIds.cgallery_video_edit_picker_select_tips),
                ((android.widget.TextView) picker.findViewById(ResourceIds.cgallery_video_picker_tips)).getText().toString());
        androidx.viewpager.widget.ViewPager pages = picker.findViewById(ResourceIds.cgallery_video_picker_view_pager);
        pickPhotos(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 0)).getView()
                .findViewById(ResourceIds.cgallery_sort_recycler_view), 1);
        ((com.google.android.material.tabs.TabLayout) picker.findViewById(ResourceIds.cgallery_video_picker_tab)).getTabAt(1).select();
        idle(20);
        pickPhotos(((androidx.fragment.app.Fragment) pages.getAdapter().instantiateItem(pages, 1)).getView()
                .findViewById(ResourceIds.cgallery_sort_recycler_view), 1);
        picker.findViewById(ResourceIds.cgallery_multi_next).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        ArrayList<String> types = Shadows.shadowOf(picker).getResultIntent().getStringArrayListExtra("key-video-edit-picker-types");
        assertEquals(java.util.Arrays.asList("video/mp4", "image/jpeg"), types);
    }
}

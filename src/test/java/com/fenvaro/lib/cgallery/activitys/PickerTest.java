package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerTest extends GalleryTestBase {

    private static void clickFirst(RecyclerView list) throws Exception {
        for (int i = 0; i < 100 && list.findViewHolderForAdapterPosition(0) == null; i++) {
            list.measure(800, 1200);
            list.layout(0, 0, 800, 1200);
            idle(1);
        }
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(25);
    }

    /** The stickers' media picker: album list, then the album's grid, then the picked item goes back. */
    @Test
    public void mediaPickReturnsThePickedItem() throws Exception {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new MediaPicker.MediaPickerBuilder(caller, "cgallery.intent.action.MEDIA-PICK")
                .setRequestCode(1).setPickMode(1).build().show();
        ShadowActivity.IntentForResult sent = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(CGalleryPickerActivity.class.getName(), sent.intent.getComponent().getClassName());

        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, sent.intent).setup().get();
        idle(20);
        clickFirst(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView));
        clickFirst(picker.findViewById(ResourceIds.cgallery_album_children_recyclerView));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        MediaItem picked = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("key-result-pick-media");
        assertTrue(picked.getDisplayName().endsWith(".jpg") || picked.getDisplayName().endsWith(".mp4"));
    }

    /** The album pick returns the album. */
    @Test
    public void albumPickReturnsTheAlbum() throws Exception {
        Intent intent = new Intent(app, CGalleryPickerActivity.class).setAction("cgallery.intent.action.ALBUM-PICK");
        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, intent).setup().get();
        idle(20);
        clickFirst(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView));
        Album album = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("key-result-pick-album");
        assertTrue(album.getTotalCount() > 0);
    }

    /** The zoom preview from a grid cell's zoom icon: "select" there returns the item from the picker. */
    @Test
    public void zoomPreviewSelectReturnsTheItem() throws Exception {
        Intent intent = new Intent(app, CGalleryPickerActivity.class).setAction("cgallery.intent.action.MEDIA-PICK");
        CGalleryPickerActivity picker = Robolectric.buildActivity(CGalleryPickerActivity.class, intent).setup().get();
        idle(20);
        clickFirst(picker.findViewById(ResourceIds.cgallery_picker_album_recyclerView));
        RecyclerView grid = picker.findViewById(ResourceIds.cgallery_album_children_recyclerView);
        for (int i = 0; i < 100 && grid.findViewHolderForAdapterPosition(0) == null; i++) {
            grid.measure(800, 1200);
            grid.layout(0, 0, 800, 1200);
            idle(1);
        }
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(ResourceIds.cgallery_zoom_icon).performClick();
        ShadowActivity.IntentForResult zoomIntent = Shadows.shadowOf(picker).getNextStartedActivityForResult();
        CGalleryPickerZoomActivity zoom = Robolectric.buildActivity(CGalleryPickerZoomActivity.class, zoomIntent.intent).setup().get();
        idle(20);
        zoom.findViewById(ResourceIds.cgallery_picker_zoom_select).performClick();
        assertTrue(zoom.isFinishing());
        Shadows.shadowOf(picker).receiveResult(zoomIntent.intent, Activity.RESULT_OK, Shadows.shadowOf(zoom).getResultIntent());
        assertTrue(picker.isFinishing());
        MediaItem picked = Shadows.shadowOf(picker).getResultIntent().getParcelableExtra("key-result-pick-media");
        assertTrue(picked.getDisplayName().endsWith(".jpg") || picked.getDisplayName().endsWith(".mp4"));
    }
}

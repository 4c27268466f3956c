package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;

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

    /** MULTI-PICK: an album, two of its photos, "next" returns their uris. */
    @Test
    public void multiPickReturnsTheUris() throws Exception {
        Intent intent = new Intent(app, CGalleryGridEditorPickerActivity.class)
                .setAction("cgallery.intent.action.MULTI-PICK").putExtra("key-media-type", 1);
        CGalleryGridEditorPickerActivity picker = Robolectric.buildActivity(CGalleryGridEditorPickerActivity.class, intent).setup().get();
        idle(20);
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
}

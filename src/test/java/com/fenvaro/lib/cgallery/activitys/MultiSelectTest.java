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
public class MultiSelectTest extends GalleryTestBase {

    /** SELECT (photos): two picks go to the strip, "next" returns their uris, paths and types. */
    @Test
    public void selectReturnsThePicks() throws Exception {
        Intent intent = new Intent(app, CGallerySelectActivity.class).setAction("cgallery.intent.action.SELECT")
                .putExtra("key-max-picked", 9).putExtra("key-media-type", 1);
        CGallerySelectActivity select = Robolectric.buildActivity(CGallerySelectActivity.class, intent).setup().get();
        idle(20);
        RecyclerView grid = select.findViewById(ResourceIds.cgallery_sort_recycler_view);
        for (int i = 0; i < 100 && grid.findViewHolderForAdapterPosition(1) == null; i++) {
            grid.measure(800, 1200);
            grid.layout(0, 0, 800, 1200);
            idle(1);
        }
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(12);
        grid.measure(800, 1200);
        grid.layout(0, 0, 800, 1200);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(12);
        select.findViewById(ResourceIds.cgallery_select_multi_next).performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(select).getResultCode());
        Intent result = Shadows.shadowOf(select).getResultIntent();
        ArrayList<Uri> uris = result.getParcelableArrayListExtra("key-select-uris");
        assertEquals(2, uris.size());
        assertEquals(2, result.getStringArrayListExtra("key-select-paths").size());
        assertEquals(2, result.getStringArrayListExtra("key-select-media-types").size());
    }
}

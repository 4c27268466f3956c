package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.resource.ids.AppHolder;
import com.fenvaro.lib.cgallery.fragments.DetailFragment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewerTest extends GalleryTestBase {

    /** The camera's thumbnail opens the viewer on the photo it names. */
    @Test
    public void cameraThumbnailOpensViewer() throws Exception {
        Activity camera = Robolectric.buildActivity(Activity.class).setup().get();
        new AppHolder.MediaPickerBuilder(camera, "cgallery.intent.action.Camera2Detail")
                .setUri(firstPhoto).setEditIntent(new Intent("editor")).build().launch();
        Intent sent = Shadows.shadowOf(camera).getNextStartedActivity();
        assertEquals("cgallery.intent.action.Camera2Detail", sent.getAction());
        assertEquals(firstPhoto, sent.getData());

        CGalleryDetailActivity viewer = Robolectric.buildActivity(CGalleryDetailActivity.class, sent).setup().get();
        for (int i = 0; i < 40 && viewer.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull(viewer.getSupportFragmentManager().getFragments().get(0));
        assertEquals(DetailFragment.class, viewer.getSupportFragmentManager().getFragments().get(0).getClass());
    }
}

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

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainGalleryTest extends GalleryTestBase {

    /** The permission gate forwards the APP action to the main gallery, which shows its pages. */
    @Test
    public void permissionGateOpensMainGallery() throws Exception {
        PermissionActivity gate = Robolectric.buildActivity(PermissionActivity.class,
                new Intent("cgallery.intent.action.APP")).setup().get();
        Intent next = Shadows.shadowOf(gate).getNextStartedActivity();
        assertEquals(CGalleryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cgallery.intent.action.APP", next.getAction());
        assertTrue(gate.isFinishing());

        CGalleryActivity gallery = Robolectric.buildActivity(CGalleryActivity.class, next).setup().get();
        idle(20);
        Fragment main = gallery.getSupportFragmentManager().getFragments().get(0);
        assertTrue(main instanceof GalleryMainFragment);
        RecyclerView timeline = gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView);
        assertTrue(timeline.getAdapter().getItemCount() >= 4);

        // selection mode: select all, add to favorites
        Toolbar toolbar = gallery.findViewById(ResourceIds.cgallery_main_toolbar);
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_select, 0);
        View top = gallery.findViewById(ResourceIds.cgallery_main_top_selected);
        top.findViewWithTag("selectAll").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Toolbar selectBar = gallery.findViewById(ResourceIds.cgallery_main_select_bar);
        selectBar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_add2favorites, 0);
        MediaTestSupport.await(() -> dao.getAllImages().size() == 3 && dao.getAllVideos().size() == 1);

        // the favorites screen
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_favorites, 0);
        idle(10);
        assertTrue(gallery.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoriteFragment));
    }
}

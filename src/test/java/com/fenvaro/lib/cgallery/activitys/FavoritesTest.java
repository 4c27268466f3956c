/*
 * Checks the gallery's favorites screen against the media that GalleryTestBase adds: p1, p2, p3
 * and v1. One test flags p1 and p2 through the repository, then cancels both from the favorites
 * screen. The other two favourite p1 and p2 from the main gallery's selection bar, then delete p1
 * or move it to the private album, and expect Favorites to list only p2. Each step that writes
 * data is followed by a MediaTestSupport.await on the dao before the next screen reads it.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.Arrays;
import java.util.List;

import app.gallery.model.MediaItem;
import app.media.DataRepository;
import app.media.MediaTestSupport;
import app.resource.ids.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoritesTest extends GalleryTestBase {

    /** The favorites screen covers the main screen and lists flagged items, its bottom bar only in selection mode; selecting them and "cancel favorites" unflags them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void listAndCancelFavorites() throws Exception {
        List<MediaItem> items = Arrays.<MediaItem>asList(image("p1.jpg"), image("p2.jpg"));
        // The flags are set on the items before they are handed to the repository. The test then
        // waits for getAllImages to count two before opening the gallery.
        for (MediaItem item : items) item.setFlagged(true);
        DataRepository.getInstance().removeItems(items);
        MediaTestSupport.await(() -> dao.getAllImages().size() == 2);

        CGalleryActivity gallery = openGallery();
        menu(gallery, ResourceIds.cgallery_action_favorites);
        View root = gallery.getWindow().getDecorView();
        RecyclerView list = root.findViewById(ResourceIds.cgallery_favorite_recyclerView);
        // Waits until the second row lies in the window, so the count and the cover checks below
        // run on a laid-out list.
        item(list, 1);
        assertEquals(2, list.getAdapter().getItemCount());
        // covered looks for an opaque background drawn after each view, over its middle, so the
        // favorites screen must hide both the main title and the timeline.
        assertTrue(covered(root.findViewById(ResourceIds.cgallery_main_toolbar_title))
                && covered(root.findViewById(ResourceIds.cgallery_timeline_recyclerView)));
        View bottom = root.findViewById(ResourceIds.cgallery_favorite_bottom_selected);
        // Hidden until selection mode; the select action and two idles then bring it into the
        // window.
        assertFalse(bottom.isShown());

        Toolbar toolbar = root.findViewById(ResourceIds.cgallery_favorites_toolbar);
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_favorites_action_select, 0);
        idle(2);
        assertTrue(inWindow(bottom));
        // Positions 0 and 1 are the two items the adapter counts; in selection mode a click
        // selects them.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Cancelling asks for confirmation. The latest dialog's positive button confirms, and the
        // wait below passes once getAllImages is empty.
        toolbar.getMenu().performIdentifierAction(ResourceIds.cgallery_favorites_action_cancelFavorites, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MediaTestSupport.await(() -> dao.getAllImages().isEmpty());
    }

    /** Two photos favourited in the main gallery, one of them deleted: Favorites lists only the other. */
    @Test
    public void aDeletedFavoriteLeavesFavorites() throws Exception {
        // Only p1 is selected after this call. The main bottom bar's third child is then clicked,
        // its dialog confirmed, and the wait holds until getImagesSince(0) counts one.
        CGalleryActivity gallery = favoriteTwoAndSelectTheFirst();
        ((android.view.ViewGroup) gallery.findViewById(ResourceIds.cgallery_main_bottom_selected)).getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MediaTestSupport.await(() -> dao.getImagesSince(0).size() == 1);

        assertFavoritesListOnlyTheSecond(gallery);
    }

    /** Two photos favourited in the main gallery, one of them moved to the private album: Favorites lists only the other. */
    @Test
    public void aPrivateFavoriteLeavesFavorites() throws Exception {
        // commit writes synchronously, so the password is stored before the gallery opens.
        android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("key_prefs_private_password", "1234").commit();
        CGalleryActivity gallery = favoriteTwoAndSelectTheFirst();
        ((Toolbar) gallery.findViewById(ResourceIds.cgallery_main_select_bar)).getMenu().performIdentifierAction(ResourceIds.cgallery_action_add2private, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MediaTestSupport.await(() -> dao.getSecondaryImages().size() == 1);

        assertFavoritesListOnlyTheSecond(gallery);
    }

    /** Favourites p1 and p2 from the main gallery's selection bar, then selects p1 again. */
    private CGalleryActivity favoriteTwoAndSelectTheFirst() throws Exception {
        CGalleryActivity gallery = openGallery();
        RecyclerView timeline = gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView);
        Toolbar selectBar = gallery.findViewById(ResourceIds.cgallery_main_select_bar);
        menu(gallery, ResourceIds.cgallery_action_select);
        // image looks the item up by display name in dao.getImages() on each call; click then
        // waits for that id to show in the timeline.
        click(timeline, image("p1.jpg").getId());
        click(timeline, image("p2.jpg").getId());
        selectBar.getMenu().performIdentifierAction(ResourceIds.cgallery_action_add2favorites, 0);
        // Waits for both favourites to be stored. idle(5) lets the screen settle before selection
        // mode is entered again and only p1 is picked, so the following action applies to p1
        // alone.
        MediaTestSupport.await(() -> dao.getAllImages().size() == 2);
        idle(5);
        menu(gallery, ResourceIds.cgallery_action_select);
        click(timeline, image("p1.jpg").getId());
        return gallery;
    }

    private void assertFavoritesListOnlyTheSecond(CGalleryActivity gallery) throws Exception {
        menu(gallery, ResourceIds.cgallery_action_favorites);
        RecyclerView list = gallery.getWindow().getDecorView().findViewById(ResourceIds.cgallery_favorite_recyclerView);
        // Checks up to 100 times, about 50 ms apart, while the list is still empty, because the
        // list fills after the screen opens.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) idle(1);
        assertEquals(1, list.getAdapter().getItemCount());
        // Compares the adapter's item id with p2's media id, so the adapter must report the items'
        // own ids.
        assertEquals(image("p2.jpg").getId(), list.getAdapter().getItemId(0));
    }
}

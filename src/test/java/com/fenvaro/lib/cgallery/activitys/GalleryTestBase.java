package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.gallery.model.ImageItem;
import app.media.DataRepository;
import app.media.MediaTestSupport;
import app.resource.ids.AppHolder;
import app.resource.ids.ResourceIds;
import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

/** Media made by the run (three photos, one video), storage granted, the gallery's data path started; a phone-size window. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class GalleryTestBase {
    protected Application app;
    protected ContentResolver resolver;
    protected MediaDao dao;
    protected Uri firstPhoto;

    @Before
    public void startGallery() throws Exception {
        MediaTestSupport.freshMediaStore();
        app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        resolver = app.getContentResolver();
        long now = System.currentTimeMillis();
        firstPhoto = MediaTestSupport.addMedia(resolver, "DCIM/Camera", "p1.jpg", "image/jpeg", now - 4000);
        MediaTestSupport.addMedia(resolver, "DCIM/Camera", "p2.jpg", "image/jpeg", now - 3000);
        MediaTestSupport.addMedia(resolver, "Pictures/Trips", "p3.jpg", "image/jpeg", now - 2000);
        MediaTestSupport.addMedia(resolver, "DCIM/Camera", "v1.mp4", "video/mp4", now - 1000);
        AppHolder.init(app);
        dao = DataRepository.getInstance().getMediaDao();
        MediaTestSupport.await(() -> dao.getImages().size() == 3 && dao.getVideos().size() == 1);
    }

    /** The main gallery as the permission gate opens it (action APP), once its timeline shows. */
    protected CGalleryActivity openGallery() throws Exception {
        android.content.Intent intent = new android.content.Intent(app, CGalleryActivity.class);
        intent.setAction("cgallery.intent.action.APP");
        CGalleryActivity gallery = org.robolectric.Robolectric.buildActivity(CGalleryActivity.class, intent).setup().get();
        idle(20);
        item(gallery.findViewById(ResourceIds.cgallery_timeline_recyclerView), 0);
        return gallery;
    }

    /** Opens a screen from the main toolbar's menu. */
    protected void menu(CGalleryActivity gallery, int id) throws Exception {
        androidx.appcompat.widget.Toolbar toolbar = gallery.findViewById(ResourceIds.cgallery_main_toolbar);
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle(10);
    }

    protected static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** Lets the main looper's clock run on while v's window draws its frames (Robolectric draws none), as a user waits: a
     *  page's smooth scroll moves on each frame drawn. */
    protected static void pause(android.view.View v) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.view.View root = v.getRootView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
        Thread.sleep(50);
    }

    /** The viewer's view of the id once the viewer shows its item (the page counter reads n/total) and the view lies in the
     *  window: a user taps once the picture shows; before that the viewer's buttons and menu have no item to act on. */
    protected static android.view.View withItem(android.view.View root, int id) throws InterruptedException {
        android.widget.TextView page = root.findViewById(ResourceIds.cgallery_detail_page_text);
        for (int i = 0; i < 100 && !(inWindow(page) && page.getText().toString().matches("[1-9]\\d*/\\d+") && inWindow(root.findViewById(id))); i++) pause(root);
        return root.findViewById(id);
    }

    /** Taps a shown, enabled view and lets its animations (popup, the pick's flying thumbnail) end. */
    protected static void tapAndSettle(android.view.View v) throws Exception {
        org.junit.Assert.assertTrue(inWindow(v) && v.isEnabled());
        v.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // Past the grid's 500 ms tap debounce (wall clock).
        idle(12);
    }

    /** The view shows and lies wholly inside its window. */
    public static boolean inWindow(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        android.view.View root = v.getRootView();
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /** A shown view drawn after v in its window has an opaque background over v's middle. */
    protected static boolean covered(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return drawnOver(v.getRootView(), v, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2, new boolean[1]);
    }

    private static boolean drawnOver(android.view.View node, android.view.View v, int x, int y, boolean[] after) {
        if (node == v) after[0] = true;
        if (node == v || node.getVisibility() != android.view.View.VISIBLE) return false;
        int[] at = new int[2];
        node.getLocationInWindow(at);
        if (after[0] && node.getBackground() != null && node.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE
                && x >= at[0] && y >= at[1] && x < at[0] + node.getWidth() && y < at[1] + node.getHeight()) return true;
        for (int i = 0; node instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) node).getChildCount(); i++) {
            if (drawnOver(((android.view.ViewGroup) node).getChildAt(i), v, x, y, after)) return true;
        }
        return false;
    }

    /** The list's item at the position once the list shows it in its window, or null. */
    protected static android.view.View shown(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder != null && inWindow(holder.itemView) ? holder.itemView : null;
    }

    /** Waits for the list to show its item at the position in its window. */
    protected static android.view.View item(androidx.recyclerview.widget.RecyclerView list, int position) throws Exception {
        for (int i = 0; i < 100 && shown(list, position) == null; i++) pause(list);
        assertNotNull("no item " + position, shown(list, position));
        return shown(list, position);
    }

    /** Each cell the grid shows is filled by its picture; returns the lengths its clips show, each inside its cell, white on a dark ground. */
    protected static java.util.List<String> filledCells(androidx.recyclerview.widget.RecyclerView grid) throws Exception {
        item(grid, 0);
        java.util.List<String> lengths = new java.util.ArrayList<>();
        for (int c = 0; c < grid.getChildCount(); c++) {
            android.view.View cell = grid.getChildAt(c);
            android.widget.TextView length = cell.findViewById(ResourceIds.cgallery_video_duration);
            android.view.View picture = cell.findViewById(length == null ? ResourceIds.cgallery_image_thumb : ResourceIds.cgallery_video_thumb);
            if (picture == null) continue;
            assertTrue(inWindow(cell) && picture.getWidth() == cell.getWidth() && picture.getHeight() == cell.getHeight());
            if (length == null) continue;
            int[] at = new int[2], cellAt = new int[2];
            length.getLocationInWindow(at);
            cell.getLocationInWindow(cellAt);
            int ground = ((android.graphics.drawable.ColorDrawable) length.getBackground()).getColor();
            assertTrue(inWindow(length) && at[1] + length.getHeight() <= cellAt[1] + cell.getHeight()
                    && length.getCurrentTextColor() == android.graphics.Color.WHITE
                    && android.graphics.Color.alpha(ground) >= 0x99 && android.graphics.Color.luminance(ground) < 0.1f);
            lengths.add(length.getText().toString());
        }
        return lengths;
    }

    protected ImageItem image(String name) throws Exception {
        return MediaTestSupport.io(() -> {
            for (ImageItem i : dao.getImages()) if (name.equals(i.getDisplayName())) return i;
            return null;
        });
    }

    /** Clicks the item with the id once the list shows it in its window (in selection mode: selects it). */
    protected static void click(androidx.recyclerview.widget.RecyclerView list, long id) throws Exception {
        for (int i = 0; i < 300; i++) {
            pause(list);
            java.util.List<?> items = ((androidx.paging.PagedListAdapter<?, ?>) list.getAdapter()).getCurrentList();
            for (int p = 0; items != null && p < items.size(); p++) {
                if (items.get(p) instanceof app.gallery.model.MediaItem && ((app.gallery.model.MediaItem) items.get(p)).getId() == id
                        && shown(list, p) != null) {
                    shown(list, p).performClick();
                    idle(2);
                    return;
                }
            }
        }
        throw new AssertionError("no item " + id);
    }

    /** Clicks the first item shown in the list's window with the text (or the first item, text null). */
    protected static void click(androidx.recyclerview.widget.RecyclerView list, String text) throws Exception {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            pause(list);
            for (int c = 0; c < list.getChildCount() && found.isEmpty(); c++) {
                android.view.View item = list.getChildAt(c);
                if (text == null) found.add(item); else item.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty() && inWindow(item)) found.set(0, item); else found.clear();
            }
        }
        found.get(0).performClick();
        idle(25);
    }
}

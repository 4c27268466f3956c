/*
 * Robolectric end-to-end tests of the sticker feature. Before each test, the setup gives the
 * device a validated Wi-Fi network and a new WorkManager, clears the download database and
 * StickerManager singletons, and starts a StickerStandInServer on the stubs/sticker-server folder.
 * The server's URL is saved in the app's preferences as both sticker server and CDN address.
 * startUp loads the sticker data and waits for the server's "shapes" group and the cached
 * "summary1" text. The tests then drive the shop, the detail download with its failure and retry,
 * StickerFragment in a small host, and the photo editor's sticker panel. The editor tests use
 * helpers inherited from EditorScreenTest (await, open, clickTool, tapShown, onScreen, touch,
 * image).
 */
package app.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerDao;
import com.fenvaro.lib.photos.stickershop.activity.StickerShopActivity;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;
import com.fenvaro.lib.photos.stickershop.view.DownLoadProgressView;

import app.common.photos.download.model.entity.Sticker;
import app.common.photos.download.model.entity.StickerGroup;
import app.gallery.model.ImageItem;
import app.resources.strings.DrawableIds;
import app.resources.strings.StringIds;
import app.resources.strings.ViewIds;
import app.sticker.listener.StickerPackCallback;
import app.sticker.screen.StickerDetailFragment;
import app.sticker.screen.StickerFragment;

import com.fenvaro.lib.cgallery.activitys.GalleryTestBase;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorScreenTest;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.fenvaro.lib.photos.editor.PhotoEditorActivity;
import com.fenvaro.lib.photos.editor.PhotoEditorActivityTest;
import com.fenvaro.video.VideoTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StickerFlowTest extends EditorScreenTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private StickerStandInServer server;
    private StickerDao dao;

    @Before
    public void startServer() throws Exception {
        // A validated network, so that work needing one runs; a WorkManager of this test's app.
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // Internet, validated and Wi-Fi capabilities on the active network.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // WorkManager.initialize refuses to run while an instance exists, so both static instances
        // are cleared first.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        WorkManager.initialize(context, new Configuration.Builder().build());
        // Nulling both singletons gives each test an empty sticker database and a StickerManager
        // that rereads the preferences.
        Field db = DownLoadDatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        StickerManager.instance = null;
        server = new StickerStandInServer(new File("stubs/sticker-server"));
        // Port 0 lets the server take any free port; the failure test reads the real port back
        // from url().
        server.start(0);
        // commit writes synchronously, so the URLs are in place before StickerManager first reads
        // them.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("sticker_server_url", server.url()).putString("sticker_cdn_url", server.url()).commit();
        dao = DownLoadDatabaseManager.getInstance(context).getStickerDao();
    }

    @After
    public void stopServer() {
        // Frees the port for the next test.
        server.stop();
    }

    /**
     * Room refuses the main thread.
     */
    static <T> T db(Callable<T> query) {
        try {
            // The query runs on another thread and this one waits for it; any failure becomes an
            // AssertionError that keeps the cause.
            return Executors.newSingleThreadExecutor().submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private void startUp() throws InterruptedException {
        StickerManager.getInstance(context).loadStickerData();
        // Both the database import and the text cache must be done, since they finish separately.
        await(() -> db(() -> dao.getStickerGroup("shapes")) != null
                && StickerManager.getInstance(context).getCached("summary1") != null);
    }

    @Test
    public void startUpImportsTheBundledStickersTheServerConfigAndTheTexts() throws Exception {
        startUp();
        StickerGroup basic = db(() -> dao.getStickerGroup("basic"));
        // The bundled group is type 0, counts as downloaded, takes its thumb from the app assets
        // and has three stickers.
        assertEquals(0, basic.getType());
        assertTrue(basic.isDownloaded());
        assertEquals("file:///android_asset/stickers/basic/thumb.png", basic.getThumbPath());
        assertEquals(3, db(() -> dao.getStickersByGroup("basic")).size());

        StickerGroup shapes = db(() -> dao.getStickerGroup("shapes"));
        // The server group is type 1 and stays not downloaded until the detail's download runs.
        assertEquals(1, shapes.getType());
        assertFalse(shapes.isDownloaded());
        assertEquals("Shapes", shapes.getEnName());
        assertEquals("#FF8A65", shapes.getBgColor());
        Sticker circle = db(() -> dao.getStickerById(201));
        assertEquals("shapes", circle.getGroupName());
        assertEquals("sticker/shapes/circle.png", circle.getDownloadPath());
        assertEquals("Shapes for every photo", StickerManager.getInstance(context).getCached("summary"));
        // The config version is stored under stickerversionCode.
        assertEquals("7", context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE)
                .getString("stickerversionCode", null));
    }

    /** The button lies inside its window with room for its whole label. */
    private static boolean whole(android.widget.TextView button) {
        // The text layout must fit inside the padding: a 48 px button with 12 px padding top and
        // bottom leaves 24 px for the label.
        return GalleryTestBase.inWindow(button) && button.getLayout() != null
                && button.getLayout().getHeight() <= button.getHeight() - button.getTotalPaddingTop() - button.getTotalPaddingBottom();
    }

    /** The shop's list of server groups once its window has laid out its one row. */
    private static RecyclerView shopList(Activity shop) throws InterruptedException {
        return VideoTestSupport.shown(shop.getWindow().getDecorView(), ViewIds.sticker_shop_list, 1, null);
    }

    /** Opens the shop and taps the server group's row. */
    private static StickerShopActivity openGroup() throws InterruptedException {
        StickerShopActivity shop = Robolectric.buildActivity(StickerShopActivity.class).setup().get();
        // Row 0 is the only server group, "shapes".
        VideoTestSupport.tap(shopList(shop).getChildAt(0));
        return shop;
    }

    /** Native graphics, so that the prompt's labels are measured as on a device. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void shopListsTheServerGroupsShowsTheUpdatePromptAndOpensTheDetail() throws Exception {
        startUp();
        // Set before the shop opens, so the shop shows the update prompt.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("needUpdate", true).commit();
        org.robolectric.android.controller.ActivityController<StickerShopActivity> controller = Robolectric.buildActivity(StickerShopActivity.class).setup();
        StickerShopActivity shop = controller.get();
        RecyclerView list = shopList(shop);
        android.app.Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The prompt can't be cancelled by the back key: its Cancel button, on screen, closes it.
        assertTrue(whole(prompt.findViewById(ViewIds.sticker_shop_update)));
        assertTrue(whole(prompt.findViewById(ViewIds.sticker_shop_update_cancel)));
        // Cancel is on screen and closes the dialog.
        VideoTestSupport.tap(prompt.findViewById(ViewIds.sticker_shop_update_cancel));
        assertFalse(prompt.isShowing());

        // The tap opens StickerDetailFragment in the shop's fragment container.
        VideoTestSupport.tap(list.getChildAt(0));
        Fragment shown = shop.getSupportFragmentManager().findFragmentById(ViewIds.sticker_shop_fragment);
        assertTrue(shown instanceof StickerDetailFragment);
        // Turned (recreated), the detail still shows: no second shop is laid over it.
        shop = controller.recreate().get();
        assertTrue(shop.getSupportFragmentManager().findFragmentById(ViewIds.sticker_shop_fragment) instanceof StickerDetailFragment);
    }

    @Test
    public void detailDownloadsTheGroupIntoTheRowsItHas() throws Exception {
        startUp();
        StickerShopActivity shop = openGroup();
        VideoTestSupport.tap(shop.findViewById(ViewIds.sticker_detail_download));
        // First the row is marked downloaded, then the progress view reads "Downloaded".
        await(() -> db(() -> dao.getStickerGroup("shapes")).isDownloaded());
        DownLoadProgressView progress = shop.findViewById(ViewIds.sticker_detail_download_progress);
        await(() -> "Downloaded".equals(progress.getText()));

        List<Sticker> stickers = db(() -> dao.getStickersByGroup("shapes"));
        // shapes holds two stickers, and each must have a non-empty local file.
        assertEquals(2, stickers.size());
        for (Sticker sticker : stickers) {
            assertTrue(sticker.isDownloaded());
            assertTrue(new File(sticker.getLocalPath()).length() > 0);
        }
    }

    @Test
    public void aFailedDownloadShowsOnTheDetailAndCanBeTriedAgain() throws Exception {
        startUp();
        // The port is kept so the server can come back at the URL already saved in the
        // preferences.
        int port = new URL(server.url()).getPort();
        server.stop();
        StickerShopActivity shop = openGroup();
        View download = shop.findViewById(ViewIds.sticker_detail_download);
        VideoTestSupport.tap(download);
        // After the failure, the download button comes back, the progress view is gone and the
        // network tip toast shows.
        await(() -> download.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, shop.findViewById(ViewIds.sticker_detail_download_progress).getVisibility());
        assertEquals(context.getString(StringIds.sticker_network_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(db(() -> dao.getStickerGroup("shapes")).isDownloaded());
        assertFalse(db(() -> dao.getStickerById(201)).isDownloaded());

        // Same port, so the second tap reaches the server and the group downloads, showing a retry
        // works.
        server.start(port);
        VideoTestSupport.tap(download);
        await(() -> db(() -> dao.getStickerGroup("shapes")).isDownloaded());
    }

    /**
     * Minimal host for StickerFragment; onVideoSelected records each sticker the panel hands back.
     */
    public static class PanelHost extends AppCompatActivity implements StickerPackCallback {
        final List<Sticker> picked = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // An AppCompat theme must be set before super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        public void hideStickerFragment(Fragment fragment) { }
        public void onUpdate() { }
        public void onVideoSelected(Sticker sticker) { picked.add(sticker); }
        public void onBack() { }
    }

    @Test
    public void editorPanelShowsTheDownloadedGroupsAndTakesAPhotoAsASticker() throws Exception {
        startUp();
        PanelHost host = Robolectric.buildActivity(PanelHost.class).setup().get();
        StickerFragment panel = new StickerFragment();
        // commitNow adds the fragment synchronously, so its views can be found right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        ViewPager pager = host.findViewById(ViewIds.sticker_view_pager);
        // Only the bundled "basic" group is downloaded after startUp, so the pager has one page.
        await(() -> pager.getAdapter().getCount() == 1);

        ImageItem photo = new ImageItem(7);
        photo.setDisplayName("photo.jpg");
        photo.setFilePath("/sdcard/DCIM/photo.jpg");
        // Request code 1 with an ImageItem under "key-result-pick-media" is a picked photo; the
        // panel turns it into a type 2 sticker.
        panel.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("key-result-pick-media", photo));
        assertEquals(1, host.picked.size());
        assertEquals(2, host.picked.get(0).getType());
        // The photo's file path becomes the sticker's local path, and the sticker gets a uri.
        assertEquals("/sdcard/DCIM/photo.jpg", host.picked.get(0).getLocalPath());
        assertNotNull(host.picked.get(0).getUri());
    }

    /** The photo editor on a 400x300 picture of one colour, with its sticker panel opened from the tool bar. */
    private PhotoEditorActivity stickerPanel(int color) throws Exception {
        // A plain activity stands as the caller, so the editor's start intent can be read from its
        // shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(caller);
        // One 400x300 picture filled with the given colour.
        builder.setImageUris(new ArrayList<>(Collections.singletonList(image("a.png", color, 400, 300))));
        builder.build().start();
        PhotoEditorActivity activity = open(shadowOf(caller).getNextStartedActivity());
        // The tool list must show before the stickers tool can be clicked.
        await(() -> activity.findViewById(EditorResourceIds.editor_categoryRecyclerView).isShown());
        clickTool(activity, EditorStringIds.fenvaro_stickers);
        settle();
        return activity;
    }

    /** Lets the panels' and the sticker's animations run their course. */
    private static void settle() {
        // Moves the main looper's clock 2 s forward, running every task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theEditorsStickerPanelFoldsToItsTabRowAndBack() throws Exception {
        startUp();
        PhotoEditorActivity activity = stickerPanel(Color.GRAY);
        ImageView stretch = activity.findViewById(ViewIds.sticker_stretch);
        View pager = activity.findViewById(ViewIds.sticker_view_pager);
        View close = activity.findViewById(ViewIds.sticker_cancel);
        assertTrue(onScreen(pager));
        // It opens with "Less" showing; a tap folds the page away, leaving the tab row with "More" and Close, Shop, OK.
        assertNotNull(stretch.getDrawable());
        // Opened, the stretch button shows the sticker_ic_1 image.
        assertEquals(DrawableIds.sticker_ic_1, shadowOf(stretch.getDrawable()).getCreatedFromResId());
        tapShown(stretch);
        settle();
        // Folded, only the tab row with its buttons remains on screen.
        assertTrue(!onScreen(pager) && onScreen(activity.findViewById(ViewIds.sticker_tab_layout)) && onScreen(stretch));
        assertTrue(onScreen(close) && onScreen(activity.findViewById(ViewIds.sticker_shop)) && onScreen(activity.findViewById(ViewIds.sticker_confirm)));
        tapShown(stretch);
        settle();
        assertTrue(onScreen(pager));
        // Folded again, a touch where Close shows reaches it (nothing lies over it) and closes the panel.
        tapShown(stretch);
        settle();
        int[] at = new int[2];
        close.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        // A real down and up sent to the window's decor view at Close's centre, so hit-testing
        // picks the view; a view lying over Close would take the touch.
        touch(window, MotionEvent.ACTION_DOWN, at[0] + close.getWidth() / 2f, at[1] + close.getHeight() / 2f);
        touch(window, MotionEvent.ACTION_UP, at[0] + close.getWidth() / 2f, at[1] + close.getHeight() / 2f);
        settle();
        // Closing removes the StickerFragment from the editor.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof StickerFragment);
        }
    }

    /**
     * Through PixelCopy (the layers draw as on a device): the selected sticker's four handles show whole inside the
     * picture, and the sticker's colour shows between them.
     */
    private static void showsBetweenItsHandles(PhotoEditorActivity activity, int color) throws InterruptedException {
        Rect picture = new Rect();
        // Global visible rect, the same coordinates as the screenshot.
        activity.findViewById(EditorResourceIds.editor_editorView).getGlobalVisibleRect(picture);
        // Once the panel has folded (its tab row held the stickers' colours over the picture's lower part), the sticker,
        // loaded off the main thread, shows, then bounces.
        settle();
        // Waits until the sticker's colour shows somewhere inside the picture.
        await(() -> !PhotoEditorActivityTest.find(PhotoEditorActivityTest.screen(activity), picture, color).isEmpty());
        settle();
        Bitmap screen = PhotoEditorActivityTest.screen(activity);
        Rect handles = new Rect();
        int size = 0;
        for (int handle : new int[]{EditorDrawable.editor_ic_selected_delete, EditorDrawable.editor_ic_selected_rotate,
                EditorDrawableIds.editor_ic_top_layer, EditorDrawableIds.editor_ic_bottom_layer}) {
            Bitmap icon = BitmapFactory.decodeResource(activity.getResources(), handle);
            // Each handle is found on screen by the colour at the icon's centre column, one row
            // down from its top edge.
            Rect shown = PhotoEditorActivityTest.find(screen, picture, icon.getPixel(icon.getWidth() / 2, 1));
            // The found area must match the icon's size exactly, so a clipped or covered handle
            // fails.
            assertEquals(icon.getWidth(), shown.width());
            assertEquals(icon.getHeight(), shown.height());
            assertTrue(shown + " in " + picture, picture.contains(shown));
            handles.union(shown);
            // The inset below uses the last icon's width for all four sides.
            size = icon.getWidth();
        }
        // The handles sit on the sticker's corners: what lies between them.
        Rect frame = new Rect(handles.left + size, handles.top + size, handles.right - size, handles.bottom - size);
        assertTrue(frame + " holds no sticker", !PhotoEditorActivityTest.find(screen, frame, color).isEmpty());
    }

    /** The sticker page that shows. */
    private static RecyclerView shownGrid(PhotoEditorActivity activity) {
        ViewPager pager = activity.findViewById(ViewIds.sticker_view_pager);
        // The ViewPager keeps neighbouring pages as children, so the one on screen is looked for.
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView grid = pager.getChildAt(i).findViewById(ViewIds.sticker_show_list);
            if (onScreen(grid)) {
                return grid;
            }
        }
        throw new AssertionError("no sticker page shows");
    }

    /** Native graphics, for PixelCopy. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aBundledAndADownloadedStickerShowBetweenTheirHandles() throws Exception {
        startUp();
        StickerShopActivity shop = openGroup();
        VideoTestSupport.tap(shop.findViewById(ViewIds.sticker_detail_download));
        await(() -> db(() -> dao.getStickerGroup("shapes")).isDownloaded());
        // The picture's colour differs from both sticker colours checked below.
        PhotoEditorActivity activity = stickerPanel(Color.rgb(40, 60, 120));
        View stretch = activity.findViewById(ViewIds.sticker_stretch);
        // "Layers" folds the layer list, which grows over the picture's top right with each sticker.
        tapShown(activity.findViewById(EditorResourceIds.editor_historyExpandBtn));
        // The bundled group's square (blue), then "Less", so the whole picture shows.
        tapShown(shownGrid(activity).getChildAt(1));
        tapShown(stretch);
        showsBetweenItsHandles(activity, 0xFF1E88E5);
        // The downloaded group's tab (which also brings the page back), its circle (red), "Less".
        RecyclerView tabs = activity.findViewById(ViewIds.sticker_tab_list);
        // Tab 2 is the downloaded shapes group.
        tapShown(tabs.getChildAt(2));
        settle();
        // Its first sticker is the red circle.
        tapShown(shownGrid(activity).getChildAt(0));
        tapShown(stretch);
        showsBetweenItsHandles(activity, 0xFFE53935);
    }
}

package com.fenvaro.lib.photos.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.fenvaro.lib.cgallery.activitys.GalleryTestBase;
import com.fenvaro.photos.imageprocs.ProcessingService;
import com.fenvaro.photos.imageprocs.history.UriHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;

/**
 * What the editor's screen tests share: the processing service bound, pictures of the test's own, the editor
 * opened from an intent and closed after the test, and the taps and waits on its screen.
 */
public abstract class EditorScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected Application app;

    private final ArrayList<ActivityController<PhotoEditorActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // Glide keeps the application of an earlier test otherwise.
        Glide.tearDown();
        PhotoEditor.init(app);
        ProcessingService service = Robolectric.setupService(ProcessingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessingService.class), service.onBind(new Intent()));
    }

    /**
     * An editor left open keeps its window, and its loads still finishing would lay it out in the next test's set-up.
     */
    @After
    public void tearDown() {
        for (ActivityController<PhotoEditorActivity> controller : opened) {
            controller.close();
        }
        opened.clear();
    }

    protected Uri image(String name, int color) throws Exception {
        return image(name, color, 40, 30);
    }

    protected Uri image(String name, int color, int width, int height) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    protected PhotoEditorActivity open(Intent intent) {
        ActivityController<PhotoEditorActivity> controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
        idle();
        opened.add(controller);
        return controller.get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static int count(PhotoEditorActivity activity, Uri uri) {
        UriHistory history = activity.decodeImage(uri);
        return history == null ? 0 : history.getCount();
    }

    /**
     * Taps the category bar item with that title, scrolling the bar as a user would until it shows.
     */
    protected static void clickTool(PhotoEditorActivity activity, int titleRes) {
        RecyclerView list = activity.findViewById(EditorResourceIds.editor_categoryRecyclerView);
        String title = activity.getString(titleRes);
        list.scrollToPosition(0);
        idle();
        for (int scroll = 0; scroll < 10; scroll++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                TextView text = item.findViewById(EditorResourceIds.editor_categoryItemText);
                if (title.contentEquals(text.getText()) && onScreen(item)) {
                    item.performClick();
                    idle();
                    return;
                }
            }
            list.scrollBy(list.getWidth() / 2, 0);
            idle();
        }
        throw new AssertionError("no tool " + title);
    }

    public static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        idle();
    }

    /**
     * Drags the first tune to its end and lets go: a collage applies the value on release.
     */
    protected static void adjust(PhotoEditorActivity activity) throws InterruptedException {
        clickTool(activity, EditorStringIds.fenvaro_adjust);
        SeekBar seekBar = activity.findViewById(EditorResourceIds.editor_tuneSeekBar);
        seekBar.setProgress(seekBar.getMax());
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, seekBar.getMax(), true);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void pickFilter(PhotoEditorActivity activity) throws InterruptedException {
        pickFilter(activity, 1);
    }

    /**
     * Opens Filters, taps the first category in the category row, then the filter at that position in its row.
     */
    protected static void pickFilter(PhotoEditorActivity activity, int position) throws InterruptedException {
        clickTool(activity, EditorStringIds.fenvaro_filters);
        tapFilter(activity, position);
    }

    /**
     * In the open Filters panel, taps the first category, then the filter at that position.
     */
    protected static void tapFilter(PhotoEditorActivity activity, int position) throws InterruptedException {
        shownItem(activity, EditorResourceIds.editor_fxRecyclerView_cover, 1, EditorResourceIds.tv_fx_name).performClick();
        shownItem(activity, EditorResourceIds.editor_fxRecyclerView, position, EditorResourceIds.tv_fx_detail_name).performClick();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * With two steps made: the first FX tapped and Cancel at once leave the picture as it was, and so do two drags on
     * the Adjust slider and Cancel at once (a drag asks for a look at each move, a collage at each release); an Adjust
     * OK then adds no step; then the first FX is tapped again and OK at once, before its look shows.
     */
    protected static void cancelThenConfirmFilterAtOnce(PhotoEditorActivity activity, Uri uri, IntSupplier picture) throws InterruptedException {
        int before = picture.getAsInt();
        tapFilterThenAtOnce(activity, EditorResourceIds.editor_fxCancel);
        Thread.sleep(500);
        idle();
        assertEquals(before, picture.getAsInt());
        clickTool(activity, EditorStringIds.fenvaro_adjust);
        SeekBar seekBar = activity.findViewById(EditorResourceIds.editor_tuneSeekBar);
        assertTrue(onScreen(seekBar));
        drag(seekBar, 0.5f, 0.2f);
        drag(seekBar, 0.2f, 0.35f);
        activity.findViewById(EditorResourceIds.editor_tuneMenuCancel).performClick();
        Thread.sleep(500);
        idle();
        assertEquals(before, picture.getAsInt());
        clickTool(activity, EditorStringIds.fenvaro_adjust);
        activity.findViewById(EditorResourceIds.editor_tuneMenuOk).performClick();
        idle();
        assertEquals(2, count(activity, uri));
        tapFilterThenAtOnce(activity, EditorResourceIds.editor_fxOk);
    }

    /** A finger's drag along the slider, from and to those fractions of its width, with no looper run. */
    private static void drag(SeekBar seekBar, float from, float to) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    seekBar.getWidth() * (from + (to - from) * i / 5), seekBar.getHeight() / 2f, 0);
            seekBar.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static void tapFilterThenAtOnce(PhotoEditorActivity activity, int button) throws InterruptedException {
        clickTool(activity, EditorStringIds.fenvaro_filters);
        shownItem(activity, EditorResourceIds.editor_fxRecyclerView_cover, 1, EditorResourceIds.tv_fx_name).performClick();
        shownItem(activity, EditorResourceIds.editor_fxRecyclerView, 1, EditorResourceIds.tv_fx_detail_name).performClick();
        activity.findViewById(button).performClick();
    }

    /**
     * Scrolls the list to that position as a user would, waits until the item lies inside the window, and returns it;
     * the item's label (if any) shows too and, if text, reads.
     */
    public static View shownItem(android.app.Activity activity, int listId, int position, int labelId) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null
                && onScreen(list.findViewHolderForAdapterPosition(position).itemView));
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        View label = labelId == 0 ? item : item.findViewById(labelId);
        assertTrue(onScreen(label) && (!(label instanceof TextView) || ((TextView) label).getText().toString().trim().length() > 0));
        return item;
    }

    /** The view shows inside the window, whole: no parent (a list, a panel) cuts it off. */
    public static boolean onScreen(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        return GalleryTestBase.inWindow(view) && view.getGlobalVisibleRect(seen)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** Taps the view once it shows whole inside the window. */
    protected static void tapShown(View view) {
        assertTrue(onScreen(view));
        view.performClick();
    }

    protected Bitmap save(PhotoEditorActivity activity) throws Exception {
        Toolbar toolbar = activity.findViewById(EditorResourceIds.editor_toolbar);
        toolbar.getMenu().performIdentifierAction(EditorResourceIds.editor_toolbarMenuSave, 0);
        await(() -> activity.findViewById(EditorResourceIds.editor_saved_home) != null
                && activity.findViewById(EditorResourceIds.editor_saved_home).getVisibility() == View.VISIBLE);
        File[] files = new File(folder.getRoot(), "out").listFiles();
        assertEquals(1, files.length);
        return android.graphics.BitmapFactory.decodeFile(files[0].getPath());
    }
}

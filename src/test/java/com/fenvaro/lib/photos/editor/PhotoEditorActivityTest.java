/*
 * Robolectric tests that drive the photo editor screen end to end: most tests build a launch
 * intent through PhotoEditor.PhotoEditorBuilder from a throwaway caller activity, open
 * PhotoEditorActivity on generated one-colour images, then tap toolbar items, tool panels, sliders
 * and the editor view. They check selection mode, history list size, undo and redo state,
 * on-screen pixels and the saved picture. Pixels come either from the editor view drawn into a
 * software Bitmap (shown) or from the whole window captured through PixelCopy (screen), and find
 * searches them with a per-channel tolerance. The helpers build on each other: openSaving sets a
 * save folder and waits for the first history step, openAndAdjust adds an exposure step, and
 * confirmFilter a third, so later tests start from a known three-step history.
 */
package com.fenvaro.lib.photos.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.util.JsonWriter;
import android.widget.EditText;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;


import com.fenvaro.lib.photos.editor.activity.EditorSettingActivity;
import com.fenvaro.lib.photos.editor.collage.CollageLayer;

import com.fenvaro.lib.photos.editor.listener.EditorHost;

import app.media.store.MediaStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;

/**
 * Runs under Robolectric with a plain Application and a fixed 360x640 dp xhdpi screen, so view
 * sizes, on-screen positions and the pixel arithmetic in the tests stay the same from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoEditorActivityTest extends EditorScreenTest {
    /**
     * Builds the launch intent the way a client would: the builder starts the editor from a
     * throwaway caller, and the intent Robolectric records for that caller is taken back after
     * checking it targets PhotoEditorActivity. Callers can add extras such as the save path before
     * handing it to open.
     */
    private Intent editorIntent(Uri... uris) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(caller);
        ArrayList<Uri> list = new ArrayList<>();
        for (Uri uri : uris) {
            list.add(uri);
        }
        builder.setImageUris(list);
        builder.build().start();
        // getNextStartedActivity returns null if start() launched nothing, which the assert below
        // turns into a failure instead of a later NullPointerException.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PhotoEditorActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void oneImageOpensTheSingleImageEditor() throws Exception {
        Uri uri = image("a.png", Color.RED);
        Intent intent = editorIntent(uri);
        // The save path is a file, so no picture can be written in it.
        intent.putExtra("key-save-path", folder.newFile("out").getPath());
        PhotoEditorActivity activity = open(intent);
        // A single uri puts the editor in Single mode; twoImagesOpenTheCollage shows that two uris
        // give Collage.
        assertEquals(EditorHost.SelectionMode.Single, activity.getSelectionMode());
        // The save is triggered only after the picture's first step is in, so the failure it
        // reports comes from the unusable save path rather than from a picture that has not loaded
        // yet.
        await(() -> count(activity, uri) == 1);
        Toolbar toolbar = activity.findViewById(EditorResourceIds.editor_toolbar);
        // performIdentifierAction runs the Save item's handler as a tap would, without the menu
        // having to be laid out or opened.
        toolbar.getMenu().performIdentifierAction(EditorResourceIds.editor_toolbarMenuSave, 0);
        // The failed save is reported.
        await(() -> "Saved Image failed.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void twoImagesOpenTheCollage() throws Exception {
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED), image("b.png", Color.BLUE)));
        assertEquals(EditorHost.SelectionMode.Collage, activity.getSelectionMode());
    }

    @Test
    public void backWithUnsavedChangesAsksBeforeLeaving() throws Exception {
        // No edit is made here; the test relies on back showing the confirmation dialog straight
        // after opening, and on the activity not finishing until the positive button is pressed.
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED)));
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(!activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted to the main looper, so the looper is drained before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** The label's text and its shape's fill differ in contrast by at least 4.5:1. */
    private static boolean reads(TextView label) {
        // The cast requires the label's background to be a GradientDrawable; the default colour of
        // its fill ColorStateList is taken as the ground. With white text on a black fill
        // calculateContrast gives 21, which passes, while white on white gives 1, which fails the
        // 4.5 threshold (the WCAG AA level for normal text).
        int ground = ((android.graphics.drawable.GradientDrawable) label.getBackground()).getColor().getDefaultColor();
        return androidx.core.graphics.ColorUtils.calculateContrast(label.getCurrentTextColor(), ground) >= 4.5;
    }

    @Test
    public void settingsReturnTheChosenQualityAndFormat() throws Exception {
        // The settings screen is opened directly with the extras it reads. The starting quality 90
        // and format JPEG differ from the items picked below, so the picks count as changes.
        Intent intent = new Intent(app, EditorSettingActivity.class);
        intent.putExtra("save_path", "/sdcard/Pictures");
        intent.putExtra("save_image_format", "JPEG");
        intent.putExtra("save_image_size", 1920);
        intent.putExtra("save_image_quality", 90);
        EditorSettingActivity settings = Robolectric.buildActivity(EditorSettingActivity.class, intent).setup().get();
        int name = EditorResourceIds.editor_adapter_setting_name;
        // Quality item 2 and format item 1 are clicked; the result asserted below shows these
        // positions map to quality 30 and format PNG.
        shownItem(settings, EditorResourceIds.editor_setting_quality, 2, name).performClick();
        shownItem(settings, EditorResourceIds.editor_setting_format, 1, name).performClick();
        idle();
        // The chosen ones read on their marked ground.
        assertTrue(reads(shownItem(settings, EditorResourceIds.editor_setting_quality, 2, name).findViewById(name)));
        assertTrue(reads(shownItem(settings, EditorResourceIds.editor_setting_format, 1, name).findViewById(name)));
        // Back finishes the settings screen with a result intent that carries isChange and the
        // picked values.
        settings.onBackPressed();
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra("isChange", false));
        assertEquals(30, result.getIntExtra("save_image_quality", 0));
        assertEquals("PNG", result.getStringExtra("save_image_format"));
    }

    @Test
    public void collageBorderFollowsTheBorderSlider() throws Exception {
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED), image("b.png", Color.BLUE)));
        // getParamListener is null until the collage is set up, so the test waits before casting;
        // with two images it is a CollageLayer.
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        clickTool(activity, EditorStringIds.borders);
        SeekBar outer = activity.findViewById(EditorResourceIds.editor_borderOuterSeekBar);
        outer.setProgress(12);
        // setProgress alone reports fromUser as false to the listener, so the listener is also
        // called directly with fromUser true, as a drag would report it; the collage's outer
        // border then reads 12.
        shadowOf(outer).getOnSeekBarChangeListener().onProgressChanged(outer, 12, true);
        assertEquals(12, collage.getOuterBorderSize());
        // The saved collage, loaded again as the save does, keeps its inner border apart from the fillet.
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        collage.writeJson(writer);
        writer.close();
        // A fresh layer is filled only from the JSON written above, so any field that writeJson
        // and parse do not round-trip would differ in the asserts below.
        CollageLayer restored = new CollageLayer(activity, null);
        restored.parse(com.alibaba.fastjson.JSON.parseObject(out.toString()), com.fenvaro.photos.imageprocs.ProcessType.Final);
        assertEquals(collage.getInnerBorderSize(), restored.getInnerBorderSize());
        assertEquals(collage.getFilletBorderSize(), restored.getFilletBorderSize());
    }

    @Test
    public void saveWritesThePictureAndHomeReturnsIt() throws Exception {
        // Registers MediaStoreStandIn under the "media" authority that MediaStore uses, so the
        // save's insert has a content provider to reach.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Uri uri = image("a.png", Color.RED);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(caller);
        ArrayList<Uri> list = new ArrayList<>();
        list.add(uri);
        builder.setImageUris(list);
        // Here the save folder goes through the builder; the other tests set the "key-save-path"
        // extra on the intent instead.
        builder.setSavePath(folder.newFolder("out").getPath());
        builder.build().start();
        PhotoEditorActivity activity = open(shadowOf(caller).getNextStartedActivity());
        await(() -> count(activity, uri) == 1);
        Toolbar toolbar = activity.findViewById(EditorResourceIds.editor_toolbar);
        toolbar.getMenu().performIdentifierAction(EditorResourceIds.editor_toolbarMenuSave, 0);
        // The home button appears only once the save has finished, so the test waits for it to
        // exist and be visible before clicking it.
        await(() -> activity.findViewById(EditorResourceIds.editor_saved_home) != null
                && activity.findViewById(EditorResourceIds.editor_saved_home).getVisibility() == View.VISIBLE);
        activity.findViewById(EditorResourceIds.editor_saved_home).performClick();
        assertTrue(activity.isFinishing());
        // Home finishes the editor with the saved picture's uri as the result data.
        Uri saved = shadowOf(activity).getResultIntent().getData();
        assertNotNull(saved);
        // Exactly one file is written into the save folder, and it keeps the source's 40x30 size,
        // the size image makes when none is given.
        File[] files = folder.getRoot().toPath().resolve("out").toFile().listFiles();
        assertEquals(1, files.length);
        Bitmap picture = android.graphics.BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(40, picture.getWidth());
        assertEquals(30, picture.getHeight());
    }

    @Test
    public void drawingAStrokeEnablesItsUndo() throws Exception {
        Uri uri = image("a.png", Color.WHITE);
        PhotoEditorActivity activity = open(editorIntent(uri));
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.imageDraw);
        View last = activity.findViewById(EditorResourceIds.editor_brush_last);
        // Undo starts disabled because no stroke has been drawn yet.
        assertTrue(!last.isEnabled());
        View editorView = activity.findViewById(EditorResourceIds.editor_editorView);
        // One stroke: down at (20, 20), ten moves stepping 10 px along the diagonal, then up at
        // (120, 120).
        touch(editorView, MotionEvent.ACTION_DOWN, 20, 20);
        for (int i = 1; i <= 10; i++) {
            touch(editorView, MotionEvent.ACTION_MOVE, 20 + i * 10, 20 + i * 10);
        }
        touch(editorView, MotionEvent.ACTION_UP, 120, 120);
        assertTrue(last.isEnabled());
        RecyclerView layers = activity.findViewById(EditorResourceIds.editor_historyList);
        // After the stroke, undo is enabled and the history list holds three items.
        assertEquals(3, layers.getAdapter().getItemCount());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void typedTextBecomesATextLayer() throws Exception {
        // A dark picture, so the white text shows on it.
        Uri uri = image("a.png", Color.rgb(40, 60, 120), 400, 300);
        PhotoEditorActivity activity = openSaving(uri);
        clickTool(activity, EditorStringIds.fenvaro_text);
        RecyclerView layers = activity.findViewById(EditorResourceIds.editor_historyList);
        // The list holds three items as soon as Text opens, and still three after OK below, so
        // typing the text adds no item to it.
        assertEquals(3, layers.getAdapter().getItemCount());
        EditText input = activity.findViewById(EditorResourceIds.editor_text_input_edit);
        input.setText("Hello");
        tapShown(activity.findViewById(EditorResourceIds.iv_text_keyboard_ok));
        shadowOf(Looper.getMainLooper()).idle();
        // OK on the keyboard bar hides the text input panel.
        assertEquals(View.GONE, activity.findViewById(EditorResourceIds.editor_text_input).getVisibility());
        assertEquals(3, layers.getAdapter().getItemCount());
        // On screen the text's layer lies over the picture: each of its four handles (found by its colour) shows whole
        // inside it, and the text (white) shows between them.
        android.graphics.Rect picture = new android.graphics.Rect();
        // The editor view's visible bounds in window coordinates; every handle and the text are
        // searched for only inside this area.
        activity.findViewById(EditorResourceIds.editor_editorView).getGlobalVisibleRect(picture);
        Bitmap screen = screen(activity);
        // frame starts as the whole editor area and is cut down by each handle, ending as the
        // space between the four handles.
        android.graphics.Rect frame = new android.graphics.Rect(picture);
        for (int handle : new int[]{EditorDrawable.editor_ic_selected_delete, EditorDrawable.editor_ic_selected_rotate,
                EditorDrawableIds.editor_ic_top_layer, EditorDrawableIds.editor_ic_bottom_layer}) {
            Bitmap icon = android.graphics.BitmapFactory.decodeResource(activity.getResources(), handle);
            // Each handle is found by the colour of its icon's pixel at top centre, row 1.
            // Requiring the found bounds to equal the icon's size shows the icon is drawn whole
            // and that nothing else nearby has that colour.
            android.graphics.Rect shown = find(screen, picture, icon.getPixel(icon.getWidth() / 2, 1));
            assertEquals(icon.getWidth(), shown.width());
            assertEquals(icon.getHeight(), shown.height());
            assertTrue(shown + " in " + picture, picture.contains(shown));
            // A handle left of the picture's centre keeps the part to its right, one above keeps
            // the part below it, and the reverse otherwise. For example, with the picture at (0,
            // 100, 720, 1000) and a handle at (100, 200, 140, 240), its centre (120, 220) lies up
            // and left of (360, 550), so frame is cut to (140, 240, 720, 1000).
            frame.intersect(new android.graphics.Rect(shown.centerX() < picture.centerX() ? shown.right : picture.left,
                    shown.centerY() < picture.centerY() ? shown.bottom : picture.top,
                    shown.centerX() < picture.centerX() ? picture.right : shown.left,
                    shown.centerY() < picture.centerY() ? picture.bottom : shown.top));
        }
        assertTrue(!find(screen, frame, Color.WHITE).isEmpty());
        // Under Adjust the chosen alignment (Centre) and direction (Horizontal) show amber, and the amber follows a tap.
        tapShown(activity.findViewById(EditorResourceIds.editor_text_spacing));
        idle();
        int[] buttons = {EditorResourceIds.editor_text_align_left, EditorResourceIds.editor_text_align_center,
                EditorResourceIds.editor_text_align_right, EditorResourceIds.editor_text_align_horizontal,
                EditorResourceIds.editor_text_align_vertical};
        // The booleans follow the order of buttons: left, centre, right, horizontal, vertical.
        assertEquals("[false, true, false, true, false]", amber(activity, buttons));
        tapShown(activity.findViewById(EditorResourceIds.editor_text_align_left));
        tapShown(activity.findViewById(EditorResourceIds.editor_text_align_vertical));
        idle();
        assertEquals("[true, false, false, false, true]", amber(activity, buttons));
        // Horizontal is tapped again so the saved picture carries the text in the same direction
        // it first had.
        tapShown(activity.findViewById(EditorResourceIds.editor_text_align_horizontal));
        idle();
        // The saved picture has the text in its middle.
        Bitmap saved = save(activity);
        android.graphics.Rect text = find(saved, new android.graphics.Rect(0, 0, saved.getWidth(), saved.getHeight()), Color.WHITE);
        assertTrue(!text.isEmpty());
        // The white pixels' centre must lie within 8 px of the saved picture's centre; for a
        // 400x300 save that is (200, 150).
        assertEquals(saved.getWidth() / 2f, text.exactCenterX(), 8);
        assertEquals(saved.getHeight() / 2f, text.exactCenterY(), 8);
    }

    /**
     * The window as a device draws it, through Robolectric's hardware renderer (PixelCopy). The editor's layers draw
     * with Canvas.setMatrix, which a hardware-drawn view takes from its own corner; drawn into a Bitmap's canvas instead
     * (software), it loses the view's place in the window and the layers land above the picture.
     */
    public static Bitmap screen(Activity activity) {
        // The bitmap is the size of the decor view, so its coordinates match those from
        // getGlobalVisibleRect.
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // The result starts at -1, so a callback that never runs fails the SUCCESS check instead
        // of passing silently.
        int[] result = {-1};
        android.view.PixelCopy.request(activity.getWindow(), bitmap, code -> result[0] = code, new android.os.Handler(Looper.getMainLooper()));
        // PixelCopy reports through the main-looper handler, so the looper must be drained before
        // the result is read.
        idle();
        assertEquals(android.view.PixelCopy.SUCCESS, result[0]);
        return bitmap;
    }

    /** For each view, whether amber (the chosen look) shows in it on screen. */
    private static String amber(Activity activity, int... ids) {
        // One capture serves every view, so all of them are judged on the same frame.
        Bitmap screen = screen(activity);
        ArrayList<Boolean> shown = new ArrayList<>();
        for (int id : ids) {
            View view = activity.findViewById(id);
            // A view that is not on screen would give a visible rect that is empty or meaningless,
            // so each one must show.
            assertTrue(onScreen(view));
            android.graphics.Rect rect = new android.graphics.Rect();
            view.getGlobalVisibleRect(rect);
            shown.add(!find(screen, rect, 0xFFFFC107).isEmpty());
        }
        return shown.toString();
    }

    /** The bounds of the pixels of that colour (each channel within 8) inside the area; empty if none. */
    public static android.graphics.Rect find(Bitmap bitmap, android.graphics.Rect area, int color) {
        // found starts empty and union grows it to the smallest rectangle covering every match.
        // Alpha is ignored; with Color.WHITE, a pixel matches only when each of its channels is at
        // least 247. The area must lie inside the bitmap, or getPixel throws. Every pixel of the
        // area is read one by one, so large areas are slow.
        android.graphics.Rect found = new android.graphics.Rect();
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                int pixel = bitmap.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) <= 8 && Math.abs(Color.green(pixel) - Color.green(color)) <= 8
                        && Math.abs(Color.blue(pixel) - Color.blue(color)) <= 8) {
                    found.union(x, y, x + 1, y + 1);
                }
            }
        }
        return found;
    }

    private static int layoutId(CollageLayer collage) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        collage.writeJson(writer);
        writer.close();
        // Reads the layout id from the collage's own JSON, written and parsed as the save does;
        // the JSON must hold a Layout object, or getJSONObject returns null and the call throws.
        return com.alibaba.fastjson.JSON.parseObject(out.toString()).getJSONObject("Layout").getIntValue("Id");
    }

    @Test
    public void pickingAnotherCollageLayoutReplacesTheCells() throws Exception {
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED), image("b.png", Color.BLUE)));
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        int before = layoutId(collage);
        clickTool(activity, EditorStringIds.layout_text);
        // Item 1 of the layouts list is picked; the id read from the JSON must change while the
        // collage keeps both of its uris.
        shownItem(activity, EditorResourceIds.editor_layoutsRecyclerView, 1, R.id.editor_layoutItem).performClick();
        int after = layoutId(collage);
        assertTrue(before != after);
        assertEquals(2, collage.getUris().size());
    }

    @Test
    public void detailsShowTheImageSize() throws Exception {
        Uri uri = image("a.png", Color.RED);
        PhotoEditorActivity activity = open(editorIntent(uri));
        await(() -> count(activity, uri) == 1);
        Toolbar toolbar = activity.findViewById(EditorResourceIds.editor_toolbar);
        // Details opens a PopupWindow, which Robolectric records as the application's latest
        // popup.
        toolbar.getMenu().performIdentifierAction(EditorResourceIds.editor_toolbar_detail, 0);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull(popup);
        TextView dimension = popup.getContentView().findViewById(R.id.editor_details_dimension);
        // Without the size in the uri or EXIF, the popup fills it in when Glide's decode finishes.
        await(() -> dimension.getText().toString().contains("40"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aPickedFilterBecomesAStep() throws Exception {
        Uri uri = image("a.png", Color.rgb(120, 80, 40));
        PhotoEditorActivity activity = openSaving(uri);
        clickTool(activity, EditorStringIds.fenvaro_filters);
        // The panel opens on the categories under "Filters".
        TextView title = activity.findViewById(EditorResourceIds.editor_fxTitle);
        assertTrue(onScreen(title));
        assertEquals(activity.getString(EditorStringIds.fenvaro_filters), title.getText().toString());
        // Opens the category at position 1, whose title reads as the origin FX filter string.
        tapFilter(activity, 1);
        // The filters show beside the back arrow under the category's title; the arrow brings the categories back.
        View back = activity.findViewById(EditorResourceIds.editor_detail_back);
        assertTrue(onScreen(back) && onScreen(title));
        assertEquals(activity.getString(com.fenvaro.photos.imagefilters.ImageFilterStringResources.filter_origin_fx), title.getText().toString());
        back.performClick();
        // Fetching item 1 of the categories list checks that the categories show again after back.
        shownItem(activity, EditorResourceIds.editor_fxRecyclerView_cover, 1, EditorResourceIds.tv_fx_name);
        assertEquals(activity.getString(EditorStringIds.fenvaro_filters), title.getText().toString());
        assertTrue(!back.isShown());
        activity.findViewById(EditorResourceIds.editor_fxOk).performClick();
        // OK adds the filter as the second step.
        await(() -> count(activity, uri) == 2);
        // The filter moves green from 80 to 117 (JPEG may shift a channel by one or two).
        assertEquals(117, Color.green(save(activity).getPixel(20, 15)), 3);
    }

    /**
     * Registers the media provider, points the save at a new "out" folder, and waits for the first
     * step, so a test can call save on the returned activity.
     */
    private PhotoEditorActivity openSaving(Uri uri) throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Intent intent = editorIntent(uri);
        intent.putExtra("key-save-path", folder.newFolder("out").getPath());
        PhotoEditorActivity activity = open(intent);
        await(() -> count(activity, uri) == 1);
        return activity;
    }

    /**
     * Draws the editor view in software and returns its centre pixel. It is used with one-colour
     * pictures, where that pixel stands for the whole picture; the screen javadoc explains why
     * layers drawn this way can land in the wrong place.
     */
    private static int shown(PhotoEditorActivity activity) {
        View view = activity.findViewById(EditorResourceIds.editor_editorView);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * True while a BrushFragment is among the support fragment manager's fragments, i.e. while the
     * draw panel is open.
     */
    private static boolean brushShown(PhotoEditorActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.fenvaro.lib.photos.editor.background2.BrushFragment) {
                return true;
            }
        }
        return false;
    }

    /** The picture that the item at that position of the list shows. */
    private static Bitmap itemPicture(PhotoEditorActivity activity, int listId, int position) throws InterruptedException {
        View item = shownItem(activity, listId, position, 0);
        android.widget.ImageView picture = item.findViewById(EditorResourceIds.editor_adapter_brush_img);
        // The item's image must be a BitmapDrawable for its bitmap to be taken; the bitmap is
        // compared with sameAs below.
        return ((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void confirmingAnEmptyDrawGoesBackToTheTools() throws Exception {
        Uri uri = image("a.png", Color.WHITE);
        PhotoEditorActivity activity = open(editorIntent(uri));
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.imageDraw);
        assertTrue(brushShown(activity));
        // A tap on an item of either list sets the shape at its position: Draw's list reads as the list that the
        // Shape button opens (Curve, Arrow, Line, Square, Circle).
        Bitmap[] drawn = new Bitmap[5];
        // Item pictures are captured before Shape is opened, then compared item by item with those
        // shown after it.
        for (int i = 0; i < 5; i++) {
            drawn[i] = itemPicture(activity, EditorResourceIds.editor_brush_recycler, i);
        }
        tapShown(activity.findViewById(EditorResourceIds.editor_brush_size));
        idle();
        for (int i = 0; i < 5; i++) {
            assertTrue("item " + i, drawn[i].sameAs(itemPicture(activity, EditorResourceIds.editor_brush_recycler, i)));
        }
        // Magic opens on its text tool; the size preview that a stroke shows keeps a size.
        tapShown(activity.findViewById(EditorResourceIds.editor_brush_magic));
        idle();
        // A positive scale means the size preview has not shrunk to nothing.
        assertTrue(activity.findViewById(EditorResourceIds.editor_touch_point).getScaleX() > 0);
        activity.findViewById(EditorResourceIds.editor_brush_confirm).performClick();
        // Confirming with nothing drawn removes the brush fragment.
        await(() -> !brushShown(activity));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aStrokeUndoneAndRedoneIsSaved() throws Exception {
        // The brush is 10 screen px wide. A 40x30 picture shows at 17 screen px a pixel in the phone window, where the
        // stroke covers less than one of its pixels; a 400x300 one shows at 1.7, and the stroke covers whole pixels.
        Uri uri = image("a.png", Color.rgb(100, 100, 100), 400, 300);
        PhotoEditorActivity activity = openSaving(uri);
        clickTool(activity, EditorStringIds.imageDraw);
        // On the fresh panel, Shape -> Line: the drag dips 50 px below its ends, and the line goes straight between them.
        tapShown(activity.findViewById(EditorResourceIds.editor_brush_size));
        // Item 2 is Line, by the order given above (Curve, Arrow, Line, Square, Circle).
        shownItem(activity, EditorResourceIds.editor_brush_recycler, 2, 0).performClick();
        View editorView = activity.findViewById(EditorResourceIds.editor_editorView);
        float x = editorView.getWidth() / 2f;
        float y = editorView.getHeight() / 2f;
        touch(editorView, MotionEvent.ACTION_DOWN, x - 50, y);
        for (int i = 1; i <= 10; i++) {
            // The drag dips below the line between its ends: at i = 1 it is 10 px below, at i = 5
            // 50 px, at i = 10 back to 0, ending on x + 50.
            touch(editorView, MotionEvent.ACTION_MOVE, x - 50 + i * 10, y + 50 - Math.abs(i * 10 - 50));
        }
        touch(editorView, MotionEvent.ACTION_UP, x + 50, y);
        // Undo then redo, so the saved picture shows the stroke only if redo puts it back.
        activity.findViewById(EditorResourceIds.editor_brush_last).performClick();
        activity.findViewById(EditorResourceIds.editor_brush_next).performClick();
        activity.findViewById(EditorResourceIds.editor_brush_confirm).performClick();
        await(() -> !brushShown(activity));
        Bitmap picture = save(activity);
        // The default brush is white; the line ran through the middle of the picture (a curve would pass 15-30 px below).
        for (int dx = -15; dx <= 15; dx += 15) {
            // The grey background has red 100; red above 200 at the centre and 15 px either side
            // shows the white line passing through there.
            assertTrue("x " + dx, Color.red(picture.getPixel(picture.getWidth() / 2 + dx, picture.getHeight() / 2)) > 200);
        }
    }

    /** Opens the editor on a picture of one colour and confirms an exposure step that changes it. */
    private PhotoEditorActivity openAndAdjust(Uri uri, int input) throws Exception {
        // Waiting for shown to equal the input colour makes sure the picture is on screen before
        // the adjustment, so the later inequality means the exposure changed it.
        PhotoEditorActivity activity = openSaving(uri);
        // The picture shows a moment after its history has its first step.
        await(() -> shown(activity) == input);
        adjust(activity);
        activity.findViewById(EditorResourceIds.editor_tuneMenuOk).performClick();
        await(() -> count(activity, uri) == 2 && shown(activity) != input);
        return activity;
    }

    /**
     * Confirms the first FX on top of the exposure step, OK tapped before its look shows; returns the exposure's look.
     * First the FX is cancelled before its look shows: the exposure stays, and an Adjust OK adds no step.
     */
    private static int confirmFilter(PhotoEditorActivity activity, Uri uri) throws Exception {
        int exposed = shown(activity);
        // The supplier gives the shown colour for the checks made while the filter is cancelled
        // and then confirmed.
        cancelThenConfirmFilterAtOnce(activity, uri, () -> shown(activity));
        // The confirmed filter becomes the third step and changes the centre pixel away from the
        // exposure's look.
        await(() -> count(activity, uri) == 3 && shown(activity) != exposed);
        return exposed;
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void holdingCompareShowsTheInput() throws Exception {
        int input = Color.rgb(100, 100, 100);
        Uri uri = image("a.png", input);
        PhotoEditorActivity activity = openAndAdjust(uri, input);
        int edited = shown(activity);
        View compare = activity.findViewById(EditorResourceIds.editor_original_comparsion);
        // The compare icon's top-centre pixel colour is what find looks for inside the Compare
        // button's bounds.
        Bitmap word = android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.drawable.editor_ic_compare);
        // Each tool panel that leaves Compare showing leaves its picture whole on screen, and holding it still compares.
        int[][] panels = {{EditorStringIds.fenvaro_filters, EditorResourceIds.editor_fxCancel},
                {EditorStringIds.fenvaro_adjust, EditorResourceIds.editor_tuneMenuCancel},
                {EditorStringIds.curvesRGB, EditorResourceIds.editor_curveCancel},
                {EditorStringIds.editor_wb, EditorResourceIds.editor_wbCancel}};
        for (int[] panel : panels) {
            clickTool(activity, panel[0]);
            // idleFor advances the looper clock by two seconds and runs the work due in that time
            // before the button is checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            android.graphics.Rect rect = new android.graphics.Rect();
            assertTrue(compare.isShown() && compare.getGlobalVisibleRect(rect));
            android.graphics.Rect seen = find(screen(activity), rect, word.getPixel(word.getWidth() / 2, 1));
            // The message names the panel, and the found bounds must match the icon's width and
            // height, so the icon shows whole.
            assertEquals(activity.getString(panel[0]), word.getWidth() + "x" + word.getHeight(), seen.width() + "x" + seen.height());
            // Holding Compare shows the input colour; letting go brings back the edited one.
            touch(compare, MotionEvent.ACTION_DOWN, 1, 1);
            assertEquals(input, shown(activity));
            touch(compare, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(edited, shown(activity));
            // Each panel is closed with its cancel button before the next is opened.
            tapShown(activity.findViewById(panel[1]));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void cancellingAFilterLeavesItOutOfTheSavedPicture() throws Exception {
        Uri uri = image("a.png", Color.rgb(120, 80, 40));
        PhotoEditorActivity activity = openSaving(uri);
        pickFilter(activity);
        activity.findViewById(EditorResourceIds.editor_fxCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel leaves the history at its first step.
        assertEquals(1, count(activity, uri));
        // (20, 15) is the centre pixel of the 40x30 picture.
        int pixel = save(activity).getPixel(20, 15);
        // JPEG may shift a channel by one or two; the filter moves green to 117.
        assertEquals(80, Color.green(pixel), 3);
        assertEquals(120, Color.red(pixel), 3);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void undoAfterAnAdjustmentSavesTheInput() throws Exception {
        Uri uri = image("a.png", Color.rgb(100, 100, 100));
        PhotoEditorActivity activity = openSaving(uri);
        adjust(activity);
        activity.findViewById(EditorResourceIds.editor_tuneMenuOk).performClick();
        await(() -> count(activity, uri) == 2);
        View undo = activity.findViewById(EditorResourceIds.editor_historyUndoBtn);
        await(() -> undo.getVisibility() == View.VISIBLE);
        assertTrue(undo.isEnabled());
        undo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After undo, the saved centre pixel equals the input colour exactly.
        assertEquals(Color.rgb(100, 100, 100), save(activity).getPixel(20, 15));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aStepConfirmedAfterAnUndoStartsTheRedoCountAgain() throws Exception {
        int input = Color.rgb(120, 60, 30);
        Uri uri = image("a.png", input);
        PhotoEditorActivity activity = openAndAdjust(uri, input);
        int exposed = confirmFilter(activity, uri);
        View undo = activity.findViewById(EditorResourceIds.editor_historyUndoBtn);
        View redo = activity.findViewById(EditorResourceIds.editor_historyRedoBtn);
        undo.performClick();
        idle();
        // Picking filter 2 and confirming after an undo replaces the undone filter step, so redo
        // is disabled.
        pickFilter(activity, 2);
        activity.findViewById(EditorResourceIds.editor_fxOk).performClick();
        await(() -> shown(activity) != exposed);
        int filtered = shown(activity);
        assertTrue(!redo.isEnabled());
        undo.performClick();
        idle();
        undo.performClick();
        idle();
        // Two undos from the new filter step reach the input; two redos then give the exposure and
        // the new filter.
        assertEquals(input, shown(activity));
        redo.performClick();
        idle();
        assertEquals(exposed, shown(activity));
        redo.performClick();
        idle();
        assertEquals(filtered, shown(activity));
        // OK with no change adds no step, so the undone one can still be redone.
        undo.performClick();
        idle();
        // Opening Filters and pressing OK with nothing picked adds no step, so the filter step
        // undone above can still be redone.
        clickTool(activity, EditorStringIds.fenvaro_filters);
        activity.findViewById(EditorResourceIds.editor_fxOk).performClick();
        idle();
        assertTrue(redo.isEnabled());
        redo.performClick();
        idle();
        assertEquals(filtered, shown(activity));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void savingACropAfterAnUndoKeepsTheUndoneStep() throws Exception {
        int input = Color.rgb(120, 60, 30);
        Uri uri = image("a.png", input);
        PhotoEditorActivity activity = openAndAdjust(uri, input);
        int exposed = confirmFilter(activity, uri);
        int filtered = shown(activity);
        View undo = activity.findViewById(EditorResourceIds.editor_historyUndoBtn);
        View redo = activity.findViewById(EditorResourceIds.editor_historyRedoBtn);
        undo.performClick();
        idle();
        clickTool(activity, EditorStringIds.fenvaro_crop);
        // The 1:1 preset crops the 40x30 picture to 30x30, as the asserts below check.
        activity.findViewById(EditorResourceIds.editor_cropPreset).performClick();
        activity.findViewById(EditorResourceIds.editor_cropRadio11).performClick();
        // The sleeps give work outside the main looper real time to finish before the looper is
        // drained.
        Thread.sleep(500);
        idle();
        activity.findViewById(EditorResourceIds.editor_cropOk).performClick();
        Thread.sleep(500);
        idle();
        Bitmap picture = save(activity);
        assertEquals(30, picture.getWidth());
        assertEquals(30, picture.getHeight());
        // The saved crop shows the exposure step, the one current after the undo, at its centre
        // (15, 15).
        assertEquals(Color.green(exposed), Color.green(picture.getPixel(15, 15)), 3);
        // Back returns to the editor after the save; the crop leaves the history as it was, so the
        // undone filter can still be redone and two undos reach the input, where undo is disabled.
        activity.onBackPressed();
        idle();
        redo.performClick();
        idle();
        assertEquals(filtered, shown(activity));
        undo.performClick();
        idle();
        undo.performClick();
        idle();
        assertEquals(input, shown(activity));
        assertTrue(!undo.isEnabled());
    }
}

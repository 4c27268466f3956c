/*
 * Drives the photo editor's screen through Robolectric on a 360 by 640 dp xhdpi display, with the
 * opening, tapping and waiting helpers of the shared base class. Each test opens the editor the
 * way an app does: a caller activity starts it through the builder, and the intent it started is
 * then run. Progress is judged by the number of history steps for a picture, by pixels on screen
 * or in the saved file, or by the edit state in JSON that the save writes to the log. Collage
 * tests reach cells by tapping the editor view at fixed x offsets and choosing an item from the
 * cell operation list. The last tests drive the storage folder screen and the settings screen that
 * returns its choice.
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.Glide;
import com.fenvaro.lib.photos.editor.activity.ZoomImageActivity;
import com.fenvaro.lib.photos.editor.collage.CollageLayer;

import app.media.store.MediaStoreStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

/**
 * The editor's tools that PhotoEditorActivityTest leaves out: crop, curves, white balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class EditorToolsTest extends EditorScreenTest {
    /**
     * Opens with no save path, so the builder's own default applies.
     */
    private PhotoEditorActivity open(Uri... uris) {
        return open(null, uris);
    }

    /**
     * Builds the launch as an app would: a bare caller activity, a builder given the pictures in
     * order and, only if given, a save path.
     */
    private PhotoEditorActivity open(String savePath, Uri... uris) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(caller);
        ArrayList<Uri> list = new ArrayList<>();
        for (Uri uri : uris) {
            list.add(uri);
        }
        builder.setImageUris(list);
        if (savePath != null) {
            builder.setSavePath(savePath);
        }
        builder.build().start();
        // start launches from the caller, so the intent is taken from the caller's shadow and
        // opened by the base class, which also closes it after the test.
        return open(shadowOf(caller).getNextStartedActivity());
    }

    /** A 40x30 red picture, blue from (left, top) to its bottom right. */
    private Uri redWithBlueFrom(int left, int top) throws Exception {
        // The red picture is written first only to get a file and its uri in the temporary folder;
        // it is overwritten below.
        Uri uri = image("a.png", Color.RED);
        Bitmap input = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        input.eraseColor(Color.RED);
        android.graphics.Canvas blue = new android.graphics.Canvas(input);
        // The clip limits drawColor to the box from (left, top) to (40, 30); for example
        // redWithBlueFrom(20, 0) turns columns 20 to 39 blue.
        blue.clipRect(left, top, 40, 30);
        blue.drawColor(Color.BLUE);
        // Writes over the same file through the uri's path, so the uri returned stays valid.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(uri.getPath())) {
            input.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return uri;
    }

    /**
     * Runs the main looper, gives background work 500 ms, then runs the looper again so results it
     * posted are handled.
     */
    private static void settle() throws InterruptedException {
        idle();
        Thread.sleep(500);
        idle();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aSquareCropIsWhatGetsSaved() throws Exception {
        // Tests that save register this content provider under the authority media before the
        // editor opens.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Red on the left half, blue on the right.
        Uri uri = redWithBlueFrom(20, 0);
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), uri);
        // One history step means the picture has been decoded for editing.
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.fenvaro_crop);
        // The button that reads "Flip H", as the collage's cell operation does, mirrors left to right.
        Bitmap flipH = android.graphics.BitmapFactory.decodeResource(activity.getResources(), R.drawable.editor_ic_flip_h);
        // Both mirror buttons are checked, and only the one whose drawable matches the flip-H
        // bitmap is tapped, so the test does not rely on which id carries it.
        for (int id : new int[]{EditorResourceIds.editor_cropMirrorH, EditorResourceIds.editor_cropMirrorV}) {
            android.widget.ImageView button = activity.findViewById(id);
            // sameAs compares pixels and size; the cast expects each button's drawable to be a
            // BitmapDrawable.
            if (((android.graphics.drawable.BitmapDrawable) button.getDrawable()).getBitmap().sameAs(flipH)) {
                tapShown(button);
            }
        }
        // The preset panel must be opened before its 1:1 choice can be clicked.
        activity.findViewById(EditorResourceIds.editor_cropPreset).performClick();
        activity.findViewById(EditorResourceIds.editor_cropRadio11).performClick();
        settle();
        // OK applies both the mirroring and the square crop.
        activity.findViewById(EditorResourceIds.editor_cropOk).performClick();
        settle();
        // Opened again on that crop, Flip H then Cancel leaves it mirrored once.
        clickTool(activity, EditorStringIds.fenvaro_crop);
        for (int id : new int[]{EditorResourceIds.editor_cropMirrorH, EditorResourceIds.editor_cropMirrorV}) {
            android.widget.ImageView button = activity.findViewById(id);
            if (((android.graphics.drawable.BitmapDrawable) button.getDrawable()).getBitmap().sameAs(flipH)) {
                tapShown(button);
            }
        }
        tapShown(activity.findViewById(EditorResourceIds.editor_cropCancel));
        settle();
        // The search for colours is limited to the editor view's rectangle in window coordinates.
        android.graphics.Rect area = new android.graphics.Rect();
        activity.findViewById(EditorResourceIds.editor_editorView).getGlobalVisibleRect(area);
        Bitmap screen = PhotoEditorActivityTest.screen(activity);
        // Blue started on the right half, so finding it left of the red shows the mirroring is on
        // screen.
        assertTrue(PhotoEditorActivityTest.find(screen, area, Color.BLUE).centerX() < PhotoEditorActivityTest.find(screen, area, Color.RED).centerX());
        Bitmap picture = save(activity);
        // A square cut from a 40 × 30 picture is at most 30 on a side, and the saved file is 30 ×
        // 30.
        assertEquals(30, picture.getWidth());
        assertEquals(30, picture.getHeight());
        // Blue at the top left and red at the bottom right show that the mirroring reached the
        // saved file.
        assertTrue(Color.blue(picture.getPixel(1, 1)) > 200 && Color.red(picture.getPixel(1, 1)) < 50);
        assertTrue(Color.red(picture.getPixel(28, 28)) > 200 && Color.blue(picture.getPixel(28, 28)) < 50);
    }

    /** Native graphics, to find the picture on screen. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aBottomCornerDraggedPastTheTopStopsUnderIt() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Red on the top half, blue on the bottom.
        Uri uri = redWithBlueFrom(0, 15);
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), uri);
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.fenvaro_crop);
        settle();
        android.graphics.Rect area = new android.graphics.Rect();
        activity.findViewById(EditorResourceIds.editor_editorView).getGlobalVisibleRect(area);
        Bitmap screen = PhotoEditorActivityTest.screen(activity);
        // The union of the red and blue areas on screen gives the whole picture's bounds.
        android.graphics.Rect picture = PhotoEditorActivityTest.find(screen, area, Color.RED);
        picture.union(PhotoEditorActivityTest.find(screen, area, Color.BLUE));
        // The bottom left corner, dragged up to above the picture.
        View window = activity.getWindow().getDecorView();
        // Touches go to the decor view, whose coordinates are the window coordinates that the
        // found rectangle uses.
        touch(window, MotionEvent.ACTION_DOWN, picture.left, picture.bottom);
        // Moves in 20 px steps, starting 20 px above the bottom and stopping once y is no longer
        // more than 60 px above the top.
        for (int y = picture.bottom - 20; y > picture.top - 60; y -= 20) {
            touch(window, MotionEvent.ACTION_MOVE, picture.left, y);
        }
        // The release lands 60 px above the picture's top, past where the crop can go.
        touch(window, MotionEvent.ACTION_UP, picture.left, picture.top - 60);
        settle();
        tapShown(activity.findViewById(EditorResourceIds.editor_cropOk));
        settle();
        Bitmap saved = save(activity);
        // The crop's bottom stops the touch tolerance (24dp, 48 px of the 684 px that show 40) under the top.
        assertEquals(40, saved.getWidth());
        // In picture pixels, the 48 px tolerance on screen is 48 × 40 / 684 ≈ 2.8, which leaves 3
        // rows of the 30.
        assertEquals(3, saved.getHeight());
        // The rows kept come from the top, the red half.
        assertTrue(Color.red(saved.getPixel(20, 2)) > 200 && Color.blue(saved.getPixel(20, 2)) < 50);
    }

    @Test
    public void straighteningShowsTheAngleAndResetPutsItBack() throws Exception {
        Uri uri = image("a.png", Color.RED);
        PhotoEditorActivity activity = open(uri);
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.fenvaro_crop);
        SeekBar seekBar = activity.findViewById(EditorResourceIds.editor_cropSeekBar);
        // Straighten mode has to be on before the seek bar's value is read as an angle.
        activity.findViewById(EditorResourceIds.editor_cropStraight).performClick();
        seekBar.setProgress(30);
        // setProgress alone does not reach the listener here, so the callback is called as a user
        // drag would call it.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 30, true);
        // The angle shown is the progress less 45: 30 − 45 = −15.
        assertEquals("-15", ((TextView) activity.findViewById(EditorResourceIds.editor_cropSeekValue)).getText().toString());
        assertTrue(activity.findViewById(EditorResourceIds.editor_cropReset).isEnabled());
        activity.findViewById(EditorResourceIds.editor_cropReset).performClick();
        // Reset puts the progress back at 45, which reads as 0.
        assertEquals(45, seekBar.getProgress());
        assertEquals("0", ((TextView) activity.findViewById(EditorResourceIds.editor_cropSeekValue)).getText().toString());
        // At angle 0 the reset button is disabled again.
        assertTrue(!activity.findViewById(EditorResourceIds.editor_cropReset).isEnabled());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aRedCurveBecomesAStep() throws Exception {
        // A flat grey of 100 on each channel makes any change to the red curve easy to read at any
        // pixel.
        Uri uri = image("a.png", Color.rgb(100, 100, 100));
        PhotoEditorActivity activity = open(uri);
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.curvesRGB);
        // The R button must be tapped first so the drag edits the red channel's curve.
        tapShown(activity.findViewById(EditorResourceIds.editor_curveR));
        View curve = activity.findViewById(EditorResourceIds.editor_curveView);
        assertTrue(onScreen(curve));
        // Drags the curve's middle up by a quarter of its height.
        float x = curve.getWidth() / 2f;
        float y = curve.getHeight() / 2f;
        touch(curve, MotionEvent.ACTION_DOWN, x, y);
        // Each move goes up by a twentieth of the height, so the fifth ends a quarter up, the same
        // point as the release.
        for (int i = 1; i <= 5; i++) {
            touch(curve, MotionEvent.ACTION_MOVE, x, y - i * curve.getHeight() / 20f);
        }
        touch(curve, MotionEvent.ACTION_UP, x, y - curve.getHeight() / 4f);
        settle();
        // The picture shows the curve where the drag ended (red 100 lifts to about 165), not where its first move was (113).
        View editorView = activity.findViewById(EditorResourceIds.editor_editorView);
        // Draws the editor view into a bitmap to read what is shown, not what is saved.
        Bitmap shown = Bitmap.createBitmap(editorView.getWidth(), editorView.getHeight(), Bitmap.Config.ARGB_8888);
        editorView.draw(new android.graphics.Canvas(shown));
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) > 150);
        tapShown(activity.findViewById(EditorResourceIds.editor_curveOk));
        // OK records the curve as a second history step.
        await(() -> count(activity, uri) == 2);
    }

    @Test
    public void autoWhiteBalanceBecomesAStep() throws Exception {
        // The picture is not grey, so white balance has a colour to work on.
        Uri uri = image("a.png", Color.rgb(200, 120, 60));
        PhotoEditorActivity activity = open(uri);
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.editor_wb);
        // Auto sets the balance with no touch on the picture.
        activity.findViewById(EditorResourceIds.editor_wbAuto).performClick();
        settle();
        activity.findViewById(EditorResourceIds.editor_wbOk).performClick();
        await(() -> count(activity, uri) == 2);
    }

    @Test
    public void aPickedWhiteBalanceColourBecomesAStep() throws Exception {
        Uri uri = image("a.png", Color.rgb(200, 120, 60));
        PhotoEditorActivity activity = open(uri);
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.editor_wb);
        // After the picker is chosen, touches on the editor view pick the colour; the drag ends at
        // (30, 30).
        activity.findViewById(EditorResourceIds.editor_wbColorPicker).performClick();
        View editorView = activity.findViewById(EditorResourceIds.editor_editorView);
        touch(editorView, MotionEvent.ACTION_DOWN, 20, 20);
        touch(editorView, MotionEvent.ACTION_MOVE, 30, 30);
        touch(editorView, MotionEvent.ACTION_UP, 30, 30);
        settle();
        activity.findViewById(EditorResourceIds.editor_wbOk).performClick();
        await(() -> count(activity, uri) == 2);
    }

    @Test
    public void aDragOnTheZoomedPictureFollowsTheFinger() throws Exception {
        Uri uri = image("a.png", Color.RED);
        PhotoEditorActivity activity = open(uri);
        await(() -> count(activity, uri) == 1);
        View editorView = activity.findViewById(EditorResourceIds.editor_editorView);
        float x = editorView.getWidth() / 2f;
        float y = editorView.getHeight() / 2f;
        // A double tap zooms in.
        for (int i = 0; i < 2; i++) {
            touch(editorView, MotionEvent.ACTION_DOWN, x, y);
            touch(editorView, MotionEvent.ACTION_UP, x, y);
        }
        // Advances the main looper's clock by 500 ms so that whatever the double tap posted runs
        // before the drag is measured.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The drag is measured from the translation left by the zoom, not from 0.
        float start = editorView.getTranslationX();
        // Five moves, 90 px to the right in all (the first past the touch slop): the picture moves 90 px with the finger.
        touch(editorView, MotionEvent.ACTION_DOWN, x, y);
        // With i from 5 to 9 the moves land at +50, +60, +70, +80 and +90 px.
        for (int i = 5; i <= 9; i++) {
            touch(editorView, MotionEvent.ACTION_MOVE, x + i * 10, y);
        }
        // A tolerance of 1 px allows for rounding; losing the distance before the touch slop would
        // fail here.
        assertEquals(90, editorView.getTranslationX() - start, 1);
        touch(editorView, MotionEvent.ACTION_UP, x + 90, y);
    }

    @Test
    public void theSavedPictureCanBeSharedAndZoomed() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        Uri uri = image("a.png", Color.RED);
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), uri);
        await(() -> count(activity, uri) == 1);
        Toolbar toolbar = activity.findViewById(EditorResourceIds.editor_toolbar);
        // Saves through the toolbar menu as the Save item would, then waits for the saved screen
        // to show.
        toolbar.getMenu().performIdentifierAction(EditorResourceIds.editor_toolbarMenuSave, 0);
        await(() -> activity.findViewById(EditorResourceIds.editor_saved_home) != null
                && activity.findViewById(EditorResourceIds.editor_saved_home).getVisibility() == View.VISIBLE);
        RecyclerView shares = activity.findViewById(EditorResourceIds.editor_save_share_list);
        // Position 0 is checked as shown, with a label that has text, before the list's size is
        // read.
        View more = shownItem(activity, EditorResourceIds.editor_save_share_list, 0, EditorResourceIds.editor_share_item_text);
        // Only "more" is listed: no sharing app is installed here.
        assertEquals(1, shares.getAdapter().getItemCount());
        tapShown(more.findViewById(EditorResourceIds.editor_share_item_img));
        // Tapping the image starts a chooser, and the send intent rides inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri saved = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(saved);
        assertNotNull(send.getType());

        // A tap on the "Zoom" word, where it shows, opens the zoom screen as a tap on the picture does (the word lies on
        // the picture's corner). Opening that screen hides the picture (its shared element), so one of the two taps is made.
        View zoomWord = activity.findViewById(EditorResourceIds.iv_save_zoom_icon);
        assertTrue(onScreen(zoomWord));
        // Window coordinates of the word's centre; both events share one down time so they form a
        // single tap.
        int[] at = new int[2];
        zoomWord.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.dispatchTouchEvent(MotionEvent.obtain(down, down, action, at[0] + zoomWord.getWidth() / 2f, at[1] + zoomWord.getHeight() / 2f, 0));
        }
        idle();
        // Only one tap is made, so exactly one zoom screen is started.
        Intent zoom = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen receives the saved uri as text under savePath.
        assertEquals(saved.toString(), zoom.getStringExtra("savePath"));
        // The zoom screen is built from that intent, since the test does not start it on its own.
        ZoomImageActivity zoomed = Robolectric.buildActivity(ZoomImageActivity.class, zoom).setup().get();
        android.widget.ImageView picture = zoomed.findViewById(EditorResourceIds.zoom_image_view);
        await(() -> picture.getDrawable() != null);
        // Glide fits the 40x30 picture to the view, keeping its shape.
        assertEquals(4f / 3f, picture.getDrawable().getIntrinsicWidth() / (float) picture.getDrawable().getIntrinsicHeight(), 0.02f);
        tapShown(zoomed.findViewById(EditorResourceIds.editor_zoom_back));
        // The back button finishes the zoom screen.
        assertTrue(zoomed.isFinishing());
    }

    @Test
    public void aPickedCollageRatioShapesTheSavedPicture() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // Two pictures open as a collage rather than as a single picture.
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), image("a.png", Color.RED), image("b.png", Color.BLUE));
        // The activity's param listener appears once the collage is ready; other tests cast it to
        // CollageLayer.
        await(() -> activity.getParamListener() != null);
        clickTool(activity, EditorStringIds.ratio_text);
        // Position 7 is 9:16.
        shownItem(activity, EditorResourceIds.editor_ratio_listView, 7, EditorResourceIds.editor_ratio_icon).performClick();
        idle();
        com.fenvaro.lib.photos.editor.widget.EditorView editorView = activity.findViewById(EditorResourceIds.editor_editorView);
        assertEquals(com.fenvaro.photos.imageprocs.AspectRatio.NineToSixteen, editorView.getRatio());
        Bitmap picture = save(activity);
        // A 9:16 ratio must reach the saved file, within 0.01.
        assertEquals(9f / 16f, picture.getWidth() / (float) picture.getHeight(), 0.01f);
        // The 1920 size that later saves and the background's scale start from is left as it was.
        assertEquals(1920, com.fenvaro.photos.imageprocs.ExportConfig.ImageSize.P1920.getHeight());
    }

    /**
     * Saves, and returns the background layer of the edit state that the save replays.
     */
    private com.alibaba.fastjson.JSONObject savedBackground(PhotoEditorActivity activity) throws Exception {
        // Clears the log so that only this save's entries are searched.
        org.robolectric.shadows.ShadowLog.clear();
        Toolbar toolbar = activity.findViewById(EditorResourceIds.editor_toolbar);
        toolbar.getMenu().performIdentifierAction(EditorResourceIds.editor_toolbarMenuSave, 0);
        await(() -> activity.findViewById(EditorResourceIds.editor_saved_home) != null
                && activity.findViewById(EditorResourceIds.editor_saved_home).getVisibility() == View.VISIBLE);
        // The save logs its edit state under the tag PhotoEditorActivity; substring(7) drops the
        // seven characters of "Save : ".
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("PhotoEditorActivity")) {
            if (item.msg.startsWith("Save : ")) {
                com.alibaba.fastjson.JSONArray layers = com.alibaba.fastjson.JSON.parseObject(item.msg.substring(7)).getJSONArray("Layers");
                for (int i = 0; i < layers.size(); i++) {
                    // Returns the first layer whose LAYER value is BACKGROUND.
                    if ("BACKGROUND".equals(layers.getJSONObject(i).getString("LAYER"))) {
                        return layers.getJSONObject(i);
                    }
                }
            }
        }
        // Fails if no save line holds a background layer.
        throw new AssertionError("no background saved");
    }

    @Test
    public void aPickedBackgroundColourIsSavedWithTheCollage() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), image("a.png", Color.RED), image("b.png", Color.BLUE));
        await(() -> activity.getParamListener() != null);
        clickTool(activity, EditorStringIds.editor_background);
        // Colour mode must be chosen before the colour list is used.
        tapShown(activity.findViewById(EditorResourceIds.editor_background_color));
        // A label id of 0 checks the item view itself as shown, since it has no separate label
        // here.
        shownItem(activity, EditorResourceIds.editor_background_recycler, 2, 0).performClick();
        tapShown(activity.findViewById(EditorResourceIds.editor_bg_confirm));
        idle();
        // The expected colour is read from the same asset the panel uses; the test expects
        // position 2 to show the colour under key color2.
        String colours = org.apache.commons.io.IOUtils.toString(activity.getAssets().open("color.json"), "UTF-8");
        int picked = Color.parseColor(com.alibaba.fastjson.JSON.parseObject(colours).getString("color2"));
        com.alibaba.fastjson.JSONObject background = savedBackground(activity);
        assertTrue(background.getBooleanValue("UseColor"));
        // The saved background uses a colour, and it must be the one picked.
        assertEquals(picked, background.getIntValue("Color"));
    }

    @Test
    public void anOwnPictureFromTheGalleryIsSavedAsTheBackground() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), image("a.png", Color.RED), image("b.png", Color.BLUE));
        await(() -> activity.getParamListener() != null);
        clickTool(activity, EditorStringIds.editor_background);
        // Custom asks the gallery for a picture, started for a result with request code 5.
        activity.findViewById(EditorResourceIds.editor_background_custom).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5, pick.requestCode);
        Intent result = new Intent();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(image("c.png", Color.GREEN));
        // The answer carries the picked uris as a list under key-select-uris, as a gallery pick
        // would.
        result.putParcelableArrayListExtra("key-select-uris", picked);
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
        // Settling gives the picked picture time to load before confirm.
        settle();
        activity.findViewById(EditorResourceIds.editor_bg_confirm).performClick();
        idle();
        com.alibaba.fastjson.JSONObject background = savedBackground(activity);
        // A picture background saves UseColor false and the picture's uri as Path.
        assertTrue(!background.getBooleanValue("UseColor"));
        assertEquals(picked.get(0).toString(), background.getString("Path"));
    }

    /**
     * Down then up at one point with no move makes a tap.
     */
    private static void tap(View view, float x, float y) throws InterruptedException {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        // Keeps the next tap from counting as a double tap.
        Thread.sleep(350);
    }

    /**
     * Taps a collage cell and clicks the cell operation at that position.
     */
    private static void operate(PhotoEditorActivity activity, float x, int position) throws InterruptedException {
        // y = 150 lies in the cells; x = 70 reaches the left cell and width − 70 the right.
        tap(activity.findViewById(EditorResourceIds.editor_editorView), x, 150);
        idle();
        // The operation at that position is clicked once it shows with its title.
        shownItem(activity, EditorResourceIds.editor_operate_listView, position, EditorResourceIds.tv_operate_title).performClick();
        idle();
    }

    @Test
    public void flippingACellChangesIt() throws Exception {
        PhotoEditorActivity activity = open(image("a.png", Color.RED), image("b.png", Color.BLUE));
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        // Before any flip, the written collage holds no FlipX of −1.
        assertTrue(!json(collage).contains("\"FlipX\":-1.0"));
        // Operation 2 on the left cell sets FlipX to −1.
        operate(activity, 70, 2);
        assertTrue(json(collage).contains("\"FlipX\":-1.0"));
    }

    private static String json(CollageLayer collage) throws Exception {
        java.io.StringWriter out = new java.io.StringWriter();
        android.util.JsonWriter writer = new android.util.JsonWriter(out);
        collage.writeJson(writer);
        writer.close();
        return out.toString();
    }

    @Test
    public void rotatingACellChangesIt() throws Exception {
        PhotoEditorActivity activity = open(image("a.png", Color.RED), image("b.png", Color.BLUE));
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        // Operation 4 on the left cell rotates it, which counts as a moved element.
        operate(activity, 70, 4);
        assertTrue(collage.hasMovedElement());
    }

    @Test
    public void swappingTwoCellsExchangesTheirPictures() throws Exception {
        Uri a = image("a.png", Color.RED);
        Uri b = image("b.png", Color.BLUE);
        PhotoEditorActivity activity = open(a, b);
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        // Waits for both pictures to load, since their pixels are compared below.
        await(() -> collage.getSelectedImages().size() == 2);
        assertEquals(Color.RED, collage.getSelectedImages().get(0).getBitmap().getPixel(1, 1));
        // Operation 1 on the left cell starts a swap, and the tap on the right cell picks the cell
        // to swap with.
        operate(activity, 70, 1);
        View editor = activity.findViewById(EditorResourceIds.editor_editorView);
        tap(editor, editor.getWidth() - 70, 150);
        // Both the uri order and the loaded bitmaps are exchanged.
        assertEquals(java.util.Arrays.asList(b, a), collage.getUris());
        assertEquals(Color.BLUE, collage.getSelectedImages().get(0).getBitmap().getPixel(1, 1));
        assertEquals(Color.RED, collage.getSelectedImages().get(1).getBitmap().getPixel(1, 1));
    }

    @Test
    public void longPressDraggingACellOntoAnotherSwapsThem() throws Exception {
        Uri a = image("a.png", Color.RED);
        Uri b = image("b.png", Color.BLUE);
        PhotoEditorActivity activity = open(a, b);
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        await(() -> collage.getSelectedImages().size() == 2);
        View editor = activity.findViewById(EditorResourceIds.editor_editorView);
        // The two cells fill the view's height. The activity judges a drag pressed in a cell's lower half at the finger
        // less the press's distance from the cell's bottom (touchOffsetY): pressed at three quarters, at the middle.
        float y = editor.getHeight() * 3 / 4f;
        // A first tap selects the cell before the long press.
        tap(editor, 70, y);
        int[] at = new int[2];
        editor.getLocationInWindow(at);
        long down = SystemClock.uptimeMillis();
        // The press goes through the activity, in window coordinates, so its own touch handling
        // sees the drag.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + 70, at[1] + y, 0));
        // Runs the looper for the long-press timeout plus 100 ms so the long press fires while the
        // finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        // The drag ends on the right cell, at the same height, and the move and release are sent
        // at the same moment.
        float x = at[0] + editor.getWidth() - 70;
        long now = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, at[1] + y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, at[1] + y, 0));
        idle();
        assertEquals(java.util.Arrays.asList(b, a), collage.getUris());
        assertEquals(Color.BLUE, collage.getSelectedImages().get(0).getBitmap().getPixel(1, 1));
    }

    /**
     * Replace on the left cell, and the gallery answers with that picture.
     */
    private static void replaceLeftCell(PhotoEditorActivity activity, Uri picture) throws InterruptedException {
        // Operation 0 on the left cell is Replace, which asks the gallery with request code 4.
        operate(activity, 70, 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(4, pick.requestCode);
        Intent result = new Intent();
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(picture);
        result.putParcelableArrayListExtra("key-select-uris", picked);
        // Sends the pick back as RESULT_OK with the uris under key-select-uris.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void replacingACellTakesThePickedPicture() throws Exception {
        Uri a = image("a.png", Color.RED);
        Uri b = image("b.png", Color.BLUE);
        PhotoEditorActivity activity = open(a, b);
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        Uri c = image("c.png", Color.GREEN);
        replaceLeftCell(activity, c);
        settle();
        assertTrue(collage.getUris().contains(c));
        // Exactly one of the two first pictures is left, so only one cell was replaced.
        assertTrue(collage.getUris().contains(a) != collage.getUris().contains(b));
    }

    /**
     * Pixel (1, 1) of the first selected image stands for how the left cell looks.
     */
    private static int look(CollageLayer collage) {
        return collage.getSelectedImages().get(0).getBitmap().getPixel(1, 1);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aReplacedCellKeepsItsStepsInTheirOrder() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        int orange = Color.rgb(120, 60, 30);
        // Pictures c and d share a's colour, so the same steps on them must give the same look
        // that a had.
        Uri a = image("a.png", orange);
        PhotoEditorActivity activity = open(folder.newFolder("out").getPath(), a, image("b.png", Color.BLUE));
        await(() -> activity.getParamListener() != null);
        CollageLayer collage = (CollageLayer) activity.getParamListener();
        // Step 1 is the decoded picture, and the Adjust OK adds step 2.
        await(() -> count(activity, a) == 1);
        adjust(activity);
        activity.findViewById(EditorResourceIds.editor_tuneMenuOk).performClick();
        await(() -> count(activity, a) == 2);
        // A look cancelled at once keeps the exposure (no step); the next, OK'd before its look shows, is a step.
        cancelThenConfirmFilterAtOnce(activity, a, () -> look(collage));
        // The FX confirmed at once is step 3.
        await(() -> count(activity, a) == 3);
        int filtered = look(collage);
        // Undo goes back to the exposure step; its look is kept for comparison.
        activity.findViewById(EditorResourceIds.editor_historyUndoBtn).performClick();
        idle();
        int exposed = look(collage);
        Uri c = image("c.png", orange);
        replaceLeftCell(activity, c);
        // The new picture receives all three steps, the undone one included.
        await(() -> count(activity, c) == 3);
        settle();
        // The new picture takes the cell's steps in the order they were made, and stays at the undone one.
        await(() -> look(collage) == exposed);
        activity.findViewById(EditorResourceIds.editor_historyRedoBtn).performClick();
        idle();
        // Redo brings back the filtered look on the new picture.
        assertEquals(filtered, look(collage));
        // Another FX after an undo drops the undone step: a Replace then keeps the new FX. A tap lets go of the cell.
        tap(activity.findViewById(EditorResourceIds.editor_editorView), 70, 150);
        activity.findViewById(EditorResourceIds.editor_historyUndoBtn).performClick();
        idle();
        // Filter 2, not 1, so that the new step looks different from the undone one.
        pickFilter(activity, 2);
        activity.findViewById(EditorResourceIds.editor_fxOk).performClick();
        // Waits until the new FX shows before its look is recorded.
        await(() -> look(collage) != exposed);
        int refiltered = look(collage);
        Uri d = image("d.png", orange);
        replaceLeftCell(activity, d);
        // After the FX made past an undo, the new picture still counts three steps: the undone FX
        // is gone and the new one takes its place.
        await(() -> count(activity, d) == 3);
        settle();
        await(() -> look(collage) == refiltered);
        Bitmap saved = save(activity);
        // A quarter of the width and half of the height lies inside the left cell.
        int cell = saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2);
        // JPEG may shift a channel by one or two.
        assertEquals(Color.red(refiltered), Color.red(cell), 3);
        assertEquals(Color.green(refiltered), Color.green(cell), 3);
        assertEquals(Color.blue(refiltered), Color.blue(cell), 3);
    }

    @Test
    public void aStickerPickedInThePanelBecomesALayer() throws Exception {
        Uri uri = image("a.png", Color.WHITE);
        PhotoEditorActivity activity = open(uri);
        await(() -> count(activity, uri) == 1);
        clickTool(activity, EditorStringIds.fenvaro_stickers);
        boolean shown = false;
        // The sticker panel is counted as open only if a StickerFragment is among the activity's
        // fragments.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            shown |= fragment instanceof app.sticker.screen.StickerFragment;
        }
        assertTrue(shown);
        RecyclerView layers = activity.findViewById(EditorResourceIds.editor_historyList);
        int before = layers.getAdapter().getItemCount();
        File sticker = new File(image("s.png", Color.GREEN).getPath());
        // The pick is handed to the activity directly through onVideoSelected, with a sticker
        // entity that points at a real file.
        activity.onVideoSelected(new app.common.photos.download.model.entity.Sticker("s.png", "photo", sticker.getPath()));
        settle();
        // The picked sticker adds exactly one item to the history list.
        assertEquals(before + 1, layers.getAdapter().getItemCount());
    }

    @Test
    public void backInAFolderOfStorageReturnsToItsParent() throws Exception {
        File pictures = new File(android.os.Environment.getExternalStorageDirectory(), "Pics");
        // mkdirs returns false when the folders already exist, so an existing directory also
        // passes.
        assertTrue(new File(pictures, "Inner").mkdirs() || pictures.isDirectory());
        Activity storage = Robolectric.buildActivity(com.fenvaro.lib.photos.editor.activity.StorageActivity.class).setup().get();
        TextView path = storage.findViewById(EditorResourceIds.storage_current_path);
        // The first entry is Pics; tapping it opens that folder and updates the path shown.
        tapShown(shownItem(storage, EditorResourceIds.storage_list, 0, EditorResourceIds.storage_list_item_text));
        idle();
        assertEquals("/sdcard/Pics", path.getText().toString());
        storage.onBackPressed();
        idle();
        // Back inside a folder moves up one level and shows no dialog.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        assertEquals("/sdcard", path.getText().toString());
        // Back at /sdcard, Pics is listed first again.
        assertEquals("Pics", ((TextView) shownItem(storage, EditorResourceIds.storage_list, 0, EditorResourceIds.storage_list_item_text)
                .findViewById(EditorResourceIds.storage_list_item_text)).getText().toString());
    }

    @Test
    public void aFolderChosenInStorageBecomesTheSavePath() throws Exception {
        File pictures = new File(android.os.Environment.getExternalStorageDirectory(), "Pics");
        assertTrue(pictures.mkdirs() || pictures.isDirectory());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), com.fenvaro.lib.photos.editor.activity.EditorSettingActivity.class);
        // The settings screen is started with its current choices as extras: path, format, size
        // and quality.
        intent.putExtra("save_path", "/sdcard/Pictures");
        intent.putExtra("save_image_format", "JPEG");
        intent.putExtra("save_image_size", 1920);
        intent.putExtra("save_image_quality", 90);
        Activity settings = Robolectric.buildActivity(com.fenvaro.lib.photos.editor.activity.EditorSettingActivity.class, intent).setup().get();
        settings.findViewById(EditorResourceIds.iv_setting_select_path).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        // The folder button starts the storage screen for a result with request code 33.
        assertEquals(33, pick.requestCode);
        // The storage screen is built from that intent, so it opens in its folder-picking mode.
        Activity storage = Robolectric.buildActivity(com.fenvaro.lib.photos.editor.activity.StorageActivity.class, pick.intent).setup().get();
        View entry = shownItem(storage, EditorResourceIds.storage_list, 0, EditorResourceIds.storage_list_item_text);
        // The list shows exactly one entry, Pics.
        assertEquals(1, ((RecyclerView) storage.findViewById(EditorResourceIds.storage_list)).getAdapter().getItemCount());
        // Ticking the entry's checkbox brings up a dialog, and its positive button confirms the
        // folder.
        tapShown(entry.findViewById(EditorResourceIds.storage_list_item_checkbox));
        idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(storage.isFinishing());
        Intent result = shadowOf(storage).getResultIntent();
        // The result carries the chosen folder's absolute path under storagePath.
        assertEquals(pictures.getAbsolutePath(), result.getStringExtra("storagePath"));
        // Feeding that result back to the settings screen must show the new save path.
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, result);
        assertEquals(pictures.getAbsolutePath(), ((TextView) settings.findViewById(EditorResourceIds.tv_setting_save_path)).getText().toString());
    }
}

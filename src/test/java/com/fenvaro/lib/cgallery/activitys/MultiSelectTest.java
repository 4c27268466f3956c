/*
 * Tests the select screen reached from the gallery's collage entry, from the SELECT action and
 * from the collage editor's Replace. open() rewrites any intent's target to the select activity
 * and keeps its action and extras. grid() and shownCells() read the page shown last and count its
 * visible cells. pictures() writes decodable images to the three photo paths, and openEditor()
 * binds a Robolectric-built ProcessingService before starting the editor. The collage test chains
 * gallery, select, editor, select again and editor, passing intents read from shadows and results
 * through receiveResult.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.fenvaro.lib.photos.editor.PhotoEditorActivity;
import com.fenvaro.lib.photos.editor.collage.CollageLayer;
import com.fenvaro.photos.imageprocs.ProcessingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.resource.ids.ResourceIds;

/** The gallery's select screen (CGallerySelectActivity): Collage, SELECT, and the collage editor's Replace through it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiSelectTest extends GalleryTestBase {


    /** The grid of the page shown last (a media type's or an album's). */
    private static RecyclerView grid(Activity select) {
        // The select screen stacks its pages in this container; the last child is the page opened
        // most recently.
        ViewGroup content = select.findViewById(ResourceIds.cgallery_select_content);
        // The grid is taken as the page's first child.
        return (RecyclerView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    /** How many cells the grid shows in the window. */
    private static int shownCells(RecyclerView grid) throws Exception {
        // The first item is requested before counting.
        item(grid, 0);
        int n = 0;
        // A position counts only when shown() finds a view for it; positions with no view do not
        // count.
        for (int p = 0; p < grid.getAdapter().getItemCount(); p++) if (shown(grid, p) != null) n++;
        return n;
    }

    private CGallerySelectActivity open(Intent intent) throws Exception {
        // The copy keeps the action and extras but always targets the select activity, so both a
        // gallery intent and the editor's Replace intent open it.
        Intent sent = new Intent(intent).setClass(app, CGallerySelectActivity.class);
        CGallerySelectActivity select = Robolectric.buildActivity(CGallerySelectActivity.class, sent).setup().get();
        idle(20);
        return select;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are equal; the event is recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The run's photo files become real pictures, which the editor decodes. */
    private static void pictures() throws Exception {
        // A small 40x30 solid red bitmap gives the editor real pixels to decode.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        for (String name : new String[]{"DCIM/Camera/p1.jpg", "DCIM/Camera/p2.jpg", "Pictures/Trips/p3.jpg"}) {
            // PNG bytes are written under .jpg names; Android's bitmap decoding goes by the
            // content, not the extension. The parent folders must already exist or the stream
            // throws.
            try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), name))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private PhotoEditorActivity openEditor(Intent intent) throws Exception {
        // The editor library is initialised with the application before any editor activity is
        // built.
        PhotoEditor.init(app);
        ProcessingService service = Robolectric.setupService(ProcessingService.class);
        // Binding to ProcessingService now returns the service's real binder, so the editor's
        // bindService connects inside the test.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessingService.class), service.onBind(new Intent()));
        PhotoEditorActivity editor = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
        // Polls up to 100 idle steps until the editor has a param listener, then idles 20 more for
        // it to settle.
        for (int i = 0; i < 100 && editor.getParamListener() == null; i++) idle(1);
        idle(20);
        return editor;
    }

    /** Collage from the gallery's toolbar: the grid lists at once (cells filled, the clip's length read), "Recent" slides the album list over the grid, an album lists
     *  its photos, a tap on the mask closes the list, two picks and Next open the collage editor, whose Replace picks one
     *  picture through the same screen. */
    @Test
    public void collageFromTheGalleryAndReplaceInTheEditor() throws Exception {
        CGalleryActivity gallery = openGallery();
        menu(gallery, ResourceIds.cgallery_action_collage);
        // The collage entry starts the select screen with startActivity, not for a result.
        CGallerySelectActivity select = open(Shadows.shadowOf(gallery).getNextStartedActivity());
        // As on the timeline, the only length label is the clip's "00:02".
        assertEquals(java.util.Arrays.asList("00:02"), filledCells(grid(select)));
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_photo_txt));
        // The photo tab shows the three photos.
        assertEquals(3, shownCells(grid(select)));
        filledCells(grid(select));

        View card = select.findViewById(ResourceIds.cgallery_select_popup_card);
        View mask = select.findViewById(ResourceIds.cgallery_select_popup_mask);
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_popup_txt));
        int[] cardAt = new int[2], gridAt = new int[2];
        card.getLocationInWindow(cardAt);
        grid(select).getLocationInWindow(gridAt);
        // The album list's card opens with its top level with the grid's top, so it slides over
        // the grid.
        assertTrue(inWindow(card) && inWindow(mask) && cardAt[1] == gridAt[1]);
        click(select.findViewById(ResourceIds.cgallery_select_popup_list), "Camera");
        // A full second of idling lets the list finish closing after the album is picked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(!card.isShown() && !mask.isShown());
        // The Camera album holds two photos.
        assertEquals(2, shownCells(grid(select)));
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_popup_txt));
        assertTrue(inWindow(card));
        // A tap on the mask closes the list without changing the album.
        tapAndSettle(mask);
        assertTrue(!card.isShown() && !mask.isShown());
        // Closed, then another tab: the list opens and closes again.
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_video_txt));
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_popup_txt));
        assertTrue(inWindow(card));
        // A second tap on the same label closes the open list.
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_popup_txt));
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_photo_txt));
        assertTrue(!card.isShown() && !mask.isShown());
        // The Camera album choice survived the tab switches, so two photos still show.
        assertEquals(2, shownCells(grid(select)));

        tapAndSettle(item(grid(select), 0));
        tapAndSettle(item(grid(select), 1));
        // Real image files are written before Next, since the editor decodes the picked photos.
        pictures();
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_multi_next));
        PhotoEditorActivity editor = openEditor(Shadows.shadowOf(select).getNextStartedActivity());
        // In collage mode the editor's param listener is the CollageLayer.
        CollageLayer collage = (CollageLayer) editor.getParamListener();
        // Two picks give the collage two uris.
        assertEquals(2, collage.getUris().size());

        View canvas = editor.findViewById(EditorResourceIds.editor_editorView);
        // Taps at the left quarter, halfway down, to select the part of the collage under that
        // point.
        touch(canvas, MotionEvent.ACTION_DOWN, canvas.getWidth() / 4f, canvas.getHeight() / 2f);
        touch(canvas, MotionEvent.ACTION_UP, canvas.getWidth() / 4f, canvas.getHeight() / 2f);
        // Replace opens the select screen for a result.
        click(editor.findViewById(EditorResourceIds.editor_operate_listView), "Replace");
        ShadowActivity.IntentForResult replace = Shadows.shadowOf(editor).getNextStartedActivityForResult();
        select = open(replace.intent);
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_photo_txt));
        // Replace wants a single picture, so one tap finishes the screen without Next.
        tapAndSettle(item(grid(select), 0));
        assertTrue(select.isFinishing());
        ArrayList<Uri> picked = Shadows.shadowOf(select).getResultIntent().getParcelableArrayListExtra("key-select-uris");
        assertEquals(1, picked.size());
        // The select screen's result code and intent go back to the editor as its Replace result.
        Shadows.shadowOf(editor).receiveResult(replace.intent, Shadows.shadowOf(select).getResultCode(), Shadows.shadowOf(select).getResultIntent());
        idle(20);
        // The collage now holds the replacement uri.
        assertTrue(collage.getUris().contains(picked.get(0)));
    }

    /** SELECT (photos): two picks go to the strip, "next" returns their uris, paths and types. */
    @Test
    public void selectReturnsThePicks() throws Exception {
        // The SELECT action with up to 9 picks and media type 1, which this test's description
        // treats as photos.
        CGallerySelectActivity select = open(new Intent("cgallery.intent.action.SELECT")
                .putExtra("key-max-picked", 9).putExtra("key-media-type", 1));
        tapAndSettle(item(grid(select), 0));
        tapAndSettle(item(grid(select), 1));
        tapAndSettle(select.findViewById(ResourceIds.cgallery_select_multi_next));

        // Next returns RESULT_OK with three parallel lists, one entry per pick.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(select).getResultCode());
        Intent result = Shadows.shadowOf(select).getResultIntent();
        ArrayList<Uri> uris = result.getParcelableArrayListExtra("key-select-uris");
        assertEquals(2, uris.size());
        assertEquals(2, result.getStringArrayListExtra("key-select-paths").size());
        assertEquals(2, result.getStringArrayListExtra("key-select-media-types").size());
    }
}

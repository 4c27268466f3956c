/*
 * Checks editor parts that need no screen. A brush stroke store saves, loads and removes lines
 * under separate keys. Collage layouts for 2 to 9 pictures must each hold one shape per picture
 * and, once transformed, cover a 100 by 100 frame. Background groups arrive through a callback,
 * and the test waits on a latch for them. A text layer is written to JSON and parsed into a new
 * layer, and its words and style must match.
 */
package com.fenvaro.lib.photos.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.JsonWriter;

import androidx.collection.SparseArrayCompat;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.background.BackgroundGroup;
import com.fenvaro.lib.photos.editor.background.BackgroundLoader;
import com.fenvaro.lib.photos.editor.collage.TextLayer;
import com.fenvaro.lib.photos.editor.crop.view.LayerItem;
import com.fenvaro.lib.photos.editor.layout.BrushLine;
import com.fenvaro.lib.photos.editor.layout.LayoutLoader;
import com.fenvaro.lib.photos.editor.layout.Shape;
import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import com.fenvaro.lib.photos.editor.util.BrushStrokeStore;
import com.fenvaro.photos.imageprocs.ProcessType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringWriter;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorRulesTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void brushStrokesAreKeptPerLayerUntilRemoved() {
        // The store comes from getInstance, and init with the base name runs before any save or
        // load.
        BrushStrokeStore store = BrushStrokeStore.getInstance(app);
        store.init(app, "brushLines");
        BrushLine line = new BrushLine();
        line.setColor(Color.RED);
        // Lines are stored under a full key such as brushLines1, so each key keeps its own list.
        store.saveLines(app, "brushLines1", Collections.singletonList(line));
        assertEquals(Color.RED, store.loadLines(app, "brushLines1").get(0).getColor());
        // A key never saved loads as null, not as an empty list.
        assertNull(store.loadLines(app, "brushLines2"));
        store.removeLines(app, "brushLines1");
        // After removal the key reads as null again, the same as a key never saved.
        assertNull(store.loadLines(app, "brushLines1"));
    }

    @Test
    public void collageLayoutsCoverTheFrameOncePerImage() {
        // Each picture count from 2 to 9 must offer more than one layout, kept in a
        // SparseArrayCompat.
        for (int n = 2; n <= 9; n++) {
            SparseArrayCompat<ShapeLayout> layouts = LayoutLoader.loadLayouts(app, n);
            assertNotNull(layouts);
            assertTrue(layouts.size() > 1);
            for (int i = 0; i < layouts.size(); i++) {
                List<Shape> shapes = layouts.valueAt(i).getShapes();
                assertEquals(n, shapes.size());
                float area = 0;
                for (Shape shape : shapes) {
                    // The shape is reset before it is transformed, so no earlier transform carries
                    // into the 100 by 100 frame at 0, 0.
                    shape.reset();
                    shape.transform(0, 0, 100, 100, null);
                    RectF bounds = shape.getBounds();
                    // The centre of each shape's bounds must lie inside the shape, which rules out
                    // empty or inside-out cells.
                    assertTrue(shape.containsPoint(bounds.centerX(), bounds.centerY()));
                    area += bounds.width() * bounds.height();
                }
                // The bounding boxes must add up to the frame's 100 × 100 = 10000, within 1 for
                // rounding, so cells neither leave a gap nor overlap by their boxes.
                assertEquals(10000f, area, 1f);
            }
        }
    }

    @Test
    public void backgroundGroupsAreReadFromTheAssets() throws Exception {
        // The callback may run on another thread, so a latch signals it and a one-element array
        // carries its list back.
        CountDownLatch done = new CountDownLatch(1);
        List<BackgroundGroup>[] result = new List[1];
        new BackgroundLoader(app, groups -> {
            result[0] = groups;
            done.countDown();
        }).startLoad();
        // Waits at most 10 seconds; the test fails if the callback never runs.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(result[0].isEmpty());
        assertFalse(result[0].get(0).getBackgrounds().isEmpty());
        // Each background carries the name of the group it was read into.
        assertEquals(result[0].get(0).getName(), result[0].get(0).getBackgrounds().get(0).getGroupName());
    }

    @Test
    public void textKeepsItsWordsAndStyleThroughSaving() throws Exception {
        // A canvas with null attributes is enough for a text layer to be built and written.
        LayerEditorCanvas canvas = new LayerEditorCanvas(app, null);
        TextLayer layer = new TextLayer(app, canvas);
        LayerItem item = new LayerItem(layer);
        item.append("Hello");
        item.setTextColor(Color.GREEN);
        item.setStrokeWidth(3);
        layer.addItem(item);
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        // The writer must be closed before the text is parsed, so the JSON is complete.
        layer.writeJson(writer);
        writer.close();
        JSONObject json = JSON.parseObject(out.toString());
        // The layer marks itself with the LAYER key, whose value is Text.
        assertEquals("Text", json.getString("LAYER"));

        TextLayer restored = new TextLayer(app, canvas);
        // A fresh layer on the same canvas parses the JSON in ProcessType.Final.
        restored.parse(json, ProcessType.Final);
        LayerItem text = restored.getItems().get(0);
        assertEquals("Hello", text.getText().toString());
        assertEquals(Color.GREEN, text.getTextStyle().getTextColor());
        // The stroke width must come back as exactly 3, with no tolerance.
        assertEquals(3f, text.getTextStyle().getStrokeWidth(), 0f);
    }
}

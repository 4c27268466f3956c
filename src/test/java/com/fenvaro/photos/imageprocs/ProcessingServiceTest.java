/*
 * Drives ProcessingService inside Robolectric along three paths: a preview that applies filter
 * presets to the current history step, the per-URI history's undo, redo and truncation, and a
 * final save that parses a JSON state, renders, compresses and inserts the image into a content
 * provider. Every request reports through the shared callback, which appends each result and then
 * a "finished" marker to results, so tests poll that list with await while draining the main
 * looper. The step helper wraps a one-row bitmap in a ProcessResult, and setImages records it as a
 * step in the URI's history.
 */
package com.fenvaro.photos.imageprocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.JsonWriter;

import androidx.core.util.Pair;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.FilterBank;
import com.fenvaro.photos.imagefilters.ImageFilterTune;
import com.fenvaro.photos.imagefilters.parameter.IntFilterParameter;
import com.fenvaro.photos.imageprocs.history.UriHistory;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import app.media.store.MediaStoreStandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProcessingServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Recreated before each test by setUp, so history from one test never reaches another.
     */
    private ProcessingService service;
    /**
     * Every step and request uses this one URI, so they all share the single UriHistory that
     * getHistoryStore().get(uri) returns.
     */
    private final Uri uri = Uri.parse("file:///photo.png");
    /**
     * Holds every onResult value in arrival order, plus the string "finished" after each
     * onFinished; the tests index into it, so that order is part of what they check.
     */
    private final List<Object> results = new ArrayList<>();
    private final ResultCallback<Object> callback = new ResultCallback<Object>() {
        @Override
        public void onResult(Object result) {
            results.add(result);
        }

        @Override
        public void onFinished() {
            results.add("finished");
        }
    };

    @Before
    public void setUp() {
        service = Robolectric.setupService(ProcessingService.class);
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about 10 s in all, and idles the main looper each
     * round so that results posted there reach the callback; if done is still false afterwards it
     * fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Looks the filter up by name in FilterBank, takes a fresh preset and sets its value; the cast
     * requires that filter's preset to be an IntFilterParameter.
     */
    static IntFilterParameter tune(String name, int value) {
        IntFilterParameter p = (IntFilterParameter) FilterBank.findFilter(name).createPreset();
        p.setValue(value);
        return p;
    }

    /**
     * Builds one history step: a bitmap one pixel high and colors.length wide, with pixel i set to
     * colors[i] (the stride equals the width), attached to a result whose request carries the
     * shared URI and callback.
     */
    private ProcessResult step(int... colors) {
        FilterPresetProcess request = new FilterPresetProcess(ProcessType.Preview, 1);
        request.setUri(uri);
        request.setCallback(callback);
        ProcessResult result = new ProcessResult(request, uri);
        Bitmap bitmap = Bitmap.createBitmap(colors.length, 1, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(colors, 0, colors.length, 0, 0, colors.length, 1);
        result.setBitmap(bitmap);
        return result;
    }

    @Test
    public void previewAppliesThePresetsInOrderOnTheCurrentStepWithTheHistogram() throws Exception {
        // The current step holds a mid grey pixel and an orange one, so the order of the two
        // presets shows in the second pixel.
        service.setImages(new ProcessResult[]{step(Color.rgb(100, 100, 100), Color.rgb(200, 100, 0))});
        FilterPresetProcess preview = new FilterPresetProcess(ProcessType.Preview, 2);
        preview.setUri(uri);
        preview.setCallback(callback);
        // The presets run in list order, exposure first and then black-and-white.
        preview.setPresets(Arrays.asList(new Pair<>(ImageFilterTune.Exposure.class, tune("EXPOSURE", 100)),
                new Pair<>(ImageFilterTune.BlackWhite.class, tune("BW", 100))));
        service.submit(preview);
        await(() -> !results.isEmpty());

        ProcessResult result = (ProcessResult) results.get(0);
        assertSame(preview, result.getRequest());
        // Exposure 100 takes (100, 100, 100) to (200, 200, 200), and grey leaves a pixel whose
        // channels are already equal as it is.
        assertEquals(Color.rgb(200, 200, 200), result.getBitmap().getPixel(0, 0));
        // Exposure first, (255, 200, 0), then grey: 193. The other order would give 236.
        assertEquals(Color.rgb(193, 193, 193), result.getBitmap().getPixel(1, 0));
        // The histogram has three blocks of 256 bins, one per channel; the red value 200 of pixel
        // 0 lands in bin 200, and pixel 1's grey 193 lands in bins 256 + 193 and 512 + 193.
        int[] histogram = result.getHistogram();
        assertEquals(768, histogram.length);
        assertEquals(1, histogram[200]);
        assertEquals(1, histogram[256 + 193]);
        assertEquals(1, histogram[512 + 193]);
        // A preview is not a history step.
        assertEquals(1, service.getHistoryStore().get(uri).getCount());
    }

    @Test
    public void historyUndoesRedoesAndCancelShowsTheCurrentStep() throws Exception {
        // Both steps carry the shared URI, so they land in the same history.
        ProcessResult first = step(Color.RED);
        ProcessResult second = step(Color.BLUE);
        service.setImages(new ProcessResult[]{first});
        service.setImages(new ProcessResult[]{second});
        // Recording the current step again adds nothing, so the count below is 2, not 3.
        service.setImages(new ProcessResult[]{second});
        UriHistory history = service.getHistoryStore().get(uri);
        assertEquals(2, history.getCount());

        // An undo posts the previous step to its request's callback on the main looper, which
        // await drains.
        history.undo();
        await(() -> results.size() == 1);
        assertSame(first, results.get(0));
        // The second result must be second, so the undo from the oldest step posts nothing before
        // the redo.
        history.undo();
        history.redo();
        await(() -> results.size() == 2);
        assertSame(second, results.get(1));

        // A new step after an undo drops the redo step.
        history.undo();
        // Runs the undo's posted result before the new step is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ProcessResult third = step(Color.GREEN);
        service.setImages(new ProcessResult[]{third});
        // The count stays 2 because third replaces the redo step, and entry 0 is the newest step.
        assertEquals(2, history.getCount());
        assertSame(third, history.getEntry(0));

        // Submitting a preview that was not kept (cancel) shows the current step again.
        service.submit(step(Color.BLACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(third, results.get(results.size() - 1));
    }

    /**
     * A canvas whose saved state is one image, loaded (mode 1) and then brightened (mode 2).
     */
    static class OneImageCanvas extends FilterRegistry<Object> implements ProcessChain<Object> {
        /**
         * The one URI that both steps load and render.
         */
        final Uri image;
        /**
         * Written by each step's callback, so it holds the bitmap of whichever step reports last;
         * getFinalBitmap returns it.
         */
        Bitmap rendered;

        OneImageCanvas(Context context, Uri image) {
            super(context);
            this.image = image;
        }

        @Override
        public BatchProcess parse(JSONObject value, ProcessType type) {
            BatchProcess batch = new BatchProcess<>(type);
            UriBatchProcess<FilterPresetProcess> steps = new UriBatchProcess<>(type, image);
            FilterPresetProcess load = new FilterPresetProcess(type, 1);
            FilterPresetProcess brighten = new FilterPresetProcess(type, 2);
            brighten.parsePresets(value, type);
            for (FilterPresetProcess step : Arrays.asList(load, brighten)) {
                step.setUri(image);
                step.setCallback(new ResultCallback<ProcessResult>() {
                    public void onResult(ProcessResult result) {
                        rendered = result.getBitmap();
                    }

                    public void onFinished() {
                    }
                });
                steps.addChild(step);
            }
            batch.addChild(steps);
            return batch;
        }

        public Bitmap getFinalBitmap() {
            return rendered;
        }

        public Object getEditorHost() { return null; }
        public void updateRects(RectF b, RectF c, RectF d, boolean a) { }
        public void onLayout(boolean c, float l, float t, float r, float b, boolean a) { }
        public void writeJson(JsonWriter out) { }
        public void onEditorInvalid() { }
        public void updateCrop(RectF b, RectF c, boolean f) { }
        public void requestLayout() { }
        public void prepare() { }
        public void refresh() { }
    }

    @Test
    public void finalSaveRendersCompressesInsertsAndCallsBackOnTheMainThread() throws Exception {
        // Registers MediaStoreStandIn under the "media" authority, so the service's insert and the
        // query below both reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        File source = folder.newFile("source.png");
        Bitmap photo = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // A 4×2 source of even grey (60, 60, 60), written as PNG so the load step can decode it
        // from a file URI.
        photo.eraseColor(Color.rgb(60, 60, 60));
        try (FileOutputStream out = new FileOutputStream(source)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OneImageCanvas canvas = new OneImageCanvas(ApplicationProvider.getApplicationContext(), Uri.fromFile(source));
        ExportConfig config = new ExportConfig(folder.getRoot().getPath());
        config.setFormat(Bitmap.CompressFormat.PNG);
        // ProcessType 2 with a single EXPOSURE preset of value 100, which brighten parses; it
        // doubles 60 to the 120 checked on the saved file.
        UriProcess save = new UriProcess("{\"ProcessType\":2,\"PRESET\":[{\"FILTER\":\"EXPOSURE\",\"PARAMETER\":{\"value\":100}}]}",
                canvas, canvas, config);
        // Raw cast, because the shared callback is typed for Object while the save expects its own
        // result type.
        save.setCallback((ResultCallback) callback);
        service.submit(save);
        await(() -> !results.isEmpty());

        // The save delivers the Uri of the row it inserted, and the query below reads that row
        // back.
        Uri inserted = (Uri) results.get(0);
        assertNotNull(inserted);
        try (Cursor cursor = service.getContentResolver().query(inserted, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            // The file is named COLLAGE_, eight digits, an underscore and six digits, and takes
            // the .png suffix from the format set on config.
            assertTrue(new File(path).getName().matches("COLLAGE_\\d{8}_\\d{6}\\.png"));
            assertEquals("image/png", cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
            Bitmap saved = BitmapFactory.decodeFile(path);
            // The saved file keeps the source's 4-pixel width, so the save did not rescale the
            // image.
            assertEquals(4, saved.getWidth());
            assertEquals(Color.rgb(120, 120, 120), saved.getPixel(0, 0));
        }
    }
}

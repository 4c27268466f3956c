/*
 * Tests that image filters change pixels as their settings say, and that filter presets survive a
 * JSON round trip. Each test builds tiny bitmaps from explicit colours and gets filters from a
 * FilterBank whose environment supplies only the application's Resources. The filters are run
 * through apply(source, preset), and the tests assert exact or bounded pixel values. The last test
 * writes a preset list with FilterPresetProcess.writeJson and parses it back with fastjson.
 */
package com.fenvaro.photos.imagefilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.util.JsonWriter;

import androidx.core.util.Pair;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.fenvaro.photos.imagefilters.curve.ControlPoint;
import com.fenvaro.photos.imagefilters.mirror.MirrorMode;
import com.fenvaro.photos.imagefilters.parameter.IntFilterParameter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.ProcessType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterEngineTest {

    /**
     * Builds a bitmap row by row from ARGB colours, with height colors.length / width. Leftover
     * colours that do not fill a whole row are dropped, and a width of 0 throws
     * ArithmeticException. For example, bitmap(2, a, b) gives a 2x1 image.
     */
    static Bitmap bitmap(int width, int... colors) {
        Bitmap b = Bitmap.createBitmap(width, colors.length / width, Bitmap.Config.ARGB_8888);
        b.setPixels(colors, 0, width, 0, 0, width, colors.length / width);
        return b;
    }

    /**
     * The stub environment returns null for RenderScript and both allocations, and prepare reports
     * false. Only getResources gives a real object, so the filters under test run with just those
     * resources.
     */
    static FilterBank bank() {
        final Resources resources = ApplicationProvider.<Application>getApplicationContext().getResources();
        return new FilterBank(new FilterEnvironment.Provider() {
            public Allocation getSourceAllocation() { return null; }
            public Allocation getResultAllocation() { return null; }
            public boolean prepare(Bitmap bitmap) { return false; }
            public Resources getResources() { return resources; }
            public RenderScript getRenderScript() { return null; }
        });
    }

    /**
     * Looks up the catalog entry by name and casts its fresh preset to IntFilterParameter. A name
     * whose preset is not an int parameter throws ClassCastException.
     */
    static IntFilterParameter tune(String name, int value) {
        IntFilterParameter p = (IntFilterParameter) FilterBank.findFilter(name).createPreset();
        p.setValue(value);
        return p;
    }

    @Test
    public void tuneFiltersChangeThePixelsAsTheirValueSays() {
        FilterBank bank = bank();
        Bitmap source = bitmap(2, Color.rgb(100, 100, 100), Color.rgb(200, 100, 0));

        // At exposure 100 each channel doubles and clamps at 255: grey 100 becomes 200, and
        // (200,100,0) becomes (255,200,0).
        Bitmap brighter = bank.getFilter(ImageFilterTune.Exposure.class).apply(source, tune("EXPOSURE", 100));
        assertEquals(Color.rgb(200, 200, 200), brighter.getPixel(0, 0));
        assertEquals(Color.rgb(255, 200, 0), brighter.getPixel(1, 0));

        Bitmap grey = bank.getFilter(ImageFilterTune.BlackWhite.class).apply(source, tune("BW", 100));
        int c = grey.getPixel(1, 0);
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));

        // Temperature 50 moves red up and blue down by 30 on the grey pixel, so 100 becomes 130
        // and 70 while green stays 100.
        Bitmap warm = bank.getFilter(ImageFilterTune.Temperature.class).apply(source, tune("TEMPERATURE", 50));
        assertEquals(Color.rgb(130, 100, 70), warm.getPixel(0, 0));

        // The default value changes nothing, and the source is never written to.
        assertSame(source, bank.getFilter(ImageFilterTune.Hue.class).apply(source, tune("HUE", 0)));
        // Checks that the source still holds its first colour after all four filters ran on it.
        assertEquals(Color.rgb(100, 100, 100), source.getPixel(0, 0));
    }

    @Test
    public void cropFilterMirrorsAndCutsToTheCropRect() {
        FilterBank bank = bank();
        Bitmap source = bitmap(2, Color.RED, Color.BLUE);
        CropFilter.Parameter mirror = new CropFilter.Parameter();
        mirror.setMirror(MirrorMode.HORIZONTAL);
        // A horizontal mirror swaps the two pixels of the one-row image.
        Bitmap mirrored = bank.getFilter(CropFilter.class).apply(source, mirror);
        assertEquals(Color.BLUE, mirrored.getPixel(0, 0));
        assertEquals(Color.RED, mirrored.getPixel(1, 0));

        CropFilter.Parameter crop = new CropFilter.Parameter();
        // The crop rect is the right half of the 200x100 reference rect, so on the 2-pixel-wide
        // source it keeps one column, the blue one.
        crop.setCrop(new RectF(0, 0, 200, 100), new RectF(100, 0, 200, 100));
        Bitmap cut = bank.getFilter(CropFilter.class).apply(source, crop);
        assertEquals(1, cut.getWidth());
        assertEquals(Color.BLUE, cut.getPixel(0, 0));
    }

    @Test
    public void curveWithARaisedMiddleLightensTheMidTones() {
        CurveFilter.Params params = new CurveFilter.Params();
        // Adds a control point only to spline 0. Grey 128 must come out with red above 170.
        params.getSpline(0).addPoint(new ControlPoint(0.5f, 0.25f));
        Bitmap out = bank().getFilter(CurveFilter.class).apply(bitmap(1, Color.rgb(128, 128, 128)), params);
        assertTrue(Color.red(out.getPixel(0, 0)) > 170);
        // Spline 1 was not touched, so its look-up table still maps 0 to 0.
        assertEquals(0, params.getSpline(1).toLut()[0]);
    }

    @Test
    public void catalogEffectsApplyTheirLookUpImage() {
        // Called before the name lookup below, which the test relies on to find "bw_contrast".
        FxFilters.getFilters();
        ImageFilter.Entry bw = FxFilters.getFilter("bw_contrast");
        Bitmap source = bitmap(1, Color.rgb(200, 60, 20));
        Bitmap out = bank().getFilter(bw.getFilterClass()).apply(source, bw.createPreset());
        int c = out.getPixel(0, 0);
        assertNotEquals(source.getPixel(0, 0), c);
        // The effect must change the strongly red pixel and leave red and blue within 12 of each
        // other.
        assertTrue(Math.abs(Color.red(c) - Color.blue(c)) < 12);
    }

    @Test
    public void presetsAreWrittenAndParsedAsFilterPresetProcessWritesThem() throws Exception {
        CropFilter.Parameter crop = new CropFilter.Parameter();
        crop.setAngle(12.5f);
        crop.setMirror(MirrorMode.VERTICAL);
        List<Pair<Class<? extends ImageFilter>, ? extends FilterPreset>> presets = Arrays.asList(
                new Pair<>(ImageFilterTune.Exposure.class, tune("EXPOSURE", 40)),
                new Pair<>(CropFilter.class, crop),
                new Pair<>(ImageFilterFx.class, FxFilters.getFilter("sky_2").createPreset()));
        // Presets are written by a Preview process and read by a Final one. Both use type 2, so
        // the round trip crosses process types but not the preset-reading type.
        FilterPresetProcess process = new FilterPresetProcess(ProcessType.Preview, 2);
        process.setPresets(presets);
        StringWriter out = new StringWriter();
        process.writeJson(new JsonWriter(out));

        FilterPresetProcess read = new FilterPresetProcess(ProcessType.Final, 2);
        read.parse(JSON.parseObject(out.toString()), ProcessType.Final);
        // The parsed list keeps the written order: the exposure tune, then the crop, then the
        // "sky_2" effect.
        assertEquals(3, read.getPresets().size());
        assertSame(ImageFilterTune.Exposure.class, read.getPresets().get(0).first);
        assertEquals(40, ((IntFilterParameter) read.getPresets().get(0).second).getValue());
        CropFilter.Parameter readCrop = (CropFilter.Parameter) read.getPresets().get(1).second;
        assertEquals(12.5f, readCrop.getAngle(), 0);
        assertEquals(MirrorMode.VERTICAL, readCrop.getMirror());
        assertEquals("sky_2", read.getPresets().get(2).second.getName());

        // Only process type 2 reads presets.
        FilterPresetProcess thumbnail = new FilterPresetProcess(ProcessType.Final, 1);
        // The same JSON parsed by a type-1 process yields an empty preset list.
        thumbnail.parse(JSON.parseObject(out.toString()), ProcessType.Final);
        assertTrue(thumbnail.getPresets().isEmpty());
    }
}

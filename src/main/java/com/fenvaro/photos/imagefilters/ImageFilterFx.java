/*
 * Recolours a bitmap through a 3D colour look-up table taken from an image resource, then blends
 * the result back toward the source by a percentage. FxRepresentation carries the resource id and
 * that percentage. apply fetches the table through loadLut, which decodes and caches each id once.
 * For each pixel it calls sample, which reads eight grid points through at and mixes them with
 * lerp. The caches persist between calls and are guarded by this object's lock.
 */
package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.JsonWriter;
import android.util.SparseArray;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imagefilters.representation.FilterRepresentation;

import java.io.IOException;

/**
 * A colour look-up effect. The look-up image of an effect is N slices of N x N side by side (width
 * N * N, height N): blue picks the slice, red the column in it, green the row. Colours between the
 * grid points are interpolated, and the intensity blends the result with the source.
 */
public class ImageFilterFx extends ImageFilter {

    /**
     * Only intensity is written and read back, so name and lutId always come from the constructor.
     */
    public static class FxRepresentation extends FilterRepresentation {
        private final String name;
        private final int lutId;
        private int intensity = 100;

        public FxRepresentation(String name, int lutId) {
            this.name = name;
            this.lutId = lutId;
        }

        public FxRepresentation(FxRepresentation other) {
            this(other.name, other.lutId);
            this.intensity = other.intensity;
        }

        @Override
        public String getName() {
            return name;
        }

        public int getLutId() {
            return lutId;
        }

        /**
         * 0..100, the share of the effect in the result.
         */
        public int getIntensity() {
            return intensity;
        }

        public void setIntensity(int intensity) {
            this.intensity = Math.max(0, Math.min(100, intensity));
        }

        @Override
        protected void writeParams(JsonWriter out) throws IOException {
            out.name("intensity").value(intensity);
        }

        @Override
        protected void readParams(JSONObject params) {
            // A missing key leaves the current intensity, 100 for a new representation, in place.
            if (params.containsKey("intensity")) {
                setIntensity(params.getIntValue("intensity"));
            }
        }
    }

    /**
     * Both caches are keyed by resource id: one holds the decoded table, the other its grid size
     * N, which is the image height.
     */
    private final SparseArray<int[]> luts = new SparseArray<>();
    private final SparseArray<Integer> lutSizes = new SparseArray<>();

    @Override
    public Bitmap apply(Bitmap source, FilterPreset preset) {
        final FxRepresentation fx = (FxRepresentation) preset;
        // An id of 0 or an intensity of 0 would change nothing, so the source comes back
        // untouched.
        if (source == null || fx.getLutId() == 0 || fx.getIntensity() == 0) {
            return source;
        }
        final int[] lut = loadLut(fx.getLutId());
        final int n;
        // The size is read under the same lock that loadLut fills it under, since SparseArray does
        // not synchronise by itself.
        synchronized (this) {
            n = lutSizes.get(fx.getLutId());
        }
        final int w = source.getWidth();
        final int h = source.getHeight();
        final int[] pixels = pixelsOf(source);
        final int share = fx.getIntensity();
        // Maps 0..255 onto grid coordinates 0..N-1. With N = 16, a red of 128 becomes 7.53, which
        // lies between columns 7 and 8.
        final float scale = (n - 1) / 255f;
        for (int i = 0; i < pixels.length; i++) {
            final int c = pixels[i];
            final int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
            final int mapped = sample(lut, n, r * scale, g * scale, b * scale);
            // Moves each channel share percent of the way to the mapped value, truncating. For
            // example, r 100, mapped 200 and share 50 give 150.
            final int nr = r + ((((mapped >> 16) & 0xff) - r) * share) / 100;
            final int ng = g + ((((mapped >> 8) & 0xff) - g) * share) / 100;
            final int nb = b + (((mapped & 0xff) - b) * share) / 100;
            pixels[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
        }
        return bitmapOf(pixels, w, h);
    }

    private synchronized int[] loadLut(int lutId) {
        int[] lut = luts.get(lutId);
        if (lut == null) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Turning off density scaling keeps the decoded image at its stored size, so the
            // height read as N and the indexing in at match the grid layout.
            options.inScaled = false;
            final Bitmap image = BitmapFactory.decodeResource(bank.getEnvironment().getResources(), lutId, options);
            lut = pixelsOf(image);
            luts.put(lutId, lut);
            lutSizes.put(lutId, image.getHeight());
            image.recycle();
        }
        return lut;
    }

    /**
     * Row g, then slice b along the row, then column r within the slice: this is the row-major
     * index into an image N*N wide.
     */
    private static int at(int[] lut, int n, int r, int g, int b) {
        return lut[g * n * n + b * n + r];
    }

    private static int sample(int[] lut, int n, float r, float g, float b) {
        final int r0 = (int) r, g0 = (int) g, b0 = (int) b;
        // Upper neighbours are capped at N-1, so a channel of 255 lands on the last grid point
        // with a fraction of 0 and never reads past the table.
        final int r1 = Math.min(r0 + 1, n - 1), g1 = Math.min(g0 + 1, n - 1), b1 = Math.min(b0 + 1, n - 1);
        final float fr = r - r0, fg = g - g0, fb = b - b0;
        int out = 0xff000000;
        // Runs for red, green, then blue, interpolating between the eight corners along red, then
        // green, then blue. Alpha is set opaque here and replaced by the source alpha in apply.
        for (int shift = 16; shift >= 0; shift -= 8) {
            final float c00 = lerp(ch(at(lut, n, r0, g0, b0), shift), ch(at(lut, n, r1, g0, b0), shift), fr);
            final float c10 = lerp(ch(at(lut, n, r0, g1, b0), shift), ch(at(lut, n, r1, g1, b0), shift), fr);
            final float c01 = lerp(ch(at(lut, n, r0, g0, b1), shift), ch(at(lut, n, r1, g0, b1), shift), fr);
            final float c11 = lerp(ch(at(lut, n, r0, g1, b1), shift), ch(at(lut, n, r1, g1, b1), shift), fr);
            final float v = lerp(lerp(c00, c10, fg), lerp(c01, c11, fg), fb);
            out |= clamp(Math.round(v)) << shift;
        }
        return out;
    }

    private static int ch(int c, int shift) {
        return (c >> shift) & 0xff;
    }

    private static float lerp(float a, float b, float f) {
        return a + (b - a) * f;
    }
}

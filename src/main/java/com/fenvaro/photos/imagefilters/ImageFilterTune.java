/*
 * Per-pixel adjustments of a bitmap, each driven by one int setting. apply casts the preset to
 * IntFilterParameter and returns the source when the value equals the default. Otherwise it hands
 * the pixel array to the subclass's filter, which rewrites it in place before bitmapOf builds the
 * result. item registers a filter whose parameter defaults to 0, and each formula below leaves
 * pixels unchanged at 0. Shared helpers map channels through tables, weigh them into a luminance
 * and shift tones.
 */
package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;

import com.fenvaro.photos.imagefilters.parameter.IntFilterParameter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;

/**
 * The tune filters: each takes one IntFilterParameter, and its default value leaves the image as it
 * is.
 */
public abstract class ImageFilterTune extends ImageFilter {

    /**
     * The parameter factory gives a default and starting value of 0, the value apply compares
     * against to skip the work.
     */
    static ImageFilter.Item item(String name, Class<? extends ImageFilterTune> filterClass,
                                 int min, int max, int title, int icon) {
        return new ImageFilter.Item(name, filterClass,
                () -> new IntFilterParameter(name, min, max, 0), title, icon);
    }

    @Override
    public Bitmap apply(Bitmap source, FilterPreset preset) {
        final IntFilterParameter parameter = (IntFilterParameter) preset;
        if (source == null || parameter.getValue() == parameter.getDefaultValue()) {
            return source;
        }
        final int w = source.getWidth();
        final int h = source.getHeight();
        final int[] pixels = pixelsOf(source);
        filter(pixels, w, h, parameter.getValue());
        return bitmapOf(pixels, w, h);
    }

    protected abstract void filter(int[] pixels, int width, int height, int value);

    /**
     * Maps each channel through lut, keeping alpha.
     */
    static void applyLut(int[] pixels, int[] lutR, int[] lutG, int[] lutB) {
        // Each table needs 256 entries indexed by the 0..255 channel value. Entries are shifted
        // without masking, so they must stay within 0..255.
        for (int i = 0; i < pixels.length; i++) {
            final int c = pixels[i];
            pixels[i] = (c & 0xff000000) | (lutR[(c >> 16) & 0xff] << 16)
                    | (lutG[(c >> 8) & 0xff] << 8) | lutB[c & 0xff];
        }
    }

    static int luminance(int c) {
        // Uses weights of 299, 587 and 114 per thousand, which sum to 1000, so white gives 255 and
        // a grey keeps its level. For example, (200, 100, 50) gives 124.
        return (299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000;
    }

    /**
     * -100..100: down to one stop darker, up to one stop brighter.
     */
    public static class Exposure extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            // The factor is 2 to the power value/100. At 100 a channel of 200 doubles to 400
            // before clamping; at -100 it halves to 100.
            final double factor = Math.pow(2, value / 100.0);
            final int[] lut = new int[256];
            for (int i = 0; i < 256; i++) {
                lut[i] = clamp((int) Math.round(i * factor));
            }
            applyLut(pixels, lut, lut, lut);
        }
    }

    /**
     * -100..100: spreads the channels from mid grey by 1 + value / 100.
     */
    public static class Contrast extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            // At 50 the factor is 1.5, so 200 becomes 236. At -100 it is 0, so every channel
            // becomes 128.
            final double factor = 1 + value / 100.0;
            final int[] lut = new int[256];
            for (int i = 0; i < 256; i++) {
                lut[i] = clamp((int) Math.round((i - 128) * factor + 128));
            }
            applyLut(pixels, lut, lut, lut);
        }
    }

    /**
     * -100..100: moves the channels away from (or to) the pixel's luminance.
     */
    public static class Saturation extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            // A value of -100 gives factor 0, a pure grey image; 100 doubles each channel's
            // distance from the luminance.
            mix(pixels, 1 + value / 100.0);
        }

        static void mix(int[] pixels, double factor) {
            for (int i = 0; i < pixels.length; i++) {
                final int c = pixels[i];
                final int l = luminance(c);
                // With factor 2, the pixel (200, 100, 50) around luminance 124 becomes (276, 76,
                // -24) before clamping.
                final int r = clamp((int) Math.round(l + (((c >> 16) & 0xff) - l) * factor));
                final int g = clamp((int) Math.round(l + (((c >> 8) & 0xff) - l) * factor));
                final int b = clamp((int) Math.round(l + ((c & 0xff) - l) * factor));
                pixels[i] = (c & 0xff000000) | (r << 16) | (g << 8) | b;
            }
        }
    }

    /**
     * 0..100: how far the image goes to grey.
     */
    public static class BlackWhite extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            // Uses the reverse factor: 100 gives 0, which is full grey, and 50 keeps half the
            // colour.
            Saturation.mix(pixels, 1 - value / 100.0);
        }
    }

    /**
     * -180..180: turns the hue by value degrees around the grey axis.
     */
    public static class Hue extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            final double a = Math.toRadians(value);
            final double cos = Math.cos(a);
            final double sin = Math.sin(a);
            final double k = (1 - cos) / 3;
            final double s = Math.sqrt(1 / 3.0) * sin;
            // This is a rotation about the grey axis. Each matrix row sums to cos + 3k = 1, so a
            // grey pixel keeps its value. At 180 degrees m0 is -1/3 and m1 and m2 are 2/3, which
            // turns (255, 0, 0) into (-85, 170, 170) before clamping.
            final double m0 = cos + k, m1 = k - s, m2 = k + s;
            for (int i = 0; i < pixels.length; i++) {
                final int c = pixels[i];
                final int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                final int nr = clamp((int) Math.round(r * m0 + g * m1 + b * m2));
                final int ng = clamp((int) Math.round(r * m2 + g * m0 + b * m1));
                final int nb = clamp((int) Math.round(r * m1 + g * m2 + b * m0));
                pixels[i] = (c & 0xff000000) | (nr << 16) | (ng << 8) | nb;
            }
        }
    }

    /**
     * -100..100: lightens (or darkens) the dark tones, the darker the more.
     */
    public static class Shadows extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            tone(pixels, value, true);
        }
    }

    /**
     * -100..100: lightens (or darkens) the bright tones, the brighter the more.
     */
    public static class Highlights extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            tone(pixels, value, false);
        }
    }

    /**
     * Adds the same offset d to all three channels. The weight is the squared distance from white
     * for shadows and the squared luminance for highlights. At value 100, a black pixel in shadows
     * gets d = 128 and a pixel with l = 0.5 gets 32.
     */
    static void tone(int[] pixels, int value, boolean shadows) {
        for (int i = 0; i < pixels.length; i++) {
            final int c = pixels[i];
            final double l = luminance(c) / 255.0;
            final double weight = shadows ? (1 - l) * (1 - l) : l * l;
            final int d = (int) Math.round(value * 1.28 * weight);
            pixels[i] = (c & 0xff000000) | (clamp(((c >> 16) & 0xff) + d) << 16)
                    | (clamp(((c >> 8) & 0xff) + d) << 8) | clamp((c & 0xff) + d);
        }
    }

    /**
     * -100..100: warmer (more red, less blue) or cooler.
     */
    public static class Temperature extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            final int[] red = new int[256];
            final int[] green = new int[256];
            final int[] blue = new int[256];
            // At 100, d is 60, which adds 60 to red and takes 60 from blue; green is left
            // unchanged.
            final int d = (int) Math.round(value * 0.6);
            for (int i = 0; i < 256; i++) {
                red[i] = clamp(i + d);
                green[i] = i;
                blue[i] = clamp(i - d);
            }
            applyLut(pixels, red, green, blue);
        }
    }

    /**
     * 0..100: adds value / 50 times the difference between a pixel and its 3x3 mean.
     */
    public static class Sharpen extends ImageFilterTune {
        @Override
        protected void filter(int[] pixels, int width, int height, int value) {
            // Means are taken from this untouched copy, so pixels that are already sharpened never
            // feed into later ones.
            final int[] src = pixels.clone();
            final double amount = value / 50.0;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int sr = 0, sg = 0, sb = 0, n = 0;
                    for (int dy = -1; dy <= 1; dy++) {
                        final int yy = y + dy;
                        // Neighbours outside the image are skipped and n counts only those used,
                        // so a corner averages 4 pixels and an edge pixel 6.
                        if (yy < 0 || yy >= height) continue;
                        for (int dx = -1; dx <= 1; dx++) {
                            final int xx = x + dx;
                            if (xx < 0 || xx >= width) continue;
                            final int c = src[yy * width + xx];
                            sr += (c >> 16) & 0xff;
                            sg += (c >> 8) & 0xff;
                            sb += c & 0xff;
                            n++;
                        }
                    }
                    final int c = src[y * width + x];
                    final int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                    // At value 50 the amount is 1, so a red of 100 with a neighbourhood mean of 80
                    // becomes 120.
                    pixels[y * width + x] = (c & 0xff000000)
                            | (clamp((int) Math.round(r + (r - sr / (double) n) * amount)) << 16)
                            | (clamp((int) Math.round(g + (g - sg / (double) n) * amount)) << 8)
                            | clamp((int) Math.round(b + (b - sb / (double) n) * amount));
                }
            }
        }
    }
}

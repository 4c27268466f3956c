/*
 * Corrects a colour cast by estimating a grey reference and multiplying each channel by the gain
 * that brings the reference's channels to their common average. Params holds either the auto flag
 * or a normalised sample point. In auto mode apply averages the whole image; otherwise it averages
 * a 3x3 block around the point. It then rescales every pixel.
 */
package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;

import java.io.IOException;

/**
 * White balance: scales the channels so that grey comes out neutral. Auto takes the image's mean
 * colour as grey; a sample point takes the colour around that point.
 */
public class ImageFilterWBalance extends ImageFilter {

    public static class Params extends FilterPreset {
        private boolean auto;
        /**
         * The sample point in 0..1 of the image's width and height, or -1 when none is set.
         */
        private float x = -1;
        private float y = -1;

        public Params() {
        }

        public Params(Params other) {
            this.auto = other.auto;
            this.x = other.x;
            this.y = other.y;
        }

        /**
         * Leaves any stored sample point as it is; auto takes precedence in apply until
         * setSamplePoint clears it.
         */
        public void setAuto() {
            auto = true;
        }

        /**
         * x and y are taken within bounds, the image's rect.
         */
        public void setSamplePoint(RectF bounds, int x, int y) {
            auto = false;
            // Converts view coordinates to a clamped fraction of the image rect, so a tap outside
            // the image picks the nearest edge.
            this.x = Math.max(0f, Math.min(1f, (x - bounds.left) / bounds.width()));
            this.y = Math.max(0f, Math.min(1f, (y - bounds.top) / bounds.height()));
        }

        @Override
        public String getName() {
            return "WBALANCE";
        }

        @Override
        protected void writeParams(JsonWriter out) throws IOException {
            out.name("auto").value(auto);
            out.name("x").value(x);
            out.name("y").value(y);
        }

        @Override
        protected void readParams(JSONObject params) {
            // fastjson gives false for a missing auto key. Missing coordinates fall back to -1,
            // which means no sample point.
            auto = params.getBooleanValue("auto");
            x = params.containsKey("x") ? params.getFloatValue("x") : -1;
            y = params.containsKey("y") ? params.getFloatValue("y") : -1;
        }
    }

    @Override
    public Bitmap apply(Bitmap source, FilterPreset preset) {
        final Params params = (Params) preset;
        if (source == null || (!params.auto && params.x < 0)) {
            return source;
        }
        final int w = source.getWidth();
        final int h = source.getHeight();
        final int[] pixels = pixelsOf(source);
        long sr = 0, sg = 0, sb = 0, n = 0;
        int x0 = 0, x1 = w - 1, y0 = 0, y1 = h - 1;
        if (!params.auto) {
            // A fraction of 1 would land one past the last column, so the index is capped. The
            // block is then clipped to the image, giving 4 pixels at a corner.
            final int px = Math.min(w - 1, (int) (params.x * w));
            final int py = Math.min(h - 1, (int) (params.y * h));
            x0 = Math.max(0, px - 1);
            x1 = Math.min(w - 1, px + 1);
            y0 = Math.max(0, py - 1);
            y1 = Math.min(h - 1, py + 1);
        }
        for (int yy = y0; yy <= y1; yy++) {
            for (int xx = x0; xx <= x1; xx++) {
                final int c = pixels[yy * w + xx];
                sr += (c >> 16) & 0xff;
                sg += (c >> 8) & 0xff;
                sb += c & 0xff;
                n++;
            }
        }
        // Means are floored at 1 so that a channel absent from the reference is never divided by
        // zero.
        final double r = Math.max(1, sr / (double) n);
        final double g = Math.max(1, sg / (double) n);
        final double b = Math.max(1, sb / (double) n);
        final double grey = (r + g + b) / 3;
        // Means of r 200, g 150 and b 100 give grey 150 and gains of 0.75, 1 and 1.5. Each gain is
        // capped at 4.
        final double gr = Math.min(4, grey / r), gg = Math.min(4, grey / g), gb = Math.min(4, grey / b);
        for (int i = 0; i < pixels.length; i++) {
            final int c = pixels[i];
            pixels[i] = (c & 0xff000000)
                    | (clamp((int) Math.round(((c >> 16) & 0xff) * gr)) << 16)
                    | (clamp((int) Math.round(((c >> 8) & 0xff) * gg)) << 8)
                    | clamp((int) Math.round((c & 0xff) * gb));
        }
        return bitmapOf(pixels, w, h);
    }
}

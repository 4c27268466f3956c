/*
 * Params holds four tone curves, a master RGB curve and one for each colour channel. It saves each
 * curve as a JSON array of [x, y] points under its key and rebuilds the curves when read. apply
 * turns each curve into a lookup table. Every pixel's channels go through the master table first
 * and then through their own, and alpha is kept as is.
 */
package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.curve.ControlPoint;
import com.fenvaro.photos.imagefilters.curve.Spline;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;

import java.io.IOException;

/**
 * Tone curves: every channel goes through the RGB curve, then through its own.
 */
public class CurveFilter extends ImageFilter {

    public static class Params extends FilterPreset {
        /**
         * Index-aligned with splines: curve i is saved under KEYS[i].
         */
        private static final String[] KEYS = {"RGB", "R", "G", "B"};
        private final Spline[] splines = new Spline[4];

        public Params() {
            reset();
        }

        public Params(Params other) {
            for (int i = 0; i < 4; i++) {
                splines[i] = new Spline(other.splines[i]);
            }
        }

        /**
         * 0 RGB, 1 red, 2 green, 3 blue.
         */
        public Spline getSpline(int channel) {
            return splines[channel];
        }

        public void reset() {
            for (int i = 0; i < 4; i++) {
                splines[i] = new Spline();
            }
        }

        @Override
        public String getName() {
            return "CURVE";
        }

        @Override
        protected void writeParams(JsonWriter out) throws IOException {
            for (int i = 0; i < 4; i++) {
                out.name(KEYS[i]).beginArray();
                for (int j = 0; j < splines[i].getPointCount(); j++) {
                    final ControlPoint p = splines[i].getPoint(j);
                    out.beginArray().value(p.x).value(p.y).endArray();
                }
                out.endArray();
            }
        }

        @Override
        protected void readParams(JSONObject params) {
            for (int i = 0; i < 4; i++) {
                final JSONArray points = params.getJSONArray(KEYS[i]);
                final Spline spline = new Spline();
                // A missing key or fewer than two points leaves the fresh default curve for that
                // channel.
                if (points != null && points.size() >= 2) {
                    for (int j = 0; j < points.size(); j++) {
                        final JSONArray p = points.getJSONArray(j);
                        if (j == 0 || j == points.size() - 1) {
                            // The first and last saved points move the curve's existing end points
                            // instead of adding new ones. getPointCount is read at this moment,
                            // after the inner points have been added.
                            spline.movePoint(j == 0 ? 0 : spline.getPointCount() - 1, p.getFloatValue(0), p.getFloatValue(1));
                        } else {
                            spline.addPoint(new ControlPoint(p.getFloatValue(0), p.getFloatValue(1)));
                        }
                    }
                }
                splines[i] = spline;
            }
        }
    }

    @Override
    public Bitmap apply(Bitmap source, FilterPreset preset) {
        final Params params = (Params) preset;
        boolean original = true;
        for (int i = 0; i < 4; i++) {
            // The source is returned unchanged only when all four curves are untouched.
            original &= params.getSpline(i).isOriginal();
        }
        if (source == null || original) {
            return source;
        }
        final int[] rgb = params.getSpline(0).toLut();
        final int[] red = params.getSpline(1).toLut();
        final int[] green = params.getSpline(2).toLut();
        final int[] blue = params.getSpline(3).toLut();
        final int w = source.getWidth();
        final int h = source.getHeight();
        final int[] pixels = pixelsOf(source);
        for (int i = 0; i < pixels.length; i++) {
            final int c = pixels[i];
            // Composes the tables. If the master maps 100 to 120 and the red table maps 120 to
            // 130, a red value of 100 becomes 130. Each & 0xff takes one 8-bit channel from the
            // packed ARGB int, and the alpha byte is copied through.
            pixels[i] = (c & 0xff000000) | (red[rgb[(c >> 16) & 0xff]] << 16)
                    | (green[rgb[(c >> 8) & 0xff]] << 8) | blue[rgb[c & 0xff]];
        }
        return bitmapOf(pixels, w, h);
    }
}

/*
 * Parameter holds the mirror, angle and crop settings, writes and reads them as JSON, and builds a
 * Matrix for drawing the same transform elsewhere. apply renders the settings. For each output
 * pixel it undoes the fill scale, the turn and the flip to find one source pixel, which is then
 * copied, so sampling is nearest-neighbour. fillScale serves both buildMatrix and apply, so both
 * enlarge by the same amount.
 */
package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.mirror.MirrorMode;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;

import java.io.IOException;

/**
 * Mirror, straighten and crop: the image is flipped, turned by the angle about its centre and
 * enlarged just enough to leave no empty corner, then cut to the crop rect (given within the
 * bounds rect that stands for the whole image).
 */
public class CropFilter extends ImageFilter {

    public static class Parameter extends FilterPreset {
        private MirrorMode mirror = MirrorMode.NONE;
        private float angle;
        private final RectF bounds = new RectF();
        private final RectF crop = new RectF();

        public Parameter() {
        }

        /**
         * RectF.set copies the four values into this instance's own rects, so changing other's
         * rects later does not reach this one.
         */
        public Parameter(Parameter other) {
            this.mirror = other.mirror;
            this.angle = other.angle;
            this.bounds.set(other.bounds);
            this.crop.set(other.crop);
        }

        public MirrorMode getMirror() {
            return mirror;
        }

        public void setMirror(MirrorMode mirror) {
            this.mirror = mirror;
        }

        /**
         * Degrees, clockwise.
         */
        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setCrop(RectF bounds, RectF crop) {
            this.bounds.set(bounds);
            this.crop.set(crop);
        }

        public void reset() {
            mirror = MirrorMode.NONE;
            angle = 0;
            bounds.setEmpty();
            crop.setEmpty();
        }

        /**
         * True when the image is mirrored or turned.
         */
        public boolean isActive() {
            return mirror != MirrorMode.NONE || angle != 0;
        }

        /**
         * Maps src onto dst, mirrored and turned about dst's centre as apply does.
         */
        public Matrix buildMatrix(RectF src, RectF dst) {
            final Matrix matrix = new Matrix();
            // The steps run as flip, turn, enlarge, all about dst's centre. postScale and
            // postRotate append, so changing their order changes the result.
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
            final float cx = dst.centerX();
            final float cy = dst.centerY();
            matrix.postScale(flipX(), flipY(), cx, cy);
            matrix.postRotate(angle, cx, cy);
            final float fill = fillScale(dst.width(), dst.height(), angle);
            matrix.postScale(fill, fill, cx, cy);
            return matrix;
        }

        private float flipX() {
            return mirror == MirrorMode.HORIZONTAL || mirror == MirrorMode.BOTH ? -1 : 1;
        }

        private float flipY() {
            return mirror == MirrorMode.VERTICAL || mirror == MirrorMode.BOTH ? -1 : 1;
        }

        @Override
        public String getName() {
            return "CROP";
        }

        @Override
        protected void writeParams(JsonWriter out) throws IOException {
            out.name("mirror").value(mirror.name());
            out.name("angle").value(angle);
            out.name("bounds").beginArray().value(bounds.left).value(bounds.top).value(bounds.right).value(bounds.bottom).endArray();
            out.name("crop").beginArray().value(crop.left).value(crop.top).value(crop.right).value(crop.bottom).endArray();
        }

        @Override
        protected void readParams(JSONObject params) {
            final String m = params.getString("mirror");
            mirror = m != null ? MirrorMode.valueOf(m) : MirrorMode.NONE;
            angle = params.getFloatValue("angle");
            read(params.getJSONArray("bounds"), bounds);
            read(params.getJSONArray("crop"), crop);
        }

        private static void read(JSONArray a, RectF rect) {
            // Only a four-number array [left, top, right, bottom] is accepted. Anything else
            // leaves the rect empty, which apply treats as no crop.
            if (a != null && a.size() == 4) {
                rect.set(a.getFloatValue(0), a.getFloatValue(1), a.getFloatValue(2), a.getFloatValue(3));
            } else {
                rect.setEmpty();
            }
        }
    }

    /**
     * How much a w x h image turned by angle degrees must grow to cover its own frame.
     */
    static float fillScale(float w, float h, float angle) {
        // A zero angle needs no growth. Returning 1 for an empty size also avoids dividing by a
        // zero w or h.
        if (angle == 0 || w <= 0 || h <= 0) {
            return 1;
        }
        final double a = Math.toRadians(angle);
        final double cos = Math.abs(Math.cos(a));
        final double sin = Math.abs(Math.sin(a));
        // The frame, turned by the angle, spans w·cos+h·sin by w·sin+h·cos, and the image must
        // grow until it holds that box, so the larger ratio wins. A 100x100 image at 45° gives
        // 141.4/100 ≈ 1.414. A 4x3 image at 90° gives max(3/4, 4/3) ≈ 1.333.
        return (float) Math.max((w * cos + h * sin) / w, (w * sin + h * cos) / h);
    }

    @Override
    public Bitmap apply(Bitmap source, FilterPreset preset) {
        final Parameter p = (Parameter) preset;
        // A crop counts only when both rects are set and differ; a crop equal to bounds covers the
        // whole image.
        final boolean cropped = !p.bounds.isEmpty() && !p.crop.isEmpty() && !p.crop.equals(p.bounds);
        // Nothing to change: the source itself is returned.
        if (source == null || (!p.isActive() && !cropped)) {
            return source;
        }
        final int w = source.getWidth();
        final int h = source.getHeight();
        float left = 0, top = 0, right = w, bottom = h;
        if (cropped) {
            // sx and sy scale the bounds frame to source pixels. A 1000x800 source with bounds
            // 0,0,500,400 gives sx = sy = 2, so crop 100,50,300,250 becomes 200,100,600,500, a
            // 400x400 output. The results are clamped to the image.
            final float sx = w / p.bounds.width();
            final float sy = h / p.bounds.height();
            left = Math.max(0, (p.crop.left - p.bounds.left) * sx);
            top = Math.max(0, (p.crop.top - p.bounds.top) * sy);
            right = Math.min(w, (p.crop.right - p.bounds.left) * sx);
            bottom = Math.min(h, (p.crop.bottom - p.bounds.top) * sy);
        }
        // At least 1x1, so the output array and bitmap get a valid size even when a crop rounds to
        // nothing.
        final int outW = Math.max(1, Math.round(right - left));
        final int outH = Math.max(1, Math.round(bottom - top));
        final int[] src = pixelsOf(source);
        final int[] out = new int[outW * outH];
        // The negated angle undoes the turn, so each output pixel is traced back to the source
        // point it came from.
        final double a = Math.toRadians(-p.angle);
        final double cos = Math.cos(a);
        final double sin = Math.sin(a);
        final double scale = fillScale(w, h, p.angle);
        final double cx = w / 2.0, cy = h / 2.0;
        final float fx = p.flipX(), fy = p.flipY();
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) {
                // Adding 0.5 samples the pixel's centre. Dividing by scale undoes the enlargement
                // about the image centre.
                final double dx = (left + x + 0.5 - cx) / scale;
                final double dy = (top + y + 0.5 - cy) / scale;
                // The flip is undone last because it was applied first. Multiplying by -1 mirrors
                // about the centre.
                final double rx = (dx * cos - dy * sin) * fx;
                final double ry = (dx * sin + dy * cos) * fy;
                // Points that land outside the source are clamped to the nearest edge pixel, so
                // every read stays inside the array.
                final int sx = Math.max(0, Math.min(w - 1, (int) Math.floor(cx + rx)));
                final int sy = Math.max(0, Math.min(h - 1, (int) Math.floor(cy + ry)));
                out[y * outW + x] = src[sy * w + sx];
            }
        }
        return bitmapOf(out, outW, outH);
    }
}

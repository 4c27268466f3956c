/*
 * Fits a shape given as SVG-style path data in a base box (100 by 100 unless stated) into a frame
 * rect and answers hit tests on it. transform builds a matrix that scales the box onto the rect
 * and replays any stored inset scale; updateRegions then maps the path and rebuilds the integer
 * regions that containsPoint reads, and getBounds copies the mapped bounds. setScale shrinks the
 * fitted path about the rect centre; offset, angle and reset do nothing.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.JsonWriter;

import androidx.core.graphics.PathParser;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

import com.alibaba.fastjson.JSONObject;

public class PathShape implements Shape {
    private final int id;
    private final Path path;
    private final String pathData;
    private final float baseWidth, baseHeight;

    private final RectF originalBounds = new RectF();
    private final Path transformedPath = new Path();
    private final Region hitRegion = new Region();
    private final Region clipRegion = new Region();
    private final RectF transformedBounds = new RectF();

    private Matrix matrix = new Matrix();

    private float scale;

    private Shape.ShapeListener<PathShape> listener;

    private float left, top, right, bottom;

    public PathShape(int id, String pathData) {
        this(id, pathData, 100, 100);
    }

    public PathShape(int id, String pathData, int baseWidth, int baseHeight) {
        this.id = id;
        this.pathData = pathData;
        // Parses the path data once; originalBounds holds its bounds in base-box units.
        this.path = PathParser.createPathFromPathData(pathData);
        path.computeBounds(originalBounds, true);
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
    }

    private void applyScale(float oldScale, float newScale) {
        float width = right - left;
        float height = bottom - top;
        // scale is an inset in pixels: with width 200, going from 0 to 20 post-scales by 180 / 200
        // = 0.9, and a later step from 20 to 40 by 160 / 180, so the total telescopes to (200 -
        // 40) / 200 = 0.8.
        float scaleX = (width - newScale) / (width - oldScale);
        float scaleY = (height - newScale) / (height - oldScale);

        float pivotX = (right + left) / 2;
        float pivotY = (bottom + top) / 2;

        matrix.postScale(scaleX, scaleY, pivotX, pivotY);
    }

    /**
     * Must run after every matrix change: the clip region is the mapped bounds truncated to ints,
     * and the hit region is the mapped path limited to that clip.
     */
    private void updateRegions() {
        // Apply the final matrix
        path.transform(matrix, transformedPath);

        // Get the transformed bounds
        matrix.mapRect(transformedBounds, originalBounds);

        // Update the clip region
        clipRegion.set(
                (int) transformedBounds.left,
                (int) transformedBounds.top,
                (int) transformedBounds.right,
                (int) transformedBounds.bottom
        );

        // Update the hit region
        hitRegion.setPath(transformedPath, clipRegion);
    }

    @Override
    public RectF getBounds() {
        return new RectF(transformedBounds);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // Coordinates are truncated to ints; before the first updateRegions the region is empty,
        // so this returns false.
        return hitRegion.contains((int) x, (int) y);
    }

    @Override
    public void setScale(float scale) {
        applyScale(this.scale, scale);
        updateRegions();

        if (listener != null) {
            listener.onShapeChanged(this);
        }

        // Stored only after applying, so the next call measures its step from the inset already in
        // the matrix.
        this.scale = scale;
    }

    @Override
    public void setOffset(float offset) {
        //DO NOTHING
    }

    @Override
    public void setAngle(float angle) {
        //DO NOTHING
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public Path getPath() {
        // Before any transform or setScale the mapped path is still empty.
        return transformedPath == null ? path : transformedPath;
    }

    public String getTypeName() {
        return "Path";
    }

    @Override
    public void setListener(ShapeListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        //DO NOTHING
    }

    @Override
    public void transform(float left, float top, float right, float bottom, Matrix matrix) {
        float width = right - left;
        float height = bottom - top;
        float scaleX = width / baseWidth;
        float scaleY = height / baseHeight;

        this.matrix.setScale(scaleX, scaleY);
        // Since scaleX is width / baseWidth, the centring terms are zero up to float rounding, and
        // the box lands at the rounded left and top.
        this.matrix.postTranslate(
                Math.round(left + (width - baseWidth * scaleX) * 0.5f),
                Math.round(top + (height - baseHeight * scaleY) * 0.5f)
        );

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        //后赋值
        if (scale > 0) {
            // A scale set before this layout is replayed from an inset of 0 on top of the freshly
            // set matrix.
            applyScale(0, scale);
        }

        updateRegions();
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("Id");
        writer.value(id);
        // The JSON key comes from getTypeName, so the path data is written under Path.
        writer.name(getTypeName());
        writer.value(pathData);
        writer.endObject();
    }

    @Override
    public Void parse(JSONObject processorVisitor, ProcessType mode) {
        return null;
    }
}

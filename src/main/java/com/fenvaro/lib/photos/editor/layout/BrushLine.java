/*
 * Holds the data for one drawn stroke or shape in the editor. This includes two public point
 * lists, the touch-down and touch-up coordinates, and several Path objects for the dashed, line,
 * glow, stroke and fill renderings. It also holds drawing attributes such as color, size, style,
 * stroke width, transform and text. The class only stores and returns values and computes nothing,
 * so any link between the points and the paths is kept by the code that fills them in. Because it
 * is Serializable, adding, removing or renaming fields changes its serialized form.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.Path;

import com.fenvaro.lib.photos.editor.brush2.RecordingPath;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrushLine implements Serializable {
    /**
     * Public and mutable: callers add to these lists directly rather than through setters. Both
     * start empty and stay non-null unless a caller reassigns them.
     */
    public List<BrushPoint> points = new ArrayList();
    public List<BrushPoint> hwPoints = new ArrayList();
    private int lineId;
    private int shapeType;
    private Path path;
    /**
     * Touch-down and touch-up coordinates are stored on their own. No method here checks that they
     * match the first or last entry of points.
     */
    private float downX;
    private float downY;
    private float upX;
    private float upY;
    private Path dashPath;
    private float dashSpace;
    private Path linePath;
    private int color;
    private int size;
    private Path glowPath;
    private Path strokePath;
    private Path fillPath;
    private int style;
    private float strokeWidth;
    private float scale;
    private float rotation;
    private float offsetX;
    private float offsetY;
    private int textSize;
    private String text;
    private boolean closed;

    /**
     * Gives each of the six Path fields a fresh RecordingPath, so every path getter returns a
     * usable path before any setter runs. Rotation, scale and both offsets start at 0, closed
     * starts false and size starts at 10.
     */
    public BrushLine() {
        this.path = new RecordingPath();
        this.dashPath = new RecordingPath();
        this.linePath = new RecordingPath();
        // Default color as a packed int, kept until setColor replaces it.
        this.color = -65536;
        this.size = 10;
        this.glowPath = new RecordingPath();
        this.strokePath = new RecordingPath();
        this.fillPath = new RecordingPath();
        this.rotation = 0.0F;
        // Scale starts at 0, like the offsets and rotation, not at 1.
        this.scale = 0.0F;
        this.offsetX = 0.0F;
        this.offsetY = 0.0F;
        this.closed = false;
    }

    public void setDashSpace(float dashSpace) {
        this.dashSpace = dashSpace;
    }

    public void setDownX(float downX) {
        this.downX = downX;
    }

    public void setDownY(float downY) {
        this.downY = downY;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    /**
     * The path setters replace the stored object itself, so the RecordingPath made in the
     * constructor is dropped. The caller's Path is kept by reference, so later edits to it show
     * through the getter.
     */
    public void setFillPath(Path fillPath) {
        this.fillPath = fillPath;
    }

    public void setGlowPath(Path glowPath) {
        this.glowPath = glowPath;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void setLinePath(Path linePath) {
        this.linePath = linePath;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStrokePath(Path strokePath) {
        this.strokePath = strokePath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setUpX(float upX) {
        this.upX = upX;
    }

    public void setUpY(float upY) {
        this.upY = upY;
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public int getColor() {
        return this.color;
    }

    /**
     * The path getters return the stored reference, not a copy, so drawing into the result changes
     * this line's path.
     */
    public Path getDashPath() {
        return this.dashPath;
    }

    public float getDashSpace() {
        return this.dashSpace;
    }

    public float getDownX() {
        return this.downX;
    }

    public float getDownY() {
        return this.downY;
    }

    public Path getFillPath() {
        return this.fillPath;
    }

    public Path getGlowPath() {
        return this.glowPath;
    }

    public float getRotation() {
        return this.rotation;
    }

    public Path getLinePath() {
        return this.linePath;
    }

    public int getStyle() {
        return this.style;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public Path getPath() {
        return this.path;
    }

    public float getScale() {
        return this.scale;
    }

    public int getShapeType() {
        return this.shapeType;
    }

    public int getSize() {
        return this.size;
    }

    public Path getStrokePath() {
        return this.strokePath;
    }

    public String getText() {
        return this.text;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    @Override
    public String toString() {
        // Lists most fields, and prints the point lists through their own toString. Style,
        // strokeWidth, scale, rotation, the offsets, closed and fillPath are left out of the text.
        return "BrushLine{points=" + this.points + ", hwPoints=" + this.hwPoints + ", id=" + this.lineId + ", shapeType=" + this.shapeType + ", path=" + this.path + ", mDownX=" + this.downX + ", mDownY=" + this.downY + ", mUpX=" + this.upX + ", mUpY=" + this.upY + ", mDashPath=" + this.dashPath + ", dashSpace=" + this.dashSpace + ", mLinePath=" + this.linePath + ", color=" + this.color + ", size=" + this.size + ", mGlowPath=" + this.glowPath + ", mStrokePath=" + this.strokePath + ", textSize=" + this.textSize + ", text='" + this.text + '\'' + '}';
    }

    public float getUpX() {
        return this.upX;
    }

    public float getUpY() {
        return this.upY;
    }

    public boolean isClosed() {
        return this.closed;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDashPath(Path dashPath) {
        this.dashPath = dashPath;
    }
}

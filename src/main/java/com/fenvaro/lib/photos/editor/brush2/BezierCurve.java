/*
 * Smooths a stroke by turning its input points into quadratic Bezier segments that join at the
 * midpoints between consecutive points. setCurve or setCurveFrom starts from two points. Each
 * setEnd call then shifts the stored points so the next segment runs from the last midpoint, bends
 * toward the previous input point and ends at the new midpoint. smooth finishes the stroke at the
 * last input point, and pointAt samples the current segment, with width interpolated linearly
 * rather than along the curve.
 */
package com.fenvaro.lib.photos.editor.brush2;

import com.fenvaro.lib.photos.editor.layout.BrushPoint;

public class BezierCurve {
    private BrushPoint startPoint = new BrushPoint();
    private BrushPoint controlPoint = new BrushPoint();
    private BrushPoint endPoint = new BrushPoint();
    /**
     * For pointAt, tempPoint is the segment's start, startPoint its control point and controlPoint
     * its end, while endPoint keeps the last input point.
     */
    private BrushPoint tempPoint = new BrushPoint();

    private float midpoint(float a, float b) {
        return (float) ((a + b) / 2.0d);
    }

    // Quadratic Bezier value for the points start, control, end at parameter t.
    private double quadraticBezier(double start, double control, double end, double t) {
        // Expanded form of (1-t)²start + 2t(1-t)control + t²end; with start=0, control=10, end=0 and t=0.5 it gives 5.
        return (((end - (control * 2.0d)) + start) * t * t) + (((control - start) * 2.0d) * t) + start;
    }

    private double zAt(double t) {
        return lerp(this.tempPoint.width, this.controlPoint.width, t);
    }

    private double lerp(double start, double end, double t) {
        return start + ((end - start) * t);
    }

    private double xAt(double t) {
        return quadraticBezier(this.tempPoint.x, this.startPoint.x, this.controlPoint.x, t);
    }

    private double yAt(double t) {
        return quadraticBezier(this.tempPoint.y, this.startPoint.y, this.controlPoint.y, t);
    }

    /**
     * Example: after setCurve from (0,0) to (10,0), setEnd(10,10,w) gives a segment from (5,0)
     * bent toward (10,0) and ending at (10,5), and pointAt(0.5) is then (8.75,1.25).
     */
    public void setEnd(float x, float y, float width) {
        this.tempPoint.copyFrom(this.controlPoint);
        this.startPoint.copyFrom(this.endPoint);
        this.controlPoint.set(midpoint(this.endPoint.x, x), midpoint(this.endPoint.y, y), midpoint(this.endPoint.width, width));
        this.endPoint.set(x, y, width);
    }

    public void setEndPoint(BrushPoint brushPoint) {
        setEnd(brushPoint.x, brushPoint.y, brushPoint.width);
    }

    /**
     * The segment runs from the last midpoint, via the point halfway to endPoint, to endPoint, so
     * all three points lie on one line and it draws straight.
     */
    public void smooth() {
        this.tempPoint.copyFrom(this.controlPoint);
        float midpoint = midpoint(this.endPoint.x, this.tempPoint.x);
        float midpoint2 = midpoint(this.endPoint.y, this.tempPoint.y);
        float midpoint3 = midpoint(this.endPoint.width, this.tempPoint.width);
        this.startPoint.set(midpoint, midpoint2, midpoint3);
        this.controlPoint.copyFrom(this.endPoint);
    }

    public BrushPoint pointAt(double t) {
        float xAt = (float) xAt(t);
        float yAt = (float) yAt(t);
        float zAt = (float) zAt(t);
        BrushPoint brushPoint = new BrushPoint();
        brushPoint.set(xAt, yAt, zAt);
        return brushPoint;
    }

    /**
     * With start (0,0) and end (10,0), the segment runs from (0,0) via (2.5,0) to (5,0), a
     * straight half segment that the first setEnd continues.
     */
    public void setCurve(float startX, float startY, float startWidth, float endX, float endY, float endWidth) {
        this.tempPoint.set(startX, startY, startWidth);
        float midpoint = midpoint(startX, endX);
        float midpoint2 = midpoint(startY, endY);
        float midpoint3 = midpoint(startWidth, endWidth);
        this.controlPoint.set(midpoint, midpoint2, midpoint3);
        this.startPoint.set(midpoint(startX, midpoint), midpoint(startY, midpoint2), midpoint(startWidth, midpoint3));
        this.endPoint.set(endX, endY, endWidth);
    }

    public void setCurveFrom(BrushPoint start, BrushPoint end) {
        setCurve(start.x, start.y, start.width, end.x, end.y, end.width);
    }
}

package com.fenvaro.lib.photos.editor.brush2;

import com.fenvaro.lib.photos.editor.layout.BrushPoint;

/**
 * Quadratic segment built from the last input points. pointAt(0) gives tempPoint, pointAt(1) gives
 * controlPoint, and startPoint acts as the control.
 */
public class BezierCurve {
    private BrushPoint startPoint = new BrushPoint();
    private BrushPoint controlPoint = new BrushPoint();
    private BrushPoint endPoint = new BrushPoint();
    private BrushPoint tempPoint = new BrushPoint();

    /**
     * Averages in double, then narrows to float; midpoint(2, 5) = 3.5.
     */
    private float midpoint(float f, float f2) {
        return (float) ((f + f2) / 2.0d);
    }

    // Quadratic Bezier value for the points d, d2, d3 at parameter d4.
    private double quadraticBezier(double d, double d2, double d3, double d4) {
        // Expanded form of (1-t)²d + 2t(1-t)d2 + t²d3; with d=0, d2=10, d3=0 and t=0.5 it gives 5.
        return (((d3 - (d2 * 2.0d)) + d) * d4 * d4) + (((d2 - d) * 2.0d) * d4) + d;
    }

    /**
     * Width changes linearly from tempPoint to controlPoint; it does not follow the curve.
     */
    private double zAt(double d) {
        BrushPoint brushPoint = this.tempPoint;
        float f = brushPoint.width;
        BrushPoint brushPoint2 = this.controlPoint;
        return lerp(f, brushPoint2.width, d);
    }

    private double lerp(double d, double d2, double d3) {
        return d + ((d2 - d) * d3);
    }

    private double xAt(double d) {
        BrushPoint brushPoint = this.tempPoint;
        float f = brushPoint.x;
        BrushPoint brushPoint2 = this.startPoint;
        float f2 = brushPoint2.x;
        BrushPoint brushPoint3 = this.controlPoint;
        return quadraticBezier(f, f2, brushPoint3.x, d);
    }

    private double yAt(double d) {
        BrushPoint brushPoint = this.tempPoint;
        float f = brushPoint.y;
        BrushPoint brushPoint2 = this.startPoint;
        float f2 = brushPoint2.y;
        BrushPoint brushPoint3 = this.controlPoint;
        return quadraticBezier(f, f2, brushPoint3.y, d);
    }

    /**
     * Order matters: tempPoint and startPoint must copy the old controlPoint and endPoint before
     * those are overwritten. The new segment then runs from the previous midpoint to the midpoint
     * of the old and new end, so successive segments meet.
     */
    public void setEnd(float f, float f2, float f3) {
        this.tempPoint.copyFrom(this.controlPoint);
        this.startPoint.copyFrom(this.endPoint);
        this.controlPoint.set(midpoint(this.endPoint.x, f), midpoint(this.endPoint.y, f2), midpoint(this.endPoint.width, f3));
        this.endPoint.set(f, f2, f3);
    }

    public void setEndPoint(BrushPoint brushPoint) {
        setEnd(brushPoint.x, brushPoint.y, brushPoint.width);
    }

    /**
     * Bends the segment through the midpoint of endPoint and the previous controlPoint, and ends
     * it exactly at endPoint.
     */
    public void smooth() {
        this.tempPoint.copyFrom(this.controlPoint);
        float midpoint = midpoint(this.endPoint.x, this.tempPoint.x);
        float midpoint2 = midpoint(this.endPoint.y, this.tempPoint.y);
        float midpoint3 = midpoint(this.endPoint.width, this.tempPoint.width);
        this.startPoint.set(midpoint, midpoint2, midpoint3);
        this.controlPoint.copyFrom(this.endPoint);
    }

    /**
     * Allocates a new point on every call; alpha is not set here.
     */
    public BrushPoint pointAt(double d) {
        float xAt = (float) xAt(d);
        float yAt = (float) yAt(d);
        float zAt = (float) zAt(d);
        BrushPoint brushPoint = new BrushPoint();
        brushPoint.set(xAt, yAt, zAt);
        return brushPoint;
    }

    /**
     * Runs from the first point to the midpoint of both. With x values 0 and 8 the control is 2
     * and the end is 4, so pointAt(t).x = 4t, a straight line.
     */
    public void setCurve(float f, float f2, float f3, float f4, float f5, float f6) {
        this.tempPoint.set(f, f2, f3);
        float midpoint = midpoint(f, f4);
        float midpoint2 = midpoint(f2, f5);
        float midpoint3 = midpoint(f3, f6);
        this.controlPoint.set(midpoint, midpoint2, midpoint3);
        this.startPoint.set(midpoint(f, midpoint), midpoint(f2, midpoint2), midpoint(f3, midpoint3));
        this.endPoint.set(f4, f5, f6);
    }

    public void setCurveFrom(BrushPoint brushPoint, BrushPoint brushPoint2) {
        setCurve(brushPoint.x, brushPoint.y, brushPoint.width, brushPoint2.x, brushPoint2.y, brushPoint2.width);
    }
}

/*
 * Models a tone curve as an ordered list of control points that callers add, move, delete and
 * draw, and turns it into a 256-entry channel table. Points are stored with y pointing downwards.
 * evaluate flips them, gets natural spline second derivatives from secondDerivatives and
 * interpolates within the segment containing x. The list order and minimum of two points that
 * evaluate relies on are kept by addPoint, canMove and deletePoint. The indicator drawable, its
 * size and the line width are static and shared by every spline.
 */
package com.fenvaro.photos.imagefilters.curve;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A tone curve through control points sorted by x, in 0..1 both ways with y growing downwards as
 * drawn: the original curve runs from (0, 1) to (1, 0). Between the points it is a natural cubic
 * spline (a straight line for two points).
 */
public class Spline {

    private static Drawable indicator;
    private static int indicatorSize;
    private static int lineWidth = 2;

    private final List<ControlPoint> points = new ArrayList<>();
    /**
     * Only enlarges that point's indicator while it moves; the copy constructor does not carry it
     * over.
     */
    private ControlPoint selectedPoint;

    public Spline() {
        points.add(new ControlPoint(0, 1));
        points.add(new ControlPoint(1, 0));
    }

    public Spline(Spline other) {
        for (ControlPoint p : other.points) {
            points.add(new ControlPoint(p.x, p.y));
        }
    }

    public static int getIndicatorSize() {
        return indicatorSize;
    }

    public static void setIndicator(Drawable drawable, int size) {
        indicator = drawable;
        indicatorSize = size;
    }

    public static void setLineWidth(int width) {
        lineWidth = width;
    }

    /**
     * 0 the RGB curve (white), 1 red, 2 green, 3 blue.
     */
    public static int getCurveColor(int channel) {
        switch (channel) {
            case 1:
                return Color.RED;
            case 2:
                return Color.GREEN;
            case 3:
                return Color.BLUE;
            default:
                return Color.WHITE;
        }
    }

    public ControlPoint getPoint(int index) {
        return points.get(index);
    }

    public int getPointCount() {
        return points.size();
    }

    public boolean isOriginal() {
        return points.size() == 2 && points.get(0).x == 0 && points.get(0).y == 1
                && points.get(1).x == 1 && points.get(1).y == 0;
    }

    /**
     * Inserts the point in x order and returns its index, or -1 when a point already sits at
     * nearly the same x.
     */
    public int addPoint(ControlPoint point) {
        // With points at x 0, 0.5 and 1, adding 0.3 counts one smaller x and returns index 1.
        // Adding 0.51 is within 0.02 of 0.5 and returns -1.
        int index = 0;
        for (ControlPoint p : points) {
            if (Math.abs(p.x - point.x) < 0.02f) {
                return -1;
            }
            if (p.x < point.x) {
                index++;
            }
        }
        points.add(index, point);
        return index;
    }

    /**
     * True when x keeps the point between its neighbours.
     */
    public boolean canMove(float x, int index) {
        if (index < 0 || index >= points.size()) {
            return false;
        }
        // Requires x strictly between the neighbours. The first and last points are bounded on one
        // side only.
        final boolean afterPrevious = index == 0 || x > points.get(index - 1).x;
        final boolean beforeNext = index == points.size() - 1 || x < points.get(index + 1).x;
        return afterPrevious && beforeNext;
    }

    public void movePoint(int index, float x, float y) {
        final ControlPoint p = points.get(index);
        // Only clamps and never reorders; the x order that evaluate needs is kept by checking
        // canMove first.
        p.x = Math.max(0, Math.min(1, x));
        p.y = Math.max(0, Math.min(1, y));
    }

    public void deletePoint(int index) {
        // Deleting is refused at two points, since evaluate needs a distinct first and last point.
        if (points.size() > 2 && index >= 0 && index < points.size()) {
            if (points.remove(index) == selectedPoint) {
                selectedPoint = null;
            }
        }
    }

    public void setSelectedPoint(ControlPoint point) {
        selectedPoint = point;
    }

    /**
     * The curve's output (0..1, upwards) for an input x in 0..1.
     */
    public float evaluate(float x) {
        final int n = points.size();
        final ControlPoint first = points.get(0);
        final ControlPoint last = points.get(n - 1);
        if (x <= first.x) return 1 - first.y;
        if (x >= last.x) return 1 - last.y;
        final double[] xs = new double[n];
        final double[] ys = new double[n];
        for (int i = 0; i < n; i++) {
            xs[i] = points.get(i).x;
            ys[i] = 1 - points.get(i).y;
        }
        final double[] m = secondDerivatives(xs, ys);
        int k = 0;
        while (k < n - 2 && x > xs[k + 1]) k++;
        final double h = xs[k + 1] - xs[k];
        final double a = (xs[k + 1] - x) / h;
        final double b = (x - xs[k]) / h;
        // With only two points m is all zeros and this reduces to a straight line, so the original
        // curve maps 0.25 to 0.25.
        final double y = a * ys[k] + b * ys[k + 1]
                + ((a * a * a - a) * m[k] + (b * b * b - b) * m[k + 1]) * h * h / 6;
        return (float) Math.max(0, Math.min(1, y));
    }

    /**
     * Solves the tridiagonal system for second derivatives with both ends held at 0. A forward
     * sweep stores factors in m and u, then back substitution fills m. It divides by the gaps
     * between x values, so x values must be distinct.
     */
    private static double[] secondDerivatives(double[] x, double[] y) {
        final int n = x.length;
        final double[] m = new double[n];
        final double[] u = new double[n];
        for (int i = 1; i < n - 1; i++) {
            final double sig = (x[i] - x[i - 1]) / (x[i + 1] - x[i - 1]);
            final double p = sig * m[i - 1] + 2;
            m[i] = (sig - 1) / p;
            u[i] = (y[i + 1] - y[i]) / (x[i + 1] - x[i]) - (y[i] - y[i - 1]) / (x[i] - x[i - 1]);
            u[i] = (6 * u[i] / (x[i + 1] - x[i - 1]) - sig * u[i - 1]) / p;
        }
        m[n - 1] = 0;
        for (int k = n - 2; k >= 0; k--) {
            m[k] = m[k] * m[k + 1] + u[k];
        }
        return m;
    }

    /**
     * The curve as a 256-entry table of channel values.
     */
    public int[] toLut() {
        final int[] lut = new int[256];
        for (int i = 0; i < 256; i++) {
            // The original curve yields the identity table 0..255, and evaluate's clamping keeps
            // every entry within 0..255.
            lut[i] = Math.round(evaluate(i / 255f) * 255);
        }
        return lut;
    }

    /**
     * Draws the curve inside width x height, inset by half an indicator, and the points' indicators
     * when selected.
     */
    public void draw(Canvas canvas, int color, int width, int height, boolean selected, boolean moving) {
        // With indicatorSize 40 and width 300, the inset is 20 and the usable width 260, so a
        // point at x 0.5 is drawn at 150.
        final float inset = indicatorSize / 2f;
        final float w = width - indicatorSize;
        final float h = height - indicatorSize;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        paint.setColor(color);
        paint.setAlpha(selected ? 255 : 128);
        final Path path = new Path();
        for (int i = 0; i <= 64; i++) {
            final float x = i / 64f;
            final float px = inset + x * w;
            final float py = inset + (1 - evaluate(x)) * h;
            if (i == 0) path.moveTo(px, py);
            else path.lineTo(px, py);
        }
        canvas.drawPath(path, paint);
        if (selected && indicator != null) {
            for (ControlPoint p : points) {
                final int cx = (int) (inset + p.x * w);
                // Points use their stored y directly, while the curve uses 1 - evaluate, which
                // maps back onto the same downward axis.
                final int cy = (int) (inset + p.y * h);
                // The selected point is drawn at 1.5 times its half-size while it is being moved.
                final int half = (int) (p == selectedPoint && moving ? inset * 1.5f : inset);
                indicator.setBounds(cx - half, cy - half, cx + half, cy + half);
                indicator.draw(canvas);
            }
        }
    }
}

/*
 * Edits tone curves drawn over a per-channel histogram. onColorsChanged receives 768 counts, 256
 * each for red, green and blue, and checkItem picks the mode. Mode 0 shows all three histograms
 * and every changed spline, while modes 1 to 3 show one channel. A one-finger drag picks the
 * nearest control point of the current spline, or adds one, then moves it or deletes it when it
 * cannot move there. The curve is pushed to the EditorHost at most about every 200 ms while
 * dragging, and once more on release. Touch coordinates are normalized to 0..1 inside a margin of
 * half the indicator size.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.core.util.Pair;

import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.listener.CheckableGroup;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.lib.photos.editor.listener.IntArrayListener;
import com.fenvaro.photos.imagefilters.CurveFilter;
import com.fenvaro.photos.imagefilters.curve.ControlPoint;
import com.fenvaro.photos.imagefilters.curve.Spline;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;

import java.util.Collections;
import java.util.List;

public class CurveView extends View implements CheckableGroup, IntArrayListener {
    private Paint paint;
    private int mode = 0;
    private CurveFilter.Params curve;
    /**
     * True once this drag added a new point, which makes findNearestPoint return the nearest point
     * at any distance.
     */
    private boolean pointValid = false;
    /**
     * Set when a drag deleted its point; the rest of that gesture is ignored until release.
     */
    private boolean pointRemoved = false;
    /**
     * True from the first move of a gesture. It decides whether release pushes the curve, and it
     * is passed to the spline draw.
     */
    private boolean touching = false;

    //channel;
    private int[] redCurve;
    private int[] greenCurve;
    private int[] blueCurve;

    private Path path;

    /**
     * Kept across move events so one drag keeps moving the same point.
     */
    private ControlPoint selectedPoint = null;
    private int selectedIndex = -1;
    private int checkedId = -1;

    private EditorHost controller;
    /**
     * Time of the last push, used to throttle pushes while dragging.
     */
    private long lastUpdate;

    public CurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();

        curve = new CurveFilter.Params();
        redCurve = new int[256];
        greenCurve = new int[256];
        blueCurve = new int[256];
        path = new Path();
        initResources(context);
    }

    /**
     * The tallest bucket is scaled to 30% of the height, and empty buckets are skipped. Each
     * point's y averages the current and previous nonzero heights to soften steps. For example,
     * with height 300 and max 1000 the rate is 0.09, so a count of 500 rises 45 px.
     */
    private void drawHistogram(Canvas canvas, int[] data, int color, PorterDuff.Mode mode) {
        int max = 0;
        for (int aData : data) {
            if (aData > max) max = aData;
        }

        float width = this.getWidth() - Spline.getIndicatorSize();
        float height = this.getHeight() - (Spline.getIndicatorSize() / 2f);
        float offset = Spline.getIndicatorSize() / 2f;
        float step = width / data.length;
        // When every bucket is zero the rate is 0, every h is 0, and the path stays on the
        // baseline.
        float rate = max == 0 ? 0 : (height * 0.3f) / max;

        boolean start = false;
        float previous = 0;
        float previousX = 0;

        // A new Paint per call keeps the xfermode and stroke settings off the shared paint field.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(6);
        paint.setXfermode(new PorterDuffXfermode(mode));
        path.reset();
        path.moveTo(offset, height);

        for (int i = 0; i < data.length; i++) {
            float x = i * step + offset;
            float h = data[i] * rate;
            if (h != 0) {
                float y = height - (h + previous) / 2;
                if (!start) {
                    // Drops to the baseline at the first nonzero bucket, so the fill starts there
                    // instead of sloping from the left edge.
                    path.lineTo(x, height);
                    start = true;
                }
                path.lineTo(x, y);
                previous = h;
                previousX = x;
            }
        }

        // Returns to the baseline at the last nonzero bucket, then runs along it so the fill shape
        // closes.
        path.lineTo(previousX, height);
        path.lineTo(width, height);
        path.close();
        // The path is first filled with the default FILL style, then stroked with a thin grey
        // outline.
        canvas.drawPath(path, paint);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setARGB(255, 200, 200, 200);
        canvas.drawPath(path, paint);
    }

    private int findNearestPoint(float x, float y) {
        Spline line = curve.getSpline(mode);
        int minIndex = 0;
        // Distances are in normalized units, and at least one point must exist.
        double min = Math.hypot(line.getPoint(0).x - x, line.getPoint(0).y - y);
        for (int i = 1; i < line.getPointCount(); i++) {
            double dist = Math.hypot(line.getPoint(i).x - x, line.getPoint(i).y - y);
            if (dist < min) {
                minIndex = i;
                min = dist;
            }
        }
        // Returns -1 only when this drag has added no point, the nearest point is more than 100 px
        // away (distance times width), and fewer than 10 points exist. The -1 makes onTouchEvent
        // add a new point. For example, at width 1000 a distance of 0.08 is 80 px, so the nearest
        // point is returned.
        if (pointValid != false || min * getWidth() <= 100 || line.getPointCount() >= 10) {
            return minIndex;
        } else {
            return -1;
        }
    }

    private void initResources(Context context) {
        Drawable bd = ContextCompat.getDrawable(context, EditorDrawableIds.camera_crop);
        // The indicator and line width are set on Spline statically, so they apply to every
        // spline.
        Spline.setIndicator(bd, (int)(getResources().getDimension(EditorDimen.editor_curve_indicator_size)));
        Spline.setLineWidth((int)dpToPx(1.5f));

    }

    @Override
    public void checkItem(int id) {
        mode = id;
        invalidate();
    }

    @Override
    public void setCheckable(boolean checkable) {
        setVisibility(checkable ? VISIBLE : INVISIBLE);
    }

    @Override
    public void onColorsChanged(int[] colors) {
        // colors must hold at least 768 entries, or arraycopy throws.
        System.arraycopy(colors, 0, redCurve, 0, 256);
        System.arraycopy(colors, 256, greenCurve, 0, 256);
        System.arraycopy(colors, 512, blueCurve, 0, 256);
        invalidate();
    }

    public float dpToPx(float px) {
        Resources r = getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP , px, r.getDisplayMetrics());
    }

    public void reset() {
        if (curve != null) {
            curve.reset();
        }
    }

    @Override
    public int getCheckedId() {
        return checkedId;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAntiAlias(true);

        // SCREEN blending makes overlapping channel fills lighten each other instead of covering.
        if (mode ==0 || mode==1)drawHistogram(canvas, redCurve, Color.RED, PorterDuff.Mode.SCREEN);
        if (mode ==0 || mode==2)drawHistogram(canvas, greenCurve, Color.GREEN, PorterDuff.Mode.SCREEN);
        if (mode ==0 || mode==3)drawHistogram(canvas, blueCurve, Color.BLUE, PorterDuff.Mode.SCREEN);

        // draw curve
        Spline line;

        if (mode == 0) {
            for (int i = 0; i < 4; i++) {
                line = curve.getSpline(i);
                // In mode 0, splines 1 to 3 are drawn unselected only when changed from the
                // original; spline 0 is skipped here and drawn last as selected.
                if (i != mode && (!line.isOriginal())) {
                    line.draw(canvas, Spline.getCurveColor(i), getWidth(), getHeight(), false,touching);
                }
            }
        }

        // draw selected curve
        line = curve.getSpline(mode);
        line.draw(canvas, Spline.getCurveColor(mode), getWidth(), getHeight(), true,touching);
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        // Multi-touch is consumed but ignored.
        if (event.getPointerCount() != 1) return true;
        float hotSize = Spline.getIndicatorSize() / 2;
        float x = event.getX();
        // The point is clamped into [hotSize, size - hotSize] and then normalized. For example, at
        // width 1000 with hotSize 20, x = 520 gives 500 / 960 ≈ 0.52.
        if (x < hotSize) x = hotSize;
        float y = event.getY();
        if (y < hotSize) y = hotSize;
        if (x > getWidth() - hotSize) x = getWidth() - hotSize;
        if (y > getHeight() - hotSize) y = getHeight() - hotSize;
        float rx = (x - hotSize) / (getWidth() - hotSize * 2);
        float ry = (y - hotSize) / (getHeight() - hotSize * 2);
        // Every release pushes the final curve after a drag and resets the touch state. The later
        // block then clears the spline selection.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (touching && controller != null) {
                pushCurve();
            }
            selectedPoint = null;
            selectedIndex = -1;
            pointValid = false;
            if (pointRemoved) {
                pointRemoved = false;
            }
            touching = false;
        }
        // After a deletion, further moves do nothing until the finger lifts.
        if (pointRemoved) return true;
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            long sub = System.currentTimeMillis() - lastUpdate;
            touching = true;
            Spline line = curve.getSpline(mode);

            int index = selectedIndex;
            if (selectedPoint == null) {
                index = findNearestPoint(rx, ry);
                if (index == -1) {
                    selectedPoint = new ControlPoint(rx, ry);
                    // addPoint returning -1 means the point was refused, so nothing is selected
                    // and the next move searches again.
                    index = line.addPoint(selectedPoint);
                    if (index == -1) {
                        pointValid = false;
                        selectedPoint = null;
                    } else {
                        pointValid = true;
                    }
                } else {
                    selectedPoint = line.getPoint(index);
                }
                selectedIndex = index;
            }

            // Keeps the first point below 0.95 and the last point above 0.05, so the end points
            // cannot be dragged across to the far edge.
            if (index == 0 && rx > 0.95) {
                rx = 0.95f;
            }
            if (index == line.getPointCount() - 1 && rx < 0.05) {
                rx = 0.05f;
            }

            // A point that cannot move there is deleted instead, but only while more than two
            // points remain.
            if (line.canMove(rx, index)) {
                line.movePoint(index, rx, ry);
            } else if (index != -1 && line.getPointCount() > 2) {
                line.deletePoint(index);
                pointRemoved = true;
            }

            // Throttles pushes to one per 200 ms while dragging; release sends the final curve.
            if (controller != null && sub > 200) {
                pushCurve();
            }

            invalidate();
        }

        // Runs after the reset above and also clears the spline's own selection marker.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            Spline line = curve.getSpline(mode);
            line.setSelectedPoint(null);
            selectedPoint = null;
        }
        return true;
    }

    private void pushCurve() {
        ImageListProvider listProvider = controller.getImageListProvider();
        if (listProvider != null) {
            // Requests filter tasks for one CurveFilter built from a new Params of the current
            // curve.
            List<FilterPresetProcess> tasks = listProvider.getFilterList(Collections.singletonList(new Pair<>(CurveFilter.class, new CurveFilter.Params(curve))), false);
            // One task is set as the effect, several replace the filter list, and an empty list
            // changes nothing.
            if (tasks.size() == 1) {
                controller.setEffect(tasks.get(0));
            } else if (tasks.size() > 1) {
                controller.setFilters(tasks);
            }
        }
        // Updated even without a list provider, so the throttle timer restarts either way.
        lastUpdate = System.currentTimeMillis();
    }

    @Override
    public void setCheckedId(int checkedId) {
        this.checkedId = checkedId;
    }

    public void setController(EditorHost controller) {
        this.controller = controller;
    }
}

/*
 * Models a four-sided region bounded by four LineShape edges and keeps its corners in step with
 * them. transform either places the edges from their percentage anchors and intersects
 * neighbouring edges into corners, or, after a first layout, maps the existing corners by a given
 * matrix. setScale and setOffset shrink the corners about the frame centre or push the edges that
 * have a relation; when called before layout they only store the value for transform to replay.
 * Line changes arrive through onLineChanged, which re-intersects the edges, refreshes the bounds
 * and notifies one ShapeListener.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.JsonWriter;

import androidx.collection.SparseArrayCompat;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

import com.alibaba.fastjson.JSONObject;

public class QuadShape implements Shape, LineShape.LineListener {
    private final int id;

    private Shape.ShapeListener<QuadShape> listener;

    /**
     * Slots 0 to 3 hold the edges in order; corner 0 is slot 3 with slot 0, corner 1 is slot 0
     * with 1, corner 2 is 1 with 2, and corner 3 is 2 with 3.
     */
    private final SparseArrayCompat<LineShape> lines = new SparseArrayCompat<>();
    private final AnchorPoint[] anchors = new AnchorPoint[4];
    /**
     * updateLines hands these corner objects to the edges, so each corner is shared with the two
     * edges that meet there.
     */
    private final PointF[] points = new PointF[4];

    private RectF bounds = new RectF();
    private Matrix matrix = new Matrix();

    private float scale;
    /**
     * Holds the last value passed to setOffset; setAngle ignores its argument.
     */
    private float angle;

    private float left, top, right, bottom;
    private Path path;

    /**
     * initialized means the corners exist; transformed means a first layout or an explicit
     * setPoints has happened, so later transforms map the corners instead of rebuilding them, and
     * stored scale and offset are not replayed again.
     */
    private boolean initialized = false;
    private boolean transformed = false;

    public QuadShape(int id, LineShape line1, LineShape line2, LineShape line3, LineShape line4) {
        this.id = id;

        lines.put(0, line1);
        lines.put(1, line2);
        lines.put(2, line3);
        lines.put(3, line4);

        // The corner anchors come from the two endpoints of line1 and of line3; writeJson pairs
        // them with the corners by index.
        anchors[0] = line1.getAnchor(0);
        anchors[1] = line1.getAnchor(1);
        anchors[2] = line3.getAnchor(0);
        anchors[3] = line3.getAnchor(1);

        //添加监听
        line1.setListener(this);
        line2.setListener(this);
        line3.setListener(this);
        line4.setListener(this);
    }

    private static void computeBounds(PointF[] points, RectF bounds) {
        float maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE;

        for (PointF p : points) {
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }

        bounds.set(minX, minY, maxX, maxY);
    }

    /**
     * Solves the crossing of two edges by kind: horizontal and vertical edges are read from their
     * endpoints, sloped ones from slope and intercept. Two horizontal or two vertical edges throw
     * IllegalArgumentException.
     */
    public static float[] intersectLines(LineShape lhs, LineShape rhs) {
        float x = 0.0f;
        float y = 0.0f;

        if (lhs.getKind() == 1) {
            y = lhs.getPoint(1).y;

            if (rhs.getKind() == 2) {
                //水平与垂直必然相交
                x = rhs.getPoint(0).x;
            } else if (rhs.getKind() == 3) {
                //水平直线与其对子直线求交点时，y=该对子直线上的y值，带入rhs计算出x
                float slope = rhs.getSlope();
                float intercept = rhs.getIntercept();
                // Example: y = 10 on the line y = 2x + 4 gives x = (10 - 4) / 2 = 3.
                x = (y - intercept) / slope;
            } else {
                throw new IllegalArgumentException("Parallel lines have no cross point.");
            }
        } else if (lhs.getKind() == 3) {
            if (rhs.getKind() == 3) {
                float slopeL = lhs.getSlope();
                float intercept1 = lhs.getIntercept();
                float slopeR = rhs.getSlope();
                float intercept2 = rhs.getIntercept();

                // Example: y = x and y = -x + 10 give x = (10 - 0) / (1 + 1) = 5 and y = (0 * -1 -
                // 10 * 1) / (-1 - 1) = 5.
                x = (intercept2 - intercept1) / (slopeL - slopeR);
                y = (intercept1 * slopeR - intercept2 * slopeL) / (slopeR - slopeL);
            } else if (rhs.getKind() == 1) {
                y = rhs.getPoint(0).y;
                float slope = lhs.getSlope();
                float intercept1 = lhs.getIntercept();
                x = (y - intercept1) / slope;
            } else if (rhs.getKind() == 2) {
                x = rhs.getPoint(0).x;
                float slope = lhs.getSlope();
                float intercept = lhs.getIntercept();
                y = intercept + slope * x;
            }
        } else if (lhs.getKind() == 2) {
            x = lhs.getPoint(1).x;

            if (rhs.getKind() == 1) {
                //垂直与水平必然相交
                y = rhs.getPoint(0).y;
            } else if (rhs.getKind() == 3) {
                //垂直直线与其对子直线求交点时，x=该对子直线上的x值，带入rhs计算出y
                float slope = rhs.getSlope();
                float intercept = rhs.getIntercept();
                y = x * slope + intercept;
            } else {
                throw new IllegalArgumentException("Parallel lines have no cross point.");
            }
        }
        return new float[]{x, y};
    }

    private static PointF intersectPoint(LineShape lhs, LineShape rhs) {
        float[] xy = intersectLines(lhs, rhs);
        PointF point = new PointF();
        point.set(xy[0], xy[1]);
        return point;
    }

    private static void intersectInto(LineShape lhs, LineShape rhs, PointF output) {
        float[] xy = intersectLines(lhs, rhs);
        output.set(xy[0], xy[1]);
    }

    private void updateLines(LineShape lhs,
                             LineShape rhs1,
                             LineShape rhs2,
                             LineShape rhs3) {
        // The first call allocates the corners; later calls overwrite them in place, so the edges
        // and any callers holding them keep the same objects.
        if (!initialized) {
            points[0] = intersectPoint(lhs, rhs1);
            points[1] = intersectPoint(rhs1, rhs2);
            points[2] = intersectPoint(rhs2, rhs3);
            points[3] = intersectPoint(rhs3, lhs);
            initialized = true;
        } else {
            intersectInto(lhs, rhs1, points[0]);
            intersectInto(rhs1, rhs2, points[1]);
            intersectInto(rhs2, rhs3, points[2]);
            intersectInto(rhs3, lhs, points[3]);
        }

        // setEndpoints shares the corner objects without refitting slope or intercept, so the edge
        // equations keep driving the next intersection.
        rhs1.setEndpoints(points[0], points[1]);
        rhs2.setEndpoints(points[1], points[2]);
        rhs3.setEndpoints(points[2], points[3]);
        lhs.setEndpoints(points[3], points[0]);
    }

    private void moveLines(float offset, float angle) {
        // offset arrives with the previous offset passed as angle, so only the step moves: going
        // from 4 to 10 gives delta 6, which moves slot 0 by +6 in y, slot 2 by -6 in y, slot 1 by
        // -6 in x and slot 3 by +6 in x.
        float delta = offset - angle;

        for (int i = 0; i < lines.size(); i++) {
            LineShape line = lines.valueAt(i);
            // Edges without a relation stay fixed.
            if (line.getRelation() == null) continue;

            int kind = lines.keyAt(i);
            switch (kind) {
                case 1:
                    // Moves are silent, so the corners are recomputed once below rather than once
                    // per edge.
                    line.moveX(-delta, false);
                    break;
                case 3:
                    line.moveX(delta, false);
                    break;
                case 2:
                    line.moveY(-delta, false);
                    break;
                case 0:
                    line.moveY(delta, false);
                    break;
                default:
                    break;
            }
        }

        updateLines(lines.get(3), lines.get(0), lines.get(1), lines.get(2));
        computeBounds(points, bounds);
    }

    private void scaleLines(float scale, float angle) {
        float width = right - left;
        float height = bottom - top;
        // scale is an inset, with the old inset passed as angle: width 200 going from 0 to 20
        // scales the corners by 0.9 about the frame centre, and a later step from 20 to 40 by 160
        // / 180, a total of 0.8.
        float scaleX = (width - scale) / (width - angle);
        float scaleY = (height - scale) / (height - angle);

        float pivotX = (right + left) / 2;
        float pivotY = (bottom + top) / 2;

        matrix.setScale(scaleX, scaleY, pivotX, pivotY);

        float[] points = new float[8];
        points[0] = this.points[0].x;
        points[1] = this.points[0].y;
        points[2] = this.points[1].x;
        points[3] = this.points[1].y;
        points[4] = this.points[2].x;
        points[5] = this.points[2].y;
        points[6] = this.points[3].x;
        points[7] = this.points[3].y;

        float[] scaledPoints = new float[8];
        matrix.mapPoints(scaledPoints, points);

        this.points[0].x = scaledPoints[0];
        this.points[0].y = scaledPoints[1];
        this.points[1].x = scaledPoints[2];
        this.points[1].y = scaledPoints[3];
        this.points[2].x = scaledPoints[4];
        this.points[2].y = scaledPoints[5];
        this.points[3].x = scaledPoints[6];
        this.points[3].y = scaledPoints[7];

        LineShape line1 = lines.get(0);
        LineShape line2 = lines.get(1);
        LineShape line3 = lines.get(2);
        LineShape line4 = lines.get(3);

        // setPoints refits each sloped edge to the scaled corners so that later intersections
        // agree with them.
        line1.setPoints(this.points[0], this.points[1]);
        line2.setPoints(this.points[1], this.points[2]);
        line3.setPoints(this.points[2], this.points[3]);
        line4.setPoints(this.points[3], this.points[0]);

        computeBounds(this.points, bounds);
    }

    void setPoints(PointF[] points) {
        // transformed is set before the argument check, so it stays set even when the array is
        // rejected.
        transformed = true;  //标记已经使用非自动设置方式设置过了，相当于autoInit
        if (points == null || this.points.length != points.length)
            throw new IllegalArgumentException();

        for (int i = 0; i < this.points.length; i++) {
            // Keeps the caller's PointF objects, so a later transform with a matrix moves them in
            // place.
            this.points[i] = points[i];
        }
    }

    @Override
    public RectF getBounds() {
        return new RectF(bounds);
    }

    @Override
    public boolean containsPoint(float x, float y) {
        // A cheap box reject comes first, then the even-odd ray test toward +x: for the square
        // (0,0), (10,0), (10,10), (0,10) and the point (5,5), only the right edge is crossed, one
        // crossing, so the point is inside.
        if (!bounds.contains(x, y)) return false;

        int crossings = 0;
        int count = points.length;

        float last_x = points[count - 1].x;
        float last_y = points[count - 1].y;

        float cur_x, cur_y;

        // Even-odd rule: count the polygon edges crossed by a ray from the point
        for (int i = 0; i < count; ++i, last_y = cur_y, last_x = cur_x) {
            cur_x = points[i].x;
            cur_y = points[i].y;

            if (cur_y == last_y) continue;

            float leftx;
            if (cur_x < last_x) {
                // Skip edges that lie wholly at or to the left of the point's x.
                if (x >= last_x) continue;
                leftx = cur_x;
            } else {
                if (x >= cur_x) continue;
                leftx = last_x;
            }

            double test1, test2;
            if (cur_y < last_y) {
                // The half-open y range counts a vertex shared by two edges only once.
                if (y < cur_y || y >= last_y) continue;
                // When the point is left of both ends, the ray surely crosses this edge.
                if (x < leftx) {
                    ++crossings;
                    continue;
                }
                test1 = x - cur_x;
                test2 = y - cur_y;
            } else {
                if (y < last_y || y >= cur_y) continue;
                if (x < leftx) {
                    ++crossings;
                    continue;
                }
                test1 = x - last_x;
                test2 = y - last_y;
            }

            // Otherwise the edge counts only if the point lies left of the edge's x at height y.
            if (test1 < (test2 / (last_y - cur_y) * (last_x - cur_x))) {
                ++crossings;
            }
        }

        return (crossings & 1) != 0;
    }

    @Override
    public void setScale(float scale) {
        // Before the first layout only the value is kept; transform replays it.
        if (initialized) {
            scaleLines(scale, this.scale);

            if (listener != null) {
                listener.onShapeChanged(this);
            }
        }

        this.scale = scale;
    }

    @Override
    public void setOffset(float offset) {
        if (initialized) {
            moveLines(offset, this.angle);

            if (listener != null) {
                listener.onShapeChanged(this);
            }
        }

        this.angle = offset;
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
        // Reuses one Path object, so a path returned earlier is rewritten; it stays empty until
        // the corners exist.
        if (path == null) {
            path = new Path();
        }
        path.reset();

        if (initialized) {
            path.moveTo(points[0].x, points[0].y);
            path.lineTo(points[1].x, points[1].y);
            path.lineTo(points[2].x, points[2].y);
            path.lineTo(points[3].x, points[3].y);
            path.lineTo(points[0].x, points[0].y);
            path.close();
        }

        return path;
    }

    @Override
    public void setListener(ShapeListener listener) {
        this.listener = listener;
    }

    @Override
    public void reset() {
        // Clears the layout state but keeps the edges, anchors and listener, so the next transform
        // rebuilds everything from the anchors.
        scale = 0.0f;
        angle = 0.0f;
        left = 0.0f;
        top = 0.0f;
        right = 0.0f;
        bottom = 0.0f;
        matrix.reset();
        initialized = false;
        transformed = false;

        if (path != null) {
            path.reset();
        }

        for (int i = 0; i < lines.size(); i++) {
            LineShape line = lines.valueAt(i);
            if (line != null) {
                // Cleared endpoints let initPoints place each edge afresh.
                line.clearPoints();
            }
        }
    }

    @Override
    public void transform(float left, float top, float right, float bottom, Matrix matrix) {
        LineShape l1 = lines.get(0);
        LineShape l2 = lines.get(1);
        LineShape l3 = lines.get(2);
        LineShape l4 = lines.get(3);

        // After the first layout, a matrix moves the existing corners; without one, or before the
        // first layout, the corners are rebuilt from the edges.
        if (transformed && matrix != null) {
            float[] points = new float[8];
            points[0] = this.points[0].x;
            points[1] = this.points[0].y;
            points[2] = this.points[1].x;
            points[3] = this.points[1].y;
            points[4] = this.points[2].x;
            points[5] = this.points[2].y;
            points[6] = this.points[3].x;
            points[7] = this.points[3].y;

            float[] dstPoints = new float[8];
            matrix.mapPoints(dstPoints, points);

            this.points[0].x = dstPoints[0];
            this.points[0].y = dstPoints[1];
            this.points[1].x = dstPoints[2];
            this.points[1].y = dstPoints[3];
            this.points[2].x = dstPoints[4];
            this.points[2].y = dstPoints[5];
            this.points[3].x = dstPoints[6];
            this.points[3].y = dstPoints[7];

            //更新所有点
            l1.setPoints(this.points[0], this.points[1]);
            l2.setPoints(this.points[1], this.points[2]);
            l3.setPoints(this.points[2], this.points[3]);
            l4.setPoints(this.points[3], this.points[0]);

            computeBounds(this.points, bounds);
            initialized = true;
        } else {
            //根据新尺寸, 更新各条边的定义点
            for (int i = 0; i < lines.size(); i++) {
                // initPoints does nothing for edges that already have endpoints, and its setPoints
                // refits sloped edges in pixel space before they are intersected.
                lines.valueAt(i).initPoints(left, top, right, bottom);
            }

            updateLines(l4, l1, l2, l3);
            computeBounds(points, bounds);
        }

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        //后赋值
        if (!transformed) {
            // On the first layout, scale and offset stored before it are replayed from 0; only
            // positive values are applied.
            if (scale > 0)
                scaleLines(scale, 0);
            if (angle > 0)
                moveLines(angle, 0);

            transformed = true;
        }
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("Id");
        writer.value(id);
        writer.name("Point");
        writer.beginArray();
        // Each entry pairs anchor i (percent x and y) with corner i in pixels; the corners must
        // already exist.
        for (int i = 0; i < 4; i++) {
            AnchorPoint anchor = anchors[i];
            writer.beginObject();
            writer.name("Id");
            writer.value(anchor.getId());
            writer.name("X");
            writer.value(anchor.x);
            writer.name("Y");
            writer.value(anchor.y);
            writer.name("PointX");
            writer.value(points[i].x);
            writer.name("PointY");
            writer.value(points[i].y);
            writer.endObject();
        }
        writer.endArray();
        writer.name("Line");
        writer.beginArray();
        for (int i = 0; i < lines.size(); i++) {
            // SparseArrayCompat keeps its keys sorted, so the edges are written in slot order 0 to
            // 3.
            lines.valueAt(i).writeJson(writer);
        }
        writer.endArray();
        writer.endObject();
    }

    @Override
    public void onLineChanged(LineShape line) {
        // Re-intersects all edges, since a moved edge changes two corners.
        updateLines(lines.get(3), lines.get(0), lines.get(1), lines.get(2));
        computeBounds(points, bounds);

        if (listener != null) {
            listener.onShapeChanged(this);
        }
    }

    /**
     * Returns the slot key 0 to 3, not LineShape.getKind, or -1 for an edge this shape does not
     * hold.
     */
    public int getLineKind(LineShape line) {
        int index = lines.indexOfValue(line);
        return index != -1 ? lines.keyAt(index) : -1;
    }

    public SparseArrayCompat<LineShape> getLines() {
        return lines;
    }

    @Override
    public Void parse(JSONObject processorVisitor, ProcessType mode) {
        return null;
    }
}

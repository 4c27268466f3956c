/*
 * Represents one straight edge of a layout shape as the line through two anchors given in frame
 * percentages, and writes itself as JSON. The constructor fixes the kind once from the anchors'
 * slope: 1 horizontal, 2 vertical, 3 sloped. initPoints turns the anchors into pixel endpoints,
 * setPoints refits slope and intercept to new endpoints, and moveX and moveY shift the line and
 * can tell one LineListener.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.PointF;
import android.util.JsonWriter;

import androidx.core.util.Pair;

import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.handler.RequestHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;

public class LineShape implements RequestHandler<Void> {
    private final int id;
    private final int kind;
    private LineRelation relation;
    private final AnchorPoint[] anchors = new AnchorPoint[2];
    private final List<Integer> childIds = new ArrayList<>();

    private LineListener listener;

    /**
     * Pixel endpoints, null until initPoints or a setter runs; setEndpoints may install corner
     * objects shared with a neighbouring edge, so moving them moves that neighbour's endpoint too.
     */
    private final PointF[] points = new PointF[2];
    private final PointF center = new PointF();

    /**
     * For kind 3 the line is y = slope * x + intercept, in anchor units after the constructor and
     * in pixels once setPoints has run.
     */
    private float intercept = 0.0F;
    private float slope = 1.0F;

    public LineShape(int id, AnchorPoint ap1, AnchorPoint ap2) {
        this.id = id;
        anchors[0] = ap1;
        anchors[1] = ap2;

        // Anchors (0,50) and (100,50) give slope -0.0f, which equals 0.0f, so kind 1; equal x with
        // different y gives an infinite slope, so kind 2; identical anchors give NaN, which falls
        // to kind 3.
        Pair<Float, Float> p = solveLineFromAnchors(anchors);
        slope = p.first;
        intercept = p.second;

        if (slope == 0.0f) {
            //水平直线，斜率为0
            kind = 1;
        } else if (Float.valueOf(slope).isInfinite()) {
            //垂直直线，斜率不存在
            kind = 2;
        } else {
            //倾斜直线
            kind = 3;
        }
    }

    private static Pair<Float, Float> solveLine(float x1, float y1, float x2, float y2) {
        // Two-point form: (10,20) and (30,60) give slope -40 / -20 = 2 and intercept (600 - 600) /
        // -20 = 0, which is the line y = 2x.
        Float slope = (y1 - y2) / (x1 - x2);
        Float intercept = (y2 * x1 - y1 * x2) / (x1 - x2);
        return new Pair<>(slope, intercept);
    }

    private static Pair<Float, Float> solveLineFromPoints(PointF[] points) {
        float x1 = points[0].x;
        float x2 = points[1].x;
        float y1 = points[0].y;
        float y2 = points[1].y;
        return solveLine(x1, y1, x2, y2);
    }

    private static Pair<Float, Float> solveLineFromAnchors(AnchorPoint[] anchorPoints) {
        float x1 = anchorPoints[0].x;
        float x2 = anchorPoints[1].x;
        float y1 = anchorPoints[0].y;
        float y2 = anchorPoints[1].y;
        return solveLine(x1, y1, x2, y2);
    }

    public int getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public void addChildId(int id) {
        childIds.add(id);
    }

    public List<Integer> getChildIds() {
        return childIds;
    }

    public AnchorPoint getAnchor(int index) {
        return anchors[index];
    }

    public PointF getPoint(int index) {
        return points[index];
    }

    public final PointF getCenter() {
        // Writes the midpoint into the one reused center object, so a value returned earlier
        // changes on the next call.
        float x = (points[0].x + points[1].x) / 2;
        float y = (points[0].y + points[1].y) / 2;
        center.x = x;
        center.y = y;
        return center;
    }

    public float getSlope() {
        return slope;
    }

    public final LineRelation getRelation() {
        return relation;
    }

    public void setRelation(LineRelation relation) {
        this.relation = relation;
    }

    public float getIntercept() {
        return intercept;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("Id");
        writer.value(getId());
        writer.name("Point");
        writer.beginArray();
        for (AnchorPoint node : anchors) {
            writer.beginObject();
            writer.name("Id");
            writer.value(node.getId());
            writer.endObject();
        }
        writer.endArray();
        if (relation != null) {
            writer.name("Relation");
            int kind = relation.getKind();

            writer.beginObject();
            String name;
            switch (kind) {
                case 1:
                    name = "Parent";
                    break;
                case 2:
                    name = "Neighbor";
                    break;
                default:
                    // Only relation kinds 1 and 2 have a JSON name; any other kind throws
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("");
            }

            writer.name(name);
            writer.beginObject();
            writer.name("Id");
            writer.value(relation.getTargetId());
            writer.endObject();
            writer.endObject();
        }
        writer.endObject();
    }

    public void initPoints(float left, float top, float right, float bottom) {
        // Anchor coordinates are percentages of the frame: x = 50 in a frame from left 10 to right
        // 210 gives 50 * 200 / 100 = 100, and the offset then makes it 110.
        float width = right - left;
        float height = bottom - top;
        //根据轮廓点到相框宽高比例，计算轮廓直线点在新相框上的坐标
        float x1 = anchors[0].x * width / 100;
        float y1 = anchors[0].y * height / 100;
        float x2 = anchors[1].x * width / 100;
        float y2 = anchors[1].y * height / 100;
        // Endpoints that already exist are kept, so a new frame size takes effect only after
        // clearPoints.
        if (points[0] == null || points[1] == null) {
            //初始化
            points[0] = new PointF(x1, y1);
            points[1] = new PointF(x2, y2);
            points[0].offset(left, top);
            points[1].offset(left, top);
            setPoints(points[0], points[1]);
        }
    }

    /**
     * Stores the references as given and leaves slope and intercept untouched, unlike setPoints.
     */
    public void setEndpoints(PointF p1, PointF p2) {
        points[0] = p1;
        points[1] = p2;
    }

    public void clearPoints() {
        points[0] = null;
        points[1] = null;
    }

    public void setPoints(PointF p1, PointF p2) {
        points[0] = p1;
        points[1] = p2;

        // Only kind 3 refits its equation from the endpoints; the intersection code reads only the
        // endpoints of kind 1 and 2 lines, so their stored slope and intercept are not used there.
        switch (kind) {
            case 3:
                Pair<Float, Float> p = solveLineFromPoints(points);
                slope = p.first;
                intercept = p.second;
                break;
            case 1:
                intercept = points[0].y;
                break;
            case 2:
                slope = 0;
                break;
        }
    }

    public void setListener(LineListener listener) {
        this.listener = listener;
    }

    public void moveX(float dx, boolean notify) {
        switch (kind) {
            case 3:
                // Shifting y = m x + b right by dx gives y = m (x - dx) + b, so the intercept
                // drops by m * dx; the endpoints stay put until the owner recomputes them from the
                // equation.
                intercept -= dx * slope;
                break;
            case 1:
            case 2:
                points[0].x += dx;
                points[1].x += dx;
                break;
        }
        // Passing false lets a caller move several lines and then recompute the shape only once.
        if (notify && listener != null) {
            this.listener.onLineChanged(this);
        }
    }

    public void moveY(float dy, boolean notify) {
        switch (kind) {
            case 3:
                intercept += dy;
                break;
            case 1:
            case 2:
                points[0].y += dy;
                points[1].y += dy;
                break;
        }
        if (notify && listener != null) {
            this.listener.onLineChanged(this);
        }
    }

    public interface LineListener {
        void onLineChanged(LineShape line);
    }

    @Override
    public Void parse(JSONObject processorVisitor, ProcessType mode) {
        return null;
    }
}

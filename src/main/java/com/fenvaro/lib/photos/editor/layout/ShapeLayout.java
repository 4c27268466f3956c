/*
 * Holds one parsed layout: its id, its kind (quadrangle or path), a list of standalone lines, an
 * ordered list of shapes, and an id lookup per class for registered objects. LayoutLoader and
 * parse fill it through addLine, addShape and putObject, and later code resolves ids through
 * getObject or getByClass. writeJson writes the lines and shapes back under a Layout object. It
 * names the shape array with getShapeKey, so the key matches the one the parsers read. As a
 * RequestHandler it can also be filled from JSON by parse, which chooses its branch from the type
 * given at construction.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.PointF;
import android.util.JsonWriter;
import android.view.InflateException;

import androidx.collection.SparseArrayCompat;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.handler.RequestHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShapeLayout<T extends Shape> implements RequestHandler<Void> {
    private final EditorModel type;
    private final int id;
    private final ArrayList<LineShape> lines = new ArrayList();
    private final ArrayList<T> shapes = new ArrayList();
    /**
     * Keys are the exact runtime class passed to putObject, so a lookup by a superclass or
     * interface finds nothing.
     */
    private final HashMap<Class, SparseArrayCompat> objectsByClass;
    private String version;
    private String icon;
    /**
     * Defaults to true, but LayoutLoader always overwrites it with getBooleanValue, which reads a
     * missing isRegular as false.
     */
    private boolean regular = true;

    public ShapeLayout(int id, EditorModel type) {
        this.id = id;
        this.type = type;
        this.objectsByClass = new HashMap();
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setRegular(boolean regular) {
        this.regular = regular;
    }

    /**
     * Writes a named Layout member, so the writer must already be inside an open object. The Id is
     * written first. The Line array follows only when standalone lines exist, and the shape array
     * only when shapes exist. Icon, version and regular are not written.
     */
    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.name("Layout");
        writer.beginObject();
        writer.name("Id");
        writer.value((long) this.id);
        if (this.lines.size() > 0) {
            writer.name("Line");
            writer.beginArray();
            Iterator lineIterator = this.lines.iterator();

            while (lineIterator.hasNext()) {
                LineShape line = (LineShape) lineIterator.next();
                line.writeJson(writer);
            }

            writer.endArray();
        }

        if (this.shapes.size() > 0) {
            writer.name(this.getShapeKey());
            writer.beginArray();
            Iterator shapeIterator = this.shapes.iterator();

            while (shapeIterator.hasNext()) {
                Shape shape = (Shape) shapeIterator.next();
                shape.writeJson(writer);
            }

            writer.endArray();
        }

        writer.endObject();
    }

    void addLine(LineShape line) {
        this.lines.add(line);
    }

    void addShape(T shape) {
        this.shapes.add(shape);
    }

    public int getId() {
        return this.id;
    }

    /**
     * Works like LayoutLoader.parseLayout, except that each corner also yields a PointF from
     * PointX and PointY, which is stored on the QuadShape. Quads and path shapes go into the
     * shapes list but not into the id lookup. Results are appended, so a second call adds the
     * shapes again.
     */
    @Override
    public Void parse(com.alibaba.fastjson.JSONObject loadedJson, ProcessType processType) {
        if (this.type == EditorModel.QUADRANGLE) {
            com.alibaba.fastjson.JSONArray lineArray = loadedJson.getJSONArray("Line");
            if (lineArray != null) {
                int lineCount = lineArray.size();

                for (int i = 0; i < lineCount; ++i) {
                    com.alibaba.fastjson.JSONObject lineJson = lineArray.getJSONObject(i);
                    int lineId = lineJson.getIntValue("Id");
                    com.alibaba.fastjson.JSONArray pointArray = lineJson.getJSONArray("Point");
                    if (pointArray == null || pointArray.size() != 2) {
                        throw new InflateException("Two points connected into line.");
                    }

                    AnchorPoint start = LayoutLoader.parsePoint(pointArray.getJSONObject(0));
                    this.putObject(start.getId(), start);
                    AnchorPoint end = LayoutLoader.parsePoint(pointArray.getJSONObject(1));
                    this.putObject(end.getId(), end);
                    LineShape line = new LineShape(lineId, start, end);
                    this.addLine(line);
                    this.putObject(lineId, line);
                }
            }

            // Unlike the Line array, Quadrangle is not null-checked here, so a quadrangle-type
            // layout needs it present in the JSON.
            com.alibaba.fastjson.JSONArray quadArray = loadedJson.getJSONArray("Quadrangle");

            for (int i = 0; i < quadArray.size(); ++i) {
                com.alibaba.fastjson.JSONObject quadJson = quadArray.getJSONObject(i);
                int quadId = quadJson.getIntValue("Id");
                com.alibaba.fastjson.JSONArray quadPoints = quadJson.getJSONArray("Point");
                if (quadPoints == null || quadPoints.size() != 4) {
                    throw new InflateException("Four points form a quadrangle.");
                }

                PointF[] points = new PointF[quadPoints.size()];

                for (int pointIndex = 0; pointIndex < quadPoints.size(); ++pointIndex) {
                    com.alibaba.fastjson.JSONObject pointJson = quadPoints.getJSONObject(pointIndex);
                    AnchorPoint point = LayoutLoader.parsePoint(pointJson);
                    this.putObject(point.getId(), point);
                    // getFloat returns a boxed value, so a corner missing PointX or PointY throws
                    // when it is unboxed.
                    float pointX = pointJson.getFloat("PointX");
                    float pointY = pointJson.getFloat("PointY");
                    points[pointIndex] = new PointF(pointX, pointY);
                }

                com.alibaba.fastjson.JSONArray quadLines = quadJson.getJSONArray("Line");
                if (quadLines == null || quadLines.size() != 4) {
                    throw new InflateException("Quadrangle consists of four lines.");
                }

                LineShape[] edges = new LineShape[4];

                for (int lineIndex = 0; lineIndex < quadLines.size(); ++lineIndex) {
                    com.alibaba.fastjson.JSONObject edgeJson = quadLines.getJSONObject(lineIndex);
                    int edgeId = edgeJson.getIntValue("Id");
                    com.alibaba.fastjson.JSONArray edgePoints = edgeJson.getJSONArray("Point");
                    if (edgePoints == null || edgePoints.size() != 2) {
                        throw new InflateException("Two points connected into line.");
                    }

                    com.alibaba.fastjson.JSONObject startJson = edgePoints.getJSONObject(0);
                    com.alibaba.fastjson.JSONObject endJson = edgePoints.getJSONObject(1);
                    int startId = startJson.getIntValue("Id");
                    int endId = endJson.getIntValue("Id");
                    // Resolves end ids against points registered so far, including those from
                    // earlier quads and standalone lines. An unknown id gives null.
                    AnchorPoint start = (AnchorPoint) this.getObject(startId, AnchorPoint.class);
                    AnchorPoint end = (AnchorPoint) this.getObject(endId, AnchorPoint.class);
                    LineShape edge = new LineShape(edgeId, start, end);
                    com.alibaba.fastjson.JSONObject relationJson = edgeJson.getJSONObject("Relation");
                    if (relationJson != null) {
                        com.alibaba.fastjson.JSONObject relatedJson = relationJson.getJSONObject("Parent");
                        if (relatedJson != null) {
                            int parentId = relatedJson.getIntValue("Id");
                            edge.setRelation(LineRelation.create(1, parentId));
                            ((LineShape) this.getObject(parentId, LineShape.class)).addChildId(edgeId);
                        } else {
                            relatedJson = relationJson.getJSONObject("Neighbor");
                            if (relatedJson != null) {
                                int neighborId = relatedJson.getIntValue("Id");
                                edge.setRelation(LineRelation.create(2, neighborId));
                            }
                        }
                    }

                    edges[lineIndex] = edge;
                    this.putObject(edgeId, edge);
                }

                QuadShape quad = new QuadShape(quadId, edges[0], edges[1], edges[2], edges[3]);
                quad.setPoints(points);
                this.addShape((T) quad);
            }
        } else if (this.type == EditorModel.PATH) {
            com.alibaba.fastjson.JSONArray pathArray = loadedJson.getJSONArray("PathShape");
            if (pathArray != null) {
                for (int i = 0; i < pathArray.size(); ++i) {
                    com.alibaba.fastjson.JSONObject pathJson = pathArray.getJSONObject(i);
                    int pathId = pathJson.getIntValue("Id");
                    String pathData = pathJson.getString("Path");
                    PathShape pathShape = new PathShape(pathId, pathData);
                    this.addShape((T) pathShape);
                }
            }
        }

        // The handler's result is the change to this layout; the return value is always null.
        return null;
    }

    /**
     * Returns the live table, not a copy, or null when nothing of that exact class was put.
     */
    public <V> SparseArrayCompat<V> getByClass(Class<V> objectClass) {
        return this.objectsByClass.get(objectClass);
    }

    public <V> V getObject(int id, Class<V> objectClass) {
        SparseArrayCompat<V> collection = this.objectsByClass.get(objectClass);
        return collection != null ? collection.get(id) : null;
    }

    public String getAssetPath() {
        return "file:///android_asset/layouts/layouts_" + this.version + "/" + this.icon;
    }

    /**
     * Any type other than QUADRANGLE maps to the PathShape key.
     */
    public String getShapeKey() {
        return this.type == EditorModel.QUADRANGLE ? "Quadrangle" : "PathShape";
    }

    public EditorModel getType() {
        return this.type;
    }

    /**
     * Returns the internal list itself, so changes by the caller alter this layout.
     */
    public List<T> getShapes() {
        return this.shapes;
    }

    public boolean isRegular() {
        return this.regular;
    }

    /**
     * Creates the per-class SparseArrayCompat on first use. Ids are scoped per class, so a point and a
     * line may share an id.
     */
    public <V> void putObject(int id, V object) {
        // getClass gives the exact runtime class, so a subclass instance goes into a table apart
        // from its parent class.
        Class<V> objectClass = (Class<V>) object.getClass();
        SparseArrayCompat<V> objectsCollection = this.objectsByClass.get(objectClass);
        if (objectsCollection == null) {
            objectsCollection = new SparseArrayCompat();
            this.objectsByClass.put(objectClass, objectsCollection);
        }

        // Putting the same class and id again replaces the earlier object.
        objectsCollection.put(id, object);
    }
}

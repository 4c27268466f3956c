package com.fenvaro.lib.photos.editor.layout;

import android.graphics.PointF;
import android.util.JsonWriter;
import android.view.InflateException;

import com.fenvaro.lib.photos.editor.util.DataSource;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.serialize.JsonSerializable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A layout of standalone lines plus shapes of type T. Every loaded point, line and shape is also
 * registered by id under its runtime class, so edges can find their end points and parent lines by
 * id.
 */
public class ShapeLayout<T extends Shape> implements JsonSerializable<Void> {
    private final EditorModel type;
    private final int id;
    /**
     * Holds only the lines from the top-level Line array. Quadrangle edges are registered by id
     * but never added here.
     */
    private final ArrayList<LineShape> lines = new ArrayList();
    private final ArrayList<T> shapes = new ArrayList();
    /**
     * Keyed by exact runtime class, so an instance of a subclass is filed under its own class and
     * not under AnchorPoint or LineShape.
     */
    private final HashMap<Class, DataSource> objectsByClass;
    private String version;
    private String icon;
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

    @Override
    public Void load(c.b.a.e_2 loadedJson, ProcessType processType) {
        if (this.type == EditorModel.QUADRANGLE) {
            c.b.a.b_2 lineArray = loadedJson.J("Line");
            if (lineArray != null) {
                int lineCount = lineArray.size();

                for (int i = 0; i < lineCount; ++i) {
                    c.b.a.e_2 lineJson = lineArray.F(i);
                    int lineId = lineJson.H("Id");
                    c.b.a.b_2 pointArray = lineJson.J("Point");
                    // A line must have exactly two points.
                    if (pointArray == null || pointArray.size() != 2) {
                        throw new InflateException("Two points connected into line.");
                    }

                    AnchorPoint start = LayoutLoader.parsePoint(pointArray.F(0));
                    this.putObject(start.getId(), start);
                    AnchorPoint end = LayoutLoader.parsePoint(pointArray.F(1));
                    this.putObject(end.getId(), end);
                    LineShape line = new LineShape(lineId, start, end);
                    this.addLine(line);
                    this.putObject(lineId, line);
                }
            }

            c.b.a.b_2 quadArray = loadedJson.J("Quadrangle");

            for (int i = 0; i < quadArray.size(); ++i) {
                c.b.a.e_2 quadJson = quadArray.F(i);
                int quadId = quadJson.H("Id");
                c.b.a.b_2 quadPoints = quadJson.J("Point");
                // A quadrangle must have exactly four corner points and four lines.
                if (quadPoints == null || quadPoints.size() != 4) {
                    throw new InflateException("Four points form a quadrangle.");
                }

                // Unlike LayoutLoader.parseLayout, this keeps each corner's PointX/PointY as a
                // PointF on the quad and does not register the quad itself by id.
                PointF[] points = new PointF[quadPoints.size()];

                for (int pointIndex = 0; pointIndex < quadPoints.size(); ++pointIndex) {
                    c.b.a.e_2 pointJson = quadPoints.F(pointIndex);
                    AnchorPoint point = LayoutLoader.parsePoint(pointJson);
                    this.putObject(point.getId(), point);
                    float pointX = pointJson.E("PointX");
                    float pointY = pointJson.E("PointY");
                    points[pointIndex] = new PointF(pointX, pointY);
                }

                c.b.a.b_2 quadLines = quadJson.J("Line");
                if (quadLines == null || quadLines.size() != 4) {
                    throw new InflateException("Quadrangle consists of four lines.");
                }

                LineShape[] edges = new LineShape[4];

                for (int lineIndex = 0; lineIndex < quadLines.size(); ++lineIndex) {
                    c.b.a.e_2 edgeJson = quadLines.F(lineIndex);
                    int edgeId = edgeJson.H("Id");
                    c.b.a.b_2 edgePoints = edgeJson.J("Point");
                    if (edgePoints == null || edgePoints.size() != 2) {
                        throw new InflateException("Two points connected into line.");
                    }

                    c.b.a.e_2 startJson = edgePoints.F(0);
                    c.b.a.e_2 endJson = edgePoints.F(1);
                    int startId = startJson.H("Id");
                    int endId = endJson.H("Id");
                    // End points are looked up by id among the points registered so far. An edge
                    // can therefore reference only its own quad's corners or points of earlier
                    // lines and quads.
                    AnchorPoint start = (AnchorPoint) this.getObject(startId, AnchorPoint.class);
                    AnchorPoint end = (AnchorPoint) this.getObject(endId, AnchorPoint.class);
                    LineShape edge = new LineShape(edgeId, start, end);
                    c.b.a.e_2 relationJson = edgeJson.K("Relation");
                    if (relationJson != null) {
                        // Parent takes priority over Neighbor: relation kind 1 is a parent, 2 a
                        // neighbor. The parent id must already be registered as a LineShape,
                        // either an earlier line or an earlier edge.
                        c.b.a.e_2 relatedJson = relationJson.K("Parent");
                        if (relatedJson != null) {
                            int parentId = relatedJson.H("Id");
                            edge.setRelation(LineRelation.create(1, parentId));
                            ((LineShape) this.getObject(parentId, LineShape.class)).addChildId(edgeId);
                        } else {
                            relatedJson = relationJson.K("Neighbor");
                            if (relatedJson != null) {
                                int neighborId = relatedJson.H("Id");
                                edge.setRelation(LineRelation.create(2, neighborId));
                            }
                        }
                    }

                    edges[lineIndex] = edge;
                    this.putObject(edgeId, edge);
                }

                // Edge order from the JSON is kept: edges[0] to edges[3] go to QuadShape in array
                // order.
                QuadShape quad = new QuadShape(quadId, edges[0], edges[1], edges[2], edges[3]);
                quad.setPoints(points);
                this.addShape((T) quad);
            }
        } else if (this.type == EditorModel.PATH) {
            // PATH layouts read only "PathShape". A missing array leaves the layout with no
            // shapes, and any other type loads nothing.
            c.b.a.b_2 pathArray = loadedJson.J("PathShape");
            if (pathArray != null) {
                for (int i = 0; i < pathArray.size(); ++i) {
                    c.b.a.e_2 pathJson = pathArray.F(i);
                    int pathId = pathJson.H("Id");
                    String pathData = pathJson.N("Path");
                    PathShape pathShape = new PathShape(pathId, pathData);
                    this.addShape((T) pathShape);
                }
            }
        }

        return null;
    }

    public <V> DataSource<V> getByClass(Class<V> objectClass) {
        return this.objectsByClass.get(objectClass);
    }

    public <V> V getObject(int id, Class<V> objectClass) {
        DataSource<V> collection = this.objectsByClass.get(objectClass);
        return collection != null ? collection.get(id) : null;
    }

    public String getAssetPath() {
        return "file:///android_asset/layouts/layouts_" + this.version + "/" + this.icon;
    }

    /**
     * Every type other than QUADRANGLE maps to "PathShape".
     */
    public String getShapeKey() {
        return this.type == EditorModel.QUADRANGLE ? "Quadrangle" : "PathShape";
    }

    public EditorModel getType() {
        return this.type;
    }

    public List<T> getShapes() {
        return this.shapes;
    }

    public boolean isRegular() {
        return this.regular;
    }

    /**
     * Creates the per-class DataSource on first use. Ids are scoped per class, so a point and a
     * line may share an id.
     */
    public <V> void putObject(int id, V object) {
        Class<V> objectClass = (Class<V>) object.getClass();
        DataSource<V> objectsCollection = this.objectsByClass.get(objectClass);
        if (objectsCollection == null) {
            objectsCollection = new DataSource();
            this.objectsByClass.put(objectClass, objectsCollection);
        }

        objectsCollection.j(id, object);
    }
}

package com.fenvaro.lib.photos.editor.layout;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.InflateException;

import com.fenvaro.lib.photos.editor.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LayoutLoader {
    /**
     * Builds one layout from a JSON object. A Quadrangle array makes a QUADRANGLE layout even when
     * PathShape is also present. Otherwise a PathShape array makes a PATH layout, and with neither
     * array the result is null.
     */
    public static ShapeLayout parseLayout(c.b.a.e_2 layoutJson) {
        int layoutId = layoutJson.I("Id");
        String icon = layoutJson.N("Icon");
        boolean regular = layoutJson.C("isRegular");
        c.b.a.b_2 quadArray = layoutJson.J("Quadrangle");
        if (quadArray != null) {
            ShapeLayout layout = new ShapeLayout(layoutId, EditorModel.QUADRANGLE);
            layout.setIcon(icon);
            // The version is the shape count as text. Three quadrangles give "3", which selects
            // the layouts_3 asset folder in getAssetPath.
            layout.setVersion("" + quadArray.size());
            layout.setRegular(regular);
            c.b.a.b_2 lineArray = layoutJson.J("Line");
            // Top-level lines are optional, but each must have exactly two points.
            if (lineArray != null) {
                for (int i = 0; i < lineArray.size(); ++i) {
                    c.b.a.e_2 lineJson = lineArray.F(i);
                    int lineId = lineJson.H("Id");
                    c.b.a.b_2 pointArray = lineJson.J("Point");
                    if (pointArray == null || pointArray.size() != 2) {
                        throw new InflateException("Two points connected into line.");
                    }

                    AnchorPoint start = parsePoint(pointArray.F(0));
                    layout.putObject(start.getId(), start);
                    AnchorPoint end = parsePoint(pointArray.F(1));
                    layout.putObject(end.getId(), end);
                    LineShape line = new LineShape(lineId, start, end);
                    layout.addLine(line);
                    layout.putObject(lineId, line);
                }
            }

            for (int i = 0; i < quadArray.size(); ++i) {
                c.b.a.e_2 quadJson = quadArray.F(i);
                int quadId = quadJson.H("Id");
                c.b.a.b_2 quadPoints = quadJson.J("Point");
                if (quadPoints == null || quadPoints.size() != 4) {
                    throw new InflateException("Four points form a quadrangle.");
                }

                // Corners are registered before the quad's lines so that the edge lookups below
                // can find them by id.
                for (int pointIndex = 0; pointIndex < quadPoints.size(); ++pointIndex) {
                    AnchorPoint point = parsePoint(quadPoints.F(pointIndex));
                    layout.putObject(point.getId(), point);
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
                    // An edge may reference only point ids registered earlier in this layout.
                    AnchorPoint start = (AnchorPoint) layout.getObject(startId, AnchorPoint.class);
                    AnchorPoint end = (AnchorPoint) layout.getObject(endId, AnchorPoint.class);
                    LineShape edge = new LineShape(edgeId, start, end);
                    c.b.a.e_2 relationJson = edgeJson.K("Relation");
                    if (relationJson != null) {
                        c.b.a.e_2 relatedJson = relationJson.K("Parent");
                        if (relatedJson != null) {
                            // The parent line must already be registered, either from the
                            // top-level lines or from an earlier edge.
                            int parentId = relatedJson.H("Id");
                            edge.setRelation(LineRelation.create(1, parentId));
                            ((LineShape) layout.getObject(parentId, LineShape.class)).addChildId(edgeId);
                        } else {
                            relatedJson = relationJson.K("Neighbor");
                            if (relatedJson != null) {
                                int neighborId = relatedJson.H("Id");
                                edge.setRelation(LineRelation.create(2, neighborId));
                            }
                        }
                    }

                    edges[lineIndex] = edge;
                    layout.putObject(edgeId, edge);
                }

                QuadShape quad = new QuadShape(quadId, edges[0], edges[1], edges[2], edges[3]);
                layout.addShape(quad);
                // Unlike ShapeLayout.load, the quad itself is registered by id here, and corner
                // coordinates are not kept as PointF.
                layout.putObject(quadId, quad);
            }

            return layout;
        } else {
            c.b.a.b_2 pathArray = layoutJson.J("PathShape");
            if (pathArray != null) {
                ShapeLayout layout = new ShapeLayout(layoutId, EditorModel.PATH);
                layout.setIcon(icon);
                layout.setVersion("" + pathArray.size());
                layout.setRegular(regular);

                for (int i = 0; i < pathArray.size(); ++i) {
                    c.b.a.e_2 pathJson = pathArray.F(i);
                    int pathId = pathJson.H("Id");
                    String pathData = pathJson.N("Path");
                    PathShape pathShape = new PathShape(pathId, pathData);
                    layout.addShape(pathShape);
                    layout.putObject(pathId, pathShape);
                }

                return layout;
            } else {
                return null;
            }
        }
    }

    /**
     * Example: id 2 gives "layouts/layout2.json" in the app assets.
     */
    private static String layoutPath(int layoutId) {
        return "layouts/layout" + layoutId + ".json";
    }

    /**
     * Reads only the Id, X and Y keys. The PointX/PointY keys are not used here.
     */
    public static AnchorPoint parsePoint(c.b.a.e_2 pointJson) {
        int pointId = pointJson.H("Id");
        float x = pointJson.F("X");
        float y = pointJson.F("Y");
        return new AnchorPoint(pointId, x, y);
    }

    /**
     * Returns layouts keyed by id, or null when assets are unavailable, the file cannot be read,
     * or the root or its Layout array is missing. A layout with neither shape array is dropped. A
     * c.b.a.d_2 failure is logged and that layout skipped, but an InflateException from a wrong
     * count is not caught and propagates to the caller.
     */
    public static DataSource<ShapeLayout> loadLayouts(Context context, int id) {
        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            return null;
        } else {
            String path = layoutPath(id);

            try {
                InputStream stream = assetManager.open(path);
                String jsonText;
                try {
                    jsonText = j.a.a.b.e_2.e(stream, "UTF-8");
                } catch (NoClassDefFoundError e) {
                    // Read the stream by hand when the IO helper class is unavailable
                    ByteArrayOutputStream bout = new ByteArrayOutputStream();
                    byte[] bytes = new byte[1024];

                    int len;
                    while ((len = stream.read(bytes)) != -1) {
                        bout.write(bytes, 0, len);
                    }
                    // Decodes with the platform default charset rather than the explicit "UTF-8"
                    // above. On Android that default is UTF-8.
                    jsonText = bout.toString();
                }

                c.b.a.e_2 rootNode = c.b.a.a_2.j(jsonText);
                if (rootNode != null) {
                    c.b.a.b_2 layoutJsonArray = rootNode.J("Layout");
                    if (layoutJsonArray != null) {
                        DataSource<ShapeLayout> layouts = new DataSource();

                        for (int i = 0; i < layoutJsonArray.size(); ++i) {
                            try {
                                c.b.a.e_2 shapeJson = layoutJsonArray.F(i);
                                ShapeLayout shapeLayout = parseLayout(shapeJson);
                                if (shapeLayout != null) {
                                    layouts.j(shapeLayout.getId(), shapeLayout);
                                }
                            } catch (c.b.a.d_2 e) {
                                Log.e("LayoutHelper", e.getMessage());
                            }
                        }

                        return layouts;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }
    }
}

/*
 * Reads the photo editor's shape layouts from a JSON asset and builds ShapeLayout objects from
 * them. loadLayouts opens the asset named by layoutPath and reads it as text. It then parses the
 * root and passes each entry of its Layout array to parseLayout, collecting the results by layout
 * id. parseLayout builds a quadrangle layout when the entry has a Quadrangle array, otherwise a
 * path layout when it has a PathShape array, otherwise null. Points, lines, quads and path shapes
 * are registered in the layout's per-class lookup, which later steps use to turn ids into objects.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.InflateException;

import androidx.collection.SparseArrayCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LayoutLoader {
    /**
     * The Quadrangle key takes priority, so an entry with both arrays becomes a quadrangle layout
     * and its PathShape array is ignored. The version is the shape count as text, so three
     * quadrangles give "3", and getAssetPath uses it to choose the icon folder. getInteger returns
     * a boxed value, so an entry with no Id throws when it is unboxed.
     */
    public static ShapeLayout parseLayout(com.alibaba.fastjson.JSONObject layoutJson) {
        int layoutId = layoutJson.getInteger("Id");
        String icon = layoutJson.getString("Icon");
        boolean regular = layoutJson.getBooleanValue("isRegular");
        com.alibaba.fastjson.JSONArray quadArray = layoutJson.getJSONArray("Quadrangle");
        if (quadArray != null) {
            ShapeLayout layout = new ShapeLayout(layoutId, EditorModel.QUADRANGLE);
            layout.setIcon(icon);
            layout.setVersion("" + quadArray.size());
            layout.setRegular(regular);
            com.alibaba.fastjson.JSONArray lineArray = layoutJson.getJSONArray("Line");
            // Each standalone line registers its two end points and then itself. A Point array
            // without exactly two entries aborts the whole layout with InflateException.
            if (lineArray != null) {
                for (int i = 0; i < lineArray.size(); ++i) {
                    com.alibaba.fastjson.JSONObject lineJson = lineArray.getJSONObject(i);
                    int lineId = lineJson.getIntValue("Id");
                    com.alibaba.fastjson.JSONArray pointArray = lineJson.getJSONArray("Point");
                    if (pointArray == null || pointArray.size() != 2) {
                        throw new InflateException("Two points connected into line.");
                    }

                    // Points share one AnchorPoint table keyed by id, so a later point with the
                    // same id replaces the earlier one.
                    AnchorPoint start = parsePoint(pointArray.getJSONObject(0));
                    layout.putObject(start.getId(), start);
                    AnchorPoint end = parsePoint(pointArray.getJSONObject(1));
                    layout.putObject(end.getId(), end);
                    LineShape line = new LineShape(lineId, start, end);
                    layout.addLine(line);
                    layout.putObject(lineId, line);
                }
            }

            // Each quadrangle registers its four corner points first, so its edges below can find
            // them by id.
            for (int i = 0; i < quadArray.size(); ++i) {
                com.alibaba.fastjson.JSONObject quadJson = quadArray.getJSONObject(i);
                int quadId = quadJson.getIntValue("Id");
                com.alibaba.fastjson.JSONArray quadPoints = quadJson.getJSONArray("Point");
                if (quadPoints == null || quadPoints.size() != 4) {
                    throw new InflateException("Four points form a quadrangle.");
                }

                for (int pointIndex = 0; pointIndex < quadPoints.size(); ++pointIndex) {
                    AnchorPoint point = parsePoint(quadPoints.getJSONObject(pointIndex));
                    layout.putObject(point.getId(), point);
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
                    // Edge ends are looked up by id among all points registered so far, including
                    // those from standalone lines and earlier quads. An id not yet registered
                    // gives null.
                    AnchorPoint start = (AnchorPoint) layout.getObject(startId, AnchorPoint.class);
                    AnchorPoint end = (AnchorPoint) layout.getObject(endId, AnchorPoint.class);
                    LineShape edge = new LineShape(edgeId, start, end);
                    com.alibaba.fastjson.JSONObject relationJson = edgeJson.getJSONObject("Relation");
                    if (relationJson != null) {
                        // Parent takes priority over Neighbor. A Parent relation gives the edge
                        // kind 1 and adds it as a child of the parent line, which must already be
                        // registered as a LineShape, because a missing parent is null when it is
                        // dereferenced. Failing that, Neighbor gives kind 2. With neither, the
                        // edge keeps no relation.
                        com.alibaba.fastjson.JSONObject relatedJson = relationJson.getJSONObject("Parent");
                        if (relatedJson != null) {
                            int parentId = relatedJson.getIntValue("Id");
                            edge.setRelation(LineRelation.create(1, parentId));
                            ((LineShape) layout.getObject(parentId, LineShape.class)).addChildId(edgeId);
                        } else {
                            relatedJson = relationJson.getJSONObject("Neighbor");
                            if (relatedJson != null) {
                                int neighborId = relatedJson.getIntValue("Id");
                                edge.setRelation(LineRelation.create(2, neighborId));
                            }
                        }
                    }

                    // Edges keep their JSON order, which becomes the order of the QuadShape's four
                    // sides.
                    edges[lineIndex] = edge;
                    // An edge whose id matches a standalone line replaces it in the lookup table,
                    // but the standalone line stays in the layout's line list.
                    layout.putObject(edgeId, edge);
                }

                QuadShape quad = new QuadShape(quadId, edges[0], edges[1], edges[2], edges[3]);
                layout.addShape(quad);
                layout.putObject(quadId, quad);
            }

            return layout;
        } else {
            com.alibaba.fastjson.JSONArray pathArray = layoutJson.getJSONArray("PathShape");
            if (pathArray != null) {
                ShapeLayout layout = new ShapeLayout(layoutId, EditorModel.PATH);
                layout.setIcon(icon);
                layout.setVersion("" + pathArray.size());
                layout.setRegular(regular);

                for (int i = 0; i < pathArray.size(); ++i) {
                    com.alibaba.fastjson.JSONObject pathJson = pathArray.getJSONObject(i);
                    int pathId = pathJson.getIntValue("Id");
                    String pathData = pathJson.getString("Path");
                    PathShape pathShape = new PathShape(pathId, pathData);
                    layout.addShape(pathShape);
                    layout.putObject(pathId, pathShape);
                }

                return layout;
            } else {
                // With neither shape array present, loadLayouts drops this entry.
                return null;
            }
        }
    }

    /**
     * Builds the asset path from the id; for example, id 2 gives layouts/layout2.json.
     */
    private static String layoutPath(int layoutId) {
        return "layouts/layout" + layoutId + ".json";
    }

    /**
     * The Value getters return primitives, so a missing Id, X or Y reads as 0 instead of failing.
     */
    public static AnchorPoint parsePoint(com.alibaba.fastjson.JSONObject pointJson) {
        int pointId = pointJson.getIntValue("Id");
        float x = pointJson.getFloatValue("X");
        float y = pointJson.getFloatValue("Y");
        return new AnchorPoint(pointId, x, y);
    }

    /**
     * Returns layouts keyed by id, or null when assets are unavailable, the file cannot be read,
     * or the root or its Layout array is missing. A layout with neither shape array is dropped. A
     * com.alibaba.fastjson.JSONException failure is logged and that layout skipped, but an InflateException from a wrong
     * count is not caught and propagates to the caller.
     */
    public static SparseArrayCompat<ShapeLayout> loadLayouts(Context context, int id) {
        AssetManager assetManager = context.getAssets();
        if (assetManager == null) {
            return null;
        } else {
            String path = layoutPath(id);

            // try-with-resources closes the asset stream on every exit, including the return from
            // inside the parse.
            try (InputStream stream = assetManager.open(path)) {
                String jsonText;
                try {
                    jsonText = org.apache.commons.io.IOUtils.toString(stream, "UTF-8");
                } catch (NoClassDefFoundError e) {
                    // Read the stream by hand when the IO helper class is unavailable
                    ByteArrayOutputStream bout = new ByteArrayOutputStream();
                    // Each read appends only the len bytes it filled, so a short last read adds no
                    // stale bytes from the buffer.
                    byte[] bytes = new byte[1024];

                    int len;
                    while ((len = stream.read(bytes)) != -1) {
                        bout.write(bytes, 0, len);
                    }
                    // Decodes with the platform default charset instead of the explicit UTF-8
                    // above; on Android that default is UTF-8.
                    jsonText = bout.toString();
                }

                com.alibaba.fastjson.JSONObject rootNode = com.alibaba.fastjson.JSON.parseObject(jsonText);
                if (rootNode != null) {
                    com.alibaba.fastjson.JSONArray layoutJsonArray = rootNode.getJSONArray("Layout");
                    if (layoutJsonArray != null) {
                        SparseArrayCompat<ShapeLayout> layouts = new SparseArrayCompat();

                        // Entries are parsed one at a time. A JSONException in one entry is logged
                        // and the loop moves on, and a later layout with the same id overwrites an
                        // earlier one in the result.
                        for (int i = 0; i < layoutJsonArray.size(); ++i) {
                            try {
                                com.alibaba.fastjson.JSONObject shapeJson = layoutJsonArray.getJSONObject(i);
                                ShapeLayout shapeLayout = parseLayout(shapeJson);
                                if (shapeLayout != null) {
                                    layouts.put(shapeLayout.getId(), shapeLayout);
                                }
                            } catch (com.alibaba.fastjson.JSONException e) {
                                Log.e("LayoutHelper", e.getMessage());
                            }
                        }

                        return layouts;
                    }
                }
            } catch (IOException e) {
                // A read failure is printed and falls through to the null return, the same result
                // as a missing root or Layout array.
                e.printStackTrace();
            }

            return null;
        }
    }
}

package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.JsonWriter;
import android.view.MotionEvent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.brush.BrushTool;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

/**
 * A layer of brush tools, each holding its strokes. While editing, touches draw with the selected
 * tool; a locked layer takes no touches.
 */
public class BrushLayer extends BaseLayer<BrushTool, Void> {

    /**
     * Told when brush editing starts and ends.
     */
    public interface Listener {
        void setScreenFlags(boolean lockScreen);
    }

    private Listener brushListener;
    private boolean inCollage;
    private Drawable preview;

    public BrushLayer(Context context, FilterRegistry registry) {
        super(context, registry);
    }

    public void setBrushListener(Listener listener) {
        this.brushListener = listener;
    }

    /**
     * A locked layer takes no touches.
     */
    public void setLocked(boolean locked) {
        setEnabled(!locked);
    }

    public void setEditing(boolean editing) {
        if (brushListener != null) {
            brushListener.setScreenFlags(editing);
        }
    }

    public void setInCollage(boolean inCollage) {
        this.inCollage = inCollage;
        for (BrushTool tool : layerElements) {
            tool.setInCollage(inCollage);
        }
    }

    /**
     * A picture drawn under the strokes; null shows none.
     */
    public void setPreview(Drawable preview) {
        this.preview = preview;
        invalidate();
    }

    @Override
    protected void onElementAdded(BrushTool tool) {
        tool.setInCollage(inCollage);
    }

    /**
     * A new tool of the given brush type, not yet added.
     */
    public BrushTool createTool(int type, BrushLayer layer, int id) {
        BrushTool tool = new BrushTool(layer, id);
        tool.setBrushType(type);
        return tool;
    }

    /**
     * Takes the tool out; a layer left without tools leaves the stack.
     */
    public void removeLayer(BrushTool tool) {
        deleteLayer(tool);
    }

    /**
     * While the layer takes touches, they all go to the selected tool, which draws with them.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BrushTool tool = getSelectedItem();
        return isEditable() && tool != null && tool.onTouchEvent(event);
    }

    @Override
    protected void drawLayer(Canvas canvas) {
        if (preview != null) {
            preview.setBounds(new Rect(canvas.getClipBounds()));
            preview.draw(canvas);
        }
    }

    @Override
    public int getOrder() {
        return EditorStringIds.imageDraw;
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        if (layerElements.size() > 0) {
            writer.beginObject();
            writer.name("LAYER").value("BrushNewLayer");
            writer.name("BrushElement");
            writer.beginArray();
            for (BrushTool tool : layerElements) {
                tool.writeJson(writer);
            }
            writer.endArray();
            writer.endObject();
        }
    }

    @Override
    public Void parse(JSONObject json, ProcessType type) {
        JSONArray tools = json.getJSONArray("BrushElement");
        if (tools != null) {
            for (int i = 0; i < tools.size(); i++) {
                BrushTool tool = new BrushTool(this, 0);
                tool.parse(tools.getJSONObject(i), type);
                layerElements.add(tool);
            }
        }
        return null;
    }
}

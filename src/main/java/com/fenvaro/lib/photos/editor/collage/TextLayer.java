/*
 * Holds a collage editor's text items as LayerItem entries in the inherited layerElements list,
 * reads them from a fastjson "TextElement" array and writes them back the same way through
 * JsonWriter. It draws nothing itself and supplies no first process request. Gesture callbacks
 * call the base class first, then look up the current item through findSelected; only items whose
 * state is 8 are treated as the selected text. Taps on an item closer than 300 ms apart are sent
 * to it as double taps, using lastTapTime kept between calls.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.JsonWriter;
import android.view.MotionEvent;

import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.crop.view.LayerItem;
import com.fenvaro.lib.photos.editor.crop.view.TransformLayer;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

/**
 * 文字layer
 */
public class TextLayer extends BaseLayer<LayerItem, Void> {

    /**
     * Starts at 0, so the first tap's gap equals the whole clock value and always counts as a
     * single tap.
     */
    private long lastTapTime;
    //是否双击
    private boolean doubleTap = false;
    private LayerItem selected;


    public TextLayer(Context context, FilterRegistry registry) {
        super(context, registry);
        setEnabled(true);
    }

    @Override
    public void setSelected(LayerItem selected) {
        super.setSelected(selected);
        // Kept here as well as in the base class so onSingleTapUp can compare the item selected
        // before a tap with the one found after it.
        this.selected = selected;
    }

    @Override
    protected void drawLayer(Canvas canvas) {
    }

    @Override
    public Void parse(com.alibaba.fastjson.JSONObject obj, ProcessType type) {
        // A record without "TextElement" leaves layerElements unchanged.
        com.alibaba.fastjson.JSONArray txtArray = obj.getJSONArray("TextElement");
        if (null == txtArray) {
            return null;
        }
        // Entries are appended, not replacing earlier ones, so parsing the same record twice
        // leaves each text item in the list twice.
        for (int i = 0, n = txtArray.size(); i < n; i++) {
            com.alibaba.fastjson.JSONObject txtObj = txtArray.getJSONObject(i);
            LayerItem text = new LayerItem(this);
            text.parse(txtObj, type);
            layerElements.add(text);
        }
        return null;
    }

    public String getLayerType() {
        return "Text";
    }

    /**
     * 获取选中的文字
     */
    public LayerItem getTextItem() {
        selected = findSelected();
        // Returns null unless the found item is in state 8, so callers get only an item that is
        // currently the selected text.
        if (null == selected || selected.getState() != 8)
            return null;
        return selected;
    }

    @Override
    public int getOrder() {
        return EditorStringIds.fenvaro_text;
    }

    @Override
    public com.fenvaro.photos.imageprocs.process.ProcessRequest getFirstRequest() {
        return null;
    }

    public boolean isBusy() {
        // Gates the long-press and tap handlers, so taps made while images are still processing
        // reach no item.
        return imageProcessor.isBusy();
    }

    @Override
    public void onElementAdded(LayerItem element) {
        super.onElementAdded(element);
        // Activated only when layerElements is empty at this point.
        if (layerElements.size() == 0) {
            element.getSelectionBox().setActive(true);
        }
    }

    @Override
    public void writeJson(JsonWriter out) throws IOException {
        // An empty layer writes nothing at all, not even an empty object.
        if (layerElements.size() > 0) {
            out.beginObject();
            out.name("LAYER");
            out.value(getLayerType());
            // Uses the same key that parse reads, so written output can be parsed back into this
            // layer.
            out.name("TextElement");
            out.beginArray();
            for (LayerItem layer : layerElements) {
                layer.writeJson(out);
            }
            out.endArray();
            out.endObject();
        }
    }


    @Override
    public boolean onTransform(boolean isCrop, float downX, float downY,
                                  float moveX, float moveY, Matrix m, boolean isMove) {
        return super.onTransform(isCrop, downX, downY, moveX, moveY, m, isMove);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // Returning false leaves raw touch events unconsumed; this layer reacts only through the
        // gesture callbacks.
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return super.onDown(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);

        selected = findSelected();
        if (selected instanceof LayerItem && selected.getState() == 8) {
            LayerItem layer = selected;
            if (layer.getSelectionBox() == null)
                return;
            float curX = e.getX();
            float curY = e.getY();
            if (layer.isTouchInside(curX, curY) && !isBusy())
                layer.onLongPressed();
        }


    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Captured before super.onSingleTapUp, which may change what is selected.
        TransformLayer oldSelect = selected;
        boolean isText = false;
        if (oldSelect != null && oldSelect.getState() == 8) {
            isText = true;
        }
        boolean handle = super.onSingleTapUp(e);
        //如果点击文字，文字选中，否则，文字失去选中状态。
        selected = findSelected();
        boolean hasSelectText = false;
        // Only the first item in state 8 is reset, because the loop stops there.
        for (LayerItem text : layerElements) {
            if (text.getState() == 8) {
                text.resetState();
                hasSelectText = true;
                break;
            }
        }
        //没有元素被选中
        if (selected == null)
            return handle;
        long curTime = System.currentTimeMillis();
        long timeDiff = curTime - lastTapTime;
        // Example: taps at 1000 ms and 1250 ms differ by 250, so the second is a double tap; at
        // 1000 ms and 1400 ms the gap of 400 is a single tap. A gap of exactly 300 counts as a
        // double tap.
        if (timeDiff > 300L) {
            //单击
            doubleTap = false;

        } else {
            //双击
            doubleTap = true;

        }
        //选择框存在时
        if (selected.getSelectionBox() != null) {
            float curX = e.getX();
            float curY = e.getY();
            if (selected.isTouchInside(curX, curY) && !isBusy()) {

                if (doubleTap) {
                    selected.onDoubleTapped();

                } else {
                    selected.onSingleTapped();
                }
            }
        }
        // Skipped by the early return when nothing is selected, so a tap on empty space does not
        // restart the double-tap timing.
        lastTapTime = System.currentTimeMillis();

        if (!hasSelectText) {
            //没有文字被选中，该文字被选中
            selected.getSelectionBox().setActive(true);

        }
        if (oldSelect == selected && !isText) {
        }
        return handle;

    }
}

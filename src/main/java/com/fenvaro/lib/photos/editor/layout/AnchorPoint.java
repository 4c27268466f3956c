/*
 * Immutable id plus x/y anchor, mapped by fastjson to the keys Id, X and Y; LineShape.initPoints
 * reads x and y as percentages of the frame.
 */
package com.fenvaro.lib.photos.editor.layout;

import com.alibaba.fastjson.annotation.JSONField;

public class AnchorPoint {
    @JSONField(name = "Id")
    private final int id;
    @JSONField(name = "X")
    final float x;
    @JSONField(name = "Y")
    final float y;

    public AnchorPoint(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    public int getId() {
        return id;
    }
}

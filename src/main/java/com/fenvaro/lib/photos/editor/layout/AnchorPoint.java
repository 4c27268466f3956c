package com.fenvaro.lib.photos.editor.layout;

import c.b.a.n.b_2;

/**
 * Immutable percent coordinates. x and y are package-visible so LineShape and QuadShape read them
 * directly.
 */
public class AnchorPoint {
    @b_2(name = "Id")
    private final int id;
    @b_2(name = "X")
    final float x;
    @b_2(name = "Y")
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

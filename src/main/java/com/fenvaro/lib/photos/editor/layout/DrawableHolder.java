/*
 * Plain mutable holder for a Drawable array plus int state and level values; setters store what
 * they are given, null included, and the getter returns the same array reference.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.drawable.Drawable;

public class DrawableHolder {
    private Drawable[] drawables;
    private int state;
    private int level;

    public Drawable[] getDrawables() {
        return drawables;
    }

    public void setDrawables(Drawable[] drawables) {
        this.drawables = drawables;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}

/*
 * Plain mutable holder of every text style value, with a getter and setter per field and no checks
 * or defaults: numbers start at 0, and the font name and alignment at null. LayerItem writes into
 * one instance through its setters, reads it back in relayout and drawLayer, and after
 * setTextStyle shares the caller's instance.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.text.Layout;

/**
 * A copy of the text style fields that the text editor and a text item hand to each other.
 */
public class TextStyle {
    /**
     * Null or "default" means the system typeface; LayerItem reads any other name as an asset
     * path.
     */
    private String fontName;
    private float shadowX;
    private float shadowY;
    /**
     * 0..255; LayerItem adds the transparency offset to it and clamps the sum to that range.
     */
    private int textAlpha;
    /**
     * In pixels; LayerItem also widens the padding around the text by this amount.
     */
    private float strokeWidth;
    private int bgAlpha;
    /**
     * LayerItem draws any shadow with a radius of at least 1.
     */
    private float shadowRadius;
    /**
     * Colours here are packed ARGB ints, so 0 is fully transparent.
     */
    private int textColor;
    private int strokeColor;
    private int bgColor;
    private int shadowColor;
    /**
     * 1 lays the text out in lines, 2 one character per line.
     */
    private int layoutMode;
    /**
     * Null is drawn centred.
     */
    private Layout.Alignment alignment;
    /**
     * Extra pixels added between lines.
     */
    private float lineSpacing;
    /**
     * In hundredths of an em.
     */
    private float letterSpacing;
    /**
     * Percent of 255 added to the text alpha, e.g. -50 lowers it by 127.
     */
    private float transparency;
    /**
     * 0 draws no background; n draws a rounded box with 8n px corners.
     */
    private int bgSelectedIndex;

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public float getShadowX() {
        return shadowX;
    }

    public void setShadowX(float shadowX) {
        this.shadowX = shadowX;
    }

    public float getShadowY() {
        return shadowY;
    }

    public void setShadowY(float shadowY) {
        this.shadowY = shadowY;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextAlpha(int textAlpha) {
        this.textAlpha = textAlpha;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getTransparency() {
        return transparency;
    }

    public void setTransparency(float transparency) {
        this.transparency = transparency;
    }

    public int getBgSelectedIndex() {
        return bgSelectedIndex;
    }

    public void setBgSelectedIndex(int bgSelectedIndex) {
        this.bgSelectedIndex = bgSelectedIndex;
    }
}

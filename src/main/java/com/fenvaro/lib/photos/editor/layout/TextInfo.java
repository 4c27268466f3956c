/*
 * A text entry with an index, its text and a label. The two-argument constructor sets index and
 * text and leaves label null, while the no-argument one leaves index at 0 and both strings null.
 */
package com.fenvaro.lib.photos.editor.layout;

public class TextInfo {
    private int index;
    private String text;
    private String label;

    public TextInfo() {
    }

    public TextInfo(int index, String text) {
        this.index = index;
        this.text = text;
    }

    public int getIndex() {
        return this.index;
    }

    public String getText() {
        return this.text;
    }

    public String getLabel() {
        return this.label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

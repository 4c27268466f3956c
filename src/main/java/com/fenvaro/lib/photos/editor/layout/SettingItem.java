package com.fenvaro.lib.photos.editor.layout;

/**
 * One choice in an editor setting list: its title, its value and whether it is selected.
 */
public class SettingItem {
    private String title;
    private int value;
    private boolean selected;

    public String getText() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

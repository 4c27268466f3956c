/*
 * Holds one named group of backgrounds, its numeric id and the icon file shown for it;
 * addBackground appends items in order.
 */
package com.fenvaro.lib.photos.editor.background;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BackgroundGroup {
    private final List<BackgroundItem> backgrounds;
    private final int id;
    private final String icon;
    private final String name;

    public BackgroundGroup(int id, String name, String icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.backgrounds = new ArrayList<>();
    }

    public void addBackground(BackgroundItem background) {
        backgrounds.add(background);
    }

    /**
     * Returns the live list, so changes made through it show up in the group.
     */
    public List<BackgroundItem> getBackgrounds() {
        return backgrounds;
    }

    public String getIcon() {
        return icon;
    }

    public String getAssetPath() {
        return "file:///android_asset/backgrounds" + File.separatorChar + name + File.separatorChar + icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

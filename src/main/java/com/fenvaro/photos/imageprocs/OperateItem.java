package com.fenvaro.photos.imageprocs;

/**
 * One entry of the operation list: a title and icon resource, and whether it opens a slider.
 */
public class OperateItem {
    private int titleId;
    private int iconId;
    private boolean slider;

    public OperateItem() {
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public void setSlider(boolean slider) {
        this.slider = slider;
    }

    public boolean isSlider() {
        return slider;
    }

    public int getTitle() {
        return titleId;
    }

    public int getIconRes() {
        return iconId;
    }
}

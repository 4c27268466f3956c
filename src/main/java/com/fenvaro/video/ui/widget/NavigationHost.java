package com.fenvaro.video.ui.widget;

/** Implemented by the screen that hosts the video lists. */
public interface NavigationHost {
    void setNavigationVisible(boolean value);
}

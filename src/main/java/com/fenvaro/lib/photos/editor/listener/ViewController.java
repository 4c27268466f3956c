package com.fenvaro.lib.photos.editor.listener;

import android.graphics.drawable.Drawable;

/**
 * View operations the editor drives: scrolling, scaling, edit visibility, messages and
 * interaction.
 */
public interface ViewController {
    int getScrollOffsetX();

    int getScrollOffsetY();

    void invalidteView();

    void onHideEdit();

    void onShowEdit();

    void onUpdateBackgrounds(int i, int i2, int i3, int i4, Drawable[] drawableArr);

    void scrollTo(int i, int i2);

    void setInteractive(boolean z);

    void setScale(float f, boolean z);

    void showMessage(String str, int i, int i2, int i3);

    void smoothScrollTo(int i, int i2, int i3);
}

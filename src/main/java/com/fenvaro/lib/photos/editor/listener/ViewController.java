package com.fenvaro.lib.photos.editor.listener;

import android.graphics.drawable.Drawable;

/**
 * What the brush panel asks the editor to do with the selected brush layer: brush type, colour and
 * size, undo and redo steps, the original peek, clearing and the touch point preview.
 */
public interface ViewController {
    void onShow();

    void onHide();

    void setColorRange(int color, int type, int size);

    void showMessage(String text, int color, int type, int size);

    void setInteractive(boolean forward);

    void scrollTo(int type, int color);

    void invalidateView();

    int getCurrentIndex();

    int getMaxIndex();

    void setZoom(float scale, boolean reset);

    void setBackgrounds(int position, int color, int type, int size, Drawable[] drawableArr);
}

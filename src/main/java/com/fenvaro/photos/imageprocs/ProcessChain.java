package com.fenvaro.photos.imageprocs;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Where an editor canvas (T) is shown or rendered: the on-screen view, or the off-screen target of
 * a final save.
 */
public interface ProcessChain<T> {

    /**
     * The layers changed.
     */
    void onEditorInvalid();

    void release();

    /**
     * The image's full rect and the part of it that is shown (the crop); fit lays the shown part
     * out to the bounds.
     */
    void updateCrop(RectF bounds, RectF crop, boolean fit);

    Bitmap getFinalBitmap();

    void requestLayout();

    /**
     * Called once every request of a final render is done, before getFinalBitmap.
     */
    void prepare();

    /**
     * Draws again.
     */
    void refresh();
}

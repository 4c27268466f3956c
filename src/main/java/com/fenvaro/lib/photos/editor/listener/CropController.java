package com.fenvaro.lib.photos.editor.listener;

import android.graphics.RectF;

import com.fenvaro.photos.imagefilters.FilterParams;
import com.fenvaro.photos.imageprocs.effect.ImageEffect;

/**
 * Crop state: enable, clear, filter parameter, and viewport rectangles with an effect.
 */
public interface CropController {
    void clearCrop();

    void setCropEnabled(boolean z);

    void setFilter(FilterParams.Parameter parameter);

    void setViewport(RectF rectF, RectF rectF2, ImageEffect imageEffect);
}

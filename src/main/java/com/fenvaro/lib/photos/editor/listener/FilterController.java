package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.photos.imagefilters.FilterParams;
import com.fenvaro.photos.imageprocs.crop.CropRatio;
import com.fenvaro.photos.imageprocs.effect.ImageEffect;

/**
 * Crop and filter changes go through this controller, along with commit, cancel and reset.
 */
public interface FilterController {
    void applyCrop(CropRatio cropRatio);

    void applyFilter(FilterParams.Parameter parameter);

    void cancel();

    void commit();

    FilterParams.Parameter getCurrentParameter();

    void resetFilter();

    void setEffectOf(ImageEffect imageEffect);

    void setParameter(FilterParams.Parameter parameter);
}

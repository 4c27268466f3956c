/*
 * Controls the crop filter. It applies a crop ratio or a filter parameter, reads or sets the
 * current parameter and resets it. It also takes parameters from a process request and commits or
 * cancels the changes.
 */
package com.fenvaro.lib.photos.editor.listener;

import com.fenvaro.photos.imagefilters.CropFilter;
import com.fenvaro.photos.imageprocs.crop.CropRatio;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

public interface FilterController {
    void applyCrop(CropRatio cropRatio);

    void applyFilter(CropFilter.Parameter parameter);

    void cancel();

    void commit();

    CropFilter.Parameter getCurrentParameter();

    void resetFilter();

    void setEffectOf(ProcessRequest imageEffect);

    void setParameter(CropFilter.Parameter parameter);
}

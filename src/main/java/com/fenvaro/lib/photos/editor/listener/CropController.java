/*
 * Drives cropping: clear it or enable it, set the crop filter parameter, and update from unit and
 * image rectangles plus a process request.
 */
package com.fenvaro.lib.photos.editor.listener;

import android.graphics.RectF;

import com.fenvaro.photos.imagefilters.CropFilter;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

public interface CropController {
    void clearCrop();

    void setCropEnabled(boolean enabled);

    void setFilter(CropFilter.Parameter parameter);

    void updateCrop(RectF unit, RectF image, ProcessRequest imageEffect);
}

package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.view.ScaleGestureDetector;

import com.fenvaro.lib.photos.editor.collage.element.LayerElement;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.LayerDefaults;
import com.fenvaro.photos.imageprocs.request.ProcessRequest;

/**
 * Base for layers built on a FilterRegistry. Editing starts disabled, and getType always reports
 * 3.
 */
public abstract class BaseLayer2<T extends LayerElement, Req> implements com.fenvaro.photos.imageprocs.Layer<ProcessRequest, Req> {
    private final Context context;
    private int touchMode = 0;
    private boolean enabled = false;
    protected final FilterRegistry imageProcessor;

    public BaseLayer2(Context context, FilterRegistry imageProcessor) {
        this.context = context;
        this.imageProcessor = imageProcessor;
    }

    @Override
    public final boolean isEditable() {
        return enabled;
    }

    public final void setEditable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final int getType() {
        return 3;
    }

    /**
     * The value stored here is what getPriority returns, and nothing else in this class writes it.
     */
    @Override
    public void setVisibility(int visibility) {
        this.touchMode = visibility;
    }

    @Override
    public void onTouchEnd(c.a.a.h.i.a_2 touch) {
        LayerDefaults.onLayerChanged(this, touch);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return LayerDefaults.onScaleStart(this, detector);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        LayerDefaults.onScaleFinish(this, detector);
    }

    public final Context getLayerContext() {
        return context;
    }

    /**
     * Does nothing when no FilterRegistry was supplied.
     */
    public void invalidate() {
        if (imageProcessor != null) {
            imageProcessor.requestRender();
        }
    }

    @Override
    public int getPriority() {
        return touchMode;
    }
}

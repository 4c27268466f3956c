package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector;
import com.fenvaro.lib.photos.editor.BaseEditorCanvas;
import com.fenvaro.photos.imageprocs.Layer;
import com.fenvaro.photos.imageprocs.LayerDefaults;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

/**
 * Base of the layers that show images on the canvas (the single image, the collage, the
 * background). It keeps the rect the layer is laid out in; the gestures do nothing unless a
 * subclass takes them.
 */
public abstract class BaseImageLayer<First extends ProcessRequest, Req> implements Layer<First, Req> {
    protected final Context context;
    protected final BaseEditorCanvas imageProcessor;
    private final RectF layerRect = new RectF();
    private final RectF contentRect = new RectF();
    private final RectF displayRect = new RectF();
    private boolean dirty;
    private boolean laidOut;

    public BaseImageLayer(Context context, BaseEditorCanvas imageProcessor) {
        this.context = context;
        this.imageProcessor = imageProcessor;
    }

    public Context getContext() {
        return context;
    }

    public BaseEditorCanvas getEditor() {
        return imageProcessor;
    }

    /**
     * The first rect is where the layer draws; the others are the image's own size and its shown
     * part.
     */
    @Override
    public boolean fitBounds(RectF bounds, RectF content, RectF display, boolean fit) {
        layerRect.set(bounds);
        contentRect.set(content);
        displayRect.set(display);
        laidOut = true;
        return false;
    }

    /**
     * The edges arrive as left, top, right and bottom.
     */
    @Override
    public boolean onTransform(boolean animator, float left, float top, float right, float bottom, Matrix m, boolean immediately) {
        layerRect.set(left, top, right, bottom);
        laidOut = true;
        return false;
    }

    /**
     * Lays the layer out again in its current rects and draws it.
     */
    public void invalidateLayers() {
        fitBounds(new RectF(layerRect), new RectF(contentRect), new RectF(displayRect), false);
        refresh();
    }

    public void refresh() {
        if (imageProcessor != null) {
            imageProcessor.requestRender();
        }
    }

    public float getDisplayWidth() {
        return layerRect.width();
    }

    public float getDisplayHeight() {
        return layerRect.height();
    }

    public float getLayerWidth() {
        return layerRect.width();
    }

    public float getLayerHeight() {
        return layerRect.height();
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Whether the layer has been laid out on its canvas, so its elements can be moved rather than
     * rebuilt.
     */
    protected boolean detachHost() {
        return laidOut;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    @Override
    public void drawContent(Canvas canvas) {
    }

    /**
     * Returning true takes the touch.
     */
    public boolean onInterceptTouch(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return onInterceptTouch(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return LayerDefaults.onScaleStart(this, detector);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        LayerDefaults.onScaleFinish(this, detector);
    }

    @Override
    public boolean onRotate(RotationGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onRotationBegin(RotationGestureDetector detector) {
        return LayerDefaults.onLayerTouched(this, detector);
    }

    @Override
    public void onRotationEnd(RotationGestureDetector detector) {
        LayerDefaults.onLayerChanged(this, detector);
    }
}

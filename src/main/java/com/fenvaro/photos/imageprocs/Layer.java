/*
 * Contract for one layer of the editable collage. A layer handles requests of type Req, receives
 * touch, scroll, scale and rotation gestures through the listener interfaces it extends, and draws
 * itself onto a Canvas. It reports the type, order and priority that other code uses to place it.
 * LayerStack reads getType to position layers and calls setVisibility when the selection changes.
 */
package com.fenvaro.photos.imageprocs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector;
import com.fenvaro.photos.imageprocs.handler.RequestHandler;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

/**
 * FirstReq must be a ProcessRequest, while Req, the type handled through RequestHandler, has no
 * bound.
 */
public interface Layer<FirstReq extends ProcessRequest, Req> extends RequestHandler<Req>,
        GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener,
        RotationGestureDetector.OnRotationGestureListener
{
    int getPriority();

    boolean isEditable();

    boolean isFixed();


    int getOrder();

    /**
     * Request visible state.
     */
    void setVisibility(int state);

    /**
     * The layer type: 1 for the background layer, 2 for the image layer.
     */
    int getType();

    boolean onTransform(boolean animator, float dx, float dy, float scale,
                        float degree, Matrix m, boolean immediately);

    void draw(Canvas canvas);

    void drawContent(Canvas canvas);

    boolean onTouchEvent(MotionEvent e);

    @Override
    boolean onRotationBegin(RotationGestureDetector e);

    @Override
    void onRotationEnd(RotationGestureDetector op);

    boolean onDoubleTap(MotionEvent e);

    boolean fitBounds(RectF des, RectF src, RectF focus, boolean animator);

    @Override
    boolean onScaleBegin(ScaleGestureDetector detector);

    @Override
    void onScaleEnd(ScaleGestureDetector detector);

    FirstReq getFirstRequest();
}

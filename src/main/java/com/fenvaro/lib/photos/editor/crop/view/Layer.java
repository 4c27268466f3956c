/*
 * Contract for an editor layer: it handles processing requests and scale gestures, reports its
 * bounds, draws its content and selection frame, and switches between control modes.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ScaleGestureDetector;

import com.fenvaro.photos.imageprocs.handler.RequestHandler;

public interface Layer<Request> extends RequestHandler<Request>, ScaleGestureDetector.OnScaleGestureListener {
    void drawContent(Canvas canvas);
    RectF getLayerBounds();

    void draw(Canvas canvas);

    void setControlMode(final int controlMode);

    void drawSelectionFrame(final Canvas canvas);
}

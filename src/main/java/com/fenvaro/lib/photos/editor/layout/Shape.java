/*
 * Common contract for layout shapes: transform places them in a frame rect, setScale and setOffset
 * adjust them, getBounds, containsPoint and getPath expose the result, and a single ShapeListener
 * hears about changes.
 */
package com.fenvaro.lib.photos.editor.layout;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.fenvaro.photos.imageprocs.handler.RequestHandler;

public interface Shape extends RequestHandler<Void> {
    RectF getBounds();

    boolean containsPoint(float x, float y);

    void setScale(float scale);

    void setOffset(float offset);

    void setAngle(float angle);

    int getId();

    Path getPath();

    void setListener(ShapeListener listener);

    void reset();

    void transform(float left, float top, float right, float bottom, Matrix matrix);

    interface ShapeListener<T extends Shape> {
        void onShapeChanged(T shape);
    }
}

package com.fenvaro.photos.imageprocs;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector;
import com.fenvaro.photos.imageprocs.handler.RequestHandler;

import java.util.List;

/**
 * The core of an editor canvas with host H: the layer stack, its drawing, the touch gestures that
 * go to the layers, and the ProcessChain that shows or renders it. Saved and rebuilt as JSON;
 * parse returns the batch of requests the rebuilt layers need.
 */
public abstract class FilterRegistry<H> implements RequestHandler<BatchProcess> {

    protected final Context context;
    private final LayerStack layerStack = new LayerStack();
    private ProcessChain processChain;
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector;
    private RotationGestureDetector rotationDetector;
    private Layer touchedLayer;
    private boolean longPressed;
    private boolean whiteBalance;

    public FilterRegistry(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract H getEditorHost();

    /**
     * bounds: the size given from outside; content: the image's own size; display: the shown
     * content.
     */
    public abstract void updateRects(RectF bounds, RectF content, RectF display, boolean animate);

    public abstract void onLayout(boolean changed, float left, float top, float right, float bottom, boolean animate);

    public LayerStack getLayerStack() {
        return layerStack;
    }

    public void bindChain(ProcessChain chain) {
        this.processChain = chain;
    }

    public ProcessChain getProcessChain() {
        return processChain;
    }

    /**
     * Draws the layers, bottom first.
     */
    public void render(Canvas canvas) {
        for (Layer layer : layerStack) {
            layer.draw(canvas);
        }
    }

    public void requestRender() {
        final ProcessChain chain = processChain;
        if (chain != null) {
            chain.refresh();
        }
    }

    /**
     * While on, every touch goes to the image layer (type 2), which takes it as the white balance
     * sample point.
     */
    public void setWhiteBalance(boolean whiteBalance) {
        this.whiteBalance = whiteBalance;
    }

    /**
     * True while a layer handles the current touch.
     */
    public boolean isBusy() {
        return touchedLayer != null;
    }

    /**
     * A touch goes to the selected layer, or else to the topmost layer that takes it, which then
     * becomes the selection. Its taps, scales (when allowed) and rotations go to the same layer.
     */
    public boolean onTouch(MotionEvent event, boolean singleMode, boolean canScale) {
        final int action = event.getActionMasked();
        boolean handled;
        if (action == MotionEvent.ACTION_DOWN) {
            touchedLayer = findTouchedLayer(event);
            handled = touchedLayer != null;
            longPressed = false;
        } else {
            handled = touchedLayer != null && touchedLayer.onTouchEvent(event);
        }
        // After a long press, a layer that declines the rest of the touch hands it on to the host.
        if (touchedLayer != null && !(longPressed && !handled)) {
            ensureDetectors();
            handled |= gestureDetector.onTouchEvent(event);
            if (canScale) {
                handled |= scaleDetector.onTouchEvent(event);
            }
            handled |= rotationDetector.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedLayer = null;
        }
        return handled;
    }

    private Layer findTouchedLayer(MotionEvent event) {
        if (whiteBalance) {
            for (Layer layer : layerStack) {
                if (layer.getType() == 2) {
                    layer.onTouchEvent(event);
                    return layer;
                }
            }
            return null;
        }
        final Layer selected = layerStack.getSelected();
        if (selected != null && selected.onTouchEvent(event)) {
            return selected;
        }
        final List<Layer> layers = layerStack.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            final Layer layer = layers.get(i);
            if (layer != selected && layer.isEditable() && layer.onTouchEvent(event)) {
                layerStack.updateSelection(i);
                return layer;
            }
        }
        return null;
    }

    private void ensureDetectors() {
        if (gestureDetector != null) {
            return;
        }
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return touchedLayer != null && touchedLayer.onSingleTapUp(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return touchedLayer != null && touchedLayer.onDoubleTap(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchedLayer != null) {
                    touchedLayer.onLongPress(e);
                    longPressed = true;
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                return touchedLayer != null && touchedLayer.onScroll(e1, e2, dx, dy);
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                return touchedLayer != null && touchedLayer.onFling(e1, e2, vx, vy);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return touchedLayer != null && touchedLayer.onScale(detector);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return touchedLayer != null && touchedLayer.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (touchedLayer != null) {
                    touchedLayer.onScaleEnd(detector);
                }
            }
        });
        rotationDetector = new RotationGestureDetector(context, new RotationGestureDetector.OnRotationGestureListener() {
            @Override
            public boolean onRotate(RotationGestureDetector detector) {
                return touchedLayer != null && touchedLayer.onRotate(detector);
            }

            @Override
            public boolean onRotationBegin(RotationGestureDetector detector) {
                return touchedLayer != null && touchedLayer.onRotationBegin(detector);
            }

            @Override
            public void onRotationEnd(RotationGestureDetector detector) {
                if (touchedLayer != null) {
                    touchedLayer.onRotationEnd(detector);
                }
            }
        });
    }

    /**
     * Lets go of the chain and the layers.
     */
    public void release() {
        processChain = null;
        while (layerStack.size() > 0) {
            layerStack.removeLayer(layerStack.getLayer(layerStack.size() - 1));
        }
    }
}

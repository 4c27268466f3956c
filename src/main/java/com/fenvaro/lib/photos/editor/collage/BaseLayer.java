/*
 * Holds a list of movable elements and routes gestures, drawing and layout to them. A touch-down
 * picks the topmost element under the finger, selects it and deselects the rest, and later events
 * in that touch go to the selected element. A layout pass stores the bounds and lays each element
 * out in them, and addItem reuses the stored bounds for elements added later. When the last
 * element is deleted, the layer removes itself from the registry's layer stack and tells its
 * listener. An optional LayerListener hears about selection changes and about that removal.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector;
import com.fenvaro.lib.photos.editor.crop.view.TransformLayer;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.LayerDefaults;
import com.fenvaro.photos.imageprocs.LayerListener;
import com.fenvaro.photos.imageprocs.LayerStack;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for layers built on a FilterRegistry. Editing starts disabled, and getType always reports
 * 3. It holds movable elements (T): a touch goes to the element under it, which becomes the
 * selected one (state 8) while the others are deselected (state 16).
 */
public abstract class BaseLayer<T extends TransformLayer, Req> implements com.fenvaro.photos.imageprocs.Layer<ProcessRequest, Req> {
    private final Context context;
    /**
     * Despite the name, it only holds the value from setVisibility, returned by getPriority.
     */
    private int touchMode = 0;
    /**
     * Starts false, so isEditable reports false until setEnabled(true) is called.
     */
    private boolean enabled = false;
    protected final FilterRegistry imageProcessor;
    /**
     * List order is paint order and the reverse of hit-test order: the last element is drawn on
     * top and checked first for a touch.
     */
    protected final List<T> layerElements = new ArrayList<>();
    /**
     * Gestures are forwarded to this element; null means none goes to an element.
     */
    private T selectedItem;
    private LayerListener layerListener;
    /**
     * Stays empty until the first fitBounds or onTransform, and addItem only lays out a new
     * element once this has a positive size.
     */
    private final RectF bounds = new RectF();

    public BaseLayer(Context context, FilterRegistry imageProcessor) {
        this.context = context;
        this.imageProcessor = imageProcessor;
    }

    @Override
    public final boolean isEditable() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    /**
     * The value stored here is what getPriority returns, and nothing else in this class writes it.
     */
    @Override
    public void setVisibility(int visibility) {
        this.touchMode = visibility;
    }

    @Override
    public void onRotationEnd(RotationGestureDetector touch) {
        LayerDefaults.onLayerChanged(this, touch);
    }

    @Override
    public boolean onRotationBegin(RotationGestureDetector detector) {
        return LayerDefaults.onLayerTouched(this, detector);
    }

    @Override
    public boolean onRotate(RotationGestureDetector detector) {
        return false;
    }

    /**
     * With no element selected, the scale start goes to the layer defaults instead.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return selectedItem != null ? selectedItem.onScaleBegin(detector) : LayerDefaults.onScaleStart(this, detector);
    }

    /**
     * Nothing scales while no element is selected.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return selectedItem != null && selectedItem.onScale(detector);
    }

    /**
     * The selected element ends its scale first, and then the layer defaults are told in every
     * case.
     */
    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        if (selectedItem != null) {
            selectedItem.onScaleEnd(detector);
        }
        LayerDefaults.onScaleFinish(this, detector);
    }

    public final Context getContext() {
        return context;
    }

    public FilterRegistry getFilterRegistry() {
        return imageProcessor;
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

    public void setLayerListener(LayerListener listener) {
        this.layerListener = listener;
    }

    /**
     * A copy, so a loop over it may remove elements from the layer.
     */
    public List<T> getItems() {
        return new ArrayList<>(layerElements);
    }

    /**
     * The element is laid out in the layer's current bounds, becomes the selected one and is
     * reported through onElementAdded.
     */
    public void addItem(T element) {
        // The hook runs before the element joins the list, so an override sees the list without
        // it.
        onElementAdded(element);
        layerElements.add(element);
        // The same rect is passed for all three bounds; an element added before the first layout
        // gets none here and is laid out by the next fitBounds.
        if (bounds.width() > 0 && bounds.height() > 0) {
            element.setBaseBounds(bounds, bounds, bounds, false);
        }
        // The new element always becomes selected, so every earlier element drops to state 16.
        selectItem(element);
        invalidate();
    }

    /**
     * A subclass hook, called once for each added element before it joins the list.
     */
    protected void onElementAdded(T element) {
    }

    public T getSelectedItem() {
        return selectedItem;
    }

    /**
     * Sets only the field: states are left as they are and the listener is not told, unlike
     * selectItem.
     */
    public void setSelected(T element) {
        selectedItem = element;
    }

    /**
     * The element in state 8, or null.
     */
    public T findSelected() {
        // Scans states rather than reading selectedItem, so it reflects setState calls made
        // elsewhere; with two elements in state 8, the earlier one in the list is returned.
        for (T element : layerElements) {
            if (element.getState() == 8) {
                return element;
            }
        }
        return null;
    }

    /**
     * Passing null leaves every element in state 16 and, when a listener is set, reports
     * onLayerDeselected.
     */
    private void selectItem(T element) {
        for (T other : layerElements) {
            if (other != element) {
                other.setState(16);
            }
        }
        // The chosen element is set to 8 after the loop, so it ends selected even when it was left
        // out of the loop.
        if (element != null) {
            element.setState(8);
        }
        setSelected(element);
        // The listener is told on every call, including when the same element is selected again.
        if (layerListener != null) {
            if (element != null) {
                layerListener.onLayerSelected(true, element);
            } else {
                layerListener.onLayerDeselected();
            }
        }
    }

    /**
     * Removes the element; a layer left without elements leaves the stack.
     */
    public void deleteLayer(TransformLayer element) {
        // Removing an element that is not in the list changes nothing but the render request;
        // other elements keep their states.
        layerElements.remove(element);
        if (selectedItem == element) {
            selectedItem = null;
        }
        // Without a registry, an empty layer stays where it is.
        if (layerElements.isEmpty() && imageProcessor != null) {
            LayerStack stack = imageProcessor.getLayerStack();
            stack.removeLayer(this);
            if (layerListener != null) {
                layerListener.remove();
            }
        }
        invalidate();
    }

    /**
     * Returning true takes the touch before the elements see it.
     */
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    /**
     * A subclass's onTouch sees each event first and takes it by returning true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouch(event)) {
            return true;
        }
        // The hit test runs only on the first finger down, so a move cannot change the selection
        // mid-gesture.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            T hit = null;
            // Searches from the end and stops at the first hit: if A and B both contain the point
            // and B was added later, B is chosen.
            for (int i = layerElements.size() - 1; i >= 0 && hit == null; i--) {
                T element = layerElements.get(i);
                if (element.containsPoint(event.getX(), event.getY())) {
                    hit = element;
                }
            }
            // Touching the already selected element does not re-run selectItem, so the listener is
            // not told again.
            if (hit != selectedItem) {
                selectItem(hit);
            }
            // A down on empty space has just deselected everything and returns false, so the event
            // is not taken.
            if (hit == null) {
                return false;
            }
        }
        // All later events of the gesture go to the element chosen on the down.
        return selectedItem != null && selectedItem.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return selectedItem != null && selectedItem.onDown(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return selectedItem != null && selectedItem.onSingleTapUp(e);
    }

    /**
     * Claims the scroll whenever an element is selected, but does not pass it to the element.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return selectedItem != null;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (selectedItem != null) {
            selectedItem.onLongPress(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return false;
    }

    /**
     * Layer content goes down first and the elements follow in list order, matching the top-first
     * hit test.
     */
    @Override
    public void draw(Canvas canvas) {
        drawLayer(canvas);
        for (T element : layerElements) {
            element.draw(canvas);
        }
    }

    protected void drawLayer(Canvas canvas) {
    }

    /**
     * Selection frames are drawn in a separate pass from the elements, one per element in list
     * order.
     */
    @Override
    public void drawContent(Canvas canvas) {
        for (T element : layerElements) {
            element.drawSelectionFrame(canvas);
        }
    }

    /**
     * The elements are laid out in the shown bounds.
     */
    @Override
    public boolean fitBounds(RectF param, RectF sizeLimit, RectF crop, boolean fit) {
        // Kept so that addItem can lay out elements added after this layout.
        bounds.set(param);
        for (T element : layerElements) {
            element.setBaseBounds(param, sizeLimit, crop, fit);
        }
        return false;
    }

    @Override
    public boolean onTransform(boolean success, float x, float y, float width, float height, Matrix matrix, boolean justDecoded) {
        // The four floats are stored as the rect's left, top, right and bottom, in that order.
        bounds.set(x, y, width, height);
        for (T element : layerElements) {
            element.setBoundsAndMatrix(success, x, y, width, height, matrix, justDecoded);
        }
        return false;
    }

    /**
     * Null means this layer asks for no initial processing request.
     */
    @Override
    public ProcessRequest getFirstRequest() {
        return null;
    }
}

/*
 * Lays several photos out as a collage: a ShapeLayout gives one shape per cell, and each cell is a
 * CropTransformView holding one image Uri, kept in step with the uris list. Taps choose the
 * selected cell, and a second tap within 300 ms resets it. Scroll, scale and rotate act only on
 * the selected cell. A long press hands the drag to a GestureListener so onDrag and swapSelected
 * can exchange two cells' photos. The three border sizes are shared by all cells and pushed to
 * each on every fit or transform, after one rescale from the saved layer size following parse.
 * Per-cell filter requests use the cell as callback, and onImageUriChanged tracks their results.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.util.JsonWriter;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.fenvaro.lib.photos.editor.BaseEditorCanvas;
import com.fenvaro.lib.photos.editor.PhotoEditorActivity;
import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.crop.view.CropTransformView;
import com.fenvaro.lib.photos.editor.crop.view.Layer;
import com.fenvaro.lib.photos.editor.layout.EditorModel;
import com.fenvaro.lib.photos.editor.layout.LineRelation;
import com.fenvaro.lib.photos.editor.layout.LineShape;
import com.fenvaro.lib.photos.editor.layout.Shape;
import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import com.fenvaro.lib.photos.editor.listener.GestureListener;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.lib.photos.editor.listener.ParamListener;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imagefilters.mirror.MirrorMode;
import com.fenvaro.photos.imageprocs.BatchProcess;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.UriBatchProcess;
import com.fenvaro.photos.imageprocs.history.UriHistory;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the cells' CropChangeListener, the border ParamListener and the ImageListProvider at
 * once. Cells call back into onSelected, onDeselected and onImageUriChanged, while border changes
 * fan out from here to every cell.
 */
public class CollageLayer extends BaseImageLayer<BatchProcess, List<UriBatchProcess>> implements CropTransformView.CropChangeListener, ParamListener, ImageListProvider {
    /**
     * Current layout; its shape list must have exactly as many shapes as there are uris, or parse,
     * setLayout and setImageUris throw InflateException.
     */
    private ShapeLayout<Shape> shape;
    /**
     * One cell per shape, drawn in list order, so later cells paint over earlier ones and selectAt
     * hit-tests them first.
     */
    private List<CropTransformView> elements = new ArrayList<>();
    /**
     * Image Uri per cell by index. Swaps and replacements edit this list in place, and getUris
     * hands out this same list.
     */
    private List<Uri> uris = new ArrayList<>();
    /**
     * Rotation of the selected cell captured in onDown; onRotate adds the detector's delta to it
     * instead of adding to the cell's current rotation.
     */
    private float rotationOffset = 0;
    /**
     * selectedElement is the cell that receives touches and transforms; lastSelectedElement is the
     * previous selection or the drag target, which swapSelected uses as the other side of a swap.
     */
    private CropTransformView selectedElement;
    private CropTransformView lastSelectedElement;
    /**
     * Display size when the border sizes were last stored; fitBounds and onTransform divide the
     * new display size by these to rescale borders restored by parse.
     */
    private float layerWidth, layerHeight;
    private GestureListener listener;
    /**
     * Time of the previous single tap, compared in onSingleTapUp to detect a double tap.
     */
    private long lastTapTime;
    /**
     * Last value given to setVisibility, returned as the priority; any value other than 8 drops
     * the selection.
     */
    private int mode = 0;
    /**
     * Set by parse so that the first fitBounds or matrix-updating onTransform rescales the
     * restored border sizes once, then clears it.
     */
    private boolean needsRescale = false;
    /**
     * True while a drag hovers over a cell other than the selected one; swapSelected acts only
     * when it is set.
     */
    private boolean swapPending = false;
    /**
     * Set by onLongPress once the drag is handed to the listener; onTouchEvent then ignores events
     * until the next ACTION_DOWN.
     */
    private boolean dragging = false;
    private boolean outlineVisible = true;
    /**
     * imageCount is the number of history steps replayed by replaceImage; replacedCount counts
     * matching results in onImageUriChanged until they are equal.
     */
    private int imageCount = 0;
    private int replacedCount = 0;
    private boolean replacePending = false;
    /** OK was tapped while a cell's look was still being made. */
    private boolean confirmed;
    /**
     * Computed in onSingleTapUp before selectAt runs; when set, a hit cell is reset instead of
     * selected.
     */
    private boolean doubleTapFlag = false;
    /**
     * Returned by fitBounds and onTransform; parse and getFirstRequest set it to false and nothing
     * in this class sets it back.
     */
    private boolean interactive = true;

    /**
     * 外边框尺寸
     */
    private int outerBorderSize;
    /**
     * 内边框尺寸
     */
    private int innerBorderSize;

    /**
     * Corner rounding size, sent to cells through onSizeChanged and saved as FilletBorderWidth.
     */
    private int filletBorderSize;

    /**
     * Starts dirty and loads default border sizes from dimension resources; parse, the
     * ParamListener callbacks or setLayout may replace them later.
     */
    public CollageLayer(@NonNull Context context, BaseEditorCanvas parent) {
        super(context, parent);
        setDirty(true);
        outerBorderSize = context.getResources().getDimensionPixelSize(R.dimen.editor_outer_border_size);
        innerBorderSize = context.getResources().getDimensionPixelSize(R.dimen.editor_inner_border_size);
        filletBorderSize = context.getResources().getDimensionPixelSize(R.dimen.editor_fillet_border_size);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The save count is taken first so restoreToCount drops any canvas saves a cell leaves
        // open, keeping this layer's canvas state unchanged for whatever draws next.
        int s = canvas.getSaveCount();
        // Two passes: every cell's base is drawn before any cell's content, so one cell's content
        // is never covered by a later cell's base.
        for (Layer layer : elements) {
            layer.draw(canvas);
        }
        for (Layer layer : elements) {
            layer.drawContent(canvas);
        }
        canvas.restoreToCount(s);
    }

    @Override
    public void drawContent(@NonNull Canvas canvas) {
        // Selection frames are drawn in a separate pass so they sit above all cell content drawn
        // by draw.
        for (Layer layer : elements) {
            layer.drawSelectionFrame(canvas);
        }
    }

    @Override
    public boolean onInterceptTouch(@NonNull MotionEvent event) {
        return false;
    }


    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only the selected element receives raw touches. Returning true consumes the stream even
        // when nothing is selected, except after onLongPress handed the drag to the listener.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A new gesture always starts undragged, so a drag handed off by onLongPress lasts
            // only until the finger goes down again.
            dragging = false;
        }
        if (dragging) {
            return false;
        }
        if (selectedElement != null) {
            selectedElement.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean onRotate(@NonNull com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector event) {
        if (selectedElement != null) {
            // Example: the cell was at 30 degrees when the finger went down and the detector now
            // reports a delta of 15, so the cell is set to 45.
            float angle = event.getRotationDelta() + rotationOffset;
            selectedElement.setRotation(angle);
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        if (selectedElement != null) {
            // The move applies only while the finger is over the selected cell. The distances are
            // negated because GestureDetector reports them as previous position minus current
            // position.
            if (selectedElement.containsPoint(e2.getX(), e2.getY())) {
                selectedElement.translate(-distanceX, -distanceY);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFling(@NonNull MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onDown(@NonNull MotionEvent e) {
        if (selectedElement != null) {
            // Keeps the rotation at gesture start for onRotate. Returning false leaves the down
            // event free for other handlers even after the cell has seen it.
            rotationOffset = selectedElement.getRotation();
            setDirty(true);
            selectedElement.onTouchEvent(e);
        }
        return false;
    }

    @Override
    public void onShowPress(@NonNull MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(@NonNull MotionEvent e) {
        // a second tap within 300 ms counts as a double tap
        doubleTapFlag = (System.currentTimeMillis() - lastTapTime) <= 300L;
        boolean rv = selectAt(e.getX(), e.getY());
        lastTapTime = System.currentTimeMillis();
        return rv;
    }

    /**
     * Hit-tests cells from topmost to bottommost, and only the first cell that contains the point
     * counts. Every cell checked after the hit, and every miss, is set to control mode 32. Example
     * with three cells and cell 0 selected, tapping inside cell 1: cell 2 misses and gets 32; cell
     * 1 hits, cell 0 becomes lastSelectedElement, cell 1 gets mode 8 and the listener is told;
     * cell 0 then gets 32; the result is true.
     */
    private boolean selectAt(float xc, float yc) {
        boolean simple = true;
        for (int i = elements.size() - 1; i >= 0; i--) {
            CropTransformView item = elements.get(i);
            if (simple && item.containsPoint(xc, yc)) {
                simple = false;
                // Double tap: the hit cell is reset only when a listener is set, any selection is
                // cleared, and the loop stops, leaving the cells below untouched.
                if (doubleTapFlag) {
                    if (item != null && listener != null) {
                        item.reset();
                        listener.onItemSelected(item, false);
                        if (selectedElement != null) {
                            selectedElement.setControlMode(32);
                            selectedElement = null;
                            break;
                        }
                    }
                    break;
                } else if (selectedElement != item) {
                    // Remembers the outgoing selection so swapSelected can later swap between it
                    // and the new one.
                    if (lastSelectedElement != selectedElement) {
                        lastSelectedElement = selectedElement;
                    }
                    selectedElement = item;
                    selectedElement.setControlMode(8);
                    if (selectedElement != null && listener != null) {
                        listener.onItemSelected(selectedElement, true);
                    }
                    // Skips the mode-32 reset at the end of the loop so the newly selected cell
                    // keeps mode 8.
                    continue;
                } else if (selectedElement != null && listener != null) {
                    listener.onItemSelected(selectedElement, false);
                }
                selectedElement = null;
                swapPending = false;
            }
            item.setControlMode(32);
        }

        // True when any cell contained the point, whichever branch handled it.
        return !simple;
    }

    @Override
    public void onColorChanged(int color) {
        // The value is stored so later fitBounds and onTransform calls push the same value to
        // every cell again, and writeJson saves it.
        innerBorderSize = color;
        for (CropTransformView element : elements) {
            element.onColorChanged(color);
        }
        invalidateLayers();
    }

    @Override
    public void onAlphaChanged(int alpha) {
        // Kept in outerBorderSize and resent to each cell through onAlphaChanged by fitBounds and
        // onTransform.
        outerBorderSize = alpha;
        for (CropTransformView element : elements) {
            element.onAlphaChanged(alpha);
        }
        invalidateLayers();
    }

    @Override
    public void onSizeChanged(int size) {
        // Kept in filletBorderSize and resent to each cell through onSizeChanged by fitBounds and
        // onTransform.
        filletBorderSize = size;
        for (CropTransformView element : elements) {
            element.onSizeChanged(size);
        }
        invalidateLayers();
    }

    @Override
    public void onSelected(CropTransformView layer) {
        int size = elements.size();
        for (int i = size - 1; i >= 0; i--) {
            CropTransformView element = elements.get(i);
            if (element != layer) {
                element.setControlMode(32);
            }
        }
        setDirty(true);
    }

    @Override
    public void onDeselected(CropTransformView layer) {
        int size = elements.size();
        for (int i = size - 1; i >= 0; i--) {
            CropTransformView element = elements.get(i);
            if (element != layer) {
                element.setControlMode(16);
            }
        }
        setDirty(false);
    }

    @Override
    public void onImageUriChanged(Uri uri) {
        // Only results for the selected cell's current Uri count toward a replacement. Once the
        // count reaches imageCount, the new Uri goes to the listener and the replace state is
        // reset. With imageCount at zero the listener is never called.
        if (selectedElement != null && uri.equals(selectedElement.getImageUri())) {
            if (replacePending && ++replacedCount == imageCount) {
                if (listener != null && imageCount > 0) {
                    listener.onUriPicked(uri);
                    replacedCount = 0;
                    imageCount = 0;
                    replacePending = false;
                }
            }
        }
        // OK tapped before the cells' looks showed confirms them when the last one shows.
        if (confirmed && !confirmWhenShown()) {
            imageProcessor.getEditorHost().setSelectedImages(getSelectedImages());
        }
    }

    /**
     * True while a cell's last look asked for is still being made: OK is then confirmed when all have shown.
     */
    public boolean confirmWhenShown() {
        // Has a side effect: confirmed is rebuilt from scratch as the OR of every cell's awaited
        // flag, so it is false for an empty layer.
        confirmed = false;
        for (CropTransformView item : elements) {
            confirmed |= item.isAwaited();
        }
        return confirmed;
    }

    /**
     * The pictures were restored: the cells' looks asked for that have not shown yet are dropped when they arrive.
     */
    public void cancelAwaited() {
        for (CropTransformView item : elements) {
            item.cancelAwaited();
        }
    }

    @Override
    public boolean onScale(@NonNull ScaleGestureDetector detector) {
        if (selectedElement != null) {
            // The same factor is used on both axes, so the selected cell scales uniformly.
            float factor = detector.getScaleFactor();
            selectedElement.scale(factor, factor);
            return true;
        }
        return false;
    }

    @Override
    public List<UriBatchProcess> parse(com.alibaba.fastjson.JSONObject jsonObject, ProcessType type) {
        interactive = false;
        needsRescale = true;
        com.alibaba.fastjson.JSONObject paramsObject = jsonObject.getJSONObject("PARAMS");
        if (paramsObject != null) {
            // Missing PARAMS leaves the current sizes in place; getFloatValue and getIntValue give
            // 0 for absent keys inside PARAMS.
            layerWidth = paramsObject.getFloatValue("LayerWidth");
            layerHeight = paramsObject.getFloatValue("LayerHeight");
            innerBorderSize = paramsObject.getIntValue("InnerBorderWidth");
            outerBorderSize = paramsObject.getIntValue("OuterBorderWidth");
            filletBorderSize = paramsObject.getIntValue("FilletBorderWidth");
        }
        com.alibaba.fastjson.JSONObject layoutObject = jsonObject.getJSONObject("Layout");
        if (layoutObject == null) {
            throw new InflateException("deSerialize CollageLayer failed by no layout.");
        } else {
            if (layoutObject.containsKey("Quadrangle")) {
                int layoutId = layoutObject.getIntValue("Id");
                ShapeLayout<Shape> _layout = new ShapeLayout<>(layoutId, EditorModel.QUADRANGLE);
                _layout.parse(layoutObject, type);
                shape = _layout;
            } else if (layoutObject.containsKey("PathShape")) {
                int layoutId = layoutObject.getIntValue("Id");
                ShapeLayout<Shape> _layout = new ShapeLayout<>(layoutId, EditorModel.PATH);
                _layout.parse(layoutObject, type);
                shape = _layout;
            }
        }

        com.alibaba.fastjson.JSONArray elementsObject = jsonObject.getJSONArray("ShapeElement");
        if (shape == null || elementsObject == null) {
            throw new InflateException("deSerialize CollageLayer failed!");
        }
        List<Shape> shapes = shape.getShapes();
        final int size = elementsObject.size();
        if (shapes.size() != size) {
            throw new InflateException("deSerialize CollageLayer failed:[Shape.size != element.Size]");
        }
        List<UriBatchProcess> batches = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            com.alibaba.fastjson.JSONObject elemObj = elementsObject.getJSONObject(i);
            Shape sh = shapes.get(i);
            CropTransformView element = new CropTransformView(this, sh);
            // Each cell parses its own entry and returns the batch needed to rebuild its image;
            // the batches are returned in cell order.
            batches.add(element.parse(elemObj, type));
            uris.add(element.getImageUri());
            elements.add(element);
        }
        return batches;
    }

    /**
     * Selecting the layout that is already active, by id, does nothing. Path layouts get no outer
     * border. Other layouts get the default outer border back if it was zero.
     */
    public void setLayout(ShapeLayout param) {
        if (this.shape != null && this.shape.getId() == param.getId()) {
            return;
        }
        this.shape = param;
        outlineVisible = shape.isRegular();
        if (shape.getType() == EditorModel.PATH) {
            outerBorderSize = 0;
        } else if (outerBorderSize == 0) {
            Context ctx = this.context;
            if (ctx != null) {
                outerBorderSize = ctx.getResources().getDimensionPixelSize(R.dimen.editor_outer_border_size);
            }
        }
        // With no uris yet, only the layout is stored and no cells are created; setImageUris
        // builds them later.
        if (uris.size() > 0) {
            List<Shape> shapes = shape.getShapes();
            final int size = uris.size();
            if (shapes.size() != size) {
                throw new InflateException("deSerialize CollageLayer failed:[Shape.size != element.Size]");
            }
            // When detachHost() returns true and the cell count matches, the existing cells are
            // kept and given the new shapes, sized from the current borders. Otherwise the cells
            // are rebuilt from uris with freshly reset shapes, which loses each cell's per-cell
            // state.
            if (detachHost() && elements.size() == shapes.size()) {
                for (int i = 0; i < size; i++) {
                    CropTransformView element = elements.get(i);
                    Shape sh = shapes.get(i);
                    sh.reset();
                    sh.setScale(outerBorderSize);
                    sh.setOffset(innerBorderSize);
                    sh.setAngle(filletBorderSize);
                    element.setShape(shapes.get(i), param.isRegular());
                }
                invalidateLayers();
            } else {
                elements.clear();
                for (int i = 0; i < size; i++) {
                    Shape sh = shapes.get(i);
                    sh.reset();
                    CropTransformView element = new CropTransformView(this, sh);
                    element.setImageUri(uris.get(i));
                    elements.add(element);
                }
            }
        }
    }

    @Override
    public EditorModel getCurrentModel() {
        return shape != null ? shape.getType() : null;
    }

    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("LAYER");
        jsonWriter.value(getLayerType());
        jsonWriter.name("PARAMS");
        jsonWriter.beginObject();
        jsonWriter.name("LayerWidth");
        jsonWriter.value(layerWidth);
        jsonWriter.name("LayerHeight");
        jsonWriter.value(layerHeight);
        jsonWriter.name("InnerBorderWidth");
        jsonWriter.value(innerBorderSize);
        jsonWriter.name("OuterBorderWidth");
        jsonWriter.value(outerBorderSize);
        jsonWriter.name("FilletBorderWidth");
        jsonWriter.value(filletBorderSize);
        jsonWriter.endObject();
        shape.writeJson(jsonWriter);
        jsonWriter.name("ShapeElement");
        jsonWriter.beginArray();
        for (CropTransformView element : elements) {
            element.writeJson(jsonWriter);
        }
        jsonWriter.endArray();
        jsonWriter.endObject();
    }

    public String getLayerType() {
        return "COLLAGE";
    }

    @Override
    public boolean fitBounds(@NonNull RectF displayRect, @NonNull RectF viewRect, @NonNull RectF cropRect, boolean force) {
        super.fitBounds(displayRect, viewRect, cropRect, force);
        // Runs once after parse. Example: saved at 1000 by 800 and now shown at 500 by 500 gives
        // scaleX 0.5 and scaleY 0.625, so the scale is 0.625 and an outer border of 16 becomes 10.
        // The fillet size is rescaled only when the outer or inner border is above zero.
        if (needsRescale) {
            needsRescale = false;
            if (outerBorderSize > 0 || innerBorderSize > 0) {
                float scaleX = getDisplayWidth() / layerWidth;
                float scaleY = getDisplayHeight() / layerHeight;
                //noinspection SuspiciousNameCombination
                float scale = Math.max(scaleX, scaleY);
                outerBorderSize = (int) (outerBorderSize * scale);
                innerBorderSize = (int) (innerBorderSize * scale);
                filletBorderSize = (int) (filletBorderSize * scale);
            }
        }
        // Borders are resent before applyViewport so every cell fits with the current, possibly
        // rescaled, sizes.
        for (CropTransformView element : elements) {
            element.onAlphaChanged(outerBorderSize);
            element.onColorChanged(innerBorderSize);
            element.onSizeChanged(filletBorderSize);
            element.applyViewport(displayRect, viewRect, cropRect, force);
        }
        // Records the current display size as the basis for the next rescale and for writeJson.
        layerWidth = getDisplayWidth();
        layerHeight = getDisplayHeight();
        return interactive;
    }

    @Override
    public boolean onTransform(boolean updateMatrix, float transX, float transY, float scale, float rotate, Matrix layer, boolean save) {
        super.onTransform(updateMatrix, transX, transY, scale, rotate, layer, save);
        // Does nothing beyond the base class unless the matrix is updated; the rescale and border
        // push then follow the same steps as fitBounds.
        if (updateMatrix) {
            if (needsRescale) {
                needsRescale = false;
                if (outerBorderSize > 0 || innerBorderSize > 0) {
                    float scaleX = getDisplayWidth() / layerWidth;
                    float scaleY = getDisplayHeight() / layerHeight;
                    //noinspection SuspiciousNameCombination
                    float borderScale = Math.max(scaleX, scaleY);
                    outerBorderSize = (int) (outerBorderSize * borderScale);
                    innerBorderSize = (int) (innerBorderSize * borderScale);
                    filletBorderSize = (int) (filletBorderSize * borderScale);
                }
            }
            for (CropTransformView element : elements) {
                element.onAlphaChanged(outerBorderSize);
                element.onColorChanged(innerBorderSize);
                element.onSizeChanged(filletBorderSize);
                element.applyTransform(true, transX, transY, scale, rotate, layer, save);
            }
            layerWidth = getDisplayWidth();
            layerHeight = getDisplayHeight();
        }
        return interactive;
    }

    @Nullable
    @Override
    public List<Uri> getUris() {
        // Returns the live list, so later swaps, replacements and setImageUris calls are visible
        // to the caller.
        return uris;
    }

    /**
     * 恢复已保存的Uris
     *
     * @param _uris 恢复的原始uris
     */
    public void setImageUris(@NonNull List<Uri> _uris) {
        // Rebuilds every cell from the given uris with reset shapes. Without a layout the cells
        // stay empty, and a shape count other than the uri count throws.
        uris.clear();
        uris.addAll(_uris);
        elements.clear();
        if (shape != null) {
            List<Shape> shapes = shape.getShapes();
            final int size = uris.size();
            if (shapes.size() != size) {
                throw new InflateException("deSerialize CollageLayer failed:[Shape.size != element.Size]");
            }
            for (int i = 0; i < size; i++) {
                Shape sh = shapes.get(i);
                sh.reset();
                CropTransformView element = new CropTransformView(this, sh);
                element.setImageUri(uris.get(i));
                elements.add(element);
            }

        }
    }

    @Override
    public int getOrder() {
        return R.string.editor_collage;
    }

    public void setSwapping(boolean swapPending) {
        this.swapPending = swapPending;
    }

    public boolean isSwapping() {
        return swapPending;
    }

    @Override
    public void setVisibility(int mode) {
        // Only mode 8 keeps the current selection; any other value drops it without changing the
        // cells' control modes.
        this.mode = mode;
        if (mode != 8) {
            selectedElement = null;
        }
    }

    @Override
    public int getPriority() {
        return this.mode;
    }

    @Override
    public List<ProcessResult> getSelectedImages() {
        // One result per cell that has a current image, in cell order; cells without one are
        // skipped, so the list can be shorter than the cell count.
        List<ProcessResult> steps = new ArrayList<>();
        for (CropTransformView item : elements) {
            ProcessResult og = item.getCurrentImage();
            if (og != null) {
                steps.add(og);
            }
        }
        return steps;
    }

    @Override
    public void onLongPress(@NonNull MotionEvent e) {
        float x = e.getX();
        float y = e.getY();

        if (listener != null && selectedElement != null) {
            if (!selectedElement.containsPoint(x, y)) {
                selectAt(x, y);
            }
            listener.onTouch(e);
            dragging = true;
        }
    }

    /**
     * Puts the selected cell back in mode 8 and redraws it, returns every other cell to mode 32,
     * and removes all drag highlights.
     */
    public void resetSelection() {
        for (CropTransformView item : elements) {
            if (item == selectedElement) {
                selectedElement.setControlMode(8);
                selectedElement.setHighlight(false);
                selectedElement.invalidateEditor();
            } else {
                item.setControlMode(32);
                item.setHighlight(false);
            }
        }

    }

    /**
     * showOriginal and showEdited let each cell switch between its initial and its current state,
     * for example when comparing before and after.
     */
    public void showOriginal() {
        for (CropTransformView item : elements) {
            item.restoreInitial();
        }
    }

    public void showEdited() {
        for (CropTransformView item : elements) {
            item.restoreState();
        }
    }

    /**
     * True when any cell is in handle mode 8. Every cell is scanned without stopping early, and
     * null cells give false.
     */
    public boolean hasSelection() {
        int size;
        boolean found;
        if (this.elements != null) {
            size = this.elements.size();

            int i = 0;
            found = false;

            while (i < size) {
                CropTransformView item = this.elements.get(i);
                if (item.getHandleMode() == 8) {
                    found = true;
                }

                ++i;
            }
        } else {
            found = false;
        }

        return found;
    }

    /**
     * True when any cell reports a change. clearHighlight resets those flags, after which this
     * returns false until a cell changes again.
     */
    public boolean hasMovedElement() {
        int size;
        boolean found;
        if (this.elements != null) {
            size = this.elements.size();

            int i = 0;
            found = false;

            while (i < size) {
                CropTransformView item = this.elements.get(i);
                if (item.isChanged()) {
                    found = true;
                }

                ++i;
            }
        } else {
            found = false;
        }

        return found;
    }

    /**
     * Swaps the photos of the selected cell and the drag target. If swapWith succeeds, both Uris
     * are decoded and bound to their cells, and their positions in uris are swapped. Example: uris
     * A, B, C with the selected cell's Uri at index 1 and the target's at 2 becomes A, C, B. A Uri
     * that is not found counts as index 0, and for duplicates the last match wins. Whether or not
     * swapWith succeeds, the target's border colour is reset and true is returned. A pending swap
     * with a cell missing shows a toast and returns false.
     */
    public boolean swapSelected(PhotoEditorActivity activity) {
        if (swapPending && lastSelectedElement != null && selectedElement != null) {
            if(selectedElement.swapWith(lastSelectedElement)) {
                UriHistory pc1 = activity.decodeImage(selectedElement.getImageUri());
                UriHistory pc2 = activity.decodeImage(lastSelectedElement.getImageUri());
                pc1.bindLayer(selectedElement);
                pc2.bindLayer(lastSelectedElement);
                int s1 = 0;
                int s2 = 0;
                for (int j = 0; j < uris.size(); j++) {
                    if (selectedElement.getImageUri().equals(uris.get(j))) {
                        s1 = j;
                    }
                    if (lastSelectedElement.getImageUri().equals(uris.get(j))) {
                        s2 = j;
                    }
                }
                // 交换元素中的图片
                Collections.swap(uris, s1, s2);
            }
            int color = activity.getResources().getColor(R.color.editor_color_bolder);
            lastSelectedElement.setBorderColor(color);
            lastSelectedElement = null;
            swapPending = false;
            return true;
        }
        if (swapPending) {
            Toast.makeText(context, context.getText(R.string.editor_no_select), Toast.LENGTH_SHORT).show();
            swapPending = false;
            return false;
        }
        return false;
    }

    public void setListener(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Cells in mode 8 go to mode 32 and the selection is cleared. A pending swap is always
     * cancelled, even when no cell was selected.
     */
    public void clearSelection() {
        if (this.elements != null) {
            for (CropTransformView item : this.elements) {
                if (item.getHandleMode() == 8) {
                    item.setControlMode(32);
                    item.invalidateEditor();
                    selectedElement = null;
                }
            }

        }
        swapPending = false;
    }

    public void clearHighlight() {
        if (this.elements != null) {
            for (CropTransformView item : this.elements) {
                item.setChanged(false);
            }
        }
    }

    public int getFilletBorderSize() {
        return filletBorderSize;
    }

    public int getInnerBorderSize() {
        return innerBorderSize;
    }

    public int getOuterBorderSize() {
        return outerBorderSize;
    }

    @Override
    public List<FilterPresetProcess> getFilterList(List<Pair<Class<? extends ImageFilter>, ? extends FilterPreset>> presets, boolean process) {
        // One preview request per cell carrying the given presets. Each is marked awaited on its
        // cell, so confirmWhenShown keeps reporting true until every result has shown.
        List<FilterPresetProcess> batches = new ArrayList<>();
        for (CropTransformView item : elements) {
            FilterPresetProcess fp = new FilterPresetProcess(ProcessType.Preview, 2);
            fp.setUri(item.getImageUri());
            fp.setPresets(presets);
            fp.setCallback(item);
            item.setAwaited(fp);
            batches.add(fp);
        }
        return batches;
    }

    /**
     * Flips only the selected cell; with nothing selected this does nothing.
     */
    public void setMirror(MirrorMode filter) {
        if (selectedElement != null) {
            selectedElement.setFlip(filter);
            invalidateLayers();
        }
    }

    /**
     * Builds the initial preview with one preset-less request per cell, each calling back to its
     * cell. It also makes the layer non-interactive.
     */
    @Override
    public BatchProcess getFirstRequest() {
        BatchProcess bp = new BatchProcess<>(ProcessType.Preview);
        for (CropTransformView item : elements) {
            FilterPresetProcess fp = new FilterPresetProcess(ProcessType.Preview, 1);
            fp.setUri(item.getImageUri());
            fp.setCallback(item);
            bp.addChild(fp);
        }
        interactive = false;
        return bp;
    }

    /**
     * Hit-tests the drag point after subtracting contentOffset from y. Each other cell under the
     * finger is highlighted and becomes the swap target. The selected cell keeps its mode when the
     * finger leaves it. Every other cell goes back to mode 32 without highlight. Returns whether a
     * swap target is under the finger.
     */
    public boolean onDrag(MotionEvent e, float contentOffset) {
        float x = e.getX();
        float y = e.getY() - contentOffset;
        swapPending = false;
        for (CropTransformView item : elements) {
            if (item.containsPoint(x, y)) {
                item.setControlMode(8);
                if (item != selectedElement) {
                    item.setHighlight(true);
                    swapPending = true;
                    if (lastSelectedElement != item) {
                        lastSelectedElement = item;
                    }
                    continue;
                }
            } else {
                if (item == selectedElement) {
                    continue;
                }
                item.setControlMode(32);
            }
            item.setHighlight(false);
        }
        return swapPending;
    }

    /**
     * Replaces the selected cell's photo. Its Uri is found in uris and overwritten, the new Uri's
     * history is cleared, a base preview is sent, and the old image's filter steps are replayed on
     * the new Uri. replacePending and imageCount then let onImageUriChanged report when the
     * results have arrived. replacePending is set even when the Uri is not found in uris.
     */
    public void replaceImage(Uri uri, PhotoEditorActivity activity, int selection) {
        if (selectedElement != null) {
            replacePending = true;
            final int size = uris.size();
            for (int i = 0; i < size; i++) {
                if (selectedElement.getImageUri().equals(uris.get(i))) {
                    uris.set(i, uri);
                    UriHistory pc = activity.decodeImage(selectedElement.getImageUri());
                    UriHistory npc = activity.decodeImage(uri);
                    if (npc.getSteps().size() > 0) {
                        npc.getSteps().clear();
                    }
                    FilterPresetProcess fp = new FilterPresetProcess(ProcessType.Preview, 1);
                    fp.setUri(uri);
                    fp.setCallback(selectedElement);
                    activity.setEffect(fp);
                    addPreviewFilters(uri, pc, activity, selection);
                    selectedElement.setImageUri(uri);
                    // The uris index i is reused as the cell index, which relies on uris and
                    // elements staying in the same order.
                    elements.set(i, selectedElement);
                    break;
                }
            }
            lastSelectedElement = null;
        }
    }

    @Override
    public boolean applyMove(boolean vertical) {
        return hasMinimumSize(vertical);
    }

    /**
     * Replays the old image's filter presets onto the new Uri, from the newest step to the oldest,
     * with results delivered to the selected cell. Steps of process type 1, the kind that
     * getFirstRequest and replaceImage create, are skipped. imageCount is the total number of
     * steps, not only the replayed ones. With no steps nothing is sent.
     */
    private void addPreviewFilters(Uri uri, UriHistory chain, PhotoEditorActivity activity, int selection) {
        BatchProcess bp = new BatchProcess<>(ProcessType.Preview);
        List<ProcessResult> steps = chain.getSteps();
        this.imageCount = steps.size();
        if (steps.size() > 0) {
            for (int i = steps.size() - 1; i >= 0; i--) {
                ProcessResult row = steps.get(i);
                ProcessRequest process = row.getRequest();
                if (process instanceof FilterPresetProcess) {
                    FilterPresetProcess fp = (FilterPresetProcess) process;
                    int panel = fp.getProcessType();
                    FilterPresetProcess rp = new FilterPresetProcess(ProcessType.Preview, fp.getProcessType());
                    rp.setUri(uri);
                    rp.setPresets(fp.getPresets());
                    rp.setReady(true);
                    rp.setCallback(selectedElement);
                    rp.setReady(true);
                    if (panel != 1) {
                        bp.addChild(rp);
                    }
                }
            }
            activity.setEffect(bp);
        }
    }

    /**
     * With flag true every cell must be more than 50 px wide, otherwise every cell must be more
     * than 50 px tall. Any cell at or below the limit returns false, and having no cells returns
     * true.
     */
    private boolean hasMinimumSize(boolean flag) {
        if (elements != null) {
            for (CropTransformView item : elements) {
                RectF rect = item.getLayerBounds();
                if (flag) {
                    if ((rect.right - rect.left) <= 50.0F) {
                        return false;
                    }
                } else {
                    if ((rect.bottom - rect.top) <= 50.0F) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public void moveBorderX(LineShape line, float offset) {
        if (Math.abs(offset) > 60.0F) {
            return;
        }
        boolean canMove = true;
        for (CropTransformView item : elements) {
            RectF rect = item.getLayerBounds();
            float recWidth = rect.right - rect.left;
            PointF cr = line.getCenter();
            if (recWidth <= 60.0F && (cr.x == rect.left && offset > 0 || cr.x == rect.right && offset < 0)) {
                canMove = false;
                break;
            }
        }
        if (!canMove) {
            return;
        }
        LineRelation relation = line.getRelation();
        if (relation != null) {
            int relationId = relation.getTargetId();
            LineShape rl = shape.getObject(relationId, LineShape.class);
            if (relation.getKind() == 1) {
                for (Integer id : rl.getChildIds()) {
                    LineShape ls = (LineShape) shape.getByClass(LineShape.class).get(id);
                    if (ls != null) {
                        ls.moveX(offset, true);
                    }
                }
            } else {
                line.moveX(offset, true);
                rl.moveX(offset, true);
            }
        }
    }

    @Override
    public void moveBorderY(LineShape line, float offset) {
        if (Math.abs(offset) > 60.0F) {
            return;
        }
        boolean canMove = true;
        for (CropTransformView item : elements) {
            RectF rect = item.getLayerBounds();
            float recWidth = rect.bottom - rect.top;
            PointF cr = line.getCenter();
            if (recWidth <= 60.0F && (cr.y == rect.top && offset > 0 || cr.y == rect.bottom && offset < 0)) {
                canMove = false;
                break;
            }
        }
        if (!canMove) {
            return;
        }
        LineRelation relation = line.getRelation();
        if (relation != null) {
            int relationId = relation.getTargetId();
            LineShape rl = shape.getObject(relationId, LineShape.class);
            if (relation.getKind() == 1) {
                for (Integer id : rl.getChildIds()) {
                    LineShape ls = (LineShape) shape.getByClass(LineShape.class).get(id);
                    if (ls != null) {
                        ls.moveY(offset, true);
                    }
                }
            } else {
                line.moveY(offset, true);
                rl.moveY(offset, true);
            }
        }
    }

    /**
     * Set from the layout's isRegular flag in setLayout.
     */
    public boolean isOutlineVisible() {
        return outlineVisible;
    }
}

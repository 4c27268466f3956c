/*
 * Base for movable, scalable and rotatable editor layers that hold all placement in one Matrix,
 * mapped from layer-bounds space into view pixels. Placement starts when bounds arrive through
 * setBaseBounds or setBoundsAndMatrix. Each path calls initializeTransform, which fits the content
 * once and rescales it whenever the crop mapping changes, and then updateMatrixAndHandles, which
 * recomputes the mapped corners, the four handle icons and the hit region. Touch callbacks
 * (onDown, onTouchEvent, onScroll, onScale) change the matrix only while the control mode is 8.
 * Before a gesture starts, onDown saves a snapshot that scaleTo rebuilds from. parse and writeJson
 * store the translate, scale, rotation, crop rectangles and raw matrix values under one "Params"
 * object.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.JsonWriter;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.OvershootInterpolator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.collage.BaseLayer;
import com.fenvaro.lib.photos.editor.collage.item.LayerEntity;
import com.fenvaro.lib.photos.editor.brush.BrushTool;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.LayerStack;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.crop.CropView;
import com.fenvaro.photos.imageprocs.util.GeometryUtils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class TransformLayer implements Layer, GestureDetector.OnGestureListener, LayerEntity {
    protected final BaseLayer host;
    /**
     * Target area in view pixels; initializeTransform scales croppedBounds onto it.
     */
    protected final RectF viewBounds;
    /**
     * cropBaseBounds and croppedBounds are the crop geometry used to work out where the layer's
     * reference area lands in the view; a restored matrix keeps the parsed values.
     */
    private final RectF cropBaseBounds;
    private final RectF croppedBounds;
    /**
     * Last mapped reference area; a change in it makes initializeTransform rescale the layer by
     * the ratio of old to new height.
     */
    private final RectF originMapViewBounds;
    private final RectF originBoundsCopy; // originMapViewBounds　的复刻


    protected final Matrix transformMatrix;
    /**
     * Matrix snapshot taken at gesture or animation start; scaleTo with fromSaved restarts from it
     * so scales replace each other instead of compounding.
     */
    private final Matrix savedMatrix;

    /**
     * Accumulated translation, scale and rotation, kept only for writeJson; drawing uses
     * transformMatrix alone.
     */
    protected float translateX;
    protected float translateY;
    protected float rotation;
    protected float scaleX;
    protected float scaleY;
    protected final RectF contentRect;
    /**
     * When true, the next updateMatrixAndHandles realigns the matrix to getTextAlign before
     * remapping.
     */
    protected final AtomicBoolean needsRefresh;
    private final float[] mappedCorners;
    /**
     * Unmapped layer-bounds corners as x,y pairs in the order top-left, top-right, bottom-left,
     * bottom-right; mappedCorners holds the same points after transformMatrix.
     */
    protected final float[] corners;
    private Paint framePaint;
    private Drawable deleteIcon;
    private Drawable rotateIcon;
    private Drawable topLayerIcon;
    private Drawable bottomLayerIcon;
    protected Resources resources;
    protected int iconSize;
    private Rect deleteBounds;
    private Rect rotateBounds;
    private Rect topLayerBounds;
    private Rect bottomLayerBounds;
    private Region hitRegion;
    private Region clipRegion;
    private Path clipPath;
    public int layerId;

    // 控制交互的变量集合
    private int lastTouchX;
    private int lastTouchY;
    private boolean initialized;
    private boolean hasBounds;
    private boolean hasSavedMatrix;
    /**
     * Asks that the next centring step place the content in the middle of the view; centerAt
     * throws unless it is set.
     */
    protected boolean needsCenter;
    public boolean rotatePressed;
    private boolean deletePressed;
    private boolean layerOrderChanged;
    private boolean scaling;
    /**
     * Mode 8 enables moving, rotating, scaling, the frame and the handle icons; parse sets 16.
     */
    private int controlMode;
    private boolean rotatable;
    private boolean isCollage;
    private boolean hideFrame;

    public TransformLayer(BaseLayer host) {
        // Every rectangle starts as CropView.UNIT_RECT, and initializeTransform reads an
        // originMapViewBounds still equal to it as "no mapping recorded yet".
        viewBounds = new RectF(CropView.UNIT_RECT);
        cropBaseBounds = new RectF(CropView.UNIT_RECT);
        croppedBounds = new RectF(CropView.UNIT_RECT);
        originMapViewBounds = new RectF(CropView.UNIT_RECT);
        originBoundsCopy = new RectF(CropView.UNIT_RECT);
        translateX = 0.0f;
        translateY = 0.0f;
        rotation = 0.0f;
        scaleX = 1.0f;
        scaleY = 1.0f;
        needsCenter = false;
        this.transformMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.needsRefresh = new AtomicBoolean();
        this.contentRect = new RectF();
        this.mappedCorners = new float[8];
        this.corners = new float[8];
        this.hasSavedMatrix = false;
        this.rotatePressed = false;
        this.deletePressed = false;
        this.layerOrderChanged = false;
        this.scaling = false;
        this.rotatable = true;
        this.isCollage = true;
        this.hideFrame = false;
        // Starts in the editable mode so a new layer can be moved at once; parse switches it
        // to 16.
        this.controlMode = 8;
        this.host = host;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the frame lines are smoothed.
        this.framePaint = new Paint(1);
        this.resources = host.getContext().getResources();
        this.framePaint.setColor(resources.getColor(ColorRes.editor_colorSelectFrame));
        this.iconSize = resources.getDimensionPixelSize(EditorDimen.editor_sizeElementIcon);
        // Handle rectangles start at the origin; updateMatrixAndHandles later centres each one on
        // a mapped corner.
        this.deleteBounds = new Rect(0, 0, this.iconSize, this.iconSize);
        this.rotateBounds = new Rect(0, 0, this.iconSize, this.iconSize);
        this.topLayerBounds = new Rect(0, 0, this.iconSize, this.iconSize);
        this.bottomLayerBounds = new Rect(0, 0, this.iconSize, this.iconSize);
        this.deleteIcon = resources.getDrawable(EditorDrawable.editor_ic_selected_delete);
        this.rotateIcon = resources.getDrawable(EditorDrawable.editor_ic_selected_rotate);
        resources.getDrawable(EditorDrawableIds.ic_corp_flip);
        this.topLayerIcon = resources.getDrawable(EditorDrawableIds.editor_ic_top_layer);
        this.bottomLayerIcon = resources.getDrawable(EditorDrawableIds.editor_ic_bottom_layer);
        this.hitRegion = new Region();
        this.clipRegion = new Region();
        this.clipPath = new Path();
    }

    /**
     * Returns true once placement exists; a parsed matrix that is already initialized is left
     * untouched.
     */
    protected final boolean initializeTransform() {
        if (this.hasSavedMatrix && this.initialized) {
            return true;
        }
        final int maxSize = this.getMaxSize();
        final RectF layerBounds = this.getLayerBounds();
        // Nothing can be placed until bounds have been supplied through setBaseBounds or
        // setBoundsAndMatrix.
        if (layerBounds != null && this.hasBounds) {
            this.corners[0] = layerBounds.left;
            this.corners[1] = layerBounds.top;
            this.corners[2] = layerBounds.right;
            this.corners[3] = layerBounds.top;
            this.corners[4] = layerBounds.left;
            this.corners[5] = layerBounds.bottom;
            this.corners[6] = layerBounds.right;
            this.corners[7] = layerBounds.bottom;
            // First-time fit: the longer side is scaled to maxSize about the centre, e.g. bounds
            // 400x200 with maxSize 300 give scale 0.75 and a 300x150 result; -1 or a restored
            // matrix skips it.
            if (maxSize != -1 && !this.hasSavedMatrix && !this.initialized) {
                final float width = layerBounds.width();
                final float height = layerBounds.height();
                final float centerX = layerBounds.centerX();
                final float centerY = layerBounds.centerY();
                final float scale;
                if (width > height) {
                    scale = maxSize / width;
                } else {
                    scale = maxSize / height;
                }
                this.transformMatrix.postScale(scale, scale, centerX, centerY);
            }
            this.transformMatrix.mapRect(this.contentRect, layerBounds);
            this.initialized = true;
        }
        if (this.initialized) {
            final Matrix matrix = new Matrix();
            // Scales the cropped area onto the view, e.g. croppedBounds 1000x500 and viewBounds
            // 500x250 give 0.5 on both axes.
            matrix.postScale(this.viewBounds.width() / this.croppedBounds.width(), this.viewBounds.height() / this.croppedBounds.height());
            // 得到映射区域
            final RectF rectF = new RectF();
            matrix.mapRect(rectF, this.croppedBounds);
            // Moves the mapped cropped area to the origin, so cropBaseBounds lands relative to the
            // view's top-left.
            matrix.postTranslate(-rectF.left, -rectF.top);
            // 再得到裁剪区域
            matrix.mapRect(rectF, this.cropBaseBounds);
            // Rescales only when an earlier mapping exists and the area has moved or resized; the
            // first run just records it.
            if (!CropView.UNIT_RECT.equals(this.originMapViewBounds) && !rectF.equals(this.originMapViewBounds)) {
                matrix.reset();
                // Only the height ratio is applied, on both axes, so the content keeps its aspect
                // ratio, e.g. old height 100 and new height 200 double the layer.
                final float widthRatio = rectF.width() / this.originMapViewBounds.width();
                final float heightRatio = rectF.height() / this.originMapViewBounds.height();
                float left;
                float top;
                // In a collage the scale pivots on the old area's centre and the layer is shifted
                // by the view-centre offset; otherwise it scales from the origin and moves to the
                // new area's top-left.
                if (this.isCollage) {
                    matrix.setScale(heightRatio, heightRatio, this.originMapViewBounds.centerX(), this.originMapViewBounds.centerY());
                    left = this.viewBounds.centerX() - this.originMapViewBounds.centerX();
                    top = this.viewBounds.centerY() - this.originMapViewBounds.centerY();
                } else {
                    matrix.postScale(heightRatio, heightRatio);
                    left = rectF.left;
                    top = rectF.top;
                }
                matrix.postTranslate(left, top);
                // The old area's top-left offset is removed first, so the new scale and shift act
                // on layer positions relative to that area.
                this.transformMatrix.postTranslate(-this.originMapViewBounds.left, -this.originMapViewBounds.top);
                this.transformMatrix.postConcat(matrix);
                this.transformMatrix.mapRect(this.contentRect, layerBounds);
            }
            // Recording the area here makes a repeated call with unchanged bounds skip the
            // rescale.
            this.originMapViewBounds.set(rectF);
            if (this.needsCenter) {
                this.centerAt(this.viewBounds.width() / 2.0f, this.viewBounds.height() / 2.0f);
                this.needsCenter = false;
            }
        }
        return this.initialized;
    }

    /**
     * Always updates the view rectangle, then re-runs placement and handle layout; the changed
     * flag is not read.
     */
    public void setBaseBounds(final RectF viewRect, final RectF cropBaseRect, final RectF croppedRect, boolean changed) {
        this.viewBounds.set(viewRect);
        // A matrix restored by parse was built against the parsed crop rectangles, so they are
        // kept.
        if (!this.hasSavedMatrix) {
            this.cropBaseBounds.set(cropBaseRect);
            this.croppedBounds.set(croppedRect);
        }
        // A pending centre is applied only to a layer already initialized before its first bounds
        // arrive, at the middle of the cropped area; the request is cleared either way.
        if (this.initialized && !this.hasBounds) {
            if (this.needsCenter) {
                this.centerAt(this.croppedBounds.width() / 2.0f, this.croppedBounds.height() / 2.0f);
            }
            this.needsCenter = false;
        }
        this.hasBounds = true;
        this.initializeTransform();
        this.updateMatrixAndHandles();
    }

    /**
     * Same flow as setBaseBounds but takes the view rectangle as edges; reset and notify are not
     * read, and the extra matrix is concatenated only on the first bounds of an already
     * initialized layer.
     */
    public void setBoundsAndMatrix(boolean reset, final float left, final float top, final float right, final float bottom, final Matrix matrix, boolean notify) {
        if (this.initialized && !this.hasBounds) {
            if (this.needsCenter) {
                this.centerAt((right - left) / 2.0f, (bottom - top) / 2.0f);
            }
            this.needsCenter = false;
            if (matrix != null) {
                this.transformMatrix.postConcat(matrix);
            }
        }
        this.viewBounds.set(left, top, right, bottom);
        this.hasBounds = true;
        this.initializeTransform();
        this.updateMatrixAndHandles();
    }

    public final void setPendingCenter(final boolean needsCenter) {
        this.needsCenter = needsCenter;
    }

    protected abstract int getMaxSize();

    /**
     * A zero first corner x is taken to mean the corners are not filled yet, so placement is run
     * again.
     */
    public void ensureMapped() {
        if (this.corners[0] == 0.0f) {
            this.initializeTransform();
        }
    }

    /**
     * Precondition: initialized and needsCenter set, else IllegalStateException; the flag is
     * cleared even if translateBy then does nothing outside mode 8.
     */
    public void centerAt(final float x, final float y) {
        if (!this.initialized || !this.needsCenter) {
            throw new IllegalStateException("Please calls initializeTransform()");
        }
        this.needsCenter = false;
        // Moves the content centre onto the target, e.g. centre (120,80) with target (200,100)
        // moves by (80,20).
        this.translateBy(x - this.contentRect.centerX(), y - this.contentRect.centerY());
    }

    /**
     * Works only in mode 8; postTranslate acts in view pixels, so dx and dy are screen distances.
     */
    public void translateBy(final float dx, final float dy) {
        if (this.initialized && this.controlMode == 8) {
            this.transformMatrix.postTranslate(dx, dy);
            this.transformMatrix.mapRect(this.contentRect, this.getLayerBounds());
            this.translateX += dx;
            this.translateY += dy;
            this.updateMatrixAndHandles();
        }
    }

    /**
     * preRotate pivots on the centre of the unmapped bounds, so the layer spins about its own
     * centre wherever it has been moved.
     */
    public void rotateBy(final float degrees) {
        if (this.initialized && this.getControlMode() == 8) {
            final RectF layerBounds = this.getLayerBounds();
            final float centerX = layerBounds.centerX();
            final float centerY = layerBounds.centerY();
            this.transformMatrix.preRotate(degrees, centerX, centerY);
            // Kept in (-360,360): 350 + 20 gives 10, while -30 stays -30.
            this.rotation = (this.rotation + degrees) % 360.0f;
            this.updateMatrixAndHandles();
        }
    }

    /**
     * Scale applies to the saved snapshot, so the factor is measured from the gesture start rather
     * than added to the current scale.
     */
    public void scaleBy(final float sx, final float sy) {
        if (this.initialized && this.getControlMode() == 8) {
            this.scaleTo(sx, sy, true);
            this.updateMatrixAndHandles();
        }
    }

    /**
     * Stores the factors even when not initialized; the matrix changes only once placement exists.
     */
    public void scaleTo(final float scaleX, final float scaleY, boolean fromSaved) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        if (this.initialized) {
            if (fromSaved) {
                this.transformMatrix.set(this.savedMatrix);
            }
            final RectF layerBounds = this.getLayerBounds();
            // contentRect is remapped before scaling so the pivot is the current on-screen centre
            // of the content.
            this.transformMatrix.mapRect(this.contentRect, layerBounds);
            this.transformMatrix.postScale(scaleX, scaleY, this.contentRect.centerX(), this.contentRect.centerY());
            this.transformMatrix.mapRect(this.contentRect, layerBounds);
        }
    }

    @Override
    public void drawContent(final Canvas canvas) {
        LayerRenderer.render(this, canvas);
    }

    // Bounces the scale from start to peak and back.
    public void animateBounce(final float start, final float peak) {
        // Runs start, peak, start over 450 ms with an overshoot tension of 3; every frame
        // reapplies scaleTo from the snapshot, so the matrix ends back at the snapshot once the
        // value returns to start.
        final ValueAnimator animator = ValueAnimator.ofFloat(start, peak, start);
        this.savedMatrix.set(this.transformMatrix);
        animator.setDuration(450L);
        animator.start();
        animator.setInterpolator(new OvershootInterpolator(3.0f));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                final float floatValue = (Float) valueAnimator.getAnimatedValue();
                TransformLayer.this.scaleTo(floatValue, floatValue, true);
                TransformLayer.this.refresh();
            }
        });
    }


    @Override
    public Object parse(final JSONObject json, final ProcessType processType) {
        final JSONObject params = json.getJSONObject("Params");
        if (params != null) {
            this.translateX = params.getFloatValue("TranslateX");
            this.translateY = params.getFloatValue("TranslateY");
            this.scaleX = params.getFloatValue("ScaleX");
            this.scaleY = params.getFloatValue("ScaleY");
            this.rotation = params.getFloat("Degree");
            this.setInCollage(params.getBooleanValue("isCollage"));
            this.layerId = params.getIntValue("layerId");
            final JSONArray cropBaseArray = params.getJSONArray("CropBaseBounds");
            if (cropBaseArray != null && cropBaseArray.size() == 4) {
                final float[] values = new float[4];
                for (int i = 0; i < 4; ++i) {
                    values[i] = cropBaseArray.getFloatValue(i);
                }
                this.cropBaseBounds.set(values[0], values[1], values[2], values[3]);
            }
            final JSONArray croppedArray = params.getJSONArray("CroppedBounds");
            if (croppedArray != null && croppedArray.size() == 4) {
                final float[] values = new float[4];
                for (int j = 0; j < 4; ++j) {
                    values[j] = croppedArray.getFloatValue(j);
                }
                this.croppedBounds.set(values[0], values[1], values[2], values[3]);
            }
            final JSONArray originArray = params.getJSONArray("OriginMapViewBounds");
            if (originArray != null && originArray.size() == 4) {
                final float[] values = new float[4];
                for (int k = 0; k < 4; ++k) {
                    values[k] = originArray.getFloatValue(k);
                }
                this.originMapViewBounds.set(values[0], values[1], values[2], values[3]);
                this.originBoundsCopy.set(this.originMapViewBounds);
            }
            // A full matrix marks the layer as restored, so later bounds updates keep the parsed
            // crop rectangles and skip the first fit.
            final JSONArray matrixArray = params.getJSONArray("TransformMatrix");
            if (matrixArray != null && matrixArray.size() == 9) {
                final float[] values = new float[9];
                for (int l = 0; l < 9; ++l) {
                    values[l] = matrixArray.getFloatValue(l);
                }
                this.transformMatrix.setValues(values);
                this.hasSavedMatrix = true;
            }
            // Parsed layers come back in mode 16 and ignore move, rotate and scale until the mode
            // is set to 8.
            this.controlMode = 16;
        }
        return null;
    }

    protected abstract void writeExtraParams(final JsonWriter writer) throws IOException;

    public void setHideFrame(final boolean hideFrame) {
        this.hideFrame = hideFrame;
    }

    @Override
    public void writeJson(final JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("Params");
        jsonWriter.beginObject();
        jsonWriter.name("TranslateX");
        jsonWriter.value(this.translateX);
        jsonWriter.name("TranslateY");
        jsonWriter.value(this.translateY);
        jsonWriter.name("ScaleX");
        jsonWriter.value(this.scaleX);
        jsonWriter.name("ScaleY");
        jsonWriter.value(this.scaleY);
        jsonWriter.name("Degree");
        jsonWriter.value(this.rotation);
        jsonWriter.name("isCollage");
        jsonWriter.value(this.isCollage);
        jsonWriter.name("layerId");
        jsonWriter.value(this.layerId);
        jsonWriter.name("CropBaseBounds");
        jsonWriter.beginArray();
        jsonWriter.value(this.cropBaseBounds.left);
        jsonWriter.value(this.cropBaseBounds.top);
        jsonWriter.value(this.cropBaseBounds.right);
        jsonWriter.value(this.cropBaseBounds.bottom);
        jsonWriter.endArray();
        jsonWriter.name("CroppedBounds");
        jsonWriter.beginArray();
        jsonWriter.value(this.croppedBounds.left);
        jsonWriter.value(this.croppedBounds.top);
        jsonWriter.value(this.croppedBounds.right);
        jsonWriter.value(this.croppedBounds.bottom);
        jsonWriter.endArray();
        jsonWriter.name("OriginMapViewBounds");
        jsonWriter.beginArray();
        jsonWriter.value(this.originMapViewBounds.left);
        jsonWriter.value(this.originMapViewBounds.top);
        jsonWriter.value(this.originMapViewBounds.right);
        jsonWriter.value(this.originMapViewBounds.bottom);
        jsonWriter.endArray();
        // getValues order, which setValues in parse expects.
        final float[] dst = new float[9];
        this.transformMatrix.getValues(dst);
        jsonWriter.name("TransformMatrix");
        jsonWriter.beginArray();
        for (int i = 0; i < 9; ++i) {
            jsonWriter.value(dst[i]);
        }
        jsonWriter.endArray();
        // Subclass fields go inside the same "Params" object, before it is closed.
        this.writeExtraParams(jsonWriter);
        jsonWriter.endObject();
    }

    protected void setRotatable(final boolean rotatable) {
        this.rotatable = rotatable;
    }

    public void setInCollage(final boolean isCollage) {
        this.isCollage = isCollage;
    }

    public void setSelected(boolean selected) {
    }

    public void setFrameColor(final int color) {
        this.framePaint.setColor(color);
    }

    /**
     * Recomputes on-screen geometry from the matrix: optional realignment, content rectangle,
     * mapped corners, handle icon positions and the rotated hit region; nothing happens before
     * initialization.
     */
    protected void updateMatrixAndHandles() {
        if (this.initialized) {
            // compareAndSet clears the request atomically, so each request realigns only once.
            if (this.needsRefresh.compareAndSet(true, false)) {
                final RectF layerBounds = this.getLayerBounds();
                if (layerBounds != null) {
                    final float[] corners = this.corners;
                    corners[0] = layerBounds.left;
                    corners[1] = layerBounds.top;
                    corners[2] = layerBounds.right;
                    corners[3] = layerBounds.top;
                    corners[4] = layerBounds.left;
                    corners[5] = layerBounds.bottom;
                    corners[6] = layerBounds.right;
                    corners[7] = layerBounds.bottom;
                }
                final Paint.Align textAlign = this.getTextAlign();
                // Centre alignment keeps the previous on-screen centre when the bounds change
                // size, e.g. old centre x 200 and a new mapped centre x 180 give dx 20.
                if (textAlign == Paint.Align.CENTER) {
                    final RectF rectF = new RectF();
                    this.transformMatrix.mapRect(rectF, layerBounds);
                    final float dx = this.contentRect.centerX() - rectF.centerX();
                    final float dy = this.contentRect.centerY() - rectF.centerY();
                    this.transformMatrix.postTranslate(dx, dy);
                    this.translateX += dx;
                    this.translateY += dy;
                }
                else if (textAlign == Paint.Align.LEFT) {
                    // Left alignment keeps the matrix as it is, so a change in bounds size shows
                    // up at the right and bottom edges.
                    this.transformMatrix.mapRect(this.contentRect, layerBounds);
                }
                else if (textAlign == Paint.Align.RIGHT) {
                    final RectF mappedBounds = new RectF();
                    this.transformMatrix.mapRect(mappedBounds, layerBounds);
                    final float dx = this.contentRect.right - mappedBounds.right;
                    this.transformMatrix.postTranslate(dx, 0.0f);
                    this.translateX += dx;
                }
            }
            this.transformMatrix.mapRect(this.contentRect, this.getLayerBounds());
            this.transformMatrix.mapPoints(this.mappedCorners, this.corners);
            // 根据当前变换后的拐点的位置刷新按钮的位置
            this.deleteBounds.offset((int)this.mappedCorners[0] - this.deleteBounds.centerX(), (int)this.mappedCorners[1] - this.deleteBounds.centerY());
            // Each icon rectangle is centred on a mapped corner with integer truncation: delete at
            // top-left, rotate at bottom-right, top-layer at top-right, bottom-layer at
            // bottom-left.
            this.deleteIcon.setBounds(this.deleteBounds.left, this.deleteBounds.top, this.deleteBounds.right, this.deleteBounds.bottom);
            this.rotateBounds.offset((int)this.mappedCorners[6] - this.rotateBounds.centerX(), (int)this.mappedCorners[7] - this.rotateBounds.centerY());
            this.rotateIcon.setBounds(this.rotateBounds.left, this.rotateBounds.top, this.rotateBounds.right, this.rotateBounds.bottom);
            this.topLayerBounds.offset((int)this.mappedCorners[2] - this.topLayerBounds.centerX(), (int)this.mappedCorners[3] - this.topLayerBounds.centerY());
            this.topLayerIcon.setBounds(this.topLayerBounds);
            this.bottomLayerBounds.offset((int)this.mappedCorners[4] - this.bottomLayerBounds.centerX(), (int)this.mappedCorners[5] - this.bottomLayerBounds.centerY());
            this.bottomLayerIcon.setBounds(this.bottomLayerBounds);
            // The clip area is the axis-aligned box of the mapped content and bounds the hit
            // region.
            this.clipRegion.set((int)this.contentRect.left, (int)this.contentRect.top, (int)this.contentRect.right, (int)this.contentRect.bottom);
            // Traces the mapped corners around the quad (top-left, top-right, bottom-right,
            // bottom-left), which may be rotated.
            this.clipPath.reset();
            this.clipPath.moveTo(this.mappedCorners[0], this.mappedCorners[1]);
            this.clipPath.lineTo(this.mappedCorners[2], this.mappedCorners[3]);
            this.clipPath.lineTo(this.mappedCorners[6], this.mappedCorners[7]);
            this.clipPath.lineTo(this.mappedCorners[4], this.mappedCorners[5]);
            this.clipPath.lineTo(this.mappedCorners[0], this.mappedCorners[1]);
            this.clipPath.close();
            // The hit region is the rotated quad clipped to that box, so taps in the box's empty
            // corners miss.
            this.hitRegion.setPath(this.clipPath, this.clipRegion);
        }
    }

    @Override
    public void draw(final Canvas canvas) {
        if (this.initialized) {
            final int saveCount = canvas.getSaveCount();
            int saveLayer = 0;
            final boolean isBrush = this instanceof BrushTool;
            // Brush layers paint into an offscreen layer sized to the mapped reference area.
            // Outside a collage that size is enlarged by the brush's inverse scale, with each
            // factor kept at 1 or more.
            if (isBrush && this.originMapViewBounds != null) {
                final BrushTool brushTool = (BrushTool) this;
                float widthScale = 1.0f;
                float heightScale;
                if (!this.isCollage) {
                    final float scaleInvX = brushTool.getScaleInvX();
                    widthScale = scaleInvX < 1.0f ? 1.0f : scaleInvX;
                    heightScale = brushTool.getScaleInvY();
                    if (heightScale < 1.0f) {
                        heightScale = 1.0f;
                    }
                } else {
                    heightScale = 1.0f;
                }
                saveLayer = canvas.saveLayer(0.0f, 0.0f, this.originMapViewBounds.width() * widthScale, this.originMapViewBounds.height() * heightScale, null, 31);
            }
            // setMatrix replaces the canvas matrix instead of concatenating, so transformMatrix
            // maps straight into canvas pixels.
            canvas.setMatrix(this.transformMatrix);
            this.drawLayer(canvas);
            if (saveLayer != 0 && isBrush) {
                canvas.restoreToCount(saveLayer);
            }
            // Resets the canvas to the identity matrix for whatever is drawn next.
            canvas.setMatrix(null);
            canvas.restoreToCount(saveCount);
        }
    }

    protected abstract void drawLayer(final Canvas canvas);

    /**
     * Default alignment, used by updateMatrixAndHandles when bounds change size.
     */
    public Paint.Align getTextAlign() {
        return Paint.Align.CENTER;
    }

    @Override
    public void drawSelectionFrame(final Canvas canvas) {
        // Shown only in mode 8 while the host's priority is 8 and the frame is not hidden; the
        // corner points are those from the last updateMatrixAndHandles.
        if (this.getControlMode() == 8 && this.host.getPriority() == 8 && !this.hideFrame) {
            this.framePaint.setStyle(Paint.Style.STROKE);
            this.framePaint.setStrokeJoin(Paint.Join.ROUND);
            this.framePaint.setStrokeCap(Paint.Cap.ROUND);
            this.framePaint.setStrokeWidth(this.resources.getDimensionPixelSize(EditorDimen.editor_widthSelectFrame));
            canvas.drawLine(this.mappedCorners[0], this.mappedCorners[1], this.mappedCorners[2], this.mappedCorners[3], this.framePaint);
            canvas.drawLine(this.mappedCorners[2], this.mappedCorners[3], this.mappedCorners[6], this.mappedCorners[7], this.framePaint);
            canvas.drawLine(this.mappedCorners[6], this.mappedCorners[7], this.mappedCorners[4], this.mappedCorners[5], this.framePaint);
            canvas.drawLine(this.mappedCorners[4], this.mappedCorners[5], this.mappedCorners[0], this.mappedCorners[1], this.framePaint);
            this.deleteIcon.draw(canvas);
            if (this.rotatable) {
                this.rotateIcon.draw(canvas);
            }
            this.topLayerIcon.draw(canvas);
            this.bottomLayerIcon.draw(canvas);
        }
    }

    @Override
    public void setControlMode(final int controlMode) {
        // Refreshes only on a real change, so setting the same mode again does not invalidate the
        // host.
        if (this.controlMode != controlMode) {
            this.controlMode = controlMode;
            this.refresh();
        }
    }

    public int getControlMode() {
        return this.controlMode;
    }

    @Override
    public void setState(int state) {
        setControlMode(state);
    }

    public int getState() {
        return getControlMode();
    }

    protected app.sticker.listener.StickerRefreshListener getUndoStack() {
        return null;
    }

    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        // The snapshot here is the base that scaleTo restores for the scale-and-rotate handle and
        // pinch gestures.
        this.savedMatrix.set(this.transformMatrix);
        final int touchX = (int)motionEvent.getX();
        final int touchY = (int)motionEvent.getY();
        boolean handled = true;
        // Outside mode 8 a touch is claimed only if it hits the layer's rotated area.
        if (this.controlMode != 8) {
            handled = this.containsPoint(touchX, touchY);
        } else {
            // Hit test order is rotate, delete, top-layer, bottom-layer, then the body, so an icon
            // over the content wins.
            this.rotatePressed = this.rotateBounds.contains(touchX, touchY);
            this.deletePressed = this.deleteBounds.contains(touchX, touchY);
            // The host is disabled while the rotate handle is held; onTouchEvent enables it again
            // on up or cancel.
            if (this.rotatePressed) {
                if (this.host != null) {
                    this.host.setEnabled(false);
                }
                this.rotateIcon.setLevel(1);
            }
            else if (this.deletePressed) {
                this.deleteIcon.setLevel(1);
            }
            else if (this.topLayerBounds.contains(touchX, touchY)) {
                if (this.host != null) {
                    final FilterRegistry registry = this.host.getFilterRegistry();
                    if (registry != null) {
                        final LayerStack layerStack = registry.getLayerStack();
                        layerStack.moveLayer(layerStack.indexOf(this.host), layerStack.size() - 1);
                        this.refresh();
                    }
                }
            }
            else if (this.bottomLayerBounds.contains(touchX, touchY)) {
                // The flag is set even when no move happens; consumeLayerOrderChanged reports it
                // once.
                this.layerOrderChanged = true;
                if (this.host != null) {
                    final FilterRegistry registry = this.host.getFilterRegistry();
                    if (registry != null) {
                        final LayerStack layerStack = registry.getLayerStack();
                        final int indexOf = layerStack.indexOf(this.host);
                        // Bottom-layer moves the host down to index 2 only when it sits above that
                        // index, e.g. index 5 becomes 2, while index 2 or lower is left alone.
                        if (indexOf > 2) {
                            layerStack.moveLayer(indexOf, 2);
                            this.refresh();
                        }
                    }
                }
            }
            else {
                handled = this.containsPoint(touchX, touchY);
            }
        }
        // Saved as the reference point for rotate-handle math and move deltas in onTouchEvent.
        this.lastTouchX = touchX;
        this.lastTouchY = touchY;
        return handled;
    }

    @Override
    public void onShowPress(final MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        // Deletes only if the down event landed on the delete icon and no scroll or long press
        // cleared it since.
        if (this.deletePressed) {
            this.deletePressed = false;
            this.deleteIcon.setLevel(0);
            this.host.deleteLayer(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean onScroll(final MotionEvent downEvent, final MotionEvent moveEvent, final float distanceX, final float distanceY) {
        // Only one-finger scrolls move the layer. Starting a drag cancels a pending delete, so
        // dragging off the icon never deletes.
        if (moveEvent.getPointerCount() == 1) {
            if (this.deletePressed) {
                this.deletePressed = false;
                this.deleteIcon.setLevel(0);
            }
            final app.sticker.listener.StickerRefreshListener undoStack = this.getUndoStack();
            if (undoStack != null) {
                undoStack.onRefresh();
            }
            // The scroll distance is previous position minus current, so it is negated to follow
            // the finger.
            this.translateBy(-distanceX, -distanceY);
        }
        return true;
    }

    @Override
    public void onLongPress(final MotionEvent motionEvent) {
        if (this.deletePressed) {
            this.deletePressed = false;
            this.deleteIcon.setLevel(0);
        }
    }

    @Override
    public boolean onFling(final MotionEvent downEvent, final MotionEvent moveEvent, final float velocityX, final float velocityY) {
        return false;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector scaleGestureDetector) {
        // The scale factor goes to scaleBy, which rebuilds from the snapshot taken in onDown.
        final float scaleFactor = scaleGestureDetector.getScaleFactor();
        this.scaleBy(scaleFactor, scaleFactor);
        this.refresh();
        return true;
    }

    @Override
    public boolean onScaleBegin(final ScaleGestureDetector scaleGestureDetector) {
        this.scaling = true;
        return true;
    }

    @Override
    public void onScaleEnd(final ScaleGestureDetector scaleGestureDetector) {
        this.scaling = false;
    }

    /**
     * Uses raw action codes: 1 up, 2 move, 3 cancel and 6 pointer up. Up and cancel fall through
     * to the reset at the end. Other actions return whether a pinch is in progress.
     */
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        boolean handled = this.scaling;
        final int action = motionEvent.getAction();
        final int touchX = (int)motionEvent.getX();
        final int touchY = (int)motionEvent.getY();
        if (action != 1) {
            if (action == 2) {
                // Move handling needs one pointer and a rotatable layer, so a non-rotatable layer
                // moves only through onScroll.
                if (motionEvent.getPointerCount() == 1 && this.rotatable) {
                    if (this.rotatePressed) {
                        // 缩放并旋转
                        final float centerX = this.contentRect.centerX();
                        // lastTouchX and lastTouchY are not updated in this branch, so ratio and
                        // angle are measured from the down point. Rebuilding from the snapshot and
                        // then rotating gives the total change since the gesture started.
                        final float centerY = this.contentRect.centerY();
                        final float scale = GeometryUtils.scaleRatio(centerX, centerY, this.lastTouchX, this.lastTouchY, touchX, touchY);
                        final float angle = GeometryUtils.rotationAngle(centerX, centerY, this.lastTouchX, this.lastTouchY, touchX, touchY);
                        this.scaleTo(scale, scale, true);
                        this.rotateBy(angle);
                    }
                    else {
                        // 位移
                        this.translateBy(touchX - this.lastTouchX, touchY - this.lastTouchY);
                        // Plain drags advance the reference point, so each move event adds only
                        // its own delta.
                        this.lastTouchX = touchX;
                        this.lastTouchY = touchY;
                    }
                    final app.sticker.listener.StickerRefreshListener undoStack = this.getUndoStack();
                    if (undoStack != null) {
                        undoStack.onRefresh();
                    }
                    this.refresh();
                    handled = true;
                }
                return handled;
            }
            // Pointer-up reads the second pointer but changes no state.
            if (action != 3) {
                if (action != 6) {
                    return handled;
                }
                motionEvent.getX(1);
                motionEvent.getY(1);
                return handled;
            }
        }
        // End of gesture: re-enables the host, clears the pressed icons and reports whether the
        // release point is on the rotate handle.
        this.lastTouchX = touchX;
        this.lastTouchY = touchY;
        if (this.host != null) {
            this.host.setEnabled(true);
        }
        handled = this.rotateBounds.contains(touchX, touchY);
        if (this.rotatePressed) {
            this.rotatePressed = false;
            this.rotateIcon.setLevel(0);
        }
        if (this.deletePressed) {
            this.deletePressed = false;
            this.deleteIcon.setLevel(0);
        }
        return handled;
    }

    /**
     * Before initialization only the handle icons can be hit, and only in mode 8; after it the
     * rotated hit region counts as well.
     */
    public boolean containsPoint(final float x, final float y) {
        boolean contains;
        if (this.initialized) {
            contains = this.hitRegion.contains((int) x, (int) y);
        } else {
            contains = false;
        }
        if (this.controlMode == 8 && !contains) {
            final int pointX = (int) x;
            final int pointY = (int) y;
            contains = this.rotateBounds.contains(pointX, pointY)
                    || this.deleteBounds.contains(pointX, pointY)
                    || this.topLayerBounds.contains(pointX, pointY)
                    || this.bottomLayerBounds.contains(pointX, pointY);
        }
        return contains;
    }

    /**
     * Read-and-clear: returns true once after a bottom-layer press, then false until the next one.
     */
    public boolean consumeLayerOrderChanged() {
        final boolean layerOrderChanged = this.layerOrderChanged;
        if (layerOrderChanged) {
            this.layerOrderChanged = false;
        }
        return layerOrderChanged;
    }

    protected RectF getOriginMapViewBounds() {
        return this.originMapViewBounds;
    }

    /**
     * Recomputes geometry and asks the host to redraw; synchronized so two callers cannot
     * interleave the matrix updates.
     */
    public synchronized void refresh() {
        this.updateMatrixAndHandles();
        this.host.invalidate();
    }

    public boolean isDeletePressed() {
        return this.deletePressed;
    }
}

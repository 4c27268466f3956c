/*
 * Shows one image inside a crop shape of a collage editor: it fits a decoded bitmap into the
 * shape, applies the user's pan, zoom, rotation and mirroring, and draws the image clipped to the
 * shape, with an optional border and drag handles. Image results arrive through onResult, which
 * stores the bitmap and calls updateTransform. That method builds transformMatrix from bitmapRect
 * and cropRect, and applyViewport and shape changes refresh cropRect first. Touch and pinch input
 * either moves a shape border through the CropChangeListener or changes the pan and zoom values.
 * writeJson and parse save and reload those values, and parse sets pendingRestore, which the next
 * applyViewport and updateTransform read.
 */
package com.fenvaro.lib.photos.editor.crop.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.JsonWriter;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.fenvaro.lib.photos.editor.EditorColor;
import com.fenvaro.lib.photos.editor.EditorDimen;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.collage.CollageLayer;
import com.fenvaro.lib.photos.editor.listener.ParamListener;
import com.fenvaro.lib.photos.editor.listener.StateHelper;
import com.fenvaro.lib.photos.editor.layout.EditorModel;
import com.fenvaro.lib.photos.editor.layout.LineShape;
import com.fenvaro.lib.photos.editor.layout.QuadShape;
import com.fenvaro.lib.photos.editor.layout.Shape;
import com.fenvaro.lib.photos.editor.util.EditorUtils;
import com.fenvaro.lib.photos.editor.util.HandlePair;
import com.fenvaro.photos.imagefilters.mirror.MirrorMode;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.ResultCallback;
import com.fenvaro.photos.imageprocs.UriBatchProcess;
import com.fenvaro.photos.imageprocs.crop.CropView;
import com.fenvaro.photos.imageprocs.history.UriHistory;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One collage cell. Pan and rotation are kept as separate values and applied to the canvas at draw
 * time. Fit, zoom and mirroring are baked into transformMatrix.
 */
public final class CropTransformView implements Layer<UriBatchProcess>, ResultCallback<ProcessResult>,
        Shape.ShapeListener<Shape>, ParamListener {
    private Resources resources;
    private Shape cropShape;
    /**
     * Each entry pairs a border line of a QuadShape with its drag icon. The list is empty for
     * other shape kinds.
     */
    private List<HandlePair<LineShape, Drawable>> dragHandles;
    /**
     * Bit flags read by drawContent, drawSelectionFrame and the touch code: 0x20 hides the border,
     * 8 shows a solid border and the handles, and 0x10 shows a dashed border. Pinch zoom and
     * handle dragging need the value to be exactly 8.
     */
    private int handleMode;
    /**
     * first holds the kind of the grabbed line, or -1 when none is grabbed; second holds the line
     * itself. Both are reset on every ACTION_DOWN and after an up or cancel that ended a handle
     * drag.
     */
    private final HandlePair<Integer, LineShape> selectedHandle;

    private Uri imageUri;
    private ProcessResult initialImage;
    private ProcessResult currentImage;
    /** The last look asked for, until it shows. */
    private ProcessRequest awaited;
    /** Every look asked for that has not shown yet, oldest first. */
    private final List<ProcessRequest> asked = new ArrayList<>();
    private Bitmap bitmap;
    private final Matrix transformMatrix = new Matrix();
    private RectF bitmapRect;
    private RectF cropRect;
    private int iconSize;

    private Paint bitmapPaint;
    private Paint strokePaint;
    private final DashPathEffect dashEffect;
    private final CollageLayer editorContext;
    private CropChangeListener listener;
    /**
     * Screen rectangle of the bitmap after the last matrix build. A restored layout uses it as the
     * reference size for the saved pan.
     */
    private RectF fitBounds = new RectF();
    private Path clipPath = new Path();
    private Matrix tempMatrix = new Matrix();
    private int lastX;
    private int lastY;
    private ScaleGestureDetector scaleDetector;
    private int borderColor;
    private boolean pendingRestore = false;
    private boolean scaling = false;
    /**
     * Viewport rectangle from the last applyViewport or parse. While it still equals
     * CropView.UNIT_RECT, applyViewport skips rescaling the shape.
     */
    private final RectF originBounds = new RectF(CropView.UNIT_RECT);
    private float translateX = 0f, translateY = 0f, degree = 0f;
    private float scaleX = 1f, scaleY = 1f;
    private MirrorMode flipType = MirrorMode.NONE;
    private float flipX = 1f;
    private float flipY = 1f;
    private float fillet = 0;
    private Path roundPath = new Path();
    private boolean isRegular = true;
    /**
     * Snapshot filled by restoreInitial and read back by restoreState. Until restoreInitial runs,
     * these hold zero scales, zero flips and a null flip type.
     */
    private float savedDegree = 0f;
    private float savedTranslateX = 0;
    private float savedTranslateY = 0;
    private float savedFlipX = 0;
    private float savedFlipY = 0;
    private float savedScaleX = 0;
    private float savedScaleY = 0;
    private MirrorMode savedFlipType;
    /**
     * Keeps the result of the last listener.applyMove call and decides whether a move event
     * repaints.
     */
    private boolean needsUpdate = true;
    private boolean changed = false;

    public CropTransformView(CollageLayer collageContext, Shape shape) {
        editorContext = collageContext;
        resources = this.editorContext.getContext().getResources();
        cropShape = shape;
        cropShape.setListener(this);
        iconSize = resources.getDimensionPixelSize(EditorDimen.editor_sizeDrawIcon);
        // The listener field takes the collage object, so CollageLayer must implement
        // CropChangeListener.
        listener = collageContext;
        float toleranceDistPoint2Line = collageContext.getContext().getResources().getDimension(EditorDimen.editor_toleranceDistPoint2Line);

        dragHandles = new ArrayList<>();
        // Only quadrilateral shapes get drag handles; any other shape starts with none.
        if (cropShape instanceof QuadShape) {
            buildDragHandles(dragHandles, (QuadShape) cropShape, resources, iconSize);
        }

        selectedHandle = new HandlePair<>(-1, null);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        PaintFlagsDrawFilter df = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);
        dashEffect = new DashPathEffect(new float[]{5, 15}, 0);

        bitmapPaint = new Paint();
        bitmapPaint.setStrokeWidth(10);
        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setStrokeCap(Paint.Cap.ROUND);
        bitmapPaint.setAntiAlias(true);

        // 32 is 0x20, so a new view draws no border and no handles until setControlMode changes
        // the mode.
        handleMode = 32;
        // This view is its own scale listener, so pinch gestures reach onScaleBegin, onScale and
        // onScaleEnd.
        scaleDetector = new ScaleGestureDetector(editorContext.getContext(), this);
        borderColor = resources.getColor(EditorColor.editor_color_bolder);
    }


    /**
     * 根据裁剪框的形状，创建交互句柄
     */
    private static void buildDragHandles(List<HandlePair<LineShape, Drawable>> dst, QuadShape shape, Resources res, int iconSize) {
        // The list is cleared first, so switching to another shape does not keep the previous
        // shape's handles.
        dst.clear();
        androidx.collection.SparseArrayCompat centerLines = shape.getLines();
        Drawable drawable;
        for (int i = 0; i < centerLines.size(); i++) {
            LineShape line = (LineShape) centerLines.valueAt(i);
            // Lines without a relation get no handle. Line kinds other than 0 to 3 leave drawable
            // null and are skipped below.
            if (line.getRelation() != null) {
                drawable = null;
                int invisible;
                // kinds 1 and 3 get the vertical icon, kinds 0 and 2 the horizontal one
                switch (centerLines.keyAt(i)) {
                    case 1:
                    case 3:
                        invisible = EditorDrawableIds.ic_drag_vertical_img;
                        // On devices that EditorUtils flags, a different icon resource is loaded.
                        if (EditorUtils.isProblematicDevice()) {
                            invisible = EditorDrawable.ic_drag_vertical1;
                        }
                        drawable = res.getDrawable(invisible);
                        break;
                    case 0:
                    case 2:
                        invisible = EditorDrawableIds.ic_drag_horizonal_img;
                        if (EditorUtils.isProblematicDevice()) {
                            invisible = EditorDrawable.ic_drag_horizonal1;
                        }
                        drawable = res.getDrawable(invisible);
                        break;
                }
                if (drawable != null) {
                    // Each icon is an iconSize square at the origin. updateHandlePositions later
                    // centers it on its line.
                    drawable.setBounds(0, 0, iconSize, iconSize);
                    dst.add(new HandlePair<>(line, drawable));
                }
            }
        }
    }

    /**
     * Fits the bitmap so it covers cropRect and is centered on it, like a center crop, then
     * applies zoom and mirroring around the fitted image's center. For a 400x200 bitmap and a
     * 100x100 crop at left 10, top 20: 400*100 > 100*200, so scale = 0.5 and dx = (100-200)/2 =
     * -50. Adding the crop offset gives dx = -40 and dy = 20, so the scaled 200x100 image spans x
     * from -40 to 160 and covers x 10 to 110. It does nothing until both the bitmap and the crop
     * bounds are known.
     */
    private void updateTransform() {
        if (bitmapRect == null || cropRect == null) return;
        float dw = bitmapRect.width();
        float dh = bitmapRect.height();
        float vw = cropRect.width();
        float vh = cropRect.height();
        if ((dw < 0 || vw == dw) && !(dh < 0)) {
        }
        float scale;
        float dx = 0f, dy = 0f;
        // Comparing the cross products compares the aspect ratios without dividing. The wider
        // ratio is matched on height and the other on width, so the image always covers the crop
        // and overflows on one axis.
        if (dw * vh > vw * dh) {
            scale = vh / dh;
            dx = (vw - dw * scale) * 0.5f;
        } else {
            scale = vw / dw;
            dy = (vh - dh * scale) * 0.5f;
        }

        float halfViewWidth = (float) vw / 2;
        float halfViewHeight = (float) vh / 2;
        // cropRect.centerX() minus half its width equals cropRect.left, so this moves the fitted
        // image from the origin to the crop's position.
        dx += (cropRect.centerX() - halfViewWidth);
        dy += (cropRect.centerY() - halfViewHeight);
        // The matrix is rebuilt from scratch each time, so repeated calls, such as setFlip
        // followed by zoomIn, never stack earlier scales.
        transformMatrix.reset();
        transformMatrix.setScale(scale, scale);
        transformMatrix.postTranslate(Math.round(dx), Math.round(dy));
        RectF rectF = new RectF();
        transformMatrix.mapRect(rectF, bitmapRect);
        // On the first build after parse, the saved pan is rescaled by the ratio of the new fitted
        // size to the saved fitBounds. This lets the pan follow a layout of a different size.
        if (pendingRestore) {
            if (Math.abs(translateX) > 0 || Math.abs(translateY) > 0) {
                float w_scale = rectF.width() / fitBounds.width();
                float h_scale = rectF.height() / fitBounds.height();
                translateX = w_scale * translateX * (scaleX+0.01f);
                translateY = h_scale * translateY * (scaleY+0.05f);
            }
        } else {
            // Zoom is applied around the fitted image's center, so zooming keeps that point fixed.
            transformMatrix.postScale(scaleX, scaleY, rectF.centerX(), rectF.centerY());
        }

        if (pendingRestore) {
            pendingRestore = false;
            // The restore pass applies zoom and mirroring in one step and then clears
            // pendingRestore, so only the first build after parse takes this branch.
            transformMatrix.postScale(scaleX * flipX, scaleY * flipY, rectF.centerX(), rectF.centerY());
        } else {
            transformMatrix.postScale(1f * flipX, 1f * flipY, rectF.centerX(), rectF.centerY());
        }
        // Stores where the fully transformed bitmap lands. scale() and the next restore read this
        // value.
        transformMatrix.mapRect(fitBounds, bitmapRect);
    }

    /**
     * Moves each handle icon so its center sits on its line's center and keeps its size. A 48x48
     * icon at 0,0 with its line centered at 100,60 is offset by 76,36 to 76,36,124,84. Call it
     * after every crop shape change.
     */
    private void updateHandlePositions() {
        if (dragHandles != null) {
            for (HandlePair<LineShape, Drawable> tuple : dragHandles) {
                LineShape lineShape = tuple.first;
                Drawable anchor = tuple.second;
                if (lineShape != null && anchor != null) {
                    PointF lineCenter = lineShape.getCenter();
                    Rect drawRegion = anchor.getBounds();
                    drawRegion.offset((int) lineCenter.x - drawRegion.centerX(), (int) lineCenter.y - drawRegion.centerY());
                    anchor.setBounds(drawRegion);
                }
            }
        }
    }

    public int getHandleMode() {
        return handleMode;
    }

    /**
     * Goes back to the processed image with the pan, zoom, rotation and mirroring that
     * restoreInitial saved. Call restoreInitial first, or the zero-filled snapshot sets zoom and
     * mirroring to 0 and the flip type to null. Nothing changes while currentImage is null.
     */
    public void restoreState() {
        if (currentImage != null) {
            bitmap = currentImage.getBitmap();
            if (bitmap != null) {
                bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                degree = savedDegree;
                translateX = savedTranslateX;
                translateY = savedTranslateY;
                flipX = savedFlipX;
                flipY = savedFlipY;
                scaleX = savedScaleX;
                scaleY = savedScaleY;
                flipType = savedFlipType;
                updateTransform();
            }
            invalidateEditor();
        }
    }

    public void invalidateEditor() {
        if (editorContext != null)
            editorContext.refresh();
    }

    @Override
    public void onFinished() {

    }

    public boolean containsPoint(float x, float y) {
        return cropShape.containsPoint(x, y);
    }

    /**
     * Interprets the value as the corner radius of regular shapes and repaints right away.
     */
    @Override
    public void onSizeChanged(int filletValue) {
        fillet = filletValue;
        invalidateEditor();
    }

    /**
     * Draws the crop border only when the editor reports priority 8 and bit 0x20 of the mode is
     * clear. Bit 8 takes precedence over 0x10, so a mode with both bits set draws a solid border.
     */
    @Override
    public void drawContent(Canvas canvas) {
        int handleMode = this.handleMode;
        if (editorContext != null && editorContext.getPriority() == 8) {
            if ((handleMode & 0x20) != 0x20) {
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(5);
                strokePaint.setColor(borderColor);
                if ((handleMode & 8) == 8) {
                    strokePaint.setPathEffect(null);
                } else if ((handleMode & 0x10) == 0x10) {
                    strokePaint.setPathEffect(dashEffect);
                } else {
                    strokePaint.setPathEffect(null);
                }
                if (isRegular) {
                    roundPath.reset();
                    roundPath.addRoundRect(cropRect, fillet, fillet, Path.Direction.CW);
                    clipPath.set(roundPath);
                } else {
                    clipPath.set(cropShape.getPath());
                }

                // Shrinks the outline by 5 px on each axis around its center to match the 5 px
                // stroke. A 200 px wide crop scales by 195/200, which moves each side in by 2.5
                // px, half the stroke. The centered stroke then ends exactly at the crop edge.
                tempMatrix.reset();
                float w_scale = (cropRect.width() - 5) / cropRect.width();
                float h_scale = (cropRect.height() - 5) / cropRect.height();
                tempMatrix.setScale(w_scale, h_scale, cropRect.centerX(), cropRect.centerY());
                clipPath.transform(tempMatrix);

                // Before Lollipop, a regular shape's border is drawn as the bounding rectangle of
                // the outline, so rounded corners show as square.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isRegular) {
                    RectF rectF = new RectF();
                    clipPath.computeBounds(rectF, false);
                    canvas.drawRect(rectF, strokePaint);
                } else {
                    canvas.drawPath(clipPath, strokePaint);
                }
            }
        }
    }

    @Override
    public RectF getLayerBounds() {
        // Stays null until applyViewport, onShapeChanged or setShape has read the shape's bounds.
        return cropRect;
    }

    public boolean isChanged() {
        return changed;
    }

    /**
     * Lays the crop shape into a new viewport and refits the image. After the first real viewport,
     * or after parse, the shape is also scaled by the ratio of the new size to the old one. Going
     * from 500x400 to 1000x800 gives a scale of 2 on each axis. originBounds must be read before
     * it is overwritten, because the ratio uses the previous size.
     */
    public void applyViewport(RectF viewportRect, RectF unused, RectF unused2, boolean isUpdate) {
        Matrix transform = null;
        if (pendingRestore || !CropView.UNIT_RECT.equals(originBounds)) {
            float scaleX = viewportRect.width() / originBounds.width();
            float scaleY = viewportRect.height() / originBounds.height();
            transform = new Matrix();
            transform.postScale(scaleX, scaleY);
        }
        originBounds.set(viewportRect);
        cropShape.transform(viewportRect.left, viewportRect.top, viewportRect.right, viewportRect.bottom, transform);
        cropRect = cropShape.getBounds();
        if (bitmap != null) {
            updateTransform();
        }
        updateHandlePositions();
    }

    public void applyTransform(boolean isFlip, float offsetX, float offsetY, float scaleX, float scaleY, Matrix matrix, boolean isUpdate) {

    }

    /**
     * Writes the image URI, any extra values from the decoded history, and the view parameters.
     * The "Params" keys and the left, top, right, bottom order of both bounds arrays match what
     * parse reads back. imageUri must be set before this call, because toString on a null URI
     * throws a NullPointerException.
     */
    @Override
    public void writeJson(JsonWriter out) throws IOException {
        out.beginObject();

        out.name("IMAGE").value(imageUri.toString());
        UriHistory preset = editorContext.getEditor().getEditorHost().decodeImage(imageUri);
        if (preset != null)
            preset.writeExtraParams(out);

        out.name("Params");
        out.beginObject();
        out.name("TranslateX").value(translateX);
        out.name("TranslateY").value(translateY);
        out.name("ScaleX").value(scaleX);
        out.name("ScaleY").value(scaleY);
        out.name("FlipX").value(flipX);
        out.name("FlipY").value(flipY);
        out.name("Fillet").value(fillet);
        out.name("Degree").value(degree);
        out.name("isRegular").value(isRegular);
        out.name("OriginMapViewBounds");
        out.beginArray();
        out.value(originBounds.left);
        out.value(originBounds.top);
        out.value(originBounds.right);
        out.value(originBounds.bottom);
        out.endArray();
        out.name("FitBounds");
        out.beginArray();
        out.value(fitBounds.left);
        out.value(fitBounds.top);
        out.value(fitBounds.right);
        out.value(fitBounds.bottom);
        out.endArray();
        out.endObject();
        out.endObject();
    }

    /**
     * Returns pan, zoom, rotation and mirroring to neutral and rebuilds the matrix. The crop shape
     * and corner radius stay unchanged.
     */
    public void reset() {
        if (transformMatrix != null) {
            scaleX = 1f;
            scaleY = 1f;
            degree = 0f;
            flipX = 1f;
            flipY = 1f;
            translateX = 0f;
            translateY = 0f;
            flipType = MirrorMode.NONE;
            updateTransform();
            invalidateEditor();
        }
    }

    /**
     * Java's % keeps the sign of the dividend, so 370 becomes 10 and -370 becomes -10. The angle
     * is only applied by draw, so the caller must repaint.
     */
    public void setRotation(float rotation) {
        changed = true;
        degree = rotation;
        degree %= 360f;
    }

    @Override
    public void onColorChanged(int color) {
        if (cropShape != null) {
            cropShape.setOffset(color);
        }
    }

    /**
     * Each pinch step is limited to a factor between 0.95 and 1.05, and the total zoom is held
     * between 0.5 and 3. The matrix only changes while the total is strictly inside that range.
     * For example, 2.9 * 1.05 is clamped to 3, which stores 3 and leaves the matrix as it was. The
     * next updateTransform then applies the stored zoom.
     */
    public void scale(float scaleX, float scaleY) {
        scaleX = Math.max(0.95f, Math.min(1.05f, scaleX));
        scaleY = Math.max(0.95f, Math.min(1.05f, scaleY));
        this.scaleX *= scaleX;
        this.scaleY *= scaleY;
        this.scaleX = Math.max(0.5f, Math.min(this.scaleX, 3f));
        this.scaleY = Math.max(0.5f, Math.min(this.scaleY, 3f));

        if (this.scaleX < 3f && this.scaleX > 0.5f && this.scaleY < 3f && this.scaleY > 0.5f) {
            // fitBounds is refreshed first, so the extra scale is applied around the image's
            // current on-screen center.
            transformMatrix.mapRect(fitBounds, bitmapRect);
            transformMatrix.postScale(scaleX, scaleY, fitBounds.centerX(), fitBounds.centerY());
            changed = true;
        }

    }

    /**
     * Runs whenever the shape reports a change, such as a border dragged through the listener. It
     * takes the new bounds, refits the bitmap and moves the handles.
     */
    @Override
    public void onShapeChanged(Shape source) {
        cropRect = cropShape.getBounds();
        if (bitmap != null) {
            updateTransform();
        }
        updateHandlePositions();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidateEditor();
    }

    public void setHighlight(boolean enable) {
        borderColor = resources.getColor(enable ? EditorColor.editor_color_bolder_swap : EditorColor.editor_color_bolder);
        invalidateEditor();
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    /**
     * Takes a finished processing result as the image to show. The previous result is released
     * unless it is the first one received, which is kept as the original for restoreInitial.
     */
    @Override
    public void onResult(ProcessResult result) {
        if (currentImage != null && currentImage != initialImage) {
            currentImage.release();
        }
        if (initialImage == null) {
            initialImage = result;
        }
        currentImage = result;
        // This look and those asked for before it (made or skipped first) are no longer on their way.
        asked.subList(0, asked.indexOf(result.getRequest()) + 1).clear();
        if (result.getRequest() == awaited) {
            awaited = null;
        }

        bitmap = result.getBitmap();
        if (bitmap != null) {
            this.bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            updateTransform();
        }
        invalidateEditor();
        if (listener != null)
            listener.onImageUriChanged(result.getUri());
    }

    /**
     * Maps the mirror mode to axis signs and rebuilds the matrix. Because the matrix is rebuilt
     * from scratch, choosing HORIZONTAL twice still mirrors only once.
     */
    public void setFlip(MirrorMode type) {
        this.flipType = type;
        switch (type) {
            case NONE:
                flipX = 1f;
                flipY = 1f;
                break;
            case HORIZONTAL:
                flipX = -1f;
                flipY = 1f;
                break;
            case VERTICAL:
                flipX = 1f;
                flipY = -1f;
                break;
            case BOTH:
                flipX = -1f;
                flipY = -1f;
                break;
        }
        updateTransform();
    }

    /**
     * With any pan, zoom or rotation, the canvas is clipped to the shape first and then moved and
     * rotated, so the image moves while the clip stays fixed. Otherwise the shape is painted into
     * a layer bounded by cropRect, and the bitmap is drawn over it with SRC_IN, so it keeps only
     * the painted pixels and their anti-aliased edge. Every path that reaches restoreToCount has
     * set index from save or saveLayer.
     */
    @Override
    public void draw(Canvas canvas) {
        boolean hasOffset = translateX != 0f || translateY != 0;
        boolean hasScale = scaleX != 1f || scaleY != 1f;
        int index = -1;
        if (hasOffset || hasScale || degree != 0f) {
            index = canvas.save();
            if (isRegular) {
                roundPath.reset();
                roundPath.addRoundRect(cropRect, fillet, fillet, Path.Direction.CW);
                canvas.clipPath(roundPath);
            } else {
                canvas.clipPath(cropShape.getPath());
            }
            if (bitmap != null) {
                canvas.translate(translateX, translateY);
                canvas.rotate(degree, cropRect.centerX(), cropRect.centerY());
                canvas.drawBitmap(bitmap, transformMatrix, bitmapPaint);
            }
        } else {
            if (bitmap == null) {
                return;
            }
            index = canvas.saveLayer(cropRect, null, Canvas.MATRIX_SAVE_FLAG
                    | Canvas.CLIP_SAVE_FLAG
                    | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                    | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                    | Canvas.CLIP_TO_LAYER_SAVE_FLAG);
            canvas.translate(translateX, translateY);
            canvas.rotate(degree, cropRect.centerX(), cropRect.centerY());
            if (isRegular) {
                roundPath.reset();
                roundPath.addRoundRect(cropRect, fillet, fillet, Path.Direction.CW);
                canvas.drawPath(roundPath, bitmapPaint);
            } else {
                canvas.drawPath(cropShape.getPath(), bitmapPaint);
            }
            // SRC_IN keeps bitmap pixels only where the shape mask was drawn. The mode is cleared
            // afterwards because the same paint draws the mask on the next call.
            bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, transformMatrix, bitmapPaint);
            bitmapPaint.setXfermode(null);
        }
        canvas.restoreToCount(index);
    }

    /**
     * In mode 8, draws each handle icon rotated to the angle of its line, using atan(slope) in
     * degrees, around the icon's center. Before Lollipop, the icon's bitmap is drawn directly, so
     * the drawable must be a BitmapDrawable.
     */
    @Override
    public void drawSelectionFrame(Canvas canvas) {
        int handleMode = this.handleMode;
        if (editorContext != null && editorContext.getPriority() == 8) {
            if ((handleMode & 8) == 8) {
                for (HandlePair<LineShape, Drawable> tuple : dragHandles) {
                    LineShape lineShape = tuple.first;
                    Drawable anchor = tuple.second;
                    if (lineShape != null && anchor != null) {
                        double slope = Math.atan(lineShape.getSlope());
                        float angle = (float) Math.toDegrees(slope);
                        android.graphics.Rect drawRegion = anchor.getBounds();
                        int count = canvas.save();
                        canvas.rotate(angle, drawRegion.centerX(), drawRegion.centerY());
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            canvas.drawBitmap(((BitmapDrawable) anchor).getBitmap(), null, drawRegion, strokePaint);
                        } else {
                            anchor.draw(canvas);
                        }
                        canvas.restoreToCount(count);
                    }
                }
            }
        }
    }

    /**
     * Always updates isRegular, but only replaces the shape when the IDs differ. The new shape
     * gets fresh handles, this view as its listener, and, when the editor is editable, a layout
     * into the last viewport.
     */
    public void setShape(Shape shape, boolean isRegular) {
        this.isRegular = isRegular;
        if (cropShape == null || cropShape.getId() != shape.getId()) {
            cropShape = shape;
            if (shape instanceof QuadShape) {
                buildDragHandles(dragHandles, (QuadShape) shape, resources, iconSize);
            } else {
                dragHandles.clear();
            }

            cropShape.setListener(this);
            if (editorContext != null && editorContext.isEditable()) {
                cropShape.transform(originBounds.left, originBounds.top, originBounds.right, originBounds.bottom, null);
                cropRect = cropShape.getBounds();
                if (bitmap != null) {
                    updateTransform();
                }
                updateHandlePositions();
            }
        }
    }

    public void setChanged(boolean isUpdate) {
        changed = isUpdate;
    }

    /**
     * Shows the first image received with neutral parameters and saves the current parameters for
     * restoreState. Nothing changes until a result has arrived.
     */
    public void restoreInitial() {
        if (initialImage != null) {
            bitmap = initialImage.getBitmap();
            if (bitmap != null) {
                bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                savedDegree = degree;
                savedTranslateX = translateX;
                savedTranslateY = translateY;
                savedFlipX = flipX;
                savedFlipY = flipY;
                savedScaleX = scaleX;
                savedScaleY = scaleY;
                savedFlipType = flipType;
                reset();
            }
            invalidateEditor();
        }
    }

    /**
     * Exchanges images and URIs between two views. Both currentImage fields are cleared before the
     * onResult calls, so each call does not release the result being handed over. A side with no
     * result gets a null bitmap. It always returns true.
     */
    public boolean swapWith(CropTransformView image) {
        Uri imageUri = image.getImageUri();
        ProcessResult processResult = image.getCurrentImage();
        ProcessResult ownResult = currentImage;
        image.currentImage = null;
        currentImage = null;
        image.setImageUri(this.imageUri);
        if (ownResult != null) {
            image.onResult(ownResult);
        } else {
            image.bitmap = null;
        }
        this.setImageUri(imageUri);
        if (processResult != null) {
            onResult(processResult);
        } else {
            bitmap = null;
        }
        return true;
    }

    /**
     * The pan accumulates in screen pixels and is applied by canvas.translate in draw, outside the
     * matrix.
     */
    public void translate(float dx, float dy) {
        changed = true;
        translateX += dx;
        translateY += dy;
    }

    /**
     * Adds 0.05 to both zoom axes, up to 3, then rebuilds the matrix and repaints. The bounds
     * check includes both ends, so at 3 the call still runs and the zoom stays at 3. It returns
     * the new horizontal zoom.
     */
    public float zoomIn() {
        if (scaleX <= 3f && scaleX >= 0.5f && scaleY <= 3f && scaleY >= 0.5f) {
            scaleX += 0.05f;
            scaleY += 0.05f;
            if (scaleX >= 3f) {
                scaleX = 3f;
            }
            if (scaleY >= 3f) {
                scaleY = 3f;
            }
            updateTransform();
            invalidateEditor();
        }
        return scaleX;
    }

    @Override
    public void setControlMode(int mode) {
        handleMode = mode;
    }

    /**
     * Removes 0.05 from both zoom axes, down to 0.5, then rebuilds the matrix and repaints. It
     * returns the new horizontal zoom.
     */
    public float zoomOut() {
        if (scaleX <= 3f && scaleX >= 0.5f && scaleY <= 3f && scaleY >= 0.5f) {
            scaleX -= 0.05f;
            scaleY -= 0.05f;
            if (scaleX <= 0.5f) {
                scaleX = 0.5f;
            }
            if (scaleY <= 0.5f) {
                scaleY = 0.5f;
            }
            updateTransform();
            invalidateEditor();
        }
        return scaleX;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleX = detector.getScaleFactor();
        float scaleY = scaleX;
        scale(scaleX, scaleY);
        invalidateEditor();
        return true;
    }

    /**
     * Pinch zoom starts only when the mode is exactly 8. Otherwise the detector ignores the
     * gesture.
     */
    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        if (handleMode == 8) {
            scaling = true;
            return true;
        }
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        scaling = false;
    }

    /**
     * Returns whether this view takes the event. Pinch input goes to the detector first, and while
     * a pinch is active every event is taken. lastX and lastY are updated at the end of every
     * event, so move deltas are measured from the previous event.
     */
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (scaling)
            return true;

        boolean inner = true;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                boolean contains = containsPoint(x, y);
                selectedHandle.first = -1;
                selectedHandle.second = null;

                // Handles are checked before the shape body, and the first icon containing the
                // touch wins. A touch on a handle tells the listener that this view is selected.
                if (8 == handleMode && (cropShape instanceof QuadShape)) {
                    if (dragHandles != null) {
                        for (HandlePair<LineShape, Drawable> tuple : dragHandles) {
                            if (tuple.first != null && tuple.second != null) {
                                if (tuple.second.getBounds().contains(x, y)) {
                                    selectedHandle.first = ((QuadShape) cropShape).getLineKind(tuple.first);
                                    selectedHandle.second = tuple.first;
                                    break;
                                }
                            }
                        }
                    }
                    // a touched handle counts as a hit even outside the shape
                    if (selectedHandle.second == null) {
                        inner = contains;
                    }
                    if (selectedHandle.second != null && listener != null) {
                        listener.onSelected(this);
                    }
                } else {
                    inner = contains;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Takes the second pointer's position as the new reference, so the next
                // single-finger move does not jump.
                x = (int) event.getX(1);
                y = (int) event.getY(1);
                inner = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    int deltaX, deltaY;
                    // Kinds 1 and 3 drag along x and kinds 0 and 2 along y, passing the pixel
                    // delta to the listener. When no handle is grabbed (-1), the drag pans the
                    // image.
                    switch (selectedHandle.first) {
                        case 1:
                        case 3:
                            deltaX = x - lastX;
                            LineShape lineShape = selectedHandle.second;
                            if (listener != null) {
                                changed = true;
                                listener.moveBorderX(lineShape, deltaX);
                                needsUpdate = listener.applyMove(true);
                            }
                            break;
                        case 0:
                        case 2:
                            deltaY = y - lastY;
                            LineShape handle = selectedHandle.second;
                            if (listener != null) {
                                changed = true;
                                listener.moveBorderY(handle, deltaY);
                                needsUpdate = listener.applyMove(false);
                            }
                            break;
                        default:
                            float dx = x - lastX;
                            float dy = y - lastY;
                            translate(dx, dy);
                            break;
                    }

                    if (needsUpdate) {
                        invalidateEditor();
                    }
                } else {
                    inner = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                inner = containsPoint(x, y);
                // Tells the listener about deselection and repaints only when a handle was
                // grabbed. A plain pan ends without a callback.
                if (selectedHandle != null && selectedHandle.first != null && -1 != selectedHandle.first) {
                    if (listener != null) {
                        listener.onDeselected(this);
                    }
                    selectedHandle.first = -1;
                    selectedHandle.second = null;
                    invalidateEditor();
                }
                break;
            default:
                inner = false;
                break;
        }
        lastX = x;
        lastY = y;
        return inner;
    }

    @Override
    public void onAlphaChanged(int filletValue) {
        if (cropShape != null) {
            cropShape.setScale(filletValue);
        }
    }

    /**
     * Rebuilds the processing job from saved JSON: the image URI, one preset child per "PRESETS"
     * entry (none when the key is missing), and the saved parameters. This view receives the
     * callbacks of the job and of every child. pendingRestore makes the next applyViewport and
     * updateTransform treat the loaded bounds and pan as belonging to the saved layout. Missing
     * "Params" keeps the current values, and each bounds array is used only when it has exactly
     * four numbers.
     */
    @Override
    public UriBatchProcess parse(com.alibaba.fastjson.JSONObject jsonObject, ProcessType type) {
        pendingRestore = true;
        String uriString = jsonObject.getString("IMAGE");
        Uri uri = Uri.parse(uriString);
        UriBatchProcess masterProcess = new UriBatchProcess(type, uri);
        com.alibaba.fastjson.JSONArray arrayPresets = jsonObject.getJSONArray("PRESETS");
        int filterCount = arrayPresets == null ? 0 : arrayPresets.size();

        for (int i = 0; i < filterCount; i++) {
            com.alibaba.fastjson.JSONObject object = arrayPresets.getJSONObject(i);
            int processType = object.getIntValue("ProcessType");
            FilterPresetProcess process = new FilterPresetProcess(type, processType);
            process.setCallback(this);
            process.setUri(uri);
            process.parsePresets(object, type);
            masterProcess.addChild(process);
        }

        com.alibaba.fastjson.JSONObject paramList = jsonObject.getJSONObject("Params");
        if (paramList != null) {
            translateX = paramList.getFloatValue("TranslateX");
            translateY = paramList.getFloatValue("TranslateY");
            scaleX = paramList.getFloatValue("ScaleX");
            scaleY = paramList.getFloatValue("ScaleY");
            flipX = paramList.getFloatValue("FlipX");
            flipY = paramList.getFloatValue("FlipY");
            degree = paramList.getFloatValue("Degree");
            fillet = paramList.getFloatValue("Fillet");
            isRegular = paramList.getBooleanValue("isRegular");

            com.alibaba.fastjson.JSONArray array = paramList.getJSONArray("OriginMapViewBounds");
            if (array != null && array.size() == 4) {
                float left = array.getFloatValue(0);
                float top = array.getFloatValue(1);
                float right = array.getFloatValue(2);
                float bottom = array.getFloatValue(3);
                originBounds.set(left, top, right, bottom);
            }
            array = paramList.getJSONArray("FitBounds");
            if (array != null && array.size() == 4) {
                float left = array.getFloatValue(0);
                float top = array.getFloatValue(1);
                float right = array.getFloatValue(2);
                float bottom = array.getFloatValue(3);
                fitBounds.set(left, top, right, bottom);
            }
        }

        masterProcess.setCallback(this);
        return masterProcess;
    }

    public float getRotation() {
        return degree;
    }

    @Override
    public EditorModel getCurrentModel() {
        return StateHelper.resolveModel(this);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public MirrorMode getFlipType() {
        return flipType;
    }

    public ProcessResult getCurrentImage() {
        return currentImage;
    }

    /**
     * Each request asked for is added to the end of the queue. The latest one stays awaited until
     * its result arrives or cancelAwaited runs.
     */
    public void setAwaited(ProcessRequest request) {
        awaited = request;
        asked.add(request);
    }

    public boolean isAwaited() {
        return awaited != null;
    }

    /**
     * Cancels every request still outstanding, not only the latest, and empties the queue.
     */
    public void cancelAwaited() {
        for (ProcessRequest request : asked) {
            request.cancel();
        }
        asked.clear();
        awaited = null;
    }

    /**
     * Receives selection changes, border drags and image changes from this view. applyMove's
     * result decides whether the drag repaints.
     */
    public interface CropChangeListener {
        void onSelected(CropTransformView item);

        void moveBorderX(LineShape lineShape, float deltaX);

        void moveBorderY(LineShape lineShape, float deltaY);

        boolean applyMove(boolean horizontal);

        void onDeselected(CropTransformView item);

        void onImageUriChanged(Uri uri);
    }
}

/*
 * Overlay that shows a crop frame and passes crop choices on to a CropController. onBoundsChanged
 * sets the crop rect and hands it to the CropView. A translation matrix then centers that rect in
 * the view. Drawing goes through this matrix and touches go through its inverse, so the CropView
 * works in crop-rect coordinates. commit hides the view and disables cropping, while cancel shows
 * it and enables cropping. Drawing and touch handling only happen while active is true.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.fenvaro.lib.photos.editor.BoundsListener;
import com.fenvaro.lib.photos.editor.listener.CropController;
import com.fenvaro.lib.photos.editor.listener.FilterController;
import com.fenvaro.photos.imagefilters.CropFilter;
import com.fenvaro.photos.imageprocs.crop.CropRatio;
import com.fenvaro.photos.imageprocs.crop.CropView;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

/**
 * A view which controls crop.
 */
public class CropControllerView extends View implements BoundsListener, FilterController {
    private CropController listener;
    /**
     * Stays the unit rect until onLayout sets the real view size.
     */
    private RectF viewRect = new RectF(CropView.UNIT_RECT);
    private boolean active = false;

    /**
     * Holds the last bounds from onBoundsChanged; it is passed to the cropper and to
     * listener.updateCrop.
     */
    private RectF cropRect = new RectF(CropView.UNIT_RECT);

    private Matrix matrix = new Matrix();
    private Matrix inverseMatrix = new Matrix();

    private PaintFlagsDrawFilter drawFilter;

    private CropView cropper;
    CropFilter.Parameter currentParameter;

    public CropControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        setVisibility(VISIBLE);
        cropper = new CropView(this.getContext().getResources(), cropRect);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    /**
     * Both matrices are reset first so repeated calls do not add up. For example, a view centered
     * at (540,540) and a crop rect centered at (400,300) give a translation of (140,240) and an
     * inverse of (-140,-240).
     */
    private void updateMatrix() {
        matrix.reset();
        inverseMatrix.reset();
        float dx = viewRect.centerX() - cropRect.centerX();
        float dy = viewRect.centerY() - cropRect.centerY();
        matrix.postTranslate(dx, dy);
        inverseMatrix.postTranslate(-dx, -dy);
    }

    @Override
    public void applyFilter(CropFilter.Parameter parameter) {
        // The parameter is remembered only when a listener exists to receive it.
        if (listener != null) {
            listener.setFilter(parameter);
            currentParameter = parameter;
        }
    }

    @Override
    public void onBoundsChanged(float left, float top, float right, float bottom) {
        cropRect.set(left, top, right, bottom);
        cropper.setBounds(cropRect);

        // The matrix depends on both cropRect and viewRect, so it is rebuilt here and again in
        // onLayout.
        updateMatrix();
        invalidate();
    }

    @Override
    public void resetFilter() {
        if (listener != null) {
            listener.clearCrop();
        }
    }

    @Override
    public void applyCrop(CropRatio ratio) {
        if (cropper != null) {
            Log.d("CropControllerView", "onCropRatioChanged");
            cropper.setRatio(ratio);
            invalidate();
        }
    }

    @Override
    public void setEffectOf(ProcessRequest filter) {
        if (listener != null) {
            cropper.getCropRect();
            // Sends both the outer bounds and the CropView's current crop rect together with the
            // request.
            listener.updateCrop(cropRect, cropper.getCropRect(), filter);
        }
    }

    @Override
    public void cancel() {
        // Setting active lets onDraw and onTouchEvent work again.
        active = true;
        if (listener != null) {
            listener.setCropEnabled(true);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public CropFilter.Parameter getCurrentParameter() {
        return currentParameter;
    }

    @Override
    public void commit() {
        active = false;
        if (listener != null) {
            listener.setCropEnabled(false);
        }
        setVisibility(GONE);
    }

    @Override
    public void setParameter(CropFilter.Parameter parameter) {
        // parameter must not be null; it takes the outer bounds and the cropper's current rect.
        parameter.setCrop(cropRect, cropper.getCropRect());
        currentParameter = parameter;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (active && cropper != null) {
            canvas.setDrawFilter(drawFilter);
            // restoreToCount goes back to this count, and setMatrix(null) resets the canvas to
            // identity before that.
            int saveCount = canvas.getSaveCount();
            canvas.setMatrix(matrix);
            cropper.draw(canvas);
            canvas.setMatrix(null);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewRect.set(0, 0, right - left, bottom - top);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (active && cropper != null) {

            // The event is changed in place, so the same MotionEvent now carries crop-rect
            // coordinates.
            event.transform(inverseMatrix);
            if (cropper.onTouchEvent(event)) {
                invalidate();
            }

            // While active, every event is consumed even when the cropper ignores it, so it does
            // not reach views underneath.
            return true;
        }

        // Inactive, the view declines the event so it passes on to other views.
        return false;
    }

    public void setOnCropParamsChangeListener(CropController listener) {
        this.listener = listener;
    }
}

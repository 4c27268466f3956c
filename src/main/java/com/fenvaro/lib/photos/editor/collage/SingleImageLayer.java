/*
 * Shows one image as an editor layer: it asks for filter and white-balance preview looks, takes
 * their results in onResult, and draws the latest bitmap through drawMatrix with an optional
 * vignette and a white-balance sample handle on top. Requests are made in getFilterList,
 * applyCrop, getFirstRequest and parse, each with this layer as callback; awaited and asked track
 * the looks still on their way, so confirmWhenShown and cancelAwaited can act on them and onResult
 * trims them. baseRect holds the full bitmap size and imageRect the cropped part of it in the same
 * pixels; both go to the process chain's updateCrop and feed computeMatrix, which maps them onto
 * vignetteBounds, the on-screen area set by onTransform and fitBounds. writeJson stores the image
 * URI, the vignette settings and the image's history.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.JsonWriter;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;

import com.fenvaro.lib.photos.editor.BaseEditorCanvas;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.listener.CropController;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.lib.photos.editor.listener.IntArrayListener;
import com.fenvaro.lib.photos.editor.listener.WhiteBalanceController;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.ImageFilterWBalance;
import com.fenvaro.photos.imagefilters.CropFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.ProcessChain;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.ResultCallback;
import com.fenvaro.photos.imageprocs.UriBatchProcess;
import com.fenvaro.photos.imageprocs.crop.CropView;
import com.fenvaro.photos.imageprocs.result.ProcessResult;
import com.fenvaro.photos.imageprocs.history.UriHistory;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleImageLayer extends BaseImageLayer<FilterPresetProcess, UriBatchProcess<FilterPresetProcess>> implements ResultCallback<ProcessResult>, ImageListProvider, CropController, WhiteBalanceController {
    private Uri imageUri;
    private Bitmap bitmap;
    /**
     * Latest result delivered to onResult; the previous one is released when it is replaced, and
     * it is what getSelectedImages and showEdited return to.
     */
    private ProcessResult sourceImage;
    /**
     * Oldest history entry, looked up by showOriginal and kept for later calls.
     */
    private ProcessResult cachedImage;
    private ImageFilterWBalance.Params whiteBalance;
    /**
     * Set by setFilter; while active, computeMatrix uses its matrix instead of the plain scale.
     */
    private CropFilter.Parameter transformFilter;
    /**
     * Request handed to updateCrop, kept so writeJson can put it into the history.
     */
    private ProcessRequest cropResult;
    /** The last look asked for, until it shows; and the one OK was tapped for before it showed. */
    private ProcessRequest awaited, confirmed;
    /** Every look asked for that has not shown yet, oldest first: a drag asks for one per slider change. */
    private final List<ProcessRequest> asked = new ArrayList<>();
    /**
     * Full bitmap size in pixels; it stays the unit rect until the first result with a bitmap
     * resizes it.
     */
    private final RectF baseRect = new RectF(CropView.UNIT_RECT);
    private boolean enabledFlag = true;
    /**
     * Turns on drawing of the sample handle and lets onTouchEvent take touches.
     */
    private boolean handlesVisible = false;
    private float touchX = 0, touchY = 0;
    private int handleColor = Color.WHITE;
    private final Matrix drawMatrix = new Matrix();
    /**
     * Cropped area in baseRect pixels; it equals baseRect when nothing is cropped, which onResult
     * relies on.
     */
    private final RectF imageRect = new RectF(CropView.UNIT_RECT);
    /**
     * While true, onTransform keeps vignetteBounds and drawMatrix as they are.
     */
    private boolean cropping = false;
    private VelocityTracker velocityTracker = null;
    /**
     * imageRect as last set by updateCrop, restored by clearCrop.
     */
    private final RectF savedRect = new RectF(CropView.UNIT_RECT);

    private boolean vignetteVisible = false;
    /**
     * Matches the starting progress: with setVignetteProgress, 180 gives (180 - 100) * 255 / 100 =
     * 204 on the white vignette.
     */
    private int vignetteAlpha = 204;
    private int vignetteProgress = 180;
    /**
     * On-screen area of the layer: the vignette is drawn into it and the bitmap is scaled to fill
     * it.
     */
    private RectF vignetteBounds = new RectF();
    private Drawable vignetteDrawable;

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PaintFlagsDrawFilter drawFilter;

    /**
     * Maps bitmap pixels onto vignetteBounds. Example: view 1000x800 and baseRect 2000x1600
     * uncropped give scale 0.5; with imageRect (500,400,1500,1200) and withImageRect true, the
     * scale is 1000 / 1000 = 1, and the translation by (-500, -400) puts the crop's corner at the
     * view's origin.
     */
    private void computeMatrix(boolean withImageRect) {
        float scaleX = vignetteBounds.width() / (withImageRect ? imageRect : baseRect).width();
        float scaleY = vignetteBounds.height() / (withImageRect ? imageRect : baseRect).height();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        RectF rectF = new RectF();
        // rectF is the scaled bitmap; a transform filter builds its matrix toward this rect.
        matrix.mapRect(rectF, baseRect);

        if (transformFilter != null && transformFilter.isActive()) {
            matrix = transformFilter.buildMatrix(baseRect, rectF);
        }

        drawMatrix.set(matrix);
        if (withImageRect) {
            // The matrix may now be the transform filter's, so it is rebuilt as the plain scale to
            // find where imageRect's corner lands.
            matrix.reset();
            matrix.postScale(scaleX, scaleY);
            matrix.mapRect(rectF, imageRect);
            drawMatrix.postTranslate(-rectF.left, -rectF.top);
        }
    }

    // Clamps the touch point to the view, maps it into image coordinates and submits a white balance preview.
    private void applyCrop() {
        // Does nothing until applyBalance has set whiteBalance.
        if (whiteBalance != null) {
            if (touchX < vignetteBounds.left) {
                touchX = vignetteBounds.left;
            }
            if (touchX > vignetteBounds.right) {
                touchX = vignetteBounds.right;
            }
            if (touchY < vignetteBounds.top) {
                touchY = vignetteBounds.top;
            }
            if (touchY > vignetteBounds.bottom) {
                touchY = vignetteBounds.bottom;
            }
            // Rebuilds the cropped mapping of computeMatrix without any transform filter; its
            // inverse turns view points into bitmap pixels. Example: scale 1 and imageRect left
            // 500 turn touch x 200 into pixel 700.
            Matrix matrix = new Matrix();
            float[] pt = new float[]{touchX, touchY};
            matrix.postScale(vignetteBounds.width() / imageRect.width(), vignetteBounds.height() / imageRect.height());
            RectF rectF = new RectF();
            matrix.mapRect(rectF, imageRect);
            matrix.postTranslate(-rectF.left, -rectF.top);
            Matrix inverse = new Matrix();
            matrix.invert(inverse);
            inverse.mapPoints(pt);
            whiteBalance.setSamplePoint(baseRect, (int) pt[0], (int) pt[1]);
            EditorHost host = imageProcessor.getEditorHost();
            if (host != null) {
                androidx.core.util.Pair<Class<? extends ImageFilter>, ImageFilterWBalance.Params> pair = new androidx.core.util.Pair<>(ImageFilterWBalance.class, new ImageFilterWBalance.Params(whiteBalance));
                FilterPresetProcess process = new FilterPresetProcess(ProcessType.Preview, 2);
                process.setUri(imageUri);
                process.setPresets(Collections.singletonList(pair));
                process.setCallback(this);
                // Each call adds one request; awaited names only the newest, and asked keeps them
                // all until onResult or cancelAwaited removes them.
                awaited = process;
                asked.add(process);
                // With no host, nothing is asked and awaited keeps its earlier value.
                host.setEffect(process);
            }
        }
    }

    @Override
    public void setCropEnabled(boolean enabled) {
        if (enabled) {
            cropping = false;
            if (this.imageProcessor != null) {
                ProcessChain chain = this.imageProcessor.getProcessChain();
                if (chain != null) {
                    imageRect.set(baseRect);
                    chain.updateCrop(baseRect, imageRect, false);
                }
            }
        }
    }

    @Override
    public void onFinished() {

    }

    @Override
    public List<ProcessResult> getSelectedImages() {
        // The list holds null until the first result arrives.
        return Collections.singletonList(sourceImage);
    }

    /**
     * True while the last look asked for is still being made: it is then confirmed when it shows.
     */
    public boolean confirmWhenShown() {
        // Called with nothing pending, it clears confirmed too, so an earlier confirmation is
        // dropped.
        confirmed = awaited;
        return confirmed != null;
    }

    /**
     * The picture was restored: the looks asked for that have not shown yet (a drag's, or looks tapped in a row) are
     * dropped when they arrive.
     */
    public void cancelAwaited() {
        for (ProcessRequest request : asked) {
            request.cancel();
        }
        asked.clear();
        awaited = null;
    }


    /**
     * The vignette starts as the white one at alpha 204, matching the starting progress of 180.
     */
    public SingleImageLayer(Context context, BaseEditorCanvas baseEditorCanvas) {
        super(context, baseEditorCanvas);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Adds anti-aliasing and bitmap filtering to every paint used while the canvas draws this
        // layer.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        vignetteDrawable = context.getResources().getDrawable(EditorDrawable.vignette_white);
        vignetteDrawable.setAlpha(vignetteAlpha);
    }

    @Override
    public void reset() {
        // Only hides the handle; crop, vignette and pending looks stay as they are.
        handlesVisible = false;
    }

    @Override
    public void updateCrop(RectF unit, RectF image, ProcessRequest cropResult) {
        if (imageProcessor != null) {
            ProcessChain chain = this.imageProcessor.getProcessChain();
            if (chain != null) {
                cropping = true;
                Matrix matrix = new Matrix();
                matrix.postScale(baseRect.width() / unit.width(), baseRect.height() / unit.height());
                matrix.mapRect(imageRect, image);
                savedRect.set(imageRect);
                chain.updateCrop(baseRect, imageRect, true);
                this.cropResult = cropResult;
                // The crop's request is kept for the save, not made as a look.
                awaited = null;
            }
        }
    }

    /**
     * imageUri must be set before saving. Any recovered crop is put into the history as its current
     * step while it is written, keeping the undone steps, and release takes it out again.
     */
    @Override
    public void writeJson(JsonWriter jsonWriter) throws IOException {
        // Keys written: LAYER, IMAGE, vignetteShow, vignetteProgress, then whatever the history
        // adds.
        jsonWriter.beginObject();
        jsonWriter.name("LAYER").value(getLayerName());
        jsonWriter.name("IMAGE").value(imageUri.toString());

        jsonWriter.name("vignetteShow").value(vignetteVisible);
        jsonWriter.name("vignetteProgress").value(vignetteProgress);

        UriHistory history = imageProcessor.getEditorHost().decodeImage(imageUri);
        if (history != null && cropResult != null) {
            // The crop goes at the current step's index; when the current step is not in the list,
            // indexOf gives -1 and Math.max turns it into 0.
            history.getSteps().add(Math.max(0, history.getSteps().indexOf(history.current())), history.createRequest(cropResult, imageUri));
        }
        if (history != null) {
            history.writeExtraParams(jsonWriter);
            history.release();
        }
        jsonWriter.endObject();
    }

    @Override
    public void applyBalance(ImageFilterWBalance.Params params) {
        handlesVisible = true;
        whiteBalance = params;
        touchX = getLayerWidth() / 2.0f;
        touchY = getLayerHeight() / 2.0f;
        refresh();
    }

    @Override
    public boolean onTransform(boolean success, float x, float y, float width, float height, Matrix baseImgMatrix, boolean justDecoded) {
        super.onTransform(success, x, y, width, height, baseImgMatrix, justDecoded);
        // width and height arrive as right and bottom edges; x 20 with width 1020 leaves a width
        // of 1000.
        width -= x;
        height -= y;
        if (!cropping) {
            vignetteBounds.set(0, 0, width, height);
            if (this.bitmap != null) {
                computeMatrix(justDecoded);
            }
        }
        // parse and getFirstRequest set enabledFlag false, after which this reports false.
        return enabledFlag;
    }

    @Override
    public List<FilterPresetProcess> getFilterList(List<androidx.core.util.Pair<Class<? extends ImageFilter>, ? extends FilterPreset>> filters, boolean ready) {
        FilterPresetProcess p = new FilterPresetProcess(ProcessType.Preview, 2);
        p.setUri(imageUri);
        p.setPresets(filters);
        p.setCallback(this);
        p.setReady(ready);
        awaited = p;
        asked.add(p);
        return Collections.singletonList(p);
    }

    @Override
    public void setFilter(CropFilter.Parameter filter) {
        // Maps baseRect straight onto vignetteBounds with no crop offset; computeMatrix later
        // rebuilds the matrix from transformFilter.
        Matrix transform = filter.buildMatrix(baseRect, vignetteBounds);
        transformFilter = filter;
        drawMatrix.set(transform);
        refresh();
    }

    @Override
    public UriBatchProcess<FilterPresetProcess> parse(com.alibaba.fastjson.JSONObject obj, ProcessType noneCached) {
        enabledFlag = false;
        if (obj != null) {
            vignetteVisible = obj.getBooleanValue("vignetteShow");
            vignetteProgress = obj.getInteger("vignetteProgress");

            // Recomputes the vignette drawable and alpha from the loaded progress.
            setVignetteProgress(vignetteProgress, false);
        }
        Uri uri = Uri.parse(obj.getString("IMAGE"));
        UriBatchProcess result = new UriBatchProcess<>(noneCached, uri);
        com.alibaba.fastjson.JSONArray presets = obj.getJSONArray("PRESETS");
        int size = presets == null ? 0 : presets.size();
        for (int i = 0; i < size; i++) {
            com.alibaba.fastjson.JSONObject object = presets.getJSONObject(i);
            int index = object.getIntValue("ProcessType");
            FilterPresetProcess r = new FilterPresetProcess(noneCached, index);
            r.setCallback(this);
            r.setUri(uri);
            r.parsePresets(object, noneCached);
            result.addChild(r);
        }
        result.setCallback(this);
        return result;
    }

    @Override
    public FilterPresetProcess getFirstRequest() {
        enabledFlag = false;
        FilterPresetProcess r = new FilterPresetProcess(ProcessType.Preview, 1);
        r.setUri(imageUri);
        r.setCallback(this);
        return r;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Re-applies the crop only when savedRect differs from the unit rect. savedRect is used only
     * when it is wider than 2; otherwise the current imageRect is pushed again.
     */
    @Override
    public void clearCrop() {
        if (!CropView.UNIT_RECT.equals(savedRect)) {
            if (this.imageProcessor != null) {
                ProcessChain chain = this.imageProcessor.getProcessChain();
                if (chain != null) {
                    cropping = true;
                    if (savedRect.width() > 2) {
                        imageRect.set(savedRect);
                    }
                    chain.updateCrop(baseRect, imageRect, true);
                }
            }
        } else {
            // savedRect still the unit rect means no crop was ever made, so there is nothing to
            // restore.
            cropping = false;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            canvas.setDrawFilter(drawFilter);
            canvas.drawBitmap(bitmap, drawMatrix, paint);

            if (vignetteVisible) {
                vignetteDrawable.setBounds((int) vignetteBounds.left, (int) vignetteBounds.top, (int) vignetteBounds.right, (int) vignetteBounds.bottom);
                vignetteDrawable.draw(canvas);
            }

            if (handlesVisible) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.RED);
                paint.setStrokeWidth(3);
                canvas.drawLine(touchX - 20, touchY, touchX + 20, touchY, paint);
                canvas.drawLine(touchX, touchY - 20, touchX, touchY + 20, paint);
                paint.setColor(handleColor);
                paint.setStrokeWidth(15);
                canvas.drawCircle(touchX, touchY, 100, paint);
            }
        }
    }

    @Override
    public List<Uri> getUris() {
        return Collections.singletonList(imageUri);
    }

    @Override
    public void onResult(ProcessResult result) {
        if (sourceImage != null) {
            sourceImage.release();
        }
        sourceImage = result;
        Bitmap bmp = result.getBitmap();
        if (bmp != null) {
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            if (baseRect.width() != w || baseRect.height() != h) {
                // With a crop in place, baseRect keeps its size and imageRect becomes the whole
                // new bitmap; uncropped, both take the new size. Example: unit rect first, then a
                // 2000x1500 result sets both to 2000x1500.
                if (!imageRect.equals(baseRect)) {
                    imageRect.set(0, 0, w, h);
                } else {
                    baseRect.set(0, 0, w, h);
                    imageRect.set(baseRect);
                }
                if (imageProcessor != null) {
                    ProcessChain chain = imageProcessor.getProcessChain();
                    if (chain != null) {
                        chain.updateCrop(baseRect, imageRect, false);
                    }
                }
            }

            if (listener != null) {
                listener.onColorsChanged(result.getHistogram());
            }

            // A result without a bitmap leaves the shown image alone but still goes through the
            // bookkeeping below.
            bitmap = bmp;
            refresh();
        }
        // This look and those asked for before it (made or skipped first, as a drag's) are no longer on their way.
        asked.subList(0, asked.indexOf(result.getRequest()) + 1).clear();
        if (result.getRequest() == awaited) {
            awaited = null;
        }
        // Once the confirmed look shows, the host is handed the selection, which getSelectedImages
        // now builds from this result.
        if (result.getRequest() == confirmed) {
            confirmed = null;
            imageProcessor.getEditorHost().setSelectedImages(getSelectedImages());
        }
    }

    @Override
    public boolean fitBounds(RectF param, RectF sizeLimit, RectF crop, boolean fit) {
        super.fitBounds(param, sizeLimit, crop, fit);
        vignetteBounds.set(param);
        if (bitmap != null) {
            computeMatrix(fit);
        }
        return enabledFlag;
    }

    @Override
    public boolean onRotate(com.alexvasilkov.gestures.internal.detectors.RotationGestureDetector action) {
        return false;
    }

    @Override
    public void setTemperature(int value) {
        handleColor = value;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        handleColor = Color.WHITE;
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return false;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Told the histogram of each result that has a bitmap.
     */
    private IntArrayListener listener;


    public Uri getSourceUri() {
        return imageUri;
    }

    /**
     * Every request and writeJson read imageUri, so it must be set before any of them.
     */
    public void setUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    /**
     * Switches the display back to the latest result, for example after showOriginal.
     */
    public void showEdited() {
        if (sourceImage != null) {
            bitmap = sourceImage.getBitmap();
            refresh();
        }
    }

    public void setListener(IntArrayListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handlesVisible) {
            touchX = event.getX();
            touchY = event.getY();

            if (bitmap != null) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handleColor = Color.WHITE;
                        if (this.velocityTracker == null) {
                            this.velocityTracker = VelocityTracker.obtain();
                        } else {
                            this.velocityTracker.clear();
                        }
                        this.velocityTracker.addMovement(event);
                        applyCrop();
                        break;
                    case MotionEvent.ACTION_UP:
                        applyCrop();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (this.velocityTracker != null) {
                            // Only cancel recycles the tracker; after an up it is kept and cleared
                            // on the next down.
                            this.velocityTracker.recycle();
                            this.velocityTracker = null;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (this.velocityTracker != null) {
                            this.velocityTracker.addMovement(event);
                            this.velocityTracker.computeCurrentVelocity(1000);
                            // Only resample once the finger has come to rest.
                            if (this.velocityTracker.getYVelocity() == 0.0f) {
                                if (this.velocityTracker.getXVelocity() == 0.0f) {
                                    this.applyCrop();
                                }
                            }
                        }
                        break;
                }

                // Redrawn after every event so the handle follows the finger even when no sample
                // is taken.
                refresh();
                return true;
            }
        }
        return false;
    }

    public String getLayerName() {
        return "SingeImage";
    }

    @Override
    public int getOrder() {
        return EditorStringIds.fenvaro_mime_type_image;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.handlesVisible = enabled;
        if (!enabled) {
            refresh();
        }
    }

    @Override
    public void setVisibility(int visibility) {

    }

    @Override
    public void refresh() {
        // Without an imageProcessor nothing is redrawn.
        if (imageProcessor != null) {
            imageProcessor.requestRender();
        }
    }

    // Progress up to 100 fades in the dark vignette, above 100 the light one.
    public void setVignetteProgress(int progress, boolean withSeek) {
        vignetteProgress = progress;
        // Without a context only the progress is stored. Examples: 0 gives the black vignette at
        // alpha 255, 100 the black one at 0, 150 the white one at 127, 200 the white one at 255.
        if (context != null) {
            Resources resources = context.getResources();
            if (progress <= 100) {
                vignetteDrawable = resources.getDrawable(EditorDrawable.vignette_black);
                vignetteAlpha = 255 - progress * 255 / 100;
            } else {
                vignetteDrawable = resources.getDrawable(EditorDrawable.vignette_white);
                vignetteAlpha = (progress - 100) * 255 / 100;
            }
            vignetteDrawable.setAlpha(vignetteAlpha);
        }
        refresh();
    }

    /**
     * Shows the oldest history image, the decoded input. It is looked up only once; later calls
     * reuse it without decoding again.
     */
    public void showOriginal() {
        if (cachedImage == null) {
            EditorHost host = imageProcessor.getEditorHost();
            if (host != null) {
                UriHistory history = host.decodeImage(imageUri);
                if (history != null) {
                    int size = history.getCount();
                    if (size > 0) {
                        cachedImage = history.getEntry(size - 1);
                    }
                }
            }
        }
        if (cachedImage != null) {
            bitmap = cachedImage.getBitmap();
            refresh();
        }
    }
}

/*
 * Fills the editor canvas behind everything else, either with one colour or with a Drawable
 * stretched over the layer's bounds. An image is chosen through applyBackground or applyImage,
 * which record a type and a path and hand back a BackgroundImageTask; the Drawable arrives later
 * in onResult and then replaces the colour only while useColor is false. The bounds used for
 * drawing are updated by fitBounds and onTransform, after the base class has stored its own copy.
 * writeJson and parse save and restore the colour, the scale and the image source, and parse loads
 * the image synchronously only for a final render.
 */
package com.fenvaro.lib.photos.editor.collage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.lib.photos.editor.BaseEditorCanvas;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.background.BackgroundImageTask;
import com.fenvaro.lib.photos.editor.background.BackgroundItem;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.ResultCallback;

import java.io.IOException;

/**
 * The canvas background (type 1): a plain colour, or an image (an asset background or a picked
 * photo) that fills the canvas.
 */
public class BackgroundLayer extends BaseImageLayer<BackgroundImageTask, Void> implements ResultCallback<Drawable> {
    /**
     * Starts true, so a loaded image stays hidden until this is set to false.
     */
    private boolean useColor = true;
    private int color = Color.WHITE;
    private String imageType;
    private String imagePath;
    private Drawable drawable;
    /**
     * Only stored, saved and restored here; drawing does not use it.
     */
    private float scale = 1f;
    /**
     * Holds the value given to setVisibility, which getPriority returns.
     */
    private int visibility;
    /**
     * The rect the image is stretched over; it stays empty until fitBounds or onTransform has run.
     */
    private final RectF bounds = new RectF();

    public BackgroundLayer(Context context, BaseEditorCanvas canvas) {
        super(context, canvas);
    }

    /**
     * Switching back to colour keeps the loaded drawable, so switching back to image shows it
     * again without reloading.
     */
    public void setUseColor(boolean useColor) {
        this.useColor = useColor;
        refresh();
    }

    public boolean isUseColor() {
        return useColor;
    }

    /**
     * The colour to fill with; the default -1 is white.
     */
    public void setColorIndex(int color) {
        this.color = color;
        refresh();
    }

    /**
     * Only records the source; nothing loads until the returned task runs, and drawable keeps its
     * old value until then.
     */
    public BackgroundImageTask applyBackground(BackgroundItem item) {
        imageType = item.getType();
        imagePath = item.getImageUri();
        return createTask();
    }

    /**
     * Records the picked image under the type "photo" with the Uri's string form as its path,
     * which is also what writeJson saves.
     */
    public BackgroundImageTask applyImage(Uri uri) {
        imageType = "photo";
        imagePath = uri.toString();
        return createTask();
    }

    /**
     * A task that loads the current image into this layer, or null without one.
     */
    public BackgroundImageTask createTask() {
        if (imagePath == null) {
            return null;
        }
        BackgroundImageTask task = new BackgroundImageTask(context, imageType, imagePath);
        // With this layer as the task's callback, the loaded Drawable comes back through onResult.
        task.setCallback(this);
        return task;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    /**
     * Back to a white colour background.
     */
    public void reset() {
        useColor = true;
        color = Color.WHITE;
        imageType = null;
        imagePath = null;
        // Clearing the drawable makes draw fall back to white even if useColor is later set to
        // false.
        drawable = null;
        refresh();
    }

    /**
     * Stores the loaded image and asks for a new render; it does not turn useColor off.
     */
    @Override
    public void onResult(Drawable result) {
        drawable = result;
        refresh();
    }

    @Override
    public void onFinished() {
    }

    @Override
    public boolean fitBounds(RectF param, RectF sizeLimit, RectF crop, boolean fit) {
        super.fitBounds(param, sizeLimit, crop, fit);
        // The base class keeps its own rects; this copy is the rect draw stretches the image over.
        bounds.set(param);
        return false;
    }

    @Override
    public boolean onTransform(boolean animator, float left, float top, float right, float bottom, android.graphics.Matrix m, boolean immediately) {
        super.onTransform(animator, left, top, right, bottom, m, immediately);
        bounds.set(left, top, right, bottom);
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        // Colour wins whenever useColor is set or no image has loaded yet.
        if (useColor || drawable == null) {
            canvas.drawColor(color);
        } else {
            // The float bounds are rounded to whole pixels for setBounds; for example, left 0.4
            // and right 100.6 become 0 and 101.
            Rect rect = new Rect();
            bounds.round(rect);
            drawable.setBounds(rect);
            drawable.draw(canvas);
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * Returns whatever setVisibility last stored, which is 0 until it is called.
     */
    @Override
    public int getPriority() {
        return visibility;
    }

    @Override
    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    @Override
    public int getOrder() {
        return EditorStringIds.editor_background;
    }

    @Override
    public BackgroundImageTask getFirstRequest() {
        return createTask();
    }

    @Override
    public void writeJson(JsonWriter writer) throws IOException {
        writer.beginObject();
        writer.name("LAYER").value("BACKGROUND");
        writer.name("UseColor").value(useColor);
        writer.name("Color").value(color);
        writer.name("Scale").value(scale);
        // Type and Path are left out when there is no image, and parse then reads them back as
        // null.
        if (imagePath != null) {
            writer.name("Type").value(imageType);
            writer.name("Path").value(imagePath);
        }
        writer.endObject();
    }

    /**
     * A final render loads the image here, on the render thread.
     */
    @Override
    public Void parse(JSONObject json, ProcessType type) {
        // The fastjson value getters give false, 0 and 0 for a missing key, so an object without
        // "UseColor" comes back in image mode with colour 0.
        useColor = json.getBooleanValue("UseColor");
        color = json.getIntValue("Color");
        scale = json.getFloatValue("Scale");
        imageType = json.getString("Type");
        imagePath = json.getString("Path");
        // For other process types the drawable is left as it was, so a preview has to load the
        // image through a task.
        if (type == ProcessType.Final && !useColor && imagePath != null) {
            drawable = createTask().compute();
        }
        return null;
    }
}

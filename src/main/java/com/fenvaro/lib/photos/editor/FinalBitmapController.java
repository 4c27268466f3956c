/*
 * Renders the attached editor canvas into a new ARGB_8888 bitmap sized to the editor, keeping only
 * the latest bitmap and recycling the one before it. requestLayout sizes the editor to its own
 * size in single selection mode and otherwise to the export size. setEditor must be called before
 * prepare or requestLayout.
 */
package com.fenvaro.lib.photos.editor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.photos.imageprocs.ExportConfig;
import com.fenvaro.photos.imageprocs.ProcessChain;

public class FinalBitmapController implements ProcessChain<BaseEditorCanvas> {

    private Bitmap finalBitmap = null;
    private BaseEditorCanvas editor;
    private final ExportConfig layers;

    public FinalBitmapController(ExportConfig layers) {
        this.layers = layers;
    }

    @Override
    public void onEditorInvalid() {
        Log.d("FinalEditorShow", "onEditorInvalid");
    }

    @Override
    public void release() {
        if (finalBitmap != null && !finalBitmap.isRecycled()) {
            finalBitmap.recycle();
        }
    }

    @Override
    public void updateCrop(RectF bounds, RectF displayRect, boolean animate) {
        if (editor != null) {
            // The crop's display rect becomes both the editor's bounds and its display rect, with
            // the crop bounds as content.
            editor.updateRects(displayRect, bounds, displayRect, animate);
        }
    }

    /**
     * Every request of the render is done; the layers are laid out at the export size.
     */
    @Override
    public void prepare() {
        requestLayout();
    }

    @Override
    public void refresh() {
    }

    public void setEditor(BaseEditorCanvas editor) {
        this.editor = editor;
    }

    @Override
    public Bitmap getFinalBitmap() {
        if (editor != null) {
            try {
                Bitmap res = Bitmap.createBitmap(editor.getWidth(), editor.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(res);
                editor.render(canvas);
                // The old bitmap is recycled only after the new one is rendered; on
                // OutOfMemoryError the old one is recycled instead and null is returned.
                if (finalBitmap != null && !finalBitmap.isRecycled()) {
                    finalBitmap.recycle();
                }
                finalBitmap = res;
            } catch (OutOfMemoryError e) {
                if (finalBitmap != null && !finalBitmap.isRecycled()) {
                    finalBitmap.recycle();
                    finalBitmap = null;
                    System.gc();
                }
            }
        }
        // The returned bitmap stays owned here: the next call or release recycles it.
        return finalBitmap;
    }

    @Override
    public void requestLayout() {
        RectF newBounds = new RectF();
        // 没有可用尺寸时默认 1920
        int contentWidth = 1920;
        int contentHeight = 1920;
        // In single mode the editor keeps its current bounds size, already truncated to ints.
        if (editor != null && editor.getMode() == EditorHost.SelectionMode.Single) {
            contentWidth = editor.getWidth();
            contentHeight = editor.getHeight();
        } else {
            // Otherwise the export size applies when the config has one; with no size both sides
            // stay at the 1920 default.
            ExportConfig.ImageSize size = layers.getSize();
            if (size != null) {
                contentWidth = layers.getWidth();
                contentHeight = layers.getHeight();
            }
        }
        newBounds.set(0f, 0f, contentWidth, contentHeight);
        // All three rects get the same value without animation, and updateRects ignores it when
        // nothing differs.
        editor.updateRects(newBounds, newBounds, newBounds, false);
    }
}

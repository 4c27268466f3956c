/*
 * Abstract editor canvas that keeps copies of three rectangles and passes only real changes to
 * subclasses: updateRects replaces all three and calls applyRects, while onLayout compares just
 * the bounds edges and calls applyBounds. Either change raises a dirty flag that nothing here
 * clears, and the reported width and height come from the stored bounds.
 */
package com.fenvaro.lib.photos.editor;

import android.content.Context;
import android.graphics.RectF;

import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.photos.imageprocs.FilterRegistry;
import com.fenvaro.photos.imageprocs.crop.CropView;

public abstract class BaseEditorCanvas extends FilterRegistry<EditorHost> {

    // 1. 外部传入的大小
    // 2. 图片本身的大小
    // 3. 展示内容的大小
    protected RectF boundsRect = new RectF(CropView.UNIT_RECT);
    protected RectF contentRect = new RectF(CropView.UNIT_RECT);
    protected RectF displayRect = new RectF(CropView.UNIT_RECT);

    /**
     * Stays false until the first real change from updateRects or onLayout.
     */
    private boolean dirty;
    private EditorHost host;
    /**
     * Copied once from the host at construction; it stays null for a null host and keeps its value
     * after detachHost.
     */
    private EditorHost.SelectionMode mode;

    public BaseEditorCanvas(Context context, EditorHost host) {
        super(context);
        this.host = host;
        this.dirty = false;
        if (host != null) {
            mode = host.getSelectionMode();
        }
    }

    @Override
    public void updateRects(RectF bounds, RectF content, RectF display, boolean animate) {
        // A change in any one of bounds, content or display is passed on.
        boolean changed = !boundsRect.equals(bounds) || !contentRect.equals(content)
                || !displayRect.equals(display);
        if (changed) {
            // The stored copies change before applyRects runs, so the subclass already sees the
            // new rects in its fields.
            dirty = true;
            boundsRect.set(bounds);
            contentRect.set(content);
            displayRect.set(display);
            applyRects(bounds, content, display, animate);
        }
    }

    protected abstract void applyRects(RectF bounds, RectF content, RectF display, boolean animate);


    @Override
    public final void onLayout(boolean changed, float left, float top, float right, float bottom, boolean animate) {
        // Exact float comparison, so even a tiny shift counts as a change.
        boolean work = boundsRect.left != left ||
                boundsRect.top != top ||
                boundsRect.right != right ||
                boundsRect.bottom != bottom;
        if (work) {
            // applyBounds runs before dirty is raised and before the stored bounds change, so
            // during the call the subclass still sees the previous bounds and dirty state.
            applyBounds(left, top, right, bottom, animate);
            dirty = true;
            boundsRect.set(left, top, right, bottom);
        }
    }

    protected abstract void applyBounds(float left, float top, float right, float bottom, boolean animate);


    public void detachHost() {
        if (this.host != null) {
            this.host = null;
        }
    }

    public EditorHost getHost() {
        return host;
    }

    @Override
    public EditorHost getEditorHost() {
        return host;
    }

    /**
     * The cast truncates, so a height of 1079.6 reports 1079.
     */
    public final int getHeight() {
        return (int) boundsRect.height();
    }

    public EditorHost.SelectionMode getMode() {
        return mode;
    }

    public final int getWidth() {
        return (int) boundsRect.width();
    }

    public boolean isDirty() {
        return dirty;
    }
}

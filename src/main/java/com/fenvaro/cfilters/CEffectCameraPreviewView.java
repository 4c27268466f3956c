/*
 * GL surface view that shows the camera preview through an OnScreenRender renderer and its
 * CEffect, and redraws only on request. setAspectRatio records the preview size, hands it to the
 * renderer and posts the surface's fixed size to the main thread; onMeasure later fits the view to
 * that size. The renderer is destroyed on pause and resumed on resume, and the EGL context
 * preservation setter does nothing.
 */
package com.fenvaro.cfilters;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.lang.ref.WeakReference;

public class CEffectCameraPreviewView extends GLSurfaceView {

    /**
     * Last width from surfaceChanged; it stays 0 until the surface has been sized, and
     * setAspectRatio relies on it when keeping aspect.
     */
    private int surfaceWidth = 0;
    private boolean keepAspect = true;
    private int previewWidth = 0;
    private int previewHeight = 0;
    private OnScreenRender renderer;
    private Handler messageHandler;

    public CEffectCameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        renderer = new OnScreenRender(this);
        setEGLContextClientVersion(2);
        setRenderer(renderer);
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        messageHandler = new PreviewHandler(context, this);
    }

    private void updateFixedSize(int width, int height) {
        SurfaceHolder holder = getHolder();
        if (holder != null) {
            holder.setFixedSize(width, height);
        } else {
            Log.e("CameraGLSurfaceView", "setAspectRatio update fixed size failed!");
        }
    }

    /**
     * Set the ratio of width to height of preview.
     *
     * @param width  The width of preview.
     * @param height The height of preview.
     */
    public void setAspectRatio(int width, int height, boolean keepAspect) {
        // Zero is rejected too, which keeps the later divisions by previewWidth and previewHeight
        // from dividing by zero.
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }

        this.keepAspect = keepAspect;
        if (keepAspect) {
            // Stores the size portrait-first and scales it to the surface width, e.g. 1920x1080 on
            // a 1080-wide surface gives preview 1080x1920 and fixed size 1080 x (1920*1080/1080) =
            // 1920.
            previewWidth = Math.min(width, height);
            previewHeight = Math.max(width, height);
            width = surfaceWidth;
            height = previewHeight * width / previewWidth;
        } else {
            previewWidth = width;
            previewHeight = height;
        }

        if (renderer != null) {
            renderer.setTargetSize(previewWidth, previewHeight);
        }
        // Routed through the handler so setFixedSize runs on the main looper, whichever thread
        // calls this.
        Message msg = messageHandler.obtainMessage(0, width, height);
        msg.sendToTarget();
    }

    public CEffect getCEffect() {
        return this.renderer.getFilter();
    }

    public void setCEffect(CEffect filter) {
        this.renderer.setFilter(filter);
    }

    public SurfaceTexture getSurfaceTexture() {
        return this.renderer.getSurfaceTexture();
    }

    public void setSurfaceTextureListener(final TextureView.SurfaceTextureListener l) {
        renderer.setSurfaceTextureListener(l);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (previewWidth == 0 || previewHeight == 0) {
            setMeasuredDimension(width, height);
        } else {
            if (keepAspect) {
                // Fits the preview ratio inside the offered space, e.g. 1080x2400 with preview
                // 1080x1920: 1080 < 2400*1080/1920 = 1350, so the view measures 1080x1920.
                if (width < height * previewWidth / previewHeight) {
                    setMeasuredDimension(width, width * previewHeight / previewWidth);
                } else {
                    setMeasuredDimension(height * previewWidth / previewHeight, height);
                }
            } else {
                // Without keepAspect the preview size is used as is, with the shorter side as
                // width, regardless of the measure spec.
                if (previewWidth < previewHeight) {
                    setMeasuredDimension(previewWidth, previewHeight);
                } else {
                    setMeasuredDimension(previewHeight, previewWidth);
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        super.surfaceChanged(holder, format, width, height);
        surfaceWidth = width;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The renderer hears of the destruction before the base class handles it.
        if (renderer != null) {
            renderer.onSurfaceDestroyed();
        }
        super.surfaceDestroyed(holder);
    }

    @Override
    public void onResume() {
        super.onResume();
        renderer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        renderer.destroy();
    }

    /**
     * Final and empty, so neither callers nor subclasses can change EGL context preservation
     * through this view.
     */
    @Override
    public final void setPreserveEGLContextOnPause(boolean preserveOnPause) {

    }

    private static class PreviewHandler extends Handler {
        /**
         * Weak so a queued message does not keep a discarded view alive; such messages are dropped
         * in handleMessage.
         */
        WeakReference<CEffectCameraPreviewView> viewRef;

        protected PreviewHandler(Context context, CEffectCameraPreviewView view) {
            super(context.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CEffectCameraPreviewView view = viewRef.get();
            if (view != null) {
                view.updateFixedSize(msg.arg1, msg.arg2);
            }
        }
    }
}

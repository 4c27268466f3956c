package com.fenvaro.cfilters;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView host for a frame drawer, with its own render thread for queued events. The camera
 * preview draws through CEffectCameraPreviewView's GL thread instead; this host sets up no GL
 * context of its own.
 */
public class RenderHost extends TextureView {

    /**
     * A renderer that can skip a frame and must free its surface objects on request.
     */
    public interface FrameDrawer extends GLSurfaceView.Renderer {
        /**
         * @return whether a frame was drawn
         */
        boolean drawIfReady(GL10 gl);

        void onSurfaceDestroyed();
    }

    private static HandlerThread sRenderThread;

    private final Handler renderHandler;

    private static synchronized Looper renderLooper() {
        if (sRenderThread == null) {
            sRenderThread = new HandlerThread("RenderHost");
            sRenderThread.start();
        }
        return sRenderThread.getLooper();
    }

    public RenderHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderHandler = new Handler(renderLooper());
    }

    public void queueEvent(Runnable event) {
        renderHandler.post(event);
    }

    public void requestRender() {
        postInvalidate();
    }
}

/*
 * Shows frames that a producer writes into a SurfaceTexture on a GLSurfaceView or a RenderHost,
 * optionally through a second CEffect. The GL callbacks create the texture and a default effect
 * and size them. Each frame is drawn by the default effect either straight to the screen or into a
 * framebuffer whose texture the selected filter then draws. Filter changes and teardown are queued
 * onto the GL thread, and state decides whether a filter is applied at once or held until
 * onSurfaceCreated. Drawing is off until resume and stops again at destroy.
 */
package com.fenvaro.cfilters;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.TextureView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class OnScreenRender implements RenderHost.FrameDrawer, SurfaceTexture.OnFrameAvailableListener {
    private CEffect defaultFilter;
    private CEffect filter;
    private int textureId;
    private SurfaceTexture surfaceTexture;
    // 0: initializing, 1: inited, 2: released
    private int state = 0;

    private TextureView.SurfaceTextureListener surfaceListener;
    /**
     * True while paused. renderFrame draws nothing until resume clears it, and destroy sets it
     * again first.
     */
    private boolean rendering = true;
    private int viewWidth;
    private int viewHeight;
    /**
     * Set by setTargetSize and used as the filter's input size and the framebuffer size.
     */
    private int targetWidth;
    private int targetHeight;

    private GLSurfaceView glView;
    private RenderHost host;

    public OnScreenRender(GLSurfaceView view) {
        glView = view;
        state = 0;
    }

    // 在GL线程中应用Effect。
    private void applyFilter(final CEffect filter) {
        // Runs on the GL thread through setFilter. A different previous filter is destroyed first.
        // Before the surface is ready, the new filter is only stored, and onSurfaceCreated queues
        // it again. A filter of type 1 or lower means no extra pass.
        synchronized (OnScreenRender.this) {
            if (this.filter != null && this.filter != filter) {
                this.filter.destroy();
            }
            if (state != 1) {
                this.filter = filter;
                return;
            }
            if (filter.getType() <= 1) { // default 1.
                this.filter = null;
            } else {
                this.filter = filter;
            }

            // 第一个初始化
            defaultFilter.setOutputSize(viewWidth, viewHeight);
            if (this.filter != null) {
                this.filter.init(180, true, false);
                // The filter's program is made current before its size setters run.
                GLES20.glUseProgram(this.filter.getProgram());
                // 然后第二个初始化
                this.filter.setInputSize(targetWidth, targetHeight);
                this.filter.setOutputSize(viewWidth, viewHeight);
                // 最后初始化Frame Buffer。
                defaultFilter.initFrameBuffer(targetWidth, targetHeight);
            } else {
                // With no extra filter, renderFrame takes the single-pass path, so the framebuffer
                // is not needed and is destroyed.
                defaultFilter.destroyFrameBuffer();
            }
        }
    }

    /**
     * Returns false and draws nothing while paused or before onSurfaceCreated has finished.
     * Otherwise it clears to opaque white, latches the newest frame with updateTexImage and hands
     * that frame's transform matrix to the default effect.
     */
    private boolean renderFrame(GL10 gl) {
        if (rendering || !isFrameReady()) {
            return false;
        }
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        surfaceTexture.updateTexImage();
        float[] outTransformMatrix = new float[16];
        surfaceTexture.getTransformMatrix(outTransformMatrix);
        if (defaultFilter.isInited()) {
            defaultFilter.setTransformMatrix(outTransformMatrix);
            if (filter == null || !filter.isInited()) {
                defaultFilter.onDraw(textureId, true);
            } else {
                // In the two-pass path, the default effect renders into its framebuffer and
                // returns that texture id, which the filter then draws to the screen.
                int id = defaultFilter.drawToFrameBuffer(textureId, true);
                filter.onDraw(id, false);
            }
        }

        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureUpdated(surfaceTexture);
        }
        return true;
    }

    private Context resolveContext() {
        // RenderHost is a TextureView, so host is tried before glView, and the result is null when
        // neither is set.
        TextureView view = host;
        if (view != null) {
            return view.getContext();
        }
        if (glView != null) {
            return glView.getContext();
        }
        return null;
    }

    private final Semaphore surfaceLock = new Semaphore(1);

    /**
     * Runs at most once, because state 2 makes later calls return early. The listener is told the
     * texture is destroyed before the texture itself is released.
     */
    private void releaseSurface() {
        if (state == 2) {
            return;
        }
        synchronized (OnScreenRender.this) {
            state = 2;
        }
        if (defaultFilter != null) {
            if (defaultFilter.isInited()) {
                defaultFilter.destroy();
            }
            defaultFilter = null;
        }
        if (filter != null) {
            if (filter.isInited()) {
                filter.destroy();
            }
            filter = null;
        }
        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureDestroyed(surfaceTexture);
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }

    @Override
    public boolean drawIfReady(GL10 gl) {
        return renderFrame(gl);
    }

    @Override
    public void onSurfaceDestroyed() {
        Log.d("OnScreenRender", "onSurfaceDestroyed");
        boolean acquired = false;
        try {
            // Waits up to 3000 ms for a surfaceLock permit and gives it straight back. On timeout
            // it throws RuntimeException, and an interrupt is only logged.
            acquired = surfaceLock.tryAcquire(3000, TimeUnit.MILLISECONDS);
            if (!acquired) {
                Log.d("OnScreenRender", "Time out waiting for surface destroyed.");
                throw new RuntimeException("Time out waiting for surface destroyed.");
            }
        } catch (InterruptedException ex) {
            Log.e("OnScreenRender", "" + ex.getMessage());
        } finally {
            if (acquired) {
                surfaceLock.release();
            }
        }
    }

    public CEffect getFilter() {
        return filter;
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public boolean isFrameReady() {
        return surfaceTexture != null && state == 1;
    }

    public void destroy() {
        rendering = true;
        // The release is queued on the GL thread of whichever view is set, with glView tried
        // first.
        if (glView != null) {
            glView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    releaseSurface();
                    surfaceLock.release();
                }
            });
        } else if (host != null) {
            host.queueEvent(new Runnable() {
                @Override
                public void run() {
                    releaseSurface();
                    surfaceLock.release();
                }
            });
        }

        try {
            // Takes the free permit and the one the queued release gives back, so this returns
            // only after the release has run; the free one is then given back.
            surfaceLock.acquire(2);
            surfaceLock.release();
        } catch (InterruptedException ex) {
            Log.e("OnScreenRender", "" + ex.getMessage());
        }
    }

    public void resume() {
        rendering = false;
    }

    /**
     * Queued so that applyFilter runs on the GL thread. With neither view nor host set, the call
     * does nothing.
     */
    public void setFilter(final CEffect filter) {
        if (glView != null) {
            glView.queueEvent(new Runnable() {
                @Override
                public void run() {
                    applyFilter(filter);
                }
            });
        } else {
            if (host != null) {
                host.queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        applyFilter(filter);
                    }
                });
            }
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        renderFrame(gl);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (glView != null) {
            glView.requestRender();
        } else if (host != null) {
            host.requestRender();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        viewWidth = width;
        viewHeight = height;
        GLES20.glViewport(0, 0, width, height);
        // With a filter, its program is made current for the size update. Otherwise the default
        // effect is created here if it does not exist yet.
        if (filter != null) {
            GLES20.glUseProgram(this.filter.getProgram());
            filter.setOutputSize(width, height);
        } else if (defaultFilter == null) {
            // Type 1 is the type that applyFilter treats as no extra filter.
            defaultFilter = CEffect.createLegacy(1, resolveContext().getAssets());
        }
        defaultFilter.setOutputSize(width, height);
        if (surfaceListener != null) {
            surfaceListener.onSurfaceTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        int texture = TextureUtils.createTexture();
        surfaceTexture = new SurfaceTexture(texture);
        surfaceTexture.setOnFrameAvailableListener(this);
        textureId = texture;

        if (defaultFilter == null) {
            defaultFilter = CEffect.createLegacy(1, resolveContext().getAssets());
        }
        defaultFilter.init(180, true, false);

        // setFilter queues applyFilter rather than calling it, so it runs later on the GL thread,
        // once state is 1, and the pending filter is applied in full.
        if (filter != null) {
            setFilter(filter); // Do it real
        }

        if (surfaceListener != null) {
            // Width and height come from whichever view is set, and stay 0 when neither is.
            int width = 0, height = 0;
            if (glView != null) {
                width = glView.getWidth();
            } else {
                TextureView view = host;
                if (view != null) {
                    width = view.getWidth();
                }
            }
            if (glView != null) {
                height = glView.getHeight();
            } else {
                TextureView view = host;
                if (view != null) {
                    height = view.getHeight();
                }
            }
            this.surfaceListener.onSurfaceTextureAvailable(this.surfaceTexture, width, height);
        }
        // Set last, so isFrameReady and applyFilter see the surface as ready only after the
        // texture and the default effect exist.
        state = 1;
    }

    /**
     * Stored for the next applyFilter. When an inited filter is active, both effects get the new
     * input size at once.
     */
    public void setTargetSize(int targetWidth, int targetHeight) {
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        if (filter != null && filter.isInited()) {
            filter.setInputSize(this.targetWidth, this.targetHeight);
            defaultFilter.setInputSize(this.targetWidth, this.targetHeight);
        }
    }

    public void setSurfaceTextureListener(TextureView.SurfaceTextureListener surfaceTextureListener) {
        this.surfaceListener = surfaceTextureListener;
    }
}

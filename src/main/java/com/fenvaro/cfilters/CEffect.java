package com.fenvaro.cfilters;

import android.content.res.AssetManager;

import java.lang.ref.WeakReference;

/**
 * A filter which is used to create effect.
 */
public class CEffect {

    /**
     * Handle returned by native creation and passed back on every call. recreate replaces it.
     */
    private long nativeHandle;
    /**
     * -1 means no type. 256 marks an effect built from raw lookup-table pixels; any other value is
     * a type passed to the asset-based native creation.
     */
    private int effectType = -1;
    private AssetManager assetManager;
    private byte[] data;
    private int lutWidth;
    private int lutHeight;
    private boolean destroyed;

    CEffect(int effectType, AssetManager assetManager) {
        this.effectType = effectType;
        this.assetManager = assetManager;
        // Native code gets only a weak reference, so it does not keep this object alive.
        nativeHandle = NativeFilterBridge.effectCreateLegacy(new WeakReference<>(this), effectType, assetManager);
    }

    /**
     * The pixel data and its size are kept so that recreate can build the native effect again from
     * the same table. The factory passes 4 bytes per pixel, lutWidth*lutHeight*4 in all.
     */
    CEffect(byte[] data, int lutWidth, int lutHeight) {
        effectType = 256;
        this.data = data;
        this.lutWidth = lutWidth;
        this.lutHeight = lutHeight;
        nativeHandle = NativeFilterBridge.effectCreate(new WeakReference<>(this), data, lutWidth, lutHeight);
    }

    /**
     * @param effectType The type of effect.
     * @deprecated use {@link CEffectFactory} instead.
     */
    @Deprecated
    static CEffect createLegacy(int effectType, AssetManager assetManager) {
        return new CEffect(effectType, assetManager);
    }

    public void destroy() {
        NativeFilterBridge.effectDestroy(nativeHandle);
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Frees what the effect holds in the GL context of a renderer that has stopped; the effect can
     * be drawn again in a new context.
     */
    public void releaseGlResources() {
        NativeFilterBridge.effectDestroyFrameBuffer(nativeHandle);
    }

    public void destroyFrameBuffer() {
        NativeFilterBridge.effectDestroyFrameBuffer(nativeHandle);
    }

    public int drawToFrameBuffer(int textureId, boolean isExternalOES) {
        return NativeFilterBridge.effectDrawToFrameBuffer(nativeHandle, textureId, isExternalOES);
    }

    public int getType() {
        return this.effectType;
    }

    long getNativeHandle() {
        return nativeHandle;
    }

    public int getProgram() {
        return NativeFilterBridge.effectGetProgram(nativeHandle);
    }

    public void init(int textureId, boolean isExternalOES, boolean flip) {
        NativeFilterBridge.effectInit(nativeHandle, textureId, isExternalOES, flip);
    }

    public void initFrameBuffer(int width, int height) {
        NativeFilterBridge.effectInitFrameBuffer(nativeHandle, width, height);
    }

    public boolean isInited() {
        return NativeFilterBridge.effectIsInited(nativeHandle);
    }

    public void onDraw(int textureId, boolean isExternalOES) {
        NativeFilterBridge.effectOnDraw(nativeHandle, textureId, isExternalOES);
    }

    /**
     * Native call the function.
     */
    public void onNativeEvent(int what, int arg1, int arg2, Object o) {

    }

    /**
     * Builds a new native effect from the stored parameters and replaces the handle. With type -1
     * the handle is left unchanged.
     */
    void recreate() {
        if (this.effectType != -1) {
            destroy();
        }
        if (this.effectType == 256) {
            nativeHandle = NativeFilterBridge.effectCreate(new WeakReference<>(this), this.data, this.lutWidth, this.lutHeight);
        } else if (this.effectType != -1) {
            nativeHandle = NativeFilterBridge.effectCreateLegacy(new WeakReference<>(this), this.effectType, this.assetManager);
        }
    }

    /**
     * Set the size of surface source.
     *
     * @param width  The width of surface source.
     * @param height The height of surface source.
     */
    public void setInputSize(int width, int height) {
        NativeFilterBridge.effectSetInputSize(nativeHandle, width, height);
    }

    /**
     * Set the size of surface output.
     *
     * @param width  The width of surface output.
     * @param height The height of surface output.
     */
    public void setOutputSize(int width, int height) {
        NativeFilterBridge.effectSetOutputSize(nativeHandle, width, height);
    }

    /**
     * Set the transform matrix. You can scale or rotate it.
     *
     * @param matrix Array of length 16.Represents a 4x4 matrix.
     */
    public void setTransformMatrix(float[] matrix) {
        NativeFilterBridge.effectSetTransformMatrix(nativeHandle, matrix);
    }
}

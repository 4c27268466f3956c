/*
 * Static forwarding layer between the Java renderers and NativeEffects: every public method passes
 * its arguments through unchanged and returns whatever comes back. The two private post-event
 * methods go the other way, turning the weakThiz object given at creation back into a CEffect or
 * OffScreenRender and handing on the event. They drop the event when the reference is null or its
 * target has been collected.
 */
package com.fenvaro.cfilters;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * Entry points of the effect and off-screen renderers. Each renderer object is identified by a
 * long handle kept by the Java object that created it. The native effect libraries are not part of
 * this build: NativeEffects stands in for them.
 */
class NativeFilterBridge {

    /**
     * Legacy creation by effect type and assets; the newer form below takes raw lookup-table
     * pixels with their width and height.
     */
    public static long effectCreateLegacy(Object weakThiz, int type, AssetManager assetManager) {
        return NativeEffects.effectCreateLegacy(weakThiz, type, assetManager);
    }

    /**
     * CEffectFactory passes ARGB_8888 pixels of a 256x16 or 512x512 image here, through the
     * CEffect constructor.
     */
    public static long effectCreate(Object weakThiz, byte[] data, int width, int height) {
        return NativeEffects.effectCreate(weakThiz, data, width, height);
    }

    /**
     * CEffect calls this from destroy and recreate, then takes a fresh handle in recreate.
     */
    public static void effectDestroy(long id) {
        NativeEffects.effectDestroy(id);
    }

    public static void effectDestroyFrameBuffer(long id) {
        NativeEffects.effectDestroyFrameBuffer(id);
    }

    public static int effectDrawToFrameBuffer(long id, int textureId, boolean isExternalOES) {
        return NativeEffects.effectDrawToFrameBuffer(id, textureId, isExternalOES);
    }

    private static void effectPostEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object o) {
        if (weakThiz == null) return;
        // weakThiz must be the WeakReference that CEffect passes at creation; any other type fails
        // the cast.
        CEffect filter = (CEffect) ((WeakReference) weakThiz).get();
        if (filter == null) return;
        // CEffect's onNativeEvent has an empty body, so these events have no effect in Java.
        filter.onNativeEvent(what, arg1, arg2, o);
    }

    static int[] checkJpegSize(byte[] src) {
        return NativeEffects.checkJpegSize(src);
    }

    public static int effectGetProgram(long id) {
        return NativeEffects.effectGetProgram(id);
    }

    public static void effectInit(long id, int textureId, boolean isExternalOES, boolean flip) {
        NativeEffects.effectInit(id, textureId, isExternalOES, flip);
    }

    public static void effectInitFrameBuffer(long id, int width, int height) {
        NativeEffects.effectInitFrameBuffer(id, width, height);
    }

    public static boolean effectIsInited(long id) {
        return NativeEffects.effectIsInited(id);
    }

    public static void effectOnDraw(long id, int textureId, boolean isExternalOES) {
        NativeEffects.effectOnDraw(id, textureId, isExternalOES);
    }

    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void effectSetInputSize(long id, int width, int height) {
        NativeEffects.effectSetInputSize(id, width, height);
    }

    public static void effectSetOutputSize(long id, int width, int height) {
        NativeEffects.effectSetOutputSize(id, width, height);
    }

    public static void effectSetTransformMatrix(long id, float[] mtx) {
        NativeEffects.effectSetTransformMatrix(id, mtx);
    }

    /**
     * weakThiz is expected to be a WeakReference to an OffScreenRender, the form that
     * offScreenPostEventFromNative casts it back to.
     */
    public static long offScreenCreate(Object weakThiz) {
        return NativeEffects.offScreenCreate(weakThiz);
    }

    public static boolean offScreenInit(long id, int width, int height) {
        return NativeEffects.offScreenInit(id, width, height);
    }

    public static boolean offScreenIsInited(long id) {
        return NativeEffects.offScreenIsInited(id);
    }

    public static void offScreenRelease(long id) {
        NativeEffects.offScreenRelease(id);
    }

    private static void offScreenPostEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object o) {
        if (weakThiz == null) return;
        OffScreenRender filter = (OffScreenRender) ((WeakReference) weakThiz).get();
        if (filter == null) return;
        // Off-screen events are delivered to dispatchSize with all four values unchanged.
        filter.dispatchSize(what, arg1, arg2, o);
    }

    public static void offScreenProcessBitmap(long id, Bitmap bitmap, int type, AssetManager assetManager) {
        NativeEffects.offScreenProcessBitmap(id, bitmap, type, assetManager);
    }

    /**
     * Two ways to filter a JPEG: by a filter type with assets, or, below, by the native handle of
     * an existing effect.
     */
    public static byte[] offScreenProcessJpeg(long id, byte[] src, int filterType, AssetManager assetManager) {
        return NativeEffects.offScreenProcessJpeg(id, src, filterType, assetManager);
    }

    public static byte[] offScreenProcessJpegByCEffect(long id, byte[] src, long effectId) {
        return NativeEffects.offScreenProcessJpegByCEffect(id, src, effectId);
    }
}

package com.fenvaro.cfilters;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;

import java.lang.ref.WeakReference;

/**
 * JNI entry points for the effect and off-screen renderers. Each native object is identified by a
 * long handle kept by the Java object that created it.
 */
class NativeFilterBridge {

    static {
        // API 26 and up load one separate build of the library. On API 17 and below, cpng is
        // loaded ahead of native-effects.
        if (Build.VERSION.SDK_INT >= 26) {
            System.loadLibrary("native-effects-v26");
        } else {
            if (Build.VERSION.SDK_INT <= 17) {
                System.loadLibrary("cpng");
            }
            System.loadLibrary("native-effects");
        }
    }

    public static native long effectCreateLegacy(Object weakThiz, int type, AssetManager assetManager);

    public static native long effectCreate(Object weakThiz, byte[] data, int width, int height);

    public static native void effectDestroy(long id);

    public static native void effectDestroyFrameBuffer(long id);

    public static native int effectDrawToFrameBuffer(long id, int textureId, boolean isExternalOES);

    /**
     * Called from native code with the WeakReference passed at creation. Events with a null
     * reference, or for a CEffect already collected, are dropped.
     */
    private static void effectPostEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object o) {
        if (weakThiz == null) return;
        CEffect filter = (CEffect) ((WeakReference) weakThiz).get();
        if (filter == null) return;
        filter.onNativeEvent(what, arg1, arg2, o);
    }

    static native int[] checkJpegSize(byte[] src);

    public static native int effectGetProgram(long id);

    public static native void effectInit(long id, int textureId, boolean isExternalOES, boolean flip);

    public static native void effectInitFrameBuffer(long id, int width, int height);

    public static native boolean effectIsInited(long id);

    public static native void effectOnDraw(long id, int textureId, boolean isExternalOES);

    private static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static native void effectSetInputSize(long id, int width, int height);

    public static native void effectSetOutputSize(long id, int width, int height);

    public static native void effectSetTransformMatrix(long id, float[] mtx);

    public static native long offScreenCreate(Object weakThiz);

    public static native boolean offScreenInit(long id, int width, int height);

    public static native boolean offScreenIsInited(long id);

    public static native void offScreenRelease(long id);

    /**
     * Same rule for OffScreenRender: events go to dispatchSize only while the object is still
     * reachable.
     */
    private static void offScreenPostEventFromNative(Object weakThiz, int what, int arg1, int arg2, Object o) {
        if (weakThiz == null) return;
        OffScreenRender filter = (OffScreenRender) ((WeakReference) weakThiz).get();
        if (filter == null) return;
        filter.dispatchSize(what, arg1, arg2, o);
    }

    public static native void offScreenProcessBitmap(long id, Bitmap bitmap, int type, AssetManager assetManager);

    public static native byte[] offScreenProcessJpeg(long id, byte[] src, int filterType, AssetManager assetManager);

    public static native byte[] offScreenProcessJpegByCEffect(long id, byte[] src, long effectId);
}

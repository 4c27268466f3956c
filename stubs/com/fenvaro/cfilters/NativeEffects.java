// Stand-in for the native effect libraries (native-effects, native-effects-v26, cpng): plain Java, effects pass frames through, lookup tables and the legacy asset filters (a tint of each type's own) are applied to saved pictures.
package com.fenvaro.cfilters;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class NativeEffects {

    private static final class Effect {
        byte[] lut;
        int lutWidth;
        int lutHeight;
        int type;
        boolean inited;
    }

    private static final AtomicLong nextHandle = new AtomicLong(1);
    private static final Map<Long, Effect> effects = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> renderers = new ConcurrentHashMap<>();

    static long effectCreateLegacy(Object weakThiz, int type, AssetManager assetManager) {
        long id = nextHandle.getAndIncrement();
        Effect effect = new Effect();
        effect.type = type;
        effects.put(id, effect);
        return id;
    }

    static long effectCreate(Object weakThiz, byte[] data, int width, int height) {
        long id = nextHandle.getAndIncrement();
        Effect effect = new Effect();
        effect.lut = data;
        effect.lutWidth = width;
        effect.lutHeight = height;
        effects.put(id, effect);
        return id;
    }

    static void effectDestroy(long id) {
        effects.remove(id);
    }

    static void effectDestroyFrameBuffer(long id) {
    }

    static int effectDrawToFrameBuffer(long id, int textureId, boolean isExternalOES) {
        return textureId;
    }

    static int[] checkJpegSize(byte[] src) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(src, 0, src.length, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    static int effectGetProgram(long id) {
        return 0;
    }

    static void effectInit(long id, int textureId, boolean isExternalOES, boolean flip) {
        Effect effect = effects.get(id);
        if (effect != null) {
            effect.inited = true;
        }
    }

    static void effectInitFrameBuffer(long id, int width, int height) {
    }

    static boolean effectIsInited(long id) {
        Effect effect = effects.get(id);
        return effect != null && effect.inited;
    }

    static void effectOnDraw(long id, int textureId, boolean isExternalOES) {
    }

    static void effectSetInputSize(long id, int width, int height) {
    }

    static void effectSetOutputSize(long id, int width, int height) {
    }

    static void effectSetTransformMatrix(long id, float[] mtx) {
    }

    static long offScreenCreate(Object weakThiz) {
        long id = nextHandle.getAndIncrement();
        renderers.put(id, false);
        return id;
    }

    static boolean offScreenInit(long id, int width, int height) {
        renderers.put(id, true);
        return true;
    }

    static boolean offScreenIsInited(long id) {
        return Boolean.TRUE.equals(renderers.get(id));
    }

    static void offScreenRelease(long id) {
        renderers.remove(id);
    }

    static void offScreenProcessBitmap(long id, Bitmap bitmap, int type, AssetManager assetManager) {
    }

    static byte[] offScreenProcessJpeg(long id, byte[] src, int filterType, AssetManager assetManager) {
        return src;
    }

    /**
     * Maps each pixel through the effect's lookup table: 512x512 holds 64 blue tiles of 64x64 (red
     * across, green down), 256x16 holds 16 blue tiles of 16x16. A legacy asset filter (type 3,
     * 65544-65559; type 1 is the default and passes) shades each pixel's brightness in a colour
     * of its type's own.
     */
    static byte[] offScreenProcessJpegByCEffect(long id, byte[] src, long effectId) {
        Effect effect = effects.get(effectId);
        if (effect == null || (effect.lut == null && effect.type <= 1)) {
            return src;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(src, 0, src.length);
        if (bitmap == null) {
            return src;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        boolean large = effect.lutWidth == 512;
        int cells = large ? 64 : 16;
        int perRow = large ? 8 : 16;
        int shift = large ? 2 : 4;
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            if (effect.lut == null) {
                int luma = (((c >> 16) & 0xff) * 3 + ((c >> 8) & 0xff) * 6 + (c & 0xff)) / 10;
                int k = effect.type & 0xff;
                pixels[i] = (c & 0xff000000) | (luma * (255 - k * 10) / 255 << 16)
                        | (luma * (k * 11) / 255 << 8) | (luma * (k * 37 % 256) / 255);
                continue;
            }
            int r = ((c >> 16) & 0xff) >> shift;
            int g = ((c >> 8) & 0xff) >> shift;
            int b = (c & 0xff) >> shift;
            int x = (b % perRow) * cells + r;
            int y = (b / perRow) * cells + g;
            int o = (y * effect.lutWidth + x) * 4;
            if (o + 2 < effect.lut.length) {
                pixels[i] = (c & 0xff000000) | ((effect.lut[o] & 0xff) << 16)
                        | ((effect.lut[o + 1] & 0xff) << 8) | (effect.lut[o + 2] & 0xff);
            }
        }
        Bitmap out = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        out.compress(Bitmap.CompressFormat.JPEG, 95, stream);
        return stream.toByteArray();
    }

    private NativeEffects() {
    }
}

package com.fenvaro.lib.cameracompat;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/**
 * Robolectric's camera, which gives a real JPEG for a picture and focuses at once.
 */
@Implements(Camera.class)
public class JpegCamera extends ShadowCamera {
    /**
     * The parameters last set on any camera.
     */
    public static Camera.Parameters lastParameters;
    /**
     * The colour of the pictures taken.
     */
    public static int colour;

    public static byte[] jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(jpeg(64, 48), null);
        }
    }

    /**
     * Robolectric's camera lists no scene modes and no ISO values; this one has night scenes and,
     * as many devices list them, ISO 100 to 3200.
     */
    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (parameters.get("scene-mode-values") == null) {
            parameters.set("scene-mode-values", "auto,night");
            parameters.set("scene-mode", "auto");
        }
        if (parameters.get("iso-values") == null) {
            parameters.set("iso-values", "auto,ISO100,ISO200,ISO400,ISO800,ISO1600,ISO3200");
            parameters.set("iso", "auto");
        }
        return parameters;
    }

    @Implementation
    @Override
    protected void setParameters(Camera.Parameters parameters) {
        super.setParameters(parameters);
        lastParameters = parameters;
    }

    @Implementation
    @Override
    protected void autoFocus(Camera.AutoFocusCallback callback) {
        super.autoFocus(callback);
        callback.onAutoFocus(true, null);
    }

    /**
     * A back camera 0 and a front camera 1.
     */
    public static void install() {
        colour = Color.rgb(200, 40, 40);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
    }
}

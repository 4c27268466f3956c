/*
 * Turns JPEG bytes into a CapturedImage by reading only the header for the size and the EXIF
 * orientation tag for the rotation. decode never returns null, and the three getters give 0 for a
 * null image, so callers may pass either.
 */
package com.fenvaro.lib.cameracompat.image;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads the size and EXIF orientation of a JPEG.
 */
public class ImageUtils {

    public static CapturedImage decode(byte[] jpeg) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the bounds are decoded; no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        if (jpeg != null) {
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
        }
        int orientation = 0;
        // Reading EXIF from a stream needs API 24, so older devices and empty input report 0.
        if (jpeg != null && jpeg.length > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
                // Only the three pure rotations are mapped; mirrored or transposed tags, and a
                // missing tag, leave 0.
                switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        orientation = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        orientation = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        orientation = 270;
                        break;
                }
            } catch (IOException e) {
                // An unreadable EXIF block counts as upright.
                orientation = 0;
            }
        }
        // BitmapFactory leaves -1 when it cannot read the bounds; clamping turns that, and null
        // input, into a size of 0 by 0.
        return new CapturedImage(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0), orientation);
    }

    /**
     * @return the clockwise rotation in degrees
     */
    public static int getOrientation(CapturedImage image) {
        return image == null ? 0 : image.orientation;
    }

    public static int getWidth(CapturedImage image) {
        return image == null ? 0 : image.width;
    }

    public static int getHeight(CapturedImage image) {
        return image == null ? 0 : image.height;
    }
}

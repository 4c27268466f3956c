package com.fenvaro.lib.cameracompat.image;

/**
 * What a captured JPEG says about itself: its stored size and the rotation its EXIF asks for.
 */
public class CapturedImage {
    final int width;
    final int height;
    final int orientation;

    CapturedImage(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}

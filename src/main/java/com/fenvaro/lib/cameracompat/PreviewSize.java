package com.fenvaro.lib.cameracompat;

/**
 * A supported preview or picture size. Sizes sort by area, largest first.
 */
public class PreviewSize implements Comparable<PreviewSize> {
    private final int width;
    private final int height;
    /**
     * The named ratio of this size, or null when it has none.
     */
    public final PictureRatio ratio;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.ratio = PictureRatio.fromSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int compareTo(PreviewSize other) {
        return Long.compare((long) other.width * other.height, (long) width * height);
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}

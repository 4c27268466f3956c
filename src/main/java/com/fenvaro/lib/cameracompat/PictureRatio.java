package com.fenvaro.lib.cameracompat;

/**
 * The picture ratios the camera menu offers. A preference value is either a ratio ("4:3") or a
 * size ("4000x3000"); both name the same ratio.
 */
public enum PictureRatio {
    FourThree(4, 3),
    SixteenNine(16, 9),
    OneOne(1, 1);

    private final int width;
    private final int height;

    PictureRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String getValue() {
        return width + ":" + height;
    }

    /**
     * The ratio of a size in either orientation, or null when no ratio is within 0.02 of it.
     */
    public static PictureRatio fromSize(int w, int h) {
        if (w <= 0 || h <= 0) {
            return null;
        }
        double r = Math.max(w, h) / (double) Math.min(w, h);
        for (PictureRatio ratio : values()) {
            if (Math.abs(r - ratio.width / (double) ratio.height) < 0.02) {
                return ratio;
            }
        }
        return null;
    }

    /**
     * Parses "W:H" or "WxH"; anything else gives null.
     */
    public static PictureRatio fromValue(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split("[:x]");
        if (parts.length != 2) {
            return null;
        }
        try {
            return fromSize(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

/*
 * Holds the export settings for a saved collage: an ImageSize preset with an optional per-config
 * custom width and height, the compression format and quality, and the target directory.
 * buildFilePath turns these into a full file path. It tries the custom directory first, then a
 * Collage folder under the public pictures directory, then fallbacks, and the extension follows
 * the format. getWidth, getHeight, getFormat, getQuality and getMimeType are read back when the
 * bitmap is written, so format and size must be set before a path is built and the file saved.
 */
package com.fenvaro.photos.imageprocs;

import android.graphics.Bitmap.CompressFormat;
import android.os.Environment;

import androidx.core.util.Pair;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ExportConfig {
    /**
     * Enum constants are shared, so setDimensions changes the size for every ExportConfig using
     * that constant until it is set again. setCustomSize keeps its size in the one ExportConfig.
     */
    public enum ImageSize {
        P720(720, 720),
        P1024(1024, 1024),
        P1080(1080, 1080),
        P1660(1660, 1660),
        P1920(1920, 1920),
        P2048(2048, 2048);

        private int width;
        private int height;

        ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * For P1920, a ratio of 0.5 gives width 3840 and height 1920, and a ratio of 2 gives width
         * 1920 and height 3840. A ratio of 0 casts to Integer.MAX_VALUE. The first value passed is
         * the width and the second is the height, as every caller reads them.
         */
        public Pair<Integer, Integer> computeScaledSize(AspectRatio aspectRatio) {
            float ratio = aspectRatio.getRatio();
            // Ratio 1 is not above 1, so it takes this branch. P1920 gives 1920 divided by 1,
            // keeping a square 1920 by 1920.
            int scaledWidth = ratio > 1.0F ? width : (int)((float) height * 1f / ratio);
            int scaledHeight = ratio > 1.0F ? (int)((float) width * ratio) : height;
            return new Pair<>(scaledWidth, scaledHeight);
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public void setDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    ////////////////////////////////////////////////////////////
    private ImageSize size = ImageSize.P1920;
    /**
     * Read by buildFilePath for the extension and by getMimeType. The two switches map each format
     * the same way and treat any other value as JPEG.
     */
    private CompressFormat format = CompressFormat.JPEG;
    private int quality = 90;
    /**
     * albumDir and externalDir are fallbacks for buildFilePath. They are looked up once per
     * instance and this class never creates them.
     */
    private String albumDir = Environment.getExternalStoragePublicDirectory(Environment
            .DIRECTORY_PICTURES).toString();
    private String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * When null, buildFilePath uses a Collage folder under albumDir instead.
     */
    private String customDir;
    /**
     * Zero means unset, so getWidth and getHeight fall back to the preset. Each axis is checked on
     * its own.
     */
    private int customWidth;
    private int customHeight;

    static {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
    }

    public ExportConfig(String customDir) {
        this.customDir = customDir;
    }

    public String buildFilePath(long time) {
        Date date = new Date(time);
        SimpleDateFormat.getDateInstance();
        // The quoted COLLAGE is literal text, followed by date digits, an underscore and time
        // digits in the default locale. Two saves within the same second produce the same name.
        final String filename = new SimpleDateFormat("'COLLAGE'_yyyyMMdd_HHmmss", Locale.getDefault()).format(date);

        StringBuilder result;
        if (customDir != null)
            result = new StringBuilder(customDir);
        else
            result = new StringBuilder(albumDir).append(File.separatorChar).append("Collage");

        File dir = new File(result.toString());
        // Only the first directory is created. If it is missing and mkdirs fails, albumDir and
        // then externalDir are used only if they already exist, and when neither does the call
        // throws.
        if (!dir.exists() && !dir.mkdirs()) {
            result = new StringBuilder(albumDir);
            dir = new File(result.toString());
            if (!dir.exists()) {
                result = new StringBuilder(externalDir);
                dir = new File(result.toString());
                if (!dir.exists())
                    throw new IllegalStateException("Album dir is not exists and mkdirs() failed.");
            }
        }

        // The name is appended after the directory is settled, so a fallback directory gets the
        // same file name.
        result.append(File.separatorChar).append(filename);
        switch (format) {
            case PNG:
                result.append(".png");
                break;
            case WEBP:
                result.append(".webp");
                break;
            case JPEG:
            default:
                result.append(".jpg");
                break;
        }
        return result.toString();
    }

    public ImageSize setMaxSize(int maxSize) {
        // Only the six preset sizes are matched. Any other value, such as 800, leaves the current
        // size unchanged and returns it.
        switch(maxSize) {
            case 720:
                size = ImageSize.P720;
                break;

            case 1024:
                size = ImageSize.P1024;
                break;

            case 1080:
                size = ImageSize.P1080;
                break;

            case 1660:
                size = ImageSize.P1660;
                break;

            case 1920:
                size = ImageSize.P1920;
                break;

            case 2048:
                size = ImageSize.P2048;
                break;

            default:
        }

        return size;
    }

    public CompressFormat setFormatByName(String format) {
        // Names are matched exactly and by case, so "jpeg" changes nothing. A null name throws
        // NullPointerException from the string switch.
        switch (format) {
            case "JPEG":
                this.format = CompressFormat.JPEG;
                break;
            case "PNG":
                this.format = CompressFormat.PNG;
                break;
            case "WEBP":
                this.format = CompressFormat.WEBP;
                break;
        }

        return this.format;
    }

    public int getQuality() {
        return quality;
    }

    public String getMimeType() {
        switch (format) {
            case PNG:
                return "image/png";
            case WEBP:
                return "image/webp";
            case JPEG:
            default:
                    return "image/jpeg";
        }
    }

    public CompressFormat getFormat() {
        return format;
    }

    public ImageSize getSize() {
        return size;
    }

    /**
     * The custom width when one is set, else the size's.
     */
    public int getWidth() {
        return customWidth != 0 ? customWidth : size.getWidth();
    }

    public int getHeight() {
        // Same rule as getWidth: a zero custom height means the preset's height.
        return customHeight != 0 ? customHeight : size.getHeight();
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setFormat(CompressFormat mFormat) {
        format = mFormat;
    }

    /**
     * Overrides the dimensions of the current size for this config alone.
     *
     * @param width The width of the exported image.
     * @param height The height of the exported image.
     */
    public void setCustomSize(int width, int height) {
        // Calling with zeros clears the override, since getWidth and getHeight treat zero as
        // unset.
        customWidth = width;
        customHeight = height;
    }
}

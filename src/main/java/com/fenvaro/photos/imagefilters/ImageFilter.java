package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;

import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imagefilters.representation.FilterRepresentation;

import java.util.function.Supplier;

/**
 * A filter: apply returns the source as its preset changes it, in a new bitmap (or the source
 * itself when the preset changes nothing). The source is never modified. Instances come from a
 * FilterBank.
 */
public abstract class ImageFilter {

    FilterBank bank;

    public abstract Bitmap apply(Bitmap source, FilterPreset preset);

    protected static int[] pixelsOf(Bitmap bitmap) {
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        final int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return pixels;
    }

    protected static Bitmap bitmapOf(int[] pixels, int width, int height) {
        final Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    protected static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    /**
     * A filter known by name: the name in saved presets maps to the filter class and a fresh
     * preset for it.
     */
    public static class Descriptor {
        private final String name;
        private final Class<? extends ImageFilter> filterClass;
        private final Supplier<? extends FilterPreset> presets;

        public Descriptor(String name, Class<? extends ImageFilter> filterClass,
                          Supplier<? extends FilterPreset> presets) {
            this.name = name;
            this.filterClass = filterClass;
            this.presets = presets;
        }

        public String getName() {
            return name;
        }

        public FilterPreset createPreset() {
            return presets.get();
        }

        public Class<? extends ImageFilter> getFilterClass() {
            return filterClass;
        }
    }

    /**
     * A tune filter of the tune list, with the parameter the list edits.
     */
    public static class Item extends Descriptor {
        private final int title;
        private final int icon;
        private final FilterPreset parameter;

        public Item(String name, Class<? extends ImageFilter> filterClass,
                    Supplier<? extends FilterPreset> presets, int title, int icon) {
            super(name, filterClass, presets);
            this.title = title;
            this.icon = icon;
            this.parameter = presets.get();
        }

        public int getTitle() {
            return title;
        }

        public int getIcon() {
            return icon;
        }

        public FilterPreset getParameter() {
            return parameter;
        }

        public FilterPreset getDefaultParameter() {
            return createPreset();
        }

        /**
         * The filter's name, e.g. "HUE".
         */
        public String getType() {
            return getName();
        }
    }

    /**
     * A catalog effect, known by its label.
     */
    public static class Entry extends Descriptor {
        private final FilterRepresentation config;

        public Entry(FilterRepresentation config, Class<? extends ImageFilter> filterClass,
                     Supplier<? extends FilterRepresentation> presets) {
            super(config.getName(), filterClass, presets);
            this.config = config;
        }

        public String getLabel() {
            return getName();
        }

        public FilterRepresentation getConfig() {
            return config;
        }
    }
}

package com.fenvaro.photos.imagefilters;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds filters by the names that saved presets carry, and keeps one instance of each filter class
 * for the environment it was made with.
 */
public class FilterBank {

    private static final Map<String, ImageFilter.Descriptor> FILTERS = new HashMap<>();

    static {
        for (ImageFilter.Item item : FxFilters.getTuneFilters()) {
            FILTERS.put(item.getName(), item);
        }
        register(new ImageFilter.Descriptor("CROP", CropFilter.class, CropFilter.Parameter::new));
        register(new ImageFilter.Descriptor("CURVE", CurveFilter.class, CurveFilter.Params::new));
        register(new ImageFilter.Descriptor("WBALANCE", ImageFilterWBalance.class, ImageFilterWBalance.Params::new));
        register(new ImageFilter.Descriptor("PRESET", PresetFilter.class, PresetFilter.Params::new));
    }

    private static void register(ImageFilter.Descriptor descriptor) {
        FILTERS.put(descriptor.getName(), descriptor);
    }

    private final FilterEnvironment.Provider environment;
    private final Map<Class<? extends ImageFilter>, ImageFilter> filters = new HashMap<>();

    public FilterBank(FilterEnvironment.Provider environment) {
        this.environment = environment;
    }

    /**
     * The filter saved under this name: a tune, crop, curve, white balance or preset filter, or
     * an effect of the catalog.
     */
    public static ImageFilter.Descriptor findFilter(String name) {
        final ImageFilter.Descriptor descriptor = FILTERS.get(name);
        return descriptor != null ? descriptor : FxFilters.getFilter(name);
    }

    public synchronized ImageFilter getFilter(Class<? extends ImageFilter> filterClass) {
        ImageFilter filter = filters.get(filterClass);
        if (filter == null) {
            try {
                filter = filterClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No filter " + filterClass, e);
            }
            filter.bank = this;
            filters.put(filterClass, filter);
        }
        return filter;
    }

    public FilterEnvironment.Provider getEnvironment() {
        return environment;
    }
}

package com.fenvaro.photos.imagefilters.representation;

import com.fenvaro.photos.imagefilters.presets.FilterPreset;

/**
 * The preset of a catalog filter, as the filter lists show it.
 */
public abstract class FilterRepresentation extends FilterPreset {
}

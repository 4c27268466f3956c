package com.fenvaro.photos.imageprocs.crop;

/**
 * The crop frame's aspect, width to height (Ratio43 is 4:3); Free keeps none.
 */
public enum CropRatio {
    Free, Ratio11, Ratio43, Ratio34, Ratio169, Ratio23, Ratio32, Ratio916, Ratio12, Ratio21
}

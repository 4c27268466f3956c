package com.fenvaro.photos.imagefilters.mirror;

/**
 * Which axes an image is flipped on.
 */
public enum MirrorMode {
    NONE, HORIZONTAL, VERTICAL, BOTH
}

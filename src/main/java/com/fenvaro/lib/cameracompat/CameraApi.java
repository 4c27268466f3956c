package com.fenvaro.lib.cameracompat;

/**
 * Which platform camera API the device layer uses.
 */
public enum CameraApi {
    AUTO,
    API_1,
    API_2
}

/*
 * Integer constants for XML resources, one per name. Since they are compile-time constants, their
 * values are copied into calling code when it is compiled.
 */
package com.fenvaro.camera.ui;

public final class XmlIds {

    /**
     * The values follow the alphabetical order of the names, not the order of declaration. So
     * these three preference entries are declared first, yet their values fall inside the range of
     * the entries below.
     */
    public static final int photo_menu_preferences = 2132082692;
    public static final int preference_camera_setting = 2132082693;
    public static final int video_menu_preferences = 2132082700;

    public static final int cgallery_file_paths = 2132082688;
    public static final int cgallery_network_security_config = 2132082689;
    public static final int network_config = 2132082690;
    public static final int network_security_config = 2132082691;
    public static final int standalone_badge = 2132082694;
    public static final int standalone_badge_gravity_bottom_end = 2132082695;
    public static final int standalone_badge_gravity_bottom_start = 2132082696;
    public static final int standalone_badge_gravity_top_start = 2132082697;
    public static final int standalone_badge_offset = 2132082698;
    public static final int video_file_paths = 2132082699;
}

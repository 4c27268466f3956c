/*
 * Four integer constants with consecutive values, named for camera click, count, focus completion
 * and video recording.
 */
package com.fenvaro.camera.ui;

public final class ControlIds {
    
    public static final int camera_click = 2131820544;

    public static final int count = 2131820545;

    public static final int focus_complete = 2131820546;

    public static final int video_record = 2131820547;
}

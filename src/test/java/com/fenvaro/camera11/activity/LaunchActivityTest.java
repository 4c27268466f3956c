/*
 * Robolectric test that the launch screen waits before handing on. At 800 ms after setup it has
 * started nothing and is not finishing. By 1000 ms it has started CameraActivity with the camera
 * app action as an extra and is finishing. The hand-on delay therefore lies above 800 ms and at
 * most 1000 ms.
 */
package com.fenvaro.camera11.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenvaro.camera.ui.activity.CameraActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchActivityTest {
    @Test
    public void handsOnToTheCameraAppAfterTheLaunchDelay() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // 200 ms more brings the looper's clock to 1000 ms in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("fenvaro.camera.action.CAMERA_APP", next.getStringExtra("action"));
        assertTrue(activity.isFinishing());
    }
}

/*
 * Checks in Robolectric that the welcome screen's button reads "Loading...", and that a tap starts
 * no activity, for 9 s after setup. One second later it reads "Start".
 */
package com.fenvaro.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import io.hd.camera.app.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeActivityTest {
    @Test
    public void startStaysDisabledUntilTheIntroAdTimesOut() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Button button = activity.findViewById(R.id.buttonPanel);

        // Advances the main looper's clock 9000 ms and runs the tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9000));
        assertEquals("Loading...", button.getText().toString());
        com.fenvaro.video.VideoTestSupport.tap(button);
        // Null means the tap launched no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Another 1000 ms makes 10 s since setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("Start", button.getText().toString());
    }
}

package com.fenvaro.pinview.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinLockViewTest {

    /** The pad completes at the set length, deletes a digit, and starts over after reset. */
    @Test
    public void completesAtLengthDeletesAndResets() {
        PinLockView pad = new PinLockView(RuntimeEnvironment.getApplication());
        pad.attachIndicatorDots(new IndicatorDots(RuntimeEnvironment.getApplication()));
        pad.setPinLength(4);
        final String[] done = new String[1];
        final int[] changes = new int[1];
        pad.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pin) {
                done[0] = pin;
            }

            @Override
            public void onPinChange(int length, String pin) {
                changes[0] = length;
            }
        });
        for (String key : new String[]{"1", "2", "9", "\u232B", "3"}) pad.findViewWithTag(key).performClick();
        assertNull(done[0]);
        assertEquals(3, changes[0]);
        pad.findViewWithTag("4").performClick();
        assertEquals("1234", done[0]);
        pad.findViewWithTag("5").performClick();
        assertEquals("1234", done[0]);

        pad.resetPin();
        for (String key : new String[]{"0", "0", "0", "7"}) pad.findViewWithTag(key).performClick();
        assertEquals("0007", done[0]);
    }
}

/*
 * Tests the PIN-locked private album reached from the main gallery's menu: the lock screen's
 * layout, setting a PIN with a recovery e-mail, unlocking, and mailing a forgotten PIN. The keypad
 * is driven through keys found by their tags, and saved values are read back from default shared
 * preferences. For the forgot flow, an in-process GreenMail SMTP server starts on a dynamic port,
 * and its host and port are published as system properties. stopMail stops the server and clears
 * those properties after every test.
 */
package com.fenvaro.lib.cgallery.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;

/**
 * 360x640 dp at xhdpi gives a 720x1280 pixel window, so the layout checks have fixed bounds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PrivateAlbumTest extends GalleryTestBase {
    /**
     * Only the mail-sending test sets this, so stopMail checks it for null.
     */
    private GreenMail smtp;

    @After
    public void stopMail() {
        // Dropping the properties keeps later tests in the same JVM from reaching a stopped
        // server.
        if (smtp != null) smtp.stop();
        System.clearProperty("smtp.host");
        System.clearProperty("smtp.port");
    }

    /**
     * Each key is found by a tag equal to its one character, so digits and the delete symbol use
     * the same path. Each key must be visible before its click.
     */
    private static void pin(View root, String digits) {
        View pad = root.findViewById(ResourceIds.cgallery_private_pinLockView);
        for (char c : digits.toCharArray()) {
            View key = pad.findViewWithTag(String.valueOf(c));
            assertTrue(String.valueOf(c), inWindow(key));
            key.performClick();
        }
    }

    /** The lock covers the main screen, shows its real texts, its parts one under another inside the 720x1280 window, and the "forgot" link only once a PIN is set. */
    @Test
    public void lockScreenShowsItsPartsAndTexts() throws Exception {
        CGalleryActivity gallery = openGallery();
        menu(gallery, ResourceIds.cgallery_action_private);
        View root = gallery.getWindow().getDecorView();
        // The lock must lie over the gallery's toolbar title.
        assertTrue(covered(root.findViewById(ResourceIds.cgallery_main_toolbar_title)));
        android.widget.TextView title = root.findViewById(ResourceIds.cgallery_private_setPinCode);
        assertEquals(app.getString(StringIds.cgallery_private_setPinCode), title.getText().toString());
        // No PIN is stored yet, so the retrieve-password link stays gone.
        assertEquals(View.GONE, root.findViewById(ResourceIds.cgallery_retrievePassword).getVisibility());
        View dots = root.findViewById(ResourceIds.cgallery_private_pin_dot);
        View pad = root.findViewById(ResourceIds.cgallery_private_pinLockView);
        // The order is title, then dots, then pad, and touching edges are allowed. The height
        // check stops an empty title from passing.
        assertTrue(title.getHeight() > 0 && title.getBottom() <= dots.getTop() && dots.getBottom() <= pad.getTop());
        assertTrue(inWindow(title) && inWindow(dots) && inWindow(pad));
    }

    /** First a PIN and a recovery e-mail (a mismatch is refused), after which the album shows, then unlock by PIN, and "forgot" mails the PIN over the lock. */
    @Test
    public void pinAndRecoveryMailThenUnlockAndForgot() throws Exception {
        CGalleryActivity gallery = openGallery();
        menu(gallery, ResourceIds.cgallery_action_private);
        View root = gallery.getWindow().getDecorView();
        // Four digits complete the entry, and the e-mail fields are filled after the idle.
        pin(root, "1234");
        idle(10);
        ((EditText) root.findViewById(ResourceIds.cgallery_mail)).setText("me@home.example");
        ((EditText) root.findViewById(ResourceIds.cgallery_confirm_mail)).setText("you@home.example");
        // The two addresses differ, so nothing may be saved and the e-mail error toast must show.
        root.findViewById(ResourceIds.btn_confirm).performClick();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertNull(prefs.getString("key_prefs_private_password", null));
        assertEquals(app.getString(StringIds.cgallery_emailError), ShadowToast.getTextOfLatestToast());

        ((EditText) root.findViewById(ResourceIds.cgallery_confirm_mail)).setText("me@home.example");
        // With matching addresses, the PIN and the address are saved and the album's no-photos
        // view shows uncovered.
        root.findViewById(ResourceIds.btn_confirm).performClick();
        idle(2);
        View noPhotos = root.findViewById(ResourceIds.cgallery_private_no_photos);
        assertTrue(noPhotos.isShown() && !covered(noPhotos));
        assertEquals("1234", prefs.getString("key_prefs_private_password", null));
        assertEquals("me@home.example", prefs.getString("key_prefs_retrieve_pwd_email", null));

        // a new visit asks for the PIN: a wrong one keeps the album hidden; the delete key clears it, the right one opens it
        gallery.getSupportFragmentManager().popBackStackImmediate();
        menu(gallery, ResourceIds.cgallery_action_private);
        root = gallery.getWindow().getDecorView();
        View layer = root.findViewById(ResourceIds.cgallery_private_hide_layer);
        // With a PIN stored, the retrieve link now shows.
        assertTrue(inWindow(root.findViewById(ResourceIds.cgallery_retrievePassword)));
        pin(root, "0000");
        // A wrong PIN keeps the hide layer visible.
        assertEquals(View.VISIBLE, layer.getVisibility());
        // Four delete keys clear the wrong entry first, so the digits that follow are read as 1234
        // alone.
        pin(root, "\u232B\u232B\u232B\u232B1234");
        assertEquals(View.GONE, layer.getVisibility());
        // Once unlocked, the album still covers the main toolbar title.
        assertTrue(covered(root.findViewById(ResourceIds.cgallery_main_toolbar_title)));

        // forgot, on the lock of a new visit: its e-mail screen covers the lock; the PIN goes to the stored
        // address over the configured SMTP server; a refused login is told
        gallery.getSupportFragmentManager().popBackStackImmediate();
        menu(gallery, ResourceIds.cgallery_action_private);
        // A dynamic port avoids clashing with anything already bound. The user's password is set
        // so that the first send's login is refused.
        smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        smtp.setUser("no-reply@sender.example", "another password");
        smtp.start();
        // The mail sender is expected to read these properties, so they must be set before the
        // confirm tap.
        System.setProperty("smtp.host", "127.0.0.1");
        System.setProperty("smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        root.findViewById(ResourceIds.cgallery_retrievePassword).performClick();
        idle(10);
        // The e-mail screen lies over the keypad.
        assertTrue(covered(root.findViewById(ResourceIds.cgallery_private_pinLockView)));
        ((EditText) root.findViewById(ResourceIds.cgallery_mail)).setText("me@home.example");
        root.findViewById(ResourceIds.btn_confirm).performClick();
        // Sending runs off the main thread, so the loop idles up to 200 times until a second toast
        // shows. The first toast was the mismatch error earlier in this test.
        for (int i = 0; i < 200 && ShadowToast.shownToastCount() < 2; i++) idle(1);
        assertEquals(app.getString(StringIds.cgallery_emailFailed), ShadowToast.getTextOfLatestToast());
        // After the server's password for that user changes, the same confirm tap must get
        // through.
        smtp.setUser("no-reply@sender.example", "YOUR_SMTP_PASSWORD");
        root.findViewById(ResourceIds.btn_confirm).performClick();
        for (int i = 0; i < 200 && smtp.getReceivedMessages().length == 0; i++) idle(1);
        // Exactly one message arrives, so the refused attempt delivered nothing.
        assertEquals(1, smtp.getReceivedMessages().length);
        assertEquals("Retrieve password - Gallery", smtp.getReceivedMessages()[0].getSubject());
        assertTrue(GreenMailUtil.getBody(smtp.getReceivedMessages()[0]).contains("Your Gallery password is 1234."));
    }
}

package shared.lib.mail.sender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailSenderTest {
    private GreenMail smtp;

    @After
    public void tearDown() {
        if (smtp != null) smtp.stop();
        System.clearProperty("smtp.host");
        System.clearProperty("smtp.port");
    }

    private String send(String password) throws Exception {
        EmailSender sender = new EmailSender();
        sender.setFromAddress("no-reply@sender.example");
        sender.setFromName("Gallery");
        sender.setPassword(password);
        sender.setHost("smtp.example.invalid");
        sender.setPort(587);
        sender.setAuthEnabled(true);
        sender.setRecipient("me@home.example");
        sender.setSubject("Retrieve password - Gallery");
        sender.setBody("Your Gallery password is 1234.");
        final String[] result = new String[1];
        sender.setListener(new EmailSendListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onFailure(String reason) {
                result[0] = "failed";
            }
        });
        sender.send();
        long end = System.currentTimeMillis() + 20000;
        while (result[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return result[0];
    }

    /** The mail goes to the server the settings name; a wrong password is reported as a failure. */
    @Test
    public void sendsToTheConfiguredServerAndReportsFailure() throws Exception {
        smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        smtp.setUser("no-reply@sender.example", "secret");
        smtp.start();
        System.setProperty("smtp.host", "127.0.0.1");
        System.setProperty("smtp.port", String.valueOf(smtp.getSmtp().getPort()));

        assertEquals("ok", send("secret"));
        MimeMessage[] received = smtp.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("Retrieve password - Gallery", received[0].getSubject());
        assertTrue(GreenMailUtil.getBody(received[0]).contains("1234"));
        assertNotNull(received[0].getFrom());

        assertEquals("failed", send("wrong"));
        assertEquals(1, smtp.getReceivedMessages().length);
    }
}

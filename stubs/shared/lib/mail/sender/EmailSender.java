// Stands for the mail library's SMTP sender, over angus-mail; system properties smtp.host / smtp.port override the caller's server.
package shared.lib.mail.sender;

import android.os.Handler;
import android.os.Looper;

import jakarta.mail.Authenticator;
import jakarta.mail.Message;
import jakarta.mail.PasswordAuthentication;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeMessage;

import java.util.Properties;

public class EmailSender {
    private String fromAddress;
    private String fromName;
    private String password;
    private String host;
    private int port;
    private boolean authEnabled;
    private String recipient;
    private String subject;
    private String body;
    private EmailSendListener listener;

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setAuthEnabled(boolean authEnabled) {
        this.authEnabled = authEnabled;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setListener(EmailSendListener listener) {
        this.listener = listener;
    }

    /** Sends on a background thread; the listener is called on the main thread. */
    public void send() {
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) listener.onStart();
        new Thread(() -> {
            String error = null;
            try {
                Properties props = new Properties();
                props.put("mail.smtp.host", System.getProperty("smtp.host", host));
                props.put("mail.smtp.port", System.getProperty("smtp.port", String.valueOf(port)));
                props.put("mail.smtp.auth", String.valueOf(authEnabled));
                props.put("mail.smtp.starttls.enable", "true");
                props.put("mail.smtp.connectiontimeout", "15000");
                props.put("mail.smtp.timeout", "15000");
                Session session = Session.getInstance(props, authEnabled ? new Authenticator() {
                    @Override
                    protected PasswordAuthentication getPasswordAuthentication() {
                        return new PasswordAuthentication(fromAddress, password);
                    }
                } : null);
                MimeMessage message = new MimeMessage(session);
                message.setFrom(new InternetAddress(fromAddress, fromName, "UTF-8"));
                message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(recipient));
                message.setSubject(subject, "UTF-8");
                message.setContent(body, "text/html; charset=UTF-8");
                Transport.send(message);
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            final String reason = error;
            main.post(() -> {
                if (listener == null) return;
                if (reason == null) listener.onSuccess();
                else listener.onFailure(reason);
            });
        }, "EmailSender").start();
    }
}

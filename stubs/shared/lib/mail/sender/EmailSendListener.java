// Stands for the mail library's send callback (used by the PIN recovery of the gallery and the video vault).
package shared.lib.mail.sender;

public interface EmailSendListener {
    void onStart();

    void onSuccess();

    void onFailure(String reason);
}

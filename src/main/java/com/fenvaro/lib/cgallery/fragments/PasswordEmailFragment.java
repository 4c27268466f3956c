/*
 * Collects an email address in one of two modes, chosen by whether a PIN argument is present. With
 * a PIN, the user types the address twice. When both match, the PIN is saved as the private
 * password together with the address in default SharedPreferences, the fragment removes itself and
 * the parent's PasswordSetListener is told. Without a PIN it is a recovery screen: the typed
 * address must equal the stored one, and then the stored password is mailed through EmailSender
 * while a progress dialog is shown. A successful send records its time, and the confirm button is
 * held behind a countdown until two minutes have passed since then.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;
import shared.lib.mail.sender.EmailSendListener;
import shared.lib.mail.sender.EmailSender;

public class PasswordEmailFragment extends Fragment implements View.OnClickListener, Selectable {

    /**
     * Set in onAttach only when the parent fragment implements PasswordSetListener. Otherwise it
     * is null, and set mode finishes without notifying anyone.
     */
    private PasswordSetListener callback;

    /**
     * Exists only in recovery mode while the two-minute wait is running; onDestroy cancels it so
     * its ticks stop updating the button.
     */
    private CountDownTimer resendTimer;
    private SharedPreferences prefs;
    private String pinCode;
    /**
     * True when no PIN argument was given, whether null or empty, which selects recovery mode;
     * false selects set mode.
     */
    private boolean retrieveMode;

    private Pattern emailPattern;
    private TextInputEditText emailInput;
    private TextInputEditText confirmEmailInput;
    private AppCompatButton confirmButton;

    /**
     * sending is true from the first send until the sender reports success or failure, and it
     * blocks a second send. cancelled records that the user cancelled the progress dialog, which
     * only hides the dialog and does not stop the send.
     */
    private boolean sending = false;
    private boolean cancelled = false;

    private ProgressDialog progressDialog;

    /**
     * Attached only to emailInput, so s is that field's text. In recovery mode the button needs a
     * pattern match and a non-empty address. In set mode it also needs a non-empty confirmation
     * field, whose own pattern is checked by the second watcher in onViewCreated.
     */
    private TextWatcher emailWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Matcher m = emailPattern.matcher(s.toString());
            if (retrieveMode) {
                confirmButton.setEnabled(
                        m.matches()
                                && emailInput.getText() != null
                                && emailInput.getText().length() != 0);
            } else {
                confirmButton.setEnabled(
                        m.matches() && emailInput.getText() != null && emailInput.getText().length() != 0
                                && confirmEmailInput.getText() != null && confirmEmailInput.getText().length() != 0);
            }
        }
    };

    public static PasswordEmailFragment newInstance() {
        return new PasswordEmailFragment();
    }

    /**
     * The PIN stored here switches the fragment into set mode; passing null or an empty string
     * gives recovery mode, the same as newInstance.
     */
    public static PasswordEmailFragment newInstanceWithPin(String pinCode) {
        PasswordEmailFragment emailFragment = new PasswordEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pin_code", pinCode);
        emailFragment.setArguments(bundle);
        return emailFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment target = getParentFragment();
        if (target instanceof PasswordSetListener) {
            this.callback = (PasswordSetListener) target;
        }

        androidx.fragment.app.FragmentActivity parent = getActivity();
        // Registers with the host activity when it is a ListenerHost; onDetach undoes this, so the
        // two calls must stay paired.
        if (parent instanceof ListenerHost) {
            ListenerHost listenerHost = (ListenerHost) parent;
            listenerHost.attachListener(this);
        }
    }

    /**
     * Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "private2Email" entry itself is
     * popped as well, and the method always reports false.
     */
    @Override
    public boolean isSelectable() {
        // Force to dismiss the fragment
        getFragmentManager().popBackStack("private2Email", 1);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // A missing key yields the default "", and with no arguments at all pinCode stays
            // null; both count as empty just below.
            pinCode = args.getString("pin_code", "");
        }
        retrieveMode = TextUtils.isEmpty(pinCode);
        // Both modes need preferences. Recovery mode reads the stored address, the password and
        // the last send time; set mode writes the first two.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.cgallery_fragment_email, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != resendTimer) {
            this.resendTimer.cancel();
        }
    }

    @Override
    public void onDetach() {
        androidx.fragment.app.FragmentActivity parent = getActivity();
        if (parent instanceof ListenerHost) {
            ListenerHost listenerHost = (ListenerHost) parent;
            listenerHost.detachListener(this);
        }
        super.onDetach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation pops the back stack. Set mode also removes this fragment in a separate
        // transaction, committed with state loss allowed so it does not throw after the state is
        // saved.
        if (item.getItemId() == android.R.id.home) {
            requireActivity().getSupportFragmentManager().popBackStack();
            if (!retrieveMode) {
                androidx.fragment.app.FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commitAllowingStateLoss();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opting into the options menu is what routes the home button to onOptionsItemSelected.
        setHasOptionsMenu(true);
        AppCompatTextView hint_text = view.findViewById(ResourceIds.cgallery_email_hint);
        AppCompatTextView pin_code = view.findViewById(ResourceIds.cgallery_pin);
        emailInput = view.findViewById(ResourceIds.cgallery_mail);
        confirmEmailInput = view.findViewById(ResourceIds.cgallery_confirm_mail);
        confirmButton = view.findViewById(ResourceIds.btn_confirm);

        emailPattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");

        emailInput.requestFocus();

        if (retrieveMode) {
            long lastTime = this.prefs.getLong("key_prefs_last_retrieve_time", 0);
            // Milliseconds left of the two-minute wait since the last successful send. Example: a
            // send 30000 ms ago leaves 120000 - 30000 = 90000, so the timer counts down 90 s. With
            // no stored time, the default 0 makes the result negative and the button is ready at
            // once.
            long timeLeft = (2 * 60 * 1000) - (System.currentTimeMillis() - lastTime);
            if (timeLeft <= 0) {
                this.confirmButton.setText(StringIds.cgallery_emailSend);
                emailInput.addTextChangedListener(emailWatcher);
            } else {
                // During the countdown the email watcher is not attached, so typing does not
                // change the button's enabled state. onFinish checks the current text once and
                // then attaches the watcher.
                this.resendTimer = new CountDownTimer(timeLeft, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole seconds left; for example, 45999 ms becomes
                        // 45.
                        String textStr = getString(
                                StringIds.cgallery_emailResend,
                                (millisUntilFinished / 1000));
                        confirmButton.setText(textStr);
                    }

                    @Override
                    public void onFinish() {
                        confirmButton.setText(StringIds.cgallery_emailSend);
                        if (emailInput.getText() != null) {
                            Matcher m = emailPattern.matcher(emailInput.getText().toString());
                            confirmButton.setEnabled(m.matches()
                                    && emailInput.getText() != null
                                    && emailInput.getText().length() != 0);
                        }
                        emailInput.addTextChangedListener(emailWatcher);
                    }
                }.start();
            }
        } else {
            confirmButton.setText(StringIds.cgallery_confirm);
            emailInput.addTextChangedListener(emailWatcher);
        }
        confirmButton.setOnClickListener(this);

        // Confirmation-field watcher, which matters only in set mode because the field is hidden
        // in recovery mode. It checks the pattern against the confirmation text and requires both
        // fields to be non-empty.
        confirmEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Matcher m = emailPattern.matcher(s.toString());
                confirmButton.setEnabled(
                        m.matches()
                                && emailInput.getText() != null
                                && emailInput.getText().length() != 0
                                && confirmEmailInput.getText() != null
                                && confirmEmailInput.getText().length() != 0);
            }
        });
        if (retrieveMode) {
            hint_text.setText(StringIds.cgallery_retrievePassword);
            // Recovery mode hides the PIN and the confirmation field, leaving one address to
            // compare with the stored one.
            pin_code.setVisibility(View.GONE);
            confirmEmailInput.setVisibility(View.GONE);
        } else {
            hint_text.setText(StringIds.cgallery_emailHint);
            pin_code.setText("PIN: " + pinCode);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.btn_confirm) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);

            if (retrieveMode) {
                String mail;
                if (emailInput.getText() == null) return;
                else mail = emailInput.getText().toString().trim();
                // TextUtils.equals treats null and a string as different, so when no address is
                // stored every attempt shows the mismatch toast.
                String retrieveMail = prefs.getString("key_prefs_retrieve_pwd_email", null);
                if (TextUtils.equals(mail, retrieveMail)) {
                    // A new send starts only when none is running and the dialog was not
                    // cancelled. After a cancel, the next click only re-shows the existing dialog
                    // and clears the flag. progressDialog is non-null here because only its own
                    // cancel listener sets cancelled.
                    if (!cancelled && !sending) {
                        sending = true;
                        // Falls back to "" when no password was saved.
                        String pwd = prefs.getString("key_prefs_private_password", "");
                        sendPasswordEmail(mail, pwd);
                    } else {
                        if (cancelled) {
                            progressDialog.show();
                            cancelled = false;
                        }
                    }
                } else {
                    Toast.makeText(requireActivity(), StringIds.cgallery_emailNotMatch, Toast.LENGTH_SHORT).show();
                }
            } else {
                String mail, confirmMail;
                if (emailInput.getText() == null || confirmEmailInput.getText() == null)
                    return;
                else {
                    mail = emailInput.getText().toString().trim();
                    confirmMail = confirmEmailInput.getText().toString().trim();
                }
                // Both values are trimmed before comparing, so surrounding spaces do not cause a
                // mismatch.
                if (TextUtils.equals(mail, confirmMail)) {
                    SharedPreferences.Editor editor = prefs.edit();
                    // apply writes to disk asynchronously, but the in-memory preferences hold the
                    // new values for the next read.
                    editor.putString("key_prefs_private_password", this.pinCode);
                    editor.putString("key_prefs_retrieve_pwd_email", confirmMail);
                    editor.apply();

                    // The fragment removes itself before it notifies the callback.
                    androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.remove(this);
                    transaction.commitAllowingStateLoss();

                    if (this.callback != null) {
                        callback.onPasswordSet();
                    }
                } else {
                    Toast.makeText(requireActivity(), StringIds.cgallery_emailError, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Builds a new progress dialog for each send and configures an EmailSender whose HTML body,
     * with <br> line breaks, contains the stored password. The dialog is shown from onStart, and
     * onSuccess or onFailure clears sending.
     */
    private void sendPasswordEmail(String email, String pwd) {
        progressDialog = new ProgressDialog(requireActivity());
        // Cancelling the dialog only sets the flag; the sender keeps going, and onSuccess then
        // skips saving the time and showing the result.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelled = true;
            }
        });
        progressDialog.setMessage(getString(StringIds.cgallery_emailInProgress));
        String content = "Your Gallery password is " + pwd + ". Please use it to access the private album." +
                "<br>If we send the wrong address, please ignore it, thank you." +
                "<br><br>The Gallery Team";
        EmailSender emailSender = new EmailSender();
        emailSender.setFromAddress("no-reply@sender.example");
        emailSender.setFromName("Gallery");
        emailSender.setPassword("YOUR_SMTP_PASSWORD");
        emailSender.setHost("smtp.mailgun.org");
        emailSender.setPort(587);
        emailSender.setAuthEnabled(true);
        emailSender.setRecipient(email);
        emailSender.setSubject("Retrieve password - Gallery");
        emailSender.setBody(content);
        emailSender.setListener(new EmailSendListener() {
            @Override
            public void onStart() {
                if (!requireActivity().isFinishing()) {
                    sending = true;
                    progressDialog.show();
                }
            }

            @Override
            public void onSuccess() {
                sending = false;
                // Only a send that was not cancelled records the time that starts the two-minute
                // wait read in onViewCreated. In either case cancelled is reset at the end so the
                // next click can send again.
                if (!cancelled) {
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("key_prefs_last_retrieve_time", System.currentTimeMillis());
                    editor.apply();
                    Activity parent = getActivity();
                    // When the fragment is no longer attached, returning here skips the dialogs,
                    // but the send time has already been saved.
                    if (parent == null) return;
                    if (!parent.isFinishing()) {
                        progressDialog.dismiss();
                    }

                    androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(requireActivity());
                    alertBuilder.setMessage(StringIds.cgallery_emailSuccess);
                    alertBuilder.setPositiveButton(StringIds.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK pops back to and including "private2Email", which closes this
                            // screen.
                            getFragmentManager().popBackStack("private2Email", 1);
                            dialog.dismiss();
                        }
                    }).show();
                }
                cancelled = false;
            }

            @Override
            public void onFailure(String reason) {
                // A failure clears both flags and saves no time, so the user can retry at once.
                sending = false;
                cancelled = false;
                if (getActivity() != null) {
                    if (!getActivity().isFinishing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), StringIds.cgallery_emailFailed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        emailSender.send();
    }

    /**
     * Implemented by the parent fragment to learn that set mode has stored the PIN and the
     * address.
     */
    public interface PasswordSetListener {
        void onPasswordSet();
    }
}

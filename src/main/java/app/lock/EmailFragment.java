/*
 * Collects an email address in one of two modes, chosen in onCreate by whether a PIN arrived in
 * the arguments. With a PIN (set-up mode), the user types the address twice. A match saves the PIN
 * and address to preferences, posts true on the "pin_setup" bus channel and swaps in
 * PrivateVideoFragment. Without a PIN (recovery mode), one address is compared to the saved
 * "pin_email", and on a match the saved PIN is mailed through EmailSender. The "last_send_time"
 * preference drives a two-minute countdown that keeps the button disabled between sends. noPinCode
 * must be set in onCreate before onViewCreated reads it to pick labels, visibility and when the
 * shared text watcher is attached.
 */
package app.lock;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import shared.lib.mail.sender.EmailSendListener;
import shared.lib.mail.sender.EmailSender;
import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.video.util.KeyboardUtils;
import app.lock.video.util.PrefsHelper;

import com.fenvaro.video.ui.widget.livedatabus.LiveDataBus;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public class EmailFragment extends Fragment implements View.OnClickListener {
    /**
     * Fragment-manager tag that PinFragment uses to find, reuse and back-stack this fragment.
     */
    public static final String tag = EmailFragment.class.getSimpleName();

    private TextInputEditText emailInput;
    private TextInputEditText confirmEmailInput;
    private TextInputLayout emailLayout;
    private TextInputLayout confirmEmailLayout;
    private AppCompatButton confirmButton;
    private Pattern emailPattern;
    /**
     * PIN handed over by newInstanceWithPin; stays null when the fragment is built with
     * newInstance.
     */
    private String pinCode;
    /**
     * True in recovery mode, whether the PIN argument is missing or empty.
     */
    private boolean noPinCode;
    /**
     * Created only while a resend cooldown is running, and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;

    /**
     * Shared watcher for the first address field. In recovery mode it is attached only once the
     * cooldown has ended, so typing cannot enable the button early.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Clears any old error on each keystroke; afterTextChanged sets it again if the text
            // is still invalid.
            emailLayout.setErrorEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean emailValid = emailPattern.matcher(editable.toString()).matches();
            if (!emailValid) {
                emailLayout.setErrorEnabled(true);
                emailLayout.setError(getResources().getString(StringIds.email_error));
            }
            // The confirm field is hidden in recovery mode, so only the first field counts there;
            // set-up mode also needs the confirm field to be non-empty.
            if (noPinCode) {
                confirmButton.setEnabled(emailValid && emailInput.getText() != null && emailInput.getText().length() != 0);
            } else {
                confirmButton.setEnabled(emailValid && emailInput.getText() != null && emailInput.getText().length() != 0 && confirmEmailInput.getText() != null && confirmEmailInput.getText().length() != 0);
            }
        }
    };

    public static EmailFragment newInstance() {
        return new EmailFragment();
    }

    /**
     * Set-up entry point: the PIN travels under the "pin_code" argument key and is read back in
     * onCreate.
     */
    public static EmailFragment newInstanceWithPin(String pinCode) {
        EmailFragment emailFragment = new EmailFragment();
        Bundle argument = new Bundle();
        argument.putString("pin_code", pinCode);
        emailFragment.setArguments(argument);
        return emailFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "" default covers a bundle without the key. Both that and a null pinCode (no
            // arguments) make noPinCode true through TextUtils.isEmpty.
            pinCode = bundle.getString("pin_code", "");
        }
        noPinCode = TextUtils.isEmpty(pinCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_email, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer exists only if a cooldown was started; cancelling it stops ticks that would
        // otherwise touch this fragment's views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button pops the back stack, and in set-up mode it also commits a separate removal
        // of this fragment.
        if (item.getItemId() == android.R.id.home) {
            KeyboardUtils.hideKeyboard(requireActivity(), emailInput);
            requireActivity().getSupportFragmentManager().popBackStack();
            if (!noPinCode) {
                FragmentTransaction fTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                fTransaction.remove(this);
                fTransaction.commit();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        AppCompatTextView emailHint = view.findViewById(ViewIds.tv_email_hint);
        AppCompatTextView tvPin = view.findViewById(ViewIds.tv_pin);
        emailLayout = view.findViewById(ViewIds.ti_email);
        confirmEmailLayout = view.findViewById(ViewIds.ti_confirm_email);
        emailInput = view.findViewById(ViewIds.et_mail);
        confirmEmailInput = view.findViewById(ViewIds.et_confirm_mail);
        confirmButton = view.findViewById(ViewIds.btn_confirm);
        // Local part is word characters joined by -, + or . separators; the domain must contain at
        // least one dot followed by word characters.
        emailPattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
        emailInput.requestFocus();
        if (noPinCode) {
            // Sending again is blocked for two minutes after the last email
            long lastSendTime = PrefsHelper.getInstance(requireActivity()).getLong("last_send_time", 0L);
            // With the 0 default, duration is the full current time, so the first use never falls
            // inside the cooldown.
            long duration = System.currentTimeMillis() - lastSendTime;
            // Example: an email sent 45 s ago gives duration 45000, so the timer runs for 75000 ms
            // with one tick per second.
            if (duration < 120000L) {
                confirmButton.setEnabled(false);
                countDownTimer = new CountDownTimer(120000L - duration, 1000L) {
                    @Override
                    public void onTick(long l) {
                        // Integer division truncates, so 74999 ms remaining is shown as "74s".
                        String s = String.format(getString(StringIds.resend), l / 1000L + "s");
                        confirmButton.setText(s);
                    }

                    @Override
                    public void onFinish() {
                        // The watcher was not attached during the countdown, so the current text
                        // is checked here once before the watcher takes over.
                        confirmButton.setText(StringIds.send);
                        if (emailInput.getText() != null) {
                            boolean emailValid = emailPattern.matcher(emailInput.getText().toString()).matches();
                            confirmButton.setEnabled(emailValid && emailInput.getText().length() != 0);
                        }
                        emailInput.addTextChangedListener(textWatcher);
                    }
                }.start();
            } else {
                confirmButton.setText(StringIds.send);
                emailInput.addTextChangedListener(textWatcher);
            }
        } else {
            // Set-up mode has no cooldown, so the button reads OK and validation starts straight
            // away.
            confirmButton.setText(StringIds.ok);
            emailInput.addTextChangedListener(textWatcher);
        }
        confirmButton.setOnClickListener(this);
        // This watcher always requires both fields, which only matters in set-up mode because
        // recovery hides the confirm field. Whether the two addresses are equal is checked only on
        // click.
        confirmEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                confirmEmailLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                boolean emailValid = emailPattern.matcher(editable.toString()).matches();
                if (!emailValid) {
                    confirmEmailLayout.setErrorEnabled(true);
                    confirmEmailLayout.setError(getResources().getString(StringIds.email_error));
                }
                // Enabled only when the confirm text passes the pattern and both fields are
                // non-empty.
                confirmButton.setEnabled(!(!emailValid || emailInput.getText() == null || emailInput.getText().length() == 0 || confirmEmailInput.getText() == null || confirmEmailInput.getText().length() == 0));
            }
        });

        if (noPinCode) {
            emailHint.setText(StringIds.retrieve_email);
            tvPin.setVisibility(View.GONE);
            confirmEmailInput.setVisibility(View.GONE);
        } else {
            emailHint.setText(StringIds.set_email);
            // Shows the PIN chosen on the previous screen next to the address fields.
            tvPin.setText("PIN: " + pinCode);
        }
        KeyboardUtils.showKeyboard(requireActivity(), emailInput);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btn_confirm) {
            if (noPinCode) {
                emailLayout.setErrorEnabled(false);
                // Null text ends the click quietly and leaves the error cleared.
                if (emailInput.getText() == null) {
                    return;
                }
                String email = emailInput.getText().toString().trim();
                // The trimmed input must equal the address saved during set-up exactly, case
                // included, or an error is shown on the field.
                String pinMail = PrefsHelper.getInstance(requireActivity()).getString("pin_email", "");
                if (TextUtils.equals(email, pinMail)) {
                    // The PIN saved under the same key the set-up branch writes below.
                    String pinCode = PrefsHelper.getInstance(requireActivity()).getString("pin_code", "");
                    // Send email
                    sendPasswordEmail(email, pinCode);
                } else {
                    emailLayout.setErrorEnabled(true);
                    emailLayout.setError(getResources().getString(StringIds.email_not_match));
                }
                // The keyboard is hidden whether or not the addresses matched.
                KeyboardUtils.hideKeyboard(requireActivity(), emailInput);
            } else {
                if (emailInput.getText() == null || confirmEmailInput.getText() == null) {
                    return;
                }
                String email = emailInput.getText().toString().trim();
                String confirmEmail = confirmEmailInput.getText().toString().trim();
                // Both trimmed addresses must be identical; a mismatch only shows a toast and
                // nothing is saved.
                if (TextUtils.equals(email, confirmEmail)) {
                    LiveDataBus.getInstance().with("pin_setup", Boolean.class).setValue(true);
                    // Save pin in sharePreferences.
                    PrefsHelper.getInstance(requireActivity()).putString("pin_code", pinCode);
                    // Saved under "pin_email", the key the recovery branch compares against.
                    PrefsHelper.getInstance(requireActivity()).putString("pin_email", email);
                    // Add privateVideoFragment
                    FragmentTransaction fTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    // Uses the same container and tag as PinFragment's unlock path, without adding
                    // to the back stack.
                    PrivateVideoFragment videoFragment = new PrivateVideoFragment();
                    fTransaction.replace(ViewIds.fl_container, videoFragment, PrivateVideoFragment.TAG);
                    fTransaction.commit();

                    // Remove EmailFragment
                    fTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    // A second transaction removes this fragment after the replace is committed.
                    fTransaction.remove(EmailFragment.this);
                    fTransaction.commit();
                } else {
                    Toast.makeText(requireActivity(), StringIds.email_not_match, Toast.LENGTH_SHORT).show();
                }
                // Hides the keyboard from whichever of the two fields currently holds focus.
                if (emailInput.isFocused()) {
                    KeyboardUtils.hideKeyboard(requireActivity(), emailInput);
                }
                if (confirmEmailInput.isFocused()) {
                    KeyboardUtils.hideKeyboard(requireActivity(), confirmEmailInput);
                }
            }
        }
    }

    /**
     * Shows a progress dialog while EmailSender mails the PIN to the given address. On success it
     * records the send time for the cooldown and offers an OK dialog that pops back; on failure it
     * shows a toast.
     */
    private void sendPasswordEmail(String email, String pinCode) {
        ProgressDialog dialog = new ProgressDialog(requireActivity());
        dialog.setMessage(getString(StringIds.sending));

        // The body uses <br> tags for its line breaks.
        String msg = "Your Video Player password is "+ pinCode +". " +
                "Please use it to access the private folder.<br>If we send the wrong address, please ignore it, thank you.<br><br>The Video Player Team";

        // Send email
        EmailSender sender = new EmailSender();
        // SMTP settings: fixed sender identity, port 587 with authentication on.
        sender.setFromAddress("no-reply@videoplayer.example");
        sender.setFromName("Video Player");
        sender.setPassword("YOUR_MAIL_API_KEY");
        sender.setHost("smtp.mailgun.org");
        sender.setPort(587);
        sender.setAuthEnabled(true);
        sender.setRecipient(email);
        sender.setSubject("Retrieve password - Video Player");
        sender.setBody(msg);
        sender.setListener(new EmailSendListener() {
            @Override
            public void onStart() {
                // requireActivity throws if the fragment is no longer attached; the progress
                // dialog is shown only while the activity is not finishing.
                if (!requireActivity().isFinishing()) {
                    dialog.show();
                }
            }

            @Override
            public void onSuccess() {
                // The callback can arrive after the fragment is detached, so getActivity is
                // null-checked before preferences or dialogs are touched.
                if (getActivity() != null) {
                    // The time is recorded only on success, and before the finishing check, so
                    // failed sends never start the two-minute cooldown.
                    PrefsHelper.getInstance(getActivity()).putLong("last_send_time", System.currentTimeMillis());
                    if (!getActivity().isFinishing()) {
                        dialog.dismiss();
                        AlertDialog.Builder aBuilder = new AlertDialog.Builder(requireActivity());
                        aBuilder.setMessage(StringIds.email_send_success);
                        aBuilder.setPositiveButton(StringIds.ok, (dialogInterface, i) -> {
                            // Popping returns to the screen below this one on the back stack,
                            // which is the PIN screen when opened through its forget link.
                            requireActivity().getSupportFragmentManager().popBackStack();
                            dialogInterface.dismiss();
                        });
                        aBuilder.show();
                    }
                }
            }

            @Override
            public void onFailure(String ex) {
                if (getActivity() != null) {
                    if (!getActivity().isFinishing()) {
                        // No timestamp is stored on failure, so the user can retry at once.
                        dialog.dismiss();
                        Toast.makeText(getActivity(), StringIds.email_send_fail, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        sender.send();
    }

}

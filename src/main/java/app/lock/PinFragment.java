/*
 * Shows a four-digit PIN pad whose outcome depends on whether preferences already hold a PIN. With
 * no PIN stored, the entered digits are passed to a new EmailFragment in set-up mode. With a PIN
 * stored, a wrong entry shakes the dots, vibrates and resets the pad, while the right one replaces
 * the container with PrivateVideoFragment. A forget-PIN link, shown only when a PIN exists, opens
 * EmailFragment in recovery mode and reuses an instance already registered under its tag.
 */
package app.lock;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.video.util.PrefsHelper;

import com.fenvaro.pinview.pin.IndicatorDots;
import com.fenvaro.pinview.pin.PinLockListener;
import com.fenvaro.pinview.pin.PinLockView;

public class PinFragment extends Fragment {
    public static final String tag = PinFragment.class.getSimpleName();


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_pin, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up is routed through the activity's own back handling.
            requireActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        IndicatorDots pinIndicatorDots = view.findViewById(ViewIds.pin_indicator_dots);
        PinLockView pinLockView = view.findViewById(ViewIds.pin_view);
        AppCompatTextView tvInput = view.findViewById(ViewIds.tv_input_pin);
        AppCompatTextView forgetPin = view.findViewById(ViewIds.tv_forget_pin);

        // An empty string here means no PIN has been set yet.
        String pinCode = PrefsHelper.getInstance(requireActivity()).getString("pin_code","");
        boolean hasPin = !TextUtils.isEmpty(pinCode);
        tvInput.setText(hasPin? StringIds.enter_pin_code: StringIds.set_pin);
        forgetPin.setVisibility(hasPin? View.VISIBLE: View.GONE);
        forgetPin.setOnClickListener(v -> {
            // Reuses an EmailFragment already held by the manager under its tag; otherwise a
            // no-argument instance starts recovery mode.
            EmailFragment emailFragment = (EmailFragment) requireActivity().getSupportFragmentManager().findFragmentByTag(EmailFragment.tag);
            if (emailFragment == null) {
                emailFragment = EmailFragment.newInstance();
            }
            FragmentTransaction fTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Back-stacked so that Back, or OK after a successful send, returns to this PIN
            // screen.
            fTransaction.addToBackStack(EmailFragment.tag);
            fTransaction.replace(ViewIds.fl_container, emailFragment, EmailFragment.tag);
            fTransaction.commit();
        });

        Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Shake: 7.5 px each side horizontally, 100 ms per leg, repeated twice in reverse, so
        // three legs lasting about 300 ms in all.
        TranslateAnimation shakeAnimation = new TranslateAnimation(-7.5f, 7.5f, 0, 0);
        shakeAnimation.setInterpolator(new OvershootInterpolator());
        shakeAnimation.setDuration(100L);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(Animation.REVERSE);

        // Stored PINs are entered on this same pad, so they always have this length too.
        pinLockView.setPinLength(4);
        pinIndicatorDots.setIndicatorType(0);
        pinLockView.attachIndicatorDots(pinIndicatorDots);

        pinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onComplete(String pinCurrent) {
                if (!hasPin) {
                    FragmentTransaction fTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    fTransaction.addToBackStack(EmailFragment.tag);
                    // A fresh instance is always created here so that the new PIN reaches it
                    // through its arguments.
                    fTransaction.replace(ViewIds.fl_container, EmailFragment.newInstanceWithPin(pinCurrent), EmailFragment.tag);
                    fTransaction.commit();
                } else {
                    if (!TextUtils.equals(pinCurrent, pinCode)) {
                        pinIndicatorDots.startAnimation(shakeAnimation);
                        // VibrationEffect needs API 26; older devices use the 30 ms long overload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(30L, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(30);
                        }
                        // Clears the entered digits so the user can try again.
                        pinLockView.resetPin();
                    } else {
                        // Add privateVideoFragment
                        FragmentTransaction fTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        PrivateVideoFragment videoFragment = new PrivateVideoFragment();
                        // Not back-stacked, so Back from the private videos does not return to the
                        // PIN pad.
                        fTransaction.replace(ViewIds.fl_container, videoFragment, PrivateVideoFragment.TAG);
                        fTransaction.commit();
                    }
                }
            }

        });
    }
}

/*
 * Shows a Dialog built by a caller-supplied factory inside a DialogFragment, and reports
 * cancellation to an optional listener. newInstance stores the factory, the listener and the
 * cancelable flag on the fragment. show commits an add transaction. onCreateDialog asks the
 * factory for the dialog, and onStart removes the dim behind it once the dialog exists.
 */
package com.fenvaro.video.ui.widget.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class CustomDialogFragment extends DialogFragment {

    /**
     * The factory and listener are kept only in fields, not in the arguments bundle. A fragment
     * rebuilt by the framework therefore has both null, and onCreateDialog falls back to the
     * default dialog.
     */
    public static CustomDialogFragment newInstance(final DialogFactory dialogFactory, final CancelListener cancelListener, final boolean cancellable) {
        final CustomDialogFragment customDialogFragment = new CustomDialogFragment();
        customDialogFragment.setCancelable(cancellable);
        customDialogFragment.cancelListener = cancelListener;
        customDialogFragment.dialogFactory = dialogFactory;
        return customDialogFragment;
    }

    /**
     * Delegates to the three-argument factory with no cancel listener.
     */
    public static CustomDialogFragment newInstance(final DialogFactory dialogFactory, final boolean cancellable) {
        return newInstance(dialogFactory, null, true);
    }

    private DialogFactory dialogFactory;

    private CancelListener cancelListener;

    /**
     * Adds the fragment in its own transaction and commits it, so the dialog appears once that
     * commit runs.
     */
    @Override
    public void show(final FragmentManager fragmentManager, final String tag) {
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commit();
    }

    /**
     * Runs after super.onStart, when the dialog and its window exist. On API 19 and lower, only a
     * ProgressDialog or DatePickerDialog gets a transparent window background.
     */
    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                if (Build.VERSION.SDK_INT <= 19) {
                    if (dialog instanceof ProgressDialog || dialog instanceof DatePickerDialog) {
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                final WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A dimAmount of 0 leaves the screen behind every dialog shown this way undimmed.
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * Called on cancel, not on a plain dismiss, so AlertDialog button presses, which dismiss, do
     * not reach the listener.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancelled();
        }
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (dialogFactory == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return dialogFactory.create(requireContext());
    }

    public interface DialogFactory {
        Dialog create(final Context context);
    }

    public interface CancelListener {
        void onCancelled();
    }
}

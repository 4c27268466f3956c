/*
 * Builds an alert with an OK button and an optional Cancel button, shows it through
 * CustomDialogFragment, and passes the OK press to a callback.
 */
package com.fenvaro.video.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

public class DialogHelper {

        /**
         * The title doubles as the fragment tag passed to show.
         */
        public static void showConfirmDialog(final FragmentManager fragmentManager, final String title, final String message, final boolean isShowCancel, final ResultCallback<Integer> callback) {
            final CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(new CustomDialogFragment.DialogFactory() {
                @Override
                public Dialog create(Context context) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setCancelable(true);
                    builder.setPositiveButton(android.R.string.ok,
                            (dialog, which) -> {
                                if (callback != null) {
                                    callback.onResult(which);
                                }
                            });
                    if (isShowCancel) {
                        // Cancel only dismisses the dialog; the callback is not called.
                        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss());
                    }
                    return builder.create();
                }
            }, false);
            customDialogFragment.show(fragmentManager, title);
        }
    }

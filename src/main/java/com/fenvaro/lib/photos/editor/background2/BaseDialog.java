/*
 * Abstract base for dialogs that handle their own clicks and dismissal; subclasses implement
 * onResult to take a boolean outcome.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public abstract class BaseDialog extends Dialog implements View.OnClickListener, DialogInterface.OnDismissListener {

    protected BaseDialog(Context context) {
        super(context);
    }

    public abstract void onResult(boolean result);
}

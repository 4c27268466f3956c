/*
 * Dialog click listener that cancels the wrapped JsPromptResult whichever button was pressed,
 * ignoring the dialog and which arguments.
 */
package com.go.android.gms.internal.ads;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

final class es implements DialogInterface.OnClickListener {
    private final JsPromptResult a;

    es(JsPromptResult jsPromptResult) {
        this.a = jsPromptResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a.cancel();
    }
}

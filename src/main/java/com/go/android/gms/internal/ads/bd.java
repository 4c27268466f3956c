/*
 * Dialog button handler that reports a cancelled download to its zc owner by calling e with a
 * fixed message.
 */
package com.go.android.gms.internal.ads;

import android.content.DialogInterface;

final class bd implements DialogInterface.OnClickListener {
    private final zc a;

    bd(zc owner) {
        this.a = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.a.e("User canceled the download.");
    }
}

/*
 * Exposes a single accessor f returning a vt.
 */
package com.go.android.gms.internal.ads;

public interface pt {
    vt f();
}

/*
 * Thin l90 subclass whose constructors pass an ma0 module and an optional fs owner to the
 * superclass, using null when no owner is given.
 */
package com.go.android.gms.internal.ads;

public final class bh0 extends l90 {
    public bh0(ma0 module) {
        super(module, null);
    }

    public bh0(ma0 module, fs owner) {
        super(module, owner);
    }
}

/*
 * Key manager for the Tink AesCtrHmacAeadKey type. It parses serialized data into gi1 keys,
 * reports them as symmetric, supplies a cg1 factory typed on hi1, and registers a dg1 builder that
 * produces ue1 primitives.
 */
package com.go.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class bg1 extends gf1 {
    bg1() {
        super(gi1.class, new dg1(ue1.class));
    }

    @Override
    public final ff1<hi1, gi1> g() {
        return new cg1(this, hi1.class);
    }

    @Override
    public final String a() {
        return "type.googleapis.com/go.crypto.tink.AesCtrHmacAeadKey";
    }

    @Override
    public final ak1.b_2 d() {
        return ak1.b_2.SYMMETRIC;
    }

    @Override
    public final void h(bq1 key) throws GeneralSecurityException {
        // The cast makes any bq1 that is not a gi1 fail with ClassCastException; km1.b is then
        // given E() and 0 and may reject the key.
        km1.b(((gi1) key).E(), 0);
    }

    @Override
    public final bq1 i(hn1 serialized) {
        return gi1.P(serialized);
    }
}

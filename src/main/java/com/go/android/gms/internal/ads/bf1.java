/*
 * Maps hn1 data to ak1, bq1 or P values and builds a P from a bq1; that last step may throw
 * GeneralSecurityException.
 */
package com.go.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface bf1<P> {
    Class<P> a();

    String b();

    ak1 c(hn1 serialized);

    bq1 d(hn1 serialized);

    P e(hn1 serialized);

    P f(bq1 key) throws GeneralSecurityException;
}

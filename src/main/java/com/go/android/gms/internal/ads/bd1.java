/*
 * Turns one input, which may be null, into a be1 future result; implementations may throw remote,
 * I/O, JSON and several local exception types.
 */
package com.go.android.gms.internal.ads;

import android.os.RemoteException;

import java.io.IOException;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;
import org.json.JSONException;

public interface bd1<I, O> {
    be1<O> a(@NullableDecl I input) throws RemoteException, d61, r8, ss, u61, ur0, IOException, JSONException;
}

/*
 * Binder interface to a remote object that is loaded with a db2 request and a jh callback, takes
 * several listener and option setters, and answers queries for a Bundle, an ah, a name, a yd2 and
 * a flag. Only those queries declare RemoteException.
 */
package com.go.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface bh extends IInterface {
    void A6(oh listener);

    Bundle C() throws RemoteException;

    ah Q3() throws RemoteException;

    void T2(c.e.b.a.b.a_2 wrapper);

    void Y6(gh listener);

    void a1(db2 request, jh callback);

    String c() throws RemoteException;

    void d8(c.e.b.a.b.a_2 wrapper, boolean enabled);

    void k4(sd2 listener);

    void n3(xh options);

    yd2 o() throws RemoteException;

    boolean t0() throws RemoteException;
}

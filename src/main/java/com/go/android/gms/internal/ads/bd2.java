/*
 * Binder interface whose methods each return a remote object built from one to three c.e.b.a.b.a_2
 * wrappers, most also taking a version number. Every method declares RemoteException because each
 * call crosses a process boundary.
 */
package com.go.android.gms.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface bd2 extends IInterface {
    id2 D6(c.e.b.a.b.a_2 wrapper, int version) throws RemoteException;

    /**
     * O3, w4 and x5 share one parameter list (wrapper, gb2 config, name, ea creator, version) and
     * are told apart only by name; t7 is the same without the creator.
     */
    rc2 O3(c.e.b.a.b.a_2 wrapper, gb2 config, String name, ea creator, int version) throws RemoteException;

    bh S5(c.e.b.a.b.a_2 wrapper, String name, ea creator, int version) throws RemoteException;

    p1 h4(c.e.b.a.b.a_2 first, c.e.b.a.b.a_2 second) throws RemoteException;

    kc2 h5(c.e.b.a.b.a_2 wrapper, String name, ea creator, int version) throws RemoteException;

    s1 k5(c.e.b.a.b.a_2 first, c.e.b.a.b.a_2 second, c.e.b.a.b.a_2 third) throws RemoteException;

    nd q4(c.e.b.a.b.a_2 wrapper) throws RemoteException;

    yd r6(c.e.b.a.b.a_2 wrapper) throws RemoteException;

    rc2 t7(c.e.b.a.b.a_2 wrapper, gb2 config, String name, int version) throws RemoteException;

    fg u2(c.e.b.a.b.a_2 wrapper, ea creator, int version) throws RemoteException;

    rc2 w4(c.e.b.a.b.a_2 wrapper, gb2 config, String name, ea creator, int version) throws RemoteException;

    rc2 x5(c.e.b.a.b.a_2 wrapper, gb2 config, String name, ea creator, int version) throws RemoteException;

    id2 x7(c.e.b.a.b.a_2 wrapper) throws RemoteException;
}

/*
 * Reads the Boolean from i0.a; a() returns it, and b() logs msg through ln.f only when it is true.
 */
package com.go.android.gms.internal.ads;

public final class ki {

    public static boolean a() {
        return i0.a.a().booleanValue();
    }

    public static void b(String msg) {
        if(i0.a.a().booleanValue()) {
            ln.f(msg);
        }
    }

}

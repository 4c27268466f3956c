/*
 * Lookup by name: a() tests a name and b() returns a ue1 for it.
 */
package com.go.android.gms.internal.ads;

public interface kf1 {
    boolean a(String name);

    ue1 b(String name);
}

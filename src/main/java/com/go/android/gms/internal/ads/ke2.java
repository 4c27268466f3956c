/*
 * Mutable holder of request settings, filled in through its setters and read through its
 * package-private fields. Device and keyword strings go into sets, so duplicates collapse, and
 * per-class bundles are keyed by class name. The int fields start at -1, which marks them as never
 * set.
 */
package com.go.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ke2 {
    final HashSet<String> a = new HashSet<>();

    final Bundle b = new Bundle();

    final HashMap<Class<? extends Object>, Object> c = new HashMap<>();

    final Bundle e = new Bundle();

    final HashSet<String> f = new HashSet<>();

    boolean l = false;

    final HashSet<String> d = new HashSet<>();

    final List<String> i = new ArrayList<>();

    boolean p;

    com.go.android.gms.ads.t.a_2 q;

    String h;

    String m;

    String n;

    String s;


    Date g;

    Location k;

    int o = -1;

    int j = -1;


    int r = -1;

    @Deprecated
    public final void B(boolean enabled) {
        // Stores the flag as 1 or 0 so that the initial -1 still distinguishes a value that was
        // never set.
        this.o = enabled ? 1 : 0;
    }

    public final void b(Location loc) {
        this.k = loc;
    }

    public final void c(Class<? extends Object> clazz, Bundle bundle) {
        // Keys by the class's full name, so a second call for the same class replaces the earlier
        // bundle.
        this.b.putBundle(clazz.getName(), bundle);
    }

    @Deprecated
    public final void d(Date date) {
        this.g = date;
    }

    public final void h(String device) {
        this.a.add(device);
    }

    public final void j(String keyword) {
        // Removes from the same set that i() adds to; removing an absent keyword changes nothing.
        this.d.remove(keyword);
    }

    @Deprecated
    public final void k(int gender) {
        this.j = gender;
    }

    public final void i(String keyword) {
        this.d.add(keyword);
    }

    @Deprecated
    public final void e(boolean force) {
        this.p = force;
    }
}

/*
 * Holds one process-wide set of shared ad components, created once in a static instance, and
 * exposes each one through a static getter so that all callers reach the same objects. The
 * protected constructor builds the default set, and the private constructor only stores what it is
 * given.
 */
package com.go.android.gms.internal.ads;

import java.util.Random;
import java.util.WeakHashMap;

public final class bc2 {
    /**
     * Created when the class is initialized; every static getter reads its field from this
     * instance.
     */
    private static bc2 j = new bc2();
    private final bn a;
    private final mb2 b;
    private final eg2 d;
    private final gg2 e;
    private final fg2 f;
    private final String c;
    private final tn g;
    private final Random h;
    /**
     * Keys are held weakly, so an entry here does not by itself keep its key object reachable.
     */
    private final WeakHashMap<com.go.android.gms.ads.t.b_2, String> i;

    protected bc2() {
        // Supplies the defaults: an mb2 built from eight newly created collaborators, a version
        // string from bn.y(), a tn built with fixed arguments, a new Random and an empty
        // WeakHashMap.
        this(new bn(), new mb2(new bb2(), new ya2(), new ye2(), new n3(), new mg(), new rh(), new ld(), new q3()), new eg2(), new gg2(), new fg2(), bn.y(), new tn(0, 19649000, true), new Random(), new WeakHashMap<com.go.android.gms.ads.t.b_2, String>());
    }

    private bc2(bn adComponentsUtil, mb2 adRequestFactory, eg2 settings, gg2 sessionTracker, fg2 sessionGatewayFactory, String centralApkVersion, tn clientVersion, Random random, WeakHashMap<com.go.android.gms.ads.t.b_2, String> listeners) {
        this.a = adComponentsUtil;
        this.b = adRequestFactory;
        this.d = settings;
        this.e = sessionTracker;
        this.f = sessionGatewayFactory;
        this.c = centralApkVersion;
        this.g = clientVersion;
        this.h = random;
        this.i = listeners;
    }

    public static bn a() {
        return j.a;
    }

    public static mb2 b() {
        return j.b;
    }

    public static gg2 c() {
        return j.e;
    }

    public static eg2 d() {
        return j.d;
    }

    public static fg2 e() {
        return j.f;
    }

    public static String f() {
        return j.c;
    }

    public static tn g() {
        return j.g;
    }

    public static Random h() {
        return j.h;
    }

    public static WeakHashMap<com.go.android.gms.ads.t.b_2, String> i() {
        return j.i;
    }
}

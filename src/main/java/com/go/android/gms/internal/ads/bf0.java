/*
 * Provider that builds a new xe0 on every get(), taking an Executor and an me0 from its two
 * providers at that moment, so each result reflects what those providers return at the time of the
 * call.
 */
package com.go.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class bf0 implements eu1 {
    private final mu1<Executor> a;
    private final mu1<me0> b;

    public bf0(mu1<Executor> executorProvider, mu1<me0> dependencyProvider) {
        this.a = executorProvider;
        this.b = dependencyProvider;
    }

    @Override
    public final Object get() {
        return new xe0(this.a.get(), this.b.get());
    }
}

/*
 * Factory that, on each get(), takes an ri0 and an Executor from its two holders and returns a new
 * j80 built from them. The constructor is private, so instances come only from the static a().
 */
package com.go.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class ki0 implements eu1 {
    private final mu1<ri0> a;
    private final mu1<Executor> b;

    private ki0(mu1<ri0> serviceProvider,
                           mu1<Executor> executorProvider) {
        this.a = serviceProvider;
        this.b = executorProvider;
    }

    public static ki0 a(mu1<ri0> serviceProvider,
                                        mu1<Executor> executorProvider) {
        return new ki0(serviceProvider, executorProvider);
    }

    @Override
    public final Object get() {
        ri0 service = a.get();
        Executor executor = b.get();
        j80 result = new j80(service, executor);

        // The value passed to ju1.b together with the non-null message is freshly constructed, so
        // it cannot be null at this point.
        ju1.b(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}

/*
 * Factory that, on each get(), takes an fj0 and an Executor from its two holders and wraps them in
 * a new j80. The constructor is private, so it is built only through the static a().
 */
package com.go.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class kj0 implements eu1 {
    private final mu1<fj0> a;
    private final mu1<Executor> b;

    private kj0(mu1<fj0> taskProvider,
                           mu1<Executor> executorProvider) {
        this.a = taskProvider;
        this.b = executorProvider;
    }

    public static kj0 a(mu1<fj0> taskProvider,
                                        mu1<Executor> executorProvider) {
        return new kj0(taskProvider, executorProvider);
    }

    @Override
    public final Object get() {
        fj0 task = a.get();
        Executor executor = b.get();
        j80 result = new j80(task, executor);

        // The value handed to ju1.b with the non-null message is freshly constructed and therefore
        // non-null.
        ju1.b(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}

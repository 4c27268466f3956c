/*
 * A Future that also accepts a Runnable paired with an Executor through a.
 */
package com.go.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface be1<V> extends Future<V> {
    void a(Runnable runnable, Executor executor);
}

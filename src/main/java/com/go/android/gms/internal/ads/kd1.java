/*
 * Forwards every Future method to the Future returned by the abstract d(), so a subclass only
 * supplies the delegate and inherits cancellation, both blocking get variants and the state
 * queries from it.
 */
package com.go.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class kd1<V> extends lb1 implements Future<V> {

    protected kd1() {}

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return d().cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return d().get();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return d().get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return d().isCancelled();
    }

    @Override
    public boolean isDone() {
        return d().isDone();
    }

    /**
     * Each forwarding method calls this again, so the Future returned at that moment decides the
     * outcome of that particular call.
     */
    protected abstract Future<? extends V> d();
}

package com.fenvaro.photos.imageprocs.process;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Runs the tasks of one stage, one at a time and in the order enqueued, on its own worker thread:
 * process there, then onResult on the main thread. A task marked skipped is dropped and finished.
 */
public abstract class Processor<T extends ProcessRequest, X, R> {

    /**
     * The stage a task belongs to; the ChainListener hands a task to the processor of its stage.
     */
    public interface Type {
        int getValue();
    }

    private final ChainListener chainListener;
    private final LinkedBlockingQueue<T> queue = new LinkedBlockingQueue<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Thread worker;

    protected Processor(ChainListener chainListener) {
        this.chainListener = chainListener;
    }

    public abstract Type getType();

    public abstract R process(T task);

    public abstract void onResult(R result);

    public synchronized boolean enqueue(T task) {
        if (worker == null) {
            worker = new Thread(this::loop, getClass().getSimpleName());
            worker.start();
        }
        return queue.offer(task);
    }

    void remove(ProcessRequest task) {
        queue.remove(task);
    }

    synchronized void shutdown() {
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
        queue.clear();
    }

    private void loop() {
        try {
            while (!Thread.currentThread().isInterrupted()) {
                final T task = queue.take();
                if (task.isSkipped()) {
                    task.finish();
                    continue;
                }
                try {
                    final R result = process(task);
                    mainHandler.post(() -> onResult(result));
                } catch (RuntimeException e) {
                    Log.e("Processor", "process failed", e);
                    task.finish();
                }
            }
        } catch (InterruptedException e) {
            // shut down
        }
    }
}

package com.fenvaro.photos.imageprocs.process;

import com.fenvaro.photos.imageprocs.ResultCallback;
import com.fenvaro.photos.imageprocs.handler.RequestHandler;

/**
 * An asynchronous job of a stage (S): it reports progress to its ProgressListener, tells its parent
 * when it starts and when it is done, and its result (R) goes to its ResultCallback. Rebuilt from
 * JSON as P.
 */
public abstract class ProcessRequest<S extends Processor.Type, R, P> implements RequestHandler<P> {

    private final S stage;
    private volatile ChildListener parent;
    private volatile ProgressListener progressListener;
    private volatile ResultCallback<R> callback;
    private volatile boolean cancelled;
    private volatile boolean skipped;
    private volatile boolean active = true;
    private volatile boolean finished;

    public ProcessRequest(S stage) {
        this.stage = stage;
    }

    public S getStage() {
        return stage;
    }

    protected void setParent(ChildListener parent) {
        this.parent = parent;
    }

    public void setProgressListener(ProgressListener listener) {
        this.progressListener = listener;
    }

    public ResultCallback<R> getCallback() {
        return callback;
    }

    public void setCallback(ResultCallback<R> callback) {
        this.callback = callback;
    }

    public void publishProgress(int progress) {
        final ProgressListener listener = progressListener;
        if (listener != null) {
            listener.onProgress(this, progress);
        }
    }

    /**
     * Tells the parent once that this task is done.
     */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        final ChildListener p = parent;
        if (p != null) {
            p.onChildDone(this);
        }
    }

    public void onStart() {
        final ChildListener p = parent;
        if (p != null) {
            p.onChildStart(this);
        }
    }

    public void onFinish() {
        finish();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isSkipped() {
        return skipped;
    }

    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}

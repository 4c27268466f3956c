package com.fenvaro.photos.imageprocs;

import android.util.JsonWriter;

import c.b.a.e_2;

import com.fenvaro.photos.imageprocs.w.ChildListener;
import com.fenvaro.photos.imageprocs.w.Stages;
import com.fenvaro.photos.imageprocs.w.Task;
import com.fenvaro.photos.imageprocs.w.TaskVisitor;

/**
 * A stage-less task (null passed to super) that is never serialized: writeJson writes nothing and
 * parse returns null.
 */
public abstract class ResultProcess<Result> extends Task<Stages.Stage, Result, Void> {

    public ResultProcess() {
        super(null);
    }

    public abstract Result compute();

    @Override
    public final void writeJson(JsonWriter out) {
    }

    @Override
    protected void setParent(ChildListener parent) {
        super.setParent(parent);
    }

    @Override
    public final Void parse(e_2 value, ProcessType type) {
        return null;
    }

    /**
     * The callback receives the result before finish() runs. With no callback the task still
     * finishes.
     */
    public final void finishWith(Result result) {
        final ResultCallback<Result> callback = getCallback();
        if (callback != null) {
            callback.onResult(result);
        }
        finish();
    }

    public void accept(TaskVisitor visitor) {
        if (visitor != null) {
            visitor.visit(this);
        }
    }
}

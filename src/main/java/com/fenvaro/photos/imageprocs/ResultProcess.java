/*
 * Base for requests that compute a value instead of running an image stage; the stage passed up is
 * null. writeJson and parse are final no-ops, so these requests carry no JSON. A subclass supplies
 * compute, and finishWith delivers the result to the callback before finishing.
 */
package com.fenvaro.photos.imageprocs;

import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imageprocs.process.ChildListener;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.process.Processor;
import com.fenvaro.photos.imageprocs.process.TaskVisitor;

public abstract class ResultProcess<Result> extends ProcessRequest<Processor.Type, Result, Void> {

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
    public final Void parse(JSONObject value, ProcessType type) {
        return null;
    }

    public final void finishWith(Result result) {
        final ResultCallback<Result> callback = getCallback();
        if (callback != null) {
            callback.onResult(result);
        }
        // Runs even when no callback is set.
        finish();
    }

    public void accept(TaskVisitor visitor) {
        if (visitor != null) {
            visitor.visit(this);
        }
    }
}

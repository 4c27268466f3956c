package com.fenvaro.photos.imageprocs.history;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.JsonWriter;

import com.fenvaro.photos.imageprocs.ResultCallback;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The steps of one image, newest first, with the current one. Undo and redo move the current step
 * and hand it to the callback of the request that made it, on the main thread.
 */
public class UriHistory {

    private final List<ProcessResult> steps = new ArrayList<>();
    private int index = -1;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public synchronized int getCount() {
        return steps.size();
    }

    /**
     * Counts from the newest step: 0 is the newest, getCount() - 1 the oldest (the decoded image).
     */
    public synchronized ProcessResult getEntry(int position) {
        return position >= 0 && position < steps.size() ? steps.get(position) : null;
    }

    public synchronized ProcessResult current() {
        if (index >= steps.size()) {
            index = steps.size() - 1;
        }
        return index >= 0 ? steps.get(index) : null;
    }

    /**
     * Steps after the current one are dropped, and the new step becomes current. Adding the current
     * step again changes nothing.
     */
    public synchronized void addRequest(ProcessResult step) {
        if (step == null || step == current()) {
            return;
        }
        for (; index > 0; index--) {
            steps.remove(0).setCached(false);
        }
        steps.add(0, step);
        index = 0;
        step.setCached(true);
    }

    public ProcessResult createRequest(ProcessRequest task, Uri uri) {
        return new ProcessResult(task, uri);
    }

    public void undo() {
        ProcessResult step = null;
        synchronized (this) {
            if (current() != null && index + 1 < steps.size()) {
                step = steps.get(++index);
            }
        }
        deliver(step);
    }

    public void redo() {
        ProcessResult step = null;
        synchronized (this) {
            if (index > 0) {
                step = steps.get(--index);
            }
        }
        deliver(step);
    }

    /**
     * Writes "PRESETS": the requests of the steps up to the current one.
     */
    public synchronized void writeExtraParams(JsonWriter out) throws IOException {
        out.name("PRESETS");
        out.beginArray();
        current();
        for (int i = steps.size() - 1; i >= 0 && i >= index; i--) {
            steps.get(i).writeJson(out);
        }
        out.endArray();
    }

    /**
     * Drops the steps that carry no image, such as requests added only to be written. When the
     * current one is dropped, the step it was put before becomes current again.
     */
    public synchronized void release() {
        final ProcessResult now = current();
        final Iterator<ProcessResult> it = steps.iterator();
        while (it.hasNext()) {
            if (it.next().getBitmap() == null) {
                it.remove();
            }
        }
        index = now != null && steps.contains(now) ? steps.indexOf(now) : index;
    }

    /**
     * Makes the layer the receiver of this image's steps and shows it the current one.
     */
    public void bindLayer(ResultCallback layer) {
        final ProcessResult step;
        synchronized (this) {
            for (ProcessResult s : steps) {
                if (s.getRequest() != null) {
                    s.getRequest().setCallback(layer);
                }
            }
            step = current();
        }
        deliver(step);
    }

    public synchronized List<ProcessResult> getSteps() {
        return steps;
    }

    private void deliver(final ProcessResult step) {
        if (step == null || step.getRequest() == null) {
            return;
        }
        final ResultCallback callback = step.getRequest().getCallback();
        if (callback != null) {
            mainHandler.post(() -> callback.onResult(step));
        }
    }
}

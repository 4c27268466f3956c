package com.fenvaro.photos.imageprocs.result;

import android.net.Uri;

import com.fenvaro.photos.imageprocs.history.HistoryStore;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

/**
 * The processors' view of the histories: the image a thread works on is the one of its last
 * obtainResult (or select), and its current step is the base that preview filters start from.
 */
public class ResultCache {

    private final HistoryStore store;
    private final ThreadLocal<Uri> currentUri = new ThreadLocal<>();

    public ResultCache(HistoryStore store) {
        this.store = store;
    }

    public ProcessResult obtainResult(ProcessRequest task, Uri uri) {
        currentUri.set(uri);
        return new ProcessResult(task, uri);
    }

    public void select(Uri uri) {
        currentUri.set(uri);
    }

    /**
     * The current step of this thread's image, or null.
     */
    public ProcessResult current() {
        final Uri uri = currentUri.get();
        return uri == null ? null : store.get(uri).current();
    }

    public void cacheResult(ProcessResult result) {
        store.get(result.getUri()).addRequest(result);
    }

    public void add(ProcessResult item) {
        currentUri.set(item.getUri());
        cacheResult(item);
    }
}

package com.fenvaro.photos.imageprocs.result;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imageprocs.ProcessType;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.io.IOException;

/**
 * One state of an image: the request that produced it, its uri, bitmap and RGB histogram (768
 * counts: red from 0, green from 256, blue from 512). A history step, a preview result and a
 * selected image are all of this kind. Submitted again, it brings back the image's current step.
 */
public class ProcessResult extends ProcessRequest<ProcessType, ProcessResult, Void> {

    private final ProcessRequest request;
    private final Uri uri;
    private volatile Bitmap bitmap;
    private int[] histogram;
    private volatile boolean cached;

    public ProcessResult(ProcessRequest request, Uri uri) {
        super(ProcessType.Preview);
        this.request = request;
        this.uri = uri;
    }

    public ProcessRequest getRequest() {
        return request;
    }

    public Uri getUri() {
        return uri;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public synchronized int[] getHistogram() {
        if (histogram == null) {
            histogram = new int[768];
        }
        return histogram;
    }

    public synchronized void setHistogram(int[] histogram) {
        this.histogram = histogram;
    }

    /**
     * Set while a history holds this state; a held state keeps its bitmap on release.
     */
    public void setCached(boolean cached) {
        this.cached = cached;
    }

    public boolean isCached() {
        return cached;
    }

    /**
     * Drops the bitmap of a state no history holds.
     */
    public void release() {
        if (!cached) {
            bitmap = null;
        }
    }

    @Override
    public void writeJson(JsonWriter out) throws IOException {
        if (request != null) {
            request.writeJson(out);
        }
    }

    @Override
    public Void parse(JSONObject value, ProcessType type) {
        return null;
    }
}

/*
 * Carries the inputs of a final-stage request that yields a Uri: a key string, a FilterRegistry, a
 * ProcessChain and an ExportConfig. All are set in the constructor and read through getters. It
 * writes no JSON and parse returns null, so it cannot be rebuilt from JSON.
 */
package com.fenvaro.photos.imageprocs;

import android.net.Uri;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

public class UriProcess extends ProcessRequest<ProcessType, Uri, Void> {

    private final String key;
    private FilterRegistry source;
    private final ProcessChain pipeline;
    private final ExportConfig resourceSource;

    public UriProcess(final String key,
                      final FilterRegistry source,
                      final ProcessChain pipeline,
                      final ExportConfig resourceSource) {

        super(ProcessType.Final);
        this.key = key;
        this.source = source;
        this.pipeline = pipeline;
        this.resourceSource = resourceSource;
    }

    @Override
    public void writeJson(JsonWriter out) {
    }

    @Override
    public Void parse(JSONObject value, ProcessType type) {
        return null;
    }

    public FilterRegistry getSource() {
        return source;
    }

    public ProcessChain getPipeline() {
        return pipeline;
    }

    public ExportConfig getResourceSource() {
        return resourceSource;
    }

    public String getKey() {
        return key;
    }
}

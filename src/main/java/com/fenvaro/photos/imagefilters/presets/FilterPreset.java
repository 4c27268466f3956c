package com.fenvaro.photos.imagefilters.presets;

import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

/**
 * The parameters of one filter. Written as {key: name, "PARAMETER": {...}}; the name finds the
 * filter again through FilterBank.findFilter.
 */
public abstract class FilterPreset {

    public abstract String getName();

    protected abstract void writeParams(JsonWriter out) throws IOException;

    protected abstract void readParams(JSONObject params);

    public void writeTo(JsonWriter out, String key) throws IOException {
        out.beginObject();
        out.name(key).value(getName());
        out.name("PARAMETER");
        out.beginObject();
        writeParams(out);
        out.endObject();
        out.endObject();
    }

    public void readFrom(JSONObject params) {
        if (params != null) {
            readParams(params);
        }
    }
}

package com.fenvaro.photos.imageprocs.handler;

import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imageprocs.ProcessType;

import java.io.IOException;

/**
 * Something that is saved as JSON and rebuilt from it: writeJson writes it, parse reads it back and
 * returns what the rebuild asks to be processed.
 */
public interface RequestHandler<P> {

    void writeJson(JsonWriter out) throws IOException;

    P parse(JSONObject value, ProcessType type);
}

/*
 * Replays a stored list of filters on a bitmap. Params keeps the preset as a fastjson JSONObject
 * and writes it back through JsonWriter by walking it recursively. apply reads the PRESET array
 * and, for each entry, looks up the filter by its FILTER name. It then builds a fresh preset from
 * the entry's PARAMETER object and applies that filter to the previous output, so entries run in
 * array order.
 */
package com.fenvaro.photos.imagefilters;

import android.graphics.Bitmap;
import android.util.JsonWriter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Applies a saved preset, {"PRESET": [{"FILTER": name, "PARAMETER": {...}}, ...]}, one filter after
 * the other.
 */
public class PresetFilter extends ImageFilter {

    public static class Params extends FilterPreset {
        private JSONObject preset;

        public void setPreset(JSONObject preset) {
            this.preset = preset;
        }

        @Override
        public String getName() {
            return "PRESET";
        }

        @Override
        protected void writeParams(JsonWriter out) throws IOException {
            if (preset != null) {
                out.name("preset");
                write(out, preset);
            }
        }

        @Override
        protected void readParams(JSONObject params) {
            // A missing preset key leaves null, which apply treats as nothing to do.
            preset = params.getJSONObject("preset");
        }

        private static void write(JsonWriter out, Object value) throws IOException {
            if (value instanceof JSONObject) {
                out.beginObject();
                for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                    out.name(e.getKey());
                    write(out, e.getValue());
                }
                out.endObject();
            } else if (value instanceof JSONArray) {
                out.beginArray();
                for (Object item : (JSONArray) value) {
                    write(out, item);
                }
                out.endArray();
            } else if (value instanceof Boolean) {
                out.value((Boolean) value);
            } else if (value instanceof BigDecimal) {
                out.value(((BigDecimal) value).doubleValue());
            } else if (value instanceof Number) {
                out.value((Number) value);
            } else if (value == null) {
                out.nullValue();
            } else {
                out.value(value.toString());
            }
        }
    }

    @Override
    public Bitmap apply(Bitmap source, FilterPreset preset) {
        final JSONObject json = ((Params) preset).preset;
        final JSONArray filters = json == null ? null : json.getJSONArray("PRESET");
        if (source == null || filters == null) {
            return source;
        }
        Bitmap result = source;
        for (int i = 0; i < filters.size(); i++) {
            final JSONObject item = filters.getJSONObject(i);
            final ImageFilter.Descriptor descriptor = FilterBank.findFilter(item.getString("FILTER"));
            final FilterPreset itemPreset = descriptor.createPreset();
            // readFrom skips a missing PARAMETER, so that entry runs with its preset's defaults.
            itemPreset.readFrom(item.getJSONObject("PARAMETER"));
            // Each filter receives the previous one's output: with entries A then B, B works on
            // the image A produced.
            result = bank.getFilter(descriptor.getFilterClass()).apply(result, itemPreset);
        }
        return result;
    }
}

/*
 * Holds one bounded int setting. The value starts at the default, and setValue clamps any input
 * into [minValue, maxValue], so with 0..100 an input of 150 becomes 100. It is saved as a single
 * value entry. readParams reads it back through setValue, so stored values get the same clamping.
 */
package com.fenvaro.photos.imagefilters.parameter;

import android.util.JsonWriter;

import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;

import java.io.IOException;

/**
 * One int value in [min, max], the setting of a tune filter.
 */
public class IntFilterParameter extends FilterPreset {

    private final String name;
    private final int minValue;
    private final int maxValue;
    private final int defaultValue;
    private int value;

    public IntFilterParameter(String name, int minValue, int maxValue, int defaultValue) {
        this.name = name;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = Math.max(minValue, Math.min(maxValue, value));
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    @Override
    protected void writeParams(JsonWriter out) throws IOException {
        out.name("value").value(value);
    }

    @Override
    protected void readParams(JSONObject params) {
        // fastjson's getIntValue gives 0 for a missing key, which is then clamped into range.
        setValue(params.getIntValue("value"));
    }
}

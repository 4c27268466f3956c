/*
 * Holds a list of filter presets, each paired with its filter class, along with a target Uri, an
 * integer process type and a ready flag. parse fills the list from a JSON object by resolving each
 * filter name through FilterBank. writeJson writes the type and the presets back out. When the
 * request is added to a BatchProcess, that batch becomes its parent.
 */
package com.fenvaro.photos.imageprocs;

import android.net.Uri;
import android.util.JsonWriter;

import androidx.core.util.Pair;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenvaro.photos.imagefilters.FilterBank;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.process.ChildListener;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FilterPresetProcess extends ProcessRequest {
    private boolean ready;
    /**
     * Changed only in place by setPresets, never reassigned; getPresets returns this same list, so
     * changes made through it change this request.
     */
    private final List<Pair<Class<? extends ImageFilter>,
            ? extends FilterPreset>> presets = new ArrayList<>();
    private Uri uri;
    /**
     * Decides whether parsePresets reads anything; it is written under "ProcessType" and compared
     * in equals.
     */
    private final int processType;

    public FilterPresetProcess(ProcessType type, int processType) {
        super(type);
        this.processType = processType;
    }

    @Override
    public Object parse(JSONObject value, ProcessType type) {
        // The parsed presets are stored on this object and the object itself is returned, so the
        // type argument only passes through to parsePresets.
        parsePresets(value, type);
        return this;
    }

    @Override
    public void writeJson(JsonWriter out) throws IOException {
        out.beginObject();

        out.name("ProcessType");
        out.value(processType);

        // "PRESET" is written only when the list is non-empty. Entries whose second preset is null
        // are skipped, so the array can be shorter than the list.
        if (presets.size() > 0) {
            out.name("PRESET");
            out.beginArray();
            for (Pair<Class<? extends ImageFilter>, ? extends FilterPreset> filter : presets) {
                final FilterPreset presetInstance = filter.second;
                if (presetInstance != null) {
                    // Each preset writes its own entry into the array, using "FILTER" as the key
                    // it is given.
                    presetInstance.writeTo(out, "FILTER");
                }
            }
            out.endArray();
        }

        out.endObject();
    }

    @Override
    protected void setParent(ChildListener parent) {
        super.setParent(parent);
    }

    public FilterPresetProcess parsePresets(JSONObject value, ProcessType type) {
        // presets are only read for process type 2
        if (processType == 2) {
            // When the object has no "PRESET" array, the stored presets are kept as they are.
            final JSONArray array = value.getJSONArray("PRESET");
            if (array != null) {
                final int n = array.size();
                final List<Pair<Class<? extends ImageFilter>,
                        ? extends FilterPreset>> presets = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    final JSONObject filterData = array.getJSONObject(i);
                    // Each entry must carry a "FILTER" name and a "PARAMETER" object; the
                    // descriptor found for the name creates the preset, which then reads the
                    // parameters, and supplies the filter class paired with it.
                    final String filterName = filterData.getString("FILTER");
                    final JSONObject params = filterData.getJSONObject("PARAMETER");

                    final ImageFilter.Descriptor filterObject = FilterBank.findFilter(filterName);
                    final FilterPreset preset = filterObject.createPreset();
                    preset.readFrom(params);
                    presets.add(new Pair<>(filterObject.getFilterClass(), preset));
                }
                setPresets(presets);
            }
        }
        return this;
    }

    public List<Pair<Class<? extends ImageFilter>,
            ? extends FilterPreset>> getPresets() {
        return presets;
    }

    public Uri getUri() {
        return uri;
    }

    public int getProcessType() {
        return processType;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FilterPresetProcess) {
            final FilterPresetProcess other = (FilterPresetProcess) obj;

            // Equal only when uri is non-null and equal, processType matches, the counts match,
            // and the first fields match by reference, pairwise and in order. The second presets are not
            // compared. Anything else falls back to Object.equals.
            if (uri != null && uri.equals(other.uri)
                    && processType == other.processType
                    && presets.size() == other.presets.size()) {
                for (int i = 0, n = presets.size(); i < n; i++) {
                    final Pair<Class<? extends ImageFilter>,
                            ? extends FilterPreset> a = presets.get(i);
                    final Pair<Class<? extends ImageFilter>,
                            ? extends FilterPreset> b = other.presets.get(i);
                    final boolean diff = a.first != b.first;
                    if (diff) {
                        return false;
                    }
                }
                return true;
            }
        }

        return super.equals(obj);
    }

    public boolean getReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setPresets(List<Pair<Class<? extends ImageFilter>,
            ? extends FilterPreset>> presets) {
        // The argument must not be the list returned by getPresets, since that list is cleared
        // first; any other list is copied in, so later changes to it do not affect this request.
        this.presets.clear();
        this.presets.addAll(presets);
    }

    public void setUri(Uri uri) {
        // Only set here; parse never reads a Uri, yet equals needs a non-null one to compare by
        // content.
        this.uri = uri;
    }

}

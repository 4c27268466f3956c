package com.fenvaro.photos.imageprocs;

import android.net.Uri;
import android.util.JsonWriter;

import b.i.o.d_2;
import c.b.a.b_2;
import c.b.a.e_2;

import com.fenvaro.photos.imagefilters.FilterBank;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.w.ChildListener;
import com.fenvaro.photos.imageprocs.w.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FilterPresetProcess extends Task {
    private boolean ready;
    private final List<d_2<Class<? extends ImageFilter>,
            ? extends FilterPreset>> presets = new ArrayList<>();
    private Uri uri;
    private final int processType;

    /**
     * type is the stage given to Task. processType is written as "ProcessType" and decides whether
     * presets are parsed.
     */
    public FilterPresetProcess(ProcessType type, int processType) {
        super(type);
        this.processType = processType;
    }

    @Override
    public Object parse(e_2 value, ProcessType type) {
        parsePresets(value, type);
        return this;
    }

    @Override
    public void writeJson(JsonWriter out) throws IOException {
        out.beginObject();

        out.name("ProcessType");
        out.value(processType);

        // "PRESET" is written only when the list is non-empty. Entries whose b_4 preset is null
        // are skipped, so the array can be shorter than the list.
        if (presets.size() > 0) {
            out.name("PRESET");
            out.beginArray();
            for (d_2<Class<? extends ImageFilter>, ? extends FilterPreset> filter : presets) {
                final FilterPreset presetInstance = filter.b_4;
                if (presetInstance != null) {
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

    public FilterPresetProcess parsePresets(e_2 value, ProcessType type) {
        // presets are only read for process type 2
        if (processType == 2) {
            // If "PRESET" is absent, the current presets stay as they are. If it is present, they
            // are all replaced.
            final b_2 array = value.J("PRESET");
            if (array != null) {
                final int n = array.size();
                final List<d_2<Class<? extends ImageFilter>,
                        ? extends FilterPreset>> presets = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    final e_2 filterData = array.F(i);
                    final String filterName = filterData.N("FILTER");
                    final e_2 params = filterData.K("PARAMETER");

                    final ImageFilter.Descriptor filterObject = FilterBank.findFilter(filterName);
                    final FilterPreset preset = filterObject.createPreset();
                    preset.readFrom(params);
                    presets.add(new d_2(filterObject.getFilterClass(), preset));
                }
                // Presets are collected into a local list first, so the held list changes only
                // after the whole array has been read.
                setPresets(presets);
            }
        }
        return this;
    }

    public List<d_2<Class<? extends ImageFilter>,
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
            // and the a fields match by reference, pairwise and in order. The b_4 presets are not
            // compared. Anything else falls back to Object.equals.
            if (uri != null && uri.equals(other.uri)
                    && processType == other.processType
                    && presets.size() == other.presets.size()) {
                for (int i = 0, n = presets.size(); i < n; i++) {
                    final d_2<Class<? extends ImageFilter>,
                            ? extends FilterPreset> a = presets.get(i);
                    final d_2<Class<? extends ImageFilter>,
                            ? extends FilterPreset> b = other.presets.get(i);
                    final boolean diff = a.a != b.a;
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

    public void setPresets(List<d_2<Class<? extends ImageFilter>,
            ? extends FilterPreset>> presets) {
        // The entries are copied into the held list, so later changes to the caller's list have no
        // effect.
        this.presets.clear();
        this.presets.addAll(presets);
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

}

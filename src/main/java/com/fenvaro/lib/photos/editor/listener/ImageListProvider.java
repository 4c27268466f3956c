/*
 * Supplies the editor's image data: filter preset processes built from filter class and preset
 * pairs, the selected processed images and the list of Uris.
 */
package com.fenvaro.lib.photos.editor.listener;

import android.net.Uri;

import androidx.core.util.Pair;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.List;

public interface ImageListProvider {
    /**
     * Each list entry pairs an ImageFilter subclass with a FilterPreset for it.
     */
    List<FilterPresetProcess> getFilterList(List<Pair<Class<? extends ImageFilter>, ? extends FilterPreset>> list, boolean z);

    /**
     * Selected images come back as ProcessResult entries, the same type that
     * EditorHost.setSelectedImages takes.
     */
    List<ProcessResult> getSelectedImages();

    List<Uri> getUris();
}

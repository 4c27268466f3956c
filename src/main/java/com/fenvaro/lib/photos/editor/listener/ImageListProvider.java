package com.fenvaro.lib.photos.editor.listener;

import android.net.Uri;

import androidx.core.util.Pair;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.values.FilterValue;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.image.EditorImage;

import java.util.List;

/**
 * Supplies filter presets, the selected images and the uris.
 */
public interface ImageListProvider {
    /**
     * Each list entry pairs an ImageFilter subclass with a FilterValue for it.
     */
    List<FilterPresetProcess> getFilterList(List<Pair<Class<? extends ImageFilter>, ? extends FilterValue>> list, boolean z);

    List<EditorImage> getSelectedImages();

    List<Uri> getUris();
}

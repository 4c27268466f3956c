package com.fenvaro.lib.cgallery.datas;

import androidx.core.content.FileProvider;

/**
 * Shares the gallery's private and recycle-bin copies ("<package>.fileprovider").
 */
public class GalleryFileProvider extends FileProvider {
}

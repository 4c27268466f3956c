package com.fenvaro.lib.grid.simple;

import android.os.Environment;

import java.io.File;

/**
 * Where the editor saves by default: the public Pictures folder, "Collage".
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    public static String getDefaultSavePath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                + File.separatorChar + "Collage";
    }
}

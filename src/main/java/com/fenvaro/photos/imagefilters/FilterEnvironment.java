package com.fenvaro.photos.imagefilters;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;

/**
 * What filters may draw on: the resources, and the RenderScript context with its allocations.
 */
public final class FilterEnvironment {

    private FilterEnvironment() {
    }

    public interface Provider {
        Allocation getSourceAllocation();

        Allocation getResultAllocation();

        /**
         * Copies the bitmap into the allocations; true when they were made anew.
         */
        boolean prepare(Bitmap bitmap);

        Resources getResources();

        RenderScript getRenderScript();
    }
}

/*
 * Republishes five dimension resource ids from io.hd.camera.app.R under this package; each field
 * holds a resource id, not a pixel size, so it must be resolved through Resources to get a length.
 */
package com.photos.imageprocs.res.values;

import io.hd.camera.app.R;

/**
 * The crop overlay's dimensions.
 */
public final class Dimens {
    public static final int imgprocs_cropEdgeDefaultTouchTolerance = R.dimen.imgprocs_cropEdgeDefaultTouchTolerance;
    public static final int imgprocsCropLineStroke = R.dimen.imgprocsCropLineStroke;
    public static final int imgprocs_cropEdgeThumbWidth = R.dimen.imgprocs_cropEdgeThumbWidth;
    public static final int imgprocs_cropEdgeThumbHeight = R.dimen.imgprocs_cropEdgeThumbHeight;
    public static final int imgprocs_cropCornerThumbRadius = R.dimen.imgprocs_cropCornerThumbRadius;
}

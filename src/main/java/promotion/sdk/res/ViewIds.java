/*
 * Exposes one view id from the app's generated R class to code in this SDK package.
 */
package promotion.sdk.res;

public final class ViewIds {
    public static final int layout_ad_frame = io.hd.camera.app.R.id.layout_ad_frame;
}

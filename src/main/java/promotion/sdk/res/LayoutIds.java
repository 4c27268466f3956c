/*
 * Republishes the app's ad presentation layout id under this package.
 */
package promotion.sdk.res;

public final class LayoutIds {
    public static final int activity_ad_presentation = io.hd.camera.app.R.layout.activity_ad_presentation;
}

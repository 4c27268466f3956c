// Stand-in for the promotion host's gift menu action view (an image with no badge, as no gift list loads).
package net.fenvaro.android.xmlparser.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GiftBadgeActionView extends ImageView {
    public GiftBadgeActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGiftColor(int color) {
        setColorFilter(color);
    }

    public void updateBadge() {
    }
}

// Stand-in for the promotion host's gift view (an image that never switches, as no gift list loads).
package net.fenvaro.android.xmlparser.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GiftSwitchView extends ImageView {
    public GiftSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void release() {
    }
}

/*
 * A list preference whose getValue returns the entry value that PictureRatio.fromValue reads as
 * the same ratio as the stored value. This way, stored text spelled differently from an entry
 * still selects that entry.
 */
package com.fenvaro.camera.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvaro.lib.cameracompat.PictureRatio;
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;

public class PictureRatioPreference extends IconListPreference {

    public PictureRatioPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getValue() {
        String prefValue = super.getValue();
        if (prefValue != null) {
            PictureRatio current = PictureRatio.fromValue(prefValue);
            for (CharSequence entryValue : getEntryValues()) {
                PictureRatio ratio = PictureRatio.fromValue(entryValue.toString());
                // Entries that fromValue cannot read are skipped. If nothing matches, or nothing
                // is stored, the stored value is returned unchanged.
                if (ratio == null) {
                    continue;
                }
                if (current == ratio) {
                    return entryValue.toString();
                }
            }
        }
        return prefValue;
    }
}

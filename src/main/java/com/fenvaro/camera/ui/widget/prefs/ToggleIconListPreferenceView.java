/*
 * A button that moves an icon-list preference to its next value on each click and shows the icon
 * for the current value.
 */
package com.fenvaro.camera.ui.widget.prefs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;

import androidx.appcompat.widget.AppCompatImageButton;

import com.fenvaro.lib.cameracompat.preferences.IconListPreference;

public class ToggleIconListPreferenceView extends AppCompatImageButton {
    private IconListPreference preference;

    public ToggleIconListPreferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void updateIcon(IconListPreference preference) {
        final int[] icons = preference.getIconIds();
        final int value = preference.getValueIndex();
        if (icons != null && value >= 0 && value < icons.length) {
            setImageResource(icons[value]);
        }
    }

    /**
     * Wraps past the last value back to 0; an unset index of -1 becomes 0. Example: with 2 values
     * and index 1, index becomes 2, which is not below 2, so it wraps to 0.
     */
    private void toggle() {
        if (this.preference != null) {
            final int size = this.preference.size();
            int index = this.preference.getValueIndex() + 1;
            index = (index >= size) ? 0 : index;
            this.preference.setValueIndex(index);
            refresh();
        }
    }

    /**
     * Callers can use this to redraw after the preference changes elsewhere; an out-of-range index
     * leaves the current image.
     */
    public void refresh() {
        if (this.preference != null) {
            updateIcon(this.preference);
        }
    }

    @Override
    public boolean performClick() {
        // The value advances before the base click handling runs any OnClickListener.
        toggle();

        boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }

    public void setIconListPreference(IconListPreference iconListPreference) {
        this.preference = iconListPreference;
        refresh();
    }
}

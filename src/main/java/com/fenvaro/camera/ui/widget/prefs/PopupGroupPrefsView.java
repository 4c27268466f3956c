/*
 * A button that, when clicked, opens a drop-down popup with one icon per preference in a group;
 * tapping an icon changes that preference in place, cycling an icon list or flipping a checkable
 * one. The popup layout is inflated in the background when the button is built, and
 * setPreferenceGroup may be called before or after that finishes; onInflateFinished replays the
 * stored group, so the popup gets filled and positioned once the layout exists. The PopupWindow is
 * built on the first click after inflation and reused afterwards, and its dismiss callback clears
 * the button's selected state. While the popup has focus, volume key presses go to the registered
 * listener.
 */
package com.fenvaro.camera.ui.widget.prefs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.camera.ui.DimenIds;
import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.StyleIds;
import com.fenvaro.lib.cameracompat.preferences.CameraPreference;
import com.fenvaro.lib.cameracompat.preferences.CheckablePreference;
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;
import com.fenvaro.lib.cameracompat.preferences.PreferenceGroup;

/*
 * 弹出图标列表偏好view
 */
public class PopupGroupPrefsView extends AppCompatImageButton implements AsyncLayoutInflater.OnInflateFinishedListener, PopupWindow.OnDismissListener{
    private AsyncLayoutInflater popupInflater;
    /**
     * Stays null until the first click that happens after inflation finishes, then is kept for
     * later clicks.
     */
    private PopupWindow popupWindow;

    /**
     * Root of the inflated popup layout; null until onInflateFinished, so populating and
     * positioning do nothing before then.
     */
    private LinearLayout container;

    /**
     * Last group passed to setPreferenceGroup, kept so onInflateFinished can replay it.
     */
    private PreferenceGroup preferenceGroup;
    private GroupAdapter adapter;

    /**
     * Screen coordinates of the popup's top-left corner, set once in setPreferenceGroup: centred
     * under this button and anchorPadding below its bottom edge.
     */
    private int popupX;
    private int popupY;
    /**
     * Reusable buffer for getLocationOnScreen, holding x at index 0 and y at index 1.
     */
    private int[] location = new int[2];
    /**
     * Cleared after the first position calculation, so later group changes do not move the popup.
     */
    private boolean needsPosition = true;
    private int anchorPadding;

    private VolumeKeyListener listener;

    public PopupGroupPrefsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public PopupGroupPrefsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        anchorPadding = getResources().getDimensionPixelSize(DimenIds.ui_camera_popup_anchorPadding);

        popupInflater = new AsyncLayoutInflater(context);
        // With no parent the root is not attached anywhere; onInflateFinished receives it and
        // keeps it as the container.
        popupInflater.inflate(LayoutIds.layout_popup_icon_list, null, this);

        setClickable(true);
    }

    private void showPopup() {
        // A click before inflation finishes shows nothing, because the window can only wrap an
        // existing container.
        if (popupWindow == null && container != null) {
            popupWindow = new PopupWindow(container);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // An empty but non-null background, together with the outside-touchable and focusable
            // flags, lets a touch outside the popup dismiss it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(StyleIds.PopupDropDown);
            popupWindow.setOnDismissListener(this);

            // The focusable popup takes key input, so the container must itself be focusable to
            // get key events and pass volume presses to VolumeKeyHandler.
            container.setFocusableInTouchMode(true);
            container.setFocusable(true);
            container.setOnKeyListener(new VolumeKeyHandler());
        }

        if (popupWindow != null) {
            // Uses the coordinates from setPreferenceGroup; they stay at 0,0 if no group was set
            // after inflation.
            popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);
            setSelected(true);
        }
    }

    /**
     * The adapter is not attached to a RecyclerView; it only creates and binds views. Every call
     * replaces all children, one item view per group position, in order. A new adapter is made
     * even before inflation, but views are added only once the container exists.
     */
    private void populate(PreferenceGroup group) {
        if (group != null) {
            adapter = new GroupAdapter(getContext(), group);

            if (container != null) {
                container.removeAllViews();
                int size = adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    // There is only one view type, so 0 is passed.
                    final PopupGroupPrefsView.IconViewHolder vh = adapter.onCreateViewHolder(container, 0);
                    adapter.onBindViewHolder(vh, i);
                    container.addView(vh.itemView, i);
                }
            }
        }
    }

    @Override
    public void onInflateFinished(View view, int layoutId, ViewGroup parent) {
        // A group set before inflation finished is populated now, and the popup position is
        // computed if it is still pending.
        container = (LinearLayout) view;
        if (preferenceGroup != null) {
            setPreferenceGroup(preferenceGroup);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Closes an open popup when the anchor button leaves the window.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // Runs on outside touches, the back key and the dismiss in onDetachedFromWindow, so the
        // button's selected look tracks whether the popup is open.
        setSelected(false);
    }

    @Override
    public boolean performClick() {
        // The popup opens before any OnClickListener runs through the base class.
        showPopup();

        boolean handled = super.performClick();
        // super.performClick returns true only when an OnClickListener ran, and in that case it
        // has already played the click sound; otherwise the sound is played here.
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }

    public void setListener(VolumeKeyListener listener) {
        this.listener = listener;
    }

    /**
     * Calls made before inflation only store the group; onInflateFinished calls back here to fill
     * and position the popup.
     */
    public void setPreferenceGroup(PreferenceGroup group) {
        this.preferenceGroup = group;
        populate(group);

        if (needsPosition) {
            if (container == null) {
                return;
            }

            // Unspecified specs measure the container at its natural size. Example: a 300 px popup
            // under a 100 px button at screen x 500 gives popupX = 500 + 50 - 150 = 400.
            container.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int halfWidth = container.getMeasuredWidth() / 2;
            getLocationOnScreen(location);
            popupX = location[0] + getWidth() / 2 - halfWidth;
            popupY = location[1] + getHeight() + anchorPadding;

            needsPosition = false;
        }
    }

    private static class GroupAdapter extends RecyclerView.Adapter<IconViewHolder> {
        private LayoutInflater inflater;
        private PreferenceGroup group;

        GroupAdapter(Context context, PreferenceGroup preferenceGroup) {
            this.group = preferenceGroup;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(IconViewHolder holder, int pos) {
            // Null entries are left unbound and keep the item layout's default icon.
            CameraPreference preference = group.get(pos);
            if (preference != null) {
                holder.bind(preference);
            }
        }

        @Override
        public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = inflater.inflate(LayoutIds.layout_popup_title_icon_list_item, parent, false);
            IconViewHolder vh = new IconViewHolder(view);
            return vh;
        }

        @Override
        public int getItemCount() {
            if (group != null) {
                return group.size();
            } else {
                return 0;
            }
        }
    }

    /**
     * Holds one item's icon and the preference it edits; a click on the whole item view changes
     * that preference directly.
     */
    private static class IconViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iconView;

        CameraPreference preference;

        public IconViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(ResourceIds.popup_title_icon_list_icon);
            view.setOnClickListener(this);
        }

        public void bind(CameraPreference preference) {
            this.preference = preference;

            // An icon list shows the icon for its current value, and a checkable preference shows
            // its single icon with the selected state matching its checked value; any other type
            // keeps the layout's default icon.
            if (preference instanceof IconListPreference) {
                updateIcon();
            } else if (preference instanceof CheckablePreference) {
                this.iconView.setImageResource(preference.getSingleIcon());

                final CheckablePreference cp = (CheckablePreference) this.preference;
                boolean selected = cp.getValue();
                this.iconView.setSelected(selected);
            }
        }

        private void updateIcon() {
            if (this.preference != null) {
                final IconListPreference lp = (IconListPreference) this.preference;

                int value = lp.getValueIndex();
                int[] icons = lp.getIconIds();

                // An index out of range leaves the icon unchanged.
                if (value >= 0 && value < icons.length) {
                    int icon = icons[value];
                    this.iconView.setImageResource(icon);
                }
            }
        }

        @Override
        public void onClick(View view) {
            if (this.preference instanceof IconListPreference) {
                final IconListPreference lp = (IconListPreference) this.preference;

                final int size = lp.size();
                // Moves to the next value and wraps. Example: with 3 values and index 2, index
                // becomes 3, which is not below 3, so it wraps to 0; an unset index of -1 becomes
                // 0.
                int index = lp.getValueIndex() + 1;
                index = (index >= size) ? 0 : index;
                lp.setValueIndex(index);

                updateIcon();
            } else if (this.preference instanceof CheckablePreference) {
                final CheckablePreference cp = (CheckablePreference) this.preference;
                // Flips the checked value and mirrors it in the icon's selected state.
                boolean selected = !cp.getValue();
                cp.setChecked(selected);
                this.iconView.setSelected(selected);
            }
        }
    }

    /**
     * An inner class so it can reach the outer listener. Only key-down events call the listener,
     * so each press calls it once, and returning true consumes the press.
     */
    class VolumeKeyHandler implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_VOLUME_DOWN:
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        listener.onVolumeKey();
                        return true;
                }
            }
            return false;
        }
    }

    /**
     * Receives volume key presses made while the popup holds focus.
     */
    public interface VolumeKeyListener {
        void onVolumeKey();
    }
}

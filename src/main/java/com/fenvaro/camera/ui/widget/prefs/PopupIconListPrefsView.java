/*
 * A button that shows the icon for an icon-list preference's current value and, when clicked,
 * opens a drop-down popup with one icon per value so the user can pick one. The popup layout is
 * inflated in the background, and setIconListPreference may arrive before or after that;
 * bindPreference fills the popup, and onInflateFinished replays it. Picking an item sets the
 * preference, changes the button icon, re-marks the selected item through the saved holders, and
 * closes the popup. A preference with one particular key is never bound: the button shows its
 * single icon under a fixed colour filter and is clickable only if that preference is enabled.
 */
package com.fenvaro.camera.ui.widget.prefs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;

import java.util.ArrayList;
import java.util.List;

/*
 * 弹出图标列表显示的view
 */
public class PopupIconListPrefsView extends AppCompatImageButton implements AsyncLayoutInflater.OnInflateFinishedListener, PopupWindow.OnDismissListener{
    private AsyncLayoutInflater popupInflater;
    private PopupWindow popupWindow;

    private LinearLayout container;

    private IconListPreference preference;
    private IconAdapter adapter;
    /**
     * Holders in container order, where index i is position i, kept so refreshItems can rebind
     * them after a selection without making new views.
     */
    private List<ItemViewHolder> itemViews = new ArrayList<>();

    /**
     * Half of the measured popup width, measured once when the window is built and used to centre
     * the popup on every show.
     */
    private int popupHalfWidth;
    private int anchorPadding;

    private VolumeKeyListener listener;

    public PopupIconListPrefsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public PopupIconListPrefsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void dismissPopup() {
        // The selected state is cleared only when the popup was actually showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setSelected(false);
        }
    }

    private void init(Context context) {
        anchorPadding = getResources().getDimensionPixelSize(DimenIds.ui_camera_popup_anchorPadding);

        popupInflater = new AsyncLayoutInflater(context);
        popupInflater.inflate(LayoutIds.layout_popup_icon_list, null, this);

        setClickable(true);
    }

    private void showPopup() {
        if (popupWindow == null && container != null) {
            popupWindow = new PopupWindow(container);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap)null));
            popupWindow.setOnDismissListener(this);
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(StyleIds.PopupDropDown);

            popupWindow.update();

            container.setFocusableInTouchMode(true);
            container.setFocusable(true);
            container.setOnKeyListener(new VolumeKeyHandler());

            final int[] location = new int[2];
            getLocationOnScreen(location);
            // Measured only when the window is first built, so the width comes from the items the
            // container holds at the first click.
            container.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            popupHalfWidth = container.getMeasuredWidth() / 2;
        }

        // Recomputed on every show from the button's current screen position. Example: a button at
        // x 200, 80 px wide, with a 240 px popup gives x = 200 + 40 - 120 = 120.
        final int[] location = new int[2];
        getLocationOnScreen(location);
        final int x = location[0] + getWidth() / 2 - popupHalfWidth;
        final int y = location[1] + getHeight() + anchorPadding;

        if (popupWindow != null) {
            popupWindow.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
            setSelected(true);
        }
    }

    /**
     * The index comes from the tapped holder. The button icon changes only for a valid index; then
     * the preference value is set, every item's selection mark is recomputed, and the popup
     * closes.
     */
    private void onIconSelected(int index) {
        if (preference != null) {
            final int[] icons = preference.getIconIds();
            if (index >= 0 && icons != null && index < icons.length) {
                this.setImageResource(icons[index]);
            }

            this.preference.setValueIndex(index);
            refreshItems();

            dismissPopup();
        }
    }

    /**
     * Builds a new adapter from the stored preference, since the argument is only null-checked. It
     * sets the button icon to the current value's icon and, once the container exists, rebuilds
     * every popup item. The transparent filter and restored clickability undo
     * applyDisabledPreference, and they run even for a null argument.
     */
    private void bindPreference(IconListPreference iconListPreference) {
        if (iconListPreference != null) {
            adapter = new IconAdapter(getContext(), this.preference);

            int[] icons = this.preference.getIconIds();
            int index = this.preference.getValueIndex();
            if (icons != null && index >= 0 && index < icons.length) {
                this.setImageResource(icons[this.preference.getValueIndex()]);
            }

            if (container != null) {
                container.removeAllViews();
                // Cleared together with the container so that holder positions keep matching child
                // positions.
                itemViews.clear();

                int size = adapter.getItemCount();
                for (int i = 0; i < size; i++) {
                    final ItemViewHolder vh = adapter.onCreateViewHolder(container, 0);
                    itemViews.add(vh);
                    adapter.onBindViewHolder(vh, i);
                    container.addView(vh.itemView, i);
                }
            }
        }
        this.setColorFilter(Color.TRANSPARENT);
        setClickable(true);
    }

    /**
     * Rebinding lets onBindViewHolder recompute which item is selected; it expects itemViews to
     * hold one holder per adapter position, as bindPreference builds it.
     */
    private void refreshItems() {
        int size = adapter.getItemCount();
        for (int i = 0; i < size; i++) {
            final ItemViewHolder vh = itemViews.get(i);
            adapter.onBindViewHolder(vh, i);
        }
    }

    /**
     * Used in place of binding for the special-cased key, so no popup items are built for that
     * preference.
     */
    private void applyDisabledPreference(CameraPreference pref) {
        this.setImageResource(pref.getSingleIcon());
        this.setClickable(pref.isEnable());
        this.setColorFilter(0xff888888);
    }

    /**
     * 弹出列表布局inflate完成后会调用这里
     */
    @Override
    public void onInflateFinished(View view, int layoutId, ViewGroup parent) {
        container = (LinearLayout) view;
        // Replays a preference that was set before the layout was ready.
        if (preference != null) {
            bindPreference(preference);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        dismissPopup();
    }

    @Override
    public void onDismiss() {
        setSelected(false);
    }

    @Override
    public boolean performClick() {
        showPopup();

        // super.performClick plays the click sound only when an OnClickListener ran, so without
        // one the sound is played here.
        boolean handled = super.performClick();
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        return handled;
    }

    /**
     * The key check comes first, so a preference with that key gets the fixed-filter look even if
     * it is an IconListPreference. Other preferences that are not icon lists are ignored and leave
     * the current binding unchanged.
     */
    public void setIconListPreference(CameraPreference iconListPreference) {
        if (iconListPreference != null) {
            if (iconListPreference.getKey().equals("pref_camera_video_ratio_key")) {
                applyDisabledPreference(iconListPreference);

            } else if (iconListPreference instanceof IconListPreference) {
                this.preference = (IconListPreference) iconListPreference;

                bindPreference(this.preference);
            }
        }
    }

    public void setListener(VolumeKeyListener listener) {
        this.listener = listener;
    }

    /**
     * An inner class so that binding can read the outer preference's current value index; the icon
     * ids are fetched once, when it is built.
     */
    private class IconAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private int[] icons;
        private LayoutInflater inflater;

        IconAdapter(Context context, IconListPreference preference) {
            inflater = LayoutInflater.from(context);
            icons = preference.getIconIds();
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int pos) {
            // pos stays below icons.length because getItemCount reports that length.
            int icon = icons[pos];
            holder.iconView.setImageResource(icon);
            holder.index = pos;

            // 选中标识
            boolean selected = preference.getValueIndex() == pos;
            holder.iconView.setSelected(selected);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            View view = inflater.inflate(LayoutIds.layout_popup_icon_list_item, parent, false);
            final ItemViewHolder vh = new ItemViewHolder(view);
            return vh;
        }

        @Override
        public int getItemCount() {
            if (icons != null) {
                return icons.length;
            } else {
                return 0;
            }
        }
    }

    /**
     * Keeps the position it was last bound to in index, so a click reports which value to select.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View itemView;
        ImageView iconView;
        private int index;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.iconView = itemView.findViewById(ResourceIds.popup_icon_list_icon);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            onIconSelected(index);
        }
    }

    class VolumeKeyHandler implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_VOLUME_DOWN:
                    case KeyEvent.KEYCODE_VOLUME_UP:
                        // Consumes volume key-down presses after handing them to the listener;
                        // key-up events and other keys pass through.
                        listener.onVolumeKey();
                        return true;
                }
            }
            return false;
        }
    }

    public interface VolumeKeyListener {
        void onVolumeKey();
    }
}

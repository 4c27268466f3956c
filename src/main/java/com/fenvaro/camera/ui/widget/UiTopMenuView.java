/*
 * Shows a top bar of camera controls and rebinds its child preference widgets each time the
 * preference group or camera mode changes. After inflation it looks up its five child views.
 * updateMenu then stores the group, binds the flash toggle and picks which children are visible
 * and which preferences they show for the mode. Clicks on the setting and filter buttons, and
 * volume-key events from the two popups, are passed to a TopMenuListener. updateMenu and
 * onVolumeKey call that listener without a null check, so it has to be set before either runs.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenvaro.camera.ui.CameraMode;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.widget.prefs.PopupGroupPrefsView;
import com.fenvaro.camera.ui.widget.prefs.PopupIconListPrefsView;
import com.fenvaro.camera.ui.widget.prefs.ToggleIconListPreferenceView;
import com.fenvaro.lib.cameracompat.preferences.CameraPreference;
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;
import com.fenvaro.lib.cameracompat.preferences.PreferenceGroup;

public class UiTopMenuView extends LinearLayoutCompat implements View.OnClickListener, PopupIconListPrefsView.VolumeKeyListener, PopupGroupPrefsView.VolumeKeyListener {
    private ToggleIconListPreferenceView flashToggle;
    private PopupIconListPrefsView pictureSizeView;
    private AppCompatImageView settingButton;
    private AppCompatImageView filterButton;
    private PopupGroupPrefsView moreView;
    private PreferenceGroup preferenceGroup;
    /**
     * Flipped by each filter click to choose between onFilterOn and onFilterOff; setFilterSelected
     * clears it.
     */
    private boolean filterOn;
    private TopMenuListener listener;
    /**
     * When true, onInterceptTouchEvent takes every touch away from the child views.
     */
    private boolean intercept = false;
    private boolean filterSelected = false;

    public UiTopMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Only the BEAUTY case reaches this method; it is the same as showProMenu except that the
     * filter button is hidden. If the "more" key is missing or is not a group, moreView is not
     * rebound and keeps whatever it showed before.
     */
    private void showPhotoMenu() {
        pictureSizeView.setVisibility(VISIBLE);
        moreView.setVisibility(VISIBLE);
        filterButton.setVisibility(GONE);
        CameraPreference pref = preferenceGroup.findPreference("pref_camera_picture_ratio_key");
        pictureSizeView.setIconListPreference(pref);
        pictureSizeView.setListener(this);
        pref = preferenceGroup.findPreference("pref_photo_more_key");
        if (pref instanceof PreferenceGroup) {
            moreView.setPreferenceGroup((PreferenceGroup) pref);
            moreView.setListener(this);
        }
    }

    /**
     * Used for both PHOTO and PRO; the picture-size popup shows the photo ratio preference.
     */
    private void showProMenu() {
        moreView.setVisibility(VISIBLE);
        filterButton.setVisibility(VISIBLE);
        pictureSizeView.setVisibility(VISIBLE);
        CameraPreference pref = preferenceGroup.findPreference("pref_camera_picture_ratio_key");
        pictureSizeView.setIconListPreference(pref);
        pictureSizeView.setListener(this);

        pref = preferenceGroup.findPreference("pref_photo_more_key");
        if (pref instanceof PreferenceGroup) {
            moreView.setPreferenceGroup((PreferenceGroup) pref);
            moreView.setListener(this);
        }
    }

    /**
     * The picture-size popup is hidden here, so no ratio preference is bound to it in this mode.
     */
    private void showSquareMenu() {
        pictureSizeView.setVisibility(GONE);
        moreView.setVisibility(VISIBLE);
        filterButton.setVisibility(VISIBLE);
        CameraPreference pref = preferenceGroup.findPreference("pref_photo_more_key");
        if (pref instanceof PreferenceGroup) {
            moreView.setPreferenceGroup((PreferenceGroup) pref);
            moreView.setListener(this);
        }
    }

    /**
     * Binds the video ratio key; the "more" popup and the filter button are hidden.
     */
    private void showVideoMenu() {
        pictureSizeView.setVisibility(VISIBLE);
        moreView.setVisibility(GONE);
        filterButton.setVisibility(GONE);
        CameraPreference pref = preferenceGroup.findPreference("pref_camera_video_ratio_key");
        pictureSizeView.setIconListPreference(pref);

    }

    /**
     * Clearing filterOn makes the next filter click report onFilterOn. For example, after
     * setFilterSelected(true) one click sets filterOn true and calls onFilterOn, whatever the
     * earlier toggle state was.
     */
    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
        this.filterOn = false;
        filterButton.setSelected(filterSelected);
    }

    /**
     * The key depends on the mode. If the key is missing or is not an IconListPreference, the
     * toggle is hidden and a layout pass is requested so the bar reflows without it.
     */
    public void updateFlash(CameraMode mode) {
        CameraPreference pref = preferenceGroup.findPreference(mode == CameraMode.VIDEO ? "pref_camera_video_flash_mode_key" : "pref_camera_flash_mode_key");
        if (pref instanceof IconListPreference) {
            flashToggle.setIconListPreference((IconListPreference) pref);
            flashToggle.setVisibility(VISIBLE);
        } else {
            flashToggle.setVisibility(GONE);
            this.requestLayout();
        }
    }

    /**
     * A null group skips all rebinding but is still stored. When from matches either capture
     * action string the setting button is hidden; nothing here shows it again, so it stays hidden
     * on later calls.
     */
    public void updateMenu(PreferenceGroup grp, CameraMode mode, String from) {
        preferenceGroup = grp;
        if (grp != null) {
            updateFlash(mode);
            switch (mode) {
                case PHOTO:
                case PRO:
                    showProMenu();
                    break;
                case VIDEO:
                    showVideoMenu();
                    break;
                case SQUARE:
                    showSquareMenu();
                    break;
                case BEAUTY:
                    showPhotoMenu();
                    break;
            }
        }
        if ("fenvaro.camera.action.IMAGE_CAPTURE".equals(from) || "fenvaro.camera.action.VIDEO_CAPTURE".equals(from)) {
            settingButton.setVisibility(GONE);
        }

        if (!listener.isMenuHidden()) {
            setVisibility(VISIBLE);
        }

    }


    /**
     * Always works on the photo flash key, whatever the mode. It writes "off" only when the value
     * differs, then refreshes the toggle so its icon matches.
     */
    public void resetFlash() {
        if (flashToggle != null) {
            CameraPreference pref = preferenceGroup.findPreference("pref_camera_flash_mode_key");
            if (pref instanceof IconListPreference) {
                IconListPreference iconListPreference = (IconListPreference) pref;
                if (!"off".equals(iconListPreference.getValue())) {
                    iconListPreference.setValue("off");
                }

                flashToggle.refresh();
            }
        }

    }

    /**
     * A volume key pressed in either popup is reported to the listener as a popup dismissal.
     */
    @Override
    public void onVolumeKey() {
        listener.onPopupDismissed();
    }

    /**
     * Only the setting and filter buttons register this handler; any other id falls through and
     * nothing happens.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.iv_main_setting) {
            if (listener != null) {
                listener.onSettingClick();
            }
            return;
        }

        if (id == ResourceIds.iv_main_filter) {
            filterOn = !filterOn;
            if (listener != null) {
                if (filterOn) {
                    listener.onFilterOn();
                } else {
                    listener.onFilterOff();
                }
            }
            return;
        }
    }

    /**
     * The layout must contain all five ids; the other methods use these fields without null
     * checks.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        flashToggle = (ToggleIconListPreferenceView) findViewById(ResourceIds.iv_main_flash);
        pictureSizeView = (PopupIconListPrefsView) findViewById(ResourceIds.iv_main_picture_size);
        settingButton = (AppCompatImageView) findViewById(ResourceIds.iv_main_setting);
        filterButton = (AppCompatImageView) findViewById(ResourceIds.iv_main_filter);
        moreView = (PopupGroupPrefsView) findViewById(ResourceIds.iv_main_more);
        settingButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return intercept;
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    public void setOnTopMenuActionListener(TopMenuListener listener) {
        this.listener = listener;
    }

    public interface TopMenuListener {
        void onPopupDismissed();

        void onSettingClick();

        void onFilterOn();

        void onFilterOff();

        boolean isMenuHidden();
    }
}

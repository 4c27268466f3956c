/*
 * Builds the manual ("pro") control strip of a camera UI: a radio row for shutter speed, ISO,
 * scene, white balance and focus, where each button opens one panel below it (exposure slider, ISO
 * view, an icon list, or the manual-focus slider). The layout is inflated asynchronously, so
 * capabilities and the preference group can arrive before any child view exists; both setters
 * store their input, and onInflateFinished applies it again. User choices are written into the
 * preference objects and forwarded to a ProControlCallback, with cross-resets: a non-auto scene
 * puts ISO, exposure and white balance back to auto, and a non-auto ISO, exposure or white balance
 * puts the scene back to AUTO. Capture results from onCameraSettingChanged are posted to a
 * main-looper handler, which updates button captions while the matching setting is in auto.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.camera.ui.CameraPreferenceInitializer;
import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.lib.cameracompat.CameraCapabilities;
import com.fenvaro.lib.cameracompat.CameraKeys;
import com.fenvaro.lib.cameracompat.CameraSettingsEvents;
import com.fenvaro.lib.cameracompat.preferences.CameraPreference;
import com.fenvaro.lib.cameracompat.preferences.IconListPreference;
import com.fenvaro.lib.cameracompat.preferences.ListPreference;
import com.fenvaro.lib.cameracompat.preferences.PreferenceGroup;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProContrlView extends FrameLayout implements AsyncLayoutInflater.OnInflateFinishedListener,
        ProIsoView.OnIsoSelectedListener, ProExposureTimeView.OnExposureTimeChangedListener,
        CameraSettingsEvents.SettingListener {
    /**
     * Set from the capabilities; controls whether the AF button is shown and whether
     * focus-distance captions are written.
     */
    private boolean manualSupported = false;
    /**
     * Lower end of the focus range; with maxFocusDistance it maps slider percentages to distances
     * and measured distances back to fractions.
     */
    private float minFocusDistance = 0;
    private float maxFocusDistance = 0;
    /**
     * Formats the focus fraction with two decimals, e.g. 0.25f becomes "0.25".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
    private RadioGroup siteRadioGroup;
    private RadioButton shutterSpeedButton;
    private RadioButton isoButton;
    private RadioButton sceneButton;
    private RadioButton whiteBalanceButton;
    private RadioButton afButton;
    private HorizontalScrollView listRootView;
    private LinearLayout listView;
    private ManualFocusController manualFocusController;
    private ProIsoView isoView;
    private ProExposureTimeView exposureTimeView;
    private IconListAdapter iconListAdapter;
    private ProControlHandler handler;
    /**
     * Becomes true once async inflation has added the layout; code that touches child views before
     * then must check it.
     */
    private boolean viewAttached = false;
    private PreferenceGroup preferenceGroup;
    private CameraPreference scenePreference;
    private CameraPreference whiteBalancePreference;
    /**
     * Id of the radio button whose panel is open, or -1 when none is; clicking the same id again
     * closes the panel.
     */
    private int checkedId = -1;
    private ProControlCallback callback;
    private CameraCapabilities capabilities;
    public ProContrlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProContrlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Runs on the main thread via the handler; the live exposure is shown only when the
     * exposure-time preference has no current index, the state ProExposureTimeView treats as auto
     * (reset button selected).
     */
    private void updateShutterSpeedText(CameraKeys.CaptureResult captureResult) {
        final CameraPreference preference = preferenceGroup.findPreference("pref_camera_exposure_time_key");
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.getCurrentIndex();
            if (index == -1) {
                long exposureTime = captureResult.get(CameraKeys.EXPOSURE_TIME);
                final String caption = CameraPreferenceInitializer.formatExposureTime(exposureTime);
                shutterSpeedButton.setText(caption);
            }
        }
    }

    /**
     * Holds the view weakly so queued messages do not keep it alive; messages that arrive after
     * the view is collected are dropped.
     */
    private static class ProControlHandler extends Handler {
        private final WeakReference<ProContrlView> view;

        public ProControlHandler(ProContrlView view) {
            super(Looper.getMainLooper());
            this.view = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final ProContrlView proContrlView = view.get();
            if (proContrlView == null) return;
            // The what codes match those chosen in onCameraSettingChanged, and msg.obj is the
            // CaptureResult passed there.
            switch (msg.what) {
                case 1://ISO
                    proContrlView.updateIsoText((CameraKeys.CaptureResult) msg.obj);
                    break;
                case 2://EXPOSURE_TIME
                    proContrlView.updateShutterSpeedText((CameraKeys.CaptureResult) msg.obj);
                    break;
                case 3://FOCUS_DISTANCE
                    proContrlView.updateFocusDistanceText((CameraKeys.CaptureResult) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Turns the measured distance into a fraction of the focus range, capped at 1.0; e.g. min 0,
     * max 10 and a distance of 2.5 give 0.25, shown as "0.25".
     */
    private void updateFocusDistanceText(CameraKeys.CaptureResult captureResult) {
        if (manualSupported) {
            float focusDistance = captureResult.get(CameraKeys.FOCUS_DISTANCE);
            float percent = (focusDistance - minFocusDistance) / (maxFocusDistance - minFocusDistance);
            percent = Math.min(percent, 1.0f);
            afButton.setText(decimalFormat.format(percent));
        }
    }

    /**
     * Shows the live ISO only while the ISO preference value is AUTO; Enum.valueOf throws
     * IllegalArgumentException if the stored value is not an IsoMode name.
     */
    private void updateIsoText(CameraKeys.CaptureResult captureResult) {
        final CameraPreference preference = preferenceGroup.findPreference("pref_camera_iso_key");
        if (preference instanceof ListPreference
                && CameraCapabilities.IsoMode.valueOf(((ListPreference) preference).getValue()) == CameraCapabilities.IsoMode.AUTO) {
            int iso = captureResult.get(CameraKeys.ISO);
            isoButton.setText(String.valueOf(iso));
        }
    }


    /**
     * The handler is created first because setting events can arrive before inflation completes;
     * every child-view field stays null until onInflateFinished runs.
     */
    private void initView(Context context) {
        handler = new ProControlHandler(this);
        AsyncLayoutInflater layoutInflater = new AsyncLayoutInflater(context);
        layoutInflater.inflate(LayoutIds.layout_pro_control_view, this, this);
    }

    /**
     * Inflation finishes later on the main thread; a null parent leaves the view unattached and
     * viewAttached false.
     */
    @Override
    public void onInflateFinished(@NonNull View view, int layoutId, @Nullable ViewGroup parent) {
        if (parent == null) return;
        viewAttached = true;
        // The inflated tree must be added before the this.findViewById calls below, which would
        // otherwise return null.
        parent.addView(view);
        siteRadioGroup = view.findViewById(ResourceIds.ui_pro_site_group);
        shutterSpeedButton = view.findViewById(ResourceIds.ui_pro_shutter_speed);
        isoButton = view.findViewById(ResourceIds.ui_pro_iso);
        sceneButton = view.findViewById(ResourceIds.ui_pro_sce);
        whiteBalanceButton = view.findViewById(ResourceIds.ui_pro_wb);
        afButton = view.findViewById(ResourceIds.ui_pro_af);
        afButton.setVisibility(manualSupported ? VISIBLE : GONE);

        shutterSpeedButton.setOnClickListener(checkedClickListener);
        isoButton.setOnClickListener(checkedClickListener);
        sceneButton.setOnClickListener(checkedClickListener);
        whiteBalanceButton.setOnClickListener(checkedClickListener);
        afButton.setOnClickListener(checkedClickListener);

        listRootView = findViewById(ResourceIds.ui_pro_listRootView);
        listView = findViewById(ResourceIds.ui_pro_listView);
        View mfView = findViewById(ResourceIds.ui_pro_mf);
        manualFocusController = new ManualFocusController(mfView);
        isoView = findViewById(ResourceIds.ui_pro_iso_view);
        exposureTimeView = findViewById(ResourceIds.ui_pro_exposureTimeView);
        isoView.setOnIsoValueChangedListener(this);
        exposureTimeView.setOnExposureTimeChangedListener(this);
        // Reapplies a preference group that was set before the views existed.
        if (preferenceGroup != null) {
            setPreferenceGroup(preferenceGroup);
        }
    }

    /**
     * Handles a tap on an icon in the list: the checked radio button decides whether the position
     * is a scene or white-balance entry; any other site returns without refreshing.
     */
    private void onIconSelected(int position) {
        final int siteId = siteRadioGroup.getCheckedRadioButtonId();
        if (siteId == ResourceIds.ui_pro_sce) {
            final CameraPreference preference = preferenceGroup.findPreference("pref_camera_scene_mode_key");
            IconListPreference iconListPreference = iconListAdapter.getIconListPreference();
            // If the adapter currently shows the other preference, the list is rebuilt from the
            // stored scene preference before the value is applied.
            if (iconListPreference != scenePreference) {
                setIconListPreference((IconListPreference) scenePreference);
            }
            if (preference instanceof IconListPreference) {
                IconListPreference listPreference = (IconListPreference) preference;
                CharSequence[] values = listPreference.getEntryValues();
                // Out-of-range positions and a missing callback leave the preference unchanged.
                if (values != null && position >= 0 && position < values.length) {
                    if (this.callback != null) {
                        listPreference.setValueIndex(position);
                        CameraCapabilities.SceneMode sceneMode = CameraCapabilities.SceneMode.valueOf(values[position].toString());
                        // Any scene other than AUTO forces ISO, exposure and white balance back to
                        // auto before the scene is sent.
                        if (sceneMode != CameraCapabilities.SceneMode.AUTO) {
                            isoView.resetToAuto();
                            exposureTimeView.resetExposure();
                            resetWhiteBalance();
                        }
                        final String caption = listPreference.getEntry();
                        sceneButton.setText(caption);
                        this.callback.setSceneMode(sceneMode);
                    }
                }
            }
        } else if (siteId == ResourceIds.ui_pro_wb) {
            // The manual-focus panel is hidden so it cannot show together with the white-balance
            // list.
            manualFocusController.hide();
            final CameraPreference preference = preferenceGroup.findPreference("pref_camera_white_balance_key");
            IconListPreference iconListPreference = iconListAdapter.getIconListPreference();
            if (iconListPreference != whiteBalancePreference) {
                setIconListPreference((IconListPreference) whiteBalancePreference);
            }
            if (preference instanceof IconListPreference) {
                IconListPreference listPreference = (IconListPreference) preference;
                CharSequence[] values = listPreference.getEntryValues();
                if (values != null && position >= 0 && position < values.length) {
                    if (this.callback != null) {
                        listPreference.setValueIndex(position);
                        // Despite its name, this variable holds the white-balance mode parsed from
                        // the new preference value.
                        CameraCapabilities.WhiteBalanceMode sceneMode = CameraCapabilities.WhiteBalanceMode.valueOf(listPreference.getValue());
                        if (sceneMode != CameraCapabilities.WhiteBalanceMode.AUTO) {
                            // A non-auto white balance sends the scene back to AUTO, mirroring the
                            // scene branch above.
                            resetSceneMode();
                        }
                        final String caption = listPreference.getEntry();
                        whiteBalanceButton.setText(caption);
                        this.callback.setWhiteBalance(sceneMode);

                    }
                }
            }
        } else {
            return;
        }
        // Rebinds every item so the selected highlight moves to the new index.
        refreshIconList();
    }

    /**
     * Writes AUTO into the scene preference, updates the caption and notifies the callback, which
     * must be non-null here; the icon list is rebound only when it is showing scenes, so an open
     * white-balance list is left alone.
     */
    private void resetSceneMode() {
        final CameraPreference preference = preferenceGroup.findPreference("pref_camera_scene_mode_key");
        if (preference instanceof IconListPreference) {
            IconListPreference listPreference = (IconListPreference) preference;
            listPreference.setValue(CameraCapabilities.SceneMode.AUTO.name());
            final String caption = listPreference.getEntry();
            sceneButton.setText(caption);
            final String value = listPreference.getValue();
            this.callback.setSceneMode(CameraCapabilities.SceneMode.valueOf(value));
            if (siteRadioGroup.getCheckedRadioButtonId() == ResourceIds.ui_pro_sce) {
                refreshIconList();
            }
        }
    }

    /**
     * Same as resetSceneMode for white balance, but without rebinding the list, because its only
     * caller is the scene branch, where the scene list is the one showing.
     */
    private void resetWhiteBalance() {
        final CameraPreference preference = preferenceGroup.findPreference("pref_camera_white_balance_key");
        if (preference instanceof IconListPreference) {
            IconListPreference listPreference = (IconListPreference) preference;
            listPreference.setValue(CameraCapabilities.WhiteBalanceMode.AUTO.name());
            final String caption = listPreference.getEntry();
            whiteBalanceButton.setText(caption);
            final String value = listPreference.getValue();
            this.callback.setWhiteBalance(CameraCapabilities.WhiteBalanceMode.valueOf(value));
        }
    }

    private void refreshIconList() {
        if (iconListAdapter != null) {
            Log.e("ProContrlView", "mIconListAdapter=" + iconListAdapter);
            iconListAdapter.refreshAllItems();
        }
    }

    /**
     * Used without a RecyclerView: setIconListPreference calls onCreateViewHolder and
     * onBindViewHolder by hand and adds each item to a LinearLayout.
     */
    private class IconListAdapter extends RecyclerView.Adapter<IconItemHolder> {
        /**
         * Keeps every holder in creation order, so index i in this list is the holder for position
         * i.
         */
        private List<IconItemHolder> holders = new ArrayList<>();
        private LayoutInflater inflater;
        private IconListPreference preference;

        IconListAdapter(Context context, IconListPreference preference) {
            this.preference = preference;
            inflater = LayoutInflater.from(context);
        }

        public IconListPreference getIconListPreference() {
            return preference;
        }

        @NonNull
        @Override
        public IconItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(LayoutIds.layout_popup_icon_list_item, parent, false);
            IconItemHolder holder = new IconItemHolder(view);
            holders.add(holder);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull IconItemHolder holder, int position) {
            // The icon array is indexed by entry position, so it needs at least as many ids as the
            // preference has entries.
            int[] icons = preference.getIconIds();
            holder.iconView.setImageResource(icons[position]);
            boolean isSelected = preference.getCurrentIndex() == position;
            if (isSelected) {
                holder.iconView.setSelected(true);
            } else {
                holder.iconView.setSelected(false);
            }
            holder.bindPosition(position);
        }

        /**
         * Rebinds holder i to position i, which matches the order in which setIconListPreference
         * created them, so only the selected state and icon change.
         */
        public void refreshAllItems() {
            synchronized (this) {
                final int count = holders.size();
                for (int i = 0; i < count; i++) {
                    IconItemHolder holder = holders.get(i);
                    iconListAdapter.onBindViewHolder(holder, i);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Zero when no preference is set, so building the list then adds no items.
            return preference != null ? preference.size() : 0;
        }
    }

    /**
     * Stores its position through bindPosition because no RecyclerView assigns adapter positions
     * here.
     */
    private class IconItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iconView;
        int position;

        public IconItemHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ResourceIds.popup_icon_list_icon);
            iconView.setOnClickListener(this);
        }

        public void bindPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            onIconSelected(position);
        }
    }

    /**
     * Called by ProIsoView; a non-AUTO ISO puts the scene back to AUTO first, and nothing happens
     * when no callback is set.
     */
    @Override
    public void onIsoSelected(CameraCapabilities.IsoMode isoMode) {
        if (callback != null) {
            if (isoMode != CameraCapabilities.IsoMode.AUTO) {
                resetSceneMode();
            }
            isoButton.setText(isoMode.name());
            callback.onIsoSelected(isoMode);
        }
    }

    /**
     * An exposure time of 0 is the auto value sent by ProExposureTimeView.resetExposure, so only
     * non-zero values reset the scene.
     */
    @Override
    public void onExposureTimeChanged(long exposureTime) {
        if (callback != null) {
            if (exposureTime != 0) {
                resetSceneMode();
            }
            String value = CameraPreferenceInitializer.formatExposureTime(exposureTime);
            shutterSpeedButton.setText(value);
            callback.onExposureTimeChanged(exposureTime);
        }
    }


    /**
     * Creates a fresh adapter on each call and, once the layout exists, replaces all list items
     * with one new item per entry; a null preference is ignored.
     */
    private void setIconListPreference(IconListPreference preference) {
        if (preference != null) {
            iconListAdapter = new IconListAdapter(getContext(), preference);
            if (listView != null) {
                listView.removeAllViews();
                final int count = iconListAdapter.getItemCount();
                for (int i = 0; i < count; i++) {
                    IconItemHolder itemHolder = iconListAdapter.onCreateViewHolder(listView, 0);
                    iconListAdapter.onBindViewHolder(itemHolder, i);
                    listView.addView(itemHolder.itemView, i);
                }
            }
        }
    }

    /**
     * May run before inflation; the AF button's visibility is then set later in onInflateFinished
     * from the stored flag.
     */
    public void setCameraCapabilities(CameraCapabilities capabilities) {
        this.capabilities = capabilities;
        manualSupported = capabilities.supports(CameraCapabilities.FlashMode.MANUAL);
        minFocusDistance = this.capabilities.getMinFocusDistance();
        maxFocusDistance = this.capabilities.getMaxFocusDistance();
        if (viewAttached)
            afButton.setVisibility(manualSupported ? VISIBLE : GONE);
    }

    public void setOnProControlCallback(ProControlCallback callback) {
        this.callback = callback;
    }

    /**
     * setFocusDistance receives MANUAL with a distance when the focus slider moves, and
     * CONTINUOUS_PICTURE with -1 when focus is reset.
     */
    public interface ProControlCallback extends ProIsoView.OnIsoSelectedListener, ProExposureTimeView.OnExposureTimeChangedListener {
        void setSceneMode(CameraCapabilities.SceneMode sceneMode);

        void setWhiteBalance(CameraCapabilities.WhiteBalanceMode mode);

        void setFocusDistance(CameraCapabilities.FlashMode mode, float value);
    }

    /**
     * Closes any open panel and resets the focus controller first; before inflation only the group
     * is stored, and onInflateFinished calls this again.
     */
    public void setPreferenceGroup(PreferenceGroup preferenceGroup) {
        this.preferenceGroup = preferenceGroup;
        resetCheckedState();
        if (viewAttached) {
            CameraPreference isoPreference = preferenceGroup.findPreference("pref_camera_iso_key");
            // The ISO control is offered only when the preference has more than one entry;
            // otherwise both the button and the panel are hidden.
            if (isoPreference instanceof ListPreference
                    && ((ListPreference) isoPreference).getEntries().length > 1) {
                isoView.setListPreference((ListPreference) isoPreference);
                isoButton.setVisibility(VISIBLE);
            } else {
                isoButton.setVisibility(GONE);
                isoView.setVisibility(GONE);
            }
            CameraPreference shutterPreference = preferenceGroup.findPreference("pref_camera_exposure_time_key");
            if (shutterPreference instanceof ListPreference) {
                exposureTimeView.setListPreference((ListPreference) shutterPreference);
            } else {
               shutterSpeedButton.setVisibility(GONE);
            }
            // Scene and white-balance preferences are cast to IconListPreference when present, so
            // any other type throws ClassCastException.
            scenePreference = preferenceGroup.findPreference("pref_camera_scene_mode_key");
            if (scenePreference == null) {
                sceneButton.setVisibility(GONE);
            } else {
                sceneButton.setText(((IconListPreference) scenePreference).getEntry());
                sceneButton.setVisibility(VISIBLE);
            }
            whiteBalancePreference = preferenceGroup.findPreference("pref_camera_white_balance_key");
            if (whiteBalancePreference == null) {
                whiteBalanceButton.setVisibility(GONE);
            } else {
                whiteBalanceButton.setText(((IconListPreference) whiteBalancePreference).getEntry());
                whiteBalanceButton.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onCameraSettingChanged(CameraKeys.Key<?> key, CameraKeys.CaptureResult result) {
        int what = -1;
        if (key == CameraKeys.ISO) {
            what = 1;
        } else if (key == CameraKeys.EXPOSURE_TIME) {
            what = 2;
        } else if (key == CameraKeys.FOCUS_DISTANCE) {
            what = 3;
        }
        if (handler != null&&what!=-1) {
            handler.obtainMessage(what, result).sendToTarget();
        }
    }


    /**
     * Drives the manual-focus panel: the reset button selected means continuous autofocus, the
     * slider selected means a manual distance.
     */
    private final class ManualFocusController implements com.google.android.material.slider.Slider.OnChangeListener, View.OnClickListener {
        View view;
        UiOuterRingSlider slider;
        ImageButton resetButton;

        ManualFocusController(View view) {
            this.view = view;
            slider = view.findViewById(ResourceIds.ui_mf_slider_slider);
            resetButton = view.findViewById(ResourceIds.ui_mf_slider_resetBtn);
            resetState();
            resetButton.setOnClickListener(this);
            slider.addOnChangeListener(this);
        }

        public void hide() {
            view.setVisibility(GONE);
        }

        @Override
        public void onValueChange(com.google.android.material.slider.Slider o, float value, boolean fromUser) {
            handleSliderChange(o, value, fromUser);
        }

        /**
         * Shows the autofocus state again without telling the callback; it is reached through
         * updateAfState while the AF button is checked.
         */
        public void onFocusActivated() {
            Log.e("ProContrlView", "onActiveFocus");
            if (!resetButton.isSelected()) {
                resetButton.setSelected(true);
                slider.setSelected(false);
            }
        }

        /**
         * The slider value is a percentage of the focus range; e.g. min 0, max 10 and a value of
         * 25 give (10 - 0) * 25 / 100 + 0 = 2.5. Programmatic changes are ignored.
         */
        public void handleSliderChange(com.google.android.material.slider.Slider thumb, float value, boolean fromUser) {
            if (callback != null && fromUser) {
                if (resetButton.isSelected()) {
                    resetButton.setSelected(false);
                    thumb.setSelected(true);
                }
                final float v = (maxFocusDistance - minFocusDistance) * value / 100f;
                final float fv = minFocusDistance + v;
                callback.setFocusDistance(CameraCapabilities.FlashMode.MANUAL, fv);
            }
        }

        public void resetState() {
            resetButton.setSelected(true);
            slider.setSelected(false);
        }

        public void show() {
            view.setVisibility(VISIBLE);
        }

        /**
         * Returns to continuous autofocus only when the panel is in manual state, so repeated taps
         * do not notify the callback again.
         */
        @Override
        public void onClick(View v) {
            if (!(resetButton.isSelected()) && callback != null) {
                resetButton.setSelected(true);
                slider.setSelected(false);
                callback.setFocusDistance(CameraCapabilities.FlashMode.CONTINUOUS_PICTURE, -1);
            }
        }
    }

    /**
     * Acts as a toggle: tapping the open button closes its panel and clears the radio group so no
     * button stays checked.
     */
    private View.OnClickListener checkedClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int clickedId = v.getId();
            Log.e("ProContrlView","mCheckedId="+checkedId+"   clickedId="+clickedId);
            if (checkedId == clickedId) {
                clearChecked();
                siteRadioGroup.clearCheck();
            } else {
                setChecked(clickedId);
            }
        }
    };

    /**
     * Shows the panel for the tapped button and hides the others; opening scene or white balance
     * rebuilds the icon list from the current preference.
     */
    private void setChecked(int checkedId) {
        this.checkedId = checkedId;
        if (checkedId == ResourceIds.ui_pro_shutter_speed) {
            listRootView.setVisibility(GONE);
            manualFocusController.hide();
            isoView.setVisibility(GONE);
            exposureTimeView.setVisibility(VISIBLE);
        } else if (checkedId == ResourceIds.ui_pro_iso) {
            listRootView.setVisibility(GONE);
            manualFocusController.hide();
            exposureTimeView.setVisibility(GONE);
            isoView.setVisibility(VISIBLE);
        } else if (checkedId == ResourceIds.ui_pro_sce) {
            exposureTimeView.setVisibility(GONE);
            manualFocusController.hide();
            isoView.setVisibility(GONE);

            CameraPreference sceneModePreference = preferenceGroup.findPreference("pref_camera_scene_mode_key");
            if (sceneModePreference instanceof IconListPreference) {
                setIconListPreference((IconListPreference) sceneModePreference);
            }
            listRootView.setVisibility(VISIBLE);
        } else if (checkedId == ResourceIds.ui_pro_wb) {
            exposureTimeView.setVisibility(GONE);
            manualFocusController.hide();
            isoView.setVisibility(GONE);
            CameraPreference wbPreference = preferenceGroup.findPreference("pref_camera_white_balance_key");
            if (wbPreference instanceof IconListPreference) {
                setIconListPreference((IconListPreference) wbPreference);
            }
            listRootView.setVisibility(VISIBLE);
        } else if (checkedId == ResourceIds.ui_pro_af) {
            exposureTimeView.setVisibility(GONE);
            listRootView.setVisibility(GONE);
            isoView.setVisibility(GONE);
            exposureTimeView.setVisibility(GONE);
            manualFocusController.show();
        }
    }

    /**
     * Hides only the panel belonging to the current id, since setChecked keeps the other panels
     * hidden.
     */
    private void clearChecked(){
        if (checkedId == ResourceIds.ui_pro_shutter_speed) {
            exposureTimeView.setVisibility(GONE);
        } else if (checkedId == ResourceIds.ui_pro_iso) {
            isoView.setVisibility(GONE);
        } else if (checkedId == ResourceIds.ui_pro_sce ||
                checkedId == ResourceIds.ui_pro_wb) {
            listRootView.setVisibility(GONE);
        } else if (checkedId == ResourceIds.ui_pro_af) {
            manualFocusController.hide();
        }
        checkedId = -1;
    }

    /**
     * Same as clearChecked, plus a reset of the focus controller, which is still null when this
     * runs from setPreferenceGroup before inflation.
     */
    private void resetCheckedState() {
        if (checkedId == ResourceIds.ui_pro_shutter_speed) {
            exposureTimeView.setVisibility(GONE);
        } else if (checkedId == ResourceIds.ui_pro_iso) {
            isoView.setVisibility(GONE);
        } else if (checkedId == ResourceIds.ui_pro_sce ||
                checkedId == ResourceIds.ui_pro_wb) {
            listRootView.setVisibility(GONE);
        } else if (checkedId == ResourceIds.ui_pro_af) {
            manualFocusController.hide();
        }
        checkedId = -1;
        if (manualFocusController != null) {
            manualFocusController.resetState();
        }
    }

    /**
     * Needs the layout to be inflated, because afButton is dereferenced without a check.
     */
    public void updateAfState() {
        if (afButton.isChecked()) {
            manualFocusController.onFocusActivated();
        }
    }

    /**
     * Needs the layout to be inflated and, when a scene preference exists, a callback to be set,
     * because resetSceneMode calls it directly.
     */
    public void resetToAuto() {
        resetSceneMode();
        isoView.resetToAuto();
        exposureTimeView.resetExposure();
    }

}

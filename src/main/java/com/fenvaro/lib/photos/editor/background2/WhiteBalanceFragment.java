/*
 * Runs the white balance tool panel: its cancel, OK, auto and colour-picker buttons all go through
 * onClick, which calls back into the hosting activity through EditorHost. The host is captured in
 * onCreate. Without a host, cancel, OK and auto do nothing visible, and the picker only toggles
 * the button states. One shared ImageFilterWBalance.Params object is either switched to auto and
 * turned into filter processes, or handed to the WhiteBalanceController for picking. The
 * controller is enabled on resume only when the picker button is selected, and disabled on pause
 * and when cancel or OK closes the panel.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.lib.photos.editor.listener.WhiteBalanceController;
import com.fenvaro.photos.imagefilters.ImageFilterWBalance;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.Collections;
import java.util.List;

public class WhiteBalanceFragment extends Fragment implements View.OnClickListener {

    private EditorHost host;
    private ImageButton cancelButton, okButton, autoButton, colorPickerButton;
    /**
     * Created once per fragment and changed in place: setAuto runs on the auto button, and
     * applyBalance receives it in picker mode.
     */
    private ImageFilterWBalance.Params whiteBalanceFilter = new ImageFilterWBalance.Params();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            // host stays null when the activity is not an EditorHost, and every branch below
            // checks it before use.
            host = (EditorHost) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_fragment_white_balance, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != host) {
            WhiteBalanceController c = host.getWhiteBalanceController();
            if (null != c) {
                c.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != host) {
            WhiteBalanceController c = host.getWhiteBalanceController();
            // colorPickerButton is null until onViewCreated runs; after that, resuming re-enables
            // picking only if the picker was the active mode.
            if (null != c && null != colorPickerButton) {
                c.setEnabled(colorPickerButton.isSelected());
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        cancelButton = view.findViewById(R.id.editor_wbCancel);
        okButton = view.findViewById(R.id.editor_wbOk);
        autoButton = view.findViewById(R.id.editor_wbAuto);
        colorPickerButton = view.findViewById(R.id.editor_wbColorPicker);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        colorPickerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        WhiteBalanceController c = null;
        if (id == R.id.editor_wbCancel) {
            if (null == host) {
                return;
            }
            ImageListProvider provider = host.getImageListProvider();
            if (null != provider) {
                // Cancel hands the selected images to setPhotos, while OK hands them to
                // setSelectedImages.
                List<ProcessResult> params = provider.getSelectedImages();

                /** cancel 事件  */
                host.setPhotos(params);
            }
            // Both cancel and OK end the same way: hideToolFragment is called and the controller is
            // disabled.
            host.hideToolFragment(this);
            c = host.getWhiteBalanceController();
            if (null != c) {
                c.setEnabled(false);
            }
        } else if (id == R.id.editor_wbOk) {
            if (null == host) {
                return;
            }
            ImageListProvider provider = host.getImageListProvider();
            if (null != provider) {
                List<ProcessResult> params = provider.getSelectedImages();

                /** ok 事件  */
                host.setSelectedImages(params);
            }
            host.hideToolFragment(this);
            c = host.getWhiteBalanceController();
            if (null != c) {
                c.setEnabled(false);
            }
        } else if (id == R.id.editor_wbAuto) {
            // Stays true when nothing is applied, which happens when there is no host or auto is
            // already selected.
            boolean need = true;
            if (null != host) {
                if (!autoButton.isSelected()) {
                    whiteBalanceFilter.setAuto();
                    c = host.getWhiteBalanceController();
                    if (null != c) {
                        c.reset();
                    }
                    ImageListProvider provider = host.getImageListProvider();
                    if (null != provider) {
                        // The list is built from a single pair of filter class and params. One
                        // result becomes the effect, several become the filter list, and none
                        // changes nothing.
                        List<FilterPresetProcess> processs = provider.getFilterList(Collections.singletonList(new Pair<>(ImageFilterWBalance.class, whiteBalanceFilter)), false);
                        if (1 == processs.size()) {
                            /** 选中效果事件  */
                            host.setEffect(processs.get(0));
                        } else if (processs.size() > 1) {
                            host.setFilters(processs);
                        }
                    }
                    host.setToolbarVisible(false);
                    autoButton.setSelected(true);
                    colorPickerButton.setSelected(false);
                    need = false;
                }
            }
            // There are three outcomes: with no host and auto off it returns silently, with auto
            // already on it shows the first message, and after a fresh auto apply it shows the
            // second.
            if (need && !autoButton.isSelected()) {
                return;
            }
            Toast.makeText(getContext(), need ? R.string.fenvaro_snapseed_auto_adjusted : R.string.fenvaro_auto, Toast.LENGTH_SHORT).show();
            return;
        } else if (id == R.id.editor_wbColorPicker) {
            if (null != host) {
                // Only the switch into picker mode sets the default pick colour, applies the
                // shared params and shows the toolbar; a repeat press just keeps the selection.
                if (!colorPickerButton.isSelected()) {
                    c = host.getWhiteBalanceController();
                    if (null != c) {
                        c.setTemperature(getResources().getColor(R.color.editor_color_default_wb_pick));
                        c.applyBalance(whiteBalanceFilter);
                    }
                    host.setToolbarVisible(true);
                }
                colorPickerButton.setSelected(true);
                autoButton.setSelected(false);
                return;
            }
            // Without a host, only the button states change.
            colorPickerButton.setSelected(true);
            autoButton.setSelected(false);
            return;
        } else {
            return;
        }
        // Only cancel and OK reach this line, both with a host, since every other branch returns
        // first.
        host.setToolbarVisible(false);
    }
}

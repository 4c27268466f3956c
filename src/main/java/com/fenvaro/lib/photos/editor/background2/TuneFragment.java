/*
 * Panel for adjusting tune filters with a seek bar, previewing results through the hosting
 * EditorHost. A horizontal FilterAdapter lists the tune filters. Picking one loads its integer
 * parameter into the seek bar, title and value label. Moving the bar writes the new value into
 * that parameter and keeps appliedFilters in step, with one entry per filter class whose value
 * differs from its default. After each change the host receives a filter process list built from
 * appliedFilters or, when none remain, the selected images; ok passes them to setSelectedImages,
 * cancel to setPhotos, and both close the panel.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.photos.imagefilters.FxFilters;
import com.fenvaro.photos.imagefilters.ImageFilter;
import com.fenvaro.photos.imagefilters.presets.FilterPreset;
import com.fenvaro.photos.imagefilters.parameter.IntFilterParameter;
import com.fenvaro.photos.imageprocs.FilterPresetProcess;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.ArrayList;
import java.util.List;

public class TuneFragment extends Fragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, FilterAdapter.OnFilterSelectedListener {
    private EditorHost host;
    private RecyclerView menuRecycler;
    private FilterAdapter menuAdapter;
    private LinearLayout tuneContainer;
    private ImageButton cancelButton;
    private ImageButton okButton;

    private List<ImageFilter.Item> filterList;
    private TextView titleView;
    private TextView valueView;
    private ImageButton resetButton;
    private SeekBar seekBar;
    /**
     * Set by ok or cancel. While it is false, onDestroyView hands the selected images back through setPhotos,
     * the same as cancel.
     */
    private boolean confirmed = false;

    /**
     * The filter whose parameter the seek bar edits. It is null until onFilterSelected runs.
     */
    private ImageFilter.Item currentFilter;
    /**
     * Filter classes whose value differs from the default, each paired with the parameter object
     * being edited. Entries are looked up by class identity.
     */
    private List<Pair<Class<? extends ImageFilter>,
            ? extends FilterPreset>> appliedFilters = new ArrayList<>();

    public TuneFragment() {
        new androidx.constraintlayout.widget.ConstraintSet();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            host = (EditorHost) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(EditorLayout.editor_fragment_tunes2, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (confirmed) {
            return;
        }

        if (host != null) {
            ImageListProvider imageListProvider = host.getImageListProvider();
            if (imageListProvider != null) {
                List<ProcessResult> images = imageListProvider.getSelectedImages();
                host.setPhotos(images);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tuneContainer = view.findViewById(EditorResourceIds.editor_tuneContainer);

        menuRecycler = view.findViewById(EditorResourceIds.editor_tuneMenuRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        menuRecycler.setLayoutManager(layoutManager);
        // onFilterSelected is called with the first entry at the end of this method, so this list
        // must hold at least one item.
        filterList = FxFilters.getTuneFilters();
        menuAdapter = new FilterAdapter(getContext(), filterList);
        menuAdapter.setListener(this);
        menuRecycler.setAdapter(menuAdapter);

        titleView = view.findViewById(EditorResourceIds.editor_tuneTitle);
        valueView = view.findViewById(EditorResourceIds.editor_tuneSeekValue);
        resetButton = view.findViewById(EditorResourceIds.editor_tuneReset);
        seekBar = view.findViewById(EditorResourceIds.editor_tuneSeekBar);
        seekBar.setOnSeekBarChangeListener(this);
        resetButton.setOnClickListener(this);
        cancelButton = view.findViewById(EditorResourceIds.editor_tuneMenuCancel);
        cancelButton.setOnClickListener(this);
        okButton = view.findViewById(EditorResourceIds.editor_tuneMenuOk);
        okButton.setOnClickListener(this);

        // Loads the first filter, so the seek bar, title and value show real values as soon as the
        // panel appears.
        onFilterSelected(filterList.get(0));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Reset keeps the panel open. Ok and cancel fall through to hideToolFragment, and any other
        // id returns first.
        if (viewId == EditorResourceIds.editor_tuneReset) {
            if (currentFilter != null) {
                resetFilter();
            }
            return;
        } else if (viewId == EditorResourceIds.editor_tuneMenuOk) {
            // Set before the host check, so onDestroyView does not restore photos afterwards even when there
            // is no host.
            confirmed = true;
            if (host == null) {
                return;
            }
            if (host != null) {
                ImageListProvider imageListProvider = host.getImageListProvider();
                if (imageListProvider != null) {
                    List<ProcessResult> images = imageListProvider.getSelectedImages();
                    host.setSelectedImages(images);
                }
            }
        } else if (viewId == EditorResourceIds.editor_tuneMenuCancel) {
            confirmed = true;
            if (host == null) {
                return;
            }
            if (host != null) {
                ImageListProvider imageListProvider = host.getImageListProvider();
                if (imageListProvider != null) {
                    List<ProcessResult> images = imageListProvider.getSelectedImages();
                    host.setPhotos(images);
                }
            }
        } else {
            return;
        }

        // Reached only by ok or cancel with a host present, because both branches return earlier
        // when host is null.
        host.hideToolFragment(this);
    }

    // 恢复滤镜到原始参数
    private void resetFilter() {
        if (currentFilter == null) {
            return;
        }

        // 恢复指定滤镜原始参数
        FilterPreset cs = currentFilter.getParameter();
        if (cs instanceof IntFilterParameter) {
            IntFilterParameter mCS = (IntFilterParameter) cs;
            mCS.getValue();
            mCS.getMaxValue();
            int minValue = mCS.getMinValue();
            int progress = mCS.getDefaultValue();
            // Progress counts up from the minimum: with a minimum of -100 and a default of 0, the
            // bar is set to 100. A setProgress call from code reaches onProgressChanged with
            // fromUser false, which returns, so applyProgress is called directly to push the
            // default value.
            seekBar.setProgress(progress - minValue);
            applyProgress(progress - minValue);
        }

        if (menuAdapter != null && appliedFilters != null) {
            // Passes the list, which may now be one entry shorter, to the menu adapter.
            menuAdapter.setFilterPairs(appliedFilters);
        }
    }

    /**
     * Turns bar progress back into a parameter value by adding the minimum. For example, with a
     * minimum of -100, progress 130 gives 30: the filter is listed if new, reset is enabled, and
     * the host gets filters. Progress 100 gives the default of 0, so the entry is removed and
     * reset is disabled. Any exception inside is caught and discarded.
     */
    private void applyProgress(int progressValue) {
        try {
            if (currentFilter == null) {
                return;
            }

            if (appliedFilters == null) {
                return;
            }

            Class<? extends ImageFilter> filterType = currentFilter.getFilterClass();

            boolean isNew = true;
            // 先判断当前滤镜是否已经存在
            FilterPreset mCS = null;
            int index = -1;
            for (int i = 0; i < appliedFilters.size(); i++) {
                Pair<Class<? extends ImageFilter>, ? extends FilterPreset> pair = appliedFilters.get(i);
                if (pair.first == filterType) {
                    mCS = pair.second;
                    isNew = false;
                    index = i;
                    break;
                }
            }
            // A filter not yet listed edits the parameter object of the menu item itself.
            if (mCS == null) {
                mCS = currentFilter.getParameter();
            }

            if (mCS instanceof IntFilterParameter) {
                int newValue = progressValue + ((IntFilterParameter) mCS).getMinValue();
                boolean isTrueValue = ((IntFilterParameter) mCS).getDefaultValue() == newValue;
                boolean enable = !isTrueValue;
                if (resetButton.isEnabled() != enable) {
                    resetButton.setEnabled(enable);
                }

                valueView.setText(String.valueOf(newValue));
                ((IntFilterParameter) mCS).setValue(newValue);

                if (host != null) {
                    // 准备图片
                    ImageListProvider imageListProvider = host.getImageListProvider();
                    // An existing entry with a non-default value needs no change here, because it
                    // already holds mCS, whose value was just set. A new filter left at its
                    // default is not added.
                    if (isNew && !isTrueValue) {
                        Pair<Class<? extends ImageFilter>, FilterPreset> currentPair = new Pair<>(filterType, mCS);
                        appliedFilters.add(currentPair);
                    } else if (isTrueValue && index != -1) {
                        appliedFilters.remove(index);
                    }

                    // With no filters left, the host gets back the selected images rather than an
                    // empty filter list.
                    if (appliedFilters.size() > 0) {
                        List<FilterPresetProcess> filters = imageListProvider.getFilterList(appliedFilters, false);
                        host.setFilters(filters);
                    } else {
                        List<ProcessResult> images = imageListProvider.getSelectedImages();
                        host.setPhotos(images);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Live preview runs only for user drags in Single mode. Collage mode waits for
        // onStopTrackingTouch.
        if (!fromUser || host == null) {
            return;
        }
        if (host.getSelectionMode() != EditorHost.SelectionMode.Single) {
            return;
        }
        applyProgress(progress);
        if (menuAdapter != null && appliedFilters != null) {
            menuAdapter.setFilterPairs(appliedFilters);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // In Collage mode the value is applied once, when the drag ends. The menu adapter is
        // refreshed in either mode.
        if (host != null && host.getSelectionMode() == EditorHost.SelectionMode.Collage) {
            applyProgress(seekBar.getProgress());
        }
        if (menuAdapter != null && appliedFilters != null) {
            menuAdapter.setFilterPairs(appliedFilters);
        }
    }

    @Override
    public void onFilterSelected(ImageFilter.Item filter) {
        if (filter == null) {
            return;
        }

        Class<? extends ImageFilter> filterType = filter.getFilterClass();
        // 更新UI显示指定滤镜的设置
        FilterPreset ct = null;
        // The loop has no break, so the last matching entry wins. applyProgress adds an entry only
        // when no entry exists for that class.
        for (Pair<Class<? extends ImageFilter>, ? extends FilterPreset> applied : appliedFilters) {
            if (applied.first == filterType) {
                ct = applied.second;
            }
        }
        if (ct == null) {
            ct = filter.getParameter();
        }

        if (ct instanceof IntFilterParameter) {
            IntFilterParameter mCS = (IntFilterParameter) ct;
            int currentValue = mCS.getValue();
            int maxValue = mCS.getMaxValue();
            int minValue = mCS.getMinValue();

            int defaultValue = mCS.getDefaultValue();
            // The bar spans max minus min. For example, a range of -100 to 100 gives a max of 200,
            // and a value of 20 sits at progress 120. This setProgress has fromUser false, so no
            // filter is applied.
            seekBar.setMax(maxValue - minValue);
            seekBar.setProgress(currentValue - minValue);
            titleView.setText(filter.getTitle());
            valueView.setText(String.valueOf(mCS.getValue()));

            // Reset is enabled only while the shown value differs from the default.
            boolean enable = defaultValue != currentValue;
            if (resetButton.isEnabled() != enable) {
                resetButton.setEnabled(enable);
            }
        }

        // Set even when the parameter is not an IntFilterParameter, in which case the bar and
        // labels keep their previous values.
        currentFilter = filter;
    }
}

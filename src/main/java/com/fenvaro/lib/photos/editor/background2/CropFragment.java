/*
 * Runs the crop tool panel, with aspect-ratio presets, a straighten seek bar, two mirror toggles,
 * reset, cancel and OK. Each control changes one shared CropFilter.Parameter and hands it to the
 * host's FilterController through applyFilter or applyCrop. onCreate takes that parameter and
 * records its starting mirror mode and angle so that Cancel can restore them. onViewCreated wires
 * the listeners and calls the controller's cancel, and onDestroyView calls commit. Cancel and OK
 * both end by asking the host to hide this fragment. The preset and straighten panels slide by the
 * action-bar height, and opening one closes the other.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;

import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.FilterController;
import com.fenvaro.photos.imagefilters.CropFilter;
import com.fenvaro.photos.imagefilters.mirror.MirrorMode;
import com.fenvaro.photos.imageprocs.crop.CropRatio;
import com.fenvaro.photos.imageprocs.process.ProcessRequest;

import java.util.Collections;

public class CropFragment
        extends Fragment
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        RadioGroup.OnCheckedChangeListener {

    private ImageButton cancelButton;
    private ImageButton okButton;
    private ImageButton straightButton;
    private ImageButton mirrorVButton;
    private ImageButton mirrorHButton;
    private ImageButton presetButton;
    private AppCompatSeekBar seekBar;
    private View presetView;
    private RadioGroup presetRadioGroup;
    private LinearLayout straightView;
    private ImageButton resetButton;
    private TextView seekValueText;

    /**
     * Set only when the activity implements EditorHost; while it is null, most handlers return
     * without doing anything.
     */
    private EditorHost host;
    /**
     * The single object that every handler changes in place and passes to the controller.
     */
    private CropFilter.Parameter parameter;
    /**
     * Snapshot of the mirror mode taken in onCreate, restored by Cancel.
     */
    private MirrorMode originalMode;
    /**
     * Pixel distance the preset and straighten panels slide; read in onAttach, so it is set before
     * any panel can animate.
     */
    private int actionBarHeight = 0;
    /**
     * Angle restored by Cancel. onResume and onStartTrackingTouch overwrite it, so Cancel returns
     * to the angle at the last resume or drag start, not necessarily the one from onCreate.
     */
    private float originalValue = 0f;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        actionBarHeight = context.getResources()
                .getDimensionPixelSize(com.fenvaro.lib.photos.editor.EditorDimen.editor_heightActionBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof EditorHost) {
            host = (EditorHost) getActivity();
        }
        if(host != null) {
            FilterController filterController = host.getFilterController();
            if(filterController != null) {
                parameter = filterController.getCurrentParameter();
            }
        }
        // Without a parameter from the controller a default one is built. Either way its mirror
        // mode and angle are captured.
        if (parameter == null) {
            parameter = new CropFilter.Parameter();
        }
        originalMode = parameter.getMirror();
        originalValue = parameter.getAngle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(com.fenvaro.lib.photos.editor.EditorLayout.editor_fragment_crop, container, false);
    }

    @Override
    public void onDestroyView() {
        // Commits on every view teardown, whichever button led here.
        super.onDestroyView();
        if (host != null) {
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                filterController.commit();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (seekValueText != null && parameter != null) {
            // The label shows the angle truncated toward zero, so 12.7 displays as "12".
            originalValue = parameter.getAngle();
            seekValueText.setText(String.valueOf((int) originalValue));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropCancel);
        okButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropOk);
        straightButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropStraight);
        mirrorVButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropMirrorV);
        mirrorHButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropMirrorH);
        presetButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropPreset);
        seekBar = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropSeekBar);
        presetView = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropPresetView);
        presetRadioGroup = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropPresetRadioGroup);
        presetRadioGroup.setOnCheckedChangeListener(this);
        straightView = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropTop);
        resetButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropReset);
        seekValueText = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropSeekValue);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        straightButton.setOnClickListener(this);
        mirrorVButton.setOnClickListener(this);
        mirrorHButton.setOnClickListener(this);
        presetButton.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        resetButton.setOnClickListener(this);
        // Reset is offered only for a non-zero angle, the same rule onProgressChanged and the
        // reset click apply afterwards.
        resetButton.setEnabled(parameter != null && parameter.getAngle() != 0);

        if (host != null) {
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                // Runs after all listeners are wired, each time the view is created.
                filterController.cancel();
            }
        }
        // Only the label is set here; the seek bar keeps its layout position.
        seekValueText.setText(String.valueOf((int) originalValue));
    }

    /**
     * Animates translationY over 400 ms, from actionBarHeight to 0 when showing and from 0 to
     * actionBarHeight when hiding. Visibility changes only on a frame whose value equals
     * actionBarHeight exactly. With a height of 56, a show runs 56→0 and becomes VISIBLE on its
     * first frame at 56; a hide runs 0→56 and becomes GONE on its last frame.
     */
    private void animateView(View view, boolean visible) {
        ValueAnimator animator = ValueAnimator.ofFloat(visible ? actionBarHeight * 1f : 0f, visible ? 0f : actionBarHeight * 1f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float y = (float) animation.getAnimatedValue();
                view.setTranslationY(y);
                if (visible && y == actionBarHeight * 1f) {
                    view.setVisibility(View.VISIBLE);
                } else if (!visible && y == actionBarHeight * 1f) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    private void hidePresetPanel() {
        // Acts only when the panel is open, so calling it on a closed panel starts no animation.
        if (presetButton.isSelected()) {
            presetButton.setSelected(false);
            animateView(presetView, false);
        }
    }

    private void hideStraightPanel() {
        // Same guard as hidePresetPanel: a closed straighten panel is left alone.
        if (straightButton.isSelected()) {
            straightButton.setSelected(false);
            animateView(straightView, false);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not listed below, such as -1 when the group is cleared, leaves ratio null, and
        // that null is still passed to applyCrop.
        CropRatio ratio = null;
        if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadioFree == checkedId) {
            ratio = CropRatio.Free;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio11 == checkedId) {
            ratio = CropRatio.Ratio11;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio12 == checkedId) {
            ratio = CropRatio.Ratio12;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio21 == checkedId) {
            ratio = CropRatio.Ratio21;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio23 == checkedId) {
            ratio = CropRatio.Ratio23;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio32 == checkedId) {
            ratio = CropRatio.Ratio32;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio34 == checkedId) {
            ratio = CropRatio.Ratio34;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio43 == checkedId) {
            ratio = CropRatio.Ratio43;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio169 == checkedId) {
            ratio = CropRatio.Ratio169;
        } else if (com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropRadio916 == checkedId) {
            ratio = CropRatio.Ratio916;
        }

        if (host != null) {
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                filterController.applyCrop(ratio);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the Cancel and OK branches fall through to hideToolFragment at the end; every other
        // branch returns first.
        int id = v.getId();
        if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropCancel) {
            if (host == null) return;
            if (parameter == null) return;
            // The restored mirror and angle are applied after resetFilter, so the preview returns
            // to the state captured for Cancel.
            parameter.setMirror(originalMode);
            parameter.setAngle(originalValue);
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                filterController.resetFilter();
                filterController.applyFilter(parameter);
            }
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropOk) {
            if (host == null) return;
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                // The effect is built by asking the image list provider for a filter list from one
                // pair of the crop filter class and a new Parameter constructed from the current
                // one, then taking element 0 as a ProcessRequest.
                filterController.setParameter(parameter);
                filterController.setEffectOf((ProcessRequest)
                        host.getImageListProvider().getFilterList(Collections.singletonList(new androidx.core.util.Pair<>(CropFilter.class, new CropFilter.Parameter(parameter))), false).get(0));
            }
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropStraight) {
            // Opening straighten first closes the preset panel, so at most one panel is shown.
            hidePresetPanel();
            if (straightButton.isSelected()) {
                straightButton.setSelected(false);
                animateView(straightView, false);
            } else {
                straightButton.setSelected(true);
                animateView(straightView, true);
            }
            return;
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropMirrorV) {
            if (host == null) return;
            FilterController filterController = host.getFilterController();
            if (filterController == null) return;

            // This button flips the horizontal part of the mode: NONE↔HORIZONTAL and
            // VERTICAL↔BOTH.
            if (parameter.getMirror() == MirrorMode.VERTICAL) {
                parameter.setMirror(MirrorMode.BOTH);
            } else if (parameter.getMirror() == MirrorMode.HORIZONTAL) {
                parameter.setMirror(MirrorMode.NONE);
            } else if (parameter.getMirror() == MirrorMode.BOTH) {
                parameter.setMirror(MirrorMode.VERTICAL);
            } else {
                parameter.setMirror(MirrorMode.HORIZONTAL);
            }
            filterController.applyFilter(parameter);
            return;
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropMirrorH) {
            if (host == null) return;
            FilterController filterController = host.getFilterController();
            if (filterController == null) return;

            // This button flips the vertical part of the mode: NONE↔VERTICAL and HORIZONTAL↔BOTH.
            if (parameter.getMirror() == MirrorMode.HORIZONTAL) {
                parameter.setMirror(MirrorMode.BOTH);
            } else if (parameter.getMirror() == MirrorMode.VERTICAL) {
                parameter.setMirror(MirrorMode.NONE);
            } else if (parameter.getMirror() == MirrorMode.BOTH) {
                parameter.setMirror(MirrorMode.HORIZONTAL);
            } else {
                parameter.setMirror(MirrorMode.VERTICAL);
            }

            filterController.applyFilter(parameter);
            return;
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropPreset) {
            hideStraightPanel();
            if (presetButton.isSelected()) {
                presetButton.setSelected(false);
                animateView(presetView, false);
            } else {
                presetButton.setSelected(true);
                animateView(presetView, true);
            }
            return;
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_cropReset) {
            // After reset() the angle is set to 0 again, and the bar moves to 45, its
            // zero-rotation centre. Because setProgress is called from code, onProgressChanged
            // sees fromUser false and does not apply the filter a second time.
            if (parameter == null || host == null) return;
            parameter.reset();
            resetButton.setEnabled(false);
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                parameter.setAngle(0f);
                filterController.applyFilter(parameter);
                seekValueText.setText(String.valueOf(0));
                seekBar.setProgress(45);
            }
            return;
        } else {
            return;
        }
        // Reached only from Cancel and OK.
        host.hideToolFragment(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && host != null) {
            FilterController filterController = host.getFilterController();
            if (filterController != null) {
                // The seek bar is centred at 45, which means no rotation
                int rotate = progress - 45;
                parameter.setAngle(rotate);
                filterController.applyFilter(parameter);
                resetButton.setEnabled(rotate != 0);
                seekValueText.setText(String.valueOf(rotate));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (host != null) {
            // The host shows loading for as long as the user drags the bar.
            host.setLoading(true);
        }
        if (parameter != null) {
            originalValue = parameter.getAngle();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (host != null) {
            host.setLoading(false);
        }
    }
}

/*
 * Edits three border settings of the host editor with seek bars: outer width, inner width and
 * fillet. The ParamListener comes from a host activity that implements EditorHost. It is fetched
 * in onCreate and fetched again in onViewCreated, because onDestroyView clears it. Starting values
 * come from the arguments. The inner row shows only when the current model is QUADRANGLE, and the
 * fillet row only when "isRegular" is set. Only drags made by the user are forwarded: outer to
 * onAlphaChanged, inner to onColorChanged and fillet to onSizeChanged, while the matching label
 * text is updated.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.layout.EditorModel;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ParamListener;

public class BorderPageFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    
    /**
     * This is null when the host is not an EditorHost. In that case nothing is forwarded and the
     * inner row keeps its layout visibility.
     */
    private ParamListener borderController;
    
    private SeekBar outerSeekBar;
    
    private SeekBar innerSeekBar;
    
    private SeekBar filletSeekBar;
    
    private LinearLayout llBorderFillet;
    
    private LinearLayout llBorderInner;
    
    private TextView tvBorderOuterValue;
    
    private TextView tvBorderInnerValue;
    
    private TextView tvBorderFilletValue;
    
    /**
     * The inner group is shown or hidden together with llBorderInner, according to the current
     * editor model.
     */
    private Group innerGroup;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        FragmentActivity activity = this.getActivity();
        if (activity instanceof EditorHost) {
            borderController = ((EditorHost) activity).getParamListener();
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.editor_fragment_border_page, container, false);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The controller is dropped along with the view. onViewCreated fetches it again, so a
        // recreated view still forwards its changes.
        if (borderController != null) {
            borderController = null;
        }
        
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        outerSeekBar = view.findViewById(R.id.editor_borderOuterSeekBar);
        innerSeekBar = view.findViewById(R.id.editor_borderInnerSeekBar);
        filletSeekBar = view.findViewById(R.id.editor_borderFilletSeekBar);
        innerGroup = view.findViewById(R.id.editor_borderInnerGroup);
        tvBorderOuterValue = view.findViewById(R.id.editor_borderOuterValue);
        tvBorderInnerValue = view.findViewById(R.id.editor_borderInnerValue);
        tvBorderFilletValue = view.findViewById(R.id.editor_borderFilletValue);
        llBorderFillet = view.findViewById(R.id.ll_border_fillet);
        llBorderInner = view.findViewById(R.id.ll_border_inner);
        
        FragmentActivity activity = this.getActivity();
        // The second lookup is needed because onDestroyView nulled the field, and onCreate does
        // not run again when only the view is rebuilt.
        if (borderController == null && activity instanceof EditorHost) {
            borderController = ((EditorHost) activity).getParamListener();
        }
        
        if (borderController != null) {
            // The visibility of the inner controls is changed only when a controller exists.
            // Otherwise the layout defaults stand.
            boolean isQuadrangle = borderController.getCurrentModel() == EditorModel.QUADRANGLE;
            innerGroup.setVisibility(isQuadrangle ? View.VISIBLE : View.GONE);
            llBorderInner.setVisibility(isQuadrangle ? View.VISIBLE : View.GONE);
        }
        
        
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key makes getInt return 0 and getBoolean return false. Without
            // "isRegular", the fillet row is therefore hidden.
            int outerWidth = arguments.getInt("outerBorderWidth");
            int innerWidth = arguments.getInt("innerBorderWidth");
            int filletWidth = arguments.getInt("filletBorderWidth");
            boolean isRegular = arguments.getBoolean("isRegular");
            
            
            outerSeekBar.setProgress(outerWidth);
            // Appending "" turns the number into text. Passing a bare int to setText would be
            // taken as a string resource id.
            tvBorderOuterValue.setText(outerWidth + "");
            
            // The inner width is shown as a percentage of 37.
            innerSeekBar.setProgress(innerWidth);
            // For example, a progress of 18 shows 18 * 100 / 37 = 48, after integer division. A
            // progress of 37 shows 100.
            tvBorderInnerValue.setText(innerWidth * 100 / 37 + "");
            
            filletSeekBar.setProgress(filletWidth);
            tvBorderFilletValue.setText(filletWidth + "");
            
            llBorderFillet.setVisibility(isRegular ? View.VISIBLE : View.GONE);
        }
        
        
        // Listeners are attached only after the initial setProgress calls. Even so,
        // onProgressChanged ignores changes that do not come from the user.
        outerSeekBar.setOnSeekBarChangeListener(this);
        innerSeekBar.setOnSeekBarChangeListener(this);
        filletSeekBar.setOnSeekBarChangeListener(this);
    }
    
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser check keeps programmatic progress changes from being sent back to the
        // controller.
        if (fromUser && borderController != null) {
            if (seekBar == outerSeekBar) {
                tvBorderOuterValue.setText(progress + "");
                borderController.onAlphaChanged(progress);
            } else if (seekBar == innerSeekBar) {
                // The label uses the same percentage mapping as onViewCreated, but the raw
                // progress is what goes to the controller.
                tvBorderInnerValue.setText(progress * 100 / 37 + "");
                borderController.onColorChanged(progress);
            } else if (seekBar == filletSeekBar) {
                tvBorderFilletValue.setText(progress + "");
                borderController.onSizeChanged(progress);
            }
        }
    }
    
    /**
     * Nothing happens at the start of a drag, because every intermediate progress value is already
     * forwarded in onProgressChanged.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    
    }
    
    /**
     * No final commit is made when the drag ends.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    
    }
}

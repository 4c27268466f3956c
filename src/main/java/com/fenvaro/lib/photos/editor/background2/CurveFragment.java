/*
 * Shows the curve channel selector (RGB, R, G, B) and mirrors the choice into the host's
 * CheckableGroup as index 0 to 3, with cancel and OK buttons. The checkedId field carries the
 * selection throughout. It is seeded from the group in onCreate, applied to the radio group when
 * the view is created, and updated on each channel change. Both buttons write it back to the group
 * as the fragment leaves. The host group accepts checks only while this fragment is resumed.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.fenvaro.lib.photos.editor.listener.CheckableGroup;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.ImageListProvider;
import com.fenvaro.photos.imageprocs.result.ProcessResult;

import java.util.List;

public class CurveFragment extends Fragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    private ImageButton cancelButton;
    private ImageButton okButton;
    private RadioGroup curveSelector;
    private EditorHost host;
    /**
     * -1 means no channel is known, the same value RadioGroup uses for no selection; onViewCreated
     * skips restoring it in that case.
     */
    private int checkedId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof EditorHost) {
            host = (EditorHost) getActivity();
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup != null) {
                checkedId = checkableGroup.getCheckedId();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.fenvaro.lib.photos.editor.EditorLayout.editor_fragment_curve, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (host != null) {
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup != null) {
                // Checking in the host group is turned off here and turned back on in onResume.
                checkableGroup.setCheckable(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) {
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup != null) {
                checkableGroup.setCheckable(true);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cancelButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveCancel);
        okButton = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveOk);
        curveSelector = view.findViewById(com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveSelector);
        // The listener is attached before check(), so restoring the saved id also fires
        // onCheckedChanged and pushes the matching index to the host group.
        curveSelector.setOnCheckedChangeListener(this);
        if (checkedId != -1) {
            curveSelector.check(checkedId);
        }
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * The parameter shadows the field, so only the this.checkedId assignments change saved state.
     * Each branch saves the id and checks index 0 for RGB, 1 for R, 2 for G or 3 for B. Nothing
     * changes if the host or its group is absent, or if the id is not one of these four.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveRGB) {
            if (host == null) return;
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup == null) return;
            this.checkedId = com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveRGB;
            checkableGroup.checkItem(0);
        } else if (checkedId == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveR) {
            if (host == null) return;
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup == null) return;
            this.checkedId = com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveR;
            checkableGroup.checkItem(1);
        } else if (checkedId == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveG) {
            if (host == null) return;
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup == null) return;
            this.checkedId = com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveG;
            checkableGroup.checkItem(2);
        } else if (checkedId == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveB) {
            if (host == null) return;
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup == null) return;
            this.checkedId = com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveB;
            checkableGroup.checkItem(3);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveCancel) {
            if (host == null) return;
            ImageListProvider imageListProvider = host.getImageListProvider();
            if (imageListProvider != null) {
                List<ProcessResult> list = imageListProvider.getSelectedImages();
                // Cancel passes the selected images to setPhotos, while OK passes them to
                // setSelectedImages. Both then call hideToolFragment and write checkedId back.
                host.setPhotos(list);
            }
            // The fragment is hidden before checkedId is written back, so it is hidden even when
            // the host has no CheckableGroup.
            host.hideToolFragment(this);
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup == null) return;
            checkableGroup.setCheckedId(checkedId);
        } else if (id == com.fenvaro.lib.photos.editor.EditorResourceIds.editor_curveOk) {
            if (host == null) return;
            ImageListProvider imageListProvider = host.getImageListProvider();
            if (imageListProvider != null) {
                List<ProcessResult> list = imageListProvider.getSelectedImages();
                host.setSelectedImages(list);
            }
            // Same order as Cancel: hide first, then restore the group's checked id if a group
            // exists.
            host.hideToolFragment(this);
            CheckableGroup checkableGroup = host.getCheckableGroup();
            if (checkableGroup == null) return;
            checkableGroup.setCheckedId(checkedId);
        }
    }
}

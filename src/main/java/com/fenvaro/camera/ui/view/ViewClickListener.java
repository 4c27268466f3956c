/*
 * A callback that receives the clicked view, used by ConfirmDialog for both of its buttons.
 */
package com.fenvaro.camera.ui.view;

import android.view.View;

public interface ViewClickListener {
    void onButtonClick(View v);
}

// Stand-in for the host's UI module: the host is not in the tree, so it adds nothing to the views it is handed.
package com.fenvaro.core.app;

import android.view.ViewGroup;

import app.ids.ViewAdapterHelper;

public class MainModule extends ViewAdapterHelper.ViewDelegate {
    @Override
    public void onAttach(ViewGroup root) {
    }

    @Override
    public void onDetach(ViewGroup root) {
    }

    @Override
    public void onRefresh() {
    }
}

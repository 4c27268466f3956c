package com.fenvaro.lib.cgallery.widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid adapter whose rows include section headers.
 */
public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {
    boolean isHeader(int position);

    VH createHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);
}

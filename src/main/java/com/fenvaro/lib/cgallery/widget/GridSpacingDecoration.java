/*
 * Gives each grid cell a gap of one density-independent pixel on every side and gives section
 * header rows, as reported by the adapter, no gap.
 */
package com.fenvaro.lib.cgallery.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a thin gap around grid cells; header rows get none.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeaderAdapter<?> adapter;

    public GridSpacingDecoration(StickyHeaderAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION || adapter.isHeader(position)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Density rounded to whole pixels: at density 2.75 each side gets 3 px, so two
        // neighbouring cells are 6 px apart.
        int gap = Math.round(view.getResources().getDisplayMetrics().density);
        outRect.set(gap, gap, gap, gap);
    }
}

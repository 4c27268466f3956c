/*
 * Gives every item the same half spacing on all four sides, so neighbouring items end up a full
 * spacing apart.
 */
package com.fenvaro.video.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even spacing around the items of a video list or grid. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving: a spacing of 5 gives 2 per side and 4 between items.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}

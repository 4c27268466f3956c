/*
 * Gives grid-laid-out lists the per-cell data that a GridLayoutAnimationController needs, so a
 * grid layout animation can stagger by row and column. Any other layout manager, or no adapter,
 * gets RecyclerView's own list parameters.
 */
package com.fenvaro.video.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.GridLayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose layout animation (list or grid) runs per item. */
public class AnimationRecyclerView extends RecyclerView {
    public AnimationRecyclerView(Context context) {
        super(context);
    }

    public AnimationRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * RecyclerView calls this for each child as its layout animation starts; index and count are
     * the child's position among the laid-out children.
     */
    @Override
    protected void attachLayoutAnimationParameters(View child, ViewGroup.LayoutParams params, int index, int count) {
        if (getAdapter() != null && getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutAnimationController.AnimationParameters animationParams =
                    (GridLayoutAnimationController.AnimationParameters) params.layoutAnimationParameters;
            // An AnimationParameters object already on the child's params is reused and
            // overwritten, so a recycled child is not given a second one.
            if (animationParams == null) {
                animationParams = new GridLayoutAnimationController.AnimationParameters();
                params.layoutAnimationParameters = animationParams;
            }
            int columns = ((GridLayoutManager) getLayoutManager()).getSpanCount();
            animationParams.count = count;
            animationParams.index = index;
            animationParams.columnsCount = columns;
            // Rounds up: 10 children in 3 columns give (10 + 2) / 3 = 4 rows, and child 7 lands in
            // column 7 % 3 = 1, row 7 / 3 = 2.
            animationParams.rowsCount = (count + columns - 1) / columns;
            animationParams.column = index % columns;
            animationParams.row = index / columns;
        } else {
            // A layout manager that is not a GridLayoutManager gets plain list parameters, so only
            // the index and count order the animation.
            super.attachLayoutAnimationParameters(child, params, index, count);
        }
    }
}

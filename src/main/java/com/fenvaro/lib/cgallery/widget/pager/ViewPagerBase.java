/*
 * Turns a RecyclerView into a horizontal pager: a LinearLayoutManager lays out pages side by side
 * and a PagerSnapHelper snaps to one page at a time. One scroll listener forwards scroll state
 * changes to the registered callbacks, selects the fully visible page when scrolling stops, and
 * feeds each visible page with its offset to the page transformer. select is the single place that
 * changes currentItem and notifies onPageSelected, and it skips a position that is already
 * current.
 */
package com.fenvaro.lib.cgallery.widget.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal pager over a RecyclerView: one page per item, snapping, with page callbacks and a
 * page transformer.
 */
public class ViewPagerBase extends RecyclerView {
    private final LinearLayoutManager layoutManager;
    private final List<PageCallback> callbacks = new ArrayList<>();
    private PageTransformer transformer;
    /**
     * NO_POSITION until a page is first selected.
     */
    private int currentItem = NO_POSITION;

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    public interface PageCallback {
        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }

    public ViewPagerBase(Context context) {
        this(context, null);
    }

    public ViewPagerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context, HORIZONTAL, false);
        setLayoutManager(layoutManager);
        // Snaps a fling or drag to the nearest page, so scrolling settles with one page fully in
        // view.
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Iterates over a copy so a callback can add listeners during dispatch without
                // breaking the loop.
                for (PageCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(newState);
                if (newState == SCROLL_STATE_IDLE) {
                    // When scrolling stops, the first fully visible page becomes the current one;
                    // if none is fully visible nothing is selected.
                    int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (first != NO_POSITION) select(first);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (transformer == null || getWidth() == 0) return;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    // The position is the page's left edge in page widths: 0 is centred, -1 is one
                    // page to the left, 0.5 is half a page to the right.
                    transformer.transformPage(child, child.getLeft() / (float) getWidth());
                }
            }
        });
    }

    private void select(int position) {
        // The same page is never reported twice in a row, whether it comes from setCurrentItem or
        // from the idle scroll state.
        if (position == currentItem) return;
        currentItem = position;
        for (PageCallback c : new ArrayList<>(callbacks)) c.onPageSelected(position);
    }

    public int getCurrentItem() {
        // Reads as page 0 before any page is selected.
        return currentItem == NO_POSITION ? 0 : currentItem;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (smoothScroll) {
            smoothScrollToPosition(position);
        } else {
            scrollToPosition(position);
        }
        // Selection is reported at once, before a smooth scroll finishes; the later idle state
        // picks the same page and is skipped by select.
        select(position);
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
    }

    public void addPageChangeListener(PageCallback callback) {
        callbacks.add(callback);
    }

    public View getPageView(int position) {
        // Returns null for a page that is not laid out right now.
        return layoutManager.findViewByPosition(position);
    }

    public ViewHolder getPageHolder(View page) {
        return getChildViewHolder(page);
    }
}

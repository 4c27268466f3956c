/*
 * Implements drag-to-select as a RecyclerView item touch listener. startDrag marks the pressed
 * item selected and arms the listener; while armed, it intercepts the gesture, and each move
 * selects the range from the start item to the item under the finger, clearing items the range no
 * longer covers. Lifting or cancelling ends the drag. Instances come only from
 * StickyHeaderBuilder, since the constructor is private.
 */
package com.fenvaro.lib.cgallery.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.select.MediaSelectable;

/**
 * Drag to select: after {@link #startDrag(int)} (a long press on an item), moving the finger over
 * the grid selects every item between the first one and the one under the finger.
 */
public class StickyHeaderDecoration implements RecyclerView.OnItemTouchListener {
    private final HeaderAdapter adapter;
    /**
     * True from startDrag until the gesture ends; while false, touches pass through untouched.
     */
    private boolean active;
    /**
     * Position where the drag started.
     */
    private int start = RecyclerView.NO_POSITION;
    /**
     * Position under the finger at the last handled move, so the previous range is always
     * start..last in either order.
     */
    private int last = RecyclerView.NO_POSITION;

    /** The selectable adapter the drag works on; told of each item whose state the drag changed. */
    public interface HeaderAdapter extends MediaSelectable {
        void onItemChanged(int position);
    }

    private StickyHeaderDecoration(HeaderAdapter adapter) {
        this.adapter = adapter;
    }

    public void startDrag(int position) {
        active = true;
        start = position;
        last = position;
        // The pressed item alone is selected right away, before any move.
        adapter.setRangeSelected(position, position, true);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (!active) return false;
        // The gesture end disarms the drag without taking the event.
        if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            active = false;
            return false;
        }
        // Claiming the gesture while armed sends the following moves to onTouchEvent instead of
        // the list's scrolling.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                int position = child == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(child);
                // Moves over gaps or over the same item as before do nothing.
                if (position == RecyclerView.NO_POSITION || position == last) return;
                int oldLow = Math.min(start, last), oldHigh = Math.max(start, last);
                int low = Math.min(start, position), high = Math.max(start, position);
                // Only the part of the old range left outside the new one is cleared: with start
                // 10 and last 14, moving to 12 clears 13..14 and selects 10..12.
                if (oldLow < low) adapter.setRangeSelected(oldLow, low - 1, false);
                // Crossing the start works the same way: with start 10 and last 14, moving to 7
                // clears 11..14 and selects 7..10.
                if (oldHigh > high) adapter.setRangeSelected(high + 1, oldHigh, false);
                adapter.setRangeSelected(low, high, true);
                // Only the position under the finger is reported; the range calls above cover the
                // rest.
                adapter.onItemChanged(position);
                last = position;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                active = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Builds the listener with the adapter set on it; build passes the adapter as it stands, so
     * setAdapter must come first.
     */
    public static class StickyHeaderBuilder {
        private HeaderAdapter adapter;

        public StickyHeaderBuilder(Context context) {
        }

        public StickyHeaderBuilder setAdapter(HeaderAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public StickyHeaderDecoration build() {
            return new StickyHeaderDecoration(adapter);
        }
    }
}

/*
 * Keeps a row of tabs in a horizontally scrolling strip and treats the tab at the horizontal
 * center as the selected one. setAdapter fills the row from a holder pool or through asynchronous
 * inflation, and onInflateFinished adds each inflated tab and pads the row so the end tabs can
 * reach the center. Each scroll change wakes a background thread that waits for 20 ms with no
 * further change. It then posts a UI-thread task that either centers the nearest tab or, if that
 * tab is already centered, commits it as the selection and notifies the listener. Swipes, taps and
 * layout passes all move tabs through the same centering helper, and onDraw outlines the center
 * slot.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.util.Pools;
import androidx.core.view.ViewCompat;

import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.Styleables;
import com.fenvaro.lib.cameracompat.PreviewGestures;

import java.util.ArrayList;
import java.util.List;

public class CenteredTabLayout extends HorizontalScrollView implements AsyncLayoutInflater.OnInflateFinishedListener,
        ViewTreeObserver.OnGlobalLayoutListener, PreviewGestures.SwipeListener {

    /**
     * Holds the tab holders that setAdapter releases, for reuse on its next call; SimplePool keeps
     * at most 12 and drops any released beyond that.
     */
    private final Pools.Pool<TabViewHolder> viewPool = new Pools.SimplePool<>(12);

    static {
        new Pools.SynchronizedPool<>(16);
    }

    private AsyncLayoutInflater inflater;
    private TabAdapter adapter;

    private final Rect visibleRect = new Rect();
    private final Rect parentRect = new Rect();
    private final RectF indicatorRect = new RectF();
    private Paint indicatorPaint;
    /**
     * Set from the last inflated tab: screen width plus that tab's measured width; it also widens
     * both scroll metrics below.
     */
    private int leadingPadding;
    private int trailingPadding;
    private List<TabViewHolder> tabs;
    /**
     * Index into tabs of the committed tab; -1 until setAdapter sets it, and onDraw draws no
     * indicator while it is out of range.
     */
    private int selectedIndex;
    private OnTabSelectedListener selectedListener;
    /**
     * Display width in pixels, read once; findCenteredChildIndex measures against half of it and
     * onInflateFinished pads by it.
     */
    private int mScreenWidth;
    /**
     * The background idle wait sleeps on this monitor, and onScrollChanged notifies it on the UI
     * thread each time the scroll moves.
     */
    private final Object scrollLock = new Object();
    private Handler scrollHandler;
    private HandlerThread scrollThread;
    /**
     * True while an idle wait is queued or running, so a burst of scroll changes queues only one;
     * set on the UI thread, cleared by the background task.
     */
    private boolean scrollPending = false;
    /**
     * When the last smooth scroll (250 ms, the scroller's default) ends: a pause in its scroll
     * changes (a slow frame) is not its end.
     */
    private long smoothScrollEnd;
    final TabContainer tabContainer;

    public CenteredTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CenteredTabLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw by default, and the center indicator needs it.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tabs = new ArrayList<>();
        selectedIndex = -1;

        final TypedArray typedAttrs = context.obtainStyledAttributes(
                attrs, Styleables.CenteredTabLayout, defStyleAttr, 0);
        typedAttrs.recycle();
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;

        tabContainer = new TabContainer(context);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        // Adds the single child a HorizontalScrollView holds; the row is as wide as its tabs and
        // centered.
        super.addView(tabContainer, 0, params);
        inflater = new AsyncLayoutInflater(context);
        setOverScrollMode(OVER_SCROLL_ALWAYS);
    }

    class TabContainer extends LinearLayout {

        public TabContainer(Context context) {
            super(context);
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
        }
    }

    /**
     * Each inflated tab gets 10 px on each side, set as both left/right and start/end margins so
     * the spacing holds in either layout direction.
     */
    private LinearLayout.LayoutParams createTabLayoutParams() {
        LinearLayout.LayoutParams lp = new LinearLayout.
                LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.leftMargin = 10;
        lp.setMarginStart(lp.leftMargin);
        lp.rightMargin = 10;
        lp.setMarginEnd(lp.rightMargin);
        return lp;
    }

    /**
     * Compares the view's center with this strip's center in screen coordinates and scrolls by the
     * difference. Example: a tab center at 900 and a strip center at 540 give dx = 360, which
     * brings the tab to 540. It returns false and does nothing when the centers match, which tells
     * selectTabTask that the tab has settled.
     */
    private boolean scrollToView(View view, boolean smooth) {
        view.getGlobalVisibleRect(visibleRect);
        getGlobalVisibleRect(parentRect);
        int dx = visibleRect.centerX() - parentRect.centerX();
        if (Math.abs(dx) > 0) {
            if (smooth) {
                smoothScrollBy(dx, 0);
                // Records when the smooth scroll should finish, so that selectTabTask does not
                // commit a selection partway through it.
                smoothScrollEnd = AnimationUtils.currentAnimationTimeMillis() + 250;
            } else {
                scrollBy(dx, 0);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSwipePrevious() {
        // Ignored until every tab exists, so that indices match the adapter's positions.
        if (tabs.size() != adapter.getCount()) return;
        if (selectedIndex - 1 >= 0) {
            // The listener hears of the move before the index changes; the selection is committed
            // later, once the resulting scroll goes idle.
            selectedListener.onTabNavigated();
            selectedIndex--;
            scrollToView(tabs.get(selectedIndex).itemView, true);
        }
    }

    @Override
    public void onSwipeNext() {
        if (tabs.size() != adapter.getCount()) return;
        if (selectedIndex + 1 < tabs.size()) {
            selectedListener.onTabNavigated();
            selectedIndex++;
            scrollToView(tabs.get(selectedIndex).itemView, true);
        }
    }

    @Override
    public void onInflateFinished(View view, int viewLayoutResId, ViewGroup parent) {
        if (viewLayoutResId == LayoutIds.layout_centered_tab_view) {
            TabViewHolder tvh = new TabViewHolder(view);
            if (tabs.size() <= adapter.getCount()) {
                tabs.add(tvh);
            }
            int position = tabs.size() - 1;
            if (adapter != null && position < adapter.getCount()) {
                adapter.bindTab(tvh, position);
            }
            if (parent != null) {               //添加间隔
                parent.addView(view, position, createTabLayoutParams());
                // Measures with no constraints to get the tab's natural width, because the tab has
                // not been laid out yet.
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int childWidth = view.getMeasuredWidth();
                // Example: a 1080 px screen and a 200 px tab give leading 1280, trailing 200 and a
                // start padding of 1480; a 720 px screen with that tab gives 920 + 400 = 1320.
                leadingPadding = mScreenWidth + childWidth;
                trailingPadding = childWidth;

                Log.e("CenteredTabLayout", "mScreenWidth=" + mScreenWidth);

                // Right-to-left layout sets the padding by left and right instead of start and
                // end, with twice the leading amount on the left.
                if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {       //适配阿拉伯
                    parent.setPadding((leadingPadding) + (leadingPadding),
                            0, trailingPadding, 0);
                } else {
                    if (mScreenWidth <= 720 && mScreenWidth > 480) {
                        ViewCompat.setPaddingRelative(parent, leadingPadding + 2 * childWidth, 0, trailingPadding, 0);
                    } else {
                        ViewCompat.setPaddingRelative(parent, leadingPadding + childWidth, 0, trailingPadding, 0);
                    }
                }
            }
        }
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        // Both metrics add the same two paddings, so the range minus the offset stays what the
        // base class computes.
        return super.computeHorizontalScrollOffset() + leadingPadding + trailingPadding;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange() + leadingPadding + trailingPadding;
    }

    @Override
    public void fling(int velocityX) {
        // Cuts fling velocity twentyfold, so 4000 px/s becomes 200 and a fling travels a short way
        // before the idle pass picks the nearest tab.
        super.fling(velocityX / 20);
    }

    @Override
    public int getMaxScrollAmount() {
        // Doubles how far a single arrow-key scroll may move.
        return super.getMaxScrollAmount() * 2;
    }

    /**
     * Waits until no scroll change has arrived for 20 ms, then selects the centered tab.
     */
    private Runnable scrollIdleTask = new Runnable() {
        @Override
        public void run() {
            post(emptyTask);
            while (true) {
                synchronized (scrollLock) {
                    try {
                        long wt = 20;
                        long delay = SystemClock.uptimeMillis() + wt;
                        // wait returns early on notifyAll from onScrollChanged. Only a full 20 ms
                        // with no notify leaves the clock past delay and ends the loop, so a
                        // steady stream of scroll changes keeps the thread waiting.
                        scrollLock.wait(wt);
                        if (SystemClock.uptimeMillis() > delay) {
                            break;
                        }
                    } catch (InterruptedException e) {
                        // An interruption ends the wait early but still clears the flag and posts
                        // the selection.
                        scrollPending = false;
                        post(selectTabTask);
                        return;
                    }
                }
            }

            // Cleared before posting, so that a scroll started by selectTabTask itself can queue a
            // fresh idle pass.
            scrollPending = false;
            post(selectTabTask);
        }
    };

    private Runnable emptyTask = new Runnable() {
        @Override
        public void run() {
            // NOP
        }
    };

    private Runnable selectTabTask = new Runnable() {
        @Override
        public void run() {
            // Example: if the smooth scroll ends at 1000 ms and it is now 880, the task reposts
            // itself for 120 ms later; removeCallbacks first keeps only one copy queued.
            long left = smoothScrollEnd - AnimationUtils.currentAnimationTimeMillis();
            if (left > 0) {
                removeCallbacks(this);
                postDelayed(this, left);
                return;
            }
            // Brings the scroll to where it stands now, which the last drawn frame may not show.
            computeScroll();
            // This index counts container children and is used directly as an index into tabs.
            int index = findCenteredChildIndex();
            TabViewHolder tvh = tabs.get(index);
            // Once the smooth scroll has run out: if the nearest tab is off center, this scrolls to
            // it instead. That scroll queues another idle pass, which commits once nothing is left
            // to move.
            if (!scrollToView(tvh.itemView, true)) {
                selectedIndex = index;
                if (selectedListener != null) {
                    selectedListener.onTabSelected(selectedIndex,
                            tvh.item);
                }
                // Marks only the committed tab's view as selected and clears all the others.
                for (int i = 0; i < tabs.size(); ++i) {
                    tabs.get(i).itemView.setSelected(selectedIndex == i);
                }
                // Redraws the center outline, which takes its size from the newly selected tab's
                // title.
                invalidate();
            }
        }
    };

    /**
     * Returns the container child whose visible center is nearest half the screen width, or 0 when
     * there is no container or it has no children. On a tie the earlier child wins, because the
     * comparison is strict. Example: on a 1080 px screen, centers at 300, 560 and 800 lie 240, 20
     * and 260 away, so index 1 is returned.
     */
    public int findCenteredChildIndex() {
        if (getChildCount() <= 0) {
            return 0;
        }
        ViewGroup childLayout = (ViewGroup) getChildAt(0);
        if (childLayout == null || childLayout.getChildCount() <= 0) {
            return 0;
        }
        int childIndex = 0;
        Rect visibleRect = new Rect();
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < childLayout.getChildCount(); ++i) {
            View child = childLayout.getChildAt(i);
            child.getGlobalVisibleRect(visibleRect);
            int x = Math.abs(visibleRect.centerX() - mScreenWidth / 2);

            if (x < min) {
                min = x;
                childIndex = i;
            }
        }
        return childIndex;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a fresh thread for the idle wait; while scrollHandler is null, before
        // attach or after detach, onScrollChanged posts nothing.
        scrollThread = new HandlerThread("CenteredTab");
        scrollThread.start();
        scrollHandler = new Handler(scrollThread.getLooper());
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // quitSafely lets already-due work finish, and clearing the fields stops new idle passes
        // from being posted.
        scrollThread.quitSafely();
        scrollThread = null;
        scrollHandler = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selectedIndex >= 0 && selectedIndex < tabs.size()) {
            indicatorPaint.setColor(0xffffffff);
            indicatorPaint.setStrokeWidth(5);
            indicatorPaint.setStyle(Paint.Style.STROKE);
            TabViewHolder selectedTab = tabs.get(selectedIndex);
            int width = selectedTab.titleView.getWidth();
            int height = selectedTab.titleView.getHeight();
            int wrapperWidth = getWidth();
            int wrapperHeight = getHeight();
            // The canvas is in scrolled content coordinates, so adding getScrollX keeps the
            // outline at the visible center wherever the strip is. Example: a 1080 px view and a
            // 200 px title give x = scrollX + 440.
            float x = getScrollX() + (wrapperWidth / 2.0f - width / 2.0f);
            float y = wrapperHeight / 2.0f - height / 2.0f;
            indicatorRect.set(x, y, x + width, y + height);
            // A corner radius of half the height rounds the short ends into semicircles.
            canvas.drawRoundRect(indicatorRect, height / 2.0f, height / 2.0f, indicatorPaint);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Runs after each layout pass; once all tabs exist it jumps without animation to center
        // the selected tab, and that scroll in turn starts an idle pass.
        if (adapter != null && tabs.size() > 0 && tabs.size() == adapter.getCount()) {
            scrollToView(tabs.get(selectedIndex).itemView, false);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Queues at most one idle wait per quiet period; the flag stays set until the background
        // task clears it.
        if (!scrollPending) {
            Handler handler = scrollHandler;
            if (handler != null) {
                scrollPending = true;
                handler.post(scrollIdleTask);
            }
        }
        // Every change, queued or not, wakes the waiting thread so that its 20 ms quiet period
        // starts again.
        synchronized (scrollLock) {
            scrollLock.notifyAll();
        }
    }

    /**
     * selected becomes the index without a range check. Earlier holders go back to the pool and
     * their views leave the row before the new set is built.
     */
    public void setAdapter(TabAdapter adapter, int selected) {
        selectedIndex = selected;
        this.adapter = adapter;
        if (tabs.size() > 0) {
            for (TabViewHolder tab : tabs) {
                viewPool.release(tab);
            }
            tabs.clear();
            tabContainer.removeAllViews();
        }
        if (this.adapter != null) {
            for (int i = 0; i < this.adapter.getCount(); ++i) {
                // Pooled holders are bound and added here. The other path adds no holder in this
                // method, so the count matches the adapter once onInflateFinished adds the rest.
                TabViewHolder tvh = viewPool.acquire();
                if (tvh != null) {
                    tabs.add(tvh);
                    this.adapter.bindTab(tvh, i);
                    tabContainer.addView(tvh.itemView);
                } else {
                    inflater.inflate(LayoutIds.layout_centered_tab_view, tabContainer, this);
                }
            }
        }
    }

    public void setOnCenteredTabSelectedListener(
                                                 OnTabSelectedListener l) {
        selectedListener = l;
    }

    /**
     * 条目视图持有者，内部封装子视图。
     */
    public class TabViewHolder implements OnClickListener {

        private View itemView;
        private ImageView iconView;
        private TextView titleView;
        private TabItem item;

        /**
         * Looks up the title and icon inside the tab layout and makes the whole tab respond to
         * taps.
         */
        public TabViewHolder(View itemView) {
            this.itemView = itemView;
            this.titleView = (TextView) itemView.findViewById(
                    ResourceIds.tab_text_view);
            this.iconView = (ImageView) itemView.findViewById(
                    ResourceIds.tab_icon_view);
            this.itemView.setOnClickListener(this);
        }

        /**
         * Both views are made visible first because a reused holder may have hidden them. A
         * drawable wins over an icon id, and ids of 0 or less count as unset. Text follows the
         * same order, and with no text the title is hidden and its text direction is left as it
         * was.
         */
        public void bind(TabItem item) {
            this.item = item;
            iconView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            if (item.icon != null) {
                iconView.setImageDrawable(item.icon);
            } else if (item.iconResId > 0) {
                iconView.setImageResource(item.iconResId);
            } else {
                iconView.setVisibility(View.GONE);
            }
            if (item.text != null) {
                titleView.setText(item.text);
            } else if (item.textResId > 0) {
                titleView.setText(item.textResId);
            } else {
                titleView.setVisibility(View.GONE);
                return;
            }
            titleView.setTextDirection(TEXT_DIRECTION_LOCALE);
        }

        @Override
        public void onClick(View view) {
            // A tap only scrolls; the selection follows once the scroll goes idle and
            // selectTabTask finds this tab centered.
            scrollToView(itemView, true);
        }
    }

    /**
     * 页签适配器。
     */
    public static abstract class TabAdapter {

        /**
         * 获取选项卡数目。
         */
        public abstract int getCount();

        /**
         * 绑定选项卡视图持有者。
         *
         * @param holder   选项卡视图持有者。
         * @param position 选项卡所在位置。
         */
        public abstract void bindTab(TabViewHolder holder, int position);
    }

    /**
     * Serves a fixed list of items; a null list counts as zero tabs.
     */
    public static final class ListTabAdapter extends TabAdapter {

        private List<TabItem> items;

        public ListTabAdapter(List<TabItem> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public void bindTab(TabViewHolder holder, int position) {
            holder.bind(items.get(position));
        }
    }

    /**
     * 滚动选项卡条目。
     */
    public static class TabItem {

        private Object tag;
        private CharSequence text;
        private int textResId;
        private Drawable icon;
        /**
         * Starts at -1 so that bind, which wants ids above 0, treats the icon as unset; textResId
         * starts at 0 with the same effect.
         */
        private int iconResId = -1;

        public TabItem(Object tag) {
            this.tag = tag;
        }

        public Object getTag() {
            return tag;
        }

        /**
         * Returns this so that calls can be chained.
         */
        public TabItem withTextResId(int textResId) {
            this.textResId = textResId;
            return this;
        }
    }

    /**
     * 滚动选项卡选择监听器。
     */
    public interface OnTabSelectedListener {

        /**
         * 当选中标签时。
         *
         * @param position 页签位置。
         * @param tab      选中页签。
         */
        void onTabSelected(int position, TabItem tab);

        /**
         * Called on a swipe before the index moves, ahead of the later onTabSelected.
         */
        void onTabNavigated();
    }

}

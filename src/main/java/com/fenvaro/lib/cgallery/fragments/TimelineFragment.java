/*
 * Shows a paged media grid inside a parent fragment, relays item and album clicks to that parent,
 * and restores scroll position. onAttach builds the adapter and requires the parent fragment to
 * implement PickerCallback. onViewCreated then wires the RecyclerView, grid layout, Glide
 * preloader, spacing and sticky-header decorations, and observes the view model's paged list,
 * submitting each new list to the adapter. A first-visible position saved by onSaveInstanceState
 * is applied once, after the next list arrives. handleResult scrolls a returned shared item into
 * view, and getTransitionOptions maps the shared-element name to that item's thumbnail.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenvaro.lib.cgallery.widget.GridSpacingDecoration;
import com.fenvaro.lib.cgallery.widget.MyGridLayoutManager;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration.StickyHeaderBuilder;

import media.gallery.lib.core.R;
import app.gallery.adapter.TimelineGridAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.adapter.SelectableMediaAdapter;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.select.MediaSelectable;
import app.gallery.lib.core.SelectionController.SelectionHost;
import app.media.viewmodel.MediaViewModel;

import java.util.List;
import java.util.Map;

/**
 * Acts as SelectionHost by exposing the adapter as the selection source, and as PickerCallback so
 * the adapter reports clicks here before they are passed on to the parent.
 */
public class TimelineFragment extends Fragment implements SelectionHost, PickerCallback, FragmentHostCallback {
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private TimelineGridAdapter adapter;
    private StickyHeaderDecoration stickyHeader;
    private PickerCallback clickListener;
    private View rootView;

    /**
     * Guards onViewCreated so RecyclerView setup runs only once; because onCreateView returns the
     * cached rootView, a second call would otherwise add duplicate scroll listeners, decorations,
     * touch listeners and observers.
     */
    private boolean scrollRestored = false;

    /**
     * A value of -1 means there is no saved position to restore.
     */
    private int firstVisiblePosition = -1;
    /**
     * Set when saved state is present and cleared after the first restore, so later list updates
     * do not jump back; handleResult also clears it so the returned item's position wins.
     */
    private Boolean pendingScrollRestore = false;

    // Only media items are compared; any other item never matches
    private DiffUtil.ItemCallback<SortableItem> diffCallback = new DiffUtil.ItemCallback<SortableItem>() {
        @Override
        public boolean areContentsTheSame(@NonNull SortableItem oldItem, @NonNull SortableItem newItem) {
            return oldItem instanceof MediaItem && newItem instanceof MediaItem
                    && newItem.equals(oldItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull SortableItem oldItem, @NonNull SortableItem newItem) {
            return oldItem instanceof MediaItem && newItem instanceof MediaItem
                    && oldItem.equals(newItem);
        }
    };

    @Override
    public void setFragmentHost(FragmentActivity activity) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAlbumsSelected(View view, SortableItem... sortableItem) {
        // The parent is the real receiver; the call is dropped only while clickListener is unset,
        // before onAttach.
        if (clickListener != null) clickListener.onAlbumsSelected(view, sortableItem);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The adapter is created here, before any view exists, so getSelectionSource can return it
        // as soon as the fragment is attached.
        adapter = new TimelineGridAdapter(context, diffCallback);
        adapter.setListener(this);

        // The parent fragment must implement PickerCallback, otherwise attaching fails with
        // ClassCastException; implementing ItemCheckListener as well is optional and only adds the
        // adapter's check listener.
        Fragment root = getParentFragment();
        if (root instanceof PickerCallback) {
            clickListener = (PickerCallback) root;
            if (root instanceof ItemCheckListener) {
                adapter.setClickListener((ItemCheckListener) root);
            }
        } else {
            throw new ClassCastException("Host Fragment must impl OnMediaClickListener.");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setExitTransition(new androidx.transition.Fade());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached and returned again when the view is recreated, so the
        // RecyclerView keeps its adapter and scroll state. Inflating with a null parent means the
        // layout root's layout_ attributes are not applied.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cgallery_fragment_timeline, null);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Depends on layoutManager having been set in onViewCreated; the key must match the one
        // read there.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        outState.putInt("firstVisibleItem", firstVisibleItem);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the scrollRestored guard, so a restored fragment still records its position
        // even when setup is skipped.
        if (savedInstanceState != null) {
            pendingScrollRestore = true;
            firstVisiblePosition = savedInstanceState.getInt("firstVisibleItem");
        }

        if (scrollRestored) return;
        scrollRestored = true;

        recyclerView = view.findViewById(R.id.cgallery_timeline_recyclerView);
        // The span count of 4 passed here is replaced at once by the adapter's own span count, and
        // the lookup lets the adapter choose each position's width.
        layoutManager = new MyGridLayoutManager(getContext(), 4);
        layoutManager.setSpanCount(adapter.getSpanCount());
        layoutManager.setSpanSizeLookup(adapter.createSpanSizeLookup());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter supplies both the models to preload and their sizes, and Glide preloads up
        // to 20 items ahead in the scroll direction.
        com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader<?> preloader = new com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader<>(Glide.with(this),
                adapter,
                adapter,
                20);
        recyclerView.addOnScrollListener(preloader);
        // No changes in the adapter will change size
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(10);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(adapter);
        recyclerView.addItemDecoration(spacingDecoration);

        recyclerView.setAdapter(adapter);

        // Change animations are turned off so rebinding an item does not cross-fade it. The cast
        // relies on the default animator being a SimpleItemAnimator.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((androidx.recyclerview.widget.SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // The ViewModel is scoped to this fragment, and the observer is tied to the fragment's
        // lifecycle rather than the view's; the once-only guard keeps it to a single registration.
        ViewModelProviders.of(this)
                .get(MediaViewModel.class)
                .observeFolders()
                .observe(this, new androidx.lifecycle.Observer<androidx.paging.PagedList<SortableItem>>() {
                    @Override
                    public void onChanged(androidx.paging.PagedList<SortableItem> sortableItems) {
                        adapter.submitList(sortableItems);
                        // For example, with saved position 37, the first list to arrive scrolls
                        // row 37 to the top with offset 0 and clears the flag, so later lists keep
                        // the user's scroll.
                        if (pendingScrollRestore && firstVisiblePosition != -1) {
                            pendingScrollRestore = false;
                            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0);
                        }
                    }
                });

        // The sticky header is built over the adapter and handles touches; onItemClick also feeds
        // it the clicked position.
        StickyHeaderBuilder builder = new StickyHeaderBuilder(getContext());
        builder.setAdapter(adapter);
        stickyHeader = builder.build();
        recyclerView.addOnItemTouchListener(stickyHeader);
    }

    // Scrolls the returned shared item into view and holds the enter transition until it is laid out
    @Override
    public void handleResult(int resultCode, Intent data) {
        // Cleared first so that a saved position applied later cannot override scrolling to the
        // returned item.
        pendingScrollRestore = false;
        if (resultCode != Activity.RESULT_OK || data == null) return;

        // Sets the class loader so the MediaItem parcelable in the extras can be unmarshalled.
        data.setExtrasClassLoader(MediaItem.class.getClassLoader());
        MediaItem mediaItem = data.getParcelableExtra("key-result-shared");
        if (mediaItem == null) return;

        if (adapter != null) {
            final int findPosition = adapter.findPosition(mediaItem);
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            if (findPosition >= 0) {
                // Acts only when the item is off screen. For example, with rows 10 to 29 visible,
                // item 45 triggers a scroll and a postponed transition, while item 15 changes
                // nothing.
                if (findPosition < firstVisibleItemPosition || findPosition > lastVisibleItemPosition) {
                    recyclerView.scrollToPosition(findPosition);
                    final FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // The enter transition waits for the next layout pass. The listener
                        // removes itself so it fires once, and then starts the transition so the
                        // shared view exists in its new place.
                        activity.supportPostponeEnterTransition();
                        recyclerView.requestLayout();
                        recyclerView.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // Before JELLY_BEAN only the older, differently named
                                        // removal method exists.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                            recyclerView.getViewTreeObserver()
                                                    .removeOnGlobalLayoutListener(this);
                                        } else {
                                            recyclerView.getViewTreeObserver()
                                                    .removeGlobalOnLayoutListener(this);
                                        }
                                        final FragmentActivity activity = getActivity();
                                        if (activity != null) {
                                            activity.supportStartPostponedEnterTransition();
                                        }
                                    }
                                });
                    }
                }
            }
        }
    }

    @Override
    public MediaSelectable getSelectionSource() {

        // The adapter is null until onAttach has run.
        return adapter;
    }

    @Override
    public SharedElementCallback getTransitionOptions() {
        return new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // A hidden fragment maps nothing. Only the first name is used, the view is found
                // by a tag equal to that name, and all mapped elements are replaced by that
                // holder's thumbnail.
                if (isHidden() || names == null || names.size() < 1)
                    return;
                String name = names.get(0);
                if (name == null || recyclerView == null) {
                    return;
                }
                View view = recyclerView.findViewWithTag(name);
                if (view == null) return;
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                if (vh instanceof SelectableMediaAdapter.BaseViewHolder) {
                    sharedElements.clear();
                    sharedElements.put(name, ((SelectableMediaAdapter.BaseViewHolder) vh).getThumbView());
                }
            }
        };
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        // The sticky header receives the position before the click is passed on to the parent.
        stickyHeader.startDrag(position);
        if (clickListener != null) clickListener.onItemClick(item, position);
    }
}

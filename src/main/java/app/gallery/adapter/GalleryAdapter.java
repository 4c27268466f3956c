/*
 * Shows media items in a grid whose column count is fixed at construction from the screen width,
 * creating an image or a video holder for each item type. Taps must first pass a 500 ms throttle.
 * In select mode a tap on an already selected item goes to the selection listener; every other tap
 * goes to the inherited listener, as do long presses. Binding sets the selection mask and the zoom
 * icon from selectMode, selectedItems and the selectable flag.
 */
package app.gallery.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.resource.ids.DimenIds;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GalleryAdapter extends SelectableMediaAdapter<MediaItem> {
    private SelectionListener selectionListener;

    private boolean selectMode = false;

    private List<MediaItem> selectedItems;

    private int spanCount;

    private int itemWidth;

    private LayoutInflater inflater;

    private boolean selectable = false;

    public GalleryAdapter(Context context,
                          androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem> callback) {
        super(context, callback);

        inflater = LayoutInflater.from(context.getApplicationContext());
        selectedItems = new ArrayList<>();

        // Both the display width and the maximum item size are in pixels here, since they come
        // from widthPixels and getDimensionPixelSize.
        WindowManager windowManager = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int screenWidthDp = dm.widthPixels;
        int maxItemDp = appContext
                .getResources()
                .getDimensionPixelSize(DimenIds.cgallery_maxGridViewItemSize);
        // Picks the fewest columns whose cell width fits under the maximum. For a 1080 px screen
        // and a 300 px maximum, 1 column gives 1080, 2 give 540, 3 give 360 and 4 give 270, so
        // spanCount is 4 and itemWidth is 270. If no count up to 19 fits, the last one tried, 19,
        // is kept.
        for (int i = 1; i < 20; i++) {
            spanCount = i;
            itemWidth = screenWidthDp / spanCount;
            if (itemWidth <= maxItemDp) {
                break;
            }
        }
    }

    /**
     * Time of the most recent click attempt in milliseconds, or 0 before the first one.
     */
    private long lastClickTime = 0;

    // true when enough time has passed since the previous click
    private boolean shouldHandleClick() {
        long currentTime = System.currentTimeMillis();
        long timeElapsed = Math.abs(currentTime - lastClickTime);
        // The timestamp is updated even for rejected clicks, so taps arriving every 400 ms keep
        // being ignored after the first. Math.abs also covers a wall clock that was moved
        // backwards.
        lastClickTime = currentTime;
        return timeElapsed > 500;
    }

    // view type: 1 for videos, 0 otherwise
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof VideoItem) {
            return 1;
        }
        return 0;
    }

    public int getSpanCount() {
        return spanCount;
    }

    @Override
    public SelectableMediaAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any view type other than 0 or 1, which getItemViewType never produces.
        SelectableMediaAdapter.BaseViewHolder viewHolder = null;
        if (viewType == 0) {
            viewHolder = createImageViewHolder(inflater, parent);
        } else if (viewType == 1) {
            viewHolder = createVideoViewHolder(inflater, parent);
        }
        return viewHolder;
    }

    @Override
    protected int getItemSize() {
        return itemWidth;
    }

    @Override
    protected void onItemClicked(View view, int position) {
        // shouldHandleClick is evaluated first, so the throttle timestamp advances even when no
        // listener is set.
        if (shouldHandleClick() && listener != null) {
            final MediaItem item = getItem(position);
            //点击选中的item
            if (selectMode && Collections.binarySearch(selectedItems, item, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem o1, MediaItem o2) {
                    return o2.compareTo(o1);
                }
            }) >= 0) {
                // Without a selection listener, a selected item falls through to the ordinary
                // album callback.
                if (selectionListener != null) {
                    selectionListener.onSelectedItemClick(item);
                    return;
                }
            }
            listener.onAlbumsSelected(view, item);
        }
    }

    @Override
    protected void onItemLongClicked(int position) {
        if (listener != null) {
            final MediaItem item = getItem(position);
            // Passes the position along with the item so the listener can act on that row.
            listener.onItemClick(item, position);
        }

    }

    // binds the item at a position
    @Override
    public void onBindViewHolder(SelectableMediaAdapter.BaseViewHolder holder, int position) {
        MediaItem item = getItem(position);
        holder.bind(item);
        if (selectMode) {
            // Uses the same reversed ordering, so selectedItems must be kept sorted in descending
            // compareTo order. The mask is only updated in select mode.
            int index = Collections.binarySearch(selectedItems, item, new Comparator<MediaItem>() {
                @Override
                public int compare(MediaItem o1, MediaItem o2) {
                    return o2.compareTo(o1);
                }
            });
            if (index < 0) {
                holder.maskView.setVisibility(View.GONE);
            } else {
                holder.maskView.setVisibility(View.VISIBLE);
            }
        }
        // The zoom icon shows in the inherited selection mode or after setSelectable(true).
        // setSelectable does not rebind by itself, so visible rows only change on their next bind.
        if (isSelectionMode() || selectable) {
            holder.zoomIcon.setVisibility(View.VISIBLE);
        } else {
            holder.zoomIcon.setVisibility(View.GONE);
        }
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public interface SelectionListener {
        void onSelectedItemClick(MediaItem item);
    }

    // submits a new paged list
    @Override
    public void submitList(androidx.paging.PagedList<MediaItem> pagedList) {
        super.submitList(pagedList);
    }
}

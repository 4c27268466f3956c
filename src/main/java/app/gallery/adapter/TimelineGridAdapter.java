package app.gallery.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import app.resource.ids.DimenIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.CountedItem;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.model.VideoItem;

import com.fenvaro.lib.cgallery.widget.StickyHeaderAdapter;

/**
 * Grid adapter that shows media items under title rows.
 */
public class TimelineGridAdapter extends SelectableMediaAdapter<SortableItem> implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private int screenWidth;
    private int spanCount;
    private int itemWidth;
    class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        /**
         * Title rows fill the whole row, media items take one column, and any other view type gets
         * 0.
         */
        @Override
        public int getSpanSize(int position) {
            int viewType = getItemViewType(position);
            if (2 == viewType) {
                return spanCount;
            } else if (0 == viewType || 1 == viewType) {
                return 1;
            }
            return 0;
        }
    }


    /**
     * Default constructor.
     *
     * @param context associated context
     */
    public TimelineGridAdapter(Context context, androidx.recyclerview.widget.DiffUtil.ItemCallback<SortableItem> diffCallback) {
        super(context, diffCallback);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context.getApplicationContext());

        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;

        int maxItemSize = this.context.getResources().getDimensionPixelSize(DimenIds.cgallery_maxGridViewItemSize);
        // Use the fewest columns whose width fits the maximum item size
        for (int i = 1; i < 20; i++) {
            spanCount = i;
            itemWidth = screenWidth / spanCount;
            if(itemWidth <= maxItemSize) {
                break;
            }
        }
    }

    private BaseViewHolder<SortableItem> createTitleViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = this.inflater.inflate(LayoutIds.cgallery_title_grid_tiem, parent, false);
        return new TitleViewHolder(view);
    }

    /**
     * Return the view type of the item at position for the purposes of view recycling.
     *
     * @param position position
     * @return view type: 2 for titles, 1 for videos, 0 otherwise
     */
    @Override
    public int getItemViewType(int position) {
        SortableItem item = getItem(position);
        // CountedItem is checked first, so it is always treated as a title even if it is another
        // type as well.
        if(item instanceof CountedItem) {
            return 2;
        } else if(item instanceof VideoItem) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns the number of columns
     *
     * @return the number of columns
     */
    public int getSpanCount() {
        return spanCount;
    }

    /**
     * Returns span size lookup.
     *
     * @return span size lookup
     */
    public GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
        return new SpanSizeLookup();
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents of the ViewHolder#itemView to reflect the item at the given position.
     *
     * @param holder   ViewHolder object
     * @param position the current adapter position
     */
    @Override
    public void onBindViewHolder(SelectableMediaAdapter.BaseViewHolder holder, int position) {
        SortableItem item = this.getItem(position);
        // A null item skips binding, but the zoom icon visibility is still updated for the holder.
        if (item != null) {
            holder.bind(item);
        }
        if(holder.zoomIcon != null) {
            // The zoom icon is shown only in selection mode.
            boolean mode = isSelectionMode();
            holder.zoomIcon.setVisibility(mode ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent an item.
     *
     * @param parent    parent
     * @param viewType  view type
     * @return BaseViewHolder, or null for an unknown view type
     */
    @Override
    public SelectableMediaAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types return null, so B must only produce 0, 1 or 2.
        BaseViewHolder holder = null;
        if(viewType == 0) {
            holder = createImageViewHolder(this.inflater, parent);
        } else if(viewType == 1) {
            holder = createVideoViewHolder(this.inflater, parent);
        } else if(viewType == 2) {
            holder = createTitleViewHolder(this.inflater, parent);
        }

        return holder;
    }

    /**
     * Returns {@code true} if item in this position is header; {@code false} otherwise.
     *
     * @param position the current adapter position
     * @return {@code true} if item in this position is header; {@code false} otherwise.
     */
    @Override
    public boolean isHeader(int position) {
        SortableItem item = this.getItem(position);
        return item instanceof CountedItem;
    }

    /**
     * Called when RecyclerView needs a new ViewHolder to represent a header.
     *
     * @param parent parent
     * @return BaseViewHolder<T>
     */
    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        return createTitleViewHolder(this.inflater, parent);
    }

    /**
     * Called by RecyclerView to display the header at the specified position. This method should update the contents of the ViewHolder itemView to reflect the header at the given position.
     *
     * @param holder ViewHolder object
     * @param position the current adapter position
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortableItem item = this.getItem(position);
        // The cast holds because createHeaderViewHolder only ever produces a TitleViewHolder.
        if(item instanceof CountedItem || item instanceof MediaItem) {
            BaseViewHolder<SortableItem> holder1 = (BaseViewHolder)holder;
            holder1.bind(item);
        }
    }

    /**
     * Returns item size.
     *
     * @return item size(pixels)
     */
    @Override
    protected int getItemSize() {
        return itemWidth;
    }

    /**
     * Callback for when the thumbnail image view has been clicked.
     *
     * @param view     thumbnail view
     * @param position position of the clicked item
     *
     */
    @Override
    protected void onItemClicked(View view, int position) {
        SortableItem item = this.getItem(position);
        // Only MediaItems reach this method, because onClick filters out every other type first.
        if(this.listener != null) {
            this.listener.onAlbumsSelected(view, item);
        }
    }

    /**
     * Callback for when this item has been long clicked.
     *
     * @param position item position
     *
     */
    @Override
    protected void onItemLongClicked(int position) {
        SortableItem item = this.getItem(position);
        // Long presses reach this method for every item type, so titles are filtered out here.
        if (this.listener != null && item instanceof MediaItem) {
            this.listener.onItemClick((MediaItem) item, position);
        }
    }

    //    Views

    private class TitleViewHolder extends BaseViewHolder<SortableItem> {
        private final TextView timelineView, locationView;

        TitleViewHolder(View view) {
            super(view);
            timelineView = view.findViewById(ResourceIds.cgallery_timeline);
            locationView = view.findViewById(ResourceIds.cgallery_location);
        }

        @Override
        public View getThumbView() {
            return null;
        }

        @Override
        void bind(SortableItem item) {
            // Title rows show only the date string; locationView is looked up but not filled here.
            this.setItem(item);
            this.timelineView.setText(item.getDateString());
        }
    }


}

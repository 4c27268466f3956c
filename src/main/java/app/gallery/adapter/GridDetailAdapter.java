/*
 * Sizes a media grid to the screen width. The constructor picks a column count and cell width once
 * from the display. The cell width then serves as the thumbnail size for the parent adapter.
 * VideoItem entries get view type 1 and a video holder; all others get type 0 and an image holder.
 * Zoom icons show only in selection mode, and taps and long presses go to optionListener when one
 * is set.
 */
package app.gallery.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.DiffUtil;

import app.resource.ids.DimenIds;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

/**
 * Grid adapter that sizes its cells to fit the screen width.
 */
public class GridDetailAdapter<T extends MediaItem> extends SelectableGridAdapter<T> {
    /**
     * Column count chosen in the constructor and returned by getColumnCount.
     */
    private int columnIndex;
    /**
     * Integer division, so up to columnIndex - 1 pixels of the screen width are left over.
     */
    private int columnWidth;
    private LayoutInflater gridInflater;

    public GridDetailAdapter(Context context, DiffUtil.ItemCallback diffCallback) {
        super(context, diffCallback);

        gridInflater = LayoutInflater.from(context.getApplicationContext());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        Resources res = context.getResources();
        int maxItemSize = res.getDimensionPixelSize(DimenIds.cgallery_maxGridViewItemSize);
        // Smallest column count whose cell width does not exceed the maximum item size.
        for (int i = 1; i < 20; i++) {
            columnIndex = i;
            columnWidth = screenWidth / columnIndex;
            if (columnWidth <= maxItemSize) {
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        T item = getItem(position);
        holder.bindItem(item);
        boolean select = isSelectionMode();
        holder.zoomIcon.setVisibility(select ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder maps these two values to the image and video holders.
        return getItem(position) instanceof VideoItem ? 1 : 0;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        // Any view type other than 0 or 1 leaves the holder null.
        if (viewType == 0) {
            holder = createImageHolder(gridInflater, parent);
        } else if (viewType == 1) {
            holder = createVideoHolder(gridInflater, parent);
        }
        return holder;
    }

    @Override
    protected int getThumbSize() {
        return columnWidth;
    }

    @Override
    protected void onItemClick(View view, int position) {
        // A plain tap reports the tapped view and item through onAlbumsSelected.
        if (optionListener != null) {
            T item = getItem(position);
            optionListener.onAlbumsSelected(view, item);
        }
    }

    @Override
    protected void onItemLongClick(int position) {
        // A long press reports the item and its position through onItemClick.
        if (optionListener != null) {
            T item = getItem(position);
            optionListener.onItemClick(item, position);
        }
    }

    public int getColumnCount() {
        return columnIndex;
    }
}

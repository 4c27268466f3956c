/*
 * Shows paged media in a square grid whose column count is derived from the screen width, and
 * keeps a multi-selection keyed by item id. Items are located in the current paged list by binary
 * search under a comparator that reverses their natural order. Clicks pass a 500 ms debounce and
 * then toggle the item, bounded by maxSelection. Preselected items are applied only on the first
 * submitList, so setPreselectedItems must be called before then. Every selection change rebinds
 * the affected cell, whose check box and mask reflect the selections map.
 */
package app.gallery.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;
import app.resource.ids.DimenIds;
import app.resource.ids.StringIds;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;
import androidx.paging.PagedList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaGridAdapter extends SelectableMediaAdapter<MediaItem> {
    /**
     * itemSize is the pixel width of one square cell and columnCount is the number of cells per
     * row; both are fixed once in the constructor.
     */
    private int itemSize, columnCount;
    private LayoutInflater inflater;

    /**
     * Maps an item id to the selected item; get returns an empty list for an id that is not
     * selected, so a size check tests membership.
     */
    private ArrayListValuedHashMap<Integer, MediaItem> selections;

    private List<MediaItem> preselectedItems;

    private long lastClickTime = 0;

    private PagedList<MediaItem> pagedList;

    /**
     * Counted separately from selections and compared against maxSelection; preselection in
     * submitList does not change it, and setSelectedCount can set it directly.
     */
    private int selectedCount = 0;

    private boolean firstLoad = true;

    private int maxSelection = 9;

    private boolean videoSizeLimited = true;

    @Override
    public void submitList(PagedList<MediaItem> pagedList) {
        super.submitList(pagedList);
        this.pagedList = pagedList;
        // firstLoad is cleared after the first call, so preselected items are matched against the
        // first list only, even if that list is empty.
        if (preselectedItems != null && preselectedItems.size() != 0
                && firstLoad) {
            for (MediaItem item : preselectedItems) {
                // The search assumes the list is ordered so that o2.compareTo(o1) is ascending,
                // which is descending natural order; a null on either side compares as less.
                int selection = Collections.binarySearch(this.pagedList, item,
                        new Comparator<MediaItem>() {
                            @Override
                            public int compare(MediaItem o1, MediaItem o2) {
                                if (o1 != null && o2 != null) {
                                    return o2.compareTo(o1);
                                }
                                return -1;
                            }
                        });
                if (selection >= 0) {
                    selections.put(item.getId(), item);
                }
            }
        }
        firstLoad = false;
    }

    public MediaGridAdapter(Context context, DiffUtil.ItemCallback<MediaItem> diffCallback) {
        super(context, diffCallback);
        inflater = LayoutInflater.from(context.getApplicationContext());
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int itemSizeDrawLevel = appContext.getResources().getDimensionPixelSize(DimenIds.cgallery_maxGridViewItemSize);
        // smallest column count whose cell width fits the maximum item size
        for (int i = 1; i < 20; i++) {
            columnCount = i;
            // For example, with a 1080 px screen and a 400 px maximum: i=1 gives 1080, i=2 gives
            // 540, i=3 gives 360, which fits, so there are 3 columns of 360 px. If no count up to
            // 19 fits, the loop ends at 19 columns.
            itemSize = screenWidth / columnCount;
            if (itemSize <= itemSizeDrawLevel) {
                break;
            }
        }
        selections = new ArrayListValuedHashMap<>();
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = getItem(position);
        // Video items use view type 1 and all others use type 0; onCreateViewHolder maps these
        // same values to its two holder kinds.
        if (item instanceof VideoItem) {
            return 1;
        } else {
            return 0;
        }
    }

    public void setPreselectedItems(List<MediaItem> items) {
        this.preselectedItems = items;
    }

    @Override
    protected void onItemLongClicked(int position) {

    }

    @Override
    protected void onItemClicked(View itemView, int position) {
        if (!passesClickDebounce()) {
            return;
        }
        if (listener != null) {
            MediaItem item = getItem(position);
            // Three outcomes: an unselected item below the limit is added, a selected item is
            // removed, and an unselected item at the limit is left as it is. The listener is told
            // in all three cases.
            List selected = selections.get(item.getId());
            if (selected.size() == 0
                    && selectedCount < maxSelection) {
                // Returns before the listener is called, so a rejected video produces only the
                // toast.
                if (rejectOversizedVideo(item)) {
                    return;
                }
                selections.put(item.getId(), item);
                selectedCount += 1;
                notifyItemChanged(position);
            } else if (selected.size() != 0) {
                selections.remove(item.getId());
                selectedCount -= 1;
                notifyItemChanged(position);
            }
            listener.onAlbumsSelected(itemView, item);
        }

    }

    public void clearSelection() {
        selectedCount = 0;
        selections.clear();
        // A full refresh is used because any bound cell may be showing a check.
        notifyDataSetChanged();
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void select(MediaItem item) {
        int found = Collections.binarySearch(pagedList, item, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                if (o1 != null && o2 != null) {
                    return o2.compareTo(o1);
                }
                return -1;
            }
        });
        // Only items found in the current list and not already selected are added; the search
        // index doubles as the adapter position to refresh.
        if (found >= 0 && selections.get(item.getId()).size() == 0) {
            selections.put(item.getId(), item);
            selectedCount += 1;
            notifyItemChanged(found);
        }
    }

    public void deselect(MediaItem item) {
        int found = Collections.binarySearch(pagedList, item, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                if (o1 != null && o2 != null) {
                    return o2.compareTo(o1);
                }
                return -1;
            }
        });
        // The count is lowered only when the item was actually selected, so repeated deselects
        // leave it unchanged.
        if (found >= 0 && selections.get(item.getId()).size() != 0) {
            selections.remove(item.getId());
            notifyItemChanged(found);
            selectedCount -= 1;
        }
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setVideoSizeLimited(boolean videoSizeLimited) {
        this.videoSizeLimited = videoSizeLimited;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return createImageViewHolder(inflater, parent);
        } else if (viewType == 1) {
            return createVideoViewHolder(inflater, parent);
        }

        // View types other than 0 and 1 get no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MediaItem item = getItem(position);
        holder.bind(item);
        holder.zoomIcon.setVisibility(View.VISIBLE);
        // With maxSelection of 1 or less the grid acts as a single picker: the check box is not
        // made visible and the selected look is never applied.
        if (maxSelection > 1) {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        if (selections.get(item.getId()).size() != 0
                && maxSelection > 1) {
            holder.checkBox.setSelected(true);
            holder.checkMask.setVisibility(View.VISIBLE);
        } else {
           holder.checkBox.setSelected(false);
           holder.checkMask.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getItemSize() {
        return itemSize;
    }

    /**
     * 视频分辨率超限检查。命中即弹 toast 并返回 true（调用方应 abort 选中）。
     */
    private boolean rejectOversizedVideo(MediaItem item) {
        if (!videoSizeLimited && item instanceof VideoItem
                && Math.max(item.getWidth(), item.getHeight()) >= 3840) {
            Toast.makeText(appContext, StringIds.cgallery_all_pick_toast_video_failed, Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    /**
     * 500ms 之内的重复点击丢弃。返回 false 时调用方应 abort。
     */
    private boolean passesClickDebounce() {
        long curTime = System.currentTimeMillis();
        // The stamp is updated even when a click is dropped, so a steady run of clicks closer than
        // 500 ms apart keeps being dropped. The first click passes because lastClickTime starts at
        // 0.
        long duration = Math.abs(curTime - lastClickTime);
        lastClickTime = curTime;
        return duration > 500;
    }

}

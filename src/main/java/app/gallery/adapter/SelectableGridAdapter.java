/*
 * Grid adapter whose rows come from an AsyncListDiffer and whose selection lives in selectedItems.
 * That list is kept in descending compareTo order so it can be searched with
 * Collections.binarySearch and a reversed comparator. Every path that adds an item inserts it at
 * the insertion point decoded from a negative search result, and the holder and range paths then
 * report the count to the CountListener and rebind the affected rows. Holders load thumbnails
 * through a shared Glide request, toggle selection on tap in selection mode, and otherwise forward
 * taps to subclass hooks. One thumbnail size feeds row heights and Glide preloading, and item ids
 * serve as stable ids.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.lib.core.SelectionController.CountListener;
import app.gallery.lib.core.SelectionController.DataLoader;
import app.gallery.select.MediaSelectable;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.model.VideoItem;
import app.util.DateUtils;

import androidx.core.view.ViewCompat;

import com.fenvaro.lib.cgallery.fragments.ItemCheckListener;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class SelectableGridAdapter<T extends SortableItem> extends RecyclerView.Adapter<SelectableGridAdapter.BaseHolder>
        implements com.bumptech.glide.ListPreloader.PreloadSizeProvider<T>,
        com.bumptech.glide.ListPreloader.PreloadModelProvider<T>,
        MediaSelectable,
        StickyHeaderDecoration.HeaderAdapter {
    /**
     * Callback for subclasses, set through setListener.
     */
    protected PickerCallback optionListener;
    private CountListener countListener;
    private DataLoader refreshListener;
    private boolean selectMode = false;
    /**
     * Selected media in descending compareTo order. setLoader replaces its contents and publishes
     * this same instance through selectedLiveData.
     */
    private ArrayList<MediaItem> selectedItems = new ArrayList<>();

    private ItemCheckListener zoomListener;

    protected Context appContext;
    protected com.bumptech.glide.request.RequestOptions requestOptions;
    /**
     * One builder reused for every bound thumbnail, so each gets a center crop and the same
     * placeholder and error drawables.
     */
    protected com.bumptech.glide.RequestBuilder<Drawable> thumbRequest;

    /**
     * Diffs submitted lists off the main thread and dispatches the updates to this adapter. Every
     * position refers to getCurrentList.
     */
    private androidx.recyclerview.widget.AsyncListDiffer<T> differ;

    private MutableLiveData<List<MediaItem>> selectedLiveData = new MutableLiveData<>();

    public SelectableGridAdapter(Context context,
                            androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback) {
        appContext = context.getApplicationContext();
        requestOptions = com.bumptech.glide.request.RequestOptions.centerCropTransform()
                .error(DrawableRes.icon_photo6)
                .placeholder(DrawableRes.icon_photo2);
        thumbRequest = com.bumptech.glide.Glide.with(appContext)
                .asDrawable()
                .apply(requestOptions);
        differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
        // Stable ids let RecyclerView keep views across updates, which relies on getItemId giving
        // distinct rows distinct ids.
        setHasStableIds(true);
    }

    // item handling

    protected T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public List<T> getItems() {
        return differ.getCurrentList();
    }

    public void submitList(List<T> mediaItemList) {
        // The diff is asynchronous, so getItem and getItemCount report the old list until it
        // completes.
        differ.submitList(mediaItemList);
    }

    // number of items in the current list
    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    protected abstract int getThumbSize();

    protected abstract void onItemClick(View thumbView, int position);

    protected abstract void onItemLongClick(int position);

    public BaseHolder createImageHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(LayoutIds.cgallery_image_grid_item, parent, false);
        // Sets each row's height to getThumbSize, the same size used for preloading.
        itemView.getLayoutParams().height = getThumbSize();

        return new ImageHolder(itemView);
    }

    public BaseHolder createVideoHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(LayoutIds.cgallery_video_grid_item, parent, false);
        itemView.getLayoutParams().height = getThumbSize();

        return new VideoHolder(itemView);
    }

    private boolean isSelected(MediaItem item) {
        // The binary search works only because selectedItems is in descending order, which the
        // reversed comparator matches. Unlike findSelectedIndex, this comparator has no null
        // check.
        final int index = Collections.binarySearch(selectedItems, item, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                return o2.compareTo(o1);
            }
        });
        return index >= 0;
    }

    // selection handling

    @Override
    public void setSelectionMode(boolean selectMode) {
        this.selectMode = selectMode;

        // Leaving selection mode drops the whole selection and reports a count of zero. Entering
        // it keeps whatever was already selected.
        if (!selectMode) {
            selectedItems.clear();
            notifyCountChanged();
        }

        // Rebinds every row so checkboxes and masks appear or disappear at once.
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectionMode() {
        return selectMode;
    }

    private void notifyCountChanged() {
        if (countListener != null) {
            countListener.onSelectedCountChanged(selectedItems.size(), getItemCount());
        }
    }

    @Override
    public void setSelectionListener(CountListener countListener) {
        this.countListener = countListener;
    }

    @Override
    public void setRangeSelected(int start, int end, boolean isSelected) {
        // start and end are inclusive positions in the current list, and non-media rows are
        // skipped.
        if (isSelected) {
            for (int i = start; i <= end; i++) {
                T one = getItem(i);

                if (one instanceof MediaItem) {
                    MediaItem item = (MediaItem) one;

                    // A missing item gives -(insertionPoint) - 1, so Math.abs(index) - 1 recovers
                    // the point. For example, index -3 means insert at 2, which keeps the
                    // descending order. Items that are already selected are left alone.
                    final int index = findSelectedIndex(item);
                    // add item if it's not selected yet
                    if (index < 0) {
                        // add selected item
                        selectedItems.add(Math.abs(index) - 1, item);
                    }
                }
            }
        } else {
            // Each item is searched afresh, so the walk direction does not change which entries
            // are removed.
            for (int i = end; i >= start; i--) {
                T one = getItem(i);

                if (one instanceof MediaItem) {
                    final MediaItem item = (MediaItem) one;

                    final int index = findSelectedIndex(item);

                    if (index >= 0) {
                        // remove selected item
                        selectedItems.remove(index);
                    }
                }
            }
        }

        notifyCountChanged();

        // The count covers both ends, so start 2 and end 5 rebind 4 rows.
        notifyItemRangeChanged(start, end - start + 1);
    }

    @Override
    public void selectItem(int position) {
        // Only adds. An item that is already selected stays selected, and no notification is sent.
        T item = getItem(position);
        if (item instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) item;
            int index = findSelectedIndex(mediaItem);
            final boolean isSelected = index >= 0;

            if (!isSelected) {
                // add selected item
                selectedItems.add(Math.abs(index) - 1, mediaItem);

                notifyItemChanged(position);
                notifyCountChanged();
            }
        }
    }

    @Override
    public void setItemSelected(MediaItem item, boolean isSelected) {
        int index = findSelectedIndex(item);

        // Found by binary search over the current list, which must therefore also be in descending
        // compareTo order.
        int position = findPosition(item);   // the position of specific item in current list

        // Returns early when the state already matches, so no rebind or count callback is sent.
        if (isSelected) {
            // add selected item
            if (index >= 0) {
                return;
            }

            selectedItems.add(Math.abs(index) - 1, item);

        } else {
            // remove selected item
            if (index < 0)
                return;

            selectedItems.remove(index);
        }
        // notify reflecting on selected state
        notifyItemChanged(position);
        notifyCountChanged();
    }

    public void setListener(PickerCallback listener) {
        this.optionListener = listener;
    }

    public void setZoomListener(ItemCheckListener listener) {
        this.zoomListener = listener;
    }

    private int findSelectedIndex(MediaItem item) {
        // A null on either side compares as -1, which moves the search toward higher indexes
        // instead of throwing. The result is negative when the item is absent.
        return Collections.binarySearch(selectedItems, item, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem o1, MediaItem o2) {
                if (o1 != null && o2 != null) {
                    return o2.compareTo(o1);
                }

                return -1;
            }
        });
    }

    /**
     * Returns the raw search result: the position when found, a negative insertion code when not,
     * and 0 when the list is null.
     */
    public int findPosition(MediaItem item) {
        int result = 0;

        final List<T> items = getItems();

        if (items != null) {
            final int index = Collections.binarySearch(items, item, new Comparator<SortableItem>() {
                @Override
                public int compare(SortableItem o1, SortableItem o2) {
                    if (o1 != null && o2 != null) {
                        return o2.compareTo(o1);
                    }

                    return -1;
                }
            });
            result = index;
        }
        return result;
    }

    @Override
    public void setLoader(DataLoader listener) {
        this.refreshListener = listener;
        // The loader is the LifecycleOwner here, so selectedObserver fires only while the loader
        // is active and is removed when it is destroyed.
        selectedLiveData.observe(listener, selectedObserver);

        // No scheduler is given, so this Single runs and finishes on the calling thread. That must
        // be the main thread, because onSuccess calls setValue.
        io.reactivex.Single.create(new io.reactivex.SingleOnSubscribe<List<MediaItem>>() {
            @Override
            public void subscribe(io.reactivex.SingleEmitter<List<MediaItem>> emitter) {
                List<MediaItem> list = new ArrayList<>();

                // Collects every media item in the current list, so the resulting selection is all
                // shown media.
                for (SortableItem one : differ.getCurrentList()) {
                    if (one instanceof MediaItem) {
                        list.add((MediaItem) one);
                    }
                }

                emitter.onSuccess(list);
            }
        }).subscribe(new io.reactivex.SingleObserver<List<MediaItem>>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {

            }

            @Override
            public void onSuccess(List<MediaItem> mediaItems) {
                // Replaces the selection in place, in the current list's order. It then publishes
                // the same list, and the observer refreshes the count through the loader and
                // rebinds every row.
                selectedItems.clear();
                selectedItems.addAll(mediaItems);

                selectedLiveData.setValue(selectedItems);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public List<MediaItem> getSelectedItems() {
        // Returns a copy, so callers cannot disturb the order of selectedItems.
        final List<MediaItem> list = new ArrayList<>(selectedItems);
        return list;
    }

    private androidx.lifecycle.Observer<List<MediaItem>> selectedObserver = new androidx.lifecycle.Observer<List<MediaItem>>() {
        @Override
        public void onChanged(List<MediaItem> mediaItems) {
            // refreshListener is set by setLoader before it starts observing.
            refreshListener.refreshSelectionCount();

            notifyDataSetChanged();
        }
    };

    // Preloader

    // items to preload for a position
    @Override
    public List<T> getPreloadItems(int position) {
        // Gives one item per position, or none for a null entry.
        final T data = getItem(position);
        if (data == null) {
            return Collections.emptyList();
        } else {
            return Collections.singletonList(data);
        }
    }

    // preload request for an item
    @Override
    public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(T item) {
        if (item instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) item;

            final com.bumptech.glide.RequestBuilder<Drawable> request;

            // Uses the internal path when the item has one, else the file path. Unlike bindItem,
            // the cache path is not considered here.
            final String path = (mediaItem.isInInternalDir()) ?
                    mediaItem.getInternalPath() : mediaItem.getFilePath();

            // A fresh builder per call keeps load from changing the shared thumbRequest.
            request = com.bumptech.glide.Glide.with(appContext)
                    .asDrawable()
                    .apply(requestOptions);
            request.load(path);

            return request;
        } else {
            // Non-media rows give no preload request.
            return null;
        }
    }

    // preload size of an item
    @Override
    public int[] getPreloadSize(T item, int adapterPosition, int perItemPosition) {
        // Width and height both equal the thumbnail size, which matches the row height set when
        // holders are created.
        return new int[]{getThumbSize(), getThumbSize()};
    }

    @Override
    public void onItemChanged(int position) {
    }

    // stable id of the item at a position
    @Override
    public long getItemId(int position) {
        // A negative position such as NO_POSITION falls back to the base implementation.
        if (position > -1) {
            final T item = getItem(position);

            long id;

            if (item instanceof MediaItem) {
                final MediaItem media = (MediaItem) item;
                id = media.getId();
            } else {
                // Non-media rows use their position as their id.
                id = (long) position;
            }
            return id;
        }
        return super.getItemId(position);
    }

    /**
     * Base holder shared by image and video rows. It wires tap and long-press handling for the
     * whole cell and the zoom icon, and remembers the last bound item so thumbnails reload only
     * when that item changes.
     */
    protected abstract class BaseHolder<V>
            extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public AppCompatImageView selectCheckbox;
        public View selectMask;
        protected final AppCompatImageView zoomIcon;
        private V boundItem;

        BaseHolder(View itemView) {
            super(itemView);

            zoomIcon = itemView.findViewById(ResourceIds.cgallery_zoom_icon);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

            if (zoomIcon != null) {
                zoomIcon.setOnClickListener(this);
            }

            selectCheckbox = itemView.findViewById(ResourceIds.cgallery_select_checkbox);
            if (selectCheckbox != null) {
                // The checkbox is display only, so taps on it reach the item view's click
                // listener.
                selectCheckbox.setClickable(false);
            }

            selectMask = itemView.findViewById(ResourceIds.cgallery_select_masking);
        }

        @Override
        public void onClick(View v) {
            final int id = v.getId();

            final int position = getAdapterPosition();

            // -1 is RecyclerView.NO_POSITION, which a holder reports while its row is being
            // removed or its layout is pending.
            if (position == -1) {
                return;
            }

            T one = getItem(position);

            if (one instanceof MediaItem) {
                MediaItem item = (MediaItem) one;

                final int index = findSelectedIndex(item);
                final boolean isSelected = index >= 0;

                // The zoom icon reports the item with its current selected state and never changes
                // the selection.
                if (id == ResourceIds.cgallery_zoom_icon && zoomListener != null) {
                    zoomListener.onItemChecked(item, isSelected);
                    return;
                }

                if (isSelectionMode()) {
                    // Toggles membership. An absent item is inserted at the decoded insertion
                    // point, and a present one is removed at its found index.
                    if (!isSelected) {
                        // add selected item
                        selectedItems.add(Math.abs(index) - 1, item);
                    } else {
                        // remove selected item
                        selectedItems.remove(index);
                    }

                    notifyCountChanged();

                    SelectableGridAdapter.this.notifyItemChanged(position);
                } else {
                    // Outside selection mode a tap is forwarded with the thumbnail view, whose
                    // transition name is the item id.
                    SelectableGridAdapter.this.onItemClick(getThumbView(), position);
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            final int position = getAdapterPosition();

            if (position == -1)
                return false;

            final T item = getItem(position);

            // Outside selection mode a long press selects the item but does not switch selection
            // mode on. The subclass hook runs in both modes, and returning true consumes the
            // press.
            if (!isSelectionMode()) {
                if (item instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem) item;

                    int index = findSelectedIndex(mediaItem);
                    final boolean isSelected = index >= 0;

                    if (!isSelected) {
                        // 维护一个有序的已选文件列表
                        selectedItems.add(Math.abs(index) - 1, mediaItem);

                        notifyCountChanged();

                        SelectableGridAdapter.this.notifyItemChanged(position);
                    }
                }
            }

            SelectableGridAdapter.this.onItemLongClick(position);

            return true;
        }

        abstract void bindItem(V item);

        abstract View getThumbView();

        V getBoundItem() {
            return boundItem;
        }

        void setBoundItem(V item) {
            boundItem = item;
        }
    }

    private class ImageHolder extends BaseHolder<ImageItem> implements CompoundButton.OnCheckedChangeListener {
        private final ImageView thumbView;

        ImageHolder(View itemView) {
            super(itemView);

            thumbView = itemView.findViewById(ResourceIds.cgallery_image_thumb);
        }

        @Override
        View getThumbView() {
            return thumbView;
        }

        @Override
        void bindItem(ImageItem item) {
            final ImageItem boundItem = getBoundItem();

            // Reloads only when the bound item differs by equals, so rebinding the same item, as
            // after a selection change, does not restart the Glide request.
            if (boundItem == null || !boundItem.equals(item)) {
                final String path;

                // Path priority is the cache copy, then the internal copy, then the original file.
                if (item.isInCacheDir()) {
                    path = item.getCachePath();
                } else if (item.isInInternalDir()) {
                    path = item.getInternalPath();
                } else {
                    path = item.getFilePath();
                }

                // The Glide key signature gives a new cache entry when the item's key changes,
                // even if its path stays the same.
                thumbRequest.load(path).signature(item.getGlideKey()).into(thumbView);

                // The id becomes the transition name so a shared element transition can match this
                // thumbnail.
                ViewCompat.setTransitionName(thumbView, String.valueOf(item.getId()));

                setBoundItem(item);
            }

            // Selection visuals are refreshed on every bind, outside the reload check, because
            // they change while the item stays the same.
            if (isSelectionMode()) {
                selectCheckbox.setVisibility(View.VISIBLE);

                final boolean selected = isSelected(item);

                selectCheckbox.setSelected(selected);
                selectMask.setVisibility((selected) ? View.VISIBLE : View.GONE);
            } else {
                // INVISIBLE, unlike GONE, keeps the checkbox's space in the layout.
                selectCheckbox.setVisibility(View.INVISIBLE);
                selectMask.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Mirrors the checked state into selectedItems for the last bound item. The count
            // callback fires even when nothing changed.
            final ImageItem item = getBoundItem();
            int index = findSelectedIndex(item);
            final boolean isSelected = index >= 0;
            if (isChecked && !isSelected) {
                selectMask.setVisibility(View.VISIBLE);
                selectedItems.add(Math.abs(index) - 1, item);
            } else if ((!isChecked && isSelected)) {
                selectMask.setVisibility(View.GONE);
                selectedItems.remove(index);
            }
            notifyCountChanged();
        }
    }

    private class VideoHolder extends BaseHolder<VideoItem> implements CompoundButton.OnCheckedChangeListener {
        private final ImageView thumbView;
        private final TextView durationView;

        VideoHolder(View itemView) {
            super(itemView);

            thumbView = itemView.findViewById(ResourceIds.cgallery_video_thumb);
            durationView = itemView.findViewById(ResourceIds.cgallery_video_duration);
        }

        @Override
        View getThumbView() {
            return thumbView;
        }

        @Override
        void bindItem(VideoItem item) {
            // Uses the same reload rule as images, so only a different item restarts the load and
            // rewrites the duration text.
            final VideoItem boundItem = getBoundItem();

            if (boundItem == null || !boundItem.equals(item)) {
                final String path;

                if (item.isInCacheDir()) {
                    path = item.getCachePath();
                } else if (item.isInInternalDir()) {
                    path = item.getInternalPath();
                } else {
                    path = item.getFilePath();
                }

                thumbRequest.load(path).signature(item.getGlideKey()).into(thumbView);

                ViewCompat.setTransitionName(thumbView, String.valueOf(item.getId()));

                // A zero duration clears the text.
                if (item.getDuration() != 0) {
                    durationView.setText(DateUtils.formatDuration(item.getDuration()));
                } else {
                    durationView.setText("");
                }

                setBoundItem(item);
            }

            if (isSelectionMode()) {
                selectCheckbox.setVisibility(View.VISIBLE);

                final boolean selected = isSelected(item);

                selectCheckbox.setSelected(selected);
                selectMask.setVisibility((selected) ? View.VISIBLE : View.GONE);
            } else {
                selectCheckbox.setVisibility(View.INVISIBLE);
                selectMask.setVisibility(View.GONE);
            }
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Behaves like the image holder's handler, using the bound video item.
            final VideoItem item = getBoundItem();
            final int index = findSelectedIndex(item);
            final boolean isSelected = index >= 0;
            if (isChecked && !isSelected) {
                selectMask.setVisibility(View.VISIBLE);
                selectedItems.add(Math.abs(index) - 1, item);
            } else if (!isChecked && isSelected) {
                selectMask.setVisibility(View.GONE);
                selectedItems.remove(index);
            }
            notifyCountChanged();
        }
    }
}

/*
 * Backs a paged RecyclerView grid of image and video thumbnails that can be put into a selection
 * mode, keeping the chosen MediaItems in selectedItems. That list is kept ordered by a reversed
 * compareTo comparator, so every lookup and insertion uses Collections.binarySearch and its
 * insertion point. Row clicks, long clicks, check changes and the public selection methods all
 * change the list, repaint the affected rows and then report the selected count and item count to
 * the CountListener. setLoader links a LiveData observer that tells the DataLoader to refresh its
 * count, and fills the selection with every media row currently listed. The class also supplies
 * Glide preloading with square requests of getItemSize(), while subclasses provide the item size
 * and the click and long-click actions.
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
import androidx.recyclerview.widget.DiffUtil;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.BaseMedia;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.model.VideoItem;
import app.gallery.lib.core.SelectionController.CountListener;
import app.gallery.lib.core.SelectionController.DataLoader;
import app.gallery.select.MediaSelectable;
import app.util.DateUtils;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.RequestBuilder;
import com.fenvaro.lib.cgallery.fragments.ItemCheckListener;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter that allows user to select items.
 * @param <T> item type
 */
public abstract class SelectableMediaAdapter<T extends SortableItem> extends androidx.paging.PagedListAdapter<T, SelectableMediaAdapter.BaseViewHolder>
        implements com.bumptech.glide.ListPreloader.PreloadSizeProvider<T>, com.bumptech.glide.ListPreloader.PreloadModelProvider<T>, MediaSelectable, StickyHeaderDecoration.HeaderAdapter {

    /**
     * Application context, so the Glide requests built from it follow the application lifecycle
     * rather than an activity's.
     */
    Context appContext;
    /**
     * One request builder with the shared options, reused by every view holder's bind to load
     * thumbnails.
     */
    com.bumptech.glide.RequestBuilder<Drawable> thumbRequest;
    com.bumptech.glide.request.RequestOptions requestOptions;
    /**
     * Receives clicks from subclasses; it may be null until setListener is called.
     */
    PickerCallback listener;

    // Selection
    private boolean selectionMode = false;
    /**
     * Selected items in descending compareTo order. Each insertion uses the binarySearch insertion
     * point to keep that order, and findSelectedIndex and isSelected depend on it.
     */
    private ArrayList<MediaItem> selectedItems = new ArrayList<MediaItem>();
    /**
     * Set only in setLoader; its change is what wakes selectionObserver.
     */
    private MutableLiveData<List<MediaItem>> selectedLiveData = new MutableLiveData<>();
    private CountListener selectionListener;
    private DataLoader loader;
    private ItemCheckListener clickListener;
    /**
     * Relies on loader being assigned before it is registered, because onChanged dereferences
     * loader. setLoader assigns the field first and then observes.
     */
    private androidx.lifecycle.Observer<List<MediaItem>> selectionObserver = new androidx.lifecycle.Observer<List<MediaItem>>() {
        @Override
        public void onChanged(List<MediaItem> mediaItems) {
            loader.refreshSelectionCount();
            notifyDataSetChanged();
        }
    };

    /**
     * Default constructor.
     *
     * @param context associated context
     */
    protected SelectableMediaAdapter(Context context, androidx.recyclerview.widget.DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
        this.appContext = context.getApplicationContext();
        this.requestOptions = com.bumptech.glide.request.RequestOptions
                .centerCropTransform()
                .error(DrawableRes.icon_photo6)
                .placeholder(DrawableRes.icon_photo2);
        this.thumbRequest = com.bumptech.glide.Glide.with(this.appContext)
                .asDrawable()
                .apply(requestOptions);
        setHasStableIds(true);
    }

    /**
     * Returns the index of the item in selectedItems, or minus the insertion point minus one when
     * absent. For example, an item that belongs at index 2 gives -3, and callers turn that back
     * into 2 with Math.abs(idx) - 1. The comparator is t1.compareTo(mediaItem), the reverse of
     * natural order, so larger items sit first.
     */
    private int findSelectedIndex(MediaItem item) {
        return Collections.binarySearch(this.selectedItems, item, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem mediaItem, MediaItem t1) {
                if(mediaItem == null || t1 == null) {
                    return -1;
                }
                return t1.compareTo(mediaItem);
            }
        });
    }

    /**
     * Determines if the item is selected.
     *
     * @param item {@link MediaItem} variable to check
     * @return true or false
     */
    private boolean isSelected(MediaItem item) {
        // Uses the same reversed comparator as findSelectedIndex, so it agrees with it on order.
        // Any non-negative search result counts as selected.
        return Collections.binarySearch(this.selectedItems, item, new Comparator<MediaItem>() {
            @Override
            public int compare(MediaItem mediaItem, MediaItem t1) {
                return t1.compareTo(mediaItem);
            }
        }) >= 0;
    }

    /**
     * The listener receives both the selected count and getItemCount() on every change.
     */
    private void notifySelectionChanged() {
        if(selectionListener != null) {
            this.selectionListener.onSelectedCountChanged(this.selectedItems.size(), this.getItemCount());
        }
    }

    @Override
    public long getItemId(int position) {
        // Rejects negative positions such as RecyclerView.NO_POSITION (-1) before calling getItem.
        if(position > -1) {
            T t = getItem(position);
            if(t instanceof MediaItem) {
                MediaItem item = ((MediaItem) t);
                // Media rows use their own id, which must stay fixed for an item because stable
                // ids are enabled in the constructor.
                return item.getId();
            } else if(t instanceof BaseMedia) {
                return t.getStableId();
            }
        }

        // Rows that are neither MediaItem nor BaseMedia, and negative positions, fall back to the
        // RecyclerView default id.
        return super.getItemId(position);
    }

    /**
     * Set callback for each click its item.
     *
     * @param listener {@link PickerCallback} callback to set
     */
    public void setListener(PickerCallback listener) {
        this.listener = listener;
    }

    public void setClickListener(ItemCheckListener listener) {
        this.clickListener = listener;
    }

    // Selection events

    @Override
    public void setItemSelected(MediaItem item, boolean selected) {
        // idx locates the item in the selection list and pos locates it in the adapter list. A
        // negative pos means it has no row to refresh, so notifyDataSetChanged() is called instead of notifyItemChanged(pos).
        int idx = this.findSelectedIndex(item);
        int pos = findPosition(item);
        if(selected) {
            if(idx >= 0) {
                return;
            }

            // binarySearch returned -(insertion point) - 1 here, so Math.abs(idx) - 1 is the slot
            // that keeps the descending order.
            this.selectedItems.add(Math.abs(idx) - 1, item);
            if(pos < 0) {
                this.notifyDataSetChanged();
            } else {
                this.notifyItemChanged(pos);
            }
        } else {
            if(idx < 0) {
                return;
            }

            this.selectedItems.remove(idx);
            if(pos < 0) {
                this.notifyDataSetChanged();
            } else {
                this.notifyItemChanged(pos);
            }
        }
        // Reached only after the selection really changed, because both early returns skip the
        // count report.
        this.notifySelectionChanged();
    }

    /**
     * Determines if the adapter is in selection mode.
     *
     * @return true if the adapter is in selection mode
     */
    @Override
    public boolean isSelectionMode() {
        return this.selectionMode;
    }

    /**
     * Set callback for selection events.
     *
     * @param listener {@link CountListener} callback to set
     */
    @Override
    public void setSelectionListener(CountListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Set data loader.
     *
     * @param loader {@link DataLoader} object to set
     */
    @Override
    public void setLoader(DataLoader loader) {
        this.loader = loader;
        // The DataLoader is used as the LifecycleOwner, so the observer gets updates only while
        // that owner is active and is dropped when it is destroyed.
        this.selectedLiveData.observe(this.loader, this.selectionObserver);

        // No scheduler is given, so the Single runs synchronously on the caller's thread. setValue
        // below requires the main thread, so setLoader must be called from it.
        io.reactivex.Single
                .create(new io.reactivex.SingleOnSubscribe<List<MediaItem>>() {
                          @Override
                          public void subscribe(io.reactivex.SingleEmitter<List<MediaItem>> emitter) {
                              // Every MediaItem in getCurrentList() is collected in list order; titles and
                              // other types are dropped.
                              ArrayList<MediaItem> list = new ArrayList<>();
                              if(getCurrentList() != null) {
                                  for(T i : getCurrentList()) {
                                      if(i instanceof MediaItem) {
                                          MediaItem m = (MediaItem)i;
                                          list.add(m);
                                      }
                                  }
                              }
                              emitter.onSuccess(list);
                          }
                      })
                .subscribe(new io.reactivex.SingleObserver<List<MediaItem>>() {
                    @Override
                    public void onSuccess(List<MediaItem> mediaItems) {
                        // Replaces the whole selection with every media row now listed, so calling
                        // setLoader marks all media items as selected.
                        selectedItems.clear();
                        selectedItems.addAll(mediaItems);
                        // Posting the list triggers selectionObserver, which informs the loader
                        // and then calls notifyDataSetChanged().
                        selectedLiveData.setValue(selectedItems);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }

    /**
     * Selects an item.
     *
     * @param position position of an item to select
     */
    @Override
    public void selectItem(int position) {
        // Only ever adds. Title rows, other non-media rows and items that are already selected
        // leave the selection and the views untouched.
        T item = getItem(position);
        if(item instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem)item;

            int idx = this.findSelectedIndex(mediaItem);
            boolean exists = idx >= 0;

            if(!exists) {
                // Same insertion-point arithmetic as setItemSelected: idx is negative here, so
                // Math.abs(idx) - 1 is the slot that keeps the order.
                this.selectedItems.add(Math.abs(idx) - 1, mediaItem);
                this.notifyItemChanged(position);
                this.notifySelectionChanged();
            }
        }
    }

    /**
     * Set selection mode.
     *
     * @param enabled set true to enter selection mode
     */
    @Override
    public void setSelectionMode(boolean enabled) {
        // Turning the mode on only flips the flag and redraws every row. Registering
        // selectionObserver happens only in setLoader.
        this.selectionMode = enabled;

        if(!this.selectionMode) {
            // Removing the observer first means later selectedLiveData changes no longer call the
            // loader. The count report that follows goes out with zero selected.
            this.selectedLiveData.removeObserver(this.selectionObserver);
            selectedItems.clear();
            notifySelectionChanged();
        }

        notifyDataSetChanged();
    }

    /**
     * Sets the selection for a specific range of items.
     *
     * @param start start position
     * @param end   end position
     * @param on    set true to select
     */
    @Override
    public void setRangeSelected(int start, int end, boolean on) {
        if (on) {
            // Both ends are inclusive and are adapter positions. Rows that are not MediaItems are
            // skipped, and items already selected are not added twice.
            for(int i = start; i <= end; i++) {
                T item = getItem(i);
                if(item instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem)item;
                    int idx = this.findSelectedIndex(mediaItem);
                    if(idx < 0) {
                        selectedItems.add(Math.abs(idx) - 1, mediaItem);
                    }
                }
            }
        } else {
            // Removal searches selectedItems for each item afresh, so the walking direction does
            // not shift any index being used.
            for(int i = end; i >= start; i--) {
                T item = getItem(i);
                if(item instanceof MediaItem) {
                    int idx = this.findSelectedIndex((MediaItem) item);
                    if(idx >= 0) {
                        selectedItems.remove(idx);
                    }
                }
            }
        }

        this.notifySelectionChanged();
        // Inclusive range: for start 3 and end 7 this repaints 5 rows, one call for the whole
        // range after a single count report.
        int count = end - start + 1;
        this.notifyItemRangeChanged(start, count);
    }

    /**
     * Get a list of selected items.
     *
     * @return a copy of the selected items
     */
    @Override
    public List<MediaItem> getSelectedItems() {
        return new ArrayList<>(this.selectedItems);
    }

    /**
     * Video cell that draws a thumbnail, a duration label and the selection check state for one
     * VideoItem.
     */
    private class VideoViewHolder extends BaseViewHolder<VideoItem> implements CompoundButton.OnCheckedChangeListener {
        private final ImageView thumb;
        /**
         * May be null if the inflated layout lacks the view; bind calls setText on it without a
         * check.
         */
        private final TextView durationView;

        VideoViewHolder(View view) {
            super(view);
            thumb = view.findViewById(ResourceIds.cgallery_video_thumb);
            durationView = view.findViewById(ResourceIds.cgallery_video_duration);
        }

        @Override
        public View getThumbView() {
            return this.thumb;
        }

        @Override
        void bind(VideoItem item) {
            if(item == null) {
                return;
            }
            // The item last bound to this holder. Thumbnail, tag and duration are redone only when
            // the new item is not equal to it.
            VideoItem localItem = this.getItem();

            if(localItem != null && localItem.equals(item)) {
                if(!localItem.equals(item)) {
                    this.setItem(item);
                }
            } else {
                String path;

                // Path priority is cache directory, then internal directory, then the plain file
                // path.
                if(item.isInCacheDir()) {
                    path = item.getCachePath();
                } else if(item.isInInternalDir()) {
                    path = item.getInternalPath();
                } else {
                    path = item.getFilePath();
                }
                // The shared builder is used directly, so the path given to load and the signature
                // given to into go to the same builder every holder uses.
                com.bumptech.glide.RequestBuilder<Drawable> r = thumbRequest;
                r.load(path);
                // The item's Glide key is used as the signature, so a changed key makes Glide
                // treat the thumbnail as a new entry rather than reuse the cached one.
                r.signature(item.getGlideKey())
                        .into(this.thumb);

                // The transition name and the view tag are both the item id as a string, which
                // lets other code match this view to its item.
                ViewCompat.setTransitionName(this.thumb, String.valueOf(item.getId()));
                itemView.setTag(String.valueOf(item.getId()));

                // A zero duration clears the duration text.
                if(item.getDuration() != 0) {
                    this.durationView.setText(DateUtils.formatDuration(item.getDuration()));
                } else {
                    this.durationView.setText("");
                }

                this.setItem(item);
            }

            // Runs on every bind, even when the thumbnail was kept. A recycled holder therefore
            // always shows the current selection state for its item.
            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                boolean exists = isSelected(item);
                checkBox.setSelected(exists);

                checkMask.setVisibility(exists ? View.VISIBLE : View.GONE);
            } else {
                checkBox.setVisibility(View.INVISIBLE);
                checkMask.setVisibility(View.GONE);
            }
        }


        /**
         * Syncs selectedItems with a checked state. Only the mask is updated here; no notify call
         * is made, so the row is not rebound.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            VideoItem item = getItem();
            int idx = findSelectedIndex(item);
            boolean exists = idx >= 0;
            // The else branch returns without reporting when the state already matches, so
            // repeated callbacks do not send the same count twice.
            if(isChecked && !exists) {
                checkMask.setVisibility(View.VISIBLE);
                selectedItems.add(Math.abs(idx) - 1, item);
            } else if(!isChecked && exists) {
                checkMask.setVisibility(View.GONE);
                selectedItems.remove(idx);
            } else {
                return;
            }

            notifySelectionChanged();
        }
    }

    /**
     * Image cell; same binding and check handling as the video cell, without a duration label.
     */
    private class ImageViewHolder extends BaseViewHolder<ImageItem> implements CompoundButton.OnCheckedChangeListener {
        private final ImageView thumb;

        ImageViewHolder(View view) {
            super(view);
            thumb = view.findViewById(ResourceIds.cgallery_image_thumb);
        }

        @Override
        public View getThumbView() {
            return this.thumb;
        }

        @Override
        void bind(ImageItem item) {
            if(item == null) {
                return;
            }

            ImageItem localItem = this.getItem();

            // A new or different item reloads the thumbnail and resets the transition name and
            // tag. An equal item only has its selection state refreshed below.
            if(localItem == null || !localItem.equals(item)) {
                String path;

                if(item.isInCacheDir()) {
                    path = item.getCachePath();
                } else if(item.isInInternalDir()) {
                    path = item.getInternalPath();
                } else {
                    path = item.getFilePath();
                }

                com.bumptech.glide.RequestBuilder<Drawable> r = thumbRequest;
                r.load(path);
                r.signature(item.getGlideKey())
                        .into(this.thumb);
                ViewCompat.setTransitionName(this.thumb, String.valueOf(item.getId()));
                itemView.setTag(String.valueOf(item.getId()));
                this.setItem(item);
            }

            if (selectionMode) {
                checkBox.setVisibility(View.VISIBLE);
                boolean exists = isSelected(item);
                checkBox.setSelected(exists);

                checkMask.setVisibility(exists ? View.VISIBLE : View.GONE);
            } else {
                checkBox.setVisibility(View.INVISIBLE);
                checkMask.setVisibility(View.GONE);
            }
        }


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            ImageItem item = getItem();
            int idx = findSelectedIndex(item);
            boolean exists = idx >= 0;
            if(isChecked && !exists) {
                checkMask.setVisibility(View.VISIBLE);
                selectedItems.add(Math.abs(idx) - 1, item);
            } else if(!isChecked && exists) {
                checkMask.setVisibility(View.GONE);
                selectedItems.remove(idx);
            } else {
                return;
            }

            notifySelectionChanged();
        }
    }


    /**
     * Shared holder that finds the optional overlay views and routes row clicks, long clicks and
     * zoom-icon clicks into the selection logic.
     */
    public abstract class BaseViewHolder<V> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public AppCompatImageView zoomIcon;
        public AppCompatImageView selectedMask;
        public AppCompatImageView checkBox;
        /**
         * Any of these views stays null when the inflated layout does not contain it.
         */
        public View maskView;
        public View checkMask;

        /**
         * The item last bound, which bind uses to skip reloading and onCheckedChanged uses to know
         * which item changed.
         */
        private V item;
        BaseViewHolder(View view) {
            super(view);
            maskView = view.findViewById(ResourceIds.cgallery_mask);
            zoomIcon = view.findViewById(ResourceIds.cgallery_zoom_icon);
            selectedMask = view.findViewById(ResourceIds.cgallery_selected_mask);
            checkBox = view.findViewById(ResourceIds.cgallery_select_checkbox);
            // Made non-clickable so a tap on the checkbox is handled by the row's click listener
            // instead of being consumed by the checkbox.
            if(checkBox != null)
                checkBox.setClickable(false);
            checkMask = view.findViewById(ResourceIds.cgallery_select_masking);


            // The row view handles both click kinds. The zoom icon shares onClick and is told
            // apart there by its view id.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            if(this.zoomIcon != null) {
                this.zoomIcon.setOnClickListener(this);
            }
        }

        abstract void bind(V item);

        public abstract View getThumbView();

        V getItem() {
            return this.item;
        }

        void setItem(V item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION means the holder has no current adapter position, for example while it
            // is being removed, so the click is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            T item = SelectableMediaAdapter.this.getItem(position);
            if(item instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem)item;
                int idx = findSelectedIndex(mediaItem);
                boolean exists = (idx >= 0);
                // The zoom icon never changes the selection; it only reports the item and whether
                // it is currently selected.
                if(view.getId() == ResourceIds.cgallery_zoom_icon) {
                    if(clickListener != null) {
                        clickListener.onItemChecked(mediaItem, exists);
                    }
                } else {
                    // In selection mode a tap toggles the item, using the insertion point when
                    // adding. Otherwise it opens the item through onItemClicked with the thumbnail
                    // view.
                    if (isSelectionMode()) {
                        if (!exists) {
                            selectedItems.add(Math.abs(idx) - 1, mediaItem);
                        } else {
                            selectedItems.remove(idx);
                        }
                        notifySelectionChanged();
                        notifyItemChanged(position);
                    } else {
                        onItemClicked(this.getThumbView(), position);
                    }
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }

            T item = SelectableMediaAdapter.this.getItem(position);
            // Outside selection mode a long press first selects the pressed media item, if it is
            // not selected yet.
            if (!isSelectionMode() && item instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem)item;
                int idx = findSelectedIndex(mediaItem);
                boolean exists = (idx >= 0);
                if (!exists) {
                    selectedItems.add(Math.abs(idx) - 1, mediaItem);
                    notifySelectionChanged();
                    notifyItemChanged(position);
                }
            }

            // Called for every long press with a valid position, in either mode and for any row
            // type. Returning true consumes the event, so no click follows it.
            onItemLongClicked(position);
            return true;
        }
    }

    /**
     * Create ImageViewHolder.
     *
     * @param inflater inflater
     * @param parent   parent
     * @return ImageViewHolder
     */
    public BaseViewHolder createImageViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The row's height is forced to getItemSize(), matching the square size used for
        // preloading.
        final View view = inflater.inflate(LayoutIds.cgallery_image_grid_item, parent, false);
        view.getLayoutParams().height = getItemSize();
        return new ImageViewHolder(view);
    }

    /**
     * Create VideoViewHolder.
     *
     * @param inflater inflater
     * @param parent   parent
     * @return VideoViewHolder
     */
    public BaseViewHolder createVideoViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View view = inflater.inflate(LayoutIds.cgallery_video_grid_item, parent, false);
        view.getLayoutParams().height = getItemSize();
        return new VideoViewHolder(view);
    }

    /**
     * Returns item size.
     *
     * @return item size(pixels)
     */
    protected abstract int getItemSize();

    // Glide preloading

    /**
     * Creates the Glide request used to preload an item.
     *
     * @param item an item that is preloaded
     * @return the request, or null if the item is not a media item
     */
    @Override
    public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(T item) {
        // Rows that are not MediaItems give null, so Glide preloads nothing for them.
        if(item instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) item;
            // Flagged items load from the internal path and all others from the file path. A fresh
            // builder is made here rather than the shared thumbRequest.
            String path = mediaItem.isFlagged() ? mediaItem.getInternalPath() : mediaItem.getFilePath();
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(appContext)
                    .asDrawable()
                    .apply(requestOptions);
            request.load(path);
            return request;
        }

        return null;
    }

    @Override
    public int[] getPreloadSize(T item, int adapterPosition, int perItemIndex) {
        // Width and height are both getItemSize(), the same square size the cells are given.
        return new int[]{getItemSize(), getItemSize()};
    }

    /**
     * Returns a list of items that are pre-loaded.
     *
     * @param position first adapter position to preload
     * @return a list of items that are preloaded
     */
    @Override
    public List<T> getPreloadItems(int position) {
        List<T> list = new ArrayList<>();
        // This yields the position plus up to four following items, clamped to the list end. For
        // example, with getItemCount() = 10 and position 8, count is 1 and positions 8 and 9 are returned.
        // When position is already past the end, the list is empty.
        int count = getItemCount() - (position + 1);
        count = count >= 4 ? 4 : count;
        for (int i = position; i <= position + count; i++) {
            list.add(this.getItem(i));
        }
        return list;
    }

    /**
     * Returns the adapter position of the item, a negative value if it is not listed,
     * or 0 while no list is set.
     */
    public int findPosition(MediaItem item) {
        // A null current list, meaning no list has been submitted yet, skips the search and
        // returns 0.
        List<T> list = this.getCurrentList();
        if (list != null) {
            // This assumes getCurrentList() is sorted in the same descending compareTo order as the selection
            // list.
            return Collections.binarySearch(list, item,  new Comparator<SortableItem>() {
                @Override
                public int compare(SortableItem t, SortableItem t1) {
                    if(t1 == null || t== null) {
                        return -1;
                    } else {
                        return t1.compareTo(t);
                    }
                }
            });
        }

        return 0;
    }

    @Override
    public void onItemChanged(int position) {

    }

    /**
     * Called from a row tap outside selection mode, with the holder's thumbnail view and the
     * adapter position.
     */
    protected abstract void onItemClicked(View view, int position);

    /**
     * Called after a long press, once any selection change from that press is done.
     */
    protected abstract void onItemLongClicked(int position);



}

/*
 * Keeps the media items chosen in a multi-picker in an in-memory list and shows them as square
 * thumbnails, with one holder type for images and another for videos. Items enter through addItem
 * and leave through removeItem or a tap on a thumbnail; both of those removals notify the
 * RecyclerView and then the SelectionListener if one is set. getItems returns the adapter's own
 * list, so a caller that changes it must also notify the adapter. Both holders load through the
 * adapter's shared Glide builder and skip reloading when bound again to an equal item.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.DimenIds;
import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.util.DateUtils;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class MultiPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Side length in pixels of every cell, read from a dimension resource; onCreateViewHolder sets
     * both width and height to it.
     */
    protected int itemSize;
    com.bumptech.glide.request.RequestOptions requestOptions;
    com.bumptech.glide.RequestBuilder<Drawable> requestBuilder;
    /**
     * Backs every position and is never reassigned, so getItems always hands out this same list.
     */
    private final ArrayList<MediaItem> items;
    /**
     * When true, video duration labels get a background color at bind time; holders already bound
     * are not changed by setDurationDimmed.
     */
    private boolean durationDimmed = false;
    private SelectionListener selectionListener;
    private LayoutInflater inflater;

    public MultiPickerAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        itemSize = context.getResources().getDimensionPixelSize(DimenIds.cgallery_multiPickerItemSize);

        requestOptions = com.bumptech.glide.request.RequestOptions
                .centerCropTransform()
                .error(DrawableRes.icon_photo6)
                .placeholder(DrawableRes.icon_photo2);

        requestBuilder = com.bumptech.glide.Glide.with(context.getApplicationContext()).asDrawable()
                .apply(requestOptions);
        items = new ArrayList<>();
    }

    private MediaItem getItem(int position) {
        return items.get(position);
    }

    /**
     * Positions out of range, including -1, are ignored. The item actually removed is what the
     * listener receives, after the RecyclerView is told which position went away.
     */
    private void removeItemAt(int position) {
        if (position <= -1 || position >= items.size()) {
            return;
        }
        MediaItem removedItem = items.remove(position);
        notifyItemRemoved(position);
        if (selectionListener != null) {
            selectionListener.onItemRemoved(removedItem);
        }
    }

    // View type 1 is a video, 0 an image
    @Override
    public int getItemViewType(int position) {
        // Anything that is not a VideoItem gets view type 0 and an image holder.
        if (getItem(position) instanceof VideoItem) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem mediaItem = getItem(position);
        // Both the holder type and the item type are checked; a pair that does not match, such as
        // an image holder with a MediaItem that is not an ImageItem, is left unbound.
        if (holder instanceof ImageViewHolder && mediaItem instanceof ImageItem) {
            ((ImageViewHolder) holder).bind((ImageItem) mediaItem);
        } else if (holder instanceof VideoViewHolder && mediaItem instanceof VideoItem) {
            ((VideoViewHolder) holder).bind((VideoItem) mediaItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = inflater.inflate(LayoutIds.cgallery_item_multi_picker_image, parent, false);
            // Inflating with the parent gives the view layout params, so they exist here; both
            // sides are set to itemSize to make the cells square.
            itemView.getLayoutParams().width = itemSize;
            itemView.getLayoutParams().height = itemSize;
            return new ImageViewHolder(itemView);
        } else if (1 == viewType) {
            View itemView = inflater.inflate(LayoutIds.cgallery_item_multi_picker_video, parent, false);
            itemView.getLayoutParams().width = itemSize;
            itemView.getLayoutParams().height = itemSize;
            return new VideoViewHolder(itemView);
        }
        return null;
    }

    public void addItem(MediaItem item) {
        // The new item's index equals the old size: a list of 3 puts it at index 3, which is the
        // position notifyItemInserted needs.
        int prevSize = items.size();
        items.add(item);
        notifyItemInserted(prevSize);
    }

    public void clearItems() {
        items.clear();
        // One whole-list notification covers every position at once; the SelectionListener is not
        // called for cleared items.
        notifyDataSetChanged();
    }

    public ArrayList<MediaItem> getItems() {
        return items;
    }

    /**
     * Items are matched by id, not by equals.
     */
    public void removeItem(MediaItem item) {
        int index = -1;
        int size = items.size();
        // The loop runs to the end without breaking, so if ids repeat the last match wins: ids 5,
        // 7, 5 with a target of 5 give index 2.
        for (int i = 0; i < size; i++) {
            if (items.get(i).getId() == item.getId()) {
                index = i;
            }
        }

        if (index != -1) {
            items.remove(index);
            notifyItemRemoved(index);
            if (selectionListener != null) {
                // The listener receives the argument passed in, which matches the removed item
                // only by id.
                selectionListener.onItemRemoved(item);
            }
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setDurationDimmed(boolean durationDimmed) {
        this.durationDimmed = durationDimmed;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public interface SelectionListener {
        void onItemRemoved(MediaItem item);
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView thumbnail;
        private ImageItem image;

        ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(ResourceIds.cgallery_multi_picker_thumb);
            itemView.setOnClickListener(this);
        }

        void bind(ImageItem image) {
            MediaItem mediaItem = getImage();
            // Binding an image equal to the one already shown skips the reload; a recycled holder
            // given a different image reloads. Equality here uses equals, unlike the id match in
            // removeItem.
            if (mediaItem == null || !mediaItem.equals(image)) {
                // The cache path is chosen first, then the internal path, then the file path, so
                // an item that reports both cache and internal dirs loads from the cache path.
                String path = image.isInCacheDir() ?
                        image.getCachePath() :
                        image.isInInternalDir() ? image.getInternalPath() : image.getFilePath();
                requestBuilder.load(path);
                ((com.bumptech.glide.RequestBuilder<Drawable>) requestBuilder.signature(image.getGlideKey())).into(thumbnail);

                // The item id, as a string, names the thumbnail's shared-element transition and is
                // also set as the row's tag.
                ViewCompat.setTransitionName(thumbnail, String.valueOf(image.getId()));
                itemView.setTag(String.valueOf(image.getId()));
                // Stored last, so the next bind compares against this image.
                setImage(image);
            }
        }

        public ImageItem getImage() {
            return image;
        }

        public void setImage(ImageItem image) {
            this.image = image;
        }

        @Override
        public void onClick(View v) {
            // -1 means the holder has no current adapter position, for example while its removal
            // is still pending, so the tap is dropped.
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }

            // A tap removes this item from the list and notifies the RecyclerView and the
            // listener.
            removeItemAt(position);
        }
    }

    private class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView thumbnail;
        TextView durationText;
        private VideoItem video;

        VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(ResourceIds.cgallery_multi_picker_thumb);
            durationText = (TextView) itemView.findViewById(ResourceIds.cgallery_multi_picker_duration);
            itemView.setOnClickListener(this);
        }

        void bind(VideoItem image) {
            MediaItem mediaItem = getVideo();
            if (mediaItem == null || !mediaItem.equals(image)) {
                // Videos are not checked for a cache path: they load from the internal path when
                // in the internal dir, otherwise from the file path.
                String path = image.isInInternalDir() ? image.getInternalPath() : image.getFilePath();
                requestBuilder.load(path);
                ((com.bumptech.glide.RequestBuilder<Drawable>) requestBuilder.signature(image.getGlideKey())).into(thumbnail);

                ViewCompat.setTransitionName(thumbnail, String.valueOf(image.getId()));
                itemView.setTag(String.valueOf(image.getId()));

                // The label shows the item's duration as formatted by DateUtils.formatDuration.
                durationText.setText(DateUtils.formatDuration(image.getDuration()));
                // The background color is set only when dimming is on; when it is off the label is
                // left as it is.
                if (durationDimmed) {
                    durationText.setBackgroundColor(Color.parseColor("#50000000"));
                }
                setVideo(image);
            }
        }

        public VideoItem getVideo() {
            return video;
        }

        public void setVideo(VideoItem video) {
            this.video = video;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == -1) {
                return;
            }

            // As in the image holder, a tap removes the video at its current position.
            removeItemAt(position);
        }
    }
}

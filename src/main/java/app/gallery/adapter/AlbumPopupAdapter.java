/*
 * Shows albums in a paged RecyclerView list, each row with a cover thumbnail, a name and a count,
 * and reports a tapped row to a PickerCallback. Rows come from the paging library and are compared
 * with the DiffUtil callback given to the constructor. layoutMode picks the row layout each time a
 * holder is created, and displayMode picks which count each row shows. One Glide request builder,
 * built in the constructor, is shared by every row.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;

public class AlbumPopupAdapter extends androidx.paging.PagedListAdapter<Album, AlbumPopupAdapter.AlbumViewHolder> {
    /**
     * Built once in the constructor with center-crop, placeholder and error drawables, then reused
     * by every bind instead of building new options per row.
     */
    private com.bumptech.glide.RequestBuilder<Drawable> requestBuilder;

    private LayoutInflater inflater;
    private PickerCallback listener;
    private int layoutMode;
    private int displayMode;
    private Context context;

    /**
     * layoutMode and displayMode are stored as given and read on every create and bind; no method
     * changes them afterwards.
     */
    public AlbumPopupAdapter(Context context, androidx.recyclerview.widget.DiffUtil.ItemCallback<Album> diffCallback, int layoutMode, int displayMode) {
        super(diffCallback);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutMode = layoutMode;
        this.displayMode = displayMode;

        com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions
                .centerCropTransform()
                .error(DrawableRes.icon_photo6)
                .placeholder(DrawableRes.icon_photo2);

        // Glide is bound to the application context, so image loads are not tied to the lifecycle
        // of the context that was passed in.
        requestBuilder = com.bumptech.glide.Glide.with(context.getApplicationContext()).asDrawable()
                .apply(requestOptions);
    }

    public int getDisplayMode() {
        return displayMode;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // With paging placeholders, getItem can return null for a row whose page is not loaded
        // yet; such a row is not bound and keeps whatever it last showed.
        Album album = getItem(position);
        if (album != null) {
            holder.bind(album);
        }
    }

    // Layout mode 1 uses the black background layout, 0 the white one
    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;
        if (layoutMode == 1) {
            itemView = inflater.inflate(LayoutIds.cgallery_adapter_pupup_album_black_bg, parent, false);
        } else if (layoutMode == 0) {
            itemView = inflater.inflate(LayoutIds.cgallery_adapter_pupup_album_white_bg, parent, false);
        }
        return new AlbumViewHolder(itemView);
    }

    public void setListener(PickerCallback listener) {
        this.listener = listener;
    }

    protected class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatImageView thumbnail;
        private AppCompatTextView title;
        private AppCompatTextView count;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            // The whole row reacts to taps, not just the thumbnail.
            itemView.setOnClickListener(this);
            thumbnail = (AppCompatImageView) itemView.findViewById(ResourceIds.cgallery_popup_album_item_thumbnail);
            title = (AppCompatTextView) itemView.findViewById(ResourceIds.cgallery_popup_album_item_title);
            count = (AppCompatTextView) itemView.findViewById(ResourceIds.cgallery_popup_album_item_count);
        }

        public void bind(Album album) {
            title.setText(album.getDisplayName(context));
            int totalCount;
            // displayMode 1 shows the primary count and 2 the secondary count; any other value,
            // such as 0, shows the total count.
            if (displayMode == 1) {
                totalCount = album.getPrimaryCount();
                count.setText(String.valueOf(totalCount));
            } else if (displayMode == 2) {
                totalCount = album.getSecondaryCount();
                count.setText(String.valueOf(totalCount));
            } else {
                totalCount = album.getTotalCount();
                count.setText(String.valueOf(totalCount));
            }

            // When the album has no cover item, no load is started and the thumbnail is left as it
            // was.
            MediaItem coverImage = album.getItem();
            if (coverImage != null) {
                // The shared builder gets the cover's file path, and the item's Glide key as
                // signature, so a changed key makes Glide treat it as a new image rather than
                // reuse a cached one.
                requestBuilder.load(coverImage.getFilePath());
                ((com.bumptech.glide.RequestBuilder<Drawable>) requestBuilder.signature(coverImage.getGlideKey())).into(thumbnail);
            }
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 when the holder has no current position, for example
            // just after its row was removed, so the tap is ignored then.
            int position = getAdapterPosition();
            if (listener != null && position != -1) {
                Album album = getItem(position);
                if (album != null) {
                    // The callback receives no view and the tapped album as its single
                    // SortableItem argument.
                    listener.onAlbumsSelected(null, album);
                }
            }
        }
    }
}

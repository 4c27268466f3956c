/*
 * Shows a paged list of albums either as a two-column grid or as a single-column list, and reports
 * taps on an album to a PickerCallback. The constructor reads the screen width once to fix the
 * grid cell height, and builds one Glide request that every holder reuses. onCreateViewHolder
 * picks the row layout from style, and AlbumViewHolder.bind fills in the title, one of three
 * counts chosen by infoMode, and a cover thumbnail. A click goes to notifyItemClicked together
 * with the thumbnail view, while a long click is consumed and does nothing.
 */
package app.gallery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;

public class AlbumAdapter extends PagedListAdapter<Album, RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * May stay null, in which case taps are ignored.
     */
    private PickerCallback clickListener;

    // 1 = list style, otherwise grid style
    private int style = 0;
    /**
     * Chooses the count that bind shows: 1 shows the primary count, 2 the secondary count, and any
     * other value the total. It is read at bind time, so a change only shows on rows bound after
     * it.
     */
    private int infoMode = 0;

    /**
     * Half the screen width in pixels, so two grid columns give roughly square cells; for example,
     * a screen 1080 px wide gives cells 540 px high.
     */
    private int itemHeight;
    private RequestOptions requestOptions;
    private RequestBuilder<Drawable> requestBuilder;

    public AlbumAdapter(Context context, DiffUtil.ItemCallback<Album> diffCallback, int style) {
        super(diffCallback);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.style = style;

        // The metrics are read only here, so itemHeight keeps the width the screen had when the
        // adapter was built.
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        itemHeight = displayMetrics.widthPixels / 2;

        requestOptions = RequestOptions.centerCropTransform().error(DrawableRes.icon_photo6).placeholder(DrawableRes.icon_photo2);

        // The request is tied to the application context rather than to a screen, so Glide does
        // not cancel it with an activity's lifecycle.
        requestBuilder = Glide.with(this.context.getApplicationContext()).asDrawable().apply(requestOptions);
    }

    /**
     * The callback gets the thumbnail view, not the whole row, along with the album at that
     * position.
     */
    private void notifyItemClicked(View editorView, int position) {
        Album album = getItem(position);

        if (clickListener != null) {
            clickListener.onAlbumsSelected(editorView, album);
        }
    }

    private void notifyItemLongClicked(int position) {
        // nothing to do now
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Album album = getItem(position);
        // A paged list gives null for positions that have not loaded yet. Such rows are left
        // unbound until the adapter binds them again.
        if (album != null) {
            ((AlbumViewHolder) holder).bind(album);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resource = LayoutIds.cgallery_item_album;
        if (style == 1) {
            resource = LayoutIds.cgallery_item_album_liststyle;
        }

        View view = inflater.inflate(resource, parent, false);

        // Only the grid style gets the computed height; the list layout keeps the height set in
        // its XML.
        if (style == 0) {
            view.getLayoutParams().height = itemHeight;
        }

        return new AlbumViewHolder(view);
    }

    @Override
    public Album getItem(int position) {
        return super.getItem(position);
    }

    /**
     * The span count for the layout manager: 2 columns for the grid and 1 for the list. It must
     * agree with the layout chosen in onCreateViewHolder.
     */
    public int getSpanCount() {
        int spanCount = 2;
        if (style == 1) {
            spanCount = 1;
        }
        return spanCount;
    }

    public void setInfoMode(int infoMode) {
        this.infoMode = infoMode;
    }

    public void setClickListener(PickerCallback listener) {
        clickListener = listener;
    }

    private class AlbumViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener,
            View.OnLongClickListener {
        private ImageView thumbnail;
        private TextView titleView;
        private TextView countView;

        AlbumViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(ResourceIds.cgallery_album_item_thumbnail);
            titleView = itemView.findViewById(ResourceIds.cgallery_album_item_title);
            countView = itemView.findViewById(ResourceIds.cgallery_album_item_count);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        void bind(Album album) {
            titleView.setText(album.getName());
            int count;
            if (infoMode == 1) {
                count = album.getPrimaryCount();
                countView.setText(String.valueOf(count));
            } else if (infoMode == 2) {
                count = album.getSecondaryCount();
                countView.setText(String.valueOf(count));
            } else {
                count = album.getTotalCount();
                countView.setText(String.valueOf(count));
            }

            // The cover item's Glide key is passed as the cache signature, so cached images for
            // the same path are told apart by that key.
            MediaItem item = album.getItem();
            if (item != null) {
                requestBuilder.load(item.getFilePath());
                requestBuilder.signature(item.getGlideKey()).into(thumbnail);
            } else {
                // Clearing cancels any request still pending on this recycled view for an earlier
                // album, so it cannot overwrite the placeholder set next.
                Glide.with(context.getApplicationContext()).clear(thumbnail);
                thumbnail.setImageResource(DrawableRes.icon_photo2);
            }
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // A holder has no adapter position while it is being removed or before a data change
            // is laid out; such clicks are dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            notifyItemClicked(thumbnail, position);
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }

            // Returning true consumes the long press, so the same gesture does not also fire
            // onClick.
            notifyItemLongClicked(position);
            return true;
        }
    }
}

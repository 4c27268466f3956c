/*
 * Shows a list of stickers in a RecyclerView, loading each image through the RequestManager
 * supplied by the host and sizing cells from a width the host sets. setData replaces the whole
 * list and redraws it. setItemWidth and setCallback only take effect at the next bind, so they
 * belong before setData or need a refresh afterwards.
 */
package app.sticker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;

import app.common.photos.download.model.entity.Sticker;
import app.resources.strings.ViewIds;
import app.sticker.LayoutIds;
import app.sticker.listener.StickerPackCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of square stickers: the file once downloaded, else the thumbnail on the server. In the
 * editor's panel (not detail) a tap hands the sticker to the callback.
 */
public class StickerDetailAdapter extends RecyclerView.Adapter<StickerDetailAdapter.StickerHolder> {
    private final Context context;
    private final RequestManager requestManager;
    private final boolean detail;
    private final List<Sticker> stickers = new ArrayList<>();
    private StickerPackCallback callback;
    /**
     * Cell side in pixels; the default 0 keeps whatever size the item layout gives.
     */
    private int itemWidth;

    public StickerDetailAdapter(Context context, RequestManager requestManager, boolean detail) {
        this.context = context;
        this.requestManager = requestManager;
        this.detail = detail;
    }

    public void setCallback(StickerPackCallback callback) {
        this.callback = callback;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * only after another setData; passing null makes addAll throw.
     */
    public void setData(List<Sticker> data) {
        stickers.clear();
        stickers.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerHolder(LayoutInflater.from(context).inflate(LayoutIds.sticker_adapter_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
        final Sticker sticker = stickers.get(position);
        // Only a positive width is applied, and the height gets the same value so cells stay
        // square: with itemWidth 240 every cell is 240 by 240.
        if (itemWidth > 0) {
            final ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            holder.itemView.setLayoutParams(params);
        }
        // A downloaded sticker loads from its local path. Any other loads from getCdnUrl followed
        // directly by "assets/" and the thumb path, with no separator added between them.
        final String image = sticker.isDownloaded() ? sticker.getLocalPath()
                : StickerManager.getCdnUrl(context) + "assets/" + sticker.getThumbPath();
        requestManager.load(image).into(holder.image);
        // The listener is set again at every bind, so a recycled holder reports the sticker it
        // shows now. In detail mode, or while no callback is set, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (!detail && callback != null) {
                callback.onVideoSelected(sticker);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    static class StickerHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        StickerHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.sticker_item_img);
        }
    }
}

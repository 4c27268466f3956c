/*
 * Lists the shop's sticker groups in a RecyclerView. setData replaces the list and redraws it,
 * setBackgroundType chooses the title colour, and setListener receives the taps. Images load
 * through the RequestManager the caller passes in. setBackgroundType only affects rows bound after
 * the call, so it belongs before setData or needs a refresh.
 */
package app.sticker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;

import app.common.photos.download.model.entity.StickerGroup;
import app.resources.strings.ViewIds;
import app.sticker.LayoutIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's rows, one per sticker group: its store image, its title and, once downloaded, a
 * corner mark. A tap goes to the listener.
 */
public class StickerShopAdapter extends RecyclerView.Adapter<StickerShopAdapter.ShopHolder> {
    private final Context context;
    private final RequestManager requestManager;
    private final List<StickerGroup> groups = new ArrayList<>();
    private StickerShopListener listener;
    /**
     * Defaults to 0, which gives black titles. Any non-zero value, not just 1, gives white titles.
     */
    private int backgroundType;

    public StickerShopAdapter(Context context, RequestManager requestManager) {
        this.context = context;
        this.requestManager = requestManager;
    }

    public void setListener(StickerShopListener listener) {
        this.listener = listener;
    }

    /**
     * 0 white, 1 black.
     */
    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setData(List<StickerGroup> data) {
        groups.clear();
        groups.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShopHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShopHolder(LayoutInflater.from(context).inflate(LayoutIds.sticker_adapter_shop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopHolder holder, int position) {
        final StickerGroup group = groups.get(position);
        // Uses the English name when it is non-null and otherwise falls back to the group's file
        // name; an empty English name is still used.
        holder.name.setText(group.getEnName() != null ? group.getEnName() : group.getFileName());
        holder.name.setTextColor(backgroundType == 0 ? Color.BLACK : Color.WHITE);
        // The corner mark is hidden with GONE for groups that are not downloaded and is reset at
        // every bind, so recycled rows do not keep an old mark.
        holder.corner.setVisibility(group.isDownloaded() ? View.VISIBLE : View.GONE);
        // Type 1 groups load the store image from the CDN address followed directly by "assets/".
        // Every other type loads getThumbPath exactly as stored.
        final String image = group.getType() == 1
                ? StickerManager.getCdnUrl(context) + "assets/" + group.getStoreImg()
                : group.getThumbPath();
        requestManager.load(image).into(holder.image);
        // The click handler captures this row's group at bind time; while no listener is set, taps
        // are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStickerSelected(group);
            }
        });
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    static class ShopHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final View corner;

        ShopHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewIds.sticker_adapter_shop_img);
            name = itemView.findViewById(ViewIds.sticker_adapter_shop_name);
            corner = itemView.findViewById(ViewIds.sticker_adapter_shop_corner_view);
        }
    }
}

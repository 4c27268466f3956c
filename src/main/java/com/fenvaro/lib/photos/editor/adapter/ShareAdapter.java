/*
 * Shows share targets in a row, each with an icon on a colored background and a label, and reports
 * the tapped target. The constructor keeps the caller's list and computes one item width from the
 * screen. onCreateViewHolder applies that width to every row. bind and onClick both look up the
 * target by adapter position.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.background2.SaveFragment;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private OnShareClickListener listener;
    /**
     * The caller's list is assigned, not copied, so its later contents are what bind and onClick
     * read.
     */
    private List<SaveFragment.ShareTarget> items;
    private int itemWidth;
    private LayoutInflater inflater;

    public ShareAdapter(Context context, List<SaveFragment.ShareTarget> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // A quarter of the screen width in pixels, so four items span the screen. Example: 1080
        // pixels gives 270 per item.
        this.itemWidth = (int) (dm.widthPixels / 4);
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = inflater.inflate(EditorLayout.editor_adapter_share_item, parent, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Replaces the width from the layout file with itemWidth. The layout params exist because
        // inflate was given the parent.
        layoutParams.width = itemWidth;
        itemView.setLayoutParams(layoutParams);
        return new ShareViewHolder(itemView);
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public interface OnShareClickListener {
        void onShareClick(SaveFragment.ShareTarget share);
    }

    class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        private TextView text;

        ShareViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(EditorResourceIds.editor_share_item_img);
            text = itemView.findViewById(EditorResourceIds.editor_share_item_text);
            // Only the icon reacts to taps; the label does not.
            image.setOnClickListener(this);
        }

        void bind() {
            int position = getAdapterPosition();
            if (position != -1) {
                SaveFragment.ShareTarget shareTarget = items.get(position);
                // A null entry leaves the reused views showing whatever they showed before.
                if (shareTarget != null) {
                    image.setImageResource(shareTarget.getIconRes());
                    // getColor() must return a string that Color.parseColor accepts, such as
                    // "#RRGGBB"; otherwise parseColor throws IllegalArgumentException.
                    image.setBackgroundColor(Color.parseColor(shareTarget.getColor()));
                    text.setText(shareTarget.getLabelRes());
                }
            }
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position != -1 && listener != null) {
                SaveFragment.ShareTarget shareTarget = items.get(position);
                // The entry is passed as it is, even when it is null.
                listener.onShareClick(shareTarget);
            }
        }
    }
}

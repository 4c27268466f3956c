/*
 * Shows background thumbnails in a RecyclerView with one selected row. Each bound row loads its
 * image through the shared Glide RequestBuilder and gets a border only at selectedPosition. A tap
 * updates the selection, passes the item to the listener and redraws the old and new rows.
 */
package com.fenvaro.lib.photos.editor.background;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.widget.BorderImageView;

import java.util.List;

public class BackgroundAdapter extends RecyclerView.Adapter {
    private List<BackgroundItem> backgrounds;

    /**
     * Adapter index of the bordered row; -1 means none, which no bind position matches.
     */
    private int selectedPosition = -1;

    /**
     * Row that held the border before the latest tap, redrawn on the next tap so its border is
     * cleared.
     */
    private int lastSelectedPosition = -1;

    private LayoutInflater inflater;
    private OnBackgroundClickListener listener;
    private RequestBuilder glideManager;

    public BackgroundAdapter(Context context, RequestBuilder glideManager) {
        inflater = LayoutInflater.from(context);
        this.glideManager = glideManager;
    }

    /**
     * Does nothing until both a listener and a list are set; position must be a valid index of the
     * list.
     */
    private void dispatchItemClick(int position) {
        if (listener != null && backgrounds != null) {
            BackgroundItem item = backgrounds.get(position);
            listener.onBackgroundClick(item);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BackgroundItem bgItem = backgrounds.get(position);
        // For type "vector" the item itself is passed as the Glide model; any other type loads the
        // thumbnail asset path. A null type throws here.
        if (bgItem.getType().equals("vector")) {
            glideManager.load(bgItem);
        } else {
            glideManager.load(bgItem.getAssetPath());
        }
        glideManager.into(((BackgroundViewHolder) holder).image);
        ((BackgroundViewHolder) holder).image.setShowBorder(position == selectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(EditorLayout.editor_background_list_item, parent, false);
        return new BackgroundViewHolder(itemView);
    }

    public void setBackgrounds(List<BackgroundItem> backgrounds) {
        this.backgrounds = backgrounds;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no list yet the RecyclerView shows zero rows, so bind is never called on a null
        // list.
        return backgrounds != null? backgrounds.size() : 0;
    }


    public void setOnItemClickListener(OnBackgroundClickListener l) {
        this.listener = l;
    }

    private final class BackgroundViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private BorderImageView image;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            image = (BorderImageView) itemView.findViewById(EditorResourceIds.editor_stickerItem);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Example: after taps on rows 2 then 5, the second tap notifies 5 and 2, then stores 5
            // as the previous selection.
            final int position = getAdapterPosition();
            selectedPosition = position;
            if (position != RecyclerView.NO_POSITION) {
                dispatchItemClick(position);
            }
            // Redraw both the new and the previous selection.
            BackgroundAdapter.this.notifyItemChanged(selectedPosition);
            BackgroundAdapter.this.notifyItemChanged(lastSelectedPosition);
            lastSelectedPosition = selectedPosition;
        }
    }
}

/*
 * Base for detail pages: bind fills a page from an item, getPreviewView returns the view that
 * carries the transition name, and setControlsVisible sets the overlay controls.
 */
package app.gallery.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.MediaItem;

public abstract class MediaViewHolder extends RecyclerView.ViewHolder {

    public MediaViewHolder(View itemView) {
        super(itemView);
    }

    abstract void bind(MediaItem mediaItem);

    public abstract View getPreviewView();

    public abstract void setControlsVisible(boolean visible);
}

/*
 * Feeds a horizontal RecyclerView with one thumbnail per ShapeLayout held in a SparseArrayCompat,
 * and makes each row a fifth of the screen wide. Data arrives through setLayoutProvider, which
 * passes the provider's items to setLayoutData. A tap goes from the holder's onClick to
 * selectPosition, which reports the layout to the provider and redraws the old and new rows.
 * selectedPosition and lastSelectedPosition are adapter positions shared by binding and both
 * selection setters. setSelectedPosition only moves the highlight and does not tell the provider.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.listener.ItemProvider;
import com.fenvaro.lib.photos.editor.layout.ShapeLayout;
import androidx.collection.SparseArrayCompat;
import com.fenvaro.lib.photos.editor.util.EditorUtils;

/**
 * Horizontal strip of layout thumbnails. Adapter positions are mapped to SparseArrayCompat keys through
 * keyAt before each lookup.
 */
public class CollageLayoutAdapter extends RecyclerView.Adapter<CollageLayoutAdapter.CollageItemHolder> {
    private LayoutInflater inflater;
    /**
     * Null until setLayoutData is called; until then getItemCount returns 0, so no row is bound
     * and no click can reach selectPosition.
     */
    private SparseArrayCompat<ShapeLayout> layoutData;

    /**
     * Every row shares this one raw request builder: each bind loads that row's asset path and
     * then targets that row's ImageView.
     */
    private RequestBuilder imageLoader;
    private int selectedPosition = 0;
    private int lastSelectedPosition = 0;
    private int itemWidth;
    private ItemProvider layoutProvider;

    public CollageLayoutAdapter(Context context, RequestBuilder imageLoader) {
        inflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Uses integer division, so a 1080 px wide screen gives 216 px items and five items fill
        // the screen.
        itemWidth = outMetrics.widthPixels / 5;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public CollageItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (EditorUtils.isLollipopOrLater()) {
            view = inflater.inflate(R.layout.editor_fragment_layout_page_item, parent, false);
        } else {
            view = inflater.inflate(R.layout.editor_fragment_layout_page_item_loppip, parent, false);
        }
        // Replaces the inflated width; inflating with the parent and attachToRoot false is what
        // gives the view layout params at this point.
        view.getLayoutParams().width = itemWidth;
        return new CollageItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollageItemHolder holder, int position) {
        // Turns the adapter position into a key: with keys 3, 7 and 9, position 1 reads key 7.
        int p = layoutData.keyAt(position);
        ShapeLayout l = layoutData.get(p);
		Log.d("CollageLayoutAdapter", "onBindViewHolder");
        // A row with no layout or no asset path keeps the image and selected state its recycled
        // view already had.
        if (null != l && l.getAssetPath() != null) {
            Log.d("CollageLayoutAdapter", "onBindViewHolder ++ " + l.getAssetPath());

            imageLoader.load(l.getAssetPath());
            imageLoader.into(holder.thumbnailView);

            holder.thumbnailView.setSelected(position == selectedPosition);
            // Records the selection seen at bind time, so the next selection change also passes
            // the old position to notifyItemChanged.
            lastSelectedPosition = selectedPosition;
        }
    }

    @Override
    public int getItemCount() {
        if (null != layoutData) {
            return layoutData.size();
        }
        return 0;
    }

    public final void setLayoutData(SparseArrayCompat<ShapeLayout> layoutData) {
        this.layoutData = layoutData;
        notifyDataSetChanged();
    }

    /**
     * Stores the new selection and reports the chosen layout and position to the provider if one
     * is set. It then calls notifyItemChanged for the old position and the new one.
     */
    private void selectPosition(int position) {
        this.selectedPosition = position;
        int p = layoutData.keyAt(position);

        ShapeLayout l = layoutData.get(p);
        if (null != layoutProvider) {
            // The provider receives the adapter position, not the SparseArrayCompat key.
            layoutProvider.insertItem(l, position);
        }
		// When the old and new positions are the same, that row is simply refreshed twice.
		notifyItemChanged(lastSelectedPosition);
        notifyItemChanged(selectedPosition);
    }

    /**
     * The provider must be non-null, because its items are read at once and the whole list is
     * redrawn.
     */
    public void setLayoutProvider(ItemProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
        setLayoutData(layoutProvider.getItems());
    }

    /**
     * Unlike a tap, this does not notify the layout provider.
     */
    public void setSelectedPosition(int p) {
        selectedPosition = p;
		notifyItemChanged(p);
        notifyItemChanged(lastSelectedPosition);
    }

    class CollageItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView thumbnailView;

        public CollageItemHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.editor_layoutItem);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns NO_POSITION while the adapter is updating, so taps made
            // then are dropped.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                selectPosition(position);
            }
        }
    }
}

/*
 * Binds FolderWithVideos entries to list or grid rows and keeps selection in a SparseBooleanArray
 * keyed by adapter position. Row taps, long presses and taps on the more button go to ItemListener
 * with the position. The adapter changes selection only through toggleSelection, setSelectionMode,
 * setAllSelected and setFolders, so the host has to call these itself in response to the listener.
 */
package app.video.list;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ids.LayoutRes;
import app.ids.ViewIds;
import app.lock.video.util.ImageLoader;
import app.media.model.FolderWithVideos;

import java.util.ArrayList;
import java.util.List;

/**
 * The video folders as a list or a grid: cover, name and video count, with the same selection mode as
 * VideoAdapter (selection kept by position).
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    private final Context context;
    private boolean listMode;
    private boolean selectMode;
    private final List<FolderWithVideos> folders = new ArrayList<>();
    /**
     * Maps a position to its selected flag; any position never set reads as false.
     */
    private final SparseBooleanArray selection = new SparseBooleanArray();
    private ItemListener itemListener;

    public interface ItemListener {
        void onMoreClick(View v, int position);

        void onItemClick(View v, int position);

        boolean onItemLongClick(View v, int position);
    }

    public FolderAdapter(Context context, boolean isList) {
        this.context = context;
        this.listMode = isList;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * A null list leaves the adapter empty. The selection is cleared as well, because its
     * positions would otherwise point at other folders in the new list.
     */
    public void setFolders(List<FolderWithVideos> list) {
        folders.clear();
        if (list != null) {
            folders.addAll(list);
        }
        selection.clear();
        notifyDataSetChanged();
    }

    /**
     * An out-of-range position such as -1 or folders.size() gives null instead of throwing.
     */
    public FolderWithVideos getItem(int position) {
        return position >= 0 && position < folders.size() ? folders.get(position) : null;
    }

    /**
     * Positions are walked in list order, so the result follows the order of the folders, not the
     * order in which they were selected.
     */
    public List<FolderWithVideos> getSelectedItems() {
        List<FolderWithVideos> selected = new ArrayList<>();
        for (int i = 0; i < folders.size(); i++) {
            if (selection.get(i, false)) {
                selected.add(folders.get(i));
            }
        }
        return selected;
    }

    public void toggleSelection(int position) {
        // Flips one position and rebinds only that row. No range check is made: a position past
        // the end is stored, but getSelectedItems ignores it.
        selection.put(position, !selection.get(position, false));
        notifyItemChanged(position);
    }

    /**
     * Leaving selection mode drops every selection, while entering it keeps any existing ones. All
     * rows are rebound so the more button and shadow switch over.
     */
    public void setSelectionMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            selection.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Writes the flag for every current position; with false the entries stay in the array but
     * read as unselected.
     */
    public void setAllSelected(boolean selected) {
        for (int i = 0; i < folders.size(); i++) {
            selection.put(i, selected);
        }
        notifyDataSetChanged();
    }

    /**
     * The view type comes from listMode, so notifyItemRangeChanged makes every row rebind, and
     * rows whose type changed get a holder inflated from the other layout. Switching the
     * LayoutManager is up to the host.
     */
    public void setListMode(boolean isList) {
        listMode = isList;
        notifyItemRangeChanged(0, getItemCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 inflates the list row and type 1 the grid row, as onCreateViewHolder reads them.
        return listMode ? 0 : 1;
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(context).inflate(
                viewType == 0 ? LayoutRes.item_folder_list : LayoutRes.item_folder_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        FolderWithVideos item = folders.get(position);
        if (item.getFolder() != null) {
            holder.titleView.setText(item.getFolder().getName());
            String cover = item.getFolder().getCoverPath();
            // Without a stored cover, the uri of the first video is used. With neither, the view's
            // Glide request is cleared so a recycled row does not keep showing another folder's
            // image.
            if (cover == null && item.getVideos() != null && !item.getVideos().isEmpty()) {
                cover = item.getVideos().get(0).getUri();
            }
            if (cover != null) {
                ImageLoader.load(cover, holder.coverImage);
            } else {
                Glide.with(context).clear(holder.coverImage);
            }
        }
        int count = item.getVideos() == null ? 0 : item.getVideos().size();
        holder.countView.setText(String.valueOf(count));
        boolean isSelected = selection.get(position, false);
        // In select mode the more button turns INVISIBLE, keeping its space so the row does not
        // shift, and the shadow shows. The shadow is tinted 0x33212121 when the row is selected
        // and transparent when it is not.
        holder.moreButton.setVisibility(selectMode ? View.INVISIBLE : View.VISIBLE);
        holder.shadowLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        holder.shadowLayout.setBackgroundColor(isSelected ? 0x33212121 : 0);
        holder.selectBox.setChecked(isSelected);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        final android.widget.ImageView coverImage;
        final View moreButton, shadowLayout;
        final TextView titleView, countView;
        final AppCompatCheckBox selectBox;

        FolderViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(ViewIds.iv_cover);
            moreButton = itemView.findViewById(ViewIds.iv_more);
            titleView = itemView.findViewById(ViewIds.tv_title);
            countView = itemView.findViewById(ViewIds.tv_num);
            shadowLayout = itemView.findViewById(ViewIds.rl_shadow);
            selectBox = itemView.findViewById(ViewIds.cb_select);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            moreButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time so that it is the current one; NO_POSITION,
            // returned while a layout update is pending, is dropped along with clicks made when
            // there is no listener.
            int position = getAdapterPosition();
            if (itemListener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            // The more button shares this listener and is told apart by its view id; every other
            // click comes from the row itself.
            if (v.getId() == ViewIds.iv_more) {
                itemListener.onMoreClick(v, position);
            } else {
                itemListener.onItemClick(v, position);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returns false, so the long press is not consumed, when there is no listener or no
            // position; otherwise it returns the listener's answer.
            int position = getAdapterPosition();
            return itemListener != null && position != RecyclerView.NO_POSITION && itemListener.onItemLongClick(v, position);
        }
    }
}

/*
 * Shows a list of private videos in a RecyclerView as list or grid rows, with multi-select and a
 * highlight on the last played video. Lists passed to submitList are diffed in the background by
 * an AsyncListDiffer. Its callback packs each changed field into a Bundle payload under a fixed
 * key. The three-argument onBindViewHolder merges those Bundles and redraws only the matching
 * views, falling back to the full bind otherwise. toggleSelection and selectAll do nothing until
 * setSelectMode(true) has filled the position map. Row clicks and long clicks reach the
 * ItemListener given to setListener, together with the adapter position.
 */
package app.video.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ColorRes;
import app.ids.LayoutRes;
import app.ids.ViewIds;
import app.media.model.Video;
import app.media.model.VideoSummary;
import app.lock.video.util.ActionUtils;
import app.lock.video.util.ImageLoader;
import app.lock.video.util.PrefsHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * The differ's current list is the only source of rows; the item count, getItem and getCurrentList
 * all read it.
 */
public class PrivateVideoAdapter extends RecyclerView.Adapter {

    private Context context;
    private AsyncListDiffer<VideoSummary> differ;
    /**
     * Holds a selected flag per adapter position. It is filled with false for every row when
     * select mode turns on and emptied when it turns off. Its size also serves as the check that
     * select mode has been set up.
     */
    private SparseBooleanArray selectedPositions;
    private ItemListener listener;
    /**
     * One formatter is shared by every bind and its pattern is switched per row. The GMT+0 zone
     * keeps a millisecond count from being shifted by the device's offset.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Reused on every bind to turn a duration in milliseconds into a Date for the formatter.
     */
    private Calendar calendar;
    /**
     * While true, rows hide the progress bar and new badge, make the more button invisible and
     * show the shadow layer with its checkbox.
     */
    private boolean selectMode;
    /**
     * Holds the videos chosen in select mode. It is created on the first switch into select mode
     * and stays null until then.
     */
    private Set<Video> selectedItems;
    /**
     * Chooses the view type: true gives type 0 (list layout), false gives type 1 (grid layout).
     */
    private boolean listMode;
    /**
     * Rows with this id draw their title in the accent color. The value is read from the
     * preference key last_play, which defaults to 0.
     */
    private long lastPlayId;

    /**
     * Reads the list or grid choice (list by default) and the last played id from preferences. It
     * then builds the differ, which sends its update notifications to this adapter.
     */
    public PrivateVideoAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new SparseBooleanArray();
        this.dateFormat = new SimpleDateFormat("mm:ss", Locale.US);
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        this.calendar = Calendar.getInstance();
        this.lastPlayId = PrefsHelper.getInstance(context).getLong(
                "last_play", 0L);
        this.listMode = PrefsHelper.getInstance(context).getBoolean(
                "video_is_list", true);
        // Rows are matched by id and compared field by field. Every compared field also sets a
        // payload key below, so a row whose contents differ always gets a non-empty Bundle.
        this.differ = new AsyncListDiffer<VideoSummary>(this, new DiffUtil.ItemCallback<VideoSummary>() {
            // 内容相同
            @Override
            public boolean areContentsTheSame(VideoSummary oldItem, VideoSummary newItem) {
                // TextUtils.equals treats two null strings as equal, so items with no uri, title
                // or thumbnail can still match here.
                return TextUtils.equals(oldItem.getUri(), newItem.getUri()) &&
                        TextUtils.equals(oldItem.getTitle(), newItem.getTitle()) &&
                        TextUtils.equals(oldItem.getThumbnail(), newItem.getThumbnail()) &&
                        oldItem.getPlaybackPosition() == newItem.getPlaybackPosition() &&
                        oldItem.getDateAdded() == newItem.getDateAdded() &&
                        oldItem.getStatus() == newItem.getStatus() &&
                        oldItem.getSize() == newItem.getSize() &&
                        oldItem.getDuration() == newItem.getDuration();
            }

            // 同一条目
            @Override
            public boolean areItemsTheSame(VideoSummary oldItem, VideoSummary newItem) {
                return oldItem.getId() == newItem.getId();
            }

            // DiffUtil calls this only for rows with equal ids and differing contents, so the id
            // test passes here. Returning the superclass result (null) makes RecyclerView do a
            // full rebind.
            @Override
            public Object getChangePayload(VideoSummary oldItem, VideoSummary newItem) {
                if (oldItem.getId() == newItem.getId()) {
                    Bundle bundle = new Bundle();
                    // A uri change on its own also sets the title key. The payload bind reads only
                    // the keys, never the stored values.
                    if (!TextUtils.equals(oldItem.getTitle(), newItem.getTitle()) || !TextUtils.equals(oldItem.getUri(), newItem.getUri()))
                        bundle.putString("video_title", newItem.getTitle());
                    if (!TextUtils.equals(oldItem.getThumbnail(), newItem.getThumbnail()))
                        bundle.putString("video_thumb", newItem.getThumbnail());
                    if (oldItem.getSize() != newItem.getSize())
                        bundle.putLong("video_size", newItem.getSize());
                    if (oldItem.getDuration() != newItem.getDuration())
                        bundle.putLong("video_duration", newItem.getDuration());
                    // Position, date added and status share one key, because the payload bind
                    // redraws the highlight, the badge and the bar together for it.
                    if (oldItem.getPlaybackPosition() != newItem.getPlaybackPosition() ||
                            oldItem.getDateAdded() != newItem.getDateAdded() ||
                            oldItem.getStatus() != newItem.getStatus()) {
                        // The rows of the previously played video (lastPlayId before it is re-read
                        // below) and of this one are refreshed once the update is dispatched, at
                        // their positions in the adapter's current list.
                        final long previousPlayId = lastPlayId;
                        // The runnable runs on the main looper after the current update pass, when
                        // getCurrentList already returns the new list. Its notifyItemChanged calls
                        // carry no payload, so both rows get a full bind with the fresh title
                        // color.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            for (int i = 0; i < getCurrentList().size(); i++) {
                                if (previousPlayId == getCurrentList().get(i).getId() || newItem.getId() == getCurrentList().get(i).getId())
                                    notifyItemChanged(i);
                            }
                        });
                        // Re-read now, so the full binds started by the posted runnable color the
                        // newly played row.
                        lastPlayId = PrefsHelper.getInstance(PrivateVideoAdapter.this.context).getLong(
                                "last_play", 0L);
                        bundle.putInt("video_progress", newItem.getPlaybackPosition());
                    }
                    // Given how the checks above line up with areContentsTheSame, the Bundle is
                    // empty only if none of the tracked fields differ.
                    if (bundle.size() != 0)
                        return bundle;
                }
                return super.getChangePayload(oldItem, newItem);
            }
        });
    }

    /**
     * Every position gets the same type; the type depends only on listMode.
     */
    @Override
    public int getItemViewType(int position) {
        // 列表
        if (listMode)
            return 0;
        // 宫格
        else
            return 1;
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /**
     * Full bind: sets every view of the row from the item at this position, including select-mode
     * visibility and the checked state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        if (holder instanceof PrivateViewHolder) {
            // The differ holds VideoSummary items, and getItem hands them back typed as Video.
            Video video = getItem(position);
            // A null item leaves the holder as it was. Size is shown in MB by dividing the byte
            // count by 1024 as a long, then by 1024.0: 5,767,168 bytes gives 5632 and then "5.5
            // MB".
            if (video != null) {
                ((PrivateViewHolder) holder).titleView.setTextColor(
                        video.getId() == lastPlayId ? ContextCompat.getColor(context, ColorRes.colorAccent) : Color.WHITE);
                ((PrivateViewHolder) holder).titleView.setText(video.getTitle());
                ((PrivateViewHolder) holder).sizeView.setText(String.format(Locale.US,
                        "%.1f MB",
                        video.getSize() / 1024L / 1024.0F));
                calendar.setTimeInMillis(video.getDuration());
                // Durations over one hour (3,600,000 ms) add an hour field. For example, 125,000
                // ms shows as 02:05 and 3,725,000 ms shows as 01:02:05.
                dateFormat.applyPattern(video.getDuration() > 60 * 60 * 1000 ? "HH:mm:ss" : "mm:ss");
                ((PrivateViewHolder) holder).durationView.setText(dateFormat.format(calendar.getTime()));
                ((PrivateViewHolder) holder).moreButton.getDrawable().setColorFilter(
                        ContextCompat.getColor(context, ColorRes.textColorSecondary),
                        PorterDuff.Mode.SRC_IN);
                ImageLoader.load(video.getThumbnail(), ((PrivateViewHolder) holder).coverImage);
                // The bar appears only outside select mode and only for playback positions 1 to
                // 98; a position of 0, or 99 and above, hides it.
                if (!selectMode && video.getPlaybackPosition() > 0 && video.getPlaybackPosition() < 99) {
                    ((PrivateViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                    ((PrivateViewHolder) holder).progressBar.setProgress(video.getPlaybackPosition());
                } else {
                    ((PrivateViewHolder) holder).progressBar.setVisibility(View.GONE);
                }
                ((PrivateViewHolder) holder).newBadge.setVisibility(ActionUtils.isNew(video) && !selectMode ?
                        View.VISIBLE : View.GONE);
                ((PrivateViewHolder) holder).moreButton.setVisibility(selectMode ? View.INVISIBLE : View.VISIBLE);
                ((PrivateViewHolder) holder).shadowLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
                // Positions missing from the map count as unselected. A selected row gets a
                // translucent shadow tint, and 0 clears the tint.
                boolean isSelected = selectedPositions.get(position, false);
                ((PrivateViewHolder) holder).shadowLayout.setBackgroundColor(isSelected ? 0x33000000 : 0);
                ((PrivateViewHolder) holder).selectBox.setChecked(isSelected);
            }
        }
    }

    /**
     * Partial bind: an empty payload list means a full bind; otherwise only the views named by the
     * payload keys are redrawn.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position,
                                 List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Every payload is merged and read; each is a Bundle built by getChangePayload.
            Bundle bundle = new Bundle();
            // Later Bundles overwrite equal keys, but only the key set is read afterwards, so
            // merging just gathers which parts changed.
            for (Object payload : payloads)
                bundle.putAll((Bundle) payload);
            for (String key : bundle.keySet()) {
                // The item is fetched again for each key, always at the same position.
                Video video = getItem(position);
                switch (key) {
                    case "video_title":
                        ((PrivateViewHolder) holder).titleView.setText(video.getTitle());
                        break;
                    case "video_size":
                        ((PrivateViewHolder) holder).sizeView.setText(String.format(Locale.US,
                                "%.1f MB",
                                video.getSize() / 1024L / 1024.0F));
                        break;
                    case "video_duration":
                        calendar.setTimeInMillis(video.getDuration());
                        dateFormat.applyPattern(video.getDuration() > 60 * 60 * 1000 ? "HH:mm:ss" : "mm:ss");
                        ((PrivateViewHolder) holder).durationView.setText(dateFormat.format(calendar.getTime()));
                        break;
                    case "video_thumb":
                        ImageLoader.load(video.getThumbnail(), ((PrivateViewHolder) holder).coverImage);
                        break;
                    // Redraws the highlight, the new badge and the bar.
                    case "video_progress":
                        // lastPlayId here is the value that getChangePayload re-read from
                        // preferences.
                        if (video.getId() == lastPlayId)
                            ((PrivateViewHolder) holder).titleView.setTextColor(
                                    ContextCompat.getColor(context, ColorRes.colorAccent));
                        else
                            ((PrivateViewHolder) holder).titleView.setTextColor(Color.WHITE);
                        ((PrivateViewHolder) holder).newBadge.setVisibility(ActionUtils.isNew(video) && !selectMode ?
                                View.VISIBLE : View.GONE);
                        if (!selectMode && video.getPlaybackPosition() > 0 && video.getPlaybackPosition() < 99) {
                            ((PrivateViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
                            ((PrivateViewHolder) holder).progressBar.setProgress(video.getPlaybackPosition());
                        } else {
                            ((PrivateViewHolder) holder).progressBar.setVisibility(View.GONE);
                        }
                        break;
                    // Keys not handled above get a full bind, which redraws the whole row.
                    default:
                        onBindViewHolder(holder, position);
                        break;
                }
            }
        }
    }

    /**
     * Inflates the list row for type 0; any other type value gets the grid layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(context).inflate(
                        LayoutRes.item_private_video_list, parent, false);
                break;
            default:
            case 1:
                view = LayoutInflater.from(context).inflate(
                        LayoutRes.item_private_video_grid, parent, false);
                break;
        }
        return new PrivateViewHolder(view);
    }

    /**
     * Returns the list from the last diff that was applied, which may be older than the latest
     * list passed to submitList.
     */
    public List<VideoSummary> getCurrentList() {
        return differ.getCurrentList();
    }

    public Video getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    /**
     * Returns a copy, so callers may change it freely. Its order follows the HashSet, not the
     * list. It is empty when select mode was never turned on.
     */
    public List<Video> getSelectedItems() {
        if (selectedItems != null)
            return new ArrayList<Video>(selectedItems);
        else
            return new ArrayList<>();
    }

    /**
     * Does nothing outside select mode or when the map is empty, for example after select mode was
     * entered on an empty list. The loop sets as many positions as the map has entries, counting
     * up from 0.
     */
    public void selectAll(boolean selected) {
        if (selectMode && selectedPositions.size() != 0) {
            for (int i = 0; i < selectedPositions.size(); i++)
                selectedPositions.put(i, selected);
            // Adding the whole list keeps the set in step with the flags; items equal to ones
            // already in the set are not added twice.
            if (selected)
                selectedItems.addAll(differ.getCurrentList());
            else
                selectedItems.clear();
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    /**
     * Flips the flag at this position and adds the item to, or removes it from, the set to match.
     * It uses the same guards as selectAll. For example, an unset position reads false, becomes
     * true and its item is added.
     */
    public void toggleSelection(int position) {
        if (selectMode && selectedPositions.size() != 0) {
            boolean selected = selectedPositions.get(position, false);
            selectedPositions.put(position, !selected);
            if (!selected)
                selectedItems.add(getItem(position));
            else
                selectedItems.remove(getItem(position));
            notifyItemChanged(position);
        }
    }

    /**
     * Entering select mode resets the set and marks every current position unselected; leaving it
     * clears both. All rows are then rebound, so overlays, bars and badges follow the new mode.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (selectMode) {
            if (selectedItems == null)
                selectedItems = new HashSet<Video>();
            else
                selectedItems.clear();
            for (int i = 0; i < differ.getCurrentList().size(); i++)
                selectedPositions.put(i, false);
        } else {
            selectedPositions.clear();
            if (selectedItems != null)
                selectedItems.clear();
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * The diff runs in the background, and the adapter is notified once the result is applied.
     */
    public void submitList(List<VideoSummary> items) {
        differ.submitList(items);
    }

    /**
     * Rebinds every row; rows whose view type now differs get new holders from onCreateViewHolder.
     */
    public void setListMode(boolean isList) {
        this.listMode = isList;
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Caches the row's views once and forwards taps to the outer listener. The whole row takes
     * clicks and long clicks, while the more button takes clicks only.
     */
    class PrivateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        AppCompatImageView coverImage, moreButton, newBadge;
        TextView titleView, durationView, sizeView;
        ProgressBar progressBar;
        RelativeLayout shadowLayout;
        AppCompatCheckBox selectBox;

        PrivateViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(ViewIds.iv_cover);
            moreButton = itemView.findViewById(ViewIds.iv_more);
            newBadge = itemView.findViewById(ViewIds.iv_new);
            titleView = itemView.findViewById(ViewIds.tv_title);
            durationView = itemView.findViewById(ViewIds.tv_duration);
            sizeView = itemView.findViewById(ViewIds.tv_size);
            progressBar = itemView.findViewById(ViewIds.pb_play);
            shadowLayout = itemView.findViewById(ViewIds.rl_shadow);
            selectBox = itemView.findViewById(ViewIds.cb_select);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            moreButton.setOnClickListener(this);
        }

        /**
         * Tells the more button apart from the row by view id; without a listener a tap does
         * nothing.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                if (v.getId() == ViewIds.iv_more)
                    listener.onMoreClick(v, getAdapterPosition());
                else
                    listener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * Returns the listener's answer, which decides whether the long press is consumed; without
         * a listener it returns false.
         */
        @Override
        public boolean onLongClick(View v) {
            if (listener != null)
                return listener.onItemLongClick(v, getAdapterPosition());
            else
                return false;
        }
    }

    /**
     * Callbacks for row events; each receives the tapped view and the holder's adapter position.
     */
    public interface ItemListener {
        void onMoreClick(View v, int position);

        void onItemClick(View v, int position);

        boolean onItemLongClick(View v, int position);
    }
}

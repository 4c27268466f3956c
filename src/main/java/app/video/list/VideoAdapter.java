/*
 * Lists videos in a RecyclerView as list or grid rows, highlighting the last played one and
 * supporting multi-select. submitList feeds an AsyncListDiffer whose callback turns field changes
 * into Bundle payloads. The payload bind redraws only the matching views and otherwise falls back
 * to the full bind. Selection is kept as a position map plus a set of items. setSelectMode(true)
 * prepares both, and toggleSelection and selectAll need them. Row taps reach the ItemListener;
 * taps on a row without a valid position are dropped, and repeated row clicks within 300 ms are
 * ignored.
 */
package app.video.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.LongSparseArray;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ColorRes;
import app.ids.LayoutRes;
import app.ids.ViewIds;
import app.media.model.Video;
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

public class VideoAdapter extends RecyclerView.Adapter {

  private Context context;
  private AsyncListDiffer<Video> differ;
  /**
   * Holds a selected flag per position, with the int position used as a long key. It is filled
   * with false for every row on entering select mode and cleared on leaving.
   */
  private LongSparseArray<Boolean> selectionMap;
  private ItemListener listener;
  /**
   * One formatter is shared by every bind. Its pattern switches between mm:ss and HH:mm:ss, and
   * the GMT+0 zone keeps millisecond durations free of the device offset.
   */
  private SimpleDateFormat dateFormat;
  private Calendar calendar;
  private boolean selectMode;
  /**
   * Holds the videos chosen in select mode. It stays null until select mode is first turned on.
   */
  private Set<Video> selectedItems;
  /**
   * Time of the last accepted row click. Every holder shares it, so the 300 ms gap applies across
   * different rows.
   */
  private long lastClickTime;
  /**
   * Set by the constructor; true picks the list layout (type 0) and false the grid layout (type
   * 1).
   */
  private boolean listMode;
  /**
   * Titles of rows with this id use the accent color. The value comes from the preference key
   * last_play, defaulting to 0.
   */
  private long lastPlayId;

  public VideoAdapter(Context context, boolean isList) {
    lastClickTime = 0;
    this.context = context;
    this.dateFormat = new SimpleDateFormat("mm:ss", Locale.US);
    this.dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    this.calendar = Calendar.getInstance();
    this.selectionMap = new LongSparseArray<>();
    this.listMode = isList;
    // Preferences are read through the application context.
    this.lastPlayId = PrefsHelper.getInstance(context.getApplicationContext()).getLong(
        "last_play", 0L);
    this.differ = new AsyncListDiffer<Video>(this, new DiffUtil.ItemCallback<Video>() {
      // 内容相同
      @Override
      public boolean areContentsTheSame(Video oldItem, Video newItem) {
        // Uri, title and path must be non-null on the old item, because equals is called on them.
        return oldItem.getUri().equals(newItem.getUri()) && oldItem.getTitle().equals(newItem.getTitle()) &&
                oldItem.getPath().equals(newItem.getPath()) && oldItem.getPlaybackPosition() == newItem.getPlaybackPosition() &&
                oldItem.getDateAdded() == newItem.getDateAdded() && oldItem.getStatus() == newItem.getStatus() &&
                oldItem.getSize() == newItem.getSize() && oldItem.getDuration() == newItem.getDuration();
      }

      // 同一条目
      @Override
      public boolean areItemsTheSame(Video oldItem, Video newItem) {
        return oldItem.getId() == newItem.getId();
      }

      @Override
      public Object getChangePayload(Video oldItem, Video newItem) {
        if (oldItem.getId() == newItem.getId()) {
          Bundle bundle = new Bundle();
          if (!oldItem.getTitle().equals(newItem.getTitle()) || !oldItem.getUri().equals(newItem.getUri()))
            bundle.putString("video_title", newItem.getTitle());
          // Covers come from the path, so a path change sets the thumbnail key.
          if (!oldItem.getPath().equals(newItem.getPath()))
            bundle.putString("video_thumb", newItem.getPath());
          if (oldItem.getSize() != newItem.getSize())
            bundle.putLong("video_size", newItem.getSize());
          if (oldItem.getDuration() != newItem.getDuration())
            bundle.putLong("video_duration", newItem.getDuration());
          // Position, date added and status share one key, which redraws the title color, badge
          // and bar.
          if (oldItem.getPlaybackPosition() != newItem.getPlaybackPosition() || oldItem.getDateAdded() != newItem.getDateAdded() ||
                  oldItem.getStatus() != newItem.getStatus()) {
            // The rows of the previously played video (lastPlayId before it is re-read from the
            // preferences) and of this one are refreshed once the update is dispatched, at their
            // positions in the current list.
            final long previousPlayId = lastPlayId;
            // Runs after the current update pass, when getCurrentList returns the new list. Both
            // the previously played row and this row get a full bind with no payload, which
            // recolors their titles.
            new Handler(Looper.getMainLooper()).post(() -> {
              for (int i = 0; i < getCurrentList().size(); i++) {
                if (previousPlayId == getCurrentList().get(i).getId() || newItem.getId() == getCurrentList().get(i).getId())
                  notifyItemChanged(i);
              }
            });
            // Re-read before the posted full binds run, so they color the newly played row.
            lastPlayId = PrefsHelper.getInstance(VideoAdapter.this.context).getLong(
                    "last_play", 0L);
            bundle.putInt("video_progress", newItem.getPlaybackPosition());
          }
          // Every field that areContentsTheSame compares sets a key above, so for a row with
          // changed contents the superclass null is reached only when the ids differ.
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
   * Full bind: title, size, duration, cover, bar, badge and the select-mode overlay all come from
   * the item at this position. Titles other than the last played one use the primary text color.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,
                               int position) {
    if (holder instanceof VideoViewHolder) {
      Video video = getItem(position);
      if (video != null) {
        ((VideoViewHolder) holder).titleView.setTextColor(
                ContextCompat.getColor(context, lastPlayId == video.getId() ? ColorRes.colorAccent : ColorRes.textColorPrimary));
        ((VideoViewHolder) holder).titleView.setText(video.getTitle());
        ((VideoViewHolder) holder).sizeView.setText(String.format(Locale.US,
                "%.1f MB",
                video.getSize() / 1024L / 1024.0F));
        calendar.setTimeInMillis(video.getDuration());
        // For example, 125,000 ms shows as 02:05, and 3,725,000 ms (over 3,600,000) shows as
        // 01:02:05.
        dateFormat.applyPattern(video.getDuration() > 60 * 60 * 1000 ? "HH:mm:ss" : "mm:ss");
        ((VideoViewHolder) holder).durationView.setText(dateFormat.format(calendar.getTime()));
        ImageLoader.load(video.getPath(), ((VideoViewHolder) holder).coverImage);
        // The bar shows only outside select mode and only for playback positions 1 to 98.
        if (!selectMode && video.getPlaybackPosition() > 0 && video.getPlaybackPosition() < 99) {
          ((VideoViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
          ((VideoViewHolder) holder).progressBar.setProgress(video.getPlaybackPosition());
        } else {
          ((VideoViewHolder) holder).progressBar.setVisibility(View.GONE);
        }
        ((VideoViewHolder) holder).newBadge.setVisibility(ActionUtils.isNew(video) && !selectMode ?
                View.VISIBLE : View.GONE);
        ((VideoViewHolder) holder).moreButton.setVisibility(selectMode ? View.INVISIBLE : View.VISIBLE);
        ((VideoViewHolder) holder).shadowLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Missing keys read as false. Selected rows get a translucent tint, and 0 removes it.
        boolean isSelected = selectionMap.get(position, false);
        ((VideoViewHolder) holder).shadowLayout.setBackgroundColor(
                isSelected ? 0x33212121 : 0);
        ((VideoViewHolder) holder).selectBox.setChecked(isSelected);
      }
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder,
                               int position,
                               List payloads) {
    // Payload bind: an empty list asks for a full bind; otherwise each merged key redraws one part
    // of the row.
    if (payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    } else {
      // Every payload is merged and read. The item is fetched once for all of its keys.
      Bundle bundle = new Bundle();
      for (Object payload : payloads)
        bundle.putAll((Bundle) payload);
      Video video = getItem(position);
      for (String key : bundle.keySet()) {
        switch (key) {
          case "video_title":
            ((VideoViewHolder) holder).titleView.setText(video.getTitle());
            break;
          case "video_size":
            ((VideoViewHolder) holder).sizeView.setText(String.format(Locale.US,
                    "%.1f MB",
                    video.getSize() / 1024L / 1024.0F));
            break;
          case "video_duration":
            calendar.setTimeInMillis(video.getDuration());
            dateFormat.applyPattern(video.getDuration() > 60 * 60 * 1000 ? "HH:mm:ss" : "mm:ss");
            ((VideoViewHolder) holder).durationView.setText(dateFormat.format(calendar.getTime()));
            break;
          case "video_thumb":
            ImageLoader.load(video.getPath(), ((VideoViewHolder) holder).coverImage);
            break;
          // Redraws the title color, the new badge and the bar, because these depend on lastPlayId
          // and the playback position.
          case "video_progress":
            ((VideoViewHolder) holder).titleView.setTextColor(
                    ContextCompat.getColor(context, lastPlayId == video.getId() ? ColorRes.colorAccent : ColorRes.textColorPrimary));
            ((VideoViewHolder) holder).newBadge.setVisibility(ActionUtils.isNew(video) && !selectMode ?
                View.VISIBLE : View.GONE);
            if (!selectMode && video.getPlaybackPosition() > 0 && video.getPlaybackPosition() < 99) {
              ((VideoViewHolder) holder).progressBar.setVisibility(View.VISIBLE);
              ((VideoViewHolder) holder).progressBar.setProgress(video.getPlaybackPosition());
            } else {
              ((VideoViewHolder) holder).progressBar.setVisibility(View.GONE);
            }
            break;
          // Keys not handled above fall back to a full bind of the row.
          default:
            onBindViewHolder(holder, position);
            break;
        }
      }
    }
  }

  /**
   * Inflates with the parent's context; type 0 gets the list layout and any other value the grid
   * layout.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                    int viewType) {
    View view;
    switch (viewType) {
      case 0:
        view = LayoutInflater.from(parent.getContext()).inflate(
            LayoutRes.item_video_list, parent, false);
        break;
      default:
      case 1:
        view = LayoutInflater.from(parent.getContext()).inflate(
            LayoutRes.item_video_grid, parent, false);
        break;
    }
    return new VideoViewHolder(view);
  }

  /**
   * Returns the list from the last diff applied, which can lag behind the latest list passed to
   * submitList.
   */
  public List<Video> getCurrentList() {
    return differ.getCurrentList();
  }

  public Video getItem(int position) {
    return differ.getCurrentList().get(position);
  }

  /**
   * Returns a copy in HashSet order; it is empty if select mode was never entered.
   */
  public List<Video> getSelectedItems() {
    if (selectedItems != null)
      return new ArrayList<Video>(selectedItems);
    else
      return new ArrayList<>();
  }

  /**
   * Requires select mode and a non-empty map. The loop runs over getItemCount, so every current
   * position gets the flag.
   */
  public void selectAll(boolean selected) {
    if (selectMode && selectionMap.size() != 0) {
      for (int i = 0; i < getItemCount(); i++)
        selectionMap.put(i, selected);
      if (selected)
        selectedItems.addAll(getCurrentList());
      else
        selectedItems.clear();
      notifyItemRangeChanged(0, getItemCount());
    }
  }

  /**
   * Flips the flag and adds the item to, or removes it from, the set to match. For example, an
   * unset position reads false, becomes true and its item is added.
   */
  public void toggleSelection(int position) {
    if (selectMode && selectionMap.size() != 0) {
      boolean selected = selectionMap.get(position, false);
      selectionMap.put(position, !selected);
      if (!selected)
        selectedItems.add(getItem(position));
      else
        selectedItems.remove(getItem(position));
      notifyItemChanged(position);
    }
  }

  /**
   * Entering select mode resets the set and marks each current position false; leaving it clears
   * both. Every row is then rebound to show or hide the overlay.
   */
  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
    if (selectMode) {
      if (selectedItems == null)
        selectedItems = new HashSet<Video>();
      else
        selectedItems.clear();
      for (int i = 0; i < differ.getCurrentList().size(); i++)
        selectionMap.put(i, false);
    } else {
      selectionMap.clear();
      if (selectedItems != null)
        selectedItems.clear();
    }
    notifyItemRangeChanged(0, getItemCount());
  }

  public void setListener(ItemListener listener) {
    this.listener = listener;
  }

  /**
   * The diff runs in the background, and notifications reach this adapter when it is applied.
   */
  public void submitList(List<Video> items) {
    differ.submitList(items);
  }

  /**
   * Returns early when nothing changes, which avoids rebinding every row. Otherwise rows whose
   * type now differs get new holders.
   */
  public void setListMode(boolean isList) {
    if (listMode == isList)
      return;
    this.listMode = isList;
    notifyItemRangeChanged(0, getItemCount());
  }

  /**
   * Caches the row's views and routes clicks on the row and its more button, plus long clicks on
   * the row, to the outer listener.
   */
  class VideoViewHolder
          extends
          RecyclerView.ViewHolder
          implements
          View.OnClickListener,
          View.OnLongClickListener {

    AppCompatImageView coverImage, newBadge, moreButton;
    TextView titleView, durationView, sizeView;
    ProgressBar progressBar;
    RelativeLayout shadowLayout;
    AppCompatCheckBox selectBox;

    VideoViewHolder(View itemView) {
      super(itemView);
      coverImage = itemView.findViewById(ViewIds.iv_cover);
      newBadge = itemView.findViewById(ViewIds.iv_new);
      moreButton = itemView.findViewById(ViewIds.iv_more);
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

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // The position is NO_POSITION while the holder is being removed or before a pending update
        // is laid out; such taps are dropped.
        int pos = getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
          return;
        }
        if (v.getId() == ViewIds.iv_more)
          listener.onMoreClick(v, pos);
        else {
          // Row clicks within 300 ms of the last accepted one are dropped. For example, clicks at
          // 1,000 ms and 1,200 ms call onItemClick once. The more button is not throttled.
          if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
          }
          lastClickTime = System.currentTimeMillis();
          listener.onItemClick(v, pos);
        }
      }
    }

    @Override
    public boolean onLongClick(View v) {
      // Returns the listener's answer, which decides whether the long press is consumed. It
      // returns false without a listener or without a valid position.
      if (listener != null) {
        int pos = getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
          return false;
        }
        return listener.onItemLongClick(v, pos);
      } else
        return false;
    }
  }

  /**
   * Callbacks for row events; each receives the tapped view and a valid adapter position.
   */
  public interface ItemListener {
    void onMoreClick(View v, int position);

    void onItemClick(View v, int position);

    boolean onItemLongClick(View v, int position);
  }
}

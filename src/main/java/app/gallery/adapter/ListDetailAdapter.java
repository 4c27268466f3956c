/*
 * Shows media items full screen, one holder per item. Photos get a pan, zoom and rotate image;
 * videos get play, seek and mute controls. An AsyncListDiffer holds the list, and both kinds of
 * holder load their image through one shared Glide request builder sized to the screen. The class
 * also supplies Glide preload models and sizes. As a layout listener it records bottom offsets in
 * shared fields and pushes them into the video holders' control margins, and each bind reapplies
 * them. A volume broadcast receiver is registered in the constructor and unregistered only in
 * release().
 */
package app.gallery.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.util.DateUtils;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.load.engine.GlideException;
import com.fenvaro.lib.cgallery.widget.CompatVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter for media items in media viewing gallery.
 */
public class ListDetailAdapter extends RecyclerView.Adapter implements com.bumptech.glide.ListPreloader.PreloadSizeProvider<MediaItem>,
        com.bumptech.glide.ListPreloader.PreloadModelProvider<MediaItem>, View.OnLayoutChangeListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Window size from getMetrics; it is used for preload sizes and as the Glide override size.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Full physical display height on API 17 and above. adjustBottomMargin compares it with
     * bottomY to tell whether the bottom bar reaches the display edge.
     */
    private int realHeight;
    /**
     * Last change in the bottom edge of the cgallery_detail_bottom view, as old minus new. It is
     * pushed to tracked holders at layout time and reapplied at each video bind.
     */
    private int insetOffset;
    /**
     * Height of the last other observed view whose height changed. Each holder adds it to its
     * margins once, through applyBottomOffset.
     */
    private int bottomOffset;
    /**
     * Latest bottom coordinate of the cgallery_detail_bottom view, updated on every layout change
     * of that view.
     */
    private int bottomY;
    /**
     * Set by trackVideoHolder to the current video holder, or to null when a photo holder is
     * tracked. Volume broadcasts update its mute button.
     */
    private VideoViewHolder activeVideoHolder;
    private VolumeReceiver volumeReceiver;
    private OnDetailActionListener listener;
    private com.bumptech.glide.request.RequestOptions requestOptions;
    private com.bumptech.glide.RequestBuilder<Drawable> requestBuilder;
    private AsyncListDiffer<MediaItem> differ;
    /**
     * Video holders that receive margin updates from onLayoutChange. Both trackVideoHolder and the
     * first video bind add to it.
     */
    private ArrayList<VideoViewHolder> videoHolders;

    public ListDetailAdapter(Context context, DiffUtil.ItemCallback<MediaItem> diffCallback) {
        this.context = context.getApplicationContext();
        this.inflater = LayoutInflater.from(context);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

        // getRealSize exists from API 17; older devices fall back to the window height.
        if (Build.VERSION.SDK_INT >= 17) {
            Point p = new Point();
            wm.getDefaultDisplay().getRealSize(p);
            realHeight = p.y;
        } else {
            realHeight = screenHeight;
        }

        // Every full-size load fits the image inside the screen size with centerInside.
        // icon_photo2 shows while loading and icon_photo6 on error.
        requestOptions = com.bumptech.glide.request.RequestOptions.centerInsideTransform().override(metrics.widthPixels, metrics.heightPixels)
                .error(DrawableRes.icon_photo6).placeholder(DrawableRes.icon_photo2);
        requestBuilder = com.bumptech.glide.Glide.with(this.context)
                .asDrawable().apply(requestOptions);

        // The differ computes diffs off the main thread and posts the updates to this adapter.
        // getItem and getItemCount both read its current list.
        differ = new AsyncListDiffer<>(this, diffCallback);

        // The receiver stays registered until release() is called.
        registerVolumeReceiver();
        videoHolders = new ArrayList<>();
    }

    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        context.registerReceiver(volumeReceiver, filter);
    }

    @Override
    public int getItemViewType(int position) {
        // Also returns 0 when the position is out of range and getItem yields null.
        MediaItem item = getItem(position);
        return item instanceof VideoItem ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = getItem(position);
        // Out-of-range positions yield null from getItem and leave the holder unbound.
        if (item != null) {
            ((MediaViewHolder) holder).bind(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout and the holder class are chosen by the same view-type test, so a type-1 view
        // always pairs with a VideoViewHolder.
        int resId = viewType == 0 ? LayoutIds.cgallery_item_detail_image : LayoutIds.cgallery_item_detail_video;
        View itemView = inflater.inflate(resId, parent, false);
        return viewType == 0 ? new PhotoViewHolder(itemView) : new VideoViewHolder(itemView);
    }

    public MediaItem getItem(int position) {
        List<MediaItem> items = differ.getCurrentList();
        // Returns null instead of throwing for negative or too-large positions.
        if (position > -1 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public com.bumptech.glide.RequestBuilder<?> getPreloadRequestBuilder(MediaItem item) {
        // Path priority is cache copy first, then internal copy, then the original file path. Both
        // holders' bind methods repeat this order.
        String Uri = item.isInCacheDir() ? item.getCachePath() :
                (item.isInInternalDir() ? item.getInternalPath() : item.getFilePath());
        // Builds a fresh request from the shared options, leaving requestBuilder untouched.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(context)
                .asDrawable().apply(requestOptions);
        request.load(Uri);
        return request;
    }

    @Override
    public int[] getPreloadSize(MediaItem item, int adapterPosition, int itemPosition) {
        // Preloads at full window size, the same size as the override in requestOptions.
        return new int[]{screenWidth, screenHeight};
    }

    public void setListener(OnDetailActionListener listener) {
        this.listener = listener;
    }

    public void trackVideoHolder(RecyclerView.ViewHolder holder) {
        // A holder that is not a MediaViewHolder leaves activeVideoHolder unchanged. A photo
        // holder clears it, and a video holder becomes active and is added to videoHolders at most
        // once.
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder mediaHolder = (MediaViewHolder) holder;
            if (mediaHolder instanceof VideoViewHolder) {
                activeVideoHolder = (VideoViewHolder) mediaHolder;
                if (!videoHolders.contains(activeVideoHolder)) {
                    videoHolders.add(activeVideoHolder);
                }
            } else {
                activeVideoHolder = null;
            }
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bottom bar's edge movement goes to the holders only when there was a previous layout
        // (oldBottom non-zero), the edge actually moved, and controls are showing. Example: a
        // bottom of 2340 moving to 2214 gives insetOffset 126, which each tracked holder then
        // filters in adjustBottomMargin. bottomY is updated in every case.
        if (view.getId() == ResourceIds.cgallery_detail_bottom) {
            if (oldBottom != 0 && oldBottom != bottom && !listener.isControlsHidden()) {
                insetOffset = oldBottom - bottom;
                int size = videoHolders.size();
                if (size != 0) {
                    for (int i = 0; i < size; i++) {
                        videoHolders.get(i).adjustBottomMargin(insetOffset);
                    }
                }
            }
            bottomY = bottom;
        } else {
            // Other observed views react to a height change. Example: an old height of 0 and a new
            // height of 144 give offset 144, so bottomOffset becomes 144 and is offered to every
            // tracked holder.
            int offset = (bottom - top) - (oldBottom - oldTop);
            if (offset != 0) {
                bottomOffset = bottom - top;
                if (videoHolders.size() != 0) {
                    for (VideoViewHolder holder : videoHolders) {
                        holder.applyBottomOffset(bottomOffset);
                    }
                }
            }
        }
    }

    public void submitList(List<MediaItem> items, Runnable commitCallback) {
        // The differ runs commitCallback once the new list has been applied.
        differ.submitList(items, commitCallback);
    }

    public void release() {
        // Android throws IllegalArgumentException if this receiver is unregistered a second time.
        context.unregisterReceiver(volumeReceiver);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public List<MediaItem> getPreloadItems(int position) {
        MediaItem item = getItem(position);
        // An out-of-range position preloads nothing.
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    /**
     * Callbacks from the holders: a finished load (successful or not), a request to play a video
     * URI, toggling and querying control visibility, and mute changes.
     */
    public interface OnDetailActionListener {
        void onItemLoaded(MediaItem item);

        void onPlayVideo(Uri uri);

        void toggleControls();

        boolean isControlsHidden();

        void onMuteChanged(boolean mute);
    }

    /**
     * Photo holder whose GestureImageView supports pan, zoom, double tap and rotation. The image
     * is fitted inside the view and centered.
     */
    private class PhotoViewHolder extends MediaViewHolder {
        final GestureImageView photoView;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photoView = (GestureImageView) itemView.findViewById(ResourceIds.cgallery_detail_photo);
            com.alexvasilkov.gestures.Settings settings = photoView.getController().getSettings();
            settings.enableGestures();
            settings.setPanEnabled(true);
            settings.setZoomEnabled(true);
            settings.setDoubleTapEnabled(true);
            settings.setRotationEnabled(true);
            settings.setRestrictRotation(true);
            settings.setFillViewport(true);
            settings.setFitMethod(com.alexvasilkov.gestures.Settings.Fit.INSIDE);
            settings.setGravity(Gravity.CENTER);
            photoView.getController().setOnGesturesListener(new com.alexvasilkov.gestures.GestureController.SimpleOnGestureListener() {
                @Override
                public void onDown(MotionEvent e) {

                }

                @Override
                public void onUpOrCancel(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent e) {

                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

                // Only a confirmed single tap is handled: it toggles the controls and consumes the
                // event.
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (listener != null) {
                        listener.toggleControls();
                    }
                    return true;
                }
            });
        }

        @Override
        void bind(MediaItem item) {
            String Uri = item.isInCacheDir() ? item.getCachePath() :
                    (item.isInInternalDir() ? item.getInternalPath() : item.getFilePath());
            // Loading into the shared builder and then applying the item's Glide key as signature
            // means a new key gives a new cache entry for the same path.
            requestBuilder.load(Uri);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) requestBuilder.signature(item.getGlideKey());
            request.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            // Failure and success both report onItemLoaded. Returning false lets
                            // Glide still put the result or error drawable into the view.
                            if (listener != null) {
                                listener.onItemLoaded(item);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onItemLoaded(item);
                            }
                            return false;
                        }
                    });
            request.into(photoView);
            // The item id becomes the transition name, so a shared-element transition can match
            // this view.
            ViewCompat.setTransitionName(photoView, String.valueOf(item.getId()));
        }

        @Override
        public View getPreviewView() {
            return photoView;
        }

        @Override
        public void setControlsVisible(boolean isHidden) {
        }
    }

    /**
     * Video holder that shows a Glide thumbnail over a CompatVideoView until the first frame
     * renders. It wires play, seek, mute and tap handling to the view and its own listeners. Its
     * bottom controls (playVideoText and muteButton) have their margins shifted by insets and by
     * the offsets tracked in the adapter.
     */
    public class VideoViewHolder extends MediaViewHolder implements View.OnClickListener,
            MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener, MediaPlayer.OnCompletionListener,
            SeekBar.OnSeekBarChangeListener, CompatVideoView.OnProgressListener {
        CompatVideoView videoView;
        ImageView thumbView;
        ImageButton playButton;
        RelativeLayout seekGroup;
        TextView processTimeText;
        TextView endTimeText;
        AppCompatSeekBar seekBar;
        TextView playVideoText;
        ImageView muteButton;
        private MediaItem item;
        /**
         * Makes applyBottomOffset take effect only once per holder.
         */
        private boolean marginApplied;
        /**
         * True while the user drags the seek bar, so playback progress does not move the bar under
         * their finger.
         */
        private boolean seeking;

        VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(ResourceIds.cgallery_detail_video);
            thumbView = itemView.findViewById(ResourceIds.cgallery_detail_video_thumb);
            playButton = itemView.findViewById(ResourceIds.cgallery_detail_video_indicator);
            seekGroup = itemView.findViewById(ResourceIds.cgallery_detail_video_seek_group);
            processTimeText = itemView.findViewById(ResourceIds.cgallery_detail_video_process_time);
            endTimeText = itemView.findViewById(ResourceIds.cgallery_detail_video_end_time);
            seekBar = itemView.findViewById(ResourceIds.cgallery_detail_video_seek_bar);
            playVideoText = itemView.findViewById(ResourceIds.cgallery_detail_video_playVideo);
            muteButton = itemView.findViewById(ResourceIds.cgallery_detail_video_mute);
            muteButton.setSelected(false);

            itemView.setOnClickListener(this);
            playButton.setOnClickListener(this);
            videoView.setOnProgressListener(this);
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setOnInfoListener(this);
            seekBar.setOnSeekBarChangeListener(this);
            playVideoText.setOnClickListener(this);
            muteButton.setOnClickListener(this);

            // On API 23 and above a one-shot layout listener waits until root window insets exist.
            // It then adds the bottom system inset to both control margins and removes itself, so
            // the inset is added once per holder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        WindowInsets inset = itemView.getRootWindowInsets();
                        if (inset != null) {
                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playVideoText.getLayoutParams();
                            layoutParams.bottomMargin += inset.getSystemWindowInsetBottom();
                            playVideoText.setLayoutParams(layoutParams);

                            layoutParams = (ConstraintLayout.LayoutParams) muteButton.getLayoutParams();
                            layoutParams.bottomMargin += inset.getSystemWindowInsetBottom();
                            muteButton.setLayoutParams(layoutParams);
                        }
                    }
                });
            }
        }

        private void adjustBottomMargin(int offset) {
            if (offset != 0) {
                // Zeroes the offset when it is negative while bottomY equals realHeight, or
                // positive while bottomY is above it. Example: an offset of 126 with bottomY 2214
                // and realHeight 2340 is dropped. An offset of -126 with bottomY 2214 lowers both
                // margins by 126.
                if (((offset < 0 && bottomY == realHeight) ||
                        (offset > 0 && bottomY < realHeight))) {
                    offset = 0;
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playVideoText.getLayoutParams();
                layoutParams.bottomMargin += offset;
                playVideoText.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) muteButton.getLayoutParams();
                layoutParams.bottomMargin += offset;
                muteButton.setLayoutParams(layoutParams);
            }
        }

        @Override
        void bind(MediaItem item) {
            this.item = item;
            // The first bound video holder registers itself, so it gets layout offsets even before
            // trackVideoHolder is called.
            if (videoHolders.isEmpty()) {
                videoHolders.add(this);
            }
            String Uri = item.isInCacheDir() ? item.getCachePath() :
                    (item.isInInternalDir() ? item.getInternalPath() : item.getFilePath());
            // The player and the thumbnail use the same resolved path.
            videoView.setVideoPath(Uri);
            requestBuilder.load(Uri);
            com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) requestBuilder.signature(item.getGlideKey());
            request.listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onItemLoaded(item);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            if (listener != null) {
                                listener.onItemLoaded(item);
                            }
                            return false;
                        }
                    });
            request.into(thumbView);
            ViewCompat.setTransitionName(thumbView, String.valueOf(item.getId()));
            // Mute stays disabled until rendering starts (onInfo) or playback resumes from a
            // non-zero position.
            muteButton.setEnabled(false);
            if (listener != null) {
                // Initial control visibility follows the listener's current hidden state.
                muteButton.setVisibility(listener.isControlsHidden() ? View.INVISIBLE : View.VISIBLE);
                playVideoText.setVisibility(listener.isControlsHidden() ? View.INVISIBLE : View.VISIBLE);
            }
            // Applies offsets recorded before this bind, so a holder bound after a layout change
            // still gets them.
            applyBottomOffset(bottomOffset);
            adjustBottomMargin(insetOffset);
        }

        @Override
        public View getPreviewView() {
            return thumbView;
        }

        @Override
        public void setControlsVisible(boolean isHidden) {
            muteButton.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
            playVideoText.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
        }

        public void startPlayback() {
            // Does nothing unless the player is prepared and idle. From position 0 the thumbnail
            // stays until onInfo reports rendering start.
            if (!videoView.isPlaying() && videoView.isPrepared()) {
                videoView.start();
                playButton.setSelected(true);
                if (videoView.getCurrentPosition() != 0) {
                    thumbView.setVisibility(View.INVISIBLE);
                    muteButton.setEnabled(true);
                }
            }
        }

        public void pause() {
            // The thumbnail and mute reset happen even if the video was not playing.
            thumbView.setVisibility(View.VISIBLE);
            muteButton.setEnabled(false);
            muteButton.setSelected(false);
            if (videoView.isPlaying()) {
                playButton.setSelected(false);
                videoView.pause();
            }
        }

        public void applyBottomOffset(int offset) {
            // A zero offset is ignored and does not use up the single application.
            if (offset != 0 && !marginApplied) {
                marginApplied = true;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playVideoText.getLayoutParams();
                layoutParams.bottomMargin += offset;
                playVideoText.setLayoutParams(layoutParams);

                layoutParams = (ConstraintLayout.LayoutParams) muteButton.getLayoutParams();
                layoutParams.bottomMargin += offset;
                muteButton.setLayoutParams(layoutParams);
            }
        }

        @Override
        public void onProgress(int playProgress, long playPosition, long duration) {
            // Progress updates from playback are ignored while the user is dragging.
            if (!seeking) {
                seekBar.setProgress(playProgress);
                // processTimeText is given playPosition, not the duration.
                processTimeText.setText(DateUtils.formatDuration(playPosition));
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // When resuming from position 0 the handler returns early, and the thumbnail is hidden
            // later by onInfo.
            if (id == ResourceIds.cgallery_detail_video_indicator) {
                if (playButton.isSelected()) {
                    playButton.setSelected(false);
                    videoView.pause();
                    thumbView.setVisibility(View.VISIBLE);
                } else {
                    playButton.setSelected(true);
                    videoView.start();
                    if (videoView.getCurrentPosition() == 0) {
                        return;
                    }
                    thumbView.setVisibility(View.INVISIBLE);
                }
            } else if (id == ResourceIds.cgallery_detail_video_playVideo) {
                if (listener != null) {
                    // Hands the item's file URI to the listener.
                    listener.onPlayVideo(item.getFileUri());
                }
            } else if (id == ResourceIds.cgallery_detail_video_mute) {
                if (listener != null) {
                    // The listener gets the selection state from before the toggle.
                    boolean mute = muteButton.isSelected();
                    muteButton.setSelected(!mute);
                    listener.onMuteChanged(mute);
                }
            } else {
                // Any other click, such as on the item view itself, toggles the controls and syncs
                // this holder's visibility to the new state.
                if (listener != null) {
                    listener.toggleControls();
                    setControlsVisible(listener.isControlsHidden());
                }
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Playback end rewinds the bar, shows the play state as stopped and brings the
            // thumbnail back.
            seekBar.setProgress(0);
            playButton.setSelected(false);
            thumbView.setVisibility(View.VISIBLE);
            processTimeText.setText(DateUtils.formatDuration(-1));
        }

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // When the first video frame renders, the thumbnail is hidden and mute is enabled.
            // Returning true marks the event handled.
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                muteButton.setEnabled(true);
                thumbView.setVisibility(View.INVISIBLE);
                return true;
            }
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // MediaPlayer reports the duration in milliseconds for the end-time label.
            int duration = mp.getDuration();
            endTimeText.setText(DateUtils.formatDuration(duration));
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                int duration = videoView.getDuration();
                long newPosition;
                // Treats progress as thousandths of the duration, and computes in long to avoid
                // int overflow. Example: a 3,600,000 ms video at progress 250 gives 900,000 ms,
                // while 3,600,000 × 1000 would overflow an int.
                newPosition = (long) duration * progress / 1000L;
                int pos = (int) newPosition;
                videoView.seekTo(pos);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            seeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            seeking = false;
        }
    }

    /**
     * Reacts to music-stream volume broadcasts by marking the active video's mute button selected
     * and reporting false to onMuteChanged. On API 23 and above this needs the stream unmuted and
     * the video playing; below that, only a non-zero volume and an active holder.
     */
    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                // -1 is the default when the extra is absent, and it matches no stream.
                int stream = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                if (stream == AudioManager.STREAM_MUSIC) {
                    Context ctx = ListDetailAdapter.this.context.getApplicationContext();
                    if (ctx != null) {
                        AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (activeVideoHolder != null && !audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
                                        && activeVideoHolder.videoView.isPlaying()) {
                                    activeVideoHolder.muteButton.setSelected(true);
                                    listener.onMuteChanged(false);
                                }
                            } else {
                                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0
                                        && activeVideoHolder != null) {
                                    activeVideoHolder.muteButton.setSelected(true);
                                    listener.onMuteChanged(false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Pages through a paged list of media items at full screen, with a zoomable image page for photos
 * and a player page for VideoItem entries. It also feeds Glide's ListPreloader, with one item per
 * position at screen size. Video holders are collected in videoHolders by trackViewHolder and
 * bind, so onLayoutChange can move their bottom controls when the bottom bar or an inset changes.
 * offsetY and bottomInset are kept so that holders bound later get the same shift. A
 * VolumeReceiver registered in the constructor updates the mute button of the video on screen, and
 * the owner must call unregisterVolumeReceiver. All user and load events leave through
 * DetailListener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvaro.lib.cgallery.widget.CompatVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.util.DateUtils;

public class DetailAdapter extends PagedListAdapter<MediaItem, RecyclerView.ViewHolder>
        implements ListPreloader.PreloadSizeProvider<MediaItem>, ListPreloader.PreloadModelProvider<MediaItem>,
        View.OnLayoutChangeListener {

    /**
     * Glide and the volume receiver both use the application context, so neither keeps the
     * caller's context alive.
     */
    private Context appContext;
    private LayoutInflater inflater;

    private int screenWidth;
    private int screenHeight;
    /**
     * The display's full physical height, including system bars. applyBottomOffset compares
     * bottomEdge with it to tell whether the bottom bar sits at the very bottom of the screen.
     */
    private int realHeight; // 真实分辨率的高度

    private RequestOptions photoOptions;
    private RequestBuilder<Drawable> glideRequest;

    private ArrayList<VideoViewHolder> videoHolders;
    /**
     * The video page most recently reported to trackViewHolder, or null after a photo page is
     * reported. VolumeReceiver acts only on this holder.
     */
    private VideoViewHolder currentVideoHolder;

    private DetailListener listener;

    private VolumeReceiver volumeReceiver;

    /**
     * The last bottom coordinate of the view with id cgallery_detail_bottom, compared with
     * realHeight in applyBottomOffset.
     */
    private int bottomEdge = 0;
    /**
     * The last shift of that bar's bottom edge. It is kept so that holders bound later apply it
     * too.
     */
    private int offsetY = 0;
    /**
     * The height of the other observed view. Each holder adds it to its controls at most once.
     */
    private int bottomInset = 0;

    public DetailAdapter(Context context, DiffUtil.ItemCallback<MediaItem> diffCallback) {
        super(diffCallback);
        appContext = context.getApplicationContext();
        inflater = LayoutInflater.from(context);

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);

        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        // getRealSize only exists from API 17, so older devices fall back to the metrics height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point point = new Point();
            manager.getDefaultDisplay().getRealSize(point);
            realHeight = point.y;
        } else {
            realHeight = screenHeight;
        }

        // centerInside keeps the whole image visible without scaling it up, and override caps the
        // decoded size at the screen size.
        photoOptions = RequestOptions.centerInsideTransform()
                .override(dm.widthPixels, dm.heightPixels)
                .error(DrawableRes.icon_photo6).placeholder(DrawableRes.icon_photo2);

        glideRequest = Glide.with(appContext).asDrawable().apply(photoOptions);

        // This registration stays active until unregisterVolumeReceiver is called.
        registerVolumeReceiver();
        videoHolders = new ArrayList<>();
    }

    private void registerVolumeReceiver() {
        volumeReceiver = new VolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        appContext.registerReceiver(volumeReceiver, filter);
    }

    @Override
    public int getItemViewType(int position) {
        MediaItem item = getItem(position);
        if (item instanceof VideoItem) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaItem item = getItem(position);
        // getItem returns null for paged placeholders and for out-of-range positions; such pages
        // are not bound.
        if (item != null) {
            ((MediaViewHolder) holder).bind(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int resource = viewType == 0 ? LayoutIds.cgallery_item_detail_image : LayoutIds.cgallery_item_detail_video;

        View view = inflater.inflate(resource, parent, false);

        return viewType == 0 ? new PhotoViewHolder(view) : new VideoViewHolder(view);
    }

    @Override
    public void submitList(@Nullable PagedList<MediaItem> pagedList) {
        super.submitList(pagedList);
        // The listener is not called when the list is cleared with null. The diff may still be
        // running when onListChanged fires, so the adapter contents may not show the new list yet.
        if (pagedList != null && listener != null) {
            listener.onListChanged();
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // This listener is attached to two kinds of view. The bottom bar is recognised by its id,
        // and any other view is treated as the inset source.
        if (v.getId() == ResourceIds.cgallery_detail_bottom) {
            // An oldBottom of 0 is the first layout, so it does not count as a move. Moves made
            // while the controls are hidden are also skipped. This branch needs a listener to have
            // been set. Example: the bar bottom goes from 2340 to 2214, so offsetY is 126 and the
            // video controls rise by 126 px.
            if (oldBottom != 0 && oldBottom != bottom && !listener.isControlsHidden()) {
                offsetY = oldBottom - bottom;
                int dataSize = videoHolders.size();
                if (dataSize != 0) {
                    for (int i = 0; i < dataSize; i++) {
                        videoHolders.get(i).applyBottomOffset(offsetY);
                    }
                }
            }
            // bottomEdge is updated only after the holders run, so applyBottomOffset compares
            // against the bar's previous bottom.
            bottomEdge = bottom;
        } else {
            int height = bottom - top;
            // Only a change in height counts; a move that keeps the same height is ignored.
            if (height != oldBottom - oldTop) { // 垂直方向高度变化
                bottomInset = height;
                if (videoHolders.size() != 0) {
                    for (VideoViewHolder videoHolder : videoHolders) {
                        videoHolder.applyInitialBottomOffset(bottomInset);
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public MediaItem getItem(int position) {
        // The range check turns bad positions from the preloader and getItemViewType into null
        // instead of an exception.
        if (position > -1 && position < getItemCount()) {
            return super.getItem(position);
        }
        return null;
    }

    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull MediaItem item) {
        String path;
        // The same choice as in the holders' bind: the cache copy first, then the internal copy,
        // then the original file path.
        if (item.isInCacheDir()) path = item.getCachePath();
        else if (item.isInInternalDir()) path = item.getInternalPath();
        else path = item.getFilePath();
        RequestBuilder<Drawable> request = Glide.with(appContext).asDrawable().apply(photoOptions);
        request.load(path);
        return request;
    }

    @Override
    public int[] getPreloadSize(@NonNull MediaItem item, int adapterPosition, int perItemPosition) {
        // Matches the override in photoOptions, so preloads are decoded at the size the pages
        // request.
        return new int[]{screenWidth, screenHeight};
    }

    public void setListener(DetailListener listener) {
        this.listener = listener;
    }

    /**
     * The owner calls this with the holder now on screen. A video holder becomes
     * currentVideoHolder and is added to videoHolders once, since the contains check prevents
     * duplicates. A photo holder clears currentVideoHolder.
     */
    public void trackViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof MediaViewHolder) {
            MediaViewHolder lastVideoHolder = (MediaViewHolder) holder;
            if (lastVideoHolder instanceof VideoViewHolder) {
                currentVideoHolder = (VideoViewHolder) lastVideoHolder;
                if (!videoHolders.contains(currentVideoHolder)) {
                    videoHolders.add(currentVideoHolder);
                }
            } else {
                currentVideoHolder = null;
            }
        }
    }

    public void unregisterVolumeReceiver() {
        // Android throws if a receiver that is not registered is unregistered, so call this only
        // once per adapter.
        appContext.unregisterReceiver(volumeReceiver);
    }

    @NonNull
    @Override
    public List<MediaItem> getPreloadItems(int position) {
        MediaItem item = getItem(position);
        // Returns one model per position, or none for placeholders and out-of-range positions.
        return item == null ? Collections.<MediaItem>emptyList() : Collections.singletonList(item);
    }

    private class PhotoViewHolder extends MediaViewHolder {
        final GestureImageView photoView;

        PhotoViewHolder(View itemView) {
            super(itemView);

            photoView = itemView.findViewById(ResourceIds.cgallery_detail_photo);

            com.alexvasilkov.gestures.Settings settings = photoView.getController().getSettings();
            // Allows zoom up to 5x together with pan, double-tap and rotation. The image is fitted
            // inside the view and centred.
            settings.setMaxZoom(5f);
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
                public void onUpOrCancel(MotionEvent e) {

                }

                @Override
                public void onDown(MotionEvent e) {

                }

                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent event) {

                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

                // A confirmed single tap only arrives once the double-tap window has passed, so a
                // double-tap zoom does not also toggle the controls.
                @Override
                public boolean onSingleTapConfirmed(MotionEvent event) {
                    if (listener != null) {
                        listener.onSingleTap();
                    }
                    return true;
                }
            });
        }

        @Override
        void bind(MediaItem item) {
            String path;
            if (item.isInCacheDir()) path = item.getCachePath();
            else if (item.isInInternalDir()) path = item.getInternalPath();
            else path = item.getFilePath();
            glideRequest.load(path);
            RequestBuilder<Drawable> request = glideRequest.signature(item.getGlideKey());
            // onMediaReady fires on success and on failure alike, so the listener hears about
            // every load once it ends. Returning false lets Glide still set the image or error
            // drawable.
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onMediaReady(item);
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onMediaReady(item);
                    }
                    return false;
                }
            });
            request.into(photoView);
            // The item id becomes the shared-element transition name, so a transition can match
            // this view by id.
            ViewCompat.setTransitionName(photoView, String.valueOf(item.getId()));
        }

        @Override
        public View getPreviewView() {
            return photoView;
        }

        @Override
        public void setControlsVisible(boolean visible) {
            // nothing to do
        }
    }

    public class VideoViewHolder extends MediaViewHolder
            implements View.OnClickListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnCompletionListener,
            SeekBar.OnSeekBarChangeListener,
            CompatVideoView.OnProgressListener {

        CompatVideoView video;
        ImageView thumb;
        ImageButton playButton;
        RelativeLayout seekGroup;
        TextView progressText;
        TextView endTimeText;
        AppCompatSeekBar seekBar;
        TextView playLabel;
        ImageView muteButton;

        private MediaItem item;

        /**
         * seeking is true while the user drags the seek bar, which stops onProgress from moving
         * the thumb under the finger.
         */
        private boolean seeking;
        /**
         * Set when play is asked for before the player is ready; onPrepared starts playback then.
         */
        private boolean pendingPlay;
        /**
         * Ensures the inset from applyInitialBottomOffset is added at most once per holder.
         */
        private boolean bottomOffsetApplied;

        VideoViewHolder(View itemView) {
            super(itemView);

            video = itemView.findViewById(ResourceIds.cgallery_detail_video);
            thumb = itemView.findViewById(ResourceIds.cgallery_detail_video_thumb);
            playButton = itemView.findViewById(ResourceIds.cgallery_detail_video_indicator);

            seekGroup = itemView.findViewById(ResourceIds.cgallery_detail_video_seek_group);
            progressText = itemView.findViewById(ResourceIds.cgallery_detail_video_process_time);
            endTimeText = itemView.findViewById(ResourceIds.cgallery_detail_video_end_time);
            seekBar = itemView.findViewById(ResourceIds.cgallery_detail_video_seek_bar);

            playLabel = itemView.findViewById(ResourceIds.cgallery_detail_video_playVideo);
            muteButton = itemView.findViewById(ResourceIds.cgallery_detail_video_mute);
            // Selected means sound on. A mute click reports the old state, and the volume receiver
            // selects the button while reporting onMuteChanged(false).
            muteButton.setSelected(false);

            itemView.setOnClickListener(this);
            playButton.setOnClickListener(this);
            video.setOnProgressListener(this);
            video.setOnPreparedListener(this);
            video.setOnCompletionListener(this);
            video.setOnInfoListener(this);
            seekBar.setOnSeekBarChangeListener(this);

            playLabel.setOnClickListener(this);
            muteButton.setOnClickListener(this);

            // getRootWindowInsets needs API 23. The listener waits for a layout where insets
            // exist, removes itself so it runs once, then raises both controls by the bottom
            // system inset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 加入底部安全高度
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        WindowInsets insets = itemView.getRootWindowInsets();
                        if (insets != null) {
                            itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playLabel.getLayoutParams();
                            params.bottomMargin = params.bottomMargin + insets.getSystemWindowInsetBottom();
                            playLabel.setLayoutParams(params);

                            params = (ConstraintLayout.LayoutParams) muteButton.getLayoutParams();
                            params.bottomMargin = params.bottomMargin + insets.getSystemWindowInsetBottom();
                            muteButton.setLayoutParams(params);
                        }
                    }
                });
            }
        }

        @Override
        void bind(MediaItem mediaItem) {
            // When no video holder has been collected yet, this one adds itself so layout offsets
            // reach at least the first bound video page.
            if (videoHolders.isEmpty()) {
                videoHolders.add(this);
            }

            item = mediaItem;
            String path;
            if (mediaItem.isInCacheDir()) path = mediaItem.getCachePath();
            else if (mediaItem.isInInternalDir()) path = mediaItem.getInternalPath();
            else path = mediaItem.getFilePath();
            video.setVideoPath(path);

            // The thumbnail is loaded through the same shared Glide request as photos. It covers
            // the video until rendering starts.
            glideRequest.load(path);
            RequestBuilder<Drawable> request = glideRequest.signature(mediaItem.getGlideKey());
            request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onMediaReady(mediaItem);
                    }
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onMediaReady(mediaItem);
                    }
                    return false;
                }
            });
            request.into(thumb);

            ViewCompat.setTransitionName(thumb, String.valueOf(item.getId()));

            // The mute button stays disabled until onInfo reports the first rendered frame, or
            // until play() starts from a position other than 0.
            muteButton.setEnabled(false);

            if (listener != null) {
                muteButton.setVisibility(listener.isControlsHidden() ? View.INVISIBLE : View.VISIBLE);
                playLabel.setVisibility(listener.isControlsHidden() ? View.INVISIBLE : View.VISIBLE);
            }

            // Applies the inset and bar shift recorded so far, so a newly bound page lines up with
            // pages that were already showing.
            applyInitialBottomOffset(bottomInset);
            applyBottomOffset(offsetY);
        }

        @Override
        public View getPreviewView() {
            return thumb;
        }

        @Override
        public void setControlsVisible(boolean visible) {
            // The flag acts as "controls hidden": true makes them invisible, which is why onClick
            // passes listener.isControlsHidden().
            muteButton.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
            playLabel.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        }

        public void play() {
            // If the player is not prepared, or is already playing, the request is only
            // remembered, and onPrepared calls play again.
            if (video.isPlaying() || !video.isPrepared()) {
                pendingPlay = true;
            } else {
                video.start();
                playButton.setSelected(true);

                // At position 0 no frame has been shown yet, so the thumbnail stays until onInfo
                // reports rendering.
                if (video.getCurrentPosition() != 0) {
                    thumb.setVisibility(View.INVISIBLE);
                    muteButton.setEnabled(true);
                }
            }
        }

        /**
         * Puts the page back in its idle look. Pausing keeps the playback position, and the
         * thumbnail covers the paused frame.
         */
        public void reset() {
            pendingPlay = false;

            thumb.setVisibility(View.VISIBLE);
            muteButton.setEnabled(false);
            muteButton.setSelected(false);

            if (video.isPlaying()) {
                playButton.setSelected(false);
                video.pause();
            }
        }

        public void applyInitialBottomOffset(int bottomOffset) {
            // Does nothing for a zero inset or once an inset has been applied, so later inset
            // changes do not stack up on this holder.
            if (bottomOffset != 0 && !bottomOffsetApplied) {
                bottomOffsetApplied = true;

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playLabel.getLayoutParams();
                params.bottomMargin = params.bottomMargin + bottomOffset;
                playLabel.setLayoutParams(params);

                params = (ConstraintLayout.LayoutParams) muteButton.getLayoutParams();
                params.bottomMargin = params.bottomMargin + bottomOffset;
                muteButton.setLayoutParams(params);
            }
        }

        public void applyBottomOffset(int offsetY) {
            if (offsetY != 0) {
                // A negative value means the bar moved down; it is ignored if the bar's bottom was
                // already at realHeight. A positive value means the bar moved up; it is ignored if
                // the bar was already above the bottom. Example: the bar was at 2340 with
                // realHeight 2340 and moves up by 126, so it is applied.
                if ((offsetY < 0 && bottomEdge == realHeight) || (offsetY > 0 && bottomEdge < realHeight)) {
                    offsetY = 0;
                }

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) playLabel.getLayoutParams();
                params.bottomMargin = params.bottomMargin + offsetY;
                playLabel.setLayoutParams(params);

                params = (ConstraintLayout.LayoutParams) muteButton.getLayoutParams();
                params.bottomMargin = params.bottomMargin + offsetY;
                muteButton.setLayoutParams(params);
            }
        }

        @Override
        public void onProgress(int progress, long currentPosition, long duration) {
            if (!seeking) {
                // The progress value goes to the seek bar unchanged; it is on the thousandths
                // scale that onProgressChanged converts back.
                seekBar.setProgress(progress);
                progressText.setText(DateUtils.formatDuration(currentPosition));
            }
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            // The indicator toggles playback in place. The play label hands the file uri to the
            // listener. The mute button toggles sound. A tap anywhere else on the page toggles the
            // controls.
            if (id == ResourceIds.cgallery_detail_video_indicator) {
                if (playButton.isSelected()) {
                    playButton.setSelected(false);
                    video.pause();
                    thumb.setVisibility(View.VISIBLE);
                } else {
                    playButton.setSelected(true);
                    video.start();
                    // When starting from 0, the thumbnail stays until onInfo reports that
                    // rendering has started.
                    if (video.getCurrentPosition() == 0) {
                        return;
                    }
                    thumb.setVisibility(View.INVISIBLE);
                }
            } else if (id == ResourceIds.cgallery_detail_video_playVideo) {
                if (listener != null) {
                    if (video.isPlaying()) {
                        video.pause();
                    }
                    // Playback here is paused first, so two players do not run while the listener
                    // plays the uri.
                    listener.onVideoPlay(item.getFileUri());
                }
            } else if (id == ResourceIds.cgallery_detail_video_mute) {
                if (listener != null) {
                    // Example: if the button is selected (sound on), it becomes unselected and
                    // onMuteChanged(true) asks for mute.
                    boolean mute = muteButton.isSelected();
                    muteButton.setSelected(!mute);
                    listener.onMuteChanged(mute);
                }
            } else {
                if (listener != null) {
                    listener.onSingleTap();
                    // Visibility follows the listener's state after it has handled the tap.
                    setControlsVisible(listener.isControlsHidden());
                }
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            seekBar.setProgress(0);
            playButton.setSelected(false);
            thumb.setVisibility(View.VISIBLE);
            // Clears the seek bar, button and thumbnail; the elapsed label is reset through
            // formatDuration with -1.
            progressText.setText(DateUtils.formatDuration(-1L));
        }

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
            // The first rendered frame hides the thumbnail and enables mute; returning true marks
            // the event as handled.
            if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                muteButton.setEnabled(true);
                thumb.setVisibility(View.INVISIBLE);
                return true;
            }
            return false;
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            long duration = mediaPlayer.getDuration();
            endTimeText.setText(DateUtils.formatDuration(duration));

            // Carries out a play() that was asked for before the player was ready.
            if (pendingPlay) {
                pendingPlay = false;
                play();
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user seek; setProgress calls from onProgress report fromUser
            // false, so they do not cause seeks. Example: a duration of 90000 ms at progress 250
            // seeks to 22500 ms. The long math keeps duration times progress from overflowing an
            // int.
            if (fromUser) {
                long duration = video.getDuration();
                long position = duration * progress / 1000L;
                video.seekTo((int) position);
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

    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only volume changes on the music stream count; a missing stream extra defaults to -1
            // and never matches.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())
                    && (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1)
                    == AudioManager.STREAM_MUSIC)) {

                Context applicationContext = appContext.getApplicationContext();
                if (applicationContext == null) return;

                AudioManager am = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
                if (am == null) return;

                // From API 23 the stream's mute flag is checked, and only a video that is playing
                // is updated. Older versions test for a volume above 0 and do not check whether
                // the video is playing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (currentVideoHolder != null && !am.isStreamMute(AudioManager.STREAM_MUSIC)) {
                        if (currentVideoHolder.video.isPlaying()) {
                            currentVideoHolder.muteButton.setSelected(true);
                            if (listener == null) return;
                            listener.onMuteChanged(false);
                        }
                    }
                } else if (am.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                    if (currentVideoHolder != null) {
                        currentVideoHolder.muteButton.setSelected(true);
                        if (listener == null) return;
                        listener.onMuteChanged(false);
                    }
                }
            }
        }
    }

    /**
     * onMuteChanged(true) asks for mute. onMediaReady follows every finished image load, whether
     * it succeeded or failed. onListChanged follows each non-null submitList call.
     */
    public interface DetailListener {
        void onMuteChanged(boolean mute);

        void onVideoPlay(Uri uri);

        void onMediaReady(MediaItem mediaItem);

        boolean isControlsHidden();

        void onSingleTap();

        void onListChanged();
    }
}

/*
 * Hosts two bottom control bars for the camera screen, one for photo and one for video. Each is
 * inflated off the main thread and wrapped in a holder object when it arrives. Only once both
 * holders exist does it show one bar and hide the other by capture mode; calls made earlier only
 * record state. Taps, zoom scrolls and the video start, pause and snapshot events of either bar go
 * to a single BottomActionCallback. An Album observer supplies the latest media item, whose file
 * Uri is loaded into each bar's thumbnail and handed back when that thumbnail is tapped, and
 * intentAction selects alternate layouts for image-capture and video-capture requests.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.lifecycle.Observer;

import app.gallery.model.Album;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenvaro.camera.ui.CameraMode;
import com.fenvaro.camera.ui.DrawableIds;
import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;
import de.hdodenhof.circleimageview.CircleImageView;
import com.fenvaro.lib.cameracompat.CameraCapabilities;

public class UiCameraBottomView extends FrameLayout implements AsyncLayoutInflater.OnInflateFinishedListener {

    private static String TAG = "UiCameraBottomView";
    private BottomActionCallback callback;
    private AsyncLayoutInflater viewInflater;
    /**
     * Read in onInflateFinished to pick the first bar shown; any mode other than PHOTO, including
     * null, shows the video bar.
     */
    private CameraMode captureMode;
    private VideoBottomHolder videoHolder;
    private PhotoBottomHolder photoHolder;
    private String intentAction;
    /**
     * The last media item seen by the observer. A later null album leaves it in place, so the
     * thumbnails can still reload from it.
     */
    private MediaItem currentItem = null;
    /**
     * Chooses the error drawable by item type, with video items getting their own icon while
     * images and other types share one, then pushes the album to each holder that exists so far.
     */
    private final Observer<Album> thumbnailObserver = new Observer<Album>() {
        @Override
        public void onChanged(Album album) {
            // A null album keeps the previous item: thumbnails reload from it, but the album
            // stored in each holder is left unchanged.
            if (album != null) {
                currentItem = album.getItem();
            }
            if (currentItem != null) {
                int placeHolderResId;
                if (currentItem instanceof ImageItem) {
                    placeHolderResId = DrawableIds.icon_photo6;
                } else if (currentItem instanceof VideoItem) {
                    placeHolderResId = DrawableIds.icon_photo5;
                } else {
                    placeHolderResId = DrawableIds.icon_photo6;
                }
                //拍照模式
                if (photoHolder != null) {
                    if (album != null) {
                        photoHolder.setThumbnailItem(album);
                    }
                    // onInflateFinished loads no thumbnail, so a holder created after an observer
                    // call shows one only after the next call.
                    loadThumbnail(photoHolder.root, photoHolder.thumbnailView, placeHolderResId);
                }

                //录像模式
                if (videoHolder != null) {
                    if (album != null) {
                        videoHolder.setThumbnailItem(album);
                    }
                    loadThumbnail(videoHolder.root, videoHolder.thumbnailView, placeHolderResId);
                }
            }
        }
    };
    private boolean extraButtonEnabled = false;

    public UiCameraBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UiCameraBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (viewInflater == null) {
            viewInflater = new AsyncLayoutInflater(getContext());
        }
        // Each layout comes back through onInflateFinished(). callback, intentAction and extraButtonEnabled are
        // read there, so they must be set before that call for the holders to receive them.
        viewInflater.inflate(LayoutIds.layout_photo_bottom, this, this);
        // The two requests complete independently and in either order; onInflateFinished waits for
        // both before it chooses a layout.
        viewInflater.inflate(LayoutIds.layout_video_bottom, this, this);
    }

    /**
     * Loads currentItem's file Uri with Glide into the circle view, showing one drawable while
     * loading and the type-specific one on failure. It must only be called when currentItem is
     * non-null, which the observer checks first. skipMemoryCache bypasses only Glide's in-memory
     * cache.
     */
    private void loadThumbnail(View root, CircleImageView thumbnailView, int placeHolderResId) {
        RequestBuilder<?> request = Glide.with(root)
                .load(currentItem.getFileUri())
                .placeholder(DrawableIds.icon_photo2)
                .error(placeHolderResId)
                .centerCrop()
                .skipMemoryCache(true)
                .dontAnimate();
        request.thumbnail(0.1f);
        request.into(thumbnailView);
    }

    /**
     * Runs on the main thread once for each of the two inflations. AsyncLayoutInflater does not
     * attach the view it inflates, so it is attached here. Each holder is built with the callback,
     * intentAction and switch flag current at that moment.
     */
    @Override
    public void onInflateFinished(View root, int viewId, ViewGroup parent) {
        if (parent != null) {
            parent.addView(root);
        }
        if (viewId == LayoutIds.layout_photo_bottom) {
            photoHolder = new PhotoBottomHolder(root, callback, extraButtonEnabled);
            photoHolder.setIntentAction(this.intentAction);
        } else if (viewId == LayoutIds.layout_video_bottom) {
            videoHolder = new VideoBottomHolder(root, callback, extraButtonEnabled);
            videoHolder.setIntentAction(this.intentAction);
            // callback is used here without a null check, so setCallback must run before the video
            // inflation completes.
            callback.onVideoBottomBound();
        }

        // Only the later of the two completions finds both holders, so the initial layout is
        // chosen once.
        if (photoHolder != null && videoHolder != null) {
            if (captureMode == CameraMode.PHOTO) {
                showPhotoLayout();
            } else {
                showVideoLayout();
            }
        }
    }

    /**
     * Returns the same observer instance every time, so a caller can remove exactly the observer
     * it registered.
     */
    public Observer<Album> getThumbnailObserver() {
        return thumbnailObserver;
    }

    /**
     * Sends the elapsed time to the photo bar's zoom-and-shot control only; the video bar is not
     * updated here.
     */
    public void updateElapsedTime(long millisElapsedTime) {
        if (photoHolder != null) {
            photoHolder.zoomShotView.startProgress(millisElapsedTime);
        }
    }

    /**
     * Needs both holders, because it calls into each without a check; setCaptureMode checks for
     * them before calling it.
     */
    public void showVideoLayout() {
        photoHolder.hideRoot();
        videoHolder.showVideoControls();
    }

    /**
     * Before both holders exist, this only records the values and onInflateFinished() applies the layout later.
     * Existing holders keep the intentAction and switch-camera flag they were built with.
     */
    public void setCaptureMode(CameraMode captureMode, String intentAction, boolean extraButtonEnabled) {
        this.captureMode = captureMode;
        this.intentAction = intentAction;
        this.extraButtonEnabled = extraButtonEnabled;
        // The zoom control of the bar about to be shown is reset before the switch. A mode other
        // than VIDEO or PHOTO only updates the three fields.
        if (captureMode == CameraMode.VIDEO) {
            if (videoHolder != null && photoHolder != null) {
                videoHolder.zoomShotView.resetValues();
                showVideoLayout();
            }
        } else if (captureMode == CameraMode.PHOTO) {
            if (photoHolder != null && videoHolder != null) {
                photoHolder.zoomShotView.resetValues();
                showPhotoLayout();
            }
        }
    }

    /**
     * Switches the photo bar to its determine and remark buttons and hides the zoom-and-shot
     * control and the switch button; the remark click switches it back.
     */
    public void refreshPhotoState() {
        if (photoHolder != null) {
            photoHolder.showPhotoControls();
        }
    }

    /**
     * intentAction is compared without a null check, so it must be set first. For a video-capture
     * request only the layout changes. Otherwise the normal layout is applied and videoState is
     * forced to 1, so the next single tap moves it to 0.
     */
    public void startCaptureAction() {
        if (videoHolder != null) {
            if (intentAction.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                videoHolder.applyCaptureLayout();
            } else {
                videoHolder.applyVideoLayout();
                videoHolder.zoomShotView.setSelected(false);
                videoHolder.setVideoState(1);
            }
        }
    }

    /**
     * Needs both holders, like showVideoLayout.
     */
    public void showPhotoLayout() {
        videoHolder.hideRoot();
        photoHolder.showPhotoLayout();
    }

    public void setCallback(BottomActionCallback callback) {
        this.callback = callback;
    }

    /**
     * Extends the zoom listener so that the holders can forward scroll, progress and tap events
     * through the same object.
     */
    public interface BottomActionCallback extends ZoomAndShotView.ZoomShotListener {

        void onDetermineClicked();

        void onThumbnailClicked(Uri mediaUri);

        void onSwitchCameraClicked();

        void cancel();

        void onVideoPaused();

        void onVideoResumed();

        void onVideoRecordStarted();

        void onVideoBottomBound();

        CameraCapabilities getCamera();

        void onShotClicked();

        void onVideoPreviewShown();

        void onRemarkClicked();
    }

    /**
     * Wraps the inflated photo bar: looks up its buttons, sends their clicks and the zoom-and-shot
     * events to the callback, and sets visibility by intentAction.
     */
    private static class PhotoBottomHolder implements View.OnClickListener, ZoomAndShotView.ZoomShotListener {
        private View root;
        private ZoomAndShotView zoomShotView;
        private CircleImageView switchCameraView;
        private TextView cancelView;
        private TextView determineView;
        private CircleImageView thumbnailView;
        private BottomActionCallback callback;
        private Album thumbnailItem;
        private ImageButton remarkButton;
        private String intentAction;
        /**
         * Fixed when the holder is built; every place that reveals the switch button checks it.
         */
        private boolean showSwitchCamera;

        PhotoBottomHolder(View root, BottomActionCallback callback, boolean showSwitchCamera) {
            this.root = root;
            this.callback = callback;
            this.showSwitchCamera = showSwitchCamera;
            cancelView = root.findViewById(ResourceIds.ui_photo_cancel);
            thumbnailView = root.findViewById(ResourceIds.ui_photo_thumbnail);
            zoomShotView = root.findViewById(ResourceIds.ui_photo_zoom_and_shot);
            remarkButton = root.findViewById(ResourceIds.ui_photo_remark);
            switchCameraView = root.findViewById(ResourceIds.ui_photo_switchCameraBtn);
            determineView = root.findViewById(ResourceIds.ui_photo_determine);

            remarkButton.setOnClickListener(this);
            cancelView.setOnClickListener(this);
            determineView.setOnClickListener(this);
            zoomShotView.setListener(this);
            thumbnailView.setOnClickListener(this);
            switchCameraView.setOnClickListener(this);
        }

        /**
         * Hides two buttons near the zoom control while it scrolls: for an image-capture request
         * switch and cancel, otherwise thumbnail and switch. onScrollEnd restores the same pair,
         * and both need intentAction to be set.
         */
        @Override
        public void onScrollStart() {
            if (intentAction.equals("fenvaro.camera.action.IMAGE_CAPTURE")) {
                switchCameraView.setVisibility(View.GONE);
                cancelView.setVisibility(View.GONE);
            } else {
                thumbnailView.setVisibility(View.GONE);
                switchCameraView.setVisibility(View.GONE);
            }
            callback.onScrollStart();
        }

        @Override
        public void onProgressChanged(float progress) {
            if (callback != null) {
                callback.onProgressChanged(progress);
            }
        }

        @Override
        public void onScrollEnd() {
            if (intentAction.equals("fenvaro.camera.action.IMAGE_CAPTURE")) {
                switchCameraView.setVisibility(showSwitchCamera ? View.VISIBLE : View.GONE);
                cancelView.setVisibility(View.VISIBLE);
            } else {
                thumbnailView.setVisibility(View.VISIBLE);
                switchCameraView.setVisibility(showSwitchCamera ? View.VISIBLE : View.GONE);
            }
            callback.onScrollEnd();
        }

        @Override
        public void onSingleTap() {
            if (callback != null) {
                callback.onSingleTap();
            }
        }

        @Override
        public void onLongPress() {
            //nothing
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Every click is ignored when the holder was built without a callback.
            if (callback == null) {
                return;
            }
            if (id == ResourceIds.ui_photo_thumbnail) {
                // thumbnailItem is set only by the thumbnail observer; before an album arrives the
                // tap hands on no Uri.
                callback.onThumbnailClicked(thumbnailItem == null ? null : thumbnailItem.getItem().getFileUri());
            } else if (id == ResourceIds.ui_photo_switchCameraBtn) {
                callback.onSwitchCameraClicked();
            } else if (id == ResourceIds.ui_photo_cancel) {
                callback.cancel();
            } else if (id == ResourceIds.ui_photo_determine) {
                callback.onDetermineClicked();
            } else if (id == ResourceIds.ui_photo_remark) {
                // Returns the bar to its shooting controls, reversing showPhotoControls, except
                // that the remark button stays in the layout as INVISIBLE.
                callback.onRemarkClicked();
                zoomShotView.setVisibility(VISIBLE);
                remarkButton.setVisibility(View.INVISIBLE);
                switchCameraView.setVisibility(showSwitchCamera ? VISIBLE : View.GONE);
                determineView.setVisibility(GONE);
            }
        }

        @Override
        public void onTouchUp() {
        }

        public void hideRoot() {
            root.setVisibility(View.GONE);
        }

        public void setIntentAction(String intentAction) {
            this.intentAction = intentAction;
        }

        public void setThumbnailItem(Album thumbnailItem) {
            this.thumbnailItem = thumbnailItem;
        }

        public void showPhotoControls() {
            determineView.setVisibility(View.VISIBLE);
            remarkButton.setVisibility(View.VISIBLE);
            switchCameraView.setVisibility(View.GONE);
            zoomShotView.setVisibility(View.INVISIBLE);
        }

        /**
         * For an image-capture request the thumbnail is hidden and cancel is shown. Otherwise only
         * root and the switch button are set, and the other views keep their visibility.
         */
        public void showPhotoLayout() {
            if (intentAction.equals("fenvaro.camera.action.IMAGE_CAPTURE")) {
                root.setVisibility(View.VISIBLE);
                switchCameraView.setVisibility(showSwitchCamera ? View.VISIBLE : View.GONE);
                thumbnailView.setVisibility(View.GONE);
                cancelView.setVisibility(View.VISIBLE);
            } else {
                root.setVisibility(View.VISIBLE);
                switchCameraView.setVisibility(showSwitchCamera ? View.VISIBLE : View.GONE);
            }
        }
    }

    private static class VideoBottomHolder implements View.OnClickListener, ZoomAndShotView.ZoomShotListener {

        private View root;
        private TextView cancelView;
        private CircleImageView thumbnailView;
        private CircleImageView switchCameraView;
        private ZoomAndShotView zoomShotView;
        private ImageButton shotButton;
        private ImageButton pauseButton;
        /**
         * Takes the values 0, 1 and 2: a single tap moves between 1 and 0, and the pause button
         * moves between 0 and 2. It starts at 1, and onScrollEnd rebuilds the layout that matches
         * it.
         */
        private int videoState;
        private BottomActionCallback callback;
        private Album thumbnailItem;
        private boolean allowSwitchCamera = false;
        private String intentAction;

        VideoBottomHolder(View root, BottomActionCallback callback, boolean allowSwitchCamera) {
            this.root = root;
            this.callback = callback;
            this.allowSwitchCamera = allowSwitchCamera;
            videoState = 1;
            zoomShotView = root.findViewById(ResourceIds.ui_video_zoom_and_shot);
            pauseButton = root.findViewById(ResourceIds.ui_video_pause);
            shotButton = root.findViewById(ResourceIds.ui_video_shot);
            thumbnailView = root.findViewById(ResourceIds.ui_video_thumbnail);
            switchCameraView = root.findViewById(ResourceIds.ui_video_switch_camera_id);
            cancelView = root.findViewById(ResourceIds.ui_video_cancel);

            cancelView.setOnClickListener(this);
            thumbnailView.setOnClickListener(this);
            switchCameraView.setOnClickListener(this);
            pauseButton.setOnClickListener(this);
            shotButton.setOnClickListener(this);
            zoomShotView.setListener(this);
        }

        /**
         * Leaves only the zoom control visible while it scrolls; onScrollEnd then rebuilds the
         * layout from videoState.
         */
        @Override
        public void onScrollStart() {
            thumbnailView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            pauseButton.setVisibility(View.GONE);
            zoomShotView.setVisibility(View.VISIBLE);
            switchCameraView.setVisibility(View.GONE);
            shotButton.setVisibility(View.GONE);
            callback.onScrollStart();
        }

        @Override
        public void onProgressChanged(float progress) {
            if (callback != null) {
                callback.onProgressChanged(progress);
            }

        }

        @Override
        public void onScrollEnd() {
            // Example: one single tap from the starting state 1 sets videoState to 0, so a scroll
            // end without a video-capture request calls applyIdleVideoLayout.
            if (videoState == 0) {
                if (intentAction.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                    applyCaptureLayout();
                } else {
                    applyIdleVideoLayout();
                }
            } else if (videoState == 1) {
                if (intentAction.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                    applyCancelLayout();
                } else {
                    applyVideoLayout();
                }
            } else {
                applyPausedLayout();
            }
            callback.onScrollEnd();
        }

        @Override
        public void onSingleTap() {
            Log.e(TAG, "videoState=" + videoState);
            // Any value other than 1 becomes 1, so a tap in state 2 also goes to 1.
            videoState = videoState == 1 ? 0 : 1;
            if (videoState == 0) {
                if (intentAction.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                    applyCaptureLayout();
                } else {
                    applyIdleVideoLayout();
                }
                if (callback != null) {
                    callback.onVideoPreviewShown();
                }
            } else {
                // In state 1 a video-capture request keeps its current layout, and only the
                // callback fires.
                if (!intentAction.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                    applyVideoLayout();
                }
                if (callback != null) {
                    callback.onVideoRecordStarted();
                }
            }
            // The zoom control is selected exactly while videoState is 0.
            zoomShotView.setSelected(videoState == 0);
        }

        @Override
        public void onLongPress() {
            //nothing
        }

        @Override
        public void onTouchUp() {
            //nothing
        }

        /**
         * The pause button, with the video_ic_star image, appears only on API N (24) and above;
         * below that it stays gone.
         */
        private void applyCaptureLayout() {
            cancelView.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pauseButton.setVisibility(View.VISIBLE);
                pauseButton.setImageResource(DrawableIds.video_ic_star);
            } else {
                pauseButton.setVisibility(View.GONE);
            }
            zoomShotView.setVisibility(View.VISIBLE);
            switchCameraView.setVisibility(View.GONE);
            shotButton.setVisibility(View.GONE);
        }

        private void applyVideoLayout() {
            pauseButton.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.GONE);
            zoomShotView.setVisibility(View.VISIBLE);
            shotButton.setVisibility(View.GONE);
            switchCameraView.setVisibility(allowSwitchCamera ? View.VISIBLE : View.GONE);
        }

        /**
         * Like applyCaptureLayout, plus the snapshot button, which shows only when the camera
         * reports VIDEO_SNAPSHOT support and the API is N or higher. getCamera() is called on the
         * callback, so it must not be null.
         */
        private void applyIdleVideoLayout() {
            cancelView.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                pauseButton.setVisibility(View.VISIBLE);
                pauseButton.setImageResource(DrawableIds.video_ic_star);
            } else {
                pauseButton.setVisibility(View.GONE);
            }
            zoomShotView.setVisibility(View.VISIBLE);
            switchCameraView.setVisibility(View.GONE);
            if (callback.getCamera().isSupported(CameraCapabilities.Feature.VIDEO_SNAPSHOT)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shotButton.setVisibility(View.VISIBLE);
                } else {
                    shotButton.setVisibility(View.GONE);
                }
            } else {
                shotButton.setVisibility(View.GONE);
            }
        }

        /**
         * Leaves the pause image as onClick set it; onClick switches it to video_ic_stop when
         * entering state 2.
         */
        private void applyPausedLayout() {
            pauseButton.setVisibility(View.VISIBLE);
            thumbnailView.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
            zoomShotView.setVisibility(View.VISIBLE);
            if (callback.getCamera().isSupported(CameraCapabilities.Feature.VIDEO_SNAPSHOT)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    shotButton.setVisibility(View.VISIBLE);
                } else {
                    shotButton.setVisibility(View.GONE);
                }
            } else {
                shotButton.setVisibility(View.GONE);
            }
            switchCameraView.setVisibility(View.GONE);
        }

        /**
         * Used by onScrollEnd and showVideoControls for video-capture requests: cancel, the zoom
         * control and, if allowed, the switch button.
         */
        private void applyCancelLayout() {
            pauseButton.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.GONE);
            cancelView.setVisibility(View.VISIBLE);
            zoomShotView.setVisibility(View.VISIBLE);
            shotButton.setVisibility(View.GONE);
            switchCameraView.setVisibility(allowSwitchCamera ? View.VISIBLE : View.GONE);
        }

        public void hideRoot() {
            root.setVisibility(View.GONE);
        }

        public void setIntentAction(String intentAction) {
            this.intentAction = intentAction;
        }

        public void setThumbnailItem(Album thumbnailItem) {
            this.thumbnailItem = thumbnailItem;
        }

        public void setVideoState(int videoState) {
            this.videoState = videoState;
        }

        /**
         * The video-capture branch sets only the child views and leaves root as it is; the other
         * branch makes root visible.
         */
        public void showVideoControls() {
            if (intentAction.equals("fenvaro.camera.action.VIDEO_CAPTURE")) {
                applyCancelLayout();
            } else {
                root.setVisibility(View.VISIBLE);
                switchCameraView.setVisibility(allowSwitchCamera ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (callback == null) {
                return;
            }
            Log.e(TAG, "mVideoState=" + videoState);
            // The pause button acts only in states 0 and 2; in state 1 a click reaches no branch
            // and nothing happens.
            if (id == ResourceIds.ui_video_pause) {
                if (videoState == 0) {
                    videoState = 2;
                    pauseButton.setImageResource(DrawableIds.video_ic_stop);
                    callback.onVideoPaused();

                } else if (videoState == 2) {
                    videoState = 0;
                    pauseButton.setImageResource(DrawableIds.video_ic_star);
                    callback.onVideoResumed();
                }
            } else if (id == ResourceIds.ui_video_shot) {
                Log.e(TAG, "onVideoSnapShot");
                shotButton.setPressed(true);
                callback.onShotClicked();
            } else if (id == ResourceIds.ui_video_thumbnail) {
                callback.onThumbnailClicked(thumbnailItem == null ? null : thumbnailItem.getItem().getFileUri());
            } else if (id == ResourceIds.ui_video_switch_camera_id) {
                callback.onSwitchCameraClicked();
            } else if (id == ResourceIds.ui_video_cancel) {
                callback.cancel();
            }
        }
    }
}

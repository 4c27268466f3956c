/*
 * Shows one media item full-screen inside a picker and reports back whether the user picked it.
 * Arguments from newInstance are read in onAttach, which also builds a screen-sized Glide request
 * and gets the audio service; onViewCreated then shows either a zoomable image or a video with
 * thumbnail, play and mute controls, and registers a volume receiver that onDestroyView
 * unregisters. Play, mute, video-tap and select clicks all go through the single onClick handler.
 * The activity finishes with RESULT_OK from the back arrow, carrying the checkbox state, or from
 * the select button, which always marks the item picked.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.fenvaro.lib.cgallery.R;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import com.fenvaro.lib.cgallery.widget.CompatVideoView;

public class PickerZoomFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys used for both the arguments and the result intent; the select branch of onClick
     * spells out the item and picked keys as literal strings.
     */
    private static final String ARG_ITEM = "args-item";
    private static final String KEY_ITEM_PICKED = "key-item-picked";
    private static final String ARG_ITEM_CAN_CHECK = "key-item_can_check";
    private static final String KEY_ITEM_SINGLE_SELECT = "key-item-single-select";

    private View rootView;

    private MediaItem item;

    /**
     * These defaults hold only when no arguments bundle exists; otherwise onAttach overwrites each
     * flag, and a missing boolean reads as false.
     */
    private boolean canCheck = true;

    private boolean singleSelect = false;
    private boolean isPicked;

    private AppCompatCheckBox checkBox;

    private ConstraintLayout videoLayout;
    private CompatVideoView videoView;
    private AppCompatImageView videoThumb;
    private AppCompatImageView muteButton;
    private AppCompatImageView playButton;
    private AudioManager audioManager;

    private VolumeReceiver volumeReceiver;

    /**
     * Built once per attach and reused for both the still image and the video thumbnail.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;
    private com.bumptech.glide.RequestBuilder<Drawable> imageRequest;


    /**
     * isPicked presets the checkbox, canCheck decides whether it can be toggled, and singleSelect
     * swaps the checkbox for the select button.
     */
    public static PickerZoomFragment newInstance(MediaItem item, boolean isPicked, boolean canCheck, boolean singleSelect) {
        PickerZoomFragment fragment = new PickerZoomFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITEM, item);
        args.putBoolean(KEY_ITEM_PICKED, isPicked);
        args.putBoolean(ARG_ITEM_CAN_CHECK, canCheck);
        args.putBoolean(KEY_ITEM_SINGLE_SELECT, singleSelect);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            item = (MediaItem) args.getParcelable(ARG_ITEM);
            isPicked = args.getBoolean(KEY_ITEM_PICKED);
            canCheck = args.getBoolean(ARG_ITEM_CAN_CHECK);
            singleSelect = args.getBoolean(KEY_ITEM_SINGLE_SELECT);
        }

        // Overriding to the display's pixel size, with centerInside, makes Glide decode the media
        // to fit within the screen rather than at full resolution.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        requestOptions = com.bumptech.glide.request.RequestOptions.centerInsideTransform()
                .override(metrics.widthPixels, metrics.heightPixels)
                .error(R.mipmap.icon_photo6)
                .placeholder(R.mipmap.icon_photo2);
        imageRequest = com.bumptech.glide.Glide.with(context)
                .asDrawable()
                .apply(requestOptions);

        // audioManager stays null if the application context is null, so the mute click and the
        // volume receiver check it before use.
        Context applicationContext = context.getApplicationContext();
        if (null != applicationContext) {
            audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and cached, so a later onCreateView after onDestroyView
        // returns the same instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cgallery_fragment_picker_zoom, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Context context = getContext();
        if (null != context) {
            // Pairs with the registration at the end of onViewCreated; volumeReceiver is only
            // created there.
            context.unregisterReceiver(volumeReceiver);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.cgallery_picker_zoom_toolbar);
        toolbar.setNavigationIcon(R.drawable.common_btn_back_white);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back arrow returns the current checkbox state through
                        // createResultIntent, so an unchecked box reports the item as not picked.
                        Activity activity = getActivity();
                        if (null != activity) {
                            activity.setResult(Activity.RESULT_OK, createResultIntent());
                            activity.finish();
                        }
                    }
                });

        AppCompatTextView title = (AppCompatTextView) view.findViewById(R.id.cgalelry_picker_zoom_title);
        // A TextView scrolls a marquee ellipsis only while it is selected.
        title.setSelected(true);
        checkBox = (AppCompatCheckBox) view.findViewById(R.id.cgallery_picker_zoom_check);
        AppCompatImageView select = (AppCompatImageView) view.findViewById(R.id.cgallery_picker_zoom_select);
        select.setOnClickListener(this);
        // Only one of the two controls is made visible: the select button in single-select mode,
        // the checkbox otherwise.
        if (singleSelect) {
            select.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
        }
        if (isPicked) {
            checkBox.setChecked(true);
        }
        // With canCheck false the checkbox still shows the preset state but cannot be toggled.
        if (canCheck) {
            checkBox.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
        }

        GestureImageView imageView = (GestureImageView) view.findViewById(R.id.cgallery_picker_zoom_photo);
        videoLayout = (ConstraintLayout) view.findViewById(R.id.cgallery_picker_zoom_video_layout);
        videoView = (CompatVideoView) view.findViewById(R.id.cgallery_picker_zoom_video);
        muteButton = (AppCompatImageView) view.findViewById(R.id.cgallery_picker_zoom_video_mute);
        videoThumb = (AppCompatImageView) view.findViewById(R.id.cgallery_picker_zoom_video_thumb);
        playButton = (AppCompatImageView) view.findViewById(R.id.cgallery_picker_zoom_video_play);
        playButton.setOnClickListener(this);
        // For the mute button, selected means sound is audible; it becomes selected once playback
        // starts with a music volume above zero.
        muteButton.setSelected(false);
        muteButton.setOnClickListener(this);
        if (item != null) {
            title.setText(item.getDisplayName());
            if (item instanceof ImageItem) {
                imageView.setVisibility(View.VISIBLE);
                imageRequest.load(item.getFileUri());
                imageRequest.into(imageView);
            } else if (item instanceof VideoItem) {
                videoLayout.setVisibility(View.VISIBLE);
                String path;
                // The cache copy takes priority over the internal copy, and both over the original
                // file path.
                if (item.isInCacheDir()) {
                    path = item.getCachePath();
                } else if (item.isInInternalDir()) {
                    path = item.getInternalPath();
                } else {
                    path = item.getFilePath();
                }
                videoView.setVideoPath(path);
                videoView.setOnClickListener(this);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Auto-start happens only if the view is not already playing and is set to
                        // autoplay; the thumbnail is hidden so the video frames show.
                        if (!videoView.isPlaying() && videoView.isAutoPlay()) {
                            videoView.start();
                            playButton.setSelected(true);
                            videoThumb.setVisibility(View.GONE);
                            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                                muteButton.setSelected(true);
                            }
                            // The play button stays visible for two seconds, then hides only if
                            // playback is still running.
                            videoView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (videoView.isPlaying()) {
                                        playButton.setVisibility(View.GONE);
                                    }
                                }
                            }, 2000);
                        }
                    }
                });
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When playback ends, the controls return to their idle state: play button
                        // shown and unselected, mute disabled and unselected, thumbnail back over
                        // the video.
                        playButton.setVisibility(View.VISIBLE);
                        playButton.setSelected(false);
                        muteButton.setEnabled(false);
                        muteButton.setSelected(false);
                        videoThumb.setVisibility(View.VISIBLE);
                    }
                });
                // The thumbnail uses the same screen-sized request and stays visible until
                // playback starts.
                imageRequest.load(item.getFileUri());
                imageRequest.into(videoThumb);
            }
        }
        Context context = getContext();
        if (null != context) {
            volumeReceiver = new VolumeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.media.VOLUME_CHANGED_ACTION");
            // Listens for system volume changes so the mute button can follow hardware volume
            // keys.
            context.registerReceiver(volumeReceiver, filter);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cgallery_picker_zoom_video_mute) {
            if (null != audioManager) {
                // Example: selected (audible) gives isMute true, so the button turns unselected
                // and music is muted; unselected gives isMute false, which unmutes and raises a
                // zero volume to 5, playing a feedback sound.
                boolean isMute = muteButton.isSelected();
                muteButton.setSelected(!isMute);
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, isMute);
                if (!isMute && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 5, AudioManager.FLAG_PLAY_SOUND);
                }
            }
        } else if (id == R.id.cgallery_picker_zoom_video_play) {
            // Selected means playing: a selected button pauses and deselects, an unselected one
            // starts playback and schedules the button to auto-hide.
            if (playButton.isSelected()) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
                playButton.setSelected(false);
            } else {
                if (!videoView.isPlaying()) {
                    videoView.start();
                    videoThumb.setVisibility(View.GONE);
                    muteButton.setEnabled(true);
                    if (null != audioManager && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        muteButton.setSelected(true);
                    }
                }
                playButton.setSelected(true);
                playButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (videoView.isPlaying()) {
                            playButton.setVisibility(View.GONE);
                        }
                    }
                }, 2000);
            }
        } else if (id == R.id.cgallery_picker_zoom_video) {
            // Tapping the video brings the play button back and re-enables mute, then hides the
            // play button again after two seconds if playback continues.
            playButton.setVisibility(View.VISIBLE);
            muteButton.setEnabled(true);
            playButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (videoView.isPlaying()) {
                        playButton.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        } else if (id == R.id.cgallery_picker_zoom_select) {
            Activity activity = getActivity();
            if (activity != null) {
                // Single-select returns the item as picked regardless of the checkbox, using the
                // same keys as createResultIntent.
                Intent intent = new Intent();
                intent.putExtra("args-item", item);
                intent.putExtra("key-item-picked", true);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    /**
     * Updates the mute button only for the music stream and only while video plays, so the idle
     * state set on completion is not overwritten.
     */
    private class VolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The -1 default makes a broadcast without a stream type never match STREAM_MUSIC.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction()) && intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                if (audioManager != null && videoView.isPlaying()) {
                    muteButton.setSelected(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
                }
            }
        }
    }

    /**
     * Reads checkBox, which is assigned in onViewCreated, so it must only be called once the view
     * exists.
     */
    public Intent createResultIntent() {
        Intent result = new Intent();
        result.putExtra(ARG_ITEM, item);
        result.putExtra(KEY_ITEM_PICKED, checkBox.isChecked());
        return result;
    }
}

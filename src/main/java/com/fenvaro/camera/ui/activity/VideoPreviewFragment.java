/*
 * Reviews a recorded video passed in as the "uri" argument: it first shows a still frame with a
 * play button, plays the video in a VideoView when asked, and returns to the still frame when
 * playback ends. Cancel deletes the video and finishes the activity, retake deletes it and pops
 * the back stack, and confirm sets RESULT_OK with the URI as data before finishing. While the
 * fragment is resumed, a window-insets listener on the decor view lifts the bottom bar above a
 * visible navigation bar; onPause removes that listener.
 */
package com.fenvaro.camera.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;

import java.io.IOException;

public class VideoPreviewFragment extends Fragment implements View.OnClickListener {

    private TextView cancelButton;
    private ImageButton remarkButton;
    private TextView determineButton;
    private ImageButton playButton;
    private VideoView videoView;
    private AppCompatImageView previewImage;
    private ConstraintLayout bottomView;
    private String videoUri;
    /**
     * Caches the first extracted frame, so later returns to the still view do not open the video
     * again; it stays null if extraction failed.
     */
    private Bitmap thumbnail;

    private void cancel() {
        deleteVideo(Uri.parse(videoUri));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void bindViews(View parent) {
        bottomView = parent.findViewById(ResourceIds.fragment_video_bottom_view);
        previewImage = parent.findViewById(ResourceIds.fragment_show_preview_video);
        playButton = parent.findViewById(ResourceIds.fragment_play_video);
        videoView = parent.findViewById(ResourceIds.fragment_preview_video);
        cancelButton = parent.findViewById(ResourceIds.ui_fragment_video_cancel);
        remarkButton = parent.findViewById(ResourceIds.ui_fragment_video_remark);
        determineButton = parent.findViewById(ResourceIds.ui_fragment_video_determine);
        playButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        remarkButton.setOnClickListener(this);
        determineButton.setOnClickListener(this);
    }

    /**
     * Reads the framework resources config_showNavigationBar and navigation_bar_height. It returns
     * 0 when the flag resource is absent or false, and otherwise the bar height in pixels.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        Resources resources = context.getResources();
        int showNavBarId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (showNavBarId != 0 && resources.getBoolean(showNavBarId)) {
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Deletes the video, then pops the back stack to return to the screen below this fragment; the
     * activity stays open.
     */
    private void retake() {
        deleteVideo(Uri.parse(videoUri));
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    private void setupInsetsListener(View view) {
        Log.e("VideoFragment" , "view=" + view);
        // Insets listeners exist from API 20, the same bound onPause uses when clearing it. The
        // listener sits on the activity's decor view and replaces any other listener there.
        if(Build.VERSION.SDK_INT > 20){
            getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
                if (insets != null) {
                    // The bottom inset is compared with the navigation bar height: when they are
                    // equal the bar is showing and the margin is applied. Any other inset, such as
                    // 0 with the bar hidden, leaves the margin as it was.
                    int bottomInset = insets.getSystemWindowInsetBottom();
                    boolean showing = false;
                    if (getContext() != null) {
                        showing = bottomInset == getNavigationBarHeight(getContext());
                    }
                    if (showing) {
                        applyBottomMargin(view, bottomInset, 0);
                    }
                }
                // The insets are returned unchanged rather than consumed.
                return insets;
            });
        }
    }

    /**
     * Does nothing for a bottom value of 0 or less. Otherwise it clears the left, top and right
     * margins and sets the bottom margin to bottom plus 70 pixels. Example: a 126 px inset gives a
     * 196 px bottom margin. The cast needs the view's parent to be a ConstraintLayout.
     */
    public static void applyBottomMargin(View view, int bottom, int defaultBottom) {
        if (bottom > 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            layoutParams.setMargins(0,0,0, (bottom + 70));
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Switches to the still view: it hides the video, shows the play button and extracts the frame
     * only on first use. A null frame clears the image view.
     */
    private void showThumbnail() {
        videoView.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        if (thumbnail == null) {
            thumbnail = extractThumbnail(videoUri);
        }
        previewImage.setImageBitmap(thumbnail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments videoUri stays null, yet the Uri.parse calls in cancel, retake and
            // playVideo need it to be set.
            videoUri = getArguments().getString("uri");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = inflater.inflate(LayoutIds.fragment_camera_video_preview, container, false);
        bindViews(parent);
        showThumbnail();
        // The listener is registered here and again in onResume, which restores it after each
        // onPause clears it.
        setupInsetsListener(bottomView);
        return parent;
    }

    @Override
    public void onResume() {
        super.onResume();
        setupInsetsListener(bottomView);
    }

    @Override
    public void onPause() {
        super.onPause();
        final int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.KITKAT_WATCH) {
            if(getActivity() != null){
                // Passing null removes the listener set by setupInsetsListener, so a paused
                // fragment no longer changes the layout.
                getActivity().getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.ui_fragment_video_cancel) {
            cancel();
        } else if (id == ResourceIds.ui_fragment_video_remark) {
            retake();
        } else if (id == ResourceIds.fragment_play_video) {
            playVideo();
        } else if (id == ResourceIds.ui_fragment_video_determine) {
            returnResult();
        }
    }


    /**
     * Deletes through the content resolver, so the URI must be one the resolver can delete; the
     * returned row count is ignored.
     */
    public void deleteVideo(Uri uri) {
        getContext().getContentResolver().delete(uri, null, null);
    }

    /**
     * An IllegalArgumentException from an unreadable source leaves the result null; the retriever
     * is released on both paths.
     */
    public Bitmap extractThumbnail(String uri) {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(getContext(), Uri.parse(uri));
            // Return a Bitmap containing a representative frame for the media content
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Sets the URI on every call, so playback starts from the beginning each time; the completion
     * listener switches back to the still view.
     */
    public void playVideo() {
        playButton.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(videoUri));
        videoView.setOnCompletionListener(new PlaybackCompletionListener());
        videoView.start();
    }

    /**
     * Without a URI no result is set, so the caller receives the default cancelled result; the
     * activity finishes in either case.
     */
    public void returnResult() {
        if (videoUri != null) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(videoUri));
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK, intent);
            }
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Returns to the still frame with the play button once playback reaches its end.
     */
    class PlaybackCompletionListener implements
            MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {
            showThumbnail();
        }
    }
}

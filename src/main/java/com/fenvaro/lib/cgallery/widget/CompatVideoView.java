/*
 * Wraps VideoView to track whether the current video is prepared and to push playback progress to
 * a listener while playing. The constructor installs its own prepared listener on the superclass
 * to set the flag, and the overridden setter stores the caller's listener so it is forwarded from
 * there rather than replacing it. start posts a runnable that reports progress and reposts itself
 * every 100 ms while the video plays; setVideoPath clears the prepared flag for the new source.
 */
package com.fenvaro.lib.cgallery.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that knows whether its video is prepared, remembers a start asked for before that
 * (auto play), and reports playback progress (per mille, position, duration) while playing.
 */
public class CompatVideoView extends VideoView {
    private boolean prepared;
    private boolean autoPlay;
    private OnProgressListener progressListener;
    private MediaPlayer.OnPreparedListener preparedListener;

    /**
     * Progress is in per mille: position 1500 ms of 6000 ms gives 1500 * 1000 / 6000 = 250. A zero
     * duration reports 0 rather than dividing by zero.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (progressListener != null && prepared) {
                long duration = getDuration();
                long position = getCurrentPosition();
                int progress = duration > 0 ? (int) (position * 1000L / duration) : 0;
                progressListener.onProgress(progress, position, duration);
            }
            // The loop ends on its own once playback stops; start posts it again.
            if (isPlaying()) postDelayed(this, 100);
        }
    };

    public interface OnProgressListener {
        void onProgress(int progress, long currentPosition, long duration);
    }

    public CompatVideoView(Context context) {
        this(context, null);
    }

    public CompatVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnPreparedListener(mp -> {
            prepared = true;
            if (preparedListener != null) preparedListener.onPrepared(mp);
        });
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        // Stores the listener instead of passing it to VideoView, so the constructor's internal
        // listener, which sets prepared, stays in place.
        this.preparedListener = listener;
    }

    @Override
    public void setVideoPath(String path) {
        // Cleared before loading so progress is not reported against the previous video until the
        // new one is prepared.
        prepared = false;
        super.setVideoPath(path);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.progressListener = listener;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void start() {
        autoPlay = true;
        super.start();
        // Removing any pending copy first keeps a single progress loop running, however often
        // start is called.
        removeCallbacks(progressTask);
        post(progressTask);
    }

    @Override
    public void pause() {
        autoPlay = false;
        super.pause();
    }
}

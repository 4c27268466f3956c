package com.fenvaro.lib.cameracompat;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Records video from the open camera. The device supplies a {@link Session} that connects the
 * recorder to its frames. While recording, the callback gets the elapsed time once a second.
 */
public abstract class VideoRecorder {

    public enum StopReason {
        VIDEO_STOP_ERROR_STATE,
        VIDEO_STOP_MAX_DURATION_STATE,
        VIDEO_STOP_MAX_FILE_SIZE_STATE,
        VIDEO_STOP_BY_SHUTTER_STATE,
        VIDEO_STOP_BY_FOCUS_CHANGE_STATE,
        VIDEO_STOP_BY_ON_PAUSE_STATE
    }

    public interface RecordingCallback {
        /**
         * @param totalMillis recorded time, pauses left out
         */
        void onRecordingTick(long totalMillis);

        /**
         * Called just before the recorder starts.
         */
        void onRecordingStarted();

        /**
         * Called once the recorder has stopped.
         */
        void onRecordingReleased();

        void onRecordingStopped(StopReason reason);
    }

    /**
     * Limits of one recording; 0 means none.
     */
    public static class Options {
        public int maxDurationMs;
        public long maxFileSize;
    }

    /**
     * Connects a recorder to the camera's frames.
     */
    interface Session {
        boolean prepare(MediaRecorder recorder);

        void start();

        void stop();

        /**
         * @param discard whether the camera is given back without waiting for the output
         */
        void release(boolean discard);
    }

    MediaRecorder recorder;
    final MediaRecorder.OnInfoListener infoListener;
    final MediaRecorder.OnErrorListener errorListener;
    boolean recording;
    boolean paused;
    long elapsedTime;
    long startTime;
    RecordingCallback listener;
    Session session;
    private final Handler tickHandler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording && !paused) {
                if (listener != null) {
                    listener.onRecordingTick(elapsedTime + SystemClock.uptimeMillis() - startTime);
                }
                tickHandler.postDelayed(this, 1000);
            }
        }
    };

    VideoRecorder(MediaRecorder.OnInfoListener infoListener, MediaRecorder.OnErrorListener errorListener) {
        this.infoListener = infoListener;
        this.errorListener = errorListener;
    }

    abstract boolean start(CooCamera.RecordConfig config);

    abstract boolean stop(boolean discard, StopReason reason);

    abstract boolean pause();

    abstract boolean resume();

    abstract void release();

    abstract boolean isRecording();

    boolean isPaused() {
        return recording && paused;
    }

    /**
     * Recording or paused.
     */
    boolean isActive() {
        return recording;
    }

    /**
     * Starts the once-a-second ticks after a start or resume.
     */
    void onRecordingStarted() {
        tickHandler.removeCallbacks(tick);
        tickHandler.post(tick);
    }
}

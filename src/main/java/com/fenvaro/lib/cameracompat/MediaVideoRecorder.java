/*
 * Records MPEG-4 video from a surface source with microphone audio through a MediaRecorder. It
 * keeps the inherited listener and session in step with each start and stop. start() resets and
 * configures the recorder, starts it, then requires the session to prepare with it. Any failure
 * unwinds the recorder and reports released, then stopped with an error reason. pause() and
 * resume() act only on Nougat or later and keep elapsedTime as the sum of recorded intervals.
 */
package com.fenvaro.lib.cameracompat;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import com.fenvaro.lib.cameracompat.util.SdkVersions;

import java.io.IOException;

class MediaVideoRecorder extends VideoRecorder {

    MediaVideoRecorder(MediaRecorder.OnInfoListener infoListener,
                       MediaRecorder.OnErrorListener errorListener) {
        super(infoListener, errorListener);
        recorder = new MediaRecorder();
    }

    private void configure(CooCamera.RecordConfig config) throws IOException {
        // MediaRecorder requires sources before the output format, and the output format before
        // the file and encoder settings. prepare() comes last.
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        // A file descriptor takes precedence over the path when both are set.
        if (config.fileDescriptor != null) {
            recorder.setOutputFile(config.fileDescriptor);
        } else {
            recorder.setOutputFile(config.filePath);
        }

        // Fixed at 10 Mbit/s and 30 fps regardless of the requested size.
        recorder.setVideoEncodingBitRate(10_000_000);
        recorder.setVideoFrameRate(30);
        recorder.setVideoSize(config.width, config.height);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOrientationHint(config.orientation);

        if (config.location != null) {
            recorder.setLocation((float) config.location.getLatitude(),
                    (float) config.location.getLongitude());
        }

        // Throws IOException if the output cannot be opened; start() turns that into a false
        // result.
        recorder.prepare();
        recorder.setOnErrorListener(errorListener);
        recorder.setOnInfoListener(infoListener);
    }

    @Override
    boolean isRecording() {
        return this.recording;
    }

    @Override
    boolean pause() {
        Log.v("VideoRecorder4Camera2", "pauseVideoRecording");
        boolean paused = false;
        // Returns false when not recording, already paused, or below Nougat, where MediaRecorder
        // has no pause.
        if (SdkVersions.isNougatOrLater && recording && !this.paused) {
            this.paused = true;
            // Adds the interval since the last start or resume. For example, with startTime 1000
            // and a pause at 4000, elapsedTime grows by 3000.
            elapsedTime += (SystemClock.uptimeMillis() - startTime);
            recorder.pause();
            paused = true;
        }
        return paused;
    }

    @Override
    void release() {
        if (isRecording()) {
            // An active recording is stopped and discarded before the recorder is freed.
            stop(true, VideoRecorder.StopReason.VIDEO_STOP_BY_ON_PAUSE_STATE);
        }
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            // Cleared so a later start() builds a new MediaRecorder.
            recorder = null;
        }
    }

    @Override
    boolean resume() {
        if (SdkVersions.isNougatOrLater && paused) {
            paused = false;
            // Restarting the clock makes the next pause add only the time since this resume.
            startTime = SystemClock.uptimeMillis();
            onRecordingStarted();
            recorder.resume();
            return true;
        }
        return false;
    }

    @Override
    boolean start(CooCamera.RecordConfig config) {
        try {
            boolean started;
            // A second start while recording returns false without touching the recorder.
            if (!recording) {
                if (recorder == null) {
                    recorder = new MediaRecorder();
                }
                // Reset first so settings from an earlier recording do not carry over into
                // configure().
                recorder.reset();
                configure(config);
                if (recorder == null) {
                    Log.e("VideoRecorder4Camera2", "Fail to initialize media recorder");
                    recording = false;
                    return false;
                }
                // Without a listener in the config, the previously set listener stays in place.
                if (config.listener != null) {
                    listener = config.listener;
                    // Called before recorder.start(), so a failed start is always followed by
                    // onRecordingReleased and onRecordingStopped.
                    listener.onRecordingStarted();
                }
                try {
                    recorder.start();
                } catch (RuntimeException exception) {
                    Log.e("VideoRecorder4Camera2", "startRecording failed");
                    recorder.reset();
                    if (listener != null) {
                        listener.onRecordingReleased();
                    }
                    if (session != null) {
                        session.release(true);
                    }
                    if (listener != null) {
                        listener.onRecordingStopped(StopReason.VIDEO_STOP_ERROR_STATE);
                    }
                    return false;
                }
                recording = true;
                started = true;
            } else {
                return false;
            }
            // A session is required: if there is none or it fails to prepare, the already started
            // recorder is stopped and the call returns false.
            if (session != null && session.prepare(recorder)) {
                session.start();
                // elapsedTime restarts at zero for each new recording.
                elapsedTime = 0L;
                startTime = SystemClock.uptimeMillis();
                onRecordingStarted();
                return started;
            } else {
                Log.e("VideoRecorder4Camera2", "startRecording failed by Recorder Prepare failed!");
                recording = false;
                try {
                    // stop() can throw when little or no data was recorded, so the failure is
                    // logged and the teardown continues.
                    recorder.stop();
                } catch (RuntimeException e) {
                    Log.e("VideoRecorder4Camera2", "stopRecording fail", e);
                }
                recorder.reset();
                if (listener != null) {
                    listener.onRecordingReleased();
                }
                if (session != null) {
                    session.release(true);
                }
                if (listener != null) {
                    listener.onRecordingStopped(StopReason.VIDEO_STOP_ERROR_STATE);
                }
                return false;
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    boolean stop(boolean shouldDiscard, StopReason reason) {
        if (recording) {
            boolean stopped = false;
            // Cleared first, so a repeated or nested stop returns false.
            recording = false;
            try {
                if (session != null) {
                    session.stop();
                }
                // Listeners are detached before stopping so the recorder does not report back
                // during teardown.
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                paused = false;
                recorder.stop();
                recorder.reset();
                // Reached only if the session and recorder calls above all succeeded. A failure
                // still runs the notifications below but returns false.
                stopped = true;
            } catch (RuntimeException e) {
                Log.e("VideoRecorder4Camera2", "stopRecording fail", e);
            }
            // The order is always listener released, then session release with the discard flag,
            // then listener stopped with the reason.
            if (listener != null) {
                listener.onRecordingReleased();
            }
            if (session != null) {
                session.release(shouldDiscard);
            }
            if (listener != null) {
                listener.onRecordingStopped(reason);
            }
            return stopped;
        }
        return false;
    }
}

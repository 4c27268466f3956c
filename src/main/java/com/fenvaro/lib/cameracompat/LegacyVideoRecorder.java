/*
 * Drives a MediaRecorder fed by a legacy camera that a session object attaches, taking it through
 * reset, configure, prepare and start, and tearing it down on stop or release. start() needs
 * session.prepare(recorder) to succeed before configure() sets the sources, and only after
 * recorder.start() does it call session.start(). The inherited recording, paused, elapsedTime and
 * startTime fields are shared by start, stop, pause and resume to track state and active recording
 * time. A start that fails after the session is prepared, and each stop that gets past its guard,
 * tell the config's listener onRecordingReleased and then onRecordingStopped.
 */
package com.fenvaro.lib.cameracompat;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import com.fenvaro.lib.cameracompat.util.SdkVersions;

import java.io.IOException;

/**
 * Records from an android.hardware.Camera, which the session unlocks and hands to the recorder.
 */
class LegacyVideoRecorder extends VideoRecorder {

    LegacyVideoRecorder(MediaRecorder.OnInfoListener infoListener, MediaRecorder.OnErrorListener errorListener) {
        super(infoListener, errorListener);
    }

    /**
     * The camera must be attached before the sources are set.
     */
    private void configure(CooCamera.RecordConfig config) throws IOException {
        // Audio is set up only when not muted, and the AAC encoder below is skipped to match;
        // MediaRecorder needs the sources before setOutputFormat and the encoders after it, so
        // this order must be kept.
        if (!config.mute) {
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        }
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        if (config.fileDescriptor != null) {
            recorder.setOutputFile(config.fileDescriptor);
        } else {
            recorder.setOutputFile(config.filePath);
        }
        // 10 Mbit/s at 30 fps, whatever size is requested.
        recorder.setVideoEncodingBitRate(10_000_000);
        recorder.setVideoFrameRate(30);
        recorder.setVideoSize(config.width, config.height);
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        if (!config.mute) {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        recorder.setOrientationHint(config.orientation);
        if (config.location != null) {
            // setLocation takes floats, so the double coordinates lose precision here.
            recorder.setLocation((float) config.location.getLatitude(), (float) config.location.getLongitude());
        }
        if (config.options != null) {
            // Reaching either limit is reported through the OnInfoListener attached below.
            recorder.setMaxDuration(config.options.maxDurationMs);
            recorder.setMaxFileSize(config.options.maxFileSize);
        }
        recorder.prepare();
        // Listeners are attached only after prepare() succeeds; stop() detaches them again.
        recorder.setOnErrorListener(errorListener);
        recorder.setOnInfoListener(infoListener);
    }

    @Override
    boolean start(CooCamera.RecordConfig config) {
        // A second start while recording is refused without touching the recorder.
        if (recording) {
            return false;
        }
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        // reset() returns a reused recorder to its initial state so the setters in configure() are
        // accepted.
        recorder.reset();
        listener = config.listener;
        // With no session, or one that cannot attach its camera, no listener callback is made.
        if (session == null || !session.prepare(recorder)) {
            Log.e("LegacyVideoRecorder", "No camera to record from.");
            return false;
        }
        try {
            configure(config);
            // The listener hears onRecordingStarted before recorder.start(); if start then throws,
            // it also gets onRecordingReleased and onRecordingStopped with VIDEO_STOP_ERROR_STATE.
            if (listener != null) {
                listener.onRecordingStarted();
            }
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.e("LegacyVideoRecorder", "startRecording failed", e);
            recorder.reset();
            session.release(true);
            if (listener != null) {
                listener.onRecordingReleased();
                listener.onRecordingStopped(StopReason.VIDEO_STOP_ERROR_STATE);
            }
            return false;
        }
        session.start();
        recording = true;
        paused = false;
        // Timing restarts from zero; pause() adds each active span to elapsedTime.
        elapsedTime = 0L;
        startTime = SystemClock.uptimeMillis();
        onRecordingStarted();
        return true;
    }

    @Override
    boolean stop(boolean discard, StopReason reason) {
        if (!recording) {
            return false;
        }
        // Cleared first so a repeated or nested stop returns false.
        recording = false;
        boolean stopped = false;
        try {
            // Detaching the listeners keeps info or error callbacks from arriving during teardown.
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);
            paused = false;
            // MediaRecorder.stop() throws a RuntimeException when no valid data was recorded, for
            // example right after start; stopped then stays false, but the session and listener
            // are still wound down.
            recorder.stop();
            recorder.reset();
            stopped = true;
        } catch (RuntimeException e) {
            Log.e("LegacyVideoRecorder", "stopRecording fail", e);
        }
        if (session != null) {
            session.stop();
            session.release(discard);
        }
        if (listener != null) {
            listener.onRecordingReleased();
            listener.onRecordingStopped(reason);
        }
        return stopped;
    }

    @Override
    boolean pause() {
        // MediaRecorder.pause() exists from API 24, so older versions always get false.
        if (SdkVersions.isNougatOrLater && recording && !paused) {
            paused = true;
            // Example: started at 1000 ms and paused at 4000 ms gives elapsedTime 3000; after a
            // resume at 6000 and a pause at 8000 it becomes 5000.
            elapsedTime += SystemClock.uptimeMillis() - startTime;
            recorder.pause();
            return true;
        }
        return false;
    }

    @Override
    boolean resume() {
        if (SdkVersions.isNougatOrLater && recording && paused) {
            paused = false;
            // Only startTime moves; elapsedTime keeps the total from before the pause.
            startTime = SystemClock.uptimeMillis();
            recorder.resume();
            onRecordingStarted();
            return true;
        }
        return false;
    }

    @Override
    void release() {
        if (recording) {
            // An active recording is stopped with discard=true before the recorder is freed.
            stop(true, StopReason.VIDEO_STOP_BY_ON_PAUSE_STATE);
        }
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            // Nulling lets a later start() build a fresh MediaRecorder.
            recorder = null;
        }
    }

    @Override
    boolean isRecording() {
        return recording;
    }
}

/*
 * Turns swipe gestures over the player into brightness, volume and seek changes. onDown resets the
 * gesture. The first onScroll fixes the mode from the swipe's direction and starting side and
 * records the starting value; each later onScroll sets the new value from the total movement since
 * the first touch. Brightness and volume apply as the finger moves, while a seek is only
 * remembered and then sent through requestSeek in onStop, which also hides the panels. Nothing
 * happens while there is no cover manager or while its "show_error" flag is set.
 */
package com.fenvaro.video.ui.widget.controller;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ids.LayoutRes;
import app.ids.ViewIds;
import app.video.player.control.listener.OnTouchGestureListener;
import app.video.player.event.BundlePool;
import app.video.player.receiver.cover.BaseCover;
import app.video.player.utils.TimeUtil;

import com.fenvaro.video.ui.widget.player.PlaybackManager;

/**
 * Swipe gestures over the video: up and down on the left half sets the screen brightness, on the right half
 * the music volume; left and right seeks, applied when the finger lifts. Nothing moves while the controls are
 * locked or an error is shown ("show_error").
 */
public class GestureCover extends BaseCover implements OnTouchGestureListener {
    private View brightnessContainer, volumeContainer, fastForwardContainer;
    private TextView brightnessText, volumeText, fastForwardTime, fastForwardProgressTime;
    private ProgressBar brightnessBar, volumeBar;
    private ImageView fastForwardIcon, fastRewindIcon;
    private AudioManager audioManager;
    /** 0 none yet, 1 horizontal (seek), 2 brightness, 3 volume. */
    private int scrollMode;
    /**
     * -1 means there is no seek target yet; onStop seeks only when the target is 0 or more.
     */
    private int startPosition, seekPosition = -1;
    private float startBrightness;
    private int startVolume;

    public GestureCover(Context context) {
        super(context);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(1);
    }

    @Override
    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(LayoutRes.layout_cover_gesture, null);
    }

    @Override
    public void findViews() {
        super.findViews();
        brightnessContainer = findViewById(ViewIds.ll_container_brightness);
        volumeContainer = findViewById(ViewIds.ll_container_volume);
        fastForwardContainer = findViewById(ViewIds.ll_container_fast_forward);
        brightnessText = (TextView) findViewById(ViewIds.tv_brightness);
        volumeText = (TextView) findViewById(ViewIds.tv_volume);
        brightnessBar = (ProgressBar) findViewById(ViewIds.progress_bar_brightness);
        volumeBar = (ProgressBar) findViewById(ViewIds.progress_bar_volume);
        fastForwardIcon = (ImageView) findViewById(ViewIds.iv_fast_forward);
        fastRewindIcon = (ImageView) findViewById(ViewIds.iv_fast_rewind);
        fastForwardTime = (TextView) findViewById(ViewIds.tv_fast_forward_time);
        fastForwardProgressTime = (TextView) findViewById(ViewIds.tv_fast_forward_progress_time);
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private boolean blocked() {
        // A cover that has no manager yet is treated as blocked as well.
        return getCoverManager() == null || getCoverManager().getBoolean("show_error");
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
    }

    @Override
    public void onDoubleTap(MotionEvent event) {
    }

    @Override
    public void onDown(MotionEvent event) {
        // Each gesture picks its mode afresh.
        scrollMode = 0;
        seekPosition = -1;
    }

    @Override
    public void onScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {
        if (blocked() || firstEvent == null) {
            return;
        }
        View view = getView();
        float dx = lastEvent.getX() - firstEvent.getX();
        // Upward movement is positive, since screen y grows downward.
        float dy = firstEvent.getY() - lastEvent.getY();
        if (scrollMode == 0) {
            // Decided once per gesture, on the first scroll: a mostly horizontal move seeks;
            // otherwise the side of the first touch picks brightness (left) or volume (right).
            if (Math.abs(dx) > Math.abs(dy)) {
                scrollMode = 1;
                // Taken once, so the seek is the start position plus the total dx, not a sum of
                // steps.
                startPosition = PlaybackManager.getInstance(getContext().getApplicationContext()).getCurrentPosition();
            } else {
                scrollMode = firstEvent.getX() < view.getWidth() / 2f ? 2 : 3;
                startBrightness = currentBrightness();
                startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
        }
        if (scrollMode == 1) {
            int duration = PlaybackManager.getInstance(getContext().getApplicationContext()).getDuration();
            // No seek while the duration is unknown or the view has no width, which would
            // otherwise be divided by.
            if (duration <= 0 || view.getWidth() == 0) {
                return;
            }
            // A full-width swipe moves two minutes, or the whole video if it is shorter.
            int range = Math.min(duration, 120000);
            // For example, with a 1000 px width and a 10-minute video the range is 120000 ms, so a
            // 250 px swipe right from 60000 gives 90000, clamped to 0..duration.
            seekPosition = Math.max(0, Math.min(duration, startPosition + (int) (dx / view.getWidth() * range)));
            fastForwardContainer.setVisibility(View.VISIBLE);
            fastForwardIcon.setVisibility(dx >= 0 ? View.VISIBLE : View.GONE);
            fastRewindIcon.setVisibility(dx >= 0 ? View.GONE : View.VISIBLE);
            String format = TimeUtil.getFormat(duration);
            fastForwardProgressTime.setText(TimeUtil.format(seekPosition, format));
            fastForwardTime.setText(TimeUtil.format(duration, format));
        } else if (view.getHeight() > 0) {
            float delta = dy / view.getHeight();
            if (scrollMode == 2) {
                // A full-height swipe changes brightness by 1.0; the result is kept between 0.01
                // and 1.
                float brightness = Math.max(0.01f, Math.min(1f, startBrightness + delta));
                if (getContext() instanceof Activity) {
                    WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
                    lp.screenBrightness = brightness;
                    ((Activity) getContext()).getWindow().setAttributes(lp);
                }
                int percent = Math.round(brightness * 100);
                brightnessContainer.setVisibility(View.VISIBLE);
                brightnessBar.setProgress(percent);
                brightnessText.setText(percent + "%");
            } else {
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // For example, with a maximum of 15, a half-height swipe up adds round(7.5) = 8
                // steps, clamped to 0..max.
                int volume = Math.max(0, Math.min(max, startVolume + Math.round(delta * max)));
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                // Records in the cover manager whether the volume is now zero.
                getCoverManager().putBoolean("is_mute", volume == 0);
                int percent = max == 0 ? 0 : volume * 100 / max;
                volumeContainer.setVisibility(View.VISIBLE);
                volumeBar.setProgress(percent);
                volumeText.setText(percent + "%");
            }
        }
    }

    private float currentBrightness() {
        if (getContext() instanceof Activity) {
            float value = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
            // A negative window brightness means the system setting is followed, so the gesture
            // then starts from 0.5.
            if (value >= 0) {
                return value;
            }
        }
        return 0.5f;
    }

    @Override
    public void onStop() {
        // The seek is sent only when the finger lifts, and only for a horizontal gesture that
        // produced a target.
        if (scrollMode == 1 && seekPosition >= 0) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("key_int", seekPosition);
            requestSeek(bundle);
        }
        // Reset here as well as in onDown, so a later stop without a scroll sends nothing.
        scrollMode = 0;
        seekPosition = -1;
        brightnessContainer.setVisibility(View.GONE);
        volumeContainer.setVisibility(View.GONE);
        fastForwardContainer.setVisibility(View.GONE);
    }
}

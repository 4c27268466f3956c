/*
 * Counts down whole seconds on screen: start shows the number, and a handler message with what 1
 * lowers it by one each second until zero hides the view and notifies the listener. The handler,
 * tick player and number view are created in onFinishInflate, so it must run before start.
 * Example: start(5, true) shows 5, 4, 3, 2 and 1 a second apart, plays the tick at 3, 2 and 1, and
 * finishes 5 seconds after the call.
 */
package com.fenvaro.camera.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvaro.camera.ui.ControlIds;
import com.fenvaro.camera.ui.ResourceIds;

/**
 * 倒计时视图。
 */
public class CountDownView extends FrameLayout {

    private TextView remainingSecondsView;
    private int remainingSeconds = 0;
    private CountDownHandler handler;
    private MediaPlayer tickPlayer;
    private OnCountDownFinishedListener finishListener;
    private boolean soundEnabled = false;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

   
    /**
     * Shows one step and schedules the next; at zero it hides the view instead and calls the
     * listener, which must be set by then.
     */
    private void showCount(int seconds) {
        remainingSeconds = seconds;
        if (remainingSeconds == 0) {
            setVisibility(INVISIBLE);
            finishListener.onCountDownFinished();
        } else {
            // Formats with the configured locale so that the digits follow it.
            String numText = String.format(getResources()
                    .getConfiguration().locale, "%d", remainingSeconds);
            remainingSecondsView.setText(numText);
            if (soundEnabled && remainingSeconds <= 3
                    && tickPlayer != null) {
                tickPlayer.start();
            }
            handler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    /**
     * Does nothing when no count is running; otherwise it drops the pending tick so showCount
     * stops, and the finish listener is not called.
     */
    public void cancel() {
        if (remainingSeconds > 0) {
            remainingSeconds = 0;
            handler.removeMessages(1);
            setVisibility(INVISIBLE);
        }
    }

    public boolean isCounting() {
        return remainingSeconds > 0;
    }

    public void start(int seconds, boolean enableSound) {
        // Zero or negative seconds leave the view unchanged.
        if (seconds <= 0) {
            return;
        }
        setVisibility(VISIBLE);
        soundEnabled = enableSound;
        showCount(seconds);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running count before the player is stopped and released.
        cancel();
        if (tickPlayer != null) {
            tickPlayer.stop();
            tickPlayer.release();
            tickPlayer = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        handler = new CountDownHandler();
        // The tick sound is loaded once per inflate and released on detach.
        tickPlayer = MediaPlayer.create(getContext(), ControlIds.count);
        remainingSecondsView = (TextView) findViewById(ResourceIds.remaining_seconds);
    }

    public void setCountDownFinishedListener(
            OnCountDownFinishedListener l) {
        finishListener = l;
    }

    private class CountDownHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                showCount(remainingSeconds - 1);
            }
        }
    }

    public interface OnCountDownFinishedListener {

        /**
         * 倒计时结束事件处理。
         */
        void onCountDownFinished();
    }
}

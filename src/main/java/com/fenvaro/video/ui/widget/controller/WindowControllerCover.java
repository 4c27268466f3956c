/*
 * Turns taps and drags on the floating window's controls into cover events and player requests.
 * findViews wires the buttons and a touch handler on the resize handle. onBind and receiver event
 * -268435456 keep the play button's selected state in step with playback, and a click on the
 * button reads that state to choose between resume and pause.
 */
package com.fenvaro.video.ui.widget.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import app.ids.LayoutRes;
import app.ids.ViewIds;
import app.video.player.event.BundlePool;
import app.video.player.receiver.cover.BaseCover;

/**
 * The floating window's controls: close (1001), play or pause, back to the app (1017), and the resize handle,
 * which sends its drag as "resize_x" (1015) and its release as 1016.
 */
public class WindowControllerCover extends BaseCover implements View.OnClickListener {
    /**
     * Kept so onBind, onReceiverEvent and onClick can read and set its selected state.
     */
    private View playView;

    public WindowControllerCover(Context context) {
        super(context);
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(1);
    }

    @Override
    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(LayoutRes.layout_cover_window_controller, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void findViews() {
        super.findViews();
        findViewById(ViewIds.iv_close).setOnClickListener(this);
        findViewById(ViewIds.iv_restore).setOnClickListener(this);
        playView = findViewById(ViewIds.iv_play);
        playView.setOnClickListener(this);
        findViewById(ViewIds.iv_resize).setOnTouchListener(new View.OnTouchListener() {
            private float lastX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        Bundle bundle = BundlePool.obtain();
                        bundle.putInt("resize_x", (int) (event.getRawX() - lastX));
                        // Resets the reference so each event carries only the step since the last
                        // one: down at 100, then moves to 130 and 125, sends 30 and then -5.
                        lastX = event.getRawX();
                        notifyReceiverEvent(1015, bundle);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Lift and cancel both end the drag with 1016 and no bundle.
                        notifyReceiverEvent(1016, null);
                        break;
                }
                // Returning true claims the gesture; without it the view would get ACTION_DOWN
                // only and no moves.
                return true;
            }
        });
    }

    @Override
    protected void onBind() {
        super.onBind();
        // Selected means paused, as on the full-screen controls.
        playView.setSelected(!getCoverManager().getBoolean("is_playing"));
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        // A bundle whose key_int is 4 marks the button selected and any other value unselects it;
        // a null bundle leaves it as it is.
        if (eventCode == -268435456 && bundle != null) {
            playView.setSelected(bundle.getInt("key_int") == 4);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.iv_close) {
            notifyReceiverEvent(1001, null);
        } else if (id == ViewIds.iv_restore) {
            notifyReceiverEvent(1017, null);
        } else if (id == ViewIds.iv_play) {
            // The request depends on the state set by onBind and onReceiverEvent. The button is
            // not toggled here, so its look changes only on the next state event or bind.
            if (playView.isSelected()) {
                requestResume(null);
            } else {
                requestPause(null);
            }
        }
    }
}

/*
 * Keeps a loading view hidden until receiver event -2 arrives, then hides it again on player event
 * -16 or on any error event. Visibility is its only state, and it is set through the base class
 * from these three callbacks.
 */
package com.fenvaro.video.ui.widget.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ids.LayoutRes;
import app.video.player.receiver.cover.BaseCover;

/** A spinner shown from a new source until it is prepared, and while an error is not shown. */
public class LoadingCover extends BaseCover {
    public LoadingCover(Context context) {
        super(context);
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(0);
    }

    @Override
    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(LayoutRes.layout_cover_loading, null);
    }

    @Override
    public void findViews() {
        super.findViews();
        // Hidden from the start, so nothing shows until event -2 arrives.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        if (eventCode == -2) {
            setCoverVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == -16) {
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setCoverVisibility(View.GONE);
    }
}

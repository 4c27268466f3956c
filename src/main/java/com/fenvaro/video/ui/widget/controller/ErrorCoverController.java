/*
 * Shows an error overlay with one button when playback fails or, for network sources, when the
 * connection drops or the device uses a mobile network. The button becomes a retry or resume
 * request from the last recorded position. errorState picks the button's action and errorVisible
 * tracks whether the overlay is up. showErrorView keeps both in step and writes show_error to
 * CoverManager.
 */
package com.fenvaro.video.ui.widget.controller;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.video.player.event.BundlePool;
import app.video.player.receiver.cover.BaseCover;
import app.video.player.utils.NetworkUtils;
import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.ViewIds;

public class ErrorCoverController extends BaseCover implements View.OnClickListener {

    private TextView errorText;
    private AppCompatButton retryButton;
    /**
     * Set from current_position by event -65536 and reset to 0 by event -2.
     */
    private int resumePosition;
    private boolean errorVisible;

    // 1: not connected, 2: mobile network, 3: unknown error
    private int errorState=0;

    public ErrorCoverController(Context context) {
        super(context);
    }

    @Override
    public int getCoverLevel() {
        return levelLow(0);
    }

    @Override
    protected void onBind() {
        super.onBind();
    }

    @Override
    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(LayoutRes.layout_cover_error,null);
    }

    @Override
    public void findViews() {
        super.findViews();
        errorText=(TextView) findViewById(ViewIds.tv_error);
        retryButton=(AppCompatButton)findViewById(ViewIds.btn_error);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // The state becomes 3 even when an overlay is already up, but its texts change only when
        // none is shown.
        errorState=3;
        if (!errorVisible){
            errorText.setText(StringIds.unknown_error);
            retryButton.setText(StringIds.retry);
            showErrorView(true);
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        switch (eventCode){
            case -65536:
                resumePosition=bundle.getInt("current_position");
                break;
            case -2:
                // For a new source, the position resets and the network is checked at once.
                resumePosition=0;
                int networkState= NetworkUtils.getNetworkState(getContext());
                handleNetworkState(networkState);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==ViewIds.btn_error){
            Bundle bundle= BundlePool.obtain();
            bundle.putInt("current_position",resumePosition);
            // States 3 and 1 retry and 2 resumes, each from resumePosition; state 0 does nothing.
            switch (errorState){
                case 3:
                case 1:
                    showErrorView(false);
                    requestRetry(bundle);
                    break;
                case 2:
                    showErrorView(false);
                    requestResume(bundle);
                    break;
            }
        }
    }

    @Override
    public void onPropertyChanged(String key, Object value) {
        super.onPropertyChanged(key, value);
        if ("network_state".equals(key)){
            int networkState=(Integer)value;
            // A reconnect while the overlay is up retries from resumePosition before
            // handleNetworkState hides it.
            if (networkState==1){
                if (errorVisible){
                    Bundle bundle= BundlePool.obtain();
                    bundle.putInt("current_position",resumePosition);
                    requestRetry(bundle);
                }
            }
            handleNetworkState(networkState);
        }
    }

    private void handleNetworkState(int networkState){
        // Non-network resources never show network errors, so the overlay is hidden whatever the
        // state.
        if (!getCoverManager().getBoolean("is_network_resource")){
            showErrorView(false);
            return;
        }
        if (networkState<0){
            errorState=1;
            errorText.setText(StringIds.network_not_connected);
            retryButton.setText(StringIds.retry);
            showErrorView(true);
        }else if (networkState==1){
            if (errorVisible){
                showErrorView(false);
            }
        }else {
            errorState=2;
            errorText.setText(StringIds.using_mobile_network);
            retryButton.setText(StringIds.continued);
            showErrorView(true);
        }
    }

    private void showErrorView(boolean showError){
        // Hiding resets errorState to 0 so the button does nothing; showing sends event 1050.
        errorVisible=showError;
        setCoverVisibility(showError?View.VISIBLE:View.GONE);
        if (!showError){
            errorState=0;
        }else {
            notifyReceiverEvent(1050,null);
        }
        getCoverManager().putBoolean("show_error",showError);
    }
}

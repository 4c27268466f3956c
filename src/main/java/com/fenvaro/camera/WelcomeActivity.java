/*
 * Shows a screen whose button reads Loading... while an intro ad loads. The button switches to
 * Start once the ad is ready or the load times out. Pressing Start shows the ad if it is ready and
 * otherwise opens LaunchActivity directly. The ad's close and next callbacks also lead to
 * LaunchActivity.
 */
package com.fenvaro.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenvaro.camera11.activity.LaunchActivity;
import com.facebook.adx.ads.IntroAd;
import com.facebook.adx.ads.IntroAdListener;

import io.hd.camera.app.R;

public class WelcomeActivity extends Activity {

    private Button button;

    private IntroAd introAd;

    private Boolean isClick = false;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        introAd = new IntroAd(this);
        introAd.setTimeout(10000);
        setContentView(R.layout.privacy);
        button = (Button) findViewById(R.id.buttonPanel);
        button.setText("Loading...");
        // Both the ready and the timeout callbacks enable the button, so either one ends the
        // Loading... state.
        introAd.setAdListener(new IntroAdListener() {
            public void onAdReady() {
                buttonReady();
            }

            public void onTimeout() {
                buttonReady();
            }

            public void onAdClose() {
                goMain();
            }

            public void onNext() {
                goMain();
            }

        });
        introAd.loadAd();
    }

    @SuppressLint("SetTextI18n")
    private void buttonReady() {
        button.setText("Start");
        // The click listener is attached only here, so clicks before a ready or timeout callback
        // do nothing.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                introAd.setSkip();
                isClick = true;
                if (introAd.isReady()) {
                    introAd.showAd();
                } else {
                    goMain();
                }
            }
        });
    }

    /**
     * finish removes this screen, so pressing Back in LaunchActivity does not return here.
     */
    private void goMain() {
        Intent intent = new Intent(this, LaunchActivity.class);
        startActivity(intent);
        finish();
    }
}

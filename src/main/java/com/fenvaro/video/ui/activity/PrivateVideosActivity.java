package com.fenvaro.video.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.PinFragment;
import app.lock.PrivateVideoFragment;
import app.media.model.Video;
import app.viewmodel.FileViewModel;

import com.fenvaro.video.ui.widget.livedatabus.LiveDataBus;

/**
 * The private video vault: the PIN screen first (set a PIN, or enter it), then the vault's list. A video
 * handed over in the extra "video" (hidden before any PIN existed) goes into the vault once the PIN is set.
 */
public class PrivateVideosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_private_videos);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(StringIds.encrypt_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(ViewIds.fl_container, new PinFragment(), PinFragment.tag)
                    .commit();
        }
        final Video pending = getIntent().getParcelableExtra("video");
        LiveDataBus.getInstance().with("pin_setup", Boolean.class).observeEvent(this, done -> {
            if (done != null && done && pending != null) {
                FileViewModel viewModel = new ViewModelProvider(this, new FileViewModel.FileViewModelFactory(getApplication())).get(FileViewModel.class);
                viewModel.setVideoFlag(pending, true).observe(this, result -> getIntent().removeExtra("video"));
            }
        });
    }

    private Fragment current() {
        return getSupportFragmentManager().findFragmentById(ViewIds.fl_container);
    }

    /** The vault's list closes the screen itself (it observes "onBackPressed"). */
    @Override
    public void onBackPressed() {
        if (current() instanceof PrivateVideoFragment) {
            LiveDataBus.getInstance().with("onBackPressed", Boolean.class).setValue(true);
        } else {
            super.onBackPressed();
        }
    }
}

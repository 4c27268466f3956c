/*
 * Shows the menu's radio groups checked from values set before the view is built, and turns each
 * new choice into a call on the host activity's Listener or, for the screen ratio, on
 * PlaybackManager. Each group maps the checked view id to an index with indexOf and looks up the
 * value at that index in a parallel array. Every group is checked before its change listener is
 * set, so restoring the current state sends nothing. Choices other than the ratio are dropped when
 * the activity does not implement Listener.
 */
package com.fenvaro.video.ui.widget.player.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.ids.LayoutRes;
import app.ids.ViewIds;

import com.fenvaro.video.ui.widget.player.PlaybackManager;

/**
 * The player's menu: play mode, speed, screen ratio, sleep timer, audio tracks, play in the background and
 * delete. The host activity is the Listener; the screen ratio goes to the player directly. "Custom" sleeps at
 * the end of the current video.
 */
public class MenuFragment extends DialogFragment {
    public static final String TAG = "MenuFragment";

    public interface Listener {
        void onSpeedChanged(float speed);

        void setSleepTimer(int minutes, boolean isTrack);

        void onModeChanged(int mode);

        void onRepeatModeChanged(int repeatMode);

        void showAudioTracks();

        void playInBackground();

        void onDeleteClicked();
    }

    /**
     * Id arrays and value arrays are parallel: SPEED_IDS[i] plays at SPEEDS[i], and SLEEP_IDS[i]
     * means SLEEP_MINUTES[i] minutes, with -1 for the custom choice.
     */
    private static final int[] MODE_IDS = {ViewIds.rb_play_mode_sequential_play, ViewIds.rb_play_mode_list_loop, ViewIds.rb_play_mode_single_cycle};
    private static final int[] SPEED_IDS = {ViewIds.rb_play_speed_0_5, ViewIds.rb_play_speed_0_75, ViewIds.rb_play_speed_1, ViewIds.rb_play_speed_1_25, ViewIds.rb_play_speed_1_5};
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f};
    private static final int[] RATIO_IDS = {ViewIds.rb_ratio_fit, ViewIds.rb_ratio_fill, ViewIds.rb_ratio_16_9, ViewIds.rb_ratio_4_3, ViewIds.rb_ratio_match, ViewIds.rb_ratio_origin};
    private static final int[] SLEEP_IDS = {ViewIds.rb_sleep_off, ViewIds.rb_sleep_10, ViewIds.rb_sleep_30, ViewIds.rb_sleep_60, ViewIds.rb_sleep_90, ViewIds.rb_sleep_custom};
    private static final int[] SLEEP_MINUTES = {0, 10, 30, 60, 90, -1};
    /**
     * Static, so the last ratio chosen is shown by every later menu in the process; it starts at
     * 0, the first ratio button.
     */
    private static int aspectMode;

    private boolean landscape;
    private int repeatMode;
    private float speed = 1f;
    private int sleepMinutes;
    private int mode;

    public static MenuFragment newInstance(boolean landscape) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        args.putBoolean("landscape", landscape);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These setters take effect only if called before onViewCreated, which reads the values once
     * to check the buttons.
     */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setSleepTimer(int minutes) {
        this.sleepMinutes = minutes;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private Listener listener() {
        return getActivity() instanceof Listener ? (Listener) getActivity() : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        landscape = getArguments() != null && getArguments().getBoolean("landscape");
        return inflater.inflate(LayoutRes.fragment_player_menu, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup modeGroup = view.findViewById(ViewIds.rg_play_mode);
        // Clamped into 0..2 so any mode value checks one of the three buttons.
        modeGroup.check(MODE_IDS[Math.max(0, Math.min(2, mode))]);
        modeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = indexOf(MODE_IDS, checkedId);
            if (index >= 0 && listener() != null) {
                mode = index;
                listener().onModeChanged(index);
            }
        });
        RadioGroup speedGroup = view.findViewById(ViewIds.rg_play_speed);
        for (int i = 0; i < SPEEDS.length; i++) {
            // Uses an exact float match, so a speed not in SPEEDS leaves no button checked. A
            // newly chosen speed is passed on but not stored in the speed field.
            if (SPEEDS[i] == speed) speedGroup.check(SPEED_IDS[i]);
        }
        speedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = indexOf(SPEED_IDS, checkedId);
            if (index >= 0 && listener() != null) {
                listener().onSpeedChanged(SPEEDS[index]);
            }
        });
        RadioGroup ratioGroup = view.findViewById(ViewIds.rg_screen_ratio);
        ratioGroup.check(RATIO_IDS[aspectMode]);
        ratioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = indexOf(RATIO_IDS, checkedId);
            if (index >= 0) {
                aspectMode = index;
                PlaybackManager.getInstance(requireContext().getApplicationContext()).setAspectMode(index);
            }
        });
        RadioGroup sleepGroup = view.findViewById(ViewIds.rg_sleep);
        int sleepIndex = indexOf(SLEEP_MINUTES, sleepMinutes);
        // A sleepMinutes of -1 checks the custom button; a value not in SLEEP_MINUTES falls back
        // to off.
        sleepGroup.check(sleepIndex >= 0 ? SLEEP_IDS[sleepIndex] : ViewIds.rb_sleep_off);
        sleepGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int index = indexOf(SLEEP_IDS, checkedId);
            if (index < 0 || listener() == null) return;
            if (SLEEP_MINUTES[index] >= 0) {
                listener().setSleepTimer(SLEEP_MINUTES[index], false);
            } else {
                PlaybackManager manager = PlaybackManager.getInstance(requireContext().getApplicationContext());
                // Time left in the current video, in milliseconds, never negative.
                int remaining = Math.max(manager.getDuration() - manager.getCurrentPosition(), 0);
                // Rounded up to whole minutes with a floor of 1: 125000 ms left gives 184999 /
                // 60000 = 3 minutes, and 0 ms gives 1.
                listener().setSleepTimer(Math.max(1, (remaining + 59999) / 60000), true);
            }
        });
        view.findViewById(ViewIds.tv_audio_track).setOnClickListener(v -> {
            if (listener() != null) listener().showAudioTracks();
        });
        view.findViewById(ViewIds.tv_audio_play).setOnClickListener(v -> {
            if (listener() != null) listener().playInBackground();
        });
        view.findViewById(ViewIds.tv_delete).setOnClickListener(v -> {
            if (listener() != null) listener().onDeleteClicked();
        });
    }

    /**
     * A linear scan that returns the first match or -1; used for both view ids and minute values.
     */
    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) return i;
        }
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Uses PlayerFragment's placement, so the menu sits where the playlist does for the same
        // orientation.
        PlayerFragment.placeDialog(this, landscape);
    }
}

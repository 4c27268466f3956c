/*
 * Builds the equalizer dialog from the saved settings, then on each user change writes the new
 * value to PrefsHelper and pushes it to the PlaybackManager singleton. The five bands are seekbars
 * offset by 15, so saveBands can rebuild the stored int array from them at any time, and the
 * preset list writes to those same seekbars. Listeners act only when fromUser is true, which lets
 * code move a seekbar without saving or applying it a second time. The landscape flag is read from
 * the arguments in onCreateView and used in onStart to place the window.
 */
package com.fenvaro.video.ui.widget.player.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutRes;
import app.ids.MusicEqRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.video.util.PrefsHelper;

import com.fenvaro.video.ui.widget.player.PlaybackManager;

/**
 * The player's equalizer: on/off, presets (video_eq_name / video_eq_value), five bands in dB (-15..15), bass
 * boost and 3D (virtualizer) strength 0..1000, reverb room (video_eq_room) and the left/right balance 0..100.
 * Every change is saved in the eq_* settings that PlaybackManager.applyEqualizerSettings reads.
 */
public class EqualizerFragment extends DialogFragment {
    public static final String TAG = "EqualizerFragment";
    /**
     * The order gives each seekbar its band index, 0 to 4, for updateEqualizerBand and for the
     * saved array.
     */
    private static final int[] BAND_IDS = {ViewIds.sb_100, ViewIds.sb_500, ViewIds.sb_1k, ViewIds.sb_4k, ViewIds.sb_16k};

    private boolean landscape;
    private final SeekBar[] bands = new SeekBar[5];
    private TextView presetView;

    public static EqualizerFragment newInstance(boolean landscape) {
        EqualizerFragment fragment = new EqualizerFragment();
        Bundle args = new Bundle();
        args.putBoolean("landscape", landscape);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both helpers go through requireContext, so they throw if called while the fragment is
     * detached.
     */
    private PrefsHelper prefs() {
        return PrefsHelper.getInstance(requireContext().getApplicationContext());
    }

    private PlaybackManager manager() {
        return PlaybackManager.getInstance(requireContext().getApplicationContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        landscape = getArguments() != null && getArguments().getBoolean("landscape");
        return inflater.inflate(LayoutRes.fragment_equalizer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        SwitchCompat switchEq = view.findViewById(ViewIds.switch_eq);
        switchEq.setChecked(prefs().getBoolean("is_eq_enable", false));
        // Registered after setChecked, so restoring the saved state neither saves nor reapplies
        // it.
        switchEq.setOnCheckedChangeListener((buttonView, isChecked) -> {
            prefs().putBoolean("is_eq_enable", isChecked);
            manager().applyEqualizerSettings(context.getApplicationContext(), isChecked);
        });

        // Stored as an int array of dB values, one per band; with nothing saved, the curve starts
        // at 3, 0, 0, 0, 3.
        int[] values = (int[]) prefs().get("eq_equalizer_value", new int[]{3, 0, 0, 0, 3});
        for (int i = 0; i < BAND_IDS.length; i++) {
            final int band = i;
            bands[i] = view.findViewById(BAND_IDS[i]);
            bands[i].setMax(30);
            // Seekbar range 0..30 maps to -15..15 dB: a saved -4 shows as 11, and a band missing
            // from the saved array starts at 15, which is 0 dB.
            bands[i].setProgress(i < values.length ? values[i] + 15 : 15);
            bands[i].setOnSeekBarChangeListener(new Changed() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        saveBands();
                        // The band value sent is the dB value times 100: progress 20 is 5 dB and
                        // sends 500.
                        manager().updateEqualizerBand((short) band, (short) ((progress - 15) * 100));
                    }
                }
            });
        }

        presetView = view.findViewById(ViewIds.tv_preset);
        String[] names = getResources().getStringArray(MusicEqRes.video_eq_name);
        String[] presets = getResources().getStringArray(MusicEqRes.video_eq_value);
        RecyclerView presetList = view.findViewById(ViewIds.rv_eq);
        presetList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        presetList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_eq_preset, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names[position]);
                holder.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than when the row was bound. Each
                    // preset string holds comma-separated dB values, and a part that is not a
                    // number makes parseInt throw.
                    String[] parts = presets[holder.getAdapterPosition()].split(",");
                    // A preset with fewer than five values leaves the remaining bands as they
                    // were; extra values are ignored.
                    for (int i = 0; i < bands.length && i < parts.length; i++) {
                        int value = Integer.parseInt(parts[i].trim());
                        // This setProgress reaches the band listener with fromUser false, so each
                        // band is applied here and the array is saved once after the loop.
                        bands[i].setProgress(value + 15);
                        manager().updateEqualizerBand((short) i, (short) (value * 100));
                    }
                    saveBands();
                    presetView.setText(names[holder.getAdapterPosition()]);
                });
            }

            @Override
            public int getItemCount() {
                // Only names that have a matching value string are listed.
                return Math.min(names.length, presets.length);
            }
        });

        TextView bassLevel = view.findViewById(ViewIds.bass_level);
        SeekBar bass = view.findViewById(ViewIds.rotate_view_bass);
        bass.setMax(1000);
        // Bass and 3D strengths are stored as floats but used as ints in 0..1000; with nothing
        // saved, both start at 500. The label shows tenths, so 734 reads as 73%.
        bass.setProgress((int) prefs().getFloat("eq_bass_boot_value", 500f));
        bassLevel.setText(bass.getProgress() / 10 + "%");
        bass.setOnSeekBarChangeListener(new Changed() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every change, but only a user drag saves and applies the
                // value.
                bassLevel.setText(progress / 10 + "%");
                if (fromUser) {
                    prefs().putFloat("eq_bass_boot_value", progress);
                    manager().updateBassBoostStrength((short) progress);
                }
            }
        });

        TextView level3d = view.findViewById(ViewIds.arc_3d);
        SeekBar virtualizer = view.findViewById(ViewIds.rotate_view_3d);
        virtualizer.setMax(1000);
        virtualizer.setProgress((int) prefs().getFloat("eq_virtualizer_value", 500f));
        level3d.setText(virtualizer.getProgress() / 10 + "%");
        virtualizer.setOnSeekBarChangeListener(new Changed() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                level3d.setText(progress / 10 + "%");
                if (fromUser) {
                    prefs().putFloat("eq_virtualizer_value", progress);
                    manager().updateVirtualizerStrength((short) progress);
                }
            }
        });

        String[] rooms = getResources().getStringArray(MusicEqRes.video_eq_room);
        TextView room = view.findViewById(ViewIds.tv_room);
        int reverb = prefs().getInt("eq_preset_reverb_value", 0);
        // Clamped so a saved index outside the room list still shows a valid name.
        room.setText(rooms[Math.max(0, Math.min(rooms.length - 1, reverb))]);
        room.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(StringIds.reverb)
                .setSingleChoiceItems(rooms, prefs().getInt("eq_preset_reverb_value", 0), (dialog, which) -> {
                    // which is the row index in the room list; it is stored and sent as the reverb
                    // preset.
                    prefs().putInt("eq_preset_reverb_value", which);
                    manager().updatePresetReverb((short) which);
                    room.setText(rooms[which]);
                    dialog.dismiss();
                })
                .show());

        SeekBar balance = view.findViewById(ViewIds.sb_volume_sound_track);
        TextView left = view.findViewById(ViewIds.tv_l);
        TextView right = view.findViewById(ViewIds.tv_r);
        balance.setMax(100);
        int saved = prefs().getInt("eq_volume_track_progress", -1);
        // -1 marks that nothing is saved, so the balance starts centred at 50.
        balance.setProgress(saved == -1 ? 50 : saved);
        // Left and right always add up to 100: progress 70 shows L 30 and R 70.
        left.setText("L " + (100 - balance.getProgress()));
        right.setText("R " + balance.getProgress());
        balance.setOnSeekBarChangeListener(new Changed() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                left.setText("L " + (100 - progress));
                right.setText("R " + progress);
                if (fromUser) {
                    prefs().putInt("eq_volume_track_progress", progress);
                    // Balance has no update call of its own; it takes effect by reapplying the
                    // saved settings, and only while the equalizer is switched on.
                    if (prefs().getBoolean("is_eq_enable", false)) {
                        manager().applyEqualizerSettings(context.getApplicationContext(), true);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the saved curve from all five seekbars, so it stores whatever they show, whether it
     * came from a preset or a drag.
     */
    private void saveBands() {
        int[] values = new int[bands.length];
        for (int i = 0; i < bands.length; i++) {
            values[i] = bands[i].getProgress() - 15;
        }
        prefs().put("eq_equalizer_value", values);
    }

    /**
     * Empty start and stop callbacks, so each listener above overrides only onProgressChanged.
     */
    private abstract static class Changed implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart because the dialog window exists by then; placeDialog does nothing
        // without it.
        PlayerFragment.placeDialog(this, landscape);
    }
}

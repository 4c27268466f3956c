/*
 * Plays the four camera sounds through one SoundPool, or nothing when sounds are off. create picks
 * either a player whose methods do nothing or PoolPlayer, which loads every clip when it is built
 * and plays each one by its clip number. After release, a PoolPlayer ignores further play and
 * release calls.
 */
package com.fenvaro.lib.cameracompat;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.fenvaro.camera.ui.ControlIds;

/**
 * Camera sounds. Clip numbers: 0 focus complete, 1 video start, 2 video stop, 3 shutter.
 */
public class SoundPlayer {

    public interface Player {
        void play(int clip);

        void release();
    }

    /**
     * @param enabled false gives a player that stays silent
     */
    public static Player create(Context context, boolean enabled) {
        if (!enabled) {
            return new Player() {
                @Override
                public void play(int clip) {
                }

                @Override
                public void release() {
                }
            };
        }
        return new PoolPlayer(context);
    }

    private static class PoolPlayer implements Player {
        /**
         * The index is the clip number; numbers 1 and 2 both map to video_record, so starting and
         * stopping a video play the same sound.
         */
        private static final int[] CLIPS = {
                ControlIds.focus_complete, ControlIds.video_record, ControlIds.video_record, ControlIds.camera_click
        };
        private SoundPool pool;
        private final int[] soundIds = new int[CLIPS.length];

        PoolPlayer(Context context) {
            // With one stream, only one clip sounds at a time.
            pool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            for (int i = 0; i < CLIPS.length; i++) {
                // soundIds[i] is the pool's id for CLIPS[i], so one clip number indexes both
                // arrays.
                soundIds[i] = pool.load(context, CLIPS[i], 1);
            }
        }

        @Override
        public void play(int clip) {
            // Clip numbers outside 0 to 3, and calls made after release, are ignored rather than
            // thrown.
            if (pool != null && clip >= 0 && clip < soundIds.length) {
                // Full volume on both channels, priority 0, no loop, normal rate.
                pool.play(soundIds[clip], 1f, 1f, 0, 0, 1f);
            }
        }

        @Override
        public void release() {
            if (pool != null) {
                pool.release();
                // Cleared so that a second release does not touch the released pool.
                pool = null;
            }
        }
    }
}

/*
 * Keeps one process-wide video player, built on the application context, together with the list it
 * plays and the audio effects on its output. Two lists run side by side: mediaItems holds the
 * Video records and playlist holds the MediaItem sources built from them, both addressed by
 * currentIndex. play and playAt hand the entry at currentIndex to the PlayerView and copy it into
 * the cover data under "data_source". recordPlayback writes the watched position back to the
 * lists, the database and preferences. Audio effects are made on first use and freed in release,
 * which also clears the singleton.
 */
package com.fenvaro.video.ui.widget.player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lib.video.player.ui.cover.CoverManager;
import lib.video.player.entity.MediaItem;
import lib.video.player.event.ControllerEventListener;
import lib.video.player.event.PlaybackEventListener;
import lib.video.player.view.PlayerInfo;
import lib.video.player.view.PlayerListener;
import lib.video.player.view.PlayerView;
import lib.video.player.window.FloatingWindow;
import app.media.model.VideoSummary;
import app.media.model.Video;
import app.storage.AppExecutors;
import app.lock.video.util.PrefsHelper;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PlaybackManager {


    /**
     * The instance is built from the application context, never from the caller's context
     * directly.
     */
    @SuppressLint("StaticFieldLeak")

    private static PlaybackManager instance;
    private PlayerView playerView;

    /**
     * Lazily builds the single instance under the class lock; the second null check stops two
     * threads that both passed the first check from each building a player. After release() sets
     * instance to null, the next call builds a new one.
     */
    public static PlaybackManager getInstance(final Context context) {
        if (instance == null) {
            synchronized (PlaybackManager.class) {
                if (instance == null) {
                    instance = new PlaybackManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Set through setPlayerListener; release() calls its onRelease() and then drops it.
     */
    private FloatingWindow listener;


    /**
     * After setMediaItems it holds one source per entry of mediaItems, in the same order.
     * setSource replaces it with a single entry and leaves mediaItems alone.
     */
    private List<MediaItem> playlist;
    private int mode;

    /**
     * Index into both playlist and mediaItems; setCurrentIndex stores it without any range check.
     */
    private int currentIndex;
    /**
     * Stored by setPosition. Besides getSeekPosition, recordPlayback saves it under the
     * "last_play_folder" preference.
     */
    private long seekPosition;
    /**
     * Starts at -1 in the constructor and changes only through setLastPosition.
     */
    private long lastPosition;
    private String folder;
    private int repeatMode = 0;
    private boolean shuffle;
    private boolean looping;
    private boolean autoPlay;
    private boolean locked;
    /**
     * playAt resets it to 1; setSpeed changes it only in player states 3 and 4.
     */
    private float speed = 1f;
    /**
     * True while the floating window's receiver is registered.
     */
    private boolean floatingWindowEnabled;

    @SuppressLint("StaticFieldLeak")
    private Virtualizer virtualizer;
    @SuppressLint("StaticFieldLeak")
    private BassBoost bassBoost;
    @SuppressLint("StaticFieldLeak")
    private PresetReverb presetReverb;
    @SuppressLint("StaticFieldLeak")
    private Equalizer equalizer;


    /**
     * Video records behind playlist; recordPlayback replaces entries with updated Video objects.
     */
    private ArrayList<Video> mediaItems = new ArrayList<>();

    private PlaybackManager(final Context context) {
        playerView = new PlayerView(context.getApplicationContext());
        playerView.getView().setBackgroundColor(Color.BLACK);
        playlist = new ArrayList<>();
        // The listener calls super first, then handles only event type 1050, resetting the view
        // through onPlaybackComplete. Every other type gets the default handling alone.
        playerView.setListener(new PlayerListener() {
            @Override
            public void onEvent(@NonNull PlayerInfo playerInfo, int type, @Nullable Bundle extras) {
                super.onEvent(playerInfo, type, extras);
                switch (type) {
                    case 1050:
                        onPlaybackComplete();
                        break;
                }
            }
        });
        lastPosition = -1;
    }

    /**
     * 释放低音增强
     */
    private void releaseBassBoost() {
        // Each release helper disables, releases and nulls its effect. The null lets the matching
        // set method build a fresh effect later, and the null check makes a second call a no-op.
        if (bassBoost != null) {
            bassBoost.setEnabled(false);
            bassBoost.release();
            bassBoost = null;
        }
    }

    /**
     * 释放效果器
     */
    private void releaseAllEffects() {
        // Called from release() before the view is released.
        releaseBassBoost();
        releaseVirtualizer();
        releasePresetReverb();
        releaseEqualizer();
    }

    /**
     * 释放均衡器
     */
    private void releaseEqualizer() {
        if (equalizer != null) {
            equalizer.setEnabled(false);
            equalizer.release();
            equalizer = null;
        }
    }

    /**
     * 释放预设混响器
     */
    private void releasePresetReverb() {
        if (presetReverb != null) {
            presetReverb.setEnabled(false);
            presetReverb.release();
            presetReverb = null;
        }
    }

    /**
     * 释放虚拟环绕
     */
    private void releaseVirtualizer() {
        if (virtualizer != null) {
            virtualizer.setEnabled(false);
            virtualizer.release();
            virtualizer = null;
        }
    }


    public void seek(final int progress) {
        // Passes progress straight to the view with no range check.
        playerView.seek(progress);
    }

    public void playAt(final int index) {
        // An empty list or an out-of-range index is ignored silently. Only the stored speed is
        // reset to 1; the view's setSpeed is not called. currentIndex is set before saveDataSource
        // because it reads playlist at that index.
        if (playlist == null || playlist.isEmpty()) {
            return;
        }
        if (index <= playlist.size() - 1 && index >= 0) {
            currentIndex = index;
            speed = 1F;
            playerView.setDataSource(playlist.get(index));
            playerView.setAutoPlay(true);
            saveDataSource();
        }
    }

    public void setSpeed(float speed) {
        // isPlaying already rules out states 0, 1, 5, -1 and 6, so the speed is applied only in
        // states 3 or 4. Otherwise the call is dropped and getSpeed keeps the old value.
        if (isPlaying() && (getState() == 4 || getState() == 3)) {
            this.speed = speed;
            playerView.setSpeed(speed);
        }
    }

    public float getSpeed() {
        return speed;
    }

    public void release() {
        // Clearing instance last means a later getInstance builds a new manager, while anyone
        // still holding this object keeps a released view.
        releaseAllEffects();
        if (listener != null) {
            listener.onRelease();
            listener = null;
        }
        playerView.reset();
        playerView.stop();
        playerView.setPlaybackEventListener(null);
        playerView.setControllerEventListener(null);
        playerView.release();
        instance = null;
    }

    public void pause() {
        playerView.pause();
    }

    public void setPosition(final long position) {
        // Only stored; no seek happens here.
        seekPosition = position;
    }

    public void stop() {
        playerView.stop();
    }

    public void setMode(final int mode) {
        this.mode = mode;
    }

    public void setCurrentIndex(final int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void recordPlayback(final Context context, final boolean isHide) {
        // Does nothing when mediaItems is empty, the index is out of range, the manager is locked,
        // or the media file is gone. A new Video built from the entry replaces it in mediaItems.
        if (!mediaItems.isEmpty() && currentIndex >= 0 && currentIndex < mediaItems.size() && !locked) {
            final Video item = new Video(mediaItems.get(currentIndex));
            item.setStatus(item.getStatus() + 1);
            // Percent watched: 30000 ms into a 120000 ms video gives 30000 / 120000 * 100 = 25.
            // The division is in float, so a duration of 0 yields NaN, cast to 0, at position 0,
            // and Infinity, cast to Integer.MAX_VALUE, past it.
            final int progress = (int) ((getCurrentPosition() * 1.0f / (item.getDuration() * 1.0f) * 1.0f) * 100);
            // With isHide set, both the percent and the last watch time are stored as 0.
            item.setPlaybackPosition(isHide ? 0 : progress);
            item.setDateAdded(isHide ? 0 : getCurrentPosition());
            if (item.isFavorite()) {
                // Favorites keep their file path in the mime-type field, the same field
                // setMediaItems uses for their Uri.
                if (!new File(item.getMimeType()).exists()) {
                    return;
                }
            } else {
                if (!new File(item.getUri()).exists()) {
                    return;
                }
            }
            mediaItems.set(currentIndex, item);
            // setSource replaces playlist with one item and leaves mediaItems as it is, so the
            // playlist entry is updated only when currentIndex is inside playlist.
            if (currentIndex < playlist.size()) {
                playlist.get(currentIndex).setPosition((int) item.getDateAdded());
            }

            // The database write runs off the calling thread; item is final, so the lambda sees
            // the updated values.
            new AppExecutors().getDiskIO().execute(() -> {
                final MediaDatabase mediaDatabase = MediaDatabase.getInstance(context.getApplicationContext());
                // Favorites are inserted as a VideoSummary through privateVideoDao; other videos
                // are updated through videoDao.
                if (item.isFavorite()) {
                    final VideoSummary summary = new VideoSummary(item);
                    summary.setId(item.getId());
                    summary.setMimeType(item.getMimeType());
                    summary.setFavorite(item.isFavorite());
                    mediaDatabase.privateVideoDao().insert(summary);
                } else {
                    mediaDatabase.videoDao().update(item);
                }
            });
            if (!item.isFavorite()) {
                PrefsHelper.getInstance(context.getApplicationContext()).put("last_play", item.getId());
                // getInstance returns this same manager while it is the live singleton, so this
                // stores this manager's seekPosition.
                PrefsHelper.getInstance(context.getApplicationContext()).put("last_play_folder", PlaybackManager.getInstance(context.getApplicationContext()).getSeekPosition());
            }
        }
    }

    public void setAspectMode(final int aspectMode) {
        playerView.setAspectMode(aspectMode);
    }

    public void setLooping(final boolean looping) {
        this.looping = looping;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * 高音炮
     *
     * @param value 0 ~ 1000
     */
    public void setBassBoostStrength(final short value) {
        // The effect is made on the player's audio session with priority 0 on first use. A new
        // effect gets its strength before it is enabled; an existing one is enabled first. Any
        // exception releases the effect, so the next call tries to build it again.
        try {
            if (bassBoost == null) {
                bassBoost = new BassBoost(0, getAudioSessionId());
                bassBoost.setStrength(value);
                bassBoost.setEnabled(true);
            } else {
                bassBoost.setEnabled(true);
                bassBoost.setStrength(value);
            }

        } catch (Exception e) {
            releaseBassBoost();
            e.printStackTrace();
        }
    }

    public void setBassBoostEnabled(final boolean enabled) {
        // Does nothing until setBassBoostStrength has created the effect; the other set...Enabled
        // methods behave the same way.
        if (bassBoost != null) {
            bassBoost.setEnabled(enabled);
        }
    }

    public void onPlaybackComplete() {
        // Called by the view listener on event type 1050.
        playerView.reset();
    }

    public void setShuffle(final boolean shuffle) {
        this.shuffle = shuffle;
    }

    public void setSource(final Uri uri) {
        // Replaces playlist with one source and leaves mediaItems and currentIndex as they are.
        // play() reads playlist at currentIndex, so after this call only index 0 is in range.
        final MediaItem source = new MediaItem();
        source.setUri(uri);
        playlist.clear();
        playlist.add(source);
    }


    public void applyEqualizerSettings(final Context context, final boolean isEnableEffect) {
        // With effects on, the volume balance (below API 28), bass boost, virtualizer, reverb and
        // each equalizer band are applied from preferences. With effects off, volume returns to 1
        // and each existing effect is disabled but not released.
        if (isEnableEffect) {
            if (Build.VERSION.SDK_INT < 28) {
                final int volume = PrefsHelper.getInstance(context).getInt("eq_volume_track_progress", -1);
                // -1 is the default when no balance was stored, so both channels play at full
                // volume.
                if (volume == -1) {
                    setVolume(1F, 1F);
                } else {
                    float[] rightLeft =
                            new float[]{(float) Math.sqrt((10000.00 - volume * volume) / 10000.00), (float) Math.sqrt((10000.00 - (100 - volume) * (100 - volume)) / 10000.00)};
                    setVolume(rightLeft[0], rightLeft[1]);
                }
            }
            // Strengths are stored as floats and cast to short, defaulting to 500.
            setBassBoostStrength((short) PrefsHelper.getInstance(context.getApplicationContext()).getFloat("eq_bass_boot_value", 500f));
            setVirtualizerStrength((short) PrefsHelper.getInstance(context.getApplicationContext()).getFloat("eq_virtualizer_value", 500f));
            setPresetReverb((short) PrefsHelper.getInstance(context.getApplicationContext()).getInt("eq_preset_reverb_value", 0));
            // There is one stored step per band, defaulting to five bands. Each step is multiplied
            // by 100, so 3 becomes 300 millibels. A band index the device equalizer lacks makes
            // setEqualizerBand catch the exception and release the equalizer, and the next band
            // builds it again.
            int[] data = (int[]) PrefsHelper.getInstance(context.getApplicationContext()).get("eq_equalizer_value", new int[]{3, 0, 0, 0, 3});
            for (int i = 0; i < data.length; i++) {
                setEqualizerBand((short) i, (short) (data[i] * 100));
            }
        } else {
            setVolume(1F, 1F);
            setBassBoostEnabled(false);
            setVirtualizerEnabled(false);
            setPresetReverbEnabled(false);
            setEqualizerEnabled(false);
        }
    }

    public void setEqualizerBand(final short position, final short value) {
        // Same create-or-update pattern as setBassBoostStrength, on the player's audio session.
        try {
            if (equalizer == null) {
                equalizer = new Equalizer(0, getAudioSessionId());
                equalizer.setBandLevel(position, value);
                equalizer.setEnabled(true);
            } else {
                equalizer.setEnabled(true);
                equalizer.setBandLevel(position, value);
            }
        } catch (Exception e) {
            releaseEqualizer();
            e.printStackTrace();
        }
    }

    public void setEqualizerEnabled(final boolean enabled) {
        if (equalizer != null) {
            equalizer.setEnabled(enabled);
        }
    }

    public void setPlayerListener(final FloatingWindow listener) {
        this.listener = listener;
    }

    public int getDuration() {
        return playerView.getDuration();
    }

    public String getFolder() {
        return folder;
    }

    public boolean isLooping() {
        return looping;
    }

    public long getSeekPosition() {
        return seekPosition;
    }


    public void setLocked(final boolean isLocked) {
        locked = isLocked;
    }

    public void setEventListener(final PlaybackEventListener listener) {
        playerView.setPlaybackEventListener(listener);
    }


    public void setFolder(final String folder) {
        this.folder = folder;
    }

    public int getMode() {
        return mode;
    }

    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public ArrayList<Video> getMediaItems() {
        // Returns the live list, so callers' changes reach recordPlayback.
        return mediaItems;
    }

    /**
     * Rebuilds playlist to run parallel to mediaItems. Each entry's start position comes from
     * the last watch time (dateAdded), narrowed to int.
     */
    public void setMediaItems(final List<Video> items) {
        // Clears both lists first, so passing getMediaItems() itself empties it before addAll and
        // leaves both lists empty. currentIndex is not touched.
        mediaItems.clear();
        mediaItems.addAll(items);
        playlist.clear();
        for (Video item : items) {
            final MediaItem source = new MediaItem();
            // Favorites read their file path from the mime-type field.
            source.setUri(Uri.parse(item.isFavorite() ? item.getMimeType() : item.getUri()));
            source.setTitle(item.getTitle());
            source.setPosition((int) item.getDateAdded());
            playlist.add(source);
        }
    }

    public void attachView(ViewGroup viewGroup) {
        playerView.attach(viewGroup, false);
    }

    public void setStateListener(final ControllerEventListener stateListener) {
        playerView.setControllerEventListener(stateListener);
    }

    public List<MediaItem> getPlaylist() {
        // Returns the live list; setSource and setMediaItems change it in place.
        return playlist;
    }

    public int getAudioSessionId() {
        return playerView.getAudioSessionId();
    }

    public boolean isLocked() {
        return locked;
    }

    public CoverManager getPlaybackInfo() {
        return playerView.getCoverManager();
    }

    public MediaPlayer.TrackInfo[] getTrackInfos() {
        return playerView.getTrackInfos();
    }

    public void play() {
        play(null);
    }

    public void play(final ViewGroup viewGroup) {
        // Only the lower bound of currentIndex is checked, so it must also be below
        // playlist.size(). With a ViewGroup, the view is attached first, and playback stops there
        // if the cover data's "show_error" flag is set.
        if (playlist != null && !playlist.isEmpty() && currentIndex >= 0) {
            if (viewGroup != null) {
                CoverManager coverManager = getPlaybackInfo();
                playerView.attach(viewGroup, true);
                if (coverManager != null && coverManager.getCoverData().getBoolean("show_error")) {
                    return;
                }
            }
            playerView.setDataSource(playlist.get(currentIndex));
            playerView.setAutoPlay(true);
            saveDataSource();
        }
    }

    public Bitmap getCurrentFrame() {
        return playerView.getFrame();
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        playerView.setRepeatMode(repeatMode);
    }

    public void resume() {
        // playerView is set in the constructor and never cleared; isPlaying is true for any state
        // code outside 0, 1, 5, -1 and 6.
        if (playerView != null && isPlaying()) {
            playerView.play();
        }
    }

    public void saveDataSource() {
        // Needs a non-null cover manager and a valid currentIndex. play and playAt call it after
        // setting the data source, so the stored entry matches the one playing.
        getPlaybackInfo().getCoverData().put("data_source", playlist.get(currentIndex));
    }

    public MediaItem getCurrentItem() {
        // Returns null instead of throwing when currentIndex is outside playlist.
        if (currentIndex < playlist.size() && currentIndex >= 0) {
            return playlist.get(currentIndex);
        } else {
            return null;
        }
    }

    /**
     * The update methods only adjust an effect that already exists. Unlike the set methods, they
     * never create one and they keep the effect after a failure.
     */
    public void updateBassBoostStrength(final short value) {
        try {
            if (bassBoost != null) {
                bassBoost.setStrength(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePresetReverb(final short value) {
        try {
            if (presetReverb != null) {
                presetReverb.setPreset(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateEqualizerBand(final short position, final short value) {
        try {
            if (equalizer != null) {
                equalizer.setBandLevel(position, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateVirtualizerStrength(final short value) {
        try {
            if (virtualizer != null) {
                virtualizer.setStrength(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setPresetReverb(short value) {
        // Unlike the other effects, the reverb is built on audio session 0 rather than
        // getAudioSessionId(); otherwise it follows the create-or-update pattern of
        // setBassBoostStrength.
        try {
            if (presetReverb == null) {
                presetReverb = new PresetReverb(0, 0);
                presetReverb.setPreset(value);
                presetReverb.setEnabled(true);
            } else {
                presetReverb.setEnabled(true);
                presetReverb.setPreset(value);
            }
        } catch (Exception e) {
            releasePresetReverb();
            e.printStackTrace();
        }
    }

    public void setPresetReverbEnabled(boolean enabled) {
        if (presetReverb != null) {
            presetReverb.setEnabled(enabled);
        }
    }

    /**
     * 设置虚拟环绕
     *
     * @param value 0 ~ 1000
     */
    public void setVirtualizerStrength(final short value) {
        try {
            if (virtualizer == null) {
                virtualizer = new Virtualizer(0, getAudioSessionId());
                virtualizer.setStrength(value);
                virtualizer.setEnabled(true);
            } else {
                virtualizer.setEnabled(true);
                virtualizer.setStrength(value);
            }
        } catch (Exception e) {
            releaseVirtualizer();
            e.printStackTrace();
        }
    }

    public void setVirtualizerEnabled(final boolean enabled) {
        if (virtualizer != null) {
            virtualizer.setEnabled(enabled);
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        playerView.setVolume(leftVolume, rightVolume);
    }

    public boolean isPlaying() {
        final int state = getState();
        // Any state code outside these five counts as playing.
        return state != 0 && state != 1 && state != 5
                && state != -1 && state != 6;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isPrepared() {
        return playerView.isPrepared();
    }

    public int getState() {
        return playerView.getState();
    }

    public int getTrackIndex(final int type) {
        return playerView.getTrackIndex(type);
    }

    public int getCurrentPosition() {
        return playerView.getCurrentPosition();
    }

    public boolean isFloatingWindowEnabled() {
        return floatingWindowEnabled;
    }

    public void setFloatingWindowEnabled(final boolean enabled) {
        // Only stores the flag; nothing here registers or unregisters a receiver.
        floatingWindowEnabled = enabled;
    }

    /**
     * True when the current item streams over http, https or rtsp.
     */
    public boolean isNetworkResource() {
        final MediaItem item = getCurrentItem();
        // A missing item or Uri gives a null scheme and so returns false; the scheme match ignores
        // case.
        final String scheme = item == null || item.getUri() == null ? null : item.getUri().getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme) || "rtsp".equalsIgnoreCase(scheme);
    }

    public void selectTrack(final int index) {
        playerView.selectTrack(index);
    }

    public void setInfoListener(CoverManager coverManager) {
        playerView.setCoverManager(coverManager);
    }

}

// Stands for the player library's video view (not served): one MediaPlayer drawn on a SurfaceView, with its covers on top.
package lib.video.player.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.video.player.control.listener.OnTimerUpdateListener;
import app.video.player.control.listener.OnTouchGestureListener;
import app.video.player.event.BundlePool;
import app.video.player.receiver.cover.BaseCover;
import lib.video.player.entity.MediaItem;
import lib.video.player.event.ControllerEventListener;
import lib.video.player.event.PlaybackEventListener;
import lib.video.player.ui.cover.CoverManager;

public class PlayerView implements CoverManager.Host {
    /** States: -1 error, 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completed. */
    private int state;
    private final Context context;
    private final FrameLayout root;
    private final SurfaceView surfaceView;
    private final FrameLayout coverLayer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private MediaItem dataSource;
    private boolean startOnPrepared;
    private boolean prepared;
    private int bufferPercent;
    private int aspectMode;
    private int repeatMode;
    private float leftVolume = 1f, rightVolume = 1f;
    private PlayerListener listener;
    private PlaybackEventListener playbackEventListener;
    private ControllerEventListener controllerEventListener;
    private CoverManager coverManager;
    private boolean scrolling;

    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            if (state == 3) {
                int position = getCurrentPosition();
                int duration = getDuration();
                Bundle bundle = BundlePool.obtain();
                bundle.putInt("current_position", position);
                for (BaseCover cover : covers()) {
                    cover.onReceiverEvent(-65536, bundle);
                    if (cover instanceof OnTimerUpdateListener) {
                        ((OnTimerUpdateListener) cover).onProgressUpdate(position, duration, bufferPercent);
                    }
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public PlayerView(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        surfaceView = new SurfaceView(context);
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverLayer = new FrameLayout(context);
        root.addView(coverLayer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                for (OnTouchGestureListener l : gestureCovers()) l.onDown(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (OnTouchGestureListener l : gestureCovers()) l.onSingleTapConfirmed(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (OnTouchGestureListener l : gestureCovers()) l.onDoubleTap(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrolling = true;
                for (OnTouchGestureListener l : gestureCovers()) l.onScroll(e1, e2, distanceX, distanceY);
                return true;
            }
        });
        root.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
                scrolling = false;
                for (OnTouchGestureListener l : gestureCovers()) l.onStop();
            }
            return true;
        });
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) {
                v.post(this::applyAspect);
            }
        });
    }

    private java.util.List<BaseCover> covers() {
        return coverManager == null ? new java.util.ArrayList<>() : coverManager.getCovers();
    }

    private java.util.List<OnTouchGestureListener> gestureCovers() {
        java.util.List<OnTouchGestureListener> list = new java.util.ArrayList<>();
        for (BaseCover cover : covers()) {
            if (cover instanceof OnTouchGestureListener) list.add((OnTouchGestureListener) cover);
        }
        return list;
    }

    public View getView() {
        return root;
    }

    /** Moves the view into the container (null only detaches it) and sends the covers the current progress; refresh (redrawing the picture) has nothing to redo here. */
    public void attach(ViewGroup container, boolean refresh) {
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        if (container != null) {
            container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (container != null) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("current_position", getCurrentPosition());
            bundle.putInt("duration", getDuration());
            bundle.putBoolean("is_mute", coverManager != null && coverManager.getBoolean("is_mute"));
            for (BaseCover cover : covers()) cover.onPlayerCommand(2000, bundle);
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setPlaybackEventListener(PlaybackEventListener listener) {
        this.playbackEventListener = listener;
    }

    public void setControllerEventListener(ControllerEventListener listener) {
        this.controllerEventListener = listener;
    }

    public CoverManager getCoverManager() {
        return coverManager;
    }

    public void setCoverManager(CoverManager coverManager) {
        if (this.coverManager != null && this.coverManager != coverManager) {
            this.coverManager.setHost(null, null);
        }
        this.coverManager = coverManager;
        if (coverManager != null) {
            coverManager.setHost(this, coverLayer);
        }
    }

    private void setState(int newState) {
        state = newState;
        firePlayback(-32, null);
        if (newState == 3 || newState == 4) {
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("key_int", newState);
            for (BaseCover cover : covers()) cover.onReceiverEvent(-268435456, bundle);
        }
        handler.removeCallbacks(timer);
        if (newState == 3) {
            handler.post(timer);
        }
    }

    private void firePlayback(int event, Bundle bundle) {
        if (playbackEventListener != null) {
            playbackEventListener.onPlaybackEvent(event, bundle);
        }
        for (BaseCover cover : covers()) cover.onPlayerEvent(event, bundle);
    }

    public void setDataSource(MediaItem item) {
        dataSource = item;
        prepared = false;
        startOnPrepared = false;
        bufferPercent = 0;
        if (player == null) {
            player = new MediaPlayer();
        } else {
            player.reset();
        }
        state = 0;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            setState(2);
            firePlayback(-16, null);
            if (item.getPosition() > 0 && item.getPosition() < mp.getDuration()) {
                mp.seekTo(item.getPosition());
            }
            applyAspect();
            if (startOnPrepared) {
                start();
            }
            firePlayback(-1048576, null);
        });
        player.setOnCompletionListener(mp -> {
            if (state == -1) {
                return;
            }
            setState(6);
            if (coverManager != null) coverManager.putBoolean("play_completed", true);
            firePlayback(-512, null);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            prepared = false;
            setState(-1);
            Bundle bundle = BundlePool.obtain();
            bundle.putInt("what", what);
            bundle.putInt("extra", extra);
            for (BaseCover cover : covers()) {
                cover.hideControls();
                cover.onErrorEvent(what, bundle);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        player.setOnSeekCompleteListener(mp -> {
            for (BaseCover cover : covers()) cover.onReceiverEvent(-16384, null);
        });
        player.setOnVideoSizeChangedListener((mp, w, h) -> applyAspect());
        if (coverManager != null) coverManager.putBoolean("play_completed", false);
        Bundle bundle = BundlePool.obtain();
        bundle.putParcelable("key_parcelable", item);
        for (BaseCover cover : covers()) cover.onReceiverEvent(-2, bundle);
        try {
            player.setDataSource(context, item.getUri());
            if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
                player.setDisplay(surfaceView.getHolder());
            }
            player.setVolume(leftVolume, rightVolume);
            player.setLooping(repeatMode != 0);
            setState(1);
            player.prepareAsync();
        } catch (Exception e) {
            setState(-1);
            for (BaseCover cover : covers()) {
                cover.hideControls();
                cover.onErrorEvent(1, null);
            }
        }
    }

    private void start() {
        if (player != null && prepared) {
            player.start();
            setState(3);
        }
    }

    /** Starts as soon as the source is prepared. */
    public void setAutoPlay(boolean autoPlay) {
        startOnPrepared = autoPlay;
        if (autoPlay && prepared && state != 3) {
            start();
        }
    }

    public void play() {
        if (state == 2 || state == 4 || state == 6) {
            start();
        }
    }

    public void pause() {
        if (player != null && state == 3) {
            player.pause();
            setState(4);
        }
    }

    public void seek(int position) {
        if (player != null && prepared) {
            player.seekTo(position);
            if (state == 6) {
                start();
            }
        }
    }

    public void stop() {
        if (player != null && prepared) {
            player.stop();
            prepared = false;
            setState(5);
        }
    }

    public void reset() {
        if (player != null) {
            player.reset();
            prepared = false;
            setState(0);
        }
    }

    public void release() {
        handler.removeCallbacks(timer);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        state = 0;
        attach(null, false);
    }

    public void setSpeed(float speed) {
        try {
            player.setPlaybackParams(player.getPlaybackParams().setSpeed(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setVolume(float left, float right) {
        leftVolume = left;
        rightVolume = right;
        if (player != null) {
            player.setVolume(left, right);
        }
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (player != null) {
            player.setLooping(repeatMode != 0);
        }
    }

    /** 0 fit, 1 fill (cropped), 2 16:9, 3 4:3, 4 match (stretched), 5 the video's own size. */
    public void setAspectMode(int aspectMode) {
        this.aspectMode = aspectMode;
        applyAspect();
    }

    private void applyAspect() {
        int w = root.getWidth(), h = root.getHeight();
        int vw = 0, vh = 0;
        if (player != null && prepared) {
            vw = player.getVideoWidth();
            vh = player.getVideoHeight();
        }
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) surfaceView.getLayoutParams();
        if (aspectMode == 5 && vw > 0 && vh > 0) {
            lp.width = vw;
            lp.height = vh;
            surfaceView.setLayoutParams(lp);
            return;
        }
        if (aspectMode == 2) {
            vw = 16;
            vh = 9;
        } else if (aspectMode == 3) {
            vw = 4;
            vh = 3;
        }
        if (aspectMode == 4 || w == 0 || h == 0 || vw <= 0 || vh <= 0) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if ((w * vh > h * vw) != (aspectMode == 1)) {
            lp.height = h;
            lp.width = h * vw / vh;
        } else {
            lp.width = w;
            lp.height = w * vh / vw;
        }
        surfaceView.setLayoutParams(lp);
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public int getState() {
        return state;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public int getAudioSessionId() {
        return player != null ? player.getAudioSessionId() : 0;
    }

    public MediaPlayer.TrackInfo[] getTrackInfos() {
        try {
            return player == null ? null : player.getTrackInfo();
        } catch (Exception e) {
            return null;
        }
    }

    public int getTrackIndex(int type) {
        try {
            return player == null ? -1 : player.getSelectedTrack(type);
        } catch (Exception e) {
            return -1;
        }
    }

    public void selectTrack(int index) {
        try {
            player.selectTrack(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The frame at the current position, read from the source. */
    public Bitmap getFrame() {
        if (dataSource == null || dataSource.getUri() == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, dataSource.getUri());
            return retriever.getFrameAtTime(getCurrentPosition() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onCoverEvent(int code, Bundle bundle) {
        if (controllerEventListener != null) {
            controllerEventListener.onControllerEvent(code, bundle);
        }
        if (listener != null) {
            listener.onEvent(new PlayerInfo(state, getCurrentPosition(), getDuration()), code, bundle);
        }
    }

    @Override
    public void onCoverRequest(int request, Bundle bundle) {
        switch (request) {
            case REQUEST_PAUSE:
                pause();
                break;
            case REQUEST_RESUME:
                if (prepared) {
                    play();
                } else if (dataSource != null) {
                    retry(bundle);
                }
                break;
            case REQUEST_RETRY:
                retry(bundle);
                break;
            case REQUEST_SEEK:
                if (bundle != null) {
                    seek(bundle.getInt("key_int"));
                }
                break;
        }
    }

    private void retry(Bundle bundle) {
        if (dataSource == null) {
            return;
        }
        if (bundle != null) {
            dataSource.setPosition(bundle.getInt("current_position"));
        }
        setDataSource(dataSource);
        setAutoPlay(true);
    }
}

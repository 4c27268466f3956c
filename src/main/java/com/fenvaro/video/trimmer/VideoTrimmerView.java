/*
 * Shows a video with a play toggle, a position seek bar and a two-thumb range bar for choosing the
 * part to keep, then trims that part on a background thread. The views share millisecond fields:
 * startTime and cancelTrim bound the selection, and videoDuration scales both the seek bar
 * (thousandths) and the range thumbs (percent). While the video plays, a handler polls the
 * position every 10 ms and pauses playback once the position passes the selection end. A source
 * must be set through setVideoURI or setVideoPath; onVideoPrepared then sets the initial range,
 * which trimVideo later reads.
 */
package com.fenvaro.video.trimmer;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.ViewIds;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnProgressVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnRangeSeekBarListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;
import life.knowledge4.videotrimmer.utils.BackgroundExecutor;
import life.knowledge4.videotrimmer.utils.FileUtils;
import life.knowledge4.videotrimmer.utils.TrimVideoUtils;
import life.knowledge4.videotrimmer.utils.UiThreadExecutor;
import life.knowledge4.videotrimmer.view.TimeLineView;

public class VideoTrimmerView extends FrameLayout implements TrimmerRangeSeekBarView.OnRelateTouchEventCallback {
  private static final String TAG = VideoTrimmerView.class.getSimpleName();

  private List<OnProgressVideoListener> listeners;

  private VideoView videoView;
  private ImageView playIcon;
  private TextView textTimeStart, textTimeSelection, textTimeEnd;
  private TimeLineView timeLineView;
  private TrimmerRangeSeekBarView rangeSeekBar;

  private SeekBar seekBar;
  private OnK4LVideoListener k4lVideoListener;
  private OnTrimVideoListener trimListener;

  /**
   * Set when playback stops at the selection end, so the next play restarts from startTime instead
   * of resuming in place.
   */
  private boolean shouldSeekToStart = true;

  private int videoDuration = 0;
  private int selectionDuration = 0;
  private int startTime = 0;
  /**
   * End of the selected range in milliseconds; playback pauses once the position reaches it.
   */
  private int cancelTrim = 0;

  /**
   * Longest allowed selection in milliseconds. It stays -1 until set, and is replaced by the full
   * video length on prepare if still -1.
   */
  private int maxTrimDuration = -1;

  private Uri videoUri;
  private String videoPath;

  private long videoSize;

  private Handler progressHandler = new ProgressHandler(this);

  public VideoTrimmerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoTrimmerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  /**
   * Holds the view through a WeakReference so that queued messages do not keep the view reachable.
   * Message code 2 reports the position and reposts itself after 10 ms for as long as the video is
   * playing, so pausing ends the loop.
   */
  private static class ProgressHandler extends Handler {
    private final WeakReference<VideoTrimmerView> viewRef;

    ProgressHandler(VideoTrimmerView view) {
      this.viewRef = new WeakReference<>(view);
    }

    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 2) {
        VideoTrimmerView view = viewRef.get();
        if (view == null || view.videoView == null) return;

        view.notifyProgress(true);
        if (view.videoView.isPlaying()) {
          sendEmptyMessageDelayed(2, 10);
        }
      }
    }
  }

  /**
   * 设置Video本地资源
   *
   * @param videoURI videoURI
   */
  public void setVideoURI(final Uri videoURI) {
    videoUri = videoURI;
    // File.length() returns 0 when the Uri path names no existing file, in which case the next
    // call measures again.
    if (videoSize == 0) {
      long size = new File(videoURI.getPath()).length();
      videoSize = size;
      size = size / 1024;
      if (size > 1000) {
        size = size / 1024;
      }
    }
    videoView.setVideoURI(videoUri);
    videoView.requestFocus();

    timeLineView.setVideo(videoUri);
  }

  /**
   * 设置Video地址
   *
   * @param videoPath videoPath
   */
  public void setVideoPath(final String videoPath) {
    this.videoPath = videoPath;
    setVideoURI(Uri.parse(videoPath));
  }

  public void setMaxTrimDuration(int maxTrimDuration) {
    if (maxTrimDuration != -1) {
      // Converts seconds to milliseconds, e.g. 15 becomes 15000. Passing -1 keeps the current
      // value.
      this.maxTrimDuration = maxTrimDuration * 1000;
    }
  }

  private String destinationPath;

  public void setDestinationPath(final String destinationPath) {
    this.destinationPath = destinationPath;
  }

  public void setOnK4LVideoListener(OnK4LVideoListener onProgressVideoListener) {
    this.k4lVideoListener = onProgressVideoListener;
  }

  public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
    trimListener = onTrimVideoListener;
  }

  private void init(Context context) {
    LayoutInflater.from(context).inflate(LayoutRes.trimmer_video_trimmer_view, this, true);

    videoView = findViewById(ViewIds.video_view);

    playIcon = findViewById(ViewIds.icon_video_play);
    textTimeStart = findViewById(ViewIds.textTimeStart);
    textTimeEnd = findViewById(ViewIds.textTimeEnd);
    textTimeSelection = findViewById(ViewIds.textTimeSelection);
    timeLineView = findViewById(ViewIds.timeLineView);
    seekBar = findViewById(ViewIds.video_seek_bar);
    rangeSeekBar = findViewById(ViewIds.video_trimmer_range);
    // Touches on the range bar are relayed to the seek bar through onRelateTouchEvent.
    rangeSeekBar.setOnRelateTouchEventCallback(this);

    setupListeners();

  }

  /**
   * 根据当前播放位置设置进度条进度, 单位毫秒
   *
   * @param pos pos
   */
  private void setProgressBarPosition(int pos) {
    // Maps milliseconds to the seek bar's thousandths, e.g. 30000 ms of a 60000 ms video gives
    // 500. The step is skipped while the duration is still 0, which avoids dividing by zero.
    if (videoDuration > 0) {
      long position = 1000L * pos / videoDuration;
      seekBar.setProgress((int) position);
    }
  }

  /**
   * Only handler-driven calls reach the listeners; calls with false read the position and return.
   * The third argument passed is the percentage played.
   */
  private void notifyProgress(boolean fromProgressHandler) {
    if (videoDuration == 0) return;
    int position = videoView.getCurrentPosition();
    if (fromProgressHandler) {
      for (OnProgressVideoListener item : listeners) {
        item.updateProgress(position, videoDuration, (position * 100 / videoDuration));
      }
    }
  }

  private void setupListeners() {
    this.listeners = new ArrayList<>();
    // The only listener added here routes each polled position into onPlaybackPosition.
    this.listeners.add(new OnProgressVideoListener() {

      @Override
      public void updateProgress(int currentMillis, int currentSeconds, float progress) {
        onPlaybackPosition(currentMillis);
      }
    });

    final GestureDetector gestureDetector = new GestureDetector(getContext(),
        new GestureDetector.SimpleOnGestureListener() {
          @Override
          public boolean onSingleTapConfirmed(MotionEvent e) {
            togglePlayback();
            return true;
          }
        });

    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
      @Override
      public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (trimListener != null) {
          trimListener.onError("Something went wrong reason : " + what);
        }
        // Returning false lets MediaPlayer go on to call the completion listener, which seeks back
        // to the selection start.
        return false;
      }
    });

    videoView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // 在onTouch时触发gesture的点击事件
        gestureDetector.onTouchEvent(event);
        // Every touch on the video is consumed; only a confirmed single tap toggles playback.
        return true;
      }
    });

    rangeSeekBar.addOnRangeSeekBarListener(new OnRangeSeekBarListener<TrimmerRangeSeekBarView>() {
      @Override
      public void onCreate(TrimmerRangeSeekBarView bar, int index, float value) {
        updateTrimRange(index, value);
      }

      @Override
      public void onSeek(TrimmerRangeSeekBarView bar, int index, float value) {
        // Dragging a thumb pauses playback so the preview can jump to the new bound.
        pausePlayback();
        updateTrimRange(index, value);
      }

      @Override
      public void onSeekStart(TrimmerRangeSeekBarView bar, int index, float value) {
      }

      @Override
      public void onSeekStop(TrimmerRangeSeekBarView bar, int index, float value) {
      }
    });

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onSeekBarProgress(progress, fromUser);
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
        onSeekStart();
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
        onSeekStop(seekBar);
      }
    });

    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
      @Override
      public void onPrepared(MediaPlayer mp) {
        onVideoPrepared(mp);
      }
    });

    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      @Override
      public void onCompletion(MediaPlayer mp) {
        seekToStart();
      }
    });
  }

  private void onPlaybackPosition(int currentMillis) {
    if (videoView == null) return;
    // Reaching the selection end stops polling, pauses playback and flags a restart from startTime
    // on the next play.
    if (currentMillis >= cancelTrim) {
      progressHandler.removeMessages(2);
      videoView.pause();
      playIcon.setVisibility(View.VISIBLE);
      shouldSeekToStart = true;
    } else if (seekBar != null) {
      setProgressBarPosition(currentMillis);
    }
  }

  private void seekToStart() {
    videoView.seekTo(startTime);
    setProgressBarPosition(startTime);
  }

  private void onVideoPrepared(MediaPlayer mp) {
    // Adjust the size of the video
    // so it fits on the screen
    float videoWidth = mp.getVideoWidth();
    float videoHeight = mp.getVideoHeight();
    float videoProportion = videoWidth / videoHeight;

    int screenWidth = videoView.getWidth();
    int screenHeight = videoView.getHeight();
    float screenProportion = (float) screenWidth / (float) screenHeight;
    ViewGroup.LayoutParams lp = videoView.getLayoutParams();

    // Fits the video inside the view while keeping its aspect ratio. A 1920x1080 video (ratio
    // 1.78) in a 1080x1920 view (ratio 0.56) is relatively wider, so it gets width 1080 and height
    // 607.
    if (videoProportion > screenProportion) {
      lp.width = screenWidth;
      lp.height = (int) ((float) screenWidth / videoProportion);
    } else {
      lp.width = (int) (videoProportion * (float) screenHeight);
      lp.height = screenHeight;
    }
    videoView.setLayoutParams(lp);

    playIcon.setVisibility(View.VISIBLE);

    if (maxTrimDuration == -1) {
      maxTrimDuration = mp.getDuration();
    }

    // The duration must be known before initTrimRange runs, because that method divides by it.
    videoDuration = videoView.getDuration();

    initTrimRange();
    textTimeEnd.setText(TrimVideoUtils.stringForTime(videoDuration));
    if (k4lVideoListener != null) {
      k4lVideoListener.onVideoPrepared();
    }

  }

  /**
   * A video at least maxTrimDuration long gets a centred range. For example, 60000 ms with a 10000
   * ms limit gives 25000..35000 and thumbs at 41 and 58 percent after integer division. Shorter
   * videos select everything and leave the thumbs untouched.
   */
  private void initTrimRange() {
    if (videoDuration >= this.maxTrimDuration) {
      startTime = videoDuration / 2 - this.maxTrimDuration / 2;
      cancelTrim = videoDuration / 2 + this.maxTrimDuration / 2;

      rangeSeekBar.setThumbValue(1, (100 * startTime / videoDuration));
      rangeSeekBar.setThumbValue(2, (100 * cancelTrim / videoDuration));
    } else {
      startTime = 0;
      cancelTrim = videoDuration;
    }

    setProgressBarPosition(startTime);
    videoView.seekTo(startTime);

    selectionDuration = cancelTrim - startTime;

    textTimeSelection.setText(getContext().getString(StringIds.trimmerTrimDuration, TrimVideoUtils.stringForTime(selectionDuration)));

    rangeSeekBar.refreshThumbs();
  }

  /**
   * Index 1 is the left thumb and index 2 the right. The value is a percentage, so 25 on a 60000
   * ms video gives 15000 ms. The preview moves only when the current position falls outside the
   * new bound.
   */
  private void updateTrimRange(int index, float value) {

    switch (index) {
      case 1:
        startTime = (int) (videoDuration * value / 100L);
        int leftPosition = videoView.getCurrentPosition();
        if (leftPosition < startTime) {
          videoView.seekTo(startTime);
          setProgressBarPosition(startTime);
        }
        break;

      case 2:
        cancelTrim = (int) (videoDuration * value / 100L);
        int rightPosition = videoView.getCurrentPosition();
        if (rightPosition > cancelTrim) {
          videoView.seekTo(cancelTrim);
          setProgressBarPosition(cancelTrim);
        }
        break;
    }
    selectionDuration = cancelTrim - startTime;

    textTimeSelection.setText(getContext().getString(StringIds.trimmerTrimDuration, TrimVideoUtils.stringForTime(selectionDuration)));
  }

  private void pausePlayback() {
    progressHandler.removeMessages(2);
    if (videoView.isPlaying()) {
      videoView.pause();
      playIcon.setVisibility(View.VISIBLE);
    }
  }


  /**
   * When the end flag is set, resuming seeks to startTime first. Polling is queued together with
   * start so that progress tracking begins at once.
   */
  private void togglePlayback() {
    if (videoView.isPlaying()) {
      playIcon.setVisibility(View.VISIBLE);
      progressHandler.removeMessages(2);
      videoView.pause();
    } else {
      playIcon.setVisibility(View.GONE);

      if (shouldSeekToStart) {
        shouldSeekToStart = false;
        videoView.seekTo(startTime);
      }
      progressHandler.sendEmptyMessage(2);
      videoView.start();
    }
  }

  private void onSeekBarProgress(int progress, boolean fromUser) {
    // Converts thousandths back to milliseconds, e.g. 500 on a 60000 ms video is 30000. Only user
    // drags seek the video; programmatic progress changes just update the label.
    int position = (int) (1L * videoDuration * progress / 1000L);
    if (fromUser) {
      videoView.seekTo(position);
    }
    textTimeStart.setText(TrimVideoUtils.stringForTime(position));
  }

  private void onSeekStart() {
    progressHandler.removeMessages(2);
    videoView.pause();
    playIcon.setVisibility(View.VISIBLE);

    notifyProgress(false);
    // Clearing the flag keeps the position the user picks, rather than jumping back to startTime
    // on the next play.
    shouldSeekToStart = false;
  }

  private void onSeekStop(SeekBar seekBar) {
    progressHandler.removeMessages(2);
    videoView.pause();
    playIcon.setVisibility(View.VISIBLE);

    int position = (int) (1L * videoDuration * seekBar.getProgress() / 1000L);

    // Clamps the drop point into the selection. With a range of 25000..35000, a release at 40000
    // snaps to 35000 and the bar is redrawn there.
    if (position > cancelTrim) {
      position = cancelTrim;
      seekBar.setProgress((int) (1000L * position / videoDuration));
    } else if (position < startTime) {
      position = startTime;
      seekBar.setProgress((int) (1000L * position / videoDuration));
    }

    videoView.seekTo(position);
    notifyProgress(false);
  }

  @Override
  public boolean onRelateTouchEvent(MotionEvent ev) {
    // Returns whether the seek bar handled the relayed event; without a seek bar the event is
    // reported as unhandled.
    if (seekBar != null) {
      return seekBar.dispatchTouchEvent(ev);
    }
    return false;
  }

  public void release() {
    // Cancels queued background and UI-thread tasks tagged with the id that trimVideo's task also
    // uses.
    BackgroundExecutor.cancelAll("", true);
    UiThreadExecutor.cancelAll("");
  }

  public void stop() {
    // Stops playback and reports the cancellation to the trim listener.
    videoView.stopPlayback();
    if (trimListener != null) {
      trimListener.cancelAction();
    }
  }

  public void trimVideo() {
    // If the whole video is selected, the source uri is handed to getResult and nothing is trimmed.
    if (startTime <= 0 && cancelTrim >= videoDuration) {
      if (trimListener != null) {
        trimListener.getResult(videoUri);
      }
      return;
    }
    playIcon.setVisibility(View.VISIBLE);
    videoView.pause();

    // The duration comes from the source's metadata, not from the player. The retriever is
    // released even if reading fails, and a failed release is only logged.
    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    final long duration;
    try {
      retriever.setDataSource(getContext(), videoUri);
      duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
    } finally {
      try {
        retriever.release();
      } catch (Exception e) {
        Log.w(TAG, "Could not release retriever", e);
      }
    }

    // An explicit path wins; otherwise the path is resolved from the Uri. A Uri that cannot be
    // resolved ends with an error callback.
    final String videoFilePath = videoPath != null ? videoPath : FileUtils.getPath(getContext(), videoUri);
    if (videoFilePath == null) {
      if (trimListener != null) {
        trimListener.onError("Something went wrong reason : invalid uri");
      }
      return;
    }
    final File file = new File(videoFilePath);

    // Selections under one second are widened to one second, preferring to extend the end. For
    // example, start 5000 and end 5400 need 600 ms more: the end becomes 6000 if more than 600 ms
    // of video follows, else the start moves back to 4400 if there is room before it. Otherwise
    // nothing changes.
    if (selectionDuration < 1000) {
      if ((duration - cancelTrim) > (1000 - selectionDuration)) {
        cancelTrim += (1000 - selectionDuration);
      } else if (startTime > (1000 - selectionDuration)) {
        startTime -= (1000 - selectionDuration);
      }
    }

    final int trimStart = startTime;
    final int trimEnd = cancelTrim;

    // onTrimStarted runs on the calling thread before the task is queued.
    if (trimListener != null) {
      trimListener.onTrimStarted();
    }

    // startTime and cancelTrim are copied when the task is queued, not read when execute runs. Failures go to
    // the default uncaught-exception handler.
    BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
      @Override
      public void execute() {

        try {
          TrimVideoUtils.startTrim(file, resolveDestinationPath(file), trimStart, trimEnd,
              trimListener);
        } catch (final Throwable e) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
      }
    });

  }

  /**
   * Without a set destination, this uses the source's folder if the file exists, else the public
   * Movies directory. The chosen or normalised path is stored back in the field, so later trims
   * reuse it. A separator is appended when the last character is not '/'.
   */
  private String resolveDestinationPath(File file) {
    if (destinationPath == null) {
      File parent = file != null && file.exists() ? file.getParentFile() : null;
      destinationPath = (parent != null ? parent : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).getPath() + File.separator;
      Log.d(TAG, "Using default path " + destinationPath);
    } else {
      if (destinationPath.lastIndexOf('/') != destinationPath.length() - 1) {
        String path = destinationPath;
        destinationPath = path + File.separator;
      }
    }
    return destinationPath;
  }
}

/*
 * Draws the playback controls overlay, which holds a title bar, a seek bar with time labels, and
 * play, mute, lock and other buttons, and turns taps on it into numbered receiver events or play,
 * pause, resume and seek requests. State comes in three ways: CoverManager values through
 * dataSourceListener, receiver events and player commands in the on* callbacks, and timer ticks in
 * onProgressUpdate. Timer ticks are ignored while timerUpdateEnabled is false. Showing and hiding
 * go through toggleControls, which fades coverContainer and, on show, queues message 1 on
 * hideHandler so the overlay hides again after 3000 ms. findViews must run before the other
 * callbacks, since it fetches every view and registers the value listener that onDetach removes.
 */
package com.fenvaro.video.ui.widget.controller;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.video.player.control.listener.OnTimerUpdateListener;
import app.video.player.control.listener.OnTouchGestureListener;
import lib.video.player.entity.MediaItem;
import app.video.player.event.BundlePool;
import app.video.player.receiver.cover.BaseCover;
import lib.video.player.ui.cover.CoverManager;
import app.video.player.utils.TimeUtil;
import app.ids.LayoutRes;
import app.ids.ViewAdapterHelper;
import app.ids.ViewIds;
import com.fenvaro.video.ui.widget.player.PlaybackManager;

public class CoverController extends BaseCover implements View.OnClickListener,OnTimerUpdateListener, OnTouchGestureListener {
    private ConstraintLayout coverContainer;
    private RelativeLayout topContainer;
    private TextView titleView;
    private AppCompatImageView playListView;
    private AppCompatImageView screenshotView;
    private AppCompatImageView lockView;
    // selected means the player is paused
    private AppCompatImageButton playButton;
    private AppCompatSeekBar seekBar;
    private TextView currentPositionView;
    private TextView durationView;
    private ConstraintLayout bottomContainer;
    private AppCompatImageView fullscreenView;
    private AppCompatImageView muteView;
    private AppCompatImageView floatingWindowView;

    /**
     * A negative value means no seek is pending; onStopTrackingTouch stores the dragged progress
     * here and seekRunnable sends it.
     */
    private int pendingSeekProgress=-1;
    /**
     * While false, onProgressUpdate drops timer ticks; starting a seek bar drag clears it, and
     * receiver events -16384 and -1048577 or the is_enable_timer_update value set it again.
     */
    private boolean timerUpdateEnabled;
    /**
     * Cleared when playback completes so single taps no longer show the overlay; set back when
     * play_completed arrives as false.
     */
    private boolean controlsEnabled=true;
    private ObjectAnimator controlsAnimator;
    /**
     * Last buffered percentage from the timer, read by updateProgress for the secondary progress;
     * event -2 resets it to 0.
     */
    private int bufferPercent;
    // message 1 hides the controls
    private Handler hideHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==1){
                toggleControls(false);
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener=new SeekBar.OnSeekBarChangeListener(){

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags refresh the labels here; setProgress calls made by updateProgress
            // also arrive and are skipped.
            if (fromUser){
                updateProgress(progress,seekBar.getMax());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops timer ticks from pulling the thumb back and cancels the auto-hide while the
            // finger is down.
            timerUpdateEnabled=false;
            hideHandler.removeMessages(1);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            pendingSeekProgress=seekBar.getProgress();
            // Restarts the 3000 ms auto-hide and debounces the seek: a second release within 300
            // ms replaces the queued seekRunnable, so only the last position is sent.
            hideHandler.sendEmptyMessageDelayed(1,3000);
            hideHandler.removeCallbacks(seekRunnable);
            hideHandler.postDelayed(seekRunnable,300);
        }
    };

    private Runnable seekRunnable=new Runnable() {
        @Override
        public void run() {
            if (pendingSeekProgress<0){
                return;
            }
            // The target goes in key_int of a pooled Bundle, in the same units as the positions
            // passed to updateProgress, since the seek bar's max is the duration.
            Bundle bundle= BundlePool.obtain();
            bundle.putInt("key_int",pendingSeekProgress);
            requestSeek(bundle);
        }
    };

    private CoverManager.OnValueUpdateListener dataSourceListener=new CoverManager.OnValueUpdateListener(){

        @Override
        public String[] filterKeys() {
            // Only these keys reach onValueUpdate, and each has a branch below.
            return new String[]{"is_landscape","data_source","is_enable_timer_update","is_mute","play_completed","is_playing"};
        }

        @Override
        public void onValueUpdate(String key, Object value) {
            if (key.equals("play_completed")){
                boolean isCompleted=(Boolean) value;
                // Completion hides the overlay at once, and controlsEnabled then blocks
                // tap-to-show until a false value arrives.
                if (isCompleted){
                    toggleControls(false);
                }
                controlsEnabled=!isCompleted;
            }else if (key.equals("is_enable_timer_update")){
                timerUpdateEnabled=(Boolean) value;
            }else if ("data_source".equals(key)){
                MediaItem dataSource=(MediaItem) value;
                updateTitle(dataSource);
            }else if ("is_landscape".equals(key)){
                fullscreenView.setSelected((Boolean) value);
            }else if ("is_mute".equals(key)){
                muteView.setSelected((Boolean)value);
            }else if ("is_playing".equals(key)){
                // The value is inverted because a selected button marks the paused state.
                playButton.setSelected(!(Boolean)value);
            }
        }
    };

    public CoverController(Context context) {
        super(context);
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(1);
    }

    @Override
    protected void onBind() {
        super.onBind();
        MediaItem dataSource=(MediaItem)getCoverManager().get("data_source");
        if (dataSource!=null){
            updateTitle(dataSource);
            if (dataSource.getUri()!=null){
                // Applies only to a source with a uri: the play list and floating window buttons
                // are hidden when PlaybackManager reports locked or ViewAdapterHelper.isShown() is
                // false, and are otherwise left as inflated.
                if (PlaybackManager.getInstance(getContext().getApplicationContext()).isLocked()||!ViewAdapterHelper.isShown()){
                    playListView.setVisibility(View.GONE);
                    floatingWindowView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onHideControls() {
        super.onHideControls();
        coverContainer.setVisibility(View.GONE);
        // Drops any queued auto-hide so it cannot run a second fade on the already hidden overlay.
        hideHandler.removeMessages(1);
    }

    @Override
    protected View createView(Context context) {
        return LayoutInflater.from(context).inflate(LayoutRes.layout_cover_controller,null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the fade, the queued hide and the queued seek so none of them touch the views
        // after detach.
        cancelControlsAnimator();
        getCoverManager().unregisterOnValueUpdateListener(dataSourceListener);
        hideHandler.removeMessages(1);
        hideHandler.removeCallbacks(seekRunnable);
    }

    @Override
    public void findViews() {
        super.findViews();
        coverContainer=(ConstraintLayout) findViewById(ViewIds.cl_container);
        topContainer=(RelativeLayout) findViewById(ViewIds.rl_top_container);
        bottomContainer=(ConstraintLayout) findViewById(ViewIds.cl_bottom_container);
        ImageView back=(AppCompatImageView) findViewById(ViewIds.iv_back);
        titleView=(TextView) findViewById(ViewIds.tv_title);
        playListView=(AppCompatImageView) findViewById(ViewIds.iv_play_list);
        ImageView more=(AppCompatImageView) findViewById(ViewIds.iv_more);
        screenshotView=(AppCompatImageView) findViewById(ViewIds.iv_screenshot);
        muteView=(AppCompatImageView) findViewById(ViewIds.iv_mute);
        floatingWindowView=(AppCompatImageView) findViewById(ViewIds.iv_floating_window);
        lockView =(AppCompatImageView) findViewById(ViewIds.iv_lock);
        currentPositionView=(TextView) findViewById(ViewIds.tv_current_position);
        durationView=(TextView) findViewById(ViewIds.tv_duration);
        seekBar=(AppCompatSeekBar) findViewById(ViewIds.seek_bar);
        ImageView eq=(AppCompatImageView) findViewById(ViewIds.iv_eq);
        ImageView previous=(AppCompatImageView) findViewById(ViewIds.iv_previous);
        playButton=(AppCompatImageButton) findViewById(ViewIds.ib_play);
        ImageView next=(AppCompatImageView) findViewById(ViewIds.iv_next);
        fullscreenView=(AppCompatImageView) findViewById(ViewIds.iv_fullscreen);
        // Below API 19 the container does not reserve space for system windows.
        if (Build.VERSION.SDK_INT<19){
            coverContainer.setFitsSystemWindows(false);
        }
        back.setOnClickListener(this);
        playListView.setOnClickListener(this);
        more.setOnClickListener(this);
        screenshotView.setOnClickListener(this);
        muteView.setOnClickListener(this);
        floatingWindowView.setOnClickListener(this);
        lockView.setOnClickListener(this);
        eq.setOnClickListener(this);
        previous.setOnClickListener(this);
        playButton.setOnClickListener(this);
        next.setOnClickListener(this);
        fullscreenView.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        // Registered only after every view is found, so value updates never meet null fields;
        // onDetach removes it.
        getCoverManager().registerOnValueUpdateListener(dataSourceListener);
        // Message 1 with no delay fades the overlay out as soon as the main looper handles it, so
        // the controls start hidden.
        hideHandler.sendEmptyMessage(1);
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onProgressUpdate(int currentPosition, int duration, int bufferProgress) {
        if (!timerUpdateEnabled){
            return;
        }
        // The buffer value is kept only for ticks that pass the check, so a skipped tick leaves
        // the old percentage.
        bufferPercent=bufferProgress;
        updateProgress(currentPosition,duration);
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
        switch (eventCode){
            case -268435456:
                // The play state comes in key_int: 4 selects the play button, 3 clears it, and any
                // other value leaves it unchanged.
                int playState=bundle.getInt("key_int");
                if (playState==4){
                    playButton.setSelected(true);
                }else if (playState==3){
                    playButton.setSelected(false);
                }
                break;
            case -2:
                // For a new source, progress and buffer go back to zero before the source is
                // stored and its title is shown.
                bufferPercent=0;
                updateProgress(0,0);
                MediaItem dataSource=(MediaItem)bundle.getParcelable("key_parcelable");
                getCoverManager().putObject("data_source",dataSource);
                updateTitle(dataSource);
                break;
            case -16384:
            case -1048577:
                timerUpdateEnabled=true;
                break;
        }
    }

    @Override
    public Bundle onPlayerCommand(int commandCode, Bundle bundle) {
        switch (commandCode){
            // Command 2000 reads current_position and duration; 2001 only syncs mute. Both then
            // read is_mute, while any other code returns at once. The result is always null.
            case 2000:
                if (bundle!=null){
                    int currentPosition=bundle.getInt("current_position");
                    int duration=bundle.getInt("duration");
                    updateProgress(currentPosition,duration);
                }
                break;
            case 2001:
                break;
            default:
                return null;
        }
        if (bundle!=null){
            boolean isMute=bundle.getBoolean("is_mute");
            muteView.setSelected(isMute);
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Ids that match no branch send nothing.
        int code= Integer.MIN_VALUE;
        if (id==ViewIds.iv_back){
            code=1001;
            notifyReceiverEvent(code,null);
        }else if (id==ViewIds.iv_play_list){
            code=1003;
            notifyReceiverEvent(code,null);
            // Play list, more and eq clicks also hide the overlay right after their event is sent.
            toggleControls(false);
        }else if (id==ViewIds.iv_more){
            code=1004;
            notifyReceiverEvent(code,null);
            toggleControls(false);
        }else if (id==ViewIds.iv_screenshot){
            code=1005;
            notifyReceiverEvent(code,null);
        }else if (id==ViewIds.iv_mute){
            // Event 1006 carries the new mute value, the inverse of the current selection, and the
            // icon flips after sending. Example: an unselected icon sends is_mute true and becomes
            // selected.
            boolean isMute=muteView.isSelected();
            Bundle bundle= BundlePool.obtain();
            bundle.putBoolean("is_mute",!isMute);
            code=1006;
            notifyReceiverEvent(code,bundle);
            muteView.setSelected(!isMute);
        }else if (id==ViewIds.iv_floating_window){
            code=1007;
            notifyReceiverEvent(code,null);
        }else if (id==ViewIds.iv_lock){
            // The selection flips first, so locked holds the new state. Locking fades the overlay
            // out and hides the top bar, bottom bar, screenshot and mute views; unlocking reverses
            // all of these.
            lockView.setSelected(!lockView.isSelected());
            boolean locked=lockView.isSelected();
            toggleControls(!locked);
            topContainer.setVisibility(locked?View.GONE:View.VISIBLE);
            bottomContainer.setVisibility(locked?View.GONE:View.VISIBLE);
            screenshotView.setVisibility(locked?View.GONE:View.VISIBLE);
            muteView.setVisibility(locked?View.GONE:View.VISIBLE);
            MediaItem dataSource=(MediaItem) getCoverManager().get("data_source");
            // The floating window button stays hidden whenever ViewAdapterHelper.isShown() is
            // false, or when a source is set and PlaybackManager is locked, whatever the lock
            // button says.
            if ((dataSource!=null&&PlaybackManager.getInstance(getContext().getApplicationContext()).isLocked())||!ViewAdapterHelper.isShown()){
                floatingWindowView.setVisibility(View.GONE);
            } else {
                floatingWindowView.setVisibility(locked? View.GONE: View.VISIBLE);
            }
            code=1008;
            Bundle bundle= BundlePool.obtain();
            bundle.putBoolean("is_locked",locked);
            notifyReceiverEvent(code,bundle);
            // Writes the lock state under show_error, the same key ErrorCoverController writes.
            getCoverManager().putBoolean("show_error",locked);
        }else if (id==ViewIds.iv_eq){
            code=1009;
            notifyReceiverEvent(code,null);
            toggleControls(false);
        }else if (id==ViewIds.iv_previous){
            code=1011;
            notifyReceiverEvent(code,null);
        }else if (id==ViewIds.ib_play){
            togglePlay();
        }else if (id==ViewIds.iv_next){
            code=1012;
            notifyReceiverEvent(code,null);
        }else if (id==ViewIds.iv_fullscreen){
            code=1013;
            notifyReceiverEvent(code,null);
        }
    }

    @Override
    public void onDoubleTap(MotionEvent event) {
        // Double tap toggles play only while the screen lock is off.
        if (!lockView.isSelected()){
            togglePlay();
        }
    }

    @Override
    public void onDown(MotionEvent event) {

    }

    @Override
    public void onScroll(MotionEvent firstEvent, MotionEvent lastEvent, float distanceX, float distanceY) {
        if (controlsEnabled){

        }
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent event) {
        if (!controlsEnabled){
            return;
        }
        // Shows the overlay when it is not VISIBLE and hides it otherwise.
        toggleControls(coverContainer.getVisibility()!=View.VISIBLE);
    }

    /**
     * playing holds the old selection, which marks paused, so a selected button resumes and an
     * unselected one pauses. The flipped icon and is_playing are written afterwards. Example: a
     * selected button sends requestResume, becomes unselected and stores is_playing true.
     */
    private void togglePlay(){
        boolean playing=playButton.isSelected();
        if (playing){
            requestResume(null);
        }else {
            requestPause(null);
        }
        playButton.setSelected(!playing);
        getCoverManager().putBoolean("is_playing",playing);
    }

    /**
     * Every call cancels the pending hide, and only a show queues it again, so each show restarts
     * the 3000 ms countdown.
     */
    private void toggleControls(boolean show){
        hideHandler.removeMessages(1);
        if (show){
            hideHandler.sendEmptyMessageDelayed(1,3000);
        }
        animateControls(show);
    }

    private void animateControls(final boolean show){
        // Stops the previous fade before a new one starts, so two animators never drive the alpha
        // at the same time.
        coverContainer.clearAnimation();
        cancelControlsAnimator();
        // Alpha runs from 0 to 1 over 300 ms when showing, and from 1 to 0 when hiding.
        controlsAnimator=ObjectAnimator.ofFloat(coverContainer,"alpha",show?0f:1f,show?1f:0f).setDuration(300);
        controlsAnimator.addListener(new AnimatorListenerAdapter() {

            // One pooled Bundle per animation, reused for the 1014 events at start and end.
            private Bundle bundle= BundlePool.obtain();

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The container becomes VISIBLE when the fade starts so the fade-in can be seen;
                // event 1014 with true goes out only while the screen lock is off.
                if (show){
                    coverContainer.setVisibility(View.VISIBLE);
                    if (!lockView.isSelected()){
                        bundle.putBoolean("key_boolean",true);
                        notifyReceiverEvent(1014
                                ,bundle);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A hide sets GONE only after the fade finishes, then sends 1014 with false.
                if (!show){
                    coverContainer.setVisibility(View.GONE);
                    bundle.putBoolean("key_boolean",false);
                    notifyReceiverEvent(1014,bundle);
                }
            }
        });
        controlsAnimator.start();
        // Dispatched at once, when the fade starts rather than when it ends.
        if (show){
            dispatchControlsShown();
        }else {
            dispatchControlsHidden();
        }
    }

    private void cancelControlsAnimator(){
        if (controlsAnimator!=null){
            controlsAnimator.cancel();
            // Listeners are removed after the cancel so the replaced animator keeps no callbacks
            // into this cover.
            controlsAnimator.removeAllListeners();
            controlsAnimator.removeAllUpdateListeners();
        }
    }

    // falls back to the uri's name, then to the source's data text
    private void updateTitle(MediaItem dataSource){
        if (dataSource!=null){
            String title=dataSource.getTitle();
            if (TextUtils.isEmpty(title)){
                boolean hasTitle=false;
                Uri uri=dataSource.getUri();
                if (uri!=null){
                    String scheme=uri.getScheme();
                    if (scheme==null){
                        title=uri.getPath();
                    }else if (ContentResolver.SCHEME_FILE.equals(scheme)){
                        title=uri.getLastPathSegment();
                    }else if (ContentResolver.SCHEME_CONTENT.equals(scheme)){
                        Cursor cursor= getContext().getContentResolver().query(uri,new String[]{MediaStore.Images.Media.DISPLAY_NAME},null,null,null);
                        if (cursor!=null){
                            if (!cursor.isClosed()&&cursor.moveToFirst()){
                                int columnIndex=cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                                // A missing column leaves title as it was; the cursor is still
                                // closed below.
                                if (columnIndex>-1){
                                    title=cursor.getString(columnIndex);
                                }
                            }
                            cursor.close();
                        }
                    }
                    // hasTitle stays false when there is no uri, and then the source's data text
                    // is shown if it is not empty.
                    hasTitle=title!=null;
                }
                if (hasTitle){
                    titleView.setText(title);
                }else if (!TextUtils.isEmpty(dataSource.getData())){
                    titleView.setText(dataSource.getData());
                }
            }else {
                titleView.setText(title);
            }
        }
    }

    private void updateProgress(int progress, int duration){
        seekBar.setMax(duration);
        seekBar.setProgress(progress);
        // A buffer at 94 percent or more counts as complete so the bar fills to the end.
        if (bufferPercent>=94){
            bufferPercent=100;
        }
        // Scales the percentage to the duration's units: 50 percent of 200000 gives 100000.
        float secondaryProgress=bufferPercent*1.0f/100*duration;
        seekBar.setSecondaryProgress((int)secondaryProgress);
        // Both labels use one format chosen from the total time, so the current and total times
        // share a layout.
        String totalTime=TimeUtil.getFormat(duration);
        currentPositionView.setText(TimeUtil.format(progress,totalTime));
        durationView.setText(TimeUtil.format(duration,totalTime));
    }
}

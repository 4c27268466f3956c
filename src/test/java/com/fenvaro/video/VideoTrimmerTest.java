/*
 * Builds a ten-second MP4 with mp4parser, registers its duration with Robolectric's metadata
 * retriever shadow, and drives the trimmer from launch to result. VideoTrimmer.Builder starts the
 * trimmer from a plain activity, and the test replays that recorded intent into
 * VideoTrimmerActivity. It then prepares the video view by hand, drags both thumbs of the range
 * bar, taps save and polls until the activity finishes. The result intent's path is read back with
 * MovieCreator to check that the trimmed track lasts about four seconds. makeMp4 must run first,
 * because the metadata registration and the trimmer both use the file it writes.
 */
package com.fenvaro.video;

import com.fenvaro.lib.cgallery.activitys.GalleryTestBase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import androidx.test.core.app.ApplicationProvider;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;

import app.ids.ViewIds;

import com.fenvaro.video.trimmer.VideoTrimmer;
import com.fenvaro.video.trimmer.VideoTrimmerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class VideoTrimmerTest {
    /**
     * The application context; makeMp4 places its file under this context's external files dir,
     * and the data source for the metadata is built from it.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** A ten-second MP4 (one timed text sample a second) made with mp4parser. */
    private File makeMp4() throws Exception {
        // Line i spans i*1000 to (i+1)*1000 ms, so the ten lines cover 0 to 10000 ms back to back
        // and give the track a ten-second duration.
        TextTrackImpl track = new TextTrackImpl();
        for (int i = 0; i < 10; i++) {
            track.getSubs().add(new TextTrackImpl.Line(i * 1000L, (i + 1) * 1000L, "second " + i));
        }
        Movie movie = new Movie();
        movie.addTrack(track);
        // DefaultMp4Builder turns the movie into an in-memory ISO container; writeContainer below
        // streams it into the file's channel.
        Container container = new DefaultMp4Builder().build(movie);
        File dir = new File(context.getExternalFilesDir(null), "Movies");
        dir.mkdirs();
        // A fixed name in the same Movies folder VideoTestSupport.makeClip uses, so a second run
        // in the same sandbox overwrites the file.
        File file = new File(dir, "ten.mp4");
        try (FileOutputStream out = new FileOutputStream(file); FileChannel channel = out.getChannel()) {
            container.writeContainer(channel);
        }
        return file;
    }

    /**
     * One gesture of down, move and up at y = 10, with event times 10 ms apart, all sent to the
     * bar itself, so the bar's own touch handling picks the thumb nearest the down point.
     */
    private static void drag(View bar, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /** The cut item's builder opens the trimmer; the range bar picks 3 s to 7 s and save writes a shorter MP4. */
    @Test
    public void trimsTheChosenRangeAndReturnsTheNewFile() throws Exception {
        File source = makeMp4();
        // Uri.parse of a bare path gives a Uri with no scheme; the data source below is built from
        // this same Uri, so a lookup with it gets the "10000" ms duration.
        Uri uri = Uri.parse(source.getPath());
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, uri), MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");

        // A plain Activity as caller: startTrimActivity launches through it, and its shadow
        // records the intent instead of starting the trimmer.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        new VideoTrimmer.Builder(caller, uri).build().startTrimActivity(65281);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(VideoTrimmerActivity.class.getName(), intent.getComponent().getClassName());
        // The extra goes on the recorded intent, so the activity built from that intent sees it.
        intent.putExtra("key_max_trim_duration", 60);

        VideoTrimmerActivity activity = Robolectric.buildActivity(VideoTrimmerActivity.class, intent).setup().get();
        VideoView videoView = activity.findViewById(ViewIds.video_view);
        ShadowVideoView shadowVideo = shadowOf(videoView);
        // ShadowVideoView loads no media and never prepares on its own, so the duration is set and
        // the activity's prepared listener is called by hand with a fresh MediaPlayer.
        shadowVideo.setDuration(10000);
        shadowVideo.getOnPreparedListener().onPrepared(new MediaPlayer());

        shadowOf(Looper.getMainLooper()).idle();
        View bar = activity.findViewById(ViewIds.video_trimmer_range);
        assertTrue(GalleryTestBase.inWindow(bar));
        // The test models the bar as one 12 dp thumb (24 px at xhdpi) and a usable track of the
        // width less one thumb; thumb centres run from thumb/2 to thumb/2 + usable.
        int thumb = (int) (12 * context.getResources().getDisplayMetrics().density);
        int usable = bar.getWidth() - thumb;
        // Left thumb from its centre at the start to 30% of the track; with a 600 px bar, usable
        // is 576 and the drag runs from 12 to 184.8 px, or 3.0 s of 10 s.
        drag(bar, thumb / 2f, thumb / 2f + usable * 0.30f);
        // Right thumb from its centre at the end (usable + thumb/2) to 71% of the track; with the
        // same 600 px bar that is 588 to 420.96 px, or 7.1 s.
        drag(bar, usable + thumb / 2f, thumb / 2f + usable * 0.71f);

        VideoTestSupport.tap(activity.findViewById(ViewIds.btSave));
        // Each round sleeps 50 ms of real time and then idles the main looper, for up to 100
        // rounds (about 5 s), until save has finished the activity.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result);
        File trimmed = new File(result.getData().getPath());
        assertTrue(trimmed.exists());
        // The result's data path is parsed again; the first track is the trimmed text track.
        Track out = MovieCreator.build(trimmed.getPath()).getTracks().get(0);
        // Duration is given in timescale units; for example, 4100 units at a timescale of 1000 is
        // 4.1 s.
        double seconds = (double) out.getDuration() / out.getTrackMetaData().getTimescale();
        // The 3.0 to 7.1 s selection is about 4.1 s long; the tolerance of 1.01 accepts anything
        // from 2.99 to 5.01 s.
        assertEquals(4.0, seconds, 1.01);
    }
}

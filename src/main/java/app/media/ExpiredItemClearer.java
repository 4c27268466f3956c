/*
 * Deletes images and videos older than 15 days, once at startup and then every 24 hours, on a
 * named Timer thread. The TimerTask asks the MediaDao for expired records, deletes the records,
 * then deletes each item's file. The DAO is held only weakly, so a run after it has been collected
 * does nothing. A start or schedule call can succeed only once per instance, because Timer rejects
 * a TimerTask that is already scheduled.
 */
package app.media;

import android.util.Log;

import app.gallery.model.ImageItem;
import app.gallery.model.VideoItem;
import app.util.DateUtils;
import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExpiredItemClearer {

    private Timer timer;
    private TimerTask task;
    /**
     * A weak reference, so the clearer does not keep the DAO alive; each run checks whether it is
     * still there.
     */
    private final WeakReference<MediaDao> clearerRef;

    ExpiredItemClearer(MediaDao clearer) {
        clearerRef = new WeakReference<>(clearer);
        timer = new Timer("15DaysClearer");
        task = new ClearTask();
    }

    public void start() {
        schedule(15 * 60 * 1000);
    }

    public void schedule(long timeMillis) {
        // runs at once and then every 24 hours; timeMillis is not used
        timer.schedule(task, 0, 60 * 60 * 24 * 1000);
    }

    private class ClearTask extends TimerTask {
        @Override
        public void run() {
            MediaDao cleaner = clearerRef.get();
            if (cleaner != null) {
                // Both queries compute their own cutoff through DateUtils.daysAgoMillis(15), so
                // the image and video cutoffs can differ by the time the image deletion takes.
                List<ImageItem> imgItems = cleaner.getExpiredImages(DateUtils.daysAgoMillis(15));
                try {
                    cleaner.deleteImages(imgItems);
                } catch (Exception e) {
                    Log.e("15DaysClearer", String.valueOf(e.getMessage()), e);
                }

                // The files are deleted even when the record deletion above threw, because this
                // loop sits outside the try.
                for (ImageItem item : imgItems) {
                    item.deleteFile();
                }

                List<VideoItem> vidItems = cleaner.getExpiredVideos(DateUtils.daysAgoMillis(15));
                try {
                    cleaner.deleteVideos(vidItems);
                } catch (Exception e) {
                    Log.e("15DaysClearer", String.valueOf(e.getMessage()), e);
                }

                for (VideoItem item : vidItems) {
                    item.deleteFile();
                }
            }
        }
    }
}

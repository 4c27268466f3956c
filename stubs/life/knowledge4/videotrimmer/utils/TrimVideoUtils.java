// Stands for the video trimmer library's trimming: cuts an MP4 between two times with mp4parser (isoparser).
package life.knowledge4.videotrimmer.utils;

import android.net.Uri;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TrimVideoUtils {
    private TrimVideoUtils() {
    }

    /** Writes the part of src between startMs and endMs to dstDir/trimmed_<time>.mp4 and reports its uri. */
    public static void startTrim(File src, String dstDir, long startMs, long endMs, OnTrimVideoListener callback) throws IOException {
        String name = "trimmed_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4";
        File dst = new File(dstDir, name);
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        genVideoUsingMp4Parser(src, dst, startMs / 1000.0, endMs / 1000.0);
        if (callback != null) {
            callback.getResult(Uri.parse(dst.toString()));
        }
    }

    private static void genVideoUsingMp4Parser(File src, File dst, double start, double end) throws IOException {
        FileDataSourceImpl source = new FileDataSourceImpl(src);
        try {
            Movie movie = MovieCreator.build(source);
            List<Track> tracks = movie.getTracks();
            movie.setTracks(new ArrayList<>());
            // Cuts start at a sync sample of the video, so the first frame decodes.
            for (Track track : tracks) {
                if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                    start = correctTimeToSyncSample(track, start, false);
                    end = correctTimeToSyncSample(track, end, true);
                    // This stub takes the corrected times from the first track with sync samples
                    // and skips the rest, whereas the library throws when a second track with sync
                    // samples is found.
                    break;
                }
            }
            for (Track track : tracks) {
                long current = 0, startSample = -1, endSample = -1;
                double time = 0, last = -1;
                long timescale = track.getTrackMetaData().getTimescale();
                for (long delta : track.getSampleDurations()) {
                    if (time > last && time <= start) {
                        startSample = current;
                    }
                    if (time > last && time <= end) {
                        endSample = current;
                    }
                    last = time;
                    time += (double) delta / timescale;
                    current++;
                }
                if (startSample < 0) {
                    startSample = 0;
                }
                if (endSample <= startSample) {
                    endSample = current;
                }
                movie.addTrack(new CroppedTrack(track, startSample, endSample));
            }
            Container out = new DefaultMp4Builder().build(movie);
            try (FileOutputStream fos = new FileOutputStream(dst); FileChannel fc = fos.getChannel()) {
                out.writeContainer(fc);
            }
        } finally {
            source.close();
        }
    }

    private static double correctTimeToSyncSample(Track track, double cutHere, boolean next) {
        long[] sync = track.getSyncSamples();
        double[] times = new double[sync.length];
        long current = 0;
        double time = 0;
        long timescale = track.getTrackMetaData().getTimescale();
        for (long delta : track.getSampleDurations()) {
            current++;
            int index = java.util.Arrays.binarySearch(sync, current);
            if (index >= 0) {
                times[index] = time;
            }
            time += (double) delta / timescale;
        }
        double previous = 0;
        for (double t : times) {
            if (t > cutHere) {
                return next ? t : previous;
            }
            previous = t;
        }
        return next ? time : times[times.length - 1];
    }

    public static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

package com.fenvaro.video;

import android.content.Context;
import android.net.Uri;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Makes a small video file in the app's storage and lets Robolectric's MediaPlayer play it. */
public final class VideoTestSupport {
    private VideoTestSupport() {
    }

    /** Forgets the database of an earlier test and the repositories over it (singletons outlive Robolectric's app). */
    public static void resetDatabase() throws Exception {
        for (Class<?> type : new Class<?>[]{com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase.class,
                app.media.repository.MediaRepository.class, app.media.repository.VideoRepository.class,
                app.media.repository.FolderRepository.class, app.media.repository.PrivateVideoManager.class,
                app.media.repository.RecycleBinRepository.class}) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField("instance");
                field.setAccessible(true);
                field.set(null, null);
            } catch (NoSuchFieldException ignored) {
            }
        }
    }

    /** The picture a row's cover asks Glide for (its request's model). */
    public static Object cover(android.view.View row) throws Exception {
        Object request = row.findViewById(app.ids.ViewIds.iv_cover).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The screen's list once its window has laid out the count of rows by itself, the first showing the title
     *  (any title for null). */
    public static androidx.recyclerview.widget.RecyclerView shown(android.app.Activity screen, int count, String first) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            list = screen.findViewById(app.ids.ViewIds.recycler_view);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count
                    && !list.isLayoutRequested() && (first == null || first.equals(
                    ((android.widget.TextView) list.getChildAt(0).findViewById(app.ids.ViewIds.tv_title)).getText().toString()))) {
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + count + " rows" + (first == null ? "" : " under " + first));
    }

    public static File makeClip(Context context, String name, int durationMs) throws IOException {
        File dir = new File(context.getExternalFilesDir(null), "Movies");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(durationMs, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.fromFile(file)), info);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(file.getPath())), info);
        return file;
    }
}

package com.fenvaro.video;

import com.fenvaro.lib.cgallery.activitys.GalleryTestBase;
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
        return shown(screen.getWindow().getDecorView(), app.ids.ViewIds.recycler_view, count, first);
    }

    /** The list of the id under root (in a dialog's window, say) once laid out as above. */
    public static androidx.recyclerview.widget.RecyclerView shown(android.view.View root, int id, int count, String first) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = null;
        for (int i = 0; i < 100; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            list = root.findViewById(id);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count
                    && !list.isLayoutRequested() && (first == null || first.equals(
                    ((android.widget.TextView) list.getChildAt(0).findViewById(app.ids.ViewIds.tv_title)).getText().toString()))) {
                return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + count + " rows" + (first == null ? "" : " under " + first));
    }

    /** The text keeps its words whole: no line ends inside a word, none is cut off (measured under native graphics). */
    public static boolean reads(android.widget.TextView t) {
        android.text.Layout lines = t.getLayout();
        for (int i = 0; lines != null && i < lines.getLineCount(); i++) {
            int end = lines.getLineEnd(i);
            if (lines.getEllipsisCount(i) > 0 || i < lines.getLineCount() - 1 && !Character.isWhitespace(t.getText().charAt(end - 1))) {
                return false;
            }
        }
        return true;
    }

    /** A user's tap on the view, which must show inside its window; the main looper then runs. */
    public static void tap(android.view.View v) {
        if (!GalleryTestBase.inWindow(v) || v instanceof android.widget.TextView && !reads((android.widget.TextView) v)) {
            throw new AssertionError("not on screen or unreadable: " + v);
        }
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the shown action bar item of the id under root, or for 0 the overflow button. */
    public static void action(android.view.View root, int id) {
        android.view.View item = find(root, id);
        if (item == null) throw new AssertionError("no action " + id);
        tap(item);
    }

    private static android.view.View find(android.view.View v, int id) {
        if (v.isShown() && v.getParent() instanceof androidx.appcompat.widget.ActionMenuView && (id == 0
                ? !(v instanceof androidx.appcompat.view.menu.ActionMenuItemView)
                : v instanceof androidx.appcompat.view.menu.ActionMenuItemView && ((androidx.appcompat.view.menu.ActionMenuItemView) v).getItemData().getItemId() == id)) {
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Picks the item from the popup menu that shows, as a user's tap on its row would. */
    public static void choose(int id) {
        android.widget.PopupWindow window = org.robolectric.Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext()).getLatestPopupWindow();
        android.widget.ListView items = (android.widget.ListView) window.getContentView();
        for (int i = 0; window.isShowing() && i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == id) {
                if (!GalleryTestBase.inWindow(items.getChildAt(i))) throw new AssertionError("not on screen: menu item " + id);
                items.performItemClick(items.getChildAt(i), i, 0);
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + id);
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

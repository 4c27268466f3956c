/*
 * Robolectric tests of the media data path. MediaStore rows inserted through MediaTestSupport are
 * synced into the Room MediaDao once AppHolder.init runs. Submitting an item moves its file into
 * StorageDirs.recyclerDirPath and its MediaStore row away; queueing it again puts both back.
 * ExpiredItemClearer drops recycle-bin rows and files by their copiedAt time. The work runs on
 * background threads, so every check polls with MediaTestSupport.await and reads the dao through
 * MediaTestSupport.io.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.resource.ids.AppHolder;
import app.util.StorageDirs;
import com.fenvaro.lib.cgallery.datas.sync.MediaDao;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRepositoryTest {
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        // Gives each test an empty MediaStoreStandIn provider and no repository left from an
        // earlier test.
        MediaTestSupport.freshMediaStore();
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    private int mediaStoreCount() {
        // Counts only image rows; the video row lives under the video uri and is never counted
        // here.
        try (Cursor c = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    /** Start-up syncs MediaStore into Room; delete goes to the recycle bin, restore brings it back. */
    @Test
    public void syncThenDeleteToRecycleBinAndRestore() throws Exception {
        long now = System.currentTimeMillis();
        // Taken 3 s, 2 s and 1 s before the test started, so b.jpg is the newer image.
        MediaTestSupport.addMedia(resolver, "DCIM/Camera", "a.jpg", "image/jpeg", now - 3000);
        MediaTestSupport.addMedia(resolver, "DCIM/Camera", "b.jpg", "image/jpeg", now - 2000);
        MediaTestSupport.addMedia(resolver, "DCIM/Camera", "v.mp4", "video/mp4", now - 1000);

        // Starts the start-up sync that fills the dao from the provider.
        AppHolder.init(RuntimeEnvironment.getApplication());
        final MediaDao dao = DataRepository.getInstance().getMediaDao();
        MediaTestSupport.await(() -> dao.getImages().size() == 2 && dao.getVideos().size() == 1);
        List<ImageItem> images = MediaTestSupport.io(dao::getImages);
        // b.jpg, taken after a.jpg, comes first, so getImages lists newest first and index 1 is
        // a.jpg.
        assertEquals("b.jpg", images.get(0).getDisplayName());

        ImageItem a = images.get(1);
        File original = new File(a.getFilePath());
        DataRepository.getInstance().submitItems(Collections.<MediaItem>singletonList(a));
        // The recycled row is found through getImagesSince with a bound one minute before the test
        // started.
        MediaTestSupport.await(() -> dao.getImagesSince(now - 60000).size() == 1);
        ImageItem recycled = MediaTestSupport.io(() -> dao.getImagesSince(now - 60000).get(0));
        assertTrue(new File(recycled.getCachePath()).exists());
        assertTrue(recycled.getCachePath().startsWith(StorageDirs.recyclerDirPath));
        // The original file is moved, not copied, and a's MediaStore row is gone, leaving only
        // b.jpg.
        assertFalse(original.exists());
        assertEquals(1, mediaStoreCount());

        DataRepository.getInstance().queueUpdates(Collections.<MediaItem>singletonList(recycled));
        // Restoring empties the bin query and brings a's row back, giving two images again.
        MediaTestSupport.await(() -> dao.getImagesSince(now - 60000).isEmpty() && mediaStoreCount() == 2);
        assertTrue(original.exists());
    }

    /** Items in the recycle bin for more than 15 days are purged with their files; newer ones stay. */
    @Test
    public void expiredRecycleBinItemsArePurged() throws Exception {
        AppHolder.init(RuntimeEnvironment.getApplication());
        final MediaDao dao = DataRepository.getInstance().getMediaDao();
        // 86,400,000 ms in a day.
        long day = 24L * 60 * 60 * 1000;
        // 16 days old is past the 15-day limit, while 902 at 14 days is inside it.
        ImageItem old = recycled(dao, 901, System.currentTimeMillis() - 16 * day);
        ImageItem recent = recycled(dao, 902, System.currentTimeMillis() - 14 * day);

        new ExpiredItemClearer(dao).start();
        // The rows go first, then the files: wait for both.
        MediaTestSupport.await(() -> dao.getImageById(901) == null && !new File(old.getCachePath()).exists());
        // The newer row survives the purge.
        assertEquals(902, (int) MediaTestSupport.io(() -> dao.getImageById(902).getId()));
        assertTrue(new File(recent.getCachePath()).exists());
    }

    private static ImageItem recycled(MediaDao dao, int id, long copiedAt) throws Exception {
        // For id 901 the file is r901.jpg901 inside the recycle-bin folder.
        File file = new File(StorageDirs.recyclerDirPath, "r" + id + ".jpg" + id);
        // Creates the bin folder in case it is not there yet.
        file.getParentFile().mkdirs();
        // Fails if a file of that name is already present, so each id must be unique within a
        // test.
        assertTrue(file.createNewFile());
        ImageItem item = new ImageItem(id);
        item.setDisplayName("r" + id + ".jpg");
        item.setFilePath("/sdcard/DCIM/r" + id + ".jpg");
        // Marks the item as held in the bin, with copiedAt as the time the expiry is measured
        // from.
        item.setInCacheDir(true);
        item.setCachePath(file.getAbsolutePath());
        item.setCopiedAt(copiedAt);
        // The insert runs on a worker thread; null only satisfies the Callable's return type.
        MediaTestSupport.io(() -> {
            dao.insertImage(item);
            return null;
        });
        return item;
    }
}

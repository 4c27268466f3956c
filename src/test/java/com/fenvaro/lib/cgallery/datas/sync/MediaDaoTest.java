/*
 * Checks the media DAO against an in-memory Room database built under Robolectric. Four items are
 * inserted, each differing in one flag or date, and each list query is then checked for which ids
 * it returns and in what order. The test also covers lookup by path, refusal of a duplicate id,
 * and that update and delete change what later queries return.
 */
package com.fenvaro.lib.cgallery.datas.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.gallery.model.ImageItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MediaDaoTest {

    private static ImageItem item(int id, long taken) {
        ImageItem item = new ImageItem(id);
        item.setDateTaken(taken);
        item.setFilePath("/sdcard/DCIM/it's " + id + ".jpg");
        return item;
    }

    /** Favorites, private and recycle-bin lists select by their flags; values go in as parameters. */
    @Test
    public void listsSelectByStateAndValuesAreParameters() {
        AppMediaDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                AppMediaDatabase.class).allowMainThreadQueries().build();
        MediaDao dao = db.mediaDao();
        // Dates taken are 100, 300, 200 and 400, so an order by date, newest first, gives ids 4,
        // 2, 3, 1.
        ImageItem plain = item(1, 100), favorite = item(2, 300), hidden = item(3, 200), recycled = item(4, 400);
        favorite.setFlagged(true);
        hidden.setInInternalDir(true);
        recycled.setInCacheDir(true);
        recycled.setCopiedAt(5000);
        // Each flag is set before the single batch insert, so every query below sees all four
        // rows.
        dao.insertImages(Arrays.asList(plain, favorite, hidden, recycled));

        // getImages returns all four rows, flagged ones included, in that newest-taken order: 400,
        // 300, 200, 100.
        assertEquals(Arrays.asList(4, 2, 3, 1), ids(dao.getImages().toArray(new ImageItem[0])));
        // Whatever its name, getAllImages returns only the flagged item here.
        assertEquals(Arrays.asList(2), ids(dao.getAllImages().toArray(new ImageItem[0])));
        assertEquals(Arrays.asList(3), ids(dao.getSecondaryImages().toArray(new ImageItem[0])));
        // The bound is inclusive: an item copied at 5000 counts as since 5000, and at 5001 nothing
        // does.
        assertEquals(Arrays.asList(4), ids(dao.getImagesSince(5000).toArray(new ImageItem[0])));
        assertEquals(0, dao.getImagesSince(5001).size());
        // getExpiredImages is the counterpart: with a limit of 5001, the item copied at 5000 is
        // returned.
        assertEquals(Arrays.asList(4), ids(dao.getExpiredImages(5001).toArray(new ImageItem[0])));
        assertEquals(3, dao.getImageByPath("/sdcard/DCIM/it's 3.jpg").getId());
        // A path written as SQL text matches no row, which holds only while the path is bound as a
        // parameter.
        assertNull(dao.getImageByPath("' OR 1=1 --"));

        try {
            // Id 1 is already stored, so this insert must throw instead of replacing the row.
            dao.insertImage(item(1, 1));
            fail("a second row with the same id must be refused");
        } catch (SQLiteConstraintException expected) {
        }
        favorite.setFlagged(false);
        // Clearing the flag and updating takes the item out of the flagged list, which is now
        // empty.
        dao.updateImage(favorite);
        assertEquals(0, dao.getAllImages().size());
        // Rows are deleted by item; the two left keep their date order, 400 before 300.
        dao.deleteImages(Arrays.asList(plain, hidden));
        assertEquals(Arrays.asList(4, 2), ids(dao.getImages().toArray(new ImageItem[0])));
        db.close();
    }

    /**
     * Collects ids in array order so the order of a query's result can be compared with a list.
     */
    private static java.util.List<Integer> ids(ImageItem... items) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (ImageItem i : items) ids.add(i.getId());
        return ids;
    }
}

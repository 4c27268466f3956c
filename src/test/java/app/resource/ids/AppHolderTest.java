/*
 * Checks that AppHolder.init keeps the given application as appContext and makes the private and
 * recycle-bin folders inside the hidden app folder on external storage, with StorageDirs holding
 * their absolute paths.
 */
package app.resource.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import app.util.StorageDirs;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHolderTest {
    @Test
    public void initKeepsContextAndMakesHiddenPrivateAndRecycleBinFolders() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.init(app);

        assertSame(app, AppHolder.appContext);
        // Here .nomedia is a folder, and both app folders sit inside it.
        File hidden = new File(Environment.getExternalStorageDirectory(), ".io.hd.camera.app/.nomedia");
        assertEquals(new File(hidden, ".private").getAbsolutePath(), StorageDirs.privateDirPath);
        assertEquals(new File(hidden, ".recyclerBin").getAbsolutePath(), StorageDirs.recyclerDirPath);
        // init must create the folders, not only work out their paths.
        assertTrue(new File(StorageDirs.privateDirPath).isDirectory());
        assertTrue(new File(StorageDirs.recyclerDirPath).isDirectory());
    }
}

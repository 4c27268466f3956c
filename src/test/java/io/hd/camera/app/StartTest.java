/*
 * Walks the app from its launcher activity to the camera screen under Robolectric with native
 * graphics, taking each hop by hand. The setup clears WorkManager's static instances, sets up the
 * androidx-startup provider, installs the JpegCamera shadow and grants the needed permissions. The
 * test then builds the launcher activity found through the package manager, waits for its button
 * and taps it. Each next activity comes from the previous activity's shadow as a recorded intent
 * and is built from that intent, because Robolectric starts nothing by itself. show numbers each
 * screen through the step field, prints the visible texts collect gathers, and writes a PNG of the
 * decor view to target/screens/.
 */
package io.hd.camera.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.fenvaro.camera.ui.ResourceIds;
import com.fenvaro.camera.ui.activity.CameraActivity;
import com.fenvaro.camera.ui.activity.CameraUiFragment;
import com.fenvaro.camera11.activity.LaunchActivity;
import com.fenvaro.lib.cameracompat.JpegCamera;
import com.fenvaro.video.VideoTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** The start job as a user runs it; prints each screen's visible texts and writes its picture to target/screens/. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = JpegCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Screen counter kept across show calls; it numbers both the printed header and the PNG name,
     * so the files sort in visit order.
     */
    private int step;

    @Test
    public void launcherLeadsThroughStartToTheCamera() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // Robolectric doesn't create the manifest's startup provider, which initialises WorkManager on a device.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            // Both static instances are nulled so that the provider set up below initialises
            // WorkManager again instead of finding an instance from an earlier test in the same
            // process.
            Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // The authority is package name plus ".androidx-startup", the one androidx.startup's
        // provider uses; setting it up runs onCreate, which runs the initializers listed in the
        // manifest.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // A phone with a back and a front camera.
        JpegCamera.install();
        // Granted up front, so no permission request interrupts the flow.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.INTERNET,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // The launcher activity is read from the manifest rather than named in the test, and there
        // must be exactly one.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        launch.setClassName(app, launchers.get(0).activityInfo.name);

        // The class is known only as a name at run time, so it is loaded by name; asSubclass fails
        // fast if that class is not an Activity.
        Activity welcome = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launchers.get(0).activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        Button start = welcome.findViewById(R.id.buttonPanel);
        show(welcome);
        assertEquals("Loading...", start.getText().toString());
        // The button reads "Loading..." at first; 10 s of Robolectric clock on the main looper
        // lets the delayed work run until it reads "Start".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        show(welcome);
        assertEquals("Start", start.getText().toString());

        VideoTestSupport.tap(start);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        Activity launchActivity = Robolectric.buildActivity(LaunchActivity.class, next).setup().get();
        // One second of looper time lets LaunchActivity forward on; the intent it starts must name
        // CameraActivity and carry the camera action extra.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent camera = shadowOf(launchActivity).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        assertEquals("fenvaro.camera.action.CAMERA_APP", camera.getStringExtra("action"));

        CameraActivity cameraActivity = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        // The camera UI fragment sits in camera_container; getCamera stays null until the camera
        // has been handed over.
        CameraUiFragment screen = (CameraUiFragment) cameraActivity.getSupportFragmentManager().findFragmentById(ResourceIds.camera_container);
        // Up to 500 rounds of 10 ms looper time plus 10 ms of real time each, about 5 s in all.
        for (int i = 0; i < 500 && screen.getCamera() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
            // Robolectric\'s clock moves without real time passing: the camera\'s own threads need some.
            LockSupport.parkNanos(10_000_000L);
        }
        // The preview's TextureView gets no surface under Robolectric: hand it one, as the window would.
        TextureView.SurfaceTextureListener surface = ReflectionHelpers.getField(screen, "textureListener");
        View preview = cameraActivity.findViewById(ResourceIds.previewView);
        // Texture name 0, with the preview's laid-out size as the surface size.
        surface.onSurfaceTextureAvailable(new SurfaceTexture(0), preview.getWidth(), preview.getHeight());
        // Until the camera has opened and its mode tabs are on screen.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) cameraActivity.findViewById(ResourceIds.cameraUiModeTabs)).getChildAt(0);
        // Up to 1500 rounds, about 15 s of real time.
        for (int i = 0; i < 1500 && tabs.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
            // Robolectric\'s clock moves without real time passing: the camera\'s own threads need some.
            LockSupport.parkNanos(10_000_000L);
        }
        show(cameraActivity);
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("screen " + (++step) + ": " + activity.getClass().getName() + texts);
        // If the decor view has no laid-out size, the picture falls back to 480 by 800 px; a
        // laid-out 360 by 640 dp screen at xhdpi is 720 by 1280 px.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third screen of CameraActivity is saved as "3-CameraActivity.png".
        try (FileOutputStream out = new FileOutputStream(new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false if the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped; each remaining text goes on its own indented line in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

package com.fenvaro.lib.photos.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenvaro.lib.photos.editor.activity.EditorSettingActivity;

import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.photos.imageprocs.ProcessingService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhotoEditorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        PhotoEditor.init(app);
        ProcessingService service = Robolectric.setupService(ProcessingService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ProcessingService.class), service.onBind(new Intent()));
    }

    private Uri image(String name, int color) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private Intent editorIntent(Uri... uris) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(caller);
        ArrayList<Uri> list = new ArrayList<>();
        for (Uri uri : uris) {
            list.add(uri);
        }
        builder.setImageUris(list);
        builder.build().start();
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PhotoEditorActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private PhotoEditorActivity open(Intent intent) {
        ActivityController<PhotoEditorActivity> controller = Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void oneImageOpensTheSingleImageEditor() throws Exception {
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED)));
        assertEquals(EditorHost.SelectionMode.Single, activity.getSelectionMode());
    }

    @Test
    public void twoImagesOpenTheCollage() throws Exception {
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED), image("b.png", Color.BLUE)));
        assertEquals(EditorHost.SelectionMode.Collage, activity.getSelectionMode());
    }

    @Test
    public void backWithUnsavedChangesAsksBeforeLeaving() throws Exception {
        PhotoEditorActivity activity = open(editorIntent(image("a.png", Color.RED)));
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(!activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsReturnTheChosenQualityAndFormat() {
        Intent intent = new Intent(app, EditorSettingActivity.class);
        intent.putExtra("save_path", "/sdcard/Pictures");
        intent.putExtra("save_image_format", "JPEG");
        intent.putExtra("save_image_size", 1920);
        intent.putExtra("save_image_quality", 90);
        EditorSettingActivity settings = Robolectric.buildActivity(EditorSettingActivity.class, intent).setup().get();
        RecyclerView quality = settings.findViewById(EditorResourceIds.editor_setting_quality);
        RecyclerView format = settings.findViewById(EditorResourceIds.editor_setting_format);
        quality.measure(0, 0);
        quality.layout(0, 0, 1000, 200);
        format.measure(0, 0);
        format.layout(0, 0, 1000, 200);
        quality.findViewHolderForAdapterPosition(2).itemView.performClick();
        format.findViewHolderForAdapterPosition(1).itemView.performClick();
        settings.onBackPressed();
        Intent result = shadowOf(settings).getResultIntent();
        assertTrue(result.getBooleanExtra("isChange", false));
        assertEquals(30, result.getIntExtra("save_image_quality", 0));
        assertEquals("PNG", result.getStringExtra("save_image_format"));
    }
}

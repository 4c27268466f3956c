/*
 * Full-screen viewer for one image file, named by the "savePath" extra, shown in a
 * GestureImageView so the user can pan and zoom. On Lollipop and newer the image is the shared
 * element of the activity transition. Both close paths call finishAfterTransition so the image
 * animates back.
 */
package com.fenvaro.lib.photos.editor.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeClipBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.util.EditorUtils;

public class ZoomImageActivity extends AppCompatActivity implements View.OnClickListener {

    private GestureImageView imageView;
    private ImageView backButton;

    private String savePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView; content transitions are needed
        // for the shared-element animation set up below.
        requestWindowFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
        EditorUtils.setSystemBarsStyle(this, false, false);
        EditorUtils.setTransparentNavigationBar(this);
        setContentView(EditorLayout.editor_activity_zoom_image);
        setupViews();
        readIntent();
        // Runs after readIntent; with no path or an empty path, no load is started and the view
        // stays empty.
        loadImage();
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            savePath = intent.getStringExtra("savePath");
        }
    }

    private void loadImage() {
        if (!TextUtils.isEmpty(savePath)) {
            Glide.with(this).load(savePath).into(imageView);
        }
    }

    private void setupViews() {
        imageView = findViewById(EditorResourceIds.zoom_image_view);
        backButton = findViewById(EditorResourceIds.editor_zoom_back);
        backButton.setOnClickListener(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The four transitions run together and animate the image's bounds, transform, clip
            // and image matrix between its size in the calling screen and full screen.
            TransitionSet set = new TransitionSet();
            set.setOrdering(TransitionSet.ORDERING_TOGETHER);
            set.addTransition(new ChangeBounds())
                    .addTransition(new ChangeTransform())
                    .addTransition(new ChangeClipBounds())
                    .addTransition(new ChangeImageTransform());
            set.addTarget(imageView);
            getWindow().setSharedElementEnterTransition(set);
            getWindow().setSharedElementExitTransition(set);
            // The shared image is drawn in the window overlay during the transition, so parent
            // clipping does not cut it off.
            getWindow().setSharedElementsUseOverlay(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        androidx.core.app.ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onClick(View view) {
        int vid = view.getId();
        if (vid == EditorResourceIds.editor_zoom_back) {
            // Uses the reverse shared-element transition instead of a plain finish, so the image
            // returns to its place in the calling screen.
            androidx.core.app.ActivityCompat.finishAfterTransition(this);
        }
    }
}

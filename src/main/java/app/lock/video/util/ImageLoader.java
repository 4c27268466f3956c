package app.lock.video.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a video's cover (a thumbnail file, or a frame of the video itself) into a list item. */
public class ImageLoader {
    public static void load(String path, ImageView imageView) {
        Glide.with(imageView.getContext()).load(path).centerCrop().into(imageView);
    }
}

/*
 * Loads one background image as a Drawable through Glide for the ResultProcess framework,
 * center-cropped and sized to 500 by 500 pixels.
 */
package com.fenvaro.lib.photos.editor.background;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.fenvaro.photos.imageprocs.ResultProcess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class BackgroundImageTask extends ResultProcess<Drawable> {
    private String type;
    private String path;
    private Context context;
    public BackgroundImageTask(Context context, String type, String path) {
        this.path = path;
        this.type = type;
        this.context = context;
    }

    @Override
    public Drawable compute() {
        RequestOptions options = RequestOptions.centerCropTransform().override(500, 500);
        if ("photo".equals(type)) {
        }

        RequestBuilder<Drawable> request = Glide.with(context).asDrawable();
        request.load(path);
        // submit() starts the load, and get() below blocks the calling thread until it finishes or
        // fails.
        Future future = request.apply(options).submit();

        try {
            return (Drawable) future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Reached after an ExecutionException or InterruptedException; callers receive null rather
        // than an exception.
        return null;
    }
}

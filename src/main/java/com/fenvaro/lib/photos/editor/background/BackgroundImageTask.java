package com.fenvaro.lib.photos.editor.background;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.s.h_2;
import com.fenvaro.photos.imageprocs.ResultProcess;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Loads one background as a Drawable and blocks until it arrives, so it should not run on the main
 * thread.
 */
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
        h_2 options = h_2.r0().Z(500, 500);
        if ("photo".equals(type)) {
        }

        j_2<Drawable> request = b_2.t(context).g();
        request.G0(path);
        Future future = request.a(options).J0();

        // A failed or interrupted load both end in a null result.
        try {
            return (Drawable) future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }
}

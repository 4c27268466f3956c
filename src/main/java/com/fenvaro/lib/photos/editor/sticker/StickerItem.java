package com.fenvaro.lib.photos.editor.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.fenvaro.photos.imageprocs.ResultProcess;

import java.util.concurrent.ExecutionException;

/**
 * Loads a sticker's image as a Drawable. It blocks until the image arrives, so it runs off the main
 * thread; a failed load gives null.
 */
public class StickerItem extends ResultProcess<Drawable> {
    private final Context context;
    private final StickerInfo info;

    public StickerItem(Context context, StickerInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public Drawable compute() {
        try {
            return Glide.with(context).asDrawable().load(info.getPath()).submit().get();
        } catch (ExecutionException | InterruptedException e) {
            return null;
        }
    }
}

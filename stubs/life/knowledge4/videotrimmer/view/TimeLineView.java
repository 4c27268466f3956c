// Stands for the video trimmer library's time line: a strip of frames taken along the video.
package life.knowledge4.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import life.knowledge4.videotrimmer.utils.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

public class TimeLineView extends View {
    private Uri videoUri;
    private final List<Bitmap> frames = new ArrayList<>();

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideo(Uri uri) {
        videoUri = uri;
        loadFrames();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            loadFrames();
        }
    }

    private void loadFrames() {
        final int width = getWidth(), height = getHeight();
        final Uri uri = videoUri;
        if (uri == null || width == 0 || height == 0) {
            return;
        }
        BackgroundExecutor.cancelAll("timeline", true);
        BackgroundExecutor.execute(new BackgroundExecutor.Task("timeline", 0L, "") {
            @Override
            public void execute() {
                List<Bitmap> list = new ArrayList<>();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(getContext(), uri);
                    String text = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    long durationUs = (text == null ? 0 : Long.parseLong(text)) * 1000;
                    int count = Math.max(1, (int) Math.ceil(width / (float) height));
                    for (int i = 0; i < count; i++) {
                        Bitmap frame = retriever.getFrameAtTime(durationUs * i / count, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (frame != null) {
                            list.add(Bitmap.createScaledBitmap(frame, height, height, false));
                        }
                    }
                } catch (Exception ignored) {
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                post(() -> {
                    frames.clear();
                    frames.addAll(list);
                    invalidate();
                });
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int x = 0;
        for (Bitmap frame : frames) {
            canvas.drawBitmap(frame, null, new Rect(x, 0, x + getHeight(), getHeight()), null);
            x += getHeight();
        }
    }
}

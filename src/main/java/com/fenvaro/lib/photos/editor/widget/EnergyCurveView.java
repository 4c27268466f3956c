/*
 * Draws red, green and blue histograms of a bitmap as overlapping filled shapes. setBitmap counts
 * the channel values on an AsyncTask. The result is 768 counts, in red, green and blue order, and
 * setHistoryData copies them into three 256-entry arrays; callers may also call it directly.
 * onDraw plots each array scaled to its own largest count. Only one count runs at a time: the
 * loading flag blocks new tasks, and a finished task starts another if the bitmap changed in the
 * meantime.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;

import com.fenvaro.photos.imagefilters.curve.Spline;

public class EnergyCurveView extends View {
    private Bitmap bitmap;
    private Paint paint;
    private int[] redHistogram, greenHistogram, blueHistogram;

    /**
     * One path is shared by all three channels and is reset before each one is drawn.
     */
    private Path curvePath;
    private boolean loading;

    public EnergyCurveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnergyCurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        redHistogram = new int[256];
        greenHistogram = new int[256];
        blueHistogram = new int[256];
        curvePath = new Path();
        loading = false;
        initPaint();
    }

    /**
     * Scales the channel so its largest count fills the height above the baseline, inset by half
     * the indicator size. Each point's height is the average of the current and previous nonzero
     * bar heights, so a previous height of 40 and a current one of 60 put the point 50 px above
     * the baseline.
     */
    private void drawHistogram(Canvas canvas, int[] histogram, int color, PorterDuff.Mode mode) {
        int max = 0;
        for (int i = 0; i < histogram.length; i++) {
            if (histogram[i] > max) {
                max = histogram[i];
            }
        }

        float toSet_Width = getWidth() - Spline.getIndicatorSize();
        float toSet_Height = getHeight() - Spline.getIndicatorSize() / 2f;
        float toSet_X = Spline.getIndicatorSize() / 2f;
        float dx = toSet_Width / (float) histogram.length;
        float ratio_Y = toSet_Height / max * 1f;

        Paint paintColor = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintColor.setColor(color);
        paintColor.setStrokeWidth(6f);

        PorterDuffXfermode xferMode = new PorterDuffXfermode(mode);
        paintColor.setXfermode(xferMode);

        curvePath.reset();
        curvePath.moveTo(toSet_X, toSet_Height);

        // Zero bins are skipped, so the outline joins nonzero bins directly; before the first one
        // the path runs along the baseline.
        boolean addFirst = false;
        float temp = 0;
        float curX = 0;
        for (int i = 0; i < histogram.length; i++) {
            float sub = histogram[i] * ratio_Y;
            if (sub != 0) {
                float x1 = i * dx + toSet_X;
                float y1 = toSet_Height - (temp + sub) / 2f;

                if (!addFirst) {
                    curvePath.lineTo(x1, toSet_Height);
                    addFirst = true;
                }

                curvePath.lineTo(x1, y1);
                temp = sub;
                curX = x1;
            }

        }

        // The path drops from the last nonzero bin to the baseline and then closes along it.
        curvePath.lineTo(curX, toSet_Height);
        curvePath.lineTo(toSet_Width, toSet_Height);
        curvePath.close();
        canvas.drawPath(curvePath, paintColor);

        // The same path is stroked again as a thin light-gray outline.
        paintColor.setStrokeWidth(2f);
        paintColor.setStyle(Paint.Style.STROKE);
        paintColor.setARGB(255, 200, 200, 200);
        canvas.drawPath(curvePath, paintColor);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(0.5F);
        paint.setColor(Color.WHITE);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // SCREEN mode lightens where the channels overlap instead of covering the earlier ones.
        drawHistogram(canvas, redHistogram, Color.RED, PorterDuff.Mode.SCREEN);
        drawHistogram(canvas, greenHistogram, Color.GREEN, PorterDuff.Mode.SCREEN);
        drawHistogram(canvas, blueHistogram, Color.BLUE, PorterDuff.Mode.SCREEN);


    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new task starts only while loading is false; a running task starts one for the newest
        // bitmap when it ends.
        if (!loading) {
            loading = true;
            new HistogramTask().execute(bitmap);
        }
    }

    /**
     * The array needs at least 768 entries; null leaves the histograms as they are.
     */
    public void setHistoryData(int[] historyData) {
        if (historyData != null) {
            System.arraycopy(historyData, 0, redHistogram, 0, 256);
            System.arraycopy(historyData, 256, greenHistogram, 0, 256);
            System.arraycopy(historyData, 512, blueHistogram, 0, 256);
            invalidate();
        }
    }

    class HistogramTask extends AsyncTask<Bitmap, String, int[]> {
        private Bitmap source;

        @Override
        protected int[] doInBackground(Bitmap... params) {

            // source remembers which bitmap was counted, so onPostExecute can tell whether a newer
            // one came in.
            Bitmap srcBitmap = source = params[0];

            int[] data = new int[256 * 3];

            // A null or recycled bitmap gives all-zero counts.
            if (srcBitmap != null && !srcBitmap.isRecycled()) {
                int w = srcBitmap.getWidth();
                int h = srcBitmap.getHeight();
                int[] pixels = new int[w * h];
                srcBitmap.getPixels(pixels, 0, w, 0, 0, w, h);


                for (int i = 0; i < w; i++) {
                    for (int j = 0; j < h; j++) {
                        // Pixels are stored row by row, so the index is row times width plus
                        // column.
                        int pos = j * w + i;
                        int pixelR = Color.red(pixels[pos]);
                        int pixelG = Color.green(pixels[pos]);
                        int pixelB = Color.blue(pixels[pos]);
                        data[pixelR]++;
                        data[pixelG + 256]++;
                        data[pixelB + 256 + 256]++;

                    }
                }
            }

            return data;
        }

        @Override
        protected void onPostExecute(int[] aVoid) {
            super.onPostExecute(aVoid);
            setHistoryData(aVoid);
            loading = false;
            if (bitmap != source) {
                setBitmap(bitmap);
            }
        }
    }
}

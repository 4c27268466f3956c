/*
 * Circular progress ring. A full circle is stroked as a track, then an arc starting at the top and
 * running clockwise covers progress/max of a full turn in circleColor. The stroke width and color
 * come from styled attributes when the layout supplies them, otherwise from the field defaults.
 * setProgress redraws directly, while setProgressNotInUiThread posts the redraw for callers on
 * other threads. Neither max setter triggers a redraw.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenvaro.lib.photos.editor.EditorStyleableRes;

public class CircleProgressBar extends View {

    /**
     * 当前进度
     */
    private int progress = 0;

    /**
     * 最大进度
     */
    private int max = 100;

    /**
     * 画笔
     */
    Paint paint;

    /**
     * 圆弧的宽度
     */
    private float circleWidth = 20;

    /**
     * 圆弧的颜色
     */

    private int circleColor = Color.parseColor("#ffffff");

    /**
     * 圆弧的范围
     */

    RectF arcRect;


    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // The TypedArray is recycled right after the two reads so it is returned to the
            // system.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, EditorStyleableRes.editor_circle_progress_bar);
            circleWidth = typedArray.getDimension(EditorStyleableRes.editor_circle_progress_bar_circleWidth, circleWidth);
            circleColor = typedArray.getColor(EditorStyleableRes.editor_circle_progress_bar_circleColor, circleColor);
            typedArray.recycle();
        }
        arcRect = new RectF();
        paint = new Paint();
    }

    public int getMaxProgress() {
        return this.max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        //测量的宽度和高度必须相等
        if (width != height) {
            // Uses the smaller side so the arc stays circular; the square is anchored at the
            // top-left, not centered. For example, a 200x120 view draws inside a 120x120 square at
            // the left.
            int min = Math.min(width, height);
            width = min;
            height = min;
        }
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#ffffff"));
        canvas.drawColor(Color.TRANSPARENT);
        paint.setStrokeWidth(circleWidth);
        paint.setStyle(Paint.Style.STROKE);
        // The rect is inset by half the stroke because the stroke is centered on the path. For
        // example, a stroke of 20 in a 120 square gives a rect from 10 to 110, so the outer edge
        // touches 0 and 120.
        arcRect.left = circleWidth / 2; // Shape的左上角x坐标
        arcRect.top = circleWidth / 2; // Shape的左上角y坐标
        arcRect.right = width - circleWidth / 2; // Shape的右下角x坐标
        arcRect.bottom = height - circleWidth / 2; // Shape的右下角y坐标
        // In Android's clockwise angles, -90 degrees points straight up, and a 360-degree sweep
        // draws the full background track.
        canvas.drawArc(arcRect, -90, 360, false, paint);
        paint.setColor(circleColor);
        //绘制这个圆弧，第二个参数表示：开始的位置
        //第三个参数表示：圆弧的角度，我们进度条是360*当前进度在最大进度的比例
        //第四个参数表示：是否使用中心，这里必须为false
        canvas.drawArc(arcRect, -90, (float) progress / max * 360, false, paint);
    }

    public void setMax(int maxProgress) {
        max = maxProgress;
    }


    public void setMaxProgress(int maxProgress) {
        max = maxProgress;
    }

    public void setProgress(int currentProgress) {
        progress = currentProgress;
        // invalidate must run on the UI thread; other threads use setProgressNotInUiThread.
        invalidate();
    }

    public void setProgressNotInUiThread(int currentProgress) {
        progress = currentProgress;
        this.postInvalidate();
    }
}

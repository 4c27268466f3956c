/*
 * Draws an optional centred icon inside a ring, with a round-capped arc over the ring that shows a
 * signed value. Positive values use forwardColor and zero or negative values use reverseColor,
 * both starting at startAngle. The setters for the value, icon and selection invalidate so the
 * next onDraw picks up the change, and onDraw derives the centre, the ring radius and the sweep
 * afresh each time.
 */
package com.fenvaro.lib.photos.editor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorStyleableRes;

public class ProgressView extends View {

    private Bitmap bitmap;
    private Paint bitmapPaint;
    private int centerX;
    private int centerY;
    /**
     * Default ring radius; onDraw replaces it with half the icon width plus 10 once an icon is
     * set.
     */
    private float radius = 30.0f;  // 半径
    private float sweepAngle = 0;  // 圆弧角度
    private float startAngle = -90;  // 开始角度
    private float progressWidth = 4;  // 进度条宽度
    private float progressValue = 0;  // 当前进度值
    private Paint progressPaint;  // 画笔
    private int progressColor = Color.WHITE;  // 进度条颜色
    private int forwardColor = Color.WHITE;  // 正向进度颜色
    private int reverseColor = Color.WHITE;  // 反向进度颜色
    private int circleBgColor;  // 圆圈背景颜色
    /**
     * A value equal to maxValue maps to a sweep of maxSweep degrees; with both at 180, a value of
     * 45 sweeps 45 degrees.
     */
    private int maxSweep = 180;  // 最大扫描角度
    private boolean selected;   // 标识是否选中
    private int maxValue = 180;  // 最大值


    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attrs the field defaults stay and circleBgColor stays 0, which draws a
        // transparent ring.
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, EditorStyleableRes.editor_progress_view);
            progressWidth = ta.getDimension(EditorStyleableRes.editor_progress_view_progressWidth, 5);
            forwardColor = ta.getColor(EditorStyleableRes.editor_progress_view_forwordProgressColor, getResources().getColor(ColorRes.editor_theme_color));
            reverseColor = ta.getColor(EditorStyleableRes.editor_progress_view_ReverseProgressColor, getResources().getColor(ColorRes.editor_colorPrimaryText));
            circleBgColor = ta.getColor(EditorStyleableRes.editor_progress_view_progressBgColor, getResources().getColor(ColorRes.editor_while_fifteen));
            startAngle = ta.getDimension(EditorStyleableRes.editor_progress_view_initDegree, -90);
            ta.recycle();
        }
        // Runs after the attributes are read so the stroke width uses the styled progressWidth.
        initPaints();
    }

    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setStrokeWidth(1);//设置画笔宽度
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);//设置画笔为抗锯齿
        progressPaint.setStrokeCap(Paint.Cap.ROUND);//形状  ROUND
        progressPaint.setStrokeWidth(progressWidth);//设置画笔宽度
        progressPaint.setColor(Color.WHITE);//设置画笔颜色
        // STROKE style means both the background circle and the arc are outlines of width
        // progressWidth.
        progressPaint.setStyle(Paint.Style.STROKE);//空心
    }

    public int getCircleBgColor() {
        return circleBgColor;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getProgressColor() {
        return progressColor;
    }

    public float getProgressValue() {
        return progressValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;
        if (null != bitmap) {
            // Integer halving: a 45-pixel-wide icon gives 22 + 10 = 32 pixels, leaving a gap
            // between icon and ring.
            radius = bitmap.getWidth() / 2 + 10;
            canvas.drawBitmap(bitmap, centerX - bitmap.getWidth() / 2, centerY - bitmap.getHeight() / 2, bitmapPaint);
        }
        progressPaint.setColor(circleBgColor);
        // The ring is drawn with the progress paint, so it shares the arc's stroke width.
        canvas.drawCircle(centerX, centerY, radius, progressPaint);
        // Zero takes reverseColor.
        if (progressValue > 0)  // 大于0为正向
            progressPaint.setColor(forwardColor);
        else                    // 否则为反向
            progressPaint.setColor(reverseColor);
        RectF oval = new RectF();  // 用于定义的圆弧的形状和大小的界限
        oval.left = centerX - radius;   // 左上角x
        oval.top = centerY - radius;    // 左上角y
        // Equivalent to centerX + radius; the oval is the square bounding the ring.
        oval.right = centerX - radius + radius * 2;  // 右下角x
        oval.bottom = centerY - radius + radius * 2; // 右下角y
        // Float division: with maxValue and maxSweep both 180 the sweep equals the value in
        // degrees, and negative values give negative sweeps.
        sweepAngle = (progressValue / maxValue) * maxSweep;  // 圆弧扫描的角度
        canvas.drawArc(oval, startAngle, sweepAngle, false, progressPaint);  // 绘制扫描圆弧
    }


    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setCircleBgColor(int circleBgColor) {
        // Unlike setBitmap, this and setMaxValue do not invalidate, so the change appears on the
        // next redraw.
        this.circleBgColor = circleBgColor;
    }

    public void setDrawable(Drawable resource) {
        // Requires a BitmapDrawable; any other drawable fails the cast with ClassCastException.
        bitmap = ((BitmapDrawable) resource).getBitmap();
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setProgressValue(float progressValue) {
        this.progressValue = progressValue;
        invalidate();
    }

    public void setResource(int resource) {
        // Goes through setDrawable, so the resource must load as a BitmapDrawable.
        setDrawable(getResources().getDrawable(resource));
    }

    public void setSelect(boolean isSelect) {
        this.selected = isSelect;
        // Selection only dims the icon: alpha 120 when unselected, full 255 when selected; the
        // ring and arc use their own paint.
        if (isSelect)
            bitmapPaint.setAlpha(255);
        else
            bitmapPaint.setAlpha(120);
        invalidate();
    }
}

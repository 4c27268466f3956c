/*
 * Draws a white rule-of-thirds grid, with two horizontal and two vertical lines splitting the view
 * into 3×3 cells. onSizeChanged stores the size that onDraw uses, so nothing is visible before the
 * first size change. onLayout and onMeasure only delegate.
 */
package com.fenvaro.camera.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class GridLineView extends View {
    private static String TAG = GridLineView.class.getSimpleName();

    private Paint gridPaint;
    private int width;
    private int height;

    public GridLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        // With no stroke width set, the paint draws hairlines one pixel wide.
        gridPaint = new Paint();
        gridPaint.setColor(Color.WHITE);
        gridPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画横线和竖线
        int rowSize = 3;
        int colSize = 3;
        for (int i = 1; i < rowSize; i++) {
            // Integer division sets the spacing. For example, a height of 1000 puts lines at 333
            // and 666, leaving the last row 334 px tall.
            canvas.drawLine(0, (height / rowSize) * i, width, (height / rowSize) * i, gridPaint);
            canvas.drawLine((width / colSize) * i, 0, (width / colSize) * i, height, gridPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged: " + w + " " + h);
        this.width = w;
        this.height = h;
        // This redraws the grid at the new size.
        invalidate();
    }

}

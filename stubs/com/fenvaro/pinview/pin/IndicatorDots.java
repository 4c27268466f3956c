// Stands for the PIN pad library's indicator dots (pinlockview, not served).
package com.fenvaro.pinview.pin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorDots extends View {
    private int pinLength = 4;
    private int indicatorType;
    private int filled;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF607D8B);
    }

    public void setPinLength(int pinLength) {
        this.pinLength = pinLength;
        invalidate();
    }

    public void setIndicatorType(int type) {
        this.indicatorType = type;
        invalidate();
    }

    void updateDot(int length) {
        filled = length;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As the library's dots: a row of pinLength dots, each 24dp wide, 24dp high.
        int dot = Math.round(24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot * pinLength, widthMeasureSpec),
                resolveSize(Math.max(dot, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getHeight(), getWidth() / (float) Math.max(1, pinLength * 2)) / 3f;
        float step = getWidth() / (float) Math.max(1, pinLength);
        for (int i = 0; i < pinLength; i++) {
            // The stored indicatorType never changes the drawing here: all pinLength dots show,
            // outlined until filled, while the library's fill types show only the dots for digits
            // already entered.
            paint.setStyle(i < filled ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(step * i + step / 2, getHeight() / 2f, r, paint);
        }
    }
}

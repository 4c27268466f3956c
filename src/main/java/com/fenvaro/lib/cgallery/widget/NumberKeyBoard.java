/*
 * PIN pad view that adds nothing to PinLockView but its two constructors.
 */
package com.fenvaro.lib.cgallery.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvaro.pinview.pin.PinLockView;

/**
 * The private album's PIN pad.
 */
public class NumberKeyBoard extends PinLockView {
    public NumberKeyBoard(Context context) {
        super(context);
    }

    public NumberKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

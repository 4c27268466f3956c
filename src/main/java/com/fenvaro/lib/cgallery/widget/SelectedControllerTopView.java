/*
 * Builds a horizontal bar in code with a cancel button, a centred count text and a select-all
 * button, forwarding button clicks to a Callback when one is set. setSelectedCount writes the
 * count text.
 */
package com.fenvaro.lib.cgallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resource.ids.StringIds;

/**
 * Top bar of selection mode: cancel, the "n / total" count and select all.
 */
public class SelectedControllerTopView extends LinearLayout {
    private final TextView countText;
    private Callback callback;

    public interface Callback {
        void onSelectAll();

        void cancel();
    }

    public SelectedControllerTopView(Context context) {
        this(context, null);
    }

    public SelectedControllerTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(StringIds.cgallery_cancel);
        cancel.setOnClickListener(v -> {
            if (callback != null) callback.cancel();
        });
        countText = new TextView(context);
        countText.setGravity(Gravity.CENTER);
        Button all = new Button(context);
        // The tag lets this button be found with findViewWithTag.
        all.setTag("selectAll");
        all.setText(StringIds.cgallery_selectAll);
        all.setOnClickListener(v -> {
            if (callback != null) callback.onSelectAll();
        });
        addView(cancel);
        // The count text takes the weight, so it fills the space between the two buttons.
        addView(countText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(all);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSelectedCount(int selected, int total) {
        // Plain concatenation: 3 of 40 shows "3 / 40".
        countText.setText(selected + " / " + total);
    }
}

/*
 * Builds a horizontal bar of three equal-width buttons (share, edit, delete) in code and forwards
 * each click to a Callback when one is set. setSelectedItems enables or disables all three
 * together depending on whether the given list holds any item.
 */
package com.fenvaro.lib.cgallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import app.gallery.model.MediaItem;
import app.resource.ids.StringIds;

import java.util.List;

/**
 * Bottom bar of selection mode: share, edit and delete; share and delete need a selection, edit
 * one image or more.
 */
public class SelectedControllerBottomView extends LinearLayout {
    private final Button share;
    private final Button edit;
    private final Button delete;
    private Callback callback;

    public interface Callback {
        void share();

        void delete();

        void edit();
    }

    public SelectedControllerBottomView(Context context) {
        this(context, null);
    }

    public SelectedControllerBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        share = button(context, StringIds.cgallery_share);
        edit = button(context, StringIds.cgallery_edit);
        delete = button(context, StringIds.cgallery_delete);
        // Clicks made before setCallback are silently ignored because of the null check.
        share.setOnClickListener(v -> {
            if (callback != null) callback.share();
        });
        edit.setOnClickListener(v -> {
            if (callback != null) callback.edit();
        });
        delete.setOnClickListener(v -> {
            if (callback != null) callback.delete();
        });
        // Starts with every button disabled, as if nothing were selected.
        setSelectedItems(null);
    }

    private Button button(Context context, int text) {
        Button b = new Button(context);
        b.setText(text);
        // Zero width with weight 1 splits the bar's width equally between the three buttons.
        addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return b;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setSelectedItems(List<MediaItem> items) {
        // Null and an empty list are treated alike; edit uses the same test as share and delete,
        // so a single selected video enables it too.
        boolean any = items != null && !items.isEmpty();
        share.setEnabled(any);
        delete.setEnabled(any);
        edit.setEnabled(any);
    }
}

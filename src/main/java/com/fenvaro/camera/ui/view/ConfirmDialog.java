/*
 * Shows a confirm dialog with a message, an optional hint text, an optional hint image and two
 * buttons. The constructor only stores the values. onCreate sets the layout and then runs
 * initView, which applies the values, so the views exist only once the dialog has been created.
 * Either button passes the click to the listener and then dismisses the dialog.
 */
package com.fenvaro.camera.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView okBtn;
    private TextView cancelBtn;
    private TextView messageTV;
    private ViewClickListener listener;
    private String message;
    private String positive;
    private String negative;
    private TextView hintTV;
    private String hint;
    private ImageView hintImg;
    private int resId;

    /**
     * A null text keeps the layout's own text, and a resId of 0 means no hint image. listener must
     * not be null, because onClick calls it directly.
     */
    public ConfirmDialog(Context context, int theme,String positive,String hint, String message, String negative, int resId, ViewClickListener listener) {
        super(context, theme);
        this.listener = listener;
        this.hint= hint;
        this.message = message;
        this.negative = negative;
        this.resId = resId;
        this.positive=positive;
    }

    /**
     * This must run after setContentView in onCreate; before that, findViewById has no content to
     * search.
     */
    private void initView() {
        okBtn = (TextView) findViewById(ResourceIds.positiveButton);
        cancelBtn = (TextView) findViewById(ResourceIds.negativeButton);
        messageTV = (TextView) findViewById(ResourceIds.text_dialog);
        hintTV= (TextView) findViewById(ResourceIds.HintText);
        hintImg= (ImageView) findViewById(ResourceIds.himtImg);
        okBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        if (positive != null) {
            okBtn.setText(positive);
        }
        if (message != null) {
            messageTV.setText(message);
        }
        if (negative != null) {
            cancelBtn.setText(negative);
        }
        if (hint != null) {
            hintTV.setText(hint);
        }
        // 0 is never a valid resource id, so it marks "no image" and leaves the layout's own
        // background in place.
        if (resId != 0){
            hintImg.setBackgroundResource(resId);
        }
    }

    @Override
    public void dismiss() {

        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The listener runs while the dialog is still showing, and it can tell the two buttons
        // apart by v.getId().
        listener.onButtonClick(v);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_normal_layo);
        // Only outside taps are blocked. The back key can still cancel the dialog, and that path
        // never calls the listener.
        setCanceledOnTouchOutside(false);

        initView();

    }
}

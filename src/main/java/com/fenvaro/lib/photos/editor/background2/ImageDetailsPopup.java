/*
 * Shows a popup with a picture's file name, size, path, pixel dimensions and EXIF camera values,
 * plus an EnergyCurveView drawn from the passed bitmap. All the work happens in the constructor in
 * a fixed order: it resolves the Uri to a path and reads EXIF, sizes the window to 90% of the
 * screen width, inflates and binds the views, then fills them. showAt only displays the result.
 * Exceptions thrown while reading EXIF or filling the views are caught and ignored, so any view
 * not yet reached keeps its layout default.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvaro.lib.photos.editor.R;
import com.fenvaro.lib.photos.editor.layout.IntSize;
import com.fenvaro.lib.photos.editor.util.EditorUtils;
import com.fenvaro.lib.photos.editor.widget.EnergyCurveView;

import java.io.File;

/**
 * 显示图片文件详情和 EXIF 信息的弹窗.
 */

public class ImageDetailsPopup extends PopupWindow {

    private EnergyCurveView energyCurveView;
    private TextView titleView, dimensionView;
    private TextView sizeView, pathView, isoView;
    private TextView shutterView, focalLengthView, apertureView, evView, flashView, modelView;
    private LinearLayout isoLayout, evLayout, modelLayout;

    private Bitmap bitmap;
    private Context context;
    /**
     * Null when the ISO tag or the whole EXIF read is missing; this value decides whether the
     * camera rows show and, before Lollipop, how tall the popup is.
     */
    private String isoValue;
    /**
     * Stays null if reading failed; showDetails then stops at the first EXIF lookup, after title,
     * size and path are set. If the path itself is null, it stops before setting anything.
     */
    private ExifInterface exifInterface;
    private String filePath;
    /**
     * These stay 0 unless getImageDimensions returns a size, which steers the dimension fallback
     * in showDetails.
     */
    private int imageWidth, imageHeight;

    private Uri uri;
    private int popupWidth;

    private View contentView;

    public ImageDetailsPopup(Activity context, Bitmap bitmap, Uri uri) {
        super(context);

        this.context = context;
        this.bitmap = bitmap;
        this.uri = uri;

        // 获取 ISO
        try {

            filePath = EditorUtils.getFilePath(context, uri);
            exifInterface = new ExifInterface(filePath);
            isoValue = exifInterface.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);

        } catch (Exception e) {
        }

        // 设置窗口大小
        WindowManager wm = context.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();

        // The cast truncates to int: a 1080 px screen gives a 972 px popup.
        popupWidth = (int) (width * 0.9F);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.popup_detail, null);

        setContentView(contentView);
        // Before Lollipop the height is fixed: 260 dp when ISO is present so the extra rows fit,
        // and 190 dp without it. Later versions set only the width.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setWidth(popupWidth);
            setHeight(EditorUtils.dpToPx(context, TextUtils.isEmpty(isoValue) ? 190.0F : 260.0F));
        } else {
            setWidth(popupWidth);
        }

        setFocusable(true);
        // Together with focusable, this lets the popup take key input and receive touches that
        // fall outside it.
        setOutsideTouchable(true);
        update();

        // A default ColorDrawable is transparent, so the window itself draws no colour of its own.
        setBackgroundDrawable(new ColorDrawable());
        // bindViews must run before showDetails, which writes into the fields bindViews assigns.
        bindViews();
        showDetails();
    }

    // 设置信息
    private void showDetails() {
        try {
            File file = new File(filePath);
            titleView.setText(file.getName() + "");

            // 设置文件大小
            sizeView.setText(EditorUtils.getFormattedFileSize(file.getPath()) + "");
            // 设置路径
            pathView.setText(filePath + "");
            // Holds the exposure time, which is shown on the shutter row with an "s" suffix.
            String aperture = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_TIME);

            String ev = exifInterface.getAttribute(ExifInterface.TAG_EXPOSURE_BIAS_VALUE);
            String focal_length = exifInterface.getAttribute(ExifInterface.TAG_FOCAL_LENGTH);
            String f = exifInterface.getAttribute(ExifInterface.TAG_F_NUMBER);
            String flash = exifInterface.getAttribute(ExifInterface.TAG_FLASH);

            String height = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
            String width = exifInterface.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);

            String model = exifInterface.getAttribute(ExifInterface.TAG_MODEL);

            // Only the presence of ISO is checked here; string concatenation prints any other
            // missing tag as the text null.
            if (isoValue != null) {
                isoLayout.setVisibility(View.VISIBLE);
                evLayout.setVisibility(View.VISIBLE);
                isoView.setText("ISO: " + isoValue);
                shutterView.setText("S: " + aperture + " s");
                focalLengthView.setText("FL: " + focal_length);
                evView.setText("EV: " + ev);
                apertureView.setText("F: " + f);
                flashView.setText("FLASH: " + flash);
            } else {
                isoLayout.setVisibility(View.GONE);
                evLayout.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(model)) {
                modelLayout.setVisibility(View.GONE);
            } else {
                modelLayout.setVisibility(View.VISIBLE);
                modelView.setText(model);
            }

            // Dimensions come from the first source that gives a result: getImageDimensions, then
            // the EXIF width and height when both are non-empty and not "0", then a full Glide
            // decode.
            IntSize size = EditorUtils.getImageDimensions(context, uri);
            if (size != null) {
                imageWidth = size.getWidth();
                imageHeight = size.getHeight();
            }

            if (imageWidth != 0 && imageHeight != 0) {
                dimensionView.setText(imageWidth + " x " + imageHeight);
            } else {
                // 设置图片维度
                if (!TextUtils.isEmpty(width) && !width.equals("0")
                        && !TextUtils.isEmpty(height) && !height.equals("0")) {
                    dimensionView.setText(width + " x " + height);
                } else {
                    // This path is asynchronous: the text is filled in only when Glide delivers
                    // the bitmap, which may be after the popup is already showing.
                    RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                    requestBuilder.load(filePath);
                    requestBuilder.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int w = resource.getWidth();
                            int h = resource.getHeight();

                            dimensionView.setText(w + " x " + h);
                        }
                    });
                }
            }

        } catch (Exception e) {
        }
    }

    private void bindViews() {
        energyCurveView = contentView.findViewById(R.id.editor_details_energy);
        titleView = contentView.findViewById(R.id.editor_details_title);
        dimensionView = contentView.findViewById(R.id.editor_details_dimension);

        sizeView = contentView.findViewById(R.id.editor_detail_size);
        pathView = contentView.findViewById(R.id.editor_detail_path);
        isoView = contentView.findViewById(R.id.editor_detail_iso);

        modelView = contentView.findViewById(R.id.editor_details_model);

        shutterView = contentView.findViewById(R.id.editor_detail_s);
        focalLengthView = contentView.findViewById(R.id.editor_detail_focal_length);

        evView = contentView.findViewById(R.id.editor_detail_ev);
        apertureView = contentView.findViewById(R.id.editor_detail_f);
        flashView = contentView.findViewById(R.id.editor_detail_flash);

        isoLayout = contentView.findViewById(R.id.ll_detail_iso);
        evLayout = contentView.findViewById(R.id.ll_detail_ev);
        modelLayout = contentView.findViewById(R.id.ll_detail_model);

        // The curve view receives the bitmap passed to the constructor, not the one Glide may
        // decode later.
        energyCurveView.setBitmap(bitmap);
    }


    public void showAt(View anchor, int yoff) {
        // Offsetting by 5% of the screen width (popup width / 18) centres the 90%-wide popup under
        // a full-width anchor. For example, at 1080 px that leaves 54 px on each side.
        showAsDropDown(anchor, popupWidth / 18, yoff);
    }
}

/*
 * Provides a dialog without a title bar that shows a layout inflated by the caller and is sized as
 * a fraction of the screen width. ContentDialogBuilder collects a weakly held context, the theme,
 * the width ratio, the cancel flags and the inflated view. Its create method passes the builder to
 * the ContentDialog constructor, which copies those values. onCreate installs the view and the
 * cancel flags, and onStart applies the width each time the dialog starts.
 */
package net.fenvaro.android.xmlparser.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;

import java.lang.ref.WeakReference;

public class ContentDialog extends AppCompatDialog {
    private boolean cancelable;
    private boolean canceledOnTouchOutside;

    private float widthRatio;
    private View contentView;

    public ContentDialog(ContentDialogBuilder builder, @StyleRes int themeResId) {
        // The builder's weak reference must still hold the context here; if it was cleared, the
        // getTheme call below throws.
        super(builder.contextRef.get(), themeResId);

        contentView = builder.contentView;
        widthRatio = builder.widthRatio;

        cancelable = builder.cancelable;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;

        TypedValue typedValue = new TypedValue();
        Context context = (Context) builder.contextRef.get();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, typedValue, true);
        int[] attrs = {androidx.appcompat.R.attr.isLightTheme};
        TypedArray ta = getContext().obtainStyledAttributes(typedValue.resourceId, attrs);
        ta.getBoolean(0, false);
        ta.recycle();
        // Feature id 1 is Window.FEATURE_NO_TITLE, and it must be requested before any content is
        // set.
        supportRequestWindowFeature(1);
    }

    /**
     * These helpers need the builder's setContentView to have run, and the id must exist in that
     * view, or they throw.
     */
    public void setViewOnClickListener(int viewId, View.OnClickListener listener) {
        contentView.findViewById(viewId).setOnClickListener(listener);
    }

    public View getContentView() {
        return contentView;
    }

    public void setImage(int viewId, Bitmap bitmap) {
        AppCompatImageView imageView = contentView.findViewById(viewId);
        imageView.setImageBitmap(bitmap);
    }

    public void setViewVisibility(int viewId, int visibility) {
        View view = contentView.findViewById(viewId);
        view.setVisibility(visibility);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // contentView is null unless the builder's setContentView ran before create.
        setContentView(contentView);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Window window = getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is a fraction of the current display width; for example, the default 0.96 on a
            // 1080-pixel screen gives 1036.8, truncated to 1036 pixels. Height keeps the window's
            // own value.
            layoutParams.width = (int) (widthRatio * displayMetrics.widthPixels);
            window.setAttributes(layoutParams);
        }
    }

    public static final class ContentDialogBuilder {

        /**
         * Held weakly so that the builder alone does not keep the context alive; create and
         * setContentView need it to still be reachable.
         */
        private WeakReference<Context> contextRef;

        private int themeResId;
        private float widthRatio = 0.96F;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        private View contentView;

        public ContentDialogBuilder(Context context, @StyleRes int themeResId) {
            contextRef = new WeakReference<>(context);
            // A theme id of zero means none was given, so the context theme's alertDialogTheme
            // attribute supplies the style resource.
            if (themeResId == 0) {
                TypedValue outValue = new TypedValue();
                context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
                this.themeResId = outValue.resourceId;
            } else {
                this.themeResId = themeResId;
            }
        }

        public ContentDialog create() {
            return new ContentDialog(this, themeResId);
        }

        public ContentDialogBuilder setWidthRatio(float widthRatio) {
            this.widthRatio = widthRatio;
            return this;
        }

        public ContentDialogBuilder setContentView(@LayoutRes int layoutResId) {
            Context context = contextRef.get();
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with no parent, so the layout's root layout attributes are not applied from
            // any container.
            contentView = inflater.inflate(layoutResId, null);
            return this;
        }

        public ContentDialogBuilder setCancelable(boolean val) {
            this.cancelable = val;
            return this;
        }

        public ContentDialogBuilder setCanceledOnTouchOutside(boolean val) {
            this.canceledOnTouchOutside = val;
            return this;
        }

    }
}

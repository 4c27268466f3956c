/*
 * Shows the list of sticker groups from StickerViewModel, in a white or black layout chosen by a
 * background-type argument, and may pop up an app-update dialog. newInstance stores the type in
 * the arguments, onCreate reads it and onCreateView picks the layout from it. A fragment created
 * without newInstance therefore gets type 0, the white layout. onAttach reads a needUpdate flag
 * from shared preferences. When the flag is set, onViewCreated loads the reflective
 * StickerShopCallback and, if it yields update info, shows a non-cancelable dialog sized to the
 * screen.
 */
package app.sticker.screen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.photos.download.model.entity.StickerGroup;
import app.sticker.LayoutIds;
import app.resources.strings.StringIds;
import app.resources.strings.ViewIds;
import app.sticker.adapter.StickerShopAdapter;
import app.sticker.adapter.StickerShopListener;
import app.sticker.callback.StickerShopCallback;
import app.sticker.callback.StickerShopCallbackUtil;
import app.sticker.callback.StickerUpdateInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fenvaro.lib.photos.download.data.StickerViewModel;

import java.util.List;

public class StickerShopFragment extends Fragment {

    /**
     * 0 selects the white layout and 1 the black one; any other value makes onCreateView return no
     * view.
     */
    private int backgroundType;
    private SharedPreferences preferences;
    /**
     * Read from preferences on every attach; this fragment only reads the flag and never writes
     * it.
     */
    private boolean needUpdate;

    public static StickerShopFragment newInstance(int backgroundType) {
        StickerShopFragment fragment = new StickerShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key-background-type", backgroundType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses the same package-named preference file that DownloadStringRunnable uses for its
        // version keys.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        needUpdate = preferences.getBoolean("needUpdate", false);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            backgroundType = args.getInt("key-background-type", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 0: white background, 1: black background
        switch (backgroundType) {
            case 0:
                return inflater.inflate(LayoutIds.sticker_fragment_shop_layout_white_bg, container, false);
            case 1:
                return inflater.inflate(LayoutIds.sticker_fragment_shop_layout_black_bg, container, false);
            default:
                // A null view means onViewCreated is never called, so neither the list nor the
                // dialog appears.
                return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both layouts must contain these ids, since either one may be inflated.
        RecyclerView recyclerView = view.findViewById(ViewIds.sticker_shop_list);
        Toolbar toolbar = view.findViewById(ViewIds.sticker_shop_toolbar);
        toolbar.setTitle(StringIds.sticker_shop);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                if (activity != null) {
                    // Navigation finishes the whole host activity rather than popping this
                    // fragment.
                    activity.finish();
                }
            }
        });
        AppCompatTextView tipsView = view.findViewById(ViewIds.sticker_shop_tips);
        Activity activity = getActivity();
        RequestManager requestManager = Glide.with(this);
        StickerShopAdapter adapter = new StickerShopAdapter(getContext(), requestManager);
        // The adapter reports to the host activity only when the activity implements
        // StickerShopListener.
        if (activity instanceof StickerShopListener) {
            adapter.setListener((StickerShopListener) activity);
        }
        adapter.setBackgroundType(backgroundType);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        if (activity != null) {
            // factory.create builds a new StickerViewModel on each call rather than getting one
            // held in a ViewModelStore, so each view creation observes its own instance.
            StickerViewModel imageViewModel = ViewModelProvider.AndroidViewModelFactory
                    .getInstance(activity.getApplication()).create(StickerViewModel.class);
            // Observing with the view lifecycle owner stops updates when the view is destroyed.
            // The tip shows only for an empty list, and a null list leaves the previous state as
            // it was.
            imageViewModel.observeAllGroups().observe(getViewLifecycleOwner(), new Observer<List<StickerGroup>>() {
                @Override
                public void onChanged(List<StickerGroup> imageItems) {
                    if (imageItems != null) {
                        if (imageItems.size() == 0) {
                            tipsView.setVisibility(View.VISIBLE);
                            adapter.setData(imageItems);
                        } else {
                            tipsView.setVisibility(View.GONE);
                            adapter.setData(imageItems);
                        }
                    }
                }
            });
        }
        // The dialog needs all of these: the flag set, the generated callback present, non-null
        // update info, and a context. If any one is missing, the dialog is skipped silently.
        if (needUpdate) {
            StickerShopCallback callback = StickerShopCallbackUtil.loadCallback();
            if (callback != null) {
                StickerUpdateInfo info = callback.getUpdateInfo();
                if (info != null) {
                    int iconResId = info.getIconResId();
                    Context context = getContext();
                    if (context != null) {
                        LayoutInflater inflater = LayoutInflater.from(context);
                        // Inflated without a parent because it becomes the dialog's whole content
                        // below.
                        View updateView = inflater.inflate(LayoutIds.sticker_dialog_update_app, null);
                        AppCompatImageView updateView_icon = updateView.findViewById(ViewIds.sticker_shop_update_icon);
                        updateView_icon.setImageResource(iconResId);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setCancelable(false);
                        builder.setView((View) null);
                        AlertDialog dialog = builder.create();
                        // A second reference, typed as Dialog, that the cancel listener closes
                        // over.
                        Dialog dialog1 = dialog;
                        // show() comes first because AlertDialog installs its own layout when it
                        // is created. Calling setContentView afterwards keeps updateView from
                        // being replaced.
                        dialog.show();
                        dialog.setContentView(updateView);
                        // For example, on a 1080×2400 screen the window becomes 972×720 pixels,
                        // 90% of the width and 30% of the height, centered.
                        DisplayMetrics dm = new DisplayMetrics();
                        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                        manager.getDefaultDisplay().getMetrics(dm);
                        int width = dm.widthPixels;
                        int height = dm.heightPixels;
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams params = window.getAttributes();
                        window.setGravity(Gravity.CENTER);
                        params.width = (int) (width * 0.9);
                        params.height = (int) (height * 0.3);
                        // Applied after show() so the attributes act on the window that now
                        // exists.
                        dialog.getWindow().setAttributes(params);
                        updateView.findViewById(ViewIds.sticker_shop_update_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Back presses and outside touches cannot close the dialog, so
                                // this button is how the user dismisses it.
                                if (dialog1.isShowing()) dialog1.dismiss();
                            }
                        });
                        updateView.findViewById(ViewIds.sticker_shop_update).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Does not dismiss the dialog; it passes the context captured
                                // above to the update action.
                                info.startUpdate(context);
                            }
                        });
                    }
                }
            }
        }
    }

}

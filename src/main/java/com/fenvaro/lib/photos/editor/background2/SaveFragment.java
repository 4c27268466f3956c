/*
 * Shows the progress of saving an edited image or video and, once the file is saved, a preview and
 * a grid of share targets. While saving, the host calls onIndexChanged with percentages; it then
 * calls onUriChanged with the result. That call hides the progress views and shows the picture,
 * the home and zoom icons, and the play button for save type 1. Share targets are built in
 * onAttach from the installed apps and handed to a ShareAdapter, whose clicks come back to
 * onShareClick. Views are bound in onViewCreated, so both progress callbacks must come after it;
 * the banner loaded there is released in onDestroyView.
 */
package com.fenvaro.lib.photos.editor.background2;

import android.app.ActivityOptions;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.StringIds;

import com.fenvaro.lib.cgallery.widget.MyGridLayoutManager;
import com.fenvaro.lib.photos.editor.EditorDrawable;
import com.fenvaro.lib.photos.editor.EditorDrawableIds;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStringIds;
import com.fenvaro.lib.photos.editor.activity.ZoomImageActivity;
import com.fenvaro.lib.photos.editor.adapter.ShareAdapter;
import com.fenvaro.lib.photos.editor.listener.EditorHost;
import com.fenvaro.lib.photos.editor.listener.UriListener;
import com.fenvaro.lib.photos.editor.util.EditorUtils;
import com.fenvaro.lib.photos.editor.widget.CircleProgressBar;

import net.fenvaro.android.xmlparser.ads.AdManager;

import java.util.ArrayList;
import java.util.List;

public class SaveFragment extends Fragment implements ShareAdapter.OnShareClickListener, UriListener, View.OnClickListener {

    private CircleProgressBar progressBar;
    private Toolbar toolbar;
    private RecyclerView shareList;
    /**
     * Built in onAttach. The order of this list is the order of the share grid.
     */
    private List<ShareTarget> shareTargets;
    private TextView progressText;
    private String savingText;
    private ImageView playButton;
    /**
     * Null until onUriChanged. Sharing and the play button return early while it is null.
     */
    private Uri imageUri;
    private ShareAdapter shareAdapter;
    /**
     * Read from the "save_type" argument. A value of 1 adds the second share target and shows the
     * play button; any other value leaves both out.
     */
    private int saveType;
    private ImageView savedImage;
    private View maskView;
    /**
     * Set only when the hosting activity implements EditorHost. Otherwise the home button does
     * nothing.
     */
    private EditorHost listener;
    private AppCompatImageView homeButton;
    private AppCompatImageView zoomButton;
    private com.go.android.gms.ads.AdView bannerAd;
    private FrameLayout bannerContainer;

    /**
     * Returns false when the fragment has no context, or when the package manager throws
     * NameNotFoundException for the name.
     */
    private boolean isPackageInstalled(String strPackageName) {
        boolean isInstall = false;
        try {
            if (getContext() == null) return false;
            getContext().getPackageManager().getApplicationInfo(strPackageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            isInstall = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return isInstall;
    }


    /**
     * Called from onAttach after saveType is known. Each app target is kept only if its package
     * name resource resolves to an installed package. The second target is considered only for
     * save type 1.
     */
    private void buildShareTargets(Context context) {
        Resources resources = context.getResources();
        shareTargets = new ArrayList<>();
        //  取出packageName判断 哪些share可显示
        ShareTarget shareTarget;
        //  messenger
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_messenger,
                "#00a3ff",
                EditorStringIds.editor_share_messenger,
                EditorStringIds.editor_share_packge_name_messenger
        );
        if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_messenger))) {
            shareTargets.add(shareTarget);
        }
        //   youtube
        if (saveType == 1) {
            shareTarget = new ShareTarget(
                    EditorDrawable.ic_share_youtube,
                    "#e53824",
                    EditorStringIds.editor_share_youtube,
                    EditorStringIds.editor_share_packge_name_youtube
            );
            if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_youtube))) {
                shareTargets.add(shareTarget);
            }
        }
        //   facebook
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_facebook,
                "#4267b2",
                EditorStringIds.editor_share_facebook,
                EditorStringIds.editor_share_packge_name_facebook
        );
        if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_facebook))) {
            shareTargets.add(shareTarget);
        }
        //  instagram
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_ins,
                "#e22c7e",
                EditorStringIds.editor_share_instagram,
                EditorStringIds.editor_share_packge_name_instagram
        );
        if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_instagram))) {
            shareTargets.add(shareTarget);
        }
        //   whatsapp
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_whatsapp,
                "#41e960",
                EditorStringIds.editor_share_whatsapp,
                EditorStringIds.editor_share_packge_name_whatsapp
        );
        if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_whatsapp))) {
            shareTargets.add(shareTarget);
        }
        //  line
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_line,
                "#4ecd00",
                EditorStringIds.editor_share_line,
                EditorStringIds.editor_share_packge_name_line
        );
        if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_line))) {
            shareTargets.add(shareTarget);
        }
        //   mail
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_email,
                "#e12e39",
                EditorStringIds.editor_share_email,
                EditorStringIds.editor_share_packge_name_email
        );
        if (isPackageInstalled(resources.getString(EditorStringIds.editor_share_packge_name_email))) {
            shareTargets.add(shareTarget);
        }
        //  more
        shareTarget = new ShareTarget(
                EditorDrawable.ic_share_more,
                "#787a7f",
                EditorStringIds.fenvaro_more_label,
                0
        );
        // The "more" entry has no package resource (0) and is always added last. onShareClick
        // recognises it by its icon, so the 0 is never resolved.
        shareTargets.add(shareTarget);

    }

    /**
     * Stores saveType under "save_type", the key onAttach reads it back from.
     */
    public static SaveFragment newInstance(int saveType) {
        SaveFragment fragment = new SaveFragment();
        Bundle args = new Bundle();
        args.putInt("save_type", saveType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // With no arguments, or no such key, saveType stays 0, so the share list and the
            // result screen take the non-video path.
            saveType = args.getInt("save_type", 0);
        }
        // The list is built after saveType is read and before the adapter, which receives that
        // same list.
        buildShareTargets(context);
        shareAdapter = new ShareAdapter(context, shareTargets);
        shareAdapter.setOnShareClickListener(this);
        // Prefix for the progress label, used both by the initial 0% text and by onIndexChanged.
        savingText = context.getString(EditorStringIds.saving_image);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity instanceof EditorHost) {
            listener = (EditorHost) activity;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(EditorLayout.editor_fragment_save, container, false);
        // A click listener makes the root clickable, so taps do not fall through to views behind
        // the fragment. onClick acts only on the three ids it checks.
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the banner and empties its container. Both are set up again in onViewCreated.
        if (bannerAd != null) {
            bannerAd = null;
        }
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
            bannerContainer = null;
        }
    }

    /** @noinspection ConstantConditions*/
    @Override
    public void onShareClick(ShareTarget shareTarget) {
        Context context = getContext();
        // Nothing can be shared until onUriChanged has supplied the saved file's uri.
        if (context == null || imageUri == null) return;

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);

        ContentResolver cR = context.getContentResolver();
        // MIME type of the saved file as the content resolver reports it. A null type stops the
        // share further down.
        String mimeType = cR.getType(imageUri);

        // The "more" entry leaves the package unset, so the chooser lists every app that accepts
        // the type. Named targets are checked again because the app may have been removed after
        // the list was built.
        if (shareTarget.getIconRes() != EditorDrawable.ic_share_more) {
            String packageName = context.getString(shareTarget.getPackageNameRes());
            try {
                context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
                shareIntent.setPackage(packageName);
            } catch (PackageManager.NameNotFoundException e) {
                // A missing app gets a short toast, and no chooser is shown.
                Toast.makeText(context, context.getString(EditorStringIds.editor_app_not_install), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // With no known type nothing is started, and the tap has no visible effect.
        if (mimeType != null) {
            shareIntent.setType(mimeType);
            startActivity(Intent.createChooser(shareIntent, context.getString(StringIds.cgallery_share)));
        }
    }

    /**
     * index is a percentage, matching the progress bar max of 100 set in onViewCreated. For 45 the label
     * reads savingText + "...  45%". The views must already be bound.
     */
    @Override
    public void onIndexChanged(int index) {
        progressText.setVisibility(View.VISIBLE);
        progressText.setText(savingText + "...  " + index + "%");
        progressBar.setProgress(index);
    }

    @Override
    public void onUriChanged(Uri uri) {
        // Switches from the saving state to the result state: the text, progress bar and mask are
        // hidden, and the home and zoom icons are shown.
        progressText.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        zoomButton.setVisibility(View.VISIBLE);
        this.imageUri = uri;
        // Glide is given the activity. Without one, the picture view is still made visible but
        // nothing is loaded into it.
        if (getActivity() != null) {
            // Decodes at 300 dp square (900 px at a density of 3) with a center crop. A thumbnail
            // at 20% of that size shows first, the placeholder shows while loading, and the error
            // drawable shows on failure.
            int size = EditorUtils.dpToPx(getActivity(), 300f);
            com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(getActivity()).load(this.imageUri)
                    .error(EditorDrawableIds.icon_photo6)
                    .placeholder(EditorDrawableIds.icon_photo2).override(size, size).centerCrop();
            requestBuilder.thumbnail(0.2f);
            requestBuilder.into(savedImage);
        }
        savedImage.setVisibility(View.VISIBLE);
        // The play button appears only for save type 1; otherwise it keeps the visibility set by
        // the layout.
        if (saveType == 1) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbar = view.findViewById(EditorResourceIds.editor_save_toolBar);
        // Goes back through the activity when the fragment is attached; otherwise the fragment
        // removes itself in a new transaction.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                } else {
                    androidx.fragment.app.FragmentTransaction fm = getParentFragmentManager().beginTransaction();
                    fm.remove(SaveFragment.this).commit();
                }
            }
        });
        shareList = view.findViewById(EditorResourceIds.editor_save_share_list);
        // Share targets are laid out in four columns.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(getContext(), 4);
        shareList.setLayoutManager(layoutManager);
        ((androidx.recyclerview.widget.SimpleItemAnimator) shareList.getItemAnimator()).setSupportsChangeAnimations(false);
        shareList.setAdapter(shareAdapter);
        progressText = view.findViewById(EditorResourceIds.editor_save_text);
        progressBar = view.findViewById(EditorResourceIds.editor_sava_progress);
        savedImage = view.findViewById(EditorResourceIds.editor_saved_img);
        // Before the first onIndexChanged the label reads savingText + " 0%". Later updates use
        // the "...  N%" form instead.
        progressText.setText(savingText + " 0%");
        playButton = view.findViewById(EditorResourceIds.editor_save_video_play);
        playButton.setOnClickListener(this);
        progressBar.setMax(100);
        maskView = view.findViewById(EditorResourceIds.editor_save_masking);
        homeButton = view.findViewById(EditorResourceIds.editor_saved_home);
        homeButton.setOnClickListener(this);
        bannerContainer = view.findViewById(EditorResourceIds.editor_bannerAd);
        // The banner is loaded into its container here and released again in onDestroyView.
        bannerAd = AdManager.getInstance().loadBannerAd(requireContext(), bannerContainer);
        savedImage.setOnClickListener(this);
        // The zoom icon is only bound here: it lies on the picture's corner, so a tap on it reaches the picture's
        // listener. onUriChanged makes it visible.
        zoomButton = view.findViewById(EditorResourceIds.iv_save_zoom_icon);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The play button starts an implicit action formed from this app's package name plus a
        // string resource, and passes the saved uri as "file_uri".
        if (id == EditorResourceIds.editor_save_video_play) {
            Context context = getContext();
            if (context == null || imageUri == null) return;
            Intent shareIntent = new Intent();
            shareIntent.setAction(context.getPackageName() + context.getString(EditorStringIds.editor_video_action));
            shareIntent.putExtra("file_uri", imageUri);
            startActivity(shareIntent);

        } else if (id == EditorResourceIds.editor_saved_home) {
            // Hands the saved uri back to the host. The uri is still null if saving has not
            // finished.
            if (listener != null) {
                listener.loadImage(imageUri);
            }

        } else if (id == EditorResourceIds.editor_saved_img) {
            ActivityOptions optionsCompat;
            // On Lollipop and later the picture morphs into the zoom screen through the shared
            // element name "zoomImage". Earlier versions scale the new screen up from the
            // picture's center, e.g. (150, 100) for a 300 x 200 view.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                optionsCompat = ActivityOptions.makeSceneTransitionAnimation(getActivity(), savedImage, "zoomImage");
            } else {
                optionsCompat = ActivityOptions.makeScaleUpAnimation(savedImage,
                        savedImage.getWidth() / 2, savedImage.getHeight() / 2, 0, 0);
            }
            Intent intent = new Intent(getActivity(), ZoomImageActivity.class);
            // The zoom screen gets the uri as a string under "savePath" and is started with
            // request code 1.
            intent.putExtra("savePath", imageUri.toString());
            startActivityForResult(intent, 1, optionsCompat.toBundle());
        }
    }


    /**
     * Holds the icon, label and package name resource ids and the hex color of one share entry;
     * packageNameRes is 0 for the "more" entry. As an inner class, each instance keeps a reference
     * to the fragment that created it.
     */
    public class ShareTarget {
        int iconRes;
        String color;
        int labelRes;
        int packageNameRes;

        public ShareTarget(int iconRes, String color,
                           int labelRes, int packageNameRes) {
            this.iconRes = iconRes;
            this.color = color;
            this.labelRes = labelRes;
            this.packageNameRes = packageNameRes;
        }

        public String getColor() {
            return color;
        }

        public int getLabelRes() {
            return labelRes;
        }

        public int getPackageNameRes() {
            return packageNameRes;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}

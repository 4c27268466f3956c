/*
 * Hosts one detail fragment whose arguments depend on the launching intent's action and data URI.
 * On a fresh start, onCreate reads the light-bar flags. For Camera2Detail, view, quick view or
 * Detail actions with a URI, it resolves the URI to a MediaItem through MediaLookupViewModel and
 * opens the fragment with detail action 1 or 7. A null lookup makes it ask DataRepository to
 * refresh, and onSyncFinished repeats the lookup. onAttachFragment keeps the attached fragment as
 * transition host and key listener, so back and key events reach it. DataRepository holds the
 * activity's lifecycle from onCreate until onDestroy.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.Observer;

import app.gallery.lib.core.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.media.DataRepository;
import app.media.MediaStoreSynchronizer;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.util.StatusBarUtils;
import app.media.viewmodel.MediaLookupViewModel;

import com.fenvaro.lib.cgallery.fragments.DetailFragment;
import com.fenvaro.lib.cgallery.fragments.DetailTransitionCallback;
import com.fenvaro.lib.cgallery.fragments.FragmentHostCallback;

import java.util.ArrayList;
import java.util.List;

public class CGalleryDetailActivity extends AppCompatActivity implements MediaStoreSynchronizer.SyncCallback {

    /**
     * Both default to true and are overwritten from the intent only on a fresh start; setupWindow
     * reads them, so after recreation the bars fall back to light. Bundle.getBoolean without a
     * default gives false, so a bundle that lacks the keys turns both off.
     */
    private boolean statusLight = true;
    private boolean navigationLight = true;

    /**
     * Set only when savedInstanceState is null; after recreation they stay null, so onSyncFinished
     * then does nothing.
     */
    private Intent intent;
    private String action;
    private Uri dataUri;

    /**
     * Assigned in onAttachFragment when the attached fragment implements KeyEventListener;
     * onKeyDown and onKeyUp ask it first.
     */
    private KeyEventListener keyListener;

    /**
     * Returning true consumes the event and skips the activity's default handling.
     */
    public interface KeyEventListener {
        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean onKeyUp(int keyCode, KeyEvent event);
    }

    /**
     * Last attached fragment implementing FragmentHostCallback; onBackPressed hands it the
     * activity before default back handling.
     */
    private FragmentHostCallback detailFragment;

    /**
     * Collects each permission from getPermissions that is not granted and, if any remain,
     * launches PermissionActivity on top; this activity is not finished and its setup goes on.
     */
    private void checkPermissions() {
        String[] permissions = getPermissions();
        List<String> unGrantedPermissionList = new ArrayList<>();
        for (String item : permissions) {
            if (ContextCompat.checkSelfPermission(CGalleryDetailActivity.this, item) != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissionList.add(item);
            }
        }
        if (unGrantedPermissionList.size() > 0) {
            startActivity(new Intent(CGalleryDetailActivity.this, PermissionActivity.class));
        }
    }

    /**
     * Runs at the end of onCreate, once the light flags are known. Starting from the decor view's
     * current visibility bits and only OR-ing flags in keeps bits already set. The light-bar
     * system flags apply from M for the status bar and from O for the navigation bar; below M,
     * StatusBarUtils handles the status bar instead.
     */
    private void setupWindow() {
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (statusLight) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && navigationLight) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                if (statusLight) {
                    StatusBarUtils.setDarkStatusBar(CGalleryDetailActivity.this);
                } else {
                    StatusBarUtils.setLightStatusBar(CGalleryDetailActivity.this);
                }
            }
            // These layout flags let content draw under the status and navigation bars with stable
            // insets.
            systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // On P and later the window extends into short-edge display cutouts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
        // Lollipop and later paint both bars with the cgallery bar colors; KitKat only gets a
        // translucent status bar, and only when statusLight is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(CGalleryDetailActivity.this, ColorIds.cgallery_navigation_bar_color));
            window.setStatusBarColor(ContextCompat.getColor(CGalleryDetailActivity.this, ColorIds.cgallery_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (statusLight) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Uses replace, so each call swaps out whatever the container holds; the lookup observers and
     * onSyncFinished may call it more than once. Null args leaves the new fragment without
     * arguments.
     */
    private void showDetailFragment(@Nullable Bundle args) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = DetailFragment.newInstance();
        if (args != null) {
            fragment.setArguments(args);
        }
        transaction.replace(ResourceIds.cgallery_details_fragment_container, fragment);
        transaction.commit();
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (fragment instanceof FragmentHostCallback) {
            detailFragment = (FragmentHostCallback) fragment;
            SharedElementCallback transitionOptions = detailFragment.getTransitionOptions();
            // Only SDK levels above Lollipop swap in a DetailTransitionCallback: on 21 the
            // fragment's own callback is used, while on 22 or later the fragment's value is
            // fetched but replaced.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                transitionOptions = new DetailTransitionCallback();
            }
            setEnterSharedElementCallback(transitionOptions);
        }
        // Checked separately from the host role, so a fragment can fill either role or both.
        if (fragment instanceof KeyEventListener) {
            keyListener = (KeyEventListener) fragment;
        }
    }

    /**
     * Without a data URI there is nothing to look up. The work is posted to the UI thread because
     * LiveData.observe must be called on the main thread.
     */
    @Override
    public void onSyncFinished() {
        if (null != dataUri) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ViewModelProviders.of(CGalleryDetailActivity.this).get(MediaLookupViewModel.class)
                            .loadMedia(getContentResolver(), dataUri).observe(CGalleryDetailActivity.this, new androidx.lifecycle.Observer<MediaItem>() {
                        @Override
                        public void onChanged(@Nullable MediaItem mediaItem) {
                            // Unlike the onCreate path, a null item still opens the fragment. The
                            // intent is attached only for the Camera2Detail action, which uses
                            // detail action 1; other actions use 7.
                            Bundle args = new Bundle();
                            args.putParcelable("args-item", mediaItem);
                            if (action != null && action.contains("cgallery.intent.action.Camera2Detail")) {
                                args.putParcelable("intent-package-action", intent);
                                args.putInt("args-detail-action", 1);
                            } else {
                                args.putInt("args-detail-action", 7);
                            }
                            showDetailFragment(args);
                        }
                    });
                }
            });

        }
    }

    /**
     * Gives the fragment the activity as host before the default back handling pops or finishes.
     */
    @Override
    public void onBackPressed() {
        if (detailFragment != null) {
            detailFragment.setFragmentHost(this);
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before super.onCreate; onDestroy removes the registration after
        // super.onDestroy.
        DataRepository.getInstance().registerLifecycleOwner(getLifecycle());
        if (null != savedInstanceState) {
            // The class loader lets Parcelables from the model classes be unparcelled when
            // super.onCreate restores saved fragment state.
            savedInstanceState.setClassLoader(Album.class.getClassLoader());
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cgallery_activity_details);
        // Runs on every create, including recreation.
        checkPermissions();
        // On recreation the fragment manager restores the existing fragment, so only a fresh start
        // builds one.
        if (savedInstanceState == null) {
            intent = getIntent();
            if (null != intent) {
                action = intent.getAction();
                // A nested "args" bundle wins over the top-level extras. With no "args" and a
                // top-level key-status-light of false, statusLight becomes false; when "args"
                // exists, the top-level extras are not read.
                Bundle args = intent.getBundleExtra("args");
                if (args != null) {
                    statusLight = args.getBoolean("key-status-light");
                    navigationLight = args.getBoolean("key-navigation-light");
                } else {
                    Bundle extras = intent.getExtras();
                    if (null != extras) {
                        statusLight = extras.getBoolean("key-status-light");
                        navigationLight = extras.getBoolean("key-navigation-light");
                    }
                }

                dataUri = intent.getData();
                // Matched with contains, so any action string holding this text takes this branch,
                // which is tested before the view and Detail branch.
                if (action != null && action.contains("cgallery.intent.action.Camera2Detail")) {
                    if (dataUri != null) {
                        ViewModelProviders.of(this).get(MediaLookupViewModel.class)
                                .loadMedia(getContentResolver(), dataUri).observe(CGalleryDetailActivity.this, new androidx.lifecycle.Observer<MediaItem>() {
                            @Override
                            public void onChanged(@Nullable MediaItem mediaItem) {
                                // A URI the lookup cannot resolve starts a repository refresh
                                // instead; the fragment is then opened from onSyncFinished.
                                if (mediaItem == null) {
                                    DataRepository.getInstance().refresh(CGalleryDetailActivity.this);
                                } else {
                                    Bundle args = new Bundle();
                                    args.putParcelable("args-item", mediaItem);
                                    // The Camera2Detail path passes the launching intent along and
                                    // uses detail action 1.
                                    args.putParcelable("intent-package-action", intent);
                                    args.putInt("args-detail-action", 1);
                                    showDetailFragment(args);
                                }
                            }
                        });
                    } else {
                        // Without a URI the fragment opens at once, reusing the intent's "args"
                        // bundle when present.
                        if (args == null) {
                            args = new Bundle();
                        }
                        args.putParcelable("intent-package-action", intent);
                        args.putInt("args-detail-action", 1);
                        showDetailFragment(args);
                    }
                } else if (Intent.ACTION_VIEW.equals(action) || Intent.ACTION_QUICK_VIEW.equals(action)
                        || (action != null && action.contains("cgallery.intent.action.Detail"))) {
                    // This branch covers view, quick view and Detail-containing actions; it uses
                    // detail action 7 and does not pass the intent.
                    if (dataUri != null) {
                        ViewModelProviders.of(this).get(MediaLookupViewModel.class)
                                .loadMedia(getContentResolver(), dataUri).observe(CGalleryDetailActivity.this, new androidx.lifecycle.Observer<MediaItem>() {
                            @Override
                            public void onChanged(@Nullable MediaItem mediaItem) {
                                if (mediaItem == null) {
                                    DataRepository.getInstance().refresh(CGalleryDetailActivity.this);
                                } else {
                                    Bundle args = new Bundle();
                                    args.putParcelable("args-item", mediaItem);
                                    args.putInt("args-detail-action", 7);
                                    showDetailFragment(args);
                                }
                            }
                        });
                    } else {
                        if (args == null) {
                            args = new Bundle();
                        }
                        args.putInt("args-detail-action", 7);
                        showDetailFragment(args);
                    }
                } else {
                    // Any other action, or a null one, passes the "args" bundle unchanged,
                    // possibly null, with no detail action set.
                    showDetailFragment(args);
                }
            }
        }
        // Also runs on recreation, where the light flags are still at their defaults.
        setupWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DataRepository.getInstance().unregisterLifecycleOwner(getLifecycle());
    }

    /**
     * The fragment gets the first chance; only an unconsumed event reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyListener != null && keyListener.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyListener != null && keyListener.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Protected so a subclass can change the list that checkPermissions verifies.
     */
    protected String[] getPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }
}

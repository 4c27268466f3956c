/*
 * Hosts the gallery's main fragment after a permission check, styling the system bars from launch
 * extras. If any required permission is missing, it starts PermissionActivity and finishes.
 * Fragments implementing Selectable register through attachListener, so a back press is swallowed
 * while one of them is in selection mode. Fragments implementing FragmentHostCallback are tracked
 * weakly, so a shared-element re-entry result reaches the most recently attached one that is still
 * alive. When launched with the app-list action, AppUtils is loaded in onCreate, notified on
 * start, resume and back, and released in onDestroy.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.gallery.lib.core.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.media.DataRepository;
import app.util.StatusBarUtils;

import com.fenvaro.lib.cgallery.fragments.AlbumChildrenFragment;
import com.fenvaro.lib.cgallery.fragments.DefaultTransitionOptions;
import com.fenvaro.lib.cgallery.fragments.FragmentHostCallback;
import com.fenvaro.lib.cgallery.fragments.GalleryMainFragment;
import com.fenvaro.lib.cgallery.fragments.ListenerHost;
import com.fenvaro.lib.cgallery.fragments.Selectable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.fenvaro.android.xmlparser.AppUtils;

public class CGalleryActivity extends AppCompatActivity implements ListenerHost {

    /**
     * Set only when the launching intent carries the app-list action; every AppUtils call in this
     * class is gated on it.
     */
    private boolean fromAppList = false;
    /**
     * Weak references let registered fragments be collected without detaching, so readers must
     * skip entries whose referent is null.
     */
    private final List<WeakReference<Selectable>> callbacks = new ArrayList<>();
    /**
     * Kept in attach order; onActivityReenter treats the last live entry as the current receiver.
     */
    private final List<WeakReference<FragmentHostCallback>> fragmentRefs = new ArrayList<>();
    private boolean statusLight = true;
    private boolean navigationLight = true;
    /**
     * Backs isDestroyed on platforms that lack the framework method.
     */
    private boolean destroyed;
    private FragmentManager fragmentManager;

    /**
     * check all required permission has ben granted
     */
    private void checkPermissions() {
        // Collects each permission not yet granted; a single missing one is enough to redirect.
        String[] permissions = getRequiredPermissions();
        List<String> permissionState = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionState.add(permission);
            }
        }
        if (permissionState.size() > 0) {
            startActivity(new Intent(this, PermissionActivity.class));
            // finish() only schedules the close, so the caller's remaining onCreate steps still
            // run after this returns.
            finish();
        }
    }

    private void setupWindow() {
        // configure the activity style as transparent full-screen.
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        // Starts from the current flags, so bits set elsewhere are kept and more are ORed in.
        int vis = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API 23 and above the icon tone is chosen through visibility flags; light
            // navigation icons need API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (statusLight) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (navigationLight) {
                        vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
            } else {
                // Below API 23 the helper is used instead: statusLight true maps to
                // setDarkStatusBar and false maps to setLightStatusBar.
                if (statusLight) {
                    StatusBarUtils.setDarkStatusBar(this);
                } else {
                    StatusBarUtils.setLightStatusBar(this);
                }
            }
            // Lets the layout extend behind the status and navigation bars while keeping insets
            // stable as they show or hide.
            vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        decorView.setSystemUiVisibility(vis);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.cgallery_navigation_bar_color));
            window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.cgallery_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onAttachFragment(Fragment f) {
        if (f instanceof FragmentHostCallback) {
            if (f instanceof AlbumChildrenFragment) {
                FragmentHostCallback callback = (FragmentHostCallback) f;
                // Above API 21 the shared DefaultTransitionOptions are used; on API 21 and lower
                // the fragment supplies its own options.
                setExitSharedElementCallback(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ?
                        new DefaultTransitionOptions() : callback.getTransitionOptions());
            }
            synchronized (fragmentRefs) {
                fragmentRefs.add(new WeakReference<FragmentHostCallback>((FragmentHostCallback) f));
            }
        }
    }


    @Override
    public boolean isDestroyed() {
        // The framework isDestroyed exists from API 17; earlier devices fall back to the flag kept
        // by onCreate and onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return super.isDestroyed();
        } else {
            return destroyed;
        }
    }

    /**
     * Permissions that must be granted before the gallery is shown. Subclasses may
     * override this method to require other permissions.
     */
    protected String[] getRequiredPermissions() {
        return new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        destroyed = false;
        // Registered before super.onCreate and unregistered after super.onDestroy; both calls pass
        // getLifecycle() and must stay paired.
        DataRepository.getInstance().registerLifecycleOwner(getLifecycle());
        super.onCreate(savedInstanceState);
        checkPermissions();
        setContentView(LayoutIds.cgallery_activity_gallery);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Bundle.getBoolean returns false for an absent key, so any extras bundle without
                // these keys switches both bars to the non-light style; only a missing bundle
                // keeps the true defaults.
                statusLight = extras.getBoolean("key-status-light");
                navigationLight = extras.getBoolean("key-navigation-light");
            }
        }

        // Must follow the extras read above, because it reads statusLight and navigationLight.
        setupWindow();
        if (intent != null && "cgallery.intent.action.APP".equals(intent.getAction())) {
            fromAppList = true;
        }
        // fragment management.
        if (savedInstanceState == null) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();

            GalleryMainFragment mainFragment = new GalleryMainFragment();
            if (intent != null) {
                Bundle args = new Bundle();
                // The whole launching intent travels to the fragment as a Parcelable argument.
                args.putParcelable("intent-package-action", intent);
                mainFragment.setArguments(args);
            }
            ft.add(ResourceIds.cgallery_main_fragment_container, mainFragment);
            ft.commit();
            if (fromAppList) {
                AppUtils.loadAppList(this, "/PhotoAppList.xml");
                AppUtils.registerAppListHost(this, mainFragment);
            }
        } else if (fromAppList) {
            AppUtils.loadAppList(this, "/PhotoAppList.xml");
            Fragment restored = getSupportFragmentManager().findFragmentById(ResourceIds.cgallery_main_fragment_container);
            if (restored instanceof GalleryMainFragment) {
                AppUtils.registerAppListHost(this, (GalleryMainFragment) restored);
            }
        }

    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Unregistration comes after super.onDestroy, mirroring the registration made before
        // super.onCreate.
        super.onDestroy();
        DataRepository.getInstance().unregisterLifecycleOwner(getLifecycle());
        if (fromAppList) {
            AppUtils.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fromAppList && AppUtils.shouldReload()) {
            AppUtils.reload((this));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (fromAppList) {
            AppUtils.onActivityStart((this));
        }
    }


    @Override
    public void attachListener(Selectable callback) {
        synchronized (callbacks) {
            callbacks.add(new WeakReference<>(callback));
        }
    }

    @Override
    public void detachListener(Selectable callback) {
        synchronized (callbacks) {
            for (WeakReference<Selectable> ref : callbacks) {
                // Matches by identity; breaking right after remove stops the for-each before its
                // iterator can see the modified list.
                if (ref != null && ref.get() == callback) {
                    callbacks.remove(ref);
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        boolean intercept = false;
        synchronized (callbacks) {
            // Every live listener is asked. One in selection mode is enough to swallow the back
            // press with no further action here; cleared entries are skipped but left in the list.
            for (WeakReference<Selectable> ref : callbacks) {
                if (ref == null || ref.get() == null) {
                    continue;
                }
                if (ref.get().isSelectable()) {
                    intercept = true;
                }
            }
        }

        if (!intercept) {
            // In app-list mode, AppUtils decides what back does instead of the default finish.
            if (fromAppList) {
                AppUtils.handleBackPressed(this);
            } else {
                super.onBackPressed();
            }

        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        synchronized (fragmentRefs) {
            // Cleared references are gathered first and removed after the loop, because removing
            // while iterating would break the for-each.
            List<WeakReference<FragmentHostCallback>> cleared = new ArrayList<>();
            for (WeakReference<FragmentHostCallback> fhc : fragmentRefs) {
                if (fhc.get() == null) {
                    cleared.add(fhc);
                }
            }
            fragmentRefs.removeAll(cleared);
            if (fragmentRefs.size() > 0) {
                // The last-attached live fragment alone receives the result; for example, with
                // fragments A then B attached and both alive, only B gets it.
                FragmentHostCallback callback = fragmentRefs.get(fragmentRefs.size() - 1).get();
                callback.handleResult(resultCode, data);
            }
        }

    }
}

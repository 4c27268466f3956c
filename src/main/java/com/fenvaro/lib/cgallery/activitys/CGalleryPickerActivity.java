/*
 * Hosts a gallery picker screen that returns either an album or a media item to the activity that
 * launched it. onCreate reads the bar styling and media type from the launch intent, styles the
 * system bars and adds a PickerFragment, which reports selections through the PickerCallback and
 * ItemCheckListener methods. Picking an album either returns it or opens its children as a back
 * stack screen. Checking an item opens CGalleryPickerZoomActivity under request code 1, and
 * onActivityResult finishes with that item if the preview reports it picked. Storage permissions
 * are checked in onCreate and again on each later resume.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.Manifest;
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
import app.gallery.adapter.PickerCallback;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.util.StatusBarUtils;

import com.fenvaro.lib.cgallery.fragments.AlbumChildrenFragment;
import com.fenvaro.lib.cgallery.fragments.ItemCheckListener;
import com.fenvaro.lib.cgallery.fragments.PickerFragment;

import java.util.ArrayList;
import java.util.List;

public class CGalleryPickerActivity extends AppCompatActivity implements PickerCallback, ItemCheckListener {

    /**
     * Set in onCreate after setContentView; onAlbumsSelected uses it to push the album children
     * screen.
     */
    private FragmentManager fragmentManager;

    private boolean statusBarLight = true;

    private boolean navigationBarLight = true;

    private int mediaType;

    /**
     * True only between onCreate and the first onResume, so the check made in onCreate is not
     * repeated at once.
     */
    private boolean permissionsCheckedInCreate;

    /**
     * Collects every permission from getPermissions that is not granted and, if at least one is
     * missing, opens PermissionActivity; it neither requests permissions itself nor stops this
     * activity.
     */
    private void checkPermissions() {
        String[] permissions = getPermissions();
        List<String> rejectedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int state = ContextCompat.checkSelfPermission(this, permission);
            if (state != PackageManager.PERMISSION_GRANTED) {
                rejectedPermissions.add(permission);
            }
        }
        if (rejectedPermissions.size() > 0) {
            startActivity(new Intent(this, PermissionActivity.class));
        }
    }

    /**
     * onCreate calls this before setContentView and after reading statusBarLight and
     * navigationBarLight, since those two fields decide which light flags are set.
     */
    private void applyWindowFlags() {
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int uiVisibility = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (statusBarLight) {
                    uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                // The light navigation bar flag needs API 26, so on API 23 to 25 only the status
                // bar can be made light.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (navigationBarLight) {
                        uiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
            } else {
                // Before M the light status bar flag is unavailable, so a helper handles it
                if (statusBarLight) {
                    StatusBarUtils.setDarkStatusBar(this);
                } else {
                    StatusBarUtils.setLightStatusBar(this);
                }
            }
            // These layout flags let the content draw behind the status and navigation bars while
            // keeping insets stable.
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            uiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(uiVisibility);
        // From API 21 the bars get solid colors from resources; on API 19 and 20 only a
        // translucent status bar is possible, and only when a light status bar was requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.cgallery_navigation_bar_color));
            w.setStatusBarColor(ContextCompat.getColor(this, ColorIds.cgallery_status_bar_color));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (statusBarLight) {
                    w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
    }

    /**
     * Only items[0] is used. An album under the ALBUM-PICK action is returned as
     * "key-result-pick-album"; under any other action its children open instead and the activity
     * stays open. A media item is returned as a Parcelable under MEDIA-PICK, otherwise as the
     * result's data Uri. Any other type is ignored.
     */
    @Override
    public void onAlbumsSelected(View view, SortableItem... items) {
        if (items == null || items.length <= 0) return;
        Intent intent = getIntent();
        if (items[0] instanceof Album) {
            if (intent != null && "cgallery.intent.action.ALBUM-PICK".equals(intent.getAction())) {
                Intent data = new Intent();
                data.putExtra("key-result-pick-album", (Album) items[0]);
                setResult(RESULT_OK, data);
            } else {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(ResourceIds.cgallery_picker_fragment, AlbumChildrenFragment.newInstance(1, (Album) items[0], getIntent(), mediaType));
                // The back stack entry lets Back pop the children screen and return to
                // PickerFragment instead of closing the picker.
                transaction.addToBackStack("main2AlbumChildren");
                transaction.commit();
                return;
            }
        } else if (items[0] instanceof MediaItem) {
            Intent data = new Intent();
            if (intent != null && "cgallery.intent.action.MEDIA-PICK".equals(intent.getAction())) {
                data.putExtra("key-result-pick-media", (MediaItem) items[0]);
            } else {
                data.setData(((MediaItem) items[0]).getFileUri());
            }
            setResult(RESULT_OK, data);
        } else {
            return;
        }
        finish();
    }

    /**
     * Protected so a subclass can change the set that checkPermissions tests.
     */
    protected String[] getPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes fall through and leave the picker open.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Result of the zoom preview started in onItemChecked
                if (requestCode == 1) {
                    MediaItem item = data.getParcelableExtra("args-item");
                    boolean isPicked = data.getBooleanExtra("key-item-picked", false);
                    // An item left unpicked in the preview keeps the picker open for further
                    // browsing.
                    if (isPicked) {
                        Intent intent = getIntent();
                        Intent data1 = new Intent();
                        // Encodes the item exactly as onAlbumsSelected does for a media pick.
                        if (intent != null && "cgallery.intent.action.MEDIA-PICK".equals(intent.getAction())) {
                            data1.putExtra("key-result-pick-media", item);
                        } else {
                            data1.setData(item.getFileUri());
                        }
                        setResult(RESULT_OK, data1);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermissions();
        permissionsCheckedInCreate = true;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getBoolean returns false for a missing key, so a launch with any extras
                // but no light keys sets both to false; only a launch with no extras keeps the
                // default true.
                statusBarLight = bundle.getBoolean("key-status-light");
                navigationBarLight = bundle.getBoolean("key-navigation-light");
            }
            // Defaults to 0 when absent; it is passed on to PickerFragment and
            // AlbumChildrenFragment.
            mediaType = intent.getIntExtra("key-media-type", 0);
        }
        applyWindowFlags();
        setContentView(LayoutIds.cgallery_activity_picker);
        fragmentManager = getSupportFragmentManager();
        // On recreation the fragment manager restores its fragments, so adding only when there is
        // no saved state avoids a second PickerFragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = new PickerFragment();
            if (intent != null) {
                Bundle args = new Bundle();
                args.putInt("key-media-type", mediaType);
                fragment.setArguments(args);
            }
            transaction.add(ResourceIds.cgallery_picker_fragment, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume after onCreate skips the check; later ones, such as returning from
        // PermissionActivity, check again.
        if (permissionsCheckedInCreate) {
            permissionsCheckedInCreate = false;
        } else {
            checkPermissions();
        }
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
    }

    @Override
    public void onItemChecked(MediaItem item, boolean isPicked) {
        // Checking an item opens the preview with its current picked state rather than returning
        // it directly; onActivityResult handles the answer under request code 1.
        Intent intent = new Intent(this, CGalleryPickerZoomActivity.class);
        intent.putExtra("args-item", item);
        intent.putExtra("key-item-picked", isPicked);
        startActivityForResult(intent, 1);
    }
}

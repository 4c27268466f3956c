/*
 * Runs the main gallery screen. It holds a two-page pager (timeline page, album page), switched by
 * bottom navigation or, in simple mode, by toolbar items, and a selection mode that swaps the
 * toolbar for a selection bar and shows selection controllers. onCreate reads the mode flags from
 * the "intent-package-action" intent in the arguments, and onViewCreated wires menus, pager,
 * selection views and swipe refresh once per view. Selection lives in a SelectionController whose
 * source follows the visible page. Storage-changing actions run at once when releaseStoredRoot()
 * is true, otherwise wrapped in a PendingAction for requestRootAccess, and results return through
 * request codes and a sync callback.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.app.SharedElementCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.fenvaro.lib.cgallery.activitys.CGalleryDetailActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerZoomActivity;
import com.fenvaro.lib.cgallery.widget.NoScrollViewPager;
import com.fenvaro.lib.cgallery.widget.SelectedControllerBottomView;
import com.fenvaro.lib.cgallery.widget.SelectedControllerTopView;
import com.fenvaro.lib.grid.simple.StorageUtils;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.resource.ids.AppHolder;
import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.gallery.lib.core.MenuIds;
import app.resource.ids.PendingAction;
import app.resource.ids.ResourceIds;
import app.gallery.lib.core.SelectionController;
import app.resource.ids.StringIds;
import app.gallery.lib.core.StyleIds;
import app.gallery.adapter.FragmentListPagerAdapter;
import app.gallery.adapter.PickerCallback;
import app.media.DataRepository;
import app.media.MediaStoreSynchronizer;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import net.fenvaro.android.xmlparser.AppUtils;
import net.fenvaro.android.xmlparser.GiftActivity;
import net.fenvaro.android.xmlparser.GiftEntry;
import net.fenvaro.android.xmlparser.GiftListListener;
import net.fenvaro.android.xmlparser.ads.AdManager;
import net.fenvaro.android.xmlparser.config.GiftConfig;
import net.fenvaro.android.xmlparser.widget.view.GiftBadgeActionView;

/**
 * Implements many callback interfaces so that activities, child fragments, the controller, the
 * media synchronizer and the pickers can report back to this one fragment. Each callback only
 * works after onViewCreated has filled in the views it touches.
 */
public class GalleryMainFragment extends StorageAccessFragment implements Selectable, PickerCallback, FragmentHostCallback, SelectionController.DataLoader, SelectionController.CountListener, SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, GiftListListener, MediaStoreSynchronizer.SyncCallback, ItemCheckListener {
    /**
     * True only when the forwarded intent action is Simple. In that mode toolbar items replace the
     * bottom navigation, pager swiping stays locked and the selection bar has no menu.
     */
    private boolean simpleMode = false;
    /**
     * Index i links pager page i to a bottom navigation item. The order must match pageFragments
     * (timeline at 0, album at 1), because onNavigationItemSelected and onPageSelected translate
     * through this array in both directions.
     */
    private int[] tabMenuIds = new int[]{ResourceIds.cgallery_action_gallery, ResourceIds.cgallery_action_album};
    /**
     * Built once in onCreate, so the same two page instances are handed to a new adapter whenever
     * the view is recreated.
     */
    private List<Fragment> pageFragments;

    private NoScrollViewPager viewPager;
    private BottomNavigationView bottomNavigation;
    private MenuItem cameraItem;
    private MenuItem createAlbumItem;
    private Toolbar selectToolbar;
    private Toolbar toolbar;
    private MenuItem selectItem;
    private SwipeRefreshLayout swipeRefresh;

    private MenuItem albumItem;
    private MenuItem timelineItem;
    /**
     * Created in onCreate and bound to that thread's looper. onSyncFinished posts to it so that
     * the refresh indicator is cleared there.
     */
    private RefreshHandler handler;

    /**
     * Created in onAttach with this fragment passed to its constructor. It holds the selected
     * items and whether selection is active, and most selection actions go through it.
     */
    private SelectionController controller;
    /**
     * Row inserted by createCameraIntent for the camera to write into. If the capture result is
     * not OK, the row is deleted again so no empty entry remains.
     */
    private Uri cameraImageUri;
    private TextView titleView;
    /**
     * Set only when a swipe refresh starts directly and cleared by RefreshHandler. While it is
     * true, onAlbumsSelected ignores clicks.
     */
    private boolean refreshing;
    /**
     * Intent that the host passed in. It is forwarded to every child screen and to the detail
     * activity, and onAlbumsSelected may rewrite its action.
     */
    private Intent argsIntent;
    private FrameLayout bannerAdContainer;
    private com.go.android.gms.ads.AdView bannerAd;
    private View rootView;
    private SelectedControllerBottomView bottomSelectedView;
    private SelectedControllerTopView topSelectedView;
    /**
     * While true, onCreateView reuses rootView and onViewCreated returns early, so menus and
     * listeners are never wired twice on the same view. onDestroyView resets it.
     */
    private boolean viewCreated = false;
    /**
     * Starts at the StorageUtils default and is replaced by the "key-photo-edit-save-path" extra
     * when one is given. The multi-photo editor saves here.
     */
    private String photoEditSavePath;
    /**
     * File path of the row inserted for a camera capture. After a successful capture it is handed
     * to the media scanner.
     */
    private String imagePath;
    private SharedPreferences preferences;
    /**
     * Read lazily from preferences the first time the user moves items to private. It stays null
     * until a password has been stored.
     */
    private String privatePassword;
    private GiftBadgeActionView giftActionView;
    /**
     * Name typed in the create-album dialog. It is read later, when the media picker result
     * (request 2) arrives, as the bucket to copy or move into.
     */
    private String albumName;
    /**
     * Set for the Camera2Detail and Camera2Main actions. It hides the camera item and adds a back
     * arrow, and it is saved and restored across state loss.
     */
    private boolean cameraDetailMode = false;
    /**
     * Passed to DataRepository.setRefreshing before each delete. It starts true and only the
     * simple-mode delete checkbox changes it, so a choice lasts for later deletes in the same
     * fragment.
     */
    private boolean deleteThrowRecycleBin = true;
    /**
     * Time of the last accepted item click, used to drop repeat clicks within one second.
     */
    private long lastClickTime;

    // Inserts an empty image row and returns a capture intent that writes into it
    private Intent createCameraIntent() {
        // Returns null when no app handles image capture, when there is no context or resolver, or
        // when the insert throws. In each of those cases callers skip launching the camera.
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            final Context context = getContext();
            if (context != null) {
                final ContentResolver resolver = context.getContentResolver();
                if (resolver != null) {
                    final ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    try {
                        // The new row gives the camera app a content URI to write into, so the
                        // photo lands directly in the media store.
                        cameraImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                        return null;
                    } catch (UnsupportedOperationException e) {
                        e.printStackTrace();
                        return null;
                    }
                    // Looks up the filesystem path of the new row. That path is what
                    // onActivityResult scans once the capture succeeds.
                    Cursor cursor = resolver.query(cameraImageUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            cursor.close();
                        }
                    }
                    // EXTRA_OUTPUT makes the camera app write the full image into cameraImageUri
                    // instead of returning a thumbnail in the result.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                    return intent;
                }
            }
        }
        return null;
    }

    /**
     * Switches between browsing and selecting. It needs the views from onViewCreated, and it ends
     * by telling the controller, so callers only call this method, never controller.setSelecting,
     * directly.
     */
    private void setSelectionMode(boolean selection) {
        if (simpleMode) {
            bottomSelectedView.setVisibility(selection ? View.VISIBLE : View.GONE);
        } else {
            // INVISIBLE rather than GONE keeps the navigation bar's space, so the page layout does
            // not jump while the selection bar overlays that area.
            bottomNavigation.setVisibility(selection ? View.INVISIBLE : View.VISIBLE);
            bottomSelectedView.setVisibility(selection ? View.VISIBLE : View.GONE);
        }
        // The main toolbar and the selection toolbar sit in the same place. Exactly one of them is
        // shown at a time.
        toolbar.setVisibility(selection ? View.INVISIBLE : View.VISIBLE);
        selectToolbar.setVisibility(selection ? View.VISIBLE : View.GONE);

        // Locking swipes keeps the user on the page whose fragment is the current selection
        // source. Simple mode is skipped because onViewCreated locks its pager for good.
        if(viewPager != null && !simpleMode){
            viewPager.setNoScroll(selection);
        }

        // Stops any running spinner and blocks pull-to-refresh while selecting, then restores
        // pulling when selection ends.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(!selection);
        controller.setSelecting(selection);

    }

    @Override
    public void setFragmentHost(FragmentActivity fragmentHost) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                if (data != null) {
                    final MediaItem item = data.getParcelableExtra("key-result-pick-media");
                    if (item != null) {
                        // Asks whether the picked item should be copied or moved into the bucket
                        // named albumName, set earlier by the create-album dialog.
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                        builder.setTitle(StringIds.cgallery_alert_title_choose_add_mode);
                        builder.setItems(new String[]{getContext().getString(StringIds.cgallery_copy), getContext().getString(StringIds.cgallery_move)}, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Position 0 is copy and position 1 is move, matching the order of
                                // the two strings passed to setItems.
                                switch (which) {
                                    case 0:
                                        // If root access is already available the operation runs
                                        // now. Otherwise the same call is queued as a
                                        // PendingAction for requestRootAccess, so it runs only
                                        // after access is granted.
                                        if (releaseStoredRoot()) {
                                            DataRepository.getInstance().copyToBucket(albumName, item);
                                        } else {
                                            requestRootAccess(new PendingAction() {
                                                @Override
                                                public void run() {
                                                    DataRepository.getInstance().copyToBucket(albumName, item);
                                                }
                                            });
                                        }
                                        break;
                                    case 1:
                                        if (releaseStoredRoot()) {
                                            DataRepository.getInstance().moveToBucket(albumName, item);
                                        } else {
                                            requestRootAccess(new PendingAction() {
                                                @Override
                                                public void run() {
                                                    DataRepository.getInstance().moveToBucket(albumName, item);
                                                }
                                            });
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        builder.setNegativeButton(StringIds.cgallery_cancel, null);
                        builder.create().show();

                    }
                }

            } else if (requestCode == 3) {
                if (data != null) {
                    final Album album = data.getParcelableExtra("key-result-pick-album");
                    if (album != null) {
                        // The selected list is read before any permission request, and selection
                        // mode ends only after the copy is issued, in both branches.
                        final List<MediaItem> selected = controller.getSelectedItems();
                        if (releaseStoredRoot()) {
                            DataRepository.getInstance().copyItemsToAlbum(album, selected);
                            setSelectionMode(false);
                        } else {
                            requestRootAccess(new PendingAction() {
                                @Override
                                public void run() {
                                    DataRepository.getInstance().copyItemsToAlbum(album, selected);
                                    setSelectionMode(false);
                                }
                            });
                        }
                    }
                }
            } else if (requestCode == 4) {
                if (imagePath != null) {
                    final Context context = getContext();
                    if (context != null) {
                        // Scanning the path written by the camera indexes the new photo.
                        // DataRepository is passed as the scan-completion listener.
                        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{imagePath}, new String[]{"image/jpeg"}, DataRepository.getInstance());
                    }
                }
            } else if (requestCode == 6) {
                if (data != null) {
                    final MediaItem item = data.getParcelableExtra("args-item");
                    final boolean picked = data.getBooleanExtra("key-item-picked", false);
                    if (controller != null) {
                        // Carries the pick state chosen on the zoom screen back into the
                        // controller. A missing extra counts as not picked.
                        controller.setItemPicked(item, picked);
                    }
                }
            }
        } else {
            // A non-OK capture leaves the row inserted by createCameraIntent empty, so it is
            // deleted.
            if (requestCode == 4) {
                if(cameraImageUri != null){
                    final Context context = getContext();
                    if(context != null){
                        context.getContentResolver().delete(cameraImageUri, null, null);
                    }
                }
            }

        }
    }

    @Override
    public boolean onGiftListLoaded(ArrayList<GiftEntry> arrayList) {
        AppUtils.setGiftList(arrayList);
        if(GiftConfig.isGiftEnabled(getContext())){
            if(giftActionView != null){
                giftActionView.updateBadge();
            }
        }
        return true;
    }

    @Override
    public void onAlbumsSelected(View view, SortableItem... sortableItems) {
        // Clicks are dropped while a user-started refresh is running, so lists that are being
        // reloaded are not opened.
        if (refreshing) {
            return;
        }
        // ignore repeated clicks within one second
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - lastClickTime;
        // lastClickTime moves only on accepted clicks. Example: accepted at 5000 ms, a click at
        // 5600 ms gives 600 and is dropped, and a click at 6100 ms gives 1100 and goes through.
        if (intervalTime < 1000L) {
            return;
        }
        lastClickTime = currentTime;
        if (sortableItems[0] instanceof MediaItem) {
            final Intent intent = new Intent(getContext(), CGalleryDetailActivity.class);
            intent.setAction("cgallery.intent.action.Default");
            final Bundle bundle = new Bundle();
            if (sortableItems[0] instanceof MediaItem) {
                bundle.putParcelable("args-item", (MediaItem) sortableItems[0]);
            }
            if (argsIntent != null) {
                final Bundle args = argsIntent.getExtras();
                if (args != null) {
                    if (args.getParcelable("intent-image-editor") != null) {
                        bundle.putParcelable("intent-image-editor", args.getParcelable("intent-image-editor"));
                    }
                    if (args.getParcelable("intent-video-editor") != null) {
                        bundle.putParcelable("intent-video-editor", args.getParcelable("intent-video-editor"));
                    }
                    // The code checks get() for null first because getInt would return 0 for a
                    // missing key. That way the media type is forwarded only when it was actually
                    // given.
                    if(args.get("key-media-type") != null){
                        bundle.putInt("key-media-type", args.getInt("key-media-type"));
                    }
                    // Missing light flags are forwarded as false.
                    bundle.putBoolean("key-status-light", args.getBoolean("key-status-light"));
                    bundle.putBoolean("key-navigation-light", args.getBoolean("key-navigation-light"));
                }
                // This rewrites the action on the shared argsIntent itself, so every later reader
                // of argsIntent sees Default unless the action was Simple. cameraDetailMode and
                // simpleMode are derived earlier, in onCreate, so they are not affected.
                if (!"cgallery.intent.action.Simple".equals(argsIntent.getAction())) {
                    argsIntent.setAction("cgallery.intent.action.Default");
                }
                bundle.putParcelable("intent-package-action", argsIntent);
            }
            intent.putExtra("args", bundle);
            // The clicked view is paired with the item id as a string to form the transition name
            // for the scene animation.
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), androidx.core.util.Pair.create(view, String.valueOf(((MediaItem) sortableItems[0]).getId())));
            startActivityForResult(intent, 1, activityOptionsCompat.toBundle());
        } else if (sortableItems[0] instanceof Album) {
            // Album branch. The same extras are forwarded, but here the action rewrite and the
            // intent forwarding happen only when the intent has extras.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            final Fragment albumChildrenFragment = new AlbumChildrenFragment();
            Bundle bundle = new Bundle();
            // Action value 0 is passed to AlbumChildrenFragment with the chosen album.
            bundle.putInt("args-album-children-action", 0);
            bundle.putParcelable("args-album", (Album) sortableItems[0]);
            if (argsIntent != null) {
                Bundle extras = argsIntent.getExtras();
                if (extras != null) {
                    if (extras.getParcelable("intent-image-editor") != null) {
                        bundle.putParcelable("intent-image-editor", extras.getParcelable("intent-image-editor"));
                    }
                    if (extras.getParcelable("intent-video-editor") != null) {
                        bundle.putParcelable("intent-video-editor", extras.getParcelable("intent-video-editor"));
                    }
                    if(extras.get("key-media-type") != null){
                        bundle.putInt("key-media-type", extras.getInt("key-media-type"));
                    }
                    bundle.putBoolean("key-status-light", extras.getBoolean("key-status-light"));
                    bundle.putBoolean("key-navigation-light", extras.getBoolean("key-navigation-light"));
                    if (!"cgallery.intent.action.Simple".equals(argsIntent.getAction())) {
                        argsIntent.setAction("cgallery.intent.action.Default");
                    }
                    bundle.putParcelable("intent-package-action", argsIntent);
                }
            }
            albumChildrenFragment.setArguments(bundle);

            // add rather than replace keeps this fragment underneath, and the named back-stack
            // entry lets Back return to it.
            fragmentTransaction.add(ResourceIds.cgallery_main_fragment_container, albumChildrenFragment);
            fragmentTransaction.addToBackStack("main2AlbumChildren");
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        controller = new SelectionController(this);
        final FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).attachListener(this);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        if (fragment instanceof TimelineFragment) {
            controller.setSelectionSource(((SelectionController.SelectionHost) fragment).getSelectionSource());
            // Above LOLLIPOP (API 22 and up) a NoTransitionOptions callback is set. On API 21 and
            // lower the fragment supplies its own callback.
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                getActivity().setExitSharedElementCallback(new NoTransitionOptions());
            }else {
                getActivity().setExitSharedElementCallback(((FragmentHostCallback) fragment).getTransitionOptions());
            }
        }
    }

    @Override
    public boolean isSelectable() {
        if (controller.isSelecting()) {
            setSelectionMode(false);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new RefreshHandler(this);
        photoEditSavePath = StorageUtils.getDefaultSavePath();
        final Bundle args = getArguments();
        if(args != null){
            argsIntent = args.getParcelable("intent-package-action");
            if(argsIntent != null){
                if("cgallery.intent.action.Simple".equals(argsIntent.getAction())){
                    simpleMode = true;
                }else if("cgallery.intent.action.Camera2Detail".equals(argsIntent.getAction())
                || "cgallery.intent.action.Camera2Main".equals(argsIntent.getAction())){
                    cameraDetailMode = true;
                }
                final Bundle extras = argsIntent.getExtras();
                if(extras != null){
                    photoEditSavePath = extras.getString("key-photo-edit-save-path", StorageUtils.getDefaultSavePath());
                }
            }
        }
        pageFragments = new ArrayList<>();
        final Fragment timelineFragment = new TimelineFragment();
        Fragment albumFragment;
        // The album page's media type comes from the forwarded intent if there is one. Otherwise
        // it comes from the plain arguments, and with no arguments at all a default AlbumFragment
        // is used.
        if(argsIntent != null){
            final int mediaType = argsIntent.getIntExtra("key-media-type", 0);
            albumFragment = AlbumFragment.newInstance(mediaType);
        }else if(getArguments() == null){
            albumFragment = new AlbumFragment();
        }else {
            final int mediaType = getArguments().getInt("key-media-type", 0);
            albumFragment = AlbumFragment.newInstance(mediaType);
        }
        // Insertion order sets the page indexes: timeline is 0 and album is 1, the same order as
        // tabMenuIds.
        pageFragments.add(timelineFragment);
        pageFragments.add(albumFragment);
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Registered here and unregistered in onDestroy.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new layout is inflated after each onDestroyView, because that method clears
        // viewCreated. Otherwise the existing root is returned.
        if (rootView == null || !viewCreated) {
            rootView = inflater.inflate(LayoutIds.cgallery_fragment_gallery_main, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(preferences != null){
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).detachListener(this);
        }
        super.onDestroyView();
        viewCreated = false;
        // Empties the banner container so a recreated view starts without the old banner.
        if (bannerAdContainer != null) {
            bannerAdContainer.removeAllViews();
        }
        if(bannerAd != null){
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    final Intent intent = createCameraIntent();
                    if (intent != null) {
                        startActivityForResult(intent, 4);
                    }
                }
            }
        } else if (requestCode == 5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // This refresh path does not set refreshing, unlike the direct path in onRefresh,
                // so item clicks are not blocked during it.
                DataRepository.getInstance().refresh(this);
            } else {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(giftActionView != null){
            giftActionView.updateBadge();
        }
    }

    @Override
    public void onSelectedCountChanged(int count, int all) {
        topSelectedView.setSelectedCount(count, all);
        bottomSelectedView.setSelectedItems(controller.getSelectedItems());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only cameraDetailMode is saved. simpleMode is derived again from the arguments in
        // onCreate.
        outState.putBoolean("is-camera-detail-mode", cameraDetailMode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if(savedInstanceState != null){
            cameraDetailMode = savedInstanceState.getBoolean("is-camera-detail-mode");
        }
        if (viewCreated) {
            return;
        }
        viewCreated = true;
        toolbar = view.findViewById(ResourceIds.cgallery_main_toolbar);
        titleView = view.findViewById(ResourceIds.cgallery_main_toolbar_title);
        // The non-simple menu has gift, create-album, camera and select items. Simple mode uses a
        // smaller menu with album and timeline switches and a back arrow.
        if(!simpleMode){
            toolbar.inflateMenu(MenuIds.cgallery_menu_main_toolbar);
            Menu menu = toolbar.getMenu();
            final MenuItem giftItem = menu.findItem(ResourceIds.ml_menu_gift);
            // The gift item stays only when the feature is enabled and the item exists. Otherwise
            // it is removed, and giftActionView stays null.
            if(GiftConfig.isGiftEnabled(getContext()) && giftItem != null){
                giftActionView = (GiftBadgeActionView)giftItem.getActionView();
                if(giftActionView != null){
                    giftActionView.setGiftColor(0xFF1F1F1F);
                }
            }else{
                menu.removeItem(ResourceIds.ml_menu_gift);
            }
            createAlbumItem = menu.findItem(ResourceIds.cgallery_action_createAlbum);
            // Create album starts hidden because the first page is the timeline. onPageSelected
            // shows it on the album page.
            createAlbumItem.setVisible(false);
            cameraItem = menu.findItem(ResourceIds.cgallery_action_camera);
            cameraItem.setVisible(true);
            selectItem = menu.findItem(ResourceIds.cgallery_action_select);
            if(cameraDetailMode){
                toolbar.setNavigationIcon(DrawableRes.common_btn_back);
                cameraItem.setVisible(false);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            }
        }else{
            toolbar.inflateMenu(MenuIds.cgallery_menu_main_toolbar_simple);
            albumItem = toolbar.getMenu().findItem(ResourceIds.cgallery_action_album);
            timelineItem = toolbar.getMenu().findItem(ResourceIds.cgallery_action_timeline);
            // The recycle bin is hidden in simple mode.
            toolbar.getMenu().findItem(ResourceIds.cgallery_action_recycleBin).setVisible(false);
            toolbar.setNavigationIcon(DrawableRes.common_btn_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
        // Every branch returns true, so the toolbar treats each click as consumed, including ids
        // that no branch matches.
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem item) {
                int id = item.getItemId();
                if (id == ResourceIds.cgallery_action_favorites) {
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    Fragment favoriteFragment = new FavoriteFragment();
                    // Each child screen gets the forwarded intent only when one exists. Otherwise
                    // it is created with no arguments.
                    if(argsIntent != null){
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable("intent-package-action", argsIntent);
                        favoriteFragment.setArguments(bundle);
                    }
                    fragmentTransaction.add(ResourceIds.cgallery_main_fragment_container, favoriteFragment);
                    fragmentTransaction.addToBackStack("main2Favorites");
                    fragmentTransaction.commit();
                } else if (id == ResourceIds.cgallery_action_recycleBin) {
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    Fragment recycleBinFragment = new RecycleBinFragment();
                    if(argsIntent != null){
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable("intent-package-action", argsIntent);
                        recycleBinFragment.setArguments(bundle);
                    }
                    fragmentTransaction.add(ResourceIds.cgallery_main_fragment_container, recycleBinFragment);
                    fragmentTransaction.addToBackStack("main2RecycleBin");
                    fragmentTransaction.commit();
                } else if (id == ResourceIds.cgallery_action_private) {
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    Fragment privateFragment = new PrivateFragment();
                    if(argsIntent != null){
                        final Bundle bundle = new Bundle();
                        bundle.putParcelable("intent-package-action", argsIntent);
                        privateFragment.setArguments(bundle);
                    }
                    fragmentTransaction.add(ResourceIds.cgallery_main_fragment_container, privateFragment);
                    fragmentTransaction.addToBackStack("main2Private");
                    fragmentTransaction.commit();
                } else if (id == ResourceIds.cgallery_action_select) {
                    if (controller.isSelecting()) {
                        setSelectionMode(false);
                    } else {
                        setSelectionMode(true);
                    }
                } else if (id == ResourceIds.cgallery_action_camera) {
                    // On API 23 and up the camera permission is checked at run time, and if it is
                    // missing capture continues in onRequestPermissionsResult with code 1. Below
                    // API 23 the capture intent is built straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
                            return true;
                        } else {
                            final Intent cameraIntent = createCameraIntent();
                            if (cameraIntent == null) {
                                return true;
                            }
                            startActivityForResult(cameraIntent, 4);
                        }
                    } else {
                        final Intent cameraIntent = createCameraIntent();
                        if (cameraIntent == null) {
                            return true;
                        }
                        startActivityForResult(cameraIntent, 4);
                    }

                } else if (id == ResourceIds.cgallery_action_createAlbum) {
                    // Create-album flow: enter a name, pick one media item (code 2), then choose
                    // copy or move in onActivityResult, which fills the new bucket.
                    final AppCompatEditText input = new AppCompatEditText(getContext());
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                    builder.setMessage(StringIds.cgallery_create_album);
                    builder.setNegativeButton(StringIds.cgallery_cancel, null);
                    builder.setCancelable(true);
                    builder.setPositiveButton(StringIds.cgallery_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Editable editable = input.getText();
                            if (editable != null) {
                                albumName = input.getText().toString();
                            } else {
                                albumName = null;
                            }
                            // matches needs the whole string to fit the pattern, so only
                            // all-whitespace names are rejected. Example: "  " shows the toast,
                            // while " a" is accepted. isEmpty covers null and "".
                            if (TextUtils.isEmpty(albumName) || albumName.matches("^\\s{1,}")) {
                                Toast.makeText(getContext(), StringIds.cgallery_alert_input_null, Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(getContext(), CGalleryPickerActivity.class);
                                intent.setAction("cgallery.intent.action.MEDIA-PICK");
                                startActivityForResult(intent, 2);
                            }
                            // The dialog is dismissed in both cases, so an invalid name needs a
                            // new tap on create album.
                            dialogInterface.dismiss();
                        }
                    });
                    builder.setView(input);
                    builder.create().show();
                } else {
                    if (id == ResourceIds.cgallery_action_album) {
                        // The simple-mode toolbar items switch pages without animation. The pager
                        // is locked against swiping in that mode, so these are the only way to
                        // switch.
                        viewPager.setCurrentItem(1, false);
                    } else if (id == ResourceIds.cgallery_action_timeline) {
                        viewPager.setCurrentItem(0, false);
                    } else if(id == ResourceIds.cgallery_action_collage){
                        final FragmentActivity activity = getActivity();
                        if(activity != null){
                            // Starts the shared media picker with the COLLAGE action, a media type
                            // and a pick mode.
                            AppHolder.MediaPickerBuilder builder = new AppHolder.MediaPickerBuilder(activity, "cgallery.intent.action.COLLAGE");
                            builder.setMediaType(0);
                            builder.setPickMode(1);
                            builder.build().start();
                        }
                    }else if(id == ResourceIds.ml_menu_gift){
                        startActivity(new Intent(getContext(), GiftActivity.class));
                    }
                }
                return true;
            }
        });
        viewPager = view.findViewById(ResourceIds.cgallery_main_view_pager);
        // With only two pages, a limit of 4 keeps both page fragments alive, so switching tabs
        // never recreates them.
        viewPager.setOffscreenPageLimit(4);
        bottomNavigation = view.findViewById(ResourceIds.cgallery_main_bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                // Looks the item id up in tabMenuIds to find the page. Example: the album item
                // matches at i = 1, so page 1 is shown. An unknown id returns false, and the item
                // is not selected.
                for (int i = 0; i < tabMenuIds.length; i++) {
                    if (id == tabMenuIds[i]) {
                        viewPager.setCurrentItem(i, true);
                        return true;
                    }
                }
                return false;

            }
        });
        bottomSelectedView = view.findViewById(ResourceIds.cgallery_main_bottom_selected);
        bottomSelectedView.setCallback(new SelectedControllerBottomView.Callback() {
            @Override
            public void share() {
                // Only items with a file URI are shared. Example: three selected with one missing
                // a URI gives two URIs and an ACTION_SEND_MULTIPLE intent. The MIME type comes
                // from the first selected item.
                final List<MediaItem> list = controller.getSelectedItems();
                final List<Uri> uris = new ArrayList<>();
                for(MediaItem item : list){
                    if(item.getFileUri() != null){
                        uris.add(item.getFileUri());
                    }
                }
                if(uris.size() > 0){
                    final Intent shareIntent;
                    if(uris.size() > 1){
                        shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        // uris was created as an ArrayList just above, so the cast needed by
                        // putParcelableArrayListExtra holds.
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, (ArrayList<? extends Parcelable>) uris);
                    }else{
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                    }
                    shareIntent.setType(list.get(0).getMimeType());
                    startActivity(Intent.createChooser(shareIntent, getContext().getString(StringIds.cgallery_share)));
                }
            }

            @Override
            public void edit() {
                // Opens the photo editor in multiple mode on every selected item's URI, saving to
                // photoEditSavePath. Selection then ends whether or not an activity was there to
                // start it.
                final List<MediaItem> list = controller.getSelectedItems();
                if(list == null){
                    return;
                }
                final List<Uri> uris = new ArrayList<>();
                for(MediaItem item : list){
                    uris.add(item.getFileUri());
                }
                final FragmentActivity activity = getActivity();
                if(activity != null){
                    PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(activity);
                    builder.setUris(uris);
                    builder.setMultiple(true);
                    builder.setSavePath(photoEditSavePath);
                    builder.build().start();
                }
                setSelectionMode(false);
            }

            @Override
            public void delete() {
                // Asks for confirmation before deleting. In simple mode the message is removed and
                // a checkbox view is set on the dialog instead, and its state is written to
                // deleteThrowRecycleBin.
                final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(StringIds.cgallery_if_deleteSelected);
                builder.setNegativeButton(StringIds.cgallery_cancel, null);
                builder.setPositiveButton(StringIds.cgallery_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The recycle-bin flag is handed to the repository before deleteSelected,
                        // in both the immediate and the deferred path.
                        if (releaseStoredRoot()) {
                            DataRepository.getInstance().setRefreshing(deleteThrowRecycleBin);
                            controller.deleteSelected();
                            setSelectionMode(false);
                        } else {
                            requestRootAccess(new PendingAction() {
                                @Override
                                public void run() {
                                    DataRepository.getInstance().setRefreshing(deleteThrowRecycleBin);
                                    controller.deleteSelected();
                                    setSelectionMode(false);
                                }
                            });
                        }
                    }
                });
                View mCheckDialogView = null;
                if(simpleMode){
                    builder.setMessage(null);
                    mCheckDialogView = LayoutInflater.from(getContext()).inflate(LayoutIds.cgallery_delete_throw_recyclebin_layout, null);
                    CheckBox checkDelete = mCheckDialogView.findViewById(ResourceIds.delete_check);
                    checkDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            deleteThrowRecycleBin = isChecked;
                        }
                    });
                }
                final AlertDialog dialog = builder.create();
                // The checkbox view is set on the built dialog, after builder.create, and only
                // when simple mode inflated it.
                if(mCheckDialogView != null){
                    dialog.setView(mCheckDialogView);
                }
                dialog.show();
            }
        });
        // The child fragment manager nests the pages inside this fragment, which is why
        // onAttachFragment is called for them.
        FragmentManager fragmentManager = getChildFragmentManager();
        final FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(fragmentManager, pageFragments);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

                // Pull-to-refresh is turned off while the pager is dragged sideways and turned
                // back on as it settles, so the two gestures do not compete.
                if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    swipeRefresh.setEnabled(false);
                } else if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    swipeRefresh.setEnabled(true);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the bottom navigation in step with the page and moves the selection source
                // to the new page. Pages that cannot supply one get null.
                bottomNavigation.setSelectedItemId(tabMenuIds[i]);
                if (pageFragments.get(i) instanceof SelectionController.SelectionHost) {
                    controller.setSelectionSource(((SelectionController.SelectionHost) pageFragments.get(i)).getSelectionSource());
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP){
                        getActivity().setExitSharedElementCallback(new NoTransitionOptions());
                    }else {
                        getActivity().setExitSharedElementCallback(((FragmentHostCallback) pageFragments.get(i)).getTransitionOptions());
                    }
                } else {
                    controller.setSelectionSource(null);
                }
                // Menu visibility per page. Example: reaching the album page in normal mode shows
                // create album and hides camera and select. Returning to the timeline reverses
                // this, except that camera stays hidden in cameraDetailMode.
                if (tabMenuIds[i] == ResourceIds.cgallery_action_gallery) {
                    titleView.setText(StringIds.cgallery_title_home_photo);
                    if(!simpleMode){
                        createAlbumItem.setVisible(false);
                        if(cameraDetailMode){
                            cameraItem.setVisible(false);
                        }else{
                            cameraItem.setVisible(true);
                        }
                        selectItem.setVisible(true);
                    }else{
                        albumItem.setVisible(true);
                        timelineItem.setVisible(false);
                    }
                } else if (tabMenuIds[i] == ResourceIds.cgallery_action_album) {
                    titleView.setText(StringIds.cgallery_title_home_album);
                    if(simpleMode){
                        timelineItem.setVisible(true);
                        albumItem.setVisible(false);
                    }else{
                        createAlbumItem.setVisible(true);
                        cameraItem.setVisible(false);
                        selectItem.setVisible(false);
                    }

                }
            }
        });

        selectToolbar = view.findViewById(ResourceIds.cgallery_main_select_bar);
        // In simple mode the selection toolbar gets no menu, so the listener below only receives
        // clicks in normal mode.
        if(!simpleMode){
            selectToolbar.inflateMenu(MenuIds.cgallery_menu_main_selected);
        }
        selectToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Starts the album picker (code 3). onActivityResult then copies the selection
                // into the chosen album.
                if (id == ResourceIds.cgallery_action_add2album) {
                    Intent intent = new Intent(getContext(), CGalleryPickerActivity.class);
                    intent.setAction("cgallery.intent.action.ALBUM-PICK");
                    startActivityForResult(intent, 3);
                } else if (id == ResourceIds.cgallery_action_add2private) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                    builder.setNegativeButton(StringIds.cgallery_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.setMessage(StringIds.cgallery_if_moveSelected2Private);
                    builder.setPositiveButton(StringIds.cgallery_move, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If no password is stored yet, PrivateFragment is opened so one can
                            // be set. Selection stays active, so onSharedPreferenceChanged
                            // finishes the move once the password key is written.
                            if (privatePassword == null) {
                                privatePassword = preferences.getString("key_prefs_private_password", null);
                            }
                            if (privatePassword != null) {
                                if (releaseStoredRoot()) {
                                    controller.moveSelectedToPrivate();
                                    setSelectionMode(false);
                                } else {
                                    requestRootAccess(new PendingAction() {
                                        @Override
                                        public void run() {
                                            controller.moveSelectedToPrivate();
                                            setSelectionMode(false);
                                        }
                                    });
                                }
                            } else {
                                // no password set yet: open the private section first
                                FragmentTransaction ft = getFragmentManager().beginTransaction();
                                PrivateFragment privateFragment = PrivateFragment.newInstance();
                                ft.add(ResourceIds.cgallery_main_fragment_container, privateFragment);
                                ft.addToBackStack("main2Private");
                                ft.commit();
                            }
                        }
                    });
                    builder.create().show();
                } else if (id == ResourceIds.cgallery_action_add2favorites) {
                    // Adds the selection to favorites straight away, without the root-access step
                    // the other actions use.
                    controller.addSelectedToFavorites();
                    setSelectionMode(false);
                }
                return true;
            }
        });
        topSelectedView = view.findViewById(ResourceIds.cgallery_main_top_selected);
        topSelectedView.setCallback(new SelectedControllerTopView.Callback() {
            @Override
            public void onSelectAll() {
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(StringIds.cgallery_if_selectAll);
                builder.setNegativeButton(StringIds.cgallery_cancel, null);
                builder.setPositiveButton(StringIds.cgallery_selectAll, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes this fragment to the controller's select-all.
                        controller.selectAll(GalleryMainFragment.this);
                    }
                });
                builder.create().show();
            }

            @Override
            public void cancel() {
                setSelectionMode(false);
            }
        });

        swipeRefresh = view.findViewById(ResourceIds.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On API 23 and up a missing read permission leads to a request for both read and
                // write with code 5, and onRequestPermissionsResult continues from there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5);
                        return;
                    }
                }
                // Set before the refresh call so that item clicks are blocked until onSyncFinished
                // reaches the handler.
                refreshing = true;
                DataRepository.getInstance().refresh(GalleryMainFragment.this);
            }
        });
        // Simple mode has no bottom navigation, so the refresh layout's bottom is anchored to the
        // selection bar instead. The pager stays locked.
        if(simpleMode){
            viewPager.setNoScroll(true);
            bottomNavigation.setVisibility(View.GONE);
            bottomSelectedView.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)swipeRefresh.getLayoutParams();
            lp.bottomToTop = ResourceIds.cgallery_main_bottom_selected;
            swipeRefresh.setLayoutParams(lp);
        }else{
            // The banner is loaded only in normal mode, with the application context, and the
            // container is emptied in onDestroyView.
            bannerAdContainer = view.findViewById(ResourceIds.cgallery_main_bannerAd);
            Context c = getContext().getApplicationContext();
            bannerAd = AdManager.getInstance().loadBanner(c, bannerAdContainer);
        }

    }

    @Override
    public void onSyncFinished() {
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void handleResult(int requestCode, Intent data) {
        if (viewPager != null) {
            final int currentItem = viewPager.getCurrentItem();
            if (pageFragments != null) {
                if (currentItem < pageFragments.size()) {
                    final Fragment currentFragment = pageFragments.get(currentItem);
                    if (currentFragment instanceof FragmentHostCallback) {
                        ((FragmentHostCallback) currentFragment).handleResult(requestCode, data);
                    }
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String key) {
        if (controller.isSelecting() && "key_prefs_private_password".equals(key)) {
            if (releaseStoredRoot()) {
                controller.moveSelectedToPrivate();
                setSelectionMode(false);
            } else {
                requestRootAccess(new PendingAction() {
                    @Override
                    public void run() {
                        controller.moveSelectedToPrivate();
                        setSelectionMode(false);
                    }
                });
            }
        }
    }

    @Override
    public SharedElementCallback getTransitionOptions() {
        return null;
    }

    @Override
    public void refreshSelectionCount() {
        final int count = controller.getSelectedItems().size();
        topSelectedView.setSelectedCount(count, count);
        bottomSelectedView.setSelectedItems(controller.getSelectedItems());
    }

    @Override
    public void onItemChecked(MediaItem item, boolean status) {
        final Context context = getContext();
        if(context != null){
            final Intent intent = new Intent(context, CGalleryPickerZoomActivity.class);
            intent.putExtra("args-item", item);
            intent.putExtra("key-item-picked", status);
            startActivityForResult(intent, 6);
        }
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        if (!controller.isSelecting()) {
            setSelectionMode(true);
        }
    }

    // Stops the refresh indicator once the media sync has finished
    private static class RefreshHandler extends Handler {

        /**
         * Holds the fragment weakly so that queued messages do not keep a destroyed fragment in
         * memory.
         */
        private final WeakReference<GalleryMainFragment> fragmentRef;

        public RefreshHandler(GalleryMainFragment fragment) {
            // Bound to the looper of the constructing thread, which is the thread running
            // onCreate.
            super(Looper.myLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final GalleryMainFragment fragment = fragmentRef.get();
            // If the fragment was collected, the message is dropped.
            if (fragment != null) {
                switch (msg.what) {
                    case 1:
                        // Message 1 comes from onSyncFinished. It stops the spinner and reopens
                        // item clicks by clearing refreshing.
                        fragment.swipeRefresh.setRefreshing(false);
                        fragment.refreshing = false;
                        break;
                    default:
                        break;
                }
            }

        }
    }
}

/*
 * Runs a media picker screen: an album popup, video and photo tabs, a content fragment showing
 * media, and a horizontal strip of picked items that can be reordered by dragging. Taps on albums
 * and media arrive through onAlbumsSelected, and detail-page results arrive through
 * onActivityResult. Both update the picked strip, refresh the tips and the next button, and report
 * the change to the visible fragment through contentFragment. Intent extras read in onCreate fix
 * the layout colour, pick limits and media filter before any view is built. Finishing either hands
 * the picked URIs to the photo editor or returns URIs, paths and media types to the caller.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.lib.core.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;
import app.gallery.adapter.AlbumPopupAdapter;
import app.gallery.adapter.MultiPickerAdapter;
import app.gallery.adapter.PickerCallback;
import app.media.DataRepository;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.viewmodel.MediaViewModel;

import com.fenvaro.lib.cgallery.fragments.ItemCheckListener;
import com.fenvaro.lib.cgallery.fragments.SelectionListener;
import com.fenvaro.lib.cgallery.fragments.PickerChildFragment;
import com.fenvaro.lib.cgallery.fragments.SortMediaFragment;
import com.fenvaro.lib.cgallery.widget.ImageSelectAnimator;
import com.fenvaro.lib.grid.simple.StorageUtils;
import com.fenvaro.lib.photos.editor.PhotoEditor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Album and media taps arrive through onAlbumsSelected as the PickerCallback, removals from the
 * picked strip arrive through onItemRemoved, and detail-page requests arrive through
 * onItemChecked.
 */
public class CGallerySelectActivity extends AppCompatActivity implements View.OnClickListener, PickerCallback, MultiPickerAdapter.SelectionListener, ItemCheckListener {
    private AppCompatTextView videoTxt;
    private AppCompatTextView photoTxt;
    private AppCompatTextView popupTxt;
    private AppCompatTextView popupTxtSingle;
    private View popupMask;
    private CardView popupCard;
    private RecyclerView popupList;
    private AppCompatTextView multiNext;
    private AppCompatTextView multiTips;
    private RecyclerView pickedList;

    private ConstraintLayout multiLayout;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Upper bound on the picked strip, which intent extras can replace. A value of 1 makes the
     * first media tap finish the screen.
     */
    private int maxPicked = 9;
    /**
     * Read only when not in edit mode, as the least count that enables the next button.
     */
    private int minPicked = 0;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    /**
     * The fragment currently shown, kept as a SelectionListener so that changes to the picked
     * strip can be pushed into its checkmarks.
     */
    private SelectionListener contentFragment;
    private MediaViewModel viewModel;
    /**
     * Stays null until an album other than bucket id 5 is chosen. The tab handlers use it to
     * decide between the album fragment and the picker fragment.
     */
    private Album currentAlbum;
    private MultiPickerAdapter pickedAdapter;
    private AlbumPopupAdapter popupAdapter;
    /**
     * 1 selects the black layout and dark bars, and 0 selects the white layout and light bars.
     */
    private int backgroundColorType = 1;
    private ImageSelectAnimator imageSelectAnimator;
    private boolean video4k = true;
    /**
     * popupShown tracks whether the album popup is open. firstLoad lets only the first album
     * emission hide the card.
     */
    private boolean popupShown = false, firstLoad = true;
    /**
     * 0 shows both tabs. Any other value hides the top bar, shows the single popup title and fixes
     * tabMediaType to this value.
     */
    private int mediaTypeFilter;
    private String photoEditSavePath;
    private LinearLayout topBar;
    /**
     * Cleared on every frame of the popup slide and set again when the slide ends. Every click
     * handler except close and next returns early while it is false.
     */
    private boolean popupIdle = true;
    /**
     * The video tab sets this to 2 and the photo tab sets it to 1. The default of 2 matches the
     * video tab being preselected in initViews.
     */
    private int tabMediaType = 2;

    /**
     * Holds the album-list subscription. onClick treats a size of 0 as having no live subscription
     * and subscribes again.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Turned off when the launching action contains the select string. It decides the next-button
     * threshold and whether finishWithResult opens the editor or returns a result.
     */
    private boolean editMode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Lets Parcelable values in the saved state be unmarshalled with this class's loader.
            savedInstanceState.setClassLoader(CGallerySelectActivity.class.getClassLoader());
        }
        // Only launches the permission screen when something is denied. onCreate does not wait and
        // carries on building this screen.
        checkPermissions();
        // Must run before setupSystemBars and setContentView, because both read
        // backgroundColorType and the limits read here.
        readIntentExtras();
        setupSystemBars();
        if (backgroundColorType == 1) {
            setContentView(LayoutIds.cgallery_activity_select_black_bg);
        } else if (backgroundColorType == 0) {
            setContentView(LayoutIds.cgallery_activity_select_white_bg);
        }
        // Views and pickedAdapter must exist before loadPopupAlbums and showPickerFragment,
        // because the album callback touches refreshLayout and popupList, and the fragment reads
        // the picked items.
        initViews();
        // Calls the factory's create directly, so each onCreate builds a new MediaViewModel
        // instead of reusing one from the activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(MediaViewModel.class);
        loadPopupAlbums();
        fragmentManager = getSupportFragmentManager();
        showPickerFragment();
    }

    /**
     * 加载相册列表
     */
    private void loadPopupAlbums() {
        // Every emitted page of albums for the current tabMediaType stops the spinner and is
        // submitted to the popup adapter.
        disposables.add(viewModel.loadMediaList(tabMediaType, true).subscribe(new io.reactivex.functions.Consumer<androidx.paging.PagedList<Album>>() {
            @Override
            public void accept(androidx.paging.PagedList<Album> pagedList) {
                // An empty page asks the repository to refresh. The spinner is still stopped below
                // for this emission.
                if (pagedList.size() == 0) {
                    DataRepository.getInstance().refresh(null);
                }
                refreshLayout.setRefreshing(false);
                // The adapter is built lazily with the current tabMediaType as its display mode.
                // The popup title click nulls it when the tab changes, so the next emission builds
                // a matching one.
                if (popupAdapter == null) {
                    popupAdapter = new AlbumPopupAdapter(CGallerySelectActivity.this, diffCallback, backgroundColorType, tabMediaType);
                    popupList.setAdapter(popupAdapter);
                    popupAdapter.setListener(CGallerySelectActivity.this);
                }
                popupAdapter.submitList(pagedList);
                // The card starts laid out so the albums can bind. On the first emission it is
                // hidden through a posted runnable, which runs after this callback returns.
                if (firstLoad) {
                    popupCard.post(new Runnable() {
                        @Override
                        public void run() {
                            popupCard.setVisibility(View.GONE);
                        }
                    });
                }
                firstLoad = false;
            }
        }));
    }

    private void initViews() {
        findViewById(ResourceIds.cgallery_select_close).setOnClickListener(this);
        topBar = findViewById(ResourceIds.cgallery_select_top_bar);
        videoTxt = findViewById(ResourceIds.cgallery_select_video_txt);
        photoTxt = findViewById(ResourceIds.cgallery_select_photo_txt);
        popupTxt = findViewById(ResourceIds.cgallery_select_popup_txt);
        popupTxt.setOnClickListener(this);
        popupTxtSingle = findViewById(ResourceIds.cgallery_select_popup_txt_single);
        popupTxtSingle.setOnClickListener(this);
        multiLayout = findViewById(ResourceIds.cgallery_select_multi_layout);
        refreshLayout = findViewById(ResourceIds.cgallery_refresh_layout);
        refreshLayout.setEnabled(false); // 禁止相册列表下拉刷新
        refreshLayout.setRefreshing(true); // 进入Activity后默认开始刷新数据
        // The strip and next button show only for multi-pick. With a limit of 1 a tap finishes the
        // screen at once.
        if (maxPicked > 1) {
            // 对多选的处理
            multiLayout.setVisibility(View.VISIBLE);
        }
        // With no filter both tabs are active and video starts selected, matching tabMediaType 2.
        if (mediaTypeFilter == 0) {
            videoTxt.setSelected(true);
            videoTxt.setOnClickListener(this);
            photoTxt.setOnClickListener(this);
        } else {
            topBar.setVisibility(View.GONE);
            popupTxtSingle.setVisibility(View.VISIBLE);
        }
        popupMask = findViewById(ResourceIds.cgallery_select_popup_mask);
        popupMask.setOnClickListener(this);
        popupCard = findViewById(ResourceIds.cgallery_select_popup_card);
        popupList = findViewById(ResourceIds.cgallery_select_popup_list);
        LinearLayoutManager popupLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        popupList.setLayoutManager(popupLayoutManager);
        multiNext = findViewById(ResourceIds.cgallery_select_multi_next);
        multiNext.setOnClickListener(this);
        multiTips = findViewById(ResourceIds.cgallery_select_multi_tips);
        pickedList = findViewById(ResourceIds.cgallery_select_picked_list);
        LinearLayoutManager pickedLayoutManager = new LinearLayoutManager(this);
        pickedLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        pickedList.setLayoutManager(pickedLayoutManager);
        // 为已选列表注册拖拽排序功能
        itemTouchHelper.attachToRecyclerView(pickedList);
        pickedAdapter = new MultiPickerAdapter(this);
        pickedAdapter.setSelectionListener(this);
        // The animator is given the window's decor view as its container.
        imageSelectAnimator = new ImageSelectAnimator((ViewGroup) getWindow().getDecorView());
        pickedList.setAdapter(pickedAdapter);
        // Sets the tips and the disabled next button for the empty strip before any fragment
        // loads.
        refreshPickedState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the album subscription so its callback no longer touches the views after destroy.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * 更新已选择Item提示文字以及样式
     */
    private void refreshPickedState() {
        int size = pickedAdapter.getItemCount();
        // The string resource is formatted with the picked count and the limit, for example 3 and
        // 9, and then parsed as HTML for styling.
        if (size > 0) {
            String tipsHtml;
            if (backgroundColorType == 0) {
                tipsHtml = getString(StringIds.cgallery_select_multi_tips_select_white_bg, size, maxPicked);
            } else if (backgroundColorType == 1) {
                tipsHtml = getString(StringIds.cgallery_select_multi_tips_select_black_bg, size, maxPicked);
            } else {
                tipsHtml = null;
            }
            Spanned tips = Html.fromHtml(tipsHtml);
            multiTips.setText(tips);
        } else {
            // With nothing picked, the hint depends on the media filter: 0 for both, 1 for images,
            // 2 for video.
            if (mediaTypeFilter == 0) {
                multiTips.setText(StringIds.cgallery_select_multi_tips_no_select);
            } else if (mediaTypeFilter == 1) {
                multiTips.setText(editMode ? StringIds.cgallery_select_multi_tips_image : StringIds.cgallery_select_multi_tips_image);
            } else if (mediaTypeFilter == 2) {
                multiTips.setText(StringIds.cgallery_select_multi_tips_video);
            }
        }
        // && binds tighter than ||. In select mode the button enables at minPicked, so with the
        // default 0 it is enabled even when empty. In edit mode it needs 2, so one picked item
        // leaves it disabled.
        if (!editMode && size >= minPicked || editMode && size >= 2) {
            multiNext.setSelected(true);
            multiNext.setEnabled(true);
        } else {
            multiNext.setSelected(false);
            multiNext.setEnabled(false);
        }
        // The label carries the count once anything is picked, for example the next text formatted
        // with 4.
        if (size > 0) {
            multiNext.setText(getString(StringIds.cgallery_next_select, size));
        } else {
            multiNext.setText(getString(StringIds.cgallery_next));
        }
    }

    /**
     * 如果没有读写存储空间的权限，跳转到权限申请界面
     */
    private void checkPermissions() {
        // Each permission not granted is collected, and any non-empty result opens
        // PermissionActivity.
        String[] permissions = getRequiredPermissions();
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            int requested = androidx.core.content.ContextCompat.checkSelfPermission(this, permission);
            if (requested != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }

        if (deniedPermissions.size() > 0) {
            Intent permissionIntent = new Intent(this, PermissionActivity.class);
            startActivity(permissionIntent);
        }
    }

    /**
     * Protected so that a subclass can change the permission set that checkPermissions tests.
     */
    protected String[] getRequiredPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * 读取外部传进来的参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // A substring match, so any action containing this text switches to select mode.
                if (action.contains("cgallery.intent.action.SELECT")) {
                    editMode = false;
                }
            }
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The default here is 0 (white) while the field starts at 1 (black). An intent
                // with no extras gives the black layout, but extras without this key give the
                // white one.
                backgroundColorType = extras.getInt("key-background-color-type", 0);
                maxPicked = extras.getInt("key-max-picked", 9);
                minPicked = extras.getInt("key-min-picked", 0);
                mediaTypeFilter = extras.getInt("key-media-type", 0);
                // A fixed filter also fixes the tab type, so the album list and fragments load
                // only that type.
                if (mediaTypeFilter != 0) {
                    tabMediaType = mediaTypeFilter;
                }
                // The editor save path falls back to StorageUtils' default when the extra is
                // absent.
                photoEditSavePath = extras.getString("key-photo-edit-save-path", StorageUtils.getDefaultSavePath());
                video4k = extras.getBoolean("key-video-4k", true);
            }
        }
    }

    /**
     * 根据背景颜色更改状态栏以及导航栏的样式
     */
    private void setupSystemBars() {
        Window window = getWindow();
        // Clears the fullscreen and translucent-navigation flags, then lays content out behind the
        // bars with stable insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 19) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On a white background the status icons turn dark from API 23 and the navigation
                // icons turn dark from API 26, so they stay visible on light bars.
                if (backgroundColorType == 0) {
                    uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
            }
            uiOptions |=
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        decorView.setSystemUiVisibility(uiOptions);
        // From API 21 the bar colours follow the background. On API 19 and 20 only a translucent
        // status bar is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, backgroundColorType == 0 ? ColorIds.cgallery_select_navigationbar_color_white : ColorIds.cgallery_select_navigationbar_color_black));
            getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, backgroundColorType == 0 ? ColorIds.cgallery_select_statusbar_color_white : ColorIds.cgallery_select_statusbar_color_black));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 显示图片选择器界面
     */
    private void showPickerFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A new fragment is built each time with the current picked count and items, so its
        // checkmarks match the strip.
        SortMediaFragment pickerFragment = SortMediaFragment.newInstance(tabMediaType, maxPicked, pickedAdapter.getItemCount(), pickedAdapter.getItems(), video4k);
        if (currentFragment != null) {
            // The previous fragment is hidden, not removed, so every switch adds another fragment
            // to the container.
            transaction.hide(currentFragment);
        }
        // Redirected before commit so that later strip changes reach the newly shown fragment.
        contentFragment = pickerFragment;
        transaction.add(ResourceIds.cgallery_select_content, pickerFragment);
        transaction.commit();
        currentFragment = pickerFragment;
    }

    /**
     * 显示相册照片浏览界面
     */
    private void showAlbumFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int pickedCount = pickedAdapter.getItemCount();
        // Like showPickerFragment, but scoped to currentAlbum.
        PickerChildFragment childFragment = PickerChildFragment.newInstance(currentAlbum, tabMediaType, maxPicked, pickedCount, pickedAdapter.getItems(), video4k);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        contentFragment = childFragment;
        transaction.add(ResourceIds.cgallery_select_content, childFragment);
        transaction.commit();
        currentFragment = childFragment;
    }

    @Override
    public void onAlbumsSelected(View view, SortableItem... items) {
        // Only the first item of the varargs is used.
        SortableItem item = items[0];
        if (item instanceof Album) {
            Album album = (Album) item;
            // Bucket id 5 is served by the picker fragment. Choosing it first leaves currentAlbum
            // null and keeps the picker already shown, and choosing the same album again changes
            // no fragment.
            if (currentAlbum == null && album.getBucketId() != 5) {
                // 首次选择相册
                currentAlbum = album;
                showAlbumFragment();
            } else if (currentAlbum != null && currentAlbum.getBucketId() != album.getBucketId()) {
                // 与上一次选择相册不同
                currentAlbum = album;
                if (album.getBucketId() == 5) {
                    showPickerFragment();
                } else {
                    showAlbumFragment();
                }
            }
            // The popup closes and both titles show the chosen album whichever branch ran.
            popupTxt.setSelected(false);
            popupTxt.setText(album.getDisplayName(this));
            popupTxtSingle.setText(album.getDisplayName(this));
            popupTxtSingle.setSelected(false);
            popupShown = false;
            animatePopup(false);
        } else if (item instanceof MediaItem) {
            MediaItem media = (MediaItem) item;
            // Single pick adds the item and finishes immediately, with no animation or tips
            // update.
            if (maxPicked == 1) {
                // 选择了一张照片
                pickedAdapter.addItem(media);
                finishWithResult();
            } else {
                // Tapping an item that is already picked, matched by id, toggles it off the strip.
                List<MediaItem> pickedItems = pickedAdapter.getItems();
                boolean alreadyPicked = false;
                if (pickedItems != null && pickedItems.size() > 0) {
                    for (MediaItem pickedItem : pickedItems) {
                        if (media.getId() == pickedItem.getId()) {
                            // 如果传入对象与已选择对象列表中一样
                            alreadyPicked = true;
                            pickedAdapter.removeItem(media);
                            break;
                        }
                    }
                }
                if (!alreadyPicked) {
                    // Checked once before the fly-in animation and again when it ends. Example:
                    // with a limit of 9 and 8 picked, two quick taps both start animations, but
                    // only the first to end is added.
                    if (pickedItems == null || pickedItems.size() < maxPicked) {
                        imageSelectAnimator.animateSelection((ImageView) view, pickedList, new ImageSelectAnimator.OnAnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Object extra) {
                                MediaItem selectedMedia = (MediaItem) extra;
                                // 选择的数量超出了最大支持数量，不添加了
                                if (pickedAdapter.getItemCount() < maxPicked) {
                                    pickedAdapter.addItem(selectedMedia);
                                    refreshPickedState();

                                    if (pickedList != null) {
                                        // Keeps the newest item, appended last, in view.
                                        pickedList.scrollToPosition(pickedAdapter.getItemCount() - 1);
                                    }
                                }
                            }
                        }, media);
                    }
                }
            }
        }
    }

    @Override
    public void onItemRemoved(MediaItem mediaItem) {
        refreshPickedState();
        if (this.contentFragment != null) {
            contentFragment.onItemSelected(mediaItem);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from onItemChecked. The detail page sends back the item and whether
        // it should now be picked.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 1) {
                // 处理来自详情页面数据刷新
                MediaItem item = data.getParcelableExtra("args-item");
                boolean add = data.getBooleanExtra("key-item-picked", false);
                int selectedCount = pickedAdapter.getItemCount();
                // Adding requires room and no id match in the strip. The fragment is then told
                // through its onItemDeselected, and a limit of 1 finishes the screen.
                if (add && selectedCount < maxPicked) {
                    // 添加到选择列表中
                    boolean alreadyPicked = false;
                    List<MediaItem> pickedItems = pickedAdapter.getItems();
                    if (pickedItems != null && pickedItems.size() > 0) {
                        for (MediaItem pickedItem : pickedItems) {
                            if (item.getId() == pickedItem.getId()) {
                                // 如果传入对象与已选择对象列表中一样
                                alreadyPicked = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyPicked) {
                        if (selectedCount < maxPicked) {
                            pickedAdapter.addItem(item);
                            if (contentFragment != null) {
                                contentFragment.onItemDeselected(item);
                            }
                            refreshPickedState();
                        }
                        // 如果当前已经满足条件
                        if (maxPicked == 1) {
                            finishWithResult();
                        }
                    }
                } else {
                    // Reached also when add is true but the strip is full. Only an explicit unpick
                    // removes the item.
                    if (!add) {
                        //移除
                        pickedAdapter.removeItem(item);
                        refreshPickedState();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.cgallery_select_close) {
            finish();
        } else if (id == ResourceIds.cgallery_select_video_txt) {
            // Tab switches are ignored while the popup is sliding, so the popup state and the
            // animation cannot drift apart.
            if (!popupIdle) return;
            videoTxt.setSelected(true);
            photoTxt.setSelected(false);
            // The content rebuilds only on an actual tab change. A chosen real album keeps its
            // album view, and otherwise the picker fragment is shown.
            if (tabMediaType != 2) {
                tabMediaType = 2;
                if (currentAlbum != null && currentAlbum.getBucketId() != 5) {
                    // 当前选中了具体相册
                    showAlbumFragment();
                } else {
                    showPickerFragment();
                }
            }
            // Switching tabs also closes an open popup.
            if (popupShown) {
                animatePopup(false);
                popupTxt.setSelected(false);
                popupShown = false;
            }
        } else if (id == ResourceIds.cgallery_select_photo_txt) {
            if (!popupIdle) return;
            photoTxt.setSelected(true);
            videoTxt.setSelected(false);
            if (tabMediaType != 1) {
                tabMediaType = 1;
                if (currentAlbum != null && currentAlbum.getBucketId() != 5) {
                    // 当前选中了具体相册
                    showAlbumFragment();
                } else {
                    showPickerFragment();
                }
            }
            if (popupShown) {
                animatePopup(false);
                popupTxt.setSelected(false);
                popupShown = false;
            }
        } else if (id == ResourceIds.cgallery_select_popup_txt) {
            if (!popupIdle) return;
            // The popup adapter was built for a different tab type, so the old subscription is
            // cleared and the albums reload for the current tab.
            if (popupAdapter != null && tabMediaType != popupAdapter.getDisplayMode()) {
                disposables.clear();
                popupAdapter = null;
                loadPopupAlbums();
            }
            // Closing clears the subscription so the hidden list stops updating. clear, unlike
            // dispose, leaves the composite reusable for the next opening.
            if (popupShown) {
                popupTxt.setSelected(false);
                if (popupAdapter != null) {
                    disposables.clear();
                }
                animatePopup(false);
            } else {
                popupTxt.setSelected(true);
                // Opening resubscribes only when no subscription is live, that is, after a
                // previous close cleared it.
                if (disposables.size() == 0) {
                    loadPopupAlbums();
                }
                animatePopup(true);
            }
            popupShown = !popupShown;
        } else if (id == ResourceIds.cgallery_select_popup_txt_single) {
            // The single-title popup keeps its subscription and only toggles the slide.
            if (!popupIdle) return;
            if (popupShown) {
                popupTxtSingle.setSelected(false);
                animatePopup(false);
            } else {
                popupTxtSingle.setSelected(true);
                animatePopup(true);
            }
            popupShown = !popupShown;
        } else if (id == ResourceIds.cgallery_select_popup_mask) {
            if (!popupIdle) return;
            // Deselects whichever title is on screen. Only the tabbed title's path also clears the
            // subscription.
            if (popupTxtSingle.getVisibility() == View.VISIBLE) {
                popupTxtSingle.setSelected(false);
            } else {
                popupTxt.setSelected(false);
                if (popupAdapter != null) {
                    disposables.clear();
                }
            }
            popupShown = false;
            animatePopup(false);
        } else if (id == ResourceIds.cgallery_select_multi_next) {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        // Builds three parallel lists in the strip's current order, including any drag reordering.
        List<MediaItem> pickedItems = pickedAdapter.getItems();
        ArrayList<Uri> uris = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> mediaTypes = new ArrayList<>();
        for (MediaItem item : pickedItems) {
            uris.add(item.getFileUri());
            paths.add(item.getFilePath());
            mediaTypes.add(item.getMediaType());
        }
        // Edit mode hands the URIs and save path to the photo editor and finishes without setting
        // a result.
        if (editMode) {
            PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(this);
            builder.setUris(uris);
            builder.setSavePath(photoEditSavePath);
            PhotoEditor.PhotoEditorRequest photoEditor = builder.build();
            photoEditor.start();
        } else {
            Intent result = new Intent();
            // Returns URIs, paths and media types under fixed keys with RESULT_OK.
            result.setExtrasClassLoader(MediaItem.class.getClassLoader());
            result.putParcelableArrayListExtra("key-select-uris", uris);
            result.putStringArrayListExtra("key-select-paths", paths);
            result.putStringArrayListExtra("key-select-media-types", mediaTypes);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private void animatePopup(boolean show) {
        // The card's height is read at call time. Example: a height of 600 slides -600→0 to show
        // and 0→-600 to hide, while the card fades 0↔1 and the mask fades 0↔0.9, all over 500 ms.
        final int translateY = popupCard.getHeight();
        final int finalTranslateY = show ? 0 : -translateY;
        int initialTranslateY = show ? -translateY : 0;
        ValueAnimator animator1 = ValueAnimator.ofFloat(initialTranslateY, finalTranslateY);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                popupIdle = false;
                popupCard.setTranslationY(value);
                // Visibility flips only at the hidden position: the first frame of a show makes
                // the card visible and the last frame of a hide makes it gone. This relies on the
                // exact start and end values being reported.
                if (value == -translateY) {
                    popupCard.setVisibility(show ? View.VISIBLE : View.GONE);
                }
                // Idle is restored only on the end value of the current direction, which reopens
                // the click handlers.
                if ((show && value == 0) || (!show && value == -translateY)) {
                    popupIdle = true;
                }
            }
        });
        ValueAnimator animator2 = ValueAnimator.ofFloat(show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                popupCard.setAlpha(value);
            }
        });
        ValueAnimator animator3 = ValueAnimator.ofFloat(show ? 0.0f : 0.9f, show ? 0.9f : 0.0f);
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                popupMask.setAlpha(value);
                // The mask becomes visible at alpha 0 when showing starts and gone at alpha 0 when
                // hiding ends.
                if (value == 0) {
                    popupMask.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
        animator1.setDuration(500);
        animator2.setDuration(500);
        animator3.setDuration(500);
        animator1.start();
        animator2.start();
        animator3.start();
    }

    /**
     * Albums count as the same row when their bucket ids match, and as unchanged when equals
     * holds.
     */
    private DiffUtil.ItemCallback<Album> diffCallback = new DiffUtil.ItemCallback<Album>() {
        @Override
        public boolean areContentsTheSame(Album oldSortableItem, Album newSortableItem) {
            return oldSortableItem.equals(newSortableItem);
        }

        @Override
        public boolean areItemsTheSame(Album oldSortableItem, Album newSortableItem) {
            return oldSortableItem.getBucketId() == newSortableItem.getBucketId();
        }
    };

    /**
     * Callback used to drive ItemTouchHelper from RecyclerView
     */
    private androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper
            = new androidx.recyclerview.widget.ItemTouchHelper(new androidx.recyclerview.widget.ItemTouchHelper.Callback() {
        // Scratch state for onMove, overwritten on each move step.
        private ArrayList<MediaItem> items;
        private int fromPosition, toPosition;

        // Swipe flags are 0 in getMovementFlags, so there is no swipe for this callback to handle.
        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // here go our movement flags
            // 只允许左右拖拽，不允许滑动
            return androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(12, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // The helper calls this once per slot crossed. Dragging from 0 to 2 swaps 0↔1 and then
            // 1↔2 in the list from getItems, notifying a move each time.
            if (recyclerView.getAdapter() == null) {
                return false;
            }
            // 拿到当前拖拽的item的位置
            fromPosition = viewHolder.getAdapterPosition();
            // 拿到目标item的位置
            toPosition = target.getAdapterPosition();
            if (fromPosition != toPosition) {
                items = pickedAdapter.getItems();
                if (items != null && items.size() > 0) {
                    Collections.swap(items, fromPosition, toPosition);
                }
                pickedAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            // Returns true even when the positions match, so the helper treats the move as
            // accepted.
            return true;
        }
    });

    @Override
    public void onItemClick(MediaItem mediaItem, int clickType) {

    }

    @Override
    public void onItemChecked(MediaItem media, boolean isChecked) {
        // Opens the detail page with the item, whether it is already picked, and whether it may be
        // toggled. The answer comes back in onActivityResult under request code 1.
        Intent intent = new Intent(this, CGalleryPickerZoomActivity.class);
        intent.putExtra("args-item", media);
        List<MediaItem> pickedItems = pickedAdapter.getItems();
        boolean alreadyPicked = false;
        for (int i = 0; i < pickedItems.size(); i++) {
            MediaItem item = pickedItems.get(i);
            if (media.getId() == item.getId()) {
                alreadyPicked = true;
                break;
            }
        }
        boolean finalAlreadyPicked = alreadyPicked;
        intent.putExtra("key-item-picked", alreadyPicked);
        // It may be toggled when there is room or when it is already picked, so it can be
        // unpicked. Example: a limit of 9 with 9 picked gives false for a new item.
        if (pickedAdapter.getItemCount() < maxPicked || finalAlreadyPicked) {
            intent.putExtra("key-item_can_check", true);
        } else {
            intent.putExtra("key-item_can_check", false);
        }
        intent.putExtra("key-item-single-select", maxPicked == 1 ? true : false);
        startActivityForResult(intent, 1);
    }
}

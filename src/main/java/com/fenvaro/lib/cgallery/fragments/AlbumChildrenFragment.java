/*
 * Shows one album's media items in a paged grid. Depending on the action argument, it either hands
 * item taps and checks to the host activity for picking, or runs its own select mode with share,
 * delete, edit, copy and move. onCreate reads the arguments and wires the adapter and a
 * SelectionController built with this fragment as its listener. onViewCreated builds the toolbars,
 * grid and selection bars once. onStart subscribes to the paged item list and onStop drops that
 * subscription. Copy and move go through an album picker whose result arrives in onActivityResult,
 * and storage writes either run at once or are queued as a PendingAction through
 * requestRootAccess.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.fenvaro.lib.cgallery.activitys.CGalleryDetailActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerZoomActivity;
import com.fenvaro.lib.cgallery.widget.SelectedControllerBottomView;
import com.fenvaro.lib.cgallery.widget.SelectedControllerTopView;
import com.fenvaro.lib.grid.simple.StorageUtils;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.gallery.lib.core.SelectionController;
import app.resource.ids.PendingAction;
import app.gallery.media.core.R;
import app.gallery.adapter.GalleryAdapter;
import app.gallery.adapter.PickerCallback;
import app.media.DataRepository;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.lib.core.SelectionController.CountListener;
import app.gallery.lib.core.SelectionController.DataLoader;
import app.media.viewmodel.MediaViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the selection controller's count listener and data loader, the adapter's pick and
 * click listener, and the host's back-press target through isSelectable.
 */
public class AlbumChildrenFragment extends StorageAccessFragment
        implements CountListener, DataLoader, PickerCallback, Selectable,
        FragmentHostCallback, ItemCheckListener {

    // 缓存根 View
    private View rootView;
    // 视图初始化标志，防止重复初始化
    private boolean toolbarInitialized = false;

    /**
     * Built in onCreate, so every method that reads it depends on onCreate having run first.
     */
    private SelectionController presenter;
    /**
     * Filled in onStart and cleared in onStop, so the paged-list subscription lives only while the
     * fragment is started; clear keeps the container usable for the next onStart.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Album album;
    /**
     * Action 1 or 2 routes adapter callbacks to the host activity; any other value uses this
     * fragment's own select mode. The top toolbar is shown only for 0 and 1.
     */
    private int albumChildrenAction = 0;
    private int mediaType;

    private SelectedControllerTopView topSelectedView;
    private SelectedControllerBottomView bottomSelectedView;

    private boolean simpleIntentMode = false; // 标识：是否为 Simple Intent
    /**
     * Changed only by the checkbox that the delete dialog adds in simple mode, and it keeps its
     * last value for later dialogs.
     */
    private boolean deleteToRecycleBin = true; // 记录删除复选框状态 (默认为 true)

    //recyclerview
    private GalleryAdapter adapter;

    private RecyclerView recyclerView;

    private GridLayoutManager layoutManager;

    private Toolbar selectToolbar;

    /**
     * Defaults to the storage default path and is replaced by the package intent's
     * "key-photo-edit-save-path" extra when that intent has extras; it is passed to the photo
     * editor.
     */
    private String editSavePath;

    // 外部传入的 Intent
    private Intent packageIntent;

    /**
     * Time of the last accepted tap in onAlbumsSelected, used for its one-second debounce; it
     * starts at 0, so the first tap always passes.
     */
    private long lastClickTime;

    /**
     * Set from saved state in onViewCreated and consumed by the first non-empty list in onStart;
     * clearing the flag there stops later list updates from jumping back to this position.
     */
    private int restoredFirstVisibleItem = -1;
    private Boolean scrollToRestoredItem = false;

    /**
     * Needs onViewCreated to have run, since both selection views are looked up there; the flag
     * and the two views always change together.
     */
    private void setSelectMode(boolean select) {
        presenter.setSelecting(select);
        bottomSelectedView.setVisibility(select ? View.VISIBLE : View.GONE);
        selectToolbar.setVisibility(select ? View.VISIBLE : View.GONE);

    }

    /**
     * Keys written here are the ones onCreate reads back.
     */
    public static AlbumChildrenFragment newInstance(int action, Album album, Intent intent, int mediaType) {
        AlbumChildrenFragment fragment = new AlbumChildrenFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("args-album-children-action", action);
        arguments.putParcelable("args-album", album);
        arguments.putParcelable("intent-package-action", intent);
        arguments.putInt("key-media-type", mediaType);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Editor intents and media type are copied only when present, so an absent media type does not
     * become 0; the two light flags are always written and become false when missing, since
     * getBoolean defaults to false.
     */
    private void copyMediaArgs(Bundle toBundle, Bundle fromBundle) {
        if (fromBundle.getParcelable("intent-image-editor") != null) {
            toBundle.putParcelable("intent-image-editor", fromBundle.getParcelable("intent-image-editor"));
        }
        if (fromBundle.getParcelable("intent-video-editor") != null) {
            toBundle.putParcelable("intent-video-editor", fromBundle.getParcelable("intent-video-editor"));
        }
        if (fromBundle.get("key-media-type") != null) {
            toBundle.putInt("key-media-type", fromBundle.getInt("key-media-type"));
        }
        toBundle.putBoolean("key-status-light", fromBundle.getBoolean("key-status-light"));
        toBundle.putBoolean("key-navigation-light", fromBundle.getBoolean("key-navigation-light"));
    }

    @Override
    public void setFragmentHost(FragmentActivity fragmentHost) {

    }

    /**
     * Request 5 is the zoom preview, 3 is copy and 4 is move; cancelled results, results without
     * data and other codes such as 1 do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 5:
                    //处理预览数据
                    MediaItem mediaItem = data.getParcelableExtra("args-item");
                    // A missing extra counts as not picked.
                    boolean isPicked = data.getBooleanExtra("key-item-picked", false);
                    if (presenter != null) {
                        presenter.setItemPicked(mediaItem, isPicked);
                    }
                    break;
                case 3:
                case 4:
                    Album resultAlbum = data.getParcelableExtra("key-result-pick-album");
                    if (resultAlbum != null) {
                        List<MediaItem> items = presenter.getSelectedItems();
                        List<MediaItem> itemList = new ArrayList<>();
                        // The repository gets clones of the selected items, while each original
                        // has its flagged mark cleared.
                        for (MediaItem item : items) {
                            MediaItem tempItem = item.clone();
                            item.setFlagged(false);
                            itemList.add(tempItem);
                        }
                        if (requestCode == 3) {
                            // With root access already available the copy runs now; otherwise the
                            // same call is wrapped in a PendingAction and handed to
                            // requestRootAccess.
                            if (releaseStoredRoot()) {
                                DataRepository.getInstance().copyItemsToAlbum(resultAlbum, itemList);
                            } else {
                                // resultAlbum and itemList are effectively final locals, which
                                // lets the anonymous action capture them.
                                PendingAction pendingAction = new PendingAction() {
                                    @Override
                                    public void run() {
                                        DataRepository.getInstance().copyItemsToAlbum(resultAlbum, itemList);
                                    }
                                };
                                requestRootAccess(pendingAction);
                            }
                        } else if (requestCode == 4) {
                            // Move follows the same access path as copy, using moveItemsToAlbum.
                            if (releaseStoredRoot()) {
                                DataRepository.getInstance().moveItemsToAlbum(resultAlbum, itemList);
                            } else {
                                PendingAction pendingAction = new PendingAction() {
                                    @Override
                                    public void run() {
                                        DataRepository.getInstance().moveItemsToAlbum(resultAlbum, itemList);
                                    }
                                };
                                requestRootAccess(pendingAction);
                            }
                        }
                    }
                    // Reached after any OK result for 3 or 4, even one without an album, so select
                    // mode always ends here.
                    setSelectMode(false);
                    break;
            }
        }
    }

    @Override
    public void handleResult(int requestCode, Intent data) {
        // Do nothing.
    }

    @Nullable
    @Override
    public androidx.core.app.SharedElementCallback getTransitionOptions() {
        return null;
    }

    /**
     * Taps closer than 1000 ms to the last accepted one are dropped. For example, with the last
     * accepted tap at 10,000 ms, a tap at 10,600 gives 600 and returns, and a tap at 11,200 opens
     * the detail screen and becomes the new last tap.
     */
    @Override
    public void onAlbumsSelected(View itemView, SortableItem... items) {
        long thisTime = System.currentTimeMillis();
        long timeD = thisTime - lastClickTime;
        if (timeD < 1000L) {
            return;
        }
        lastClickTime = thisTime;
        Intent intent = new Intent(getContext(), CGalleryDetailActivity.class);
        Bundle bundle = new Bundle();
        // 传递功能类型给详情(预览)界面
        bundle.putInt("args-detail-action", 3);
        if (album != null) {
            bundle.putParcelable("args-album", album);
        }
        // Only the first of the passed items is used.
        if (items[0] instanceof MediaItem) {
            bundle.putParcelable("args-item", (MediaItem) items[0]);
        }
        if (packageIntent != null) {
            Bundle args = packageIntent.getExtras();
            // Any action other than Simple is replaced with Default on the stored intent object
            // itself, so the change stays for later taps.
            if (!"cgallery.intent.action.Simple".equals(packageIntent.getAction())) {
                packageIntent.setAction("cgallery.intent.action.Default");
            }
            if (args != null) {
                // When a package intent exists, only its extras are copied and the fragment
                // arguments are ignored.
                copyMediaArgs(bundle, args);
            }
            bundle.putParcelable("intent-package-action", packageIntent);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                copyMediaArgs(bundle, arguments);
            }
        }

        intent.putExtra("args", bundle);
        // The tapped view is paired with the item id as text, which names the shared element for
        // the scene transition.
        Pair<View, String> sharedElement = Pair.create(itemView, String.valueOf(((MediaItem) items[0]).getId()));
        // Request code 1 has no case in onActivityResult, so whatever the detail screen returns is
        // not acted on.
        startActivityForResult(intent, 1, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), sharedElement).toBundle());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Registration here is undone by the matching detachListener call in onDetach.
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).attachListener(this);
        }
    }

    /**
     * On back press, select mode is left if it is on; otherwise this fragment is popped. Both
     * paths return true, so the press is always reported as handled.
     */
    @Override
    public boolean isSelectable() {
        if (presenter.isSelecting()) {
            setSelectMode(false);
            return true;
        }
        getParentFragmentManager().popBackStack();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before reading arguments so a fragment without a package intent still has a save
        // path.
        editSavePath = StorageUtils.getDefaultSavePath();

        Bundle arguments = getArguments();
        if (arguments != null) {
            album = arguments.getParcelable("args-album");
            albumChildrenAction = arguments.getInt("args-album-children-action");
            packageIntent = arguments.getParcelable("intent-package-action");
            if (packageIntent != null) {
                // 检测是否为简单模式
                if ("cgallery.intent.action.Simple".equals(packageIntent.getAction())) {
                    // Simple mode only changes the delete dialog, which then offers the
                    // recycle-bin checkbox.
                    simpleIntentMode = true;
                }

                Bundle mediaArg = packageIntent.getExtras();
                if (mediaArg != null) {
                    // The default path applies when the extras exist but lack the save-path key.
                    String uri = mediaArg.getString("key-photo-edit-save-path", StorageUtils.getDefaultSavePath());
                    editSavePath = uri;
                }
            }
            mediaType = arguments.getInt("key-media-type", 0);
        }
        FragmentActivity activity = getActivity();
        presenter = new SelectionController(this);
        // diffCallback is an instance field initializer, so it is already set when onCreate runs,
        // even though it is declared near the end of the class.
        adapter = new GalleryAdapter(getContext(), diffCallback);
        // In picking modes, item callbacks go to the host activity and the controller gets no
        // selection source; otherwise this fragment handles them and the controller reads
        // selection from the adapter.
        if (albumChildrenAction == 2 ||
                albumChildrenAction == 1) {
            if (activity instanceof PickerCallback) {
                adapter.setListener((PickerCallback) activity);
            }
            if (activity instanceof ItemCheckListener) {
                adapter.setClickListener((ItemCheckListener) activity);
            }
            adapter.setSelectable(true);
        } else {
            adapter.setSelectable(false);
            adapter.setListener(this);
            adapter.setClickListener(this);
            presenter.setSelectionSource(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 复用已创建的根 View，避免重复 inflate
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.cgallery_fragment_album_children, container, false);
        }
        // Because the same root view comes back on recreation, onViewCreated's initialized flag
        // skips wiring it a second time.
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).detachListener(this);
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟刷新当前可见范围内的项
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both the layout manager and the recycler view come from onViewCreated, which has
                // run before onResume.
                int firstLoc = layoutManager.findFirstVisibleItemPosition();
                int lastLoc = layoutManager.findLastVisibleItemPosition();
                // The count is last - first + 1, so the range includes the last visible position.
                // For visible 8..19 it rebinds 12 items, 8..19. With nothing laid out both are -1
                // and nothing is rebound.
                if (firstLoc != RecyclerView.NO_POSITION) {
                    adapter.notifyItemRangeChanged(firstLoc, lastLoc - firstLoc + 1);
                }
            }
        }, 500L);
    }

    /**
     * Called by the selection controller when the selection changes.
     */
    @Override
    public void onSelectedCountChanged(int selected, int activated) {
        topSelectedView.setSelectedCount(selected, activated);
        bottomSelectedView.setSelectedItems(presenter.getSelectedItems());

        // inflateMenu adds to the existing menu, so it is cleared first to avoid duplicate items;
        // with nothing selected the copy and move actions disappear.
        if (selected > 0) {
            Menu menu = selectToolbar.getMenu();
            menu.clear();
            selectToolbar.inflateMenu(R.menu.cgallery_menu_album_children_selected);
        } else {
            selectToolbar.getMenu().clear();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores -1 when nothing is laid out, which the restore check in onStart skips.
        outState.putInt("firstVisibleItem", layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without an album nothing is loaded and the grid stays empty.
        if (album != null) {
            MediaViewModel mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel.class);
            disposables.add(mediaViewModel.loadPagedItems(mediaType, album)
                    .subscribe(new Consumer<PagedList<MediaItem>>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull PagedList<MediaItem> mediaPagedList) throws Exception {
                            // 相册为空时返回上一页
                            if (mediaPagedList.size() <= 0) {
                                getParentFragmentManager().popBackStack();
                            } else {
                                // Each new page list replaces the previous one through the
                                // adapter's diffing.
                                adapter.submitList(mediaPagedList);
                                // Runs once after recreation, on the first non-empty list, placing
                                // the saved item at the top with no offset.
                                if (scrollToRestoredItem && restoredFirstVisibleItem != -1) {
                                    scrollToRestoredItem = false;
                                    layoutManager.scrollToPositionWithOffset(restoredFirstVisibleItem, 0);
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            // Load errors are only printed; the grid keeps its last list.
                            throwable.printStackTrace();
                        }
                    }));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the paged-list subscription so no list is submitted while stopped.
        disposables.clear();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 避免重复初始化视图
        if (toolbarInitialized) {
            return;
        }
        toolbarInitialized = true;

        // This toolbar shows the album name and a back button that pops this fragment.
        MaterialToolbar toolbar = view.findViewById(R.id.cgallery_album_children_toolbar);
        toolbar.setNavigationIcon(R.drawable.common_btn_back);

        selectToolbar = view.findViewById(R.id.cgallery_album_children_select_bar);

        // Only actions 0 and 1 show the title bar, and only they hook up the copy and move menu;
        // album.getName() needs a non-null album here.
        if (albumChildrenAction != 0 &&
                albumChildrenAction != 1) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setTitle(album.getName());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getParentFragmentManager().popBackStack();
                }
            });
            selectToolbar.setOnMenuItemClickListener(menuItemClickListener);
        }

        recyclerView = view.findViewById(R.id.cgallery_album_children_recyclerView);
        // The starting span of 4 is replaced at once by the adapter's span count.
        layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanCount(adapter.getSpanCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // With change animations off, the rebinds from onResume and picked-state updates redraw
        // without a crossfade; the default DefaultItemAnimator is a SimpleItemAnimator, so the
        // cast holds for it.
        itemAnimator.setSupportsChangeAnimations(false);

        bottomSelectedView = view.findViewById(R.id.cgallery_album_children_bottom);
        bottomSelectedView.setCallback(new SelectedControllerBottomView.Callback() {

            @Override
            public void share() {
                // Items without a URI are skipped. For example, three selected items with one
                // missing URI give two streams and SEND_MULTIPLE, while a single stream uses SEND.
                List<MediaItem> items = presenter.getSelectedItems();
                ArrayList<Uri> streamList = new ArrayList<Uri>();
                for (MediaItem item : items) {
                    if (item.getFileUri() != null) {
                        streamList.add(item.getFileUri());
                    }
                }
                if (streamList.size() > 0) {
                    Intent shareIntent = null;
                    if (streamList.size() > 1) {
                        shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streamList);
                    } else {
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, streamList.get(0));
                    }
                    // The MIME type always comes from the first selected item, whether or not its
                    // URI was shared.
                    shareIntent.setType(items.get(0).getMimeType());
                    startActivity(Intent.createChooser(shareIntent, getContext().getString(R.string.cgallery_share)));
                }
            }

            @Override
            public void delete() {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(R.string.cgallery_if_deleteSelected);
                builder.setNegativeButton(R.string.cgallery_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing.
                    }
                });
                builder.setPositiveButton(R.string.cgallery_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // setRefreshing gets the recycle-bin choice before deleteSelected runs, on
                        // both the immediate path and the deferred one.
                        if (releaseStoredRoot()) {
                            DataRepository.getInstance().setRefreshing(deleteToRecycleBin);
                            presenter.deleteSelected();
                            setSelectMode(false);
                        } else {
                            PendingAction pendingAction = new PendingAction() {
                                @Override
                                public void run() {
                                    DataRepository.getInstance().setRefreshing(deleteToRecycleBin);
                                    presenter.deleteSelected();
                                    setSelectMode(false);
                                }
                            };
                            requestRootAccess(pendingAction);
                        }

                    }
                });
                View customView = null;
                // Only simple mode adds the checkbox view, and it is set on the built dialog; the
                // flag changes only when the box is toggled.
                if (simpleIntentMode) {
                    builder.setView(null);
                    customView = LayoutInflater.from(getContext()).inflate(R.layout.cgallery_delete_throw_recyclebin_layout, null);
                    CheckBox checkBox = customView.findViewById(R.id.delete_check);
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            deleteToRecycleBin = isChecked;
                        }
                    });
                }
                AlertDialog dialog = builder.create();
                if (customView != null) {
                    dialog.setView(customView);
                }
                dialog.show();
            }

            @Override
            public void edit() {
                // Unlike share, every selected URI is passed, with no null filter.
                List<MediaItem> selectedItems = presenter.getSelectedItems();
                ArrayList<Uri> vFileUriList = new ArrayList<>();
                for (MediaItem mediaItem : selectedItems) {
                    vFileUriList.add(mediaItem.getFileUri());
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    PhotoEditor.PhotoEditorBuilder editorBuilder = new PhotoEditor.PhotoEditorBuilder(activity);
                    editorBuilder.setImageUris(vFileUriList);
                    editorBuilder.setEraserEnabled(true);
                    editorBuilder.setSavePath(editSavePath);
                    PhotoEditor.PhotoEditorRequest photoEditor = editorBuilder.build();
                    photoEditor.start();
                }
                // Select mode ends even when there is no activity to start the editor.
                setSelectMode(false);
            }
        });
        topSelectedView = view.findViewById(R.id.cgallery_album_children_top_selected);
        topSelectedView.setCallback(new SelectedControllerTopView.Callback() {

            @Override
            public void onSelectAll() {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(R.string.cgallery_if_selectAll);
                builder.setNegativeButton(R.string.cgallery_cancel, null);
                builder.setPositiveButton(R.string.cgallery_selectAll, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The fragment is passed as the controller's data loader for selecting
                        // everything.
                        presenter.selectAll(AlbumChildrenFragment.this);
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

            @Override
            public void cancel() {
                setSelectMode(false);
            }
        });

        // 恢复滚动位置
        if (savedInstanceState != null) {
            // The restore flag is set only when there is saved state, so a fresh start keeps the
            // default scroll.
            scrollToRestoredItem = true;
            restoredFirstVisibleItem = savedInstanceState.getInt("firstVisibleItem");
        }
    }

    @Override
    public void refreshSelectionCount() {
        // The selected count is also passed as the activated count.
        int count = presenter.getSelectedItems().size();
        topSelectedView.setSelectedCount(count, count);
        bottomSelectedView.setSelectedItems(presenter.getSelectedItems());
    }

    /**
     * Request codes 3 and 4 here match the copy and move branches in onActivityResult; every item
     * click reports handled.
     */
    private Toolbar.OnMenuItemClickListener menuItemClickListener = new Toolbar.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            final int id = item.getItemId();
            if (id == R.id.cgallery_album_children_action_copy2Album) {
                Intent intent = new Intent(getContext(), CGalleryPickerActivity.class);
                intent.setAction("cgallery.intent.action.ALBUM-PICK");
                startActivityForResult(intent, 3);
            } else if (id == R.id.cgallery_album_children_action_move2Album) {
                Intent intent = new Intent(getContext(), CGalleryPickerActivity.class);
                intent.setAction("cgallery.intent.action.ALBUM-PICK");
                startActivityForResult(intent, 4);
            }
            return true;
        }
    };

    /**
     * Opens the zoom preview with request 5, whose picked result goes back to the controller in
     * onActivityResult; it does nothing once detached and has no context.
     */
    @Override
    public void onItemChecked(MediaItem mediaItem, boolean isSelected) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CGalleryPickerZoomActivity.class);
        intent.putExtra("args-item", mediaItem);
        intent.putExtra("key-item-picked", isSelected);
        startActivityForResult(intent, 5);
    }

    /**
     * A click only switches select mode on; it never turns it off here.
     */
    @Override
    public void onItemClick(MediaItem mediaItem, int position) {
        if (!presenter.isSelecting()) {
            setSelectMode(true);
        }
    }

    /**
     * Both checks use equals, so an item whose equals changes counts as a different item rather
     * than a changed one.
     */
    private DiffUtil.ItemCallback<MediaItem> diffCallback = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull MediaItem oldItem, @NonNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }
    };
}

/*
 * Shows the favorited media in a grid fed by MediaListViewModel's primary list, with a select mode
 * that the toolbar, back arrow, item clicks and finished actions switch through updateToolbarMenu.
 * onAttach builds the adapter and a SelectionController over it before onViewCreated reads the
 * adapter's column count. Selection changes go to the bottom bar, whose share, delete and edit act
 * on the selection, as do the toolbar's unfavorite, add-to-album and move-to-private items.
 * Storage-changing actions run at once when releaseStoredRoot() is true, or else go to
 * requestRootAccess as a PendingAction. Picker and detail results return through onActivityResult
 * under request codes 3 and 1.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.DrawableRes;
import app.resource.ids.LayoutIds;
import app.gallery.lib.core.MenuIds;
import app.resource.ids.PendingAction;
import app.resource.ids.ResourceIds;
import app.gallery.lib.core.SelectionController;
import app.resource.ids.StringIds;
import app.gallery.lib.core.StyleIds;
import app.gallery.adapter.GridDetailAdapter;
import app.gallery.adapter.PickerCallback;
import app.media.DataRepository;
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.viewmodel.MediaListViewModel;

import com.fenvaro.lib.cgallery.activitys.CGalleryDetailActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerZoomActivity;
import com.fenvaro.lib.cgallery.widget.SelectedControllerBottomView;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration;
import com.fenvaro.lib.grid.simple.StorageUtils;
import com.fenvaro.lib.photos.editor.PhotoEditor;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements several callback interfaces so that the adapter, the selection controller, a
 * ListenerHost activity and shared preferences all call back into this one fragment.
 */
public class FavoriteFragment extends StorageAccessFragment implements
        SelectionController.CountListener, FragmentHostCallback, PickerCallback,
        Selectable, SharedPreferences.OnSharedPreferenceChangeListener, ItemCheckListener {
    private SelectedControllerBottomView bottomView;
    /**
     * Holds the StickyHeaderDecoration built in onViewCreated, which is registered as the grid's
     * item touch listener and whose startDrag is called from onItemClick in select mode.
     */
    private StickyHeaderDecoration dragSelectTouchListener;
    private Toolbar toolbar;
    private GridDetailAdapter<MediaItem> adapter;
    private SelectionController selectionManager;
    private GridLayoutManager layoutManager;
    private TextView noFavoritesView;
    private SharedPreferences preferences;
    /**
     * Save folder handed to the photo editor; it starts as the storage default and may be replaced
     * from the package intent's extras in onCreate.
     */
    private String photoEditSavePath;
    /**
     * Cached private password, read from preferences only while it is still null, so once found it
     * is reused for later moves.
     */
    private String privatePassword;
    /**
     * Intent taken from the arguments under intent-package-action; when present, its extras are
     * forwarded to the detail screen and may set the edit save path.
     */
    private Intent packageIntent;
    /**
     * Time of the last accepted album tap in milliseconds, used for the one-second debounce.
     */
    private long lastClickTime;
    /**
     * Grid position read from saved state; -1 means there is nothing to restore.
     */
    private int firstVisiblePosition = -1;
    private boolean restoreScroll = false;

    /**
     * Both checks use equals, so an item counts as unchanged only when it is equal, and an unequal
     * item is treated as removed and reinserted rather than updated in place.
     */
    private androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem> diffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areContentsTheSame(MediaItem mediaItem, MediaItem t1) {
            return mediaItem.equals(t1);
        }

        @Override
        public boolean areItemsTheSame(MediaItem mediaItem, MediaItem t1) {
            return mediaItem.equals(t1);
        }
    };

    /**
     * No-op: the fragment keeps no host reference and uses getActivity() where it needs one.
     */
    @Override
    public void setFragmentHost(androidx.fragment.app.FragmentActivity fragmentHost) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without RESULT_OK or without data are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Request code 3 is the album picker launched from the add-to-album menu item.
            if (requestCode == 3) {
                final Album album = data.getParcelableExtra("key-result-pick-album");
                if (album != null) {
                    // The selection is read here, and the same list object goes to the copy
                    // whether the copy runs now or through the PendingAction.
                    final List<MediaItem> items = selectionManager.getSelectedItems();
                    // The copy runs at once when releaseStoredRoot() returns true; otherwise it is
                    // wrapped in a PendingAction and handed to requestRootAccess.
                    if (releaseStoredRoot()) {
                        DataRepository.getInstance().copyItemsToAlbum(album, items);
                    } else {
                        requestRootAccess(new PendingAction() {
                            @Override
                            public void run() {
                                DataRepository.getInstance().copyItemsToAlbum(album, items);
                            }
                        });
                    }
                }

                // Toggles select mode after any OK result for this code, including one that brings
                // back no album.
                updateToolbarMenu();
            } else if (requestCode == 1) {
                MediaItem item = data.getParcelableExtra("args-item");
                boolean preChecked = data.getBooleanExtra("key-item-picked", false);
                if (selectionManager != null) {
                    selectionManager.setItemPicked(item, preChecked);
                }
            }
        }
    }

    @Override
    public void onAlbumsSelected(View container, SortableItem... item) {
        long currentClickTime = System.currentTimeMillis();
        // Ignore repeated clicks within one second
        if ((currentClickTime - lastClickTime) < 1000L) {
            return;
        }
        lastClickTime = currentClickTime;

        Context context = getContext();
        Intent intent = new Intent(context, CGalleryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("args-detail-action", 4);
        // Only item[0] is used, and it goes into the bundle only when it is a MediaItem.
        if(item[0] instanceof MediaItem) {
            bundle.putParcelable("args-item", (MediaItem) item[0]);
        }
        if (packageIntent != null) {
            // The action is set on the stored intent itself, so it stays on packageIntent for
            // later taps too.
            packageIntent.setAction("cgallery.intent.action.Default");
            bundle.putParcelable("intent-package-action", packageIntent);
            Bundle packageBundle = packageIntent.getExtras();
            if (packageBundle != null) {
                // The editor intents and the media type are forwarded only when present; the two
                // light flags are always written and become false when missing from the source
                // extras.
                if (packageBundle.getParcelable("intent-image-editor") != null) {
                    bundle.putParcelable("intent-image-editor", packageBundle.getParcelable("intent-image-editor"));
                }
                if (packageBundle.getParcelable("intent-video-editor") != null) {
                    bundle.putParcelable("intent-video-editor", packageBundle.getParcelable("intent-video-editor"));
                }
                if (packageBundle.get("key-media-type") != null) {
                    bundle.putInt("key-media-type", packageBundle.getInt("key-media-type"));
                }
                bundle.putBoolean("key-status-light", packageBundle.getBoolean("key-status-light"));
                bundle.putBoolean("key-navigation-light", packageBundle.getBoolean("key-navigation-light"));
            }
        }

        intent.putExtra("args", bundle);
        ActivityOptionsCompat activityOptionsCompat =
                ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), androidx.core.util.Pair.create(container, String.valueOf(((MediaItem) item[0]).getId())));
        // Request code 1 routes the detail screen's picked state back through onActivityResult.
        startActivityForResult(intent, 1, activityOptionsCompat.toBundle());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The adapter and controller exist from attach onward, before onViewCreated reads the
        // adapter's column count and before any result callback uses selectionManager.
        adapter = new GridDetailAdapter<>(getContext(), diffCallback);
        adapter.setListener(this);
        adapter.setZoomListener(this);
        // The controller receives this fragment, which implements
        // SelectionController.CountListener, and it takes its items from the adapter.
        selectionManager = new SelectionController(this);
        selectionManager.setSelectionSource(adapter);
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        // Registration with a ListenerHost activity is undone in onDetach.
        if (hostActivity instanceof ListenerHost) {
            ((ListenerHost) hostActivity).attachListener(this);
        }
    }

    @Override
    public boolean isSelectable() {
        // Always returns true. In select mode the call leaves select mode instead of reaching
        // getFragmentManager().popBackStack().
        if (selectionManager.isSelecting()) {
            updateToolbarMenu();
            return true;
        } else {
            getFragmentManager().popBackStack();
            return true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoEditSavePath = StorageUtils.getDefaultSavePath();
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The listener is removed in onDestroy. It completes the move-to-private flow once a
        // password is saved.
        preferences.registerOnSharedPreferenceChangeListener(this);
        if (getArguments() != null) {
            packageIntent = getArguments().getParcelable("intent-package-action");
            if (packageIntent != null) {
                Bundle packageBundle = packageIntent.getExtras();
                if (packageBundle != null) {
                    // The package extras may override the save path; a missing key falls back to
                    // the default again.
                    photoEditSavePath = packageBundle.getString("key-photo-edit-save-path", StorageUtils.getDefaultSavePath());
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.cgallery_fragment_favorite, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void onDetach() {
        androidx.fragment.app.FragmentActivity hostActivity = getActivity();
        if (hostActivity instanceof ListenerHost) {
            ((ListenerHost) hostActivity).detachListener(this);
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
    }

    @Override
    public void onSelectedCountChanged(int count, int overallCount) {
        // Both counts are ignored, and the bottom bar gets the whole current selection list.
        bottomView.setSelectedItems(selectionManager.getSelectedItems());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on layoutManager from onViewCreated; the value is read back at the end of
        // onViewCreated.
        outState.putInt("firstVisibleItem", layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar = view.findViewById(ResourceIds.cgallery_favorites_toolbar);
        toolbar.setTitle(StringIds.cgallery_action_favorites);
        toolbar.setNavigationIcon(DrawableRes.common_btn_back);
        // The back arrow leaves select mode while selecting and otherwise pops this fragment off
        // the back stack, the same as isSelectable.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionManager.isSelecting()) {
                    updateToolbarMenu();
                } else {
                    getFragmentManager().popBackStack();
                }
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id = item.getItemId();
                // Select enters select mode; the other three actions work on the current
                // selection.
                if (id == ResourceIds.cgallery_favorites_action_select) {
                    updateToolbarMenu();
                } else if (id == ResourceIds.cgallery_favorites_action_cancelFavorites) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                    builder.setTitle(StringIds.cgallery_if_cancel_favorites)
                            .setNegativeButton(StringIds.cgallery_cancel, null)
                            .setPositiveButton(StringIds.cgallery_ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Each selected item is unflagged before the list goes to
                                    // removeItems, and then select mode is toggled.
                                    List<MediaItem> removeList = selectionManager.getSelectedItems();
                                    for (MediaItem mediaItem : removeList) {
                                        mediaItem.setFlagged(false);
                                    }
                                    DataRepository.getInstance().removeItems(removeList);
                                    updateToolbarMenu();
                                }
                            });
                    builder.create().show();
                } else if (id == ResourceIds.cgallery_favorites_action_add2album) {
                    // The album chosen in the picker comes back through onActivityResult with
                    // request code 3.
                    Intent intent = new Intent(getContext(), CGalleryPickerActivity.class);
                    intent.setAction("cgallery.intent.action.ALBUM-PICK");
                    startActivityForResult(intent, 3);
                } else if (id == ResourceIds.cgallery_favorites_action_move2Private) {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                    builder.setNegativeButton(StringIds.cgallery_cancel, null)
                            .setMessage(StringIds.cgallery_if_moveSelected2Private)
                            .setPositiveButton(StringIds.cgallery_move, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (privatePassword == null) {
                                        privatePassword = preferences.getString("key_prefs_private_password", null);
                                    }
                                    if (privatePassword != null) {
                                        if (releaseStoredRoot()) {
                                            selectionManager.moveSelectedToPrivate();
                                            updateToolbarMenu();
                                        } else {
                                            requestRootAccess(new PendingAction() {
                                                @Override
                                                public void run() {
                                                    selectionManager.moveSelectedToPrivate();
                                                    updateToolbarMenu();
                                                }
                                            });
                                        }
                                    } else {
                                        // No private password yet: open the private screen to set one up
                                        FragmentTransaction transaction = getFragmentManager().beginTransaction();
                                        PrivateFragment privateFragment = PrivateFragment.newInstance();
                                        transaction.add(ResourceIds.cgallery_main_fragment_container, privateFragment);
                                        // Added on top of the current screen under the back-stack
                                        // name favorite2Private; select mode is not toggled here,
                                        // so onSharedPreferenceChanged can still find it on when a
                                        // password is saved.
                                        transaction.addToBackStack("favorite2Private");
                                        transaction.commit();
                                    }
                                }
                            })
                            .create().show();
                }
                // Every menu click is reported as handled, including unmatched ids.
                return true;
            }
        });
        noFavoritesView = view.findViewById(ResourceIds.cgallery_favorites_no_favorites);
        RecyclerView recyclerView = view.findViewById(ResourceIds.cgallery_favorite_recyclerView);
        // The span count of 4 is at once replaced by the adapter's column count.
        layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanCount(adapter.getColumnCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Updates arrive only while the view lifecycle is active, because the view lifecycle owner
        // is the observer's owner.
        ViewModelProviders.of(this).get(MediaListViewModel.class)
                .observePrimaryList(null)
                .observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<List<MediaItem>>() {
                    @Override
                    public void onChanged(List<MediaItem> mediaItems) {
                        // The menu is rebuilt on every update: an empty list shows the empty view
                        // with no menu, while a non-empty or null list hides the view and inflates
                        // the normal toolbar menu.
                        toolbar.getMenu().clear();
                        if (mediaItems != null && mediaItems.size() <= 0) {
                            noFavoritesView.setVisibility(View.VISIBLE);
                        } else {
                            noFavoritesView.setVisibility(View.INVISIBLE);
                            toolbar.inflateMenu(MenuIds.cgallery_menu_favorites_toolbar);
                        }
                        adapter.submitList(mediaItems);
                        // Runs only on the first delivery after recreation; for example, a saved
                        // position of 40 scrolls item 40 to the top with offset 0, and
                        // restoreScroll is then cleared.
                        if (restoreScroll && firstVisiblePosition != -1) {
                            restoreScroll = false;
                            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0);
                        }
                    }
                });

        // The decoration is built around the adapter and registered as an item touch listener;
        // onItemClick starts its drag.
        StickyHeaderDecoration.StickyHeaderBuilder builder = new StickyHeaderDecoration.StickyHeaderBuilder(getContext());
        builder.setAdapter(adapter);
        dragSelectTouchListener = builder.build();
        recyclerView.addOnItemTouchListener(dragSelectTouchListener);

        bottomView = view.findViewById(ResourceIds.cgallery_favorite_bottom_selected);
        bottomView.setCallback(new SelectedControllerBottomView.Callback() {
            @Override
            public void share() {
                // Items without a file Uri are skipped, but the MIME type still comes from the
                // first selected item. Example: three selected items, one with a null Uri, give
                // two Uris and ACTION_SEND_MULTIPLE; a single Uri uses ACTION_SEND with one stream
                // extra.
                List<MediaItem> shareItems = selectionManager.getSelectedItems();
                ArrayList<Uri> uris = new ArrayList<>();
                for (MediaItem mediaItem : shareItems) {
                    if (mediaItem.getFileUri() != null) {
                        uris.add(mediaItem.getFileUri());
                    }
                }
                // Nothing is sent when no selected item has a Uri.
                if (uris.size() > 0) {
                    Intent intent;
                    if (uris.size() > 1) {
                        intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    } else {
                        intent = new Intent(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                    }
                    intent.setType(shareItems.get(0).getMimeType());
                    startActivity(Intent.createChooser(intent, getContext().getString(StringIds.cgallery_share)));
                }
            }

            @Override
            public void delete() {
                com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext(), StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(StringIds.cgallery_if_deleteSelected)
                        .setNegativeButton(StringIds.cgallery_cancel, null)
                        .setPositiveButton(StringIds.cgallery_delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Same deferral as the copy: the delete runs now when
                                // releaseStoredRoot() is true or otherwise through
                                // requestRootAccess, and select mode is toggled afterwards.
                                if (releaseStoredRoot()) {
                                    selectionManager.deleteSelected();
                                    updateToolbarMenu();
                                } else {
                                    requestRootAccess(new PendingAction() {
                                        @Override
                                        public void run() {
                                            selectionManager.deleteSelected();
                                            updateToolbarMenu();
                                        }
                                    });
                                }
                            }
                        });
                builder.create().show();
            }

            @Override
            public void edit() {
                // Every selected item's Uri is collected and passed to the photo editor in batch
                // mode, with the save path set in onCreate.
                List<MediaItem> editImageItems = selectionManager.getSelectedItems();
                ArrayList<Uri> uris = new ArrayList<>();
                for (MediaItem mediaItem : editImageItems) {
                    uris.add(mediaItem.getFileUri());
                }
                androidx.fragment.app.FragmentActivity hostActivity = getActivity();
                // Skipped when the fragment is no longer attached to an activity.
                if (hostActivity != null) {
                    PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(hostActivity);
                    builder.setImageUris(uris);
                    builder.setBatchEdit(true);
                    builder.setSavePath(photoEditSavePath);
                    builder.build().start();
                }
            }
        });

        // Marks the saved position for the observer to restore once data arrives; a missing key
        // reads as 0.
        if (savedInstanceState != null) {
            restoreScroll = true;
            firstVisiblePosition = savedInstanceState.getInt("firstVisibleItem");
        }
    }

    @Override
    public void handleResult(int resultCode, Intent data) {

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // Reacts only to the private-password key, and only while select mode is still on; other
        // keys, and changes outside select mode, are ignored.
        if (selectionManager.isSelecting() &&
                "key_prefs_private_password".equals(key)) {
            if (releaseStoredRoot()) {
                selectionManager.moveSelectedToPrivate();
                updateToolbarMenu();
            } else {
                requestRootAccess(new PendingAction() {
                    @Override
                    public void run() {
                        selectionManager.moveSelectedToPrivate();
                        updateToolbarMenu();
                    }
                });
            }
        }
    }

    @Override
    public androidx.core.app.SharedElementCallback getTransitionOptions() {
        // No shared-element callback is supplied.
        return null;
    }

    // Toggles between select mode and normal mode
    private void updateToolbarMenu() {
        toolbar.getMenu().clear();
        if (!selectionManager.isSelecting()) {
            // Entering select mode shows the bottom bar and the select menu; leaving it hides the
            // bar with GONE and restores the normal menu.
            selectionManager.setSelecting(true);
            bottomView.setVisibility(View.VISIBLE);
            toolbar.inflateMenu(MenuIds.cgallery_menu_favorites_toolbar_select);
        } else {
            selectionManager.setSelecting(false);
            bottomView.setVisibility(View.GONE);
            toolbar.inflateMenu(MenuIds.cgallery_menu_favorites_toolbar);
        }
    }

    @Override
    public void onItemChecked(MediaItem item, boolean preChecked) {
        Context context = getContext();
        if (context != null) {
            // Opens the zoom screen with the item and its pre-checked state; the result returns
            // under request code 1 and is applied through setItemPicked.
            Intent intent = new Intent(context, CGalleryPickerZoomActivity.class);
            intent.putExtra("args-item", item);
            intent.putExtra("key-item-picked", preChecked);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        // In select mode a click starts a drag selection at that position; otherwise it enters
        // select mode.
        if (selectionManager.isSelecting()) {
            dragSelectTouchListener.startDrag(position);
        } else {
            updateToolbarMenu();
        }
    }
}

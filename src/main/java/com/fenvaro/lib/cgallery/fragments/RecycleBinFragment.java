/*
 * Shows the recycle bin as a grid of media items and lets the user recover or permanently delete
 * selected items, or hand every listed item to DataRepository.submitItems. A MediaListViewModel
 * list feeds a GridDetailAdapter. A SelectionController created in onCreate tracks selection over
 * that adapter and performs the recover and delete work. Selection mode is the shared state:
 * toggleSelectMode flips it in the controller and shows or hides the bottom and select bars
 * together, and the back button, navigation icon, menu and dialogs all route through it. Each
 * recover or delete action first confirms in a dialog, then runs at once if releaseStoredRoot()
 * returns true, or is handed to requestRootAccess as a PendingAction otherwise.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ids.PendingAction;
import app.gallery.lib.core.R;
import app.gallery.lib.core.SelectionController;
import app.gallery.adapter.GridDetailAdapter;
import app.gallery.adapter.PickerCallback;
import app.media.DataRepository;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.viewmodel.MediaListViewModel;

import com.fenvaro.lib.cgallery.activitys.CGalleryDetailActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerZoomActivity;
import com.fenvaro.lib.cgallery.widget.SelectedControllerTopView;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;

public class RecycleBinFragment extends StorageAccessFragment implements SelectionController.CountListener, SelectionController.DataLoader, Selectable, PickerCallback, View.OnClickListener, ItemCheckListener {
    /**
     * Adapter position to scroll back to after recreation; -1 means none, which is also what
     * findFirstVisibleItemPosition reports for an empty list.
     */
    private int firstVisibleItem = -1;
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private GridDetailAdapter mediaAdapter;
    private StickyHeaderDecoration itemDecoration;
    /**
     * Set only when restoring from saved state and cleared after the first list delivery, so later
     * list updates never jump the scroll position.
     */
    private boolean scrollToPositionPending = false;
    private Toolbar toolbar, selectBar;
    private SelectedControllerTopView selectedTopView;
    private SelectionController presenter;
    /**
     * Launch intent taken from the fragment arguments; it may stay null, in which case
     * onAlbumsSelected adds none of its extras to the detail screen.
     */
    private Intent packageIntent;
    private LinearLayout bottomBar;
    private TextView recoverView;
    private TextView deleteView;

    private TextView hintView;
    private TextView noPhotosView;

    /**
     * Time of the last accepted album tap in milliseconds; it starts at 0, so the first tap always
     * passes the one-second check.
     */
    private long lastClickTime;

    /**
     * Uses equals for both identity and contents, so an item whose fields change no longer counts
     * as the same item, and DiffUtil treats it as a removal plus an insertion rather than an
     * in-place change.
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

    /**
     * Keeps the bottom action bar and the select bar visible exactly while the controller is in
     * selection mode; every entry into and exit from selection mode goes through here so the bars
     * and the controller never disagree.
     */
    private void toggleSelectMode() {
        if (!presenter.isSelecting()) {
            presenter.setSelecting(true);
            bottomBar.setVisibility(View.VISIBLE);
            selectBar.setVisibility(View.VISIBLE);
        } else {
            presenter.setSelecting(false);
            bottomBar.setVisibility(View.GONE);
            selectBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by the detail screen opened from onAlbumsSelected and the zoom
        // screen opened from onItemChecked; both return the item and its picked flag, which the
        // controller applies.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    MediaItem item = data.getParcelableExtra("args-item");
                    boolean isPickedUpdate = data.getBooleanExtra("key-item-picked", false);
                    if (presenter != null) {
                        presenter.setItemPicked(item, isPickedUpdate);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Opens the detail screen for the first tapped item; items must hold at least one element or
     * items[0] throws.
     */
    @Override
    public void onAlbumsSelected(View view, SortableItem... items) {
        // Ignore taps that follow the previous one within a second
        long nowClickTime = System.currentTimeMillis();
        // For example, with lastClickTime at 5000, a tap at 5600 is dropped and does not move
        // lastClickTime, so a tap at 6000 is accepted.
        if (nowClickTime - lastClickTime < 1000) {
            return;
        }
        lastClickTime = nowClickTime;
        Intent intent = new Intent(getContext(), CGalleryDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("args-detail-action", 6);
        if (packageIntent != null) {
            // Overwrites the action on the stored intent itself before it is bundled, so the same
            // object carries this action from then on.
            packageIntent.setAction("cgallery.intent.action.Default");
            bundle.putParcelable("intent-package-action", packageIntent);
            Bundle bundleExtras = packageIntent.getExtras();
            if (bundleExtras != null) {
                if (bundleExtras.getParcelable("intent-image-editor") != null)
                    bundle.putParcelable("intent-image-editor", bundleExtras.getParcelable("intent-image-editor"));
                if (bundleExtras.getParcelable("intent-video-editor") != null)
                    bundle.putParcelable("intent-video-editor", bundleExtras.getParcelable("intent-video-editor"));

                // The media type is copied only when its key exists, while both light flags are
                // always copied and read as false when absent.
                if (bundleExtras.get("key-media-type") != null)
                    bundle.putInt("key-media-type", bundleExtras.getInt("key-media-type"));
                bundle.putBoolean("key-status-light", bundleExtras.getBoolean("key-status-light"));
                bundle.putBoolean("key-navigation-light", bundleExtras.getBoolean("key-navigation-light"));
            }
        }
        // A media item opens with a shared-element transition keyed by its id string and waits for
        // a result; any other item type opens without a transition or a result.
        if (items[0] instanceof MediaItem) {
            bundle.putParcelable("args-item", (MediaItem) items[0]);

            ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                    Pair.create(view, String.valueOf(((MediaItem) items[0]).getId())));

            intent.putExtra("args", bundle);
            startActivityForResult(intent, 1, activityOptions.toBundle());
        } else {
            intent.putExtra("args", bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Registers with the host activity when it supports listeners, and onDetach unregisters
        // it, so the activity reaches this fragment only while it is attached.
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).attachListener(this);
        }
    }

    /**
     * Back handling: a press during selection mode only leaves that mode, while a press outside it
     * pops the fragment off the back stack; the event is always reported as handled.
     */
    @Override
    public boolean isSelectable() {
        if (presenter.isSelecting()) {
            toggleSelectMode();
        } else {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller must exist before any view is made, because onViewCreated and every
        // callback use it; it is built with this fragment, which implements its CountListener and
        // DataLoader interfaces.
        presenter = new SelectionController(this);
        if (getArguments() != null) {
            // The intent is optional and stays null when the argument is missing.
            packageIntent = getArguments().getParcelable("intent-package-action");
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cgallery_fragment_recycle_bin, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).detachListener(this);
        }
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
    public void onSelectedCountChanged(int selected, int total) {
        selectedTopView.setSelectedCount(selected, total);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The saved position is read back in onViewCreated and applied when the first list
        // arrives.
        outState.putInt("firstVisibleItem", layoutManager.findFirstVisibleItemPosition());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        toolbar = view.findViewById(R.id.cgallery_recycleBin_toolbar);
        toolbar.setTitle(R.string.cgallery_title_recycleBin);
        toolbar.setNavigationIcon(R.drawable.common_btn_back);
        // Follows the same rule as isSelectable: leave selection mode first, otherwise go back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (presenter.isSelecting()) {
                    toggleSelectMode();
                } else {
                    getFragmentManager().popBackStack();
                }
            }
        });

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                final int id = item.getItemId();
                if (id == R.id.cgallery_recycleBin_action_select) {
                    toggleSelectMode();
                } else if (id == R.id.cgallery_recycleBin_action_delete) {
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
                    dialogBuilder.setTitle(R.string.cgallery_if_clearRecycleBin);
                    dialogBuilder.setNegativeButton(R.string.cgallery_cancel, null);
                    dialogBuilder.setPositiveButton(R.string.cgallery_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The list reference is taken before any access request, so the
                            // deferred action works on the items listed when the user confirmed.
                            final List allItems = mediaAdapter.getItems();
                            // If releaseStoredRoot() returns true the items go out at once;
                            // otherwise the same work is passed to requestRootAccess as a
                            // PendingAction.
                            if (releaseStoredRoot()) {
                                DataRepository.getInstance().submitItems(allItems);
                            } else {
                                requestRootAccess(new PendingAction() {
                                    @Override
                                    public void run() {
                                        DataRepository.getInstance().submitItems(allItems);
                                    }
                                });
                            }
                        }
                    });
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                }
                // Every menu click is reported as handled, including ids not matched above.
                return true;
            }
        });

        recyclerView = view.findViewById(R.id.cgallery_recycleBin_recyclerView);


        mediaAdapter = new GridDetailAdapter(getContext(), diffCallback);

        mediaAdapter.setListener(this);
        mediaAdapter.setZoomListener(this);
        // The span count of 4 is only an initial value; it is replaced at once by the adapter's
        // column count.
        layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanCount(mediaAdapter.getColumnCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mediaAdapter);


        StickyHeaderDecoration.StickyHeaderBuilder builder = new StickyHeaderDecoration.StickyHeaderBuilder(getContext());
        builder.setAdapter(mediaAdapter);
        itemDecoration = builder.build();
        // The decoration is attached as a touch listener, and onItemClick calls its startDrag when
        // a tap happens in selection mode.
        recyclerView.addOnItemTouchListener(itemDecoration);


        MediaListViewModel viewModel = ViewModelProviders.of(this).get(MediaListViewModel.class);

        // The observer first fires once the view lifecycle reaches the started state, after this
        // method has assigned hintView, noPhotosView and the other views used inside it.
        viewModel.observeTertiaryList(null).observe(getViewLifecycleOwner(), new Observer<List<MediaItem>>() {
            @Override
            public void onChanged(List<MediaItem> items) {
                // The menu is cleared on each update and inflated again only for a non-empty list,
                // so the select and delete actions exist only while there is something to act on.
                toolbar.getMenu().clear();
                if (items.size() > 0) {
                    noPhotosView.setVisibility(View.INVISIBLE);
                    hintView.setVisibility(View.VISIBLE);
                    toolbar.inflateMenu(R.menu.cgallery_menu_recycle_bin_toolbar);
                } else {
                    hintView.setVisibility(View.GONE);
                    noPhotosView.setVisibility(View.VISIBLE);
                    // An empty list ends selection mode so the bars do not stay shown with nothing
                    // to select.
                    if (presenter.isSelecting()) {
                        toggleSelectMode();
                    }
                }
                mediaAdapter.submitList(items);
                // Restore the scroll position saved before recreation
                if (scrollToPositionPending && firstVisibleItem != -1) {
                    scrollToPositionPending = false;
                    layoutManager.scrollToPositionWithOffset(firstVisibleItem, 0);
                }
            }
        });

        // The controller reads its selection from the same adapter that displays the list.
        presenter.setSelectionSource(mediaAdapter);
        selectBar = view.findViewById(R.id.cgallery_recycleBin_select_bar);
        selectedTopView = view.findViewById(R.id.cgallery_recycleBin_top_selected);
        hintView = view.findViewById(R.id.cgallery_recycleBin_hint);
        noPhotosView = view.findViewById(R.id.cgallery_recycleBin_no_photos);
        bottomBar = view.findViewById(R.id.cgallery_recycleBin_bottomBar);
        recoverView = view.findViewById(R.id.cgallery_recycleBin_recover);
        deleteView = view.findViewById(R.id.cgallery_recycleBin_delete);
        recoverView.setOnClickListener(this);
        deleteView.setOnClickListener(this);


        // Select all asks for confirmation before the controller selects every item, with this
        // fragment passed as its data loader.
        selectedTopView.setCallback(new SelectedControllerTopView.Callback() {
            @Override
            public void onSelectAll() {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(R.string.cgallery_if_selectAll);
                builder.setNegativeButton(R.string.cgallery_cancel, null);
                builder.setPositiveButton(R.string.cgallery_selectAll, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.selectAll(RecycleBinFragment.this);
                    }
                });
                builder.create().show();
            }

            @Override
            public void cancel() {

                toggleSelectMode();

            }
        });

        // Only a recreated fragment restores its scroll position; the list observer applies it on
        // its first delivery.
        if (savedInstanceState != null) {
            scrollToPositionPending = true;
            firstVisibleItem = savedInstanceState.getInt("firstVisibleItem");
        }
    }

    @Override
    public void onClick(View v) {
        // Recover and delete share one pattern: confirm, run the controller action, then leave
        // selection mode, deferring both steps through requestRootAccess when releaseStoredRoot()
        // returns false.
        int id = v.getId();
        if (id == R.id.cgallery_recycleBin_recover) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
            builder.setMessage(R.string.cgallery_if_recover);
            builder.setNegativeButton(R.string.cgallery_cancel, null);
            builder.setPositiveButton(R.string.cgallery_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (releaseStoredRoot()) {
                        presenter.decryptSelected();
                        toggleSelectMode();
                    } else {
                        requestRootAccess(new PendingAction() {
                            @Override
                            public void run() {
                                presenter.decryptSelected();
                                toggleSelectMode();
                            }
                        });
                    }
                }
            });
            builder.create().show();
        } else if (id == R.id.cgallery_recycleBin_delete) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
            // The message is formatted with the number of items selected at the moment the dialog
            // opens.
            builder.setMessage(getContext().getString(R.string.cgallery_if_deleteSelectedPermanently, presenter.getSelectedItems().size()));
            builder.setNegativeButton(R.string.cgallery_cancel, null);
            builder.setPositiveButton(R.string.cgallery_delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (releaseStoredRoot()) {
                        presenter.deleteSelected();
                        toggleSelectMode();
                    } else {
                        requestRootAccess(new PendingAction() {
                            @Override
                            public void run() {
                                presenter.deleteSelected();
                                toggleSelectMode();
                            }
                        });
                    }
                }
            });
            builder.create().show();
        }
    }


    @Override
    public void refreshSelectionCount() {
        // Shows the current selection size in both the selected and total slots of the top view.
        int size = presenter.getSelectedItems().size();
        selectedTopView.setSelectedCount(size, size);
    }


    @Override
    public void onItemChecked(MediaItem item, boolean checked) {
        // Without a context the fragment is not attached to a host, and the check is ignored.
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, CGalleryPickerZoomActivity.class);
            intent.putExtra("args-item", item);
            intent.putExtra("key-item-picked", checked);
            // The zoom screen returns the item and its picked flag under request code 1, which
            // onActivityResult passes to the controller.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(MediaItem item, int position) {
        // Outside selection mode a tap only enters that mode; inside it, the tap starts a drag on
        // the header decoration from the tapped position.
        if (presenter.isSelecting()) {
            itemDecoration.startDrag(position);
        } else {
            toggleSelectMode();
        }

    }
}

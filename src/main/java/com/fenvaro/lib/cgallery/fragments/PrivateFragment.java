/*
 * Shows a grid of private media behind a four-digit PIN screen and lets the user select items to
 * decrypt or delete. onAttach builds the grid adapter and a SelectionController over it and reads
 * the stored PIN from default shared preferences. onViewCreated then wires the toolbar, selection
 * bars, grid and PIN pad, and observes the view model's list, which feeds the adapter. A matching
 * PIN hides the lock layer; with no stored PIN, or when the user asks to retrieve it, a
 * PasswordEmailFragment is added in a child container and reports back through onPasswordSet.
 * Opening an item and the zoom picker both return through onActivityResult with request code 1,
 * which updates the picked state in the controller.
 */
package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.cgallery.activitys.CGalleryDetailActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerZoomActivity;
import com.fenvaro.lib.cgallery.widget.NumberKeyBoard;
import com.fenvaro.lib.cgallery.widget.SelectedControllerTopView;
import com.fenvaro.lib.cgallery.widget.StickyHeaderDecoration;
import com.fenvaro.pinview.pin.IndicatorDots;
import com.fenvaro.pinview.pin.PinLockListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.gallery.lib.core.DrawableIds;
import app.resource.ids.LayoutIds;
import app.gallery.lib.core.MenuIds;
import app.resource.ids.PendingAction;
import app.resource.ids.ResourceIds;
import app.gallery.lib.core.SelectionController;
import app.resource.ids.StringIds;
import app.gallery.lib.core.StyleIds;
import app.gallery.adapter.GridDetailAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.media.viewmodel.MediaListViewModel;

import java.util.List;

public class PrivateFragment extends StorageAccessFragment implements SelectionController.CountListener, SelectionController.DataLoader, FragmentHostCallback,
        PickerCallback, View.OnClickListener, Selectable, PasswordEmailFragment.PasswordSetListener, ItemCheckListener {
    /**
     * Argument key set to true only by newInstance; onAttach reads it into justSign, falling back
     * to false when it is missing.
     */
    private static final String ARG_JUST_SIGN = "args-just-sign";
    private ConstraintLayout hideLayer;
    private TextView setPinCodeText;
    private TextView retrievePasswordView;
    /**
     * Stored PIN, read once in onAttach; null means none is set yet, which makes a completed PIN
     * entry open the email form instead of unlocking.
     */
    private String password;
    private SharedPreferences prefs;
    private SelectionController presenter;
    private GridDetailAdapter adapter;
    private Toolbar toolbar;
    /**
     * Intent taken from the arguments under "intent-package-action"; when present, its action and
     * some of its extras are forwarded to the detail screen on each item tap.
     */
    private Intent packageIntent;
    /**
     * Time of the last tap accepted by onAlbumsSelected, used for its one-second debounce.
     */
    private long lastClickTime;
    private FrameLayout emailContainer;
    /**
     * Grid position restored from saved state; it is applied only when scrollPending is also set.
     */
    private int firstVisibleItem = RecyclerView.NO_POSITION;
    /**
     * Set in onViewCreated on recreation and cleared by the list observer after its one restoring
     * scroll.
     */
    private boolean scrollPending = false;
    private GridLayoutManager layoutManager;
    private TextView noPhotosView;
    private LinearLayout bottomBar;
    private Toolbar selectBar;
    private TextView decryptionView, deleteView;
    private SelectedControllerTopView selectedController;
    private StickyHeaderDecoration itemDecoration;
    /**
     * True for fragments made by newInstance; it makes onPasswordSet remove this fragment instead
     * of unlocking the grid.
     */
    private boolean justSign;

    /**
     * Both checks use equals, so an item whose data changes counts as a different item and is
     * diffed as a removal plus an insertion rather than a content update.
     */
    private androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem> diffCallback = new androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Fragments built here always run in just-sign mode; creating one by other means leaves
     * justSign false unless the arguments carry the flag.
     */
    public static PrivateFragment newInstance() {
        PrivateFragment fragment = new PrivateFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_JUST_SIGN, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setFragmentHost(FragmentActivity hostActivity) {
    }


    /**
     * Called once a PIN has been stored through the email form. In normal mode it unlocks like a
     * correct PIN; in just-sign mode it removes this fragment, and commitAllowingStateLoss keeps
     * that removal from throwing if state was already saved.
     */
    @Override
    public void onPasswordSet() {
        if (!justSign) {
            hideLayer.setVisibility(View.GONE);
            if (adapter != null && adapter.getItemCount() > 0) {
                // The menu is added only when the grid has items, matching the rule in the list
                // observer.
                toolbar.inflateMenu(MenuIds.cgallery_menu_private_toolbar);
            }
        } else {
            FragmentTransaction fm = getFragmentManager().beginTransaction();
            fm.remove(this);
            fm.commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is used both by onAlbumsSelected and onItemChecked; each result carries
        // the item under "args-item" and its picked flag under "key-item-picked", which defaults
        // to false.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                MediaItem mediaItem = data.getParcelableExtra("args-item");
                boolean picked = data.getBooleanExtra("key-item-picked", false);
                if (presenter != null) {
                    presenter.setItemPicked(mediaItem, picked);
                }
            }
        }
    }

    @Override
    public void onAlbumsSelected(View view, SortableItem... items) {
        // Example: a tap at 10000 ms is accepted; one at 10600 ms is ignored and leaves
        // lastClickTime at 10000; one at 11000 ms passes because 1000 is not below 1000.
        long currentClickTime = System.currentTimeMillis();
        // Ignore taps that follow the last accepted one within a second
        if (currentClickTime - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = currentClickTime;
        Intent intent = new Intent(getContext(), CGalleryDetailActivity.class);
        Bundle bundle = new Bundle();
        // Action code 5 is sent to the detail screen under "args-detail-action".
        bundle.putInt("args-detail-action", 5);

        if (items[0] instanceof MediaItem) {
            bundle.putParcelable("args-item", (MediaItem) items[0]);
        }
        if (packageIntent != null) {
            // The action is set on the stored intent itself, so it stays set for every later tap.
            packageIntent.setAction("cgallery.intent.action.Default");
            bundle.putParcelable("intent-package-action", packageIntent);
            Bundle packageExtras = packageIntent.getExtras();
            if (packageExtras != null) {
                if (packageExtras.getParcelable("intent-image-editor") != null) {
                    bundle.putParcelable("intent-image-editor", packageExtras.getParcelable("intent-image-editor"));
                }
                if (packageExtras.getParcelable("intent-video-editor") != null) {
                    bundle.putParcelable("intent-video-editor", packageExtras.getParcelable("intent-video-editor"));
                }
                // Presence is checked with get() because getInt would turn a missing media type
                // into 0 and forward that.
                if (packageExtras.get("key-media-type") != null) {
                    bundle.putInt("key-media-type", packageExtras.getInt("key-media-type"));
                }
                // These two flags are always forwarded and become false when the extras lack them.
                bundle.putBoolean("key-status-light", packageExtras.getBoolean("key-status-light"));
                bundle.putBoolean("key-navigation-light", packageExtras.getBoolean("key-navigation-light"));
            }
        }
        intent.putExtra("args", bundle);
        ActivityOptionsCompat optionsCompat;
        // The tapped view is paired with the item's id as a string, so the scene transition links
        // it to the view carrying that transition name on the detail screen.
        optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(),
                Pair.create(view, String.valueOf(((MediaItem) items[0]).getId())));
        // Request code 1 routes the detail screen's result into onActivityResult.
        startActivityForResult(intent, 1, optionsCompat.toBundle());
    }

    @Override
    public void onAttach(Context context) {
        // The adapter, controller and stored PIN are set up on attach, so they already exist when
        // onViewCreated binds the grid and the PIN pad.
        super.onAttach(context);
        adapter = new GridDetailAdapter<MediaItem>(getContext(), diffCallback);
        adapter.setListener(this);
        adapter.setZoomListener(this);
        // This fragment serves as the controller's count listener and data loader, and the adapter
        // is its selection source.
        presenter = new SelectionController(this);
        presenter.setSelectionSource(adapter);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        password = prefs.getString("key_prefs_private_password", null);
        Bundle args = getArguments();
        if (args != null) {
            justSign = args.getBoolean(ARG_JUST_SIGN, false);
            packageIntent = getArguments().getParcelable("intent-package-action");
        }
    }

    @Override
    public boolean isSelectable() {
        // Back handling always returns true, so back is always consumed here. It first leaves
        // select mode; otherwise it pops this screen only when the email form is hidden, then
        // hides the form, so with the form open back just closes it.
        if (presenter.isSelecting()) {
            toggleSelectMode();
            return true;
        } else {
            if (emailContainer.getVisibility() == View.GONE) {
                getFragmentManager().popBackStack();
            }
            emailContainer.setVisibility(View.GONE);
            return true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // resolved against the container.
        return inflater.inflate(LayoutIds.cgallery_fragment_private, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        // Detaching here pairs with the attach in onViewCreated, so the host does not keep this
        // fragment as a listener once its view is gone.
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).detachListener(this);
        }
        super.onDestroyView();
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
    public void onSelectedCountChanged(int count, int maxSelection) {
        // Forwards the controller's count and limit to the top selection bar.
        selectedController.setSelectedCount(count, maxSelection);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the first visible grid position so onViewCreated and the list observer can scroll
        // back to it after recreation.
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

    /**
     * Flips the controller's selecting state and shows the bottom bar and select bar together on
     * entry and hides both on exit, keeping their visibility in step with isSelecting.
     */
    private void toggleSelectMode() {
        int visibility;
        if (!presenter.isSelecting()) {
            presenter.setSelecting(true);
            bottomBar.setVisibility(View.VISIBLE);
            visibility = View.VISIBLE;
        } else {
            presenter.setSelecting(false);
            visibility = View.GONE;
            bottomBar.setVisibility(View.GONE);
        }
        selectBar.setVisibility(visibility);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).attachListener(this);
        }
        toolbar = view.findViewById(ResourceIds.cgallery_private_toolbar);
        toolbar.setTitle(StringIds.cgallery_action_private);
        toolbar.setNavigationIcon(DrawableIds.common_btn_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation first leaves select mode; otherwise it pops this screen and hides any
                // soft keyboard still open on the toolbar's window.
                if (presenter.isSelecting()) {
                    toggleSelectMode();
                } else {
                    getFragmentManager().popBackStack();
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
                    }
                }
            }
        });
        // Set an OnMenuItemClickListener to handle menu item clicks
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the select item does anything, but every item click is reported as handled.
                if (item.getItemId() == ResourceIds.cgallery_private_action_select) {
                    toggleSelectMode();
                }
                return true;
            }
        });
        noPhotosView = view.findViewById(ResourceIds.cgallery_private_no_photos);
        bottomBar = view.findViewById(ResourceIds.cgallery_private_bottomBar);
        decryptionView = view.findViewById(ResourceIds.cgallery_private_decryption);
        deleteView = view.findViewById(ResourceIds.cgallery_private_delete);
        decryptionView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        selectBar = view.findViewById(ResourceIds.cgallery_private_select_bar);
        selectedController = view.findViewById(ResourceIds.cgallery_private_top_selected);
        emailContainer = view.findViewById(ResourceIds.cgallery_private_emailFragment);
        selectedController.setCallback(new SelectedControllerTopView.Callback() {
            @Override
            public void onSelectAll() {
                // Select-all asks for confirmation first; the controller then loads the full set
                // through this fragment as its data loader.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),
                        StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
                builder.setMessage(StringIds.cgallery_if_selectAll);
                builder.setNegativeButton(StringIds.cgallery_cancel, null);
                builder.setPositiveButton(StringIds.cgallery_selectAll,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.selectAll(PrivateFragment.this);
                            }
                        });
                builder.create().show();
            }

            @Override
            public void cancel() {
                toggleSelectMode();
            }
        });
        RecyclerView recyclerView = view.findViewById(ResourceIds.cgallery_private_recyclerView);
        // The initial 4 columns are replaced right away by the adapter's column count.
        int spanCount = 4;
        layoutManager = new GridLayoutManager(getContext(), spanCount);
        layoutManager.setSpanCount(adapter.getColumnCount());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        StickyHeaderDecoration.StickyHeaderBuilder builder = new StickyHeaderDecoration.StickyHeaderBuilder(getContext());
        builder.setAdapter(adapter);
        itemDecoration = builder.build();
        // The sticky-header decoration is registered as a touch listener; onItemClick later calls
        // its startDrag while selecting.
        recyclerView.addOnItemTouchListener(itemDecoration);

        MediaListViewModel imageViewModel = ViewModelProviders.of(this).get(MediaListViewModel.class);
        imageViewModel.observeSecondaryList(null).observe(getViewLifecycleOwner(), new Observer<List<MediaItem>>() {
            @Override
            public void onChanged(List<MediaItem> albumMediaItems) {
                // Each delivery clears the menu and re-adds it only for a non-empty list while the
                // lock layer is not visible, so the select action never shows while locked or for
                // an empty grid, and repeated deliveries do not stack duplicate items.
                toolbar.getMenu().clear();
                if (albumMediaItems.size() > 0) {
                    noPhotosView.setVisibility(View.INVISIBLE);
                    if (hideLayer.getVisibility() != View.VISIBLE) {
                        toolbar.inflateMenu(MenuIds.cgallery_menu_private_toolbar);
                    }
                } else {
                    noPhotosView.setVisibility(View.VISIBLE);
                }
                adapter.submitList(albumMediaItems);
                // The flag is cleared before scrolling so later list updates do not jump back to
                // the saved position.
                if (scrollPending && firstVisibleItem != RecyclerView.NO_POSITION) {
                    scrollPending = false;
                    layoutManager.scrollToPositionWithOffset(firstVisibleItem, 0);
                }
            }
        });

        hideLayer = view.findViewById(ResourceIds.cgallery_private_hide_layer);
        // This fragment's onClick matches none of the lock layer's ids, so taps on the layer are
        // consumed without any action instead of reaching the grid beneath.
        hideLayer.setOnClickListener(this);
        setPinCodeText = view.findViewById(ResourceIds.cgallery_private_setPinCode);
        retrievePasswordView = view.findViewById(ResourceIds.cgallery_retrievePassword);
        // With a stored PIN the label switches to the entry prompt and the retrieve link appears;
        // otherwise both keep their layout defaults.
        if (password != null) {
            setPinCodeText.setText(StringIds.cgallery_private_inputPinCode);
            retrievePasswordView.setVisibility(View.VISIBLE);
        }
        retrievePasswordView.setOnClickListener(this);
        IndicatorDots indicatorDots = view.findViewById(ResourceIds.cgallery_private_pin_dot);
        // The dots and the keypad both use length 4, so onComplete receives a four-digit PIN.
        indicatorDots.setPinLength(4);
        indicatorDots.setIndicatorType(0);
        NumberKeyBoard mPinLockView = view.findViewById(ResourceIds.cgallery_private_pinLockView);
        mPinLockView.setPinLength(4);
        mPinLockView.attachIndicatorDots(indicatorDots);
        mPinLockView.setPinLockListener(new PinLockListener() {
            @Override
            public void onPinChange(int keyCode, String length) {
            }

            @Override
            public void onComplete(String pin) {
                // First entry: the chosen PIN goes to the email form, added without a back stack
                // entry, and unlocking waits for onPasswordSet. A wrong PIN with a stored one does
                // nothing.
                if (password == null) {
                    emailContainer.setVisibility(View.VISIBLE);
                    FragmentTransaction _fm = getChildFragmentManager().beginTransaction();
                    PasswordEmailFragment emailFragment = PasswordEmailFragment.newInstanceWithPin(pin);
                    _fm.add(ResourceIds.cgallery_private_emailFragment, emailFragment);
                    _fm.commit();
                } else {
                    if (password.equals(pin)) {
                        hideLayer.setVisibility(View.GONE);
                        if (adapter != null && adapter.getItemCount() > 0) {
                            toolbar.inflateMenu(MenuIds.cgallery_menu_private_toolbar);
                        }
                    }
                }
            }

            @Override
            public void onEmpty() {
            }
        });
        // On recreation the saved position is queued for the list observer, since the grid has no
        // items to scroll to yet.
        if (savedInstanceState != null) {
            scrollPending = true;
            firstVisibleItem = savedInstanceState.getInt("firstVisibleItem");
        }
    }

    @Override
    public void handleResult(int requestCode, Intent intent) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.cgallery_private_decryption) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),
                    StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
            builder.setMessage(StringIds.cgallery_if_decryption);
            builder.setNegativeButton(StringIds.cgallery_cancel, null);
            builder.setPositiveButton(StringIds.cgallery_ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // When releaseStoredRoot returns false, the same two steps are wrapped
                            // in a PendingAction for requestRootAccess, so decryption and leaving
                            // select mode happen together on both paths.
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
        } else if (v.getId() == ResourceIds.cgallery_private_delete) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(),
                    StyleIds.cgallery_MaterialComponents_MaterialAlertDialog);
            // The message is formatted with the number of selected items.
            builder.setMessage(getContext().getString(StringIds.cgallery_if_deleteSelectedPermanently,
                    presenter.getSelectedItems().size()));
            builder.setNegativeButton(StringIds.cgallery_cancel, null);
            builder.setPositiveButton(StringIds.cgallery_delete,
                    new DialogInterface.OnClickListener() {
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

        } else if (v.getId() == ResourceIds.cgallery_retrievePassword) {
            emailContainer.setVisibility(View.VISIBLE);
            FragmentTransaction _fm = getChildFragmentManager().beginTransaction();
            PasswordEmailFragment emailFragment = PasswordEmailFragment.newInstance();
            _fm.add(ResourceIds.cgallery_private_emailFragment, emailFragment);
            // The back stack name lets back pop this form; the form opened after a first PIN entry
            // has no such entry.
            _fm.addToBackStack("private2Email");
            _fm.commit();
        }
    }

    @Override
    public androidx.core.app.SharedElementCallback getTransitionOptions() {
        return null;
    }

    @Override
    public void refreshSelectionCount() {
        // The selected count is passed as both the count and the limit.
        int size = presenter.getSelectedItems().size();
        selectedController.setSelectedCount(size, size);
    }

    @Override
    public void onItemChecked(MediaItem item, boolean value) {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, CGalleryPickerZoomActivity.class);
            intent.putExtra("args-item", item);
            intent.putExtra("key-item-picked", value);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(MediaItem item, int index) {
        // While selecting, a tap starts a drag at that index; otherwise a tap enters select mode
        // rather than opening the item.
        if (presenter.isSelecting()) {
            itemDecoration.startDrag(index);
        } else {
            toggleSelectMode();
        }
    }
}

package com.fenvaro.lib.cgallery.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.SharedElementCallback;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.fenvaro.lib.cgallery.activitys.CGalleryActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryDetailActivity;
import com.fenvaro.lib.cgallery.activitys.CGalleryPickerActivity;
import com.fenvaro.lib.cgallery.widget.SlideShowViewPager;
import com.fenvaro.lib.cgallery.widget.pager.ViewPagerBase;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.fenvaro.video.ui.widget.player.PlaybackManager;

import app.resource.ids.AppHolder;
import app.resource.ids.PendingAction;
import app.gallery.lib.core.R;
import app.gallery.adapter.DetailAdapter;
import app.gallery.adapter.ListDetailAdapter;
import app.gallery.adapter.MediaViewHolder;
import app.media.DataRepository;
import app.media.IndexCallback;
import app.media.classifier.MediaClassifier;
import app.gallery.model.Album;
import app.gallery.model.ImageItem;
import app.gallery.model.InfoProvider;
import app.gallery.model.MediaItem;
import app.gallery.model.VideoItem;
import app.media.viewmodel.MediaListViewModel;
import app.media.viewmodel.MediaViewModel;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fenvaro.android.xmlparser.AppUtils;
import net.fenvaro.android.xmlparser.ads.AdManager;
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

/**
 * Acts as the item-selection, key-event, host-result, system-UI, click and preference listener at
 * once, so several callbacks below share the same fields and must tolerate being called in any
 * order after onViewCreated.
 */
public class DetailFragment extends StorageAccessFragment implements Selectable,
        CGalleryDetailActivity.KeyEventListener,
        FragmentHostCallback, View.OnSystemUiVisibilityChangeListener, View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in onCreate; onCreate posts message 2 when opening on an item, and onResume,
     * onVideoReady and onPageSelected post message 1 with the page index in arg1.
     */
    private FragmentHandler handler;
    private SlideShowViewPager viewPager;
    /**
     * Read from the "args-album" argument, then replaced in onCreate by an album found in the
     * package intent's extras when one is present.
     */
    private Album albumArg;
    private MediaItem itemArg;
    /**
     * Written asynchronously by the IndexCallback that the view model calls with the selected
     * item's index; the paged path reduces it modulo 100000 before moving the pager.
     */
    private int startPosition = 0;
    /**
     * Only the first submitted list moves the pager; later lists keep whatever page the user is
     * on, apart from the adjustments in pageCountObserver.
     */
    private boolean firstLoad = true;
    private DetailAdapter photoAdapter;
    private ListDetailAdapter videoAdapter;
    private LinearLayout bottomBar;
    private Toolbar toolbar;
    private TextView titleText;
    private TextView pageText;
    private TextView noPhotosText;
    private View backgroundView;
    /**
     * Read from "args-detail-action"; values 4, 5 and 6 select the list adapter, 3 shows the album
     * name and the copy/move menu items, 1 makes isSelectable finish the activity.
     */
    private int detailAction = 0;
    /**
     * Set when the package intent's action is the Simple action; it switches to the simple toolbar
     * menu, hides the favorite button and adds the recycle-bin checkbox to the delete dialog.
     */
    private boolean simpleMode = false;
    /**
     * When true, onKeyDown reports volume up and down as handled; onPageSelected sets it for video
     * pages and clears it for others.
     */
    private boolean muted = false;
    /**
     * Tracks the requested immersive state; onSystemUiVisibilityChange resets it to false when the
     * system shows the bars again.
     */
    private boolean fullScreen = false;
    /**
     * Holder of the page most recently selected or started, used to play, pause or reset its video
     * and to pick the shared element on return.
     */
    private RecyclerView.ViewHolder currentHolder;
    private AudioManager audioManager;
    private TextView shareButton;
    private TextView editButton;
    private TextView deleteButton;
    private TextView decryptionButton;
    private TextView recoveryButton;
    private TextView infoButton;
    private TextView favoriteButton;
    /**
     * Set when an editor is launched; while non-null onStart skips reloading, and the
     * DetailAdapter's onListChanged clears it after jumping to the edited item.
     */
    private MediaItem editingItem;
    /**
     * Holds the Flowable subscription from loadDetailItems; cleared in onStop so a stopped
     * fragment receives no lists, and onStart subscribes again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Intent packageIntent;
    private String privatePassword;
    private SharedPreferences preferences;
    /**
     * Set in onViewCreated when there is saved state and cleared by the first list callback, which
     * moves the pager to savedPosition instead of startPosition.
     */
    private boolean restoringPosition = false;
    private int savedPosition = -1;
    private boolean cameraMode = false;
    private View currentPageView;
    private FrameLayout bannerContainer;
    private com.go.android.gms.ads.AdView bannerAd;
    /**
     * Both stay -1 until the first list arrives; each list shifts itemCount into previousItemCount
     * before submitting, so pageCountObserver can compute the size change.
     */
    private int itemCount = -1;
    private int previousItemCount = -1;
    /**
     * Item chosen for album copy or move, kept until the album picker returns to onActivityResult
     * with request 3 or 4.
     */
    private MediaItem copyMoveItem;
    /**
     * Item waiting to move into the private area; cleared once queued, or kept until a password is
     * saved and onSharedPreferenceChanged queues it.
     */
    private MediaItem privateMoveItem;
    private GiftSwitchView giftView;
    /**
     * The LiveData currently observed on the list path, remembered so a later load can remove its
     * observer first.
     */
    private LiveData<List<MediaItem>> observedList;

    /**
     * Zoom transitions are used for enter and exit, and overlap is allowed so entering and
     * returning content can animate at the same time.
     */
    public DetailFragment() {
        setEnterTransition(new ZoomTransitionSet());
        setExitTransition(new ZoomTransitionSet());
        setAllowEnterTransitionOverlap(true);
        setAllowReturnTransitionOverlap(true);
    }

    /**
     * Holds the fragment only through a WeakReference, so a delayed message that fires after the
     * fragment has been collected finds null and does nothing.
     */
    private static class FragmentHandler extends Handler {
        private final WeakReference<DetailFragment> fragmentRef;

        public FragmentHandler(DetailFragment fragment) {
            // Bound to the main looper, so handleMessage runs on the UI thread and may touch the
            // pager and views.
            super(Looper.getMainLooper());
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DetailFragment df = fragmentRef.get();
            if (df == null) return;
            // 1: start playing the video on the page in arg1, 2: start the postponed enter transition
            switch (msg.what) {
                case 1:
                    df.muteVideoAt(msg.arg1);
                    break;
                case 2:
                    df.closeActivityIfNeeded();
                    break;
            }
        }
    }

    /**
     * Passed to DataRepository.setRefreshing on delete; starts true and only the simple-mode
     * checkbox changes it, and the value persists across later delete dialogs.
     */
    private boolean deleteToRecycleBin=true;

    /**
     * Runs from message 1, about 2000 ms after it was posted; it acts only if the page is still
     * current, starts the video in whichever holder type is there, then mutes the music stream.
     */
    private void muteVideoAt(int position) {
        if (position == viewPager.getCurrentItem()) {
            View view = viewPager.getPageView(position);
            if (view != null) {
                // Both adapters are told about the holder when present, though only one of them
                // exists for a given detailAction.
                currentHolder = viewPager.getPageHolder(view);
                if (videoAdapter != null) {
                    videoAdapter.trackVideoHolder(currentHolder);
                }
                if (photoAdapter != null) {
                    photoAdapter.trackViewHolder(currentHolder);
                }

                if (currentHolder instanceof DetailAdapter.VideoViewHolder) {
                    ((DetailAdapter.VideoViewHolder) currentHolder).play();
                    // With no AudioManager the video plays without touching the stream mute.
                    if (audioManager == null)
                        return;
                    // isStreamMute exists only from API 23, so older devices always call
                    // setStreamMute(true) without checking the current state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC))
                            return;
                    }
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                } else if (currentHolder instanceof ListDetailAdapter.VideoViewHolder) {
                    ((ListDetailAdapter.VideoViewHolder) currentHolder).startPlayback();
                    if (audioManager == null)
                        return;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC))
                            return;
                    }
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                }
            }
        }
    }

    /**
     * Starts the postponed enter transition; runs as message 2 two seconds after onCreate
     * postpones it, so the screen still appears if onVideoReady never fires for the opened item.
     */
    private void closeActivityIfNeeded() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.supportStartPostponedEnterTransition();
        }
    }

    /**
     * Only records the state and edits decor-view flags; the toolbar, bars and background change
     * afterwards in onSystemUiVisibilityChange. Below API 21 only the field changes.
     */
    private void setFullScreen(boolean immersive) {
        fullScreen = immersive;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
            Window w = getActivity().getWindow();
            if (w != null) {
                View decorView = w.getDecorView();
                // Starts from the current flags so bits set elsewhere survive; for example
                // entering sets FULLSCREEN, HIDE_NAVIGATION and IMMERSIVE on top of them, leaving
                // set clears just those three.
                int flags = decorView.getSystemUiVisibility();
                if (immersive) {
                    flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                    flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    // Plain IMMERSIVE, not the sticky variant, so a swipe brings the bars back and
                    // clears FULLSCREEN, which reaches onSystemUiVisibilityChange and exits the
                    // mode.
                    flags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
                } else {
                    flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
                    flags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                    flags &= ~View.SYSTEM_UI_FLAG_IMMERSIVE;
                }
                decorView.setSystemUiVisibility(flags);
            }
        }
    }

    /**
     * Called when the system reports FULLSCREEN; the chrome is made INVISIBLE rather than GONE, so
     * the layout keeps its size and the pager does not jump.
     */
    private void enterFullScreen() {
        if (getActivity() != null) {
            Window w = getActivity().getWindow();
            if (w != null) {
                w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                toolbar.setVisibility(View.INVISIBLE);
                bottomBar.setVisibility(View.INVISIBLE);
                bannerContainer.setVisibility(View.INVISIBLE);
                backgroundView.setBackgroundColor(Color.BLACK);
                // In full screen the video holder's own controls are turned on, the opposite of
                // exitFullScreen.
                if (currentHolder instanceof MediaViewHolder) {
                    ((MediaViewHolder) currentHolder).setControlsVisible(true);
                }
            }
        }
    }

    /**
     * Reverses enterFullScreen: clears the window flag, shows toolbar, bottom bar and banner,
     * paints the background white and hides the holder's own controls.
     */
    private void exitFullScreen() {
        if (getActivity() != null) {
            Window w = getActivity().getWindow();
            if (w != null) {
                w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                toolbar.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.VISIBLE);
                backgroundView.setBackgroundColor(Color.WHITE);
                if (currentHolder instanceof MediaViewHolder) {
                    ((MediaViewHolder) currentHolder).setControlsVisible(false);
                }
            }
        }
    }

    /**
     * Actions 4, 5 and 6 load a plain LiveData list into ListDetailAdapter; every other action loads
     * a paged Flowable into DetailAdapter. Each path only touches its own adapter, and the other
     * adapter field stays null. When selectedItem is given, its index in the result is written to
     * startPosition.
     */
    private void loadDetailItems(MediaItem selectedItem) {
        if (detailAction == 4
                || detailAction == 5
                || detailAction == 6) {
            // ViewModelProviders.of(this) scopes the view model to this fragment, so reloads from
            // onStart and onActivityResult reuse the same instance.
            MediaListViewModel vm = ViewModelProviders.of(this).get(MediaListViewModel.class);

            // With no selected item the pair stays null and startPosition keeps its current value.
            Pair<MediaItem, IndexCallback> filterPair = null;
            if (selectedItem != null) {
                filterPair = new Pair<>(selectedItem, new IndexCallback() {
                    @Override
                    public void onIndexSelected(int index) {
                        startPosition = index;
                    }
                });
            }
            LiveData<List<MediaItem>> liveData = null;
            if (detailAction == 4) {
                liveData = vm.observePrimaryList(filterPair);
            } else if (detailAction == 5) {
                liveData = vm.observeSecondaryList(filterPair);
            } else if (detailAction == 6) {
                liveData = vm.observeTertiaryList(filterPair);
            }
            // Removing the old observer first means repeated loads never stack several observers
            // that each push lists into the same adapter.
            if (observedList != null) {
                observedList.removeObservers(this);
            }
            observedList = liveData;
            if (liveData != null) {
                liveData.observe(this, new Observer<List<MediaItem>>() {
                    @Override
                    public void onChanged(List<MediaItem> mediaItems) {
                        // An empty list shows the no-photos text, hides the bottom bar and clears
                        // the toolbar menu; the menu is not inflated again when items come back.
                        if (mediaItems.size() > 0) {
                            noPhotosText.setVisibility(View.GONE);
                            bottomBar.setVisibility(View.VISIBLE);
                        } else {
                            noPhotosText.setVisibility(View.VISIBLE);
                            bottomBar.setVisibility(View.INVISIBLE);
                            toolbar.getMenu().clear();
                        }

                        // The counts must change before submitList, because the adapter's change
                        // events reach pageCountObserver, which compares itemCount with
                        // previousItemCount.
                        previousItemCount = itemCount;
                        itemCount = mediaItems.size();

                        // The commit callback runs after the new list is in the adapter, so
                        // setCurrentItem targets a page that exists.
                        videoAdapter.submitList(mediaItems, new Runnable() {
                            @Override
                            public void run() {
                                if (firstLoad) {
                                    firstLoad = false;
                                    if (!restoringPosition) {
                                        viewPager.setCurrentItem(startPosition, false);
                                    } else {
                                        restoringPosition = false;
                                        viewPager.setCurrentItem(savedPosition, false);
                                    }
                                    // The counter is one-based; for startPosition 2 in a list of 7
                                    // it reads "3/7".
                                    final int position = viewPager.getCurrentItem() + 1;
                                    pageText.setText(String.valueOf(position) + "/" + itemCount);
                                }
                            }
                        });
                    }
                });
            }

        } else {
            MediaViewModel vm = ViewModelProviders.of(this).get(MediaViewModel.class);

            Flowable<PagedList<MediaItem>> flow = null;

            // With no album and any action other than 1, items are loaded by count, filtered
            // around the selected item when there is one so its index reaches startPosition.
            if (albumArg == null && detailAction != 1) {
                if (selectedItem != null) {
                    flow = vm.loadFilteredByCount(new Pair<>(selectedItem, new IndexCallback() {
                        @Override
                        public void onIndexSelected(int index) {
                            startPosition = index;
                        }
                    }), 0, 0);
                }
                // Falls back to the unfiltered load when no selected item was given or the
                // filtered load returned null.
                if (flow == null) {
                    flow = vm.loadPagedByCount(0, 0);
                }
            } else {
                // Opened on an item without an album: the album is looked up from the item's
                // bucket id through MediaClassifier and loaded filtered around that item.
                if (selectedItem != null && albumArg == null) {
                    int filter = selectedItem.getBucketId();
                    MediaClassifier classifier = DataRepository.getInstance().getRepository(MediaClassifier.class);
                    Album group = classifier.getGroup(filter);
                    flow = vm.loadFilteredPagedItems(0, group, new Pair<>(selectedItem, new IndexCallback() {
                        @Override
                        public void onIndexSelected(int index) {
                            startPosition = index;
                        }
                    }));
                } else {
                    // Covers an explicit album and the case of action 1; the first argument is 3
                    // for action 1 and 0 otherwise, and the pair may hold a null item.
                    flow = vm.loadFilteredPagedItems(
                            detailAction == 1 ? 3 : 0,
                            albumArg, new Pair<>(selectedItem, new IndexCallback() {
                                @Override
                                public void onIndexSelected(int index) {
                                    startPosition = index;
                                }
                            }));
                }

                if (flow == null) {
                    flow = vm.loadPagedItems(detailAction == 1 ? 3 : 0
                            , albumArg);
                }
            }

            // The subscription lives in disposables; after onStop clears it, onStart subscribes
            // again, and since firstLoad is already false the pager keeps its page.
            disposables.add(flow.subscribe(new Consumer<PagedList<MediaItem>>() {
                @Override
                public void accept(PagedList<MediaItem> mediaItems) {
                    if (mediaItems.size() > 0) {
                        noPhotosText.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.VISIBLE);
                    } else {
                        noPhotosText.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.INVISIBLE);
                        toolbar.getMenu().clear();
                    }

                    previousItemCount = itemCount;
                    itemCount = mediaItems.size();

                    photoAdapter.submitList(mediaItems, new Runnable() {
                        @Override
                        public void run() {
                            if (firstLoad) {
                                firstLoad = false;
                                if (!restoringPosition) {
                                    int position = startPosition;
                                    // Positions are taken modulo 100000, so startPosition 100007
                                    // opens page 7 while 42 opens page 42; the restored
                                    // savedPosition is reduced the same way.
                                    position = position % 100000;
                                    viewPager.setCurrentItem(position, false);
                                } else {
                                    restoringPosition = false;
                                    viewPager.setCurrentItem(savedPosition % 100000, false);
                                }
                            }
                        }
                    });
                }
            }));
        }
    }

    /**
     * Arguments are set by the caller after construction; onCreate reads them.
     */
    public static DetailFragment newInstance() {
        return new DetailFragment();
    }

    /**
     * Returns the current page's item to the activity with RESULT_OK under "key-result-shared", or
     * RESULT_CANCELED with an empty intent when the adapter has no item there.
     */
    @Override
    public void setFragmentHost(FragmentActivity activity) {
        // Arming this makes the return transition's onMapSharedElements map the current page
        // instead of skipping once.
        pendingResultSet = true;

        int position = viewPager.getCurrentItem();

        if (detailAction == 4
                || detailAction == 5
                || detailAction == 6) {
            itemArg = videoAdapter.getItem(position);
        } else {
            itemArg = photoAdapter.getItem(position);
        }
        int resultCode = Activity.RESULT_CANCELED;

        Intent result = new Intent();
        if (itemArg != null) {
            result.putExtra("key-result-shared", itemArg);
            resultCode = Activity.RESULT_OK;
        }

        activity.setResult(resultCode, result);
    }

    /**
     * Read and set by the shared-element callback: while false its first mapping call only sets it
     * and keeps the default mapping.
     */
    private boolean pendingResultSet;

    /**
     * Requests 3 and 4 come back from the album picker as copy and move; request 5 is the editor
     * and reloads the list whatever its result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 3 || requestCode == 4) {
                Album pickedAlbum = data.getParcelableExtra("key-result-pick-album");
                if (pickedAlbum != null && copyMoveItem != null) {
                    // A clone with its flag cleared is sent to the repository, so the item held by
                    // the pager is left untouched.
                    MediaItem itemClone = copyMoveItem.clone();
                    itemClone.setFlagged(false);
                    PendingAction pa;
                    if (requestCode == 3) {
                        // When releaseStoredRoot is true the copy runs now; otherwise the same
                        // call is wrapped and runs after requestRootAccess succeeds.
                        if (releaseStoredRoot()) {
                            DataRepository.getInstance().copyToAlbum(pickedAlbum, itemClone);
                        } else {
                            pa = new PendingAction() {
                                @Override
                                public void run() {
                                    DataRepository.getInstance().copyToAlbum(pickedAlbum, itemClone);
                                }
                            };
                            requestRootAccess(pa);
                        }
                    } else if (requestCode == 4) {
                        if (releaseStoredRoot()) {
                            DataRepository.getInstance().moveToAlbum(pickedAlbum, itemClone);
                        } else {
                            pa = new PendingAction() {
                                @Override
                                public void run() {
                                    DataRepository.getInstance().moveToAlbum(pickedAlbum, itemClone);
                                }
                            };
                            requestRootAccess(pa);
                        }
                    }
                }
            }
        }

        // Reloading with editingItem makes the view model report its index into startPosition,
        // which onListChanged then uses to jump back to the edited item.
        if (requestCode == 5) {
            loadDetailItems(editingItem);
        }
    }

    /**
     * Registers with a host activity that implements ListenerHost; onDestroyView detaches the same
     * listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).attachListener(this);
        }
    }

    /**
     * For action 1 this finishes the host activity and returns true; an IllegalStateException from
     * requireActivity when detached is logged and true is still returned.
     */
    @Override
    public boolean isSelectable() {
        if (detailAction == 1) {
            try {
                requireActivity().finish();
            } catch (IllegalStateException e) {
                Log.e("DetailFragment", e.getMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * The class loader is set on saved state and arguments before any Parcelable is read, so Album
     * and MediaItem can be unmarshalled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(Album.class.getClassLoader());
        }
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            args.setClassLoader(Album.class.getClassLoader());
            albumArg = args.getParcelable("args-album");
            itemArg = args.getParcelable("args-item");
            detailAction = args.getInt("args-detail-action");
            packageIntent = args.getParcelable("intent-package-action");
            if (packageIntent != null) {
                // The package intent's action decides simple mode or camera mode; any other action
                // enables neither.
                if ("cgallery.intent.action.Simple".equals(packageIntent.getAction())) {
                    simpleMode = true;
                } else if ("cgallery.intent.action.Camera2Detail".equals(packageIntent.getAction())) {
                    cameraMode = true;
                }

                // An album carried in the package intent's extras takes precedence over the
                // "args-album" argument.
                Bundle bundle = packageIntent.getExtras();
                if (bundle != null) {
                    bundle.setClassLoader(Album.class.getClassLoader());
                    Album bucket = bundle.getParcelable("args-album");
                    if (bucket != null) {
                        this.albumArg = bucket;
                    }
                }
            }
        }
        handler = new FragmentHandler(this);
        FragmentActivity activity = getActivity();
        // Only an opening item postpones the enter transition; message 2 forces it to start after
        // 2000 ms if onVideoReady does not start it first.
        if (itemArg != null && activity != null) {
            activity.supportPostponeEnterTransition();
            handler.sendEmptyMessageDelayed(2, 2000L);
        }

        // Registered so a newly saved private password can complete a waiting move-to-private.
        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences.registerOnSharedPreferenceChangeListener(this);

        if (activity != null) {
            Context appContext = activity.getApplicationContext();
            if (appContext != null) {
                // Taken from the application context so the service reference does not hold the
                // activity.
                audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cgallery_fragment_detail, container, false);
    }

    /**
     * Releases what onCreate and onViewCreated set up: the preference listener, the gift view, the
     * adapters' receivers and players, and every pending handler message.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (preferences != null) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
        }

        if (giftView != null) {
            giftView.release();
        }

        if (photoAdapter != null) {
            photoAdapter.unregisterVolumeReceiver();
        }
        if (videoAdapter != null) {
            videoAdapter.release();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Detaches from the host before the view goes away and empties the banner container.
     */
    @Override
    public void onDestroyView() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ListenerHost) {
            ((ListenerHost) activity).detachListener(this);
        }
        super.onDestroyView();
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (bannerAd != null) {
        }
    }

    /**
     * Cancels a pending autoplay, stops the current video and unmutes the music stream, so the
     * mute applied for autoplay does not outlast the visible screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeMessages(1);
        if (currentHolder instanceof DetailAdapter.VideoViewHolder) {
            ((DetailAdapter.VideoViewHolder) currentHolder).reset();
        } else if (currentHolder instanceof ListDetailAdapter.VideoViewHolder) {
            ((ListDetailAdapter.VideoViewHolder) currentHolder).pause();
        }
        if (audioManager != null) {
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        }
    }

    /**
     * If the current page holds a video, playback is scheduled again through message 1 after 2000
     * ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (currentHolder instanceof DetailAdapter.VideoViewHolder
                || currentHolder instanceof ListDetailAdapter.VideoViewHolder) {
            final int position = viewPager.getCurrentItem();
            Message message = handler.obtainMessage(1, position, 0);
            handler.sendMessageDelayed(message, 2000L);
        }
    }

    /**
     * Skipped while a restore is still pending, so the pager's default page does not overwrite the
     * position saved earlier before the first list has arrived.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!restoringPosition) {
            savedPosition = viewPager.getCurrentItem();
            // The key is written only for a real position; onViewCreated reads it back with
            // getInt, which yields 0 when absent.
            if (savedPosition != -1) {
                outState.putInt("itemSelectPosition", savedPosition);
            }
        }
    }

    /**
     * While an edit is in progress the reload is left to onActivityResult for request 5, which
     * passes the edited item.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (editingItem == null) {
            loadDetailItems(itemArg);
        }
    }

    /**
     * Dropping the subscription stops list updates while stopped; LiveData observers are paused by
     * the lifecycle on their own.
     */
    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Builds the UI in order: title and menu from detailAction, action buttons, pager and adapter,
     * then banner; loadDetailItems later relies on these fields.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            restoringPosition = true;
            savedPosition = savedInstanceState.getInt("itemSelectPosition");
        }
        Activity activity = getActivity();
        if (activity != null) {
            // Listening on the decor view lets system-bar changes drive enterFullScreen and
            // exitFullScreen.
            Window w = activity.getWindow();
            if (w != null) {
                w.getDecorView().setOnSystemUiVisibilityChangeListener(this);
            }
        }

        backgroundView = view.findViewById(R.id.cgallery_detail_background);
        toolbar = view.findViewById(R.id.cgallery_detail_toolbar);
        titleText = view.findViewById(R.id.cgallery_detail_toolbar_title);
        pageText = view.findViewById(R.id.cgallery_detail_page_text);
        bottomBar = view.findViewById(R.id.cgallery_detail_bottom);
        noPhotosText = view.findViewById(R.id.cgallery_detail_noPhotos);

        // A TextView must be selected for marquee scrolling, so long titles and counters can
        // scroll.
        titleText.setSelected(true);
        pageText.setSelected(true);
        // Action 3 shows the album name only when an album is set; 4, 5 and 6 show fixed titles
        // and every other action shows the photo title.
        switch (detailAction) {
            case 3:
                if (albumArg != null) {
                    titleText.setText(albumArg.getName());
                }
                break;
            case 4:
                titleText.setText(R.string.cgallery_action_favorites);
                break;
            case 5:
                this.titleText.setText(R.string.cgallery_action_private);
                break;
            case 6:
                this.titleText.setText(R.string.cgallery_title_recycleBin);
                break;
            default:
                titleText.setText(R.string.cgallery_title_photo);
                break;
        }

        toolbar.setNavigationIcon(R.drawable.common_btn_back);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Simple mode and actions 5, 6 and 7 get the reduced menu; the full menu adds copy/move
        // for action 3 and the camera item in camera mode.
        if (simpleMode
                || detailAction == 6
                || detailAction == 5
                || detailAction == 7) {
            toolbar.inflateMenu(R.menu.cgallery_menu_detail_toolbar_simple);
            // Inside this branch action 1 can only appear together with simple mode;
            // requestApplyInsets needs API 20.
            if (detailAction == 7
                    || detailAction == 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                    view.requestApplyInsets();
                }
            }
        } else {
            toolbar.inflateMenu(R.menu.cgallery_menu_detail_toolbar);

            if (detailAction == 3) {
                Menu menu = toolbar.getMenu();
                if (menu != null) {
                    MenuItem copy2Album = menu.findItem(R.id.cgallery_detail_action_copy2Album);
                    MenuItem move2Album = menu.findItem(R.id.cgallery_detail_action_move2Album);
                    // Both items are used without a null check, so the full menu resource must
                    // contain these ids.
                    copy2Album.setVisible(true);
                    move2Album.setVisible(true);
                }
            }

            if (cameraMode) {
                toolbar.getMenu().findItem(R.id.cgallery_detail_action_photo).setVisible(true);
            }
        }

        //init gift
        giftView = view.findViewById(R.id.iv_gift_cover);
        // The gift view appears only when AppUtils allows it and the user is not a pro user, and
        // is otherwise GONE.
        if (AppUtils.shouldShowGift(getContext()) && !AppUtils.isProUser()) {
            giftView.setVisibility(View.VISIBLE);
            AppUtils.showGift(getActivity(), giftView);
        }else {
            giftView.setVisibility(View.GONE);
        }

        toolbar.setOnMenuItemClickListener(menuClickListener);

        shareButton = view.findViewById(R.id.cgallery_detail_share);
        editButton = view.findViewById(R.id.cgallery_detail_edit);
        deleteButton = view.findViewById(R.id.cgallery_detail_delete);
        infoButton = view.findViewById(R.id.cgallery_detail_info);
        favoriteButton = view.findViewById(R.id.cgallery_detail_favorite);
        decryptionButton = view.findViewById(R.id.cgallery_detail_decryption);
        recoveryButton = view.findViewById(R.id.cgallery_detail_recovery);

        // The favorite button is hidden wherever toggling the flag is not offered: simple mode and
        // actions 4 to 7.
        if (simpleMode
                || detailAction == 4
                || detailAction == 5
                || detailAction == 6
                || detailAction == 7) {
            favoriteButton.setVisibility(View.GONE);
        }

        // Private and recycle-bin items cannot be shared or edited; action 6 shows restore and
        // action 5 shows decrypt instead.
        if (detailAction == 5
                || detailAction == 6) {
            shareButton.setVisibility(View.GONE);
            editButton.setVisibility(View.GONE);

            if (detailAction == 6) {
                recoveryButton.setVisibility(View.VISIBLE);
            } else if (detailAction == 5) {
                decryptionButton.setVisibility(View.VISIBLE);
            }
        }

        // Every button goes to the same onClick, which dispatches on the view id.
        shareButton.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        infoButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        recoveryButton.setOnClickListener(this);
        decryptionButton.setOnClickListener(this);

        viewPager = view.findViewById(R.id.cgallery_detail_pager2);
        // Keeps up to 20 off-screen pages bound, so swiping back and forth does not rebind them.
        viewPager.setItemViewCacheSize(20);

        // Only a page strictly between offsets 0 and 1 is shifted 10 px; at 0.5 it moves 10, at
        // exactly 0 or 1, or any negative offset, it stays at 0.
        viewPager.setPageTransformer(new ViewPagerBase.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (0 < position && position < 1) {
                    page.setTranslationX(10);
                } else {
                    page.setTranslationX(0);
                }
            }
        });

        viewPager.addPageChangeListener(pageChangeListener);

        RecyclerViewPreloader photoPreloader;
        // The adapter choice must match loadDetailItems and every item lookup, which all split on
        // actions 4, 5 and 6.
        if (detailAction == 4 ||
                detailAction == 5 ||
                detailAction == 6) {
            videoAdapter = new ListDetailAdapter(getContext(), diffCallback);
            // Glide preloads images for up to 20 items ahead of the scroll, with the adapter
            // supplying both the items and their sizes.
            photoPreloader = new RecyclerViewPreloader<>(Glide.with(this), videoAdapter, videoAdapter, 20);
            videoAdapter.setListener(new ListDetailAdapter.OnDetailActionListener() {
                @Override
                public void onMuteChanged(boolean mute) {
                    if (audioManager != null) {
                        muted = mute;
                        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
                    }
                }

                @Override
                public void onPlayVideo(Uri uri) {
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).setSource(uri);
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(0);
                    Intent intent = new Intent(requireActivity().getPackageName() + ".intent.action.VIDEO");
                    startActivity(intent);
                }

                @Override
                public boolean isControlsHidden() {
                    return fullScreen;
                }

                // Flips the requested mode; the chrome follows when the system reports the
                // resulting visibility change.
                @Override
                public void toggleControls() {
                    boolean full = !fullScreen;
                    setFullScreen(full);
                }

                @Override
                public void onItemLoaded(MediaItem target) {
                    onVideoReady(target);
                }
            });
            // On removal, if the removed start is at or past the new end the pager steps back one;
            // for example removing index 5 from six items leaves five, so page 4 is shown.
            videoAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    int count = videoAdapter.getItemCount();
                    if (count >= 0) {
                        int position = positionStart >= count ? positionStart - 1 : positionStart;

                        if (positionStart >= count) {
                            viewPager.setCurrentItem(position, false);
                        }

                        // The selection callback runs even when the page index did not change,
                        // because a different item now sits at that index.
                        if (pageChangeListener != null) {
                            pageChangeListener.onPageSelected(position);
                        }
                    }
                }
            });

            // The same pageCountObserver instance serves both paths, since only one adapter is
            // ever created.
            videoAdapter.registerAdapterDataObserver(pageCountObserver);
            viewPager.setAdapter(videoAdapter);
            viewPager.addOnScrollListener(photoPreloader);
        } else {
            photoAdapter = new DetailAdapter(getContext(), diffCallback);
            photoPreloader = new RecyclerViewPreloader<>(Glide.with(this), photoAdapter, photoAdapter, 20);

            photoAdapter.registerAdapterDataObserver(pageCountObserver);
            photoAdapter.setListener(new DetailAdapter.DetailListener() {

                @Override
                public void onMuteChanged(boolean mute) {
                    if (audioManager != null) {
                        muted = mute;
                        audioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
                    }
                }

                @Override
                public void onVideoPlay(Uri uri) {
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).setSource(uri);
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(0);
                    Intent intent = new Intent(requireActivity().getPackageName() + ".intent.action.VIDEO");
                    startActivity(intent);
                }

                @Override
                public boolean isControlsHidden() {
                    return fullScreen;
                }

                @Override
                public void onSingleTap() {
                    boolean full = !fullScreen;
                    setFullScreen(full);
                }

                @Override
                public void onMediaReady(MediaItem target) {
                    onVideoReady(target);
                }

                // After an edit reload, jumps to the edited item's index, reduced modulo 100000,
                // and clears editingItem so later list changes do not jump.
                @Override
                public void onListChanged() {
                    if (viewPager == null) return;
                    if (editingItem != null) {
                        editingItem = null;
                        viewPager.setCurrentItem(startPosition % 100000, false);
                    }
                }
            });
            photoAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    int count = photoAdapter.getItemCount();
                    if (count >= 0) {
                        // Same rule as the ListDetailAdapter observer: step back one page when the
                        // tail was removed, then refresh the selection state.
                        int position = positionStart >= count ? positionStart - 1 : positionStart;
                        if (positionStart >= count) {
                            viewPager.setCurrentItem(position, false);
                        }
                        if (pageChangeListener != null) {
                            pageChangeListener.onPageSelected(position);
                        }
                    }
                }
            });

            viewPager.setAdapter(photoAdapter);
            viewPager.addOnScrollListener(photoPreloader);
        }
        // Whichever adapter exists listens to layout changes of the banner and bottom bar; the
        // cast requires that adapter class to implement View.OnLayoutChangeListener.
        bannerContainer = view.findViewById(R.id.cgallery_detail_bannerAd);
        Object adapter = photoAdapter;
        if (adapter == null) {
            adapter = videoAdapter;
        }

        if (adapter != null) {
            bannerContainer.addOnLayoutChangeListener((View.OnLayoutChangeListener) adapter);
            bottomBar.addOnLayoutChangeListener((View.OnLayoutChangeListener) adapter);
        }
        Context appContext = getContext().getApplicationContext();
        // The returned banner view is kept in bannerAd.
        bannerAd = AdManager.getInstance().showBanner(appContext, bannerContainer);
    }

    /**
     * Reacts only when the ready item has the id of the item the screen opened on: cancels the
     * 2000 ms fallback, starts the transition and shows its favorite state.
     */
    private void onVideoReady(MediaItem target) {
        if (itemArg != null && itemArg.getId() == target.getId()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                handler.removeMessages(2);
                activity.supportStartPostponedEnterTransition();
                favoriteButton.setSelected(target.isFlagged());
                int position = viewPager.getCurrentItem();
                // At page 0 the selection callback is run directly to update the counter, holder
                // and playback; on any other page muted is set and message 1 is rescheduled for
                // that page, replacing an earlier one.
                if (position == 0 && pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                } else {
                    muted = true;
                    Message message = handler.obtainMessage(1, position, 0);
                    handler.removeMessages(1);
                    handler.sendMessageDelayed(message, 2000L);
                }
            }
        }
    }

    @Override
    public void handleResult(int resultCode, Intent data) {
    }

    /**
     * Acts on the item on the current page, found with the same adapter split as elsewhere; with
     * no item there the click is ignored, and any dialog built below is shown at the end.
     */
    @Override
    public void onClick(View v) {
        int position = viewPager.getCurrentItem();
        final MediaItem target;
        if (detailAction == 4
                || detailAction == 5
                || detailAction == 6) {
            target = videoAdapter.getItem(position);
        } else {
            target = photoAdapter.getItem(position);
        }

        if (target == null) return;

        AlertDialog alertDialog = null;
        int id = v.getId();
        if (id == R.id.cgallery_detail_info) {
            Log.e("DetailFragment", "  DetailFragment " + releaseStoredRoot());
            // Reading details runs immediately when releaseStoredRoot is true, otherwise after
            // access is granted.
            if (releaseStoredRoot()) {
                InfoProvider infoProvider = target.getInfo();
                showDetailsDialog(infoProvider);
            } else {
                PendingAction pa = new PendingAction() {
                    @Override
                    public void run() {
                        InfoProvider infoProvider = target.getInfo();
                        showDetailsDialog(infoProvider);
                    }
                };
                requestRootAccess(pa);
            }
        } else if (id == R.id.cgallery_detail_delete) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
            // Private and recycle-bin items get the permanent-delete message; others get the plain
            // delete message.
            if (detailAction == 5
                    || detailAction == 6) {
                builder.setMessage(R.string.cgallery_if_deleteItPermanently);
            } else {
                builder.setMessage(R.string.cgallery_if_deleteIt);
            }
            builder.setNegativeButton(R.string.cgallery_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton(R.string.cgallery_delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The recycle-bin choice is set on the repository before the item is
                    // submitted, so the submit sees the current checkbox value.
                    if (releaseStoredRoot()) {
                        DataRepository.getInstance().setRefreshing(deleteToRecycleBin);
                        DataRepository.getInstance().submitItemsVarargs(target);
                    } else {
                        PendingAction pa = new PendingAction() {
                            @Override
                            public void run() {
                                DataRepository.getInstance().setRefreshing(deleteToRecycleBin);

                                DataRepository.getInstance().submitItemsVarargs(target);
                            }
                        };
                        requestRootAccess(pa);
                    }
                }
            });


            View view = null;
            // Only simple mode adds the checkbox layout, whose state writes deleteToRecycleBin
            // directly.
            if (simpleMode) {
                builder.setView(null);
                view = LayoutInflater.from(getContext()).inflate(R.layout.cgallery_delete_throw_recyclebin_layout, null);
                CheckBox box = view.findViewById(R.id.delete_check);
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        deleteToRecycleBin = isChecked;
                    }
                });
            }

            // The custom view is attached to the created dialog, after the builder's view was
            // cleared.
            alertDialog = builder.create();
            if (view != null) {
                alertDialog.setView(view);
            }
        } else if (id == R.id.cgallery_detail_edit) {
            // Setting editingItem before launching stops onStart from reloading when the editor
            // returns.
            editingItem = target;
            Intent intent = null;
            // Editor intents come from the package intent's extras when one exists, else from the
            // arguments, chosen by the item being a video or an image.
            if (packageIntent != null) {
                Bundle bundle = packageIntent.getExtras();
                if (bundle != null) {
                    bundle.setClassLoader(Album.class.getClassLoader());
                    if (target instanceof VideoItem) {
                        intent = bundle.getParcelable("intent-video-editor");
                    } else if (target instanceof ImageItem) {
                        intent = bundle.getParcelable("intent-image-editor");
                    }
                }
            } else {
                final Bundle bundle = getArguments();
                if (bundle != null) {
                    bundle.setClassLoader(Album.class.getClassLoader());
                    if (target instanceof VideoItem) {
                        intent = bundle.getParcelable("intent-video-editor");
                    } else if (target instanceof ImageItem) {
                        intent = bundle.getParcelable("intent-image-editor");
                    }
                }
            }

            // An external editor gets the item's share URI with read and write grants; otherwise
            // the built-in PhotoEditor intent is used with the URI and no grant flags.
            if (AppHolder.hasEditor(intent)) {
                intent.setData(target.getShareUri(getContext()));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new PhotoEditor.PhotoEditorBuilder(requireActivity())
                        .createIntent();
                intent.setData(target.getShareUri(getContext()));
            }

            try {
                // Request code 5 brings the reload in onActivityResult; a missing editor activity
                // only shows a toast matching the item type.
                startActivityForResult(intent, 5);
            } catch (ActivityNotFoundException e) {
                if (target instanceof ImageItem) {
                    Toast.makeText(getContext(), R.string.cgallery_toast_noImageEditor, Toast.LENGTH_SHORT).show();
                } else if (target instanceof VideoItem) {
                    Toast.makeText(getContext(), R.string.cgallery_toast_noVideoEditor, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == R.id.cgallery_detail_share) {
            // Shares one item through the system chooser, using the item's share URI and its own
            // MIME type.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, target.getShareUri(getContext()));
            intent.setType(target.getMimeType());
            startActivity(Intent.createChooser(intent, getContext().getString(R.string.cgallery_share)));
        } else if (id == R.id.cgallery_detail_favorite) {
            // Flips the flag on the adapter's item in place, passes it to the repository and
            // mirrors the new state on the button.
            target.setFlagged(!target.isFlagged());
            DataRepository.getInstance().removeItemsVarargs(target);
            favoriteButton.setSelected(target.isFlagged());
        } else if (id == R.id.cgallery_detail_recovery) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
            builder.setMessage(R.string.cgallery_if_recoverIt);
            builder.setNegativeButton(R.string.cgallery_cancel, null);
            builder.setPositiveButton(R.string.cgallery_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Any playing video is stopped before the item is handed to the repository for
                    // restore.
                    if (currentHolder instanceof DetailAdapter.VideoViewHolder) {
                        ((DetailAdapter.VideoViewHolder) currentHolder).reset();
                    } else if (currentHolder instanceof ListDetailAdapter.VideoViewHolder) {
                        ((ListDetailAdapter.VideoViewHolder) currentHolder).pause();
                    }

                    if (releaseStoredRoot()) {
                        DataRepository.getInstance().queueUpdates(Collections.singletonList(target));
                    } else {
                        PendingAction pa = new PendingAction() {
                            @Override
                            public void run() {
                                DataRepository.getInstance().queueUpdates(Collections.singletonList(target));
                            }
                        };
                        requestRootAccess(pa);
                    }
                }
            });
            alertDialog = builder.create();
        } else if (id == R.id.cgallery_detail_decryption) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
            builder.setMessage(R.string.cgallery_if_decryptionIt);
            builder.setNegativeButton(R.string.cgallery_cancel, null);
            builder.setPositiveButton(R.string.cgallery_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirmed decryption queues the item as a single-element update, deferred
                    // through requestRootAccess when needed.
                    if (releaseStoredRoot()) {
                        DataRepository.getInstance().queueUpdates(Collections.singletonList(target));
                    } else {
                        PendingAction pa = new PendingAction() {
                            @Override
                            public void run() {
                                DataRepository.getInstance().queueUpdates(Collections.singletonList(target));
                            }
                        };
                        requestRootAccess(pa);
                    }
                }
            });
            alertDialog = builder.create();
        }

        if (alertDialog != null) alertDialog.show();
    }

    /**
     * Shows up to three rows: photo info, file info and optional EXIF info; each map gets an icon
     * entry and must hold "title" and "summery" keys for the SimpleAdapter to fill the row.
     */
    private void showDetailsDialog(InfoProvider infoProvider) {
        if (infoProvider != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
            builder.setTitle(R.string.cgallery_details);
            List<Map<String, Object>> dataList = new ArrayList<>();

            Map<String, Object> infoMap = infoProvider.getPhotoInfo();
            infoMap.put("icon", R.drawable.details_icon01);
            dataList.add(infoMap);

            infoMap = infoProvider.getFileInfo();
            infoMap.put("icon", R.drawable.details_icon02);
            dataList.add(infoMap);

            infoMap = infoProvider.getExifInfo(getContext());
            // EXIF info may be null, in which case the dialog shows two rows.
            if (infoMap != null) {
                infoMap.put("icon", R.drawable.details_icon03);
                dataList.add(infoMap);
            }

            SimpleAdapter adapter = new SimpleAdapter(
                    getContext(),
                    dataList,
                    R.layout.cgallery_details_item,
                    new String[]{"icon", "title", "summery"},
                    new int[]{R.id.cgalelry_details_item_icon, R.id.cgalelry_details_item_title, R.id.cgalelry_details_item_summery}
            );
            builder.setAdapter(adapter, null);
            builder.setPositiveButton(R.string.ok, null);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (dialog != null && window != null) {
                // The window's attributes are set to wrap content and centered before the dialog
                // is shown.
                WindowManager.LayoutParams wlp = window.getAttributes();
                if (wlp != null) {
                    wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wlp.gravity = Gravity.CENTER;
                }
            }
            dialog.show();
        }
    }

    /**
     * Returns true, reporting the key as handled, only for volume up or down while muted is set;
     * every other key is left to the host.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) && muted;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Keeps the one-based counter and the current page on the same item when the list grows or
     * shrinks; the first list (previousItemCount -1) and same-size lists are skipped.
     */
    private final RecyclerView.AdapterDataObserver pageCountObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            if (previousItemCount == -1 || previousItemCount == DetailFragment.this.itemCount) {
                return;
            }
            // Example: on index 4 (shown 5) with 10 items growing to 12 by an insert at 2, 2 ≤ 4
            // so the counter reads "7/12" and the pager moves to 6; an insert at 8 leaves "5/12".
            int position = viewPager.getCurrentItem() + 1;
            int diff = DetailFragment.this.itemCount - previousItemCount;
            if (positionStart <= viewPager.getCurrentItem()) {
                position += diff;
            }
            pageText.setText(String.valueOf(position) + "/" + DetailFragment.this.itemCount);
            viewPager.setCurrentItem(position - 1, false);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            if (previousItemCount == -1 || previousItemCount == DetailFragment.this.itemCount) {
                return;
            }
            // Removal uses a strict comparison: on index 4 with 10 items shrinking to 9 by removal
            // at 1, the counter reads "4/9" and the pager moves to 3; removal at 4 keeps "5/9".
            int position = viewPager.getCurrentItem() + 1;
            int diff = DetailFragment.this.itemCount - previousItemCount;
            if (positionStart < viewPager.getCurrentItem()) {
                position += diff;
            }
            pageText.setText(String.valueOf(position) + "/" + DetailFragment.this.itemCount);
            viewPager.setCurrentItem(position - 1, false);
        }
    };

    /**
     * Both checks use equals, so an item whose equals result changes is treated as removed and
     * inserted, not as the same item with new content.
     */
    private final DiffUtil.ItemCallback<MediaItem> diffCallback = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Every click is reported as handled; with no item on the current page nothing runs.
     */
    private final Toolbar.OnMenuItemClickListener menuClickListener = new Toolbar.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            int position = viewPager.getCurrentItem();
            MediaItem uri = null;
            if (detailAction == 4
                    || detailAction == 5
                    || detailAction == 6) {
                uri = videoAdapter.getItem(position);
            } else {
                uri = photoAdapter.getItem(position);
            }
            if (uri != null) {
                final int itemId = item.getItemId();
                // Restarts CGalleryActivity in camera-detail mode, carrying editor intents, media
                // type and bar-light flags from the package intent, then disables the item and
                // finishes this activity.
                if (itemId == R.id.cgallery_detail_action_photo) {
                    Intent intent = new Intent(getContext(), CGalleryActivity.class);
                    intent.setAction("cgallery.intent.action.Camera2Detail");

                    if (packageIntent != null) {
                        Bundle bundle = packageIntent.getExtras();
                        Bundle bundleCopy = new Bundle();
                        if (bundle != null) {
                            bundle.setClassLoader(Album.class.getClassLoader());
                            Parcelable imageEditorIntent = bundle.getParcelable("intent-image-editor");
                            if (imageEditorIntent != null) {
                                bundleCopy.putParcelable("intent-image-editor", bundle.getParcelable("intent-image-editor"));
                            }

                            Parcelable videoEditorIntent = bundle.getParcelable("intent-video-editor");
                            if (videoEditorIntent != null) {
                                bundleCopy.putParcelable("intent-video-editor", bundle.getParcelable("intent-video-editor"));
                            }

                            // The media type is copied only when present, because getInt would
                            // otherwise write a default 0.
                            Object mediaType = bundle.get("key-media-type");
                            if (mediaType != null) {
                                bundleCopy.putInt("key-media-type", bundle.getInt("key-media-type"));
                            }

                            // The two bar-light flags are always copied and become false when
                            // missing from the source.
                            bundleCopy.putBoolean("key-status-light", bundle.getBoolean("key-status-light"));
                            bundleCopy.putBoolean("key-navigation-light", bundle.getBoolean("key-navigation-light"));
                        }
                        intent.putExtras(bundleCopy);
                    }
                    DetailFragment.this.startActivity(intent);
                    item.setEnabled(false);
                    DetailFragment.this.getActivity().finish();
                } else if (itemId == R.id.cgallery_detail_action_copy2Album) {
                    Intent intent;
                    // The item is stored for onActivityResult; request 3 copies and request 4
                    // moves after an album is picked.
                    copyMoveItem = uri;
                    intent = new Intent(getContext(), CGalleryPickerActivity.class);
                    intent.setAction("cgallery.intent.action.ALBUM-PICK");
                    startActivityForResult(intent, 3);
                } else if (itemId == R.id.cgallery_detail_action_move2Album) {
                    Intent intent;
                    copyMoveItem = uri;
                    intent = new Intent(getContext(), CGalleryPickerActivity.class);
                    intent.setAction("cgallery.intent.action.ALBUM-PICK");
                    startActivityForResult(intent, 4);
                } else if (itemId == R.id.cgallery_detail_action_move2Private) {
                    // With a password cached or stored in preferences the item is queued at once;
                    // without one PrivateFragment opens and the item waits for
                    // onSharedPreferenceChanged.
                    privateMoveItem = uri;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.cgallery_MaterialComponents_MaterialAlertDialog);
                    builder.setNegativeButton(R.string.cgallery_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setMessage(R.string.cgallery_if_move2Private);
                    builder.setPositiveButton(R.string.cgallery_move, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (privatePassword == null) {
                                privatePassword = preferences.getString("key_prefs_private_password", null);
                            }
                            if (privatePassword != null) {
                                if (releaseStoredRoot()) {
                                    DataRepository.getInstance().queueInsertsVarargs(privateMoveItem);
                                } else {
                                    // The item is captured in a local because privateMoveItem is
                                    // cleared right after, before a deferred action would run.
                                    final MediaItem targetClone = privateMoveItem;
                                    PendingAction pa = new PendingAction() {
                                        @Override
                                        public void run() {
                                            DataRepository.getInstance().queueInsertsVarargs(targetClone);
                                        }
                                    };
                                    requestRootAccess(pa);
                                }
                                privateMoveItem = null;
                            } else {
                                FragmentManager fm = getFragmentManager();
                                FragmentTransaction ft = fm.beginTransaction();
                                PrivateFragment fragment = PrivateFragment.newInstance();
                                ft.add(R.id.cgallery_details_fragment_container, fragment);
                                ft.addToBackStack("details2Private");
                                ft.commit();
                            }
                        }
                    });

                    builder.create().show();
                } else if (itemId == R.id.cgallery_detail_action_slideShow) {
                    //to start slideShow
                    if (!fullScreen) {
                        setFullScreen(true);
                    }
                    viewPager.startSlideShow();
                }
            }
            return true;
        }
    };

    private final ViewPagerBase.PageCallback pageChangeListener = new ViewPagerBase.PageCallback() {
        // Stops the current video as soon as a drag or settle begins, before the next page is
        // selected.
        @Override
        public void onPageScrollStateChanged(int state) {
            // 1: dragging, 2: settling
            if (1 == state || 2 == state) {
                if (currentHolder instanceof DetailAdapter.VideoViewHolder) {
                    ((DetailAdapter.VideoViewHolder) currentHolder).reset();
                } else if (currentHolder instanceof ListDetailAdapter.VideoViewHolder) {
                    ((ListDetailAdapter.VideoViewHolder) currentHolder).pause();
                }
            }
        }

        // Updates the counter, tracks the new holder and cancels pending autoplay; the favorite
        // button follows the item only on the paged path.
        @Override
        public void onPageSelected(int position) {
            pageText.setText(String.valueOf(position + 1) + "/" + itemCount);
            currentPageView = viewPager.getPageView(position);
            if (currentPageView != null) {
                currentHolder = viewPager.getPageHolder(currentPageView);
                if (videoAdapter != null) {
                    videoAdapter.trackVideoHolder(currentHolder);
                }
                if (photoAdapter != null) {
                    photoAdapter.trackViewHolder(currentHolder);
                }
            }

            MediaItem uri = null;
            if (detailAction == 4
                    || detailAction == 5
                    || detailAction == 6) {
                uri = videoAdapter.getItem(position);
            } else {
                uri = photoAdapter.getItem(position);
                if (uri != null) {
                    favoriteButton.setSelected(uri.isFlagged());
                }
            }

            handler.removeMessages(1);
            // Video pages mute the music stream and schedule playback in 2000 ms unless a
            // slideshow runs; any other page unmutes the stream and clears muted.
            if (uri instanceof VideoItem) {
                if (currentHolder instanceof MediaViewHolder) {
                    ((MediaViewHolder) currentHolder).setControlsVisible(fullScreen);
                }
                if (audioManager != null) {
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
                }
                muted = true;

                if (!viewPager.isSlideShowRunning()) {
                    Message message = handler.obtainMessage(1, position, 0);
                    handler.sendMessageDelayed(message, 2000L);
                }
            } else {
                muted = false;
                if (audioManager != null) {
                    audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
                }
            }
        }
    };

    /**
     * Completes a waiting move-to-private once the password preference changes, using the same
     * immediate-or-deferred rule as the menu action.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("key_prefs_private_password".equals(key) && privateMoveItem != null) {
            if (releaseStoredRoot()) {
                DataRepository.getInstance().queueInsertsVarargs(privateMoveItem);
            } else {
                final MediaItem targetClone = privateMoveItem;
                PendingAction pa = new PendingAction() {
                    @Override
                    public void run() {
                        DataRepository.getInstance().queueInsertsVarargs(targetClone);
                    }
                };
                requestRootAccess(pa);
            }
            privateMoveItem = null;
        }
    }

    /**
     * The FULLSCREEN bit alone decides; when the system clears it, for example after a swipe, the
     * chrome returns and fullScreen becomes false.
     */
    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0) {
            enterFullScreen();
        } else {
            exitFullScreen();
            fullScreen = false;
        }
    }

    /**
     * Supplies the shared-element callback used when returning from this screen.
     */
    @Override
    public androidx.core.app.SharedElementCallback getTransitionOptions() {
        return new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                // Without a prior result the first mapping call keeps the default elements and
                // arms the flag, so later calls map the current page.
                if (!pendingResultSet) {
                    pendingResultSet = true;
                    return;
                }
                View view = null;
                // The holder's preview view is preferred, falling back to the page view; the
                // mapping is replaced only when that view has a transition name.
                if (currentHolder instanceof MediaViewHolder) {
                    view = ((MediaViewHolder) currentHolder).getPreviewView();
                }
                if (view == null) {
                    view = currentPageView;
                }

                if (view != null) {
                    final String name = ViewCompat.getTransitionName(view);
                    if (name != null) {
                        names.clear();
                        sharedElements.clear();
                        names.add(name);
                        sharedElements.put(name, view);
                    }

                }
            }

            @Override
            public void onSharedElementEnd(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                // The chrome comes back only when a result was set or the flag was armed by an
                // earlier mapping.
                if (pendingResultSet) {
                    toolbar.setVisibility(View.VISIBLE);
                    bottomBar.setVisibility(View.VISIBLE);
                    bannerContainer.setVisibility(View.VISIBLE);
                }
            }

            // Hides toolbar, bottom bar and banner so only the shared element is seen during the
            // transition.
            @Override
            public void onSharedElementStart(List<String> sharedElementNames, List<View> sharedElements, List<View> sharedElementSnapshots) {
                toolbar.setVisibility(View.INVISIBLE);
                bottomBar.setVisibility(View.INVISIBLE);
                bannerContainer.setVisibility(View.INVISIBLE);
            }
        };
    }
}

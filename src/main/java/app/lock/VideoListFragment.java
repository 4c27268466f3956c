/*
 * Shows videos in a one- or two-column RecyclerView for one of three scopes chosen from the
 * fragment arguments: a single folder (positive folder id), search results (negative id with a
 * query), or all videos. observeVideos binds the adapter to a FileViewModel LiveData and, after a
 * rename, pushes the fresh list into the shared PlaybackManager when a background or floating
 * player is running. Item taps play or toggle selection, the overflow menu plays, trims, encrypts,
 * shares, renames, deletes or shows details, and the options menu searches, sorts, switches layout
 * or starts selection. Under scoped storage each file action first needs a persisted folder grant;
 * when it is missing the user is asked, a request code goes out, and onActivityResult resumes the
 * action, with pendingItem carrying the video across that round trip.
 */
package app.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import androidx.appcompat.view.ActionMode;

import app.ids.AnimRes;
import app.ids.ColorRes;
import app.ids.DimenRes;
import app.ids.DrawableRes;
import app.ids.LayoutRes;
import app.ids.MenuRes;
import app.ids.StringIds;
import app.ids.StyleRes;
import app.ids.ViewAdapterHelper;
import app.ids.ViewIds;
import app.media.model.Video;
import app.media.model.VideoSummary;
import lib.video.player.entity.MediaItem;
import app.storage.AppExecutors;
import app.storage.DocumentFileUtils;
import app.lock.video.util.FileUriHelper;
import app.lock.video.util.KeyboardUtils;
import app.lock.video.util.PermissionUtils;
import app.lock.video.util.PrefsHelper;
import app.video.list.VideoAdapter;
import app.viewmodel.FileViewModel;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.service.VideoPlaybackService;
import com.fenvaro.video.trimmer.VideoTrimmer;
import com.fenvaro.video.ui.activity.FolderDetailsActivity;
import com.fenvaro.video.ui.activity.PrivateVideosActivity;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.ImmersiveHost;
import com.fenvaro.video.ui.widget.NavigationHost;
import com.fenvaro.video.ui.widget.SpacingItemDecoration;
import com.fenvaro.video.ui.widget.dialog.DialogHelper;
import com.fenvaro.video.ui.widget.livedatabus.LiveDataBus;
import com.fenvaro.video.ui.widget.player.PlaybackManager;
import com.fenvaro.video.ui.widget.view.AnimationRecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class VideoListFragment extends Fragment implements ActionMode.Callback {
    public static final String TAG = VideoListFragment.class.getSimpleName();

    /**
     * Set in observeVideos, so it is null until onViewCreated has run; the sort, rename, delete,
     * recycle and encrypt paths rely on it being set, while updatePlayRecord writes straight to
     * the database when it is null.
     */
    private FileViewModel viewModel;

    /**
     * Holds the displayed list (getCurrentList), the selection set and the list or grid mode;
     * every position handed to the item listener indexes into this adapter's list.
     */
    private VideoAdapter adapter;
    /**
     * Its item animator has change animations turned off while selecting and turned back on 400 ms
     * after selection ends.
     */
    private AnimationRecyclerView recyclerView;
    /**
     * Shown whenever the observed list is null or empty, hidden otherwise.
     */
    private LinearLayout emptyLayout;

    /**
     * inActionMode is true from the moment selection starts, by menu or by long press, until
     * onDestroyActionMode, and decides whether a tap toggles selection or plays.
     * needsMetadataUpdate is raised before a rename and consumed by the next list emission in
     * updatePlaylist.
     */
    private boolean inActionMode, needsMetadataUpdate;
    /**
     * The open selection mode, kept so taps can update its title and showDeleteDialog can finish
     * it; null outside selection.
     */
    private ActionMode actionMode;

    /**
     * query selects the search scope; sortOrder holds a clause such as date_modified desc, read
     * from the shared video_sort preference and rewritten by changeSortOrder.
     */
    private String query, sortOrder;
    /**
     * Positive means one folder, negative with a query means search results, and zero means all
     * videos; observeVideos, changeSortOrder, playVideo and the menu branch on this value.
     */
    private long folderId;

    /**
     * Read only in onPrepareOptionsMenu, where true retitles the folder item in the all-videos
     * scope.
     */
    private boolean changeMenuTitle;

    /**
     * Video whose folder grant is being requested. onActivityResult resumes the action with it once
     * the grant result arrives, and the rename, delete and encrypt results clear it.
     */
    private Video pendingItem;

    /**
     * No arguments, so onCreate leaves query null and folderId 0, and the fragment shows all
     * videos.
     */
    public static VideoListFragment newInstance() {
        return new VideoListFragment();
    }

    /**
     * onCreate turns the absent query into an empty string, so a positive id selects the folder
     * scope; an id of zero falls back to all videos.
     */
    public static VideoListFragment newInstanceWithFolder(long folderId) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putLong("folder_id", folderId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores -1 as the folder id because observeVideos picks the query branch only when folderId
     * is negative and the query is not empty; an empty query would fall through to all videos.
     */
    public static VideoListFragment newInstanceWithQuery(String query) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putLong("folder_id", -1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * folder_id is left out, so onCreate reads 0 and the all-videos scope is used together with
     * the given title flag.
     */
    public static VideoListFragment newInstanceWithMenuTitle(boolean changeMenuTitle) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putBoolean("change_menu_title", changeMenuTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When getArguments() is null the fields keep Java defaults: query null, folderId 0 and
        // changeMenuTitle false. With arguments present the title flag defaults to true.
        if (getArguments() != null) {
            query = getArguments().getString("query", "");
            folderId = getArguments().getLong("folder_id", 0);
            changeMenuTitle = getArguments().getBoolean("change_menu_title", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the framework would not route onPrepareOptionsMenu and
        // onOptionsItemSelected to this fragment.
        setHasOptionsMenu(true);

        // The shared video_is_list preference chooses list or grid; when it was never written, the
        // default is the negation of ViewAdapterHelper.isActive().
        boolean isList = PrefsHelper.getInstance(requireActivity()).getBoolean("video_is_list", !ViewAdapterHelper.isActive());

        recyclerView = view.findViewById(ViewIds.recycler_view);
        emptyLayout = view.findViewById(ViewIds.empty_layout);
        AppCompatImageView ivEmpty = view.findViewById(ViewIds.iv_empty);
        ivEmpty.setImageResource(DrawableRes.ic_no_video);

        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelSize(DimenRes.recycler_view_default_spacing)));
        // List mode is one column and grid mode two; setListMode and the video_is_list bus later
        // change only the span count on this same manager.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), isList ? 1 : 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(requireActivity(), isList ? AnimRes.layout_animation_list : AnimRes.layout_animation_grid));

        // The listener is attached before observeVideos starts delivering lists, so the first
        // submitted list already reacts to taps.
        adapter = new VideoAdapter(requireActivity(), isList);
        recyclerView.setAdapter(adapter);
        adapter.setListener(itemClickListener);

        observeVideos();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem folderItem = menu.findItem(ViewIds.action_folder);
        MenuItem encryptItem = menu.findItem(ViewIds.action_encrypt_video);
        // Folder scope hides the folder shortcut and shows the private-videos entry, search scope
        // hides both, and the all-videos scope shows both.
        if (folderId > 0) {
            folderItem.setVisible(false);
            encryptItem.setVisible(true);
        } else {
            if (!TextUtils.isEmpty(query)) {
                folderItem.setVisible(false);
                encryptItem.setVisible(false);
            } else {
                folderItem.setVisible(true);
                encryptItem.setVisible(true);

                // The folder item is retitled only when change_menu_title was true, or when
                // arguments were given without that key, since the default there is true.
                if (changeMenuTitle)
                    menu.findItem(ViewIds.action_folder).setTitle(getString(StringIds.folder));
            }
        }

        // Also hides search in the folder and query scopes and marks the active sort column with
        // its direction.
        updateSortMenuTitles(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each action that touches storage first checks both storage permissions and returns true
        // when they are missing, consuming the click without doing anything else.
        if (item.getItemId() == ViewIds.action_search) {
            if (!PermissionUtils.hasPermissions(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"))
                return true;

            // The chosen search text opens FolderDetailsActivity with a query extra instead of
            // filtering this list.
            SearchDialogFragment dialogFragment = SearchDialogFragment.newInstance();
            dialogFragment.setSearchListener(value -> {
                Intent intent = new Intent(requireActivity(), FolderDetailsActivity.class);
                intent.putExtra("query", value);
                startActivity(intent);
            });
            // Skips showing the dialog once the fragment is no longer attached to an activity.
            if (getActivity() != null)
                dialogFragment.show(requireActivity().getSupportFragmentManager(), SearchDialogFragment.tag);
        } else if (item.getItemId() == ViewIds.action_folder) {
            showFolderList();
        } else if (item.getItemId() == ViewIds.action_encrypt_video) {
            if (!PermissionUtils.hasPermissions(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"))
                return true;

            // Under scoped storage the private folder needs a persisted tree grant.
            // takePersistableUriPermission throws SecurityException when none exists, so the catch
            // asks the user and requests one with code 65282, which onActivityResult finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                File file = new File("/storage/emulated/0", "VPrivate");
                try {
                    requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), file), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intent intent = new Intent(requireActivity(), PrivateVideosActivity.class);
                    startActivity(intent);
                } catch (SecurityException e) {
                    DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.encrypt_title), getString(StringIds.saf_message), true, result -> {
                        if (result != Activity.RESULT_OK)
                            return;

                        FileUriHelper.requestFileAccess(VideoListFragment.this, file, 65282);
                    });
                }
            } else {
                Intent intent = new Intent(requireActivity(), PrivateVideosActivity.class);
                startActivity(intent);
            }
        } else if (item.getItemId() == ViewIds.action_select) {
            // Selection mode is not entered while adapter.getItemCount() is zero or below.
            if (adapter.getItemCount() <= 0)
                return true;

            // Guarded so a second tap on select while already selecting does not start another
            // action mode.
            if (!inActionMode) {
                inActionMode = true;
                // Off here and back on in onDestroyActionMode once selection ends.
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                if (itemAnimator != null)
                    itemAnimator.setSupportsChangeAnimations(false);
                // startSupportActionMode then calls back into onCreateActionMode and
                // onPrepareActionMode on this fragment.
                adapter.setSelectMode(inActionMode);
                ((AppCompatActivity) requireActivity()).startSupportActionMode(VideoListFragment.this);
            }
        } else if (item.getItemId() == ViewIds.action_sort_by_title) {
            // Each sort item passes its column name; changeSortOrder flips the direction when the
            // same column is picked again.
            changeSortOrder("video_title");
        } else if (item.getItemId() == ViewIds.action_sort_by_size) {
            changeSortOrder("video_size");
        } else if (item.getItemId() == ViewIds.action_sort_by_duration) {
            changeSortOrder("video_duration");
        } else if (item.getItemId() == ViewIds.action_sort_by_date) {
            changeSortOrder("date_modified");
        } else if (item.getItemId() == ViewIds.action_view_list) {
            // Ignored when the stored preference already says list.
            if (PrefsHelper.getInstance(requireActivity()).getBoolean("video_is_list", !ViewAdapterHelper.isActive()))
                return true;

            setListMode(true);
        } else if (item.getItemId() == ViewIds.action_view_grid) {
            // Ignored when the stored preference already says grid.
            if (!PrefsHelper.getInstance(requireActivity()).getBoolean("video_is_list", true))
                return true;

            setListMode(false);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick that carries a URI on scoped storage continues; on older releases
        // or legacy storage no grant flow is started, so there is nothing to resume.
        if (resultCode != Activity.RESULT_OK)
            return;

        if (data == null)
            return;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy())
            return;

        Uri uri = data.getData();
        if (uri == null)
            return;

        // Only a grant on exactly this root tree of primary storage is accepted; any other tree
        // shows an error dialog and the pending action does not resume.
        boolean correctSaf = TextUtils.equals(uri.toString(), "content://com.android.externalstorage.documents/tree/primary%3A");
        if (!correctSaf) {
            DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.saf_permission), getString(StringIds.saf_select_error), false, null);
            return;
        }

        // Each request code resumes the action that asked for the grant: 65282 opens private
        // videos, 65283 encrypts, 65284 renames, 65285 deletes one video and 65286 deletes the
        // selection.
        switch (requestCode) {
            case 65282:
                // Persisting the grant here lets the next tap on the private-videos entry succeed
                // in onOptionsItemSelected without prompting again.
                requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File("/storage/emulated/0", "VPrivate")), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent intent = new Intent(requireActivity(), PrivateVideosActivity.class);
                startActivity(intent);
                break;
            case 65283:
                // pendingItem is a plain field not saved in the instance state, so if the fragment
                // was recreated while the picker was open it is null and the action ends here.
                if (pendingItem == null)
                    return;

                requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(pendingItem.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                encryptVideo(pendingItem);
                break;
            case 65284:
                if (pendingItem == null)
                    return;

                requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(pendingItem.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                showRenameDialog(pendingItem);
                break;
            case 65285:
                if (pendingItem == null)
                    return;

                requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(pendingItem.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                List<Video> videos = new ArrayList<>(1);
                videos.add(pendingItem);
                showDeleteDialog(videos);
                break;
            case 65286:
                // Nothing to delete if the selection was cleared while the picker was open.
                if (adapter.getSelectedItems().isEmpty())
                    return;

                try {
                    // Each selected folder is granted in turn, and pendingItem tracks the current
                    // one so a SecurityException knows which folder to request next. Example: with
                    // videos in folders A, B and C and only A granted, the loop stops at B and the
                    // prompt asks for B.
                    for (Video video : adapter.getSelectedItems()) {
                        pendingItem = video;
                        requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(video.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    showDeleteDialog(adapter.getSelectedItems());
                } catch (SecurityException e) {
                    DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_delete), getString(StringIds.saf_message), true, result -> {
                        if (result != Activity.RESULT_OK)
                            return;

                        FileUriHelper.requestFileAccess(VideoListFragment.this, new File(pendingItem.getFolderPath()), 65286);
                    });
                }
                break;
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Stored so taps can update the count title and showDeleteDialog can finish the mode.
        actionMode = mode;

        mode.getMenuInflater().inflate(MenuRes.menu_action_mode, menu);
        // The title starts at 0 selected, followed by adapter.getItemCount().
        mode.setTitle("0/" + adapter.getItemCount());
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The status bar takes the primary color while selecting, and onDestroyActionMode sets it
        // back to transparent.
        if (getActivity() != null) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = requireActivity().getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary));
                if (Build.VERSION.SDK_INT >= 26) {
                    if (ViewAdapterHelper.isVisible())
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                if (ViewAdapterHelper.getMode() != -77)
                    window.setNavigationBarColor(ViewAdapterHelper.getMode());
            }
            ((ImmersiveHost) requireActivity()).setFullscreen(true);
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == ViewIds.action_select_all) {
            // With no items there is nothing to toggle, and the click is not consumed.
            if (adapter.getItemCount() == 0)
                return false;

            // Selects everything unless everything is already selected, in which case it clears;
            // example: with 4 of 10 selected, the tap selects all and the title becomes 10/10, and
            // a second tap gives 0/10.
            if (adapter.getSelectedItems().size() != adapter.getItemCount()) {
                adapter.selectAll(true);
                item.setTitle(StringIds.action_unselect_all);
            } else {
                adapter.selectAll(false);
                item.setTitle(StringIds.action_select_all);
            }

            mode.setTitle(adapter.getSelectedItems().size() + "/" + adapter.getItemCount());
        } else if (item.getItemId() == ViewIds.action_delete) {
            // Nothing is deleted when no item is selected; the toast explains why and the click is
            // still consumed.
            if (adapter.getSelectedItems().isEmpty() || getActivity() == null) {
                Toast.makeText(getActivity(), StringIds.nothing_selectd, Toast.LENGTH_SHORT).show();
                return true;
            }

            if (!PermissionUtils.hasPermissions(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"))
                return true;

            // This is the same grant loop as case 65286 in onActivityResult: a SecurityException
            // stops it at the first folder without a grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                try {
                    for (Video video : adapter.getSelectedItems()) {
                        pendingItem = video;
                        requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(video.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    showDeleteDialog(adapter.getSelectedItems());
                } catch (SecurityException e) {
                    DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_delete), getString(StringIds.saf_message), true, result -> {
                        if (result != Activity.RESULT_OK)
                            return;

                        FileUriHelper.requestFileAccess(VideoListFragment.this, new File(pendingItem.getFolderPath()), 65286);
                    });
                }
            } else {
                // Without scoped storage no grant is needed and the confirmation opens at once.
                showDeleteDialog(adapter.getSelectedItems());
            }
        }
        // Every click is consumed, including items not handled above.
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Selection state is reset first, so later taps play again instead of toggling.
        inActionMode = false;
        actionMode = null;
        adapter.setSelectMode(false);
        // The activity must implement ImmersiveHost, as in onPrepareActionMode; the cast throws
        // ClassCastException otherwise.
        if (getActivity() != null)
            ((ImmersiveHost) requireActivity()).setFullscreen(false);

        // getActivity() is checked again inside the delayed block because the fragment can be detached by
        // the time it runs.
        new Handler().postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= 21 && getActivity() != null) {
                Window window = requireActivity().getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                if (Build.VERSION.SDK_INT >= 26) {
                    if (ViewAdapterHelper.isVisible())
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                if (ViewAdapterHelper.getMode() != -77)
                    window.setNavigationBarColor(ViewAdapterHelper.getMode());
            }
            // Change animations come back here, after the 400 ms delay, ending the pause set when
            // selection started.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            if (itemAnimator != null)
                itemAnimator.setSupportsChangeAnimations(true);
        }, 400);
    }

    /**
     * Binds the adapter to the LiveData for the current scope. The view model is scoped to getActivity()
     * and keyed by the folder id or the query, so different folders and searches keep separate
     * instances, while reopening the same one reuses it.
     */
    private void observeVideos() {
        if (getActivity() == null)
            return;

        // Every scope reads the single video_sort preference, so a sort picked in one scope also
        // applies to the others.
        sortOrder = PrefsHelper.getInstance(getActivity().getApplicationContext())
                .getString("video_sort", "date_modified desc");

        FileViewModel.FileViewModelFactory viewModelFactory = new FileViewModel.FileViewModelFactory(getActivity().getApplication());
        if (folderId > 0) {
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory)
                    .get(String.valueOf(folderId), FileViewModel.class);
            // Folder scope: the view model is keyed by the folder id string and told the current
            // sort for that folder.
            viewModel.updateSortOrder(folderId, sortOrder);

            // All three branches handle emissions alike: the empty view follows null or empty
            // lists, and a non-null list goes to updatePlaylist before the adapter, so a running
            // player receives renamed items in the same pass.
            viewModel.getFolderItems().observe(getViewLifecycleOwner(), list -> {
                emptyLayout.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);

                if (list != null) {
                    updatePlaylist(list);

                    adapter.submitList(list);
                }
            });
        } else if (folderId < 0 && !TextUtils.isEmpty(query)) {
            // Search scope: keyed by the query text, so two searches for the same text share one
            // view model.
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory).get(query, FileViewModel.class);
            viewModel.setActivity(query, sortOrder);

            viewModel.getQueryResults().observe(getViewLifecycleOwner(), list -> {
                emptyLayout.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);

                if (list != null) {
                    updatePlaylist(list);

                    adapter.submitList(list);
                }
            });
        } else {
            // All-videos scope uses the provider's default key.
            viewModel = new ViewModelProvider(getActivity(), viewModelFactory)
                    .get(FileViewModel.class);
            // Reads the same preference again into a local that shadows the field; both hold the
            // same value.
            String sortOrder = PrefsHelper.getInstance(requireContext())
                    .getString("video_sort", "date_modified desc");
            viewModel.setSortOrder(sortOrder);

            viewModel.getSortedItems().observe(getViewLifecycleOwner(), list -> {
                emptyLayout.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);

                if (list != null) {
                    updatePlaylist(list);

                    adapter.submitList(list);
                }
            });
        }

        // Keeps this list in step with setListMode calls made elsewhere on the same bus key, with
        // the view lifecycle as the owner.
        LiveDataBus.getInstance()
                .with("video_is_list", Boolean.class)
                .subscribe(getViewLifecycleOwner(), isList -> {
                    if (isList != null) {
                        // Only the span count and adapter mode change here; the preference is left
                        // to setListMode.
                        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.setSpanCount(isList ? 1 : 2);

                            adapter.setListMode(isList);
                        }
                    }
                });
    }

    private void updatePlaylist(List<Video> list) {
        // Runs only when a background or floating player is active and a rename raised
        // needsMetadataUpdate; the flag is cleared first, so later emissions do not resend the
        // list.
        if ((PlaybackManager.getInstance(requireContext()).isLooping() || PlaybackManager.getInstance(requireContext()).isAutoPlay()) && needsMetadataUpdate) {
            needsMetadataUpdate = false;
            // The list replaces the player's items when this scope's folder id equals
            // getSeekPosition(), the query equals getFolder(), folderId is 0, or the query is
            // empty.
            if (PlaybackManager.getInstance(requireContext()).getSeekPosition() == folderId || TextUtils.equals(PlaybackManager.getInstance(requireContext()).getFolder(), query)
                    || folderId == 0 || TextUtils.isEmpty(query)) {
                PlaybackManager.getInstance(requireContext()).setMediaItems(list);
                // The broadcast asks the player side to refresh its metadata, and saveDataSource
                // is called once the new items are set.
                requireContext().sendBroadcast(new Intent(requireContext().getPackageName() + ".VIDEO_UPDATE_METADATA"));

                PlaybackManager.getInstance(requireContext()).saveDataSource();
            }
        }
    }

    private void playVideo(int position) {
        // Negative positions, such as RecyclerView's no-position value for an unbound holder, are
        // ignored.
        if (position < 0)
            return;

        // Under scoped storage getUri holds a content URI string; otherwise it holds a file path.
        // Either way a missing video only shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            Uri uri = Uri.parse(adapter.getItem(position).getUri());
            if (!DocumentFileUtils.isUriReadable(requireContext(), uri)) {
                Toast.makeText(requireActivity(), StringIds.video_not_exist, Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            File file = new File(adapter.getItem(position).getUri());
            if (!file.exists()) {
                Toast.makeText(requireActivity(), StringIds.video_not_exist, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        Context context = requireActivity().getApplicationContext();
        // Records the scope in PlaybackManager: the folder id for a folder, the query for a
        // search, and position 0 with an empty folder for all videos.
        if (folderId > 0 && TextUtils.isEmpty(query)) {
            PlaybackManager.getInstance(context).setPosition(folderId);
        } else if (folderId < 0 && !TextUtils.isEmpty(query)) {
            PlaybackManager.getInstance(context).setFolder(query);
        } else {
            PlaybackManager.getInstance(context).setPosition(0);
            PlaybackManager.getInstance(context).setFolder("");
        }

        // Without a background or floating player, the whole current list and the tapped index go
        // to PlaybackManager and VideoPlayActivity opens.
        if (!PlaybackManager.getInstance(context).isAutoPlay() && !PlaybackManager.getInstance(context).isLooping()) {
            PlaybackManager.getInstance(context).setMediaItems(adapter.getCurrentList());
            PlaybackManager.getInstance(context).setLocked(false);
            PlaybackManager.getInstance(context).setCurrentIndex(position);
            Intent intent = new Intent(requireActivity(), VideoPlayActivity.class);
            startActivity(intent);
        } else {
            // With one running, the progress of the item now playing is saved before the list is
            // swapped, and playback jumps only when a different file was tapped; tapping the file
            // already playing leaves it where it is.
            MediaItem oldVideo = PlaybackManager.getInstance(context).getCurrentItem();
            int progress = PlaybackManager.getInstance(context).getCurrentPosition();
            updatePlayRecord(progress);

            PlaybackManager.getInstance(context).setMediaItems(adapter.getCurrentList());
            PlaybackManager.getInstance(context).setLocked(false);
            if (oldVideo != null && !TextUtils.equals(oldVideo.getData(), adapter.getItem(position).getUri())) {
                PlaybackManager.getInstance(context).playAt(position);
                if (PlaybackManager.getInstance(context).isLooping())
                    requireActivity().sendBroadcast(new Intent(VideoPlaybackService.updatePlayAction));
            }
        }
    }

    /**
     * Saves progress for the item now playing before it is replaced. In this record, status counts
     * plays, dateAdded (the last watch time) holds progress in ms and playbackPosition holds percent
     * watched.
     */
    private void updatePlayRecord(int progress) {
        // Reads the player's list and current index, so it has to run before setMediaItems
        // replaces them, as playVideo does.
        List<Video> videoList = PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems();
        if (videoList == null || videoList.isEmpty())
            return;

        Video oldVideo = PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().get(PlaybackManager.getInstance(requireActivity().getApplicationContext()).getCurrentIndex());
        // Streamed items, recognised by an http prefix, get no record.
        if (oldVideo.getUri().toLowerCase().startsWith("http") || oldVideo.getUri().toLowerCase().startsWith("https"))
            return;

        // Items without a positive database id are not saved.
        if (oldVideo.getId() <= 0)
            return;

        // The player's duration is used when the stored duration is 0.
        int duration = oldVideo.getDuration() != 0 ? (int) oldVideo.getDuration() : PlaybackManager.getInstance(requireActivity().getApplicationContext()).getDuration();
        Video video = new Video(oldVideo);
        // Example: progress 30000 ms of a 120000 ms video gives playbackPosition 30000 / 120000 *
        // 100 = 25, dateAdded 30000 and a status one higher than before.
        video.setStatus(oldVideo.getStatus() + 1);
        video.setDateAdded(progress);
        video.setPlaybackPosition((int) (progress / (float) duration * 100));

        // Favorite items are stored as VideoSummary records and others as Video records; with a
        // view model the write goes through it, otherwise straight to the database on the disk IO
        // executor.
        if (viewModel != null) {
            if (oldVideo.isFavorite()) {
                VideoSummary summary = new VideoSummary(video);
                summary.setId(video.getId());
                summary.setMimeType(video.getMimeType());
                summary.setFavorite(video.isFavorite());
                viewModel.updateVideoSummaries(summary);
            } else {
                viewModel.updateVideo(video);
            }
        }  else {
            AppExecutors mExecutor = new AppExecutors();
            mExecutor.getDiskIO().execute(() -> {
                MediaDatabase database = MediaDatabase.getInstance(requireActivity().getApplicationContext());
                if (oldVideo.isFavorite()) {
                    VideoSummary summary = new VideoSummary(video);
                    summary.setId(video.getId());
                    summary.setMimeType(video.getMimeType());
                    summary.setFavorite(video.isFavorite());
                    database.privateVideoDao().insert(summary);
                } else {
                    database.videoDao().insert(video);
                }
            });
        }

        // Only non-favorite plays are remembered as the last played video, together with
        // PlaybackManager's getSeekPosition() value.
        if (!oldVideo.isFavorite()) {
            PrefsHelper.getInstance(requireActivity().getApplicationContext()).putLong("last_play", oldVideo.getId());
            PrefsHelper.getInstance(requireActivity().getApplicationContext()).putLong("last_play_folder", PlaybackManager.getInstance(requireActivity().getApplicationContext()).getSeekPosition());
        }
    }

    private void changeSortOrder(String sortBy) {
        // Without both storage permissions the sort stays as it is.
        if (!PermissionUtils.hasPermissions(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"))
            return;

        // Picking the same column flips its direction, and a new column starts descending.
        // Example: video_title asc with title picked becomes video_title desc; with size picked it
        // becomes video_size desc; the default date_modified desc with date picked becomes
        // date_modified asc.
        if (sortOrder.contains(sortBy)) {
            if (sortOrder.contains("asc")) {
                sortOrder = sortBy + " desc";
                // Folder scope goes through updateSortOrder and search through setActivity, and
                // both publish the new clause on video_sort_changed; the all-videos scope calls
                // setSortOrder and publishes nothing.
                if (folderId != 0) {
                    if (folderId > 0)
                        viewModel.updateSortOrder(folderId, sortOrder);
                    else
                        viewModel.setActivity(query, sortOrder);
                    LiveDataBus.getInstance()
                            .with("video_sort_changed", String.class)
                            .setValue(sortOrder);
                } else {
                    viewModel.setSortOrder(sortOrder);
                }
            } else {
                sortOrder = sortBy + " asc";
                if (folderId != 0) {
                    if (folderId > 0)
                        viewModel.updateSortOrder(folderId, sortOrder);
                    else
                        viewModel.setActivity(query, sortOrder);
                    LiveDataBus.getInstance()
                            .with("video_sort_changed", String.class)
                            .setValue(sortOrder);
                } else {
                    viewModel.setSortOrder(sortOrder);
                }
            }
        } else {
            sortOrder = sortBy + " desc";
            if (folderId != 0) {
                if (folderId > 0)
                    viewModel.updateSortOrder(folderId, sortOrder);
                else
                    viewModel.setActivity(query, sortOrder);
                LiveDataBus.getInstance()
                        .with("video_sort_changed", String.class)
                        .setValue(sortOrder);
            } else {
                viewModel.setSortOrder(sortOrder);
            }
        }

        // Persisting the clause and invalidating the menu makes onPrepareOptionsMenu read the
        // preference again and relabel the sort items.
        PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .putString("video_sort", sortOrder);

        ((AppCompatActivity) requireActivity()).supportInvalidateOptionsMenu();
    }

    private void showDeleteDialog(List<Video> videos) {
        // Inflated with no parent because the dialog supplies its own container.
        View itemView = LayoutInflater.from(requireContext()).inflate(LayoutRes.layout_delete_dialog,
                null, false);

        AppCompatCheckedTextView recycleBin = itemView.findViewById(ViewIds.ctv_recycle_bin);
        recycleBin.setOnClickListener(v -> recycleBin.toggle());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), StyleRes.AppTheme_VideoAlertDialog);
        builder.setTitle(StringIds.delete_warning);
        builder.setCancelable(true);
        // The recycle-bin box counts only when its view was attached, which happens only while
        // ViewAdapterHelper.isLocked() is true; otherwise the files are deleted outright.
        builder.setPositiveButton(StringIds.ok, (dialog, which) -> {
            if (recycleBin.isChecked() && ViewAdapterHelper.isLocked())
                moveToRecycleBin(videos);
            else
                deleteVideos(videos);

            dialog.dismiss();
            // Ends selection after a multi delete; onDestroyActionMode then resets the adapter and
            // the window.
            if (actionMode != null)
                actionMode.finish();
        });
        builder.setNegativeButton(StringIds.cancel, (dialog, which) -> dialog.dismiss());
        AlertDialog deleteDialog = builder.create();
        if (ViewAdapterHelper.isLocked())
            deleteDialog.setView(itemView);
        deleteDialog.show();
    }

    private void deleteVideos(List<Video> videos) {
        // Observed with the view lifecycle, so a result arriving after the view is destroyed is
        // dropped; pendingItem is cleared on either outcome.
        viewModel.deleteVideos(videos).observe(getViewLifecycleOwner(), success -> {
            if (success != null) {
                Toast.makeText(requireActivity(), getString(StringIds.delete_fail), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(requireActivity(), getString(StringIds.delete_success), Toast.LENGTH_SHORT).show();

                removeFromPlaylist(videos);
            }

            pendingItem = null;
        });
    }

    private void moveToRecycleBin(List<Video> videos) {
        // Observed with the fragment's own lifecycle. Only a true result shows the toast and
        // updates the player's list; false or null leaves both as they are.
        viewModel.recycle(videos).observe(this, success -> {
            if (success != null && success) {
                Toast.makeText(requireContext(), StringIds.moved_to_recycle_bin, Toast.LENGTH_SHORT).show();
                removeFromPlaylist(videos);
            }
        });
    }

    private void removeFromPlaylist(List<Video> videos) {
        // There is nothing to update unless a background or floating player holds a list.
        if (!PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping() && !PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay())
            return;

        boolean needsUpdate = false;
        // For each removed video found in the player's list: if it is the only item, the running
        // player is told to close; otherwise it is removed from getMediaItems() and getPlaylist()
        // at the same index, keeping the two lists aligned.
        for (Video video : videos) {
            if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().contains(video)) {
                if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().size() == 1) {
                    if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()) {
                        requireActivity().sendBroadcast(new Intent(VideoPlaybackService.exitAction));
                        needsUpdate = false;
                    } else if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay()) {
                        requireActivity().sendBroadcast(new Intent(VideoPlayActivity.floatingCloseAction));
                        needsUpdate = false;
                    }
                } else {
                    int index = PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().indexOf(video);
                    int position = PlaybackManager.getInstance(requireActivity().getApplicationContext()).getCurrentIndex();

                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().remove(index);
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).getPlaylist().remove(index);

                    // Example: five items, current index 4, removing index 4 leaves four items, so
                    // position 4 equals the new size and drops to 3, and playback restarts there.
                    // Removing index 1 while the current index is 3 moves the current index to 2
                    // without a restart.
                    if (index == position) {
                        if (position == PlaybackManager.getInstance(requireActivity().getApplicationContext()).getPlaylist().size())
                            position--;
                        PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(position);
                        needsUpdate = true;
                    } else if (index < position) {
                        position--;
                        PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(position);
                    }
                }
            }

            // needsUpdate is set when the current item was removed, and then play() starts at the
            // adjusted index; the looping service also gets an update broadcast, with its action
            // built from the package name if still empty.
            if (needsUpdate) {
                PlaybackManager.getInstance(requireActivity().getApplicationContext()).play();
                if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()) {
                    if (TextUtils.isEmpty(VideoPlaybackService.updatePlayAction))
                        VideoPlaybackService.updatePlayAction = requireContext().getPackageName() + ".VIDEO_UPDATE_PLAY";
                    requireContext().sendBroadcast(new Intent(VideoPlaybackService.updatePlayAction));
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showDetailsDialog(Video video) {
        // A fixed pattern with Locale.US keeps digits and separators the same whatever the device
        // locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        View v = LayoutInflater.from(requireActivity()).inflate(LayoutRes.layout_dialog_details,
                null, false);
        TextView tvName = v.findViewById(ViewIds.tv_details_name);
        TextView tvLocation = v.findViewById(ViewIds.tv_details_location);
        TextView tvSize = v.findViewById(ViewIds.tv_details_size);
        TextView tvFormat = v.findViewById(ViewIds.tv_details_format);
        TextView tvDuration = v.findViewById(ViewIds.tv_details_duration);
        TextView tvResolution = v.findViewById(ViewIds.tv_details_resolution);
        TextView tvDateModified = v.findViewById(ViewIds.tv_details_date_modified);
        LinearLayout formatLayout = v.findViewById(ViewIds.layout_format);

        tvName.setText(video.getTitle());
        // The shown location is folder, separator, title and extension joined.
        tvLocation.setText(video.getFolderPath() + File.separator + video.getTitle() + video.getExtension());
        // Example: 5242880 bytes shows as 5.0 MB.
        tvSize.setText(String.format(Locale.getDefault(), "%.1f MB", video.getSize() / 1024f / 1024f));
        tvFormat.setText(video.getExtension());
        formatLayout.setVisibility(TextUtils.isEmpty(video.getExtension()) ? View.GONE : View.VISIBLE);
        // Durations over one hour include hours; UTC keeps the millisecond count from being
        // shifted by the local time-zone offset. Example: 90000 ms shows as 01:30.
        SimpleDateFormat durationFormat = new SimpleDateFormat(video.getDuration() > 3600000L ? "HH:mm:ss" : "mm:ss",
                Locale.getDefault());
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        tvDuration.setText(durationFormat.format(new Date(video.getDuration())));
        tvResolution.setText(video.getWidth() + "×" + video.getHeight());
        // getDateModified() is in seconds, hence the factor of 1000.
        tvDateModified.setText(dateFormat.format(new Date(video.getDateModified() * 1000L)));

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), StyleRes.AppTheme_VideoAlertDialog);
        builder.setTitle(StringIds.action_details);
        builder.setView(v);
        builder.setPositiveButton(StringIds.ok, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();
    }

    private void showRenameDialog(Video video) {
        View dialogView = LayoutInflater.from(requireActivity()).inflate(LayoutRes.layout_dialog_rename,
                null, false);
        AppCompatEditText etRename = dialogView.findViewById(ViewIds.et_rename);
        etRename.setText(video.getTitle());
        KeyboardUtils.showKeyboard(requireActivity(), etRename);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), StyleRes.AppTheme_VideoAlertDialog);
        builder.setTitle(StringIds.action_rename);
        builder.setView(dialogView);
        builder.setCancelable(true);
        // A null listener here and a custom one set after show() keep the dialog open when the
        // name is empty, since the builder's handler would dismiss it on any click.
        builder.setPositiveButton(StringIds.ok, null);
        builder.setNegativeButton(StringIds.cancel, ((dialog, which) -> {
            KeyboardUtils.hideKeyboard(requireActivity(), etRename);
            dialog.dismiss();
        }));

        AlertDialog dialog = builder.show();
        dialog
                .getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            // The trimmed name must be non-empty; an unchanged name closes the dialog without
            // renaming.
            String newName = etRename.getText() == null ? "" : etRename.getText().toString().trim();
            if (!TextUtils.isEmpty(newName)) {
                if (!TextUtils.equals(newName, video.getTitle())) {
                    // Raised before the rename so the list emission it causes makes updatePlaylist
                    // push the new titles to the player; a failure lowers it again.
                    needsMetadataUpdate = true;
                    viewModel.renameVideo(video, newName).observe(getViewLifecycleOwner(), value -> {
                        if (value != null) {
                            needsMetadataUpdate = false;

                            Toast.makeText(requireActivity(), getString(StringIds.rename_fail), Toast.LENGTH_SHORT).show();
                        }

                        pendingItem = null;
                    });
                }
                KeyboardUtils.hideKeyboard(requireActivity(), etRename);
                dialog.dismiss();
            } else {
                Toast.makeText(requireActivity(), StringIds.rename_empty, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void encryptVideo(Video video) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(StringIds.encrypt_title);
        builder.setMessage(StringIds.encrypt_message);
        builder.setPositiveButton(StringIds.ok, (dialog, which) -> {
            // With no pin_code stored, the video is handed to PrivateVideosActivity as an extra
            // instead of being flagged here.
            if (TextUtils.isEmpty(PrefsHelper.getInstance(requireActivity()).getString("pin_code", ""))) {
                Intent intent = new Intent(requireActivity(), PrivateVideosActivity.class);
                intent.putExtra("video", video);
                startActivity(intent);
            } else {
                // A null or false result counts as failure; on success the video also leaves any
                // running player's list, and pendingItem is cleared on either outcome.
                viewModel.setVideoFlag(video, true).observe(this, success -> {
                    if (success == null || !success) {
                        Toast.makeText(requireActivity(), StringIds.encrypt_fail, Toast.LENGTH_SHORT).show();
                    } else {
                        if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()
                                || PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay()) {
                            List<Video> videos = new ArrayList<>(1);
                            videos.add(video);
                            removeFromPlaylist(videos);
                        }

                        Toast.makeText(requireActivity(), StringIds.encrypt_success, Toast.LENGTH_SHORT).show();
                    }

                    pendingItem = null;
                });
            }
        });
        builder.setNegativeButton(StringIds.cancel, ((dialog, which) -> dialog.dismiss()));
        builder.show();
    }

    private void updateSortMenuTitles(Menu menu) {
        // The sort-by-number item is always hidden in this list.
        menu.findItem(ViewIds.action_sort_by_num).setVisible(false);

        if (folderId > 0 || !TextUtils.isEmpty(query))
            menu.findItem(ViewIds.action_search).setVisible(false);

        // Overwrites the field from the preference, so the titles follow the stored clause.
        sortOrder = PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .getString("video_sort", "date_modified desc");
        // The active column gets its direction title and the other three their plain titles.
        // Matching uses contains, so video_title desc picks the title branch and its descending
        // label.
        if (sortOrder.contains("video_title")) {
            if (sortOrder.contains("desc"))
                menu.findItem(ViewIds.action_sort_by_title).setTitle(StringIds.action_sort_by_title_desc);
            else
                menu.findItem(ViewIds.action_sort_by_title).setTitle(StringIds.action_sort_by_title_asc);
            menu.findItem(ViewIds.action_sort_by_size).setTitle(StringIds.action_sort_by_size);
            menu.findItem(ViewIds.action_sort_by_duration).setTitle(StringIds.action_sort_by_duration);
            menu.findItem(ViewIds.action_sort_by_date).setTitle(StringIds.action_sort_by_date);
        } else if (sortOrder.contains("video_size")) {
            if (sortOrder.contains("desc"))
                menu.findItem(ViewIds.action_sort_by_size).setTitle(StringIds.action_sort_by_size_desc);
            else
                menu.findItem(ViewIds.action_sort_by_size).setTitle(StringIds.action_sort_by_size_asc);
            menu.findItem(ViewIds.action_sort_by_title).setTitle(StringIds.action_sort_by_title);
            menu.findItem(ViewIds.action_sort_by_duration).setTitle(StringIds.action_sort_by_duration);
            menu.findItem(ViewIds.action_sort_by_date).setTitle(StringIds.action_sort_by_date);
        } else if (sortOrder.contains("video_duration")) {
            if (sortOrder.contains("desc")) {
                menu.findItem(ViewIds.action_sort_by_duration).setTitle(StringIds.action_sort_by_duration_desc);
            } else {
                menu.findItem(ViewIds.action_sort_by_duration).setTitle(StringIds.action_sort_by_duration_asc);
            }
            menu.findItem(ViewIds.action_sort_by_title).setTitle(StringIds.action_sort_by_title);
            menu.findItem(ViewIds.action_sort_by_size).setTitle(StringIds.action_sort_by_size);
            menu.findItem(ViewIds.action_sort_by_date).setTitle(StringIds.action_sort_by_date);
        } else if (sortOrder.contains("date_modified")) {
            if (sortOrder.contains("desc"))
                menu.findItem(ViewIds.action_sort_by_date).setTitle(StringIds.action_sort_by_date_desc);
            else
                menu.findItem(ViewIds.action_sort_by_date).setTitle(StringIds.action_sort_by_date_asc);
            menu.findItem(ViewIds.action_sort_by_title).setTitle(StringIds.action_sort_by_title);
            menu.findItem(ViewIds.action_sort_by_duration).setTitle(StringIds.action_sort_by_duration);
            menu.findItem(ViewIds.action_sort_by_size).setTitle(StringIds.action_sort_by_size);
        }
    }

    /**
     * Listener given to the adapter in onViewCreated; positions index the adapter's current list.
     */
    private VideoAdapter.ItemListener itemClickListener = new VideoAdapter.ItemListener() {
        @Override
        @SuppressLint("MissingPermission")
        public void onMoreClick(View view, int position) {
            // The video is taken when the menu opens, so every choice below acts on it, while play
            // uses the position.
            Video video = adapter.getItem(position);

            PopupMenu popup = new PopupMenu(requireActivity(), view, Gravity.END);
            popup.inflate(MenuRes.menu_video_item);
            // Trimming is offered only for URIs ending in .mp4.
            popup.getMenu().findItem(ViewIds.action_cut).setVisible(video.getUri().endsWith(".mp4"));
            popup.show();
            popup.setOnMenuItemClickListener(item -> {
                if (!PermissionUtils.hasPermissions(requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE"))
                    return true;

                if (item.getItemId() == ViewIds.action_play) {
                    playVideo(position);
                } else if (item.getItemId() == ViewIds.action_cut) {
                    if (!TextUtils.isEmpty(video.getUri())) {
                        // Any background or floating player is closed by broadcast before the
                        // trimmer starts.
                        if (PlaybackManager.getInstance(requireContext()).isLooping())
                            requireContext().sendBroadcast(new Intent(requireContext().getPackageName() + ".VIDEO_EXIT"));

                        if (PlaybackManager.getInstance(requireContext()).isAutoPlay())
                            requireContext().sendBroadcast(new Intent(requireContext().getPackageName() + ".FLOATING_WINDOW_CLOSE"));

                        new VideoTrimmer.Builder(requireActivity(), Uri.parse(video.getUri()))
                                .build().startTrimActivity(65281);
                    }
                } else if (item.getItemId() == ViewIds.action_encrypt) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
                        encryptVideo(video);
                    } else {
                        // Same grant pattern as the menu actions: with a persisted grant the
                        // action runs at once, and a SecurityException asks the user, then resumes
                        // through onActivityResult with the matching code.
                        try {
                            requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(video.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            encryptVideo(video);
                        } catch (SecurityException e) {
                            DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.encrypt_title), getString(StringIds.saf_message), true, result -> {
                                if (result != Activity.RESULT_OK)
                                    return;

                                pendingItem = video;
                                FileUriHelper.requestFileAccess(VideoListFragment.this, new File(video.getFolderPath()), 65283);
                            });
                        }
                    }
                } else if (item.getItemId() == ViewIds.action_share) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("*/*");
                    Uri uri;
                    // Under scoped storage the stored value is already a content URI; on API 24
                    // and up a file path goes through the FileProvider, because sharing a file URI
                    // there raises an exception; older releases share the file URI directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                        uri = Uri.parse(video.getUri());
                    } else {
                        File file = new File(video.getUri());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            uri = FileProvider.getUriForFile(requireActivity(), requireActivity().getApplication().getPackageName() + ".video_fileprovider", file);
                        else
                            uri = Uri.fromFile(file);
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(shareIntent, getString(StringIds.action_share)));
                } else if (item.getItemId() == ViewIds.action_rename) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
                        showRenameDialog(video);
                    } else {
                        try {
                            requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(video.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            showRenameDialog(video);
                        } catch (SecurityException e) {
                            DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_rename), getString(StringIds.saf_message), true, result -> {
                                if (result != Activity.RESULT_OK)
                                    return;

                                pendingItem = video;
                                FileUriHelper.requestFileAccess(VideoListFragment.this, new File(video.getFolderPath()), 65284);
                            });
                        }
                    }
                } else if (item.getItemId() == ViewIds.action_delete) {
                    // Same grant pattern as encrypt; a missing grant resumes through code 65285
                    // with pendingItem set.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
                        List<Video> list = new ArrayList<>(1);
                        list.add(video);
                        showDeleteDialog(list);
                    } else {
                        try {
                            requireActivity().getApplication().getContentResolver().takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(), new File(video.getFolderPath())), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            List<Video> list = new ArrayList<>(1);
                            list.add(video);
                            showDeleteDialog(list);
                        } catch (SecurityException e) {
                            DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_delete), getString(StringIds.saf_message), true, result -> {
                                if (result != Activity.RESULT_OK)
                                    return;

                                pendingItem = video;
                                FileUriHelper.requestFileAccess(VideoListFragment.this, new File(video.getFolderPath()), 65285);
                            });
                        }
                    }
                } else if (item.getItemId() == ViewIds.action_details) {
                    showDetailsDialog(video);
                }

                return true;
            });
        }

        @Override
        public void onItemClick(View view, int position) {
            // In selection mode a tap toggles the item and refreshes the count title; example: the
            // third of ten selected gives 3/10, and once all ten are selected the select-all item
            // reads unselect all.
            if (inActionMode) {
                adapter.toggleSelection(position);
                if (actionMode != null) {
                    actionMode.setTitle(adapter.getSelectedItems().size() + "/" + adapter.getItemCount());
                    if (adapter.getSelectedItems().size() == adapter.getItemCount())
                        actionMode.getMenu().findItem(ViewIds.action_select_all).setTitle(StringIds.action_unselect_all);
                    else
                        actionMode.getMenu().findItem(ViewIds.action_select_all).setTitle(StringIds.action_select_all);
                }
            } else {
                playVideo(position);
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // A position without an item cannot start selection.
            if (adapter.getItem(position) == null)
                return false;

            if (inActionMode) {
                onItemClick(view, position);
                return true;
            }

            ((AppCompatActivity) requireActivity()).startSupportActionMode(VideoListFragment.this);
            // Outside selection a long press starts the action mode, gives a 30 ms vibration and
            // enters select mode with change animations off, as the select menu item does.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            // VibrationEffect exists from API 26; older releases use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
            else
                vibrator.vibrate(30);
            if (itemAnimator != null)
                itemAnimator.setSupportsChangeAnimations(false);
            inActionMode = true;
            adapter.setSelectMode(inActionMode);
            return false;
        }
    };

    /**
     * Hides the host's navigation, reuses a FolderListFragment already registered under the folder
     * string as its tag or creates one, and swaps it into the container in place of this list.
     */
    public void showFolderList() {
        ((NavigationHost) requireActivity()).setNavigationVisible(false);

        FolderListFragment folderFragment = (FolderListFragment) requireFragmentManager().findFragmentByTag(getString(StringIds.folder));
        if (folderFragment == null)
            folderFragment = FolderListFragment.newInstance(true);

        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        transaction.replace(ViewIds.fl_container, folderFragment, getString(StringIds.folder));
        transaction.commit();

        // Writes false to the is_video preference once the folder list is committed.
        PrefsHelper.getInstance(requireContext()).putBoolean("is_video", false);
    }

    /**
     * Applies the mode to the layout and adapter, publishes it on the video_is_list bus and
     * persists it; nothing happens when the RecyclerView has no layout manager.
     */
    public void setListMode(boolean isList) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.setSpanCount(isList ? 1 : 2);

            adapter.setListMode(isList);

            LiveDataBus.getInstance()
                    .with("video_is_list", Boolean.class)
                    .setValue(isList);

            PrefsHelper.getInstance(requireActivity()).putBoolean("video_is_list", isList);
        }
    }
}

/*
 * Shows video folders from a shared FileViewModel in a RecyclerView and turns menu, popup, tap and
 * long-press actions into view-model calls, playback queue edits and new activities. Sort orders
 * and the list or grid choice are kept in PrefsHelper, so updateSortMenu, applySortOrder,
 * loadFolders, onViewCreated and setListLayout all read and write the same keys. On Android Q and
 * later without legacy storage, rename and delete first take a persistable URI grant. When that
 * throws SecurityException, the folder is parked in pendingItem and the action resumes in
 * onActivityResult by request code. A successful delete or trash prunes the folders' videos from
 * PlaybackManager's queue while it is looping or auto-playing.
 */
package app.lock;

import android.Manifest;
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
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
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
import app.media.model.Folder;
import app.media.model.FolderWithVideos;
import app.media.model.Video;
import app.storage.AppExecutors;
import app.lock.video.util.FileUriHelper;
import app.lock.video.util.KeyboardUtils;
import app.lock.video.util.PermissionUtils;
import app.lock.video.util.PrefsHelper;
import app.video.list.FolderAdapter;
import app.viewmodel.FileViewModel;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.service.VideoPlaybackService;
import com.fenvaro.video.ui.activity.FolderDetailsActivity;
import com.fenvaro.video.ui.activity.PrivateVideosActivity;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.ActionModeHost;
import com.fenvaro.video.ui.widget.SpacingItemDecoration;
import com.fenvaro.video.ui.widget.TabsHost;
import com.fenvaro.video.ui.widget.dialog.DialogHelper;
import com.fenvaro.video.ui.widget.player.PlaybackManager;
import com.fenvaro.video.ui.widget.view.AnimationRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Lists video folders as a list or a two-column grid, with sorting, rename, delete, play all and a
 * multi-select mode. selectionMode and actionMode track that mode; it is entered in
 * onOptionsItemSelected or onItemLongClick and torn down in onDestroyActionMode.
 */
public class FolderListFragment extends Fragment
        implements ActionMode.Callback {

    /**
     * Activity-scoped view model assigned in loadFolders. It stays null if the activity was gone
     * at that moment, which is why savePlaybackPosition checks it before use.
     */
    private FileViewModel viewModel;
    /**
     * Made visible by the buckets observer when the folder list is null or empty, and hidden
     * otherwise.
     */
    private LinearLayout emptyLayout;
    /**
     * Uses a GridLayoutManager whose span count is 1 for list and 2 for grid, the only thing
     * setListLayout switches. Its item animator has change animations turned off while selection
     * mode is active.
     */
    private AnimationRecyclerView recyclerView;

    /**
     * Current folder sort in the form "column direction", for example "date_modified desc".
     * updateSortMenu reloads it from preferences each time the options menu is prepared, and
     * applySortOrder rewrites it.
     */
    private String folderSort;
    /**
     * Copied from the fragment arguments. When true, onPrepareOptionsMenu retitles the folder menu
     * item with the video string.
     */
    private boolean changeMenuTitle;
    /**
     * True while multi-select is active, so taps toggle selection instead of opening a folder. It
     * is set by action_select or a long press and cleared only in onDestroyActionMode.
     */
    private boolean selectionMode;
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode. It is used to update the
     * "selected/total" title and to finish the mode once a delete is confirmed.
     */
    private ActionMode actionMode;
    /**
     * Created in onViewCreated, so every method that touches it assumes the view already exists.
     */
    private FolderAdapter adapter;
    /**
     * Folder waiting on a storage grant request. onActivityResult reads it when resuming 65284 or
     * 65285, and the 65286 retry reads it too; a rename or delete result clears it. It is not
     * saved in instance state, so it is null after the fragment is recreated.
     */
    private FolderWithVideos pendingItem;
    /**
     * Order used for the play all queue; read in onMoreClick.
     */
    private String videoSort;

    /**
     * Passes the menu-title flag through arguments rather than a field, so the value survives the
     * fragment being recreated from saved state.
     */
    public static FolderListFragment newInstance(boolean changeMenuTitle) {
        FolderListFragment fragment = new FolderListFragment();
        Bundle b = new Bundle();
        // Read back in onCreate under the same key.
        b.putBoolean("change_menu_title", changeMenuTitle);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Sends the folders to the recycle bin through canTransfer. Only a true result shows the toast
     * and prunes the videos from the playback queue; a null or false result changes nothing and
     * shows nothing.
     */
    private void trashItems(List<Folder> selectionFolder, List<Video> videos) {
        viewModel.canTransfer(selectionFolder).observe(this, b -> {
                    if (b != null && b) {
                        Toast.makeText(requireContext(), StringIds.moved_to_recycle_bin, Toast.LENGTH_SHORT)
                                .show();
                        removeFromQueue(videos);
                    }
                });
    }

    /**
     * Matches each removed video against PlaybackManager's queue, and only while the manager is
     * looping or auto-playing. A one-item queue holding the video is closed by broadcast rather
     * than edited. Otherwise the item is removed from getMediaItems and getPlaylist at the same
     * index, and the current index is moved so it still points at the same item, or at the nearest
     * one when the current item itself goes.
     */
    private void removeFromQueue(List<Video> videos) {

        if (PlaybackManager.getInstance(requireActivity().getApplicationContext())
                .isLooping() || PlaybackManager.getInstance(requireActivity().getApplicationContext())
                .isAutoPlay()) {
            boolean trigger = false;
            for (Video video : videos) {
                if (PlaybackManager.getInstance(requireActivity().getApplicationContext())
                        .getMediaItems().contains(video)) {
                    if (PlaybackManager.getInstance(requireActivity().getApplicationContext())
                            .getMediaItems().size() == 1) {
                        if (PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                .isLooping()) {
                            // With looping, the playback service is told to stop; with auto-play,
                            // only the floating player is closed. In both cases the single queued
                            // item is the one being removed, so there is nothing left to play.
                            requireActivity().sendBroadcast(new Intent(VideoPlaybackService.stopAction));
                            trigger = false;
                        } else if (PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                .isAutoPlay()) {
                            requireActivity().sendBroadcast(new Intent(VideoPlayActivity.floatingCloseAction));
                            trigger = false;
                        }
                    } else {
                        // get the index of the item being deleted
                        int indexToDelete = PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                .getMediaItems().indexOf(video);

                        // get currently playing index
                        int currentlyPlayingIndex = PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                .getCurrentIndex();

                        // delete the item from the Queue
                        PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                .getMediaItems().remove(indexToDelete);
                        // getPlaylist is indexed by the same indexToDelete, so it must have the
                        // same length and order as getMediaItems; removing from only one list
                        // would leave them out of step. Example for the not-current case: playing
                        // D at index 3 of [A, B, C, D] and deleting B at 1 moves the index to 2,
                        // which is still D.
                        PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                .getPlaylist().remove(indexToDelete);

                        // if the item being deleted is the one currently playin
                        if (indexToDelete == currentlyPlayingIndex) {

                            // if the item being deleted is the last one in the queue
                            if (currentlyPlayingIndex ==
                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                            .getPlaylist().size()) {
                                //subtract current index by 1
                                currentlyPlayingIndex--;
                            }
                            // Worked example: with queue [A, B, C, D] playing D at 3, deleting D
                            // leaves size 3, the index equals the size, and it drops to 2 so C is
                            // current. With B playing at 1, deleting B leaves the index at 1,
                            // which is now C.
                            PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                    .setCurrentIndex(currentlyPlayingIndex);
                            // play() is requested because the removed item was the current one,
                            // and the same index now names a different video.
                            trigger = true;
                        } else {
                            // if the item being deletd is not the one currently playing
                            // and it belongs to the queue
                            if (indexToDelete < currentlyPlayingIndex) {
                                // subtract current item index by 1
                                PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                        .setCurrentIndex(currentlyPlayingIndex - 1);
                            }
                        }
                    }
                }
                // Checked once per removed video inside the loop, not once after all videos are
                // processed.
                if (trigger) {
                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                            .play();
                }
            }
        }
    }

    /**
     * Shows a rename dialog whose OK listener is attached after show(). Because the builder's
     * positive listener is null, that button no longer closes the dialog on its own, so an empty
     * name keeps the dialog open with a toast. An unchanged name just closes the dialog, and only
     * a different name calls renameFolder.
     */
    private void showRenameDialog(final Folder f) {
        View view = LayoutInflater.from(requireActivity())
                .inflate(LayoutRes.layout_dialog_rename, null, false);
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(ViewIds.et_rename);
        editText.setText(f.getName());
        KeyboardUtils.showKeyboard(requireActivity(), editText);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(),
                StyleRes.AppTheme_VideoAlertDialog);
        builder.setTitle(StringIds.action_rename)
                .setView(view)
                .setCancelable(true)
                .setPositiveButton(StringIds.ok, null)
                .setNegativeButton(
                        StringIds.cancel, (whichButton, which) -> {
                            KeyboardUtils.hideKeyboard(requireActivity(), editText);
                            whichButton.dismiss();
                        });
        // show() must come before getButton, which returns null until the dialog has been created.
        AlertDialog alertDialog = builder.show();
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(v -> {
                    // Null text counts as empty, and surrounding spaces are trimmed, so "  Clips "
                    // becomes "Clips" and "   " is rejected as empty.
                    String name = editText.getText() == null ? "" : editText.getText()
                            .toString()
                            .trim();
                    if (!TextUtils.isEmpty(name)) {
                        if (!TextUtils.equals(name, f.getName())) {
                            // A non-null result from renameFolder is treated as failure and shown
                            // as a toast; success shows nothing. pendingItem is cleared in both
                            // cases.
                            viewModel.renameFolder(f, name).observe(getViewLifecycleOwner(), r -> {
                                        if (r != null) {
                                            Toast.makeText(requireActivity(), getString(StringIds.rename_fail),
                                                    Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                        pendingItem = null;
                                    });
                        }
                        // Runs for both a changed and an unchanged name. The dialog closes right
                        // away, before the rename result arrives.
                        KeyboardUtils.hideKeyboard(requireActivity(), editText);
                        alertDialog.dismiss();
                    } else {
                        Toast.makeText(requireActivity(), StringIds.rename_empty, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * Stores how far the current queue item was played before the queue is replaced. Paths
     * starting with http are skipped, and so are videos whose id is 0 or less. The percentage uses
     * the video's own duration, or the player's duration when that is 0; for example, 30000 of
     * 120000 gives 25.
     */
    private void savePlaybackPosition(int mediaCurrentPosition) {
        int mediaDuration;
        Video video = PlaybackManager.getInstance(requireActivity().getApplicationContext())
                .getMediaItems()
                .get(PlaybackManager.getInstance(requireActivity().getApplicationContext())
                        .getCurrentIndex());
        // The path is lower-cased before the test, so an upper-case "HTTP" prefix is matched as
        // well.
        if (video.getPath()
                .toLowerCase()
                .startsWith("http") || video.getPath()
                .toLowerCase()
                .startsWith("https")) {
            return; // can't resume playback of URL!
        }

        if (video.getId() > 0) {
            if (video.getDuration() != 0L) {
                mediaDuration = (int) video.getDuration();
            } else {
                mediaDuration = PlaybackManager.getInstance(requireActivity().getApplicationContext())
                        .getDuration();
            }

            // The status counter rises by one on each save, and the raw position and the
            // percentage are stored on the same video object before it is written.
            video.setStatus(video.getStatus() + 1);
            video.setDateAdded(mediaCurrentPosition);
            video.setPlaybackPosition((int) (((float) mediaCurrentPosition / mediaDuration) * 100));
            // When viewModel is null, the video is written directly through the video DAO on the
            // disk executor instead.
            if (viewModel != null) {
                viewModel.updateVideo(video);
            } else {
                new AppExecutors().getDiskIO()
                        .execute(() -> {
                            MediaDatabase.getInstance(requireActivity().getApplicationContext())
                                    .videoDao()
                                    .update(video);
                        });
            }
            // Records the video id under "last_play" and PlaybackManager's seek position under
            // "last_play_folder".
            PrefsHelper.getInstance(requireActivity().getApplicationContext())
                    .putLong("last_play", video.getId());
            PrefsHelper.getInstance(requireActivity().getApplicationContext())
                    .putLong(
                            "last_play_folder", PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                    .getSeekPosition());
        }
    }

    /**
     * Always hides the duration and size sort items, reloads folderSort from "folder_sort"
     * (default "date_modified desc") and marks the active column: that item gets its ascending or
     * descending title and the other two get their plain titles. A saved value that names none of
     * the three columns leaves all titles as they were.
     */
    private void updateSortMenu(Menu menu) {
        menu.findItem(ViewIds.action_sort_by_duration)
                .setVisible(false);
        menu.findItem(ViewIds.action_sort_by_size)
                .setVisible(false);
        folderSort = PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .getString("folder_sort", "date_modified desc");
        // The contains tests run in this order, so the first matching column name decides which
        // item is marked.
        if (folderSort.contains("folder_name")) {
            if (folderSort.contains("desc")) {
                menu.findItem(ViewIds.action_sort_by_title)
                        .setTitle(StringIds.action_sort_by_title_desc);
            } else {
                menu.findItem(ViewIds.action_sort_by_title)
                        .setTitle(StringIds.action_sort_by_title_asc);
            }
            menu.findItem(ViewIds.action_sort_by_date)
                    .setTitle(StringIds.action_sort_by_date);
            menu.findItem(ViewIds.action_sort_by_num)
                    .setTitle(StringIds.action_sort_by_num);
        } else if (folderSort.contains("date_modified")) {
            // "desc" does not contain "asc", so any value without "desc" gets the ascending title.
            if (folderSort.contains("desc")) {
                menu.findItem(ViewIds.action_sort_by_date)
                        .setTitle(StringIds.action_sort_by_date_desc);
            } else {
                menu.findItem(ViewIds.action_sort_by_date)
                        .setTitle(StringIds.action_sort_by_date_asc);
            }
            menu.findItem(ViewIds.action_sort_by_title)
                    .setTitle(StringIds.action_sort_by_title);
            menu.findItem(ViewIds.action_sort_by_num)
                    .setTitle(StringIds.action_sort_by_num);
        } else if (folderSort.contains("video_count")) {
            if (folderSort.contains("desc")) {
                menu.findItem(ViewIds.action_sort_by_num)
                        .setTitle(StringIds.action_sort_by_num_desc);
            } else {
                menu.findItem(ViewIds.action_sort_by_num)
                        .setTitle(StringIds.action_sort_by_num_asc);
            }
            menu.findItem(ViewIds.action_sort_by_title)
                    .setTitle(StringIds.action_sort_by_title);
            menu.findItem(ViewIds.action_sort_by_date)
                    .setTitle(StringIds.action_sort_by_date);
        }
    }

    /**
     * Confirms deletion of the given folders together with all their videos. The recycle-bin check
     * box is added to the dialog only when ViewAdapterHelper.isLocked() is true. Trashing needs
     * both that condition and the box checked; in every other case the files go to deleteFiles.
     */
    private void showDeleteDialog(final List<FolderWithVideos> selectionFolder) {
        View view = LayoutInflater.from(requireContext())
                .inflate(LayoutRes.layout_delete_dialog, null, false);
        AppCompatCheckedTextView textView = (AppCompatCheckedTextView) view.findViewById(ViewIds.ctv_recycle_bin);
        textView.setOnClickListener(view1 -> textView.toggle());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(),
                StyleRes.AppTheme_VideoAlertDialog);
        builder.setTitle(StringIds.delete_warning)
                .setCancelable(true)
                .setPositiveButton(
                        StringIds.ok, (whichButton, which) -> {
                            List<Video> videos = new ArrayList<>();
                            List<Folder> folders = new ArrayList<>();
                            // Flattens the selection: two folders holding 3 and 5 videos give 2
                            // folders and 8 videos. The videos are used later to prune the
                            // playback queue.
                            for (FolderWithVideos item : selectionFolder) {
                                folders.add(item.getFolder());
                                videos.addAll(item.getVideos());
                            }
                            if (textView.isChecked() && ViewAdapterHelper.isLocked()) {
                                trashItems(folders, videos);
                            } else {
                                deleteFiles(folders, videos);
                            }
                            whichButton.dismiss();
                            // The action mode is finished as soon as the request starts, not when
                            // its LiveData result arrives. Finishing it runs onDestroyActionMode,
                            // which clears the selection state.
                            if (actionMode != null) {
                                actionMode.finish();
                            }
                        })
                .setNegativeButton(
                        StringIds.cancel, (whichButton, which) -> {
                            whichButton.dismiss();
                        });
        // create() is used instead of show() so the check box view can be attached conditionally
        // before the dialog appears.
        AlertDialog alertDialog = builder.create();
        if (ViewAdapterHelper.isLocked()) {
            alertDialog.setView(view);
        }
        alertDialog.show();
    }

    /**
     * Does nothing without storage permissions. Choosing the active column flips its direction;
     * choosing another column starts it descending. From "date_modified desc", date gives
     * "date_modified asc", date again gives "date_modified desc", and title gives "folder_name
     * desc". The new order goes to the view model, is saved under "folder_sort", and the menu is
     * invalidated so updateSortMenu runs again.
     */
    private void applySortOrder(String sortOrder) {
        if (!PermissionUtils.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )) {
            return;
        }
        // folderSort was loaded by updateSortMenu when the options menu was prepared, which
        // happens before any sort item can be chosen.
        if (folderSort.contains(sortOrder)) {
            if (!folderSort.contains("asc")) {
                folderSort = sortOrder + " asc";
            } else {
                folderSort = sortOrder + " desc";
            }
        } else {
            folderSort = sortOrder + " desc";
        }
        viewModel.setQuery(folderSort, "");
        PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .putString("folder_sort", folderSort);
        ((AppCompatActivity) requireActivity()).supportInvalidateOptionsMenu();
    }

    /**
     * Runs only when getActivity() is non-null. The sort orders saved in preferences are applied before
     * observing, so the first list is already sorted.
     */
    private void loadFolders() {
        // Uses getActivity rather than requireActivity, so a detached fragment skips loading
        // instead of throwing.
        if (getActivity() != null) {
            FileViewModel.FileViewModelFactory factory = new FileViewModel.FileViewModelFactory(getActivity().getApplication());
            // The provider is keyed on the activity, so the same FileViewModel instance is
            // returned to any caller using that activity and class, and it outlives this
            // fragment's view.
            viewModel = new ViewModelProvider(getActivity(), factory).get(FileViewModel.class);
            String videoSort = PrefsHelper.getInstance(requireContext())
                    .getString("video_sort", "date_modified desc");
            String folderSort = PrefsHelper.getInstance(requireContext())
                    .getString("folder_sort", "date_modified desc");
            // The local folderSort reads "folder_sort" directly, apart from the field, so the
            // first query always uses the saved orders.
            viewModel.setQuery(folderSort, videoSort);
            // Observed with the view lifecycle, so updates stop when the view is destroyed.
            // adapter and emptyLayout must already exist, which onViewCreated ensures by calling
            // loadFolders last.
            viewModel.getBuckets().observe(getViewLifecycleOwner(), folders -> {
                        emptyLayout.setVisibility(
                                folders == null || folders.isEmpty() ? View.VISIBLE : View.GONE);
                        if (folders != null) {
                            adapter.setFolders(folders);
                        }
                    });
        }
    }

    /**
     * Deletes through copyFolders. As with rename, a non-null result shows the failure toast,
     * while null shows the success toast and prunes the playback queue. pendingItem is cleared
     * either way.
     */
    private void deleteFiles(List<Folder> folder, List<Video> videos) {
        viewModel.copyFolders(folder).observe(getViewLifecycleOwner(), result -> {
                    if (result != null) {
                        Toast.makeText(requireActivity(), getString(StringIds.delete_fail), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        Toast.makeText(requireActivity(), getString(StringIds.delete_success), Toast.LENGTH_SHORT)
                                .show();
                        removeFromQueue(videos);
                    }
                    pendingItem = null;
                });
    }

    /**
     * Resumes an action that was waiting for a storage grant. Only an OK result with data, on Q
     * and later without legacy storage, is handled. The picked tree must equal the expected URI
     * exactly, or an error dialog is shown and nothing resumes. Otherwise the persistable grant is
     * taken and the action for the request code runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        if (resultCode == Activity.RESULT_OK) {
            if (resultData == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                Uri u = resultData.getData();
                if (u == null) {
                    return;
                }
                // This is an exact string comparison, so picking any other tree, including a
                // folder below it, fails the check.
                if (!TextUtils.equals(u.toString(),
                        "content://com.android.externalstorage.documents/tree/primary%3A")) {
                    DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.encrypt_title),
                            getString(StringIds.saf_select_error), false, null
                    );
                    return;
                }
                // Each case matches the request code passed to FileUriHelper.requestFileAccess
                // elsewhere in this class, and resumes the action that was waiting for access.
                switch (requestCode) {
                    case 65282:
                        // Same path as the one action_encrypt_video builds, so this grant matches
                        // the one that branch tries to take.
                        File file = new File("/storage/emulated/0", "VPrivate");
                        requireActivity().getApplication()
                                .getContentResolver()
                                .takePersistableUriPermission(
                                        FileUriHelper.getFileUri(requireContext(), file),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        startActivity(new Intent(requireActivity(), PrivateVideosActivity.class));
                        break;
                    case 65284:
                        // pendingItem may already be null, for example after a rename or delete
                        // result cleared it or after the fragment was recreated. In that case
                        // nothing resumes.
                        if (pendingItem == null) {
                            return;
                        }
                        requireActivity().getApplication()
                                .getContentResolver()
                                .takePersistableUriPermission(
                                        FileUriHelper.getFileUri(requireContext(), new File(pendingItem.getFolder().getPath())),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        showRenameDialog(pendingItem.getFolder());
                        break;
                    case 65285:
                        if (pendingItem == null) {
                            return;
                        }
                        requireActivity().getApplication()
                                .getContentResolver()
                                .takePersistableUriPermission(
                                        FileUriHelper.getFileUri(requireContext(), new File(pendingItem.getFolder().getPath())),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        List<FolderWithVideos> list = new ArrayList<>(1);
                        list.add(pendingItem);
                        showDeleteDialog(list);
                        break;
                    case 65286:
                        if (adapter.getSelectedItems()
                                .isEmpty()) {
                            return;
                        }
                        try {
                            // pendingItem is set before each grant so that, if one throws, it
                            // names the folder whose grant failed, and the retry asks access for
                            // exactly that folder. For example, with X, Y and Z selected and Y
                            // failing, pendingItem is left at Y.
                            for (FolderWithVideos folder : adapter.getSelectedItems()) {
                                pendingItem = folder;
                                requireActivity().getApplication()
                                        .getContentResolver()
                                        .takePersistableUriPermission(
                                                FileUriHelper.getFileUri(requireContext(),
                                                        new File(folder.getFolder()
                                                                .getPath())),
                                                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            }
                            // Every grant succeeded, so the whole current selection goes to the
                            // delete dialog.
                            showDeleteDialog(adapter.getSelectedItems());
                        } catch (SecurityException e) {
                            DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_delete),
                                    getString(StringIds.saf_message), true, result -> {
                                        if (result != Activity.RESULT_OK) {
                                            return;
                                        }
                                        FileUriHelper.requestFileAccess(this,
                                                new File(pendingItem.getFolder()
                                                        .getPath()),
                                                65286);
                                    }
                            );
                        }
                        break;
                }
            }
        }
    }

    /**
     * Keeps the mode so later taps can retitle it and a confirmed delete can finish it.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        actionMode = mode;
        mode.getMenuInflater()
                .inflate(MenuRes.menu_action_mode, menu);
        // Same "count/adapter.getItemCount()" title form as onItemClick and onActionItemClicked use.
        mode.setTitle("0/" + adapter.getItemCount());
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Defaults to true when the key is absent. Without any arguments the field keeps its
            // default of false.
            changeMenuTitle = getArguments().getBoolean("change_menu_title", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                   Bundle savedInstanceState) {
        // Only inflates the layout; all view lookups and setup happen in onViewCreated.
        View rootView = inflater.inflate(LayoutRes.fragment_list, container, false);
        return rootView;
    }

    /**
     * Colors the status bar with colorPrimary while selection is shown. On O and later, it also
     * asks for a light navigation bar when ViewAdapterHelper.isVisible() is true. The navigation
     * bar takes ViewAdapterHelper.getMode() as its color unless that value equals -77. The host
     * activity must implement ActionModeHost, or the cast throws.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = requireActivity().getWindow();
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor and
            // setNavigationBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(requireActivity(), ColorRes.colorPrimary));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ViewAdapterHelper.isVisible()) {
                // Replaces the visibility flags set just above rather than adding to them, which
                // is why LAYOUT_FULLSCREEN is repeated in the new set.
                window.getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                        );
            }
            if (ViewAdapterHelper.getMode() != -77) {
                window.setNavigationBarColor(ViewAdapterHelper.getMode());
            }
        }
        ((ActionModeHost) requireActivity()).setActionModeActive(true);
        return true;
    }

    /**
     * Swaps this fragment for the video list in fl_container under the video string tag, reusing
     * an existing fragment with that tag if there is one. It saves the choice under "is_video",
     * and the host activity must implement TabsHost.
     */
    public void showVideoTab() {
        ((TabsHost) requireActivity()).setTabsVisible(true);
        Fragment fragment = getParentFragmentManager().findFragmentByTag(getString(StringIds.video));
        VideoListFragment vlf;
        if (fragment == null) {
            vlf = VideoListFragment.newInstanceWithMenuTitle(true);
        } else {
            vlf = (VideoListFragment) fragment;
        }
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(ViewIds.fl_container, vlf, getString(StringIds.video));
        ft.commit();
        PrefsHelper.getInstance(requireContext())
                .putBoolean("is_video", true);
    }

    /**
     * Returns true early when an action is refused, for example with no permissions, an empty list
     * or a layout that is already current, so the superclass is skipped. Handled items otherwise
     * fall through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search dialog passes its query to FolderDetailsActivity under the "query" extra
        // rather than filtering this list.
        if (item.getItemId() == ViewIds.action_search) {
            if (!PermissionUtils.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )) {
                return true;
            }
            SearchDialogFragment dialog = SearchDialogFragment.newInstance();
            dialog.setSearchListener(
                    query -> {
                        Intent intent = new Intent(requireActivity(), FolderDetailsActivity.class);
                        intent.putExtra("query", query);
                        startActivity(intent);
                    });
            dialog.show(requireActivity().getSupportFragmentManager(), SearchDialogFragment.tag);
        } else if (item.getItemId() == ViewIds.action_folder) {
            showVideoTab();
        } else if (item.getItemId() == ViewIds.action_select) {
            // Selection mode is entered only when adapter.getItemCount() is positive and selection is not
            // already active.
            if (adapter.getItemCount() <= 0) {
                return true;
            }
            if (!selectionMode) {
                selectionMode = true;
                // Change animations are turned off during selection so that toggling an item
                // rebinds it without the cross-fade change animation; onDestroyActionMode turns
                // them back on.
                SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                if (animator != null) {
                    animator.setSupportsChangeAnimations(false);
                }
                // The adapter switches to selection mode before the action mode starts, so
                // onCreateActionMode's "0/N" title appears over a list that is already selectable.
                adapter.setSelectionMode(selectionMode);
                ((AppCompatActivity) requireActivity()).startSupportActionMode(this);
            }
        } else if (item.getItemId() == ViewIds.action_encrypt_video) {
            if (!PermissionUtils.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )) {
                return true;
            }
            // Before Q, or with legacy storage, the activity opens directly. Otherwise a
            // persistable grant on the private folder is taken first, and a SecurityException
            // leads to a confirm dialog and a request handled as 65282 in onActivityResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                // Fixed primary storage root plus the folder name. The 65282 branch in
                // onActivityResult rebuilds the same File.
                File file = new File("/storage/emulated/0", "VPrivate");
                try {
                    requireActivity().getApplication()
                            .getContentResolver()
                            .takePersistableUriPermission(
                                    FileUriHelper.getFileUri(requireContext(), file),
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    startActivity(new Intent(requireActivity(), PrivateVideosActivity.class));
                } catch (SecurityException e) {
                    DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.encrypt_title),
                            getString(StringIds.saf_message), true, result -> {
                                if (result != Activity.RESULT_OK) {
                                    return;
                                }
                                FileUriHelper.requestFileAccess(this, file, 65282);
                            }
                    );
                }
            } else {
                startActivity(new Intent(requireActivity(), PrivateVideosActivity.class));
            }
        } else if (item.getItemId() == ViewIds.action_sort_by_title) {
            applySortOrder("folder_name");
        } else if (item.getItemId() == ViewIds.action_sort_by_num) {
            applySortOrder("video_count");
        } else if (item.getItemId() == ViewIds.action_sort_by_date) {
            applySortOrder("date_modified");
        } else if (item.getItemId() == ViewIds.action_view_list) {
            // The "folder_is_list" default is the negation of ViewAdapterHelper.isActive(), the
            // same default onViewCreated uses, so both agree on the starting layout when nothing
            // is saved.
            if (PrefsHelper.getInstance(requireActivity().getApplicationContext())
                    .getBoolean("folder_is_list", !ViewAdapterHelper.isActive())) {
                return true;
            }
            setListLayout(true);
        } else if (item.getItemId() == ViewIds.action_view_grid) {
            if (!PrefsHelper.getInstance(requireActivity().getApplicationContext())
                    .getBoolean("folder_is_list", !ViewAdapterHelper.isActive())) {
                return true;
            }
            setListLayout(false);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Switches the existing manager between one column for list and two for grid and tells the
     * adapter which item style to bind. If the manager is missing, nothing changes and nothing is
     * saved. The layout animation chosen in onViewCreated stays as it was.
     */
    public void setListLayout(boolean isList) {
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
            manager.setSpanCount(isList ? 1 : 2);
            adapter.setListMode(isList);
            PrefsHelper.getInstance(requireActivity().getApplicationContext())
                    .putBoolean("folder_is_list", isList);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (changeMenuTitle) {
            menu.findItem(ViewIds.action_folder)
                    .setTitle(getString(StringIds.video));
        }
        // Runs each time the menu is prepared, so invalidating the menu in applySortOrder
        // refreshes the sort titles.
        updateSortMenu(menu);
    }

    /**
     * Handles adapter callbacks for the per-item popup, taps and long presses. In the popup, the
     * item is looked up by position when a menu entry is clicked, not when the popup opens.
     */
    private FolderAdapter.ItemListener itemListener = new FolderAdapter.ItemListener() {
        @Override
        public void onMoreClick(View v, int position) {
            // load lets the play-all observer act on the first emission only. Any later emission
            // from the same LiveData is ignored instead of rebuilding the queue again.
            final AtomicBoolean load = new AtomicBoolean(false);
            PopupMenu popup = new PopupMenu(requireActivity(), v, Gravity.END);
            popup.inflate(MenuRes.menu_folder_item);
            popup.show();
            popup.setOnMenuItemClickListener(
                    item -> {
                        FolderWithVideos object = adapter.getItem(
                                position);
                        if (item.getItemId() == ViewIds.action_play_all) {
                            load.set(true);
                            viewModel.loadFolderItems(
                                    object.getFolder()
                                            .getId(),
                                    videoSort).observe(FolderListFragment.this, videos -> {
                                        if (load.get()) {
                                            load.set(false);
                                            if (videos != null && !videos.isEmpty()) {
                                                // With auto-play or looping on, the current position
                                                // is saved, the queue is replaced, playback restarts
                                                // at 0 and the service is told about the new
                                                // playlist. Otherwise the queue is set, the index is
                                                // reset to 0 and VideoPlayActivity is opened.
                                                if (PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                        .isAutoPlay() || PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                        .isLooping()) {
                                                    // savePlaybackPosition reads the item at the old
                                                    // current index, so it must run before setMediaItems
                                                    // replaces the queue.
                                                    savePlaybackPosition(PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .getCurrentPosition());
                                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .setMediaItems(videos);
                                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .setShuffle(false);
                                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .playAt(0);
                                                    requireActivity().sendBroadcast(
                                                            new Intent(VideoPlaybackService.newPlaylistAction));
                                                } else {
                                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .setMediaItems(videos);
                                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .setShuffle(false);
                                                    PlaybackManager.getInstance(requireActivity().getApplicationContext())
                                                            .setCurrentIndex(0);
                                                    Intent intent = new Intent(
                                                            requireActivity(), VideoPlayActivity.class);
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    });
                        } else if (item.getItemId() == ViewIds.action_rename) {
                            if (!PermissionUtils.hasPermissions(requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )) {
                                return true;
                            }
                            // On Q and later without legacy storage, a persistable grant is
                            // required before renaming. A SecurityException means none exists yet,
                            // so after the user confirms, access is requested and the rename
                            // resumes as 65284 in onActivityResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                                try {
                                    requireActivity().getApplication()
                                            .getContentResolver()
                                            .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                                            new File(object.getFolder()
                                                                    .getPath())),
                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    showRenameDialog(object.getFolder());
                                } catch (SecurityException e) {
                                    DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_rename),
                                            getString(StringIds.saf_message), true, result -> {
                                                if (result != Activity.RESULT_OK) {
                                                    return;
                                                }
                                                pendingItem = object;
                                                FileUriHelper.requestFileAccess(FolderListFragment.this, new File(
                                                        object.getFolder()
                                                                .getPath()), 65284);
                                            }
                                    );
                                }
                            } else {
                                showRenameDialog(object.getFolder());
                            }
                        } else if (item.getItemId() == ViewIds.action_delete) {
                            if (!PermissionUtils.hasPermissions(requireContext(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )) {
                                return true;
                            }
                            // Same grant flow as rename, resuming as 65285 in onActivityResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                                try {
                                    requireActivity().getApplication()
                                            .getContentResolver()
                                            .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                                            new File(object.getFolder()
                                                                    .getPath())),
                                                    Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                    List<FolderWithVideos> list = new ArrayList<>(1);
                                    list.add(object);
                                    showDeleteDialog(list);
                                } catch (SecurityException e) {
                                    DialogHelper.showConfirmDialog(getParentFragmentManager(),
                                            getString(StringIds.action_delete),
                                            getString(StringIds.saf_message), true, result -> {
                                                if (result != Activity.RESULT_OK) {
                                                    return;
                                                }
                                                pendingItem = object;
                                                FileUriHelper.requestFileAccess(FolderListFragment.this, new File(
                                                        object.getFolder()
                                                                .getPath()), 65285);
                                            }
                                    );
                                }
                            } else {
                                List<FolderWithVideos> list = new ArrayList<>(1);
                                list.add(object);
                                showDeleteDialog(list);
                            }
                        }
                        return true;
                    });
        }

        @Override
        public void onItemClick(View v, int position) {
            // In selection mode a tap toggles the item and the title shows selected over total,
            // for example "3/10". When every item is selected, the menu offers unselect all
            // instead of select all.
            if (selectionMode) {
                adapter.toggleSelection(position);
                if (actionMode != null) {
                    actionMode.setTitle(
                            adapter.getSelectedItems()
                                    .size() + "/" + adapter.getItemCount());
                    // show select all option on the top
                    if (adapter.getSelectedItems()
                            .size() ==
                            adapter.getItemCount()) {
                        actionMode.getMenu()
                                .findItem(ViewIds.action_select_all)
                                .setTitle(StringIds.action_unselect_all);
                    } else {
                        actionMode.getMenu()
                                .findItem(ViewIds.action_select_all)
                                .setTitle(StringIds.action_select_all);
                    }
                }
            } else {
                // Outside selection mode, a tap opens FolderDetailsActivity with the folder id and
                // name as extras.
                Intent intent = new Intent(requireActivity(), FolderDetailsActivity.class);
                intent.putExtra("folder_id",
                        adapter.getItem(position)
                                .getFolder()
                                .getId()
                );
                intent.putExtra("folder_name",
                        adapter.getItem(position)
                                .getFolder()
                                .getName()
                );
                startActivity(intent);
                ViewAdapterHelper.refreshView();
            }
        }

        // A null item is ignored, and inside selection mode a long press acts like a tap.
        // Otherwise it starts the action mode, vibrates for 30 ms and enables selection without
        // selecting the pressed item, returning false in that case.
        @Override
        public boolean onItemLongClick(View v, int position) {
            if (adapter.getItem(position) == null) {
                return false;
            }
            if (selectionMode) {
                onItemClick(v, position);
                return true;
            }
            // set action mode
            ((AppCompatActivity) requireActivity()).startSupportActionMode(FolderListFragment.this);
            SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // VibrationEffect is used from O on; older versions use the millisecond overload
                // with the same 30 ms.
                vibrator.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(30);
            }

            if (animator != null) {
                animator.setSupportsChangeAnimations(false);
            }
            selectionMode = true;
            adapter.setSelectionMode(selectionMode);
            return false;
        }
    };

    /**
     * Builds the list from saved preferences: list or grid from "folder_is_list" and the play-all
     * order from "video_sort". The adapter is created and wired before loadFolders because that
     * method's observer writes to the adapter and to emptyLayout.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        boolean isList = PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .getBoolean(
                        "folder_is_list", !ViewAdapterHelper.isActive());
        // The only assignment of videoSort, so a changed preference takes effect only when the
        // view is recreated.
        videoSort = PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .getString("video_sort", "date_modified desc");
        recyclerView = (AnimationRecyclerView) view.findViewById(ViewIds.recycler_view);
        emptyLayout = (LinearLayout) view.findViewById(ViewIds.empty_layout);
        ((AppCompatImageView) view.findViewById(ViewIds.iv_empty)).setImageResource(
                DrawableRes.ic_no_file);
        recyclerView.setHasFixedSize(true);
        SpacingItemDecoration decoration = new SpacingItemDecoration(
                getResources().getDimensionPixelSize(DimenRes.recycler_view_default_spacing));
        recyclerView.addItemDecoration(decoration);
        // The arguments are the context, the span count, orientation 1, which is vertical in
        // RecyclerView, and no reverse layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), isList ? 1 : 2, 1,
                false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The layout animation matches only the starting mode; setListLayout does not swap it.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(requireActivity(),
                isList ? AnimRes.layout_animation_list : AnimRes.layout_animation_grid);
        recyclerView.setLayoutAnimation(controller);
        adapter = new FolderAdapter(requireActivity(), isList);
        recyclerView.setAdapter(adapter);
        adapter.setItemListener(itemListener);
        loadFolders();
    }

    /**
     * Leaves selection mode and tells the host the action mode is over. After 400 ms it restores a
     * transparent status bar with the same navigation bar rules as onPrepareActionMode and turns
     * change animations back on.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        selectionMode = false;
        actionMode = null;
        adapter.setSelectionMode(selectionMode);
        ((ActionModeHost) requireActivity()).setActionModeActive(false);
        // reset status bar color
        new Handler().postDelayed(
                () -> {
                    // The no-argument Handler posts to the calling thread's looper, here the main
                    // thread. getActivity is checked because the fragment may be detached during
                    // the delay.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
                        Window window = requireActivity().getWindow();
                        window.getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(Color.TRANSPARENT);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ViewAdapterHelper.isVisible()) {
                            window.getDecorView()
                                    .setSystemUiVisibility(
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                                    );
                        }
                        if (ViewAdapterHelper.getMode() != -77) {
                            window.setNavigationBarColor(ViewAdapterHelper.getMode());
                        }
                    }
                    SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                    if (animator != null) {
                        animator.setSupportsChangeAnimations(true);
                    }
                }, 400);
    }

    /**
     * Select all toggles between all and none depending on whether every item is already selected,
     * then retitles the mode; with no items it returns false. Delete with an empty selection only
     * shows a toast.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == ViewIds.action_select_all) {
            if (adapter.getItemCount() == 0) {
                return false;
            }
            if (adapter.getSelectedItems()
                    .size() != adapter.getItemCount()) {
                adapter.setAllSelected(true);
                item.setTitle(StringIds.action_unselect_all);
            } else {
                adapter.setAllSelected(false);
                item.setTitle(StringIds.action_select_all);
            }
            mode.setTitle(
                    adapter.getSelectedItems()
                            .size() + "/" + adapter.getItemCount());
        } else if (item.getItemId() == ViewIds.action_delete) {
            if (!adapter.getSelectedItems()
                    .isEmpty()) {
                // Same grant flow as the single delete, over every selected folder, resuming as
                // 65286 in onActivityResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                    try {
                        for (FolderWithVideos folder : adapter.getSelectedItems()) {
                            // Tracks the folder being granted for the same reason as the 65286
                            // branch: if a grant throws, the retry below asks access for that
                            // folder.
                            pendingItem = folder;
                            requireActivity().getApplication()
                                    .getContentResolver()
                                    .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                                    new File(folder.getFolder()
                                                            .getPath())),
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        // Every grant succeeded, so the confirmation covers the full selection.
                        showDeleteDialog(adapter.getSelectedItems());
                    } catch (SecurityException e) {
                        DialogHelper.showConfirmDialog(getParentFragmentManager(), getString(StringIds.action_delete),
                                getString(StringIds.saf_message), true, result -> {
                                    if (result != Activity.RESULT_OK) {
                                        return;
                                    }
                                    FileUriHelper.requestFileAccess(this,
                                            new File(pendingItem.getFolder()
                                                    .getPath()), 65286);
                                }
                        );
                    }
                } else {
                    showDeleteDialog(adapter.getSelectedItems());
                }
            } else {
                Toast.makeText(getActivity(), StringIds.nothing_selectd, Toast.LENGTH_SHORT)
                        .show();
            }
        }
        // Returns true for every item, including ones not handled here, so the action mode treats
        // them all as consumed.
        return true;
    }
}

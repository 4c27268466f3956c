/*
 * Shows the videos from FileViewModel's search results in a list or a two-column grid, ordered by
 * a stored sort string, and lets the user play them, view details, clear their flag or delete
 * them. Taps arrive through itemListener. Playback goes through the PlaybackManager singleton,
 * which either replaces the queue of a running auto-play or looping session or opens
 * VideoPlayActivity. On API 29+ with scoped storage, deletes and flag changes first take a
 * persistable Uri permission for the video's folder; on a SecurityException the user confirms a
 * folder access request, and its result comes back to onActivityResult under a request code.
 * Multi-select uses this fragment as the ActionMode callback, and after a delete or flag change
 * removeFromPlayQueue drops the affected videos from an active queue.
 */
package app.lock;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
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
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.StandaloneActionMode;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.lock.video.R;
import app.media.model.Video;
import app.media.model.VideoSummary;
import app.storage.AppExecutors;
import app.storage.DocumentFileUtils;
import app.viewmodel.FileViewModel;
import app.video.list.PrivateVideoAdapter;
import app.lock.video.util.FileUriHelper;
import app.lock.video.util.PermissionUtils;
import app.lock.video.util.PrefsHelper;

import com.fenvaro.video.mediadiscoverer.data.db.MediaDatabase;
import com.fenvaro.video.service.VideoPlaybackService;
import com.fenvaro.video.ui.activity.VideoPlayActivity;
import com.fenvaro.video.ui.widget.SpacingItemDecoration;
import com.fenvaro.video.ui.widget.dialog.DialogHelper;
import com.fenvaro.video.ui.widget.livedatabus.LiveDataBus;
import com.fenvaro.video.ui.widget.player.PlaybackManager;
import com.fenvaro.video.ui.widget.view.AnimationRecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PrivateVideoFragment extends Fragment implements ActionMode.Callback {
    public static final String TAG = PrivateVideoFragment.class.getSimpleName();
    /**
     * Made visible when the search results are null or empty and hidden when they contain items.
     */
    private LinearLayout emptyLayout;
    private AnimationRecyclerView recyclerView;
    private PrivateVideoAdapter adapter;
    private FileViewModel viewModel;
    /**
     * Holds a column name followed by " asc" or " desc", for example "date_modified desc", which
     * is also the default read from the "video_sort" preference. It is passed unchanged to
     * viewModel.setSearchQuery. changeSort calls contains() on it, so it must already be set,
     * which initViewModel does.
     */
    private String sortOrder;
    /**
     * True while the multi-select ActionMode is open. It decides whether a tap toggles selection
     * or plays, and it is reset in onDestroyActionMode.
     */
    private boolean selecting;
    /**
     * Assigned in onCreateActionMode. It is used to refresh the "selected/total" title and to end
     * the mode after a delete is confirmed.
     */
    private ActionMode actionMode;
    /**
     * Holds the single video that waits for folder access. It is set just before requestFileAccess
     * is called with 65283 or 65285, read back in onActivityResult, and set to null by the delete
     * observer or by encryptItem's observer when a queue is active.
     */
    private Video pendingItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true);

        // The "video_is_list" preference defaults to true. It picks one column or two and the
        // matching layout animation, and setListLayout writes the same key.
        boolean isList = PrefsHelper.getInstance(requireActivity()).getBoolean("video_is_list", true);
        emptyLayout = view.findViewById(R.id.empty_layout);
        ((AppCompatImageView) view.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_no_video);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new SpacingItemDecoration(getResources()
                .getDimensionPixelSize(R.dimen.recycler_view_default_spacing)));
        // A GridLayoutManager is used even in list mode, so setListLayout can switch between list
        // and grid by changing only the span count, without replacing the manager.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), isList ? 1 : 2, RecyclerView.VERTICAL, false));
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(requireActivity(),
                isList ? R.anim.layout_animation_list : R.anim.layout_animation_grid));
        adapter = new PrivateVideoAdapter(requireActivity());
        recyclerView.setAdapter(adapter);
        // initViewModel must come after the adapter and emptyLayout exist, because its observers
        // write to both.
        adapter.setListener(itemListener);
        initViewModel();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // menu_video is inflated in full, and the search, encrypt and sort-by-number items are
        // then hidden.
        inflater.inflate(R.menu.menu_video, menu);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_encrypt_video).setVisible(false);
        menu.findItem(R.id.action_sort_by_num).setVisible(false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This runs on every menu invalidation, so the folder item stays hidden and updateSortMenu
        // relabels the sort items from the stored preference.
        menu.findItem(R.id.action_folder).setVisible(false);
        updateSortMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home finishes the host activity and does not pop the fragment.
        if (itemId == android.R.id.home) {
            requireActivity().finish();
        } else if (itemId == R.id.action_select) {
            // Select does nothing on an empty list and returns true without reaching the super
            // call.
            if (adapter.getItemCount() <= 0) return true;
            if (!selecting) {
                selecting = true;
                // Change animations are switched off while selecting, so toggling an item's
                // selected state rebinds it without a cross-fade. onDestroyActionMode switches
                // them back on.
                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    itemAnimator.setSupportsChangeAnimations(false);
                }
                // The adapter enters select mode before startSupportActionMode, and
                // startSupportActionMode then calls onCreateActionMode to build the "0/N" title.
                adapter.setSelectMode(selecting);
                ((AppCompatActivity) requireActivity()).startSupportActionMode(this);
            }
        } else if (itemId == R.id.action_sort_by_title) {
            // Each sort item passes a bare column name, and changeSort adds or flips the
            // direction.
            changeSort("video_title");
        } else if (itemId == R.id.action_sort_by_size) {
            changeSort("video_size");
        } else if (itemId == R.id.action_sort_by_duration) {
            changeSort("video_duration");
        } else if (itemId == R.id.action_sort_by_date) {
            changeSort("date_modified");
        } else if (itemId == R.id.action_view_list) {
            // Returns early when the requested layout is already active, so the preference and the
            // bus event are not written again.
            if (PrefsHelper.getInstance(requireActivity()).getBoolean("video_is_list", true)) return true;
            setListLayout(true);
        } else if (itemId == R.id.action_view_grid) {
            if (!PrefsHelper.getInstance(requireActivity()).getBoolean("video_is_list", true)) return true;
            setListLayout(false);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_action_mode, menu);
        actionMode = mode;
        // The title counts selected items over all items, starting at zero; for example "0/12" for
        // twelve videos.
        mode.setTitle("0/" + adapter.getItemCount());
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        try {
            // Tint the action mode bar through its private context view
            @SuppressLint("RestrictedApi") StandaloneActionMode standaloneMode = (StandaloneActionMode) mode;
            Field field = StandaloneActionMode.class.getDeclaredField("d");
            field.setAccessible(true);
            View container = (View) field.get(standaloneMode);
            container.setBackgroundResource(R.color.colorPrimary);
        } catch (Throwable t) {
            // Any failure while reaching or tinting the bar is printed and ignored, so the status
            // bar below is still colored.
            t.printStackTrace();
        }
        // The status bar takes colorPrimary while the mode is shown, and onDestroyActionMode sets
        // it back to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = requireActivity().getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_select_all) {
            // Select all does nothing when the list is empty.
            if (adapter.getItemCount() == 0) return false;

            // Selects everything unless everything is already selected, in which case it clears
            // the selection. For example, with 3 of 5 selected it selects all, sets the title to
            // "5/5" and relabels the item to unselect all.
            if (adapter.getSelectedItems().size() != adapter.getItemCount()) {
                adapter.selectAll(true);
                item.setTitle(R.string.action_unselect_all);
            } else {
                adapter.selectAll(false);
                item.setTitle(R.string.action_select_all);
            }
            mode.setTitle(adapter.getSelectedItems().size() + "/" + adapter.getItemCount());
        } else if (id == R.id.action_delete) {
            List<Video> selectedItems = adapter.getSelectedItems();
            if (selectedItems.isEmpty()) {
                Toast.makeText(requireActivity(), R.string.nothing_selectd, Toast.LENGTH_SHORT).show();
            } else {
                // Without both storage permissions the delete stops silently here, and no
                // permission request is made.
                if (!PermissionUtils.hasPermissions(requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) return true;

                // On scoped storage, the permission is taken only for the folder of the first
                // selected video, and that permission covers the whole batch.
                if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                    try {
                        requireActivity().getApplication().getContentResolver()
                                .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                        new File(selectedItems.get(0).getFolderPath())),
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        deleteItems(selectedItems);
                    } catch (SecurityException e) {
                        // When the permission cannot be taken, the user confirms and a folder
                        // picker is requested with code 65286. onActivityResult then reads the
                        // adapter's selection again, so the selection must still be in place when
                        // the result returns.
                        DialogHelper.showConfirmDialog(getParentFragmentManager(),
                                getString(R.string.action_delete),
                                getString(R.string.saf_message),
                                true,
                                (integer -> {
                                    if (integer != Activity.RESULT_OK) return;
                                    FileUriHelper.requestFileAccess(this,
                                            new File(selectedItems.get(0).getFolderPath()),
                                            65286);
                                }));
                    }
                } else {
                    // On pre-Q or legacy storage, the confirm dialog in deleteItems is shown
                    // without any Uri permission step.
                    deleteItems(selectedItems);
                }

            }

        }
        // Every branch returns false, including after select all and delete.
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Selection state is cleared at once, so taps play videos again right away.
        selecting = false;
        adapter.setSelectMode(false);
        // Restoring the status bar and the change animations is delayed by 400 ms. getActivity()
        // is checked because the fragment may be detached by the time this runs.
        new Handler().postDelayed(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getActivity() != null) {
                Window window = getActivity().getWindow();
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Alpha 0 makes the status bar fully transparent again.
                window.setStatusBarColor(Color.argb(0, 0, 0, 0));
            }
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                itemAnimator.setSupportsChangeAnimations(true);
            }
        }, 400);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data on scoped-storage devices are handled here.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) return;

        Uri uri = data.getData();
        if (uri == null) return;
        // Access is only granted when the root of the primary storage was picked
        if (!TextUtils.equals(uri.toString(),
                "content://com.android.externalstorage.documents/tree/primary%3A")) {
            // If any other tree was picked, an error dialog is shown and no permission is taken.
            DialogHelper.showConfirmDialog(getParentFragmentManager(),
                    getString(R.string.encrypt_title),
                    getString(R.string.saf_select_error),
                    false,
                    null);
            return;
        }

        List<Video> videos;
        switch (requestCode) {
            // 65283 comes from the popup's decrypt path and restarts the flag change for
            // pendingItem.
            case 65283:
                if (pendingItem == null) break;
                requireActivity().getApplication().getContentResolver()
                        .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                new File(pendingItem.getFolderPath())),
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                encryptItem(pendingItem);
                break;
            // 65285 comes from the popup's single-item delete and wraps pendingItem in a
            // one-element list.
            case 65285:
                if (pendingItem == null) break;
                requireActivity().getApplication().getContentResolver()
                        .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                new File(pendingItem.getFolderPath())),
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                videos = new ArrayList<>(1);
                videos.add(pendingItem);
                deleteItems(videos);
                break;
            // 65286 comes from the ActionMode delete. The permission is taken for the first
            // selected video's folder, and the current selection is then deleted.
            case 65286:
                if (adapter.getSelectedItems().isEmpty()) break;
                requireActivity().getApplication().getContentResolver()
                        .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                new File(adapter.getSelectedItems().get(0).getFolderPath())),
                                Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                videos = adapter.getSelectedItems();
                deleteItems(videos);
                break;
        }
    }

    private void playItem(int position) {
        // On legacy storage, the value of getMimeType() is checked as a file path. On scoped
        // storage, the same value is parsed as a Uri and checked for readability.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Environment.isExternalStorageLegacy()) {
            if (!new File(adapter.getItem(position).getMimeType()).exists()) {
                Toast.makeText(requireActivity(), R.string.video_not_exist, Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (!DocumentFileUtils.isUriReadable(requireContext(),
                Uri.parse(adapter.getItem(position).getMimeType()))) {
            Toast.makeText(requireActivity(), R.string.video_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }

        // The queue gets its own ArrayList instead of the adapter's list object.
        List<Video> items = new ArrayList<>(adapter.getCurrentList());

        // While an auto-play or looping session runs, the new queue goes into that session and no
        // activity is opened. Otherwise the index is set and VideoPlayActivity is started.
        if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay()
                || PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()) {
            // recordPlayback must run before setMediaItems, because it reads the currently playing
            // video from the old queue by the current index.
            recordPlayback(PlaybackManager.getInstance(requireActivity().getApplicationContext()).getCurrentPosition());
            PlaybackManager.getInstance(requireActivity().getApplicationContext()).setMediaItems(items);
            PlaybackManager.getInstance(requireActivity().getApplicationContext()).setLocked(false);
            PlaybackManager.getInstance(requireActivity().getApplicationContext()).playAt(position);
            if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()) {
                // Only the looping session is told to refresh its metadata.
                requireActivity().sendBroadcast(new Intent(VideoPlaybackService.updateMetadataAction));
            }
        } else {
            PlaybackManager.getInstance(requireActivity().getApplicationContext()).setMediaItems(items);
            PlaybackManager.getInstance(requireActivity().getApplicationContext()).setLocked(false);
            // Only the index is set here, and VideoPlayActivity picks up the queue and the
            // position from PlaybackManager.
            PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(position);
            Intent intent = new Intent(requireActivity(), VideoPlayActivity.class);
            startActivity(intent);
        }
    }

    private void removeFromPlayQueue(List<Video> items) {
        // Returns at once unless a looping or auto-play session is active.
        if (!PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()
                && !PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay()) {
            return;
        }

        boolean isUpdate = false;
        for (Video item : items) {
            // Videos that are not in the queue are skipped.
            if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().contains(item)) {
                // If the removed video is the only one queued, the session is ended by a
                // broadcast: exitAction when looping, floatingCloseAction when auto-playing.
                if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().size() == 1) {
                    if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()) {
                        requireActivity().sendBroadcast(new Intent(VideoPlaybackService.exitAction));
                        isUpdate = false;
                    } else if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay()) {
                        requireActivity().sendBroadcast(new Intent(VideoPlayActivity.floatingCloseAction));
                        isUpdate = false;
                    }
                } else {
                    // The index is looked up before removal, and the same index is removed from
                    // both getMediaItems() and getPlaylist(), so the two lists must stay parallel.
                    int index = PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().indexOf(item);
                    int currentIndex = PlaybackManager.getInstance(requireActivity().getApplicationContext()).getCurrentIndex();
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).getMediaItems().remove(index);
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).getPlaylist().remove(index);

                    // If the current video is removed, the index stays the same and now points to
                    // the next video, unless the removed video was last. For example, with 4
                    // queued and current 3, removing 3 leaves size 3, so the index becomes 2 and
                    // playback restarts. If an earlier video is removed, for example index 0 while
                    // current is 2, the current index shifts down to 1.
                    if (index == currentIndex) {
                        if (currentIndex == PlaybackManager.getInstance(requireActivity().getApplicationContext()).getPlaylist().size()) {
                            currentIndex -= 1;
                        }
                        PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(currentIndex);
                        isUpdate = true;
                    } else if (index < currentIndex) {
                        --currentIndex;
                        PlaybackManager.getInstance(requireActivity().getApplicationContext()).setCurrentIndex(currentIndex);
                    }
                }
            }

            // Playback is restarted inside the loop, once for each removed video that was the
            // current one.
            if (isUpdate) {
                isUpdate = false;
                PlaybackManager.getInstance(requireActivity().getApplicationContext()).play();
                if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()) {
                    // If updateMetadataAction is empty, it is filled with the package name plus
                    // ".VIDEO_UPDATE_PLAY" before the broadcast.
                    if (TextUtils.isEmpty(VideoPlaybackService.updateMetadataAction)) {
                        VideoPlaybackService.updateMetadataAction = requireContext().getPackageName() + ".VIDEO_UPDATE_PLAY";
                    }
                    requireContext().sendBroadcast(new Intent(VideoPlaybackService.updateMetadataAction));
                }
            }
        }
    }

    private void recordPlayback(int currPosition) {
        Video video = PlaybackManager.getInstance(requireActivity().getApplicationContext())
                .getMediaItems().get(PlaybackManager.getInstance(requireActivity().getApplicationContext()).getCurrentIndex());
        // Any Uri containing "http" is skipped, which also covers "https", so streams record no
        // progress.
        if (video.getUri().toLowerCase().contains("http")
                || video.getUri().toLowerCase().contains("https")) {
            return;
        }

        // Progress is measured against getDuration() when it is nonzero, else against the player's
        // duration.
        int position = video.getDuration() != 0 ? (int) video.getDuration() :
                PlaybackManager.getInstance(requireActivity().getApplicationContext()).getDuration();

        // A copy is written back so the queued Video object is not changed; status is incremented
        // by one and dateAdded (the last watch time) receives the playback position.
        Video videoItem = new Video(video);
        videoItem.setStatus(video.getStatus() + 1);
        videoItem.setDateAdded(currPosition);
        // The progress is a whole percentage. For example, 30000 of 120000 gives (30000 / 120000)
        // * 100 = 25.
        videoItem.setPlaybackPosition((int) (((float) currPosition / position) * 100));

        // With a ViewModel, favorites are written as a VideoSummary through updateVideoSummaries
        // and all other videos through insertVideos.
        if (viewModel != null) {
            if (video.isFavorite()) {
                VideoSummary item = new VideoSummary(videoItem);
                item.setId(videoItem.getId());
                item.setMimeType(videoItem.getMimeType());
                item.setFavorite(videoItem.isFavorite());
                viewModel.updateVideoSummaries(item);
            } else {
                viewModel.insertVideos(videoItem);
            }
        } else {
            // Without a ViewModel, the same split is written straight to the DAOs on the disk IO
            // executor, off the main thread.
            new AppExecutors().getDiskIO().execute(() -> {
                MediaDatabase db = MediaDatabase.getInstance(requireActivity().getApplicationContext());
                if (video.isFavorite()) {
                    VideoSummary item = new VideoSummary(videoItem);
                    item.setId(videoItem.getId());
                    item.setMimeType(videoItem.getMimeType());
                    item.setFavorite(videoItem.isFavorite());
                    db.privateVideoDao().insert(item);
                } else {
                    db.videoDao().insert(videoItem);
                }
            });
        }

        // Only non-favorite videos update the "last_play" id and store the seek position under
        // "last_play_folder".
        if (!video.isFavorite()) {
            PrefsHelper.getInstance(requireActivity()).put("last_play", video.getId());
            PrefsHelper.getInstance(requireActivity()).put("last_play_folder",
                    PlaybackManager.getInstance(requireActivity().getApplicationContext()).getSeekPosition());
        }
    }

    private void updateSortMenu(Menu menu) {
        menu.findItem(R.id.action_sort_by_num).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        // This also refreshes the sortOrder field from the preference. Only the active column gets
        // an asc or desc label, the other three get their plain titles, and a string that matches
        // no column leaves every title as it was.
        sortOrder = PrefsHelper.getInstance(requireActivity().getApplicationContext()).getString("video_sort", "date_modified desc");
        if (sortOrder.contains("video_title")) {
            if (sortOrder.contains("desc")) {
                menu.findItem(R.id.action_sort_by_title).setTitle(R.string.action_sort_by_title_desc);
            } else {
                menu.findItem(R.id.action_sort_by_title).setTitle(R.string.action_sort_by_title_asc);
            }
            menu.findItem(R.id.action_sort_by_size).setTitle(R.string.action_sort_by_size);
            menu.findItem(R.id.action_sort_by_duration).setTitle(R.string.action_sort_by_duration);
            menu.findItem(R.id.action_sort_by_date).setTitle(R.string.action_sort_by_date);
        } else if (sortOrder.contains("video_size")) {
            if (sortOrder.contains("desc")) {
                menu.findItem(R.id.action_sort_by_size).setTitle(R.string.action_sort_by_size_desc);
            } else {
                menu.findItem(R.id.action_sort_by_size).setTitle(R.string.action_sort_by_size_asc);
            }
            menu.findItem(R.id.action_sort_by_title).setTitle(R.string.action_sort_by_title);
            menu.findItem(R.id.action_sort_by_duration).setTitle(R.string.action_sort_by_duration);
            menu.findItem(R.id.action_sort_by_date).setTitle(R.string.action_sort_by_date);
        } else if (sortOrder.contains("video_duration")) {
            if (sortOrder.contains("desc")) {
                menu.findItem(R.id.action_sort_by_duration).setTitle(R.string.action_sort_by_duration_desc);
            } else {
                menu.findItem(R.id.action_sort_by_duration).setTitle(R.string.action_sort_by_duration_asc);
            }
            menu.findItem(R.id.action_sort_by_title).setTitle(R.string.action_sort_by_title);
            menu.findItem(R.id.action_sort_by_size).setTitle(R.string.action_sort_by_size);
            menu.findItem(R.id.action_sort_by_date).setTitle(R.string.action_sort_by_date);
        } else if (sortOrder.contains("date_modified")) {
            if (sortOrder.contains("desc")) {
                menu.findItem(R.id.action_sort_by_date).setTitle(R.string.action_sort_by_date_desc);
            } else {
                menu.findItem(R.id.action_sort_by_date).setTitle(R.string.action_sort_by_date_asc);
            }
            menu.findItem(R.id.action_sort_by_title).setTitle(R.string.action_sort_by_title);
            menu.findItem(R.id.action_sort_by_duration).setTitle(R.string.action_sort_by_duration);
            menu.findItem(R.id.action_sort_by_size).setTitle(R.string.action_sort_by_size);
        }
    }

    private void changeSort(String orderBy) {
        String order;
        // Selecting the current column again toggles its direction
        if (sortOrder.contains(orderBy)) {
            if (!sortOrder.contains("asc")) {
                order = orderBy + " asc";
            } else {
                order = orderBy + " desc";
            }
        } else {
            order = orderBy + " desc";
        }
        sortOrder = order;
        // The new order is applied to the query, posted on "video_sort_changed", and saved. The
        // menu is then invalidated so onPrepareOptionsMenu relabels the items.
        viewModel.setSearchQuery(sortOrder);
        LiveDataBus.getInstance().with("video_sort_changed", String.class).setValue(sortOrder);
        PrefsHelper.getInstance(requireActivity().getApplicationContext())
                .putString("video_sort", sortOrder);
        ((AppCompatActivity) requireActivity()).supportInvalidateOptionsMenu();
    }

    @SuppressLint("SetTextI18n")
    private void showDetails(Video video) {
        // The modified date always uses this fixed pattern in the US locale.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        View rootView = LayoutInflater.from(requireActivity())
                .inflate(R.layout.layout_private_dialog_details, null, false);
        TextView tvName = rootView.findViewById(R.id.tv_details_name);
        TextView tvLocation = rootView.findViewById(R.id.tv_details_location);
        TextView tvSize = rootView.findViewById(R.id.tv_details_size);
        TextView tvFormat = rootView.findViewById(R.id.tv_details_format);
        TextView tvDuration = rootView.findViewById(R.id.tv_details_duration);
        TextView tvResolution = rootView.findViewById(R.id.tv_details_resolution);
        TextView tvDate = rootView.findViewById(R.id.tv_details_date_modified);
        LinearLayout layoutFormat = rootView.findViewById(R.id.layout_format);

        tvName.setText(video.getTitle());
        // The location always shows the encrypted label instead of a path.
        tvLocation.setText(getString(R.string.encrypted));
        // getSize() is shown in megabytes, e.g. 5242880 gives "5.0 MB".
        String size = String.format(Locale.getDefault(), "%.1f MB",
                (float) video.getSize() / 1024f / 1024f);
        tvSize.setText(size);
        tvFormat.setText(video.getExtension());
        // TextUtils.isEmpty is true for both null and "", so the format row is hidden in either
        // case.
        layoutFormat.setVisibility(TextUtils.isEmpty(video.getExtension()) ? View.GONE : View.VISIBLE);
        // getDuration() is in milliseconds; above 3600000 (one hour) an hour field is added, e.g.
        // 3723000 shows as 01:02:03.
        SimpleDateFormat durationFormat = new SimpleDateFormat(video.getDuration() > 3600000
                ? "HH:mm:ss" : "mm:ss", Locale.getDefault());
        // A duration is not a point in time, so no zone offset may be applied
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        tvDuration.setText(durationFormat.format(new Date(video.getDuration())));
        // Resolution text is built from getWidth() and getHeight() joined by a multiplication sign.
        String resolution = video.getWidth() + "\u00D7" + video.getHeight();
        tvResolution.setText(resolution);
        // getDateModified() is in seconds; the long literal makes the multiplication run in long
        // arithmetic.
        tvDate.setText(dateFormat.format(new Date(video.getDateModified() * 1000L)));

        // The dialog only displays information and has a single OK button that dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.action_details);
        builder.setView(rootView);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    private void initViewModel() {
        // sortOrder is read before any menu callback, so changeSort can use it even if
        // onPrepareOptionsMenu has not run yet.
        sortOrder = PrefsHelper.getInstance(requireActivity()).getString("video_sort", "date_modified desc");
        FileViewModel.FileViewModelFactory factory =
                new FileViewModel.FileViewModelFactory(requireActivity().getApplication());
        // The ViewModel is scoped to the activity, so the activity's other fragments share the
        // same instance and query.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(FileViewModel.class);
        viewModel.getSearchResults().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                // A null response shows the empty layout without submitting, so the adapter keeps
                // its previous items.
                if (response.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                adapter.submitList(response);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });

        // The scan result is only logged.
        viewModel.getUpdateState().observe(getViewLifecycleOwner(), scanResult ->
                Log.i("PrivateVideoFragment", "scan completed: " + scanResult));
        // The scan is started before the first query is set with the stored sort order.
        viewModel.startScan();
        viewModel.setSearchQuery(sortOrder);
        // An "onBackPressed" event on the bus finishes the host activity while this fragment is
        // observing.
        LiveDataBus.getInstance().with("onBackPressed", Boolean.class).observeEvent(this, backPressed -> requireActivity().finish());
    }

    private void setListLayout(boolean isList) {
        // The preference and the "video_is_list" bus event are updated only when the layout
        // manager is present.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (manager != null) {
            manager.setSpanCount(isList ? 1 : 2);
            adapter.setListMode(isList);
            PrefsHelper.getInstance(requireActivity()).putBoolean("video_is_list", isList);
            LiveDataBus.getInstance().with("video_is_list", Boolean.class).setValue(isList);
        }
    }

    private PrivateVideoAdapter.ItemListener itemListener = new PrivateVideoAdapter.ItemListener() {
        @SuppressLint("MissingPermission")
        @Override
        public void onMoreClick(View view, int position) {
            // The shared item menu has cut, rename and share hidden, and its encrypt item carries
            // the decrypt label.
            PopupMenu popupMenu = new PopupMenu(requireActivity(), view);
            popupMenu.inflate(R.menu.menu_video_item);
            popupMenu.getMenu().findItem(R.id.action_cut).setVisible(false);
            popupMenu.getMenu().findItem(R.id.action_rename).setVisible(false);
            popupMenu.getMenu().findItem(R.id.action_share).setVisible(false);
            popupMenu.getMenu().findItem(R.id.action_encrypt).setTitle(R.string.decrypt);
            popupMenu.setOnMenuItemClickListener(item -> {
                // The video is looked up by position when a menu item is clicked, not when the
                // popup opens.
                Video video = adapter.getItem(position);
                int itemId = item.getItemId();
                if (itemId == R.id.action_play) {
                    playItem(position);
                } else if (itemId == R.id.action_encrypt) {
                    // Without both storage permissions the flag change stops silently here.
                    if (!PermissionUtils.hasPermissions(requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) return true;

                    // On scoped storage, the video's folder permission is taken first. If that
                    // fails, pendingItem is set only after the user confirms, and the picker
                    // result with 65283 resumes the flag change.
                    if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                        try {
                            requireActivity().getApplication().getContentResolver()
                                    .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                            new File(video.getFolderPath())),
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            encryptItem(video);
                        } catch (SecurityException e) {
                            DialogHelper.showConfirmDialog(getParentFragmentManager(),
                                    getString(R.string.encrypt_title),
                                    getString(R.string.saf_message),
                                    true,
                                    (integer -> {
                                        if (integer != Activity.RESULT_OK) return;
                                        pendingItem = video;
                                        FileUriHelper.requestFileAccess(PrivateVideoFragment.this,
                                                new File(video.getFolderPath()),
                                                65283);
                                    }));
                        }
                    } else {
                        encryptItem(video);
                    }
                } else if (itemId == R.id.action_delete) {
                    // Delete follows the same permission steps as the flag change, using request
                    // code 65285, and wraps the single video in a list for deleteItems.
                    if (!PermissionUtils.hasPermissions(requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) return true;

                    if (Build.VERSION.SDK_INT >= 29 && !Environment.isExternalStorageLegacy()) {
                        try {
                            requireActivity().getApplication().getContentResolver()
                                    .takePersistableUriPermission(FileUriHelper.getFileUri(requireContext(),
                                            new File(video.getFolderPath())),
                                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            List<Video> videos = new ArrayList<>(1);
                            videos.add(video);
                            deleteItems(videos);
                        } catch (SecurityException e) {
                            DialogHelper.showConfirmDialog(getParentFragmentManager(),
                                    getString(R.string.action_delete),
                                    getString(R.string.saf_message),
                                    true,
                                    (integer -> {
                                        if (integer != Activity.RESULT_OK) return;
                                        pendingItem = video;
                                        FileUriHelper.requestFileAccess(PrivateVideoFragment.this,
                                                new File(video.getFolderPath()),
                                                65285);
                                    }));
                        }
                    } else {
                        List<Video> videos = new ArrayList<>(1);
                        videos.add(video);
                        deleteItems(videos);
                    }
                } else if (itemId == R.id.action_details) {
                    showDetails(video);
                } else {
                    // Any other item only dismisses the popup.
                    popupMenu.dismiss();
                }
                // Every branch returns false to the popup.
                return false;
            });
            popupMenu.show();
        }

        @Override
        public void onItemClick(View view, int position) {
            // In select mode, a tap toggles the item and refreshes both the count title and the
            // select-all label. For example, reaching 5/5 switches the label to unselect all.
            if (selecting) {
                adapter.toggleSelection(position);
                if (actionMode != null) {
                    actionMode.setTitle(adapter.getSelectedItems().size()
                            + "/" + adapter.getItemCount());
                    if (adapter.getSelectedItems().size() == adapter.getItemCount()) {
                        actionMode.getMenu().findItem(R.id.action_select_all)
                                .setTitle(R.string.action_unselect_all);
                    } else {
                        actionMode.getMenu().findItem(R.id.action_select_all)
                                .setTitle(R.string.action_select_all);
                    }
                }
            } else {
                // Outside select mode, a tap plays the item at this position.
                playItem(position);
            }
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            Video video = adapter.getItem(position);
            // A null item at this position is ignored.
            if (video == null) return false;

            // A long press starts the ActionMode, turns off change animations, vibrates for 30 ms
            // and enters select mode. It does not select the pressed item itself.
            if (!selecting) {
                ((AppCompatActivity) requireActivity()).startSupportActionMode(PrivateVideoFragment.this);

                SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    itemAnimator.setSupportsChangeAnimations(false);
                }
                Vibrator vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // An amplitude of -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                    vibrator.vibrate(VibrationEffect.createOneShot(30, -1));
                } else {
                    vibrator.vibrate(30);
                }
                selecting = true;
                adapter.setSelectMode(selecting);
                return false;
            } else {
                // While already selecting, a long press acts as a tap and returns true.
                onItemClick(view, position);
            }
            return true;
        }
    };

    private void encryptItem(Video video) {
        // The observer is bound to the fragment, not the view lifecycle, and the result value is
        // not checked. When a queue is active, the video is removed from it and pendingItem is
        // cleared.
        viewModel.setVideoFlag(video, false).observe(this, result -> {
            if (PlaybackManager.getInstance(requireActivity().getApplicationContext()).isLooping()
                    || PlaybackManager.getInstance(requireActivity().getApplicationContext()).isAutoPlay()) {
                List<Video> videos = new ArrayList<>(1);
                videos.add(video);
                removeFromPlayQueue(videos);
                pendingItem = null;
            }
        });
    }

    private void deleteItems(List<Video> videos) {
        // Nothing is deleted until OK is pressed, and Cancel leaves pendingItem and the selection
        // unchanged.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.delete_warning);
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            // A null or false result counts as a failure. On success the videos are also removed
            // from an active queue, and pendingItem is cleared in both cases.
            viewModel.removeVideos(videos).observe(getViewLifecycleOwner(), aBoolean -> {
                if (aBoolean != null && aBoolean) {
                    Toast.makeText(requireActivity(), getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
                    removeFromPlayQueue(videos);
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.delete_fail), Toast.LENGTH_SHORT).show();
                }
                pendingItem = null;
            });
            dialog.dismiss();
            if (actionMode != null) {
                // Ending the mode after confirming calls onDestroyActionMode, which clears select
                // mode.
                actionMode.finish();
            }
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

}

/*
 * Shows one sticker group's details: a three-column grid of its stickers, a title, a sticker count
 * and a download button that is swapped for a progress view. The field downloadState, holding one
 * of the STATE_ constants, is shared by the click handler, the WorkManager progress observer, the
 * database observer and the failure receiver, and each of them checks it before touching the UI. A
 * click enqueues the group download and sets STATE_WAIT_START. RUNNING work tagged with groupName
 * then sets STATE_DOWNLOADING, and reaching 100 percent or a downloaded flag from the database
 * sets STATE_COMPLETED. The "action_sticker_download_failed" broadcast sets STATE_FAILED and
 * brings the button back; its receiver is registered in onAttach and unregistered in onDetach.
 */
package app.sticker.screen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.fenvaro.lib.photos.download.data.DownLoadDatabaseManager;
import com.fenvaro.lib.photos.download.data.StickerViewModel;
import com.fenvaro.lib.photos.download.remote.DownLoadGroupWork;
import com.fenvaro.lib.photos.stickershop.prepare.StickerManager;
import com.fenvaro.lib.photos.stickershop.view.DownLoadProgressView;

import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;
import app.sticker.LayoutIds;
import app.resources.strings.StringIds;
import app.resources.strings.ViewIds;
import app.sticker.adapter.StickerDetailAdapter;
import app.sticker.listener.StickerActionListener;

import java.util.List;

public class StickerDetailFragment extends Fragment implements View.OnClickListener {
    /**
     * Picks the layout in onCreateView: 0 inflates the white one and 1 the black one, and any
     * other value leaves the fragment with no view. Only 0 also tints the list card and sets the
     * title from the database.
     */
    private int backgroundType;
    /**
     * Serves as the argument key value, the WorkManager tag, the database query key and the name
     * that progress data and failure broadcasts must match.
     */
    private String groupName;
    private RequestManager glideRequests;
    private StickerActionListener listener;

    private WorkManager workManager;

    private DownloadFailReceiver receiver;

    private StickerDetailAdapter adapter;
    private DownLoadProgressView progressView;
    private AppCompatTextView downloadButton;

    /**
     * Starts at 0, which is STATE_DEFAULT, so a fresh fragment shows the download button until an
     * observer says otherwise.
     */
    private int downloadState;
    /**
     * Highest percent shown so far, so the bar only moves forward. The failure receiver resets it
     * to 0 so a retry that starts low is shown.
     */
    private int lastProgress = 0;
    /**
     * Returns true when there is no context or no ConnectivityManager, so those cases never block
     * a download. On API 23 and up an active network is required, and missing capabilities count
     * as connected; otherwise Wi-Fi, cellular or VPN transport is needed. Older releases ask
     * whether the active NetworkInfo is available.
     */
    private boolean isNetworkAvailable() { // 檢查網路狀態
        Context context = getContext();
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return true;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                return network != null &&
                        (capabilities == null || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
            } else {
                NetworkInfo ni = cm.getActiveNetworkInfo();
                return ni != null && ni.isAvailable();
            }
        }
        return true;
    }
    public StickerDetailFragment() {
        this.backgroundType = 0;
    }

    /**
     * The bundle keys must match the ones read back in onCreate. backgroundType 0 selects the
     * white layout and 1 selects the black one.
     */
    public static StickerDetailFragment newInstance(int backgroundType,
                                                    String groupName) {
        StickerDetailFragment fragment = new StickerDetailFragment();
        Bundle args = new Bundle();
        args.putInt("key-background-type", backgroundType);
        args.putString("key-group-name", groupName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observes all WorkInfo entries tagged with groupName, bound to the view lifecycle so updates
     * stop when the view is destroyed. It runs from onViewCreated and again after each download
     * click, so several observers can be registered; the lastProgress and state checks below keep
     * repeated deliveries from moving the bar backward.
     */
    private void observeDownloadProgress() {
        if (workManager != null) {
            workManager.getWorkInfosByTagLiveData(groupName)
                    .observe(getViewLifecycleOwner(), new Observer<List<WorkInfo>>() {
                        @Override
                        public void onChanged(List<WorkInfo> worksList) {
                            if (worksList != null && worksList.size() > 0) {
                                WorkInfo runningWorkInfo = null;
                                // Only the first RUNNING entry is used; enqueued, succeeded or
                                // failed entries are skipped.
                                for (WorkInfo workInfo: worksList) {
                                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                                        runningWorkInfo = workInfo;
                                        break;
                                    }
                                }
                                if (runningWorkInfo != null) {
                                    // 避免該次不是目前 groupName 的任務
                                    Data data = runningWorkInfo.getProgress();
                                    String downloadGroupName = data.getString("key-download-group-name");
                                    if (downloadGroupName != null && downloadGroupName.equals(groupName)) {
                                        int downloadState = data.getInt("key-download-state", 0);
                                        if (downloadState == STATE_DOWNLOADING) {
                                            int currentState = StickerDetailFragment.this.downloadState;
                                            // A late progress report must not override a failure
                                            // or a completion, and is also ignored while the
                                            // device reports no network.
                                            if (currentState != STATE_FAILED &&
                                                    currentState != STATE_COMPLETED &&
                                                    isNetworkAvailable()) {
                                                StickerDetailFragment.this.downloadState = STATE_DOWNLOADING;
                                                // Progress arrives as a float percent and is
                                                // truncated, so 42.7 shows as 42.
                                                int downloadProgress = (int) data.getFloat("key-download-progress", 0.0F);
                                                progressView.setVisibility(View.VISIBLE);
                                                downloadButton.setVisibility(View.GONE);

                                                // Only advances: with lastProgress at 40, a report
                                                // of 38 is dropped and a report of 45 is drawn.
                                                if (downloadProgress > lastProgress) {
                                                    progressView.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // The state is checked again when the posted task
                                                            // runs, because the failure receiver may have set
                                                            // STATE_FAILED in between.
                                                            if (StickerDetailFragment.this.downloadState != STATE_DOWNLOADING) return;
                                                            progressView.setProgress(downloadProgress);
                                                            progressView.setText(downloadProgress + "%");
                                                            lastProgress = downloadProgress;
                                                            // At 100 the state becomes completed, the bar is
                                                            // cleared to 0 and the completed text replaces the
                                                            // percent.
                                                            if (downloadProgress == 100) {
                                                                StickerDetailFragment.this.downloadState = STATE_COMPLETED;
                                                                progressView.setProgress(0);
                                                                progressView.setText(StringIds.sticker_download_completed);
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 廣播與 WorkManager 需要 Context
        this.workManager = WorkManager.getInstance(context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_sticker_download_failed");
        receiver = new DownloadFailReceiver();
        // On API 33 and up RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from
        // within the app itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // The close button only acts when the host activity implements StickerActionListener;
        // otherwise its click does nothing.
        if (context instanceof StickerActionListener) {
            listener = (StickerActionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to 0, the white layout, and a missing name leaves groupName
            // null.
            this.backgroundType = bundle.getInt("key-background-type", 0);
            this.groupName = bundle.getString("key-group-name");
        }
        this.glideRequests = Glide.with(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        if (backgroundType == 0) {
            view = inflater.inflate(LayoutIds.sticker_fragment_detail_layout_white_bg,
                    container, false);
        } else if (backgroundType == 1) {
            view = inflater.inflate(LayoutIds.sticker_fragment_detail_layout_black_bg,
                    container, false);
        }
        // The root view gets this listener too; its id matches neither branch in onClick, so a tap
        // on it is consumed and does nothing else.
        if (view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Context context = getContext();
        if (context != null && receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView detailList = view.findViewById(ViewIds.sticker_detail_list);
        AppCompatTextView title = view.findViewById(ViewIds.sticker_detail_title);
        AppCompatTextView introduction = view.findViewById(ViewIds.sticker_detail_introduction);
        AppCompatImageView closeBtn = view.findViewById(ViewIds.sticker_detail_close);
        // The download button and progress view are kept in fields because the observers, the
        // click handler and the failure receiver all change their visibility.
        this.downloadButton = view.findViewById(ViewIds.sticker_detail_download);
        this.downloadButton.setOnClickListener(this);
        this.progressView = view.findViewById(ViewIds.sticker_detail_download_progress);
        closeBtn.setOnClickListener(this);

        Context context = getContext();
        if (context != null) {
            StickerManager stickerManager = StickerManager.getInstance(context);
            // Only the white layout tints the list card with the group's colour and sets the title
            // from this observer.
            if (backgroundType == 0) {
                CardView listLayout = view.findViewById(ViewIds.sticker_detail_list_layout);
                DownLoadDatabaseManager.getInstance(context)
                        .getStickerDao().observeStickerGroupByName(groupName).observe(getViewLifecycleOwner(), new Observer<StickerGroup>() {
                            @Override
                            public void onChanged(StickerGroup imageItem) {
                                if (imageItem == null) return;
                                // The title is set only when the group has a colour.
                                // Color.parseColor accepts forms such as "#RRGGBB", and SRC_ATOP
                                // tints the card background while keeping its shape.
                                String color = imageItem.getBgColor();
                                if (color != null) {
                                    PorterDuffColorFilter porterDuffColorFilter =
                                            new PorterDuffColorFilter(Color.parseColor(color),
                                                    PorterDuff.Mode.SRC_ATOP);
                                    listLayout.getBackground().setColorFilter(porterDuffColorFilter);
                                    // A name cached by StickerManager under groupName wins;
                                    // otherwise the group's file name is shown.
                                    String groupName = stickerManager
                                            .getCached(StickerDetailFragment.this.groupName);
                                    if (groupName != null) {
                                        title.setText(groupName);
                                    } else {
                                        title.setText(imageItem.getFileName());
                                    }
                                }
                            }
                        });
            }
            // Without a context no adapter is set, and the title falls back to the raw groupName.
            adapter = new StickerDetailAdapter(getActivity(), glideRequests, true);
            detailList.setAdapter(adapter);
            detailList.setLayoutManager(new GridLayoutManager(context, 3));
        } else {
            title.setText(groupName);
        }

        Activity activity = getActivity();
        if (activity != null) {
            // Calling create on the factory builds a fresh StickerViewModel rather than one shared
            // through a ViewModelStore.
            StickerViewModel stickerViewModel = ViewModelProvider.AndroidViewModelFactory
                    .getInstance(activity.getApplication())
                    .create(StickerViewModel.class);

            stickerViewModel.observeStickerGroup(groupName)
                    .observe(getViewLifecycleOwner(), new Observer<StickerGroup>() {
                        @Override
                        public void onChanged(StickerGroup imageItem) {
                            // A downloaded group always shows as completed. Otherwise the button
                            // is restored only when no download is waiting or running, so a
                            // database refresh mid-download does not bring it back.
                            if (imageItem != null && imageItem.isDownloaded()) {
                                downloadState = STATE_COMPLETED;
                                downloadButton.setVisibility(View.GONE);
                                progressView.setVisibility(View.VISIBLE);
                                progressView.setProgress(0);
                                progressView.setText(StringIds.sticker_download_completed);
                            } else if (downloadState != STATE_DOWNLOADING && downloadState != STATE_WAIT_START){
                                downloadState = STATE_DEFAULT;
                                downloadButton.setVisibility(View.VISIBLE);
                                progressView.setVisibility(View.GONE);
                            }
                        }
                    });
            stickerViewModel.observeStickersByGroup(groupName)
                    .observe(getViewLifecycleOwner(), new Observer<List<Sticker>>() {
                        @Override
                        public void onChanged(List<Sticker> videoItemList) {
                            // An empty or null list leaves the count text and the grid as they
                            // were.
                            if (videoItemList != null && videoItemList.size() > 0) {
                                introduction.setText(getString(StringIds.sticker_detail_introduction,
                                        videoItemList.size()));
                                if (adapter != null) {
                                    // Posted so the list has been measured; each cell gets a third
                                    // of the width to match the three-column grid, for example
                                    // 1080 / 3 = 360 pixels.
                                    detailList.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            int width = detailList.getWidth();
                                            int itemWidth = width / 3;
                                            adapter.setItemWidth(itemWidth);
                                            adapter.setData(videoItemList);
                                        }
                                    });
                                }
                            }
                        }
                    });
        }
        observeDownloadProgress();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.sticker_detail_close) {
            if (listener != null) {
                listener.onAction();
            }
        } else if (id == ViewIds.sticker_detail_download) {
            Context context = getContext();
            if (context == null) return;
            // When offline, only a toast is shown and downloadState is left unchanged.
            if (!isNetworkAvailable()) {
                Toast.makeText(context, StringIds.sticker_network_tips, Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the default and failed states start a download, so taps while waiting,
            // downloading or completed are ignored. The progress view shows 0% until the first
            // progress report arrives.
            if (downloadState == STATE_DEFAULT || downloadState == STATE_FAILED) {
                downloadState = STATE_WAIT_START;
                downloadButton.setVisibility(View.GONE);
                progressView.setVisibility(View.VISIBLE);
                progressView.setText("0%");

                // The type "sticker" is the same value the failure receiver requires in the
                // downloadType extra.
                DownLoadGroupWork.enqueueGroupDownload(context, groupName, "sticker");
                // 確保有觀察進度
                observeDownloadProgress();
            }
        }
    }

    /**
     * State values: 0 default, 1 waiting to start, 2 downloading, 3 failed, 4 completed.
     */
    private static final int STATE_FAILED = 3;
    private static final int STATE_COMPLETED = 4;
    private static final int STATE_DOWNLOADING = 2;
    private static final int STATE_WAIT_START = 1;

    private static final int STATE_DEFAULT = 0;
    /**
     * Matches the failure action, a non-null group name equal to this fragment's groupName and a
     * downloadType of "sticker" before acting.
     */
    private class DownloadFailReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String groupName = intent.getStringExtra("key-download-group-name");
            if (action != null && action.equals("action_sticker_download_failed") && groupName != null) {
                String downloadType = intent.getStringExtra("downloadType");
                if (downloadType != null && downloadType.equals("sticker") && groupName.equals(StickerDetailFragment.this.groupName)) {
                    // 只有該貼圖包是等待或下載狀態才回報
                    if (StickerDetailFragment.this.downloadState == STATE_WAIT_START || StickerDetailFragment.this.downloadState == STATE_DOWNLOADING) {
                        Toast.makeText(context, StringIds.sticker_network_tips, Toast.LENGTH_SHORT).show();
                        // Without this reset, a retry after failing at 60 percent would drop
                        // reports below 60 and the bar would sit at 0.
                        lastProgress = 0;
                        StickerDetailFragment.this.downloadState = STATE_FAILED;
                        // The views are null-checked because the receiver is registered in
                        // onAttach, before onViewCreated assigns them.
                        if (progressView != null) {
                            progressView.setVisibility(View.GONE);
                            progressView.setProgress(0);
                        }
                        if (downloadButton != null) {
                            downloadButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }
}

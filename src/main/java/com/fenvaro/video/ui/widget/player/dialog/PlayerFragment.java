/*
 * Shows a list of videos with the current one highlighted and reports taps to the host activity,
 * either as a position to play or as an index removed. The list and current index arrive in the
 * arguments and are copied in onCreate. After that they change only through setCurrentIndex and
 * the remove button, which keeps the highlight on the same video or on the one that takes its
 * place. placeDialog sizes the window in onStart and is also used by the menu and equalizer
 * dialogs.
 */
package com.fenvaro.video.ui.widget.player.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutRes;
import app.ids.StringIds;
import app.ids.ViewIds;
import app.lock.video.util.ImageLoader;
import app.media.model.Video;

import java.util.ArrayList;

/**
 * The player's playlist: tap an item to play it, the cross removes it. Shown at the bottom in portrait and
 * on the right in landscape. The host activity is the Listener.
 */
public class PlayerFragment extends DialogFragment {
    public static final String TAG = "PlayerFragment";

    public interface Listener {
        void onPlaylistItemSelected(int position);

        void onPlaylistItemRemoved(int index);
    }

    private ArrayList<Video> videos = new ArrayList<>();
    private int currentIndex;
    private boolean landscape;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private TextView titleView;

    public static PlayerFragment newInstance(ArrayList<Video> videos, int currentIndex, boolean landscape) {
        PlayerFragment fragment = new PlayerFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("videos", videos);
        args.putInt("current_index", currentIndex);
        args.putBoolean("landscape", landscape);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * May be called before the view exists, in which case the index is only stored and used at the
     * first bind. Once there is an adapter, every row is rebound so the old highlight clears.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ArrayList<Video> list = getArguments().getParcelableArrayList("videos");
            if (list != null) {
                // Copied so the removals below edit the fragment's own list, not the one held in
                // the arguments.
                videos = new ArrayList<>(list);
            }
            currentIndex = getArguments().getInt("current_index");
            landscape = getArguments().getBoolean("landscape");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutRes.fragment_play_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(ViewIds.tv_playlist);
        RecyclerView recyclerView = view.findViewById(ViewIds.rv_play_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutRes.item_play_list, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Video video = videos.get(position);
                View item = holder.itemView;
                ((TextView) item.findViewById(ViewIds.tv_title)).setText(video.getTitle());
                ((TextView) item.findViewById(ViewIds.tv_num)).setText(String.valueOf(position + 1));
                item.findViewById(ViewIds.cl_playlist_item).setSelected(position == currentIndex);
                if (video.getPath() != null) {
                    ImageLoader.load(video.getPath(), item.findViewById(ViewIds.iv_thumb));
                }
                item.findViewById(ViewIds.cl_playlist_item).setOnClickListener(v -> {
                    // The position is read at click time because rows shift after removals; a row
                    // with no current position is ignored.
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) return;
                    if (getActivity() instanceof Listener) {
                        ((Listener) getActivity()).onPlaylistItemSelected(index);
                    }
                    // The highlight also moves here, without waiting for the activity to call
                    // setCurrentIndex.
                    setCurrentIndex(index);
                });
                item.findViewById(ViewIds.iv_remove).setOnClickListener(v -> {
                    int index = holder.getAdapterPosition();
                    if (index == RecyclerView.NO_POSITION) return;
                    // With five videos and current 2, removing 0 makes it 1, and removing 2 keeps
                    // 2, which is now the next video. With current 4, removing 4 makes it 3, the
                    // new last row. Removing the only video makes it -1.
                    if (index < currentIndex || (index == currentIndex && index == videos.size() - 1)) {
                        currentIndex--;
                    }
                    // Must come after the index check, which relies on the size before removal.
                    videos.remove(index);
                    notifyItemRemoved(index);
                    // Later rows move up a number, and the current row may be the one before.
                    int from = Math.max(Math.min(index, currentIndex), 0);
                    // Removing row 3 with current 1 rebinds from row 1 to the end; once the list
                    // is empty, the count is 0.
                    notifyItemRangeChanged(from, videos.size() - from);
                    updateTitle();
                    if (getActivity() instanceof Listener) {
                        ((Listener) getActivity()).onPlaylistItemRemoved(index);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // Clamped so a -1 index still scrolls to the top.
        recyclerView.scrollToPosition(Math.max(currentIndex, 0));
        updateTitle();
    }

    private void updateTitle() {
        // Seven videos give the list title followed by (7).
        titleView.setText(getString(StringIds.play_list) + " (" + videos.size() + ")");
    }

    @Override
    public void onStart() {
        super.onStart();
        placeDialog(this, landscape);
    }

    /** Bottom sheet in portrait, right side panel in landscape. */
    static void placeDialog(DialogFragment fragment, boolean landscape) {
        // With no dialog or window, as when the fragment is not shown as a dialog, the layout is
        // left untouched.
        if (fragment.getDialog() == null || fragment.getDialog().getWindow() == null) {
            return;
        }
        Window window = fragment.getDialog().getWindow();
        Context context = fragment.requireContext();
        // Sizes come from the whole display, so the panel takes half of it in either orientation:
        // on a 1080 x 2340 portrait screen, the sheet is 1080 x 1170 at the bottom.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = landscape ? Gravity.END : Gravity.BOTTOM;
        lp.width = landscape ? width / 2 : width;
        lp.height = landscape ? height : height / 2;
        window.setAttributes(lp);
    }
}

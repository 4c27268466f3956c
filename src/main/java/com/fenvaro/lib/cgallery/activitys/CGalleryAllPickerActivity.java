/*
 * Lets the caller pick media from a SortMediaFragment grid and returns the choice as result
 * extras. When maxPicked is above one, taps animate items into a horizontal MultiPickerAdapter
 * strip, the counter and buttons track its size, and next returns every picked URI and path.
 * Otherwise the first accepted tap returns one path and URI and finishes. Checking an item opens
 * CGalleryPickerZoomActivity, whose result adds, removes or returns it. The adapter holds the
 * selection, and the grid's cell marks are kept in step through onItemSelected and
 * onItemDeselected.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.lib.core.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;
import app.gallery.adapter.MultiPickerAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.model.VideoItem;
import app.util.StatusBarUtils;

import com.fenvaro.lib.cgallery.fragments.ItemCheckListener;
import com.fenvaro.lib.cgallery.fragments.SortMediaFragment;
import com.fenvaro.lib.cgallery.widget.ImageSelectAnimator;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;
import java.util.List;

public class CGalleryAllPickerActivity extends FragmentActivity implements PickerCallback, ItemCheckListener,
        View.OnClickListener, MultiPickerAdapter.SelectionListener {

    private static final int PICK_MODE_ONE = 0;
    private static final int PICK_MODE_MULTI = 1;
    /**
     * Request code for the zoom screen. onActivityResult does not compare it, so any RESULT_OK
     * reply with data is handled as a zoom result.
     */
    private static final int PICK_REQUEST_CODE = 1;

    private boolean statusLight = true;
    private boolean navigationLight = true;
    private RecyclerView pickerList;
    private MultiPickerAdapter adapter;
    private ConstraintLayout bottomLayout;
    private ShimmerTextView counterText;
    private TextView nextButton;
    private ImageView deleteButton;
    private ImageSelectAnimator previewHelper;
    private int pickMode;
    /**
     * Upper bound on the strip; it also decides the pick mode in onCreate and is passed to the
     * fragment.
     */
    private int maxPicked = 9;
    /**
     * When false, an item whose getId matches one already in the strip is refused.
     */
    private boolean allowDuplicates = true;
    /**
     * Stays false when the intent has no extras; with extras but no key it becomes true.
     */
    private boolean allow4k;
    private SortMediaFragment mediaFragment;

    private void setupWindow() {
        // configure the activity style as transparent full-screen.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int vis = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (statusLight) {
                    vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (navigationLight) {
                        vis |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    }
                }
            } else {
                if (statusLight) {
                    StatusBarUtils.setDarkStatusBar(this);
                } else {
                    StatusBarUtils.setLightStatusBar(this);
                }
            }
            vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        decorView.setSystemUiVisibility(vis);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.cgallery_navigation_bar_color));
            window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.cgallery_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && statusLight) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void onAlbumsSelected(View view, SortableItem... items) {
        if (items != null && items.length > 0) {
            // Only the first item is used, even if several are passed.
            SortableItem item_ = items[0];
            if (item_ instanceof MediaItem) {
                MediaItem media = (MediaItem) item_;
                // 4K videos are rejected unless the caller allows them
                if (!allow4k && media instanceof VideoItem) {
                    VideoItem videoItem = (VideoItem) media;
                    // The longer side decides, so portrait 4K counts too: 3840x2160 and 2160x3840
                    // are both refused, while 2560x1440 passes.
                    if (Math.max(videoItem.getWidth(), videoItem.getHeight()) >= 3840) {
                        Toast.makeText(this, StringIds.cgallery_all_pick_toast_video_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (pickMode == PICK_MODE_ONE) {
                    Intent intent = new Intent();
                    intent.putExtra("key-all-pick-path", media.getFilePath());
                    intent.putExtra("key-all-pick-uri", media.getFileUri());
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (pickMode == PICK_MODE_MULTI) {
                    List<MediaItem> data = adapter.getItems();
                    // A tap on a full strip is dropped silently, before any animation starts.
                    if (data != null && data.size() >= maxPicked) {
                        return;
                    }

                    if (!allowDuplicates && data != null && data.size() > 0) {
                        for (MediaItem media_ : data) {
                            if (media.getId()
                                    == media_.getId()) {
                                Toast.makeText(this, StringIds.cgallery_toast_picker_repeat, Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }

                    // The item is added only when the fly-in animation ends, so the limit is
                    // checked again there. Two quick taps at 8 of 9 both pass the check above, but
                    // only the first animation to finish adds its item.
                    previewHelper.animateSelection((ImageView) view, counterText, new ImageSelectAnimator.OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd(Object object) {
                            if (object instanceof MediaItem) {
                                MediaItem item_ = (MediaItem) object;
                                int oldCount = adapter.getItemCount();
                                if (oldCount < maxPicked) {
                                    adapter.addItem(item_);
                                    oldCount = oldCount + 1;
                                    // Reaching the limit shows the max text instead of the running
                                    // count; for example, with maxPicked 9 the ninth item switches
                                    // the counter to the max message.
                                    if (oldCount == maxPicked) {
                                        counterText.setText(getString(StringIds.cgallery_max, maxPicked));
                                    } else {
                                        counterText.setText(getString(StringIds.cgallery_selected, oldCount));
                                    }
                                    // Next needs at least two items, so with one picked it stays
                                    // disabled; delete needs at least one.
                                    if (oldCount >= 2) {
                                        nextButton.setEnabled(true);
                                    } else {
                                        nextButton.setEnabled(false);
                                    }
                                    if (oldCount > 0) {
                                        deleteButton.setEnabled(true);
                                    } else {
                                        deleteButton.setEnabled(false);
                                    }
                                    if (pickerList != null) {
                                        // Scrolls so the newly appended last item is visible.
                                        pickerList.scrollToPosition(adapter.getItemCount() - 1);
                                    }
                                }

                            }
                        }
                    }, items[0]);
                }
            }

        }
    }

    @Override
    public void onItemRemoved(MediaItem item) {
        int count = adapter.getItemCount();
        // Shows the running count even if the max text was showing, since removal leaves the strip
        // below the limit.
        counterText.setText(getString(StringIds.cgallery_selected, count));
        // Buttons are only disabled at their thresholds here, never enabled, because a removal can
        // only lower the count.
        if (count <= 1) {
            nextButton.setEnabled(false);
        }
        if (count < 1) {
            deleteButton.setEnabled(false);
        }
        // SortMediaFragment's onItemSelected unmarks the cell (its onItemDeselected marks it).
        mediaFragment.onItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The zoom screen returns the item under args-item and whether it ended up picked
            // under key-item-picked, which defaults to false.
            MediaItem item = data.getParcelableExtra("args-item");
            boolean isPicked = data.getBooleanExtra("key-item-picked", false);
            // In single mode only a picked reply returns a result; an unpicked one leaves the
            // activity open.
            if (pickMode == PICK_MODE_ONE && isPicked) {
                Intent intent = new Intent();
                intent.putExtra("key-all-pick-path",
                        item.getFilePath());
                intent.putExtra("key-all-pick-uri",
                        item.getFileUri());
                setResult(RESULT_OK, intent);
                finish();
            } else if (pickMode == PICK_MODE_MULTI) {
                int oldCount = adapter.getItemCount();

                List<MediaItem> data_ = adapter.getItems();
                // The full check applies only to picked replies, so an unpick can still reach
                // removeItem below.
                if (isPicked && data_ != null && data_.size() >= maxPicked) {
                    return;
                }

                if (!allowDuplicates && data_ != null && data_.size() > 0) {
                    for (MediaItem media_ : data_) {
                        if (item.getId()
                                == media_.getId()) {
                            return;
                        }
                    }
                }

                if (isPicked && oldCount < maxPicked) {
                    adapter.addItem(item);
                    // Marks the item's cell in the grid so it matches the strip.
                    mediaFragment.onItemDeselected(item);
                    oldCount = oldCount + 1;
                    if (oldCount == maxPicked) {
                        counterText.setText(getString(StringIds.cgallery_max, maxPicked));
                    } else {
                        counterText.setText(getString(StringIds.cgallery_selected, oldCount));
                    }
                    if (oldCount >= 2) {
                        nextButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(false);
                    }
                    if (oldCount > 0) {
                        deleteButton.setEnabled(true);
                    } else {
                        deleteButton.setEnabled(false);
                    }
                } else if (!isPicked) {
                    // Only the adapter is touched in this branch.
                    adapter.removeItem(item);
                }
            }
        }
    }

    @Override
    public void onItemClick(MediaItem item, int position) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ResourceIds.cgallery_picker_all_delete_btn) {
            // Clears both the strip and the grid marks, resets the counter to zero and disables
            // both buttons.
            adapter.clearItems();
            mediaFragment.clear();
            counterText.setText(getString(StringIds.cgallery_selected, 0));
            nextButton.setEnabled(false);
            deleteButton.setEnabled(false);
        } else if (id == ResourceIds.cgallery_multi_next) {
            // URIs and paths are built in strip order, so index i of each list refers to the same
            // item.
            ArrayList<MediaItem> data = adapter.getItems();
            ArrayList<Uri> uris = new ArrayList<>();
            ArrayList<String> paths = new ArrayList<>();
            for (MediaItem item : data) {
                uris.add(item.getFileUri());
                paths.add(item.getFilePath());
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("key-all-pick-uris", uris);
            intent.putStringArrayListExtra("key-all-pick-paths", paths);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before setupWindow and the findViewById calls below.
        setContentView(LayoutIds.cgallery_activity_all_picker);

        setupWindow();


        int mediaType = 0;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle args = intent.getExtras();
            if (args != null) {
                // getInt with no default yields 0 when the key is absent, the same as the local's
                // initial value.
                mediaType = args.getInt("key-media-type");
                maxPicked = args.getInt("key-max-picked", 9);
                allow4k = args.getBoolean("key-video-4k", true);
            }
        }


        bottomLayout = findViewById(ResourceIds.cgallery_picker_all_bottom_layout);
        counterText = findViewById(ResourceIds.cgallery_picker_all_max_picker_shim);
        counterText.setText(getString(StringIds.cgallery_selected, 0));

        nextButton = findViewById(ResourceIds.cgallery_multi_next);

        deleteButton = findViewById(ResourceIds.cgallery_picker_all_delete_btn);
        deleteButton.setEnabled(false);
        nextButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        pickerList = findViewById(ResourceIds.cgallery_picker_all_picker_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pickerList.setLayoutManager(layoutManager);

        adapter = new MultiPickerAdapter(this);
        adapter.setSelectionListener(this);
        pickerList.setAdapter(adapter);

        previewHelper = new ImageSelectAnimator((ViewGroup) getWindow().getDecorView());
        // maxPicked of 1, 0 or a negative value selects single mode and hides the strip and its
        // buttons.
        if (maxPicked > 1) {
            pickMode = PICK_MODE_MULTI;
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            pickMode = PICK_MODE_ONE;
            bottomLayout.setVisibility(View.GONE);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        mediaFragment = SortMediaFragment.newInstance(mediaType, maxPicked, 0, null,
                true);
        // replace removes whatever fragment the container holds, so after recreation the restored
        // fragment is swapped for a fresh one.
        ft.replace(ResourceIds.cgallery_picker_all_fragment, mediaFragment);
        ft.commit();

        Toolbar toolbar = findViewById(ResourceIds.cgallery_picker_all_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(StringIds.cgallery_all_pick_title);
    }


    @Override
    public void onItemChecked(MediaItem item, boolean isChecked) {
        Intent intent = new Intent(this, CGalleryPickerZoomActivity.class);
        intent.putExtra("args-item", item);
        boolean isPick = isChecked;
        // In multi mode the picked flag comes from the strip, not from the cell: the item counts
        // as picked if any strip entry has the same getId.
        if (pickMode == PICK_MODE_MULTI) {
            List<MediaItem> data_ = adapter.getItems();
            isPick = false;
            for (MediaItem item_ : data_) {
                if (item.getId()
                        == item_.getId()) {
                    isPick = true;
                    break;
                }
            }
            // When the strip is full, an unpicked item is sent as not checkable, while an item
            // already in the strip is still sent as checkable.
            if (adapter.getItemCount() >= maxPicked && !isPick) {
                intent.putExtra("key-item_can_check", false);
            } else {
                intent.putExtra("key-item_can_check", true);
            }
        }
        // In single mode the fragment's isChecked passes through unchanged and no can-check extra
        // is set.
        intent.putExtra("key-item-picked", isPick);
        startActivityForResult(intent, PICK_REQUEST_CODE);
    }
}

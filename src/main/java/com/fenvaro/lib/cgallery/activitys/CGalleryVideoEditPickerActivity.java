/*
 * Lets the user pick media for video editing: a grid fragment shows the gallery, and tapping an
 * entry flies its thumbnail into a horizontal strip of picked items, capped by a count taken from
 * the launching intent. The activity sits between the two views. It gets picks through
 * PickerCallback and removals and strip taps through the adapter listeners, and passes each change
 * back to the fragment through the SelectionListener it holds. Two counters and the strip's item
 * count decide the header text and which controls show. Next returns the strip's items, in strip
 * order, as three parallel lists in the result.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.lib.core.ColorIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.resource.ids.StringIds;
import app.gallery.adapter.GalleryAdapter;
import app.gallery.adapter.MultiPickerAdapter;
import app.gallery.adapter.PickerCallback;
import app.gallery.model.ImageItem;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.gallery.model.VideoItem;
import app.util.StatusBarUtils;

import com.fenvaro.lib.cgallery.fragments.SelectionListener;
import com.fenvaro.lib.cgallery.fragments.VideoEditPickerFragment;
import com.fenvaro.lib.cgallery.widget.ImageSelectAnimator;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CGalleryVideoEditPickerActivity extends AppCompatActivity implements PickerCallback, View.OnClickListener, MultiPickerAdapter.SelectionListener, GalleryAdapter.SelectionListener {
    private RecyclerView pickerRecyclerView;
    private ShimmerTextView maxPickedText;
    private TextView nextButton;
    private ImageView deleteButton;
    /**
     * Default cap on the strip size; onCreate replaces it with the "key-max-picked" extra, which
     * itself falls back to 9.
     */
    private int maxPickCount = 9;
    /**
     * Both bar flags are read from the extras in onCreate before setupWindowFlags uses them;
     * Bundle.getBoolean gives false for an absent key, so they stay true only when the intent
     * carries no extras at all.
     */
    private boolean lightStatusBar = true;
    private boolean lightNavigationBar = true;
    /**
     * The grid fragment, held through its SelectionListener interface so that strip changes can be
     * pushed back to it.
     */
    private SelectionListener pickerFragment;
    private MultiPickerAdapter pickerAdapter;
    private ImageSelectAnimator flyHelper;
    private FragmentManager fragmentManager;
    private String dragTips;
    private TextView dragTipsText,emptyTipsText;
    /**
     * Raised when a picked item lands in the strip and lowered when one is removed, chosen by item
     * type; only updateSelectedText reads them, and the delete button resets both to zero.
     */
    private int selectedVideoCount = 0, selectedImageCount = 0;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This only launches PermissionActivity; this activity goes on building its UI underneath
        // and is not finished.
        requestStoragePermissions();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle arguments = intent.getExtras();
            if (arguments != null) {
                lightStatusBar = arguments.getBoolean("key-status-light");
                lightNavigationBar = arguments.getBoolean("key-navigation-light");
            }
        }
        // Must come after the extras are read above, because it branches on the two bar flags.
        setupWindowFlags();
        setContentView(LayoutIds.cgallery_activity_video_edit_picker);
        maxPickedText = findViewById(ResourceIds.cgallery_grid_max_picker_shim);
        nextButton =  findViewById(ResourceIds.cgallery_multi_next);
        deleteButton = findViewById(ResourceIds.cgallery_grid_delete_btn);
        dragTipsText=findViewById(ResourceIds.cgllery_picker_drag_tips);
        emptyTipsText=findViewById(ResourceIds.cgallery_video_picker_tips);
        toolbar=findViewById(ResourceIds.cgallery_grid_picker_toolbar);
        toolbar.setTitle(StringIds.cgallery_title_activity);
        // Delete starts disabled because the strip starts empty; the first pick that lands enables
        // it.
        deleteButton.setEnabled(false);
        nextButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pickerRecyclerView = findViewById(ResourceIds.cgallery_grid_picker_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        pickerRecyclerView.setLayoutManager(layoutManager);
        pickerAdapter = new MultiPickerAdapter(this);
        pickerAdapter.setDurationDimmed(true);
        pickerAdapter.setSelectionListener(this);
        pickerRecyclerView.setAdapter(pickerAdapter);
        // An intent without this extra falls back to 9, the same as the field default.
        maxPickCount = getIntent().getIntExtra("key-max-picked", 9);
        maxPickedText.setText(getString(StringIds.cgallery_selected,0));

        // The animator is given the window's decor view, the topmost container, rather than a view
        // inside the layout.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        flyHelper = new ImageSelectAnimator(rootView);

        // After recreation the restored fragment is replaced by a new one, as the strip starts
        // empty again.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        VideoEditPickerFragment videoEditPickerFragment = new VideoEditPickerFragment();
        pickerFragment = videoEditPickerFragment;
        ft.replace(ResourceIds.cgallery_grid_picker_fragment, videoEditPickerFragment);
        ft.commit();
        // itemTouchHelper is a field initializer, so it already exists when onCreate runs;
        // attaching it here enables drag reordering on the strip.
        itemTouchHelper.attachToRecyclerView(pickerRecyclerView);
        // Loaded once here and shown in dragTipsText after the first item lands in the strip.
        dragTips =getResources().getString(StringIds.cgallery_video_edit_picker_move_tips);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter's reference back to this activity so no selection callbacks reach it
        // after destruction.
        pickerAdapter.setSelectionListener(null);
    }

    // Opens PermissionActivity when any storage permission is still missing.
    private void requestStoragePermissions() {
        String[] requiredPermissions = getStoragePermissions();
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (missingPermissions.size() > 0) {
            startActivity(new Intent(this, PermissionActivity.class));
        }
    }

    protected String[] getStoragePermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Starts from the decor view's current flags so that flags set elsewhere are kept. From M a
     * light status bar is a flag, and from O a further flag is added when lightNavigationBar is
     * set; from Jelly Bean up to M, StatusBarUtils styles the bar instead. The three layout flags
     * let content be laid out behind the system bars.
     */
    private void setupWindowFlags() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        View decorView = getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (lightStatusBar) flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && lightNavigationBar) {
                    flags |= 16;
                }
            } else if (lightStatusBar) {
                StatusBarUtils.setDarkStatusBar(this);
            } else {
                StatusBarUtils.setLightStatusBar(this);
            }
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        decorView.setSystemUiVisibility(flags);

        // From Lollipop both bars are painted cgallery_colorPrimary, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; on KitKat a translucent status bar is used instead,
        // and only when lightStatusBar is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(this, ColorIds.cgallery_colorPrimary));
            window.setStatusBarColor(ContextCompat.getColor(this, ColorIds.cgallery_colorPrimary));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (lightStatusBar) window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * The format string takes two integers, filled in the order written here.
     */
    private void updateSelectedText() {
        maxPickedText.setText(getString(StringIds.cgallery_video_edit_selected
                , selectedImageCount
                , selectedVideoCount));
    }

    @Override
    public void onAlbumsSelected(View view, SortableItem... items) {
        // Early reject: a full strip starts no animation.
        if (pickerAdapter.getItemCount() >= maxPickCount) return;
        if (null != items && items.length > 0 && items[0] instanceof MediaItem) {
            // The item is added only when the flight ends and is handed through as the animator's
            // tag object; only items[0] is used.
            flyHelper.animateSelection((ImageView) view, maxPickedText, new ImageSelectAnimator.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd(Object item) {
                    // The cap is checked again because several flights can be under way at once.
                    // With a cap of 9 and 8 picked, two quick taps both pass the first check, but
                    // only the first flight to land adds its item.
                    if (item instanceof MediaItem && pickerAdapter.getItemCount() < maxPickCount) {
                        MediaItem picketItem = (MediaItem) item;
                        if (picketItem instanceof ImageItem){
                            selectedVideoCount++;
                        } else if (picketItem instanceof VideoItem){
                            selectedImageCount++;
                        }
                        // After the add, the fragment is told through onItemDeselected, and then
                        // the header, buttons and tips switch to their non-empty state.
                        pickerAdapter.addItem(picketItem);
                        pickerFragment.onItemDeselected(picketItem);
                        maxPickedText.setVisibility(View.VISIBLE);
                        updateSelectedText();
                        nextButton.setEnabled(true);
                        deleteButton.setVisibility(View.VISIBLE);
                        deleteButton.setEnabled(true);
                        dragTipsText.setVisibility(View.VISIBLE);
                        dragTipsText.setText(dragTips);
                        emptyTipsText.setVisibility(View.GONE);
                        if (pickerRecyclerView != null) {
                            // Scrolls to the last index, e.g. 3 after the fourth pick, so the new
                            // item is on screen.
                            pickerRecyclerView.scrollToPosition(pickerAdapter.getItemCount() - 1);
                        }
                    }
                }
            }, items[0]);
        }
    }

    @Override
    public void onItemRemoved(MediaItem item) {
        // The count is read from the adapter when the callback arrives; the controls go back to
        // their empty state only when it is zero.
        int count = pickerAdapter.getItemCount();
        if (item instanceof ImageItem){
            selectedVideoCount--;
        } else if (item instanceof VideoItem){
            selectedImageCount--;
        }
        updateSelectedText();
        if (count == 0) {

            nextButton.setEnabled(false);
            deleteButton.setEnabled(false);
            nextButton.setEnabled(false);
            deleteButton.setVisibility(View.GONE);
            maxPickedText.setVisibility(View.GONE);
            dragTipsText.setText(null);
            emptyTipsText.setVisibility(View.VISIBLE);
        }
        // Hands the removed item back to the grid fragment through onItemSelected, the opposite
        // call to the one made when an item is added.
        pickerFragment.onItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == ResourceIds.cgallery_multi_next) {
            // The three lists are filled in one pass, so index i in each refers to the same strip
            // item.
            List<MediaItem> selectedItems = pickerAdapter.getItems();
            ArrayList<String> pathListData=new ArrayList<>();
            ArrayList<Uri> uriListData=new ArrayList<>();
            ArrayList<String> typeListData=new ArrayList<>();
            for (MediaItem mediaItem:selectedItems){
                pathListData.add(mediaItem.getFilePath());
                uriListData.add(mediaItem.getFileUri());
                typeListData.add(mediaItem.getMimeType());
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra("key-video-edit-picker-paths", pathListData);
            intent.putParcelableArrayListExtra("key-video-edit-picker-uris", uriListData);
            intent.putStringArrayListExtra("key-video-edit-picker-types", typeListData);
            setResult(RESULT_OK, intent);
            finish();
        } else if (viewId == ResourceIds.cgallery_grid_delete_btn) {
            // The fragment is cleared first, then both counters and the adapter, and every control
            // goes back to its empty state.
            pickerFragment.clear();
            selectedVideoCount = 0;
            selectedImageCount = 0;
            pickerAdapter.clearItems();
            nextButton.setEnabled(false);
            deleteButton.setEnabled(false);
            deleteButton.setVisibility(View.GONE);
            dragTipsText.setVisibility(View.GONE);
            maxPickedText.setVisibility(View.GONE);
            emptyTipsText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectedItemClick(MediaItem item) {
        // Removes the tapped item from the list that getItems returns and then redraws the whole
        // strip with notifyDataSetChanged; here, unlike onItemRemoved, the emptiness test uses
        // that list's size.
        List<MediaItem> selectedVideoList = pickerAdapter.getItems();
        selectedVideoList.remove(item);
        if (item instanceof ImageItem){
            selectedVideoCount--;
        } else if (item instanceof VideoItem){
            selectedImageCount--;
        }
        if (selectedVideoList.size()==0){
            nextButton.setEnabled(false);
            deleteButton.setEnabled(false);
            nextButton.setEnabled(false);
            deleteButton.setVisibility(View.GONE);
            maxPickedText.setVisibility(View.GONE);
            dragTipsText.setText(null);
            emptyTipsText.setVisibility(View.VISIBLE);
        }
        pickerAdapter.notifyDataSetChanged();
        updateSelectedText();
        pickerFragment.onItemSelected(item);
    }

    @Override
    public void onItemClick(MediaItem item, int position) {

    }

    // Reorders the picked items when one is dragged sideways.
    private ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        private int fromPosition, toPosition;
        private ArrayList<MediaItem> items;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dragging is left and right only, to match the horizontal strip; the swipe flags are
            // 0, so no swipe gesture is enabled.
            return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (recyclerView == null) {
                return false;
            }
            if (recyclerView.getAdapter() == null) {
                return false;
            }
            // ItemTouchHelper calls onMove each time the dragged item crosses a neighbour, so
            // swapping the two positions moves it one slot at a time: dragging from 0 to 2 swaps 0
            // with 1, then 1 with 2.
            fromPosition = viewHolder.getAdapterPosition();
            toPosition = target.getAdapterPosition();
            if (fromPosition != toPosition) {
                items = pickerAdapter.getItems();
                if (items != null && items.size() > 0) {
                    Collections.swap(items, fromPosition, toPosition);
                }
                pickerAdapter.notifyItemMoved(fromPosition, toPosition);
            }
            // Returning true tells ItemTouchHelper the move was applied, also when both positions
            // were equal.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }
    });
}

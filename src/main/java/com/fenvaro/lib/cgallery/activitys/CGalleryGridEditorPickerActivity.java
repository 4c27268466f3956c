/*
 * Lets the user collect up to maxPicked media items across albums, then either returns their URIs
 * or opens them in PhotoEditor. AlbumFragment lists albums. Choosing one pushes a
 * PickerChildFragment onto the back stack under an action mode titled with the album name.
 * Choosing a media item animates it into a horizontal strip backed by MultiPickerAdapter, whose
 * item count drives the limit, the count text and the buttons. Checking an item opens
 * CGalleryPickerZoomActivity with request code 1, and onActivityResult adds or removes the
 * returned item. Removals, clears and zoom-screen picks are also passed to pickerFragment so its
 * grid marks follow the strip.
 */
package com.fenvaro.lib.cgallery.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import app.gallery.model.Album;
import app.gallery.model.MediaItem;
import app.gallery.model.SortableItem;
import app.util.StatusBarUtils;

import com.fenvaro.lib.cgallery.fragments.AlbumFragment;
import com.fenvaro.lib.cgallery.fragments.ItemCheckListener;
import com.fenvaro.lib.cgallery.fragments.PickerChildFragment;
import com.fenvaro.lib.cgallery.fragments.SelectionListener;
import com.fenvaro.lib.cgallery.widget.ImageSelectAnimator;
import com.fenvaro.lib.photos.editor.PhotoEditor;
import com.fenvaro.lib.grid.simple.StorageUtils;
import com.romainpiel.shimmer.ShimmerTextView;

import java.util.ArrayList;
import java.util.List;

public class CGalleryGridEditorPickerActivity extends AppCompatActivity implements View.OnClickListener,
        PickerCallback, MultiPickerAdapter.SelectionListener, ItemCheckListener {

    /**
     * Set only on a fresh start, when the AlbumFragment is added.
     */
    private FragmentManager fragmentManager;

    private TextView backButton;
    private ShimmerTextView countText;
    private TextView nextButton;
    private ImageView deleteButton;

    /**
     * Horizontal strip of picked items, scrolled to the newest after each animated add.
     */
    private RecyclerView pickerList;

    /**
     * Upper bound on picks, read from key-max-picked in onCreate with 9 as the default.
     */
    private int maxPicked = 9;
    /**
     * Holds the picked items in order; its getItemCount is the count that every limit and button
     * check reads.
     */
    private MultiPickerAdapter selectedAdapter;
    /**
     * Draws the flight of a tapped thumbnail to countText over the decor view; the add itself
     * waits for the animation to end.
     */
    private ImageSelectAnimator imageSelector;

    /**
     * Read in onCreate before setupWindow. An extras bundle that lacks the keys turns both to
     * false, since getBoolean defaults to false.
     */
    private boolean statusLight = true;
    private boolean navigationLight = true;

    /**
     * Set to the PickerChildFragment pushed by the latest album selection; it is told about
     * removals, clears and zoom-screen picks.
     */
    private SelectionListener pickerFragment;
    /**
     * Where PhotoEditor saves: StorageUtils' default unless key-photo-edit-save-path is given.
     */
    private String savePath;

    /**
     * From key-media-type, 0 if absent; passed to AlbumFragment and to each PickerChildFragment.
     */
    private int mediaType;
    /**
     * When false, an item whose id matches one already picked is refused, with a toast on the grid
     * path and silently on the zoom-result path.
     */
    private boolean allowDuplicates = true;


    /**
     * Called from onResume, so each return to the foreground while a permission is missing
     * launches PermissionActivity again.
     */
    private void checkPermissions() {
        String[] permissions = getPermissions();
        List<String> unGrantedPermissionList = new ArrayList<>();
        for (String item : permissions) {
            if (ContextCompat.checkSelfPermission(CGalleryGridEditorPickerActivity.this, item) != PackageManager.PERMISSION_GRANTED) {
                unGrantedPermissionList.add(item);
            }
        }
        if (unGrantedPermissionList.size() > 0) {
            startActivity(new Intent(CGalleryGridEditorPickerActivity.this, PermissionActivity.class));
        }
    }

    /**
     * Called in onCreate before setContentView, once the light flags are read. Only OR-ing flags
     * onto the current visibility keeps bits already set. Below M, StatusBarUtils handles the
     * status bar, and KitKat gets a translucent status bar only when statusLight is true.
     */
    private void setupWindow() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        View decorView = getWindow().getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (statusLight) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && navigationLight) {
                    systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                }
            } else {
                if (statusLight) {
                    StatusBarUtils.setDarkStatusBar(CGalleryGridEditorPickerActivity.this);
                } else {
                    StatusBarUtils.setLightStatusBar(CGalleryGridEditorPickerActivity.this);
                }
            }
            systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(CGalleryGridEditorPickerActivity.this, ColorIds.cgallery_navigation_bar_color));
            window.setStatusBarColor(ContextCompat.getColor(CGalleryGridEditorPickerActivity.this, ColorIds.cgallery_status_bar_color));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (statusLight) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * Only items[0] is used: an Album opens its contents and a MediaItem joins the selection. Null
     * or empty input does nothing.
     */
    @Override
    public void onAlbumsSelected(View from, SortableItem... items) {
        if (null != items && items.length > 0) {
            if (items[0] instanceof Album) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                pickerFragment = PickerChildFragment.newInstance((Album) items[0],
                        mediaType,
                        maxPicked,
                        selectedAdapter.getItemCount(),
                        selectedAdapter.getItems(), true);
                // Using add rather than replace keeps AlbumFragment underneath, so popping this
                // back stack entry returns to the album list.
                transaction.add(ResourceIds.cgallery_grid_picker_fragment, (Fragment) pickerFragment);
                transaction.addToBackStack("gridPicker2AlbumChildren");
                transaction.commit();
                String title = ((Album) items[0]).getName();
                // Closing the action mode pops the back stack, which removes the
                // PickerChildFragment.
                startSupportActionMode(new androidx.appcompat.view.ActionMode.Callback() {

                    @Override
                    public boolean onCreateActionMode(androidx.appcompat.view.ActionMode bar, Menu menu) {
                        bar.setTitle(title);
                        return true;
                    }

                    @Override
                    public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode bar, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(androidx.appcompat.view.ActionMode bar, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(androidx.appcompat.view.ActionMode bar) {
                        getSupportFragmentManager().popBackStack();
                    }
                });
            } else if (items[0] instanceof MediaItem) {
                // Duplicates are matched by id.
                List<MediaItem> items1 = selectedAdapter.getItems();
                final MediaItem mediaItem = (MediaItem) items[0];
                if (!allowDuplicates && null != items1 && items1.size() > 0) {
                    for (MediaItem mItem : items1) {
                        if (mediaItem.getId() == mItem.getId()) {
                            Toast.makeText(CGalleryGridEditorPickerActivity.this,
                                    StringIds.cgallery_toast_picker_repeat,
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // The item is added only in the animation-end callback, where the count is read,
                // so a pick that lands when maxPicked are already held is dropped. With maxPicked
                // 9 and 8 held, the ninth is added and the text switches to the maximum message.
                imageSelector.animateSelection((ImageView) from, countText, new ImageSelectAnimator.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Object item) {
                        if (item instanceof MediaItem) {
                            int currentPicked = selectedAdapter.getItemCount();
                            if (currentPicked < maxPicked) {
                                selectedAdapter.addItem((MediaItem) item);
                                if (currentPicked + 1 == maxPicked) {
                                    countText.setText(getString(StringIds.cgallery_max, maxPicked));
                                } else {
                                    countText.setText((getString(StringIds.cgallery_selected, currentPicked + 1)));
                                }
                                // Taken with the check below, next is enabled from 2 picks and
                                // delete from 1. With one pick, both are disabled here, then
                                // delete is re-enabled below.
                                if (currentPicked + 1 >= 2) {
                                    nextButton.setEnabled(true);
                                    deleteButton.setEnabled(true);
                                } else {
                                    nextButton.setEnabled(false);
                                    deleteButton.setEnabled(false);
                                }

                                if ((currentPicked + 1) > 0) {
                                    deleteButton.setEnabled(true);
                                } else {
                                    deleteButton.setEnabled(false);
                                }

                                // Scrolling to the last position keeps the newest pick visible.
                                if (null != pickerList) {
                                    pickerList.scrollToPosition(selectedAdapter.getItemCount() - 1);
                                }
                            }
                        }
                    }
                }, items[0]);
            }
        }
    }

    /**
     * Taps on strip items do nothing.
     */
    @Override
    public void onItemClick(MediaItem item, int position) {

    }

    /**
     * Reads the adapter's count when the removal is reported. It only disables: next at 1 or fewer
     * picks, delete at 0; enabling happens on the add paths.
     */
    @Override
    public void onItemRemoved(MediaItem item) {
        int currentPicked = selectedAdapter.getItemCount();
        countText.setText((getString(StringIds.cgallery_selected, currentPicked)));
        if (currentPicked <= 1) {
            nextButton.setEnabled(false);
        }

        if (currentPicked < 1) {
            deleteButton.setEnabled(false);
        }

        if (null != pickerFragment) {
            // A removal unmarks the cell in the PickerChildFragment, whose onItemDeselected
            // deselects (unlike SortMediaFragment's, which selects).
            pickerFragment.onItemDeselected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && null != data) {
            // Request code 1 is the zoom screen started in onItemChecked, which returns the item
            // and whether it ends up picked.
            if (requestCode == 1) {
                MediaItem mediaItem = data.getParcelableExtra("args-item");
                boolean itemPicked = data.getBooleanExtra("key-item-picked", false);
                int currentPicked = selectedAdapter.getItemCount();
                // A true flag adds the item unless maxPicked are already held; true at that limit
                // does nothing. A false flag removes the item instead.
                if (itemPicked && (currentPicked < maxPicked)) {
                    // A duplicate here returns silently, leaving the strip, count and buttons
                    // unchanged.
                    List<MediaItem> items = selectedAdapter.getItems();
                    if (!allowDuplicates && null != items && items.size() > 0) {
                        for (MediaItem item : items) {
                            if (mediaItem.getId() == item.getId()) {
                                return;
                            }
                        }
                    }
                    selectedAdapter.addItem(mediaItem);
                    // Tells the open album grid to mark the new pick.
                    if (null != pickerFragment) {
                        pickerFragment.onItemSelected(mediaItem);
                    }
                    // With maxPicked 9 and 8 held, the new count is 9, so the text shows the
                    // maximum message instead of the count.
                    if (currentPicked + 1 == maxPicked) {
                        countText.setText(getString(StringIds.cgallery_max, maxPicked));
                    } else {
                        countText.setText((getString(StringIds.cgallery_selected, currentPicked + 1)));
                    }

                    // Same button rule as the animated path: next from 2 picks, delete from 1.
                    if (currentPicked + 1 >= 2) {
                        nextButton.setEnabled(true);
                        deleteButton.setEnabled(true);
                    } else {
                        nextButton.setEnabled(false);
                        deleteButton.setEnabled(false);
                    }

                    if ((currentPicked + 1) > 0) {
                        deleteButton.setEnabled(true);
                    } else {
                        deleteButton.setEnabled(false);
                    }
                } else {
                    if (!itemPicked) {
                        // The removal goes to both the strip and the open grid.
                        selectedAdapter.removeItem(mediaItem);
                        if (null != pickerFragment) {
                            pickerFragment.onItemDeselected(mediaItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Back and next end in finish; delete and unknown ids return early, so the picker stays open.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ResourceIds.cgallery_grid_picker_toolbar_navi_icon) {
            // Back: just close the picker
        } else if (view.getId() == ResourceIds.cgallery_multi_next) {
            // URIs are collected in pick order.
            List<MediaItem> result = selectedAdapter.getItems();
            ArrayList<Uri> resultList = new ArrayList<>();
            for (MediaItem item : result) {
                resultList.add(item.getFileUri());
            }
            // Only an exact MULTI-PICK action returns the URIs as result_multi_pick. Any other
            // action launches PhotoEditor with them, with the eraser enabled and savePath as the
            // target, and sets no result.
            if("cgallery.intent.action.MULTI-PICK".equals(getIntent().getAction())){
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra("result_multi_pick", resultList);
                setResult(RESULT_OK, intent);
            }else {
                PhotoEditor.PhotoEditorBuilder builder = new PhotoEditor.PhotoEditorBuilder(this);
                builder.setImageUris(resultList);
                builder.setEraserEnabled(true);
                builder.setSavePath(savePath);
                builder.build().start();
            }
        } else if (view.getId() == ResourceIds.cgallery_grid_delete_btn) {
            // Clears the strip and the grid marks, resets the count to 0 and disables both buttons
            // without closing.
            selectedAdapter.clearItems();
            countText.setText(getString(StringIds.cgallery_selected, 0));
            nextButton.setEnabled(false);
            deleteButton.setEnabled(false);
            if(pickerFragment != null){
                pickerFragment.clear();
            }
            return;
        } else {
            return;
        }
        finish();
    }

    /**
     * Extras are read before setupWindow, which needs the light flags, and setupWindow runs before
     * setContentView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savePath = StorageUtils.getDefaultSavePath();
        Intent intent = getIntent();
        if (null != intent) {
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                statusLight = bundle.getBoolean("key-status-light");
                navigationLight = bundle.getBoolean("key-navigation-light");
                // The default applies when the bundle lacks the key.
                savePath = bundle.getString("key-photo-edit-save-path", StorageUtils.getDefaultSavePath());
            }
            // Read even when there are no extras; 0 when absent.
            mediaType = intent.getIntExtra("key-media-type", 0);
        }

        setupWindow();
        setContentView(LayoutIds.cgallery_activity_grid_picker);
        backButton = (TextView) findViewById(ResourceIds.cgallery_grid_picker_toolbar_navi_icon);
        countText = (ShimmerTextView) findViewById(ResourceIds.cgallery_grid_max_picker_shim);
        nextButton = (TextView) findViewById(ResourceIds.cgallery_multi_next);
        deleteButton = (ImageView) findViewById(ResourceIds.cgallery_grid_delete_btn);
        // Delete starts disabled because nothing is picked yet.
        deleteButton.setEnabled(false);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        pickerList = findViewById(ResourceIds.cgallery_grid_picker_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(CGalleryGridEditorPickerActivity.this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        pickerList.setLayoutManager(layoutManager);
        // A new, empty adapter is built on each create, including recreation.
        selectedAdapter = new MultiPickerAdapter(CGalleryGridEditorPickerActivity.this);
        selectedAdapter.setSelectionListener(this);
        pickerList.setAdapter(selectedAdapter);
        maxPicked = getIntent().getIntExtra("key-max-picked", 9);
        countText.setText(getString(StringIds.cgallery_selected, 0));
        // Drawing over the decor view lets the thumbnail move across the fragment area to the
        // count text.
        imageSelector = new ImageSelectAnimator((ViewGroup) getWindow().getDecorView());
        // On recreation the fragment manager restores its fragments, so AlbumFragment is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = AlbumFragment.newInstance(mediaType);
            transaction.add(ResourceIds.cgallery_grid_picker_fragment, fragment);
            transaction.commit();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are checked again on every resume, not only at creation.
        checkPermissions();
    }

    /**
     * Protected so a subclass can change the list checked on resume.
     */
    protected String[] getPermissions() {
        return new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * Opens the zoom screen for the item with request code 1. It tells that screen whether the
     * item is already picked, found by a linear scan by id, and whether it may be checked;
     * onActivityResult applies the outcome.
     */
    @Override
    public void onItemChecked(MediaItem item, boolean checkedNumView) {
        Intent intent = new Intent(this, CGalleryPickerZoomActivity.class);
        intent.putExtra("args-item", item);
        boolean itemPicked = false;
        List<MediaItem> mediaItems = selectedAdapter.getItems();
        for (int i = 0; i < mediaItems.size(); i++) {
            MediaItem item1 = mediaItems.get(i);
            if (item.getId() == item1.getId()) {
                itemPicked = true;
                break;
            }
        }
        intent.putExtra("key-item-picked", itemPicked);
        // With maxPicked or more picked, an item not yet picked cannot be checked in the zoom
        // screen. An already picked item can still be unchecked.
        if (selectedAdapter.getItemCount() >= maxPicked && !itemPicked) {
            intent.putExtra("key-item_can_check", false);
        } else {
            intent.putExtra("key-item_can_check", true);
        }
        startActivityForResult(intent, 1);
    }
}

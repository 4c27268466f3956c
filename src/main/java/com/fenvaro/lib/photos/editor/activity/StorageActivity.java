/*
 * Folder browser over external storage that returns the chosen directory under the "storagePath"
 * extra. It starts at the storage root and lists only subdirectories. pathHistory and historyIndex
 * track the folder being shown: opening a folder or a breadcrumb pushes an entry and reloads the
 * list, and back pops one. At the root, back or checking an item opens a confirmation dialog. OK
 * sets RESULT_OK with the path and finishes; Cancel finishes without setting a result.
 */
package com.fenvaro.lib.photos.editor.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.AnimationIds;
import com.fenvaro.lib.photos.editor.ColorRes;
import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;
import com.fenvaro.lib.photos.editor.EditorStyles;
import com.fenvaro.lib.photos.editor.adapter.PathAdapter;
import com.fenvaro.lib.photos.editor.adapter.StorageAdapter;
import com.fenvaro.lib.photos.editor.util.EditorUtils;

import java.io.File;
import java.util.ArrayList;

public class StorageActivity extends AppCompatActivity implements View.OnClickListener, StorageAdapter.OnStorageListener {

    private ImageView returnButton, background;
    private TextView pathText;
    private RecyclerView storageList, pathList;
    private StorageAdapter storageAdapter;

    private PathAdapter pathAdapter;
    /**
     * The same list instance is given to storageAdapter and refilled in place by loadDirectory, so
     * positions in onStorageItemClick index what the adapter shows.
     */
    private ArrayList<String> currentEntries = new ArrayList<>();
    /**
     * Stack of visited paths; historyIndex points at the current one, which starts as the root at
     * index 0.
     */
    private ArrayList<String> pathHistory = new ArrayList<>();
    private int historyIndex = 0;
    /**
     * Starts at the external storage root; navigateBack compares against this same root to decide
     * when to stop popping.
     */
    private String currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditorUtils.setSystemBarsColor(this, ColorRes.editor_colorBackground);
        setContentView(EditorLayout.editor_preference_storage_dialog);
        bindViews();
    }

    /**
     * Returns the absolute paths of the child directories only; files are skipped. If listFiles
     * returns null, the list is empty. A path that is not a directory yields a one-element list
     * holding that path itself.
     */
    private ArrayList<String> listSubdirectories(String path) {
        ArrayList<String> entries = new ArrayList<>();
        File file = new File(path);
        if (file.isDirectory()){
            File[] children = file.listFiles();
            if (children != null) {
                for (File f : children) {
                    if (f.isDirectory() && f.exists()){
                        entries.add(f.getAbsolutePath());
                    }
                }
            }
        }
        else {
            entries.add(file.getAbsolutePath());
        }

        return entries;
    }

    private void bindViews() {
        returnButton = (ImageView) findViewById(EditorResourceIds.storage_return);
        pathText = (TextView) findViewById(EditorResourceIds.storage_current_path);
        // The storage root is shown as "/sdcard".
        pathText.setText(currentPath.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "/sdcard"));
        background = (ImageView) findViewById(EditorResourceIds.storage_background);

        storageList = findViewById(EditorResourceIds.storage_list);

        // The root is pushed before any navigation, so pathHistory always has an entry at
        // historyIndex 0.
        pathHistory.add(currentPath);

        currentEntries.addAll(listSubdirectories(currentPath));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        storageList.setLayoutManager(layoutManager);

        storageAdapter = new StorageAdapter(this, currentEntries);
        storageList.setAdapter(storageAdapter);
        storageAdapter.setOnStorageListener(this);
        returnButton.setOnClickListener(this);

        pathList = (RecyclerView) findViewById(EditorResourceIds.scroll_path);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        //列表滚动的方向
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //布局管理器
        pathList.setLayoutManager(mLayoutManager);
        pathAdapter = new PathAdapter();
        pathAdapter.setOnPathSelectedListener(new PathAdapter.OnPathSelectedListener() {
            @Override
            public void onPathSelected(String path) {
                // A breadcrumb pick is pushed like a folder click, and the breadcrumb strip
                // scrolls to the new history index.
                currentPath = path;
                pathHistory.add(currentPath);
                historyIndex++;
                pathList.smoothScrollToPosition(historyIndex);

                loadDirectory(currentPath);
            }
        });
        pathList.setAdapter(pathAdapter);
        pathAdapter.setPath(currentPath);
    }

    private void loadDirectory(String path) {
        // Paths shorter than the DIRECTORY_DCIM constant are ignored, and the shown list is then
        // left as it was.
        if (path != null && path.length() >= Environment.DIRECTORY_DCIM.length()) {
            String trimName = path.substring(Environment.DIRECTORY_DCIM.length());
            if ("".equals(trimName)) {
                trimName += "/";
            }
            // Cleared and refilled in place because the adapter holds this same list; updateItems
            // then refreshes the view.
            currentEntries.clear();
            currentEntries.addAll(listSubdirectories(path));
            storageAdapter.updateItems(currentEntries);
        }
    }

    /**
     * Only sets the result; the caller finishes the activity afterwards.
     */
    private void setResultPath(String path) {
        Intent intent = new Intent();
        intent.putExtra("storagePath", path);
        setResult(RESULT_OK, intent);
    }

    /**
     * navigateBack returns true only at the storage root, where back opens the confirm dialog;
     * elsewhere it returns to the previous folder.
     */
    @Override
    public void onBackPressed() {
        if (navigateBack()) {
            showConfirmDialog();
        }
    }

    /**
     * Example: history [root, root/A, root/A/B] with index 2 removes root/A/B, moves to index 1
     * and reloads root/A. At the root nothing changes and true is returned, so the caller shows
     * the dialog.
     */
    private boolean navigateBack() {
        boolean root = currentPath.equals(Environment.getExternalStorageDirectory().getAbsolutePath());
        if (!root) {
            pathHistory.remove(historyIndex);
            --historyIndex;
            // Clamped so the following pathHistory.get never uses a negative index.
            if (historyIndex < 0) {
                historyIndex = 0;
            }
            pathList.smoothScrollToPosition(historyIndex);

            currentPath = pathHistory.get(historyIndex);
            loadDirectory(currentPath);
            pathText.setText(currentPath.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "/sdcard"));
            pathAdapter.setPath(currentPath);
        }
        return root;
    }

    private void showConfirmDialog() {
        // The adapter's selected tag is appended to the current folder. For example, current /x
        // with tag "Camera" gives "/x/Camera".
        final String selectedTag = storageAdapter.getSelectedTag();
        final String selectedPath = currentPath + "/" + selectedTag;
        AlertDialog.Builder builder = new AlertDialog.Builder(this, EditorStyles.EditorDialog);
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty tag returns the current folder itself; otherwise the combined path is
                // returned, even if it is not a directory.
                setResultPath(TextUtils.isEmpty(selectedTag) ? currentPath : selectedPath);
                dialog.dismiss();
                finish();
                overridePendingTransition(0, AnimationIds.editor_slide_right_out);
            }
        });

        // The message shows the combined path only when it exists as a directory; otherwise it
        // shows the current folder.
        File temp = new File(selectedPath);
        if (temp.isDirectory()) {
            builder.setMessage(selectedPath);
        } else {
            builder.setMessage(currentPath);
        }
        builder.show();
    }

    @Override
    public void onStorageItemClick(int position) {
        if (currentEntries != null) {
            // The tapped entry is already an absolute path from listSubdirectories, so it becomes
            // the new current folder directly.
            currentPath = currentEntries.get(position);
            pathHistory.add(currentPath);
            historyIndex++;
            pathAdapter.setPath(currentPath);
            pathList.smoothScrollToPosition(historyIndex);

            loadDirectory(currentPath);
            pathText.setText(currentPath.replace(Environment.getExternalStorageDirectory().getAbsolutePath(), "/sdcard"));
        }
    }

    @Override
    public void onStorageItemChecked(View v, int position, boolean checked, String tag) {
        // The checked flag, view and tag are not consulted; any check event opens the dialog.
        showConfirmDialog();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == EditorResourceIds.storage_return) {
            // Closing with the return button sets no result, so the settings screen's RESULT_OK
            // branch does not run.
            finish();
        }
    }
}

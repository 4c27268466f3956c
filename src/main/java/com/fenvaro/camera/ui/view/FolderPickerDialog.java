/*
 * Browses external storage from its root in a dialog and reports a choice. Tapping a directory
 * opens it, and loadFiles rebuilds the adapter's list from currentPath and clears the selection.
 * Without filters, only directories are listed and OK reports the current directory. With filters,
 * matching files are listed too, a long press marks one, and OK reports that file. currentPath,
 * filters and the adapter's selectedIndex are the state shared across these steps.
 */
package com.fenvaro.camera.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvaro.camera.ui.DrawableRes;
import com.fenvaro.camera.ui.LayoutIds;
import com.fenvaro.camera.ui.ResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FolderPickerDialog extends Dialog {
    /**
     * No parent entry is added at this path, so browsing never goes above it.
     */
    private static final String ROOT_DIR = Environment.getExternalStorageDirectory().toString();
    private Button okButton, cancelButton;
    private ListView folderList;
    private TextView titleView;
    private FolderAdapter adapter;

    private FolderSelectListener listener;
    private String currentPath;
    /**
     * null means directory mode. A first filter of "*" lists every file.
     */
    private String[] filters;

    public interface FolderSelectListener {
        void onFolderSelected(String folder);
    }

    public FolderPickerDialog(Context context, FolderSelectListener listener, String... filters) {
        super(context);
        this.listener = listener;
        // initViews loads the first listing before filters is assigned, so the listing is loaded
        // again once filters is set.
        initViews();
        // Empty varargs are turned into null so that confirmSelection uses directory mode.
        if (filters == null || filters.length == 0) {
            this.filters = null;
        } else {
            this.filters = filters;
        }
        loadFiles();
    }

    private void initViews() {

        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.select_dialog_folder);
        titleView = (TextView) findViewById(ResourceIds.title_tv);
        folderList = (ListView) findViewById(ResourceIds.folder_lv);
        okButton = (Button) findViewById(ResourceIds.ok_btn);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                confirmSelection();
                dismiss();
            }
        });
        okButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        cancelButton = (Button) findViewById(ResourceIds.cancel_btn);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // setCurrentPath writes to titleView, so it comes after the lookups. The adapter must
        // exist before loadFiles calls setFiles on it.
        setCurrentPath(ROOT_DIR);
        adapter = new FolderAdapter();
        loadFiles();
        folderList.setAdapter(adapter);
        // 长按文件条目时选中该文件
        folderList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
                                           int index, long arg3) {
                // Only files can be selected. Directories are opened by a tap instead.
                if (isRootPath(adapter.getItem(index).getAbsolutePath()) || adapter.getItem(index).isDirectory()) {
                    return false;
                }
                adapter.setSelectedIndex(index);
                return true;
            }
        });
        folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int index, long arg3) {
                // Tapping a file or a directory that cannot be listed does nothing. Tapping any
                // other directory, including "../" at index 0, opens it.
                if (!adapter.getItem(index).isDirectory() || adapter.getItem(index).listFiles() == null) {
                    return;
                }
                // The new path reloads the list, which also drops any selection.
                setCurrentPath(adapter.getItem(index).getAbsolutePath());
                loadFiles();
                adapter.notifyDataSetChanged();
            }
        });

    }

    private boolean isRootPath(String path) {
        return ROOT_DIR.equals(path);
    }

    private void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
        titleView.setText(currentPath);
    }

    private void loadFiles() {
        List<File> filesTemp = new ArrayList<File>();
        File[] files = new File(currentPath).listFiles();
        // If the directory cannot be listed, the current list and title path are left as they are.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // 文件夹直接添加进文件列表,如果不是文件夹,只添加符合后缀名的文件
            if (file.isDirectory()) {
                filesTemp.add(file);
            } else if (filters != null && filters.length > 0) {
                if ("*".equals(filters[0])) {
                    filesTemp.add(file);
                } else {
                    for (int i = 0; i < filters.length; i++) {
                        // A suffix is matched case-sensitively against the end of the full path.
                        if (file.getAbsolutePath().endsWith(filters[i])) {
                            filesTemp.add(file);
                        }
                    }
                }
            }
        }
        Collections.sort(filesTemp, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                // 对文件进行排序
                if (file1.isDirectory() && file2.isFile()) return -1;
                if (file1.isFile() && file2.isDirectory()) return 1;
                // Directories sort before files, and names are compared case-insensitively.
                // Negating the swapped comparison gives ascending order, so "Alpha" comes before
                // "beta".
                return -file2.getName().toLowerCase().compareTo(file1.getName().toLowerCase());
            }
        });

        if (!isRootPath(currentPath)) {
            // The parent is inserted after sorting, at index 0, and getView labels that row "../".
            filesTemp.add(0, new File(currentPath).getParentFile());
        }
        adapter.setFiles(filesTemp);
        // Old indexes point into the previous list, so the selection is reset. setSelectedIndex
        // also refreshes the list.
        adapter.setSelectedIndex(-1);
    }

    private void confirmSelection() {
        if (listener != null) {
            // 根据后缀过滤的，返回选中的文件；否则返回目录
            if (filters == null) {
                listener.onFolderSelected(currentPath);
            } else {
                // With no long-pressed file, the index is -1, getItem returns null, and the
                // listener receives null.
                File file = adapter.getItem(adapter.getSelectedIndex());
                listener.onFolderSelected(file == null ? null : file.getAbsolutePath());
            }
            dismiss();
        }
    }

    private class FolderAdapter extends BaseAdapter {
        private int selectedIndex = -1;
        public List<File> files;

        @Override
        public int getCount() {
            return files == null ? 0 : files.size();
        }

        @Override
        public File getItem(int index) {
            // An out-of-range index returns null instead of throwing, which confirmSelection
            // relies on for -1.
            return index >= getCount() || index < 0 ? null : files.get(index);
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public void setFiles(List<File> files) {
            this.files = files;
        }

        public void setSelectedIndex(int index) {
            selectedIndex = index;
            notifyDataSetChanged();
        }

        class ViewHolder {
            public ImageView icon;
            public TextView label;
        }

        @Override
        public View getView(int index, View ifSelectedIndexView, ViewGroup arg2) {
            ViewHolder holder;
            View view;
            // A row view is inflated only when there is none to reuse. Reused rows carry their
            // ViewHolder as the tag.
            if (ifSelectedIndexView == null) {
                holder = new ViewHolder();
                view = LayoutInflater.from(getContext()).inflate(LayoutIds.item_folder_list, null);
                holder.icon = (ImageView) view.findViewById(ResourceIds.icon);
                holder.label = (TextView) view.findViewById(ResourceIds.text);
                // The row is shared with the video folder list, whose cover, title, count and more button the picker does not show.
                view.findViewById(ResourceIds.iv_cover).setVisibility(View.GONE);
                view.findViewById(ResourceIds.tv_title).setVisibility(View.GONE);
                view.findViewById(ResourceIds.tv_num).setVisibility(View.GONE);
                view.findViewById(ResourceIds.iv_more).setVisibility(View.GONE);
                view.setTag(holder);
            } else {
                view = ifSelectedIndexView;
                holder = (ViewHolder) view.getTag();
            }
            // Files and directories get different drawables, and the "../" row counts as a
            // directory.
            holder.icon.setBackgroundResource(getItem(index).isFile() ? DrawableRes.setting_ic_file_false : DrawableRes.setting_ic_file);
            holder.label.setText(isRootPath(currentPath)
                    || index != 0 ? getItem(index).getName() : "../");
            // 设置list中item背景色 通过 index和selectedIndex比较
            view.setBackgroundColor(index == selectedIndex ? Color.BLUE
                    : Color.TRANSPARENT);
            return view;
        }
    }
}

/*
 * Lists storage paths by their last name and lets the user check one of them. selectedTag holds
 * the name of the checked item and is shared by all rows. The checkbox listener writes it,
 * onBindViewHolder reads it to set each box, and getSelectedTag exposes it. Row taps and checkbox
 * changes go to two separate methods of OnStorageListener.
 */
package com.fenvaro.lib.photos.editor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.lib.photos.editor.EditorLayout;
import com.fenvaro.lib.photos.editor.EditorResourceIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.StorageViewHolder> {

    private LayoutInflater inflater;
    private OnStorageListener listener;
    /**
     * File name, not full path, of the checked item, or null when none is checked. Matching is by
     * name, so two paths with the same last name both show as checked.
     */
    private String selectedTag = null;
    private List<String> items = new ArrayList<>();

    public StorageAdapter(Context context, List<String> items) {
        // A null or empty list leaves items empty.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
        }
        this.inflater = LayoutInflater.from(context);
    }

    public String getSelectedTag(){
        return selectedTag;
    }

    @Override
    public void onBindViewHolder(StorageViewHolder holder, int position) {
        // Only the last part of the path is shown and used as the tag. Example: "/storage/sdcard1"
        // gives "sdcard1".
        String file = new File(items.get(position)).getName();
        // The tag is set before setChecked, because setChecked below can fire the checkbox
        // listener registered in the constructor, and that listener reads this tag.
        holder.checkBox.setTag(file);
        holder.label.setText(file);
        if (selectedTag != null && selectedTag.equals(file)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    @Override
    public StorageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(EditorLayout.editor_dialog_storage_list_item, parent, false);
        return new StorageViewHolder(itemView);
    }

    /**
     * Null keeps the current items, but notifyDataSetChanged() is still called.
     */
    public void updateItems(List<String> newItems) {
        if (newItems != null) {
            items.clear();
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void setOnStorageListener(OnStorageListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Equals items.size(), since items is never null and an empty list gives 0 either way.
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    public interface OnStorageListener {
        void onStorageItemChecked(View view, int position, boolean isChecked, String tag);

        void onStorageItemClick(int position);
    }

    public class StorageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView label;
        public CheckBox checkBox;

        public StorageViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(EditorResourceIds.storage_list_item_text);
            checkBox = itemView.findViewById(EditorResourceIds.storage_list_item_checkbox);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Without a listener, selectedTag is not updated either and stays as it was.
                    if (listener != null) {
                        String tag = (String) buttonView.getTag();
                        if (isChecked) {
                            // Checking a box makes its name the only selection. Other rows' boxes
                            // are not changed here; they show the new state when they are next
                            // bound.
                            selectedTag = tag;
                        } else {
                            // Unchecking clears the selection only when this box held it, so
                            // unchecking any other box, including during bind, keeps the current
                            // selection.
                            if (selectedTag != null && selectedTag.equals(tag)) {
                                selectedTag = null;
                            }
                        }

                        // This is reached only when this box is now the selection, which happens
                        // only when isChecked is true, so unchecking is never reported. Example:
                        // checking "A" sets selectedTag to "A" and reports true; unchecking "A"
                        // sets it to null and reports nothing.
                        if (selectedTag != null && selectedTag.equals(tag)) {
                            listener.onStorageItemChecked(buttonView, getAdapterPosition(), isChecked, selectedTag);
                        }
                    }
                }
            });

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // A row tap passes the current adapter position, which is RecyclerView.NO_POSITION
                // (-1) if the row has none.
                listener.onStorageItemClick(getAdapterPosition());
            }
        }
    }
}

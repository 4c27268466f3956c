/*
 * Declares the background data access: LiveData queries for all groups and for the items of one
 * group, plus batch inserts of item and group lists.
 */
package com.fenvaro.lib.photos.editor.data;

import androidx.lifecycle.LiveData;

import com.fenvaro.lib.photos.editor.background.BackgroundGroup;
import com.fenvaro.lib.photos.editor.background.BackgroundItem;

import java.util.List;

public interface BackgroundDao {
    LiveData<List<BackgroundGroup>> getGroups();

    void insertBackgrounds(List<BackgroundItem> items);

    LiveData<List<BackgroundItem>> getBackgroundsByGroup(String groupName);

    void insertGroups(List<BackgroundGroup> groups);
}

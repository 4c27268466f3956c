/*
 * Exposes sticker data to the UI as LiveData. Each call looks up the singleton manager's
 * StickerDao and returns that DAO's observable query unchanged.
 */
package com.fenvaro.lib.photos.download.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;

import java.util.List;

public class StickerViewModel extends AndroidViewModel {
    public StickerViewModel(@NonNull Application application) {
        super(application);
    }

    private StickerDao getStickerDao() {
        return DownLoadDatabaseManager.getInstance(getApplication()).getStickerDao();
    }

    public LiveData<StickerGroup> observeStickerGroup(String groupName) {
        // Delegates to observeStickerGroupByName, not to the DAO's observeStickerGroup.
        return getStickerDao().observeStickerGroupByName(groupName);
    }

    public LiveData<List<StickerGroup>> observeAllStickerGroups() {
        // Backed by the DAO query for downloaded groups; observeAllGroups uses the ordered-groups
        // query instead.
        return getStickerDao().observeDownloadedStickerGroups();
    }

    public LiveData<List<Sticker>> observeStickersByGroup(String groupName) {
        return getStickerDao().observeStickersByGroup(groupName);
    }

    public LiveData<List<StickerGroup>> observeAllGroups() {
        return getStickerDao().observeStickerGroupsOrdered();
    }
}

package com.fenvaro.lib.photos.download.data;

import androidx.lifecycle.LiveData;

import app.common.photos.download.model.entity.StickerGroup;
import app.common.photos.download.model.entity.Sticker;

import java.util.List;

/**
 * DAO for sticker groups and stickers. A row that exists is changed with an update; an insert of
 * an existing id fails.
 */
public interface StickerDao {

    StickerGroup getStickerGroup(String groupName);

    StickerGroup getStickerGroupById(long id);

    LiveData<StickerGroup> observeStickerGroup(String groupName);

    /**
     * The downloaded groups.
     */
    LiveData<List<StickerGroup>> observeDownloadedStickerGroups();

    Sticker getSticker(String downloadPath);

    Sticker getStickerById(long id);

    List<Sticker> getStickersByGroup(String groupName);

    LiveData<List<Sticker>> observeStickersByGroup(String groupName);

    LiveData<List<StickerGroup>> observeStickerGroupsOrdered();

    /**
     * Despite the parameter name, StickerViewModel passes a group name here.
     */
    LiveData<StickerGroup> observeStickerGroupByName(String groupId);

    void insertStickerGroups(List<StickerGroup> stickerGroups);

    void insertSticker(Sticker sticker);

    void updateStickerGroup(StickerGroup stickerGroup);

    void updateStickerGroups(List<StickerGroup> stickerGroups);

    void updateSticker(Sticker sticker);

    void updateStickers(List<Sticker> stickers);
}

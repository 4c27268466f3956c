package com.fenvaro.lib.photos.download.data;

import androidx.lifecycle.LiveData;

import app.model.media.ImageItem;
import app.model.media.VideoItem;

import java.util.List;

/**
 * DAO for sticker groups, read as ImageItem, and stickers, read as VideoItem.
 */
public interface StickerDao {

    ImageItem getStickerGroup(String groupName);

    ImageItem getStickerGroupById(long id);

    LiveData<ImageItem> observeStickerGroup(String groupName);

    LiveData<List<ImageItem>> observeAllStickerGroups();

    VideoItem getSticker(String fileName);

    VideoItem getStickerById(long id);

    List<VideoItem> getStickersByGroup(String groupName);

    LiveData<List<VideoItem>> observeStickersByGroup(String groupName);

    LiveData<List<ImageItem>> observeStickerGroupsOrdered();

    /**
     * Despite the parameter name, StickerViewModel passes a group name here.
     */
    LiveData<ImageItem> observeStickerGroupByName(String groupId);

    void insertStickerGroup(ImageItem mediaItem);

    void insertStickerGroups(List<ImageItem> mediaItems);

    void insertSticker(VideoItem mediaItem);

    void insertStickers(List<VideoItem> mediaItems);

    void deleteSticker(VideoItem mediaItem);

    void deleteStickerGroups(List<ImageItem> mediaItems);
}

package com.fenvaro.lib.cgallery.datas.sync;

import androidx.room.RoomDatabase;

/**
 * The gallery's local copy of the media store ("cgallery-db"): tables ImageItem and VideoItem,
 * which also hold the favorite, private and recycle-bin state.
 */
public abstract class AppMediaDatabase extends RoomDatabase {
    public abstract MediaDao mediaDao();
}

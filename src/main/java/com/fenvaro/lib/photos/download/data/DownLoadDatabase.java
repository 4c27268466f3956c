/*
 * Abstract Room database whose single DAO accessor is supplied by DownLoadDatabase_Impl.
 */
package com.fenvaro.lib.photos.download.data;

import androidx.room.RoomDatabase;

public abstract class DownLoadDatabase extends RoomDatabase {
    public abstract StickerDao getStickerDao();
}

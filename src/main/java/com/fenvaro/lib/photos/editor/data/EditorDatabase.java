/*
 * Room database type exposing a single DAO for background items and groups.
 */
package com.fenvaro.lib.photos.editor.data;

import androidx.room.RoomDatabase;

public abstract class EditorDatabase extends RoomDatabase {
    public abstract BackgroundDao getBackgroundDao();
}

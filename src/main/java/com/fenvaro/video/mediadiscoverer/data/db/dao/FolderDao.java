/*
 * Declares the folder store's operations: live lists from a caller-built query, lookups by id,
 * exact path or path prefix, and insert, bulk update, bulk delete and a rename that sets name and
 * path together.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.media.model.Folder;
import app.media.model.FolderWithVideos;

import java.util.Collection;
import java.util.List;

public interface FolderDao {
    LiveData<List<Folder>> observeAll(SupportSQLiteQuery query);

    List<Folder> findByPathPrefix(String absolutePath);

    List<Folder> getAll();

    void deleteAll(Collection<Folder> folders);

    LiveData<List<FolderWithVideos>> observeFoldersWithVideos(SupportSQLiteQuery query);

    Folder findByPath(String path);

    Folder findById(long folderId);

    long insert(Folder folder);

    void updateAll(Folder... folder);

    void updateNameAndPath(long id, String name, String path);
}

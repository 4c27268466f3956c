/*
 * Declares the operations on Video objects: list reads of all or by folder id, LiveData wrappers
 * around caller-built queries, inserts of one, many or a collection, matching updates and deletes,
 * and updatePaths, which takes an id, title and uri.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import androidx.lifecycle.LiveData;

import app.media.model.Video;

import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Collection;
import java.util.List;

public interface VideoDao {
    List<Video> getAll();

    List<Video> getByFolderId(long videoFolderId);

    void updatePaths(long id, String title, String uri);

    LiveData<List<Video>> observeQuery(SupportSQLiteQuery query);

    LiveData<List<Video>> observeQueryAll(SupportSQLiteQuery query);

    void insertAll(Video... videos);

    void insertList(Collection<Video> videos);

    long insert(Video video);

    void deleteList(List<Video> videoList);

    void delete(Video... videos);

    void update(Video... videos);

    void updateList(List<Video> videos);
}

/*
 * Declares three VideoRecord operations: observe all as LiveData, insert one returning a long, and
 * delete several.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import androidx.lifecycle.LiveData;

import app.media.model.VideoRecord;

import java.util.List;

public interface RecycleBinDao {
    LiveData<List<VideoRecord>> getAll();

    long insert(VideoRecord video);

    void delete(VideoRecord... videos);
}

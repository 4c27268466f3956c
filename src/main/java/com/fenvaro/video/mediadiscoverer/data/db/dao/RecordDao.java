/*
 * Declares access to VideoSummary records: a live list from a caller-built query, lookup by string
 * key, insert returning a long, bulk update and delete, and deletion by id.
 */
package com.fenvaro.video.mediadiscoverer.data.db.dao;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.media.model.VideoSummary;

import java.util.List;

public interface RecordDao {

    LiveData<List<VideoSummary>> observeAll(SupportSQLiteQuery query);


    void deleteAll(VideoSummary... videoSummaryArray);


    VideoSummary findByKey(String key);

    void updateAll(VideoSummary... videoSummaryArray);


    void deleteById(long id);

    long insert(VideoSummary summary);
}

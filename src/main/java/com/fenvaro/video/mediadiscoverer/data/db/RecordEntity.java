package com.fenvaro.video.mediadiscoverer.data.db;

/**
 * Names the `private` table in MediaDatabase's @Database list. Its schema is created by MediaDatabase_Impl and
 * read and written by the hand-written DAOs; no annotation processor runs over this class.
 */
public final class RecordEntity {
    private RecordEntity() {
    }
}

/*
 * Concrete EditorDatabase that Room instantiates: it creates, validates and opens the schema at
 * version 3 and lazily supplies one shared BackgroundDaoImpl. createOpenHelper wraps a
 * RoomOpenHelper delegate into the SQLite open helper, so creating, migrating and checking the
 * file all run through the delegate's callbacks when the database is first opened. The
 * invalidation tracker watches both tables, which is what lets the DAO's LiveData queries refresh
 * after inserts or clearAllTables.
 */
package com.fenvaro.lib.photos.editor.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EditorDatabase_Impl extends EditorDatabase {
  /**
   * volatile so the double-checked lock in getBackgroundDao hands other threads a fully
   * constructed DAO.
   */
  private volatile BackgroundDao _backgroundDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so both maps are empty and only the two entity tables are
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BackgroundGroup","Background");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 is the schema version; a file at a lower version goes through the registered migrations
    // and is then checked by onValidateSchema.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Creates both tables for a new file, then records the identity hash that later opens
        // compare against the hashes passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundGroup` (`_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Background` (`_id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `highRes` TEXT, `groupName` TEXT, `type` TEXT, `localPath` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a0107ba2550d34813d807f03453c455')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before the entries of mCallbacks are called, so those calls see the
        // tables already gone.
        _db.execSQL("DROP TABLE IF EXISTS `BackgroundGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `Background`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs for a newly created file after createAllTables, letting each registered callback
        // react to the fresh schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker set up before any entry of mCallbacks runs.
        EditorDatabase_Impl.this.mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after the migrations and removes any FTS sync triggers before the file is used.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns must match the CREATE TABLE in createAllTables: _id is INTEGER NOT NULL
        // and primary key position 1, and every other column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsBackgroundGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsBackgroundGroup.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundGroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundGroup = new TableInfo("BackgroundGroup", _columnsBackgroundGroup, _foreignKeysBackgroundGroup, _indicesBackgroundGroup);
        // Reads the table layout actually stored in the file; any difference in columns, types,
        // nullability, keys or indices fails the check, and both layouts go into the message.
        final TableInfo _existingBackgroundGroup = TableInfo.read(_db, "BackgroundGroup");
        if (! _infoBackgroundGroup.equals(_existingBackgroundGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "BackgroundGroup(com.fenvaro.lib.photos.editor.background.BackgroundGroup).\n"
                  + " Expected:\n" + _infoBackgroundGroup + "\n"
                  + " Found:\n" + _existingBackgroundGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsBackground = new HashMap<String, TableInfo.Column>(7);
        _columnsBackground.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("highRes", new TableInfo.Column("highRes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackground.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackground = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackground = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackground = new TableInfo("Background", _columnsBackground, _foreignKeysBackground, _indicesBackground);
        final TableInfo _existingBackground = TableInfo.read(_db, "Background");
        if (! _infoBackground.equals(_existingBackground)) {
          return new RoomOpenHelper.ValidationResult(false, "Background(com.fenvaro.lib.photos.editor.background.Background).\n"
                  + " Expected:\n" + _infoBackground + "\n"
                  + " Found:\n" + _existingBackground);
        }
        // Reached only when both tables match their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a0107ba2550d34813d807f03453c455", "ae3b3609f5c0792c156328f6576a678f");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    // The RoomOpenHelper becomes the SQLite callback, so its create, upgrade and open handling
    // drives the delegate above.
    _sqliteConfigBuilder.callback(_openHelper);
    final SupportSQLiteOpenHelper.Configuration _supportSQLiteConfiguration = _sqliteConfigBuilder.build();
    // The factory comes from the builder configuration, so whichever open-helper factory the
    // builder was given creates the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_supportSQLiteConfiguration);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread; both deletes run in one transaction, so rows leave both tables
    // together or neither, and the tables themselves stay.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BackgroundGroup`");
      _db.execSQL("DELETE FROM `Background`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public BackgroundDao getBackgroundDao() {
    // Lock-free fast path once the DAO exists; the synchronized re-check keeps two threads from
    // each building one.
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDaoImpl(this);
        }
        return _backgroundDao;
      }
    }
  }
}

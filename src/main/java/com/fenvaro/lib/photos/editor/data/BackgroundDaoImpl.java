/*
 * Maps BackgroundItem and BackgroundGroup objects to and from the Background and BackgroundGroup
 * tables of the given RoomDatabase. Writes go through two insertion adapters built once in the
 * constructor, and each batch runs in its own transaction. Reads return LiveData that the
 * database's invalidation tracker re-runs whenever the watched table changes. Each read method
 * acquires one pooled statement, binds its argument once, and reuses that statement for every
 * re-run of its query.
 */
package com.fenvaro.lib.photos.editor.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fenvaro.lib.photos.editor.background.BackgroundGroup;
import com.fenvaro.lib.photos.editor.background.BackgroundItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BackgroundDaoImpl implements BackgroundDao {
  private final RoomDatabase database;

  /**
   * Prepared INSERT for Background rows; the bind calls below must follow the column order in its
   * SQL, placeholders 1 to 7.
   */
  private final EntityInsertionAdapter<BackgroundItem> backgroundInsertionAdapter;

  private final EntityInsertionAdapter<BackgroundGroup> groupInsertionAdapter;

  public BackgroundDaoImpl(RoomDatabase database) {
    this.database = database;
    this.backgroundInsertionAdapter = new EntityInsertionAdapter<BackgroundItem>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose _id already exists fail the statement instead of replacing
        // the stored row.
        return "INSERT OR ABORT INTO `Background` (`_id`,`name`,`icon`,`highRes`,`groupName`,`type`,`localPath`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundItem value) {
        // Placeholder 1 is _id; each nullable string after it is bound as SQL NULL when absent, so
        // a null name stores NULL in the column.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getHighRes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHighRes());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroupName());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalPath());
        }
      }
    };
    // Same pattern for groups: three placeholders, _id then name and icon, with null strings bound
    // as NULL.
    this.groupInsertionAdapter = new EntityInsertionAdapter<BackgroundGroup>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `BackgroundGroup` (`_id`,`name`,`icon`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BackgroundGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
      }
    };
  }

  @Override
  public void insertBackgrounds(List<BackgroundItem> items) {
      // Rejects a call made from inside a suspending transaction before the blocking transaction
      // below is opened.
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
        // A duplicate _id throws out of here, so setTransactionSuccessful() is skipped while endTransaction() in the finally still
        // runs.
        backgroundInsertionAdapter.insert(items);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
  }

  @Override
  public void insertGroups(List<BackgroundGroup> groups) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
        // Same order as insertBackgrounds: a failing row skips setTransactionSuccessful() but not endTransaction().
        groupInsertionAdapter.insert(groups);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
  }

  @Override
  public LiveData<List<BackgroundItem>> getBackgroundsByGroup(String groupName) {
    // With groupName null the WHERE compares against NULL, which SQL never treats as equal, so the
    // list is empty rather than holding items that have no group.
    final String _sql = "SELECT * FROM Background WHERE groupName = ?";
    // Pooled statement sized for one argument; it is bound here once and the same binding is
    // reused by every later run of call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupName);
    }
    // The tracker re-runs call() whenever the Background table changes, for example after
    // insertBackgrounds, and the LiveData then emits the fresh list; false means the query is not
    // wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"Background"}, false, new Callable<List<BackgroundItem>>() {
      @Override
      public List<BackgroundItem> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a column absent from the result
          // throws instead of reading a wrong position.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfHighRes = CursorUtil.getColumnIndexOrThrow(_cursor, "highRes");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          // Sized to the row count; no matching rows yields an empty list, never null.
          final List<BackgroundItem> _result = new ArrayList<BackgroundItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundItem _item;
            final int _tmpId;
            // Each row is copied field by field into a new BackgroundItem in the constructor's
            // argument order; a NULL column gives a null String.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            final String _tmpHighRes;
            _tmpHighRes = _cursor.getString(_cursorIndexOfHighRes);
            final String _tmpGroupName;
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLocalPath;
            _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            _item = new BackgroundItem(_tmpId,_tmpName,_tmpIcon,_tmpHighRes,_tmpGroupName,_tmpType,_tmpLocalPath);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including one that throws, while the statement
          // stays acquired for the next run.
          _cursor.close();
        }
      }

      // The statement outlives each query run and is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BackgroundGroup>> getGroups() {
    final String _sql = "SELECT * FROM BackgroundGroup";
    // The query has no placeholders, so the statement is acquired for zero arguments and never
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to BackgroundGroup trigger a re-run; inserting backgrounds does not refresh
    // this list.
    return database.getInvalidationTracker().createLiveData(new String[]{"BackgroundGroup"}, false, new Callable<List<BackgroundGroup>>() {
      @Override
      public List<BackgroundGroup> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          // Same shape as the item query: three columns per row become one BackgroundGroup, and no
          // rows gives an empty list.
          final List<BackgroundGroup> _result = new ArrayList<BackgroundGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BackgroundGroup _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            _item = new BackgroundGroup(_tmpId,_tmpName,_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released the same way as in getBackgroundsByGroup, when the callable is finalized.
        _statement.release();
      }
    });
  }
}

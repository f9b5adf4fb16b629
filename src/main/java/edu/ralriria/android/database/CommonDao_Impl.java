/*
 * Implements the settings queries over the RoomDatabase passed in. insertSetting binds one
 * CommonSetting into a prepared insert and runs it in its own transaction. getAllSettings runs the
 * select and maps each cursor row to a new CommonSetting by column name. It closes the cursor and
 * releases the pooled query whether or not mapping succeeds.
 */
package edu.ralriria.android.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import edu.ralriria.android.entity.table.CommonSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the common_setting table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommonDao_Impl extends CommonDao {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by every insertSetting call.
  private final EntityInsertionAdapter<CommonSetting> __insertionAdapterOfCommonSetting;

  public CommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites the value of an existing key.
    this.__insertionAdapterOfCommonSetting = new EntityInsertionAdapter<CommonSetting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `common_setting` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CommonSetting value) {
        // A null key is bound as NULL; key is a NOT NULL column with no default, so SQLite rejects
        // the row and the insert throws.
        if (value.key == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.key);
        }
        if (value.value == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.value);
        }
      }
    };
  }

  @Override
  public void insertSetting(final CommonSetting setting) {
    __db.assertNotSuspendingTransaction();
    // Commits only if the insert returns; if it throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommonSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommonSetting> getAllSettings() {
    final String _sql = "select * from common_setting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order in which select * returns them does not matter.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // An empty table gives an empty list, never null.
      final List<CommonSetting> _result = new ArrayList<CommonSetting>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommonSetting _item;
        _item = new CommonSetting();
        _item.key = _cursor.getString(_cursorIndexOfKey);
        _item.value = _cursor.getString(_cursorIndexOfValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

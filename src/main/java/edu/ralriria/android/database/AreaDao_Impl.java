/*
 * Runs AreaDao's queries on the area table, each inside a database transaction. insert writes rows
 * with INSERT OR REPLACE, so a row that conflicts with a stored one overwrites it. clear deletes
 * every row through a reused prepared statement. reset wraps AreaDao.reset, which calls clear and
 * then insert, in one outer transaction so the delete and the inserts commit together or not at
 * all. get reads every row into Area objects.
 */
package edu.ralriria.android.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import edu.ralriria.android.entity.table.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the area table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaDao_Impl extends AreaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Area> __insertionAdapterOfArea;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public AreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArea = new EntityInsertionAdapter<Area>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `area` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Area value) {
        stmt.bindLong(1, value.code);
        // A null name is stored as SQL NULL. code is bound as a number and has no null case.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from area";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Area> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArea.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction begins. It is released in finally,
    // after the transaction ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void reset(final List<Area> value) {
    // clear and insert open their own transactions inside this one. Their work commits only when
    // this outer transaction is marked successful, so a failing insert also undoes the clear.
    __db.beginTransaction();
    try {
      super.reset(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Area> get() {
    final String _sql = "select * from area";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of select * does not matter. A missing
      // column throws.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized from the cursor's row count. An empty table gives an empty list, never null.
      final List<Area> _result = new ArrayList<Area>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Area _item;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        final String _tmpName;
        // A NULL name in the table comes back as a null String.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        // Area is a Kotlin data class, so rows are built through its constructor.
        _item = new Area(_tmpCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

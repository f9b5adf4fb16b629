/*
 * Implements the department queries over the RoomDatabase passed in. insert writes a list with a
 * prepared INSERT OR REPLACE, clear empties the table through a shared delete statement, and get
 * maps every row back to a Department. reset wraps the inherited clear-then-insert in one outer
 * transaction, so both steps commit or roll back together.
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

import edu.ralriria.android.entity.table.Department;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the department table. The @Ignore fields are neither stored nor read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DepartmentDao_Impl extends DepartmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Department> __insertionAdapterOfDepartment;

  // Acquired for each clear call and released afterwards, so the compiled delete can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public DepartmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDepartment = new EntityInsertionAdapter<Department>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `department` (`id`,`name`,`parentId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Department value) {
        // Rows are written in list order, so two elements with id 5 leave only the later one
        // stored.
        stmt.bindLong(1, value.id);
        // A null name is bound as NULL, but name is NOT NULL in the table, so that row makes the
        // insert throw.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.parentId);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from department";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Department> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All elements go in under this one transaction; a throw on any row leaves none of the list
      // stored.
      __insertionAdapterOfDepartment.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is handed back even when the delete throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void reset(final List<? extends Department> value) {
    __db.beginTransaction();
    try {
      // Calls DepartmentDao.reset, which in turn calls this class's clear and insert; their
      // transactions nest inside this one. Example: if insert throws after clear, the deleted rows
      // come back on rollback.
      super.reset(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Department> get() {
    final String _sql = "select * from department";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final List<Department> _result = new ArrayList<Department>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Department _item;
        _item = new Department();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.parentId = _cursor.getLong(_cursorIndexOfParentId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

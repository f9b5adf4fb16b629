/*
 * Stores and reads shopping district rows (code, areaCode, name) through Room on the RoomDatabase
 * given to the constructor. insert writes each entity with INSERT OR REPLACE. clear empties the
 * table with one reusable DELETE statement. reset runs the parent's reset inside one transaction.
 * get maps every row into a new list. Each write is marked successful only after its statement
 * returns, so an exception makes endTransaction roll the work back.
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

import edu.ralriria.android.entity.table.ShoppingDistrict;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the shopping_districts table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShoppingDistrictDao_Impl extends ShoppingDistrictDao {
  // Database that every statement and transaction of this DAO runs on.
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE for one entity and binds its fields, for a single entity or for
  // each element of a list.
  private final EntityInsertionAdapter<ShoppingDistrict> __insertionAdapterOfShoppingDistrict;

  // One compiled DELETE that clear borrows with acquire and hands back with release, so repeated
  // calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public ShoppingDistrictDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingDistrict = new EntityInsertionAdapter<ShoppingDistrict>(__db) {
      @Override
      public String createQuery() {
        // On a clash with a unique key, OR REPLACE deletes the old row and inserts the new one, so
        // inserting a district again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `shopping_districts` (`code`,`areaCode`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingDistrict value) {
        // Parameters are 1-based and follow the column list above. code is a primitive and is
        // always bound; areaCode and name become SQL NULL when unset.
        stmt.bindLong(1, value.code);
        if (value.areaCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.areaCode);
        }
        if (value.name == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.name);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from shopping_districts";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ShoppingDistrict> entity) {
    // Rejects this blocking call while a suspending Room transaction is open on the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes once per element, and an empty list inserts nothing. If any row throws,
      // setTransactionSuccessful is skipped and the whole list rolls back.
      __insertionAdapterOfShoppingDistrict.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after endTransaction, so it returns to the
    // pool even when the delete throws.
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
  public void reset(final List<ShoppingDistrict> value) {
    // Whatever super.reset does commits together or not at all, because a throw skips
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.reset(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ShoppingDistrict> get() {
    final String _sql = "select * from shopping_districts";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of select * does not matter. A missing
      // column throws here, before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The row count presizes the list, so an empty table gives an empty list, never null.
      final List<ShoppingDistrict> _result = new ArrayList<ShoppingDistrict>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShoppingDistrict _item;
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        // areaCode is a nullable Int, so NULL must be checked before getInt, which would give 0.
        final Integer _tmpAreaCode;
        if (_cursor.isNull(_cursorIndexOfAreaCode)) {
          _tmpAreaCode = null;
        } else {
          _tmpAreaCode = _cursor.getInt(_cursorIndexOfAreaCode);
        }
        final String _tmpName;
        // getString returns null for a NULL column, so name needs no isNull check.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item = new ShoppingDistrict(_tmpCode,_tmpAreaCode,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally, so both happen even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

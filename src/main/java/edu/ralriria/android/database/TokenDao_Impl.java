/*
 * Implements TokenDao on the given RoomDatabase. insert writes one UserToken with INSERT OR
 * REPLACE, and deleteAll empties the table through a reusable prepared statement. get maps the
 * first row back into a new UserToken, or returns null when the table is empty. Each write runs in
 * its own transaction and commits only if its statement returns without an exception.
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

import edu.ralriria.android.entity.table.UserToken;

/**
 * Room DAO for the user_token table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl extends TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserToken> __insertionAdapterOfUserToken;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserToken = new EntityInsertionAdapter<UserToken>(__db) {
      @Override
      public String createQuery() {
        // id is autoGenerate: nullif turns 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR REPLACE INTO `user_token` (`id`,`accessToken`,`tokenType`,`expiresIn`,`refreshToken`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserToken value) {
        // id is bound even when 0. The four string fields that follow become SQL NULL when unset,
        // so a partly filled token is still stored.
        stmt.bindLong(1, value.id);
        if (value.accessToken == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.accessToken);
        }
        if (value.tokenType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.tokenType);
        }
        if (value.expiresIn == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.expiresIn);
        }
        if (value.refreshToken == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.refreshToken);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user_token";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserToken token) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes one row. A throw skips setTransactionSuccessful, so nothing is kept.
      __insertionAdapterOfUserToken.insert(token);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public UserToken get() {
    // There is no ORDER BY, so with several rows the one returned is whichever SQLite reads first.
    final String _sql = "select * from user_token limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
      final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresIn");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final UserToken _result;
      // moveToFirst is false on an empty table, so get returns null and callers must handle that.
      if(_cursor.moveToFirst()) {
        _result = new UserToken();
        // Each column is copied onto the new object's public fields; a NULL string column reads as
        // null.
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
        _result.tokenType = _cursor.getString(_cursorIndexOfTokenType);
        _result.expiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
        _result.refreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

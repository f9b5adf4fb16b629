/*
 * Implements UserDao for the user table on the given RoomDatabase. insertUser writes a whole User
 * with INSERT OR REPLACE, and updateUser rewrites every column of the row whose userId matches.
 * deleteUser removes all rows, and getUser reads back the first row or null. Both write paths turn
 * permission into a string with AbilityConverter.fromAbilities, and getUser turns it back with
 * toAbilities, so a stored User reads back the same only when these two are inverse.
 */
package edu.ralriria.android.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import edu.ralriria.android.entity.Ability;
import edu.ralriria.android.entity.table.User;

import java.util.List;

/**
 * Room DAO for the user table. permission goes through AbilityConverter as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl extends UserDao {
  // Database that every statement and transaction here runs on.
  private final RoomDatabase __db;

  // Binds all eight columns for the INSERT OR REPLACE used by insertUser.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Binds the eight columns plus the userId key for the UPDATE used by updateUser.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  // Reusable DELETE for deleteUser, borrowed with acquire and returned with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A row that clashes on a unique key is deleted and replaced, so inserting a user again
        // overwrites the stored one.
        return "INSERT OR REPLACE INTO `user` (`userId`,`name`,`phone`,`headPortrait`,`orgId`,`orgName`,`fileBaseUrl`,`permission`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Nullable string columns are bound as SQL NULL when unset.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.headPortrait == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headPortrait);
        }
        // orgId is a primitive, so it is always bound and never stored as NULL from here.
        stmt.bindLong(5, value.orgId);
        if (value.orgName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orgName);
        }
        if (value.fileBaseUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileBaseUrl);
        }
        final String _tmp;
        // permission is stored as the converter's string. A null result is stored as SQL NULL.
        _tmp = AbilityConverter.fromAbilities(value.permission);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The WHERE matches on userId,
        // and the SET writes userId to the same value, so the key stays as it was.
        return "UPDATE OR ABORT `user` SET `userId` = ?,`name` = ?,`phone` = ?,`headPortrait` = ?,`orgId` = ?,`orgName` = ?,`fileBaseUrl` = ?,`permission` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Parameters 1 to 8 are bound exactly as in the insert adapter.
        if (value.userId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.userId);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.phone == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phone);
        }
        if (value.headPortrait == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.headPortrait);
        }
        stmt.bindLong(5, value.orgId);
        if (value.orgName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.orgName);
        }
        if (value.fileBaseUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileBaseUrl);
        }
        final String _tmp;
        _tmp = AbilityConverter.fromAbilities(value.permission);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Parameter 9 selects the existing row.
        if (value.userId == null) {
          // With a null userId, the WHERE compares against NULL, which matches no row, so the
          // update changes nothing.
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.userId);
        }
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from user";
        return _query;
      }
    };
  }

  @Override
  public int updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    // A User whose userId is stored gives 1. An unknown or null userId gives 0, and the empty
    // transaction still commits.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed.
      _total += __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
      // The total is returned from inside try. finally still ends the transaction, and it commits
      // because it was marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the one user. A throw skips setTransactionSuccessful and rolls back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // The statement is released after endTransaction, so it returns to the pool even if the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  @Override
  public User getUser() {
    // There is no ORDER BY, so with several rows the one returned is whichever SQLite reads first.
    final String _sql = "select * from user limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfHeadPortrait = CursorUtil.getColumnIndexOrThrow(_cursor, "headPortrait");
      final int _cursorIndexOfOrgId = CursorUtil.getColumnIndexOrThrow(_cursor, "orgId");
      final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "orgName");
      final int _cursorIndexOfFileBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileBaseUrl");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final User _result;
      // An empty table makes moveToFirst false, so getUser returns null.
      if(_cursor.moveToFirst()) {
        _result = new User();
        _result.userId = _cursor.getString(_cursorIndexOfUserId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.phone = _cursor.getString(_cursorIndexOfPhone);
        _result.headPortrait = _cursor.getString(_cursorIndexOfHeadPortrait);
        _result.orgId = _cursor.getLong(_cursorIndexOfOrgId);
        _result.orgName = _cursor.getString(_cursorIndexOfOrgName);
        _result.fileBaseUrl = _cursor.getString(_cursorIndexOfFileBaseUrl);
        final String _tmp;
        // A NULL permission column passes null to toAbilities; the list that results is up to the
        // converter.
        if (_cursor.isNull(_cursorIndexOfPermission)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPermission);
        }
        final List<Ability> _tmp_1 = AbilityConverter.toAbilities(_tmp);
        _result.permission = _tmp_1;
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

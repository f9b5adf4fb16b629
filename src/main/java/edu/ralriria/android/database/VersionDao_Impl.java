/*
 * Stores and reads ReleaseVersion rows in the common_version table of a RoomDatabase on behalf of
 * VersionDao. The constructor builds one statement adapter for each kind of write
 * (insert-or-replace, delete by versionId, update by versionId) and a shared delete-all statement,
 * all bound to the same database. insert and clear each run in their own transaction. get reads at
 * most one row and maps its columns back into a new ReleaseVersion.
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

import edu.ralriria.android.entity.table.ReleaseVersion;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl extends VersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReleaseVersion> __insertionAdapterOfReleaseVersion;

  private final EntityDeletionOrUpdateAdapter<ReleaseVersion> __deletionAdapterOfReleaseVersion;

  private final EntityDeletionOrUpdateAdapter<ReleaseVersion> __updateAdapterOfReleaseVersion;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means inserting an entity whose versionId already exists overwrites that
    // row instead of failing.
    this.__insertionAdapterOfReleaseVersion = new EntityInsertionAdapter<ReleaseVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `common_version` (`versionId`,`packageUrl`,`md5`,`size`,`versionName`,`description`,`required`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReleaseVersion value) {
        stmt.bindLong(1, value.versionId);
        if (value.packageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageUrl);
        }
        if (value.md5 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.md5);
        }
        stmt.bindLong(4, value.size);
        if (value.versionName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.versionName);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        final int _tmp;
        // SQLite has no boolean type, so required is stored as 1 or 0; get turns any nonzero value
        // back into true.
        _tmp = value.required ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    // The row is matched by versionId alone, so the other fields of the passed entity do not
    // affect which row is deleted.
    this.__deletionAdapterOfReleaseVersion = new EntityDeletionOrUpdateAdapter<ReleaseVersion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `common_version` WHERE `versionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReleaseVersion value) {
        stmt.bindLong(1, value.versionId);
      }
    };
    this.__updateAdapterOfReleaseVersion = new EntityDeletionOrUpdateAdapter<ReleaseVersion>(__db) {
      @Override
      public String createQuery() {
        // The entity's own versionId is both set and used in the WHERE clause, so this rewrites
        // the row with that key and cannot move it to a new key.
        return "UPDATE OR REPLACE `common_version` SET `versionId` = ?,`packageUrl` = ?,`md5` = ?,`size` = ?,`versionName` = ?,`description` = ?,`required` = ? WHERE `versionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReleaseVersion value) {
        stmt.bindLong(1, value.versionId);
        if (value.packageUrl == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageUrl);
        }
        if (value.md5 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.md5);
        }
        stmt.bindLong(4, value.size);
        if (value.versionName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.versionName);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        final int _tmp;
        _tmp = value.required ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // The eighth placeholder is the WHERE key, bound after the seven SET values.
        stmt.bindLong(8, value.versionId);
      }
    };
    // The statement is compiled once and reused by every clear call through acquire and release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from common_version";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ReleaseVersion... entity) {
    // Room rejects this blocking call if a suspending transaction is active, so call it outside
    // coroutine transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities in the varargs array are written in one transaction, so either all of them
      // are committed or none are.
      __insertionAdapterOfReleaseVersion.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was not reached because insert threw, endTransaction rolls
      // back every row of this call.
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the shared slot even when the delete fails.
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
  public ReleaseVersion get() {
    // With no ORDER BY, when the table holds several rows, the returned row is whichever SQLite
    // yields first.
    final String _sql = "select * from common_version limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name, and a missing column throws instead of silently
      // reading a wrong column.
      final int _cursorIndexOfVersionId = CursorUtil.getColumnIndexOrThrow(_cursor, "versionId");
      final int _cursorIndexOfPackageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packageUrl");
      final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfVersionName = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
      final ReleaseVersion _result;
      // An empty table gives no first row, so get returns null rather than an empty
      // ReleaseVersion.
      if(_cursor.moveToFirst()) {
        _result = new ReleaseVersion();
        _result.versionId = _cursor.getInt(_cursorIndexOfVersionId);
        _result.packageUrl = _cursor.getString(_cursorIndexOfPackageUrl);
        _result.md5 = _cursor.getString(_cursorIndexOfMd5);
        _result.size = _cursor.getLong(_cursorIndexOfSize);
        _result.versionName = _cursor.getString(_cursorIndexOfVersionName);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRequired);
        _result.required = _tmp != 0;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}

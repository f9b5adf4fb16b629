/*
 * Supplies the Room machinery behind MainDB. createOpenHelper wraps a RoomOpenHelper that checks
 * the identity hash; its delegate creates, drops and validates the eight tables. On open, the
 * delegate installs the database and starts change tracking over the tables listed in
 * createInvalidationTracker. clearAllTables empties all eight tables in one transaction and then
 * compacts the file. Each DAO accessor builds its implementation lazily, at most once per database
 * instance. Every DAO works through this same database, so their transactions nest.
 */
package edu.ralriria.android.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room implementation of MainDB, schema version 1. The open helper creates every table on first
 * open; the identity hash stored in room_master_table must match IDENTITY_HASH on later opens.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDB_Impl extends MainDB {
  /**
   * MD5 of the eight CREATE TABLE statements in createAllTables, joined with "\n". Change it
   * together with the schema. There is no older schema, so it also serves as the legacy hash.
   */
  private static final String IDENTITY_HASH = "04320f49916c0c13412b389f8b7c00dc";

  // This and the six DAO fields below start null and are filled by their accessors; volatile lets
  // the unlocked null check there see an instance another thread has published.
  private volatile UserDao _userDao;

  private volatile TokenDao _tokenDao;

  private volatile CommonDao _commonDao;

  private volatile AreaDao _areaDao;

  private volatile ShoppingDistrictDao _shoppingDistrictDao;

  private volatile DepartmentDao _departmentDao;

  private volatile VersionDao _versionDao;

  // Called by Room during database setup; builds the open callback and passes it, with the file
  // name given to the builder, to the configured helper factory.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(1) must equal version = 1 on MainDB; raise both, with a matching hash, whenever a
    // CREATE statement changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps these statements from failing on a table that already exists. Each
        // column list must stay in step with its block in onValidateSchema, which RoomOpenHelper
        // runs right after creation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `name` TEXT, `phone` TEXT, `headPortrait` TEXT, `orgId` INTEGER NOT NULL, `orgName` TEXT, `fileBaseUrl` TEXT, `permission` TEXT, PRIMARY KEY(`userId`))");
        // AUTOINCREMENT makes SQLite take each new id from its sqlite_sequence counter, so ids of
        // deleted token rows are not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessToken` TEXT, `tokenType` TEXT, `expiresIn` TEXT, `refreshToken` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_setting` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // The primary key is key alone, so the table cannot hold two rows with the same key even
        // when their userId values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_setting` (`key` TEXT NOT NULL, `userId` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `area` (`code` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))");
        // areaCode has no foreign key to area.code; the validation block below expects an empty
        // foreign-key set for this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_districts` (`code` INTEGER NOT NULL, `areaCode` INTEGER, `name` TEXT, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `parentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The table name differs from the entity's; the validation message below pairs
        // common_version with ReleaseVersion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_version` (`versionId` INTEGER NOT NULL, `packageUrl` TEXT NOT NULL, `md5` TEXT NOT NULL, `size` INTEGER NOT NULL, `versionName` TEXT, `description` TEXT, `required` INTEGER NOT NULL, PRIMARY KEY(`versionId`))");
        // RoomOpenHelper writes room_master_table with IDENTITY_HASH after this returns.
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration, after which the tables are recreated empty through
        // createAllTables. The list must name the same tables as createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `user_token`");
        _db.execSQL("DROP TABLE IF EXISTS `common_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `user_setting`");
        _db.execSQL("DROP TABLE IF EXISTS `area`");
        _db.execSQL("DROP TABLE IF EXISTS `shopping_districts`");
        _db.execSQL("DROP TABLE IF EXISTS `department`");
        _db.execSQL("DROP TABLE IF EXISTS `common_version`");
        // mCallbacks holds callbacks added on the database builder; MainDB.get adds none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables has built the tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before internalInitInvalidationTracker so that tracking is prepared on this
        // connection before any callback's onOpen can query it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migration steps; DBUtil removes any FTS sync triggers from the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * Compares every table as found in the file with the columns the entities declare.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, NOT NULL flag, position in the primary key (1 for
        // the single key column, 0 otherwise), default value (none) and origin. For example,
        // userId is TEXT, NOT NULL, key position 1. Map capacities equal the column counts, here
        // 8.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("headPortrait", new TableInfo.Column("headPortrait", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("orgId", new TableInfo.Column("orgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("fileBaseUrl", new TableInfo.Column("fileBaseUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("permission", new TableInfo.Column("permission", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets require the table to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read takes the definition actually stored in the file, and equals compares it
        // as a whole. A column that was added, dropped, retyped or changed in nullability
        // therefore fails.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // Returns at the first mismatch, so later tables go unchecked and only this table's
          // expected and found definitions appear. RoomOpenHelper then refuses to open the
          // database with this message.
          return new RoomOpenHelper.ValidationResult(false, "user(edu.ralriria.android.entity.table.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }

        final HashMap<String, TableInfo.Column> _columnsUserToken = new HashMap<String, TableInfo.Column>(5);
        // AUTOINCREMENT is not part of the comparison; id is checked only as INTEGER, NOT NULL,
        // key position 1.
        _columnsUserToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserToken.put("tokenType", new TableInfo.Column("tokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserToken.put("expiresIn", new TableInfo.Column("expiresIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserToken = new TableInfo("user_token", _columnsUserToken, _foreignKeysUserToken, _indicesUserToken);
        final TableInfo _existingUserToken = TableInfo.read(_db, "user_token");
        if (! _infoUserToken.equals(_existingUserToken)) {
          return new RoomOpenHelper.ValidationResult(false, "user_token(edu.ralriria.android.entity.table.UserToken).\n"
                  + " Expected:\n" + _infoUserToken + "\n"
                  + " Found:\n" + _existingUserToken);
        }

        final HashMap<String, TableInfo.Column> _columnsCommonSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsCommonSetting.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonSetting = new TableInfo("common_setting", _columnsCommonSetting, _foreignKeysCommonSetting, _indicesCommonSetting);
        final TableInfo _existingCommonSetting = TableInfo.read(_db, "common_setting");
        if (! _infoCommonSetting.equals(_existingCommonSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "common_setting(edu.ralriria.android.entity.table.CommonSetting).\n"
                  + " Expected:\n" + _infoCommonSetting + "\n"
                  + " Found:\n" + _existingCommonSetting);
        }

        final HashMap<String, TableInfo.Column> _columnsUserSetting = new HashMap<String, TableInfo.Column>(3);
        _columnsUserSetting.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is NOT NULL with key position 0, so the expected primary key is key alone, as in
        // the CREATE statement.
        _columnsUserSetting.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserSetting.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserSetting = new TableInfo("user_setting", _columnsUserSetting, _foreignKeysUserSetting, _indicesUserSetting);
        final TableInfo _existingUserSetting = TableInfo.read(_db, "user_setting");
        if (! _infoUserSetting.equals(_existingUserSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "user_setting(edu.ralriria.android.entity.table.UserSetting).\n"
                  + " Expected:\n" + _infoUserSetting + "\n"
                  + " Found:\n" + _existingUserSetting);
        }

        final HashMap<String, TableInfo.Column> _columnsArea = new HashMap<String, TableInfo.Column>(2);
        _columnsArea.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is NOT NULL here, so a file whose area.name allows NULL would not match.
        _columnsArea.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArea = new TableInfo("area", _columnsArea, _foreignKeysArea, _indicesArea);
        final TableInfo _existingArea = TableInfo.read(_db, "area");
        if (! _infoArea.equals(_existingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "area(edu.ralriria.android.entity.table.Area).\n"
                  + " Expected:\n" + _infoArea + "\n"
                  + " Found:\n" + _existingArea);
        }

        final HashMap<String, TableInfo.Column> _columnsShoppingDistricts = new HashMap<String, TableInfo.Column>(3);
        _columnsShoppingDistricts.put("code", new TableInfo.Column("code", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // areaCode is the one INTEGER column in these tables that may hold NULL.
        _columnsShoppingDistricts.put("areaCode", new TableInfo.Column("areaCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShoppingDistricts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingDistricts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingDistricts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingDistricts = new TableInfo("shopping_districts", _columnsShoppingDistricts, _foreignKeysShoppingDistricts, _indicesShoppingDistricts);
        final TableInfo _existingShoppingDistricts = TableInfo.read(_db, "shopping_districts");
        if (! _infoShoppingDistricts.equals(_existingShoppingDistricts)) {
          return new RoomOpenHelper.ValidationResult(false, "shopping_districts(edu.ralriria.android.entity.table.ShoppingDistrict).\n"
                  + " Expected:\n" + _infoShoppingDistricts + "\n"
                  + " Found:\n" + _existingShoppingDistricts);
        }

        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(3);
        _columnsDepartment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // All three department columns are NOT NULL; a Department with a null name is therefore
        // rejected when written, not by this check.
        _columnsDepartment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "department(edu.ralriria.android.entity.table.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }

        final HashMap<String, TableInfo.Column> _columnsCommonVersion = new HashMap<String, TableInfo.Column>(7);
        _columnsCommonVersion.put("versionId", new TableInfo.Column("versionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Besides the key, packageUrl, md5, size and required must be NOT NULL; versionName and
        // description may be NULL.
        _columnsCommonVersion.put("packageUrl", new TableInfo.Column("packageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonVersion.put("md5", new TableInfo.Column("md5", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonVersion.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonVersion.put("versionName", new TableInfo.Column("versionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonVersion.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonVersion.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonVersion = new TableInfo("common_version", _columnsCommonVersion, _foreignKeysCommonVersion, _indicesCommonVersion);
        final TableInfo _existingCommonVersion = TableInfo.read(_db, "common_version");
        if (! _infoCommonVersion.equals(_existingCommonVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "common_version(edu.ralriria.android.entity.table.ReleaseVersion).\n"
                  + " Expected:\n" + _infoCommonVersion + "\n"
                  + " Found:\n" + _existingCommonVersion);
        }
        // Reached only when all eight tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is the file name passed to the database builder, main.db for MainDB.get.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // MainDB.get sets no factory, so Room's default framework SQLite helper opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has FTS shadow tables and no view is declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements; a table left out here would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","user_token","common_setting","user_setting","area","shopping_districts","department","common_version");
  }

  // Deletes every row of the eight tables in one transaction but keeps the tables and
  // room_master_table, so the file still opens with the same identity hash.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Getting the writable database opens the file first if no query has done so yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // No table has foreign keys, so the delete order does not matter; a failure on any statement
      // rolls back all eight.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `user_token`");
      _db.execSQL("DELETE FROM `common_setting`");
      _db.execSQL("DELETE FROM `user_setting`");
      _db.execSQL("DELETE FROM `area`");
      _db.execSQL("DELETE FROM `shopping_districts`");
      _db.execSQL("DELETE FROM `department`");
      _db.execSQL("DELETE FROM `common_version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so when a caller's outer transaction is still
      // open the file is not compacted here.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Lock-free once the DAO exists; otherwise the check repeats under this database's monitor, so
  // two racing first callers get the same UserDao_Impl.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern; the TokenDao_Impl gets this database, so its work joins any transaction
  // already open on it.
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // At most one CommonDao_Impl is built per database instance; later calls return the field
  // without locking.
  @Override
  public CommonDao commonDao() {
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }

  // AreaDao_Impl is created on first request only, under the same double-checked lock.
  @Override
  public AreaDao areaDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  // Same double check as userDao; the second test inside the lock is what prevents a second
  // ShoppingDistrictDao_Impl.
  @Override
  public ShoppingDistrictDao shoppingDistrictDao() {
    if (_shoppingDistrictDao != null) {
      return _shoppingDistrictDao;
    } else {
      synchronized(this) {
        if(_shoppingDistrictDao == null) {
          _shoppingDistrictDao = new ShoppingDistrictDao_Impl(this);
        }
        return _shoppingDistrictDao;
      }
    }
  }

  // DepartmentDao_Impl relies on sharing this database for the nested transactions in its reset.
  @Override
  public DepartmentDao departmentDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }

  // Same pattern; the null test inside synchronized covers a thread that lost the race to create
  // VersionDao_Impl.
  @Override
  public VersionDao versionDao() {
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
